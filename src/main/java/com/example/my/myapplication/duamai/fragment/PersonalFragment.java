/*
 * The personal page binds its views by id and sends every tap in the @OnClick list to a single
 * onClick. Only the login, message and role-switch ids act here; every other listed id matches no
 * case, and its tap is ignored. The role switch is purely visual: it toggles which of the buyer
 * and seller panels is shown and stores no role anywhere. Login and messages open their screens
 * with an extra that tells them where the tap came from.
 */
package com.example.my.myapplication.duamai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.activity.LoginByUsernameActivity;
import com.example.my.myapplication.duamai.activity.MessageActivity;
import com.example.my.myapplication.duamai.base.BaseFragment;

/**
 * The personal page, for the buyer or the seller side. Taps on the ids without a branch below lead
 * to screens that are not part of this app.
 */
public class PersonalFragment extends BaseFragment {

    @BindView(R.id.head_img)
    ImageView headImgView;
    @BindView(R.id.personal_setting)
    ImageView settingBtn;
    /**
     * layout_seller and layout_buyer are the two role panels; the role_change taps keep exactly
     * one of them visible.
     */
    @BindView(R.id.layout_seller)
    View layout_seller;
    @BindView(R.id.layout_buyer)
    View layout_buyer;
    @BindView(R.id.textSign)
    TextView textSign;
    @BindView(R.id.text_vjewel)
    TextView text_vjewel;
    @BindView(R.id.appeal_manager_num)
    TextView appeal_manager_num;
    @BindView(R.id.user_name)
    TextView userNameView;
    @BindView(R.id.user_id)
    TextView userIdView;
    @BindView(R.id.ivGrader)
    ImageView graderView;
    @BindView(R.id.experience_value)
    TextView experienceView;
    @BindView(R.id.text_reward)
    TextView text_reward;
    @BindView(R.id.current_integral)
    TextView integralView;
    @BindView(R.id.order_cost)
    TextView orderCostView;
    @BindView(R.id.actual_cost)
    TextView actualView;
    @BindView(R.id.have_obtained_cash)
    TextView obtainedView;
    @BindView(R.id.wating_obtain)
    TextView waitObtainView;
    @BindView(R.id.available_money)
    TextView availableMoneyView;
    @BindView(R.id.textGrader)
    TextView textGrader;
    @BindView(R.id.perquisite)
    View perquisite;
    @BindView(R.id.llperquisite)
    View llperquisite;
    @BindView(R.id.blank_one)
    View blank_one;
    @BindView(R.id.earn_qr)
    TextView earn_qr;
    @BindView(R.id.msg_num)
    TextView msgNumView;
    @BindView(R.id.cost_show_text)
    LinearLayout showCostTextLayout;
    @BindView(R.id.order_manager)
    TextView orderView;
    @BindView(R.id.message_manager)
    View messageView;
    @BindView(R.id.appeal_manager)
    View appealView;
    @BindView(R.id.want_cash)
    View takeCashView;
    @BindView(R.id.take_out)
    View takeOutView;
    @BindView(R.id.integral_experience)
    View inteExperView;
    @BindView(R.id.popularize_earn)
    ImageView popularizeView;
    @BindView(R.id.sellerAdView1)
    ImageView sellerAdView1;
    @BindView(R.id.sellerAdView2)
    ImageView sellerAdView2;
    @BindView(R.id.giveup_list_order)
    View giveup_list_order;
    @BindView(R.id.user_info)
    View user_info;
    @BindView(R.id.user_info_num)
    TextView user_info_num;
    @BindView(R.id.order_num1)
    TextView order_num1;
    @BindView(R.id.order_num3)
    TextView order_num3;
    @BindView(R.id.order_num4)
    TextView order_num4;
    @BindView(R.id.order_num5)
    TextView order_num5;
    @BindView(R.id.cash_record)
    View cash_record;
    @BindView(R.id.layout_reward)
    View layout_reward;

    /**
     * The layout that every bound field and click id below must belong to.
     */
    @Override
    public int setLayoutId() {
        return R.layout.fragment_personal;
    }

    /**
     * Each listed id is required as well, so a view missing from the layout fails binding just as
     * a missing field does.
     */
    @OnClick({
            R.id.head_img, R.id.personal_setting, R.id.textSign, R.id.text_vjewel, R.id.user_name,
            R.id.experience_value, R.id.current_integral, R.id.textGrader, R.id.perquisite,
            R.id.earn_qr, R.id.order_manager, R.id.message_manager, R.id.appeal_manager,
            R.id.want_cash, R.id.take_out, R.id.integral_experience, R.id.popularize_earn,
            R.id.sellerAdView1, R.id.sellerAdView2, R.id.giveup_list_order, R.id.user_info,
            R.id.cash_record, R.id.role_change, R.id.role_change_seller, R.id.activity_manager,
            R.id.message_manager_seller, R.id.appeal_manager_seller, R.id.want_cash_seller,
            R.id.profit, R.id.iv_task, R.id.orderLayout1, R.id.orderLayout2, R.id.orderLayout3,
            R.id.orderLayout4, R.id.orderLayout5, R.id.sellerOrderLayout2, R.id.sellerOrderLayout3,
            R.id.WelfareCenter, R.id.WelfareCenter_btn})
    public void onClick(View v) {
        // Ids without a case below fall through, and the tap does nothing.
        switch (v.getId()) {
            case R.id.head_img:
            case R.id.user_name:
                // loginType 1 closes the login screen on success, which brings the user back here.
                startActivity(new Intent(getActivity(), LoginByUsernameActivity.class).putExtra("loginType", 1));
                break;
            // userType is "0" from the buyer-side button and "1" from message_manager_seller. It
            // is a String extra, so the receiver must read it with getStringExtra.
            case R.id.message_manager:
                startActivity(new Intent(getActivity(), MessageActivity.class).putExtra("userType", "0"));
                break;
            case R.id.message_manager_seller:
                startActivity(new Intent(getActivity(), MessageActivity.class).putExtra("userType", "1"));
                break;
            // Setting both panels explicitly shows exactly one of them, whatever state they were
            // in before. role_change_seller below does the reverse.
            case R.id.role_change:
                layout_buyer.setVisibility(View.GONE);
                layout_seller.setVisibility(View.VISIBLE);
                break;
            case R.id.role_change_seller:
                layout_seller.setVisibility(View.GONE);
                layout_buyer.setVisibility(View.VISIBLE);
                break;
        }
    }
}
