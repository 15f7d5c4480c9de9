/*
 * Turns video ids held as text into longs.
 */
package com.example.my.myapplication.duamai.util;

public class IdUtil {
    /** The numeric id that the video list takes, from the id as an order carries it. */
    public static long convert(String videoId) {
        // Surrounding whitespace is trimmed first. Null throws NullPointerException; non-digit
        // text or a value beyond the long range throws NumberFormatException.
        return Long.parseLong(videoId.trim());
    }
}
