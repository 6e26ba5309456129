/*
 * Wraps the views of the fragment_retail_kt layout in typed final fields so callers reach each
 * control directly instead of calling findViewById. Both inflate overloads inflate the XML
 * detached and pass its root to bind. bind checks twenty-two required child ids in a fixed order
 * inside a labelled block, leaves the block at the first id that cannot be found and throws with
 * that id's resource name. Only when every lookup succeeds does bind cast the root to LinearLayout
 * and pass it, with all found views, to the private constructor, so a binding never exists with a
 * missing view.
 */
package com.torvito.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvito.modulebase.widget.search.SearchLayoutLandKT;
import com.torvito.retail.R;
import com.google.android.material.tabs.TabLayout;

/**
 * fragment_retail_kt.xml 的 ViewBinding 写法。
 *
 * 说明：
 * - 根节点是 LinearLayout，因此 getRoot() 返回 LinearLayout
 * - 布局中包含 ViewPager2 / RecyclerView / TabLayout 等控件，必须完整绑定
 */
// Binding 生成类名通常由 “布局文件名（大驼峰） + Binding” 组成：
// fragment_retail_kt.xml -> FragmentRetailKtBinding
public final class FragmentRetailKtBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it holds the exact view that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    // ===== 下面是布局里所有带 android:id 的控件字段 =====
    // 这些字段在 bind() 中赋值，用于在 Fragment / Adapter 中直接访问控件。

    @NonNull
    public final Button btToCast;

    /**
     * Like every public field here, this is guaranteed non-null, because bind throws instead of
     * constructing the binding while any lookup is null.
     */
    @NonNull
    public final Button btToOrder;

    @NonNull
    public final ImageView imgTorvito;

    @NonNull
    public final ImageView imgFashCash;

    @NonNull
    public final ImageView imgHexiao;

    @NonNull
    public final ImageView imgOpenCashBox;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView ivClearMember;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final ImageView ivShow;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RecyclerView rvOrderList;

    /**
     * Project widget type; the element under search_layout must be this class or a subclass, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SearchLayoutLandKT searchLayout;

    @NonNull
    public final TabLayout tlTableRegion;

    @NonNull
    public final TextView tvDeleteAll;

    @NonNull
    public final TextView tvRemark;

    /**
     * Declared as a LinearLayout, so only ViewGroup methods apply to it; if the XML element with
     * this id is not a LinearLayout, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout tvSelectMember;

    @NonNull
    public final TextView tvSelectMemberDesc;

    @NonNull
    public final TextView tvTotalCoupon;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final ViewPager2 vp2TableRegion;

    /**
     * Private, so the only way in is bind, which has already null-checked every argument. Eight
     * ImageView and six TextView parameters sit next to one another, so swapping two of the same
     * type still compiles and silently wires a field to the wrong view.
     */
    private FragmentRetailKtBinding(@NonNull LinearLayout rootView,
          @NonNull Button btToCast,
          @NonNull Button btToOrder,
          @NonNull ImageView imgTorvito,
          @NonNull ImageView imgFashCash,
          @NonNull ImageView imgHexiao,
          @NonNull ImageView imgOpenCashBox,
          @NonNull ImageView imgSearch,
          @NonNull ImageView ivClearMember,
          @NonNull ImageView ivNoData,
          @NonNull ImageView ivShow,
          @NonNull RelativeLayout rlSearch,
          @NonNull RecyclerView rvOrderList,
          @NonNull SearchLayoutLandKT searchLayout,
          @NonNull TabLayout tlTableRegion,
          @NonNull TextView tvDeleteAll,
          @NonNull TextView tvRemark,
          @NonNull LinearLayout tvSelectMember,
          @NonNull TextView tvSelectMemberDesc,
          @NonNull TextView tvTotalCoupon,
          @NonNull TextView tvTotalNum,
          @NonNull TextView tvTotalPrice,
          @NonNull ViewPager2 vp2TableRegion) {
      // Plain stores only; nothing here touches or configures a view, so constructing the binding
      // has no effect on the hierarchy.
      this.rootView = rootView;
      this.btToCast = btToCast;
      this.btToOrder = btToOrder;
      this.imgTorvito = imgTorvito;
      this.imgFashCash = imgFashCash;
      this.imgHexiao = imgHexiao;
      this.imgOpenCashBox = imgOpenCashBox;
      this.imgSearch = imgSearch;
      this.ivClearMember = ivClearMember;
      this.ivNoData = ivNoData;
      this.ivShow = ivShow;
      this.rlSearch = rlSearch;
      this.rvOrderList = rvOrderList;
      this.searchLayout = searchLayout;
      this.tlTableRegion = tlTableRegion;
      this.tvDeleteAll = tvDeleteAll;
      this.tvRemark = tvRemark;
      this.tvSelectMember = tvSelectMember;
      this.tvSelectMemberDesc = tvSelectMemberDesc;
      this.tvTotalCoupon = tvTotalCoupon;
      this.tvTotalNum = tvTotalNum;
      this.tvTotalPrice = tvTotalPrice;
      this.vp2TableRegion = vp2TableRegion;
  }

    // ===== ViewBinding 标准实现 =====

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, so callers need no cast to use
        // layout-specific methods on the root.
        return rootView;
    }

    /**
     * inflate 方式 1：仅通过 LayoutInflater 创建并绑定。
     */
    @NonNull
    public static FragmentRetailKtBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // layout_ attributes on the XML root are ignored and the root carries none until it is
        // added elsewhere.
        return inflate(inflater, null, false);
    }

    /**
     * inflate 方式 2：允许指定 parent，并可选择是否 attach。
     * 常用写法：Binding.inflate(layoutInflater, container, false)
     */
    @NonNull
    public static FragmentRetailKtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent) {
        // 加载当前布局 XML，得到“Root View”（这里就是 LinearLayout）
        View root = inflater.inflate(R.layout.fragment_retail_kt, parent, false);
        // 如果需要在 inflate 时直接 attach 到 parent
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly. The inflate above always passes false so that it returns the layout's own
            // root; with true it would return parent, and bind would then search and cast the
            // wrong view.
            parent.addView(root);
        }
        // 把 root 交给 bind() 去收集所有子 View 并返回 Binding
        return FragmentRetailKtBinding.bind(root);
    }

    /**
     * Works on any already-inflated tree whose root came from this layout and returns a new
     * binding on each call; it never returns a partially filled binding.
     */
    @NonNull
    public static FragmentRetailKtBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that after a break it still holds the id that failed,
        // which the exit path turns into a resource name.
        int id;

        // ===== 找到根 LinearLayout 的所有子控件（按 XML id 逐个 findChildViewById）=====
        // 注意：缺任何一个 id 都会直接抛 NullPointerException
        missingId:
        {
            // Order matters only for error reporting: lookups stop at the first miss, so if both
            // tv_remark and tv_total_num were absent the message would name tv_remark, which is
            // checked first.
            id = R.id.bt_to_cast;
            Button btToCast = ViewBindings.findChildViewById(rootView, id);
            if (btToCast == null) { break missingId; }

            id = R.id.bt_to_order;
            Button btToOrder = ViewBindings.findChildViewById(rootView, id);
            if (btToOrder == null) { break missingId; }

            id = R.id.img_torvito;
            ImageView imgTorvito = ViewBindings.findChildViewById(rootView, id);
            if (imgTorvito == null) { break missingId; }

            id = R.id.img_fash_cash;
            ImageView imgFashCash = ViewBindings.findChildViewById(rootView, id);
            if (imgFashCash == null) { break missingId; }

            id = R.id.img_hexiao;
            ImageView imgHexiao = ViewBindings.findChildViewById(rootView, id);
            if (imgHexiao == null) { break missingId; }

            id = R.id.img_open_cash_box;
            ImageView imgOpenCashBox = ViewBindings.findChildViewById(rootView, id);
            if (imgOpenCashBox == null) { break missingId; }

            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) { break missingId; }

            id = R.id.iv_clear_member;
            ImageView ivClearMember = ViewBindings.findChildViewById(rootView, id);
            if (ivClearMember == null) { break missingId; }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) { break missingId; }

            id = R.id.iv_show;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) { break missingId; }

            id = R.id.rl_search;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) { break missingId; }

            id = R.id.rv_order_list;
            RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderList == null) { break missingId; }

            id = R.id.search_layout;
            SearchLayoutLandKT searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) { break missingId; }

            id = R.id.tl_table_region;
            TabLayout tlTableRegion = ViewBindings.findChildViewById(rootView, id);
            if (tlTableRegion == null) { break missingId; }

            id = R.id.tv_delete_all;
            TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAll == null) { break missingId; }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) { break missingId; }

            // The id mixes underscores and camel case and is used exactly as generated in R.id, so
            // it must match the XML spelling.
            id = R.id.tv_selectMember;
            LinearLayout tvSelectMember = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectMember == null) { break missingId; }

            id = R.id.tv_selectMember_desc;
            TextView tvSelectMemberDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectMemberDesc == null) { break missingId; }

            id = R.id.tv_total_coupon;
            TextView tvTotalCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCoupon == null) { break missingId; }

            id = R.id.tv_total_num;
            TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) { break missingId; }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) { break missingId; }

            id = R.id.vp2_table_region;
            ViewPager2 vp2TableRegion = ViewBindings.findChildViewById(rootView, id);
            // Last lookup; reaching the statement after this check means all twenty-two views were
            // found.
            if (vp2TableRegion == null) { break missingId; }

            // ===== 全部控件收集完成后，创建 Binding 实例，并将 rootView 一同传入 =====
            // 注意参数顺序必须与构造函数一致，否则会绑定到错误的字段。
            return new FragmentRetailKtBinding(
                (LinearLayout) rootView, btToCast, btToOrder, imgTorvito, imgFashCash, imgHexiao, imgOpenCashBox, imgSearch, ivClearMember, ivNoData, ivShow, rlSearch, rvOrderList, searchLayout, tlTableRegion, tvDeleteAll, tvRemark, tvSelectMember, tvSelectMemberDesc, tvTotalCoupon, tvTotalNum, tvTotalPrice, vp2TableRegion);
        }

        // 统一的异常出口：当某个 findChildViewById 返回 null 时，提示缺失的资源名
        String resourceName = rootView.getResources().getResourceName(id);
        // Reached only through a break; getResourceName gives the package:type/entry form, so the
        // message pinpoints which id the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
