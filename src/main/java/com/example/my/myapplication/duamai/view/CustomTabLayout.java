/*
 * Turns its children into mutually exclusive tabs. setTabSelectListener marks the current child
 * and wires every child's click to select. select moves the selected flag and reports the layout's
 * id with the child's position. Children get no click handlers until the listener is set, so
 * earlier taps are not handled here.
 */
package com.example.my.myapplication.duamai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.example.my.myapplication.duamai.listener.TabSelectListener;

/**
 * A row of tabs: each child view is one tab. A tap selects that child and reports its position.
 */
public class CustomTabLayout extends LinearLayout {

    private TabSelectListener listener;
    /**
     * Starts at 0, the first child; select reads it to clear the old tab before replacing it.
     */
    private int selected;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** notifyNow reports the tab selected now at once. */
    public void setTabSelectListener(TabSelectListener listener, boolean notifyNow) {
        this.listener = listener;
        // Only the children present at this call get click handlers; tabs added later are neither
        // wired nor marked.
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setSelected(i == selected);
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        if (notifyNow) {
            // Reports the current tab, for example 0 on first setup, through the same path a tap
            // takes.
            select(selected);
        }
    }

    private void select(int index) {
        // For example, with tab 0 selected, a tap on child 2 clears child 0, stores 2, selects
        // child 2 and reports (getId(), 2). A tap on the tab already selected reports it again.
        getChildAt(selected).setSelected(false);
        selected = index;
        getChildAt(index).setSelected(true);
        listener.onSortTabChanged(getId(), index);
    }
}
