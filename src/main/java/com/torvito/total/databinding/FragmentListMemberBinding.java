/*
 * Holds typed references to the views of the fragment_list_member layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory hands
 * off to the data binding library, which builds the concrete subclass and passes every view to the
 * protected constructor. Callers then read the public final fields instead of looking views up by
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent(), so
 * any default component has to be registered before the first inflate or bind.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.robinhood.ticker.TickerView;

/**
 * Abstract because the view-to-slot mapping lives in FragmentListMemberBindingImpl. That subclass
 * fills all 32 fields, one for each id slot plus the root container.
 */
public abstract class FragmentListMemberBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddMember;

  @NonNull
  public final ImageView ivNoData;

  /**
   * A separate view from ivNoData above, with its own slot (29 against 27). The two names differ
   * only in letter case, so pick by the exact spelling.
   */
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final LinearLayout llMemberListTitle;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioButton rbMemberRecharge;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root view. Unlike every other field it comes from slot 0 of the mapped array
   * rather than from an id in the slot table.
   */
  @NonNull
  public final CoordinatorLayout rlContainer;

  @NonNull
  public final RelativeLayout rlPerson1;

  @NonNull
  public final RelativeLayout rlPerson2;

  @NonNull
  public final RelativeLayout rlPerson3;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBirthdayMonth;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvBirthdayToday;

  /**
   * A TickerView, not a TextView subclass, so code written against TextView cannot take it without
   * a change of type.
   */
  @NonNull
  public final TickerView tvCostSum;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvCountsTitle;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMemberCountCost;

  @NonNull
  public final TextView tvMemberCounts;

  @NonNull
  public final TextView tvMoreMemberCount;

  @NonNull
  public final TextView tvNameTop1;

  @NonNull
  public final TextView tvNameTop2;

  @NonNull
  public final TextView tvNameTop3;

  @NonNull
  public final TextView tvNewMemberCount;

  /**
   * The three cost fields are PriceTextView rather than TextView. Each suffix pairs with rlPersonN
   * and tvNameTopN, which sit in consecutive slots, for example 14, 15 and 16 for suffix 1.
   */
  @NonNull
  public final PriceTextView tvNumberCost1;

  @NonNull
  public final PriceTextView tvNumberCost2;

  @NonNull
  public final PriceTextView tvNumberCost3;

  @NonNull
  public final TextView tvSunCostTitle;

  /**
   * The subclass passes array entries positionally in exactly this parameter order. Adding or
   * reordering a view means editing both lists together; otherwise a view gets cast to the wrong
   * type at runtime, or, for two TextViews, is silently wired to the wrong field.
   */
  protected FragmentListMemberBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FloatingActionButton fabAddMember,
      @NonNull ImageView ivNoData, @NonNull ImageView ivNodata, @NonNull LinearLayout llCardInfo,
      @NonNull LinearLayout llMemberListTitle, @NonNull RadioButton rbList,
      @NonNull RadioButton rbMemberRecharge, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout rlContainer, @NonNull RelativeLayout rlPerson1,
      @NonNull RelativeLayout rlPerson2, @NonNull RelativeLayout rlPerson3,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView,
      @NonNull TextView tvBirthdayMonth, @NonNull TextView tvBirthdayTitle,
      @NonNull TextView tvBirthdayToday, @NonNull TickerView tvCostSum,
      @NonNull TextView tvCostTitle, @NonNull TextView tvCountsTitle,
      @NonNull TextView tvMemberCount, @NonNull TextView tvMemberCountCost,
      @NonNull TextView tvMemberCounts, @NonNull TextView tvMoreMemberCount,
      @NonNull TextView tvNameTop1, @NonNull TextView tvNameTop2, @NonNull TextView tvNameTop3,
      @NonNull TextView tvNewMemberCount, @NonNull PriceTextView tvNumberCost1,
      @NonNull PriceTextView tvNumberCost2, @NonNull PriceTextView tvNumberCost3,
      @NonNull TextView tvSunCostTitle) {
    // _localFieldCount is how many observable objects the library will track for this binding. The
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddMember = fabAddMember;
    this.ivNoData = ivNoData;
    this.ivNodata = ivNodata;
    this.llCardInfo = llCardInfo;
    this.llMemberListTitle = llMemberListTitle;
    this.rbList = rbList;
    this.rbMemberRecharge = rbMemberRecharge;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.rlPerson1 = rlPerson1;
    this.rlPerson2 = rlPerson2;
    this.rlPerson3 = rlPerson3;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.tvBirthdayMonth = tvBirthdayMonth;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvBirthdayToday = tvBirthdayToday;
    this.tvCostSum = tvCostSum;
    this.tvCostTitle = tvCostTitle;
    this.tvCountsTitle = tvCountsTitle;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberCountCost = tvMemberCountCost;
    this.tvMemberCounts = tvMemberCounts;
    this.tvMoreMemberCount = tvMoreMemberCount;
    this.tvNameTop1 = tvNameTop1;
    this.tvNameTop2 = tvNameTop2;
    this.tvNameTop3 = tvNameTop3;
    this.tvNewMemberCount = tvNewMemberCount;
    this.tvNumberCost1 = tvNumberCost1;
    this.tvNumberCost2 = tvNumberCost2;
    this.tvNumberCost3 = tvNumberCost3;
    this.tvSunCostTitle = tvSunCostTitle;
  }

  @NonNull
  public static FragmentListMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same way once that component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_list_member and returns the binding the library
    // created for it. When attachToRoot is true the new view is added to root, matching
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentListMemberBinding>inflateInternal(inflater, R.layout.fragment_list_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent. The caller must supply layout params when adding the view.
    return ViewDataBinding.<FragmentListMemberBinding>inflateInternal(inflater, R.layout.fragment_list_member, null, false, component);
  }

  public static FragmentListMemberBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_list_member, this returns a binding over it using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the lookup is keyed
    // by R.layout.fragment_list_member.
    return (FragmentListMemberBinding)bind(component, view, R.layout.fragment_list_member);
  }
}
