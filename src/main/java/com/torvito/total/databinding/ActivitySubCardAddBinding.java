/*
 * Holds typed references to the views of one layout and supplies the factories that create it.
 * inflate returns a binding whose views were just created; bind returns one over views that
 * already exist. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated forms, which go through ViewDataBinding. A subclass fills the fields through the
 * protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_sub_card_add, with 9 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySubCardAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKeep;

  @NonNull
  public final EditText etStorage;

  @NonNull
  public final EditText etSubcardName;

  @NonNull
  public final EditText etSubcardRemark;

  /**
   * Typed as ActivityHeadBinding, the same header binding type used by the stock list layouts.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llXiangji;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView tvCardService;

  @NonNull
  public final TextView tvSubcardPrice;

  @NonNull
  public final TextView tvYouxiaoqi;

  /**
   * Ten references are stored; swapping two of the same type, such as the three TextView
   * parameters, would still compile but bind the wrong views, so argument order must match the
   * subclass's casts.
   */
  protected ActivitySubCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnKeep, EditText etStorage, EditText etSubcardName, EditText etSubcardRemark,
      ActivityHeadBinding head, LinearLayout llXiangji, ImageView roundedImageView,
      TextView tvCardService, TextView tvSubcardPrice, TextView tvYouxiaoqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeep = btnKeep;
    this.etStorage = etStorage;
    this.etSubcardName = etSubcardName;
    this.etSubcardRemark = etSubcardRemark;
    this.head = head;
    this.llXiangji = llXiangji;
    this.roundedImageView = roundedImageView;
    this.tvCardService = tvCardService;
    this.tvSubcardPrice = tvSubcardPrice;
    this.tvYouxiaoqi = tvYouxiaoqi;
  }

  @NonNull
  public static ActivitySubCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_sub_card_add selects the layout, and through it the concrete binding class
    // returned.
    return ViewDataBinding.<ActivitySubCardAddBinding>inflateInternal(inflater, R.layout.activity_sub_card_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller adds the returned root to a parent if needed.
    return ViewDataBinding.<ActivitySubCardAddBinding>inflateInternal(inflater, R.layout.activity_sub_card_add, null, false, component);
  }

  public static ActivitySubCardAddBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_sub_card_add layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySubCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view.
    return (ActivitySubCardAddBinding)bind(component, view, R.layout.activity_sub_card_add);
  }
}
