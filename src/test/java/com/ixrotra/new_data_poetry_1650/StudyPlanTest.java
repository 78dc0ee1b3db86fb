/*
 * Robolectric tests drive the plans tab of MainActivity and check its effects in several places at
 * once: the Room study-plan table read through TestSupport.db, the calendar provider's events and
 * reminders, toasts, and the rows of the tab's list. Each test sets up any permissions or stored
 * plans it needs, then calls start, which fills the shared main and page fields that every other
 * helper reads. The add-plan tests open the add dialog, set the goal and the pickers, then press
 * confirm. The permission test answers the system request by feeding a result intent back to the
 * activity.
 */
package com.ixrotra.new_data_poetry_1650;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.new_data_poetry_1650.ui.mime.plan.AllStudyPlanActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.plan.StudyTimerActivity;
import com.ning.shenshii.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudyPlanTest extends TestSupport {
    private MainActivity main;
    private View page;

    /**
     * setup() runs the activity through create, start and resume. Each idle drains posted work, so
     * the tab switch and the fragment's first load finish before page is read. page is the root
     * view of the ThreeMainFragment; if no such fragment is attached, page stays null.
     */
    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        main.findViewById(R.id.rb_three).performClick();
        TestSupport.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeMainFragment) {
                page = f.getView();
            }
        }
    }

    /**
     * The add button is expected to show an AlertDialog, and the latest one is taken. The goal is
     * typed in, but confirm is left to the caller.
     */
    private AlertDialog openAddDialog(String goal) {
        page.findViewById(R.id.tv_add_plan).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_learning_objectives)).setText(goal);
        return dialog;
    }

    /**
     * Arguments alternate between a tag and a value. For example, pick(0, 2030, 1, 5, 2, 17) sets
     * the picker tagged Integer 0 to 2030, tag 1 to 5 and tag 2 to 17, which is later shown as
     * "2030-05-17". An odd count of arguments makes the last index step run past the array.
     */
    private static void pick(int... typesAndValues) {
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        for (int i = 0; i < typesAndValues.length; i += 2) {
            ((NumberPicker) root.findViewWithTag(typesAndValues[i])).setValue(typesAndValues[i + 1]);
        }
        // The pickers only take effect when the view tagged "confirm" on the same dialog is
        // clicked.
        root.findViewWithTag("confirm").performClick();
    }

    /**
     * try-with-resources closes the cursor even when an assertion fails.
     */
    private static int count(android.net.Uri uri) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            return c.getCount();
        }
    }

    private List<StudyPlanEntity> plans() {
        return TestSupport.db().studyPlanDao().getAll();
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so this needs
     * the list to be laid out after an idle.
     */
    private View row(int position) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Empty goal refused; pickers write their own field; saved plan gets a calendar event, reminder, toast and row. */
    @Test
    public void addPlanWithPermissionStoresPlanEventAndReminder() {
        // Permissions are granted before start, so confirming saves at once and shows no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CALENDAR, WRITE_CALENDAR);
        start();
        AlertDialog dialog = openAddDialog("");
        EditText goal = dialog.findViewById(R.id.et_learning_objectives);
        // With an empty goal, confirm sets an error on the field, keeps the dialog open and stores
        // nothing.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入学习目标", String.valueOf(goal.getError()));
        assertTrue(dialog.isShowing() && plans().isEmpty());

        TextView date = dialog.findViewById(R.id.tv_plan_date);
        TextView time = dialog.findViewById(R.id.tv_remind_time);
        // The remind time is recorded first to prove that the date picker writes only the date
        // field.
        String timeBefore = time.getText().toString();
        date.performClick();
        pick(0, 2030, 1, 5, 2, 17);
        assertEquals("2030-05-17", date.getText().toString());
        assertEquals(timeBefore, time.getText().toString());
        time.performClick();
        // Tags 3 and 4 are hour and minute. 8 and 30 are shown zero-padded as "08:30", and the
        // date set earlier is kept.
        pick(3, 8, 4, 30);
        assertEquals("08:30", time.getText().toString());
        assertEquals("2030-05-17", date.getText().toString());

        goal.setText("背诵静夜思");
        dialog.findViewById(R.id.btn_confirm).performClick();
        TestSupport.idle();
        assertFalse(dialog.isShowing());
        assertEquals("计划已添加，将在指定时间提醒", ShadowToast.getTextOfLatestToast());
        Calendar when = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so the expected time is exactly 2030-05-17
        // 08:30 in local time and matches the stored date to the millisecond.
        when.clear();
        when.set(2030, Calendar.MAY, 17, 8, 30);
        assertEquals(1, plans().size());
        assertEquals("背诵静夜思", plans().get(0).getContent());
        assertEquals(when.getTimeInMillis(), plans().get(0).getDate());
        try (Cursor event = RuntimeEnvironment.getApplication().getContentResolver()
                .query(CalendarContract.Events.CONTENT_URI, null, null, null, null);
             Cursor reminder = RuntimeEnvironment.getApplication().getContentResolver()
                     .query(CalendarContract.Reminders.CONTENT_URI, null, null, null, null)) {
            // Exactly one event and one reminder must exist, and the reminder's EVENT_ID must
            // equal the event's _ID.
            assertEquals(List.of(1, 1), List.of(event.getCount(), reminder.getCount()));
            assertTrue(event.moveToFirst() && reminder.moveToFirst());
            assertEquals("背诵静夜思", event.getString(event.getColumnIndexOrThrow(CalendarContract.Events.TITLE)));
            assertEquals(when.getTimeInMillis(), event.getLong(event.getColumnIndexOrThrow(CalendarContract.Events.DTSTART)));
            assertEquals(event.getLong(event.getColumnIndexOrThrow(CalendarContract.Events._ID)),
                    reminder.getLong(reminder.getColumnIndexOrThrow(CalendarContract.Reminders.EVENT_ID)));
        }
        assertTrue(TestSupport.texts(row(0)).contains("背诵静夜思"));
    }

    /** Answers the last permission request through the system's result path. */
    private void answerPermissions(int result) {
        // The permission request is read back as a started activity. receiveResult returns the
        // names and results under the system's extras, which sends them down the activity's normal
        // result path.
        ShadowActivity shadow = shadowOf(main);
        String[] asked = shadow.getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        Arrays.fill(results, result);
        // On a grant, the application shadow is granted the permissions too, so later permission
        // checks agree with the answer just given.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        }
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        TestSupport.idle();
    }

    /** Without permission the prompt asks the system; a refusal stores nothing, a grant saves the plan. */
    @Test
    public void permissionRequestDeniedThenGranted() {
        start();
        AlertDialog dialog = openAddDialog("默写");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Without permission, confirm first shows a prompt that mentions 日历权限, and its positive
        // button sends the request.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(String.valueOf(shadowOf(prompt).getMessage()).contains("日历权限"));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        answerPermissions(PackageManager.PERMISSION_DENIED);
        // A refusal shows the settings toast, closes the add dialog and saves no plan.
        assertEquals("请手动前往设置获取日历权限", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(plans().isEmpty());

        dialog = openAddDialog("背诵");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The second attempt goes through the same prompt. This time the grant leads to a saved
        // plan and one calendar event.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        answerPermissions(PackageManager.PERMISSION_GRANTED);
        assertEquals("计划已添加，将在指定时间提醒", ShadowToast.getTextOfLatestToast());
        assertEquals("背诵", plans().get(0).getContent());
        assertEquals(1, count(CalendarContract.Events.CONTENT_URI));
        assertFalse(dialog.isShowing());
    }

    /** With permission but no calendar provider the plan is still saved. */
    @Test
    public void noCalendarProviderStillSavesPlan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CALENDAR, WRITE_CALENDAR);
        // A null provider under the calendar authority makes the calendar writes fail. The plan
        // must still be stored, with the partial-failure toast.
        ShadowContentResolver.registerProviderInternal(CalendarContract.AUTHORITY, null);
        start();
        openAddDialog("背诵").findViewById(R.id.btn_confirm).performClick();
        TestSupport.idle();
        assertEquals("计划已保存，但日历提醒添加失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, plans().size());
    }

    /** A row edits (更新计划) and deletes its plan, its start button opens the timer; "more" opens all plans. */
    @Test
    public void listEditDeleteStartAndMore() throws Exception {
        // The plan is seeded before start, so the tab's first load shows it with the 未开始 status.
        StudyPlanEntity plan = new StudyPlanEntity();
        plan.setContent("背诵");
        plan.setDate(System.currentTimeMillis());
        TestSupport.db().studyPlanDao().insert(plan);
        start();
        assertTrue(TestSupport.texts(row(0)).containsAll(List.of("背诵", "未开始")));

        row(0).findViewById(R.id.iv_start).performClick();
        // The timer screen must receive the plan as a Serializable under extra_study_plan.
        StudyTimerActivity timer = TestSupport.next(main);
        assertEquals("背诵", ((StudyPlanEntity) timer.getIntent().getSerializableExtra("extra_study_plan")).getContent());
        page.findViewById(R.id.tv_more).performClick();
        assertTrue(TestSupport.next(main) instanceof AllStudyPlanActivity);

        // A row click opens a list dialog where item 0 edits the plan and item 1 deletes it. The
        // edit dialog reuses the add layout, prefilled with the goal and with the confirm text
        // 更新计划.
        row(0).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        EditText goal = edit.findViewById(R.id.et_learning_objectives);
        TextView confirm = edit.findViewById(R.id.btn_confirm);
        assertEquals(List.of("背诵", "更新计划"), List.of(goal.getText().toString(), confirm.getText().toString()));
        goal.setText("默写");
        confirm.performClick();
        TestSupport.idle();
        assertEquals("默写", plans().get(0).getContent());
        // The edit updates the existing row in place: the database and row 0 both show the new
        // goal.
        assertTrue(TestSupport.texts(row(0)).contains("默写"));

        row(0).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestSupport.idle();
        // After the delete, the table is empty and the list's empty hint becomes visible.
        assertEquals(new ArrayList<>(), plans());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_empty).getVisibility());
    }
}
