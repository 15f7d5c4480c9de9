/*
 * Connects PersonalFragment's view fields and its single onClick handler to the views of an
 * inflated layout. The constructor looks up each id in the source view and stores the view in the
 * matching fragment field, cast to ImageView, TextView or LinearLayout where the field needs it.
 * For clickable ids it also attaches a debounced listener that forwards to target.onClick. It
 * keeps its own reference to every clickable view so that unbind can later detach those listeners
 * after nulling the fragment's fields. The constructor runs on the UI thread before the fragment
 * uses any bound field, and unbind may run only once afterwards.
 */
package com.example.my.myapplication.duamai.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.my.myapplication.duamai.R;

/**
 * Holds the fragment and the clickable views between construction and unbind; a non-null target is
 * what marks the binding as still live.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, so a second unbind finds null
     * here and throws.
     */
    private PersonalFragment target;

    /**
     * Private references to each view that got a click listener, including views the fragment has
     * no field for. Unbind needs them because, once it has cleared the fragment's fields, these
     * are the only handles left for removing the listeners.
     */
    private View viewHeadImg;
    private View viewPersonalSetting;
    private View viewTextSign;
    private View viewTextVjewel;
    private View viewUserName;
    private View viewExperienceValue;
    private View viewCurrentIntegral;
    private View viewTextGrader;
    private View viewPerquisite;
    private View viewEarnQr;
    private View viewOrderManager;
    private View viewMessageManager;
    private View viewAppealManager;
    private View viewWantCash;
    private View viewTakeOut;
    private View viewIntegralExperience;
    private View viewPopularizeEarn;
    private View viewSellerAdView1;
    private View viewSellerAdView2;
    private View viewGiveupListOrder;
    private View viewUserInfo;
    private View viewCashRecord;
    private View viewRoleChange;
    private View viewRoleChangeSeller;
    private View viewActivityManager;
    private View viewMessageManagerSeller;
    private View viewAppealManagerSeller;
    private View viewWantCashSeller;
    private View viewProfit;
    private View viewIvTask;
    private View viewOrderLayout1;
    private View viewOrderLayout2;
    private View viewOrderLayout3;
    private View viewOrderLayout4;
    private View viewOrderLayout5;
    private View viewSellerOrderLayout2;
    private View viewSellerOrderLayout3;
    private View viewWelfareCenter;
    private View viewWelfareCenterBtn;

    /**
     * Every lookup uses the required variants. A layout that lacks one of these ids, or holds one
     * under an unexpected view type, throws IllegalStateException here and leaves the fragment
     * only partly bound. The quoted description strings serve those exception messages and name
     * the field and method the id belongs to. Because target is final, each anonymous listener
     * captures it, which is why unbind has to detach them.
     */
    @UiThread
    public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
        this.target = target;

        // Reused scratch variable. Each block assigns it, fills the field and copies it into the
        // matching private field before the next lookup overwrites it.
        View view;
        // This is the pattern for a view that is both a field and clickable. The raw View is found
        // once, cast for the field, kept uncast for unbind, and then given the listener. If the
        // layout uses another type for head_img, the cast throws an exception rather than
        // returning null.
        view = Utils.findRequiredView(source, R.id.head_img, "field 'headImgView' and method 'onClick'");
        target.headImgView = Utils.castView(view, R.id.head_img, "field 'headImgView'", ImageView.class);
        viewHeadImg = view;
        // The debounced listener drops a click that arrives before the main thread has run the
        // re-enable step queued by the previous click. That gate is shared by all such listeners,
        // so a quick second tap on a different bound view is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this class forwards to the same onClick, so the fragment
                // has to tell them apart by the id of the view it receives.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_setting, "field 'settingBtn' and method 'onClick'");
        target.settingBtn = Utils.castView(view, R.id.personal_setting, "field 'settingBtn'", ImageView.class);
        viewPersonalSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two are plain View fields with no listener. They are found but neither cast nor
        // recorded, since unbind only has to null them.
        target.layout_seller = Utils.findRequiredView(source, R.id.layout_seller, "field 'layout_seller'");
        target.layout_buyer = Utils.findRequiredView(source, R.id.layout_buyer, "field 'layout_buyer'");
        view = Utils.findRequiredView(source, R.id.textSign, "field 'textSign' and method 'onClick'");
        target.textSign = Utils.castView(view, R.id.textSign, "field 'textSign'", TextView.class);
        viewTextSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_vjewel, "field 'text_vjewel' and method 'onClick'");
        target.text_vjewel = Utils.castView(view, R.id.text_vjewel, "field 'text_vjewel'", TextView.class);
        viewTextVjewel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call, for fields that need a
        // type but no click handling. Nothing is recorded locally because there is no listener to
        // remove.
        target.appeal_manager_num = Utils.findRequiredViewAsType(source, R.id.appeal_manager_num, "field 'appeal_manager_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_name, "field 'userNameView' and method 'onClick'");
        target.userNameView = Utils.castView(view, R.id.user_name, "field 'userNameView'", TextView.class);
        viewUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.userIdView = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userIdView'", TextView.class);
        target.graderView = Utils.findRequiredViewAsType(source, R.id.ivGrader, "field 'graderView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.experience_value, "field 'experienceView' and method 'onClick'");
        target.experienceView = Utils.castView(view, R.id.experience_value, "field 'experienceView'", TextView.class);
        viewExperienceValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.text_reward = Utils.findRequiredViewAsType(source, R.id.text_reward, "field 'text_reward'", TextView.class);
        view = Utils.findRequiredView(source, R.id.current_integral, "field 'integralView' and method 'onClick'");
        target.integralView = Utils.castView(view, R.id.current_integral, "field 'integralView'", TextView.class);
        viewCurrentIntegral = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.orderCostView = Utils.findRequiredViewAsType(source, R.id.order_cost, "field 'orderCostView'", TextView.class);
        target.actualView = Utils.findRequiredViewAsType(source, R.id.actual_cost, "field 'actualView'", TextView.class);
        target.obtainedView = Utils.findRequiredViewAsType(source, R.id.have_obtained_cash, "field 'obtainedView'", TextView.class);
        target.waitObtainView = Utils.findRequiredViewAsType(source, R.id.wating_obtain, "field 'waitObtainView'", TextView.class);
        target.availableMoneyView = Utils.findRequiredViewAsType(source, R.id.available_money, "field 'availableMoneyView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textGrader, "field 'textGrader' and method 'onClick'");
        target.textGrader = Utils.castView(view, R.id.textGrader, "field 'textGrader'", TextView.class);
        viewTextGrader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // perquisite is stored as a plain View, so any view type in the layout is accepted for it;
        // only the click listener is attached.
        view = Utils.findRequiredView(source, R.id.perquisite, "field 'perquisite' and method 'onClick'");
        target.perquisite = view;
        viewPerquisite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // llperquisite and blank_one are bound as plain Views with no listener, so clicks on them
        // are not forwarded to onClick by this class.
        target.llperquisite = Utils.findRequiredView(source, R.id.llperquisite, "field 'llperquisite'");
        target.blank_one = Utils.findRequiredView(source, R.id.blank_one, "field 'blank_one'");
        view = Utils.findRequiredView(source, R.id.earn_qr, "field 'earn_qr' and method 'onClick'");
        target.earn_qr = Utils.castView(view, R.id.earn_qr, "field 'earn_qr'", TextView.class);
        viewEarnQr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.msgNumView = Utils.findRequiredViewAsType(source, R.id.msg_num, "field 'msgNumView'", TextView.class);
        // This is the only LinearLayout field; putting the cost_show_text id on any other view
        // type makes the cast throw.
        target.showCostTextLayout = Utils.findRequiredViewAsType(source, R.id.cost_show_text, "field 'showCostTextLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.order_manager, "field 'orderView' and method 'onClick'");
        target.orderView = Utils.castView(view, R.id.order_manager, "field 'orderView'", TextView.class);
        viewOrderManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The message, appeal, cash, take-out and integral-experience entries are kept as plain
        // View fields, so their layout views can be any widget or container.
        view = Utils.findRequiredView(source, R.id.message_manager, "field 'messageView' and method 'onClick'");
        target.messageView = view;
        viewMessageManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.appeal_manager, "field 'appealView' and method 'onClick'");
        target.appealView = view;
        viewAppealManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.want_cash, "field 'takeCashView' and method 'onClick'");
        target.takeCashView = view;
        viewWantCash = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.take_out, "field 'takeOutView' and method 'onClick'");
        target.takeOutView = view;
        viewTakeOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_experience, "field 'inteExperView' and method 'onClick'");
        target.inteExperView = view;
        viewIntegralExperience = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The popularize and seller ad views have to be ImageViews in the layout, because the cast
        // here requires it.
        view = Utils.findRequiredView(source, R.id.popularize_earn, "field 'popularizeView' and method 'onClick'");
        target.popularizeView = Utils.castView(view, R.id.popularize_earn, "field 'popularizeView'", ImageView.class);
        viewPopularizeEarn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sellerAdView1, "field 'sellerAdView1' and method 'onClick'");
        target.sellerAdView1 = Utils.castView(view, R.id.sellerAdView1, "field 'sellerAdView1'", ImageView.class);
        viewSellerAdView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sellerAdView2, "field 'sellerAdView2' and method 'onClick'");
        target.sellerAdView2 = Utils.castView(view, R.id.sellerAdView2, "field 'sellerAdView2'", ImageView.class);
        viewSellerAdView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.giveup_list_order, "field 'giveup_list_order' and method 'onClick'");
        target.giveup_list_order = view;
        viewGiveupListOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // user_info is clickable while user_info_num is bound only as text, with no listener of
        // its own.
        view = Utils.findRequiredView(source, R.id.user_info, "field 'user_info' and method 'onClick'");
        target.user_info = view;
        viewUserInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Read-only count fields: they are bound by type but get no listener and no local record.
        target.user_info_num = Utils.findRequiredViewAsType(source, R.id.user_info_num, "field 'user_info_num'", TextView.class);
        target.order_num1 = Utils.findRequiredViewAsType(source, R.id.order_num1, "field 'order_num1'", TextView.class);
        target.order_num3 = Utils.findRequiredViewAsType(source, R.id.order_num3, "field 'order_num3'", TextView.class);
        target.order_num4 = Utils.findRequiredViewAsType(source, R.id.order_num4, "field 'order_num4'", TextView.class);
        target.order_num5 = Utils.findRequiredViewAsType(source, R.id.order_num5, "field 'order_num5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cash_record, "field 'cash_record' and method 'onClick'");
        target.cash_record = view;
        viewCashRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // layout_reward is the last field binding; every block after this one attaches a listener
        // only.
        target.layout_reward = Utils.findRequiredView(source, R.id.layout_reward, "field 'layout_reward'");
        // This is a method-only binding. The fragment keeps no field for role_change, so
        // viewRoleChange is the sole reference that lets unbind detach the listener. The
        // description names just the method because there is no field to report.
        view = Utils.findRequiredView(source, R.id.role_change, "method 'onClick'");
        viewRoleChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each id needs its own block even when the buyer and seller variants of an entry share
        // the handler, because a listener is attached to exactly one view.
        view = Utils.findRequiredView(source, R.id.role_change_seller, "method 'onClick'");
        viewRoleChangeSeller = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_manager, "method 'onClick'");
        viewActivityManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_manager_seller, "method 'onClick'");
        viewMessageManagerSeller = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.appeal_manager_seller, "method 'onClick'");
        viewAppealManagerSeller = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.want_cash_seller, "method 'onClick'");
        viewWantCashSeller = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit, "method 'onClick'");
        viewProfit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_task, "method 'onClick'");
        viewIvTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The five orderLayout rows and the seller rows after them all go through the same
        // onClick, so any behaviour specific to a row depends on how onClick handles that row's
        // id.
        view = Utils.findRequiredView(source, R.id.orderLayout1, "method 'onClick'");
        viewOrderLayout1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderLayout2, "method 'onClick'");
        viewOrderLayout2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderLayout3, "method 'onClick'");
        viewOrderLayout3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderLayout4, "method 'onClick'");
        viewOrderLayout4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderLayout5, "method 'onClick'");
        viewOrderLayout5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sellerOrderLayout2, "method 'onClick'");
        viewSellerOrderLayout2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sellerOrderLayout3, "method 'onClick'");
        viewSellerOrderLayout3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // WelfareCenter and WelfareCenter_btn are separate ids bound to the same handler, so
        // tapping either one reaches onClick with its own view.
        view = Utils.findRequiredView(source, R.id.WelfareCenter, "method 'onClick'");
        viewWelfareCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.WelfareCenter_btn, "method 'onClick'");
        viewWelfareCenterBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases the fragment in three steps. It marks the binding dead, then nulls the fragment's
     * view fields so the fragment stops holding the old views. Finally it strips the listeners so
     * the views stop holding the fragment through the captured target. Subclasses that override
     * this must call it, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalFragment target = this.target;
        // Guards against a double unbind. Reading target into a local first lets the rest of the
        // method keep working after the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work. If a later step threw, a retry would report the bindings
        // as already cleared instead of running part of the cleanup twice.
        this.target = null;

        // Nulls every fragment field the constructor assigned, in the same order. A field added to
        // the constructor also needs a line here, or the fragment keeps that view reachable after
        // unbind.
        target.headImgView = null;
        target.settingBtn = null;
        target.layout_seller = null;
        target.layout_buyer = null;
        target.textSign = null;
        target.text_vjewel = null;
        target.appeal_manager_num = null;
        target.userNameView = null;
        target.userIdView = null;
        target.graderView = null;
        target.experienceView = null;
        target.text_reward = null;
        target.integralView = null;
        target.orderCostView = null;
        target.actualView = null;
        target.obtainedView = null;
        target.waitObtainView = null;
        target.availableMoneyView = null;
        target.textGrader = null;
        target.perquisite = null;
        target.llperquisite = null;
        target.blank_one = null;
        target.earn_qr = null;
        target.msgNumView = null;
        target.showCostTextLayout = null;
        target.orderView = null;
        target.messageView = null;
        target.appealView = null;
        target.takeCashView = null;
        target.takeOutView = null;
        target.inteExperView = null;
        target.popularizeView = null;
        target.sellerAdView1 = null;
        target.sellerAdView2 = null;
        target.giveup_list_order = null;
        target.user_info = null;
        target.user_info_num = null;
        target.order_num1 = null;
        target.order_num3 = null;
        target.order_num4 = null;
        target.order_num5 = null;
        target.cash_record = null;
        target.layout_reward = null;

        // Listeners are removed through the private copies, not through the fragment fields just
        // nulled. Each copy is then nulled so that this binding also drops its view references.
        viewHeadImg.setOnClickListener(null);
        viewHeadImg = null;
        viewPersonalSetting.setOnClickListener(null);
        viewPersonalSetting = null;
        viewTextSign.setOnClickListener(null);
        viewTextSign = null;
        viewTextVjewel.setOnClickListener(null);
        viewTextVjewel = null;
        viewUserName.setOnClickListener(null);
        viewUserName = null;
        viewExperienceValue.setOnClickListener(null);
        viewExperienceValue = null;
        viewCurrentIntegral.setOnClickListener(null);
        viewCurrentIntegral = null;
        viewTextGrader.setOnClickListener(null);
        viewTextGrader = null;
        viewPerquisite.setOnClickListener(null);
        viewPerquisite = null;
        viewEarnQr.setOnClickListener(null);
        viewEarnQr = null;
        viewOrderManager.setOnClickListener(null);
        viewOrderManager = null;
        viewMessageManager.setOnClickListener(null);
        viewMessageManager = null;
        viewAppealManager.setOnClickListener(null);
        viewAppealManager = null;
        viewWantCash.setOnClickListener(null);
        viewWantCash = null;
        viewTakeOut.setOnClickListener(null);
        viewTakeOut = null;
        viewIntegralExperience.setOnClickListener(null);
        viewIntegralExperience = null;
        viewPopularizeEarn.setOnClickListener(null);
        viewPopularizeEarn = null;
        viewSellerAdView1.setOnClickListener(null);
        viewSellerAdView1 = null;
        viewSellerAdView2.setOnClickListener(null);
        viewSellerAdView2 = null;
        viewGiveupListOrder.setOnClickListener(null);
        viewGiveupListOrder = null;
        viewUserInfo.setOnClickListener(null);
        viewUserInfo = null;
        viewCashRecord.setOnClickListener(null);
        viewCashRecord = null;
        // The method-only views from role_change onward are cleared the same way. Otherwise their
        // listeners, which capture the fragment, would stay on views that can outlive it.
        viewRoleChange.setOnClickListener(null);
        viewRoleChange = null;
        viewRoleChangeSeller.setOnClickListener(null);
        viewRoleChangeSeller = null;
        viewActivityManager.setOnClickListener(null);
        viewActivityManager = null;
        viewMessageManagerSeller.setOnClickListener(null);
        viewMessageManagerSeller = null;
        viewAppealManagerSeller.setOnClickListener(null);
        viewAppealManagerSeller = null;
        viewWantCashSeller.setOnClickListener(null);
        viewWantCashSeller = null;
        viewProfit.setOnClickListener(null);
        viewProfit = null;
        viewIvTask.setOnClickListener(null);
        viewIvTask = null;
        viewOrderLayout1.setOnClickListener(null);
        viewOrderLayout1 = null;
        viewOrderLayout2.setOnClickListener(null);
        viewOrderLayout2 = null;
        viewOrderLayout3.setOnClickListener(null);
        viewOrderLayout3 = null;
        viewOrderLayout4.setOnClickListener(null);
        viewOrderLayout4 = null;
        viewOrderLayout5.setOnClickListener(null);
        viewOrderLayout5 = null;
        viewSellerOrderLayout2.setOnClickListener(null);
        viewSellerOrderLayout2 = null;
        viewSellerOrderLayout3.setOnClickListener(null);
        viewSellerOrderLayout3 = null;
        viewWelfareCenter.setOnClickListener(null);
        viewWelfareCenter = null;
        // This removes the last listener. After it, the binding holds no references, and any
        // further unbind call throws.
        viewWelfareCenterBtn.setOnClickListener(null);
        viewWelfareCenterBtn = null;
    }
}
