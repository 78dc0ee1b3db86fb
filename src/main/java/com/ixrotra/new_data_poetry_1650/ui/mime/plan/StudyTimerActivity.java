/*
 * Runs a minutes-and-seconds stopwatch for one study plan passed in the launching intent. While
 * the timer is running and not paused, a Handler reposts timerRunnable every second. Elapsed time
 * is recomputed from the wall clock minus totalStartTime rather than counted tick by tick, and
 * resuming shifts totalStartTime forward by the length of the pause. The first start also writes
 * the plan back as finished, once per screen instance. Stop and destroy remove pending ticks.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.ning.shenshii.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.new_data_poetry_1650.dao.DatabaseManager;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityStudyTimerBinding;
import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;

import java.util.Random;

public class StudyTimerActivity extends BaseActivity<ActivityStudyTimerBinding, BasePresenter> {

    /**
     * The same key is written by start and read by initView.
     */
    private static final String EXTRA_STUDY_PLAN = "extra_study_plan";
    private StudyPlanEntity studyPlanEntity;
    private boolean isRunning = false;
    private boolean isPaused = false;
    /**
     * elapsedTime holds the milliseconds counted so far. totalStartTime is the wall-clock instant
     * the count would have begun without pauses; for example, resuming at time T with 5000 ms
     * elapsed sets it to T minus 5000.
     */
    private long elapsedTime = 0;
    private long totalStartTime = 0;
    /**
     * Limits the database update in updateFinishStatus to the first start.
     */
    private boolean isFinishUpdated = false;

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so ticks run
     * on the UI thread and may update the views.
     */
    private Handler handler = new Handler();
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // This check stops the loop when a tick was already queued before a pause or a stop.
            if (isRunning && !isPaused) {
                elapsedTime = System.currentTimeMillis() - totalStartTime;
                updateTimerDisplay();
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The plan travels as a Serializable extra and is read back with getSerializableExtra in
     * initView.
     */
    public static void start(Context context, StudyPlanEntity studyPlanEntity) {
        context.startActivity(new Intent(context, StudyTimerActivity.class)
                .putExtra(EXTRA_STUDY_PLAN, studyPlanEntity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_study_timer);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        studyPlanEntity = (StudyPlanEntity) getIntent().getSerializableExtra(EXTRA_STUDY_PLAN);
        // Without a plan there is nothing to time or update, so the screen closes.
        if (studyPlanEntity == null) {
            Toast.makeText(this, "学习计划数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Shows 00:00, because elapsedTime starts at zero.
        updateTimerDisplay();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.btn_start_pause:
                // After a pause isRunning stays true, so only the first press takes this branch;
                // later presses toggle between pause and resume through isPaused.
                if (!isRunning) {
                    startTimer();
                    binding.btnStartPause.setText("暂停计时");
                    showTips();
                    updateFinishStatus();
                } else {
                    if (isPaused) {
                        resumeTimer();
                        binding.btnStartPause.setText("暂停计时");
                        showTips();
                    } else {
                        pauseTimer();
                        binding.btnStartPause.setText("开始计时");
                        hideTips();
                    }
                }

                break;
            case R.id.btn_stop:
                // The elapsed time is not saved anywhere before the screen closes.
                stopTimer();
                hideTips();
                finish();
                break;
        }
    }

    private void startTimer() {
        isRunning = true;
        isPaused = false;
        // On the first start elapsedTime is 0, so counting begins now.
        totalStartTime = System.currentTimeMillis() - elapsedTime;
        handler.post(timerRunnable);
    }

    private void pauseTimer() {
        isPaused = true;
        // Freezes the count at the moment of the pause so that resumeTimer can continue from it.
        elapsedTime = System.currentTimeMillis() - totalStartTime;
        handler.removeCallbacks(timerRunnable);
    }

    private void resumeTimer() {
        isPaused = false;
        totalStartTime = System.currentTimeMillis() - elapsedTime;
        handler.post(timerRunnable);
    }

    private void stopTimer() {
        isRunning = false;
        isPaused = false;
        handler.removeCallbacks(timerRunnable);
    }

    private void updateTimerDisplay() {
        // Minutes do not wrap at 60. For example, 3,725,000 ms is 3725 s, which is 62 min 5 s and
        // shows as "62:05".
        long seconds = elapsedTime / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;

        String timeText = String.format("%02d:%02d", minutes, seconds);
        binding.tvTimer.setText(timeText);
    }

    private void showTips() {
        Random random = new Random();
        // nextInt(9001) yields 0 to 9000, so the number shown is 999 to 9999 and changes on each
        // start or resume.
        String tips = "当前有" + (random.nextInt(9001) + 999) + "人与你一起学习";
        binding.tvTips.setText(tips);
        binding.tvTips.setVisibility(View.VISIBLE);
    }

    private void hideTips() {
        binding.tvTips.setVisibility(View.GONE);
    }

    private void updateFinishStatus() {
        if (!isFinishUpdated) {
            isFinishUpdated = true;
            // The plan is marked finished as soon as timing first starts, not when it stops.
            studyPlanEntity.setFinish(true);
            DatabaseManager.getInstance(this).studyPlanDao().update(studyPlanEntity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, timerRunnable included.
        handler.removeCallbacksAndMessages(null);
    }
}
