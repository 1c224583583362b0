/*
 * Bridge handler that opens a page when JavaScript asks. A useRewardPresenter flag chooses between
 * PlayableLauncher, driven by the shared RewardAdContext, and a web view activity for the ad
 * template. The constructor captures the context, the presenter's template and the presenter
 * itself, and onDestroy nulls all three.
 */
package com.kwad.components.ad.reward.jshandler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardAdContext;
import com.kwad.components.ad.reward.presenter.PlayableLauncher;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.response.BridgeHandler;
import com.kwad.sdk.core.webview.response.ResponseCallback;

import org.json.JSONObject;

public final class OpenPageHandler implements BridgeHandler {
    @KsJson
    public static class Params extends ResponseModel {
      public boolean useRewardPresenter;
    }

    private Context mContext;
    private AdTemplate mAdTemplate;
    private RewardAdContext presenter;

    public OpenPageHandler(Context context, RewardAdContext presenter) {
      this.mContext = context;
      // The template is read once here, so later changes to presenter.mAdTemplate are not seen. A
      // null presenter throws at this line.
      this.mAdTemplate = presenter.mAdTemplate;
        this.presenter = presenter;
    }

    @Override
    @NonNull
    public final String getKey() {
      return StringDecoder.decode("");
    }

    @Override
    public final void handleJsCall(final String data, @NonNull ResponseCallback callback) {
      try {
            final JSONObject jsonObject = new JSONObject(data);
            Params params = new Params();
            params.parseJson(jsonObject);
            openRewardPage(params);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    @Override
    public final void onDestroy() {
        presenter = null;
        mContext = null;
        mAdTemplate = null;
    }

    private void openRewardPage(Params params) {
      // The flag is false unless the JSON sets it, so the web view activity is the default path.
      // After onDestroy, both branches receive null arguments.
      if (params.useRewardPresenter) {
        PlayableLauncher.launch(presenter);
      } else {
        AdWebViewActivityProxy.launch(mContext, mAdTemplate);
      }
    }
}
