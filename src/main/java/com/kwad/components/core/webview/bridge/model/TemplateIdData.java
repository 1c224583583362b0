/*
 * ResponseModel record holding a single String, templateId, which is null until set.
 */
package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class TemplateIdData extends ResponseModel {
    public String templateId;
}
