/*
 * Holds the caller's list by reference and hands it out through getItems, so changes made here and
 * by the caller touch the same list. Each method that changes the list ends with
 * notifyDataSetChanged.
 */
package com.example.my.myapplication.duamai.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list of items that the list screens replace or extend.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    protected final List<T> items;

    public BaseAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public void removeAll() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * With replace true the list becomes data; with false data is appended, so 10 items plus a
     * page of 5 gives 15.
     */
    public void addItems(List<T> data, boolean replace) {
        if (replace) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
