/*
 * Serves as the error callback of MessageApi requests: it logs the throwable and shows the
 * network_error string, read through SampleApplicationLike.mInstance.
 */
package com.example.my.myapplication.duamai.api;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.base.SampleApplicationLike;
import com.example.my.myapplication.duamai.util.Logger;
import com.example.my.myapplication.duamai.util.ToastUtil;

import rx.functions.Action1;

/** Logs a failed request and tells the user; screens extend it to undo their own state. */
public class BaseErrorAction implements Action1<Throwable> {
    @Override
    public void call(Throwable throwable) {
        Logger.log("request failed: " + throwable);
        // mInstance must already be set when any request fails, or this line throws.
        ToastUtil.show(SampleApplicationLike.mInstance.getString(R.string.network_error));
    }
}
