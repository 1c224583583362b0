/*
 * Holds a list of live messages, each a user name and its content; the item type is nested inside
 * the list type.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

import java.util.List;

public class WebCardRegisterLiveMessageListener {
    public static class AdLiveMessageInfoList extends ResponseModel {
        public List<AdLiveMessageItemInfo> adLiveMessageInfos;

        public static class AdLiveMessageItemInfo extends ResponseModel {
            public String userName;
            public String content;
        }
    }
}
