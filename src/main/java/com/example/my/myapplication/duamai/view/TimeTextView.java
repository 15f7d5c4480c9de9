/*
 * Runs a countdown by reposting one Runnable on the view every second. Each run shows the
 * remaining time and then decrements it. At zero, the run calls the listener once and stops
 * reposting. The first tick runs synchronously inside startCountDown, so it must be called on the
 * main thread.
 */
package com.example.my.myapplication.duamai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Counts down once a second, showing prefix + hh:mm:ss + suffix, and tells its listener when the
 * time is up.
 */
public class TimeTextView extends TextView {

    public interface OnTimeEndListener {
        void onTimeEnd();
    }

    private OnTimeEndListener onTimeEndListener;
    private String prefix;
    private String suffix;
    private long seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A start value of 0 or less ends at once, without ever showing a time.
            if (seconds <= 0) {
                if (onTimeEndListener != null) {
                    onTimeEndListener.onTimeEnd();
                }
                return;
            }
            // For example, 3725 seconds gives 3725/3600 = 1, 3725%3600/60 = 2 and 3725%60 = 5,
            // shown as 01:02:05. More than 99 hours just widens the first field.
            setText(prefix + String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60) + suffix);
            seconds--;
            postDelayed(this, 1000);
        }
    };

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTimeEndListener(OnTimeEndListener onTimeEndListener) {
        this.onTimeEndListener = onTimeEndListener;
    }

    public void startCountDown(String prefix, String suffix, long seconds) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.seconds = seconds;
        // Drops a tick still queued from an earlier countdown, so two chains never count at once.
        removeCallbacks(tick);
        tick.run();
    }
}
