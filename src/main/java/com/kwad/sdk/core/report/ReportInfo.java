/*
 * Carries one string of content as a ResponseModel.
 */
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ReportInfo extends ResponseModel {
    public String content;
}
