package com.qualalix.monsciergesdk.helpers;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.asynctasks.GetImageAsyncTask;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.widgets.ImageViewRequestModel;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Loads images from the image service, sized and cropped by the service, through
 * GetImageAsyncTask, which keeps each one in the cache directory.
 */
public class ImageHelper {
    private static ImageHelper _instance;

    private final Context _context;

    protected ImageHelper(Context context) {
        _context = context;
    }

    /**
     * One helper for the whole application. Null for a null context.
     */
    public static ImageHelper getInstance(Context context) {
        if (_instance == null && context != null) {
            _instance = new ImageHelper(context.getApplicationContext());
        }

        return _instance;
    }

    /**
     * The image service's URL for the named image at the given size and mode. For example, "lobby.jpg"
     * in mode Zoom at 300 × 200 gives
     * "[web_service][image_service]?name=lobby.jpg&imageMode=Zoom&width=300&height=200&cropAnchorTop=false&png=false".
     * Null without a context or a name.
     */
    public static Uri getImageUri(Context context, String name, String imageMode, int width, int height, boolean cropAnchorTop, boolean png) {
        Uri uri = null;

        if (context != null && !ResourceHelper.isNullOrWhiteSpace(name)) {
            String utf8 = ResourceHelper.getUTF8();

            try {
                String url = ResourceHelper.getString(context, R.string.web_service) + ResourceHelper.getString(context, R.string.image_service)
                        + "?name=" + URLEncoder.encode(name, utf8) + "&imageMode=" + imageMode + "&width=" + String.valueOf(width) + "&height=" + String.valueOf(height)
                        + "&cropAnchorTop=" + String.valueOf(cropAnchorTop) + "&png=" + String.valueOf(png);

                uri = Uri.parse(url);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return uri;
    }

    public static Uri getImageUri(Context context, String name, ImageModes imageMode, int width, int height, boolean cropAnchorTop, boolean png) {
        String imageModeString = (imageMode != null) ? imageMode.toString() : null;

        return getImageUri(context, name, imageModeString, width, height, cropAnchorTop, png);
    }

    /**
     * True when the name ends in ".png", in any case.
     */
    public static boolean isPng(String name) {
        String extension = FileHelper.getExtensionOrEmpty(name);

        return extension.equalsIgnoreCase(FileHelper.EXTENSION_PNG);
    }

    /**
     * Loads the image in the background for the view that shows it. The listener hears
     * onGetImageComplete with the view, the image and its bitmap, or onGetImageError when no
     * bitmap came.
     */
    public void getImage(final ImageHelperListener imageHelperListener, final IndeterminateImageView indeterminateImageView, Image image) {
        if (image != null) {
            AsyncTaskListener asyncTaskListener = new AsyncTaskListener() {
                @Override
                public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
                    Image image = (asyncTaskResponse != null) ? (Image)asyncTaskResponse.getResult() : null;

                    if (imageHelperListener != null && image != null) {
                        ImageViewRequestModel imageViewRequestModel = new ImageViewRequestModel(indeterminateImageView, image);
                        imageViewRequestModel._bitmap = image.getBitmap();

                        if (imageViewRequestModel._bitmap != null) {
                            imageHelperListener.onGetImageComplete(imageViewRequestModel);
                        }
                        else {
                            imageHelperListener.onGetImageError(imageViewRequestModel);
                        }
                    }
                }
            };

            new GetImageAsyncTask(_context, asyncTaskListener, image).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
