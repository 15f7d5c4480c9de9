/*
 * Sets up a ViewPager with one MessageTabFragment per entry of TITLES. Each fragment gets the
 * launching intent's "userType" extra and its own page index as "type". Page titles come from the
 * same array, so its length sets both the page count and the tabs.
 */
package com.example.my.myapplication.duamai.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.base.TitlePublicActivity;
import com.example.my.myapplication.duamai.fragment.MessageTabFragment;

/** The messages of the "userType" it is opened with: one page for type "0", one for type "1". */
public class MessageActivity extends TitlePublicActivity {

    /**
     * Index i is page i and becomes type String.valueOf(i): entry 0 gives type "0", entry 1 gives
     * type "1". Reordering the entries changes which type each title shows.
     */
    private static final int[] TITLES = {R.string.message_type_0, R.string.message_type_1};

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected int setTitleText() {
        return R.string.message;
    }

    @Override
    protected void initContentView() {
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A fresh Bundle per page, since FragmentPagerAdapter calls getItem only when that
                // page's fragment is not already held by the fragment manager.
                Bundle bundle = new Bundle();
                bundle.putString("userType", getIntent().getStringExtra("userType"));
                bundle.putString("type", String.valueOf(position));
                Fragment fragment = new MessageTabFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
    }
}
