/*
 * Exposes typed references to the table home layout's bottom bar, content container, avatar, user
 * row, toolbar and user name, plus static ways to obtain them. inflate creates views from layout
 * activity_table_home and binds them, while bind wraps views already inflated from it. Overloads
 * without a component use DataBindingUtil's default one and forward to the deprecated versions.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;
import com.roughike.bottombar.BottomBar;

public abstract class ActivityTableHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final CoordinatorLayout fzContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUsername;

  /**
   * No root view field is declared here; the root is held only by the subclass.
   */
  protected ActivityTableHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar bottomBar, CoordinatorLayout fzContent, CircleImageView ivAvatar,
      LinearLayout llUser, Toolbar toolbar, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // fzContent is a CoordinatorLayout inside the layout, not its root.
    this.fzContent = fzContent;
    this.ivAvatar = ivAvatar;
    this.llUser = llUser;
    this.toolbar = toolbar;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityTableHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_table_home into root when attachToRoot is true and returns the binding for
    // the new view tree.
    return ViewDataBinding.<ActivityTableHomeBinding>inflateInternal(inflater, R.layout.activity_table_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTableHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityTableHomeBinding>inflateInternal(inflater, R.layout.activity_table_home, null, false, component);
  }

  public static ActivityTableHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTableHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding being for activity_table_home; otherwise it throws
    // ClassCastException.
    return (ActivityTableHomeBinding)bind(component, view, R.layout.activity_table_home);
  }
}
