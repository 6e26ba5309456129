/*
 * Declares the typed fields for activity_tiaoma_scale_setting. The static factories go through
 * ViewDataBinding, which builds the concrete subclass that supplies these objects to the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_tiaoma_scale_setting, with 2 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityTiaomaScaleSettingBinding extends ViewDataBinding {
  /**
   * Not a view but the binding of the included activity_head layout; views inside that layout are
   * read through this object, not through fields here.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView rvTiaomachengList;

  /**
   * The head binding must be passed already created, since this constructor only stores it and the
   * subclass later registers it as contained.
   */
  protected ActivityTiaomaScaleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, ImageView ivNodata, RecyclerView rvTiaomachengList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivNodata = ivNodata;
    this.rvTiaomachengList = rvTiaomachengList;
  }

  /**
   * Uses the default DataBindingComponent, null unless set with
   * DataBindingUtil.setDefaultComponent; attachToRoot true adds the inflated layout to root.
   */
  @NonNull
  public static ActivityTiaomaScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiaomaScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTiaomaScaleSettingBinding>inflateInternal(inflater, R.layout.activity_tiaoma_scale_setting, root, attachToRoot, component);
  }

  /**
   * Standalone inflation: no parent, no attaching.
   */
  @NonNull
  public static ActivityTiaomaScaleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiaomaScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTiaomaScaleSettingBinding>inflateInternal(inflater, R.layout.activity_tiaoma_scale_setting, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout with the default component.
   */
  public static ActivityTiaomaScaleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_tiaoma_scale_setting layout, or the cast fails.
   */
  @Deprecated
  public static ActivityTiaomaScaleSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTiaomaScaleSettingBinding)bind(component, view, R.layout.activity_tiaoma_scale_setting);
  }
}
