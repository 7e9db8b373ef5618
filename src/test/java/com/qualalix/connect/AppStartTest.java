package com.qualalix.connect;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.dataservice.DataService;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private DataService _dataService;

    @Before
    public void startDataService() throws Exception {
        _dataService = DataService.start(8089);
    }

    @After
    public void stopDataService() throws Exception {
        _dataService.stop();
    }

    @Test
    public void startsOnWelcomeThenShowsThePlace() throws Exception {
        ActivitySDK activity = AppLauncher.start();
        View screen = activity.getWindow().getDecorView();
        System.out.println(AppLauncher.texts(screen));
        activity.findViewById(com.qualalix.hyattregencyclearwater.R.id.doneButton).performClick();
        AppLauncher.settle();
        List<String> texts = AppLauncher.texts(screen);
        System.out.println(texts);
        activity.findViewById(com.qualalix.hyattregencyclearwater.R.id.changeLocationButton).performClick();
        AppLauncher.settle();
        System.out.println(AppLauncher.texts(screen));
        android.widget.ListView list = activity.findViewById(android.R.id.list);
        System.out.println(list + " " + (list == null ? 0 : list.getCount()));
        for (int i = 0; list != null && i < list.getCount(); i++) System.out.println(i + ": " + list.getItemAtPosition(i));
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        AppLauncher.settle();
        System.out.println(AppLauncher.texts(screen));
        AppLauncher.screenshot(screen, "target/after.png");
        assertTrue(texts.toString(), texts.size() > 0);
    }
}
