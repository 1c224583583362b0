// Stand-in for the reward SDK's HTTP client (decompiled here as HttpRequest): the reward server is
// in process (RewardServer), so a request goes to it by the path and token of its URL.
package com.zenvafen.ice.ads;

import android.net.Uri;

import org.json.JSONObject;

public class HttpRequest {
    final String url;
    final JSONObject body;
    final ApiCallback callback;

    public HttpRequest(String url, JSONObject body, ApiCallback callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void execute() {
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/", "");
        try {
            callback.onSuccess(RewardServer.post(path, body, uri.getQueryParameter("at")));
        } catch (RewardServer.Error e) {
            callback.onError(e.toInfo());
        } catch (Exception e) {
            callback.onFailure(String.valueOf(e.getMessage()));
        }
    }

    public void submit() {
        execute();
    }
}
