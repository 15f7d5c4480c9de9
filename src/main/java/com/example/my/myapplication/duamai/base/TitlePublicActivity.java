/*
 * Template for the app's screens. onCreate sets the subclass's layout, binds its Butter Knife
 * views, fills the title bar and makes its back button finish the screen, then calls
 * initContentView. Any view that uses the activity as its click listener is routed to clickView by
 * id. One wait dialog is reused across calls, and every subscription added through addSubscription
 * is unsubscribed in onDestroy, before the dialog is hidden.
 */
package com.example.my.myapplication.duamai.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.example.my.myapplication.duamai.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every screen: its layout holds the title bar (back, title, right-hand text), views are
 * bound with Butter Knife, clicks go to clickView, and requests end with the screen.
 */
public abstract class TitlePublicActivity extends FragmentActivity implements View.OnClickListener {

    protected Activity activity;
    private ProgressDialog waitDialog;
    /**
     * Unsubscribing this in onDestroy stops request callbacks from reaching a destroyed screen.
     * After that, RxJava's CompositeSubscription unsubscribes at once anything still added to it.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected abstract int setContentLayoutId();

    protected abstract int setTitleText();

    protected abstract void initContentView();

    protected void clickView(int id) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(setContentLayoutId());
        // The content view must be set before binding, because Butter Knife and the title lookups
        // search it. A layout without title_text or title_back makes the lookup return null and
        // onCreate throw.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.title_text)).setText(setTitleText());
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called last, so subclasses already see bound views and a filled title bar.
        initContentView();
    }

    @Override
    public void onClick(View v) {
        clickView(v.getId());
    }

    public void showWaitDialog(boolean cancelable) {
        showWaitDialog(cancelable, R.string.please_wait);
    }

    public void showWaitDialog(boolean cancelable, int messageRes) {
        // Built once per screen; later calls only change cancelability and message on the same
        // dialog.
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
        }
        waitDialog.setCancelable(cancelable);
        waitDialog.setMessage(getString(messageRes));
        waitDialog.show();
    }

    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are dropped before the dialog is dismissed, so no callback can show it
        // again while the window is going away.
        subscriptions.unsubscribe();
        hideWaitDialog();
        super.onDestroy();
    }
}
