/*
 * A response model with an event type string and an event value string.
 */
package com.kwad.sdk.modules.report.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class AdReportInfo extends ResponseModel {
    public String eventType;
    public String eventValue;
}
