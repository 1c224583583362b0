/*
 * handleJsCall parses the JS data into ActionData, passes it to handleAction, and answers success
 * with a null payload. Any exception on the way, from bad JSON or from reporting, is answered with
 * onError(-1, message). handleAction builds ReportExtraParams holding the action type and lets the
 * overridable fillReportParams add to it. It then calls reportClick with the bridge context's
 * sound flag and template.
 */
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.kwad.sdk.core.report.AdReportHelper;
import com.kwad.sdk.core.report.ReportExtraParams;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.response.BridgeHandler;
import com.kwad.sdk.core.webview.response.ResponseCallback;
import org.json.JSONObject;

// Ad action from JS: reports the click with its parameters.
public class AdActionHandler implements BridgeHandler {
    public static class ActionData extends ResponseModel {
        public int actionType;
        public String payload;

        public int getActionType() {
            return actionType;
        }

        public String getPayload() {
            return payload;
        }
    }

    protected final JsBridgeContext bridgeContext;

    public AdActionHandler(JsBridgeContext bridgeContext) {
        this.bridgeContext = bridgeContext;
    }

    @NonNull
    @Override
    public String getKey() {
        return "";
    }

    @Override
    public void handleJsCall(String data, @NonNull ResponseCallback callback) {
        try {
            ActionData action = new ActionData();
            action.parseJson(new JSONObject(data));
            handleAction(action);
            callback.onSuccess(null);
        } catch (Exception e) {
            callback.onError(-1, e.getMessage());
        }
    }

    public void handleAction(@NonNull ActionData action) {
        ReportExtraParams params = new ReportExtraParams();
        params.setActionType(action.getActionType());
        // This runs before reportClick, so whatever a subclass adds is in the params that get
        // reported; the base hook adds nothing.
        fillReportParams(params);
        reportClick(bridgeContext.isVideoSoundEnable, bridgeContext.mAdTemplate, null, params);
    }

    /**
     * Overridable; the base version passes template, templateData and params to
     * AdReportHelper.reportActionEvent.
     */
    public void reportClick(boolean isVideoSoundEnable, AdTemplate adTemplate, @Nullable JSONObject templateData,
                            @Nullable ReportExtraParams params) {
        AdReportHelper.reportActionEvent(adTemplate, templateData, params);
    }

    public void fillReportParams(ReportExtraParams params) {
    }

    @Override
    public void onDestroy() {
    }
}
