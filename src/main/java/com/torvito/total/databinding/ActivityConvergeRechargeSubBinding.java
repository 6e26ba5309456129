/*
 * Exposes typed references to the views of the activity_converge_recharge_sub layout, along with
 * static inflate and bind entry points keyed by that layout id. Both creation paths hand off to
 * ViewDataBinding helpers, which produce the concrete binding that supplies each view to the
 * protected constructor here. One member, head, is itself a binding object of type
 * ActivityHeadBinding rather than a view, so the views inside it are reached through that object.
 * No variables or observable state are declared.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.view.widget.CircleImageView;

/**
 * Abstract; callers hold this type while the concrete instance comes from the binding lookup for
 * the layout id.
 */
public abstract class ActivityConvergeRechargeSubBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRechargeMoney;
    @NonNull
    public final EditText etRemark;
    /**
     * Holds a binding rather than a view, so its views are reached through head and not as fields
     * of this class.
     */
    @NonNull
    public final ActivityHeadBinding head;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final LinearLayout llIntegral;
    @NonNull
    public final LinearLayout llIntegralCount;
    @NonNull
    public final LinearLayout llPay;
    @NonNull
    public final RelativeLayout rlMessage;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlRechargeMoney;
    @NonNull
    public final RelativeLayout rlRemark;
    @NonNull
    public final RelativeLayout rlSeller;
    @NonNull
    public final RelativeLayout rlUser;
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    public final Switch switchSend;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBankPayment;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCashPayment;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvLeijiIntegral;
    @NonNull
    public final TextView tvScanPay;
    @NonNull
    public final TextView tvSelectCard;
    @NonNull
    public final TextView tvSelectMember;
    @NonNull
    public final TextView tvSeller;
    @NonNull
    public final TextView tvUserDiscount;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserPhone;
    @NonNull
    public final TextView tvValueCard;
    /**
     * view1 through view5 are typed only as View, so calling anything beyond View methods on them
     * needs a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;

    /**
     * Parameters follow the field order; several share a type, such as the RelativeLayout and
     * TextView groups, so passing them out of order would compile yet bind the wrong views.
     */
    protected ActivityConvergeRechargeSubBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etRechargeMoney, EditText etRemark, ActivityHeadBinding head,
        CircleImageView ivAvatar, LinearLayout llIntegral, LinearLayout llIntegralCount,
        LinearLayout llPay, RelativeLayout rlMessage, RelativeLayout rlName,
        RelativeLayout rlRechargeMoney, RelativeLayout rlRemark, RelativeLayout rlSeller,
        RelativeLayout rlUser, RelativeLayout rlUserInfo, Switch switchSend, TextView tvBalance,
        TextView tvBankPayment, TextView tvBirthday, TextView tvCashPayment, TextView tvIntegral,
        TextView tvLeijiIntegral, TextView tvScanPay, TextView tvSelectCard,
        TextView tvSelectMember, TextView tvSeller, TextView tvUserDiscount, TextView tvUserName,
        TextView tvUserPhone, TextView tvValueCard, View view1, View view2, View view3, View view4,
        View view5) {
        // The base class keeps the component, the root and the observed-field count; head is then
        // assigned like any other field.
        super(_bindingComponent, _root, _localFieldCount);
        this.etRechargeMoney = etRechargeMoney;
        this.etRemark = etRemark;
        this.head = head;
        this.ivAvatar = ivAvatar;
        this.llIntegral = llIntegral;
        this.llIntegralCount = llIntegralCount;
        this.llPay = llPay;
        this.rlMessage = rlMessage;
        this.rlName = rlName;
        this.rlRechargeMoney = rlRechargeMoney;
        this.rlRemark = rlRemark;
        this.rlSeller = rlSeller;
        this.rlUser = rlUser;
        this.rlUserInfo = rlUserInfo;
        this.switchSend = switchSend;
        this.tvBalance = tvBalance;
        this.tvBankPayment = tvBankPayment;
        this.tvBirthday = tvBirthday;
        this.tvCashPayment = tvCashPayment;
        this.tvIntegral = tvIntegral;
        this.tvLeijiIntegral = tvLeijiIntegral;
        this.tvScanPay = tvScanPay;
        this.tvSelectCard = tvSelectCard;
        this.tvSelectMember = tvSelectMember;
        this.tvSeller = tvSeller;
        this.tvUserDiscount = tvUserDiscount;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
        this.tvValueCard = tvValueCard;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Falls back to the default component from DataBindingUtil, which is null unless one was
     * registered, and keeps root and attachToRoot as given.
     */
    @NonNull
    public static ActivityConvergeRechargeSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * Inflates activity_converge_recharge_sub; attachToRoot true adds the result to root, and the
     * flag is ignored when root is null.
     */
    @NonNull
    @Deprecated
    public static ActivityConvergeRechargeSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConvergeRechargeSubBinding>inflateInternal(
                inflater, com.torvito.total.R.layout.activity_converge_recharge_sub, root, attachToRoot, component);
    }

    /**
     * Produces a detached hierarchy using the default component.
     */
    @NonNull
    public static ActivityConvergeRechargeSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * Passes a null parent and false, so the root view gets no parent layout parameters from
     * inflation.
     */
    @NonNull
    @Deprecated
    public static ActivityConvergeRechargeSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityConvergeRechargeSubBinding>inflateInternal(
                inflater, com.torvito.total.R.layout.activity_converge_recharge_sub, null, false, component);
    }

    /**
     * Wraps a hierarchy already inflated from this layout instead of inflating a new one.
     */
    public static ActivityConvergeRechargeSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * The cast holds only if the lookup for this layout id returns a binding of this type.
     */
    @Deprecated
    public static ActivityConvergeRechargeSubBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityConvergeRechargeSubBinding)bind(component, view, com.torvito.total.R.layout.activity_converge_recharge_sub);
    }
}
