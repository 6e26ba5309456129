/*
 * Exposes the views of R.layout.table_fz_home as public final fields and offers static ways to
 * inflate that layout or attach to a view already inflated from it. Each inflate and bind path
 * ends in ViewDataBinding with this layout id, which builds the concrete subclass. That subclass
 * finds the views and passes them to the protected constructor. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.WifiStateView;
import com.torvito.total.view.widget.CircleImageView;

public abstract class TableFzHomeBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass fills it from slot 0 of the mapped views rather than from an
   * id.
   */
  @NonNull
  public final LinearLayout activityMain;

  /**
   * dataView and timeView are both TextClock widgets; nothing in the binding sets their format.
   */
  @NonNull
  public final TextClock dataView;

  @NonNull
  public final CoordinatorLayout fzContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llSideMenu;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final TextClock timeView;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final WifiStateView wifiView;

  /**
   * Stores each view found by the subclass once; _localFieldCount is how many observable fields
   * the subclass watches, zero for this layout.
   */
  protected TableFzHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, TextClock dataView, CoordinatorLayout fzContent,
      CircleImageView ivAvatar, LinearLayout llSideMenu, LinearLayout llUser,
      RecyclerView rvMenuList, TextClock timeView, TextView tvRetry, TextView tvUsername,
      WifiStateView wifiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.dataView = dataView;
    this.fzContent = fzContent;
    this.ivAvatar = ivAvatar;
    this.llSideMenu = llSideMenu;
    this.llUser = llUser;
    this.rvMenuList = rvMenuList;
    this.timeView = timeView;
    this.tvRetry = tvRetry;
    this.tvUsername = tvUsername;
    this.wifiView = wifiView;
  }

  @NonNull
  public static TableFzHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also becomes the new view's
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.table_fz_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TableFzHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableFzHomeBinding>inflateInternal(inflater, R.layout.table_fz_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_ params on the XML root are ignored until the view is
   * added to a container.
   */
  @NonNull
  public static TableFzHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.table_fz_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TableFzHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableFzHomeBinding>inflateInternal(inflater, R.layout.table_fz_home, null, false, component);
  }

  /**
   * Expects the root view of an already inflated table_fz_home and uses the default component.
   */
  public static TableFzHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TableFzHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.table_fz_home and narrows the general result to this type.
    return (TableFzHomeBinding)bind(component, view, R.layout.table_fz_home);
  }
}
