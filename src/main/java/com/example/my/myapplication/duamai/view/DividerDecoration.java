/*
 * A list divider whose drawable comes from a resource id instead of the theme's listDivider. An
 * unknown id throws in the constructor.
 */
package com.example.my.myapplication.duamai.view;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.example.my.myapplication.duamai.util.AppUtil;

/** Draws the given drawable between the items of a list. */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int orientation, int drawableRes) {
        super(context, orientation);
        setDrawable(AppUtil.getDrawable(context, drawableRes));
    }
}
