package com.torvito.total;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvito.total.databinding.FragmentNewSellRecordBindingImpl;
import com.torvito.total.databinding.FragmentNewSellRecordLandBindingImpl;
import com.torvito.total.databinding.FragmentOccupyArrangeBindingImpl;
import com.torvito.total.databinding.FragmentOccupyBindingImpl;
import com.torvito.total.databinding.FragmentOccupyConfigBindingImpl;
import com.torvito.total.databinding.FragmentOccupyListBindingImpl;
import com.torvito.total.databinding.FragmentOccupyProjectManageBindingImpl;
import com.torvito.total.databinding.FragmentOccupyShiftsBindingImpl;
import com.torvito.total.databinding.FragmentOccupyStaffBindingImpl;
import com.torvito.total.databinding.FragmentOccupyTableBindingImpl;
import com.torvito.total.databinding.FragmentOfflineBillReportBindingImpl;
import com.torvito.total.databinding.FragmentOfflineRetailBillReportBindingImpl;
import com.torvito.total.databinding.FragmentOnlineOrderBindingImpl;
import com.torvito.total.databinding.FragmentOrderBindingImpl;
import com.torvito.total.databinding.FragmentOverdueSubcardBindingImpl;
import com.torvito.total.databinding.FragmentPendingChangeLeftBindingImpl;
import com.torvito.total.databinding.FragmentProductBindingImpl;
import com.torvito.total.databinding.FragmentProductDetailBindingImpl;
import com.torvito.total.databinding.FragmentQuoteNumberBindingImpl;
import com.torvito.total.databinding.FragmentRechargeAnalyseBindingImpl;
import com.torvito.total.databinding.FragmentRechargeReportBindingImpl;
import com.torvito.total.databinding.FragmentRegisterFirstBindingImpl;
import com.torvito.total.databinding.FragmentRegisterFirstBindingSw600dpImpl;
import com.torvito.total.databinding.FragmentRegisterFirstBindingSw720dpImpl;
import com.torvito.total.databinding.FragmentRegisterSecondBindingImpl;
import com.torvito.total.databinding.FragmentRegisterSecondBindingSw600dpImpl;
import com.torvito.total.databinding.FragmentRegisterSecondBindingSw720dpImpl;
import com.torvito.total.databinding.FragmentResetFirstBindingImpl;
import com.torvito.total.databinding.FragmentResetFirstBindingSw600dpImpl;
import com.torvito.total.databinding.FragmentResetFirstBindingSw720dpImpl;
import com.torvito.total.databinding.FragmentResetSecondBindingImpl;
import com.torvito.total.databinding.FragmentResetSecondBindingSw600dpImpl;
import com.torvito.total.databinding.FragmentResetSecondBindingSw720dpImpl;
import com.torvito.total.databinding.FragmentRetailAntiBillBindingImpl;
import com.torvito.total.databinding.FragmentRetailAntiCheckoutLeftBindingImpl;
import com.torvito.total.databinding.FragmentRetailBillBindingImpl;
import com.torvito.total.databinding.FragmentRetailChangeLeftBindingImpl;
import com.torvito.total.databinding.FragmentRetailChangeRightBindingImpl;
import com.torvito.total.databinding.FragmentRetailEditGoodInfoBindingImpl;
import com.torvito.total.databinding.FragmentRetailGoodsBindingImpl;
import com.torvito.total.databinding.FragmentRetailNewGoodInfoBindingImpl;
import com.torvito.total.databinding.FragmentRetailOffLineBindingImpl;
import com.torvito.total.databinding.FragmentRetailOrderBindingImpl;
import com.torvito.total.databinding.FragmentRetailProductDetailBindingImpl;
import com.torvito.total.databinding.FragmentRetailReportBindingImpl;
import com.torvito.total.databinding.FragmentRetailRightDetailBindingImpl;
import com.torvito.total.databinding.FragmentRetailSettleBindingImpl;
import com.torvito.total.databinding.FragmentRetailSettleBindingSw600dpImpl;
import com.torvito.total.databinding.FragmentRetailSettleBindingSw720dpImpl;
import com.torvito.total.databinding.FragmentReturnProductBindingImpl;
import com.torvito.total.databinding.FragmentScaleSettingBindingImpl;
import com.torvito.total.databinding.FragmentScanBindingImpl;
import com.torvito.total.databinding.FragmentScanByHwBindingImpl;
import com.torvito.total.databinding.FragmentSelectedItemBindingImpl;
import com.torvito.total.databinding.FragmentServiceGoodsBindingImpl;
import com.torvito.total.databinding.FragmentSettingBindingImpl;
import com.torvito.total.databinding.FragmentShangpinSettingBindingImpl;
import com.torvito.total.databinding.FragmentShouyinSettingBindingImpl;
import com.torvito.total.databinding.FragmentSmDeputyShowBindingImpl;
import com.torvito.total.databinding.FragmentSoldoutCikaBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps one id from a fixed numeric range, 451 to 500, to the binding class for the view's layout
   * tag. The id chooses the layout and the tag chooses its variant. Ids outside this range fall
   * through the switch and return null, so a caller can try other ranges. An id inside the range
   * with a tag that matches none of that case's strings throws instead of returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case compares the tag with string literals, so the id and tag must name the same
    // layout. The id alone never decides the binding class.
    switch(internalId) {
      case 451: {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException there.
        // A null tag matches nothing and reaches the IllegalArgumentException below, whose message
        // reads "Received: null".
        if ("layout/fragment_new_sell_record_0".equals(tag)) {
          return new FragmentNewSellRecordBindingImpl(component, view);
        }
        // This throws rather than returning null because the id is known here. A tag that does not
        // match means the view was inflated from a layout other than the one the id names.
        throw new IllegalArgumentException("The tag for fragment_new_sell_record is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/fragment_new_sell_record_land_0".equals(tag)) {
          return new FragmentNewSellRecordLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_sell_record_land is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/fragment_occupy_0".equals(tag)) {
          return new FragmentOccupyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_occupy is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/fragment_occupy_arrange_0".equals(tag)) {
          return new FragmentOccupyArrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_occupy_arrange is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/fragment_occupy_config_0".equals(tag)) {
          return new FragmentOccupyConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_occupy_config is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/fragment_occupy_list_0".equals(tag)) {
          return new FragmentOccupyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_occupy_list is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/fragment_occupy_project_manage_0".equals(tag)) {
          return new FragmentOccupyProjectManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_occupy_project_manage is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/fragment_occupy_shifts_0".equals(tag)) {
          return new FragmentOccupyShiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_occupy_shifts is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/fragment_occupy_staff_0".equals(tag)) {
          return new FragmentOccupyStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_occupy_staff is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/fragment_occupy_table_0".equals(tag)) {
          return new FragmentOccupyTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_occupy_table is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/fragment_offline_bill_report_0".equals(tag)) {
          return new FragmentOfflineBillReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_bill_report is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/fragment_offline_retail_bill_report_0".equals(tag)) {
          return new FragmentOfflineRetailBillReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_retail_bill_report is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/fragment_online_order_0".equals(tag)) {
          return new FragmentOnlineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_order is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case 465: {
        // This tag and the message below keep the double underscore before "0" exactly as written.
        // Changing either literal without the other would make a valid tag fail this check.
        if ("layout/fragment_overdue_subcard__0".equals(tag)) {
          return new FragmentOverdueSubcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overdue_subcard_ is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/fragment_pending_change_left_0".equals(tag)) {
          return new FragmentPendingChangeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_change_left is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/fragment_quote_number_0".equals(tag)) {
          return new FragmentQuoteNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_number is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/fragment_recharge_analyse_0".equals(tag)) {
          return new FragmentRechargeAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_analyse is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/fragment_recharge_report_0".equals(tag)) {
          return new FragmentRechargeReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_report is invalid. Received: " + tag);
      }
      // This layout has three variants keyed by resource qualifier: plain "layout/",
      // "layout-sw600dp/" and "layout-sw720dp/". Each variant gets its own binding class. The
      // three tags are distinct strings, so at most one test can match, and the order of the tests
      // does not change the result.
      case 472: {
        if ("layout/fragment_register_first_0".equals(tag)) {
          return new FragmentRegisterFirstBindingImpl(component, view);
        }
        // A view inflated from the sw600dp resource folder carries this prefix in its tag. It gets
        // the Sw600dp binding, not the base one, even though all three share the id 472.
        if ("layout-sw600dp/fragment_register_first_0".equals(tag)) {
          return new FragmentRegisterFirstBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_register_first_0".equals(tag)) {
          return new FragmentRegisterFirstBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_first is invalid. Received: " + tag);
      }
      // The variant tests here come in a different order from case 472. As in that case, only one
      // literal can equal the tag, so reordering them is harmless. Removing one of them would make
      // that variant's views throw.
      case 473: {
        if ("layout-sw720dp/fragment_register_second_0".equals(tag)) {
          return new FragmentRegisterSecondBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_register_second_0".equals(tag)) {
          return new FragmentRegisterSecondBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_register_second_0".equals(tag)) {
          return new FragmentRegisterSecondBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_second is invalid. Received: " + tag);
      }
      // This is the same three-way variant split as 472 and 473, under id 474.
      case 474: {
        if ("layout-sw720dp/fragment_reset_first_0".equals(tag)) {
          return new FragmentResetFirstBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_reset_first_0".equals(tag)) {
          return new FragmentResetFirstBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_reset_first_0".equals(tag)) {
          return new FragmentResetFirstBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_first is invalid. Received: " + tag);
      }
      // This is the same three-way variant split, under id 475. The sw600dp test comes first here,
      // but the order does not matter because the tags are mutually exclusive.
      case 475: {
        if ("layout-sw600dp/fragment_reset_second_0".equals(tag)) {
          return new FragmentResetSecondBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_reset_second_0".equals(tag)) {
          return new FragmentResetSecondBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_reset_second_0".equals(tag)) {
          return new FragmentResetSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_second is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/fragment_retail_anti_bill_0".equals(tag)) {
          return new FragmentRetailAntiBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_anti_bill is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/fragment_retail_anti_checkout_left_0".equals(tag)) {
          return new FragmentRetailAntiCheckoutLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_anti_checkout_left is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/fragment_retail_bill_0".equals(tag)) {
          return new FragmentRetailBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_bill is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/fragment_retail_change_left_0".equals(tag)) {
          return new FragmentRetailChangeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_change_left is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/fragment_retail_change_right_0".equals(tag)) {
          return new FragmentRetailChangeRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_change_right is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/fragment_retail_edit_good_info_0".equals(tag)) {
          return new FragmentRetailEditGoodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_edit_good_info is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/fragment_retail_goods_0".equals(tag)) {
          return new FragmentRetailGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_goods is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/fragment_retail_new_good_info_0".equals(tag)) {
          return new FragmentRetailNewGoodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_new_good_info is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/fragment_retail_off_line_0".equals(tag)) {
          return new FragmentRetailOffLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_off_line is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/fragment_retail_order_0".equals(tag)) {
          return new FragmentRetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_order is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/fragment_retail_product_detail_0".equals(tag)) {
          return new FragmentRetailProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_product_detail is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/fragment_retail_report_0".equals(tag)) {
          return new FragmentRetailReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_report is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/fragment_retail_right_detail_0".equals(tag)) {
          return new FragmentRetailRightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_right_detail is invalid. Received: " + tag);
      }
      // The retail settle layout has base, sw720dp and sw600dp variants. Each maps to its own
      // binding class, selected only by the tag prefix.
      case 489: {
        if ("layout/fragment_retail_settle_0".equals(tag)) {
          return new FragmentRetailSettleBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_retail_settle_0".equals(tag)) {
          return new FragmentRetailSettleBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_retail_settle_0".equals(tag)) {
          return new FragmentRetailSettleBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_settle is invalid. Received: " + tag);
      }
      // Unlike the other single-variant cases, the only tag accepted here is the "layout-sw600dp/"
      // one. A view tagged "layout/fragment_return_product_0" reaches the exception below.
      case 490: {
        if ("layout-sw600dp/fragment_return_product_0".equals(tag)) {
          return new FragmentReturnProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_product is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/fragment_scale_setting_0".equals(tag)) {
          return new FragmentScaleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scale_setting is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/fragment_scan_by_hw_0".equals(tag)) {
          return new FragmentScanByHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_by_hw is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/fragment_selected_item_0".equals(tag)) {
          return new FragmentSelectedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_item is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/fragment_service_goods_0".equals(tag)) {
          return new FragmentServiceGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_goods is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // The layout names here are kept exactly as the tags spell them. The binding class names
      // follow the same spelling with each word capitalised.
      case 497: {
        if ("layout/fragment_shangpin_setting_0".equals(tag)) {
          return new FragmentShangpinSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shangpin_setting is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/fragment_shouyin_setting_0".equals(tag)) {
          return new FragmentShouyinSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shouyin_setting is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/fragment_sm_deputy_show_0".equals(tag)) {
          return new FragmentSmDeputyShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sm_deputy_show is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/fragment_soldout_cika_0".equals(tag)) {
          return new FragmentSoldoutCikaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soldout_cika is invalid. Received: " + tag);
      }
    }
    return null;
  }

}
