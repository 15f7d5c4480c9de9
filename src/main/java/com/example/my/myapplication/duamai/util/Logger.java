/*
 * Writes debug messages under one fixed tag so the app's logs can be filtered together.
 */
package com.example.my.myapplication.duamai.util;

import android.util.Log;

public class Logger {
    public static void log(String message) {
        Log.d("duamai", message);
    }
}
