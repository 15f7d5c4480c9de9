/*
 * Sets activity_main as the content view in onCreate and does nothing else, so everything shown
 * comes from that layout.
 */
package com.example.my.myapplication.duamai.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.example.my.myapplication.duamai.R;

/** The launcher: shows the personal page. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
