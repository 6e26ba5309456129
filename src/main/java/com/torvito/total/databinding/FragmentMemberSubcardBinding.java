/*
 * Declares the views of the member subcard layout (a no-data LinearLayout with its ImageView, and
 * a RecyclerView inside a SwipeRefreshLayout) plus static ways to create a binding for it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and call the
 * deprecated ones. Those inflate fragment_member_subcard through inflateInternal, or attach to an
 * existing view in bind. Views arrive through the protected constructor and stay in final fields.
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

public abstract class FragmentMemberSubcardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rvSubCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order here fixes the order in which a subclass must pass its cast views.
   */
  protected FragmentMemberSubcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNodata, LinearLayout llNodata, RecyclerView rvSubCard,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.rvSubCard = rvSubCard;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMemberSubcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberSubcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater returns the tree unattached, regardless of attachToRoot.
    return ViewDataBinding.<FragmentMemberSubcardBinding>inflateInternal(inflater, R.layout.fragment_member_subcard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberSubcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberSubcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentMemberSubcardBinding>inflateInternal(inflater, R.layout.fragment_member_subcard, null, false, component);
  }

  public static FragmentMemberSubcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberSubcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for fragment_member_subcard to this type.
    return (FragmentMemberSubcardBinding)bind(component, view, R.layout.fragment_member_subcard);
  }
}
