/*
 * Declares typed, final references to twenty-three views of R.layout.fragment_mobile_dinner_left.
 * These are three CoordinatorLayout containers, four LinearLayout rows, a RelativeLayout search
 * bar holding a ClearEditText, a RecyclerView, one ImageView and twelve TextViews. A concrete
 * subclass supplies the views through the protected constructor. The static inflate methods create
 * the tree from that layout and the bind methods wrap a tree that already exists. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take a component.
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

public abstract class FragmentMobileDinnerLeftBinding extends ViewDataBinding {
  /**
   * dinnerLeft, dinnerRight and fllContent share the type CoordinatorLayout but each refers to its
   * own view in the layout.
   */
  @NonNull
  public final CoordinatorLayout dinnerLeft;

  @NonNull
  public final CoordinatorLayout dinnerRight;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final LinearLayout llClearCai;

  @NonNull
  public final LinearLayout llClearOrder;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  /**
   * rlAll is typed LinearLayout, as are llClearCai, llClearOrder and llContainer.
   */
  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDengjiao;

  @NonNull
  public final TextView tvJiacai;

  @NonNull
  public final TextView tvJudan;

  @NonNull
  public final TextView tvQingkong;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSearch;

  /**
   * tvSearchResult is typed ImageView; it is the only ImageView field in this class.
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
   * Parameters are in alphabetical field order, not layout order. Twelve of them are TextView,
   * four LinearLayout and three CoordinatorLayout, so any swap between two of the same type still
   * compiles but binds the wrong view to a field. A subclass must therefore pass them in exactly
   * this order.
   */
  protected FragmentMobileDinnerLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout dinnerLeft, CoordinatorLayout dinnerRight,
      ClearEditText editSearch, CoordinatorLayout fllContent, LinearLayout llClearCai,
      LinearLayout llClearOrder, LinearLayout llContainer, RecyclerView recyclerViewOrder,
      LinearLayout rlAll, RelativeLayout rlSearch, TextView tvCountOrder, TextView tvDate,
      TextView tvDengjiao, TextView tvJiacai, TextView tvJudan, TextView tvQingkong,
      TextView tvRemark, TextView tvSearch, ImageView tvSearchResult, TextView tvSelectedCost,
      TextView tvTableNum, TextView tvTablePeople, TextView txtBack) {
    // The base class is set up with the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dinnerLeft = dinnerLeft;
    this.dinnerRight = dinnerRight;
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.llClearCai = llClearCai;
    this.llClearOrder = llClearOrder;
    this.llContainer = llContainer;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlAll = rlAll;
    this.rlSearch = rlSearch;
    this.tvCountOrder = tvCountOrder;
    this.tvDate = tvDate;
    this.tvDengjiao = tvDengjiao;
    this.tvJiacai = tvJiacai;
    this.tvJudan = tvJudan;
    this.tvQingkong = tvQingkong;
    this.tvRemark = tvRemark;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
    this.tvTableNum = tvTableNum;
    this.tvTablePeople = tvTablePeople;
    this.txtBack = txtBack;
  }

  @NonNull
  public static FragmentMobileDinnerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileDinnerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mobile_dinner_left and returns the binding the base class builds
    // for that layout.
    return ViewDataBinding.<FragmentMobileDinnerLeftBinding>inflateInternal(inflater, R.layout.fragment_mobile_dinner_left, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileDinnerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below with the default component, so no parent view is
    // used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileDinnerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached and its root gets
    // no layout params from a parent.
    return ViewDataBinding.<FragmentMobileDinnerLeftBinding>inflateInternal(inflater, R.layout.fragment_mobile_dinner_left, null, false, component);
  }

  @NonNull
  public static FragmentMobileDinnerLeftBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileDinnerLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gives the base bind this layout's id and casts the binding it returns to this type.
    return (FragmentMobileDinnerLeftBinding)bind(component, view, R.layout.fragment_mobile_dinner_left);
  }
}
