/*
 * Looks up every view of an ExchangeFZ2Dialog layout under a source view and stores each one in a
 * dialog field, then nulls them all in unbind. The fields are written directly from this class in
 * the same package, so they cannot be private in the dialog. Construction must finish before the
 * dialog reads any field, and a second unbind throws.
 */
package com.torvito.total.fuzhuang_land.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

public class ExchangeFZ2Dialog_ViewBinding implements Unbinder {

    /**
     * The dialog receiving the views. unbind nulls this before clearing the fields, and that null
     * marks the binding as cleared.
     */
    private ExchangeFZ2Dialog target;

    public ExchangeFZ2Dialog_ViewBinding(ExchangeFZ2Dialog target, View source) {
        this.target = target;

        // Each lookup needs the id to exist under source and the view found to be of the given
        // class. Otherwise it throws with the quoted field in its message, so a layout change that
        // drops or retypes one of these views fails here rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The product image must be a NiceImageView; a plain ImageView under this id fails the
        // lookup.
        target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", NiceImageView.class);
        target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", TextView.class);
        target.tvSearchGoods = Utils.findRequiredViewAsType(source, R.id.tv_search_goods, "field 'tvSearchGoods'", TextView.class);
        target.tvSelectSearch = Utils.findRequiredViewAsType(source, R.id.tv_select_search, "field 'tvSelectSearch'", TextView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
        // editUnitPrice and editNum are checked only as TextView, so an EditText or any other
        // TextView subclass under these ids passes.
        target.editUnitPrice = Utils.findRequiredViewAsType(source, R.id.edit_unit_price, "field 'editUnitPrice'", TextView.class);
        target
                .tvQuantityOfGoods = Utils.findRequiredViewAsType(source, R.id.tv_quantity_of_goods, "field 'tvQuantityOfGoods'", TextView.class);
        target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", TextView.class);
        target.tvCommoditySpec = Utils.findRequiredViewAsType(source, R.id.tv_commodity_spec, "field 'tvCommoditySpec'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target
                .tvMerchandiseInventory = Utils.findRequiredViewAsType(source, R.id.tv_merchandise_inventory, "field 'tvMerchandiseInventory'", TextView.class);
        target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
        target
                .tvTotalPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.tv_total_price_of_goods, "field 'tvTotalPriceOfGoods'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvPaidInAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_in_amount, "field 'tvPaidInAmount'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        // llyDetail is bound as a ScrollView, so the view under lly_detail must be a ScrollView or
        // a subclass of it.
        target.llyDetail = Utils.findRequiredViewAsType(source, R.id.lly_detail, "field 'llyDetail'", ScrollView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", ClearEditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        target
                .relSearchGoodsList = Utils.findRequiredViewAsType(source, R.id.rel_search_goods_list, "field 'relSearchGoodsList'", RelativeLayout.class);
        // All three lists must be RecyclerViews; a ListView under lv_category_list would fail the
        // type check.
        target.lvCategoryList = Utils.findRequiredViewAsType(source, R.id.lv_category_list, "field 'lvCategoryList'", RecyclerView.class);
        target.rvSortList = Utils.findRequiredViewAsType(source, R.id.rv_sort_list, "field 'rvSortList'", RecyclerView.class);
        target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'rvShopList'", RecyclerView.class);
        target
                .swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // tvSearchResult is looked up as an ImageView, so the view under tv_search_result must be
        // an ImageView or a subclass of it.
        target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
        target.llyList = Utils.findRequiredViewAsType(source, R.id.lly_list, "field 'llyList'", LinearLayout.class);
        target
                .recyclerSelectList = Utils.findRequiredViewAsType(source, R.id.recycler_select_list, "field 'recyclerSelectList'", RecyclerView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.btnPreviousStep = Utils.findRequiredViewAsType(source, R.id.btn_previous_step, "field 'btnPreviousStep'", Button.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        // Lookups run in order, and a thrown exception ends construction, so if any earlier lookup
        // fails these last fields stay unassigned.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ExchangeFZ2Dialog target = this.target;
        // A second unbind call reaches this point with a null target and throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled here in the same order, so the dialog holds
        // no view references after unbind, and reading one afterwards gives null.
        target.tvTitle = null;
        target.civProductImg = null;
        target.tvCommodityCode = null;
        target.tvSearchGoods = null;
        target.tvSelectSearch = null;
        target.tvCommodityName = null;
        target.tvProductName = null;
        target.tvUnitPrice = null;
        target.editUnitPrice = null;
        target.tvQuantityOfGoods = null;
        target.editNum = null;
        target.tvCommoditySpec = null;
        target.tvSpec = null;
        target.tvMerchandiseInventory = null;
        target.tvStorage = null;
        target.tvTotalPriceOfGoods = null;
        target.tvTotalPrice = null;
        target.tvPaidInAmount = null;
        target.tvAmount = null;
        target.llyDetail = null;
        target.editSearch = null;
        target.tvSearch = null;
        target.relSearchGoodsList = null;
        target.lvCategoryList = null;
        target.rvSortList = null;
        target.rvShopList = null;
        target.swipeRefreshLayout = null;
        target.tvSearchResult = null;
        target.llyList = null;
        target.recyclerSelectList = null;
        target.tvTip = null;
        target.tvCount = null;
        target.btnPreviousStep = null;
        target.btnOk = null;
        target.imgClear = null;
        target.progress = null;
        target.progressText = null;
        // A field added to the constructor must also be added here, or the dialog keeps that view
        // after unbind.
        target.loading = null;
    }
}
