/*
 * Binding type for the activity_online_detail layout, holding seventeen view fields plus head, a
 * nested ActivityHeadBinding for the included activity_head layout. Its static factories inflate
 * the layout or bind an existing view tree by passing the layout id to ViewDataBinding. The
 * concrete subclass fills the fields through the protected constructor. Because head is itself a
 * binding, callers reach the included layout's views through head rather than through fields
 * declared here.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_online_detail, with 17 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityOnlineDetailBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabPrint;

  /**
   * A binding, not a view; the subclass keeps it in step with this binding for invalidation,
   * pending checks, lifecycle owner and execution.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rllBeizhu;

  @NonNull
  public final RelativeLayout rllDianhua;

  @NonNull
  public final RelativeLayout rllDizhi;

  @NonNull
  public final RelativeLayout rllShouhuoren;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvDanhao;

  @NonNull
  public final TextView tvDianhua;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvShouhuoren;

  @NonNull
  public final TextView tvTimeWay;

  @NonNull
  public final TextView tvXiaoshoushijian;

  @NonNull
  public final TextView tvYingshou;

  @NonNull
  public final TextView tvYunfei;

  @NonNull
  public final TextView tvZhifufangshi;

  @NonNull
  public final TextView tvZhifuzhuangtai;

  /**
   * Assigns all eighteen references as given; since four RelativeLayouts and eleven TextViews sit
   * in a row, two swapped arguments of the same type still compile, so the order must match the
   * field list.
   */
  protected ActivityOnlineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabPrint, ActivityHeadBinding head, RecyclerView recyclerView,
      RelativeLayout rllBeizhu, RelativeLayout rllDianhua, RelativeLayout rllDizhi,
      RelativeLayout rllShouhuoren, TextView tvBeizhu, TextView tvDanhao, TextView tvDianhua,
      TextView tvDizhi, TextView tvShouhuoren, TextView tvTimeWay, TextView tvXiaoshoushijian,
      TextView tvYingshou, TextView tvYunfei, TextView tvZhifufangshi, TextView tvZhifuzhuangtai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabPrint = fabPrint;
    this.head = head;
    this.recyclerView = recyclerView;
    this.rllBeizhu = rllBeizhu;
    this.rllDianhua = rllDianhua;
    this.rllDizhi = rllDizhi;
    this.rllShouhuoren = rllShouhuoren;
    this.tvBeizhu = tvBeizhu;
    this.tvDanhao = tvDanhao;
    this.tvDianhua = tvDianhua;
    this.tvDizhi = tvDizhi;
    this.tvShouhuoren = tvShouhuoren;
    this.tvTimeWay = tvTimeWay;
    this.tvXiaoshoushijian = tvXiaoshoushijian;
    this.tvYingshou = tvYingshou;
    this.tvYunfei = tvYunfei;
    this.tvZhifufangshi = tvZhifufangshi;
    this.tvZhifuzhuangtai = tvZhifuzhuangtai;
  }

  /**
   * Passes the default component, which stays null unless DataBindingUtil.setDefaultComponent was
   * called.
   */
  @NonNull
  public static ActivityOnlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout id; root gives layout params, and attachToRoot decides whether the result
   * is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityOnlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineDetailBinding>inflateInternal(inflater, R.layout.activity_online_detail, root, attachToRoot, component);
  }

  /**
   * For a parentless inflate, for example before setContentView.
   */
  @NonNull
  public static ActivityOnlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityOnlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineDetailBinding>inflateInternal(inflater, R.layout.activity_online_detail, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere.
   */
  public static ActivityOnlineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_online_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivityOnlineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and the layout id to the base bind method and casts what comes back.
    return (ActivityOnlineDetailBinding)bind(component, view, R.layout.activity_online_detail);
  }
}
