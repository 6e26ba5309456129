/*
 * Gives typed access to the fourteen LinearLayout views of the fragment_flow layout, along with
 * static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind, and those calls return an instance of the generated
 * subclass. That subclass maps the views and hands them to the protected constructor, which stores
 * them in the final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_flow, with 14 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class FragmentFlowBinding extends ViewDataBinding {
  /**
   * Like every view field here, this field is final and assigned once in the constructor, so it
   * refers to the same view for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout llAllBase;

  @NonNull
  public final LinearLayout llAllFlow;

  @NonNull
  public final LinearLayout llAllPandian;

  @NonNull
  public final LinearLayout llyCaigouRuku;

  @NonNull
  public final LinearLayout llyFlowBuhuo;

  @NonNull
  public final LinearLayout llyFlowChayi;

  @NonNull
  public final LinearLayout llyFlowChuku;

  @NonNull
  public final LinearLayout llyFlowDuizhang;

  @NonNull
  public final LinearLayout llyFlowPandian;

  @NonNull
  public final LinearLayout llyFlowStock;

  @NonNull
  public final LinearLayout llyFlowTuihuo;

  @NonNull
  public final LinearLayout llyFlowYaohuo;

  @NonNull
  public final LinearLayout llyFlowZhidiao;

  @NonNull
  public final LinearLayout llySupplier;

  /**
   * All fourteen view arguments are LinearLayout, so swapping two of them still compiles but binds
   * each field to the other view; the argument order must match the field list. _localFieldCount
   * is the number of observed fields that the base class tracks.
   */
  protected FragmentFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAllBase, LinearLayout llAllFlow, LinearLayout llAllPandian,
      LinearLayout llyCaigouRuku, LinearLayout llyFlowBuhuo, LinearLayout llyFlowChayi,
      LinearLayout llyFlowChuku, LinearLayout llyFlowDuizhang, LinearLayout llyFlowPandian,
      LinearLayout llyFlowStock, LinearLayout llyFlowTuihuo, LinearLayout llyFlowYaohuo,
      LinearLayout llyFlowZhidiao, LinearLayout llySupplier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllBase = llAllBase;
    this.llAllFlow = llAllFlow;
    this.llAllPandian = llAllPandian;
    this.llyCaigouRuku = llyCaigouRuku;
    this.llyFlowBuhuo = llyFlowBuhuo;
    this.llyFlowChayi = llyFlowChayi;
    this.llyFlowChuku = llyFlowChuku;
    this.llyFlowDuizhang = llyFlowDuizhang;
    this.llyFlowPandian = llyFlowPandian;
    this.llyFlowStock = llyFlowStock;
    this.llyFlowTuihuo = llyFlowTuihuo;
    this.llyFlowYaohuo = llyFlowYaohuo;
    this.llyFlowZhidiao = llyFlowZhidiao;
    this.llySupplier = llySupplier;
  }

  @NonNull
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated root view, and with attachToRoot true the
    // view is also added to root.
    return ViewDataBinding.<FragmentFlowBinding>inflateInternal(inflater, R.layout.fragment_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached and the layout params declared on its
    // root are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlowBinding>inflateInternal(inflater, R.layout.fragment_flow, null, false, component);
  }

  public static FragmentFlowBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_flow, for example by a plain
    // LayoutInflater, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_flow layout, or the cast fails.
   */
  @Deprecated
  public static FragmentFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlowBinding)bind(component, view, R.layout.fragment_flow);
  }
}
