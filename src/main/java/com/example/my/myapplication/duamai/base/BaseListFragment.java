/*
 * Builds the list in initView: a linear or two-column grid layout, an adapter from getAdapter over
 * a new empty list, and a RefreshListener that resets start before calling the subclass's
 * onRefresh. Subclasses make their requests in onRefresh and onLoadMore and pass SuccessResult and
 * ErrorResult as callbacks. These update the adapter, start, and the list view's header and
 * footer.
 */
package com.example.my.myapplication.duamai.base;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.api.BaseErrorAction;
import com.example.my.myapplication.duamai.listener.RefreshListener;
import com.example.my.myapplication.duamai.view.RefreshListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

/**
 * A fragment showing a paged list. start is the offset of the next page: a refresh sets it to 0,
 * and a page loaded at 0 replaces the list while later pages are appended.
 */
public abstract class BaseListFragment<T> extends BaseFragment {

    protected RefreshListView listView;
    protected int start;
    private BaseAdapter<T> adapter;

    public abstract boolean isLinearLayoutManager();

    public abstract int getLimit();

    /** The text of the empty view's button; 0 shows no button. */
    public abstract int getClickText();

    public abstract int getNoDataPrompt();

    public abstract BaseAdapter<T> getAdapter(List<T> data);

    public abstract void onRefresh();

    public abstract void onLoadMore();

    @Override
    public void initView() {
        // getView() is not null here because initView runs from BaseFragment.onViewCreated.
        listView = getView().findViewById(R.id.listView);
        adapter = getAdapter(new ArrayList<T>());
        listView.getRecyclerView().setLayoutManager(isLinearLayoutManager()
                ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2));
        listView.getRecyclerView().setAdapter(adapter);
        listView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the subclass request, so the page that comes back replaces the
                // list.
                start = 0;
                BaseListFragment.this.onRefresh();
            }

            @Override
            public void onLoadMore() {
                BaseListFragment.this.onLoadMore();
            }

            @Override
            public void clickEmptyFresh() {
                // The empty view's button starts the list view's own refresh.
                listView.autoRefresh();
            }
        });
    }

    /** Parses a JSON array of T and shows it as the page at start. */
    public class SuccessResult implements Action1<String> {
        /**
         * The array class of T, such as MessageBean[].class, which Gson needs because a generic
         * T[] cannot be built from T alone.
         */
        private final Class<T[]> type;

        public SuccessResult(Class<T[]> type) {
            this.type = type;
        }

        @Override
        public void call(String response) {
            List<T> data = Arrays.asList(new Gson().fromJson(response, type));
            // Example with getLimit() 10: a refresh brings 10 items, which replace the list, start
            // becomes 10 and load-more stays on. The next page brings 4, which are appended, start
            // becomes 14 and load-more turns off.
            adapter.addItems(data, start == 0);
            start += data.size();
            listView.setEnableLoadMore(data.size() >= getLimit());
            listView.setEmptyPrompt(getNoDataPrompt(), getClickText());
            listView.closeHeaderOrFooter();
        }
    }

    public class ErrorResult extends BaseErrorAction {
        @Override
        public void call(Throwable throwable) {
            super.call(throwable);
            // start is left unchanged, so the next load-more asks for the same offset again;
            // closing the header or footer stops its spinner.
            listView.closeHeaderOrFooter();
        }
    }
}
