package com.torvito.total;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvito.total.databinding.FragmentStockChukuedListLandBindingImpl;
import com.torvito.total.databinding.FragmentStockDetailBindingImpl;
import com.torvito.total.databinding.FragmentStockDetailLandBindingImpl;
import com.torvito.total.databinding.FragmentStockDetailNewLandBindingImpl;
import com.torvito.total.databinding.FragmentStockRukuedListLandBindingImpl;
import com.torvito.total.databinding.FragmentStoreDataBindingImpl;
import com.torvito.total.databinding.FragmentStoresProfileBindingImpl;
import com.torvito.total.databinding.FragmentSubCardBindingImpl;
import com.torvito.total.databinding.FragmentSubcardXiajiaBindingImpl;
import com.torvito.total.databinding.FragmentSupplierListBindingImpl;
import com.torvito.total.databinding.FragmentTiaomaScaleSettingBindingImpl;
import com.torvito.total.databinding.FragmentTuihuoDetailBindingImpl;
import com.torvito.total.databinding.FragmentValueRecordBindingImpl;
import com.torvito.total.databinding.FragmentWOrderListBindingImpl;
import com.torvito.total.databinding.FragmentWOrdersBindingImpl;
import com.torvito.total.databinding.FragmentXiaodeziFrontPrintBindingImpl;
import com.torvito.total.databinding.FragmentXiaodeziLabelSettingBindingImpl;
import com.torvito.total.databinding.FragmentXiaodeziMyBindingImpl;
import com.torvito.total.databinding.FragmentXiaodeziTableBillBindingImpl;
import com.torvito.total.databinding.FragmentYaohuoDetailBindingImpl;
import com.torvito.total.databinding.FzTablePendingOrderBindingImpl;
import com.torvito.total.databinding.HeadLand1BindingImpl;
import com.torvito.total.databinding.HomeTitleBigBindingImpl;
import com.torvito.total.databinding.InventoryDetailHeadBindingImpl;
import com.torvito.total.databinding.InventoryTableTotalBindingImpl;
import com.torvito.total.databinding.InventoryTotalBindingImpl;
import com.torvito.total.databinding.MemberBaseFragmentBindingImpl;
import com.torvito.total.databinding.MobileOrderListBindingImpl;
import com.torvito.total.databinding.NavFiltrateGoodsBindingImpl;
import com.torvito.total.databinding.NavFiltrateMemberBindingImpl;
import com.torvito.total.databinding.NavFiltrateNewGoodsBindingImpl;
import com.torvito.total.databinding.NavFiltrateReturnGoodsBindingImpl;
import com.torvito.total.databinding.NewOrderRightBindingImpl;
import com.torvito.total.databinding.NewTableDinnerDetailBindingImpl;
import com.torvito.total.databinding.NewTableDinnerDetailBindingSw600dpImpl;
import com.torvito.total.databinding.NewTableDinnerDetailBindingSw720dpImpl;
import com.torvito.total.databinding.OffLineRetailRightBindingImpl;
import com.torvito.total.databinding.OffLineRetailRightDetailBindingImpl;
import com.torvito.total.databinding.OfflineFoodSettleBindingImpl;
import com.torvito.total.databinding.OfflineFzSettleBindingImpl;
import com.torvito.total.databinding.OfflineRetailSettleBindingImpl;
import com.torvito.total.databinding.OnlieOrderRightBindingImpl;
import com.torvito.total.databinding.OnlineRightDetailBindingImpl;
import com.torvito.total.databinding.PageContentBindingImpl;
import com.torvito.total.databinding.RetailPendingOrderBindingImpl;
import com.torvito.total.databinding.RetailPrintingMoreBindingImpl;
import com.torvito.total.databinding.RetailRightBindingImpl;
import com.torvito.total.databinding.RetailRightDetailBindingImpl;
import com.torvito.total.databinding.RetailTablePendingDetailBindingImpl;
import com.torvito.total.databinding.RetailTablePendingOrderBindingImpl;
import com.torvito.total.databinding.SelectTablePageBindingImpl;
import com.torvito.total.databinding.SelectWorkerBeautyBindingImpl;

/**
 * Maps a layout ID to its generated binding class. Every branch checks the root view's tag before
 * building a binding, so a view whose tag does not match the ID it is looked up under fails loudly
 * instead of being bound as the wrong layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for layout IDs 501 to 550 after checking the view's layout tag;
   * returns null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only IDs 501 to 550 have a case. Any other ID skips the switch and gets null, so callers
    // must treat null as "not in this range" rather than as an error.
    switch(internalId) {
      case  501: {
        // The tag string has the form "<resource folder>/<layout name>_0". Because equals is
        // called on the literal, a null tag simply fails the match and reaches the throw instead
        // of causing a NullPointerException.
        if ("layout/fragment_stock_chukued_list_land_0".equals(tag)) {
          return new FragmentStockChukuedListLandBindingImpl(component, view);
        }
        // A known ID with a wrong or null tag throws rather than returning null. Only an unknown
        // ID returns null, so the two failures stay separate.
        throw new IllegalArgumentException("The tag for fragment_stock_chukued_list_land is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/fragment_stock_detail_0".equals(tag)) {
          return new FragmentStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/fragment_stock_detail_land_0".equals(tag)) {
          return new FragmentStockDetailLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail_land is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/fragment_stock_detail_new_land_0".equals(tag)) {
          return new FragmentStockDetailNewLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail_new_land is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/fragment_stock_rukued_list_land_0".equals(tag)) {
          return new FragmentStockRukuedListLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_rukued_list_land is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/fragment_store_data_0".equals(tag)) {
          return new FragmentStoreDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_data is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/fragment_stores_profile_0".equals(tag)) {
          return new FragmentStoresProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stores_profile is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/fragment_sub_card_0".equals(tag)) {
          return new FragmentSubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_card is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/fragment_subcard_xiajia_0".equals(tag)) {
          return new FragmentSubcardXiajiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subcard_xiajia is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/fragment_supplier_list_0".equals(tag)) {
          return new FragmentSupplierListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_list is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/fragment_tiaoma_scale_setting_0".equals(tag)) {
          return new FragmentTiaomaScaleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiaoma_scale_setting is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/fragment_tuihuo_detail_0".equals(tag)) {
          return new FragmentTuihuoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tuihuo_detail is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/fragment_value_record_0".equals(tag)) {
          return new FragmentValueRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_value_record is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/fragment_w_order_list_0".equals(tag)) {
          return new FragmentWOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_w_order_list is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/fragment_w_orders_0".equals(tag)) {
          return new FragmentWOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_w_orders is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/fragment_xiaodezi_front_print_0".equals(tag)) {
          return new FragmentXiaodeziFrontPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xiaodezi_front_print is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/fragment_xiaodezi_label_setting_0".equals(tag)) {
          return new FragmentXiaodeziLabelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xiaodezi_label_setting is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/fragment_xiaodezi_my_0".equals(tag)) {
          return new FragmentXiaodeziMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xiaodezi_my is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/fragment_xiaodezi_table_bill_0".equals(tag)) {
          return new FragmentXiaodeziTableBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xiaodezi_table_bill is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/fragment_yaohuo_detail_0".equals(tag)) {
          return new FragmentYaohuoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yaohuo_detail is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/fz_table_pending_order_0".equals(tag)) {
          return new FzTablePendingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fz_table_pending_order is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/head_land_1_0".equals(tag)) {
          return new HeadLand1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_land_1 is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/home_title_big_0".equals(tag)) {
          return new HomeTitleBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_title_big is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/inventory_detail_head_0".equals(tag)) {
          return new InventoryDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_detail_head is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/inventory_table_total_0".equals(tag)) {
          return new InventoryTableTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_table_total is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/inventory_total_0".equals(tag)) {
          return new InventoryTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_total is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/member_base_fragment_0".equals(tag)) {
          return new MemberBaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_base_fragment is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/mobile_order_list_0".equals(tag)) {
          return new MobileOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_order_list is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/nav_filtrate_goods_0".equals(tag)) {
          return new NavFiltrateGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_filtrate_goods is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/nav_filtrate_member_0".equals(tag)) {
          return new NavFiltrateMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_filtrate_member is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/nav_filtrate_new_goods_0".equals(tag)) {
          return new NavFiltrateNewGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_filtrate_new_goods is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/nav_filtrate_return_goods_0".equals(tag)) {
          return new NavFiltrateReturnGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_filtrate_return_goods is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/new_order_right_0".equals(tag)) {
          return new NewOrderRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_order_right is invalid. Received: " + tag);
      }
      case  534: {
        // This layout exists in three resource folders, each with its own binding class. The tag
        // names the folder the view was inflated from, so it picks the class. For example, a view
        // tagged "layout-sw720dp/new_table_dinner_detail_0" gets
        // NewTableDinnerDetailBindingSw720dpImpl, not the base class.
        if ("layout-sw600dp/new_table_dinner_detail_0".equals(tag)) {
          return new NewTableDinnerDetailBindingSw600dpImpl(component, view);
        }
        // Each check is an exact string match, so at most one of the three can succeed and the
        // order of the checks does not change the result.
        if ("layout/new_table_dinner_detail_0".equals(tag)) {
          return new NewTableDinnerDetailBindingImpl(component, view);
        }
        if ("layout-sw720dp/new_table_dinner_detail_0".equals(tag)) {
          return new NewTableDinnerDetailBindingSw720dpImpl(component, view);
        }
        // This throw is reached only if the tag matches none of the three folder variants,
        // including a null tag.
        throw new IllegalArgumentException("The tag for new_table_dinner_detail is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/off_line_retail_right_0".equals(tag)) {
          return new OffLineRetailRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_line_retail_right is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/off_line_retail_right_detail_0".equals(tag)) {
          return new OffLineRetailRightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_line_retail_right_detail is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/offline_food_settle_0".equals(tag)) {
          return new OfflineFoodSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_food_settle is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/offline_fz_settle_0".equals(tag)) {
          return new OfflineFzSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_fz_settle is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/offline_retail_settle_0".equals(tag)) {
          return new OfflineRetailSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_retail_settle is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/onlie_order_right_0".equals(tag)) {
          return new OnlieOrderRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onlie_order_right is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/online_right_detail_0".equals(tag)) {
          return new OnlineRightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_right_detail is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/page_content_0".equals(tag)) {
          return new PageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_content is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/retail_pending_order_0".equals(tag)) {
          return new RetailPendingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retail_pending_order is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/retail_printing_more_0".equals(tag)) {
          return new RetailPrintingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retail_printing_more is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/retail_right_0".equals(tag)) {
          return new RetailRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retail_right is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/retail_right_detail_0".equals(tag)) {
          return new RetailRightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retail_right_detail is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/retail_table_pending_detail_0".equals(tag)) {
          return new RetailTablePendingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retail_table_pending_detail is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/retail_table_pending_order_0".equals(tag)) {
          return new RetailTablePendingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retail_table_pending_order is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/select_table_page_0".equals(tag)) {
          return new SelectTablePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_table_page is invalid. Received: " + tag);
      }
      case  550: {
        if ("layout/select_worker_beauty_0".equals(tag)) {
          return new SelectWorkerBeautyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_worker_beauty is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 501 to 550. Every case inside that range either
    // returns a binding or throws, so none falls through to here.
    return null;
  }
}
