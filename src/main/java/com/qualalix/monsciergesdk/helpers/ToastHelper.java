/*
 * Shows a long, vertically centred toast whose view is inflated from the SDK's view_toast layout,
 * with the message placed in its toastTextView. The two shorter show overloads resolve a string
 * resource or supply no root, and both end in show(Context, ViewGroup, String). Nothing is shown
 * for a null context, because then no inflater is found.
 */
package com.qualalix.monsciergesdk.helpers;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.qualalix.monsciergesdk.R;

public abstract class ToastHelper {
    protected static LayoutInflater getLayoutInflater(Context context) {
        return context != null ? (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) : null;
    }

    /**
     * A zero or unknown string id gives null text, and the toast is still shown with an empty text
     * view.
     */
    public static void show(Context context, int stringId) {
        String string = ResourceHelper.getString(context, stringId);
        show(context, string);
    }

    public static void show(Context context, ViewGroup rootViewGroup, String string) {
        LayoutInflater layoutInflater = getLayoutInflater(context);

        if (layoutInflater != null) {
            // A root only supplies layout parameters. The layout is not attached to it, and the
            // inflated layout itself becomes the toast's view.
            boolean isAttached = false;
            View inflatedView = layoutInflater.inflate(R.layout.view_toast, rootViewGroup, isAttached);

            if (inflatedView != null) {
                TextView textView = (TextView) inflatedView.findViewById(R.id.toastTextView);

                if (textView != null) {
                    textView.setText(string);
                }

                Toast toast = new Toast(context);
                // Gravity.CENTER_VERTICAL with zero x and y offsets places the toast at mid-height
                // of the screen.
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(inflatedView);
                toast.show();
            }
        }
    }

    public static void show(Context context, String string) {
        show(context, (ViewGroup) null, string);
    }
}
