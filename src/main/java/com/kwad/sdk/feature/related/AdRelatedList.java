/*
 * A response model with a list of text strings and a list of AdReportInfo entries. The entries add
 * no fields of their own.
 */
package com.kwad.sdk.feature.related;

import com.kwad.sdk.core.response.base.ResponseModel;

import java.util.List;

public class AdRelatedList extends ResponseModel {
    public List<String> textList;
    public List<AdReportInfo> reportInfoList;

    public static class AdReportInfo extends ResponseModel {
    }
}
