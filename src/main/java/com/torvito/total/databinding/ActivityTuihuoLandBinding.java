/*
 * Gives typed access to the toolbar, three text views and pager of the activity_tuihuo_land
 * layout, which includes no other layouts. An instance comes from inflate, which builds the tree,
 * or from bind, which attaches to an existing tree. The concrete subclass fills each final field
 * once in its constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_tuihuo_land, with 5 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class ActivityTuihuoLandBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoodsList;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field-name order. The subclass fills them from slots 1 to 5 and passes 0 as
   * _localFieldCount, because nothing is observed.
   */
  protected ActivityTuihuoLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvGoodsList, TextView tvScan, TextView tvSelectGoods,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvGoodsList = tvGoodsList;
    this.tvScan = tvScan;
    this.tvSelectGoods = tvSelectGoods;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTuihuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the inflation with this
    // layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuihuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityTuihuoLandBinding>inflateInternal(inflater, R.layout.activity_tuihuo_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuihuoLandBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the returned root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuihuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent.
    return ViewDataBinding.<ActivityTuihuoLandBinding>inflateInternal(inflater, R.layout.activity_tuihuo_land, null, false, component);
  }

  public static ActivityTuihuoLandBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_tuihuo_land layout, or the cast fails.
   */
  @Deprecated
  public static ActivityTuihuoLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method finds the binding by this layout's id and returns it as a ViewDataBinding,
    // which is then cast.
    return (ActivityTuihuoLandBinding)bind(component, view, R.layout.activity_tuihuo_land);
  }
}
