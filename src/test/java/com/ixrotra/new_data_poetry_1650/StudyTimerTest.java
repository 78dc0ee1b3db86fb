package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;
import com.ixrotra.new_data_poetry_1650.ui.mime.plan.StudyTimerActivity;
import com.ning.shenshii.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The timer reads System.currentTimeMillis(), which Robolectric moves with its clock only in instrumented classes. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ixrotra.new_data_poetry_1650.ui.mime.plan")
public class StudyTimerTest extends TestSupport {
    private StudyTimerActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id, long thenSeconds) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(thenSeconds));
    }

    /** Start, mm:ss, pause, resume and stop; the plan is marked finished; tips only while running. */
    @Test
    public void startPauseResumeStop() {
        StudyPlanEntity plan = new StudyPlanEntity();
        plan.setContent("背诵");
        TestSupport.db().studyPlanDao().insert(plan);
        plan = TestSupport.db().studyPlanDao().getAll().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyTimerActivity.class)
                .putExtra("extra_study_plan", plan);
        activity = Robolectric.buildActivity(StudyTimerActivity.class, intent).setup().get();
        assertEquals("00:00", text(R.id.tv_timer));

        click(R.id.btn_start_pause, 65);
        assertEquals("暂停计时", text(R.id.btn_start_pause));
        assertTrue(text(R.id.tv_tips).matches("当前有\\d+人与你一起学习"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_tips).getVisibility());
        assertTrue(text(R.id.tv_timer), text(R.id.tv_timer).matches("01:0[45]"));
        assertTrue(TestSupport.db().studyPlanDao().getAll().get(0).isFinish());

        String paused = text(R.id.tv_timer);
        click(R.id.btn_start_pause, 30);
        assertEquals("开始计时", text(R.id.btn_start_pause));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_tips).getVisibility());
        assertEquals(paused, text(R.id.tv_timer));

        click(R.id.btn_start_pause, 10);
        assertEquals("暂停计时", text(R.id.btn_start_pause));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_tips).getVisibility());
        assertTrue(text(R.id.tv_timer), text(R.id.tv_timer).matches("01:1[3-5]"));

        click(R.id.btn_stop, 0);
        assertTrue(activity.isFinishing());
    }

    /** Pausing between two ticks keeps the time since the last tick: two pauses 0.6 s after a tick make 1.2 s, shown as 00:01. */
    @Test
    public void pauseBetweenTicksKeepsTheTime() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyTimerActivity.class)
                .putExtra("extra_study_plan", new StudyPlanEntity());
        activity = Robolectric.buildActivity(StudyTimerActivity.class, intent).setup().get();
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.btn_start_pause).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        assertEquals("00:01", text(R.id.tv_timer));
    }

    /** Without the plan extra the screen closes with 学习计划数据错误. */
    @Test
    public void missingPlanClosesScreen() {
        activity = Robolectric.buildActivity(StudyTimerActivity.class).setup().get();
        assertEquals("学习计划数据错误", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
