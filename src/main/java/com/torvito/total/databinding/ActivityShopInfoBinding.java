/*
 * Gives typed access to the views of R.layout.activity_shop_info and to the binding of its
 * included header layout. It also provides static factories that either inflate that layout or
 * wrap a view that was already inflated from it. The data binding library's inflateInternal and
 * bind calls build a concrete subclass such as ActivityShopInfoBindingImpl. That subclass locates
 * each view and passes it to the protected constructor, which only stores it in a final field.
 * Each overload without a component argument delegates to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so the layout id is named only in the component-taking
 * forms.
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
import com.torvito.total.view.widget.CircleImageView;

public abstract class ActivityShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etDeviceId;

  @NonNull
  public final TextView etIndustryType;

  @NonNull
  public final TextView etMasterName;

  @NonNull
  public final TextView etOnlyDate;

  @NonNull
  public final TextView etPhoneNumber;

  @NonNull
  public final TextView etRegisterTime;

  @NonNull
  public final TextView etShopName;

  @NonNull
  public final TextView etShopSortName;

  @Nullable
  public final ActivityHeadBinding head;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llJiaojiePrint;

  @NonNull
  public final LinearLayout llLogUpdate;

  /**
   * Despite its ll prefix, this field is typed as a TextView, so callers must treat it as a
   * TextView and not as a LinearLayout.
   */
  @NonNull
  public final TextView llTakeOut;

  @NonNull
  public final LinearLayout llUnregistCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrintTime;

  /**
   * The views arrive already located by the subclass and are kept as they are. _localFieldCount
   * tells the base class how many observed slots to reserve, and the subclass reserves one, for
   * head.
   */
  protected ActivityShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etAddress, TextView etDeviceId, TextView etIndustryType, TextView etMasterName,
      TextView etOnlyDate, TextView etPhoneNumber, TextView etRegisterTime, TextView etShopName,
      TextView etShopSortName, ActivityHeadBinding head, CircleImageView ivAvatar,
      LinearLayout llJiaojiePrint, LinearLayout llLogUpdate, TextView llTakeOut,
      LinearLayout llUnregistCount, TextView tvLabel, TextView tvPrintTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etDeviceId = etDeviceId;
    this.etIndustryType = etIndustryType;
    this.etMasterName = etMasterName;
    this.etOnlyDate = etOnlyDate;
    this.etPhoneNumber = etPhoneNumber;
    this.etRegisterTime = etRegisterTime;
    this.etShopName = etShopName;
    this.etShopSortName = etShopSortName;
    this.head = head;
    this.ivAvatar = ivAvatar;
    this.llJiaojiePrint = llJiaojiePrint;
    this.llLogUpdate = llLogUpdate;
    this.llTakeOut = llTakeOut;
    this.llUnregistCount = llUnregistCount;
    this.tvLabel = tvLabel;
    this.tvPrintTime = tvPrintTime;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated tree
   * is added to root. When it is false, root only supplies the layout parameters.
   */
  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopInfoBinding>inflateInternal(inflater, R.layout.activity_shop_info, root, attachToRoot, component);
  }

  /**
   * This inflates with a null parent and no attachment, so the root view gets no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopInfoBinding>inflateInternal(inflater, R.layout.activity_shop_info, null, false, component);
  }

  /**
   * The cast in the delegate assumes that view was inflated from R.layout.activity_shop_info.
   */
  public static ActivityShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopInfoBinding)bind(component, view, R.layout.activity_shop_info);
  }
}
