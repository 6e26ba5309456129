package com.torvito.total;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvito.total.databinding.ActivityNewZhidiaoChukuedInfoLandBindingImpl;
import com.torvito.total.databinding.ActivityNewZhidiaoInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewZhidiaoInfoLandBindingImpl;
import com.torvito.total.databinding.ActivityNewZhidiaoListBindingImpl;
import com.torvito.total.databinding.ActivityNewZhidiaoListLandBindingImpl;
import com.torvito.total.databinding.ActivityNewZhidiaoOrderInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewZhidiaoRukuedInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewZhidiaoRukuedInfoLandBindingImpl;
import com.torvito.total.databinding.ActivityNoPayStockBindingImpl;
import com.torvito.total.databinding.ActivityOnlineDetailBindingImpl;
import com.torvito.total.databinding.ActivityOnlineOrderBindingSw500dpImpl;
import com.torvito.total.databinding.ActivityOnlineOrderBindingSw600dpImpl;
import com.torvito.total.databinding.ActivityOnlineOrderBindingSw720dpImpl;
import com.torvito.total.databinding.ActivityOnlineOrderMobileBindingImpl;
import com.torvito.total.databinding.ActivityOnlineRetailListBindingImpl;
import com.torvito.total.databinding.ActivityOrderWriteOffDetailBindingImpl;
import com.torvito.total.databinding.ActivityOrderWriteOffScanBindingImpl;
import com.torvito.total.databinding.ActivityPeisongAllListBindingImpl;
import com.torvito.total.databinding.ActivityPeisongLoginBindingImpl;
import com.torvito.total.databinding.ActivityPendingDetailBindingImpl;
import com.torvito.total.databinding.ActivityPendingOnlineBindingImpl;
import com.torvito.total.databinding.ActivityPendingOrderBindingImpl;
import com.torvito.total.databinding.ActivityPendingOrderDetailBindingImpl;
import com.torvito.total.databinding.ActivityPortfolioPaymentBindingImpl;
import com.torvito.total.databinding.ActivityPrintSwitchSettingBindingImpl;
import com.torvito.total.databinding.ActivityPrinterSettingBindingImpl;
import com.torvito.total.databinding.ActivityPrintingMoreBindingImpl;
import com.torvito.total.databinding.ActivityPrintingRetailMoreBindingImpl;
import com.torvito.total.databinding.ActivityPrintingSingleBindingImpl;
import com.torvito.total.databinding.ActivityProClassifyAnalyseBindingImpl;
import com.torvito.total.databinding.ActivityProSalesAnalyseBindingImpl;
import com.torvito.total.databinding.ActivityQuoteNumberBindingImpl;
import com.torvito.total.databinding.ActivityQuoteOrderBindingImpl;
import com.torvito.total.databinding.ActivityRechargeBindingImpl;
import com.torvito.total.databinding.ActivityRechargeConvergePayBindingImpl;
import com.torvito.total.databinding.ActivityRechargeMsgBindingImpl;
import com.torvito.total.databinding.ActivityRechargeSubBindingImpl;
import com.torvito.total.databinding.ActivityRefundBindingImpl;
import com.torvito.total.databinding.ActivityRefundPasswordSettingBindingImpl;
import com.torvito.total.databinding.ActivityRegisterBindingImpl;
import com.torvito.total.databinding.ActivityRegisterBindingSw600dpImpl;
import com.torvito.total.databinding.ActivityRegisterBindingSw720dpImpl;
import com.torvito.total.databinding.ActivityRenewalSuccessBindingImpl;
import com.torvito.total.databinding.ActivityResetPasswordBindingImpl;
import com.torvito.total.databinding.ActivityResetPasswordBindingSw600dpImpl;
import com.torvito.total.databinding.ActivityResetPasswordBindingSw720dpImpl;
import com.torvito.total.databinding.ActivityRetailAddGoodsBindingImpl;
import com.torvito.total.databinding.ActivityRetailAddGoodsLandBindingImpl;
import com.torvito.total.databinding.ActivityRetailAntiCheckoutBindingImpl;
import com.torvito.total.databinding.ActivityRetailBillDetailBindingImpl;
import com.torvito.total.databinding.ActivityRetailEditGoodsLandBindingImpl;
import com.torvito.total.databinding.ActivityRetailEditNormalGoodsBindingImpl;
import com.torvito.total.databinding.ActivityRetailGoodsBindingImpl;
import com.torvito.total.databinding.ActivityRetailMorePriceBindingImpl;
import com.torvito.total.databinding.ActivityRetailNewAddGoodsBindingImpl;
import com.torvito.total.databinding.ActivityRetailNewAddGoodsLandBindingImpl;

/**
 * Maps a layout id and the root view's layout tag to the generated binding class for that layout.
 * This file holds one slice of the id range. Every id shown here resolves to exactly one layout
 * name. The tag only picks which configuration-specific variant of that layout was inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 201..250, checking the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 201..250 match no case and fall through to the final return of null. A caller
    // that owns several such slices can then try the next range. An id inside the range never
    // returns null: it either builds a binding or throws.
    switch (internalId) {
      case 201: {
        // The tag string is "layout" plus the resource qualifier, then the layout name, then an
        // index suffix. The match must be exact. A view inflated from a qualified folder, such as
        // "layout-land/...", would not equal this tag and would end in the exception below.
        if ("layout/activity_new_zhidiao_chukued_info_land_0".equals(tag)) {
          return new ActivityNewZhidiaoChukuedInfoLandBindingImpl(component, view);
        }
        // Reaching this point means the id and the view disagree. The view was not inflated from
        // the layout this id names, or it carries no tag at all. A null tag also lands here,
        // because the equals call is made on the literal and never on the tag.
        throw new IllegalArgumentException("The tag for activity_new_zhidiao_chukued_info_land is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/activity_new_zhidiao_info_0".equals(tag)) {
          return new ActivityNewZhidiaoInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_zhidiao_info is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/activity_new_zhidiao_info_land_0".equals(tag)) {
          return new ActivityNewZhidiaoInfoLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_zhidiao_info_land is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/activity_new_zhidiao_list_0".equals(tag)) {
          return new ActivityNewZhidiaoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_zhidiao_list is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/activity_new_zhidiao_list_land_0".equals(tag)) {
          return new ActivityNewZhidiaoListLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_zhidiao_list_land is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/activity_new_zhidiao_order_info_0".equals(tag)) {
          return new ActivityNewZhidiaoOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_zhidiao_order_info is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/activity_new_zhidiao_rukued_info_0".equals(tag)) {
          return new ActivityNewZhidiaoRukuedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_zhidiao_rukued_info is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/activity_new_zhidiao_rukued_info_land_0".equals(tag)) {
          return new ActivityNewZhidiaoRukuedInfoLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_zhidiao_rukued_info_land is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/activity_no_pay_stock_0".equals(tag)) {
          return new ActivityNoPayStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_pay_stock is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/activity_online_detail_0".equals(tag)) {
          return new ActivityOnlineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_detail is invalid. Received: " + tag);
      }
      // This layout has no plain "layout/" variant, only width-qualified ones. A view inflated
      // from the default folder would carry an unlisted tag and throw. The checks run widest
      // first. Each tag is a distinct string, so the order has no effect on which binding is
      // chosen. It only decides how many comparisons are made before a match.
      case 211: {
        // The sw720dp, sw600dp and sw500dp variants each get their own binding class. Each class
        // is generated from the views and ids of its own layout file. Handing one variant's view
        // to another variant's class would bind the wrong fields.
        if ("layout-sw720dp/activity_online_order_0".equals(tag)) {
          return new ActivityOnlineOrderBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/activity_online_order_0".equals(tag)) {
          return new ActivityOnlineOrderBindingSw600dpImpl(component, view);
        }
        if ("layout-sw500dp/activity_online_order_0".equals(tag)) {
          return new ActivityOnlineOrderBindingSw500dpImpl(component, view);
        }
        // Any other tag throws, including a plain "layout/activity_online_order_0". That tag has
        // no branch above because no binding class exists for it.
        throw new IllegalArgumentException("The tag for activity_online_order is invalid. Received: " + tag);
      }
      // This is a separate layout id with its own name. It is not a fallback for the
      // width-qualified online order layouts handled by the case above.
      case 212: {
        if ("layout/activity_online_order_mobile_0".equals(tag)) {
          return new ActivityOnlineOrderMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_order_mobile is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/activity_online_retail_list_0".equals(tag)) {
          return new ActivityOnlineRetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_retail_list is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/activity_order_write_off_detail_0".equals(tag)) {
          return new ActivityOrderWriteOffDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_write_off_detail is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/activity_order_write_off_scan_0".equals(tag)) {
          return new ActivityOrderWriteOffScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_write_off_scan is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/activity_peisong_all_list_0".equals(tag)) {
          return new ActivityPeisongAllListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_peisong_all_list is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/activity_peisong_login_0".equals(tag)) {
          return new ActivityPeisongLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_peisong_login is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/activity_pending_detail_0".equals(tag)) {
          return new ActivityPendingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_detail is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/activity_pending_online_0".equals(tag)) {
          return new ActivityPendingOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_online is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/activity_pending_order_0".equals(tag)) {
          return new ActivityPendingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_order is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/activity_pending_order_detail_0".equals(tag)) {
          return new ActivityPendingOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_order_detail is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/activity_portfolio_payment_0".equals(tag)) {
          return new ActivityPortfolioPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portfolio_payment is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/activity_print_switch_setting_0".equals(tag)) {
          return new ActivityPrintSwitchSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_switch_setting is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/activity_printer_setting_0".equals(tag)) {
          return new ActivityPrinterSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_setting is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/activity_printing_more_0".equals(tag)) {
          return new ActivityPrintingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printing_more is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/activity_printing_retail_more_0".equals(tag)) {
          return new ActivityPrintingRetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printing_retail_more is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/activity_printing_single_0".equals(tag)) {
          return new ActivityPrintingSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printing_single is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/activity_pro_classify_analyse_0".equals(tag)) {
          return new ActivityProClassifyAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_classify_analyse is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/activity_pro_sales_analyse_0".equals(tag)) {
          return new ActivityProSalesAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_sales_analyse is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/activity_quote_number_0".equals(tag)) {
          return new ActivityQuoteNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_number is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/activity_quote_order_0".equals(tag)) {
          return new ActivityQuoteOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_order is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/activity_recharge_converge_pay_0".equals(tag)) {
          return new ActivityRechargeConvergePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_converge_pay is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/activity_recharge_msg_0".equals(tag)) {
          return new ActivityRechargeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_msg is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/activity_recharge_sub_0".equals(tag)) {
          return new ActivityRechargeSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_sub is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/activity_refund_password_setting_0".equals(tag)) {
          return new ActivityRefundPasswordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_password_setting is invalid. Received: " + tag);
      }
      // This layout has a default variant plus sw600dp and sw720dp variants. Each variant maps to
      // its own binding class. The tags are distinct, so the order of the three checks does not
      // change the result.
      case 238: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/activity_renewal_success_0".equals(tag)) {
          return new ActivityRenewalSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renewal_success is invalid. Received: " + tag);
      }
      // The qualified variants are tested before the default here, the reverse of the register
      // case. Because the tags are compared exactly, reordering these checks does not change which
      // binding is returned.
      case 240: {
        if ("layout-sw600dp/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingSw720dpImpl(component, view);
        }
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/activity_retail_add_goods_0".equals(tag)) {
          return new ActivityRetailAddGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_add_goods is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/activity_retail_add_goods_land_0".equals(tag)) {
          return new ActivityRetailAddGoodsLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_add_goods_land is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/activity_retail_anti_checkout_0".equals(tag)) {
          return new ActivityRetailAntiCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_anti_checkout is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/activity_retail_bill_detail_0".equals(tag)) {
          return new ActivityRetailBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_bill_detail is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/activity_retail_edit_goods_land_0".equals(tag)) {
          return new ActivityRetailEditGoodsLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_edit_goods_land is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/activity_retail_edit_normal_goods_0".equals(tag)) {
          return new ActivityRetailEditNormalGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_edit_normal_goods is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/activity_retail_goods_0".equals(tag)) {
          return new ActivityRetailGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_goods is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/activity_retail_more_price_0".equals(tag)) {
          return new ActivityRetailMorePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_more_price is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/activity_retail_new_add_goods_0".equals(tag)) {
          return new ActivityRetailNewAddGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_new_add_goods is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/activity_retail_new_add_goods_land_0".equals(tag)) {
          return new ActivityRetailNewAddGoodsLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_new_add_goods_land is invalid. Received: " + tag);
      }
    }
    // This null is returned only for an id with no case in this slice. It is the signal that the
    // id belongs elsewhere, not that the tag failed. A tag mismatch for a known id always throws
    // instead.
    return null;
  }

}
