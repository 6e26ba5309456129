/*
 * Holds typed references to the twelve views of the anti_retail_right layout: two buttons, two
 * status ImageViews, four DibigTextView readouts, a LinearLayout, a TabLayout with a ViewPager,
 * and the root CoordinatorLayout. The static inflate overloads inflate the layout and return its
 * binding, and the bind overloads wrap a view tree that is already inflated. Each overload without
 * a component passes DataBindingUtil's default component to its twin, so all of them end in a
 * ViewDataBinding call keyed by R.layout.anti_retail_right. Subclasses such as
 * AntiRetailRightBindingImpl find the views and call the protected constructor. The binding itself
 * holds no data; callers write to the views directly.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.torvito.total.view.widget.DibigTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class AntiRetailRightBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTareRetail;

  @NonNull
  public final Button btnToZeroRetail;

  @NonNull
  public final ImageView ivStatus1Retail;

  @NonNull
  public final ImageView ivStatus2Retail;

  @NonNull
  public final LinearLayout llScaleFrame;

  @NonNull
  public final CoordinatorLayout rightDetail;

  @NonNull
  public final ViewPager rightPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The four DibigTextView fields are the project's own text view type, so their text handling
   * lives in that class.
   */
  @NonNull
  public final DibigTextView tvTareRetail;

  @NonNull
  public final DibigTextView tvTotalpriceRetail;

  @NonNull
  public final DibigTextView tvUnitpriceRetail;

  @NonNull
  public final DibigTextView tvWeighRetail;

  /**
   * After the base class records the component, the root and the observed-field count, the views
   * are stored in declaration order, with no null check.
   */
  protected AntiRetailRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTareRetail, Button btnToZeroRetail, ImageView ivStatus1Retail,
      ImageView ivStatus2Retail, LinearLayout llScaleFrame, CoordinatorLayout rightDetail,
      ViewPager rightPager, TabLayout tabLayout, DibigTextView tvTareRetail,
      DibigTextView tvTotalpriceRetail, DibigTextView tvUnitpriceRetail,
      DibigTextView tvWeighRetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTareRetail = btnTareRetail;
    this.btnToZeroRetail = btnToZeroRetail;
    this.ivStatus1Retail = ivStatus1Retail;
    this.ivStatus2Retail = ivStatus2Retail;
    this.llScaleFrame = llScaleFrame;
    this.rightDetail = rightDetail;
    this.rightPager = rightPager;
    this.tabLayout = tabLayout;
    this.tvTareRetail = tvTareRetail;
    this.tvTotalpriceRetail = tvTotalpriceRetail;
    this.tvUnitpriceRetail = tvUnitpriceRetail;
    this.tvWeighRetail = tvWeighRetail;
  }

  @NonNull
  public static AntiRetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and the view is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AntiRetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AntiRetailRightBinding>inflateInternal(inflater, R.layout.anti_retail_right, root, attachToRoot, component);
  }

  @NonNull
  public static AntiRetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AntiRetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<AntiRetailRightBinding>inflateInternal(inflater, R.layout.anti_retail_right, null, false, component);
  }

  public static AntiRetailRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AntiRetailRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from anti_retail_right, since bind chooses the binding class
    // by that layout id.
    return (AntiRetailRightBinding)bind(component, view, R.layout.anti_retail_right);
  }
}
