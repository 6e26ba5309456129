/*
 * Holds typed, final references to twenty views of the w_orders_detail layout and offers static
 * factories that produce a bound instance. A factory either inflates the layout through
 * ViewDataBinding.inflateInternal or wraps an existing view through bind. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the one that takes
 * it, so every path ends in the same layout id. A concrete subclass maps the inflated tree into an
 * array and passes the views to the protected constructor, the only place the fields are set.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class WOrdersDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final RelativeLayout llyDiscount;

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

  /**
   * The subclass passes the root view for this slot, so this is the same object getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvDanhao;

  @NonNull
  public final TextView tvDianhua;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvDizhiTitle;

  @NonNull
  public final TextView tvKehu;

  @NonNull
  public final TextView tvShouhuoren;

  @NonNull
  public final TextView tvXiaoshoushijian;

  @NonNull
  public final TextView tvYingshou;

  @NonNull
  public final TextView tvZhifufangshi;

  @NonNull
  public final TextView tvZhifuzhuangtai;

  /**
   * Parameter order is alphabetical by field name, not layout order, so the caller must cast each
   * array slot to match this list. Swapping two views of the same type, such as two TextViews,
   * would still compile and bind the wrong view.
   */
  protected WOrdersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClear, LinearLayout llContent1, RelativeLayout llyDiscount,
      RecyclerView recyclerView, RelativeLayout rllBeizhu, RelativeLayout rllDianhua,
      RelativeLayout rllDizhi, RelativeLayout rllShouhuoren, CoordinatorLayout rootView,
      TextView tvBeizhu, TextView tvDanhao, TextView tvDianhua, TextView tvDizhi,
      TextView tvDizhiTitle, TextView tvKehu, TextView tvShouhuoren, TextView tvXiaoshoushijian,
      TextView tvYingshou, TextView tvZhifufangshi, TextView tvZhifuzhuangtai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClear = imgClear;
    this.llContent1 = llContent1;
    this.llyDiscount = llyDiscount;
    this.recyclerView = recyclerView;
    this.rllBeizhu = rllBeizhu;
    this.rllDianhua = rllDianhua;
    this.rllDizhi = rllDizhi;
    this.rllShouhuoren = rllShouhuoren;
    this.rootView = rootView;
    this.tvBeizhu = tvBeizhu;
    this.tvDanhao = tvDanhao;
    this.tvDianhua = tvDianhua;
    this.tvDizhi = tvDizhi;
    this.tvDizhiTitle = tvDizhiTitle;
    this.tvKehu = tvKehu;
    this.tvShouhuoren = tvShouhuoren;
    this.tvXiaoshoushijian = tvXiaoshoushijian;
    this.tvYingshou = tvYingshou;
    this.tvZhifufangshi = tvZhifufangshi;
    this.tvZhifuzhuangtai = tvZhifuzhuangtai;
  }

  @NonNull
  public static WOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged; when attachToRoot is true the new view is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_orders_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WOrdersDetailBinding>inflateInternal(inflater, R.layout.w_orders_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WOrdersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_orders_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WOrdersDetailBinding>inflateInternal(inflater, R.layout.w_orders_detail, null, false, component);
  }

  public static WOrdersDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from w_orders_detail instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WOrdersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; the shared ViewDataBinding.bind creates the binding for this
    // layout id, and the cast narrows it to this type.
    return (WOrdersDetailBinding)bind(component, view, R.layout.w_orders_detail);
  }
}
