/*
 * Exposes the views of the sub-card detail screen as typed final fields and offers static
 * factories that either inflate the layout or attach to an already inflated root. Every factory
 * ends in the base class's inflateInternal or bind, called with this layout's id, and the concrete
 * subclass built there fills the fields through the protected constructor. The head field holds a
 * nested binding rather than a view, so the header's own views are reached through it.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_sub_card_detail, with 8 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySubCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKeep;

  /**
   * Nested binding for the included header layout; the concrete subclass registers it so that
   * changes inside the header reach this binding.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSubcardPrice;

  @NonNull
  public final TextView tvSubcardRemark;

  @NonNull
  public final TextView tvYouxiaoqi;

  protected ActivitySubCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnKeep, ActivityHeadBinding head, LinearLayout llService, ImageView roundedImageView,
      TextView tvCardName, TextView tvProject, TextView tvSubcardPrice, TextView tvSubcardRemark,
      TextView tvYouxiaoqi) {
    // The local field count tells the base class how many observed fields this binding tracks; the
    // subclass passes 1, one for the included header.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeep = btnKeep;
    this.head = head;
    this.llService = llService;
    this.roundedImageView = roundedImageView;
    this.tvCardName = tvCardName;
    this.tvProject = tvProject;
    this.tvSubcardPrice = tvSubcardPrice;
    this.tvSubcardRemark = tvSubcardRemark;
    this.tvYouxiaoqi = tvYouxiaoqi;
  }

  @NonNull
  public static ActivitySubCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers don't need to pass one; root and attachToRoot go
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubCardDetailBinding>inflateInternal(inflater, R.layout.activity_sub_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container or set it as the content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubCardDetailBinding>inflateInternal(inflater, R.layout.activity_sub_card_detail, null, false, component);
  }

  public static ActivitySubCardDetailBinding bind(@NonNull View view) {
    // Only attaches to a tree that was already inflated from this layout; no inflation happens
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_sub_card_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySubCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubCardDetailBinding)bind(component, view, R.layout.activity_sub_card_detail);
  }
}
