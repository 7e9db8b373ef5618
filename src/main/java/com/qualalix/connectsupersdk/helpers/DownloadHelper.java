/*
 * Builds a download URL from two string resources, a path and a URL-encoded file name, then hands
 * it to the Android DownloadManager, which saves the file under the public Downloads folder. The
 * path-based startDownload calls getDownloadUri, which calls getDownloadUrl, and then passes the
 * result to the Uri-based startDownload. A null at any step makes the later steps do nothing.
 */
package com.qualalix.connectsupersdk.helpers;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.qualalix.connectsupersdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class DownloadHelper {
    /**
     * Returns null for a null context so that startDownload can skip the enqueue instead of
     * failing.
     */
    protected static DownloadManager getDownloadService(Context context) {
        if (context != null) {
            return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        } else {
            return null;
        }
    }

    public static Uri getDownloadUri(Context context, String path, String fileName) {
        Uri uri = null;
        String downloadUrl = getDownloadUrl(context, path, fileName);
        // If isNullOrWhiteSpace flags the URL, the Uri stays null, and startDownload then treats
        // the call as having nothing to do.
        if (!ResourceHelper.isNullOrWhiteSpace(downloadUrl)) {
            uri = Uri.parse(downloadUrl);
        }
        return uri;
    }

    /**
     * Joins web_service, download_service, the raw path, a slash and the encoded name. For path
     * "docs" and name "a b.pdf", the tail is "docs/a+b.pdf", because URLEncoder turns spaces into
     * plus signs while the path is not encoded. Returns null when the context is null, when
     * isNullOrWhiteSpace flags the path or name, or when encoding throws.
     */
    protected static String getDownloadUrl(Context context, String path, String fileName) {
        String url = null;
        if (context != null && !ResourceHelper.isNullOrWhiteSpace(fileName) && !ResourceHelper.isNullOrWhiteSpace(path)) {
            String utf8 = ResourceHelper.getUTF8();
            try {
                url = ResourceHelper.getString(context, R.string.web_service) + ResourceHelper.getString(context, R.string.download_service) + path + "/" + URLEncoder.encode(fileName, utf8);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    public static void startDownload(Context context, Uri uri, String fileName) {
        if (!ResourceHelper.isNullOrWhiteSpace(fileName) && uri != null) {
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // The file name serves both as the saved file's name and as the notification title,
            // and the notification stays visible after the download completes.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle(fileName);
            DownloadManager downloadManager = getDownloadService(context);
            if (downloadManager != null) {
                // The toast and the enqueue happen only when a DownloadManager was obtained.
                ToastHelper.show(context, R.string.downloading);
                downloadManager.enqueue(request);
            }
        }
    }

    public static void startDownload(Context context, String path, String fileName) {
        Uri uri = getDownloadUri(context, path, fileName);
        startDownload(context, uri, fileName);
    }
}
