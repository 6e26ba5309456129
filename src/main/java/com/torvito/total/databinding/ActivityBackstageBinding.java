/*
 * Gives typed access to the four id views of the activity_backstage layout: a toolbar, a progress
 * bar, a title text and a WebView. It also offers static factories that inflate that layout or
 * attach to an existing root of it. It declares no variables, so it only carries view references,
 * and a subclass supplies the binding pass and fills the fields through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityBackstageBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar activityToolbar;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final WebView wvMobileMicroShop;

  /**
   * Each view argument is assigned once to its final field, so a field keeps the same view for the
   * binding's lifetime.
   */
  protected ActivityBackstageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar activityToolbar, ProgressBar pbProgress, TextView tvTitleTop,
      WebView wvMobileMicroShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityToolbar = activityToolbar;
    this.pbProgress = pbProgress;
    this.tvTitleTop = tvTitleTop;
    this.wvMobileMicroShop = wvMobileMicroShop;
  }

  @NonNull
  public static ActivityBackstageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackstageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true.
    return ViewDataBinding.<ActivityBackstageBinding>inflateInternal(inflater, R.layout.activity_backstage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackstageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackstageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackstageBinding>inflateInternal(inflater, R.layout.activity_backstage, null, false, component);
  }

  public static ActivityBackstageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackstageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_backstage layout, because the cast relies
    // on the binding made for that layout id.
    return (ActivityBackstageBinding)bind(component, view, R.layout.activity_backstage);
  }
}
