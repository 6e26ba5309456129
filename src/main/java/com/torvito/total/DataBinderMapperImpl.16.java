package com.torvito.total;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout tag strings to generated layout resource ids, and BR field ids to the names of
 * bindable properties. Only the lookup tables are shown here; each table is a static holder class,
 * so it is built the first time one of its members is touched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * A holder for one map from layout tag strings to R.layout ids. A key is the resource folder,
     * a slash, the layout file name, and a "_0" suffix, for example
     * "layout-sw600dp/fragment_retail_settle_0". Several keys can map to the same id when a layout
     * has variants for different screen widths.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The map is presized to 631 with HashMap's default load factor of 0.75. That lets about
         * 473 entries go in before the first resize; past that it still works but rehashes. Keys
         * must be unique, because a second put with the same key replaces the first id without any
         * error.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(631);

        /**
         * Fills only part of the table, and nothing shown here calls it; it has to run before any
         * lookup, or those keys come back null. Running it twice has no effect, since each put
         * overwrites an equal value. Puts in a static HashMap are not synchronized, so this should
         * finish before other threads read sKeys.
         */
        private static void internalPopulateLayoutIdLookup1() {
            // A tag carries the qualifier of the folder its layout came from. That is why
            // "layout-sw720dp/fragment_reset_second_0" and "layout/fragment_reset_second_0" are
            // two separate keys, even though both resolve to R.layout.fragment_reset_second.
            sKeys.put("layout-sw720dp/fragment_reset_second_0", com.torvito.total.R.layout.fragment_reset_second);

            sKeys.put("layout/fragment_reset_second_0", com.torvito.total.R.layout.fragment_reset_second);
            sKeys.put("layout/fragment_retail_anti_bill_0", com.torvito.total.R.layout.fragment_retail_anti_bill);
            sKeys.put("layout/fragment_retail_anti_checkout_left_0", com.torvito.total.R.layout.fragment_retail_anti_checkout_left);
            sKeys.put("layout/fragment_retail_bill_0", com.torvito.total.R.layout.fragment_retail_bill);
            sKeys.put("layout/fragment_retail_change_left_0", com.torvito.total.R.layout.fragment_retail_change_left);
            sKeys.put("layout/fragment_retail_change_right_0", com.torvito.total.R.layout.fragment_retail_change_right);
            sKeys.put("layout/fragment_retail_edit_good_info_0", com.torvito.total.R.layout.fragment_retail_edit_good_info);
            sKeys.put("layout/fragment_retail_goods_0", com.torvito.total.R.layout.fragment_retail_goods);
            sKeys.put("layout/fragment_retail_new_good_info_0", com.torvito.total.R.layout.fragment_retail_new_good_info);
            sKeys.put("layout/fragment_retail_off_line_0", com.torvito.total.R.layout.fragment_retail_off_line);
            sKeys.put("layout/fragment_retail_order_0", com.torvito.total.R.layout.fragment_retail_order);
            sKeys.put("layout/fragment_retail_product_detail_0", com.torvito.total.R.layout.fragment_retail_product_detail);
            sKeys.put("layout/fragment_retail_report_0", com.torvito.total.R.layout.fragment_retail_report);
            sKeys.put("layout/fragment_retail_right_detail_0", com.torvito.total.R.layout.fragment_retail_right_detail);
            sKeys.put("layout/fragment_retail_settle_0", com.torvito.total.R.layout.fragment_retail_settle);
            // fragment_retail_settle has three keys, for layout, layout-sw600dp and
            // layout-sw720dp. Any folder variant that is missing from this table would have no id
            // when its tag is looked up.
            sKeys.put("layout-sw720dp/fragment_retail_settle_0", com.torvito.total.R.layout.fragment_retail_settle);
            sKeys.put("layout-sw600dp/fragment_retail_settle_0", com.torvito.total.R.layout.fragment_retail_settle);
            // Only the sw600dp variant of fragment_return_product is listed; there is no plain
            // "layout/" key for it here.
            sKeys.put("layout-sw600dp/fragment_return_product_0", com.torvito.total.R.layout.fragment_return_product);
            sKeys.put("layout/fragment_scale_setting_0", com.torvito.total.R.layout.fragment_scale_setting);
            sKeys.put("layout/fragment_scan_0", com.torvito.total.R.layout.fragment_scan);
            sKeys.put("layout/fragment_scan_by_hw_0", com.torvito.total.R.layout.fragment_scan_by_hw);
            sKeys.put("layout/fragment_selected_item_0", com.torvito.total.R.layout.fragment_selected_item);
            sKeys.put("layout/fragment_service_goods_0", com.torvito.total.R.layout.fragment_service_goods);
            sKeys.put("layout/fragment_setting_0", com.torvito.total.R.layout.fragment_setting);
            sKeys.put("layout/fragment_shangpin_setting_0", com.torvito.total.R.layout.fragment_shangpin_setting);
            sKeys.put("layout/fragment_shouyin_setting_0", com.torvito.total.R.layout.fragment_shouyin_setting);
            sKeys.put("layout/fragment_sm_deputy_show_0", com.torvito.total.R.layout.fragment_sm_deputy_show);
            sKeys.put("layout/fragment_soldout_cika_0", com.torvito.total.R.layout.fragment_soldout_cika);
            sKeys.put("layout/fragment_stock_chukued_list_land_0", com.torvito.total.R.layout.fragment_stock_chukued_list_land);
            sKeys.put("layout/fragment_stock_detail_0", com.torvito.total.R.layout.fragment_stock_detail);
            sKeys.put("layout/fragment_stock_detail_land_0", com.torvito.total.R.layout.fragment_stock_detail_land);
            sKeys.put("layout/fragment_stock_detail_new_land_0", com.torvito.total.R.layout.fragment_stock_detail_new_land);
            sKeys.put("layout/fragment_stock_rukued_list_land_0", com.torvito.total.R.layout.fragment_stock_rukued_list_land);
            sKeys.put("layout/fragment_store_data_0", com.torvito.total.R.layout.fragment_store_data);
            sKeys.put("layout/fragment_stores_profile_0", com.torvito.total.R.layout.fragment_stores_profile);
            sKeys.put("layout/fragment_sub_card_0", com.torvito.total.R.layout.fragment_sub_card);
            sKeys.put("layout/fragment_subcard_xiajia_0", com.torvito.total.R.layout.fragment_subcard_xiajia);
            sKeys.put("layout/fragment_supplier_list_0", com.torvito.total.R.layout.fragment_supplier_list);
            sKeys.put("layout/fragment_tiaoma_scale_setting_0", com.torvito.total.R.layout.fragment_tiaoma_scale_setting);
            sKeys.put("layout/fragment_tuihuo_detail_0", com.torvito.total.R.layout.fragment_tuihuo_detail);
            sKeys.put("layout/fragment_value_record_0", com.torvito.total.R.layout.fragment_value_record);
            sKeys.put("layout/fragment_w_order_list_0", com.torvito.total.R.layout.fragment_w_order_list);
            sKeys.put("layout/fragment_w_orders_0", com.torvito.total.R.layout.fragment_w_orders);
            sKeys.put("layout/fragment_xiaodezi_front_print_0", com.torvito.total.R.layout.fragment_xiaodezi_front_print);
            sKeys.put("layout/fragment_xiaodezi_label_setting_0", com.torvito.total.R.layout.fragment_xiaodezi_label_setting);
            sKeys.put("layout/fragment_xiaodezi_my_0", com.torvito.total.R.layout.fragment_xiaodezi_my);
            sKeys.put("layout/fragment_xiaodezi_table_bill_0", com.torvito.total.R.layout.fragment_xiaodezi_table_bill);
            sKeys.put("layout/fragment_yaohuo_detail_0", com.torvito.total.R.layout.fragment_yaohuo_detail);
            sKeys.put("layout/fz_table_pending_order_0", com.torvito.total.R.layout.fz_table_pending_order);
            sKeys.put("layout/head_land_1_0", com.torvito.total.R.layout.head_land_1);
            sKeys.put("layout/home_title_big_0", com.torvito.total.R.layout.home_title_big);
            sKeys.put("layout/inventory_detail_head_0", com.torvito.total.R.layout.inventory_detail_head);
            sKeys.put("layout/inventory_table_total_0", com.torvito.total.R.layout.inventory_table_total);
            sKeys.put("layout/inventory_total_0", com.torvito.total.R.layout.inventory_total);
            sKeys.put("layout/member_base_fragment_0", com.torvito.total.R.layout.member_base_fragment);
            sKeys.put("layout/mobile_order_list_0", com.torvito.total.R.layout.mobile_order_list);
            sKeys.put("layout/nav_filtrate_goods_0", com.torvito.total.R.layout.nav_filtrate_goods);
            sKeys.put("layout/nav_filtrate_member_0", com.torvito.total.R.layout.nav_filtrate_member);
            sKeys.put("layout/nav_filtrate_new_goods_0", com.torvito.total.R.layout.nav_filtrate_new_goods);
            sKeys.put("layout/nav_filtrate_return_goods_0", com.torvito.total.R.layout.nav_filtrate_return_goods);
            sKeys.put("layout/new_order_right_0", com.torvito.total.R.layout.new_order_right);
            // The order of puts does not matter for a HashMap. The sw600dp, plain and sw720dp keys
            // for new_table_dinner_detail can come in any order, and they all resolve to the same
            // id.
            sKeys.put("layout-sw600dp/new_table_dinner_detail_0", com.torvito.total.R.layout.new_table_dinner_detail);
            sKeys.put("layout/new_table_dinner_detail_0", com.torvito.total.R.layout.new_table_dinner_detail);
            sKeys.put("layout-sw720dp/new_table_dinner_detail_0", com.torvito.total.R.layout.new_table_dinner_detail);
            sKeys.put("layout/off_line_retail_right_0", com.torvito.total.R.layout.off_line_retail_right);
            sKeys.put("layout/off_line_retail_right_detail_0", com.torvito.total.R.layout.off_line_retail_right_detail);
            sKeys.put("layout/offline_food_settle_0", com.torvito.total.R.layout.offline_food_settle);
            sKeys.put("layout/offline_fz_settle_0", com.torvito.total.R.layout.offline_fz_settle);
            sKeys.put("layout/offline_retail_settle_0", com.torvito.total.R.layout.offline_retail_settle);
            sKeys.put("layout/onlie_order_right_0", com.torvito.total.R.layout.onlie_order_right);
            sKeys.put("layout/online_right_detail_0", com.torvito.total.R.layout.online_right_detail);
            sKeys.put("layout/page_content_0", com.torvito.total.R.layout.page_content);
            sKeys.put("layout/retail_pending_order_0", com.torvito.total.R.layout.retail_pending_order);
            sKeys.put("layout/retail_printing_more_0", com.torvito.total.R.layout.retail_printing_more);
            sKeys.put("layout/retail_right_0", com.torvito.total.R.layout.retail_right);
            sKeys.put("layout/retail_right_detail_0", com.torvito.total.R.layout.retail_right_detail);
            sKeys.put("layout/retail_table_pending_detail_0", com.torvito.total.R.layout.retail_table_pending_detail);
            sKeys.put("layout/retail_table_pending_order_0", com.torvito.total.R.layout.retail_table_pending_order);
            sKeys.put("layout/select_table_page_0", com.torvito.total.R.layout.select_table_page);
            sKeys.put("layout/select_worker_beauty_0", com.torvito.total.R.layout.select_worker_beauty);
            sKeys.put("layout/shoukuan_scan_0", com.torvito.total.R.layout.shoukuan_scan);
            sKeys.put("layout/shoukuanmingxi_detail_0", com.torvito.total.R.layout.shoukuanmingxi_detail);
            sKeys.put("layout/stock_fragment_scan_0", com.torvito.total.R.layout.stock_fragment_scan);
            sKeys.put("layout/stock_list_fragment_0", com.torvito.total.R.layout.stock_list_fragment);
            sKeys.put("layout/stock_right_fragment_0", com.torvito.total.R.layout.stock_right_fragment);
            sKeys.put("layout/table_deposit_fragment_0", com.torvito.total.R.layout.table_deposit_fragment);
            sKeys.put("layout/table_deposit_orders_0", com.torvito.total.R.layout.table_deposit_orders);
            sKeys.put("layout/table_deposit_product_0", com.torvito.total.R.layout.table_deposit_product);
            sKeys.put("layout/table_diaohuo_order_detail_0", com.torvito.total.R.layout.table_diaohuo_order_detail);
            sKeys.put("layout/table_dinner_detail_0", com.torvito.total.R.layout.table_dinner_detail);
            sKeys.put("layout-sw720dp/table_dinner_detail_0", com.torvito.total.R.layout.table_dinner_detail);
            sKeys.put("layout-sw600dp/table_dinner_detail_0", com.torvito.total.R.layout.table_dinner_detail);
            sKeys.put("layout/table_food_pending_detail_0", com.torvito.total.R.layout.table_food_pending_detail);
            sKeys.put("layout/table_fz_home_0", com.torvito.total.R.layout.table_fz_home);
            sKeys.put("layout/table_inventory_0", com.torvito.total.R.layout.table_inventory);
            sKeys.put("layout/table_inventory_goods_0", com.torvito.total.R.layout.table_inventory_goods);
            sKeys.put("layout/table_inventory_orders_0", com.torvito.total.R.layout.table_inventory_orders);
            sKeys.put("layout/table_inventory_record_0", com.torvito.total.R.layout.table_inventory_record);
            sKeys.put("layout/table_inventory_record_detail_0", com.torvito.total.R.layout.table_inventory_record_detail);
            sKeys.put("layout/table_label_printing_0", com.torvito.total.R.layout.table_label_printing);
            sKeys.put("layout/table_pending_detail_0", com.torvito.total.R.layout.table_pending_detail);
            sKeys.put("layout/table_pending_order_0", com.torvito.total.R.layout.table_pending_order);
            sKeys.put("layout/table_printing_more_0", com.torvito.total.R.layout.table_printing_more);
            sKeys.put("layout/table_put_out_list_fragment_0", com.torvito.total.R.layout.table_put_out_list_fragment);
            sKeys.put("layout/table_stock_goods_0", com.torvito.total.R.layout.table_stock_goods);
            // The sw500dp qualifier appears only here, for table_stock_order_detail. Its plain
            // "layout/" key follows.
            sKeys.put("layout-sw500dp/table_stock_order_detail_0", com.torvito.total.R.layout.table_stock_order_detail);
            sKeys.put("layout/table_stock_order_detail_0", com.torvito.total.R.layout.table_stock_order_detail);
            sKeys.put("layout/table_tuihuo_goods_0", com.torvito.total.R.layout.table_tuihuo_goods);
            sKeys.put("layout/table_tuihuo_order_detail_0", com.torvito.total.R.layout.table_tuihuo_order_detail);
            sKeys.put("layout/table_tuihuo_stock_list_fragment_0", com.torvito.total.R.layout.table_tuihuo_stock_list_fragment);
            sKeys.put("layout/table_yaohuo_order_detail_0", com.torvito.total.R.layout.table_yaohuo_order_detail);
            sKeys.put("layout/tiaomacheng_add_good_0", com.torvito.total.R.layout.tiaomacheng_add_good);
            sKeys.put("layout/tool_bar_0", com.torvito.total.R.layout.tool_bar);
            sKeys.put("layout/tuihuo_fragment_scan_0", com.torvito.total.R.layout.tuihuo_fragment_scan);
            sKeys.put("layout/view_black_0", com.torvito.total.R.layout.view_black);
            sKeys.put("layout/view_car_inventory_0", com.torvito.total.R.layout.view_car_inventory);
            sKeys.put("layout/view_car_stock_0", com.torvito.total.R.layout.view_car_stock);
            sKeys.put("layout/view_change_table_0", com.torvito.total.R.layout.view_change_table);
            sKeys.put("layout/view_content_0", com.torvito.total.R.layout.view_content);
            sKeys.put("layout/view_exchange_car_0", com.torvito.total.R.layout.view_exchange_car);
            sKeys.put("layout/view_inventory_carpop_0", com.torvito.total.R.layout.view_inventory_carpop);
            sKeys.put("layout/view_inventory_pop_head_0", com.torvito.total.R.layout.view_inventory_pop_head);
            sKeys.put("layout/view_loading_layout_0", com.torvito.total.R.layout.view_loading_layout);
            sKeys.put("layout/view_service_carpop_0", com.torvito.total.R.layout.view_service_carpop);
            sKeys.put("layout/view_stock_carpop_0", com.torvito.total.R.layout.view_stock_carpop);
            sKeys.put("layout/w_orders_detail_0", com.torvito.total.R.layout.w_orders_detail);
            // xdz_activity_login has four folder variants: plain, sw600dp, sw720dp and sw800dp.
            // All four map to one id.
            sKeys.put("layout/xdz_activity_login_0", com.torvito.total.R.layout.xdz_activity_login);
            sKeys.put("layout-sw600dp/xdz_activity_login_0", com.torvito.total.R.layout.xdz_activity_login);
            sKeys.put("layout-sw720dp/xdz_activity_login_0", com.torvito.total.R.layout.xdz_activity_login);
            sKeys.put("layout-sw800dp/xdz_activity_login_0", com.torvito.total.R.layout.xdz_activity_login);
        }
    }

    /**
     * A holder for a map from BR integer field ids to the names of bindable properties. It is
     * filled in its static initializer, so the map is complete before any code can read sKeys.
     */
    private static class InnerBrLookup {
        /**
         * The SparseArray is presized to 7, which is exactly the number of entries put below, ids
         * 0 through 6. If more ids are added it grows on its own; looking up an id that has no
         * entry returns null.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            // Id 0 is named "_all". Names 1 to 6 follow in alphabetical order, so each name's id
            // is its position in that order: "menu" is 1 and "user" is 6. Adding a property in the
            // middle would shift the ids after it, so the ids and names have to be kept in step.
            sKeys.put(0, "_all");
            sKeys.put(1, "menu");
            sKeys.put(2, "menu2");
            sKeys.put(3, "orderNum");
            sKeys.put(4, "price");
            sKeys.put(5, "title");
            sKeys.put(6, "user");
        }
    }

}
