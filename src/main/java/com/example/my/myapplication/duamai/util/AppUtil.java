/*
 * Small helpers: the build's version name, and a drawable lookup through Context.getDrawable,
 * which throws for an unknown id.
 */
package com.example.my.myapplication.duamai.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.example.my.myapplication.duamai.BuildConfig;

public class AppUtil {
    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
