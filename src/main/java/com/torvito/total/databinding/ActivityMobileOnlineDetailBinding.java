/*
 * Declares the typed view references and the two bindable strings for the online order detail
 * layout, and provides the static ways to inflate or attach it. The inflate overloads all go
 * through inflateInternal with R.layout.activity_mobile_online_detail. The short forms fill in the
 * default binding component and the short inflate forms also fill in no parent. The bind overloads
 * wrap an already inflated view. The views are assigned once in the constructor by the concrete
 * subclass. setTitle and setMenu are left abstract so the subclass can mark its own change bits,
 * while the getters here read the fields it writes.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityMobileOnlineDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only by the constructor, so a binding always refers to the
   * views it was created with.
   */
  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangeFreight;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDispatchAddress;

  @NonNull
  public final TextView tvDispatchName;

  @NonNull
  public final TextView tvDispatchPhone;

  @NonNull
  public final TextView tvDispatchState;

  @NonNull
  public final TextView tvDispatchTitle;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvOrderFreight;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderOrigin;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView txtTitle;

  /**
   * A plain View with no narrower type; the subclass passes it from slot 8.
   */
  @NonNull
  public final View view;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMenu;

  /**
   * The parameters follow alphabetical field order, not layout order. A subclass has to pass each
   * view in exactly this position, or a view lands in the wrong field or fails its cast.
   */
  protected ActivityMobileOnlineDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlDiscount, RecyclerView rvShopList, Toolbar toolbar,
      TextView tvChangeFreight, TextView tvDeliveryMethod, TextView tvDiscount,
      TextView tvDispatchAddress, TextView tvDispatchName, TextView tvDispatchPhone,
      TextView tvDispatchState, TextView tvDispatchTitle, TextView tvMenuName,
      TextView tvOrderFreight, TextView tvOrderNum, TextView tvOrderOrigin, TextView tvOrderRemark,
      TextView tvOrderState, TextView tvOrderTime, TextView tvPayMethod, TextView tvPayStatus,
      TextView tvTotalMoney, TextView txtTitle, View view) {
    // The local field count is passed through to the base class. The concrete subclass passes 0,
    // so no observable objects are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDiscount = rlDiscount;
    this.rvShopList = rvShopList;
    this.toolbar = toolbar;
    this.tvChangeFreight = tvChangeFreight;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDiscount = tvDiscount;
    this.tvDispatchAddress = tvDispatchAddress;
    this.tvDispatchName = tvDispatchName;
    this.tvDispatchPhone = tvDispatchPhone;
    this.tvDispatchState = tvDispatchState;
    this.tvDispatchTitle = tvDispatchTitle;
    this.tvMenuName = tvMenuName;
    this.tvOrderFreight = tvOrderFreight;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderOrigin = tvOrderOrigin;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvPayMethod = tvPayMethod;
    this.tvPayStatus = tvPayStatus;
    this.tvTotalMoney = tvTotalMoney;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  /**
   * Implementations are expected to record the change and schedule a rebind. The getter below
   * returns whatever was last stored, including null.
   */
  public abstract void setTitle(@Nullable String Title);

  /**
   * Returns the last title given to setTitle, or null before any call.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMenu(@Nullable String Menu);

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers that did not install one get the
   * framework default.
   */
  @NonNull
  public static ActivityMobileOnlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root Used as root
   * @param attachToRoot Whether the binding's inflated view will be attached
   *                     to the root or not.
   * @param bindingComponent The binding component to use
   * @return The new ActivityMobileOnlineDetailBinding
   */
  @NonNull
  @Deprecated
  public static ActivityMobileOnlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root. With it false, root only
    // supplies layout parameters and the caller must add the view.
    return ViewDataBinding.<ActivityMobileOnlineDetailBinding>inflateInternal(inflater, R.layout.activity_mobile_online_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, which suits a view that a caller will attach later, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityMobileOnlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param bindingComponent The binding component to use
   * @return The new ActivityMobileOnlineDetailBinding
   */
  @NonNull
  @Deprecated
  public static ActivityMobileOnlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means the new tree has no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityMobileOnlineDetailBinding>inflateInternal(inflater, R.layout.activity_mobile_online_detail, null, false, bindingComponent);
  }

  /**
   * Reuses the default component in the same way the short inflate forms do.
   */
  @NonNull
  public static ActivityMobileOnlineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view for which the binding is needed
   * @param bindingComponent The binding component to use
   * @return A binding for the given view
   */
  @Nullable
  @Deprecated
  public static ActivityMobileOnlineDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is annotated nullable, so callers of this overload must be ready for null before
    // touching the view fields.
    return (ActivityMobileOnlineDetailBinding)bind(bindingComponent, view, R.layout.activity_mobile_online_detail);
  }
}
