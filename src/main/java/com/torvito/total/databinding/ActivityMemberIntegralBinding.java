/*
 * Binds the activity_member_integral layout, exposing its views as public final fields: a header
 * sub-binding, a swipe-refresh container, a list, an image view and three text fields with
 * containers. Instances come from the inflate overloads, which build the view tree from the layout
 * resource, or from the bind overloads, which attach to an existing tree. In both cases
 * ViewDataBinding produces the concrete subclass and passes the views into the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Abstract because the base class inflate and bind path builds the subclass that actually locates
 * these views.
 */
public abstract class ActivityMemberIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDatas;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAvailableIntegral;

  @NonNull
  public final TextView tvTotalIntegral;

  @NonNull
  public final TextView tvUsedIntegral;

  /**
   * Parameter order is fixed, and a subclass's casts must match it. The three trailing TextView
   * arguments share a type, so a mix-up between them would not be caught at compile time.
   */
  protected ActivityMemberIntegralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityHeadBinding head, ImageView ivNodata,
      LinearLayout llIntegral, LinearLayout llIntegralCount, RecyclerView recyclerView,
      RelativeLayout rlDatas, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvAvailableIntegral, TextView tvTotalIntegral, TextView tvUsedIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivNodata = ivNodata;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.recyclerView = recyclerView;
    this.rlDatas = rlDatas;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAvailableIntegral = tvAvailableIntegral;
    this.tvTotalIntegral = tvTotalIntegral;
    this.tvUsedIntegral = tvUsedIntegral;
  }

  @NonNull
  public static ActivityMemberIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses this class's layout id, so the result is this binding type or a subclass of
    // it.
    return ViewDataBinding.<ActivityMemberIntegralBinding>inflateInternal(inflater, R.layout.activity_member_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller is responsible for attaching the
    // returned root.
    return ViewDataBinding.<ActivityMemberIntegralBinding>inflateInternal(inflater, R.layout.activity_member_integral, null, false, component);
  }

  public static ActivityMemberIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result of the base bind call for this layout id.
    return (ActivityMemberIntegralBinding)bind(component, view, R.layout.activity_member_integral);
  }
}
