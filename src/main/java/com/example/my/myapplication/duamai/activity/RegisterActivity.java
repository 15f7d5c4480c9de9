/*
 * Sends the trimmed user name and password to MessageApi.register on click, parses the answer as a
 * BaseResultBean and finishes on result 1. The fields and the click handling are protected and can
 * be overridden, which QQBindLoginActivity uses to reuse this form for binding.
 */
package com.example.my.myapplication.duamai.activity;

import android.content.Intent;
import android.widget.EditText;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.api.BaseErrorAction;
import com.example.my.myapplication.duamai.api.MessageApi;
import com.example.my.myapplication.duamai.base.TitlePublicActivity;
import com.example.my.myapplication.duamai.bean.BaseResultBean;
import com.example.my.myapplication.duamai.util.ToastUtil;
import com.google.gson.Gson;

import rx.functions.Action1;

/** Registers a user name and password; the login screen gets result code 2 with "name". */
public class RegisterActivity extends TitlePublicActivity {

    /**
     * Protected so subclasses read the same form fields that initContentView sets.
     */
    protected EditText etUserName;
    protected EditText etPassword;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected int setTitleText() {
        return R.string.register;
    }

    @Override
    protected void initContentView() {
        etUserName = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    protected void clickView(int id) {
        // Captured before the request so the name passed back is exactly the one sent, even if the
        // field is edited while waiting.
        final String name = etUserName.getText().toString().trim();
        addSubscription(MessageApi.register(name, etPassword.getText().toString().trim(), new Action1<String>() {
            @Override
            public void call(String response) {
                BaseResultBean resultBean = new Gson().fromJson(response, BaseResultBean.class);
                if (resultBean.getResult() == 1) {
                    setResult(2, new Intent().putExtra("name", name));
                    finish();
                } else {
                    ToastUtil.show(resultBean.getMsg());
                }
            }
        }, new BaseErrorAction()));
    }
}
