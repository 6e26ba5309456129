package com.torvito.total;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.databinding.ActivityAboutUsBindingImpl;
import com.torvito.total.databinding.ActivityAdBindingImpl;
import com.torvito.total.databinding.ActivityAddChukuListLandBindingImpl;
import com.torvito.total.databinding.ActivityAddCouponBindingImpl;
import com.torvito.total.databinding.ActivityAddGoodsBindingImpl;
import com.torvito.total.databinding.ActivityAddGoodsLandBindingImpl;
import com.torvito.total.databinding.ActivityAddStockBindingImpl;
import com.torvito.total.databinding.ActivityAddTuihuoBindingImpl;
import com.torvito.total.databinding.ActivityAntiCheckoutBindingImpl;
import com.torvito.total.databinding.ActivityBackstageBindingImpl;
import com.torvito.total.databinding.ActivityBeautyGoodsBindingImpl;
import com.torvito.total.databinding.ActivityBeautyHomeBindingImpl;
import com.torvito.total.databinding.ActivityBeautySettingBindingImpl;
import com.torvito.total.databinding.ActivityBillBindingImpl;
import com.torvito.total.databinding.ActivityBookKeepBindingImpl;
import com.torvito.total.databinding.ActivityCashPayBindingImpl;
import com.torvito.total.databinding.ActivityCategoryManageBindingImpl;
import com.torvito.total.databinding.ActivityCategoryManageLandBindingImpl;
import com.torvito.total.databinding.ActivityChangeDeliverGoodsBindingImpl;
import com.torvito.total.databinding.ActivityChangeDineBindingImpl;
import com.torvito.total.databinding.ActivityChangeDineNewBindingImpl;
import com.torvito.total.databinding.ActivityChangeInventoryBindingImpl;
import com.torvito.total.databinding.ActivityChooseMemberBindingImpl;
import com.torvito.total.databinding.ActivityClearBillBindingImpl;
import com.torvito.total.databinding.ActivityClearFastFoodBindingImpl;
import com.torvito.total.databinding.ActivityClearFzBillBindingImpl;
import com.torvito.total.databinding.ActivityClearRetailBillBindingImpl;
import com.torvito.total.databinding.ActivityConvergeRechargeSubBindingImpl;
import com.torvito.total.databinding.ActivityCookPrintMonitorBindingImpl;
import com.torvito.total.databinding.ActivityCouponBindingImpl;
import com.torvito.total.databinding.ActivityCouponDetailBindingImpl;
import com.torvito.total.databinding.ActivityCouponFunctionBindingImpl;
import com.torvito.total.databinding.ActivityCouponRecordBindingImpl;
import com.torvito.total.databinding.ActivityCouponSendBindingImpl;
import com.torvito.total.databinding.ActivityDailyAccountBindingImpl;
import com.torvito.total.databinding.ActivityDailyExpenDataBindingImpl;
import com.torvito.total.databinding.ActivityDailyexpensesBindingImpl;
import com.torvito.total.databinding.ActivityDataHomeBindingImpl;
import com.torvito.total.databinding.ActivityDealDetailBindingImpl;
import com.torvito.total.databinding.ActivityDealRecordBindingImpl;
import com.torvito.total.databinding.ActivityDebtBindingImpl;
import com.torvito.total.databinding.ActivityDeliverGoodsBindingImpl;
import com.torvito.total.databinding.ActivityDepositPickUpBindingImpl;
import com.torvito.total.databinding.ActivityDeputyBeautyShowBindingImpl;
import com.torvito.total.databinding.ActivityDeputyShowBindingImpl;
import com.torvito.total.databinding.ActivityDiaohuoLandBindingImpl;
import com.torvito.total.databinding.ActivityDiaohuoListLandBindingImpl;
import com.torvito.total.databinding.ActivityDineBindingImpl;
import com.torvito.total.databinding.ActivityDishesBindingImpl;
import com.torvito.total.databinding.ActivityDishesDetailBindingImpl;

/**
 * Maps each data-binding layout to an internal integer id and builds the matching binding class
 * for an inflated view. Every id must be unique and lie between 1 and the table size, because the
 * same number selects both the lookup entry and the switch case that constructs the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids are fixed integers, not positions in this list. Several are out of step with their
   * declaration order: OFFLINERETAILRIGHT is 535 but OFFLINEFOODSETTLE is 537, and SHOUKUANSCAN is
   * 551 but SHOUKUANMINGXIDETAIL is 552. Changing one number means changing both the lookup entry
   * and the switch case that use it.
   */
  private static final int LAYOUT_INVENTORYTOTAL = 526;

  private static final int LAYOUT_MEMBERBASEFRAGMENT = 527;

  private static final int LAYOUT_MOBILEORDERLIST = 528;

  private static final int LAYOUT_NAVFILTRATEGOODS = 529;

  private static final int LAYOUT_NAVFILTRATEMEMBER = 530;

  private static final int LAYOUT_NAVFILTRATENEWGOODS = 531;

  private static final int LAYOUT_NAVFILTRATERETURNGOODS = 532;

  private static final int LAYOUT_NEWORDERRIGHT = 533;

  private static final int LAYOUT_NEWTABLEDINNERDETAIL = 534;

  private static final int LAYOUT_OFFLINEFOODSETTLE = 537;

  private static final int LAYOUT_OFFLINEFZSETTLE = 538;

  /**
   * Declared after 537 and 538 but holds 535. Code that reads these ids must use the value, not
   * the declaration order.
   */
  private static final int LAYOUT_OFFLINERETAILRIGHT = 535;

  private static final int LAYOUT_OFFLINERETAILRIGHTDETAIL = 536;

  private static final int LAYOUT_OFFLINERETAILSETTLE = 539;

  private static final int LAYOUT_ONLIEORDERRIGHT = 540;

  private static final int LAYOUT_ONLINERIGHTDETAIL = 541;

  private static final int LAYOUT_PAGECONTENT = 542;

  private static final int LAYOUT_RETAILPENDINGORDER = 543;

  private static final int LAYOUT_RETAILPRINTINGMORE = 544;

  private static final int LAYOUT_RETAILRIGHT = 545;

  private static final int LAYOUT_RETAILRIGHTDETAIL = 546;

  private static final int LAYOUT_RETAILTABLEPENDINGDETAIL = 547;

  private static final int LAYOUT_RETAILTABLEPENDINGORDER = 548;

  private static final int LAYOUT_SELECTTABLEPAGE = 549;

  private static final int LAYOUT_SELECTWORKERBEAUTY = 550;

  /**
   * Holds 552 while the next constant holds 551. As above, only the value matters.
   */
  private static final int LAYOUT_SHOUKUANMINGXIDETAIL = 552;

  private static final int LAYOUT_SHOUKUANSCAN = 551;

  private static final int LAYOUT_STOCKFRAGMENTSCAN = 553;

  private static final int LAYOUT_STOCKLISTFRAGMENT = 554;

  private static final int LAYOUT_STOCKRIGHTFRAGMENT = 555;

  private static final int LAYOUT_TABLEDEPOSITFRAGMENT = 556;

  private static final int LAYOUT_TABLEDEPOSITORDERS = 557;

  private static final int LAYOUT_TABLEDEPOSITPRODUCT = 558;

  private static final int LAYOUT_TABLEDIAOHUOORDERDETAIL = 559;

  private static final int LAYOUT_TABLEDINNERDETAIL = 560;

  private static final int LAYOUT_TABLEFOODPENDINGDETAIL = 561;

  private static final int LAYOUT_TABLEFZHOME = 562;

  private static final int LAYOUT_TABLEINVENTORY = 563;

  private static final int LAYOUT_TABLEINVENTORYGOODS = 564;

  private static final int LAYOUT_TABLEINVENTORYORDERS = 565;

  private static final int LAYOUT_TABLEINVENTORYRECORD = 566;

  private static final int LAYOUT_TABLEINVENTORYRECORDDETAIL = 567;

  private static final int LAYOUT_TABLELABELPRINTING = 568;

  private static final int LAYOUT_TABLEPENDINGDETAIL = 569;

  private static final int LAYOUT_TABLEPENDINGORDER = 570;

  private static final int LAYOUT_TABLEPRINTINGMORE = 571;

  private static final int LAYOUT_TABLEPUTOUTLISTFRAGMENT = 572;

  private static final int LAYOUT_TABLESTOCKGOODS = 573;

  private static final int LAYOUT_TABLESTOCKORDERDETAIL = 574;

  private static final int LAYOUT_TABLETUIHUOGOODS = 575;

  private static final int LAYOUT_TABLETUIHUOORDERDETAIL = 576;

  private static final int LAYOUT_TABLETUIHUOSTOCKLISTFRAGMENT = 577;

  private static final int LAYOUT_TABLEYAOHUOORDERDETAIL = 578;

  private static final int LAYOUT_TIAOMACHENGADDGOOD = 579;

  private static final int LAYOUT_TOOLBAR = 580;

  private static final int LAYOUT_TUIHUOFRAGMENTSCAN = 581;

  private static final int LAYOUT_VIEWBLACK = 582;

  private static final int LAYOUT_VIEWCARINVENTORY = 583;

  private static final int LAYOUT_VIEWCARSTOCK = 584;

  private static final int LAYOUT_VIEWCHANGETABLE = 585;

  private static final int LAYOUT_VIEWCONTENT = 586;

  private static final int LAYOUT_VIEWEXCHANGECAR = 587;

  private static final int LAYOUT_VIEWINVENTORYCARPOP = 588;

  private static final int LAYOUT_VIEWINVENTORYPOPHEAD = 589;

  private static final int LAYOUT_VIEWLOADINGLAYOUT = 590;

  private static final int LAYOUT_VIEWSERVICECARPOP = 591;

  private static final int LAYOUT_VIEWSTOCKCARPOP = 592;

  private static final int LAYOUT_WORDERSDETAIL = 593;

  /**
   * 594 is the highest id, and it equals the initial capacity of the lookup table below. A new
   * layout gets 595, and the capacity should grow with it so the table does not have to resize.
   */
  private static final int LAYOUT_XDZACTIVITYLOGIN = 594;

  /**
   * Maps layout resource ids to the internal ids above. It is static and filled once when the
   * class loads. Any layout missing from it cannot be matched to a binding by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(594);

  static {
    // Population is split across two methods, each filling part of the table. Both must run before
    // any lookup, which the static initializer guarantees because it completes before the class is
    // first used.
    internalPopulateLayoutIdLookup0();
    internalPopulateLayoutIdLookup1();
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case first checks the view's tag
   * against the expected "layout/<name>_0" string before creating the binding. A tag that does not
   * match throws IllegalArgumentException instead of binding a view whose structure may differ. An
   * id outside 1 to 50 falls through the switch and returns null, so the caller must be ready to
   * handle null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
                                                            int internalId, Object tag) {
    // The case numbers must match the internal ids stored in the lookup table. A case that is
    // renumbered alone would construct the wrong binding class for a view, or reject every tag it
    // receives.
    switch (internalId) {
      case 1: {
        // The constant string comes first in equals(), so a null tag compares as false and leads
        // to the exception below instead of a NullPointerException.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message includes the received tag, which may be null, to make a mismatched or
        // untagged root view easier to trace.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_ad_0".equals(tag)) {
          return new ActivityAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_chuku_list_land_0".equals(tag)) {
          return new ActivityAddChukuListLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_chuku_list_land is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_coupon_0".equals(tag)) {
          return new ActivityAddCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_coupon is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_add_goods_0".equals(tag)) {
          return new ActivityAddGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_goods is invalid. Received: " + tag);
      }
      case 6: {
        // The "_land" layout has its own id and its own binding class, separate from
        // activity_add_goods. Each layout file is matched only by its exact tag string.
        if ("layout/activity_add_goods_land_0".equals(tag)) {
          return new ActivityAddGoodsLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_goods_land is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_stock_0".equals(tag)) {
          return new ActivityAddStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_stock is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_tuihuo_0".equals(tag)) {
          return new ActivityAddTuihuoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_tuihuo is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_anti_checkout_0".equals(tag)) {
          return new ActivityAntiCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anti_checkout is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_backstage_0".equals(tag)) {
          return new ActivityBackstageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backstage is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_beauty_goods_0".equals(tag)) {
          return new ActivityBeautyGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_goods is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_beauty_home_0".equals(tag)) {
          return new ActivityBeautyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_home is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_beauty_setting_0".equals(tag)) {
          return new ActivityBeautySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_setting is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_bill_0".equals(tag)) {
          return new ActivityBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_book_keep_0".equals(tag)) {
          return new ActivityBookKeepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_keep is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_cash_pay_0".equals(tag)) {
          return new ActivityCashPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_pay is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_category_manage_0".equals(tag)) {
          return new ActivityCategoryManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_manage is invalid. Received: " + tag);
      }
      case 18: {
        // Like case 6, this "_land" layout is a distinct entry with its own tag and binding class.
        if ("layout/activity_category_manage_land_0".equals(tag)) {
          return new ActivityCategoryManageLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_manage_land is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_change_deliver_goods_0".equals(tag)) {
          return new ActivityChangeDeliverGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_deliver_goods is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_change_dine_0".equals(tag)) {
          return new ActivityChangeDineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_dine is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_change_dine_new_0".equals(tag)) {
          return new ActivityChangeDineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_dine_new is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_change_inventory_0".equals(tag)) {
          return new ActivityChangeInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_inventory is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_choose_member_0".equals(tag)) {
          return new ActivityChooseMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_member is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_clear_bill_0".equals(tag)) {
          return new ActivityClearBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clear_bill is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_clear_fast_food_0".equals(tag)) {
          return new ActivityClearFastFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clear_fast_food is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_clear_fz_bill_0".equals(tag)) {
          return new ActivityClearFzBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clear_fz_bill is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_clear_retail_bill_0".equals(tag)) {
          return new ActivityClearRetailBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clear_retail_bill is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_converge_recharge_sub_0".equals(tag)) {
          return new ActivityConvergeRechargeSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_converge_recharge_sub is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_cook_print_monitor_0".equals(tag)) {
          return new ActivityCookPrintMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cook_print_monitor is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_coupon_detail_0".equals(tag)) {
          return new ActivityCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_coupon_function_0".equals(tag)) {
          return new ActivityCouponFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_function is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_coupon_record_0".equals(tag)) {
          return new ActivityCouponRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_record is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_coupon_send_0".equals(tag)) {
          return new ActivityCouponSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_send is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_daily_account_0".equals(tag)) {
          return new ActivityDailyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_account is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_daily_expen_data_0".equals(tag)) {
          return new ActivityDailyExpenDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_expen_data is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_dailyexpenses_0".equals(tag)) {
          return new ActivityDailyexpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dailyexpenses is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_data_home_0".equals(tag)) {
          return new ActivityDataHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_home is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_deal_detail_0".equals(tag)) {
          return new ActivityDealDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_detail is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_deal_record_0".equals(tag)) {
          return new ActivityDealRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_record is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_debt_0".equals(tag)) {
          return new ActivityDebtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debt is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_deliver_goods_0".equals(tag)) {
          return new ActivityDeliverGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_goods is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_deposit_pick_up_0".equals(tag)) {
          return new ActivityDepositPickUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_pick_up is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_deputy_beauty_show_0".equals(tag)) {
          return new ActivityDeputyBeautyShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deputy_beauty_show is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_deputy_show_0".equals(tag)) {
          return new ActivityDeputyShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deputy_show is invalid. Received: " + tag);
      }
      case 46: {
        // The diaohuo layouts in cases 46 and 47 each need their own exact tag. A tag written for
        // one will fail the check in the other and throw.
        if ("layout/activity_diaohuo_land_0".equals(tag)) {
          return new ActivityDiaohuoLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diaohuo_land is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_diaohuo_list_land_0".equals(tag)) {
          return new ActivityDiaohuoListLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diaohuo_list_land is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_dine_0".equals(tag)) {
          return new ActivityDineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dine is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_dishes_0".equals(tag)) {
          return new ActivityDishesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dishes is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_dishes_detail_0".equals(tag)) {
          return new ActivityDishesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dishes_detail is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal id has no case in this method, that is, for ids outside 1 to
    // 50. A matched id never reaches this line, because every case either returns a binding or
    // throws.
    return null;
  }

}
