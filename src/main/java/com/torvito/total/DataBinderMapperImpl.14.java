package com.torvito.total;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Maps layout resource IDs to internal binding IDs.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 594 matches the highest internal ID put here, 594; adding layouts past that makes the
   * array grow on insert rather than fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(594);

  /**
   * Second half of the table, IDs 501 to 594; IDs 1 to 500 are expected from
   * internalPopulateLayoutIdLookup0. Each layout must get a distinct ID, since a repeated put on
   * the same layout key overwrites the earlier value.
   */
  private static void internalPopulateLayoutIdLookup1() {
    SparseIntArray array = INTERNAL_LAYOUT_ID_LOOKUP;
    // IDs continue from 501 in alphabetical layout order, so inserting a new layout shifts every
    // later number and any code switching on these IDs must change with it.
    array.put(R.layout.fragment_stock_chukued_list_land, 501);
    array.put(R.layout.fragment_stock_detail, 502);
    array.put(R.layout.fragment_stock_detail_land, 503);
    array.put(R.layout.fragment_stock_detail_new_land, 504);
    array.put(R.layout.fragment_stock_rukued_list_land, 505);
    array.put(R.layout.fragment_store_data, 506);
    array.put(R.layout.fragment_stores_profile, 507);
    array.put(R.layout.fragment_sub_card, 508);
    array.put(R.layout.fragment_subcard_xiajia, 509);
    array.put(R.layout.fragment_supplier_list, 510);
    array.put(R.layout.fragment_tiaoma_scale_setting, 511);
    array.put(R.layout.fragment_tuihuo_detail, 512);
    array.put(R.layout.fragment_value_record, 513);
    array.put(R.layout.fragment_w_order_list, 514);
    array.put(R.layout.fragment_w_orders, 515);
    array.put(R.layout.fragment_xiaodezi_front_print, 516);
    array.put(R.layout.fragment_xiaodezi_label_setting, 517);
    array.put(R.layout.fragment_xiaodezi_my, 518);
    array.put(R.layout.fragment_xiaodezi_table_bill, 519);
    array.put(R.layout.fragment_yaohuo_detail, 520);
    array.put(R.layout.fz_table_pending_order, 521);
    array.put(R.layout.head_land_1, 522);
    array.put(R.layout.home_title_big, 523);
    array.put(R.layout.inventory_detail_head, 524);
    array.put(R.layout.inventory_table_total, 525);
    array.put(R.layout.inventory_total, 526);
    array.put(R.layout.member_base_fragment, 527);
    array.put(R.layout.mobile_order_list, 528);
    array.put(R.layout.nav_filtrate_goods, 529);
    array.put(R.layout.nav_filtrate_member, 530);
    array.put(R.layout.nav_filtrate_new_goods, 531);
    array.put(R.layout.nav_filtrate_return_goods, 532);
    array.put(R.layout.new_order_right, 533);
    array.put(R.layout.new_table_dinner_detail, 534);
    array.put(R.layout.off_line_retail_right, 535);
    array.put(R.layout.off_line_retail_right_detail, 536);
    array.put(R.layout.offline_food_settle, 537);
    array.put(R.layout.offline_fz_settle, 538);
    array.put(R.layout.offline_retail_settle, 539);
    array.put(R.layout.onlie_order_right, 540);
    array.put(R.layout.online_right_detail, 541);
    array.put(R.layout.page_content, 542);
    array.put(R.layout.retail_pending_order, 543);
    array.put(R.layout.retail_printing_more, 544);
    array.put(R.layout.retail_right, 545);
    array.put(R.layout.retail_right_detail, 546);
    array.put(R.layout.retail_table_pending_detail, 547);
    array.put(R.layout.retail_table_pending_order, 548);
    array.put(R.layout.select_table_page, 549);
    array.put(R.layout.select_worker_beauty, 550);
    array.put(R.layout.shoukuan_scan, 551);
    array.put(R.layout.shoukuanmingxi_detail, 552);
    array.put(R.layout.stock_fragment_scan, 553);
    array.put(R.layout.stock_list_fragment, 554);
    array.put(R.layout.stock_right_fragment, 555);
    array.put(R.layout.table_deposit_fragment, 556);
    array.put(R.layout.table_deposit_orders, 557);
    array.put(R.layout.table_deposit_product, 558);
    array.put(R.layout.table_diaohuo_order_detail, 559);
    array.put(R.layout.table_dinner_detail, 560);
    array.put(R.layout.table_food_pending_detail, 561);
    array.put(R.layout.table_fz_home, 562);
    array.put(R.layout.table_inventory, 563);
    array.put(R.layout.table_inventory_goods, 564);
    array.put(R.layout.table_inventory_orders, 565);
    array.put(R.layout.table_inventory_record, 566);
    array.put(R.layout.table_inventory_record_detail, 567);
    array.put(R.layout.table_label_printing, 568);
    array.put(R.layout.table_pending_detail, 569);
    array.put(R.layout.table_pending_order, 570);
    array.put(R.layout.table_printing_more, 571);
    array.put(R.layout.table_put_out_list_fragment, 572);
    array.put(R.layout.table_stock_goods, 573);
    array.put(R.layout.table_stock_order_detail, 574);
    array.put(R.layout.table_tuihuo_goods, 575);
    array.put(R.layout.table_tuihuo_order_detail, 576);
    array.put(R.layout.table_tuihuo_stock_list_fragment, 577);
    array.put(R.layout.table_yaohuo_order_detail, 578);
    array.put(R.layout.tiaomacheng_add_good, 579);
    array.put(R.layout.tool_bar, 580);
    array.put(R.layout.tuihuo_fragment_scan, 581);
    array.put(R.layout.view_black, 582);
    array.put(R.layout.view_car_inventory, 583);
    array.put(R.layout.view_car_stock, 584);
    array.put(R.layout.view_change_table, 585);
    array.put(R.layout.view_content, 586);
    array.put(R.layout.view_exchange_car, 587);
    array.put(R.layout.view_inventory_carpop, 588);
    array.put(R.layout.view_inventory_pop_head, 589);
    array.put(R.layout.view_loading_layout, 590);
    array.put(R.layout.view_service_carpop, 591);
    array.put(R.layout.view_stock_carpop, 592);
    array.put(R.layout.w_orders_detail, 593);
    array.put(R.layout.xdz_activity_login, 594);
  }

  // Loading this holder class fills the layout ID lookup table.
  private static class InnerLayoutIdLookup {
    /**
     * Sized 631, larger than the 594 layouts in the lookup table, so it is not sized to match that
     * table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(631);

    static {
      // Order matters only for readability of the numbering; both halves write disjoint layouts,
      // so either order yields the same table unless a layout appears in both.
      internalPopulateLayoutIdLookup0();
      // This runs once, when InnerLayoutIdLookup is first loaded, and class initialization guards
      // it so concurrent first use does not fill the table twice. INTERNAL_LAYOUT_ID_LOOKUP stays
      // empty until something touches this holder class.
      internalPopulateLayoutIdLookup1();
    }
  }
}
