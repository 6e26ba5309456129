/*
 * Declares the typed view references for the activity_kcpd_list layout and the static factories
 * that create a binding for it. The fields cover an included activity_head, two LinearLayouts, a
 * SwipeRefreshLayout, a RecyclerView, several text views and an image view. The constructor stores
 * what the concrete subclass extracts from the view tree. The inflate and bind overloads differ
 * only in whether the caller gives a parent, an attach flag and a component; the ones without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class ActivityKcpdListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llyAction;

  @NonNull
  public final LinearLayout llyItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddInventory;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final TextView tvInvnetoryBoy;

  @NonNull
  public final TextView tvInvnetoryDate;

  @NonNull
  public final TextView tvInvnetoryNum;

  @NonNull
  public final TextView tvInvnetoryTotal;

  @NonNull
  public final TextView tvOrderType;

  /**
   * This field is typed ImageView, unlike the other tv fields, which are TextViews.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * The subclass passes its count of observed local fields and all thirteen references, and each
   * is stored once in a final field.
   */
  protected ActivityKcpdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, LinearLayout llyAction, LinearLayout llyItem,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvAddInventory,
      TextView tvApproval, TextView tvInvnetoryBoy, TextView tvInvnetoryDate,
      TextView tvInvnetoryNum, TextView tvInvnetoryTotal, TextView tvOrderType,
      ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.llyAction = llyAction;
    this.llyItem = llyItem;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddInventory = tvAddInventory;
    this.tvApproval = tvApproval;
    this.tvInvnetoryBoy = tvInvnetoryBoy;
    this.tvInvnetoryDate = tvInvnetoryDate;
    this.tvInvnetoryNum = tvInvnetoryNum;
    this.tvInvnetoryTotal = tvInvnetoryTotal;
    this.tvOrderType = tvOrderType;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * Inflates activity_kcpd_list with root for layout parameters, and adds the views to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityKcpdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component. inflateInternal inflates the layout id and returns the
   * matching subclass.
   */
  @Deprecated
  @NonNull
  public static ActivityKcpdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKcpdListBinding>inflateInternal(inflater, R.layout.activity_kcpd_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place getRoot() in a view hierarchy.
   */
  @NonNull
  public static ActivityKcpdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKcpdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKcpdListBinding>inflateInternal(inflater, R.layout.activity_kcpd_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_kcpd_list instead of inflating it again.
   */
  @NonNull
  public static ActivityKcpdListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKcpdListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKcpdListBinding)bind(component, view, R.layout.activity_kcpd_list);
  }
}
