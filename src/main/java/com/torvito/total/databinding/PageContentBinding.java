/*
 * Gives typed access to the single view of page_content, a ViewPager that is also the layout's
 * root, through static factories that inflate or bind that layout. Component-less overloads fill
 * in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * inflateInternal or bind with R.layout.page_content. PageContentBindingImpl supplies the view.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;

public abstract class PageContentBinding extends ViewDataBinding {
  /**
   * The root view, so getRoot and this field refer to the same ViewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  protected PageContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * root supplies layout parameters; the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static PageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageContentBinding>inflateInternal(inflater, R.layout.page_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves attachment to the caller.
   */
  @NonNull
  public static PageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageContentBinding>inflateInternal(inflater, R.layout.page_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from page_content; the cast in the overload below holds only for
   * that layout's root.
   */
  public static PageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageContentBinding)bind(component, view, R.layout.page_content);
  }
}
