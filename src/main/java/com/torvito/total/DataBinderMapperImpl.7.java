package com.torvito.total;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvito.total.databinding.ActivityRetailNewEditGoodsBindingImpl;
import com.torvito.total.databinding.ActivityRetailNewEditGoodsLandBindingImpl;
import com.torvito.total.databinding.ActivityRetailOnlineOrderBindingSw500dpImpl;
import com.torvito.total.databinding.ActivityRetailOnlineOrderBindingSw600dpImpl;
import com.torvito.total.databinding.ActivityRetailOnlineOrderBindingSw720dpImpl;
import com.torvito.total.databinding.ActivityRetailSelfGoodsListBindingImpl;
import com.torvito.total.databinding.ActivityRetailSelfHomeBindingImpl;
import com.torvito.total.databinding.ActivityRetailSettingBindingImpl;
import com.torvito.total.databinding.ActivityRetailTableHomeBindingImpl;
import com.torvito.total.databinding.ActivityRukuManageLandBindingImpl;
import com.torvito.total.databinding.ActivityScaleSettingBindingImpl;
import com.torvito.total.databinding.ActivityScanLoginBindingImpl;
import com.torvito.total.databinding.ActivitySearchOrderBindingImpl;
import com.torvito.total.databinding.ActivitySecondDisplayBindingImpl;
import com.torvito.total.databinding.ActivitySelectCardBindingImpl;
import com.torvito.total.databinding.ActivitySelectMessageBindingImpl;
import com.torvito.total.databinding.ActivitySelectModelBindingImpl;
import com.torvito.total.databinding.ActivitySelectNewGoodsListLandBindingImpl;
import com.torvito.total.databinding.ActivitySelectPhotoBindingImpl;
import com.torvito.total.databinding.ActivitySelectTypeBindingImpl;
import com.torvito.total.databinding.ActivitySelfMainBindingImpl;
import com.torvito.total.databinding.ActivitySellsAnalyseDetailBindingImpl;
import com.torvito.total.databinding.ActivitySendMessageBindingImpl;
import com.torvito.total.databinding.ActivityServiceAddBindingImpl;
import com.torvito.total.databinding.ActivityServiceAgreementBindingImpl;
import com.torvito.total.databinding.ActivityServiceDetailBindingImpl;
import com.torvito.total.databinding.ActivityServiceItemBindingImpl;
import com.torvito.total.databinding.ActivityServiceItemLandBindingImpl;
import com.torvito.total.databinding.ActivityServiceRecordBindingImpl;
import com.torvito.total.databinding.ActivitySettlementDineBindingImpl;
import com.torvito.total.databinding.ActivitySettlementSuccessBindingImpl;
import com.torvito.total.databinding.ActivitySettlementTakeawayBindingImpl;
import com.torvito.total.databinding.ActivityShopInfoBindingImpl;
import com.torvito.total.databinding.ActivityShopSurveyBindingImpl;
import com.torvito.total.databinding.ActivityShoukuanMingxiBindingImpl;
import com.torvito.total.databinding.ActivitySmDeputyShowBindingImpl;
import com.torvito.total.databinding.ActivitySmallCategoryBindingImpl;
import com.torvito.total.databinding.ActivitySplashBindingImpl;
import com.torvito.total.databinding.ActivitySplashBindingSw600dpImpl;
import com.torvito.total.databinding.ActivitySplashBindingSw720dpImpl;
import com.torvito.total.databinding.ActivitySplashBindingSw800dpImpl;
import com.torvito.total.databinding.ActivityStatementsBindingImpl;
import com.torvito.total.databinding.ActivityStatementsDetailBindingImpl;
import com.torvito.total.databinding.ActivityStatementsSettleBindingImpl;
import com.torvito.total.databinding.ActivityStockBindingImpl;
import com.torvito.total.databinding.ActivityStockDetailBindingImpl;
import com.torvito.total.databinding.ActivityStockLandBindingImpl;
import com.torvito.total.databinding.ActivityStockListBindingImpl;
import com.torvito.total.databinding.ActivityStockListLandBindingImpl;
import com.torvito.total.databinding.ActivityStockListLandNewBindingImpl;
import com.torvito.total.databinding.ActivityStoreDataHeadBindingImpl;
import com.torvito.total.databinding.ActivitySubCardAddBindingImpl;
import com.torvito.total.databinding.ActivitySubCardDetailBindingImpl;
import com.torvito.total.databinding.ActivitySubCardManageBindingImpl;
import com.torvito.total.databinding.ActivitySubCategoryManageBindingImpl;

/**
 * Data binder mapper: maps layout ids and view tags to the generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for activity layouts with ids 251 to 300.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tagObj) {
    // Only ids 251 to 300 are handled in this method. Any other id skips every case and falls
    // through to the null return below, so the caller has to route other ids elsewhere or treat
    // null as meaning no binding.
    switch(localizedLayoutId) {
      case  251: {
        // The tag is compared with equals on the string literal, so a null tagObj simply fails the
        // match and leads to the exception below instead of a NullPointerException. The tag has to
        // name the layout folder, the layout name and the trailing _0 exactly.
        if ("layout/activity_retail_new_edit_goods_0".equals(tagObj)) {
          return new ActivityRetailNewEditGoodsBindingImpl(component, view);
        }
        // A wrong or missing tag for a known id is treated as an error, never as a null return. A
        // view whose tag does not match the layout it is bound with is therefore reported at once
        // instead of binding silently to the wrong class.
        throw new IllegalArgumentException("The tag for activity_retail_new_edit_goods is invalid. Received: " + tagObj);
      }
      case  252: {
        // Layouts with the _land suffix have their own ids and their own binding classes. Their
        // tags therefore keep the suffix and are never accepted in the case for the base layout.
        if ("layout/activity_retail_new_edit_goods_land_0".equals(tagObj)) {
          return new ActivityRetailNewEditGoodsLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_new_edit_goods_land is invalid. Received: " + tagObj);
      }
      // This layout id has three screen-width variants and no plain "layout/" variant. A view
      // inflated from a default-folder copy of activity_retail_online_order would therefore carry
      // a tag that matches none of the checks and would throw.
      case  253: {
        // Each variant folder gets its own binding class, because the views and ids can differ
        // between folders. The tag names the folder that was actually inflated, so the checks
        // below choose the class that matches that file.
        if ("layout-sw600dp/activity_retail_online_order_0".equals(tagObj)) {
          return new ActivityRetailOnlineOrderBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/activity_retail_online_order_0".equals(tagObj)) {
          return new ActivityRetailOnlineOrderBindingSw720dpImpl(component, view);
        }
        // The sw500dp check comes after sw600dp and sw720dp, but the order does not change the
        // result. The tags are exact strings, so at most one of them can be equal to tagObj.
        if ("layout-sw500dp/activity_retail_online_order_0".equals(tagObj)) {
          return new ActivityRetailOnlineOrderBindingSw500dpImpl(component, view);
        }
        // This point is reached only when the tag names none of the three width folders.
        throw new IllegalArgumentException("The tag for activity_retail_online_order is invalid. Received: " + tagObj);
      }
      case  254: {
        if ("layout/activity_retail_self_goods_list_0".equals(tagObj)) {
          return new ActivityRetailSelfGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_self_goods_list is invalid. Received: " + tagObj);
      }
      case  255: {
        if ("layout/activity_retail_self_home_0".equals(tagObj)) {
          return new ActivityRetailSelfHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_self_home is invalid. Received: " + tagObj);
      }
      case  256: {
        if ("layout/activity_retail_setting_0".equals(tagObj)) {
          return new ActivityRetailSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_setting is invalid. Received: " + tagObj);
      }
      case  257: {
        if ("layout/activity_retail_table_home_0".equals(tagObj)) {
          return new ActivityRetailTableHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_table_home is invalid. Received: " + tagObj);
      }
      // The same pattern holds for every single-variant case from here to 300. One id maps to one
      // default-folder tag and one binding class, and any other tag throws.
      case  258: {
        if ("layout/activity_ruku_manage_land_0".equals(tagObj)) {
          return new ActivityRukuManageLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ruku_manage_land is invalid. Received: " + tagObj);
      }
      case  259: {
        if ("layout/activity_scale_setting_0".equals(tagObj)) {
          return new ActivityScaleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scale_setting is invalid. Received: " + tagObj);
      }
      case  260: {
        if ("layout/activity_scan_login_0".equals(tagObj)) {
          return new ActivityScanLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tagObj);
      }
      case  261: {
        if ("layout/activity_search_order_0".equals(tagObj)) {
          return new ActivitySearchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tagObj);
      }
      case  262: {
        if ("layout/activity_second_display_0".equals(tagObj)) {
          return new ActivitySecondDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_display is invalid. Received: " + tagObj);
      }
      case  263: {
        if ("layout/activity_select_card_0".equals(tagObj)) {
          return new ActivitySelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_card is invalid. Received: " + tagObj);
      }
      case  264: {
        if ("layout/activity_select_message_0".equals(tagObj)) {
          return new ActivitySelectMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_message is invalid. Received: " + tagObj);
      }
      case  265: {
        if ("layout/activity_select_model_0".equals(tagObj)) {
          return new ActivitySelectModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_model is invalid. Received: " + tagObj);
      }
      case  266: {
        // This layout uses the _land suffix without a base layout in this range. Only the suffixed
        // tag is accepted here.
        if ("layout/activity_select_new_goods_list_land_0".equals(tagObj)) {
          return new ActivitySelectNewGoodsListLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_new_goods_list_land is invalid. Received: " + tagObj);
      }
      case  267: {
        if ("layout/activity_select_photo_0".equals(tagObj)) {
          return new ActivitySelectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tagObj);
      }
      case  268: {
        if ("layout/activity_select_type_0".equals(tagObj)) {
          return new ActivitySelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_type is invalid. Received: " + tagObj);
      }
      case  269: {
        if ("layout/activity_self_main_0".equals(tagObj)) {
          return new ActivitySelfMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_main is invalid. Received: " + tagObj);
      }
      case  270: {
        if ("layout/activity_sells_analyse_detail_0".equals(tagObj)) {
          return new ActivitySellsAnalyseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sells_analyse_detail is invalid. Received: " + tagObj);
      }
      case  271: {
        if ("layout/activity_send_message_0".equals(tagObj)) {
          return new ActivitySendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_message is invalid. Received: " + tagObj);
      }
      case  272: {
        if ("layout/activity_service_add_0".equals(tagObj)) {
          return new ActivityServiceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_add is invalid. Received: " + tagObj);
      }
      case  273: {
        if ("layout/activity_service_agreement_0".equals(tagObj)) {
          return new ActivityServiceAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_agreement is invalid. Received: " + tagObj);
      }
      case  274: {
        if ("layout/activity_service_detail_0".equals(tagObj)) {
          return new ActivityServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tagObj);
      }
      case  275: {
        if ("layout/activity_service_item_0".equals(tagObj)) {
          return new ActivityServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_item is invalid. Received: " + tagObj);
      }
      // Here activity_service_item_land sits under its own id, 276, next to the base layout at
      // 275. A tag meant for one of the two ids is rejected by the other.
      case  276: {
        if ("layout/activity_service_item_land_0".equals(tagObj)) {
          return new ActivityServiceItemLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_item_land is invalid. Received: " + tagObj);
      }
      case  277: {
        if ("layout/activity_service_record_0".equals(tagObj)) {
          return new ActivityServiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_record is invalid. Received: " + tagObj);
      }
      case  278: {
        if ("layout/activity_settlement_dine_0".equals(tagObj)) {
          return new ActivitySettlementDineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_dine is invalid. Received: " + tagObj);
      }
      case  279: {
        if ("layout/activity_settlement_success_0".equals(tagObj)) {
          return new ActivitySettlementSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_success is invalid. Received: " + tagObj);
      }
      case  280: {
        if ("layout/activity_settlement_takeaway_0".equals(tagObj)) {
          return new ActivitySettlementTakeawayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_takeaway is invalid. Received: " + tagObj);
      }
      case  281: {
        if ("layout/activity_shop_info_0".equals(tagObj)) {
          return new ActivityShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_info is invalid. Received: " + tagObj);
      }
      case  282: {
        if ("layout/activity_shop_survey_0".equals(tagObj)) {
          return new ActivityShopSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_survey is invalid. Received: " + tagObj);
      }
      case  283: {
        if ("layout/activity_shoukuan_mingxi_0".equals(tagObj)) {
          return new ActivityShoukuanMingxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shoukuan_mingxi is invalid. Received: " + tagObj);
      }
      case  284: {
        if ("layout/activity_sm_deputy_show_0".equals(tagObj)) {
          return new ActivitySmDeputyShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sm_deputy_show is invalid. Received: " + tagObj);
      }
      case  285: {
        if ("layout/activity_small_category_0".equals(tagObj)) {
          return new ActivitySmallCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_category is invalid. Received: " + tagObj);
      }
      // Here both the default layout and three width variants exist under one id. The tag decides
      // which of the four binding classes is built.
      case  286: {
        // A tag from the default folder gives the base binding class. Tags that start with a width
        // qualifier give the matching Sw720dp, Sw800dp or Sw600dp class.
        if ("layout/activity_splash_0".equals(tagObj)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_splash_0".equals(tagObj)) {
          return new ActivitySplashBindingSw720dpImpl(component, view);
        }
        if ("layout-sw800dp/activity_splash_0".equals(tagObj)) {
          return new ActivitySplashBindingSw800dpImpl(component, view);
        }
        // The sw600dp variant is checked last, after sw720dp and sw800dp. Because the comparison
        // is exact string equality, this order does not change which class is picked.
        if ("layout-sw600dp/activity_splash_0".equals(tagObj)) {
          return new ActivitySplashBindingSw600dpImpl(component, view);
        }
        // Thrown only when the tag is none of the four activity_splash variants.
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tagObj);
      }
      case  287: {
        if ("layout/activity_statements_0".equals(tagObj)) {
          return new ActivityStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statements is invalid. Received: " + tagObj);
      }
      case  288: {
        if ("layout/activity_statements_detail_0".equals(tagObj)) {
          return new ActivityStatementsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statements_detail is invalid. Received: " + tagObj);
      }
      case  289: {
        if ("layout/activity_statements_settle_0".equals(tagObj)) {
          return new ActivityStatementsSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statements_settle is invalid. Received: " + tagObj);
      }
      case  290: {
        if ("layout/activity_stock_0".equals(tagObj)) {
          return new ActivityStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock is invalid. Received: " + tagObj);
      }
      case  291: {
        if ("layout/activity_stock_detail_0".equals(tagObj)) {
          return new ActivityStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_detail is invalid. Received: " + tagObj);
      }
      case  292: {
        if ("layout/activity_stock_land_0".equals(tagObj)) {
          return new ActivityStockLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_land is invalid. Received: " + tagObj);
      }
      case  293: {
        if ("layout/activity_stock_list_0".equals(tagObj)) {
          return new ActivityStockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_list is invalid. Received: " + tagObj);
      }
      case  294: {
        if ("layout/activity_stock_list_land_0".equals(tagObj)) {
          return new ActivityStockListLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_list_land is invalid. Received: " + tagObj);
      }
      case  295: {
        // The _land_new tag is matched as a whole string. A tag for activity_stock_list_land does
        // not match here, even though one name begins with the other.
        if ("layout/activity_stock_list_land_new_0".equals(tagObj)) {
          return new ActivityStockListLandNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_list_land_new is invalid. Received: " + tagObj);
      }
      case  296: {
        if ("layout/activity_store_data_head_0".equals(tagObj)) {
          return new ActivityStoreDataHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_data_head is invalid. Received: " + tagObj);
      }
      case  297: {
        if ("layout/activity_sub_card_add_0".equals(tagObj)) {
          return new ActivitySubCardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_card_add is invalid. Received: " + tagObj);
      }
      case  298: {
        if ("layout/activity_sub_card_detail_0".equals(tagObj)) {
          return new ActivitySubCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_card_detail is invalid. Received: " + tagObj);
      }
      case  299: {
        if ("layout/activity_sub_card_manage_0".equals(tagObj)) {
          return new ActivitySubCardManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_card_manage is invalid. Received: " + tagObj);
      }
      case  300: {
        if ("layout/activity_sub_category_manage_0".equals(tagObj)) {
          return new ActivitySubCategoryManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_category_manage is invalid. Received: " + tagObj);
      }
    }
    // Reached only when localizedLayoutId matches no case from 251 to 300. A matched id never gets
    // here, because every case either returns a binding or throws.
    return null;
  }

}
