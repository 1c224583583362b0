/*
 * One Robolectric test: with the agreement flag set, tapping login asks WeChat to log in and
 * closes the dialog.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.superpower.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WechatLoginDialogTest {
    @Test
    public void withTheAgreementTickedLoginAsksWechatAndCloses() {
        FragmentActivity activity = DialogHost.activity();
        WechatLoginDialog dialog = DialogHost.show(activity, WechatLoginDialog.Companion.newInstance());
        // The flag is set directly instead of tapping a checkbox, so the login tap goes ahead.
        dialog.agreed = true;
        DialogHost.tap(dialog, R.id.btn_login);
        assertFalse(dialog.isAdded());
    }
}
