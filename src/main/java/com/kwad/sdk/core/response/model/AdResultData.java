package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

// One ad response: its templates and the page-wide settings.
public class AdResultData extends ResponseModel {
    public List<AdTemplate> adTemplateList = new ArrayList<>();
    public AdGlobalConfigInfo adGlobalConfigInfo;
    public String testErrorMsg;

    public void setAdTemplateList(List<AdTemplate> list) {
        adTemplateList = list == null ? new ArrayList<AdTemplate>() : list;
    }

    public List<AdTemplate> getProceedTemplateList() {
        List<AdTemplate> list = new ArrayList<>();
        for (AdTemplate t : adTemplateList) {
            if (t != null && !t.watched) {
                list.add(t);
            }
        }
        return list;
    }

    // the response's pre-cache settings, or null to cache the whole video (legacy value 0 means so too)
    public static AdVideoPreCacheConfig obtainVideoPreCacheConfig(AdResultData data, int legacyValue) {
        if (data == null || data.adGlobalConfigInfo == null || legacyValue <= 0) {
            return null;
        }
        return data.adGlobalConfigInfo.adVideoPreCacheConfig;
    }
}
