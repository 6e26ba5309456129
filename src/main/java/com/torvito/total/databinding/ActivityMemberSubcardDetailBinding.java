/*
 * Gives typed access to the activity_member_subcard_detail layout through two public final fields,
 * the included head binding and the tab strip, plus static factory methods. The inflate overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal with this layout's resource id.
 * bind follows the same default-component route and casts the result of the superclass bind to
 * this type.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_member_subcard_detail, with 1 view field and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityMemberSubcardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final TabLayout tabsCard;

  /**
   * Subclasses pass in the local field count and the views they already found; because both fields
   * are final, they are fixed here for the life of the binding.
   */
  protected ActivityMemberSubcardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, TabLayout tabsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.tabsCard = tabsCard;
  }

  @NonNull
  public static ActivityMemberSubcardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSubcardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityMemberSubcardDetailBinding>inflateInternal(inflater, R.layout.activity_member_subcard_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberSubcardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSubcardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so no parent supplies layout parameters for the
    // root view.
    return ViewDataBinding.<ActivityMemberSubcardDetailBinding>inflateInternal(inflater, R.layout.activity_member_subcard_detail, null, false, component);
  }

  public static ActivityMemberSubcardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_member_subcard_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivityMemberSubcardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast is where a mismatched view fails, before any field of the binding is used.
    return (ActivityMemberSubcardDetailBinding)bind(component, view, R.layout.activity_member_subcard_detail);
  }
}
