/*
 * Holds typed, final references to the views of the fragment_dinner_food_left layout, plus static
 * factories to inflate that layout or bind an existing view tree. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_dinner_food_left,
 * and the library then creates the concrete subclass. The protected constructor assigns every
 * field once, after the subclass has located each view.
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
import com.torvito.total.view.widget.ClearEditText;

/**
 * Abstract; the concrete subclass finds the views and hands them to the constructor.
 */
public abstract class FragmentDinnerFoodLeftBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout dinnerLeft;

  @NonNull
  public final CoordinatorLayout dinnerRight;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final LinearLayout llClearOrder;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearTable;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDengjiao;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSearch;

  /**
   * An ImageView, not a TextView, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectedCost;

  @NonNull
  public final TextView tvTableNum;

  @NonNull
  public final TextView tvTablePeople;

  @NonNull
  public final TextView txtBack;

  /**
   * Parameters mirror the field declaration order, and many share the TextView type. A swapped
   * pair compiles but binds the wrong views, so callers must keep this order exactly.
   */
  protected FragmentDinnerFoodLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout dinnerLeft, CoordinatorLayout dinnerRight, ClearEditText editSearch,
      CoordinatorLayout fllContent, LinearLayout llClearOrder, LinearLayout llContainer,
      RecyclerView recyclerViewOrder, LinearLayout rlAll, RelativeLayout rlSearch, TextView tvClear,
      TextView tvClearTable, TextView tvCountOrder, TextView tvDate, TextView tvDengjiao,
      TextView tvRemark, TextView tvSearch, ImageView tvSearchResult, TextView tvSelectedCost,
      TextView tvTableNum, TextView tvTablePeople, TextView txtBack) {
    // The parent stores the component, root and observed-field count before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dinnerLeft = dinnerLeft;
    this.dinnerRight = dinnerRight;
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.llClearOrder = llClearOrder;
    this.llContainer = llContainer;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlAll = rlAll;
    this.rlSearch = rlSearch;
    this.tvClear = tvClear;
    this.tvClearTable = tvClearTable;
    this.tvCountOrder = tvCountOrder;
    this.tvDate = tvDate;
    this.tvDengjiao = tvDengjiao;
    this.tvRemark = tvRemark;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
    this.tvTableNum = tvTableNum;
    this.tvTablePeople = tvTablePeople;
    this.txtBack = txtBack;
  }

  /**
   * With attachToRoot true the new tree is added to root. With root null, no parent layout params
   * are used.
   */
  @NonNull
  public static FragmentDinnerFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDinnerFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds.
    return ViewDataBinding.<FragmentDinnerFoodLeftBinding>inflateInternal(inflater, R.layout.fragment_dinner_food_left, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static FragmentDinnerFoodLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDinnerFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDinnerFoodLeftBinding>inflateInternal(inflater, R.layout.fragment_dinner_food_left, null, false, component);
  }

  /**
   * Meant for a view that is the root of an inflated fragment_dinner_food_left tree. The return
   * type is not annotated non-null.
   */
  public static FragmentDinnerFoodLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDinnerFoodLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding class.
    return (FragmentDinnerFoodLeftBinding)bind(component, view, R.layout.fragment_dinner_food_left);
  }
}
