/*
 * Shows the study-plan screen: a list of plans stored in the local database, a daily check-in
 * button with a streak count, and a dialog for adding or editing a plan that also tries to place a
 * reminder event in the device calendar. Listing, deletion and all check-in work run on RxJava io
 * threads and return to the main thread to update views, while adding and updating a plan write to
 * the database directly from the dialog's click handlers. The dialog's state lives in the shared
 * addPlanDialog and dialogAddPlanBinding fields, which are rebuilt for every dialog. studyList
 * mirrors the rows last shown, so adapter and menu positions can be mapped back to entities.
 * Check-in steps run as a chain that shares one Disposable field, so only the latest step is
 * tracked.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.main.fra;

import kotlin.Unit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.ning.shenshii.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_data_poetry_1650.dao.DatabaseManager;
import com.ixrotra.new_data_poetry_1650.databinding.DialogAddPlanBinding;
import com.ixrotra.new_data_poetry_1650.databinding.FraMain03Binding;
import com.ixrotra.new_data_poetry_1650.entitys.CheckInEntity;
import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;
import com.ixrotra.new_data_poetry_1650.ui.adapter.StudyPlanAdapter;
import com.ixrotra.new_data_poetry_1650.ui.mime.plan.AllStudyPlanActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.plan.StudyTimerActivity;
import com.ixrotra.new_data_poetry_1650.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 学习计划页面
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    private static final String TAG = "ThreeMainFragment";

    /**
     * The date and time patterns split one instant into the dialog's two text fields, and
     * datetimeFormat parses them back after they are joined with a single space, so the three
     * patterns must stay consistent with each other.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final SimpleDateFormat datetimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Replaced each time a dialog is built; disposeDialogs dismisses it if it is still showing
     * when the view is destroyed.
     */
    private AlertDialog addPlanDialog;
    /**
     * Views of the dialog currently being filled in; initDialogBinding must run before the
     * validate, parse, picker or listener methods read it.
     */
    private DialogAddPlanBinding dialogAddPlanBinding;
    private StudyPlanAdapter adapter;
    /**
     * Copy of the rows last loaded, indexed the same way as the adapter, so a clicked position can
     * be turned back into the entity to edit, update or delete.
     */
    private List<StudyPlanEntity> studyList = new ArrayList<>();
    /**
     * One handle shared by the check-in chain (check in, then streak, then button text); each step
     * disposes the previous handle before storing its own, and disposeDialogs disposes whichever
     * one is current.
     */
    private Disposable checkInDisposable;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {
        // Creates the adapter that setupAdapterClickListeners later needs; the list stays empty
        // until showPlanList runs in onResume.
        setupRecyclerView();
        AdManager.getInstance().showBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Relies on the adapter having been created in initView.
        setupAdapterClickListeners();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Adding a plan waits until the interstitial ad flow finishes before the dialog opens.
        if (id == R.id.tv_add_plan) {
            AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onFinish() {
                    showAddPlanDialog();
                }
            });
        } else if (id == R.id.tv_dk) {
            performCheckIn();
        } else if (id == R.id.tv_more) {
            startActivity(new Intent(mContext, AllStudyPlanActivity.class));
        }
    }

    private void setupAdapterClickListeners() {
        // 开始按钮点击事件
        adapter.setOnStartClickListener(new StudyPlanAdapter.StudyPlanStartListener() {
            @Override
            public void onStartClick(int position, StudyPlanEntity entity) {
                StudyTimerActivity.start(mContext, entity);
            }
        });

        // item 点击事件
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Opens the edit/delete menu for that row; the position is later used to index
                // studyList.
                showPlanOptions(position);
            }
        });
    }

    /**
     * Looks up today's check-ins on an io thread and inserts one only if none exists, emitting
     * true when the day was already checked in and false after a new insert; the result is handled
     * on the main thread.
     */
    private void performCheckIn() {
        // 取消之前的打卡任务
        if (checkInDisposable != null && !checkInDisposable.isDisposed()) {
            checkInDisposable.dispose();
        }

        checkInDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                        // Inclusive bounds of the local day; any check-in stamped within them
                        // counts as today's.
                        long[] dayRange = getStartAndEndOfDay();
                        long startOfDay = dayRange[0];
                        long endOfDay = dayRange[1];

                        List<CheckInEntity> existingCheckIns = DatabaseManager.getInstance(mContext)
                                .checkInDao()
                                .getByDateRange(startOfDay, endOfDay);

                        if (!existingCheckIns.isEmpty()) {
                            emitter.onNext(true);
                        } else {
                            CheckInEntity checkInEntity = new CheckInEntity();
                            // Stores the actual time rather than midnight; the streak calculation
                            // truncates it to its day.
                            checkInEntity.setCheckInDate(System.currentTimeMillis());
                            checkInEntity.setRemark("每日学习打卡");
                            DatabaseManager.getInstance(mContext).checkInDao().insert(checkInEntity);
                            emitter.onNext(false);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean alreadyCheckedIn) throws Throwable {
                        handleCheckInResult(alreadyCheckedIn);
                    }
                });
    }

    /**
     * Only a new check-in triggers the streak refresh; an existing one just shows the
     * already-checked-in message.
     */
    private void handleCheckInResult(Boolean alreadyCheckedIn) {
        if (alreadyCheckedIn) {
            showToast("今日已打卡！");
        } else {
            showToast("打卡成功！");
            updateContinuousStudyDays();
        }
    }

    /**
     * Recounts the streak on an io thread, then on the main thread writes the label and chains
     * into updateCheckInButtonStatus. Called after a new check-in and on every resume.
     */
    private void updateContinuousStudyDays() {
        // Disposing here also cancels an earlier step of the chain that has not yet delivered.
        if (checkInDisposable != null && !checkInDisposable.isDisposed()) {
            checkInDisposable.dispose();
        }

        checkInDisposable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                        int continuousDays = calculateContinuousStudyDays();
                        String daysText = "已连续学习" + continuousDays + "天";
                        emitter.onNext(daysText);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String daysText) throws Throwable {
                        binding.tvLxdk.setText(daysText);
                        updateCheckInButtonStatus();
                    }
                });
    }

    /**
     * Counts the consecutive days, ending today, that have at least one check-in. The DAO query
     * runs on the calling thread; it is called only from the io-thread observable in
     * updateContinuousStudyDays.
     */
    private int calculateContinuousStudyDays() {
        List<CheckInEntity> allCheckIns = DatabaseManager.getInstance(mContext)
                .checkInDao()
                .getAll();

        // No records at all means a streak of 0.
        if (allCheckIns.isEmpty()) {
            return 0;
        }

        // 按日期降序排列
        allCheckIns.sort(new Comparator<CheckInEntity>() {
            @Override
            public int compare(CheckInEntity o1, CheckInEntity o2) {
                return Long.compare(o2.getCheckInDate(), o1.getCheckInDate());
            }
        });

        // Local midnight of today; a streak only counts if it includes today.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        int continuousDays = 0;
        // checkDate is the day the next matching record must fall on; it moves back one day per
        // match.
        Calendar checkDate = (Calendar) today.clone();

        for (int i = 0; i < allCheckIns.size(); i++) {
            CheckInEntity checkIn = allCheckIns.get(i);
            // Each record is truncated to its local day so several check-ins on the same day
            // compare equal.
            Calendar checkInCal = Calendar.getInstance();
            checkInCal.setTimeInMillis(checkIn.getCheckInDate());
            checkInCal.set(Calendar.HOUR_OF_DAY, 0);
            checkInCal.set(Calendar.MINUTE, 0);
            checkInCal.set(Calendar.SECOND, 0);
            checkInCal.set(Calendar.MILLISECOND, 0);

            // Example: records for today, today again, yesterday and three days ago. The first
            // today matches (1, checkDate becomes yesterday). The second today is later than
            // checkDate, falls through both branches and is skipped. Yesterday matches (2,
            // checkDate becomes two days ago). Three days ago is earlier, so the loop breaks and
            // returns 2. With no record for today, the newest record is already earlier than today
            // and the result is 0.
            if (checkInCal.getTimeInMillis() == checkDate.getTimeInMillis()) {
                continuousDays++;
                checkDate.add(Calendar.DAY_OF_YEAR, -1);
            } else if (checkInCal.getTimeInMillis() <= checkDate.getTimeInMillis()) {
                break;
            }
        }

        return continuousDays;
    }

    /**
     * Last step of the check-in chain: checks on an io thread whether today has a record and sets
     * the button label from that.
     */
    private void updateCheckInButtonStatus() {
        if (checkInDisposable != null && !checkInDisposable.isDisposed()) {
            checkInDisposable.dispose();
        }

        checkInDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                        long[] dayRange = getStartAndEndOfDay();
                        long startOfDay = dayRange[0];
                        long endOfDay = dayRange[1];

                        List<CheckInEntity> todayCheckIn = DatabaseManager.getInstance(mContext)
                                .checkInDao()
                                .getByDateRange(startOfDay, endOfDay);

                        emitter.onNext(!todayCheckIn.isEmpty());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean alreadyCheckedIn) throws Throwable {
                        updateCheckInButtonText(alreadyCheckedIn);
                    }
                });
    }

    private void updateCheckInButtonText(Boolean alreadyCheckedIn) {
        if (alreadyCheckedIn) {
            binding.tvDk.setText("已打卡");
        } else {
            binding.tvDk.setText("立即打卡");
        }
    }

    /**
     * Returns {start, end} of the current local day: midnight and 23:59:59.999, both inclusive.
     * For example, a call at 14:30 yields 00:00:00.000 and 23:59:59.999 of that same day.
     */
    private long[] getStartAndEndOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startOfDay = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long endOfDay = calendar.getTimeInMillis();

        return new long[]{startOfDay, endOfDay};
    }

    /**
     * Builds a fresh dialog binding with the default date and time, then opens it in add mode; -1
     * is passed only because add mode never reads position.
     */
    public void showAddPlanDialog() {
        initDialogBinding();
        initDefaultDateTime();
        createAndShowDialog(true, -1); // 添加模式，位置为-1
    }

    /**
     * Requires dialogAddPlanBinding to be initialized. isAddMode selects which confirm handler is
     * wired, and position is the studyList row used in edit mode.
     */
    private void createAndShowDialog(boolean isAddMode, int position) {
        addPlanDialog = new AlertDialog.Builder(mContext)
                .setView(dialogAddPlanBinding.getRoot())
                .create();

        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        if (addPlanDialog.getWindow() != null) {
            Window window = addPlanDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        setupDialogListeners(isAddMode, position);
        addPlanDialog.show();
    }

    private void initDialogBinding() {
        dialogAddPlanBinding = DialogAddPlanBinding.inflate(LayoutInflater.from(mContext));
    }

    /**
     * Defaults to ten minutes from now so the reminder lies in the future; at 23:55 both fields
     * roll over to 00:05 of the next day.
     */
    private void initDefaultDateTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 10);
        Date defaultDateTime = calendar.getTime();

        dialogAddPlanBinding.tvPlanDate.setText(dateFormat.format(defaultDateTime));
        dialogAddPlanBinding.tvRemindTime.setText(timeFormat.format(defaultDateTime));
    }

    private void setupDialogListeners(boolean isAddMode, int position) {
        // Both fields open the same picker; the flag decides which field receives the choice.
        dialogAddPlanBinding.tvPlanDate.setOnClickListener(v -> showDatePickerDialog(true));
        dialogAddPlanBinding.tvRemindTime.setOnClickListener(v -> showDatePickerDialog(false));
        // Cancel discards the input without saving anything.
        dialogAddPlanBinding.btnCancel.setOnClickListener(v -> addPlanDialog.dismiss());

        if (isAddMode) {
            dialogAddPlanBinding.btnConfirm.setOnClickListener(v -> handleAddPlan());
        } else {
            // Edit mode relabels the button and binds the row position, so confirming writes back
            // to that plan.
            dialogAddPlanBinding.btnConfirm.setText("更新计划");
            dialogAddPlanBinding.btnConfirm.setOnClickListener(v -> handleUpdatePlan(position));
        }
    }

    /**
     * Saves at once only when both calendar permissions are held; otherwise saving waits for the
     * permission prompt, and the dialog stays open until the prompt returns.
     */
    private void handleAddPlan() {
        if (validateInput()) {
            if (XXPermissionManager.isGranted(mContext, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                insertPlanAndAddToCalendar();
                addPlanDialog.dismiss();
            } else {
                requestCalendarPermissions();
            }
        }
    }

    /**
     * Edit-mode confirm: rebuilds the reminder time from the two fields, overwrites content and
     * date on the studyList entity in place, writes it to the database on this thread and reloads
     * the list. The finish flag is left as it was, and no calendar event is created or changed.
     */
    private void handleUpdatePlan(int position) {
        if (validateInput()) {
            try {
                String date = dialogAddPlanBinding.tvPlanDate.getText().toString();
                String time = dialogAddPlanBinding.tvRemindTime.getText().toString();
                String dateTimeStr = date + " " + time;
                // The joined text must match datetimeFormat. A mismatch throws ParseException,
                // which is handled below with a message while the dialog stays open.
                Date dateTime = datetimeFormat.parse(dateTimeStr);
                long reminderTime = dateTime.getTime();
                String learningObjectives = dialogAddPlanBinding.etLearningObjectives.getText().toString().trim();

                // 获取要更新的计划
                StudyPlanEntity planToUpdate = studyList.get(position);
                planToUpdate.setContent(learningObjectives);
                planToUpdate.setDate(reminderTime);

                // 更新数据库
                DatabaseManager.getInstance(mContext).studyPlanDao().update(planToUpdate);

                showToast("计划已更新");
                addPlanDialog.dismiss();
                showPlanList(); // 刷新列表
            } catch (ParseException e) {
                e.printStackTrace();
                showToast("日期格式错误，请重新选择");
            }
        }
    }

    /**
     * Only the learning objective is checked: an empty or whitespace-only entry shows an inline
     * error and blocks saving. Date and time are checked only later, by parsing.
     */
    private boolean validateInput() {
        String learningObjectives = dialogAddPlanBinding.etLearningObjectives.getText().toString().trim();
        if (learningObjectives.isEmpty()) {
            dialogAddPlanBinding.etLearningObjectives.setError("请输入学习目标");
            return false;
        }
        return true;
    }

    private void requestCalendarPermissions() {
        // Shows an explanatory prompt before asking. If permission is granted, the plan is saved
        // with its calendar reminder; if it is refused, the dialog closes and the plan is not
        // saved.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                ThreeMainFragment.this, true, true, "",
                "需要日历权限来设置学习计划提醒，否则无法在指定时间通知您", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                granted -> {
                    if (granted) {
                        insertPlanAndAddToCalendar();
                        addPlanDialog.dismiss();
                    } else {
                        addPlanDialog.dismiss();
                        showToast("请手动前往设置获取日历权限");
                    }
                },
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
        );
    }

    /**
     * Reads the dialog fields, stores a new unfinished plan, then tries to add a calendar reminder
     * for the same time. The database insert runs on the calling thread and is kept even when the
     * calendar step fails. The toast tells the user which case happened, and the list is reloaded
     * in both cases.
     */
    private void insertPlanAndAddToCalendar() {
        try {
            String date = dialogAddPlanBinding.tvPlanDate.getText().toString();
            String time = dialogAddPlanBinding.tvRemindTime.getText().toString();
            String dateTimeStr = date + " " + time;
            Date dateTime = datetimeFormat.parse(dateTimeStr);
            long reminderTime = dateTime.getTime();
            String learningObjectives = dialogAddPlanBinding.etLearningObjectives.getText().toString().trim();

            StudyPlanEntity studyPlanEntity = new StudyPlanEntity();
            studyPlanEntity.setContent(learningObjectives);
            studyPlanEntity.setDate(reminderTime);
            studyPlanEntity.setFinish(false);
            DatabaseManager.getInstance(mContext).studyPlanDao().insert(studyPlanEntity);

            // When no calendar account is found, addToCalendar shows its own toast as well, before
            // the message below.
            boolean calendarAdded = addToCalendar(learningObjectives, dateTime);
            if (calendarAdded) {
                showToast("计划已添加，将在指定时间提醒");
            } else {
                showToast("计划已保存，但日历提醒添加失败");
            }

            showPlanList();
        } catch (ParseException e) {
            e.printStackTrace();
            showToast("日期格式错误，请重新选择");
        }
    }

    /**
     * Creates a calendar event starting at startTime and attaches a reminder to it. Returns false
     * when no calendar id was found, write permission is missing, or either insert returns null. A
     * true result means both rows were inserted.
     */
    private boolean addToCalendar(String title, Date startTime) {
        long defaultCalendarId = getDefaultCalendarId();

        if (defaultCalendarId == -1) {
            showToast("无法获取日历账户，日历提醒添加失败");
            return false;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startTime);
        long startMillis = calendar.getTimeInMillis();

        // The event lasts 30 seconds: a start of 09:00:00 gives an end of 09:00:30.
        calendar.add(Calendar.SECOND, 30);
        long endMillis = calendar.getTimeInMillis();

        ContentResolver cr = mContext.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.CALENDAR_ID, defaultCalendarId);
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        // Times are stored as absolute millis, and the device zone is recorded with the event.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.ALL_DAY, 0);
        values.put(CalendarContract.Events.RRULE, (String) null);
        // Marks the event as having reminders; the reminder row itself is inserted below.
        values.put(CalendarContract.Events.HAS_ALARM, 1);

        if (!XXPermissionManager.isGranted(mContext, Manifest.permission.WRITE_CALENDAR)) {
            return false;
        }

        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        if (uri == null) {
            return false;
        }

        // The provider returns a URI ending in the new row id, and that id links the reminder to
        // this event.
        long eventId = Long.parseLong(uri.getLastPathSegment());

        values.clear();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        // Zero minutes makes the alert fire at the event start, which is the chosen reminder time.
        values.put(CalendarContract.Reminders.MINUTES, 0);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        Uri reminderUri = cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
        return reminderUri != null;
    }

    /**
     * Picks the primary calendar and falls back to the first calendar the provider returns. -1
     * means read permission is missing or no calendar exists, and addToCalendar treats that as a
     * failure.
     */
    private long getDefaultCalendarId() {
        long calendarId = -1;

        if (!XXPermissionManager.isGranted(mContext, Manifest.permission.READ_CALENDAR)) {
            return calendarId;
        }

        ContentResolver cr = mContext.getContentResolver();
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        String[] projection = new String[]{CalendarContract.Calendars._ID};

        String selection = CalendarContract.Calendars.IS_PRIMARY + " = 1";
        Cursor cursor = null;
        try {
            cursor = cr.query(calendarUri, projection, selection, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            } else {
                // The first cursor is closed before the variable is reused, because finally closes
                // only the last one.
                if (cursor != null) {
                    cursor.close();
                }
                cursor = cr.query(calendarUri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    calendarId = cursor.getLong(0);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return calendarId;
    }

    private void setupRecyclerView() {
        // Starts empty; rows arrive through updatePlanListUI.
        adapter = new StudyPlanAdapter(mContext, new ArrayList<>(), R.layout.item_study_plan);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new ItemDecorationPading(16));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the card picker seeded from the dialog's current date and time text. Depending on the
     * flag, it shows only the date columns or only the hour and minute columns.
     */
    private void showDatePickerDialog(boolean isDatePicker) {
        String currentDate = dialogAddPlanBinding.tvPlanDate.getText().toString();
        String currentTime = dialogAddPlanBinding.tvRemindTime.getText().toString();

        long initialTime;
        try {
            String dateTimeStr = currentDate + " " + currentTime;
            Date initialDate = datetimeFormat.parse(dateTimeStr);
            initialTime = initialDate.getTime();
        } catch (ParseException e) {
            // Field text that can't be parsed falls back to ten minutes from now, matching the
            // add-dialog default.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, 10);
            initialTime = calendar.getTimeInMillis();
        }

        CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(mContext)
                .setTitle(isDatePicker ? "选择日期" : "选择时间")
                .setDefaultTime(initialTime)
                .IL丨丨l(false)
                .Lil(false)
                .setThemeColor(Color.parseColor("#FF3097FF"))
                .setBackGroundModel(0);

        if (isDatePicker) {
            builder.setDisplayType(CardDatePickerDialog.YEAR, CardDatePickerDialog.MONTH, CardDatePickerDialog.DAY);
        } else {
            builder.setDisplayType(CardDatePickerDialog.HOUR, CardDatePickerDialog.MIN);
        }

        // The flag travels with the callback so the chosen value updates only the matching field.
        builder.setOnChoose("确定", new ThreeMainFragmentCallback(this, isDatePicker));

        CardDatePickerDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Writes a chosen timestamp into one dialog field: the date field for the date picker, the
     * time field otherwise. The other field keeps its text, and a null timestamp changes nothing.
     */
    public Unit onDateSelected(boolean isDatePicker, Long timestamp) {
        if (null != timestamp) {
            Date selectedDate = new Date(timestamp);

            if (isDatePicker) {
                dialogAddPlanBinding.tvPlanDate.setText(dateFormat.format(selectedDate));
            } else {
                dialogAddPlanBinding.tvRemindTime.setText(timeFormat.format(selectedDate));
            }
        }
        return null;
    }

    /**
     * Reloads every plan from the database on an io thread and renders the result on the main
     * thread. The returned subscription handle is not kept, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private void showPlanList() {
        Observable.create(new ObservableOnSubscribe<List<StudyPlanEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<StudyPlanEntity>> e) throws Throwable {
                        e.onNext(DatabaseManager.getInstance(mContext).studyPlanDao().getAll());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StudyPlanEntity>>() {
                    @Override
                    public void accept(List<StudyPlanEntity> list) throws Throwable {
                        updatePlanListUI(list);
                    }
                });
    }

    /**
     * An empty result shows the empty-state text and hides the list, leaving studyList and the
     * adapter untouched. Otherwise studyList is refilled first and then handed to the adapter,
     * which keeps adapter positions and studyList indexes aligned.
     */
    private void updatePlanListUI(List<StudyPlanEntity> list) {
        if (list.isEmpty()) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            studyList.clear();
            studyList.addAll(list);
            adapter.addAllAndClear(studyList);
        }
    }

    /**
     * The order of this array must match the cases in handlePlanOption.
     */
    private void showPlanOptions(int position) {
        new XPopup.Builder(getContext())
                .asCenterList("请选择", new String[]{"编辑", "删除"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int option, String text) {
                        // option is the menu index, where 0 is edit and 1 is delete. position is
                        // the list row that was tapped.
                        handlePlanOption(option, position);
                    }
                })
                .show();
    }

    /**
     * Any other option index is ignored.
     */
    private void handlePlanOption(int option, int position) {
        switch (option) {
            case 0: // 编辑
                showEditPlanDialog(position);
                break;
            case 1: // 删除
                deletePlan(position);
                break;
        }
    }

    /**
     * Reuses the add dialog in edit mode, prefilled from the studyList entry at position. The
     * stored millis are split back into date and time text using the same formats that parsing
     * expects.
     */
    private void showEditPlanDialog(int position) {
        StudyPlanEntity plan = studyList.get(position);

        // 初始化对话框并设置数据
        initDialogBinding();

        // 修改对话框标题
        dialogAddPlanBinding.textView.setText("更新计划");

        // 设置现有数据
        dialogAddPlanBinding.etLearningObjectives.setText(plan.getContent());

        Date planDate = new Date(plan.getDate());
        dialogAddPlanBinding.tvPlanDate.setText(dateFormat.format(planDate));
        dialogAddPlanBinding.tvRemindTime.setText(timeFormat.format(planDate));

        // 创建对话框
        createAndShowDialog(false, position);
    }

    /**
     * Deletes on an io thread, then on the main thread confirms the deletion and reloads the list
     * so the removed row disappears.
     */
    private void deletePlan(int position) {
        StudyPlanEntity plan = studyList.get(position);
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                        // The plan was taken from studyList on the main thread, so a refresh that
                        // rebuilds the list meanwhile can't change which plan is deleted.
                        DatabaseManager.getInstance(mContext).studyPlanDao().delete(plan);
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        showToast("删除成功");
                        showPlanList();
                    }
                });
    }

    /**
     * Dismisses a showing plan dialog and cancels the current check-in step. A dialog that is not
     * showing keeps its reference.
     */
    private void disposeDialogs() {
        if (addPlanDialog != null && addPlanDialog.isShowing()) {
            addPlanDialog.dismiss();
            addPlanDialog = null;
        }

        if (checkInDisposable != null && !checkInDisposable.isDisposed()) {
            checkInDisposable.dispose();
        }
    }

    /**
     * Each resume reloads the plans and restarts the check-in chain, so the list, the streak label
     * and the button text reflect the database as it stands at that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        showPlanList();
        updateContinuousStudyDays();
        AdManager.getInstance().showForScene(getActivity(), AdScene.PAGE_RESUME);
    }

    /**
     * Cleanup runs with the view so that a showing dialog and the pending check-in callback, which
     * writes to binding, are released along with it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposeDialogs();
    }
}
