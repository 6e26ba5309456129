/*
 * Declares typed references to the views of R.layout.activity_peisong_login and the static ways to
 * get a binding for it. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. The
 * overloads that are not deprecated only add DataBindingUtil's default component and delegate to
 * the deprecated ones, which do the work.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_peisong_login, with 5 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityPeisongLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  /**
   * Binding of the included activity_head; the head's own views are reached through this object.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llShouquan;

  @NonNull
  public final TextView tvAgreeShouquan;

  @NonNull
  public final TextView tvCancelShouquan;

  /**
   * A subclass calls this after mapping the tree; each view is stored as given, and
   * _localFieldCount tells ViewDataBinding how many observed fields to track, which is one for the
   * head.
   */
  protected ActivityPeisongLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ActivityHeadBinding head, LinearLayout llLogin, LinearLayout llShouquan,
      TextView tvAgreeShouquan, TextView tvCancelShouquan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.head = head;
    this.llLogin = llLogin;
    this.llShouquan = llShouquan;
    this.tvAgreeShouquan = tvAgreeShouquan;
    this.tvCancelShouquan = tvCancelShouquan;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params for the tree's root element.
   */
  @NonNull
  public static ActivityPeisongLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeisongLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPeisongLoginBinding>inflateInternal(inflater, R.layout.activity_peisong_login, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root element's layout_ attributes produce no LayoutParams until
   * the view is added to a parent.
   */
  @NonNull
  public static ActivityPeisongLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeisongLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPeisongLoginBinding>inflateInternal(inflater, R.layout.activity_peisong_login, null, false, component);
  }

  /**
   * Wraps a tree inflated elsewhere without inflating again, supplying the default component in
   * the same way as inflate.
   */
  public static ActivityPeisongLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_peisong_login layout, or the cast fails.
   */
  @Deprecated
  public static ActivityPeisongLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding class for this view.
    return (ActivityPeisongLoginBinding)bind(component, view, R.layout.activity_peisong_login);
  }
}
