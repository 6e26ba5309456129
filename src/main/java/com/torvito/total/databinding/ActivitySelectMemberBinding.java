/*
 * Holds the views of R.layout.activity_select_member as final fields: an included
 * ActivityHeadMemberListBinding header, a RecyclerView with a SwipeRefreshLayout, a CheckBox, a
 * LinearLayout and three TextViews. Static factories inflate the layout or bind an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to deprecated twins,
 * which give the layout id to ViewDataBinding and cast the result to this type.
 */
package com.torvito.total.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvito.total.R;

public abstract class ActivitySelectMemberBinding extends ViewDataBinding {
  /**
   * Binding of the included activity_head_member_list layout rather than a View.
   */
  @NonNull
  public final ActivityHeadMemberListBinding head;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as a CheckBox, so callers can read and set its checked state.
   */
  @NonNull
  public final CheckBox tvCheckAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameters arrive in field-name order; _localFieldCount tells the base class how many observed
   * slots to track.
   */
  protected ActivitySelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadMemberListBinding head, LinearLayout llCheckAll, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, CheckBox tvCheckAll, TextView tvCount,
      TextView tvSelectCount, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Registers head as a child so its rebind requests are forwarded to this binding.
    setContainedBinding(this.head);
    this.llCheckAll = llCheckAll;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCheckAll = tvCheckAll;
    this.tvCount = tvCount;
    this.tvSelectCount = tvSelectCount;
    this.tvSend = tvSend;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_member, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static ActivitySelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  public static ActivitySelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can choose the binding class for the view.
    return (ActivitySelectMemberBinding)bind(component, view, R.layout.activity_select_member);
  }
}
