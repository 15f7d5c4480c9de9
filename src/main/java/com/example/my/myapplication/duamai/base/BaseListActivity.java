/*
 * Registers itself as its RefreshListView's RefreshListener in initContentView and feeds loaded
 * pages to the adapter given to setAdapter. Subclasses that override initContentView must call
 * this one, and setAdapter must run before addData, since adapter is null until then.
 */
package com.example.my.myapplication.duamai.base;

import androidx.recyclerview.widget.RecyclerView;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.listener.RefreshListener;
import com.example.my.myapplication.duamai.view.RefreshListView;

import java.util.List;

/**
 * A screen whose layout holds a RefreshListView with the id listView; a refresh replaces the
 * list and a load-more appends to it.
 */
public abstract class BaseListActivity<T> extends TitlePublicActivity implements RefreshListener {

    protected RefreshListView listView;
    private BaseAdapter<T> adapter;

    protected abstract int getLimit();

    @Override
    protected void initContentView() {
        listView = findViewById(R.id.listView);
        listView.setRefreshListener(this);
    }

    protected void setAdapter(RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration, BaseAdapter<T> adapter) {
        this.adapter = adapter;
        listView.getRecyclerView().setLayoutManager(layoutManager);
        listView.getRecyclerView().addItemDecoration(decoration);
        listView.getRecyclerView().setAdapter(adapter);
    }

    protected void addData(List<T> data) {
        // Replaces the list after a refresh and appends during load-more. With getLimit() 10, a
        // page of 10 leaves load-more on and a page of 7 turns it off.
        adapter.addItems(data, !listView.isLoadingMore());
        listView.setEnableLoadMore(data.size() >= getLimit());
        listView.closeHeaderOrFooter();
    }
}
