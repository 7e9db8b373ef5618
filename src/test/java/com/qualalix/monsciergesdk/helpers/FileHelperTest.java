/*
 * Writes a small solid-blue RGB_565 bitmap to the cache directory as a PNG. FileHelper.decodeFile
 * must then read it back at the same size, config and colour. A missing file must give null.
 */
package com.qualalix.monsciergesdk.helpers;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileHelperTest {
    @Test
    public void cachedImageIsReadBackAtItsOwnSize() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.RGB_565);
        image.eraseColor(Color.BLUE);
        File file = new File(context.getCacheDir(), "Image-1.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The 2048 by 2048 limits are far above 40 by 30, so the image comes back at its own size.
        Bitmap read = FileHelper.decodeFile(context.getCacheDir(), "Image-1.png", true, 2048, 2048);
        assertEquals(40, read.getWidth());
        assertEquals(30, read.getHeight());
        assertEquals(Bitmap.Config.RGB_565, read.getConfig());
        // Pure blue is exactly representable in RGB_565, so the centre pixel matches Color.BLUE
        // with no rounding.
        assertEquals(Color.BLUE, read.getPixel(20, 15));
        // A file that does not exist yields null rather than an exception.
        assertNull(FileHelper.decodeFile(context.getCacheDir(), "Image-2.png", false, 2048, 2048));
    }
}
