/*
 * Inflates refresh_list into the SwipeRefreshLayout and turns gestures into RefreshListener calls.
 * A pull or autoRefresh asks for the first page, a downward scroll that reaches the end asks for
 * the next one, and a tap on the empty prompt asks the screen to retry. The loadingMore flag lets
 * only one next-page request run at a time. The screen must call closeHeaderOrFooter when any load
 * ends; that stops the spinner, clears the flag and shows the empty prompt if the adapter holds no
 * items.
 */
package com.example.my.myapplication.duamai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.listener.RefreshListener;

/**
 * A pull-to-refresh RecyclerView that asks for the next page when it is scrolled to its end, and
 * shows an empty prompt when the list has nothing after a load.
 */
public class RefreshListView extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;
    private final View emptyLayout;
    private final TextView emptyText;
    private final TextView emptyButton;
    private RefreshListener listener;
    /**
     * While false, reaching the end never calls onLoadMore; pull-to-refresh still works.
     */
    private boolean enableLoadMore = true;
    /**
     * True from the moment onLoadMore is called until a refresh or closeHeaderOrFooter clears it.
     * It keeps one end-of-list scroll from asking for the same page many times.
     */
    private boolean loadingMore;

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.refresh_list, this);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.layout_empty);
        emptyText = findViewById(R.id.text_empty);
        emptyButton = findViewById(R.id.btn_empty);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull replaces any pending load-more, so the flag is cleared before the first
                // page is asked for.
                loadingMore = false;
                // The listener must be set before the user can pull, scroll or tap, since these
                // calls use it directly.
                listener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Fires only on downward movement when the list can scroll no further. A list
                // short enough to fit never scrolls, so it never starts load-more. A running
                // refresh or load also blocks it.
                if (dy > 0 && enableLoadMore && !loadingMore && !isRefreshing() && !view.canScrollVertically(1)) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
        // Text and button share one listener, so either tap reaches clickEmptyFresh.
        OnClickListener emptyClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickEmptyFresh();
            }
        };
        emptyText.setOnClickListener(emptyClick);
        emptyButton.setOnClickListener(emptyClick);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** clickText 0 hides the button. */
    public void setEmptyPrompt(int promptRes, int clickTextRes) {
        emptyText.setText(promptRes);
        // Any nonzero id shows the button and sets its text; with 0 the button is hidden and its
        // old text stays.
        emptyButton.setVisibility(clickTextRes == 0 ? GONE : VISIBLE);
        if (clickTextRes != 0) {
            emptyButton.setText(clickTextRes);
        }
    }

    /** Shows the spinner and reloads from the first page. */
    public void autoRefresh() {
        // setRefreshing(true) shows the spinner without calling the OnRefreshListener, so
        // onRefresh is called directly below.
        setRefreshing(true);
        loadingMore = false;
        listener.onRefresh();
    }

    /** Ends a refresh or load-more, and shows the empty prompt when the list has nothing. */
    public void closeHeaderOrFooter() {
        setRefreshing(false);
        loadingMore = false;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A null adapter counts as empty. For example, 0 items makes the prompt VISIBLE and 3
        // items make it GONE.
        emptyLayout.setVisibility(adapter == null || adapter.getItemCount() == 0 ? VISIBLE : GONE);
    }
}
