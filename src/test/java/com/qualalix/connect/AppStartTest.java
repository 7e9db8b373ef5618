package com.qualalix.connect;

import android.view.View;
import android.widget.ListView;

import com.qualalix.hyattregencyclearwater.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import stubs.dataservice.DataService;

import static org.junit.Assert.assertTrue;

/**
 * The app starts from its launcher against the stand-in and shows the seed data's place screen: welcome, brand,
 * "Change location", the first place of the list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private DataService _dataService;

    @Before
    public void startDataService() throws Exception {
        _dataService = DataService.start(8089);
    }

    @After
    public void stopDataService() throws Exception {
        AppLauncher.finish();
        _dataService.stop();
    }

    @Test
    public void startsOnWelcomeThenShowsThePlace() throws Exception {
        ActivitySDK activity = AppLauncher.start();
        View screen = activity.getWindow().getDecorView();
        activity.findViewById(R.id.doneButton).performClick();
        AppLauncher.settle();
        activity.findViewById(R.id.changeLocationButton).performClick();
        AppLauncher.settle();
        ListView list = activity.findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        AppLauncher.settle();
        List<String> texts = AppLauncher.texts(screen);
        AppLauncher.screenshot(screen, "target/place.png");
        assertTrue(texts.toString(), texts.contains("Harbor Hotel Clearwater Beach") && texts.contains("Call the hotel") && texts.contains("Book a room"));
    }
}
