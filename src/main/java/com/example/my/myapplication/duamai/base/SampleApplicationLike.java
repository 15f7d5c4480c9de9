/*
 * Holds the process-wide application object and the user's state. onCreate publishes the instance
 * in mInstance, which ToastUtil uses as its context, so mInstance is null until the application
 * has been created.
 */
package com.example.my.myapplication.duamai.base;

import android.app.Application;

/**
 * The application. MessageApi.afterLogin fills in the user's state that the screens read.
 */
public class SampleApplicationLike extends Application {

    public static SampleApplicationLike mInstance;

    /** When true, the user is not restricted from showing evaluations. */
    public boolean isShowOrderButton;
    /** End of the user's restriction, in server epoch seconds. */
    public long showErrTime;
    /** Server seconds minus device seconds. */
    public long timeDifference;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
}
