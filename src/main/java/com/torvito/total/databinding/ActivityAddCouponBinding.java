/*
 * Declares the typed view fields for the activity_add_coupon layout and the static methods that
 * inflate it or bind to an existing view. The constructor only stores views that a subclass has
 * already located. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.activity_add_coupon to ViewDataBinding's shared inflation or binding code.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityAddCouponBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbDays;
    @NonNull
    public final CheckBox cbTermValidity;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etCouponName;
    @NonNull
    public final EditText etDays;
    @NonNull
    public final EditText etFaceValue;
    @NonNull
    public final EditText etLowestValue;
    @NonNull
    public final EditText etRemark;
    /**
     * The included header is exposed as its own binding object, not as a plain view.
     */
    @NonNull
    public final ActivityHeadBinding head;
    @NonNull
    public final RadioButton rbCashCoupon;
    @NonNull
    public final RadioButton rbDiscountTicket;
    @NonNull
    public final TextView tvFaceStyle;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored as
     * given.
     */
    protected ActivityAddCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbDays, CheckBox cbTermValidity, EditText etAmount, EditText etCouponName, EditText etDays, EditText etFaceValue, EditText etLowestValue, EditText etRemark, ActivityHeadBinding head, RadioButton rbCashCoupon, RadioButton rbDiscountTicket, TextView tvFaceStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDays = cbDays;
        this.cbTermValidity = cbTermValidity;
        this.etAmount = etAmount;
        this.etCouponName = etCouponName;
        this.etDays = etDays;
        this.etFaceValue = etFaceValue;
        this.etLowestValue = etLowestValue;
        this.etRemark = etRemark;
        this.head = head;
        this.rbCashCoupon = rbCashCoupon;
        this.rbDiscountTicket = rbDiscountTicket;
        this.tvFaceStyle = tvFaceStyle;
    }

    @NonNull
    public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets layout parameters come from the parent; attachToRoot decides whether
        // the inflated view is added to it.
        return ViewDataBinding.<ActivityAddCouponBinding>inflateInternal(inflater, R.layout.activity_add_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is returned detached, and the caller
        // must place it somewhere itself.
        return ViewDataBinding.<ActivityAddCouponBinding>inflateInternal(inflater, R.layout.activity_add_coupon, null, false, component);
    }

    @NonNull
    public static ActivityAddCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_add_coupon; the result of the shared bind call is cast
        // to this type.
        return (ActivityAddCouponBinding) bind(component, view, R.layout.activity_add_coupon);
    }
}
