/*
 * Binds each AddressBean to an item_address row and routes the row's default, edit and delete
 * controls to the hosting AddressActivity, which does the server work. Selection and the default
 * flag are kept on the beans themselves. Every change to them is followed by notifyDataSetChanged,
 * so all rows are bound again.
 */
package com.example.my.myapplication.duamai.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.activity.AddressActivity;
import com.example.my.myapplication.duamai.base.BaseAdapter;
import com.example.my.myapplication.duamai.bean.AddressBean;

import java.util.List;

/**
 * The address list: a tap selects an item (one at a time); its controls set it as default, edit
 * it or delete it through AddressActivity.
 */
public class AddressAdapter extends BaseAdapter<AddressBean> {

    public AddressAdapter(Activity activity, List<AddressBean> items) {
        super(activity, items);
    }

    /** Makes data the only default address. */
    public void updateDefault(AddressBean data) {
        // Compares by identity, so data must be the very object held in items. With items A, B, C
        // and data B, only B gets 1; a copy of B matches nothing and clears every default.
        for (AddressBean item : items) {
            item.setIsDefault(item == data ? 1 : 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AddressBean item = items.get(position);
        // The adapter must be built with an AddressActivity; any other Activity makes this cast
        // throw when the first row is bound.
        final AddressActivity activity = (AddressActivity) context;
        View view = holder.itemView;
        view.setBackgroundResource(item.isSelected() ? R.color.selected : R.color.white);
        ((TextView) view.findViewById(R.id.text_name)).setText(item.getName() + "  " + item.getMobile());
        ((TextView) view.findViewById(R.id.text_address)).setText(item.getAddress());
        ((TextView) view.findViewById(R.id.text_default)).setText(item.getIsDefault() == 1 ? "默认地址" : "设为默认");
        // Listeners are set on every bind and capture this row's item, so a recycled view always
        // acts on the item it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Identity comparison again: the tapped item becomes the only selected one, and
                // the rebind repaints every row's background.
                for (AddressBean other : items) {
                    other.setSelected(other == item);
                }
                notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.text_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setDefault(item);
            }
        });
        view.findViewById(R.id.text_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.modifyAddress(item);
            }
        });
        view.findViewById(R.id.text_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.deleteAddress(item);
            }
        });
    }
}
