/*
 * Gives typed access to the views of activity_mobile_deliver_goods: a toolbar with a tab layout, a
 * shop list, logistics and seller sections, and many text and edit fields. Unlike the other
 * layouts, it also declares two bindable String variables, title and menu. Their getters return
 * the protected fields, and the setters are abstract, so only a subclass stores values and
 * triggers the rebinds that update bound views. The static factories all resolve to this layout's
 * resource id, with DataBindingUtil's default component when none is passed.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.LastInputEditText;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMobileDeliverGoodsBinding extends ViewDataBinding {

    @NonNull

    public final ImageView image;

    @NonNull

    public final LinearLayout llLogistics;

    @NonNull

    public final LinearLayout llSeller;

    @NonNull

    public final LinearLayout lyToolbar;

    @NonNull

    public final RelativeLayout rlLogistics;

    /**
     * Needs an adapter and a layout manager from the caller before it shows items.
     */
    @NonNull

    public final RecyclerView rvShopList;

    /**
     * Material TabLayout; tabs and listeners are added by the caller.
     */
    @NonNull

    public final TabLayout tabLayout;

    @NonNull

    public final Toolbar toolbar;

    @NonNull

    public final TextView tvBlank;

    /**
     * Declared as an EditText, so its text is user-editable, unlike the TextView fields around it.
     */
    @NonNull

    public final EditText tvContanctMethod;

    @NonNull

    public final TextView tvDeleiver;

    /**
     * Also an EditText, to be read back with getText rather than only set.
     */
    @NonNull

    public final EditText tvDeleiverPerson;

    /**
     * LastInputEditText from the app's own widget package, not a plain EditText.
     */
    @NonNull

    public final LastInputEditText tvLogistics;

    @NonNull

    public final TextView tvLogisticsTitle;

    @NonNull

    public final TextView tvMenuName;

    /**
     * Another editable field.
     */
    @NonNull

    public final EditText tvOrderNum;

    @NonNull

    public final TextView tvOrderTitle;

    @NonNull

    public final TextView tvOrderTitle2;

    @NonNull

    public final TextView tvPersonAddress;

    @NonNull

    public final TextView tvPersonName;

    @NonNull

    public final TextView tvPersonPhone;

    @NonNull

    public final TextView tvPreferential;

    @NonNull

    public final TextView tvScan;

    @NonNull

    public final TextView tvSelectLogistic;

    @NonNull

    public final TextView tvTodeleiver;

    @NonNull

    public final TextView tvUnit;

    /**
     * Read by getTitle and written only by a subclass's setTitle; it stays null until set.
     */
    @Bindable
    protected String mTitle;
    /**
     * Backs getMenu in the same way as mTitle; null until setMenu runs.
     */
    @Bindable
    protected String mMenu;

    /**
     * Takes every view in alphabetical order of field name; a subclass must pass them in exactly
     * this order.
     */
    protected ActivityMobileDeliverGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout llLogistics, LinearLayout llSeller, LinearLayout lyToolbar, RelativeLayout rlLogistics, RecyclerView rvShopList, TabLayout tabLayout, Toolbar toolbar, TextView tvBlank, EditText tvContanctMethod, TextView tvDeleiver, EditText tvDeleiverPerson, LastInputEditText tvLogistics, TextView tvLogisticsTitle, TextView tvMenuName, EditText tvOrderNum, TextView tvOrderTitle, TextView tvOrderTitle2, TextView tvPersonAddress, TextView tvPersonName, TextView tvPersonPhone, TextView tvPreferential, TextView tvScan, TextView tvSelectLogistic, TextView tvTodeleiver, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.llLogistics = llLogistics;
        this.llSeller = llSeller;
        this.lyToolbar = lyToolbar;
        this.rlLogistics = rlLogistics;
        this.rvShopList = rvShopList;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvBlank = tvBlank;
        this.tvContanctMethod = tvContanctMethod;
        this.tvDeleiver = tvDeleiver;
        this.tvDeleiverPerson = tvDeleiverPerson;
        this.tvLogistics = tvLogistics;
        this.tvLogisticsTitle = tvLogisticsTitle;
        this.tvMenuName = tvMenuName;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderTitle = tvOrderTitle;
        this.tvOrderTitle2 = tvOrderTitle2;
        this.tvPersonAddress = tvPersonAddress;
        this.tvPersonName = tvPersonName;
        this.tvPersonPhone = tvPersonPhone;
        this.tvPreferential = tvPreferential;
        this.tvScan = tvScan;
        this.tvSelectLogistic = tvSelectLogistic;
        this.tvTodeleiver = tvTodeleiver;
        this.tvUnit = tvUnit;
    }

    /**
     * Returns the last value stored by setTitle, or null if none.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Assign through this setter, not the field, so the bound views are refreshed.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getMenu() {
        return mMenu;
    }

    /**
     * Same contract as setTitle, for the menu string.
     */
    public abstract void setMenu(@Nullable String menu);

    public static ActivityMobileDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMobileDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree joins root only when attachToRoot is true.
        return ViewDataBinding.<ActivityMobileDeliverGoodsBinding>inflateInternal(inflater, R.layout.activity_mobile_deliver_goods, root, attachToRoot, component);
    }

    public static ActivityMobileDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMobileDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller places the returned tree.
        return ViewDataBinding.<ActivityMobileDeliverGoodsBinding>inflateInternal(inflater, R.layout.activity_mobile_deliver_goods, null, false, component);
    }

    public static ActivityMobileDeliverGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMobileDeliverGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from this layout.
        return (ActivityMobileDeliverGoodsBinding)bind(component, view, R.layout.activity_mobile_deliver_goods);
    }
}
