/*
 * Gives typed access to the views of the member_base_fragment layout. It also holds a nested
 * binding, navMenu, for the nav_filtrate_member layout included in it. Callers obtain an instance
 * by inflating the layout or by binding a view already inflated from it. The component-free
 * overloads delegate with DataBindingUtil's default component, and ViewDataBinding builds the
 * concrete binding. That binding's constructor then calls the protected constructor here, which
 * stores each view and the nested binding in final fields. The fields cover a drawer, a search
 * box, filter controls, tabs, a pager, and a navigation view.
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
import com.torvito.total.view.widget.MyDrawerLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class MemberBaseFragmentBinding extends ViewDataBinding {

  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Unlike the other fields, this holds a binding object, not a view. It is the binding of the
   * included nav_filtrate_member layout, and the concrete subclass invalidates, checks, and
   * executes it together with this one.
   */
  @NonNull
  public final NavFiltrateMemberBinding navMenu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CoordinatorLayout rightDetail;

  @NonNull
  public final ViewPager rightPager;

  @NonNull
  public final RelativeLayout rlMemberSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvSaoyisao;

  @NonNull
  public final TextView tvSearchProduct;

  /**
   * Receives already resolved views and the nested navMenu binding. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected MemberBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDrawerLayout drawerLayout, ClearEditText editSearch, ImageView ivFilter,
      LinearLayout llFilter, NavFiltrateMemberBinding navMenu, NavigationView navView,
      CoordinatorLayout rightDetail, ViewPager rightPager, RelativeLayout rlMemberSearch,
      TabLayout tabLayout, ImageView tvSaoyisao, TextView tvSearchProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.editSearch = editSearch;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.navMenu = navMenu;
    this.navView = navView;
    this.rightDetail = rightDetail;
    this.rightPager = rightPager;
    this.rlMemberSearch = rlMemberSearch;
    this.tabLayout = tabLayout;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearchProduct = tvSearchProduct;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the
   * inflated view is added to root.
   */
  @NonNull
  public static MemberBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberBaseFragmentBinding>inflateInternal(inflater, R.layout.member_base_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static MemberBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberBaseFragmentBinding>inflateInternal(inflater, R.layout.member_base_fragment, null, false, component);
  }

  /**
   * The view must come from member_base_fragment for the cast to this type to hold.
   */
  public static MemberBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberBaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberBaseFragmentBinding)bind(component, view, R.layout.member_base_fragment);
  }
}
