/*
 * Reuses RegisterActivity's layout, fields and setup and replaces only the title and the click
 * handler. The handler sends the typed user name and password, with the intent's openid and
 * unionid, to MessageApi.bindAccount. On result 1 the screen finishes with a result code that
 * tells the caller which kind of third-party id was bound.
 */
package com.example.my.myapplication.duamai.activity;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.api.BaseErrorAction;
import com.example.my.myapplication.duamai.api.MessageApi;
import com.example.my.myapplication.duamai.bean.BaseResultBean;
import com.example.my.myapplication.duamai.util.ToastUtil;
import com.google.gson.Gson;

import rx.functions.Action1;

/**
 * Binds the third-party account of the "openid"/"unionid" extras to an account given by its user
 * name and password, on the register screen's form. Returns 3 when a unionid came (WeChat), else
 * 4 (QQ).
 */
public class QQBindLoginActivity extends RegisterActivity {

    @Override
    protected int setTitleText() {
        return R.string.bind_account;
    }

    @Override
    protected void clickView(int id) {
        // Read once and captured final so the success callback picks the result code from the same
        // value that was sent.
        final String unionId = getIntent().getStringExtra("unionid");
        addSubscription(MessageApi.bindAccount(etUserName.getText().toString().trim(), etPassword.getText().toString().trim(),
                getIntent().getStringExtra("openid"), unionId, new Action1<String>() {
                    @Override
                    public void call(String response) {
                        BaseResultBean resultBean = new Gson().fromJson(response, BaseResultBean.class);
                        // Other results keep the screen open and show the server's message.
                        if (resultBean.getResult() == 1) {
                            setResult(unionId != null ? 3 : 4);
                            finish();
                        } else {
                            ToastUtil.show(resultBean.getMsg());
                        }
                    }
                }, new BaseErrorAction()));
    }
}
