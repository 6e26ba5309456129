/*
 * Declares the views of the member subcard record layout (a title LinearLayout, a no-data
 * LinearLayout with its ImageView, and a RecyclerView inside a SwipeRefreshLayout) along with
 * static ways to get a binding for it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those inflate
 * fragment_member_subcard_record through inflateInternal, or, in bind, attach to a view that is
 * already inflated. A subclass passes the views to the protected constructor, which keeps them in
 * final fields.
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

public abstract class FragmentMemberSubcardRecordBinding extends ViewDataBinding {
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
   * A subclass must pass the views in this parameter order, where llTitle sits between llNodata
   * and rvSubCard.
   */
  protected FragmentMemberSubcardRecordBinding(Object _bindingComponent, View _root,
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
  public static FragmentMemberSubcardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberSubcardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means the tree comes back unattached, and LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<FragmentMemberSubcardRecordBinding>inflateInternal(inflater, R.layout.fragment_member_subcard_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberSubcardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberSubcardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentMemberSubcardRecordBinding>inflateInternal(inflater, R.layout.fragment_member_subcard_record, null, false, component);
  }

  public static FragmentMemberSubcardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberSubcardRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMemberSubcardRecordBinding)bind(component, view, R.layout.fragment_member_subcard_record);
  }
}
