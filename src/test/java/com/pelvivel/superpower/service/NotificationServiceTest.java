/*
 * Starts NotificationService with Robolectric and checks that it goes to the foreground with an
 * ongoing notification that has a custom content view. A DateChangeEvent posted on the default
 * EventBus must replace that notification, and destroying the service must leave the foreground.
 */
package com.pelvivel.superpower.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import com.zenvafen.ice.ads.DateChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void keepsTheOngoingNotificationUpOnStartAndDateChange() throws Exception {
        ServiceController<NotificationService> c = Robolectric.buildService(NotificationService.class).create();
        Notification first = shadowOf(c.get()).getLastForegroundNotification();
        assertNotNull(first);
        assertTrue((first.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertNotNull(first.contentView);

        // The check follows the post at once, so the notification must be rebuilt while the post
        // is delivered.
        EventBus.getDefault().post(new DateChangeEvent());
        assertNotSame(first, shadowOf(c.get()).getLastForegroundNotification());
        c.destroy();
        assertTrue(shadowOf(c.get()).isForegroundStopped());
    }
}
