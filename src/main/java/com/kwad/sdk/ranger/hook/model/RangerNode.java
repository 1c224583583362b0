/*
 * A response model for a named node with an enabled flag and a list of RangerHookInfo children.
 */
package com.kwad.sdk.ranger.hook.model;

import com.kwad.sdk.core.response.base.ResponseModel;

import java.util.List;

public class RangerNode extends ResponseModel {
    public String name;
    public boolean enabled;
    public List<RangerHookInfo> children;
}
