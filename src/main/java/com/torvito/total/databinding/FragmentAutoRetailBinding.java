/*
 * Declares four typed view references for the fragment_auto_retail layout, set once by the
 * protected constructor. It also provides static factories that inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing root with bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class FragmentAutoRetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackAuto;

  @NonNull
  public final LinearLayout llNoMember;

  @NonNull
  public final LinearLayout llSelectMemberInfo;

  @NonNull
  public final RecyclerView rvRetailShopCart;

  /**
   * Stores the views in this parameter order. A subclass must pass them in the same order, because
   * the two LinearLayout arguments would swap silently.
   */
  protected FragmentAutoRetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackAuto, LinearLayout llNoMember, LinearLayout llSelectMemberInfo,
      RecyclerView rvRetailShopCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackAuto = ivBackAuto;
    this.llNoMember = llNoMember;
    this.llSelectMemberInfo = llSelectMemberInfo;
    this.rvRetailShopCart = rvRetailShopCart;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new tree is not added
   * to it.
   */
  @NonNull
  public static FragmentAutoRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoRetailBinding>inflateInternal(inflater, R.layout.fragment_auto_retail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the tree is created detached.
   */
  @Deprecated
  @NonNull
  public static FragmentAutoRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoRetailBinding>inflateInternal(inflater, R.layout.fragment_auto_retail, null, false, component);
  }

  /**
   * Expects the root view of a fragment_auto_retail tree.
   */
  public static FragmentAutoRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoRetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the library to this type.
    return (FragmentAutoRetailBinding)bind(component, view, R.layout.fragment_auto_retail);
  }
}
