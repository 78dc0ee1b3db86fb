package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ixrotra.new_data_poetry_1650.ui.mime.launcher.LauncherActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void consentYesGoesToMain() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.ning.shenshii.R.id.vtb_btn_yes).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication()));
        assertTrue(activity.isFinishing());
    }
}
