package com.torvito.total;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvito.total.databinding.ActivityNewAddRukuBindingImpl;
import com.torvito.total.databinding.ActivityNewAddRukuInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewAddRukuLandBindingImpl;
import com.torvito.total.databinding.ActivityNewAddStockBindingImpl;
import com.torvito.total.databinding.ActivityNewAddStockLandBindingImpl;
import com.torvito.total.databinding.ActivityNewAddTuihuoBindingImpl;
import com.torvito.total.databinding.ActivityNewAddYaohuoBindingImpl;
import com.torvito.total.databinding.ActivityNewAddYaohuoLandBindingImpl;
import com.torvito.total.databinding.ActivityNewAddZhidiaoBindingImpl;
import com.torvito.total.databinding.ActivityNewAddZhidiaoLandBindingImpl;
import com.torvito.total.databinding.ActivityNewAddZhidiaoRukuBindingImpl;
import com.torvito.total.databinding.ActivityNewAddZhidiaoRukuInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewAddZhidiaoRukuInfoLandBindingImpl;
import com.torvito.total.databinding.ActivityNewAddZhidiaoRukuLandBindingImpl;
import com.torvito.total.databinding.ActivityNewChayiInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewChayiInfoLandBindingImpl;
import com.torvito.total.databinding.ActivityNewChayiListBindingImpl;
import com.torvito.total.databinding.ActivityNewChayiListLandBindingImpl;
import com.torvito.total.databinding.ActivityNewChukuListBindingImpl;
import com.torvito.total.databinding.ActivityNewEditGoodsBindingImpl;
import com.torvito.total.databinding.ActivityNewEditGoodsLandBindingImpl;
import com.torvito.total.databinding.ActivityNewFlowChukuInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewGoodsBindingImpl;
import com.torvito.total.databinding.ActivityNewGoodsDetailBindingImpl;
import com.torvito.total.databinding.ActivityNewGoodsDetailLandBindingImpl;
import com.torvito.total.databinding.ActivityNewInventoryBindingImpl;
import com.torvito.total.databinding.ActivityNewMessageBindingImpl;
import com.torvito.total.databinding.ActivityNewReturnCenterBindingImpl;
import com.torvito.total.databinding.ActivityNewReturnInfoLandBindingImpl;
import com.torvito.total.databinding.ActivityNewReturnLandBindingImpl;
import com.torvito.total.databinding.ActivityNewRukuBindingImpl;
import com.torvito.total.databinding.ActivityNewRukuInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewSelectGoodBindingImpl;
import com.torvito.total.databinding.ActivityNewSelectGoodToLabelPrintBindingImpl;
import com.torvito.total.databinding.ActivityNewStockInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewStockInfoLandBindingImpl;
import com.torvito.total.databinding.ActivityNewStockListBindingImpl;
import com.torvito.total.databinding.ActivityNewStockNeedRukuInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewStockNeedRukuInfoLandBindingImpl;
import com.torvito.total.databinding.ActivityNewStockOrderInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewStockRemindBindingImpl;
import com.torvito.total.databinding.ActivityNewStockRemindLandBindingImpl;
import com.torvito.total.databinding.ActivityNewStockRukuedInfoLandBindingImpl;
import com.torvito.total.databinding.ActivityNewTableLabelPrintListBindingImpl;
import com.torvito.total.databinding.ActivityNewTuihuoBindingImpl;
import com.torvito.total.databinding.ActivityNewTuihuoDetailBindingImpl;
import com.torvito.total.databinding.ActivityNewTuihuoSelectBindingImpl;
import com.torvito.total.databinding.ActivityNewYaohuoInfoLandBindingImpl;
import com.torvito.total.databinding.ActivityNewZhidiaoChukuInfoBindingImpl;
import com.torvito.total.databinding.ActivityNewZhidiaoChukuInfoLandBindingImpl;

/**
 * The lookup is split so that this part covers ids 151 to 200 only. Each id either gets a binding,
 * causes an IllegalArgumentException for a wrong tag, or gets null if the id is out of range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids in the 151 to 200 range to their binding implementations, checking the
   * supplied tag against the expected layout tag before creating each binding.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case pairs one id with exactly one tag string and one binding class. If an id is
    // renumbered, the tag and constructor in its case must move with it. Otherwise a correct view
    // would be rejected, or bound by a class built for another layout. The ids run in the same
    // order as the layout names sort, from activity_new_add_ruku at 151 to
    // activity_new_zhidiao_chuku_info_land at 200. Inserting a layout in the middle would shift
    // every later id in this block.
    switch(internalId) {
      // The tag must be the full string "layout/", then the layout name, then "_0". A bare layout
      // name, or one with a different suffix, does not match and throws below.
      case  151: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch and raises no
        // NullPointerException. The check then falls to the throw below, whose message ends in
        // "Received: null".
        if ("layout/activity_new_add_ruku_0".equals(tag)) {
          return new ActivityNewAddRukuBindingImpl(bindingComponent, view);
        }
        // Throwing here, rather than returning null, keeps a wrong tag from looking like an
        // unknown id. A view inflated from a different layout than the id claims fails loudly
        // instead of being bound by the wrong class.
        throw new IllegalArgumentException("The tag for activity_new_add_ruku is invalid. Received: " + tag);
      }
      case  152: {
        // This differs from the 151 tag only by the "_info" part. Since the match is exact,
        // similar names never match each other.
        if ("layout/activity_new_add_ruku_info_0".equals(tag)) {
          return new ActivityNewAddRukuInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_ruku_info is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_new_add_ruku_land_0".equals(tag)) {
          // Land layouts have their own ids, tags and binding classes. A view from
          // activity_new_add_ruku passed with id 153 is rejected rather than bound as its land
          // form.
          return new ActivityNewAddRukuLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_ruku_land is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_new_add_stock_0".equals(tag)) {
          return new ActivityNewAddStockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_stock is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_new_add_stock_land_0".equals(tag)) {
          return new ActivityNewAddStockLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_stock_land is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_new_add_tuihuo_0".equals(tag)) {
          return new ActivityNewAddTuihuoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_tuihuo is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/activity_new_add_yaohuo_0".equals(tag)) {
          return new ActivityNewAddYaohuoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_yaohuo is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/activity_new_add_yaohuo_land_0".equals(tag)) {
          return new ActivityNewAddYaohuoLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_yaohuo_land is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_new_add_zhidiao_0".equals(tag)) {
          return new ActivityNewAddZhidiaoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_zhidiao is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_new_add_zhidiao_land_0".equals(tag)) {
          return new ActivityNewAddZhidiaoLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_zhidiao_land is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_new_add_zhidiao_ruku_0".equals(tag)) {
          return new ActivityNewAddZhidiaoRukuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_zhidiao_ruku is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_new_add_zhidiao_ruku_info_0".equals(tag)) {
          return new ActivityNewAddZhidiaoRukuInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_zhidiao_ruku_info is invalid. Received: " + tag);
      }
      case  163: {
        // This is the longest tag in the block. The whole string must still match, so a prefix
        // such as the tag for 162 is not accepted for 163.
        if ("layout/activity_new_add_zhidiao_ruku_info_land_0".equals(tag)) {
          return new ActivityNewAddZhidiaoRukuInfoLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_zhidiao_ruku_info_land is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/activity_new_add_zhidiao_ruku_land_0".equals(tag)) {
          return new ActivityNewAddZhidiaoRukuLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_zhidiao_ruku_land is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_new_chayi_info_0".equals(tag)) {
          return new ActivityNewChayiInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_chayi_info is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_new_chayi_info_land_0".equals(tag)) {
          return new ActivityNewChayiInfoLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_chayi_info_land is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/activity_new_chayi_list_0".equals(tag)) {
          return new ActivityNewChayiListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_chayi_list is invalid. Received: " + tag);
      }
      // The message names the layout without its "layout/" prefix or "_0" suffix, but the check
      // itself uses the full tag string above.
      case  168: {
        if ("layout/activity_new_chayi_list_land_0".equals(tag)) {
          return new ActivityNewChayiListLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_chayi_list_land is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_new_chuku_list_0".equals(tag)) {
          // This land layout has no plain counterpart within 151 to 200. An id for a non-land
          // return info layout, if any, would not be handled here and would get null.
          return new ActivityNewChukuListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_chuku_list is invalid. Received: " + tag);
      }
      case  170: {
        // The match is case-sensitive and exact. The tag must use the lower-case underscore form
        // even though the class name is camel case.
        if ("layout/activity_new_edit_goods_0".equals(tag)) {
          return new ActivityNewEditGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_edit_goods is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_new_edit_goods_land_0".equals(tag)) {
          return new ActivityNewEditGoodsLandBindingImpl(bindingComponent, view);
        }
        // Only the land form of this layout is mapped in this range. A tag without "_land" for id
        // 193 throws.
        throw new IllegalArgumentException("The tag for activity_new_edit_goods_land is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_new_flow_chuku_info_0".equals(tag)) {
          return new ActivityNewFlowChukuInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_flow_chuku_info is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/activity_new_goods_0".equals(tag)) {
          return new ActivityNewGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_goods is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_new_goods_detail_0".equals(tag)) {
          return new ActivityNewGoodsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_goods_detail is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_new_goods_detail_land_0".equals(tag)) {
          return new ActivityNewGoodsDetailLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_goods_detail_land is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_new_inventory_0".equals(tag)) {
          return new ActivityNewInventoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_inventory is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_new_message_0".equals(tag)) {
          return new ActivityNewMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_message is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_new_return_center_0".equals(tag)) {
          return new ActivityNewReturnCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_return_center is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_new_return_info_land_0".equals(tag)) {
          return new ActivityNewReturnInfoLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_return_info_land is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_new_return_land_0".equals(tag)) {
          return new ActivityNewReturnLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_return_land is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_new_ruku_0".equals(tag)) {
          return new ActivityNewRukuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_ruku is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_new_ruku_info_0".equals(tag)) {
          return new ActivityNewRukuInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_ruku_info is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_new_select_good_0".equals(tag)) {
          return new ActivityNewSelectGoodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_select_good is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_new_select_good_to_label_print_0".equals(tag)) {
          return new ActivityNewSelectGoodToLabelPrintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_select_good_to_label_print is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/activity_new_stock_info_0".equals(tag)) {
          return new ActivityNewStockInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_stock_info is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_new_stock_info_land_0".equals(tag)) {
          return new ActivityNewStockInfoLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_stock_info_land is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/activity_new_stock_list_0".equals(tag)) {
          return new ActivityNewStockListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_stock_list is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_new_stock_need_ruku_info_0".equals(tag)) {
          return new ActivityNewStockNeedRukuInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_stock_need_ruku_info is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/activity_new_stock_need_ruku_info_land_0".equals(tag)) {
          return new ActivityNewStockNeedRukuInfoLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_stock_need_ruku_info_land is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_new_stock_order_info_0".equals(tag)) {
          return new ActivityNewStockOrderInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_stock_order_info is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/activity_new_stock_remind_0".equals(tag)) {
          return new ActivityNewStockRemindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_stock_remind is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/activity_new_stock_remind_land_0".equals(tag)) {
          return new ActivityNewStockRemindLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_stock_remind_land is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/activity_new_stock_rukued_info_land_0".equals(tag)) {
          return new ActivityNewStockRukuedInfoLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_stock_rukued_info_land is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/activity_new_table_label_print_list_0".equals(tag)) {
          return new ActivityNewTableLabelPrintListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_table_label_print_list is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/activity_new_tuihuo_0".equals(tag)) {
          return new ActivityNewTuihuoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_tuihuo is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/activity_new_tuihuo_detail_0".equals(tag)) {
          return new ActivityNewTuihuoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_tuihuo_detail is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/activity_new_tuihuo_select_0".equals(tag)) {
          return new ActivityNewTuihuoSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_tuihuo_select is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/activity_new_yaohuo_info_land_0".equals(tag)) {
          return new ActivityNewYaohuoInfoLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_yaohuo_info_land is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/activity_new_zhidiao_chuku_info_0".equals(tag)) {
          return new ActivityNewZhidiaoChukuInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_zhidiao_chuku_info is invalid. Received: " + tag);
      }
      // 200 is the upper bound of this method's range. Adding a layout after it means either
      // extending this switch or placing the new id in another range, or lookups for it return
      // null.
      case  200: {
        if ("layout/activity_new_zhidiao_chuku_info_land_0".equals(tag)) {
          return new ActivityNewZhidiaoChukuInfoLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_zhidiao_chuku_info_land is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 151 to 200 reaches this line and yields null instead of an exception.
    // A caller can therefore read null as "not in this range" and try another lookup. A bad tag
    // for an id inside the range never reaches here, because every case either returns or throws.
    return null;
  }

}
