package com.torvito.total;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvito.total.databinding.FragmentEditDishesBindingImpl;
import com.torvito.total.databinding.FragmentFastFoodLeftBindingImpl;
import com.torvito.total.databinding.FragmentFlowBindingImpl;
import com.torvito.total.databinding.FragmentFlowOutPutDetailBindingImpl;
import com.torvito.total.databinding.FragmentFlowRukuListLandBindingImpl;
import com.torvito.total.databinding.FragmentFlowRukuedListLandBindingImpl;
import com.torvito.total.databinding.FragmentFoodOrderBindingImpl;
import com.torvito.total.databinding.FragmentFoodSettleBindingImpl;
import com.torvito.total.databinding.FragmentFrontPrintBindingImpl;
import com.torvito.total.databinding.FragmentFuzhuangBillBindingImpl;
import com.torvito.total.databinding.FragmentFzOrderBindingImpl;
import com.torvito.total.databinding.FragmentGoodCategoryAnalyseBindingImpl;
import com.torvito.total.databinding.FragmentGoodSalesAnalyseBindingImpl;
import com.torvito.total.databinding.FragmentGoodsManageLandBindingImpl;
import com.torvito.total.databinding.FragmentHandoverBindingImpl;
import com.torvito.total.databinding.FragmentHomeBindingImpl;
import com.torvito.total.databinding.FragmentInventoryGoodsBindingImpl;
import com.torvito.total.databinding.FragmentInventoryRecordBindingImpl;
import com.torvito.total.databinding.FragmentKouciLandBindingImpl;
import com.torvito.total.databinding.FragmentLabelSettingBindingImpl;
import com.torvito.total.databinding.FragmentListMemberBindingImpl;
import com.torvito.total.databinding.FragmentMemberAnalysisBindingImpl;
import com.torvito.total.databinding.FragmentMemberBindingImpl;
import com.torvito.total.databinding.FragmentMemberCheckBindingImpl;
import com.torvito.total.databinding.FragmentMemberDetailBindingImpl;
import com.torvito.total.databinding.FragmentMemberExpenseBindingImpl;
import com.torvito.total.databinding.FragmentMemberIntegral2BindingImpl;
import com.torvito.total.databinding.FragmentMemberIntegralBindingImpl;
import com.torvito.total.databinding.FragmentMemberIntegralBindingSw600dpImpl;
import com.torvito.total.databinding.FragmentMemberIntegralDetailBindingImpl;
import com.torvito.total.databinding.FragmentMemberRechargeBindingImpl;
import com.torvito.total.databinding.FragmentMemberRechargeConvergePayBindingImpl;
import com.torvito.total.databinding.FragmentMemberRechargeDetailBindingImpl;
import com.torvito.total.databinding.FragmentMemberSubcardBindingImpl;
import com.torvito.total.databinding.FragmentMemberSubcardRecordBindingImpl;
import com.torvito.total.databinding.FragmentMemberSubcardServiceBindingImpl;
import com.torvito.total.databinding.FragmentMessageRecordBindingImpl;
import com.torvito.total.databinding.FragmentMinqingFoodLeftBindingImpl;
import com.torvito.total.databinding.FragmentMobileDinnerLeftBindingImpl;
import com.torvito.total.databinding.FragmentMobileOrderBindingImpl;
import com.torvito.total.databinding.FragmentModifyMessageBindingImpl;
import com.torvito.total.databinding.FragmentMoreFoodBindingImpl;
import com.torvito.total.databinding.FragmentMoreFunctionBindingImpl;
import com.torvito.total.databinding.FragmentMsgCenterBindingImpl;
import com.torvito.total.databinding.FragmentMyBindingImpl;
import com.torvito.total.databinding.FragmentNewGoodInfoBindingImpl;
import com.torvito.total.databinding.FragmentNewGoodInfoLandBindingImpl;
import com.torvito.total.databinding.FragmentNewGoodsListBindingImpl;
import com.torvito.total.databinding.FragmentNewPurchaseRecordBindingImpl;
import com.torvito.total.databinding.FragmentNewPurchaseRecordLandBindingImpl;
import com.torvito.total.databinding.FragmentNewSelectGoodsBindingImpl;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout. This
 * part covers ids 401 through 450. The tag string, not the id alone, decides which class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids in this table run contiguously from 401 to 450, one per layout name. Each must be a
   * compile-time constant so it can serve as a case label. Two equal values would not compile as
   * duplicate labels. Changing a value also requires changing whatever passes that id into this
   * method. A number outside 401–450 would not be reached by these cases.
   */
  private static final int LAYOUT_FRAGMENTEDITDISHES = 401;

  private static final int LAYOUT_FRAGMENTFASTFOODLEFT = 402;

  private static final int LAYOUT_FRAGMENTFLOW = 403;

  private static final int LAYOUT_FRAGMENTFLOWOUTPUTDETAIL = 404;

  private static final int LAYOUT_FRAGMENTFLOWRUKULISTLAND = 405;

  private static final int LAYOUT_FRAGMENTFLOWRUKUEDLISTLAND = 406;

  private static final int LAYOUT_FRAGMENTFOODORDER = 407;

  private static final int LAYOUT_FRAGMENTFOODSETTLE = 408;

  private static final int LAYOUT_FRAGMENTFRONTPRINT = 409;

  private static final int LAYOUT_FRAGMENTFUZHUANGBILL = 410;

  private static final int LAYOUT_FRAGMENTFZORDER = 411;

  private static final int LAYOUT_FRAGMENTGOODCATEGORYANALYSE = 412;

  private static final int LAYOUT_FRAGMENTGOODSALESANALYSE = 413;

  private static final int LAYOUT_FRAGMENTGOODSMANAGELAND = 414;

  private static final int LAYOUT_FRAGMENTHANDOVER = 415;

  private static final int LAYOUT_FRAGMENTHOME = 416;

  private static final int LAYOUT_FRAGMENTINVENTORYGOODS = 417;

  private static final int LAYOUT_FRAGMENTINVENTORYRECORD = 418;

  private static final int LAYOUT_FRAGMENTKOUCILAND = 419;

  private static final int LAYOUT_FRAGMENTLABELSETTING = 420;

  private static final int LAYOUT_FRAGMENTLISTMEMBER = 421;

  private static final int LAYOUT_FRAGMENTMEMBER = 422;

  private static final int LAYOUT_FRAGMENTMEMBERANALYSIS = 423;

  private static final int LAYOUT_FRAGMENTMEMBERCHECK = 424;

  private static final int LAYOUT_FRAGMENTMEMBERDETAIL = 425;

  private static final int LAYOUT_FRAGMENTMEMBEREXPENSE = 426;

  private static final int LAYOUT_FRAGMENTMEMBERINTEGRAL = 427;

  /**
   * fragment_member_integral2 is a layout in its own right, with its own id and tag. It is not a
   * screen-size variant of fragment_member_integral, which is handled in the case at 324 together
   * with its sw600dp file.
   */
  private static final int LAYOUT_FRAGMENTMEMBERINTEGRAL2 = 428;

  private static final int LAYOUT_FRAGMENTMEMBERINTEGRALDETAIL = 429;

  private static final int LAYOUT_FRAGMENTMEMBERRECHARGE = 430;

  private static final int LAYOUT_FRAGMENTMEMBERRECHARGECONVERGEPAY = 431;

  private static final int LAYOUT_FRAGMENTMEMBERRECHARGEDETAIL = 432;

  private static final int LAYOUT_FRAGMENTMEMBERSUBCARD = 433;

  private static final int LAYOUT_FRAGMENTMEMBERSUBCARDRECORD = 434;

  private static final int LAYOUT_FRAGMENTMEMBERSUBCARDSERVICE = 435;

  private static final int LAYOUT_FRAGMENTMESSAGERECORD = 436;

  private static final int LAYOUT_FRAGMENTMINQINGFOODLEFT = 437;

  private static final int LAYOUT_FRAGMENTMOBILEDINNERLEFT = 438;

  private static final int LAYOUT_FRAGMENTMOBILEORDER = 439;

  private static final int LAYOUT_FRAGMENTMODIFYMESSAGE = 440;

  private static final int LAYOUT_FRAGMENTMOREFOOD = 441;

  private static final int LAYOUT_FRAGMENTMOREFUNCTION = 442;

  private static final int LAYOUT_FRAGMENTMSGCENTER = 443;

  private static final int LAYOUT_FRAGMENTMY = 444;

  private static final int LAYOUT_FRAGMENTNEWGOODINFO = 445;

  /**
   * The "land" layouts each carry their own id and tag, separate from the layout of the same base
   * name. They do not share an id the way the sw600dp file does at 325. So fragment_new_good_info
   * and fragment_new_good_info_land are looked up independently.
   */
  private static final int LAYOUT_FRAGMENTNEWGOODINFOLAND = 446;

  private static final int LAYOUT_FRAGMENTNEWGOODSLIST = 447;

  private static final int LAYOUT_FRAGMENTNEWPURCHASERECORD = 448;

  /**
   * Same arrangement as the other "land" entries: a separate id for
   * fragment_new_purchase_record_land. Its case builds only
   * FragmentNewPurchaseRecordLandBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTNEWPURCHASERECORDLAND = 449;

  private static final int LAYOUT_FRAGMENTNEWSELECTGOODS = 450;

  /**
   * Lookup for layout IDs 401 to 450. For each ID it checks the layout tag and returns the matching
   * generated binding implementation, or null when the ID is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch dispatches on the int id first. The string comparison in each case is then done
    // only once, against the single expected tag, rather than against every tag in the table.
    switch (layoutId) {
      case  LAYOUT_FRAGMENTEDITDISHES: {
        // The literal sits on the left of equals, so a null tag just fails the comparison instead
        // of throwing NullPointerException. It then reaches the throw below and is reported as
        // "Received: null". Every case follows this same pattern.
        if ("layout/fragment_edit_dishes_0".equals(tag)) {
          return new FragmentEditDishesBindingImpl(component, view);
        }
        // A known id with an unexpected tag throws rather than returning null. This makes a
        // mismatch between the view and its layout id fail at once. A binding of the wrong class
        // is never built against a view hierarchy it does not describe. Only an id outside 401–450
        // yields null, at the end of the method.
        throw new IllegalArgumentException("The tag for fragment_edit_dishes is invalid. Received: " + tag);
      }
      // Each case builds a new binding object on every call; nothing is cached here. The component
      // and view passed in go straight to the binding's constructor.
      case  LAYOUT_FRAGMENTFASTFOODLEFT: {
        if ("layout/fragment_fast_food_left_0".equals(tag)) {
          return new FragmentFastFoodLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_food_left is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOW: {
        if ("layout/fragment_flow_0".equals(tag)) {
          return new FragmentFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWOUTPUTDETAIL: {
        if ("layout/fragment_flow_out_put_detail_0".equals(tag)) {
          return new FragmentFlowOutPutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_out_put_detail is invalid. Received: " + tag);
      }
      // "ruku" and "rukued" are separate layouts with adjacent ids 405 and 406. A tag for one
      // under the other's id throws, because each case accepts only its own tag string.
      case  LAYOUT_FRAGMENTFLOWRUKULISTLAND: {
        if ("layout/fragment_flow_ruku_list_land_0".equals(tag)) {
          return new FragmentFlowRukuListLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_ruku_list_land is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWRUKUEDLISTLAND: {
        if ("layout/fragment_flow_rukued_list_land_0".equals(tag)) {
          return new FragmentFlowRukuedListLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_rukued_list_land is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODORDER: {
        if ("layout/fragment_food_order_0".equals(tag)) {
          return new FragmentFoodOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODSETTLE: {
        if ("layout/fragment_food_settle_0".equals(tag)) {
          return new FragmentFoodSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_settle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRONTPRINT: {
        if ("layout/fragment_front_print_0".equals(tag)) {
          return new FragmentFrontPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_front_print is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUZHUANGBILL: {
        if ("layout/fragment_fuzhuang_bill_0".equals(tag)) {
          return new FragmentFuzhuangBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fuzhuang_bill is invalid. Received: " + tag);
      }
      // fragment_fz_order and fragment_fuzhuang_bill are distinct layouts. Each case matches its
      // tag exactly, so no prefix or partial match is accepted.
      case  LAYOUT_FRAGMENTFZORDER: {
        if ("layout/fragment_fz_order_0".equals(tag)) {
          return new FragmentFzOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fz_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODCATEGORYANALYSE: {
        if ("layout/fragment_good_category_analyse_0".equals(tag)) {
          return new FragmentGoodCategoryAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_good_category_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSALESANALYSE: {
        if ("layout/fragment_good_sales_analyse_0".equals(tag)) {
          return new FragmentGoodSalesAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_good_sales_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSMANAGELAND: {
        if ("layout/fragment_goods_manage_land_0".equals(tag)) {
          return new FragmentGoodsManageLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_manage_land is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDOVER: {
        if ("layout/fragment_handover_0".equals(tag)) {
          return new FragmentHandoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVENTORYGOODS: {
        if ("layout/fragment_inventory_goods_0".equals(tag)) {
          return new FragmentInventoryGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVENTORYRECORD: {
        if ("layout/fragment_inventory_record_0".equals(tag)) {
          return new FragmentInventoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKOUCILAND: {
        if ("layout/fragment_kouci_land_0".equals(tag)) {
          return new FragmentKouciLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kouci_land is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABELSETTING: {
        if ("layout/fragment_label_setting_0".equals(tag)) {
          return new FragmentLabelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_label_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTMEMBER: {
        if ("layout/fragment_list_member_0".equals(tag)) {
          return new FragmentListMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERANALYSIS: {
        if ("layout/fragment_member_analysis_0".equals(tag)) {
          return new FragmentMemberAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERCHECK: {
        if ("layout/fragment_member_check_0".equals(tag)) {
          return new FragmentMemberCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERDETAIL: {
        if ("layout/fragment_member_detail_0".equals(tag)) {
          return new FragmentMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBEREXPENSE: {
        if ("layout/fragment_member_expense_0".equals(tag)) {
          return new FragmentMemberExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_expense is invalid. Received: " + tag);
      }
      // This is the only case in the range with more than one accepted tag. Every other case
      // accepts exactly one tag, built as "layout/" plus the layout name plus "_0".
      case  LAYOUT_FRAGMENTMEMBERINTEGRAL: {
        // Two layout files share one id here: the sw600dp qualifier folder and the default folder.
        // The tag names the folder the inflated view came from, so each tag gets its own branch
        // and its own binding class. The two strings are distinct, so their order does not change
        // the result. Both checks must stay, or views inflated from the other folder would throw.
        // Adding another qualifier folder for this layout needs another branch of this kind.
        if ("layout-sw600dp/fragment_member_integral_0".equals(tag)) {
          return new FragmentMemberIntegralBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_member_integral_0".equals(tag)) {
          return new FragmentMemberIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERINTEGRAL2: {
        if ("layout/fragment_member_integral2_0".equals(tag)) {
          return new FragmentMemberIntegral2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_integral2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERINTEGRALDETAIL: {
        if ("layout/fragment_member_integral_detail_0".equals(tag)) {
          return new FragmentMemberIntegralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_integral_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERRECHARGE: {
        if ("layout/fragment_member_recharge_0".equals(tag)) {
          return new FragmentMemberRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERRECHARGECONVERGEPAY: {
        if ("layout/fragment_member_recharge_converge_pay_0".equals(tag)) {
          return new FragmentMemberRechargeConvergePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_recharge_converge_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERRECHARGEDETAIL: {
        if ("layout/fragment_member_recharge_detail_0".equals(tag)) {
          return new FragmentMemberRechargeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_recharge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSUBCARD: {
        if ("layout/fragment_member_subcard_0".equals(tag)) {
          return new FragmentMemberSubcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_subcard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSUBCARDRECORD: {
        if ("layout/fragment_member_subcard_record_0".equals(tag)) {
          return new FragmentMemberSubcardRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_subcard_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSUBCARDSERVICE: {
        if ("layout/fragment_member_subcard_service_0".equals(tag)) {
          return new FragmentMemberSubcardServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_subcard_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGERECORD: {
        if ("layout/fragment_message_record_0".equals(tag)) {
          return new FragmentMessageRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINQINGFOODLEFT: {
        if ("layout/fragment_minqing_food_left_0".equals(tag)) {
          return new FragmentMinqingFoodLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minqing_food_left is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILEDINNERLEFT: {
        if ("layout/fragment_mobile_dinner_left_0".equals(tag)) {
          return new FragmentMobileDinnerLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_dinner_left is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILEORDER: {
        if ("layout/fragment_mobile_order_0".equals(tag)) {
          return new FragmentMobileOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODIFYMESSAGE: {
        if ("layout/fragment_modify_message_0".equals(tag)) {
          return new FragmentModifyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREFOOD: {
        if ("layout/fragment_more_food_0".equals(tag)) {
          return new FragmentMoreFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_food is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREFUNCTION: {
        if ("layout/fragment_more_function_0".equals(tag)) {
          return new FragmentMoreFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_function is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGCENTER: {
        if ("layout/fragment_msg_center_0".equals(tag)) {
          return new FragmentMsgCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWGOODINFO: {
        if ("layout/fragment_new_good_info_0".equals(tag)) {
          return new FragmentNewGoodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_good_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWGOODINFOLAND: {
        if ("layout/fragment_new_good_info_land_0".equals(tag)) {
          return new FragmentNewGoodInfoLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_good_info_land is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWGOODSLIST: {
        if ("layout/fragment_new_goods_list_0".equals(tag)) {
          return new FragmentNewGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPURCHASERECORD: {
        if ("layout/fragment_new_purchase_record_0".equals(tag)) {
          return new FragmentNewPurchaseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_purchase_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPURCHASERECORDLAND: {
        if ("layout/fragment_new_purchase_record_land_0".equals(tag)) {
          return new FragmentNewPurchaseRecordLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_purchase_record_land is invalid. Received: " + tag);
      }
      // The last id in the range, 450. An id just past it falls through to the null return rather
      // than to an exception.
      case  LAYOUT_FRAGMENTNEWSELECTGOODS: {
        if ("layout/fragment_new_select_goods_0".equals(tag)) {
          return new FragmentNewSelectGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_select_goods is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the fifty cases; every matched case either
    // returns or throws. A null here tells the caller this id belongs to no layout in this range.
    return null;
  }
}
