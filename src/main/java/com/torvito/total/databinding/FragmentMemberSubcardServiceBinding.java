/*
 * Declares the views of the member subcard service layout (a title LinearLayout, a no-data
 * LinearLayout with its ImageView, and a RecyclerView inside a SwipeRefreshLayout) and static ways
 * to create a binding for it. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate
 * fragment_member_subcard_service through inflateInternal, or, in bind, attach to an already
 * inflated view. Views reach the protected constructor from a subclass and stay in final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class FragmentMemberSubcardServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvSubCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order fixes how a subclass must pass its cast views, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentMemberSubcardServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNodata, LinearLayout llNodata, LinearLayout llTitle,
      RecyclerView rvSubCard, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.llTitle = llTitle;
    this.rvSubCard = rvSubCard;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMemberSubcardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberSubcardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater returns the tree unattached, whatever attachToRoot says.
    return ViewDataBinding.<FragmentMemberSubcardServiceBinding>inflateInternal(inflater, R.layout.fragment_member_subcard_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberSubcardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberSubcardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentMemberSubcardServiceBinding>inflateInternal(inflater, R.layout.fragment_member_subcard_service, null, false, component);
  }

  public static FragmentMemberSubcardServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberSubcardServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for fragment_member_subcard_service to
    // this type.
    return (FragmentMemberSubcardServiceBinding)bind(component, view, R.layout.fragment_member_subcard_service);
  }
}
