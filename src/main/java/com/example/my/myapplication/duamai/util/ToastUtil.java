/*
 * Shows short or long toasts through the application object, so no activity is needed. The object
 * must already exist, since mInstance is null before SampleApplicationLike.onCreate runs.
 */
package com.example.my.myapplication.duamai.util;

import android.widget.Toast;

import com.example.my.myapplication.duamai.base.SampleApplicationLike;

public class ToastUtil {
    public static void show(String text) {
        Toast.makeText(SampleApplicationLike.mInstance, text, Toast.LENGTH_SHORT).show();
    }

    public static void showText(String text) {
        Toast.makeText(SampleApplicationLike.mInstance, text, Toast.LENGTH_LONG).show();
    }
}
