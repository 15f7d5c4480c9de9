/*
 * Shows the two ways of presenting an order, a review screenshot and a photo of the goods, as two
 * tiles whose state and target come from the BaskInfo passed in the intent. Each tile opens
 * BaskOrderActivity to submit or CheckBaskActivity to view, and launchActivity forwards the order
 * details taken from the intent. The review tile can also be locked by a countdown computed from
 * shared state on SampleApplicationLike.mInstance. When any child screen returns RESULT_OK, this
 * screen finishes with RESULT_FIRST_USER and an intent summarising the result.
 */
package com.example.my.myapplication.duamai.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.base.BaskInfo;
import com.example.my.myapplication.duamai.base.SampleApplicationLike;
import com.example.my.myapplication.duamai.base.TitlePublicActivity;
import com.example.my.myapplication.duamai.util.IdUtil;
import com.example.my.myapplication.duamai.util.ToastUtil;
import com.example.my.myapplication.duamai.view.RippleTextView;
import com.example.my.myapplication.duamai.view.TimeTextView;
import com.vboly.video.util.PermissionUtil;

public class BaskActivity extends TitlePublicActivity {
    @BindView(R.id.title_right_text)
    RippleTextView title_right_text;
    @BindView(R.id.textTips1)
    TextView textTips1;
    @BindView(R.id.textTips2)
    TextView textTips2;
    @BindView(R.id.textTips3)
    TextView textTips3;
    @BindView(R.id.textTips4)
    TextView textTips4;
    @BindView(R.id.textTips5)
    TextView textTips5;
    @BindView(R.id.showErrTime)
    TimeTextView showErrTime;
    @BindView(R.id.textGoodsTitle)
    TextView textGoodsTitle;
    @BindView(R.id.textGoodsClick)
    TextView textGoodsClick;
    @BindView(R.id.textEvaluateTitle)
    TextView textEvaluateTitle;
    @BindView(R.id.textEvaluateClick)
    TextView textEvaluateClick;
    @BindView(R.id.textEvaluate)
    TextView textEvaluate;
    @BindView(R.id.textGoods)
    TextView textGoods;
    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.ivEvaluate)
    ImageView ivEvaluate;
    /**
     * These order fields are copied from the launching intent in initContentView and only
     * forwarded to child screens or the result intent.
     */
    private String joinId;
    private String title;
    private String seller;
    private String sellerId;
    private long countDown;
    private String goodsId;
    private BaskInfo baskInfo;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_bask;
    }

    @Override
    protected int setTitleText() {
        return R.string.bask_order;
    }


    @Override
    protected void initContentView() {
        Intent intent = getIntent();
        Resources res = getResources();
        title_right_text.setText("我的V粉秀");
        title_right_text.setVisibility(View.GONE);
        title_right_text.setOnClickListener(this);
        joinId = intent.getStringExtra("joinid");
        goodsId = intent.getStringExtra("goodsid");
        title = intent.getStringExtra("title");
        seller = intent.getStringExtra("seller");
        sellerId = intent.getStringExtra("sellerId");
        countDown = intent.getLongExtra("countDown", 0);
        // initContentView dereferences baskInfo straight away, so launching without the "baskInfo"
        // extra throws a NullPointerException.
        baskInfo = (BaskInfo) intent.getSerializableExtra("baskInfo");

        // Each tile has three states: already done, where the title changes and the "click" label
        // shows; not done but allowed, left as laid out; and not allowed, greyed out and disabled.
        if (baskInfo.isIsAlreadyComments()) {
            textEvaluateTitle.setText("已晒评价");
            textEvaluateClick.setVisibility(View.VISIBLE);
        } else {
            if (!baskInfo.isIsAllowComments()) {
                ivEvaluate.setImageResource(R.drawable.background_bask3_disable);
                textEvaluate.setTextColor(res.getColor(R.color.gray));
                textEvaluateClick.setTextColor(res.getColor(R.color.gray));
                textEvaluateTitle.setTextColor(res.getColor(R.color.gray));
                // A disabled view does not run its click listener, so the listener set below has
                // no effect while the tile is greyed.
                ivEvaluate.setEnabled(false);
            }
        }
        if (baskInfo.isIsAlreadyShowInKind()) {
            textGoodsTitle.setText("已晒实物");
            textGoodsClick.setVisibility(View.VISIBLE);
        } else {
            if (!baskInfo.isIsAllowShowInKind()) {
                ivGoods.setImageResource(R.drawable.background_bask2_disable);
                textGoods.setTextColor(res.getColor(R.color.gray));
                textGoodsClick.setTextColor(res.getColor(R.color.gray));
                textGoodsTitle.setTextColor(res.getColor(R.color.gray));
                ivGoods.setEnabled(false);
            }
        }
        // The goods tile passes isBaskGoods true; the review tile below passes false.
        ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!baskInfo.isIsAlreadyShowInKind()) {
                    launchActivity(BaskOrderActivity.class, true);
                } else {
                    launchActivity(CheckBaskActivity.class, true);
                }
            }
        });
        showErrTime.setVisibility(View.GONE);
        // The lock is checked only when no review has been shown yet and the application-wide
        // isShowOrderButton flag is false.
        if (!baskInfo.isIsAlreadyComments() && !SampleApplicationLike.mInstance.isShowOrderButton) {
            // Remaining lock in seconds is the lock end minus the current epoch seconds minus
            // timeDifference; for example 5000 − 4900 − 40 gives 60, so the countdown runs for 60
            // seconds, while any result of 0 or less leaves the tile as it was.
            long errSeconds = SampleApplicationLike.mInstance.showErrTime - System.currentTimeMillis() / 1000 - SampleApplicationLike.mInstance.timeDifference;
            if (errSeconds > 0) {
                ivEvaluate.setImageResource(R.drawable.background_bask3_disable);
                textEvaluate.setTextColor(res.getColor(R.color.gray));
                textEvaluateClick.setTextColor(res.getColor(R.color.gray));
                textEvaluateTitle.setTextColor(res.getColor(R.color.gray));
                ivEvaluate.setEnabled(false);
                showErrTime.setVisibility(View.VISIBLE);
                showErrTime.startCountDown("您已被限制\n晒评价请于\n", "\n后重新操作", errSeconds);
            }
            // The listener is attached even when no countdown was started. When time ends, the
            // evaluate tile gets its enabled image and white text back, unless comments are not
            // allowed.
            showErrTime.setOnTimeEndListener(new TimeTextView.OnTimeEndListener() {
                @Override
                public void onTimeEnd() {
                    showErrTime.setText("");
                    showErrTime.setVisibility(View.GONE);
                    if (!baskInfo.isIsAllowComments()) {
                        return;
                    }
                    ivEvaluate.setEnabled(true);
                    ivEvaluate.setImageResource(R.drawable.background_bask2);
                    textEvaluate.setTextColor(res.getColor(R.color.white));
                    textEvaluateClick.setTextColor(res.getColor(R.color.white));
                    textEvaluateTitle.setTextColor(res.getColor(R.color.white));
                }
            });
        }
        // Clicks on the review tile decide by isIsAlreadyComments alone; blocked states are
        // enforced only through setEnabled(false).
        ivEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!baskInfo.isIsAlreadyComments()) {
                    launchActivity(BaskOrderActivity.class, false);
                } else {
                    launchActivity(CheckBaskActivity.class, false);
                }
            }
        });
        textTips1.setText("晒单分为晒评价与晒实物，买家可以自主选择晒单方式；");
        textTips2.setText("晒评价：在卖家店铺进行5字以上5星好评，截图评价页面晒单，可以缩短该订单返款时间；");
        textTips3.setText("晒评价（有晒单红包）：在卖家店铺进行20字以上评价，并且上传最少2张图片的5星好评，截图评价页面晒单，可以缩短该订单返款时间的同时，可极大概率获得晒单红包；");
        textTips4.setText("晒实物：拍照该订单到货商品晒单，积分+5；");
        textTips5.setText("虚假晒单将被扣积分或延长返款时间。");

    }

    /**
     * joinid, goodsid and isBaskGoods are always sent; only BaskOrderActivity also gets title,
     * seller, sellerId and countDown, and uses request code 10086 instead of 1.
     */
    private void launchActivity(Class aClass, boolean isBaskGoods) {

        Intent i = new Intent(activity, aClass);
        i.putExtra("joinid", joinId);
        i.putExtra("goodsid", goodsId);
        int code = 1;
        if (aClass == BaskOrderActivity.class) {
            i.putExtra("title", title);
            i.putExtra("seller", seller);
            i.putExtra("sellerId", sellerId);
            i.putExtra("countDown", countDown);
            code = 10086;
        }
        i.putExtra("isBaskGoods", isBaskGoods);
        startActivityForResult(i, code);
    }

    /**
     * The right title text is hidden in initContentView, so this branch is reached only if that
     * view is made visible elsewhere.
     */
    @Override
    protected void clickView(int id) {
        switch (id) {
            case R.id.title_right_text:
                startActivity(new Intent(this, MyVShowActivity.class));
                break;
        }
    }

    /**
     * With an existing buyer video it opens VideoList2Activity with request code 10087, whose
     * RESULT_OK later yields type 20; otherwise it needs camera, audio and storage permissions
     * before opening BuyerShowActivity.
     */
    private void startBuyerShow() {
        if (baskInfo.isIsAlreadyShowVShow()) {
            Intent intent = new Intent(activity, VideoList2Activity.class);
            intent.putExtra("videoId", IdUtil.convert(baskInfo.getVideoId()));
            startActivityForResult(intent, 10087);
        } else {
            if (!PermissionUtil.checkPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                return;
            }
            launchActivity(BuyerShowActivity.class, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requires all three results to be granted, in the order asked for in startBuyerShow; any
        // denial or a shorter array shows a toast instead. The request code is not checked.
        if (grantResults.length >= 3
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            launchActivity(BuyerShowActivity.class, false);
        } else {
            ToastUtil.showText("权限被拒绝");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful child result closes this screen. The caller gets RESULT_FIRST_USER, not
        // RESULT_OK.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("goodsId", goodsId);
            // Stays "-1" only when no data intent came back; if data exists but has no "cardId",
            // getStringExtra yields null.
            String cardId = "-1";
            if (data != null) {
                intent.putExtra("singleShowCash", data.getIntExtra("singleShowCash", 0));
                cardId = data.getStringExtra("cardId");
                // The child's int "type" is forwarded under the key "isBaskGoods", defaulting to
                // 14.
                intent.putExtra("isBaskGoods", data.getIntExtra("type", 14));
            }
            // Request code 10087, the video list, reports type 20; every other request reports 14.
            intent.putExtra("type", requestCode == 10087 ? 20 : 14);
            intent.putExtra("cardId", cardId);
            intent.putExtra("joinId", joinId);
            setResult(RESULT_FIRST_USER, intent);
            finish();
        }
    }
}
