/*
 * Gives typed references to the views of the new_order_right layout: a search row with a
 * ClearEditText and an image view, a tab strip, a ViewPager, two text views and the root
 * CoordinatorLayout exposed as rightDetail. The static inflate and bind overloads pass either the
 * caller's component or DataBindingUtil's default to the ViewDataBinding base. The subclass
 * supplies the concrete instance and decides which inflated view lands in each field.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.tabs.TabLayout;

public abstract class NewOrderRightBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  /**
   * Holds the layout's root view itself, not a child; the subclass fills it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout rightDetail;

  @NonNull
  public final ViewPager rightPager;

  @NonNull
  public final RelativeLayout rlMemberSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * Declared as an ImageView despite its tv prefix, so code must not treat it as a TextView.
   */
  @NonNull
  public final ImageView tvSaoyisao;

  @NonNull
  public final TextView tvSearchProduct;

  /**
   * Parameters come in alphabetical order of field name and must match the order in which the
   * subclass passes its casts. The two TextViews sit apart here, but swapping them in the caller
   * would still compile.
   */
  protected NewOrderRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, CoordinatorLayout rightDetail, ViewPager rightPager,
      RelativeLayout rlMemberSearch, TabLayout tabLayout, TextView tvFilter, ImageView tvSaoyisao,
      TextView tvSearchProduct) {
    // The base is set up before the final fields are assigned once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.rightDetail = rightDetail;
    this.rightPager = rightPager;
    this.rlMemberSearch = rlMemberSearch;
    this.tabLayout = tabLayout;
    this.tvFilter = tvFilter;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearchProduct = tvSearchProduct;
  }

  @NonNull
  public static NewOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the new views are
    // added to root or root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it, cast to this
    // type.
    return ViewDataBinding.<NewOrderRightBinding>inflateInternal(inflater, R.layout.new_order_right, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must place getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the hierarchy detached.
    return ViewDataBinding.<NewOrderRightBinding>inflateInternal(inflater, R.layout.new_order_right, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static NewOrderRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewOrderRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base returns a binding built for this layout id.
    return (NewOrderRightBinding)bind(component, view, R.layout.new_order_right);
  }
}
