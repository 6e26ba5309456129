/*
 * Holds typed references to the views of the activity_message layout, plus static methods that
 * either inflate that layout or attach to a view tree that is already inflated. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one, and that overload fixes R.layout.activity_message for
 * inflateInternal or bind. The concrete subclass fills every field once, through the protected
 * constructor. The binding carries views only and no data variables.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Abstract because the concrete subclass supplies the actual view lookup. Callers can hold this
 * type without knowing how the views were found.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarlayout;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final CoordinatorLayout clContent;

  /**
   * In the concrete binding this comes from slot 0 of the mapped view array, the slot for the
   * layout's root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearchMember;

  @NonNull
  public final EditText etSearchMember2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivShaixuan;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RelativeLayout llSearch2;

  /**
   * Typed only as View, so callers must cast it before using anything beyond View's own methods.
   */
  @NonNull
  public final View navMenu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvScanBarCode;

  @NonNull
  public final TextView tvScanBarCode2;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable local fields to track, and the
   * subclass passes 0. Parameters follow alphabetical field order, not layout order, so the
   * subclass must pass views in exactly this sequence. Swapping two arguments of the same type,
   * such as the two EditTexts or the six TextViews, still compiles but wires the wrong views.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarlayout, CheckBox cbCheckAll, CoordinatorLayout clContent,
      DrawerLayout drawerLayout, EditText etSearchMember, EditText etSearchMember2, ImageView ivBack,
      ImageView ivNodata, ImageView ivShaixuan, LinearLayout llCheckAll, RelativeLayout llSearch,
      RelativeLayout llSearch2, View navMenu, NavigationView navView, RecyclerView recyclerView,
      RelativeLayout rlTitle, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvConfirm, TextView tvCount, TextView tvScanBarCode, TextView tvScanBarCode2,
      TextView tvSelectCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarlayout = appBarlayout;
    this.cbCheckAll = cbCheckAll;
    this.clContent = clContent;
    this.drawerLayout = drawerLayout;
    this.etSearchMember = etSearchMember;
    this.etSearchMember2 = etSearchMember2;
    this.ivBack = ivBack;
    this.ivNodata = ivNodata;
    this.ivShaixuan = ivShaixuan;
    this.llCheckAll = llCheckAll;
    this.llSearch = llSearch;
    this.llSearch2 = llSearch2;
    this.navMenu = navMenu;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvScanBarCode = tvScanBarCode;
    this.tvScanBarCode2 = tvScanBarCode2;
    this.tvSelectCount = tvSelectCount;
    this.tvTitle = tvTitle;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that has a parent ends here, so the layout id is fixed in one place for
   * that case.
   */
  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, because the overload it reaches passes null and
   * false to inflateInternal.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the parented variant. Only the parent and the attach flag differ.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  /**
   * Meant for a view tree inflated from activity_message. The cast in the overload below assumes
   * that the tree came from this layout.
   */
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
