/*
 * Binds the activity_member_list layout, exposing its views as public final fields: three check
 * boxes, a FloatingActionButton and a plain Button, a header sub-binding of type
 * ActivityHeadMemberBinding, image and text views, filter and value containers, a list inside a
 * swipe-refresh container, and a summary container. Instances come from the inflate overloads,
 * which create the tree from the layout resource, or from the bind overloads, which wrap an
 * existing tree. Both go through ViewDataBinding, which builds the concrete subclass and supplies
 * the views to the protected constructor.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract because the base class inflate and bind path creates the subclass that finds these
 * views.
 */
public abstract class ActivityMemberListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox acbBirthdayMonth;

  @NonNull
  public final AppCompatCheckBox acbDebtMember;

  @NonNull
  public final AppCompatCheckBox acbRecentCost;

  @NonNull
  public final FloatingActionButton fabAddMember;

  /**
   * Declared as a plain Button, not a FloatingActionButton, so only Button methods are available
   * through this field.
   */
  @NonNull
  public final Button fabSendMessage;

  /**
   * The header here is an ActivityHeadMemberBinding, not the ActivityHeadBinding used by the other
   * screens, so code that expects one header type cannot take the other.
   */
  @NonNull
  public final ActivityHeadMemberBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivamge;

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
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilter;

  /**
   * Parameter order is fixed and a subclass must match it. Several runs of arguments share a type:
   * three check boxes, two image views, three linear layouts and three text views. A swap within a
   * run would compile but bind the wrong view.
   */
  protected ActivityMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox acbBirthdayMonth, AppCompatCheckBox acbDebtMember,
      AppCompatCheckBox acbRecentCost, FloatingActionButton fabAddMember, Button fabSendMessage,
      ActivityHeadMemberBinding head, ImageView ivNodata, ImageView ivamge, LinearLayout llFilter,
      LinearLayout llIntegral, LinearLayout llValue, RecyclerView recyclerView,
      RelativeLayout rlMemberTotal, SwipeRefreshLayout swipeRefreshLayout, TextView tvCamera,
      TextView tvCount, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acbBirthdayMonth = acbBirthdayMonth;
    this.acbDebtMember = acbDebtMember;
    this.acbRecentCost = acbRecentCost;
    this.fabAddMember = fabAddMember;
    this.fabSendMessage = fabSendMessage;
    this.head = head;
    this.ivNodata = ivNodata;
    this.ivamge = ivamge;
    this.llFilter = llFilter;
    this.llIntegral = llIntegral;
    this.llValue = llValue;
    this.recyclerView = recyclerView;
    this.rlMemberTotal = rlMemberTotal;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCamera = tvCamera;
    this.tvCount = tvCount;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses this class's layout id, so the returned binding is this type or a subclass of
    // it.
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave attaching the root view to the caller.
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, null, false, component);
  }

  public static ActivityMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind call returns for this layout
    // id.
    return (ActivityMemberListBinding)bind(component, view, R.layout.activity_member_list);
  }
}
