/*
 * Gives typed, final access to the seven id-bearing views of fragment_occupy_arrange, among them
 * two MaterialSpinner instances and a WeightNoteView. It also provides static factories that
 * inflate the layout or bind to an inflated root. Inflation paths end in
 * ViewDataBinding.inflateInternal and bind paths in ViewDataBinding.bind, each with
 * R.layout.fragment_occupy_arrange. The object returned is built by
 * FragmentOccupyArrangeBindingImpl, which calls the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;

import com.torvito.total.R;
import com.torvito.total.beauty.widget.WeightNoteView;

/**
 * Binding for R.layout.fragment_occupy_arrange, with 7 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentOccupyArrangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final MaterialSpinner msSearchJobs;

  @NonNull
  public final MaterialSpinner msSearchStation;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final WeightNoteView weightNoteView;

  /**
   * Filled by position from slots 1 to 7 by FragmentOccupyArrangeBindingImpl. msSearchJobs and
   * msSearchStation share a type, so swapping them would compile but bind each field to the other
   * spinner.
   */
  protected FragmentOccupyArrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodata, ImageView ivRefresh, MaterialSpinner msSearchJobs,
      MaterialSpinner msSearchStation, TextView tvSelectTime, TextView tvSetting,
      WeightNoteView weightNoteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.ivRefresh = ivRefresh;
    this.msSearchJobs = msSearchJobs;
    this.msSearchStation = msSearchStation;
    this.tvSelectTime = tvSelectTime;
    this.tvSetting = tvSetting;
    this.weightNoteView = weightNoteView;
  }

  @NonNull
  public static FragmentOccupyArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOccupyArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOccupyArrangeBinding>inflateInternal(inflater, R.layout.fragment_occupy_arrange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOccupyArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOccupyArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view returned by getRoot() still has to be added to
    // a container.
    return ViewDataBinding.<FragmentOccupyArrangeBinding>inflateInternal(inflater, R.layout.fragment_occupy_arrange, null, false, component);
  }

  public static FragmentOccupyArrangeBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_occupy_arrange layout, or the cast fails.
   */
  @Deprecated
  public static FragmentOccupyArrangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOccupyArrangeBinding)bind(component, view, R.layout.fragment_occupy_arrange);
  }
}
