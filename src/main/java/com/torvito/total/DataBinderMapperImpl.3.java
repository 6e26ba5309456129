package com.torvito.total;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvito.total.databinding.ActivityDishesEditBindingImpl;
import com.torvito.total.databinding.ActivityDownOrderDineBindingImpl;
import com.torvito.total.databinding.ActivityDownloadDataBindingImpl;
import com.torvito.total.databinding.ActivityEditNormalGoodsBindingImpl;
import com.torvito.total.databinding.ActivityEditNormalGoodsLandBindingImpl;
import com.torvito.total.databinding.ActivityEditShopInfoBindingImpl;
import com.torvito.total.databinding.ActivityEditSpecGoodsBindingImpl;
import com.torvito.total.databinding.ActivityEditSpecGoodsLandBindingImpl;
import com.torvito.total.databinding.ActivityExchangeConvergepaySetterBindingImpl;
import com.torvito.total.databinding.ActivityExchangeListBindingImpl;
import com.torvito.total.databinding.ActivityExchangeRecordBindingImpl;
import com.torvito.total.databinding.ActivityExchangeSelectGoodsBindingImpl;
import com.torvito.total.databinding.ActivityExchangeSetterBindingImpl;
import com.torvito.total.databinding.ActivityExpenseDetailBindingImpl;
import com.torvito.total.databinding.ActivityFastDeductBindingImpl;
import com.torvito.total.databinding.ActivityFastFoodSetterBindingImpl;
import com.torvito.total.databinding.ActivityFastSettleBindingImpl;
import com.torvito.total.databinding.ActivityFeedBackBindingImpl;
import com.torvito.total.databinding.ActivityFolderPhotoBindingImpl;
import com.torvito.total.databinding.ActivityFoodBillDetailBindingImpl;
import com.torvito.total.databinding.ActivityFoodFrontPrintBindingImpl;
import com.torvito.total.databinding.ActivityFoodGoodsBindingImpl;
import com.torvito.total.databinding.ActivityFoodLabelSettingBindingImpl;
import com.torvito.total.databinding.ActivityFoodMobileSettingBindingImpl;
import com.torvito.total.databinding.ActivityFoodPrinterSettingBindingImpl;
import com.torvito.total.databinding.ActivityFoodSettingBindingImpl;
import com.torvito.total.databinding.ActivityFrontPrintBindingImpl;
import com.torvito.total.databinding.ActivityFuzhuangSettingBindingImpl;
import com.torvito.total.databinding.ActivityFzBillDetailBindingImpl;
import com.torvito.total.databinding.ActivityFzMemberDebtDetailBindingImpl;
import com.torvito.total.databinding.ActivityFzNewTableLabelPrintListBindingImpl;
import com.torvito.total.databinding.ActivityGoodsBindingImpl;
import com.torvito.total.databinding.ActivityGoodsDetailBindingImpl;
import com.torvito.total.databinding.ActivityGoodsFlowRemindLandBindingImpl;
import com.torvito.total.databinding.ActivityGoodsRetailDetailBindingImpl;
import com.torvito.total.databinding.ActivityHeadAccentBindingImpl;
import com.torvito.total.databinding.ActivityHeadBindingImpl;
import com.torvito.total.databinding.ActivityHeadDebetDetailBindingImpl;
import com.torvito.total.databinding.ActivityHeadDebtBindingImpl;
import com.torvito.total.databinding.ActivityHeadGoodsBindingImpl;
import com.torvito.total.databinding.ActivityHeadMemberBindingImpl;
import com.torvito.total.databinding.ActivityHeadMemberListBindingImpl;
import com.torvito.total.databinding.ActivityHeadNewDebtBindingImpl;
import com.torvito.total.databinding.ActivityHeadNewFlowBindingImpl;
import com.torvito.total.databinding.ActivityHeadNewGoodsBindingImpl;
import com.torvito.total.databinding.ActivityHeadOperationsBindingImpl;
import com.torvito.total.databinding.ActivityHeadResetBindingImpl;
import com.torvito.total.databinding.ActivityHeadReturnBindingImpl;
import com.torvito.total.databinding.ActivityHeadUniversalBindingImpl;
import com.torvito.total.databinding.ActivityHomeBindingImpl;

/**
 * Maps layout ids and root view tags to activity binding implementations. Each id is tied to
 * exactly one layout tag and one binding class in the switch below. Changing an id, a tag or a
 * class on its own breaks that pairing. The wrong binding would then be built, or every inflation
 * of that layout would throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Given a layout id in the range 51 to 100, checks the layout tag and returns the matching
  // activity binding implementation, or null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // The id picks the case and the tag only confirms it. A tag that is valid for a different id
    // is still rejected. For example, id 86 with tag "layout/activity_head_accent_0" throws, even
    // though that tag would succeed under id 87.
    switch(internalId) {
      case  51:
      // The tag must be the string "layout/" plus the layout name plus "_0". A view whose tag is
      // null, or has any other suffix, fails the equals check and reaches the throw below. A null
      // tag shows up in the message as "Received: null". The literal is the receiver of equals, so
      // a null tag never causes a NullPointerException here.
      if ("layout/activity_dishes_edit_0".equals(tag)) {
        return new ActivityDishesEditBindingImpl(component, view);
      }
      // Every case ends in a return or a throw, so no case falls through into the next. An id
      // inside 51 to 100 with a bad tag therefore always throws and never returns null. Only ids
      // outside those cases reach the final return.
      throw new IllegalArgumentException("The tag for activity_dishes_edit is invalid. Received: " + tag);
      case  52:
      if ("layout/activity_down_order_dine_0".equals(tag)) {
        return new ActivityDownOrderDineBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_down_order_dine is invalid. Received: " + tag);
      case  53:
      if ("layout/activity_download_data_0".equals(tag)) {
        return new ActivityDownloadDataBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_download_data is invalid. Received: " + tag);
      case  54:
      if ("layout/activity_edit_normal_goods_0".equals(tag)) {
        return new ActivityEditNormalGoodsBindingImpl(component, view);
      }
      // This landscape layout has no portrait counterpart in this range. Its tag must include the
      // "_land" part exactly as written.
      throw new IllegalArgumentException("The tag for activity_edit_normal_goods is invalid. Received: " + tag);
      case  55:
      // activity_head is matched by whole-string equality. Its tag is a prefix of the tags for ids
      // 87 to 99, but a prefix match would not pass here.
      if ("layout/activity_edit_normal_goods_land_0".equals(tag)) {
        // From here through id 99, every layout name starts with activity_head. The full tag
        // string is what tells them apart, so each literal must stay distinct.
        return new ActivityEditNormalGoodsLandBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_edit_normal_goods_land is invalid. Received: " + tag);
      case  56:
      if ("layout/activity_edit_shop_info_0".equals(tag)) {
        return new ActivityEditShopInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_edit_shop_info is invalid. Received: " + tag);
      case  57:
      if ("layout/activity_edit_spec_goods_0".equals(tag)) {
        return new ActivityEditSpecGoodsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_edit_spec_goods is invalid. Received: " + tag);
      // This is the highest id handled here. An id of 101 or more falls past the switch and gets
      // null.
      case  58:
      if ("layout/activity_edit_spec_goods_land_0".equals(tag)) {
        return new ActivityEditSpecGoodsLandBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_edit_spec_goods_land is invalid. Received: " + tag);
      case  59:
      if ("layout/activity_exchange_convergepay_setter_0".equals(tag)) {
        return new ActivityExchangeConvergepaySetterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_exchange_convergepay_setter is invalid. Received: " + tag);
      case  60:
      if ("layout/activity_exchange_list_0".equals(tag)) {
        return new ActivityExchangeListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_exchange_list is invalid. Received: " + tag);
      case  61:
      if ("layout/activity_exchange_record_0".equals(tag)) {
        return new ActivityExchangeRecordBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      case  62:
      if ("layout/activity_exchange_select_goods_0".equals(tag)) {
        return new ActivityExchangeSelectGoodsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_exchange_select_goods is invalid. Received: " + tag);
      case  63:
      if ("layout/activity_exchange_setter_0".equals(tag)) {
        return new ActivityExchangeSetterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_exchange_setter is invalid. Received: " + tag);
      case  64:
      if ("layout/activity_expense_detail_0".equals(tag)) {
        return new ActivityExpenseDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_expense_detail is invalid. Received: " + tag);
      case  65:
      if ("layout/activity_fast_deduct_0".equals(tag)) {
        return new ActivityFastDeductBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_fast_deduct is invalid. Received: " + tag);
      case  66:
      if ("layout/activity_fast_food_setter_0".equals(tag)) {
        return new ActivityFastFoodSetterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_fast_food_setter is invalid. Received: " + tag);
      case  67:
      if ("layout/activity_fast_settle_0".equals(tag)) {
        return new ActivityFastSettleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_fast_settle is invalid. Received: " + tag);
      case  68:
      if ("layout/activity_feed_back_0".equals(tag)) {
        return new ActivityFeedBackBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      case  69:
      if ("layout/activity_folder_photo_0".equals(tag)) {
        return new ActivityFolderPhotoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_folder_photo is invalid. Received: " + tag);
      case  70:
      if ("layout/activity_food_bill_detail_0".equals(tag)) {
        return new ActivityFoodBillDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_food_bill_detail is invalid. Received: " + tag);
      case  71:
      if ("layout/activity_food_front_print_0".equals(tag)) {
        return new ActivityFoodFrontPrintBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_food_front_print is invalid. Received: " + tag);
      case  72:
      if ("layout/activity_food_goods_0".equals(tag)) {
        return new ActivityFoodGoodsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_food_goods is invalid. Received: " + tag);
      case  73:
      if ("layout/activity_food_label_setting_0".equals(tag)) {
        return new ActivityFoodLabelSettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_food_label_setting is invalid. Received: " + tag);
      case  74:
      if ("layout/activity_food_mobile_setting_0".equals(tag)) {
        return new ActivityFoodMobileSettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_food_mobile_setting is invalid. Received: " + tag);
      case  75:
      if ("layout/activity_food_printer_setting_0".equals(tag)) {
        return new ActivityFoodPrinterSettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_food_printer_setting is invalid. Received: " + tag);
      case  76:
      if ("layout/activity_food_setting_0".equals(tag)) {
        return new ActivityFoodSettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_food_setting is invalid. Received: " + tag);
      case  77:
      if ("layout/activity_front_print_0".equals(tag)) {
        return new ActivityFrontPrintBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_front_print is invalid. Received: " + tag);
      case  78:
      if ("layout/activity_fuzhuang_setting_0".equals(tag)) {
        return new ActivityFuzhuangSettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_fuzhuang_setting is invalid. Received: " + tag);
      case  79:
      if ("layout/activity_fz_bill_detail_0".equals(tag)) {
        return new ActivityFzBillDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_fz_bill_detail is invalid. Received: " + tag);
      case  80:
      if ("layout/activity_fz_member_debt_detail_0".equals(tag)) {
        return new ActivityFzMemberDebtDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_fz_member_debt_detail is invalid. Received: " + tag);
      case  81:
      if ("layout/activity_fz_new_table_label_print_list_0".equals(tag)) {
        return new ActivityFzNewTableLabelPrintListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_fz_new_table_label_print_list is invalid. Received: " + tag);
      case  82:
      if ("layout/activity_goods_0".equals(tag)) {
        return new ActivityGoodsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
      case  83:
      if ("layout/activity_goods_detail_0".equals(tag)) {
        return new ActivityGoodsDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      case  84:
      if ("layout/activity_goods_flow_remind_land_0".equals(tag)) {
        return new ActivityGoodsFlowRemindLandBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_goods_flow_remind_land is invalid. Received: " + tag);
      case  85:
      if ("layout/activity_goods_retail_detail_0".equals(tag)) {
        return new ActivityGoodsRetailDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_goods_retail_detail is invalid. Received: " + tag);
      case  86:
      if ("layout/activity_head_0".equals(tag)) {
        return new ActivityHeadBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head is invalid. Received: " + tag);
      case  87:
      if ("layout/activity_head_accent_0".equals(tag)) {
        return new ActivityHeadAccentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_accent is invalid. Received: " + tag);
      case  88:
      if ("layout/activity_head_debet_detail_0".equals(tag)) {
        return new ActivityHeadDebetDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_debet_detail is invalid. Received: " + tag);
      case  89:
      if ("layout/activity_head_debt_0".equals(tag)) {
        return new ActivityHeadDebtBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_debt is invalid. Received: " + tag);
      case  90:
      if ("layout/activity_head_goods_0".equals(tag)) {
        return new ActivityHeadGoodsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_goods is invalid. Received: " + tag);
      case  91:
      if ("layout/activity_head_member_0".equals(tag)) {
        return new ActivityHeadMemberBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_member is invalid. Received: " + tag);
      case  92:
      if ("layout/activity_head_member_list_0".equals(tag)) {
        return new ActivityHeadMemberListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_member_list is invalid. Received: " + tag);
      case  93:
      if ("layout/activity_head_new_debt_0".equals(tag)) {
        return new ActivityHeadNewDebtBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_new_debt is invalid. Received: " + tag);
      case  94:
      if ("layout/activity_head_new_flow_0".equals(tag)) {
        return new ActivityHeadNewFlowBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_new_flow is invalid. Received: " + tag);
      case  95:
      if ("layout/activity_head_new_goods_0".equals(tag)) {
        return new ActivityHeadNewGoodsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_new_goods is invalid. Received: " + tag);
      case  96:
      if ("layout/activity_head_operations_0".equals(tag)) {
        return new ActivityHeadOperationsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_operations is invalid. Received: " + tag);
      case  97:
      if ("layout/activity_head_reset_0".equals(tag)) {
        return new ActivityHeadResetBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_reset is invalid. Received: " + tag);
      case  98:
      if ("layout/activity_head_return_0".equals(tag)) {
        return new ActivityHeadReturnBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_return is invalid. Received: " + tag);
      case  99:
      if ("layout/activity_head_universal_0".equals(tag)) {
        return new ActivityHeadUniversalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_head_universal is invalid. Received: " + tag);
      case  100:
      if ("layout/activity_home_0".equals(tag)) {
        return new ActivityHomeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
    }
    // Null means this method does not handle the id; it is not an error. Callers can try another
    // lookup when they get null. A tag mismatch never lands here, because it always throws inside
    // its case.
    return null;
  }

}
