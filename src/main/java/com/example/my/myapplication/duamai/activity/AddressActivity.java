/*
 * Shows the user's saved delivery addresses in a refreshable list, lets them add, edit, delete or
 * set a default one, and, when the selection button is shown, hands the selected address back to
 * the caller. Each refresh fetches the whole list through MessageApi.getAddresses, parses it with
 * Gson, carries the selection over to the new rows and then passes them to addData. Adding and
 * editing both open AddressNewActivity with request code 1, and a RESULT_OK from it starts a fresh
 * refresh. setDefault, modifyAddress and deleteAddress are public entry points that take one
 * AddressBean and return early, with a log line, on null.
 */
package com.example.my.myapplication.duamai.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.adapter.AddressAdapter;
import com.example.my.myapplication.duamai.base.BaseListActivity;
import com.example.my.myapplication.duamai.bean.AddressBean;
import com.example.my.myapplication.duamai.bean.BaseResultBean;
import com.example.my.myapplication.duamai.api.BaseErrorAction;
import com.example.my.myapplication.duamai.api.MessageApi;
import com.example.my.myapplication.duamai.util.Logger;
import com.example.my.myapplication.duamai.util.ToastUtil;
import com.example.my.myapplication.duamai.view.DividerDecoration;
import com.example.my.myapplication.duamai.view.RippleTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AddressActivity extends BaseListActivity<AddressBean> {

    /**
     * Holds the rows currently on screen. Its items are read both for the 5-address cap and for
     * carrying the selection over on refresh.
     */
    private AddressAdapter adapter;
    @BindView(R.id.title_right_text)
    public RippleTextView title_right_text;
    @BindView(R.id.btn_ok)
    public View btn_ok;
    @BindView(R.id.layout_title_right)
    public View layout_title_right;

    /**
     * Read from the "isShowSelect" extra, defaulting to true when absent; it only decides whether
     * btn_ok is visible.
     */
    private boolean showSelect;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected int setTitleText() {
        return R.string.address;
    }

    @Override
    protected int getLimit() {
        // Load-more is switched off below, and getAddresses takes no paging arguments, so every
        // refresh asks for the complete list.
        return 20;
    }

    @Override
    protected void initContentView() {
        super.initContentView();

        title_right_text.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        layout_title_right.setVisibility(View.VISIBLE);
        title_right_text.setVisibility(View.VISIBLE);
        title_right_text.setText("新增");
        title_right_text.setBackgroundColor(getResources().getColor(R.color.transparent));
        title_right_text.setTextSize(14);
        adapter = new AddressAdapter(activity, new ArrayList<AddressBean>());
        setAdapter(new LinearLayoutManager(activity), new DividerDecoration(activity, RecyclerView.VERTICAL, R.drawable.shape_rectange_gray_divider2), adapter);

        // autoRefresh drives onRefresh, which runs the first loadAddresses call as soon as the
        // screen is built.
        listView.setEnableLoadMore(false);
        listView.autoRefresh();
        showSelect = getIntent().getBooleanExtra("isShowSelect", true);
        if (showSelect) {
            btn_ok.setVisibility(View.VISIBLE);
        } else {
            btn_ok.setVisibility(View.GONE);
        }
    }

    @Override
    protected void clickView(int id) {
        switch (id) {
            case R.id.btn_ok:
                confirmSelection();
                break;
            case R.id.title_right_text:
                // The cap counts the rows already shown, so with 5 rows the form is never opened;
                // editing an existing address is not limited.
                if (adapter.getItemCount() >= 5) {
                    ToastUtil.show("最多只能保存5个收货地址。");
                    return;
                }
                Intent intent = new Intent(activity, AddressNewActivity.class);
                // Same request code as modifyAddress, so onActivityResult refreshes after either a
                // new or an edited address.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Returns the first row marked selected as the "data" extra with RESULT_OK and closes the
     * screen; an empty list or no marked row only shows a toast and keeps the screen open.
     */
    private void confirmSelection() {
        List<AddressBean> items = adapter.getItems();
        if (items.isEmpty()) {
            ToastUtil.show("请先增加收货地址!");
            return;
        }
        for (AddressBean item : items) {
            if (item.isSelected()) {
                Intent intent = new Intent();
                intent.putExtra("data", item);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        }
        ToastUtil.show("请选择收货地址!");
    }

    @Override
    public void onRefresh() {
        loadAddresses();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void clickEmptyFresh() {

    }

    /**
     * Selection rule for a new list: the row whose id matches the previously selected row, else
     * the first row with isDefault == 1, else the first row. Example: old selection id 7 missing
     * from the new list, rows [id 3 default 0, id 5 default 1] marks id 5.
     */
    private void loadAddresses() {

        Action1<String> responseAction = new Action1<String>() {
            @Override
            public void call(String response) {
                handleResponse(response);
            }

            void handleResponse(String response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<AddressBean>>() {
                    }.getType();
                    // Any parse failure, or a null list, ends up in the catch below, which leaves the
                    // shown list unchanged and closes the refresh header.
                    List<AddressBean> tmpList = gson.fromJson(response, type);
                    // Becomes true once a row in the new list has been marked, so later fallbacks
                    // are skipped.
                    boolean selected = false;

                    // Keep the previous selection, else the default address, else the first one
                    List<AddressBean> list = adapter.getItems();
                    AddressBean selectAddress = null;
                    for (AddressBean data : list) {
                        if (data.isSelected()) {
                            selectAddress = data;
                            break;
                        }
                    }
                    if (selectAddress != null) {
                        for (AddressBean data : tmpList) {
                            if (data.getAddressId().equals(selectAddress.getAddressId())) {
                                selected = true;
                                data.setSelected(true);
                                break;
                            }
                        }
                    }
                    if (!selected) {
                        for (AddressBean data : tmpList) {
                            if (data.getIsDefault() == 1) {
                                selected = true;
                                data.setSelected(true);
                                break;
                            }
                        }
                    }
                    if (!selected && !tmpList.isEmpty()) {
                        tmpList.get(0).setSelected(true);
                    }
                    // An empty result bypasses addData, so the adapter is cleared and the refresh
                    // header is closed here directly.
                    if (tmpList.isEmpty()) {
                        adapter.removeAll();
                        listView.closeHeaderOrFooter();
                    } else {
                        // When non-empty, the list reaching addData has one row marked by the
                        // steps above.
                        addData(tmpList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listView.closeHeaderOrFooter();
                }
            }
        };
        addSubscription(MessageApi.getAddresses(responseAction, new BaseErrorAction()));
    }

    /**
     * Sends the address id and its current isDefault value; on result 1 the adapter is updated in
     * place via updateDefault without a reload, otherwise the server message is shown. The wait
     * dialog is hidden on both the response and the error path.
     */
    public void setDefault(final AddressBean data) {
        if (data == null) {
            Logger.log("setDefault:data == null");
            return;
        }
        showWaitDialog(false);
        Action1<String> responseAction = new Action1<String>() {
            @Override
            public void call(String response) {
                handleResponse(response);
            }

            void handleResponse(String response) {
                hideWaitDialog();
                try {
                    Gson gson = new Gson();
                    BaseResultBean resultBean = gson.fromJson(response, BaseResultBean.class);
                    if (resultBean.getResult() == 1) {
                        adapter.updateDefault(data);
                    } else {
                        ToastUtil.show(resultBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The id and flag are turned into strings by concatenation before being sent.
        addSubscription(MessageApi.setDefaultAddress("" + data.getAddressId(), "" + data.getIsDefault(), responseAction, new BaseErrorAction() {
            @Override
            public void call(Throwable throwable) {
                super.call(throwable);
                hideWaitDialog();
            }
        }));
    }

    public void modifyAddress(AddressBean data) {
        if (data == null) {
            Logger.log("modify:data == null");
            return;
        }
        Intent intent = new Intent(activity, AddressNewActivity.class);
        intent.putExtra("data", data);
        startActivityForResult(intent, 1);
    }

    /**
     * On result 1 the list is reloaded with autoRefresh; if the deleted row was the selected one,
     * the refresh falls back to the default or first address.
     */
    public void deleteAddress(final AddressBean data) {
        if (data == null) {
            Logger.log("delete:data == null");
            return;
        }
        showWaitDialog(false);
        Action1<String> responseAction = new Action1<String>() {
            @Override
            public void call(String response) {
                handleResponse(response);
            }

            void handleResponse(String response) {
                hideWaitDialog();
                try {
                    Gson gson = new Gson();
                    BaseResultBean resultBean = gson.fromJson(response, BaseResultBean.class);
                    if (resultBean.getResult() == 1) {
                        ToastUtil.show("操作成功!");
                        listView.autoRefresh();
                    } else {
                        ToastUtil.show(resultBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Unlike setDefault, the id is passed as returned by getAddressId, without string
        // concatenation.
        addSubscription(MessageApi.deleteAddress(data.getAddressId(), responseAction, new BaseErrorAction() {
            @Override
            public void call(Throwable throwable) {
                super.call(throwable);
                hideWaitDialog();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads; a cancelled form leaves the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            listView.autoRefresh();
        }
    }
}
