package com.torvito.total;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvito.total.databinding.ActivityHomeXiaodeziBindingImpl;
import com.torvito.total.databinding.ActivityIntegralBindingImpl;
import com.torvito.total.databinding.ActivityIntegralExchangeBindingImpl;
import com.torvito.total.databinding.ActivityIntegralGoodsBindingImpl;
import com.torvito.total.databinding.ActivityInventoryBindingImpl;
import com.torvito.total.databinding.ActivityInventoryRecordBindingImpl;
import com.torvito.total.databinding.ActivityInventoryRecordDetailBindingImpl;
import com.torvito.total.databinding.ActivityKcpdListBindingImpl;
import com.torvito.total.databinding.ActivityKefuBindingImpl;
import com.torvito.total.databinding.ActivityKouciCostBindingImpl;
import com.torvito.total.databinding.ActivityLabelPrinterSettingBindingImpl;
import com.torvito.total.databinding.ActivityLabelPrintingBindingImpl;
import com.torvito.total.databinding.ActivityLabelSettingBindingImpl;
import com.torvito.total.databinding.ActivityLandAddStockBindingImpl;
import com.torvito.total.databinding.ActivityMemberAddBindingImpl;
import com.torvito.total.databinding.ActivityMemberAnalyseBindingImpl;
import com.torvito.total.databinding.ActivityMemberBalanceBindingImpl;
import com.torvito.total.databinding.ActivityMemberCouponBindingImpl;
import com.torvito.total.databinding.ActivityMemberDebtBindingImpl;
import com.torvito.total.databinding.ActivityMemberDetailBindingImpl;
import com.torvito.total.databinding.ActivityMemberDetailHeadBindingImpl;
import com.torvito.total.databinding.ActivityMemberDetailLandBindingImpl;
import com.torvito.total.databinding.ActivityMemberExpenseDetailBindingImpl;
import com.torvito.total.databinding.ActivityMemberIntegralBindingImpl;
import com.torvito.total.databinding.ActivityMemberListBindingImpl;
import com.torvito.total.databinding.ActivityMemberLogBindingImpl;
import com.torvito.total.databinding.ActivityMemberNewDebtBindingImpl;
import com.torvito.total.databinding.ActivityMemberNewDetailBindingImpl;
import com.torvito.total.databinding.ActivityMemberRechargeBindingImpl;
import com.torvito.total.databinding.ActivityMemberSalesAnalyseBindingImpl;
import com.torvito.total.databinding.ActivityMemberSubcardDetailBindingImpl;
import com.torvito.total.databinding.ActivityMessageBindingImpl;
import com.torvito.total.databinding.ActivityMessageContentBindingImpl;
import com.torvito.total.databinding.ActivityMessageMemberBindingImpl;
import com.torvito.total.databinding.ActivityMeterCardBindingImpl;
import com.torvito.total.databinding.ActivityMinqingBindingImpl;
import com.torvito.total.databinding.ActivityMinqingOrderBindingImpl;
import com.torvito.total.databinding.ActivityMobileDeliverGoodsBindingImpl;
import com.torvito.total.databinding.ActivityMobileOnlineBindingImpl;
import com.torvito.total.databinding.ActivityMobileOnlineDetailBindingImpl;
import com.torvito.total.databinding.ActivityModifyCategoryBindingImpl;
import com.torvito.total.databinding.ActivityMsgCenterBindingImpl;
import com.torvito.total.databinding.ActivityMsgCenterLandBindingImpl;
import com.torvito.total.databinding.ActivityMsgcenterDetailBindingImpl;
import com.torvito.total.databinding.ActivityMyShopBindingImpl;
import com.torvito.total.databinding.ActivityNewAddChukuLandBindingImpl;
import com.torvito.total.databinding.ActivityNewAddFlowChukuBindingImpl;
import com.torvito.total.databinding.ActivityNewAddGoodsBindingImpl;
import com.torvito.total.databinding.ActivityNewAddGoodsLandBindingImpl;
import com.torvito.total.databinding.ActivityNewAddReturnLandBindingImpl;

/**
 * Maps data-binding layout ids to their generated binding classes. This method handles only
 * internal ids 101 to 150, and each id corresponds to exactly one layout name. When a layout is
 * added, removed or reordered, the ids, the tag strings and the constructors here must change
 * together, or a view will be bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 101..150 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case checks the tag before it constructs anything, because a binding class assumes its
    // view hierarchy has the exact shape of one layout. A mismatched tag fails loudly here rather
    // than causing a cast error or a null view later inside the binding.
    switch(internalId) {
      // Each case follows the same rule. The tag must equal "layout/<name>_0", and the call
      // returns a new binding object, never a cached one. Any other tag, including null, throws.
      // The null case is safe because equals is called on the string literal rather than on the
      // tag.
      case  101: {
        // The "_0" suffix is part of the tag text written into the root view, so the comparison is
        // exact and case-sensitive. A tag of "layout/activity_home_xiaodezi" without the suffix is
        // rejected.
        if ("layout/activity_home_xiaodezi_0".equals(tag)) {
          return new ActivityHomeXiaodeziBindingImpl(component, view);
        }
        // The received tag is put into the message so that a view inflated from a different
        // layout, or a tag left over from recycling, can be identified from the stack trace. A
        // null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for activity_home_xiaodezi is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_integral_exchange_0".equals(tag)) {
          return new ActivityIntegralExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_exchange is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_integral_goods_0".equals(tag)) {
          return new ActivityIntegralGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_goods is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_inventory_0".equals(tag)) {
          return new ActivityInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_inventory_record_0".equals(tag)) {
          return new ActivityInventoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_record is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_inventory_record_detail_0".equals(tag)) {
          return new ActivityInventoryRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_record_detail is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_kcpd_list_0".equals(tag)) {
          return new ActivityKcpdListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kcpd_list is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_kefu_0".equals(tag)) {
          return new ActivityKefuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kefu is invalid. Received: " + tag);
      }
      // Ids 120, 121 and 122 are separate layouts with separate binding classes, even though their
      // names share a prefix. Their tags differ only by suffix, so each one has to match its full
      // string.
      case  110: {
        if ("layout/activity_kouci_cost_0".equals(tag)) {
          // The "_land" layouts here and at ids 143, 146, 149 and 150 each have their own id and
          // tag. They are not folded into the layout without the suffix, so a landscape root view
          // must carry the "_land" tag to reach its binding class.
          return new ActivityKouciCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kouci_cost is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_label_printer_setting_0".equals(tag)) {
          return new ActivityLabelPrinterSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label_printer_setting is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_label_printing_0".equals(tag)) {
          return new ActivityLabelPrintingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label_printing is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_label_setting_0".equals(tag)) {
          return new ActivityLabelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label_setting is invalid. Received: " + tag);
      }
      // "msgcenter" has no underscore, unlike "msg_center" at ids 142 and 143. The tag comparison
      // is literal, so this spelling has to match the layout name exactly.
      case  114: {
        if ("layout/activity_land_add_stock_0".equals(tag)) {
          return new ActivityLandAddStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_land_add_stock is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_member_add_0".equals(tag)) {
          return new ActivityMemberAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_add is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_member_analyse_0".equals(tag)) {
          return new ActivityMemberAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_analyse is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_member_balance_0".equals(tag)) {
          return new ActivityMemberBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_balance is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_member_coupon_0".equals(tag)) {
          return new ActivityMemberCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_coupon is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_member_debt_0".equals(tag)) {
          return new ActivityMemberDebtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_debt is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_member_detail_0".equals(tag)) {
          return new ActivityMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_detail is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_member_detail_head_0".equals(tag)) {
          return new ActivityMemberDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_detail_head is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_member_detail_land_0".equals(tag)) {
          return new ActivityMemberDetailLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_detail_land is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_member_expense_detail_0".equals(tag)) {
          return new ActivityMemberExpenseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_expense_detail is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_member_integral_0".equals(tag)) {
          return new ActivityMemberIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_integral is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_member_list_0".equals(tag)) {
          return new ActivityMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_member_log_0".equals(tag)) {
          return new ActivityMemberLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_log is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_member_new_debt_0".equals(tag)) {
          return new ActivityMemberNewDebtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_new_debt is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_member_new_detail_0".equals(tag)) {
          return new ActivityMemberNewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_new_detail is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_member_recharge_0".equals(tag)) {
          return new ActivityMemberRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_recharge is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_member_sales_analyse_0".equals(tag)) {
          return new ActivityMemberSalesAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_sales_analyse is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_member_subcard_detail_0".equals(tag)) {
          return new ActivityMemberSubcardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_subcard_detail is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_message_content_0".equals(tag)) {
          return new ActivityMessageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_content is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_message_member_0".equals(tag)) {
          return new ActivityMessageMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_member is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_meter_card_0".equals(tag)) {
          return new ActivityMeterCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_card is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_minqing_0".equals(tag)) {
          return new ActivityMinqingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minqing is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_minqing_order_0".equals(tag)) {
          return new ActivityMinqingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minqing_order is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_mobile_deliver_goods_0".equals(tag)) {
          return new ActivityMobileDeliverGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_deliver_goods is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_mobile_online_0".equals(tag)) {
          return new ActivityMobileOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_online is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_mobile_online_detail_0".equals(tag)) {
          return new ActivityMobileOnlineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_online_detail is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_modify_category_0".equals(tag)) {
          return new ActivityModifyCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_category is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_msg_center_0".equals(tag)) {
          return new ActivityMsgCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_msg_center_land_0".equals(tag)) {
          return new ActivityMsgCenterLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_center_land is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_msgcenter_detail_0".equals(tag)) {
          return new ActivityMsgcenterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msgcenter_detail is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_my_shop_0".equals(tag)) {
          return new ActivityMyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_shop is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_new_add_chuku_land_0".equals(tag)) {
          return new ActivityNewAddChukuLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_chuku_land is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_new_add_flow_chuku_0".equals(tag)) {
          return new ActivityNewAddFlowChukuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_flow_chuku is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_new_add_goods_0".equals(tag)) {
          return new ActivityNewAddGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_goods is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_new_add_goods_land_0".equals(tag)) {
          return new ActivityNewAddGoodsLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_goods_land is invalid. Received: " + tag);
      }
      // The last id handled by this method is 150. Ids beyond it drop out of the switch.
      case  150: {
        if ("layout/activity_new_add_return_land_0".equals(tag)) {
          return new ActivityNewAddReturnLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_return_land is invalid. Received: " + tag);
      }
    }
    // Any id outside 101 to 150 falls through to null instead of throwing. Callers can use that
    // null to decide whether to try another id range, but they must not treat null as a tag error,
    // because tag errors always throw inside the cases.
    return null;
  }

}
