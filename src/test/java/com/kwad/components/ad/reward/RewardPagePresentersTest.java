/*
 * Drives reward-page presenters under Robolectric by building bare view trees that carry the ids
 * each presenter looks up, filling a RewardAdContext with only the fields that presenter reads,
 * then calling create(root), bind(ctx) and page events in turn. Delayed or posted view changes are
 * checked by advancing the main looper with idleFor or idle, so each assertion sees the state
 * after queued tasks have run. The last test checks TitleBarLocator directly against the
 * activity's content view rather than a presenter.
 */
package com.kwad.components.ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.kwad.components.ad.reward.helper.TitleBarLocator;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.endcall.EndCallPresenter;
import com.kwad.components.ad.reward.presenter.endcall.EndCloseButtonPresenter;
import com.kwad.components.ad.reward.presenter.tkpage.PreLandingPageTkPresenter;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.jshandler.JsTkHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.widget.KSFrameLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardPagePresentersTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity and content
     * set in one test cannot leak into another.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Wraps one AdInfo as the template's sole entry in adInfoList, the list the presenters read
     * the ad from.
     */
    private static AdTemplate template(AdInfo info) {
        AdTemplate t = new AdTemplate();
        t.adInfoList = Collections.singletonList(info);
        return t;
    }

    /**
     * Sets the id so presenter lookups by R.id find this view, and returns the same view so the
     * call can be nested in a cast or addView.
     */
    private static View withId(View v, int id) {
        v.setId(id);
        return v;
    }

    @Test
    public void endCardCallButtonShowsOnTheOrientationSideAndClicks() {
        FrameLayout root = new FrameLayout(activity);
        TextView left = (TextView) withId(new TextView(activity), R.id.ksad_end_left_call_btn);
        TextView right = (TextView) withId(new TextView(activity), R.id.ksad_end_right_call_btn);
        root.addView(left);
        root.addView(right);
        AdInfo info = new AdInfo();
        info.adBaseInfo = new AdInfo.AdBaseInfo();
        info.adBaseInfo.adActionDescription = "call";
        RewardAdContext ctx = new RewardAdContext();
        ctx.mAdTemplate = template(info);
        // With orientation set to 1, the assertions below expect the left button shown with the
        // action text and the right one gone.
        ctx.mScreenOrientation = 1;
        ctx.mRootContainer = new KSFrameLayout(activity);
        // A one-element array lets the lambda flip a flag, which a captured local variable would
        // not allow.
        boolean[] clicked = {false};
        ctx.adClickHandler = () -> clicked[0] = true;
        EndCallPresenter presenter = new EndCallPresenter();
        // create(root) runs before bind(ctx), the order every test here keeps.
        presenter.create(root);
        presenter.bind(ctx);

        presenter.onEndShow();
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals(View.GONE, right.getVisibility());
        assertEquals("call", left.getText().toString());
        left.performClick();
        assertTrue(clicked[0]);
    }

    @Test
    public void endCardCloseButtonFadesInAfterDelayAndOpensPlayable() {
        FrameLayout root = new FrameLayout(activity);
        View close = withId(new View(activity), R.id.ksad_end_close_btn);
        close.setVisibility(View.GONE);
        root.addView(close);
        RewardAdContext ctx = new RewardAdContext();
        ctx.mAdTemplate = template(new AdInfo());
        // With a 1000 ms delay, idling 500 ms leaves the button gone; a further 600 ms brings the
        // total to 1100 ms, past the delay, so it is visible.
        ctx.delayMillis = 1000;
        ctx.playable = new PlayableController();
        ArrayList<Object> events = new ArrayList<>();
        // Every listener event is collected, so one click must add exactly one event.
        ctx.playable.registerListener(events::add);
        EndCloseButtonPresenter presenter = new EndCloseButtonPresenter();
        presenter.create(root);
        presenter.bind(ctx);

        presenter.onEndShow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(1, events.size());
    }

    @Test
    public void preLandingPageShowsOnPlayEndAndTakesBackPress() {
        FrameLayout root = new FrameLayout(activity);
        KSFrameLayout card = (KSFrameLayout) withId(new KSFrameLayout(activity), R.id.ksad_pre_form_card);
        root.addView(card);
        activity.setContentView(root);
        AdInfo info = new AdInfo();
        info.adMatrixInfo = new AdMatrixInfo();
        info.adMatrixInfo.adDataV2 = new AdMatrixInfo.AdDataV2();
        info.adMatrixInfo.adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        // Each level from adMatrixInfo down is created so that preLandingPageShowType can be set
        // to 1, the case this test exercises.
        info.adMatrixInfo.adDataV2.preLandingPageTKInfo.preLandingPageShowType = 1;
        RewardAdContext ctx = new RewardAdContext();
        ctx.mAdTemplate = template(info);
        PreLandingPageTkPresenter presenter = new PreLandingPageTkPresenter();
        presenter.create(root);
        presenter.bind(ctx);
        // Although this handler returns HANDLED, handleBackPress reports NOT_HANDLED before the
        // card shows and HANDLED only after onPlayEnd.
        presenter.setBackPressHandler(() -> BackPressHandleResult.HANDLED);
        JsTkHandler tk = new JsTkHandler();
        RewardJsBridgeTest.Replies js = new RewardJsBridgeTest.Replies();
        // The handler is called once with the reply collector before it is bound; after the page
        // events, js.ok must hold two replies.
        tk.handleJsCall("", js);
        presenter.bindTkHandler(tk);
        assertEquals(View.INVISIBLE, card.getVisibility());
        assertEquals(BackPressHandleResult.NOT_HANDLED, presenter.handleBackPress());

        // Skip, show and play-end fire in this order, and the looper is idled before asserting so
        // that posted view changes have run.
        presenter.onSkip();
        presenter.onPageShow();
        presenter.onPlayEnd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, card.getVisibility());
        assertTrue(card.isClickable());
        assertEquals(2, js.ok.size());
        assertEquals(BackPressHandleResult.HANDLED, presenter.handleBackPress());

        // Hiding the page returns the card to INVISIBLE, not GONE, once the looper idles again.
        presenter.onPageHide();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, card.getVisibility());
    }

    @Test
    public void titleBarLocatorFindsTheMarkedTextView() {
        FrameLayout content = new FrameLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        content.addView(inner);
        activity.setContentView(content);
        // With no marked TextView anywhere under the content view, the locator returns -1.
        assertEquals(-1, TitleBarLocator.getTitleBarTop(activity));
        TextView title = new TextView(activity);
        // A content description on a TextView nested one level down is enough for the locator to
        // find a top other than -1, so it searches below the direct children.
        title.setContentDescription("");
        inner.addView(title);
        assertFalse(TitleBarLocator.getTitleBarTop(activity) == -1);
    }
}
