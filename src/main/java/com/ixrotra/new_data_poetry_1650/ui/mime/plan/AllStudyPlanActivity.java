/*
 * Lists the study plans of one month and lets the user add a plan with a learning objective, a
 * date and a reminder time. Confirming the add dialog checks the objective and the two calendar
 * permissions, asking for them if needed. It then stores the plan through the DAO and writes a
 * calendar event with an alert at the chosen minute. currentMonthCalendar is shared by the month
 * label, the month picker and the list query. The pickers report back through DatePickerCallback
 * and MonthPickerCallback into onDatePicked and onMonthPicked, and every change that can alter the
 * month's rows reruns loadCurrentMonthPlans.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.plan;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;

import kotlin.Unit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.ning.shenshii.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.new_data_poetry_1650.dao.DatabaseManager;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityAllStudyPlanBinding;
import com.ixrotra.new_data_poetry_1650.databinding.DialogAddPlanBinding;
import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;
import com.ixrotra.new_data_poetry_1650.ui.adapter.AllStudyPlanAdapter;
import com.ixrotra.new_data_poetry_1650.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class AllStudyPlanActivity extends WrapperBaseActivity<ActivityAllStudyPlanBinding, BasePresenter> {

    /**
     * Created in initView; bindEvent dereferences it, so initView must have run first.
     */
    private AllStudyPlanAdapter adapter;

    /**
     * The dialog's date and time fields hold text in dateFormat and timeFormat. Callers join them
     * with one space and parse the result with datetimeFormat, so these three patterns must stay
     * consistent.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final SimpleDateFormat datetimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * Only used for the title label that shows the selected month.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());

    /**
     * Holds the rows of the last non-empty query before they are handed to the adapter.
     */
    private List<StudyPlanEntity> studyList = new ArrayList<>();
    /**
     * Only its year and month matter to the list query, because loadCurrentMonthPlans resets the
     * day and the time on a clone.
     */
    private Calendar currentMonthCalendar = Calendar.getInstance();
    /**
     * Both are recreated by each showAddPlanDialog call; the picker callbacks and
     * insertPlanAndAddToCalendar read the latest binding.
     */
    private AlertDialog addPlanDialog;
    private DialogAddPlanBinding dialogAddPlanBinding;

    // 当前月份计划加载的订阅
    private Disposable loadPlanDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_all_study_plan);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnStartClickListener(new AllStudyPlanAdapter.AllStudyPlanStartListener() {
            @Override
            public void onStartClick(int position, StudyPlanEntity entity) {
                // Opens the timer screen for the tapped plan.
                StudyTimerActivity.start(mContext, entity);
            }
        });

    }

    @Override
    public void initView() {
        binding.tvPlanDate.setText(monthFormat.format(currentMonthCalendar.getTime()));
        // Starts empty; loadCurrentMonthPlans fills it.
        adapter = new AllStudyPlanAdapter(this, new ArrayList<>(), R.layout.item_all_study_plan);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);


        loadCurrentMonthPlans();
        AdManager.getInstance().loadAd(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_add_plan:
                showAddPlanDialog();
                break;
            case R.id.tv_plan_date:
                showMonthPickerDialog();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return, so a plan that StudyTimerActivity marked finished is shown with its
        // new state.
        loadCurrentMonthPlans();
    }

    public void showAddPlanDialog() {
        // A fresh binding gives empty fields each time, and initDefaultDateTime then fills in the
        // date and the time.
        dialogAddPlanBinding = DialogAddPlanBinding.inflate(LayoutInflater.from(this));
        initDefaultDateTime();

        addPlanDialog = new AlertDialog.Builder(this)
                .setView(dialogAddPlanBinding.getRoot())
                .create();

        if (addPlanDialog.getWindow() != null) {
            Window window = addPlanDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // The transparent window background lets the dialog layout's own shape show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialogAddPlanBinding.tvPlanDate.setOnClickListener(v -> showDatePickerDialog(true));
        dialogAddPlanBinding.tvRemindTime.setOnClickListener(v -> showDatePickerDialog(false));
        dialogAddPlanBinding.btnCancel.setOnClickListener(v -> addPlanDialog.dismiss());
        // Validation comes first. With both permissions granted, the plan is saved and the dialog
        // closes; otherwise the permission prompt's callback does the save.
        dialogAddPlanBinding.btnConfirm.setOnClickListener(v -> {
            if (validateInput()) {
                // READ is needed to look up a calendar id and WRITE to insert the event.
                if (XXPermissionManager.isGranted(this, READ_CALENDAR, WRITE_CALENDAR)) {
                    insertPlanAndAddToCalendar();
                    addPlanDialog.dismiss();
                } else {
                    requestCalendarPermissions();
                }
            }
        });

        addPlanDialog.show();
    }

    // 日历权限申请
    private void requestCalendarPermissions() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this,
                true,
                true,
                "",
                "需要日历权限来设置学习计划提醒，否则无法在指定时间通知您",
                true,
                VTBStringUtils.getPersmissionsPrompt(this),
                isAllGranted -> {
                    // The dialog is dismissed before the insert, but the insert still reads the
                    // retained dialogAddPlanBinding, so the entered values remain available. On
                    // denial the plan is not saved at all.
                    if (isAllGranted) {
                        addPlanDialog.dismiss();
                        insertPlanAndAddToCalendar();
                    } else {
                        addPlanDialog.dismiss();
                        Toast.makeText(this, "请手动前往设置获取日历权限", Toast.LENGTH_SHORT).show();
                    }
                },
                new String[]{READ_CALENDAR, WRITE_CALENDAR}
        );
    }

    private boolean validateInput() {
        // Only the objective is checked, because the date and time fields always hold text from
        // the defaults or the pickers.
        if (dialogAddPlanBinding.etLearningObjectives.getText().toString().trim().isEmpty()) {
            dialogAddPlanBinding.etLearningObjectives.setError("请输入学习目标");
            return false;
        }
        return true;
    }

    /**
     * The default is now plus 10 minutes. For example, opening at 23:55 gives the next day's date
     * and 00:05, because Calendar.add carries into the day.
     */
    private void initDefaultDateTime() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, 10);
        Date defaultDateTime = cal.getTime();

        dialogAddPlanBinding.tvPlanDate.setText(dateFormat.format(defaultDateTime));
        dialogAddPlanBinding.tvRemindTime.setText(timeFormat.format(defaultDateTime));
    }

    /**
     * The stored date is the reminder timestamp in milliseconds, which is the value getByDateRange
     * filters on. The DAO insert happens before the calendar write, so a calendar failure still
     * leaves the plan saved. A ParseException skips both steps.
     */
    private void insertPlanAndAddToCalendar() {
        try {
            String dateStr = dialogAddPlanBinding.tvPlanDate.getText().toString();
            String timeStr = dialogAddPlanBinding.tvRemindTime.getText().toString();
            String fullDateTime = dateStr + " " + timeStr;
            Date remindDate = datetimeFormat.parse(fullDateTime);
            long remindTimestamp = remindDate.getTime();
            String learningObjectives = dialogAddPlanBinding.etLearningObjectives.getText().toString().trim();

            StudyPlanEntity plan = new StudyPlanEntity();
            plan.setContent(learningObjectives);
            plan.setDate(remindTimestamp);
            plan.setFinish(false);

            DatabaseManager.getInstance(this).studyPlanDao().insert(plan);

            boolean calendarSuccess = addToCalendar(learningObjectives, remindDate);
            if (calendarSuccess) {
                Toast.makeText(this, "计划已添加，将在指定时间提醒", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "计划已保存，但日历提醒添加失败", Toast.LENGTH_SHORT).show();
            }

            // The new plan only shows up if its date falls in the month currently displayed.
            loadCurrentMonthPlans();

        } catch (ParseException e) {
            e.printStackTrace();
            Toast.makeText(this, "日期格式错误，请重新选择", Toast.LENGTH_SHORT).show();
        }
    }

    // 添加日历事件及提醒
    private boolean addToCalendar(String title, Date remindDate) {
        // Returns false when no calendar is found, WRITE_CALENDAR is missing, or either insert
        // returns null; it returns true only when both the event and its reminder rows are
        // created.
        long calId = getDefaultCalendarId();
        if (calId == -1) {
            Toast.makeText(this, "无法获取日历账户，日历提醒添加失败", Toast.LENGTH_SHORT).show();
            return false;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(remindDate);
        long startMillis = calendar.getTimeInMillis();

        // The event is 30 seconds long, for example from 09:30:00 to 09:30:30, because
        // CalendarContract needs an end time for a non-recurring event.
        calendar.add(Calendar.SECOND, 30);
        long endMillis = calendar.getTimeInMillis();

        ContentResolver cr = getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.CALENDAR_ID, calId);
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        // CalendarContract requires a time zone for events; the device default is used so DTSTART
        // matches the local time the user picked.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.ALL_DAY, 0);
        values.put(CalendarContract.Events.RRULE, (String) null);
        // Marks the event as having reminders, which the reminder row inserted below supplies.
        values.put(CalendarContract.Events.HAS_ALARM, 1);

        Uri uri;
        if (XXPermissionManager.isGranted(this, WRITE_CALENDAR)) {
            uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        } else {
            return false;
        }
        if (uri == null) return false;

        // 添加提醒
        long eventId = Long.parseLong(uri.getLastPathSegment());
        values.clear();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        // Zero minutes before the start, so the alert fires at the picked time.
        values.put(CalendarContract.Reminders.MINUTES, 0);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        return cr.insert(CalendarContract.Reminders.CONTENT_URI, values) != null;
    }

    // 获取默认日历ID：优先主日历，否则取第一个日历
    private long getDefaultCalendarId() {
        // -1 means that no calendar is available. It is returned when READ_CALENDAR is missing or
        // both queries find no rows.
        long calId = -1;
        if (!XXPermissionManager.isGranted(this, READ_CALENDAR)) return calId;

        ContentResolver cr = getContentResolver();
        Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
        String[] projection = {CalendarContract.Calendars._ID};

        Cursor cursor = null;
        try {
            // Tries calendars flagged primary first.
            cursor = cr.query(calendarsUri, projection, CalendarContract.Calendars.IS_PRIMARY + " = 1", null, null);
            if (cursor != null && cursor.moveToFirst()) {
                calId = cursor.getLong(0);
                return calId;
            }
            // The first cursor is closed before the variable is reused. The finally block closes
            // whichever cursor is current, including on the early returns.
            if (cursor != null) cursor.close();
            // Falls back to the first calendar in provider order.
            cursor = cr.query(calendarsUri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                calId = cursor.getLong(0);
                return calId;
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return calId;
    }

    // 月份选择对话框
    private void showMonthPickerDialog() {
        // Shows only year and month columns; the choice reaches onMonthPicked through
        // MonthPickerCallback.
        CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(this)
                .setTitle("选择月份")
                .IL丨丨l(false)
                .Lil(false)
                .setThemeColor(Color.parseColor("#FF3097FF"))
                .setBackGroundModel(Color.TRANSPARENT)
                .setDisplayType(CardDatePickerDialog.YEAR, CardDatePickerDialog.MONTH);

        builder.setOnChoose("确定", new MonthPickerCallback(this));

        builder.build().show();
    }

    // 日期/时间选择对话框
    private void showDatePickerDialog(boolean isDate) {
        String currentDate = dialogAddPlanBinding.tvPlanDate.getText().toString();
        String currentTime = dialogAddPlanBinding.tvRemindTime.getText().toString();
        long selectDate;

        try {
            // Seeds the picker with the dialog's current values so that it opens where the user
            // left it. If they do not parse, it falls back to now plus 10 minutes.
            selectDate = datetimeFormat.parse(currentDate + " " + currentTime).getTime();
        } catch (ParseException e) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MINUTE, 10);
            selectDate = cal.getTimeInMillis();
        }

        CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(mContext)
                .setTitle(isDate ? "选择日期" : "选择时间")
                .setDefaultTime(selectDate)
                .IL丨丨l(false)
                .Lil(false)
                .setThemeColor(Color.parseColor("#FF3097FF"))
                .setBackGroundModel(Color.TRANSPARENT);

        // isDate picks the columns. The result goes to onDatePicked, which rewrites only the
        // matching field, so picking a time leaves the date text unchanged.
        if (isDate) {
            builder.setDisplayType(CardDatePickerDialog.YEAR, CardDatePickerDialog.MONTH, CardDatePickerDialog.DAY);
        } else {
            builder.setDisplayType(CardDatePickerDialog.HOUR, CardDatePickerDialog.MIN);
        }

        builder.setOnChoose("确定", new DatePickerCallback(this, isDate));

        builder.build().show();
    }

    // 区分日期/时间选择回调
    public Unit onDatePicked(boolean isDate, Long timestamp) {
        if (timestamp != null) {
            Date date = new Date(timestamp);
            if (isDate) {
                dialogAddPlanBinding.tvPlanDate.setText(dateFormat.format(date));
            } else {
                dialogAddPlanBinding.tvRemindTime.setText(timeFormat.format(date));
            }
        }
        return null;
    }


    public Unit onMonthPicked(Long timestamp) {
        if (timestamp != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timestamp);
            // Setting the first day keeps the stored calendar valid for month-level use; the query
            // sets the time fields to zero itself.
            cal.set(Calendar.DAY_OF_MONTH, 1);

            currentMonthCalendar = cal;
            binding.tvPlanDate.setText(monthFormat.format(cal.getTime()));

            loadCurrentMonthPlans();
        }
        return null;
    }

    @SuppressLint("CheckResult")
    private void loadCurrentMonthPlans() {
        // 取消之前的订阅
        if (loadPlanDisposable != null && !loadPlanDisposable.isDisposed()) {
            loadPlanDisposable.dispose();
        }

        loadPlanDisposable = Observable.<List<StudyPlanEntity>>create(emitter -> {
                    // Works on a clone so that currentMonthCalendar itself is not shifted to the
                    // next month.
                    Calendar cal = (Calendar) currentMonthCalendar.clone();
                    cal.set(Calendar.DAY_OF_MONTH, 1); // 月初
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    long startOfMonth = cal.getTimeInMillis(); // 月初时间戳

                    // The range is half-open, from the first of month M at 00:00 local time up to
                    // but not including the first of month M+1 at 00:00. add(MONTH, 1) rolls
                    // December into January of the next year.
                    cal.add(Calendar.MONTH, 1); // 下个月月初
                    long startOfNextMonth = cal.getTimeInMillis(); // 下月月初时间戳

                    // The database is read on the io scheduler and the list is emitted once; the
                    // result is delivered on the main thread.
                    emitter.onNext(DatabaseManager.getInstance(this).studyPlanDao().getByDateRange(startOfMonth, startOfNextMonth));
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // 在主线程更新UI
                    if (list.isEmpty()) {
                        // An empty month hides the list and shows the empty label.
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    } else {
                        binding.tvEmpty.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                        studyList.clear();
                        studyList.addAll(list);
                        // Hands the refreshed rows to the adapter.
                        adapter.addAllAndClear(studyList);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放弹窗
        if (addPlanDialog != null && addPlanDialog.isShowing()) {
            addPlanDialog.dismiss();
            addPlanDialog = null;
        }
        // 取消加载订阅
        if (loadPlanDisposable != null && !loadPlanDisposable.isDisposed()) {
            loadPlanDisposable.dispose();
        }
    }





}
