/*
 * Edits the name, mobile and address of one address: initContentView reads the optional "data"
 * extra and fills the fields from it, and clickView checks the three fields and posts them through
 * MessageApi.saveAddress. The wait dialog is shown before the request and hidden on both the
 * success and the error path. Whether the save adds or changes an address follows only from data
 * being null.
 */
package com.example.my.myapplication.duamai.activity;

import android.widget.EditText;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.api.BaseErrorAction;
import com.example.my.myapplication.duamai.api.MessageApi;
import com.example.my.myapplication.duamai.base.TitlePublicActivity;
import com.example.my.myapplication.duamai.bean.AddressBean;
import com.example.my.myapplication.duamai.bean.BaseResultBean;
import com.example.my.myapplication.duamai.util.ToastUtil;
import com.google.gson.Gson;

import rx.functions.Action1;

/**
 * Adds an address, or edits the AddressBean given as "data"; a saved address returns RESULT_OK.
 */
public class AddressNewActivity extends TitlePublicActivity {

    private EditText etName;
    private EditText etMobile;
    private EditText etAddress;
    /**
     * The address being edited, or null when adding; set once in initContentView and read again
     * when saving.
     */
    private AddressBean data;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_address_new;
    }

    @Override
    protected int setTitleText() {
        return R.string.address_new;
    }

    @Override
    protected void initContentView() {
        etName = findViewById(R.id.et_name);
        etMobile = findViewById(R.id.et_mobile);
        etAddress = findViewById(R.id.et_address);
        // clickView below does not check id; the save button is the one view this class registers.
        findViewById(R.id.btn_save).setOnClickListener(this);
        data = (AddressBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            etName.setText(data.getName());
            etMobile.setText(data.getMobile());
            etAddress.setText(data.getAddress());
        }
    }

    @Override
    protected void clickView(int id) {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // Trimmed values are checked, so a field holding only spaces counts as empty; then a toast
        // is shown and no request is sent.
        if (name.isEmpty() || mobile.isEmpty() || address.isEmpty()) {
            ToastUtil.show(getString(R.string.fill_all));
            return;
        }
        showWaitDialog(false);
        addSubscription(MessageApi.saveAddress(data == null ? null : data.getAddressId(), name, mobile, address, new Action1<String>() {
            @Override
            public void call(String response) {
                hideWaitDialog();
                BaseResultBean resultBean = new Gson().fromJson(response, BaseResultBean.class);
                // Result 1 marks success; any other result leaves the screen open with its input
                // and shows the server's message.
                if (resultBean.getResult() == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.show(resultBean.getMsg());
                }
            }
        }, new BaseErrorAction() {
            @Override
            public void call(Throwable throwable) {
                // The base action logs and shows the network error first; the dialog must be
                // hidden here too or it would stay up after a failure.
                super.call(throwable);
                hideWaitDialog();
            }
        }));
    }
}
