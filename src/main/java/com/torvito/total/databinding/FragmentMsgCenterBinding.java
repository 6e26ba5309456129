/*
 * Holds typed references to the four views of the fragment_msg_center layout and offers the static
 * calls that produce them. Callers either inflate the layout through an inflate overload or wrap
 * an already inflated root with bind. Both routes go through ViewDataBinding, which builds a
 * concrete subclass that passes the located views to the protected constructor. The view fields
 * are final, so one binding keeps pointing at one view tree.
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

public abstract class FragmentMsgCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The four parameter types all differ, so a subclass that hands a located view to the wrong
   * parameter fails at its cast instead of filling the wrong field.
   */
  protected FragmentMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodata, LinearLayout llNodata, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates under parent; with attachToParent false the root is returned unattached but still
    // gets the parent's layout params.
    return ViewDataBinding.<FragmentMsgCenterBinding>inflateInternal(inflater, R.layout.fragment_msg_center, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root is inflated unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMsgCenterBinding>inflateInternal(inflater, R.layout.fragment_msg_center, null, false, component);
  }

  public static FragmentMsgCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_msg_center tree; the inherited bind result is cast
    // to this type.
    return (FragmentMsgCenterBinding)bind(component, view, R.layout.fragment_msg_center);
  }
}
