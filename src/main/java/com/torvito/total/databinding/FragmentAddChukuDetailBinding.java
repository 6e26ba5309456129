/*
 * Gives typed access to the eight views of the add-chuku-detail layout, plus static entry points
 * that produce such a binding. The inflate overloads without a component fill in DataBindingUtil's
 * default component and then call inflateInternal with the fixed layout id. The bind overloads do
 * the same for a view that is already inflated. The concrete view objects reach this class only
 * through the protected constructor, which a subclass calls with views it has already cast.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_add_chuku_detail, with 8 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentAddChukuDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btPrint;

  @NonNull
  public final TextView btSaveAddChuruku;

  @NonNull
  public final Button btSaveDraft;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  protected FragmentAddChukuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPrint, TextView btSaveAddChuruku, Button btSaveDraft, LinearLayout llContent,
      LinearLayout llNoDataShow, RecyclerView rvGoodsList, TextView tvTotalNum,
      TextView tvTotalPrice) {
    // The view fields are assigned only after the base constructor returns, so they are still null
    // while it runs; the Impl passes 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrint = btPrint;
    this.btSaveAddChuruku = btSaveAddChuruku;
    this.btSaveDraft = btSaveDraft;
    this.llContent = llContent;
    this.llNoDataShow = llNoDataShow;
    this.rvGoodsList = rvGoodsList;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentAddChukuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. With attachToRoot true the inflated layout is added to
    // root; otherwise a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddChukuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddChukuDetailBinding>inflateInternal(inflater, R.layout.fragment_add_chuku_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddChukuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddChukuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentAddChukuDetailBinding>inflateInternal(inflater, R.layout.fragment_add_chuku_detail, null, false, component);
  }

  public static FragmentAddChukuDetailBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_add_chuku_detail layout, or the cast fails.
   */
  @Deprecated
  public static FragmentAddChukuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddChukuDetailBinding)bind(component, view, R.layout.fragment_add_chuku_detail);
  }
}
