/*
 * Typed view holder for activity_message_member. Its head field is the binding of an included
 * activity_head_member layout, and its other fields are plain views, four of them
 * AppCompatCheckBox. The static inflate and bind overloads resolve DataBindingUtil's default
 * component when none is given, then pass R.layout.activity_message_member to inflateInternal or
 * bind. The fields are final and are set once, in the protected constructor, by the concrete
 * subclass.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class ActivityMessageMemberBinding extends ViewDataBinding {
  /**
   * This field, acbDebtMember, acbRecentCost and cbCheckAll are all AppCompatCheckBox. Only the
   * field name tells them apart.
   */
  @NonNull
  public final AppCompatCheckBox acbBirthdayMonth;

  @NonNull
  public final AppCompatCheckBox acbDebtMember;

  @NonNull
  public final AppCompatCheckBox acbRecentCost;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final AppCompatCheckBox cbCheckAll;

  /**
   * A nested binding rather than a view. The subclass observes it and forwards invalidation,
   * lifecycle and execution to it.
   */
  @NonNull
  public final ActivityHeadMemberBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivamge;

  /**
   * One of five LinearLayout fields. They share a type, so only the constructor's argument order
   * decides which view lands in which field.
   */
  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMemberTotal;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilter;

  /**
   * Parameters follow alphabetical field order. The subclass passes 1 as _localFieldCount, for
   * head. Swapping two same-typed arguments, such as the LinearLayouts or the checkboxes, compiles
   * but wires the wrong views.
   */
  protected ActivityMessageMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox acbBirthdayMonth, AppCompatCheckBox acbDebtMember,
      AppCompatCheckBox acbRecentCost, Button btnSend, AppCompatCheckBox cbCheckAll,
      ActivityHeadMemberBinding head, ImageView ivNodata, ImageView ivamge, LinearLayout llConfirm,
      LinearLayout llContainer, LinearLayout llFilter, LinearLayout llIntegral, LinearLayout llValue,
      RecyclerView recyclerView, RelativeLayout rlMemberTotal, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvCount, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acbBirthdayMonth = acbBirthdayMonth;
    this.acbDebtMember = acbDebtMember;
    this.acbRecentCost = acbRecentCost;
    this.btnSend = btnSend;
    this.cbCheckAll = cbCheckAll;
    this.head = head;
    this.ivNodata = ivNodata;
    this.ivamge = ivamge;
    this.llConfirm = llConfirm;
    this.llContainer = llContainer;
    this.llFilter = llFilter;
    this.llIntegral = llIntegral;
    this.llValue = llValue;
    this.recyclerView = recyclerView;
    this.rlMemberTotal = rlMemberTotal;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCount = tvCount;
    this.tvFilter = tvFilter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMessageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parented inflate path ends here, with the layout id fixed once.
   */
  @Deprecated
  @NonNull
  public static ActivityMessageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageMemberBinding>inflateInternal(inflater, R.layout.activity_message_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, because the overload it reaches passes null and
   * false.
   */
  @NonNull
  public static ActivityMessageMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageMemberBinding>inflateInternal(inflater, R.layout.activity_message_member, null, false, component);
  }

  /**
   * Expects a view tree inflated from activity_message_member. The cast in the overload below
   * relies on that.
   */
  public static ActivityMessageMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageMemberBinding)bind(component, view, R.layout.activity_message_member);
  }
}
