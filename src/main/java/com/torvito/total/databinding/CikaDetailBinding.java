/*
 * Typed handle for the cika_detail layout that exposes three Buttons, a RecyclerView and six
 * TextViews as final fields, each assigned once in the constructor. Callers get an instance by
 * inflating the layout through one of four inflate overloads or by wrapping an existing root with
 * bind. Overloads without a component fetch DataBindingUtil's default one and delegate, and all
 * paths pass the fixed layout id to the library. Fields are ordered by id name.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.cika_detail, with 10 view fields. Field names follow the view ids; the Impl
 * class passes the views in field-name order.
 */
public abstract class CikaDetailBinding extends ViewDataBinding {
  /**
   * Receives slot 1 of the subclass's array, btn_downline.
   */
  @NonNull
  public final Button btnDownline;

  /**
   * Receives slot 2.
   */
  @NonNull
  public final Button btnRechargeCard;

  /**
   * Receives slot 3.
   */
  @NonNull
  public final Button btnRevise;

  /**
   * Receives slot 4, rv_cika_detail, the only list in the layout.
   */
  @NonNull
  public final RecyclerView rvCikaDetail;

  /**
   * Receives slot 5.
   */
  @NonNull
  public final TextView tvCardName;

  /**
   * Receives slot 6.
   */
  @NonNull
  public final TextView tvProject;

  /**
   * Receives slot 7.
   */
  @NonNull
  public final TextView tvSubcardPrice;

  /**
   * Receives slot 8.
   */
  @NonNull
  public final TextView tvSubcardRemark;

  /**
   * Receives slot 9.
   */
  @NonNull
  public final TextView tvYouxiaoqi;

  /**
   * Receives slot 10, the last one, txtBack.
   */
  @NonNull
  public final TextView txtBack;

  /**
   * The subclass passes bindings[1] through bindings[10] in this order, so swapping two parameters
   * of the same type would compile and silently bind the wrong view.
   */
  protected CikaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownline, Button btnRechargeCard, Button btnRevise, RecyclerView rvCikaDetail,
      TextView tvCardName, TextView tvProject, TextView tvSubcardPrice, TextView tvSubcardRemark,
      TextView tvYouxiaoqi, TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownline = btnDownline;
    this.btnRechargeCard = btnRechargeCard;
    this.btnRevise = btnRevise;
    this.rvCikaDetail = rvCikaDetail;
    this.tvCardName = tvCardName;
    this.tvProject = tvProject;
    this.tvSubcardPrice = tvSubcardPrice;
    this.tvSubcardRemark = tvSubcardRemark;
    this.tvYouxiaoqi = tvYouxiaoqi;
    this.txtBack = txtBack;
  }

  @NonNull
  public static CikaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CikaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<CikaDetailBinding>inflateInternal(inflater, R.layout.cika_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CikaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CikaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<CikaDetailBinding>inflateInternal(inflater, R.layout.cika_detail, null, false, component);
  }

  public static CikaDetailBinding bind(@NonNull View view) {
    // Supplies the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a cika_detail layout, or the cast fails.
   */
  @Deprecated
  public static CikaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CikaDetailBinding)bind(component, view, R.layout.cika_detail);
  }
}
