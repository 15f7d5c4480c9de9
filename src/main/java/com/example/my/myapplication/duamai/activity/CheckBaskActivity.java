/*
 * Supplies the shared plain layout and the check_bask title to TitlePublicActivity;
 * initContentView is left empty, so nothing is looked up or wired after the layout is set.
 */
package com.example.my.myapplication.duamai.activity;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.base.TitlePublicActivity;

/** Shows its title only: the work of this screen is not part of this app. */
public class CheckBaskActivity extends TitlePublicActivity {
    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected int setTitleText() {
        return R.string.check_bask;
    }

    @Override
    protected void initContentView() {
    }
}
