/*
 * Shows a paged list of messages for one user type and one message type, both read from the
 * fragment arguments, with a sort tab strip above the list. Refresh, load-more and a change of
 * sort tab all call loadMessages. That method requests a page from MessageApi using the inherited
 * start offset, the page size from getLimit and the current sortState. The results go to the base
 * list's success and error handlers.
 */
package com.example.my.myapplication.duamai.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.adapter.MessageAdapter;
import com.example.my.myapplication.duamai.base.BaseAdapter;
import com.example.my.myapplication.duamai.base.BaseListFragment;
import com.example.my.myapplication.duamai.bean.MessageBean;
import com.example.my.myapplication.duamai.api.MessageApi;
import com.example.my.myapplication.duamai.listener.TabSelectListener;
import com.example.my.myapplication.duamai.util.Logger;
import com.example.my.myapplication.duamai.view.CustomTabLayout;

import java.util.List;

/**
 * 消息fragment
 */

public class MessageTabFragment extends BaseListFragment<MessageBean> implements TabSelectListener {

    @BindView(R.id.message_sort_tab)
    CustomTabLayout sortTablayout;

    /**
     * These filters are set in initView before the first load, and sortState holds the code string
     * sent to the API.
     */
    private String userType ;
    private String messageType ;
    private String sortState ;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_message_tab_list;
    }

    @Override
    public boolean isLinearLayoutManager() {
        return true;
    }

    @Override
    public int getLimit() {
        return 15;
    }

    @Override
    public int getClickText() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        userType = bundle.getString("userType");
        messageType = bundle.getString("type");
        // The list starts unsorted with "-1", the same code that tab 0 maps to. All three filters
        // are set before autoRefresh so that the first request carries them.
        sortState = "-1";
        listView.autoRefresh();
        sortTablayout.setTabSelectListener(this,false);
    }

    @Override
    public void onLoadMore() {
       loadMessages();
    }

    @Override
    public void onRefresh() {
        loadMessages();
    }

    @Override
    public int getNoDataPrompt() {
        // Only a messageType of exactly "1" selects the second empty-list hint; any other value
        // gets the first.
        return messageType.equals("1")?R.string.not_msg_hint_2:R.string.not_msg_hint_1;
    }

    @Override
    public BaseAdapter getAdapter(List<MessageBean> data) {
        return new MessageAdapter(getActivity(),data);
    }

    private void loadMessages(){
        addSubscription(MessageApi.getMessageList(start, getLimit(), userType, messageType, sortState,
                new SuccessResult(MessageBean[].class), new ErrorResult()));
    }

    @Override
    public void onSortTabChanged(int id, int sortType) {

        // Tab positions map to API codes out of order: 2 sends "3" and 3 sends "2". A sortType
        // outside 0 to 4 keeps the previous sortState but still reloads.
        switch (sortType){
            case 0:
                sortState = "-1";
                break;
            case 1:
                sortState = "1";
                break;
            case 2:
                sortState = "3";
                break;
            case 3:
                sortState = "2";
                break;
            case 4:
                sortState = "0";
                break;
        }
        // Resetting the offset makes the reload fetch the first page under the new sort.
        start = 0;
        loadMessages();

        // This is integer division, so sortType 3 logs state 1.
        Logger.log("viewId:"+id+" state:"+sortType/2);
    }
}
