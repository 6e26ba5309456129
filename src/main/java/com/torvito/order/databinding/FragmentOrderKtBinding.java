/*
 * Binds the fragment_order_kt layout: a CoordinatorLayout root with an ImageView, a RecyclerView,
 * a SearchLayoutPhoneKT, two MaterialSpinners, a SwipeRefreshLayout and three TextViews. All nine
 * children are required. bind checks them in field order and throws on the first missing one;
 * otherwise it builds the binding through the private constructor. The inflate overloads create
 * the tree from fragment_order_kt and hand it to bind, so every route yields the same fully
 * populated object.
 */
package com.torvito.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.widget.search.SearchLayoutPhoneKT;
import com.torvito.order.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Holds no optional fields, so a constructed binding never has a null view reference.
 */
public final class FragmentOrderKtBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SearchLayoutPhoneKT searchLayoutPhoneKT;

  @NonNull
  public final MaterialSpinner searchTime;

  @NonNull
  public final MaterialSpinner searchType;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSellMoney;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvTuihuoNum;

  private FragmentOrderKtBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rvOrderList, @NonNull SearchLayoutPhoneKT searchLayoutPhoneKT,
      @NonNull MaterialSpinner searchTime, @NonNull MaterialSpinner searchType,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSellMoney,
      @NonNull TextView tvSellNum, @NonNull TextView tvTuihuoNum) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.rvOrderList = rvOrderList;
    this.searchLayoutPhoneKT = searchLayoutPhoneKT;
    this.searchTime = searchTime;
    this.searchType = searchType;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSellMoney = tvSellMoney;
    this.tvSellNum = tvSellNum;
    this.tvTuihuoNum = tvTuihuoNum;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params at inflation. The root joins it through
    // addView below only when attachToParent is true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_order_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderKtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Order matters only for reporting. With search_time and tv_sell_num both missing, the break
      // at search_time stops the search, and id still holds R.id.search_time when the error is
      // built.
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.searchLayoutPhoneKT;
      // findChildViewById is generic, so the view found under this id must really be a
      // SearchLayoutPhoneKT, or the assignment throws ClassCastException; the same holds for every
      // typed lookup here.
      SearchLayoutPhoneKT searchLayoutPhoneKT = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutPhoneKT == null) {
        break missingId;
      }

      id = R.id.search_time;
      MaterialSpinner searchTime = ViewBindings.findChildViewById(rootView, id);
      if (searchTime == null) {
        break missingId;
      }

      id = R.id.search_type;
      MaterialSpinner searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_sell_money;
      TextView tvSellMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSellMoney == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_tuihuo_num;
      TextView tvTuihuoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTuihuoNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentOrderKtBinding((CoordinatorLayout) rootView, ivNoData, rvOrderList,
          searchLayoutPhoneKT, searchTime, searchType, swipeRefreshLayout, tvSellMoney, tvSellNum,
          tvTuihuoNum);
    }
    // getResourceName yields the entry name of the failing id, so the NullPointerException message
    // points at the layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
