/*
 * Gives typed access to the views of the activity_bill_kt layout. inflate builds the layout and
 * hands it to bind, and bind looks up each required child by id and returns one object holding
 * them all. Three of the children are included layouts, so bind wraps them in their own binding
 * classes; the lists, search layout, refresh layout and image are held directly. A missing child
 * makes bind throw instead of returning a partial binding.
 */
package com.torvito.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvito.modulebase.databinding.ActivityHeadKtBinding;
import com.torvito.modulebase.databinding.ViewCarBinding;
import com.torvito.modulebase.databinding.ViewCarpopBinding;
import com.torvito.modulebase.widget.search.SearchLayoutPhoneKT;
import com.torvito.retail.R;

public final class ActivityBillKtBinding implements ViewBinding {
  /**
   * The root has to be a LinearLayout, since bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included head layout, built by ActivityHeadKtBinding.bind on the child
   * found under R.id.head.
   */
  @NonNull
  public final ActivityHeadKtBinding head;

  @NonNull
  public final ViewCarBinding viewCar;

  @NonNull
  public final ViewCarpopBinding viewCarpop;

  @NonNull
  public final RecyclerView lvCategoryList;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final RecyclerView rvSortList;

  @NonNull
  public final SearchLayoutPhoneKT searchLayoutPhoneKT;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tvSearchResult;

  private ActivityBillKtBinding(@NonNull LinearLayout rootView, @NonNull ActivityHeadKtBinding head, @NonNull ViewCarBinding viewCar, @NonNull ViewCarpopBinding viewCarpop, @NonNull RecyclerView lvCategoryList, @NonNull RecyclerView rvShopList, @NonNull RecyclerView rvSortList, @NonNull SearchLayoutPhoneKT searchLayoutPhoneKT, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView tvSearchResult) {
    this.rootView = rootView;
    this.head = head;
    this.viewCar = viewCar;
    this.viewCarpop = viewCarpop;
    this.lvCategoryList = lvCategoryList;
    this.rvShopList = rvShopList;
    this.rvSortList = rvSortList;
    this.searchLayoutPhoneKT = searchLayoutPhoneKT;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left false here. When
    // attachToParent is true the parent has to be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_bill_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillKtBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one throw. Each step stores its id in id
    // before searching, so a break leaves id pointing at the first view that was not found.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      ActivityHeadKtBinding binding_head = ActivityHeadKtBinding.bind(head);

      id = R.id.view_car;
      View viewCar = ViewBindings.findChildViewById(rootView, id);
      if (viewCar == null) {
        break missingId;
      }
      ViewCarBinding binding_viewCar = ViewCarBinding.bind(viewCar);

      id = R.id.view_carpop;
      View viewCarpop = ViewBindings.findChildViewById(rootView, id);
      if (viewCarpop == null) {
        break missingId;
      }
      ViewCarpopBinding binding_viewCarpop = ViewCarpopBinding.bind(viewCarpop);

      id = R.id.lv_category_list;
      // findChildViewById returns the view cast to the target type, so a view with this id but of
      // another type would fail at this assignment with a ClassCastException.
      RecyclerView lvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (lvCategoryList == null) {
        break missingId;
      }

      id = R.id.rv_shop_list;
      RecyclerView rvShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopList == null) {
        break missingId;
      }

      id = R.id.rv_sort_list;
      RecyclerView rvSortList = ViewBindings.findChildViewById(rootView, id);
      if (rvSortList == null) {
        break missingId;
      }

      id = R.id.searchLayoutPhoneKT;
      SearchLayoutPhoneKT searchLayoutPhoneKT = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutPhoneKT == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_result;
      ImageView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      return new ActivityBillKtBinding((LinearLayout) rootView, binding_head, binding_viewCar, binding_viewCarpop, lvCategoryList, rvShopList, rvSortList, searchLayoutPhoneKT, swipeRefreshLayout, tvSearchResult);
    }
    // getResourceName turns the stored id into its full package:id/name form, which the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
