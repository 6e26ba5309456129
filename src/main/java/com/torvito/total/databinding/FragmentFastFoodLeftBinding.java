/*
 * Declares the public view fields of the fast-food left pane binding and the static factories that
 * produce it. The inflate overloads without a component pass DataBindingUtil's default component
 * on to the deprecated overloads. Those overloads inflate R.layout.fragment_fast_food_left through
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated, and the
 * subclass supplies the views through the protected constructor, which stores each one in a final
 * field.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_fast_food_left, with 14 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentFastFoodLeftBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned only in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgClearOrder;

  @NonNull
  public final ImageView imgTorvito;

  @NonNull
  public final ImageView ivShowMenu;

  @NonNull
  public final LinearLayout llClearOrder;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvAntiCheckout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSearch;

  /**
   * This field is typed ImageView, matching the cast the subclass applies to its slot.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectedCost;

  /**
   * _localFieldCount goes to the base class to size its observer slots. The subclass passes 0.
   */
  protected FragmentFastFoodLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView imgClearOrder, ImageView imgTorvito, ImageView ivShowMenu,
      LinearLayout llClearOrder, RecyclerView recyclerViewOrder, RelativeLayout rlLeft,
      TextView tvAntiCheckout, TextView tvClear, TextView tvCountOrder, TextView tvOrder,
      TextView tvSearch, ImageView tvSearchResult, TextView tvSelectedCost) {
    // The base class is set up before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgClearOrder = imgClearOrder;
    this.imgTorvito = imgTorvito;
    this.ivShowMenu = ivShowMenu;
    this.llClearOrder = llClearOrder;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlLeft = rlLeft;
    this.tvAntiCheckout = tvAntiCheckout;
    this.tvClear = tvClear;
    this.tvCountOrder = tvCountOrder;
    this.tvOrder = tvOrder;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
  }

  @NonNull
  public static FragmentFastFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentFastFoodLeftBinding>inflateInternal(inflater, R.layout.fragment_fast_food_left, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFastFoodLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<FragmentFastFoodLeftBinding>inflateInternal(inflater, R.layout.fragment_fast_food_left, null, false, component);
  }

  public static FragmentFastFoodLeftBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_fast_food_left layout, or the cast fails.
   */
  @Deprecated
  public static FragmentFastFoodLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and the cast narrows that result
    // to this type.
    return (FragmentFastFoodLeftBinding)bind(component, view, R.layout.fragment_fast_food_left);
  }
}
