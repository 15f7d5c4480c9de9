/*
 * Keeps a CompositeSubscription of the requests passed to addSubscription and the Butter Knife
 * Unbinder from onCreateView, and releases both in onDestroyView, so callbacks stop touching views
 * that are gone. initView runs from onViewCreated, when getView() already returns the inflated
 * view.
 */
package com.example.my.myapplication.duamai.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the fragments: inflates setLayoutId(), binds it with Butter Knife and calls initView();
 * requests and bindings end with the view.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract int setLayoutId();

    public void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes pending requests but leaves the composite usable, so requests added
        // after the view is recreated still work. It runs before unbind, so no result arrives
        // against nulled fields.
        subscriptions.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
