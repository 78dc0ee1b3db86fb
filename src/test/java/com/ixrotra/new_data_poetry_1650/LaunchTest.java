/*
 * Covers the launcher's consent dialog for the privacy terms. Each test builds a LauncherActivity
 * and works the dialog shown on setup, found through ShadowDialog. It then checks which activity
 * was started, whether the launcher is finishing, and the stored flag read through
 * SharedPreferencesUtil.getArgeePrivacy. The yes test builds a second launcher to show that the
 * stored flag skips the dialog. The link test shows that opening the texts leaves the dialog up.
 */
package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixrotra.new_data_poetry_1650.common.App;
import com.ixrotra.new_data_poetry_1650.ui.mime.launcher.LauncherActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainActivity;
import com.ning.shenshii.R;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends TestSupport {
    /** Consent yes stores it and goes through the ads to MainActivity; a later start skips the dialog. */
    @Test
    public void consentYesGoesToMain() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.vtb_btn_yes).performClick();
        // Yes must start MainActivity, store the flag and finish the launcher.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication()));
        assertTrue(activity.isFinishing());

        // A second launcher finds the flag already stored. The latest dialog is still the first
        // one's instance, so no new dialog was shown, and MainActivity is started at once.
        LauncherActivity later = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    /** Consent no exits the app without storing consent or opening the main screen. */
    @Test
    public void consentNoExits() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_btn_no).performClick();
        assertTrue(activity.isFinishing());
        // No must start nothing, store no consent, and still finish the launcher.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication()));
    }

    /** The dialog's privacy and terms links open the text page with the app's texts; the dialog stays. */
    @Test
    public void linksOpenPrivacyAndTerms() throws Exception {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.vtb_tv_yinsi).performClick();
        // Each link click starts a text screen, read through TestSupport.next. Its content must
        // equal the matching App text.
        Activity privacy = TestSupport.next(activity);
        assertEquals(App.appPrivacy, ((TextView) privacy.findViewById(R.id.vtb_tv_content)).getText().toString());
        dialog.findViewById(R.id.vtb_tv_xieyi).performClick();
        Activity terms = TestSupport.next(activity);
        assertEquals(App.appTerms, ((TextView) terms.findViewById(R.id.vtb_tv_content)).getText().toString());
        // Both links leave the dialog showing and the launcher running.
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
