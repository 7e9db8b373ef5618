/*
 * Wraps a platform spinner inside an inflated layout so it can be placed and styled as one view.
 * Adapter, selection, item listener and enabled state are forwarded to the inner spinner, and a
 * background set on this view goes to the inner views instead of to this one.
 */
package com.qualalix.monsciergesdk.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import com.qualalix.monsciergesdk.R;

public class Spinner extends LinearLayout {

    private ViewGroup _layout;
    private android.widget.Spinner _spinner;

    public Spinner(Context context) {
        this(context, null);
    }

    public Spinner(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public Spinner(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_spinner, this);
        this.setClickable(true);
        this._layout = (ViewGroup)this.findViewById(R.id.layout);
        this._spinner = (android.widget.Spinner)this.findViewById(R.id.spinner);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @SuppressWarnings("deprecation")
    private void setBackgroundV14(Drawable drawable){
        if(this._layout != null) this._layout.setBackgroundDrawable(drawable);
        if(this._spinner != null) this._spinner.setBackgroundDrawable(drawable);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setBackgroundV16(Drawable drawable) {
        if(this._layout != null) this._layout.setBackground(drawable);
    }

    public Object getSelectedItem(){
        return this._spinner != null ? this._spinner.getSelectedItem() : null;
    }

    public void setAdapter(SpinnerAdapter adapter){
        if(this._spinner != null) this._spinner.setAdapter(adapter);
    }

    @Override
    public void setBackground(Drawable drawable){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            this.setBackgroundV16(drawable);
        } else {
            this.setBackgroundV14(drawable);
        }
    }

    @Override
    public void setEnabled(boolean enabled){
        if(this._spinner != null) this._spinner.setEnabled(enabled);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener){
        if(this._spinner != null) this._spinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    public void setSelection(int position){
        if(this._spinner != null) this._spinner.setSelection(position);
    }
}
