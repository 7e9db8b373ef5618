package com.qualalix.screenshotsdk.helpers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures a view as it is drawn now and writes it as "<name>.png" to the app's pictures
 * directory on external storage, where a screenshot run collects the files.
 */
public abstract class ScreenshotHelper {
    /**
     * Returns the file written, or null when there is no activity, view, name or directory, the
     * view has no size yet, or writing fails.
     */
    public static File startScreenshot(Activity activity, View view, String name) {
        File file = null;

        if (activity != null && view != null && !ResourceHelper.isNullOrWhiteSpace(name) && view.getWidth() > 0 && view.getHeight() > 0) {
            File directory = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

            if (directory != null) {
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);

                FileOutputStream fileOutputStream = null;
                try {
                    directory.mkdirs();
                    file = new File(directory, name + ".png");
                    fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    file = null;
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                bitmap.recycle();
            }
        }

        return file;
    }
}
