package main.java.com.mindscapehq.android.raygun4android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Raygun4Android crash reporter, which no registry serves. It holds only the
 * members the app calls. It sends nothing: a crash it is handed is written to the log, and then
 * goes on to the handler that was there before.
 */
public class RaygunClient {
    private static final String TAG = "RaygunClient";

    private static Context _context;

    public static void Init(Context context) {
        _context = context;
    }

    public static void AttachExceptionHandler() {
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        if (!(defaultHandler instanceof RaygunUncaughtExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new RaygunUncaughtExceptionHandler(defaultHandler));
        }
    }

    private static class RaygunUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler _defaultHandler;

        RaygunUncaughtExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
            _defaultHandler = defaultHandler;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            String packageName = (_context != null) ? _context.getPackageName() : null;

            Log.e(TAG, "Crash in " + packageName + " on thread " + thread.getName(), throwable);

            if (_defaultHandler != null) {
                _defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
