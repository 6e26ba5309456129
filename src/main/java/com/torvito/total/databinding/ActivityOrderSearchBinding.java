/*
 * Binds R.layout.activity_order_search, exposing an included ActivityHeadMemberListBinding header
 * and a TagFlowLayout, with static inflate and bind factories. Factories without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to deprecated twins. Those twins pass
 * the layout id to ViewDataBinding and cast the result. The constructor links the header as a
 * child binding.
 */
package com.torvito.total.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
  /**
   * The header type is ActivityHeadMemberListBinding, unlike the ActivityHeadBinding used by the
   * add-supplier and member-consumption bindings.
   */
  @NonNull
  public final ActivityHeadMemberListBinding head;

  @NonNull
  public final TagFlowLayout tflLabel;

  protected ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadMemberListBinding head, TagFlowLayout tflLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Routes rebind requests from the header up to this binding.
    setContainedBinding(this.head);
    this.tflLabel = tflLabel;
  }

  /**
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_search, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOrderSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_search, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static ActivityOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  public static ActivityOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class for the view.
    return (ActivityOrderSearchBinding)bind(component, view, R.layout.activity_order_search);
  }
}
