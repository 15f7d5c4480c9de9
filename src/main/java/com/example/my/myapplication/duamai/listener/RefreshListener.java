/*
 * Callbacks from RefreshListView. After each onRefresh or onLoadMore, the implementer must call
 * closeHeaderOrFooter, or load-more stays blocked.
 */
package com.example.my.myapplication.duamai.listener;

/** What a RefreshListView asks of the screen that shows it. */
public interface RefreshListener {
    void onRefresh();

    void onLoadMore();

    /** The empty view or its button was tapped. */
    void clickEmptyFresh();
}
