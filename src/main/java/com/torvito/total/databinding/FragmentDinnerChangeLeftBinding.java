/*
 * Holds typed, final references to the views of the fragment_dinner_change_left layout, plus
 * static factories that either inflate that layout or attach to a view tree that already exists.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_dinner_change_left, and the library then builds the concrete subclass. Each
 * field is set once, in the protected constructor, after the subclass has found every view, so
 * callers get the same view objects for the whole life of the binding.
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
 * Abstract, so a concrete subclass does the view lookup and passes the results to the constructor
 * below; callers only ever see this type.
 */
public abstract class FragmentDinnerChangeLeftBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout dinnerLeft;

  @NonNull
  public final CoordinatorLayout dinnerRight;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final LinearLayout llChangeTable;

  @NonNull
  public final LinearLayout llClearOrder;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llyChangeCai;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvBingtai;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvCuicai;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDengjiao;

  @NonNull
  public final TextView tvHuantai;

  @NonNull
  public final TextView tvJiacai;

  @NonNull
  public final TextView tvJiaoqi;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as ImageView, not TextView, so code using this field can call only ImageView methods on
   * it.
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
   * The view parameters follow the field declaration order, and several have the same type. A
   * caller that swaps two TextView arguments still compiles but wires the wrong views, so the
   * order must stay in step with the subclass.
   */
  protected FragmentDinnerChangeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout dinnerLeft, CoordinatorLayout dinnerRight, ClearEditText editSearch,
      CoordinatorLayout fllContent, LinearLayout llChangeTable, LinearLayout llClearOrder,
      LinearLayout llContainer, LinearLayout llyChangeCai, RecyclerView recyclerViewOrder,
      LinearLayout rlAll, RelativeLayout rlSearch, TextView tvBingtai, TextView tvClear,
      TextView tvCountOrder, TextView tvCuicai, TextView tvDate, TextView tvDengjiao,
      TextView tvHuantai, TextView tvJiacai, TextView tvJiaoqi, TextView tvRemark, TextView tvSearch,
      ImageView tvSearchResult, TextView tvSelectedCost, TextView tvTableNum, TextView tvTablePeople,
      TextView tvTuicai, TextView txtBack) {
    // Must come first; the parent records the component, the root view and the number of observed
    // fields (_localFieldCount) before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dinnerLeft = dinnerLeft;
    this.dinnerRight = dinnerRight;
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.llChangeTable = llChangeTable;
    this.llClearOrder = llClearOrder;
    this.llContainer = llContainer;
    this.llyChangeCai = llyChangeCai;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlAll = rlAll;
    this.rlSearch = rlSearch;
    this.tvBingtai = tvBingtai;
    this.tvClear = tvClear;
    this.tvCountOrder = tvCountOrder;
    this.tvCuicai = tvCuicai;
    this.tvDate = tvDate;
    this.tvDengjiao = tvDengjiao;
    this.tvHuantai = tvHuantai;
    this.tvJiacai = tvJiacai;
    this.tvJiaoqi = tvJiaoqi;
    this.tvRemark = tvRemark;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
    this.tvTableNum = tvTableNum;
    this.tvTablePeople = tvTablePeople;
    this.tvTuicai = tvTuicai;
    this.txtBack = txtBack;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When root is null, no parent
   * layout params are applied.
   */
  @NonNull
  public static FragmentDinnerChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not know about components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDinnerChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id is what selects the concrete binding class for this layout.
    return ViewDataBinding.<FragmentDinnerChangeLeftBinding>inflateInternal(inflater, R.layout.fragment_dinner_change_left, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as root null and attachToRoot false.
   */
  @NonNull
  public static FragmentDinnerChangeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDinnerChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDinnerChangeLeftBinding>inflateInternal(inflater, R.layout.fragment_dinner_change_left, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_dinner_change_left tree. The result
   * carries no non-null annotation, unlike the inflate methods.
   */
  public static FragmentDinnerChangeLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDinnerChangeLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (FragmentDinnerChangeLeftBinding)bind(component, view, R.layout.fragment_dinner_change_left);
  }
}
