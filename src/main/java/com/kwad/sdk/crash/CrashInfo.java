/*
 * A response model with three string lists (thread, log and extra names) and a timestamp stored as
 * a double.
 */
package com.kwad.sdk.crash;

import com.kwad.sdk.core.response.base.ResponseModel;

import java.util.List;

public class CrashInfo extends ResponseModel {
    public List<String> threadNames;
    public List<String> logNames;
    public List<String> extraNames;
    public double timestamp;
}
