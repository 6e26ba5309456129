/*
 * Turns the fragment_order_land_kt layout into a typed holder of its nine child views: an
 * empty-state image, a list, a search bar, two spinners, a pull-to-refresh container and three
 * text views. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * each child by id and passes them all to the private constructor, so every field is set once and
 * never changes. If the layout lacks any one of these ids, bind throws instead of returning a
 * partly filled holder.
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

import com.torvito.modulebase.widget.search.SearchLayoutLandKT;
import com.torvito.order.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Instances come only from inflate or bind, because the constructor is private, so the non-null
 * fields are always looked up first.
 */
public final class FragmentOrderLandKtBinding implements ViewBinding {
    /**
     * Kept private and typed as CoordinatorLayout; callers reach it through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RecyclerView rvOrderList;

    @NonNull
    public final SearchLayoutLandKT searchLayoutLandKT;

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

    private FragmentOrderLandKtBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivNoData,
            @NonNull RecyclerView rvOrderList, @NonNull SearchLayoutLandKT searchLayoutLandKT,
            @NonNull MaterialSpinner searchTime, @NonNull MaterialSpinner searchType,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSellMoney,
            @NonNull TextView tvSellNum, @NonNull TextView tvTuihuoNum) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.rvOrderList = rvOrderList;
        this.searchLayoutLandKT = searchLayoutLandKT;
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
    public static FragmentOrderLandKtBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderLandKtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; passing parent still lets it build layout params for
        // the root, and attaching is then done by hand below. With attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_order_land_kt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderLandKtBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before looking it up, so when a lookup returns null and breaks
        // out of this block, id names the first view that is missing. The order of the checks
        // decides which view is reported when several are absent.
        missingId: {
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

            id = R.id.searchLayoutLandKT;
            SearchLayoutLandKT searchLayoutLandKT = ViewBindings.findChildViewById(rootView, id);
            if (searchLayoutLandKT == null) {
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

            // The view passed to bind must itself be a CoordinatorLayout; any other type fails
            // this cast with a ClassCastException even when every child was found.
            return new FragmentOrderLandKtBinding((CoordinatorLayout) rootView, ivNoData, rvOrderList,
                    searchLayoutLandKT, searchTime, searchType, swipeRefreshLayout, tvSellMoney,
                    tvSellNum, tvTuihuoNum);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
