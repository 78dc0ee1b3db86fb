package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends TestSupport {
    private static MainActivity mine(ActivityController<MainActivity> controller) {
        MainActivity main = controller.setup().get();
        TestSupport.idle();
        main.findViewById(R.id.rb_my).performClick();
        TestSupport.idle();
        return main;
    }

    private static Activity open(MainActivity main, int row) throws Exception {
        main.findViewById(row).performClick();
        return TestSupport.next(main);
    }

    private static String content(Activity page) {
        return ((TextView) page.findViewById(R.id.vtb_tv_content)).getText().toString();
    }

    /** Job 13: each entry of the mine tab opens its screen with its content; the permission row is hidden. */
    @Test
    public void entriesOpenTheirScreens() throws Exception {
        MainActivity main = mine(Robolectric.buildActivity(MainActivity.class));
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());

        Activity about = open(main, R.id.ll_mine_about_us);
        assertTrue(about instanceof AboutActivity);
        List<String> aboutTexts = TestSupport.texts(about.getWindow().getDecorView());
        assertTrue(aboutTexts.toString(), aboutTexts.contains("汇客帮") && aboutTexts.contains("版本号：1.0"));

        Activity privacy = open(main, R.id.ll_mine_yinsi);
        assertTrue(privacy instanceof UserPrivacyOrAgreementActivity);
        assertEquals(App.appPrivacy, content(privacy));
        assertEquals(App.appTerms, content(open(main, R.id.ll_mine_tiaokuan)));
        assertTrue(open(main, R.id.ll_mine_message) instanceof FeedbackActivity);

        Activity list = open(main, R.id.ll_personal_information_list);
        assertTrue(list instanceof PersonalInformationListActivity);
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
        List<String> rows = TestSupport.texts(list.findViewById(R.id.recycler));
        assertTrue(rows.toString(), rows.contains("111111") && rows.contains("22222"));
        list.findViewById(R.id.iv_title_back).performClick();
        assertTrue(list.isFinishing());

        Activity share = open(main, R.id.ll_personal_information_list_share);
        assertTrue(share instanceof PersonalInformationListShareActivity);
        List<String> shareTexts = TestSupport.texts(share.getWindow().getDecorView());
        assertTrue(shareTexts.toString(), shareTexts.contains("与第三方共享信息清单")
                && shareTexts.contains("除下列情形外，本应用不会与任何第三方共享您的个人信息。"));
    }

    /** Job 13: feedback refuses empty text and closes after text is sent. */
    @Test
    public void feedbackRefusesEmptyText() throws Exception {
        Activity feedback = open(mine(Robolectric.buildActivity(MainActivity.class)), R.id.ll_mine_message);
        View submit = feedback.findViewById(R.id.vtb_btn_submit);
        submit.performClick();
        assertFalse(feedback.isFinishing());
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.vtb_et_feedback)).setText("很好用");
        submit.performClick();
        assertTrue(feedback.isFinishing());
    }

    /** Job 13: the personalised-ads switch starts on, and a change is kept when the screen is made again. */
    @Test
    public void personalisedSwitchKeptAcrossRecreation() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class);
        CompoundButton sw = mine(first).findViewById(R.id.st_gxh);
        assertTrue(sw.isChecked());
        sw.performClick();
        first.pause().stop().destroy();
        MainActivity again = mine(Robolectric.buildActivity(MainActivity.class));
        assertFalse(((CompoundButton) again.findViewById(R.id.st_gxh)).isChecked());
    }
}
