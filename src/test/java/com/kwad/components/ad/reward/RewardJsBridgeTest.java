/*
 * Robolectric tests of the reward page's JS bridge handlers. Calls made from JS reach native
 * listeners. Native state and events are pushed back to the JS callback that registered for them.
 * Replies collects each success reply and counts errors. page() builds a minimal context with an
 * ad template, result data and a playable controller, which each test fills in further.
 */
package com.kwad.components.ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.components.ad.reward.extrareward.RewardCountdown;
import com.kwad.components.ad.reward.extrareward.RewardStateManager;
import com.kwad.components.ad.reward.jshandler.CloseActionHandler;
import com.kwad.components.ad.reward.jshandler.FlagHandler;
import com.kwad.components.ad.reward.jshandler.IndexHandler;
import com.kwad.components.ad.reward.jshandler.InfoHandler;
import com.kwad.components.ad.reward.jshandler.ModelHandler;
import com.kwad.components.ad.reward.jshandler.OpenPageHandler;
import com.kwad.components.ad.reward.jshandler.PlayableHandler;
import com.kwad.components.ad.reward.jshandler.TemplateListHandler;
import com.kwad.components.ad.reward.jshandler.ValueHandler;
import com.kwad.components.ad.reward.jshandler.VisibilityHandler;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.bridge.model.JsDeviceInfoParams;
import com.kwad.components.core.webview.bridge.model.WebViewPayload;
import com.kwad.components.core.webview.jshandler.PlayableEventHandler;
import com.kwad.components.core.webview.jshandler.RewardStateHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.response.ResponseCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The JSON keys are hidden (empty), so JS messages carry their one value under "".
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardJsBridgeTest {
    public static class Replies implements ResponseCallback {
        public final List<JsonModel> ok = new ArrayList<>();
        public int errors;

        @Override
        public void onSuccess(JsonModel data) {
            ok.add(data);
        }

        @Override
        public void onError(int code, String msg) {
            errors++;
        }
    }

    /**
     * Each test gets a new context, so no state carries over between tests except the reward-state
     * singleton.
     */
    private static RewardAdContext page() {
        RewardAdContext ctx = new RewardAdContext();
        ctx.mAdTemplate = new AdTemplate();
        ctx.mAdTemplate.mUniqueId = "ad-1";
        ctx.mAdResultData = new AdResultData();
        ctx.playable = new PlayableController();
        return ctx;
    }

    @Test
    public void extraRewardReachesAppListenerOnceAndPushesState() {
        // A one-element array so the lambda can change the count.
        final int[] verified = {0};
        RewardAdContext ctx = page();
        ctx.mAdResultData.setAdTemplateList(Collections.singletonList(ctx.mAdTemplate));
        // The app listener is set on an ad built from the same result data as the context; it
        // counts verifications.
        new RewardVideoAdImpl(ctx.mAdResultData).setRewardAdInteractionListener(type -> verified[0]++);
        RewardStateManager manager = RewardStateManager.getInstance();
        // The manager is a singleton, so it is reset to clear state left by other tests before it
        // is given this context.
        manager.reset();
        manager.setCallerContext(ctx);
        RewardStateHandler pushed = new RewardStateHandler();
        Replies js = new Replies();
        // An empty call registers js as the target of pushes; adding the handler to the manager
        // then lets state changes reach it.
        pushed.handleJsCall("", js);
        manager.addCallback(pushed);

        // Setting COMPLETED twice reaches the app listener only once, while the JS side gets two
        // replies and the second carries COMPLETED.
        manager.setStatus(ctx.mAdTemplate, RewardCountdown.STATUS_COMPLETED);
        manager.setStatus(ctx.mAdTemplate, RewardCountdown.STATUS_COMPLETED);
        assertEquals(1, verified[0]);
        assertEquals(2, js.ok.size());
        assertEquals(RewardCountdown.STATUS_COMPLETED, ((RewardCountdown) js.ok.get(1)).status);

        // With statusLocked set, a later change to NONE leaves the stored status at COMPLETED.
        ctx.statusLocked = true;
        manager.setStatus(ctx.mAdTemplate, RewardCountdown.STATUS_NONE);
        assertEquals(RewardCountdown.STATUS_COMPLETED, manager.getOrCreateState().status);
    }

    @Test
    public void jsCallsReachNative() {
        RewardAdContext ctx = page();
        int[] closed = {0};
        // The close controller counts how often the page is closed.
        ctx.closeController = () -> closed[0]++;
        new CloseActionHandler(ctx).handleJsCall("{\"\":\"\"}", new Replies());
        boolean[] ready = {false};
        new FlagHandler() {
            @Override
            public void onFlagReceived(boolean flag) {
                ready[0] = flag;
            }
        }.handleJsCall("{\"\":true}", new Replies());
        // The assertions run only after the main looper is idled, since delivery may be posted to
        // the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed[0]);
        assertTrue(ready[0]);

        JsDeviceInfoParams[] info = {null};
        InfoHandler infoHandler = new InfoHandler();
        infoHandler.setListener(p -> info[0] = p);
        // The single value 360 arrives as the screen width of the device info given to the
        // listener.
        infoHandler.handleJsCall("{\"\":360}", new Replies());
        assertEquals(360, info[0].screenWidth);

        int[] index = {-1};
        // The index sent from JS reaches the constructor's callback unchanged.
        new IndexHandler(i -> index[0] = i).handleJsCall("{\"\":3}", new Replies());
        assertEquals(3, index[0]);

        boolean[] flag = {false};
        ModelHandler model = new ModelHandler();
        model.setListener(p -> flag[0] = p.value);
        model.handleJsCall("{\"\":true}", new Replies());
        assertTrue(flag[0]);

        Replies value = new Replies();
        // ValueHandler answers any call with the value given to its constructor, here 7, and needs
        // no input.
        new ValueHandler(7).handleJsCall("", value);
        assertEquals(7, ((WebViewPayload) value.ok.get(0)).value);

        List<PlayableEventHandler.Event> events = new ArrayList<>();
        ctx.playable.registerListener(events::add);
        // Opening a page through the handler sends exactly one event to the listeners of the
        // context's playable controller.
        new OpenPageHandler(null, ctx).handleJsCall("{\"\":true}", new Replies());
        assertEquals(1, events.size());
    }

    @Test
    public void nativePushesReachTheJsCallback() throws JSONException {
        RewardAdContext ctx = page();
        PlayableHandler playable = new PlayableHandler(ctx);
        Replies js = new Replies();
        // Registers js for playable pushes; each show then sends SHOW until onDestroy, after which
        // the reply count stays at 1.
        playable.handleJsCall("", js);
        ctx.playable.show();
        assertEquals(PlayableEventHandler.Event.SHOW, js.ok.get(0).toJson().getInt(""));
        playable.onDestroy();
        ctx.playable.show();
        assertEquals(1, js.ok.size());

        VisibilityHandler visibility = new VisibilityHandler();
        Replies vis = new Replies();
        visibility.handleJsCall("", vis);
        // A visible status of true arrives in JS as 1.
        visibility.sendStatus(true);
        assertEquals(1, vis.ok.get(0).toJson().getInt(""));

        TemplateListHandler templates = new TemplateListHandler();
        Replies list = new Replies();
        templates.handleJsCall("", list);
        // One template gives an array of length 1 in the reply.
        templates.sendTemplates(Collections.singletonList(ctx.mAdTemplate));
        assertEquals(1, list.ok.get(0).toJson().getJSONArray("").length());
    }
}
