package com.torvito.total;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvito.total.databinding.CikaAddCikaBindingImpl;
import com.torvito.total.databinding.CikaDetailBindingImpl;
import com.torvito.total.databinding.CikaRechargeBindingImpl;
import com.torvito.total.databinding.CikaReviseBindingImpl;
import com.torvito.total.databinding.DialogAutoRetailSelectCouponHorBindingImpl;
import com.torvito.total.databinding.DialogChangeDeskBindingImpl;
import com.torvito.total.databinding.DialogLoadingBindingImpl;
import com.torvito.total.databinding.DialogMobileOrderBindingImpl;
import com.torvito.total.databinding.FastFoodRightBindingImpl;
import com.torvito.total.databinding.FastFoodRightDetailBindingImpl;
import com.torvito.total.databinding.FastPendingOrderBindingImpl;
import com.torvito.total.databinding.FoodLabelPrintingBindingImpl;
import com.torvito.total.databinding.FragmentAboutDebtBindingImpl;
import com.torvito.total.databinding.FragmentAccountBillBindingImpl;
import com.torvito.total.databinding.FragmentAddChukuDetailBindingImpl;
import com.torvito.total.databinding.FragmentAddDishesBindingImpl;
import com.torvito.total.databinding.FragmentAntiBillBindingImpl;
import com.torvito.total.databinding.FragmentAntiCheckoutLeftBindingImpl;
import com.torvito.total.databinding.FragmentAutoFoodLeftBindingImpl;
import com.torvito.total.databinding.FragmentAutoRetailBindingImpl;
import com.torvito.total.databinding.FragmentBaseSettingBindingImpl;
import com.torvito.total.databinding.FragmentBeautySettleBindingImpl;
import com.torvito.total.databinding.FragmentBillBeautyBindingImpl;
import com.torvito.total.databinding.FragmentBillBeautyLeftBindingImpl;
import com.torvito.total.databinding.FragmentBillDetailBindingImpl;
import com.torvito.total.databinding.FragmentBillDetailRetailBindingImpl;
import com.torvito.total.databinding.FragmentCardSalesAnalyseBindingImpl;
import com.torvito.total.databinding.FragmentCashierBindingImpl;
import com.torvito.total.databinding.FragmentCashierChangeLeftBindingImpl;
import com.torvito.total.databinding.FragmentCashierChangeRightBindingImpl;
import com.torvito.total.databinding.FragmentCashierLeftBindingImpl;
import com.torvito.total.databinding.FragmentCashierLeftBindingSw600dpImpl;
import com.torvito.total.databinding.FragmentCashierLeftBindingSw720dpImpl;
import com.torvito.total.databinding.FragmentCashierRightBindingImpl;
import com.torvito.total.databinding.FragmentCashierRightDetailBindingImpl;
import com.torvito.total.databinding.FragmentCashierSettleBindingImpl;
import com.torvito.total.databinding.FragmentCashierSettleBindingSw600dpImpl;
import com.torvito.total.databinding.FragmentCashierSettleBindingSw720dpImpl;
import com.torvito.total.databinding.FragmentCateringBillBindingImpl;
import com.torvito.total.databinding.FragmentCikaManageBindingImpl;
import com.torvito.total.databinding.FragmentCollectedWaterBindingImpl;
import com.torvito.total.databinding.FragmentConvergeBeautySettleBindingImpl;
import com.torvito.total.databinding.FragmentConvergeCikaManageBindingImpl;
import com.torvito.total.databinding.FragmentConvergeCollectedWaterBindingImpl;
import com.torvito.total.databinding.FragmentDailyAccountBindingImpl;
import com.torvito.total.databinding.FragmentDailyExpenseBindingImpl;
import com.torvito.total.databinding.FragmentDeductAnalyseBindingImpl;
import com.torvito.total.databinding.FragmentDeputyShowBindingImpl;
import com.torvito.total.databinding.FragmentDinnerChangeLeftBindingImpl;
import com.torvito.total.databinding.FragmentDinnerFoodLeftBindingImpl;
import com.torvito.total.databinding.FragmentDinnerLeftBindingImpl;
import com.torvito.total.databinding.FragmentDinnerTableBindingImpl;
import com.torvito.total.databinding.FragmentDishesBindingImpl;
import com.torvito.total.databinding.FragmentDishesDetailBindingImpl;

/**
 * Maps a layout's internal id plus the view's root tag to the generated binding class for that
 * layout. This class holds only the block of ids 351 to 400; any id outside that block falls
 * through the switch and yields null rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes the id that names which layout is being bound and the tag read from the inflated root
   * view. A known id only returns a binding when the tag is one of the exact strings expected for
   * that layout. A null tag, or any other string, raises IllegalArgumentException. The equals call
   * is made on the literal, so a null tag never throws a NullPointerException here; it reaches the
   * throw like any other mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run consecutively from 351 to 400, one per layout, in the alphabetical order of the
    // layout names. An id not listed here returns null at the end of the method, so the caller can
    // tell "not in this block" apart from "known layout, wrong tag".
    switch(internalId) {
      case  351: {
        // The tag is the resource folder, then the layout name, then a trailing index, such as
        // "layout/cika_add_cika_0". It has to match exactly, folder and index included, or the
        // method throws instead of building the binding.
        if ("layout/cika_add_cika_0".equals(tag)) {
          return new CikaAddCikaBindingImpl(component, view);
        }
        // A known id with an unexpected tag is an error, not a miss. This keeps a view inflated
        // from a different layout from being bound with the wrong class.
        throw new IllegalArgumentException("The tag for cika_add_cika is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/cika_detail_0".equals(tag)) {
          return new CikaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cika_detail is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/cika_recharge_0".equals(tag)) {
          return new CikaRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cika_recharge is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/cika_revise_0".equals(tag)) {
          return new CikaReviseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cika_revise is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/dialog_auto_retail_select_coupon_hor_0".equals(tag)) {
          return new DialogAutoRetailSelectCouponHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_retail_select_coupon_hor is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/dialog_change_desk_0".equals(tag)) {
          return new DialogChangeDeskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_desk is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/dialog_mobile_order_0".equals(tag)) {
          return new DialogMobileOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_order is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/fast_food_right_0".equals(tag)) {
          return new FastFoodRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_food_right is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/fast_food_right_detail_0".equals(tag)) {
          return new FastFoodRightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_food_right_detail is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/fast_pending_order_0".equals(tag)) {
          return new FastPendingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_pending_order is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/food_label_printing_0".equals(tag)) {
          return new FoodLabelPrintingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_label_printing is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/fragment_about_debt_0".equals(tag)) {
          return new FragmentAboutDebtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_debt is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/fragment_account_bill_0".equals(tag)) {
          return new FragmentAccountBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_bill is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/fragment_add_chuku_detail_0".equals(tag)) {
          return new FragmentAddChukuDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_chuku_detail is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/fragment_add_dishes_0".equals(tag)) {
          return new FragmentAddDishesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_dishes is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/fragment_anti_bill_0".equals(tag)) {
          return new FragmentAntiBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anti_bill is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/fragment_anti_checkout_left_0".equals(tag)) {
          return new FragmentAntiCheckoutLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anti_checkout_left is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/fragment_auto_food_left_0".equals(tag)) {
          return new FragmentAutoFoodLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_food_left is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/fragment_auto_retail_0".equals(tag)) {
          return new FragmentAutoRetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_retail is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/fragment_base_setting_0".equals(tag)) {
          return new FragmentBaseSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_setting is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/fragment_beauty_settle_0".equals(tag)) {
          return new FragmentBeautySettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beauty_settle is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/fragment_bill_beauty_0".equals(tag)) {
          return new FragmentBillBeautyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_beauty is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/fragment_bill_beauty_left_0".equals(tag)) {
          return new FragmentBillBeautyLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_beauty_left is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/fragment_bill_detail_0".equals(tag)) {
          return new FragmentBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_detail is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/fragment_bill_detail_retail_0".equals(tag)) {
          return new FragmentBillDetailRetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_detail_retail is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/fragment_card_sales_analyse_0".equals(tag)) {
          return new FragmentCardSalesAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_sales_analyse is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/fragment_cashier_0".equals(tag)) {
          return new FragmentCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/fragment_cashier_change_left_0".equals(tag)) {
          return new FragmentCashierChangeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier_change_left is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/fragment_cashier_change_right_0".equals(tag)) {
          return new FragmentCashierChangeRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier_change_right is invalid. Received: " + tag);
      }
      // This layout has three variants, one per resource folder: the default folder, sw600dp and
      // sw720dp. Each folder prefix in the tag selects its own binding class, so a tablet-width
      // inflation gets the matching implementation. The three tags are distinct strings, so the
      // order of the checks does not change which one wins.
      case  381: {
        if ("layout/fragment_cashier_left_0".equals(tag)) {
          return new FragmentCashierLeftBindingImpl(component, view);
        }
        // The tag for the sw600dp folder starts with "layout-sw600dp/". A view inflated from that
        // folder lands here and not in the default branch above it.
        if ("layout-sw600dp/fragment_cashier_left_0".equals(tag)) {
          return new FragmentCashierLeftBindingSw600dpImpl(component, view);
        }
        // The sw720dp variant is matched last. Because the comparison is exact equality, it is
        // never shadowed by the sw600dp check before it.
        if ("layout-sw720dp/fragment_cashier_left_0".equals(tag)) {
          return new FragmentCashierLeftBindingSw720dpImpl(component, view);
        }
        // Reached only when the tag names none of the three folders, for example a fourth
        // qualifier folder that has no case here. Adding such a folder needs its own equals check
        // placed before this throw.
        throw new IllegalArgumentException("The tag for fragment_cashier_left is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/fragment_cashier_right_0".equals(tag)) {
          return new FragmentCashierRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier_right is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/fragment_cashier_right_detail_0".equals(tag)) {
          return new FragmentCashierRightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier_right_detail is invalid. Received: " + tag);
      }
      // Here the sw600dp and sw720dp variants are checked before the default folder, which is the
      // reverse of the order used for the case above. Since every test is exact string equality,
      // the order does not affect the result; each tag still maps to exactly one class.
      case  384: {
        if ("layout-sw600dp/fragment_cashier_settle_0".equals(tag)) {
          return new FragmentCashierSettleBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_cashier_settle_0".equals(tag)) {
          return new FragmentCashierSettleBindingSw720dpImpl(component, view);
        }
        // The default layout folder, used when neither width qualifier matched. It still requires
        // the full "layout/fragment_cashier_settle_0" tag, not just any tag that lacks a
        // qualifier.
        if ("layout/fragment_cashier_settle_0".equals(tag)) {
          return new FragmentCashierSettleBindingImpl(component, view);
        }
        // Also thrown for a null tag, since none of the three equals checks can match null.
        throw new IllegalArgumentException("The tag for fragment_cashier_settle is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/fragment_catering_bill_0".equals(tag)) {
          return new FragmentCateringBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catering_bill is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/fragment_cika_manage_0".equals(tag)) {
          return new FragmentCikaManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cika_manage is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/fragment_collected_water_0".equals(tag)) {
          return new FragmentCollectedWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collected_water is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/fragment_converge_beauty_settle_0".equals(tag)) {
          return new FragmentConvergeBeautySettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_converge_beauty_settle is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/fragment_converge_cika_manage_0".equals(tag)) {
          return new FragmentConvergeCikaManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_converge_cika_manage is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/fragment_converge_collected_water_0".equals(tag)) {
          return new FragmentConvergeCollectedWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_converge_collected_water is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/fragment_daily_account_0".equals(tag)) {
          return new FragmentDailyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_account is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/fragment_daily_expense_0".equals(tag)) {
          return new FragmentDailyExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_expense is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/fragment_deduct_analyse_0".equals(tag)) {
          return new FragmentDeductAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deduct_analyse is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/fragment_deputy_show_0".equals(tag)) {
          return new FragmentDeputyShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deputy_show is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/fragment_dinner_change_left_0".equals(tag)) {
          return new FragmentDinnerChangeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dinner_change_left is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/fragment_dinner_food_left_0".equals(tag)) {
          return new FragmentDinnerFoodLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dinner_food_left is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/fragment_dinner_left_0".equals(tag)) {
          return new FragmentDinnerLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dinner_left is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/fragment_dinner_table_0".equals(tag)) {
          return new FragmentDinnerTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dinner_table is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/fragment_dishes_0".equals(tag)) {
          return new FragmentDishesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dishes is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/fragment_dishes_detail_0".equals(tag)) {
          return new FragmentDishesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dishes_detail is invalid. Received: " + tag);
      }
    }
    // Fallthrough for ids outside 351 to 400. This method does not raise an error for an unknown
    // id; the null is left for the caller to handle.
    return null;
  }

}
