/*
 * Robolectric tests of the full study-plan screen. Each test first writes plans straight into the
 * test database, then starts the activity, drives it through real view clicks and reads back the
 * visible texts or the stored rows. Seeding has to come before start so the list loads the
 * fixtures; at builds exact instants, and rows flattens each adapter position into its texts.
 */
package com.ixrotra.new_data_poetry_1650;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;
import com.ixrotra.new_data_poetry_1650.ui.mime.plan.AllStudyPlanActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.plan.StudyTimerActivity;
import com.ning.shenshii.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AllStudyPlanTest extends TestSupport {
    private AllStudyPlanActivity activity;

    /**
     * Inserting through the DAO skips the screen entirely, so the rows are already stored when the
     * activity first queries them.
     */
    private static void plan(String content, long date) {
        StudyPlanEntity plan = new StudyPlanEntity();
        plan.setContent(content);
        plan.setDate(date);
        TestSupport.db().studyPlanDao().insert(plan);
    }

    /**
     * clear() drops the current seconds and milliseconds, so the result is an exact minute in the
     * default time zone. Calendar months are zero-based, so month 3 becomes index 2, March.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    private void start() {
        activity = Robolectric.buildActivity(AllStudyPlanActivity.class).setup().get();
        TestSupport.idle();
    }

    private List<List<String>> rows() {
        RecyclerView list = activity.findViewById(R.id.recycler);
        List<List<String>> rows = new ArrayList<>();
        // Every position needs a laid-out holder, since findViewHolderForAdapterPosition returns
        // null otherwise; the fixtures stay within one screenful.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(TestSupport.texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    /** The label shows this month; the picked month lists only its plans, one date header per day. */
    @Test
    public void monthPickerListsThatMonthWithDayHeaders() {
        // The fixtures bracket the month picked later: 二月 is one millisecond before that month
        // starts and 四月 is exactly the next month's first instant, so both must drop out. 乙 shares
        // 甲's day but is inserted after 丙, which checks sorting by time.
        plan("本月", System.currentTimeMillis());
        plan("甲", at(2024, 3, 5, 9, 0));
        plan("丙", at(2024, 3, 7, 8, 0));
        plan("乙", at(2024, 3, 5, 21, 0));
        plan("二月", at(2024, 3, 1, 0, 0) - 1);
        plan("四月", at(2024, 4, 1, 0, 0));
        start();
        TextView label = activity.findViewById(R.id.tv_plan_date);
        assertEquals(new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date()), label.getText().toString());
        // Index 1 skips the date header, which sits in the same row as the first plan of its day.
        assertEquals("本月", rows().get(0).get(1));
        assertEquals(1, rows().size());

        label.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // No view is tagged 2, so the picker offers only a year column and a month column, with no
        // day column.
        assertNull(picker.findViewWithTag(2));
        ((NumberPicker) picker.findViewWithTag(0)).setValue(2024);
        ((NumberPicker) picker.findViewWithTag(1)).setValue(3);
        picker.findViewWithTag("confirm").performClick();
        TestSupport.idle();
        assertEquals("2024年03月", label.getText().toString());
        // Plans on the same day share one header, carried only by that day's first row: 乙 sorts
        // under 甲's header ahead of 丙, and the plans just outside the month are absent.
        assertEquals(List.of(
                List.of("2024年03月05日", "甲", "09:00", "未开始"),
                List.of("乙", "21:00", "未开始"),
                List.of("2024年03月07日", "丙", "08:00", "未开始")), rows());
    }

    /** The iv_add_plan button saves a plan; a row's start button opens the timer with that plan. */
    @Test
    public void addPlanAndStartTimer() throws Exception {
        // The calendar read and write permissions are granted before the add flow runs, so it
        // reaches the saving step that the toast below confirms.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CALENDAR, WRITE_CALENDAR);
        plan("甲", System.currentTimeMillis());
        start();
        activity.findViewById(R.id.iv_add_plan).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_learning_objectives)).setText("背诵");
        // Only the goal text is filled in; the date and time keep whatever the dialog preset, and
        // confirm still saves the plan.
        dialog.findViewById(R.id.btn_confirm).performClick();
        TestSupport.idle();
        assertEquals("计划已添加，将在指定时间提醒", ShadowToast.getTextOfLatestToast());
        // Comparing as a set checks that both plans are stored without depending on the order
        // getAll returns them in.
        assertEquals(Set.of("甲", "背诵"), TestSupport.db().studyPlanDao().getAll().stream()
                .map(StudyPlanEntity::getContent).collect(Collectors.toSet()));

        RecyclerView list = activity.findViewById(R.id.recycler);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_start).performClick();
        StudyTimerActivity timer = TestSupport.next(activity);
        // The timer receives the whole plan as a Serializable extra under extra_study_plan, so the
        // check compares the content rather than the identity.
        assertEquals("甲", ((StudyPlanEntity) timer.getIntent().getSerializableExtra("extra_study_plan")).getContent());
    }
}
