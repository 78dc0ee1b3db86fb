/*
 * Checks the daily check-in on the third main tab through the stored check-in rows and two labels:
 * the streak text in tv_lxdk and the button text in tv_dk. start builds MainActivity, switches to
 * rb_three and keeps that fragment's view in page. checkInDaysAgo seeds rows either before start
 * or before a pause and resume, so the labels must be built from the database.
 */
package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixrotra.new_data_poetry_1650.entitys.CheckInEntity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.fra.ThreeMainFragment;
import com.ning.shenshii.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest extends TestSupport {
    /**
     * Kept so that a test can pause and resume the same activity after it has changed the stored
     * rows.
     */
    private ActivityController<MainActivity> controller;
    private View page;

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
        controller.get().findViewById(R.id.rb_three).performClick();
        TestSupport.idle();
        // Picks the ThreeMainFragment's view from the attached fragments. If that fragment is not
        // attached, page stays null.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeMainFragment) {
                page = f.getView();
            }
        }
    }

    private List<String> labels() {
        return List.of(((TextView) page.findViewById(R.id.tv_lxdk)).getText().toString(),
                ((TextView) page.findViewById(R.id.tv_dk)).getText().toString());
    }

    /**
     * Calendar.add moves back by whole days and keeps the current time of day, carrying into the
     * previous month or year as needed. For example, 1 gives the same time yesterday.
     */
    private static void checkInDaysAgo(int days) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_YEAR, -days);
        CheckInEntity entity = new CheckInEntity();
        entity.setCheckInDate(when.getTimeInMillis());
        TestSupport.db().checkInDao().insert(entity);
    }

    /** The first tap of a day stores a check-in and shows the streak; a second tap stores nothing. */
    @Test
    public void checkInOncePerDay() {
        start();
        assertEquals(List.of("已连续学习0天", "立即打卡"), labels());
        page.findViewById(R.id.tv_dk).performClick();
        TestSupport.idle();
        assertEquals("打卡成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestSupport.db().checkInDao().getAll().size());
        assertEquals(List.of("已连续学习1天", "已打卡"), labels());

        // A second tap on the same day must show the already-checked-in toast and leave the row
        // count at 1.
        page.findViewById(R.id.tv_dk).performClick();
        TestSupport.idle();
        assertEquals("今日已打卡！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestSupport.db().checkInDao().getAll().size());
    }

    /** The streak counts back from today and stops at the first gap; without today it is 0. */
    @Test
    public void streakNeedsTodayAndStopsAtGap() {
        // Rows one and three days back, with none for today, must give a streak of 0.
        checkInDaysAgo(1);
        checkInDaysAgo(3);
        start();
        assertEquals(List.of("已连续学习0天", "立即打卡"), labels());

        // Adding today joins it with yesterday, so the streak is 2. The day two days back has no
        // row, which stops the count before the row three days back. The pause and resume makes
        // the screen read the rows again.
        checkInDaysAgo(0);
        controller.pause().resume();
        TestSupport.idle();
        assertEquals(List.of("已连续学习2天", "已打卡"), labels());
    }
}
