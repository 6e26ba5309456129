/*
 * Declares typed references to the views of R.layout.activity_pending_detail plus the static
 * inflate and bind entry points. inflate builds a fresh tree through
 * ViewDataBinding.inflateInternal; bind wraps a tree already on screen. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated variants, which do the work.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_pending_detail, with 6 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityPendingDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included activity_head, not a plain view; the head's views are reached through
   * it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  /**
   * A TextView; the subclass casts slot 2 to this type, so the two must change together.
   */
  @NonNull
  public final TextView llShopOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvNotification;

  /**
   * An ImageView; the subclass casts slot 6 to ImageView to match.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Each view is stored exactly as the subclass passes it; _localFieldCount goes to
   * ViewDataBinding, which tracks that many observed fields, here one for the head.
   */
  protected ActivityPendingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, TextView llShopOk, RecyclerView recyclerView, TextView tvAddProduct,
      TextView tvNotification, ImageView tvSearchResult, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.llShopOk = llShopOk;
    this.recyclerView = recyclerView;
    this.tvAddProduct = tvAddProduct;
    this.tvNotification = tvNotification;
    this.tvSearchResult = tvSearchResult;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingDetailBinding>inflateInternal(inflater, R.layout.activity_pending_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root element gets no LayoutParams from
   * a parent.
   */
  @NonNull
  public static ActivityPendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingDetailBinding>inflateInternal(inflater, R.layout.activity_pending_detail, null, false, component);
  }

  /**
   * Wraps an existing tree and supplies the default component.
   */
  public static ActivityPendingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_pending_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivityPendingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching binding class.
    return (ActivityPendingDetailBinding)bind(component, view, R.layout.activity_pending_detail);
  }
}
