package com.torvito.total;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvito.total.databinding.ActivitySummaryOperationsBindingImpl;
import com.torvito.total.databinding.ActivitySupplierAccountLandBindingImpl;
import com.torvito.total.databinding.ActivitySupplierAddBindingImpl;
import com.torvito.total.databinding.ActivitySupplierAddLandBindingImpl;
import com.torvito.total.databinding.ActivitySupplierDetailBindingImpl;
import com.torvito.total.databinding.ActivitySupplierDetailInfoLandBindingImpl;
import com.torvito.total.databinding.ActivitySupplierDetailLandBindingImpl;
import com.torvito.total.databinding.ActivitySupplierLandBindingImpl;
import com.torvito.total.databinding.ActivitySupplierListBindingImpl;
import com.torvito.total.databinding.ActivitySupplierRecordBindingImpl;
import com.torvito.total.databinding.ActivitySupplierSettleLandBindingImpl;
import com.torvito.total.databinding.ActivitySystemSettingBindingImpl;
import com.torvito.total.databinding.ActivityTableBindingImpl;
import com.torvito.total.databinding.ActivityTableDepositBindingImpl;
import com.torvito.total.databinding.ActivityTableDepositDetailBindingImpl;
import com.torvito.total.databinding.ActivityTableDepositListBindingImpl;
import com.torvito.total.databinding.ActivityTableHomeBindingImpl;
import com.torvito.total.databinding.ActivityTakeAwayBindingImpl;
import com.torvito.total.databinding.ActivityTiaomaScaleDetailBindingImpl;
import com.torvito.total.databinding.ActivityTiaomaScaleHeatKeySettingBindingImpl;
import com.torvito.total.databinding.ActivityTiaomaScaleSettingBindingImpl;
import com.torvito.total.databinding.ActivityToUnregistBindingImpl;
import com.torvito.total.databinding.ActivityTuihuoBindingImpl;
import com.torvito.total.databinding.ActivityTuihuoDetailBindingImpl;
import com.torvito.total.databinding.ActivityTuihuoLandBindingImpl;
import com.torvito.total.databinding.ActivityTuihuoListBindingImpl;
import com.torvito.total.databinding.ActivityTuihuoListLandBindingImpl;
import com.torvito.total.databinding.ActivityUnknownOrderBindingImpl;
import com.torvito.total.databinding.ActivityUnregistBindingImpl;
import com.torvito.total.databinding.ActivityUpgradeBindingImpl;
import com.torvito.total.databinding.ActivityUpgradeBindingSw500dpImpl;
import com.torvito.total.databinding.ActivityUpgradeBindingSw600dpImpl;
import com.torvito.total.databinding.ActivityUpgradeBindingSw720dpImpl;
import com.torvito.total.databinding.ActivityVipPhoneBindingImpl;
import com.torvito.total.databinding.ActivityWaitingOrderBindingImpl;
import com.torvito.total.databinding.ActivityWebviewBindingImpl;
import com.torvito.total.databinding.ActivityWholeOrderDetailBindingImpl;
import com.torvito.total.databinding.ActivityWholesaleBindingImpl;
import com.torvito.total.databinding.ActivityWholesaleOrderBindingImpl;
import com.torvito.total.databinding.ActivityWholesaleSettleBindingImpl;
import com.torvito.total.databinding.ActivityXiaodeziAutoTableHomeBindingImpl;
import com.torvito.total.databinding.ActivityXiaodeziTableHomeBindingImpl;
import com.torvito.total.databinding.ActivityXiaodeziTotalPrintSettingBindingImpl;
import com.torvito.total.databinding.ActivityYaohuoLandBindingImpl;
import com.torvito.total.databinding.ActivityYaohuoListLandBindingImpl;
import com.torvito.total.databinding.AntiRetailRightBindingImpl;
import com.torvito.total.databinding.AntiRetailRightDetailBindingImpl;
import com.torvito.total.databinding.BeautyRightBindingImpl;
import com.torvito.total.databinding.BeautyRightDetailBindingImpl;
import com.torvito.total.databinding.BottomSheetShopCarBindingImpl;
import com.torvito.total.databinding.CashierRightBindingImpl;
import com.torvito.total.databinding.CashierRightDetailBindingImpl;
import com.torvito.total.databinding.ChangeDeskDialogBindingImpl;

/**
 * Each id maps to exactly one layout name, and each accepted tag maps to exactly one binding
 * class. Renumbering an id or renaming a layout means updating the case label, the tag literal and
 * the layout name in the error message together. Otherwise views fail the tag check and throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids 301 to 350 to their binding classes, checking the layout tag;
     * returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // There is no default branch, so an id outside 301 to 350 skips every case and returns null.
      // That is different from a known id with a wrong tag, which always throws. Callers can
      // therefore tell "not this range" apart from "bad view".
      switch(internalId) {
        case 301: {
          // The literal is the receiver of equals, so a null tag makes the comparison false
          // instead of throwing NullPointerException. The IllegalArgumentException below is then
          // thrown, with "null" in its message.
          if ("layout/activity_summary_operations_0".equals(tag)) {
            // A new binding is built on every call; nothing is cached here. The component and view
            // are passed on exactly as received.
            return new ActivitySummaryOperationsBindingImpl(component, view);
          }
          // A matching id with a non-matching tag always ends here. No binding is created, and the
          // received tag is printed so the mismatch can be seen. Every single-layout case below
          // follows this same check-then-throw shape.
          throw new IllegalArgumentException("The tag for activity_summary_operations is invalid. Received: " + tag);
        }
        // From here through 350 each case checks only "layout/<name>_0". A view whose tag carries
        // any other folder prefix, such as a qualified layout directory, is rejected for these
        // ids.
        case 302: {
          if ("layout/activity_supplier_account_land_0".equals(tag)) {
            return new ActivitySupplierAccountLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_account_land is invalid. Received: " + tag);
        }
        case 303: {
          if ("layout/activity_supplier_add_0".equals(tag)) {
            return new ActivitySupplierAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_add is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/activity_supplier_add_land_0".equals(tag)) {
            return new ActivitySupplierAddLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_add_land is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/activity_supplier_detail_0".equals(tag)) {
            return new ActivitySupplierDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_detail is invalid. Received: " + tag);
        }
        case 306: {
          if ("layout/activity_supplier_detail_info_land_0".equals(tag)) {
            return new ActivitySupplierDetailInfoLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_detail_info_land is invalid. Received: " + tag);
        }
        case 307: {
          if ("layout/activity_supplier_detail_land_0".equals(tag)) {
            return new ActivitySupplierDetailLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_detail_land is invalid. Received: " + tag);
        }
        case 308: {
          if ("layout/activity_supplier_land_0".equals(tag)) {
            return new ActivitySupplierLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_land is invalid. Received: " + tag);
        }
        case 309: {
          if ("layout/activity_supplier_list_0".equals(tag)) {
            return new ActivitySupplierListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_list is invalid. Received: " + tag);
        }
        case 310: {
          if ("layout/activity_supplier_record_0".equals(tag)) {
            return new ActivitySupplierRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_record is invalid. Received: " + tag);
        }
        case 311: {
          if ("layout/activity_supplier_settle_land_0".equals(tag)) {
            return new ActivitySupplierSettleLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_settle_land is invalid. Received: " + tag);
        }
        case 312: {
          if ("layout/activity_system_setting_0".equals(tag)) {
            return new ActivitySystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
        }
        case 313: {
          if ("layout/activity_table_0".equals(tag)) {
            return new ActivityTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table is invalid. Received: " + tag);
        }
        case 314: {
          if ("layout/activity_table_deposit_0".equals(tag)) {
            return new ActivityTableDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table_deposit is invalid. Received: " + tag);
        }
        case 315: {
          if ("layout/activity_table_deposit_detail_0".equals(tag)) {
            return new ActivityTableDepositDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table_deposit_detail is invalid. Received: " + tag);
        }
        case 316: {
          if ("layout/activity_table_deposit_list_0".equals(tag)) {
            return new ActivityTableDepositListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table_deposit_list is invalid. Received: " + tag);
        }
        case 317: {
          if ("layout/activity_table_home_0".equals(tag)) {
            return new ActivityTableHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table_home is invalid. Received: " + tag);
        }
        case 318: {
          if ("layout/activity_take_away_0".equals(tag)) {
            return new ActivityTakeAwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_away is invalid. Received: " + tag);
        }
        case 319: {
          if ("layout/activity_tiaoma_scale_detail_0".equals(tag)) {
            return new ActivityTiaomaScaleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tiaoma_scale_detail is invalid. Received: " + tag);
        }
        case 320: {
          if ("layout/activity_tiaoma_scale_heat_key_setting_0".equals(tag)) {
            return new ActivityTiaomaScaleHeatKeySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tiaoma_scale_heat_key_setting is invalid. Received: " + tag);
        }
        case 321: {
          if ("layout/activity_tiaoma_scale_setting_0".equals(tag)) {
            return new ActivityTiaomaScaleSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tiaoma_scale_setting is invalid. Received: " + tag);
        }
        case 322: {
          if ("layout/activity_to_unregist_0".equals(tag)) {
            return new ActivityToUnregistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_unregist is invalid. Received: " + tag);
        }
        case 323: {
          if ("layout/activity_tuihuo_0".equals(tag)) {
            return new ActivityTuihuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuihuo is invalid. Received: " + tag);
        }
        case 324: {
          if ("layout/activity_tuihuo_detail_0".equals(tag)) {
            return new ActivityTuihuoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuihuo_detail is invalid. Received: " + tag);
        }
        case 325: {
          if ("layout/activity_tuihuo_land_0".equals(tag)) {
            return new ActivityTuihuoLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuihuo_land is invalid. Received: " + tag);
        }
        case 326: {
          if ("layout/activity_tuihuo_list_0".equals(tag)) {
            return new ActivityTuihuoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuihuo_list is invalid. Received: " + tag);
        }
        case 327: {
          if ("layout/activity_tuihuo_list_land_0".equals(tag)) {
            return new ActivityTuihuoListLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuihuo_list_land is invalid. Received: " + tag);
        }
        case 328: {
          if ("layout/activity_unknown_order_0".equals(tag)) {
            return new ActivityUnknownOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unknown_order is invalid. Received: " + tag);
        }
        case 329: {
          if ("layout/activity_unregist_0".equals(tag)) {
            return new ActivityUnregistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregist is invalid. Received: " + tag);
        }
        // Unlike its neighbours, this id has four accepted tags, one per layout folder.
        case 330: {
          // Only this case accepts more than one tag: four variants of activity_upgrade, each tied
          // to its own binding class. The tag decides the class, so a view inflated from the
          // sw720dp layout must get ActivityUpgradeBindingSw720dpImpl. A new qualifier folder for
          // this layout needs its own check here, or its views reach the throw below.
          if ("layout-sw720dp/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingSw600dpImpl(component, view);
          }
          // The plain "layout/" variant sits between the sw600dp and sw500dp checks. This order
          // does not change the result, because each check is an exact string match and at most
          // one can succeed for a given tag.
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          if ("layout-sw500dp/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingSw500dpImpl(component, view);
          }
          // This is reached only when the tag matches none of the four activity_upgrade variants.
          // Like the other cases, it throws instead of returning null, so a wrong tag is never
          // treated the same as an unknown id.
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case 331: {
          if ("layout/activity_vip_phone_0".equals(tag)) {
            return new ActivityVipPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_phone is invalid. Received: " + tag);
        }
        case 332: {
          if ("layout/activity_waiting_order_0".equals(tag)) {
            return new ActivityWaitingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waiting_order is invalid. Received: " + tag);
        }
        case 333: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case 334: {
          if ("layout/activity_whole_order_detail_0".equals(tag)) {
            return new ActivityWholeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whole_order_detail is invalid. Received: " + tag);
        }
        case 335: {
          if ("layout/activity_wholesale_0".equals(tag)) {
            return new ActivityWholesaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wholesale is invalid. Received: " + tag);
        }
        case 336: {
          if ("layout/activity_wholesale_order_0".equals(tag)) {
            return new ActivityWholesaleOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wholesale_order is invalid. Received: " + tag);
        }
        case 337: {
          if ("layout/activity_wholesale_settle_0".equals(tag)) {
            return new ActivityWholesaleSettleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wholesale_settle is invalid. Received: " + tag);
        }
        case 338: {
          if ("layout/activity_xiaodezi_auto_table_home_0".equals(tag)) {
            return new ActivityXiaodeziAutoTableHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiaodezi_auto_table_home is invalid. Received: " + tag);
        }
        case 339: {
          if ("layout/activity_xiaodezi_table_home_0".equals(tag)) {
            return new ActivityXiaodeziTableHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiaodezi_table_home is invalid. Received: " + tag);
        }
        case 340: {
          if ("layout/activity_xiaodezi_total_print_setting_0".equals(tag)) {
            return new ActivityXiaodeziTotalPrintSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiaodezi_total_print_setting is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/activity_yaohuo_land_0".equals(tag)) {
            return new ActivityYaohuoLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yaohuo_land is invalid. Received: " + tag);
        }
        case 342: {
          if ("layout/activity_yaohuo_list_land_0".equals(tag)) {
            return new ActivityYaohuoListLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yaohuo_list_land is invalid. Received: " + tag);
        }
        case 343: {
          if ("layout/anti_retail_right_0".equals(tag)) {
            return new AntiRetailRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for anti_retail_right is invalid. Received: " + tag);
        }
        case 344: {
          if ("layout/anti_retail_right_detail_0".equals(tag)) {
            return new AntiRetailRightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for anti_retail_right_detail is invalid. Received: " + tag);
        }
        // The ids keep increasing by one in step with the layout names. Case 301 is the first id
        // handled here and 350 is the last, which matches the range given in the method comment.
        case 345: {
          if ("layout/beauty_right_0".equals(tag)) {
            return new BeautyRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beauty_right is invalid. Received: " + tag);
        }
        case 346: {
          if ("layout/beauty_right_detail_0".equals(tag)) {
            return new BeautyRightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beauty_right_detail is invalid. Received: " + tag);
        }
        case 347: {
          if ("layout/bottom_sheet_shop_car_0".equals(tag)) {
            return new BottomSheetShopCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_shop_car is invalid. Received: " + tag);
        }
        case 348: {
          if ("layout/cashier_right_0".equals(tag)) {
            return new CashierRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashier_right is invalid. Received: " + tag);
        }
        case 349: {
          if ("layout/cashier_right_detail_0".equals(tag)) {
            return new CashierRightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashier_right_detail is invalid. Received: " + tag);
        }
        case 350: {
          if ("layout/change_desk_dialog_0".equals(tag)) {
            return new ChangeDeskDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_desk_dialog is invalid. Received: " + tag);
        }
      }
      // The only path that returns null is falling out of the switch. Every case inside the switch
      // either returns a binding or throws.
      return null;
    }

}
