/*
 * Exposes the views of the activity_tiaoma_scale_heat_key_setting layout, namely three buttons, a
 * list and the included header, as typed final fields. Static factories inflate the layout or bind
 * an existing tree. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to those that take one, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. Fields are filled only through the protected constructor of a subclass.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityTiaomaScaleHeatKeySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSaveAndUpload;

  /**
   * Binding of the included activity_head layout; header views are reached through head's fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RecyclerView rvTiaomachengHeatKeyList;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass the views in
   * that order; _localFieldCount is the number of observed fields.
   */
  protected ActivityTiaomaScaleHeatKeySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btSave, Button btSaveAndUpload,
      ActivityHeadBinding head, RecyclerView rvTiaomachengHeatKeyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.btSaveAndUpload = btSaveAndUpload;
    this.head = head;
    this.rvTiaomachengHeatKeyList = rvTiaomachengHeatKeyList;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static ActivityTiaomaScaleHeatKeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tiaoma_scale_heat_key_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTiaomaScaleHeatKeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTiaomaScaleHeatKeySettingBinding>inflateInternal(inflater, R.layout.activity_tiaoma_scale_heat_key_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so getRoot() must be handed to setContentView
   * or added to a container.
   */
  @NonNull
  public static ActivityTiaomaScaleHeatKeySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tiaoma_scale_heat_key_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTiaomaScaleHeatKeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTiaomaScaleHeatKeySettingBinding>inflateInternal(inflater, R.layout.activity_tiaoma_scale_heat_key_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_tiaoma_scale_heat_key_setting tree; this
   * wraps it instead of inflating a new one.
   */
  public static ActivityTiaomaScaleHeatKeySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTiaomaScaleHeatKeySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view, which is why the result
    // can be cast to this type.
    return (ActivityTiaomaScaleHeatKeySettingBinding)bind(component, view, R.layout.activity_tiaoma_scale_heat_key_setting);
  }
}
