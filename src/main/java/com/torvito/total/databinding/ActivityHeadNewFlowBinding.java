/*
 * Gives typed access to the five views of the activity_head_new_flow layout: a ClearEditText
 * search field, a scan image, a toolbar and two text views. There are no bindable variables, so
 * callers read and configure these views directly after inflating. Every inflate overload and both
 * bind methods resolve through R.layout.activity_head_new_flow. Those without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ActivityHeadNewFlowBinding extends ViewDataBinding {
  /**
   * The search input; its type is the app's own ClearEditText widget.
   */
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  /**
   * The subclass passes the views already cast from its slots; with no variables declared, no
   * property state is kept here.
   */
  protected ActivityHeadNewFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, ImageView imgScan, Toolbar toolbar, TextView tvSearch,
      TextView tvShaixuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgScan = imgScan;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
  }

  /**
   * Passing attachToRoot true adds the tree to root, so a non-null root is needed then.
   */
  @NonNull
  public static ActivityHeadNewFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadNewFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadNewFlowBinding>inflateInternal(inflater, R.layout.activity_head_new_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadNewFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadNewFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ActivityHeadNewFlowBinding>inflateInternal(inflater, R.layout.activity_head_new_flow, null, false, component);
  }

  public static ActivityHeadNewFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadNewFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_head_new_flow, so the cast expects a view inflated from that
    // layout.
    return (ActivityHeadNewFlowBinding)bind(component, view, R.layout.activity_head_new_flow);
  }
}
