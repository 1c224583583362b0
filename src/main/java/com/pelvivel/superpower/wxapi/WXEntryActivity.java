package com.pelvivel.superpower.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.pelvivel.superpower.app.SuperPowerApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zenvafen.ice.ads.EventBusHelper;
import com.zenvafen.ice.ads.LoginAppEvent;
import com.zenvafen.ice.ads.SessionHelper;
import com.zenvafen.ice.ads.WxLoginStatusEvent;

/**
 * The activity WeChat starts with its answer. An auth answer opens the login screen's waiting dialog
 * (LoginAppEvent), which then hears WeChat's code and whether the user agreed (WxLoginStatusEvent). The screen
 * it answers to is kept for SessionHelper, which tells the login to that screen once its dialogs have ended.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SessionHelper.screen = SuperPowerApplication.getTopActivityRef(); // still the screen under this one
        super.onCreate(savedInstanceState);
        SuperPowerApplication.getInstance().wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            String code = ((SendAuth.Resp) resp).code;
            EventBusHelper.getDefault().post(new LoginAppEvent(code));
            EventBusHelper.getDefault().post(new WxLoginStatusEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, code));
        }
    }
}
