/*
 * Exposes the two views of the activity_download_data layout, the root RelativeLayout llyAd and
 * the CompletedView tasksView, and creates bindings for them through the data binding runtime. The
 * layout declares no variables, so callers use only the view fields and the inflate or bind
 * factories.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.CompletedView;

public abstract class ActivityDownloadDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llyAd;

  @NonNull
  public final CompletedView tasksView;

  /**
   * Stores the views found by the subclass; neither field is reassigned afterwards.
   */
  protected ActivityDownloadDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llyAd, CompletedView tasksView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyAd = llyAd;
    this.tasksView = tasksView;
  }

  /**
   * The non-deprecated overloads pass the default component from DataBindingUtil to the deprecated
   * ones, which name the layout resource.
   */
  @NonNull
  public static ActivityDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadDataBinding>inflateInternal(inflater, R.layout.activity_download_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadDataBinding>inflateInternal(inflater, R.layout.activity_download_data, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_download_data instead of inflating a new one.
   */
  public static ActivityDownloadDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadDataBinding)bind(component, view, R.layout.activity_download_data);
  }
}
