/*
 * A response model of three strings and a flag, plus two links: nodeOne to the empty nested
 * RangerNode, and nodeTwo to another RangerParams.
 */
package com.kwad.sdk.ranger.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class RangerParams extends ResponseModel {
    public String firstText;
    public String secondText;
    public boolean flag;
    public String thirdText;
    public RangerNode nodeOne;
    public RangerParams nodeTwo;

    public static class RangerNode extends ResponseModel {
    }
}
