/*
 * Declares typed view handles for the activity_fz_member_debt_detail layout together with the
 * methods that create them. A subclass resolves the views, and the binding of the included header,
 * and passes them to the protected constructor, which only stores them in public final fields. The
 * inflate overloads create a new tree from the layout resource; bind wraps a tree that exists
 * already; the overloads without a component use DataBindingUtil's default component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityFzMemberDebtDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnShare;

  /**
   * Binding object for the included header, with its own views, not a view itself.
   */
  @NonNull
  public final ActivityHeadDebetDetailBinding head;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llyChange;

  @NonNull
  public final RelativeLayout llyDiscount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMemberInfos;

  @NonNull
  public final RelativeLayout rllBeizhu;

  @NonNull
  public final RelativeLayout rllEmployesname;

  @NonNull
  public final RelativeLayout rllYouhui;

  @NonNull
  public final RelativeLayout rllZhaoling;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvBeizhuTip;

  @NonNull
  public final TextView tvDanhao;

  @NonNull
  public final TextView tvKehu;

  @NonNull
  public final TextView tvShishou;

  @NonNull
  public final TextView tvSsvCommissionemployesname;

  @NonNull
  public final TextView tvXiaoshoushijian;

  @NonNull
  public final TextView tvYingshou;

  @NonNull
  public final TextView tvYouhui;

  @NonNull
  public final TextView tvZhaoling;

  @NonNull
  public final TextView tvZhifufangshi;

  /**
   * Arguments must come in this order because each final field is assigned only here;
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityFzMemberDebtDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnShare, ActivityHeadDebetDetailBinding head,
      LinearLayout llContent, LinearLayout llyChange, RelativeLayout llyDiscount,
      RecyclerView recyclerView, RelativeLayout rlMemberInfos, RelativeLayout rllBeizhu,
      RelativeLayout rllEmployesname, RelativeLayout rllYouhui, RelativeLayout rllZhaoling,
      CoordinatorLayout rootView, TextView tvBeizhu, TextView tvBeizhuTip, TextView tvDanhao,
      TextView tvKehu, TextView tvShishou, TextView tvSsvCommissionemployesname,
      TextView tvXiaoshoushijian, TextView tvYingshou, TextView tvYouhui, TextView tvZhaoling,
      TextView tvZhifufangshi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.head = head;
    this.llContent = llContent;
    this.llyChange = llyChange;
    this.llyDiscount = llyDiscount;
    this.recyclerView = recyclerView;
    this.rlMemberInfos = rlMemberInfos;
    this.rllBeizhu = rllBeizhu;
    this.rllEmployesname = rllEmployesname;
    this.rllYouhui = rllYouhui;
    this.rllZhaoling = rllZhaoling;
    this.rootView = rootView;
    this.tvBeizhu = tvBeizhu;
    this.tvBeizhuTip = tvBeizhuTip;
    this.tvDanhao = tvDanhao;
    this.tvKehu = tvKehu;
    this.tvShishou = tvShishou;
    this.tvSsvCommissionemployesname = tvSsvCommissionemployesname;
    this.tvXiaoshoushijian = tvXiaoshoushijian;
    this.tvYingshou = tvYingshou;
    this.tvYouhui = tvYouhui;
    this.tvZhaoling = tvZhaoling;
    this.tvZhifufangshi = tvZhifufangshi;
  }

  @NonNull
  public static ActivityFzMemberDebtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, a non-null parent only provides layout parameters for the new
    // root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFzMemberDebtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_fz_member_debt_detail and returns the binding the library builds
    // for it.
    return ViewDataBinding.<ActivityFzMemberDebtDetailBinding>inflateInternal(inflater, R.layout.activity_fz_member_debt_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFzMemberDebtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFzMemberDebtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityFzMemberDebtDetailBinding>inflateInternal(inflater, R.layout.activity_fz_member_debt_detail, null, false, component);
  }

  @NonNull
  public static ActivityFzMemberDebtDetailBinding bind(@NonNull View view) {
    // For a view that was already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFzMemberDebtDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library makes for view; the result is cast to this
    // type.
    return (ActivityFzMemberDebtDetailBinding)bind(component, view, R.layout.activity_fz_member_debt_detail);
  }
}
