/*
 * Runs the app under Robolectric and walks through its first screens. It starts a local resource
 * server, publishes the server's address through a system property and registers a calendar
 * content provider. It then launches the launcher, accepts the consent dialog and visits each
 * bottom tab, printing the visible texts and saving a PNG of each screen. The tab loop relies on
 * the tab names, the tab buttons and the fragment tags all lining up by index.
 */
package com.ixrotra.new_data_poetry_1650;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixrotra.new_data_poetry_1650.ui.mime.launcher.LauncherActivity;
import com.ning.shenshii.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.calendar.CalendarStandInProvider;
import standin.server.ResourceServer;

/**
 * The start command (README): runs the app in its host, Robolectric, with the resource server and
 * calendar stand-ins, accepts the consent dialog, and for each screen it reaches prints the
 * visible texts and writes a screenshot to target/screens. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * The relative path resolves against the working directory of the test JVM.
     */
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        ResourceServer server = ResourceServer.start();
        // This is set before any activity is built, so code that reads the property at startup
        // sees the server's address.
        System.setProperty("resource.example", server.baseUrl());
        // Registering under CalendarContract.AUTHORITY routes the app's calendar queries and
        // inserts to this provider instead of the device calendar.
        Robolectric.setupContentProvider(CalendarStandInProvider.class, CalendarContract.AUTHORITY);
        screens.mkdirs();

        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // After setup the consent dialog is the latest dialog shown; clicking its yes button is
        // what lets the launcher go on to the main screen that next() waits for.
        Dialog consent = ShadowDialog.getLatestDialog();
        show("0-consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.vtb_btn_yes).performClick();

        FragmentActivity main = TestSupport.next(launcher);
        String[] tabs = {"1-home", "2-poetry", "3-plans", "4-mine"};
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(buttons[i]).performClick();
            settle();
            // Pages carry the tags f0 to f3, so tab i must map to page i, or the lookup returns
            // the wrong fragment or null.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            print(tabs[i], page.requireView());
            save(tabs[i], main.getWindow().getDecorView());
        }
        server.stop();
    }

    /** Lets the downloads on the io threads and their results on the main thread come in. */
    private void settle() throws InterruptedException {
        // Thirty rounds of idling plus 100 ms sleeps give background work about three seconds to
        // post its results back to the main looper.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private void show(String name, View view) throws Exception {
        print(name, view);
        save(name, view);
    }

    private void print(String name, View view) {
        System.out.println(name + ": " + String.join(" | ", TestSupport.texts(view)).replace('\n', ' '));
    }

    private void save(String name, View view) throws Exception {
        // The view must already be laid out, since a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
