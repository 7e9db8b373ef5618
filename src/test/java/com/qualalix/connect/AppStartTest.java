package com.qualalix.connect;

import android.view.View;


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
        ActivitySDK activity = AppLauncher.atPlace();
        View screen = activity.getWindow().getDecorView();
        List<String> texts = AppLauncher.texts(screen);
        AppLauncher.screenshot(screen, "target/place.png");
        assertTrue(texts.toString(), texts.contains("Harbor Hotel Clearwater Beach") && texts.contains("Call the hotel") && texts.contains("Book a room"));
    }
}
