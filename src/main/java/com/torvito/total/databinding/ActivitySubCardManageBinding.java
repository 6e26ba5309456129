/*
 * Exposes the sub-card management screen's app bar, add button, tab strip and included header as
 * typed fields, and offers static factories that inflate the layout or attach to an existing root.
 * Every factory resolves to the base class's inflateInternal or bind with this layout's id, and
 * the concrete subclass it creates fills the fields through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_sub_card_manage, with 3 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySubCardManageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabAddSubcard;

  /**
   * Binding of the included header rather than a view; its views are reached through it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final TabLayout tabsCard;

  protected ActivitySubCardManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FloatingActionButton fabAddSubcard, ActivityHeadBinding head,
      TabLayout tabsCard) {
    // The local field count passed here sets how many fields the base class observes; the concrete
    // subclass uses 1, for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fabAddSubcard = fabAddSubcard;
    this.head = head;
    this.tabsCard = tabsCard;
  }

  @NonNull
  public static ActivitySubCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubCardManageBinding>inflateInternal(inflater, R.layout.activity_sub_card_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places the returned root in the view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubCardManageBinding>inflateInternal(inflater, R.layout.activity_sub_card_manage, null, false, component);
  }

  public static ActivitySubCardManageBinding bind(@NonNull View view) {
    // Works only on a root inflated from this layout; it does not inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_sub_card_manage layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySubCardManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubCardManageBinding)bind(component, view, R.layout.activity_sub_card_manage);
  }
}
