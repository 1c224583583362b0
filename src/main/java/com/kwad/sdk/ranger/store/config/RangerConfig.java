/*
 * A response model holding a version number and a list of RangerConfigItem entries.
 */
package com.kwad.sdk.ranger.store.config;

import com.kwad.sdk.core.response.base.ResponseModel;

import java.util.List;

public class RangerConfig extends ResponseModel {
    public int version;
    public List<RangerConfigItem> entries;
}
