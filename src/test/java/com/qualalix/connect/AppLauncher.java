package com.qualalix.connect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import stubs.dataservice.DataService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, as a device does it: starts the data service's stand-in, launches the manifest's launcher
 * activity, waits for its calls, then prints the texts on the screen and saves a screenshot to target/screen.png.
 * Run: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        DataService dataService = DataService.start(8089);
        try {
            ActivitySDK activity = start();
            View screen = activity.getWindow().getDecorView();
            for (String text : texts(screen)) {
                System.out.println(text);
            }
            screenshot(screen, "target/screen.png");
        } finally {
            dataService.stop();
        }
    }

    static void screenshot(View screen, String path) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Launches the app as the launcher does and waits until its calls have come back. */
    static ActivitySDK start() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivitySDK activity = Robolectric.buildActivity(ActivitySDK.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper, its clock going with the real one, until no task is running or waiting. */
    static void settle() throws InterruptedException {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int quiet = 0;
        for (int i = 0; i < 300 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            boolean busy = executor.getActiveCount() > 0 || !executor.getQueue().isEmpty();
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    /** The texts of the text views shown on the screen, in the order of the view tree. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    texts.addAll(texts(group.getChildAt(i)));
                }
            }
        }
        return texts;
    }
}
