/*
 * Checks that ScreenshotHelper.startScreenshot draws a view into a PNG named after its label in
 * the activity's external Pictures folder. Robolectric's native graphics mode is used so the
 * pixels are really drawn. A view not yet laid out gives null. Once it is laid out at 40 by 30,
 * the saved picture has those dimensions and its last pixel keeps the background colour.
 */
package com.qualalix.screenshotsdk.helpers;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotHelperTest {
    @Test
    public void aViewIsCapturedAsDrawnIntoANamedPicture() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setBackgroundColor(Color.RED);
        // Before layout the view's width and height are 0, and no file is returned.
        assertNull(ScreenshotHelper.startScreenshot(activity, view, "1_Place"));

        view.layout(0, 0, 40, 30);
        File file = ScreenshotHelper.startScreenshot(activity, view, "1_Place");
        assertEquals(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "1_Place.png"), file);
        Bitmap picture;
        try (FileInputStream in = new FileInputStream(file)) {
            picture = BitmapFactory.decodeStream(in);
        }
        assertEquals(40, picture.getWidth());
        assertEquals(30, picture.getHeight());
        // (39, 29) is the last pixel of a 40 by 30 bitmap, so the whole area was drawn.
        assertEquals(Color.RED, picture.getPixel(39, 29));
    }
}
