/*
 * Holds typed references to the views of the fragment_anti_checkout_left layout, among them three
 * CoordinatorLayouts, a RecyclerView, a ClearEditText and many TextViews, and provides static
 * factories that inflate that layout or attach to an existing instance of it. The factories
 * without a component argument fetch DataBindingUtil.getDefaultComponent and forward to deprecated
 * overloads that pass R.layout.fragment_anti_checkout_left to ViewDataBinding. Views reach the
 * fields only through the protected constructor, so each reference is fixed when the binding is
 * built.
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

public abstract class FragmentAntiCheckoutLeftBinding extends ViewDataBinding {
  /**
   * dinnerLeft, dinnerRight and fllContent are all CoordinatorLayouts, so the type alone does not
   * tell them apart.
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
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llyChangeCai;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  /**
   * rlAll is typed as LinearLayout, unlike rlSearch, which is a RelativeLayout.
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
  public final TextView tvJiacai;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSearch;

  /**
   * tvSearchResult is an ImageView despite its tv prefix.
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
  public final TextView tvTuicai;

  @NonNull
  public final TextView txtBack;

  /**
   * Each argument is stored in the field of the same name; with three CoordinatorLayouts, three
   * LinearLayouts and many TextViews, passing arguments out of order compiles but mixes up the
   * views.
   */
  protected FragmentAntiCheckoutLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout dinnerLeft, CoordinatorLayout dinnerRight,
      ClearEditText editSearch, CoordinatorLayout fllContent, LinearLayout llContainer,
      LinearLayout llyChangeCai, RecyclerView recyclerViewOrder, LinearLayout rlAll,
      RelativeLayout rlSearch, TextView tvCountOrder, TextView tvDate, TextView tvJiacai,
      TextView tvRemark, TextView tvSearch, ImageView tvSearchResult, TextView tvSelectedCost,
      TextView tvTableNum, TextView tvTablePeople, TextView tvTuicai, TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dinnerLeft = dinnerLeft;
    this.dinnerRight = dinnerRight;
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.llContainer = llContainer;
    this.llyChangeCai = llyChangeCai;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlAll = rlAll;
    this.rlSearch = rlSearch;
    this.tvCountOrder = tvCountOrder;
    this.tvDate = tvDate;
    this.tvJiacai = tvJiacai;
    this.tvRemark = tvRemark;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
    this.tvTableNum = tvTableNum;
    this.tvTablePeople = tvTablePeople;
    this.tvTuicai = tvTuicai;
    this.txtBack = txtBack;
  }

  @NonNull
  public static FragmentAntiCheckoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater's rules, so nothing
    // is attached when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntiCheckoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal inflates fragment_anti_checkout_left and returns its
    // associated binding.
    return ViewDataBinding.<FragmentAntiCheckoutLeftBinding>inflateInternal(inflater, R.layout.fragment_anti_checkout_left, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntiCheckoutLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that inflates with a null root and attachToRoot false, so the returned
    // root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntiCheckoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAntiCheckoutLeftBinding>inflateInternal(inflater, R.layout.fragment_anti_checkout_left, null, false, component);
  }

  public static FragmentAntiCheckoutLeftBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_anti_checkout_left instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntiCheckoutLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks a binding by layout id and returns it untyped, hence the cast to
    // this class.
    return (FragmentAntiCheckoutLeftBinding)bind(component, view, R.layout.fragment_anti_checkout_left);
  }
}
