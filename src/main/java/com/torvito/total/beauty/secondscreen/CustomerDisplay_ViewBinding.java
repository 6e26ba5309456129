/*
 * Connects CustomerDisplay to its layout: the constructor looks up each view by id in source and
 * stores it in the matching field of target, and unbind sets those same fields and the target
 * reference back to null. The two methods must list the same fields, and each instance can be
 * unbound only once.
 */
package com.torvito.total.beauty.secondscreen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

/**
 * Binds the views of CustomerDisplay (activity_second_display) on the second screen and clears them again on unbind.
 */
public class CustomerDisplay_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind; unbind treats null as the mark that it
   * already ran.
   */
  private CustomerDisplay target;

  @UiThread
  public CustomerDisplay_ViewBinding(CustomerDisplay target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.llWeightDetail = Utils.findRequiredViewAsType(source, R.id.ll_weight_detail, "field 'llWeightDetail'", LinearLayout.class);
    // The price fields are cast to the app's PriceTextView, so the layout must declare that class
    // at those ids.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", PriceTextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", PriceTextView.class);
    target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", PriceTextView.class);
    target.tvZhaoling = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tvZhaoling'", PriceTextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", PriceTextView.class);
    target.llProductTitle = Utils.findRequiredViewAsType(source, R.id.ll_product_title, "field 'llProductTitle'", LinearLayout.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
    target.llyDisplay1 = Utils.findRequiredViewAsType(source, R.id.lly_display1, "field 'llyDisplay1'", LinearLayout.class);
    // llyDisplay2 is bound as a RelativeLayout, unlike llyDisplay1, so its layout element must be
    // a RelativeLayout.
    target.llyDisplay2 = Utils.findRequiredViewAsType(source, R.id.lly_display2, "field 'llyDisplay2'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llyMoney = Utils.findRequiredViewAsType(source, R.id.lly_money, "field 'llyMoney'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvWeightMoney = Utils.findRequiredViewAsType(source, R.id.tv_weight_money, "field 'tvWeightMoney'", PriceTextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvWeightPrice = Utils.findRequiredViewAsType(source, R.id.tv_weight_price, "field 'tvWeightPrice'", PriceTextView.class);
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before the views are nulled, so a second unbind
    // finds null and throws.
    CustomerDisplay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so a new binding needs a line in both
    // places.
    target.llWeight = null;
    target.llWeightDetail = null;
    target.tvMoney = null;
    target.videoView = null;
    target.rlBanner = null;
    target.tvYingshou = null;
    target.tvShishou = null;
    target.tvZhaoling = null;
    target.tvYouhui = null;
    target.llProductTitle = null;
    target.rvProductList = null;
    target.llyDisplay1 = null;
    target.llyDisplay2 = null;
    target.tvShopName = null;
    target.llContainer = null;
    target.tvTitle = null;
    target.llyMoney = null;
    target.tvWeight = null;
    target.tvUnitPrice = null;
    target.tvWeightMoney = null;
    target.tvProductName = null;
    target.tvWeightPrice = null;
    target.tvProductTotal = null;
    target.tvCount = null;
  }
}
