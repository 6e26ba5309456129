/*
 * Declares the abstract view holder for activity_clear_fast_food. It holds typed, final references
 * to the layout's id'd views plus four String variables the layout can read: title, menu, price
 * and orderNum. Values go in through abstract setters that a concrete subclass must implement.
 * They come back out through plain getters that read the protected mTitle, mMenu, mPrice and
 * mOrderNum fields. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_clear_fast_food, and the bind overloads wrap an existing tree.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;
import com.robinhood.ticker.TickerView;

public abstract class ActivityClearFastFoodBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView btCommitOrder;

    @NonNull
    public final TextView btnPrePrint;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final LinearLayout llyDiscount;

    @NonNull
    public final LinearLayout llyUcDixian;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChangeIntegral;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDikouPrice;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvFullRedu;

    @NonNull
    public final TextView tvIntegralPrice;

    @NonNull
    public final TextView tvMenuName;

    @NonNull
    public final TextView tvPreferential;

    /**
     * tvPrice is a TickerView from the Robinhood ticker library, not a TextView. Code that updates
     * the price must use that view's API rather than TextView methods.
     */
    @NonNull
    public final TickerView tvPrice;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSeller;

    @NonNull
    public final TextView tvUcDixian;

    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mMenu;

    @Bindable
    protected String mPrice;

    @Bindable
    protected String mOrderNum;

    /**
     * Takes the views in alphabetical field order. Only view references are assigned here; the
     * four variable fields keep their null defaults.
     */
    protected ActivityClearFastFoodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, TextView btCommitOrder, TextView btnPrePrint
            , AppCompatCheckBox checkbox, ImageView imgClear, LinearLayout llyDiscount
            , LinearLayout llyUcDixian, RecyclerView recyclerView, Toolbar toolbar, TextView tvChangeIntegral
            , TextView tvCount, TextView tvDikouPrice, TextView tvDiscount, TextView tvFullRedu
            , TextView tvIntegralPrice, TextView tvMenuName, TextView tvPreferential, TickerView tvPrice
            , TextView tvRemark, TextView tvSeller, TextView tvUcDixian, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btCommitOrder = btCommitOrder;
        this.btnPrePrint = btnPrePrint;
        this.checkbox = checkbox;
        this.imgClear = imgClear;
        this.llyDiscount = llyDiscount;
        this.llyUcDixian = llyUcDixian;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvChangeIntegral = tvChangeIntegral;
        this.tvCount = tvCount;
        this.tvDikouPrice = tvDikouPrice;
        this.tvDiscount = tvDiscount;
        this.tvFullRedu = tvFullRedu;
        this.tvIntegralPrice = tvIntegralPrice;
        this.tvMenuName = tvMenuName;
        this.tvPreferential = tvPreferential;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
        this.tvSeller = tvSeller;
        this.tvUcDixian = tvUcDixian;
        this.txtTitle = txtTitle;
    }

    /**
     * Abstract, so storing the value is left to the concrete class. getTitle only reads mTitle and
     * returns null if nothing has been stored.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setMenu(@Nullable String menu);
    @Nullable
    public String getMenu() {
        return mMenu;
    }

    /**
     * price is held as a String, not a number, so any formatting must happen before the setter is
     * called. getPrice returns the stored text unchanged.
     */
    public abstract void setPrice(@Nullable String price);
    @Nullable
    public String getPrice() {
        return mPrice;
    }

    /**
     * orderNum is also a String, so leading zeros or prefixes in an order number come back from
     * getOrderNum exactly as stored.
     */
    public abstract void setOrderNum(@Nullable String orderNum);
    @Nullable
    public String getOrderNum() {
        return mOrderNum;
    }

    /**
     * Inflates a fresh, unattached tree using the default component, through the component
     * overload with a null parent.
     */
    @NonNull
    public static ActivityClearFastFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the inflater can use that parent's layout params, and with attachToParent
     * true it also adds the root to it.
     */
    @NonNull
    public static ActivityClearFastFoodBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClearFastFoodBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.view.ViewGroup parent, boolean attachToParent
            , @Nullable Object component) {
        return ViewDataBinding.<ActivityClearFastFoodBinding>inflateInternal(inflater, R.layout.activity_clear_fast_food, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityClearFastFoodBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.<ActivityClearFastFoodBinding>inflateInternal(inflater, R.layout.activity_clear_fast_food, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from activity_clear_fast_food instead of
     * creating a new one.
     */
    public static ActivityClearFastFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClearFastFoodBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general result to this type. The layout id tells the framework which subclass
        // to create.
        return (ActivityClearFastFoodBinding)bind(component, view, R.layout.activity_clear_fast_food);
    }
}
