/*
 * Gives typed access to the seven views of the head_land_1 layout: an EditText, an ImageView, a
 * LinearLayout, an appcompat Toolbar and three TextViews. The inflate overloads create the view
 * tree and its binding together, and bind wraps a tree inflated elsewhere. The overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil's default component.
 * HeadLand1BindingImpl finds the views by id and passes them to the protected constructor, which
 * stores them in final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.head_land_1, with 7 view fields. Field names follow the view ids; the Impl
 * class passes the views in field-name order.
 */
public abstract class HeadLand1Binding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBuhuo;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  /**
   * The views arrive in field-name order, and the Impl casts each slot to the type of its
   * parameter, so a view whose class changes in the layout fails at construction.
   */
  protected HeadLand1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView imgScan, LinearLayout llHeadLayout, Toolbar toolbar,
      TextView tvBuhuo, TextView tvSearch, TextView tvShaixuan) {
    // The Impl passes 0 here, as this layout tracks no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgScan = imgScan;
    this.llHeadLayout = llHeadLayout;
    this.toolbar = toolbar;
    this.tvBuhuo = tvBuhuo;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
  }

  @NonNull
  public static HeadLand1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadLand1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters,
    // and a null root gives none.
    return ViewDataBinding.<HeadLand1Binding>inflateInternal(inflater, R.layout.head_land_1, root, attachToRoot, component);
  }

  @NonNull
  public static HeadLand1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadLand1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<HeadLand1Binding>inflateInternal(inflater, R.layout.head_land_1, null, false, component);
  }

  public static HeadLand1Binding bind(@NonNull View view) {
    // For a tree that is already inflated; no new views are created, only the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a head_land_1 layout, or the cast fails.
   */
  @Deprecated
  public static HeadLand1Binding bind(@NonNull View view, @Nullable Object component) {
    return (HeadLand1Binding)bind(component, view, R.layout.head_land_1);
  }
}
