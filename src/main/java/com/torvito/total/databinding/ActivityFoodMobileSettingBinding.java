/*
 * Declares the typed view fields of the activity_food_mobile_setting layout, plus head for a
 * nested binding, and the static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * library's bind for the same id. The fields are final and are set once by the constructor; the
 * class holds no other state.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public abstract class ActivityFoodMobileSettingBinding extends ViewDataBinding {
    /**
     * etMemberMoney is the app's PriceTextView, not a platform TextView or EditText.
     */
    @NonNull
    public final PriceTextView etMemberMoney;
    /**
     * head holds an ActivityHeadBinding object rather than a view, so the views inside it are
     * reached through that binding's own fields.
     */
    @NonNull
    public final ActivityHeadBinding head;
    @NonNull
    public final RelativeLayout llChangeLanguage;
    @NonNull
    public final RelativeLayout llCheckUpdate;
    @NonNull
    public final RelativeLayout llSetRefundPassword;
    @NonNull
    public final RelativeLayout rlAutomatic;
    @NonNull
    public final RelativeLayout rlSunmiPay;
    @NonNull
    public final RelativeLayout rllQuickDeduction;
    @NonNull
    public final SwitchCompat swAutoOpen;
    @NonNull
    public final SwitchCompat swAutomaticTable;
    @NonNull
    public final SwitchCompat swGuestsOpen;
    @NonNull
    public final SwitchCompat swMainHostOpen;
    @NonNull
    public final SwitchCompat swPendingOpen;
    @NonNull
    public final SwitchCompat swPrintJifenQrcode;
    @NonNull
    public final SwitchCompat swSunmiPay;
    @NonNull
    public final SwitchCompat swVipMoneyTip;
    @NonNull
    public final SwitchCompat swVoicePay;
    @NonNull
    public final SwitchCompat swVoiceTip;
    @NonNull
    public final TextView tvDeductionTitle;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvPayTitle;
    @NonNull
    public final TextView tvVersion;
    /**
     * The parameters follow alphabetical field order, and a subclass must pass its slots in this
     * same order. _localFieldCount is the number of fields the subclass observes.
     */
    protected ActivityFoodMobileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PriceTextView etMemberMoney, ActivityHeadBinding head, RelativeLayout llChangeLanguage,
        RelativeLayout llCheckUpdate, RelativeLayout llSetRefundPassword, RelativeLayout rlAutomatic,
        RelativeLayout rlSunmiPay, RelativeLayout rllQuickDeduction, SwitchCompat swAutoOpen,
        SwitchCompat swAutomaticTable, SwitchCompat swGuestsOpen, SwitchCompat swMainHostOpen,
        SwitchCompat swPendingOpen, SwitchCompat swPrintJifenQrcode, SwitchCompat swSunmiPay,
        SwitchCompat swVipMoneyTip, SwitchCompat swVoicePay, SwitchCompat swVoiceTip,
        TextView tvDeductionTitle, TextView tvLanguage, TextView tvPayTitle, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMemberMoney = etMemberMoney;
        this.head = head;
        this.llChangeLanguage = llChangeLanguage;
        this.llCheckUpdate = llCheckUpdate;
        this.llSetRefundPassword = llSetRefundPassword;
        this.rlAutomatic = rlAutomatic;
        this.rlSunmiPay = rlSunmiPay;
        this.rllQuickDeduction = rllQuickDeduction;
        this.swAutoOpen = swAutoOpen;
        this.swAutomaticTable = swAutomaticTable;
        this.swGuestsOpen = swGuestsOpen;
        this.swMainHostOpen = swMainHostOpen;
        this.swPendingOpen = swPendingOpen;
        this.swPrintJifenQrcode = swPrintJifenQrcode;
        this.swSunmiPay = swSunmiPay;
        this.swVipMoneyTip = swVipMoneyTip;
        this.swVoicePay = swVoicePay;
        this.swVoiceTip = swVoiceTip;
        this.tvDeductionTitle = tvDeductionTitle;
        this.tvLanguage = tvLanguage;
        this.tvPayTitle = tvPayTitle;
        this.tvVersion = tvVersion;
    }

    /**
     * Uses the default component from DataBindingUtil. attachToRoot keeps its LayoutInflater
     * meaning: when it is false, the returned root is not yet added to root.
     */
    @NonNull
    public static ActivityFoodMobileSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed as Object and is handed to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityFoodMobileSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFoodMobileSettingBinding>inflateInternal(inflater, R.layout.activity_food_mobile_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied to the root and the caller
     * must attach the root view itself.
     */
    @NonNull
    public static ActivityFoodMobileSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works like the parentless overload above but takes an explicit component.
     */
    @NonNull
    @Deprecated
    public static ActivityFoodMobileSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFoodMobileSettingBinding>inflateInternal(inflater, R.layout.activity_food_mobile_setting, null, false, component);
    }

    /**
     * Binds an existing view tree that was inflated from this layout, using the default component.
     */
    public static ActivityFoodMobileSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFoodMobileSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library bind for this layout id is cast to this type.
        return (ActivityFoodMobileSettingBinding)bind(component, view, R.layout.activity_food_mobile_setting);
    }
}
