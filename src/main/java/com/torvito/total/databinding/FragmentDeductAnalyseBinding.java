/*
 * Holds typed references to the views of the fragment_deduct_analyse layout, including three
 * counters of type TickerView, plus static methods that inflate or bind that layout. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with the same layout id. Overloads lacking a
 * component argument use DataBindingUtil.getDefaultComponent(). The protected constructor only
 * assigns the views it receives, so a subclass has to find them in the tree and pass them in the
 * declared order.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.robinhood.ticker.TickerView;

public abstract class FragmentDeductAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNobardata;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llData;

  /**
   * The field name keeps the spelling of its view id, llMemebrRecharge, and renaming it breaks
   * every caller that uses it.
   */
  @NonNull
  public final LinearLayout llMemebrRecharge;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvProductTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TickerView comes from the com.robinhood.ticker library, and like the other fields it is fixed
   * once the constructor returns.
   */
  @NonNull
  public final TickerView tvCostCount;

  @NonNull
  public final TickerView tvCostNumber;

  @NonNull
  public final TickerView tvMemberCount;

  /**
   * Arguments are matched by position. The three TickerViews sit next to each other, so passing
   * them in another order still compiles but swaps which counter each field points at.
   */
  protected FragmentDeductAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNobardata, ImageView ivNodata, View line1, View line2,
      LinearLayout llData, LinearLayout llMemebrRecharge, LinearLayout llNodata,
      LinearLayout llRecharge, LinearLayout llTitle, RecyclerView rvProductTop,
      SwipeRefreshLayout swipeRefreshLayout, TickerView tvCostCount, TickerView tvCostNumber,
      TickerView tvMemberCount) {
    // The local field count tells the base class how many observable fields to watch, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNobardata = ivNobardata;
    this.ivNodata = ivNodata;
    this.line1 = line1;
    this.line2 = line2;
    this.llData = llData;
    this.llMemebrRecharge = llMemebrRecharge;
    this.llNodata = llNodata;
    this.llRecharge = llRecharge;
    this.llTitle = llTitle;
    this.rvProductTop = rvProductTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCostCount = tvCostCount;
    this.tvCostNumber = tvCostNumber;
    this.tvMemberCount = tvMemberCount;
  }

  @NonNull
  public static FragmentDeductAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered through DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeductAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout parameters to the inflated view, and attachToRoot decides whether the
    // view is also added to it as a child.
    return ViewDataBinding.<FragmentDeductAnalyseBinding>inflateInternal(inflater, R.layout.fragment_deduct_analyse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeductAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeductAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the returned root into a
    // container.
    return ViewDataBinding.<FragmentDeductAnalyseBinding>inflateInternal(inflater, R.layout.fragment_deduct_analyse, null, false, component);
  }

  public static FragmentDeductAnalyseBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeductAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast turns the base-type
    // result into this type.
    return (FragmentDeductAnalyseBinding)bind(component, view, R.layout.fragment_deduct_analyse);
  }
}
