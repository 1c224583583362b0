/*
 * Robolectric tests for the dialog that asks the user to turn notifications on. Tapping open
 * starts a no-history settings screen and leaves the dialog up. Tapping "no remind" stores a flag
 * in the app_settings preferences and closes the dialog. Tapping cancel only closes it.
 * Notifications are switched off before each test so the dialog stays open long enough to be
 * tapped.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.app.SuperPowerApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenNotificationDialogTest {

    @Before
    public void notificationsOff() {
        // With notifications on, the dialog closes itself on resume (the ROM checks match every device here).
        shadowOf(SuperPowerApplication.getInstance().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    }

    /**
     * The settings intent must carry FLAG_ACTIVITY_NO_HISTORY, and the dialog stays added so it is
     * still there when the user returns.
     */
    @Test
    public void openGoesToTheNotificationSettings() {
        FragmentActivity activity = DialogHost.activity();
        OpenNotificationDialog dialog = DialogHost.show(activity, OpenNotificationDialog.Companion.newInstance());
        DialogHost.tap(dialog, R.id.btn_open);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        assertTrue(dialog.isAdded());
    }

    @Test
    public void neverStoresTheFlagAndCloses() {
        FragmentActivity activity = DialogHost.activity();
        OpenNotificationDialog dialog = DialogHost.show(activity, OpenNotificationDialog.Companion.newInstance());
        // The "no remind" choice writes the migratedValue flag to the private app_settings
        // preferences before closing.
        DialogHost.tap(dialog, R.id.tv_no_remind);
        assertFalse(dialog.isAdded());
        assertTrue(activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("migratedValue", false));

        // A second dialog on the same activity checks that cancel closes it too.
        OpenNotificationDialog cancelled = DialogHost.show(activity, OpenNotificationDialog.Companion.newInstance());
        DialogHost.tap(cancelled, R.id.btn_cancel);
        assertFalse(cancelled.isAdded());
    }
}
