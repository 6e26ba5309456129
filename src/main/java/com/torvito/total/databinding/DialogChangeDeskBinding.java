/*
 * Exposes the four views of the desk-change dialog layout as final fields and offers static ways
 * to create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_change_desk; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view tree that has already been
 * inflated instead of inflating a new one. The subclass constructor fills the fields once, and
 * they stay fixed from then on.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.dialog_change_desk, with 4 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class DialogChangeDeskBinding extends ViewDataBinding {
  /**
   * Final fields set once in the constructor, so each view reference stays the same for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPage;

  /**
   * _localFieldCount is the number of observed local fields; the Impl passes 0 because nothing in
   * this layout is observed.
   */
  protected DialogChangeDeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClear, TabLayout tabLayout, TextView tvTitle, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClear = imgClear;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  @NonNull
  public static DialogChangeDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the new tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeDeskBinding>inflateInternal(inflater, R.layout.dialog_change_desk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<DialogChangeDeskBinding>inflateInternal(inflater, R.layout.dialog_change_desk, null, false, component);
  }

  public static DialogChangeDeskBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, so both bind paths share
    // the same cast and layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_change_desk layout, or the cast fails.
   */
  @Deprecated
  public static DialogChangeDeskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeDeskBinding)bind(component, view, R.layout.dialog_change_desk);
  }
}
