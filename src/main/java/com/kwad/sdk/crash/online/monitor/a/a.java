package com.kwad.sdk.crash.online.monitor.a;

import com.kwad.sdk.core.response.base.ResponseModel;

import java.util.List;

public class a extends ResponseModel {
    public List<String> aES;
    public List<String> aET;
    public List<String> aEU;
    public List<String> aEV;
    public List<b> aEW;
    public int aEY;
    public int aEZ;
    public double anj;
    public int aFa;
}
