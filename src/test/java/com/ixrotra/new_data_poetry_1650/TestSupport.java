package com.ixrotra.new_data_poetry_1650;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.RoomDatabase;

import com.ixrotra.new_data_poetry_1650.dao.AppDatabase;
import com.ixrotra.new_data_poetry_1650.dao.DatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import standin.calendar.CalendarStandInProvider;
import standin.server.ResourceServer;

/** Base and helpers of the tests: the resource server and calendar stand-ins, synchronous Rx, fresh databases. */
public abstract class TestSupport {
    private static ResourceServer server;

    /** Starts the resource server stand-in once and points resource.example at it; Rx runs synchronously. */
    @Before
    public void setUpStandIns() throws Exception {
        if (server == null) {
            server = ResourceServer.start();
        }
        System.setProperty("resource.example", server.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.setupContentProvider(CalendarStandInProvider.class, CalendarContract.AUTHORITY);
    }

    /** Undoes setUpStandIns and closes the databases, whose singletons outlive a test. */
    @After
    public void tearDownStandIns() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        clear(DatabaseManager.class);
        clear(AppDatabase.class);
    }

    private static void clear(Class<?> type) throws Exception {
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        RoomDatabase db = (RoomDatabase) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }

    public static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** The texts of the visible TextViews under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
