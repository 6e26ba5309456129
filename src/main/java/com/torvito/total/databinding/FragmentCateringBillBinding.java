/*
 * Declares typed references to the views of R.layout.fragment_catering_bill, plus the static entry
 * points that create or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The concrete subclass that the library returns fills the
 * fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.robinhood.ticker.TickerView;

/**
 * Abstract because mapping views to fields and running the bindings happen in the subclass. Each
 * field is final and is set once in the constructor.
 */
public abstract class FragmentCateringBillBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText editSearch;
    @NonNull
    public final LinearLayout llBillListTitle;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final LinearLayout llyProductCountBak;
    @NonNull
    public final LinearLayout llyTotalAmount;
    @NonNull
    public final LinearLayout llyTotalAmountBak;
    @NonNull
    public final LinearLayout llyTotareturnMoney;
    @NonNull
    public final MaterialSpinner msDate;
    @NonNull
    public final MaterialSpinner msPayType;
    @NonNull
    public final MaterialSpinner msSearchType;
    @NonNull
    public final MaterialSpinner msShop;
    @NonNull
    public final RecyclerView rvBillList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TickerView tvProductCountBak;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ImageView tvSearchResult;
    @NonNull
    public final TickerView tvTotalAmount;
    @NonNull
    public final TickerView tvTotalAmountBak;
    @NonNull
    public final TickerView tvTotareturnMoney;

    /**
     * The parameter order is the contract with the subclass, which passes slots from its mapped
     * array by position. Reordering the parameters here without changing that call would put views
     * in the wrong fields. _localFieldCount tells the base class how many observed fields to
     * track.
     */
    protected FragmentCateringBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearEditText editSearch, LinearLayout llBillListTitle, LinearLayout llNodata,
        LinearLayout llyProductCountBak, LinearLayout llyTotalAmount, LinearLayout llyTotalAmountBak,
        LinearLayout llyTotareturnMoney, MaterialSpinner msDate, MaterialSpinner msPayType,
        MaterialSpinner msSearchType, MaterialSpinner msShop, RecyclerView rvBillList,
        SwipeRefreshLayout swipeRefreshLayout, TickerView tvProductCountBak, TextView tvSearch,
        ImageView tvSearchResult, TickerView tvTotalAmount, TickerView tvTotalAmountBak,
        TickerView tvTotareturnMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.llBillListTitle = llBillListTitle;
        this.llNodata = llNodata;
        this.llyProductCountBak = llyProductCountBak;
        this.llyTotalAmount = llyTotalAmount;
        this.llyTotalAmountBak = llyTotalAmountBak;
        this.llyTotareturnMoney = llyTotareturnMoney;
        this.msDate = msDate;
        this.msPayType = msPayType;
        this.msSearchType = msSearchType;
        this.msShop = msShop;
        this.rvBillList = rvBillList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvProductCountBak = tvProductCountBak;
        this.tvSearch = tvSearch;
        this.tvSearchResult = tvSearchResult;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountBak = tvTotalAmountBak;
        this.tvTotareturnMoney = tvTotareturnMoney;
    }

    /**
     * root may be null, and the inflated view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentCateringBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCateringBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic call returns the binding that the library maps to this layout id. component
        // is passed through unchanged as the binding component.
        return ViewDataBinding.<FragmentCateringBillBinding>inflateInternal(inflater, R.layout.fragment_catering_bill, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, the same as calling the four-argument form with
     * null and false.
     */
    @NonNull
    public static FragmentCateringBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCateringBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCateringBillBinding>inflateInternal(inflater, R.layout.fragment_catering_bill, null, false, component);
    }

    /**
     * For a view already inflated from fragment_catering_bill, using the default component.
     */
    public static FragmentCateringBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCateringBillBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, which only holds when the view's layout is
        // fragment_catering_bill.
        return (FragmentCateringBillBinding)bind(component, view, R.layout.fragment_catering_bill);
    }
}
