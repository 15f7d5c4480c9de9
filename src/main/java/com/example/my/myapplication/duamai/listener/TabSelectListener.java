/*
 * Receives CustomTabLayout selections; the id lets one listener tell several tab layouts apart.
 */
package com.example.my.myapplication.duamai.listener;

public interface TabSelectListener {
    /** id is the tab layout's id, sortType the position of the selected tab. */
    void onSortTabChanged(int id, int sortType);
}
