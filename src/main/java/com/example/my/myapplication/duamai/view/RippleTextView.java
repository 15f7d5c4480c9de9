/*
 * Adds a pressed-state ripple in a fixed color as the view's foreground, leaving its background
 * free.
 */
package com.example.my.myapplication.duamai.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that ripples when pressed. */
public class RippleTextView extends TextView {

    public RippleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setForeground(new RippleDrawable(ColorStateList.valueOf(0x33000000), null, null));
    }
}
