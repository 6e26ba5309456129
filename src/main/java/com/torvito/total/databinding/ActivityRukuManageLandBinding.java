/*
 * Exposes the twelve views of the activity_ruku_manage_land layout as public final fields. Static
 * factories inflate that layout or attach to a view already inflated from it. All factories end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_ruku_manage_land and return the
 * concrete subclass, whose constructor passes the views found in the tree to the protected
 * constructor here. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityRukuManageLandBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSuaixuan;

  @NonNull
  public final RelativeLayout rlMemberSearch;

  @NonNull
  public final RelativeLayout rlTopContent;

  /**
   * The root CoordinatorLayout of the tree; the subclass takes it from slot 0 of its mapping array
   * and clears its tag.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as ImageView, not TextView, so only image methods apply to it.
   */
  @NonNull
  public final ImageView tvSaoyisao;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final TextView tvSuaixuan0;

  @NonNull
  public final TextView tvSuaixuan1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view as given; argument order must match the subclass's super call, because
   * several arguments share a type and a swap would still compile.
   */
  protected ActivityRukuManageLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, ImageView ivBack, LinearLayout llSuaixuan,
      RelativeLayout rlMemberSearch, RelativeLayout rlTopContent, CoordinatorLayout rootView,
      TabLayout tabLayout, ImageView tvSaoyisao, TextView tvSearchProduct, TextView tvSuaixuan0,
      TextView tvSuaixuan1, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.llSuaixuan = llSuaixuan;
    this.rlMemberSearch = rlMemberSearch;
    this.rlTopContent = rlTopContent;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearchProduct = tvSearchProduct;
    this.tvSuaixuan0 = tvSuaixuan0;
    this.tvSuaixuan1 = tvSuaixuan1;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRukuManageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the tree to root; when it is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRukuManageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, view lookup and creation of the concrete subclass all happen in inflateInternal
    // for this layout id.
    return ViewDataBinding.<ActivityRukuManageLandBinding>inflateInternal(inflater, R.layout.activity_ruku_manage_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRukuManageLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, like the four-argument form with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRukuManageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRukuManageLandBinding>inflateInternal(inflater, R.layout.activity_ruku_manage_land, null, false, component);
  }

  public static ActivityRukuManageLandBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_ruku_manage_land; view is expected to be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRukuManageLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the superclass returns for this layout id.
    return (ActivityRukuManageLandBinding)bind(component, view, R.layout.activity_ruku_manage_land);
  }
}
