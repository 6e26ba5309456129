/*
 * Declares the typed handle for the fragment_soldout_cika layout: nested bindings for two included
 * layouts, CikaDetailBinding and CikaReviseBinding, plus an ImageView, two LinearLayouts, a
 * RecyclerView and a SwipeRefreshLayout. A subclass supplies all seven through the protected
 * constructor. Callers create instances with the static inflate and bind overloads, which end in
 * ViewDataBinding with this layout's resource id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class FragmentSoldoutCikaBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a view; that layout's own views are
   * reached through this binding's fields.
   */
  @NonNull
  public final CikaDetailBinding cikaDetail;

  @NonNull
  public final CikaReviseBinding cikaRevise;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvSubCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentSoldoutCikaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CikaDetailBinding cikaDetail, CikaReviseBinding cikaRevise, ImageView ivNodata,
      LinearLayout llNodata, LinearLayout llRight, RecyclerView rvSubCard,
      SwipeRefreshLayout swipeRefreshLayout) {
    // Views and nested bindings are stored exactly as the subclass passes them, in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cikaDetail = cikaDetail;
    this.cikaRevise = cikaRevise;
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.llRight = llRight;
    this.rvSubCard = rvSubCard;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSoldoutCikaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoldoutCikaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding for the new root, which is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentSoldoutCikaBinding>inflateInternal(inflater, R.layout.fragment_soldout_cika, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoldoutCikaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoldoutCikaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentSoldoutCikaBinding>inflateInternal(inflater, R.layout.fragment_soldout_cika, null, false, component);
  }

  public static FragmentSoldoutCikaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoldoutCikaBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view of this layout and narrows it to this type.
    return (FragmentSoldoutCikaBinding)bind(component, view, R.layout.fragment_soldout_cika);
  }
}
