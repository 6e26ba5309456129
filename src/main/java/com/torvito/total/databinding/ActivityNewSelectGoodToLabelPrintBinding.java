/*
 * Gives typed, final references to the views of activity_new_select_good_to_label_print, plus
 * static factories to inflate or bind that layout. The views include a ClearEditText search box
 * from the app's own widget package, a SwipeRefreshLayout and a RecyclerView. Inflate overloads
 * without a component fall back to DataBindingUtil's default and reach
 * ViewDataBinding.inflateInternal with R.layout.activity_new_select_good_to_label_print, while
 * bind attaches to an existing view through ViewDataBinding.bind. The constructor only stores what
 * a subclass passes, so the subclass decides which inflated view fills each field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ActivityNewSelectGoodToLabelPrintBinding extends ViewDataBinding {

  /**
   * A ClearEditText from the app's view.widget package; the binding only holds the reference.
   */
  @NonNull public final ClearEditText editSearch;

  @NonNull public final ImageView imgScan;

  @NonNull public final ImageView ivNoData;

  @NonNull public final LinearLayout llCompliteStock;

  @NonNull public final LinearLayout llTemp;

  @NonNull public final LinearLayout lyToolbar;

  @NonNull public final RecyclerView rvShopList;

  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the androidx Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView tvQuoteOrder;

  @NonNull public final TextView tvSearch;

  @NonNull public final TextView tvShaixuan;

  @NonNull public final TextView tvTotalNum;

  /**
   * Parameters follow field name order; the subclass passes 0 for _localFieldCount since nothing
   * is observed.
   */
  protected ActivityNewSelectGoodToLabelPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, ImageView imgScan, ImageView ivNoData,
      LinearLayout llCompliteStock, LinearLayout llTemp, LinearLayout lyToolbar,
      RecyclerView rvShopList, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvQuoteOrder, TextView tvSearch, TextView tvShaixuan, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgScan = imgScan;
    this.ivNoData = ivNoData;
    this.llCompliteStock = llCompliteStock;
    this.llTemp = llTemp;
    this.lyToolbar = lyToolbar;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvQuoteOrder = tvQuoteOrder;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Inflates under root, attaching only if attachToRoot is true, with the default component.
   */
  @NonNull
  public static ActivityNewSelectGoodToLabelPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSelectGoodToLabelPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two deprecated overloads are the only places that name the layout resource for
    // inflation.
    return ViewDataBinding.<ActivityNewSelectGoodToLabelPrintBinding>inflateInternal(inflater, R.layout.activity_new_select_good_to_label_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSelectGoodToLabelPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSelectGoodToLabelPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new hierarchy comes back detached, with its
    // root layout params not resolved against any parent.
    return ViewDataBinding.<ActivityNewSelectGoodToLabelPrintBinding>inflateInternal(inflater, R.layout.activity_new_select_good_to_label_print, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the deprecated overload casts the result to
   * this type.
   */
  public static ActivityNewSelectGoodToLabelPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSelectGoodToLabelPrintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewSelectGoodToLabelPrintBinding)bind(component, view, R.layout.activity_new_select_good_to_label_print);
  }
}
