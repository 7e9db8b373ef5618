/*
 * Reads the app's own version name from the PackageManager and caches it in a static field. The
 * lookup repeats until a non-blank name has been stored.
 */
package com.qualalix.monsciergesdk.helpers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageHelper {
    /**
     * No PackageManager flags are requested, because versionName is filled in without extra
     * information.
     */
    private static final int FLAGS = 0;
    private static String _versionName;

    protected static PackageInfo getPackageInfo(Context context) {
        PackageInfo info = null;

        if (context != null) {
            PackageManager packageManager = getPackageManager(context);

            if (packageManager != null) {
                String packageName = getPackageName(context);

                try {
                    info = packageManager.getPackageInfo(packageName, FLAGS);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        return info;
    }

    protected static PackageManager getPackageManager(Context context) {
        return context != null ? context.getPackageManager() : null;
    }

    protected static String getPackageName(Context context) {
        return context != null ? context.getPackageName() : null;
    }

    /**
     * With a null context the cached name, which may still be null, is returned. A missing package
     * or a null versionName leaves the cache empty, so a later call tries again.
     */
    public static String getVersionName(Context context) {
        if (context != null && ResourceHelper.isNullOrWhiteSpace(_versionName)) {
            PackageInfo packageInfo = getPackageInfo(context);

            if (packageInfo != null) {
                _versionName = packageInfo.versionName;
            }
        }

        return _versionName;
    }
}
