/*
 * Every key lives in one private SharedPreferences file, and the runtime type of the value or
 * default picks the typed getter or putter. A key must be read with a default of the type it was
 * stored with, or SharedPreferences throws ClassCastException.
 */
package com.example.my.myapplication.duamai.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept in the app's SharedPreferences, stored by the type of the value. */
public class Preferences {

    private static SharedPreferences of(Context context) {
        return context.getSharedPreferences("duamai", Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = of(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        // A null default lands here and reads as a string. A Float or any other unmatched type
        // throws on the String cast.
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = of(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value reaches putString, which removes the key. Types other than String throw
            // on the cast.
            editor.putString(key, (String) value);
        }
        // apply updates memory at once and writes to disk in the background, so a read right after
        // already sees the value.
        editor.apply();
    }
}
