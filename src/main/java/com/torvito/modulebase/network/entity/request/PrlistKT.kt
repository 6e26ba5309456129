/*
 * Holds one entry as a bag of mutable, nullable properties with no behaviour, so every value stays
 * null until a caller assigns it. It nests a list of ProductPercentagelistKT records and three
 * lists of integer IDs. The class computes nothing, so any link between its totals, prices and
 * quantities must be kept by the code that fills it.
 */
package com.torvito.modulebase.network.entity.request

class PrlistKT {
    var productTasteTotalMoney: Int? = null
    var product_id: Int? = null
    var product_name: String? = null
    var product_price: Double? = null
    var product_num: Double? = null
    /**
     * Not derived from product_price and product_num: setting price 2.5 and num 4.0 leaves this
     * null unless 10.0 is assigned explicitly.
     */
    var product_total: Double? = null
    var order_datetime: String? = null
    var product_nober: String? = null
    var wt_nober: String? = null

    var sv_is_rouse: Int? = null
    var sv_shop_cart_is_active: Boolean? = null
    var product_unitprice: Double? = null
    var sv_product_tasteprice: Int? = null
    var sv_product_sales_type: Int? = null
    var sv_pc_name: String? = null
    var sv_product_is_give: Boolean? = null
    var product_discount: Int? = null
    var product_activity_price: Int? = null
    var product_discount_new: Int? = null
    var product_single_untprice: Int? = null
    var sv_unitprice_type: Int? = null
    var sv_mp_id: Int? = null
    var gdtype: Int? = null
    var combination_new: String? = null
    var sv_taste_single_money: Int? = null
    var sv_packing_unitprice: Int? = null
    var sv_packing_charges: Int? = null


    var userecord_id: String? = null
    var sv_order_guid: String? = null
    var sv_return_status: Int? = null
    var sv_return_remark: String? = null
    var sv_serialnumber: String? = null
    var sv_remark: String? = null
    /**
     * Both the list and each element may be null, so readers must check twice before reaching a
     * ProductPercentagelistKT.
     */
    var product_percentagelist: List<ProductPercentagelistKT?>? = null
    var sv_p_unitprice: Double? = null
    var sv_p_adddate: String? = null
    var sv_printer_ip: String? = null
    var sv_printer_port: String? = null
    var sv_is_packing: Boolean? = null
    var sv_pricing_method: Int? = null
    var sv_product_is_package: Boolean? = null
    var productcategory_id: Int? = null
    var sv_taste_total_money: Int? = null
    var sv_p_name: String? = null
    var sv_p_commissiontype: Int? = null
    var sv_p_commissionratio: Int? = null
    var sv_p_unit: String? = null
    var sv_product_print_status: Int? = null
    var sv_product_integral: Int? = null
    var sv_created_by: Int? = null
    var sv_product_is_change: Boolean? = null
    /**
     * These ID lists allow null elements as well as a null list, and an empty list is a separate
     * state from null.
     */
    var tasteIds: List<Int?>? = null
    var specIds: List<Int?>? = null
    var chargingIds: List<Int?>? = null
    var sv_p_weight: Int? = null
    var sv_mpd_id: Int? = null
    var sv_iemi_no: String? = null
}
