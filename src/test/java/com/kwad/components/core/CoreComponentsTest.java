/*
 * Exercises core components against a live Robolectric activity: an id cipher, the single ad
 * dialog, an activity overlay and a TK-driven overlay. Setup gives ServiceProvider the application
 * context and initializes the foreground monitor before it builds the activity. content() looks up
 * the android.R.id.content container on each call, so tests can compare child counts before and
 * after views come and go.
 */
package com.kwad.components.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import com.kwad.components.ad.h.d;
import com.kwad.components.core.codec.BlockCipher;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.components.core.overlay.ActivityOverlay;
import com.kwad.components.core.overlay.OverlayCallback;
import com.kwad.components.core.webview.b.i;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.installtips.InstallTipsCard;
import com.kwad.sdk.service.ServiceProvider;
import java.time.Duration;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreComponentsTest {
    private ActivityController<Activity> controller;

    @Before
    public void startActivity() {
        // Both steps run before the activity is built, so the activity is created after the
        // context and monitor are in place.
        ServiceProvider.setContext(RuntimeEnvironment.getApplication());
        com.kwad.sdk.core.lifecycle.ForegroundMonitor.ensureInitialized();
        controller = Robolectric.buildActivity(Activity.class).setup();
    }

    private ViewGroup content() {
        return controller.get().findViewById(android.R.id.content);
    }

    @Test
    public void blockCipherRoundTripsIds() {
        BlockCipher cipher = BlockCipher.create(new int[]{3, 17, 42, 99, 128, 200, 7, 64, 255, 11});
        // The round trips cover zero, one, a large id, -1 and Long.MIN_VALUE, so the sign and the
        // extreme 64-bit value must survive encode and then decode.
        for (long id : new long[]{0L, 1L, 123456789012345L, -1L, Long.MIN_VALUE}) {
            String encoded = cipher.encode(id);
            assertEquals(id, cipher.decode(encoded));
        }
        // Neighbouring ids must give different encodings.
        assertNotEquals(cipher.encode(1L), cipher.encode(2L));
    }

    // With the install card on screen, the dialog takes its place.
    @Test
    public void onlyOneAdDialogAtATime() {
        AdTemplate template = new AdTemplate();
        AdInfo adInfo = new AdInfo();
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        adInfo.adBaseInfo.appName = "Demo";
        template.adInfoList = Collections.singletonList(adInfo);
        new InstallTipsCard(controller.get(), template, true, false, false).showInLayout((android.widget.FrameLayout) content());
        // This is the child count with the install card showing; after the dialog opens and 300 ms
        // of looper time pass, one fewer child is expected because the card leaves.
        int withCard = content().getChildCount();
        AdDialog.Config config = new AdDialog.Builder().setAdTemplate(template).setUrl("about:blank").build();
        assertTrue(AdDialog.showDialog(controller.get(), config));
        assertTrue(AdDialog.isDialogShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(withCard - 1, content().getChildCount());
        // A second show while a dialog is up returns false, and so does a show with a null
        // activity.
        assertFalse(AdDialog.showDialog(controller.get(), config));
        assertFalse(AdDialog.showDialog(null, config));
    }

    @Test
    public void overlayLeavesWithItsActivity() {
        int[] shown = {0};
        int[] released = {0};
        ActivityOverlay overlay = new ActivityOverlay();
        // This is the baseline count: the overlay adds one view, and release must bring the count
        // back to it.
        int before = content().getChildCount();
        assertTrue(overlay.show(new AdTemplate(), new OverlayCallback() {
            @Override
            public void onShown() {
                shown[0]++;
            }

            @Override
            public void onReleased() {
                released[0]++;
            }
        }));
        assertEquals(1, shown[0]);
        assertEquals(before + 1, content().getChildCount());
        // The container is kept before destroy so its child count can still be read afterwards.
        ViewGroup content = content();
        // The activity is paused, stopped and destroyed before release, and onReleased must still
        // fire exactly once.
        controller.pause().stop().destroy();
        overlay.release();
        assertEquals(1, released[0]);
        assertEquals(before, content.getChildCount());
    }

    @Test
    public void tkOverlayAttachesWhenReadyAndDetachesOnClose() {
        d overlay = new d(controller.get(), new AdTemplate());
        com.kwad.components.ad.b.a.b presenter = new com.kwad.components.ad.b.a.b();
        // c(presenter) returns false until ready() is called on i.last; after that it attaches the
        // overlay to the content view and sets presenter.shown.
        assertFalse(overlay.c(presenter));
        i.last.ready();
        assertTrue(overlay.c(presenter));
        assertSame(content(), overlay.getParent());
        assertTrue(presenter.shown);

        // A JS call to the first registered handler ends the overlay: it is detached,
        // presenter.shown is cleared and i.last is marked destroyed.
        i.last.components.handlers.get(0).handleJsCall("{\"\":1}", new com.kwad.components.ad.reward.RewardJsBridgeTest.Replies());
        assertNull(overlay.getParent());
        assertFalse(presenter.shown);
        assertTrue(i.last.destroyed);
    }
}
