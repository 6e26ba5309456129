/*
 * Typed view holder for activity_message_content. Its head field is itself the binding of an
 * included activity_head layout rather than a plain view. The static inflate and bind overloads
 * without a component look up DataBindingUtil's default component and forward to the variant that
 * passes R.layout.activity_message_content to inflateInternal or bind. The concrete subclass
 * supplies all six references through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMessageContentBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. Its own views are reached through it, and the subclass
   * rebinds it together with this binding.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RecyclerView lvCategoryList;

  @NonNull
  public final RecyclerView rvMsgList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabsCard;

  /**
   * Holds an ImageView, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * The subclass passes 1 as _localFieldCount. That one tracked field is head.
   */
  protected ActivityMessageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityHeadBinding head, RecyclerView lvCategoryList,
      RecyclerView rvMsgList, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabsCard,
      ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.lvCategoryList = lvCategoryList;
    this.rvMsgList = rvMsgList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsCard = tabsCard;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageContentBinding>inflateInternal(inflater, R.layout.activity_message_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, because the overload it reaches passes null and
   * false.
   */
  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageContentBinding>inflateInternal(inflater, R.layout.activity_message_content, null, false, component);
  }

  /**
   * Expects a view tree inflated from activity_message_content. The cast in the overload below
   * depends on it.
   */
  public static ActivityMessageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageContentBinding)bind(component, view, R.layout.activity_message_content);
  }
}
