/*
 * Gives typed access to the twelve views of the retail_right layout and static factories to
 * inflate that layout or bind to its root. Each short overload adds DataBindingUtil's default
 * component and forwards to a deprecated overload, which calls inflateInternal or the base bind
 * with R.layout.retail_right. The root CoordinatorLayout is exposed as rightDetail alongside the
 * other views. All fields are final and assigned only in the protected constructor.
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

public abstract class RetailRightBinding extends ViewDataBinding {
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

  @NonNull
  public final DibigTextView tvTareRetail;

  @NonNull
  public final DibigTextView tvTotalpriceRetail;

  @NonNull
  public final DibigTextView tvUnitpriceRetail;

  @NonNull
  public final DibigTextView tvWeighRetail;

  /**
   * Parameters follow alphabetical field order, so four DibigTextViews, two Buttons and two
   * ImageViews are distinguished only by position; a subclass must keep that order exactly.
   */
  protected RetailRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static RetailRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is filled in; the parent and attachToRoot behave as in
    // LayoutInflater.inflate, where true adds the root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetailRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.retail_right and returns the binding made for it, cast to
    // this abstract type.
    return ViewDataBinding.<RetailRightBinding>inflateInternal(inflater, R.layout.retail_right, root, attachToRoot, component);
  }

  @NonNull
  public static RetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetailRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must place
    // in a hierarchy.
    return ViewDataBinding.<RetailRightBinding>inflateInternal(inflater, R.layout.retail_right, null, false, component);
  }

  public static RetailRightBinding bind(@NonNull View view) {
    // Uses the default component, the same one the short inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetailRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under the retail_right layout id and casts it to
    // this type.
    return (RetailRightBinding)bind(component, view, R.layout.retail_right);
  }
}
