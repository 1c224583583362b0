/*
 * A response model with update and expire times, a tag list and a double ratio. It also holds a
 * list of RangerInfo items, which add no fields, and a list of RangerParams configs.
 */
package com.kwad.sdk.ranger;

import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.ranger.params.RangerParams;

import java.util.List;

public class RangerData extends ResponseModel {
    public long updateTime;
    public List<String> tags;
    public List<RangerInfo> items;
    public long expireTime;
    public double ratio;
    public List<RangerParams> configs;

    public static class RangerInfo extends ResponseModel {
    }
}
