/*
 * Checks the mine tab of MainActivity: each entry row opens its screen with the expected content,
 * the permission row is hidden, and the personalised-ads switch keeps its state across a rebuilt
 * activity. mine sets up a given controller and switches to rb_my. It takes a controller so the
 * caller can later pause, stop and destroy that same activity. open clicks a row and returns the
 * activity it started.
 */
package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_data_poetry_1650.common.App;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainActivity;
import com.ning.shenshii.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.infolist.PersonalInformationListActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.infolist.PersonalInformationListShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends TestSupport {
    /**
     * The controller comes from the caller, so the caller owns its lifecycle after setup.
     */
    private static MainActivity mine(ActivityController<MainActivity> controller) {
        MainActivity main = controller.setup().get();
        TestSupport.idle();
        main.findViewById(R.id.rb_my).performClick();
        TestSupport.idle();
        return main;
    }

    /**
     * Returns the activity that the click on the row started, so it depends on the click starting
     * exactly one activity.
     */
    private static Activity open(MainActivity main, int row) throws Exception {
        main.findViewById(row).performClick();
        return TestSupport.next(main);
    }

    private static String content(Activity page) {
        return ((TextView) page.findViewById(R.id.vtb_tv_content)).getText().toString();
    }

    /** Each entry of the mine tab opens its screen with its content; the permission row is hidden. */
    @Test
    public void entriesOpenTheirScreens() throws Exception {
        MainActivity main = mine(Robolectric.buildActivity(MainActivity.class));
        // The permission settings row must stay hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());

        assertTrue(open(main, R.id.ll_mine_about_us) instanceof AboutActivity);

        Activity privacy = open(main, R.id.ll_mine_yinsi);
        assertTrue(privacy instanceof UserPrivacyOrAgreementActivity);
        assertEquals(App.appPrivacy, content(privacy));
        assertEquals(App.appTerms, content(open(main, R.id.ll_mine_tiaokuan)));
        assertTrue(open(main, R.id.ll_mine_message) instanceof FeedbackActivity);

        Activity list = open(main, R.id.ll_personal_information_list);
        assertTrue(list instanceof PersonalInformationListActivity);
        // The personal information list must show exactly two rows, containing these two texts.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
        List<String> rows = TestSupport.texts(list.findViewById(R.id.recycler));
        assertTrue(rows.toString(), rows.contains("111111") && rows.contains("22222"));

        Activity share = open(main, R.id.ll_personal_information_list_share);
        assertTrue(share instanceof PersonalInformationListShareActivity);
        // The share screen's texts are gathered from the whole window, so the title and the
        // statement may come from any view in it.
        List<String> shareTexts = TestSupport.texts(share.getWindow().getDecorView());
        assertTrue(shareTexts.toString(), shareTexts.contains("与第三方共享信息清单")
                && shareTexts.contains("除下列情形外，本应用不会与任何第三方共享您的个人信息。"));
    }

    /** The personalised-ads switch starts on, and a change is kept when the screen is made again. */
    @Test
    public void personalisedSwitchKeptAcrossRecreation() {
        // The first controller is kept so the activity can be fully destroyed before a second one
        // is built.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class);
        CompoundButton sw = mine(first).findViewById(R.id.st_gxh);
        assertTrue(sw.isChecked());
        // The switch starts on, so this click turns it off.
        sw.performClick();
        first.pause().stop().destroy();
        // A newly built MainActivity must read the stored off state, not the default on state.
        MainActivity again = mine(Robolectric.buildActivity(MainActivity.class));
        assertFalse(((CompoundButton) again.findViewById(R.id.st_gxh)).isChecked());
    }
}
