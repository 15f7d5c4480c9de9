/*
 * Inflates item_message rows for a list of MessageBean and fills each row's title, time and
 * content views from the item at that position. List changes and paging go through BaseAdapter.
 */
package com.example.my.myapplication.duamai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.base.BaseAdapter;
import com.example.my.myapplication.duamai.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseAdapter<MessageBean> {

    public MessageAdapter(Context context, List<MessageBean> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every text view is set on each bind, so a recycled row never keeps text from its
        // previous item.
        MessageBean item = items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.text_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.text_time)).setText(item.getTime());
        ((TextView) view.findViewById(R.id.text_content)).setText(item.getContent());
    }
}
