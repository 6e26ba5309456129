/*
 * Binds a CoordinatorLayout-rooted list layout with a search input, a refreshable RecyclerView, a
 * spinner and several labels. Both inflate overloads build the tree and hand it to bind, which
 * resolves eleven child ids in order and either constructs the instance or throws with the name of
 * the first missing id. The root is held twice: privately as rootView_ behind getRoot, and
 * publicly as the rootView field, and both refer to the same object.
 */
package com.torvito.goods.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.goods.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class FragmentNewGoodsCategoryListBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this field apart from the public rootView field, which holds the
   * same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final RelativeLayout rlMemberSearch;

  @NonNull
  public final RelativeLayout rlTopContent;

  /**
   * Filled from the cast root in bind rather than from an id lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddCategory;

  /**
   * Looked up as a MaterialSpinner; a view of another class under tv_category_type makes bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaterialSpinner tvCategoryType;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Both rootView_ (first argument) and rootView (seventh argument) receive the same root from
   * bind, so swapping the argument order would go unnoticed at compile time but must still match
   * the field order.
   */
  private FragmentNewGoodsCategoryListBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull EditText editSearch, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llProductList, @NonNull RelativeLayout rlMemberSearch,
      @NonNull RelativeLayout rlTopContent, @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvCategoryList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAddCategory, @NonNull MaterialSpinner tvCategoryType,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle1) {
    this.rootView_ = rootView_;
    this.editSearch = editSearch;
    this.ivNoData = ivNoData;
    this.llProductList = llProductList;
    this.rlMemberSearch = rlMemberSearch;
    this.rlTopContent = rlTopContent;
    this.rootView = rootView;
    this.rvCategoryList = rvCategoryList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddCategory = tvAddCategory;
    this.tvCategoryType = tvCategoryType;
    this.tvSearch = tvSearch;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentNewGoodsCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGoodsCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the inflated root; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_new_goods_category_list, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGoodsCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the failing id in place. With both
    // iv_no_data and tv_search missing, for example, the message names iv_no_data because it is
    // checked first.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_product_list;
      LinearLayout llProductList = ViewBindings.findChildViewById(rootView, id);
      if (llProductList == null) {
        break missingId;
      }

      id = R.id.rl_member_search;
      RelativeLayout rlMemberSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberSearch == null) {
        break missingId;
      }

      id = R.id.rl_top_content;
      RelativeLayout rlTopContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTopContent == null) {
        break missingId;
      }

      // The cast runs after the first five lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException here only if those five views exist.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_category;
      TextView tvAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_type;
      MaterialSpinner tvCategoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryType == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is passed twice, cast again as rootView_ and as coordinatorRoot for the public
      // rootView field, so both fields point at the same view.
      return new FragmentNewGoodsCategoryListBinding((CoordinatorLayout) rootView, editSearch,
          ivNoData, llProductList, rlMemberSearch, rlTopContent, coordinatorRoot, rvCategoryList,
          swipeRefreshLayout, tvAddCategory, tvCategoryType, tvSearch, tvTitle1);
    }
    // Turns the stored id into its resource name for the exception message; only a break out of
    // the block reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
