package com.qualalix.connect;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.Navigation;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Predicate;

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
    private static ActivityController<ActivitySDK> _controller;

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
            finish();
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

    /**
     * Launches the app as the launcher does, in a new process (its statics as a process starts them), and waits
     * until its calls have come back.
     */
    static ActivitySDK start() throws Exception {
        return start(launchIntent());
    }

    /** The intent that the launcher starts the app with. */
    static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Puts the device, GPS on, at the position. */
    static void locate(Context context, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(location);
    }

    /** Launches the app with the intent, as {@link #start()} does. */
    static ActivitySDK start(Intent intent) throws Exception {
        reset(WebServiceHelper.class, "_cookieManager");
        reset(EventBus.class, "defaultInstance");
        _controller = Robolectric.buildActivity(ActivitySDK.class, intent).setup();
        settle();
        return _controller.get();
    }

    /**
     * Launches the app, then as a guest: welcome's "Get started", the brand's "Change location", the first category's
     * first place.
     */
    static ActivitySDK atPlace() throws Exception {
        ActivitySDK activity = start();
        activity.findViewById(R.id.doneButton).performClick();
        settle();
        activity.findViewById(R.id.changeLocationButton).performClick();
        settle();
        choosePlace(activity, 0);
        return activity;
    }

    /** On the place list: the category at the position, then its first place, below the list's header. */
    static void choosePlace(ActivitySDK activity, int category) throws InterruptedException {
        pick(activity.findViewById(android.R.id.list), category);
        pick(activity.findViewById(android.R.id.list), 1);
    }

    /** Ends the launched app once its calls are done, so that nothing of it runs on into the next launch. */
    static void finish() throws InterruptedException {
        if (_controller != null) {
            settle();
            _controller.pause().stop().destroy();
            _controller = null;
            settle();
        }
    }

    private static void reset(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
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

    /** Taps a list's row at the position, as a guest's finger does. */
    static void pick(ListView list, int position) throws InterruptedException {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        settle();
    }

    /** Taps the drawer's first entry that matches, as a guest's finger does. */
    static void tapDrawer(ActivitySDK activity, Predicate<Navigation> entry) throws InterruptedException {
        ListView drawer = activity.findViewById(R.id.leftListView);
        for (int i = 0; i < drawer.getCount(); i++) {
            if (entry.test((Navigation) drawer.getItemAtPosition(i))) {
                pick(drawer, i);
                return;
            }
        }
        throw new AssertionError("no such entry in the drawer");
    }

    /** Taps the shown view that reads the text, as a guest's finger does: the nearest clickable one takes it. */
    static void tap(View screen, String text) throws InterruptedException {
        View view = find(screen, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap reads " + text + ": " + texts(screen));
        }
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
