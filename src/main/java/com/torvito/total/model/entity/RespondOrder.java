package com.torvito.total.model.entity;

/**
 * In this file the outer class has no fields or methods of its own. It only groups ResultBean, so
 * code refers to the nested type as RespondOrder.ResultBean.
 */
public class RespondOrder {

  /**
   * Declared static, so a ResultBean can be created without any RespondOrder instance. Every
   * accessor below only reads or writes its field, with no validation, rounding or cross-field
   * checks. Callers must keep related values (live vs. _bak, count vs. remaining) consistent
   * themselves.
   */
  public static class ResultBean {

    /**
     * Fields typed Object can hold any value, so readers must check the type with instanceof
     * before casting. They are null until set, so a null check is needed first.
     */
    private Object pay_orderid;
    private Object pay_tradeno;
    private Object pay_selOrderno;

    /**
     * Primitive fields default to false or 0 when never set. A zero amount or id therefore looks
     * the same as an absent one, and code that must tell them apart cannot rely on these fields
     * alone.
     */
    private boolean sv_isbook;
    private Object sv_deliverTime;
    private int sv_online_pay_status;

    //应收
    private double deserved_amount;
    /**
     * The _bak fields sit beside their live counterparts but are never updated from them here.
     * Anything that changes a live amount must also set the matching _bak value if the two are
     * meant to agree.
     */
    private double order_receivable_bak;
    private double order_money_bak;
    private double order_money2_bak;
    private double order_change_bak;
    /**
     * Unlike the other _bak amounts this one is an int, so it cannot hold fractions. Assigning a
     * double needs an explicit cast, which truncates toward zero: 12.9 becomes 12 and -12.9
     * becomes -12.
     */
    private int deserved_bak;
    private double free_change_bak;
    private double order_credit_bak;
    private double sv_product_num_bak;
    private double sv_give_change_bak;
    private double sv_o_profitamount_bak;
    private double sv_taste_total_money_bak;
    private double deserved_cash_bak;

    private Object product_percentagelist;

    private Object sv_deliver_company;
    private Object sv_deliver_orderno;
    private Object sv_deliver_remark;
    private Object sv_deliver_sender;
    private Object sv_deliver_sendertel;

    private int id;
    private Object wt_nober;
    private int product_id;
    private Object product_name;
    private double product_num;
    /**
     * Nothing here ties product_num_bak to product_num. Setting one leaves the other unchanged.
     */
    private double product_num_bak;
    private double product_unitprice;
    private double product_discount;
    private double product_discount_new;
    private double product_orig_discount;
    private double product_total;
    private Object product_nober;
    private int order_jifen;
    private int order_stutia;
    /**
     * Like the other price and discount fields, this accepts any double, including negative, NaN
     * or infinity. No range is enforced in this class.
     */
    private double product_pleased;
    private int product_type;
    private int sv_product_type;
    private Object discounttype;
    private Object sv_commissionemployes;
    private boolean whetherAsCatering;//是否表示为餐饮功能
    private double sv_p_weight;
    /**
     * Kept separately from sv_p_weight and not synchronised by the setters. Both must be written
     * if they should match.
     */
    private double sv_p_weight_bak;
    private Object sv_remark;
    private double sv_p_profit;
    private double sv_p_profitamount;
    private Object sv_sys_ordernumber;
    private Object sv_combination_mastcode;
    private boolean sv_is_packing;//是否标记为打包商品
    private double sv_packing_unitprice;//打包单价
    private Object kitchenPrinter;//打印机列表
    private Object sv_printer_ip;
    private Object sv_printer_port;
    private int sv_is_rouse;
    private boolean sv_is_cross_food;
    private int sv_shop_cart_state;
    private boolean sv_shop_cart_is_active;
    private double sv_product_unitprice;
    private double sv_product_total_money;
    private double sv_original_product_price;//商品原价 价格
    private double product_price;//商品价格

    private int sv_order_product_data_type;//标明是获取的购物车中的数据还是存储在数据中的数据
    private int sv_product_print_status;//打印状态
    private int sv_return_status;//退货状态
    private double sv_product_old_num;//商品原始数量
    /**
     * No rule here makes sv_select_count plus sv_select_remaining equal sv_product_old_num. For
     * example, 2 selected of 5 gives 3 remaining only if the caller sets it so.
     */
    private double sv_select_count;//选中的数量
    private double sv_select_remaining;//剩余可选数量
    private Object sv_select_date;
    private boolean sv_is_select;//是否选中

    private Object sv_iemi_no_used;
    private double product_total_bak;

    private int sv_order_list_id;//订单详情id

    private double sv_taste_total_money;//口味单品总计

    /**
     * Per the field's own comment a product can have several tastes, so this single String may
     * hold more than one entry. Its format is not parsed or checked here.
     */
    private String sv_taste_money_detail;//该商品口味详情（可有多个）

    private int sv_without_list_id;//口味主表id（外键）
    private int sv_without_product_id;
    private double sv_product_tasteprice;
    private int operateType;
    private double sv_taste_single_money;//口味单品价格
    private Object cateringChargingJson;//收费项目集合

    private Object productTasteList;
    private Object stringProductTasteList;//JSON 口味集合

    private Object productTasteJson;

    /**
     * These four totals are independent fields. None of them is computed from the per-item prices
     * or quantities in this class.
     */
    private double productTasteTotalMoney;//商品口味总金额
    private double productChargingTotalMoney;//商品收费项目总金额
    private double productPackTotalMoney;//商品打包总金额
    private double productSpecTotalMoney;//商品规格总金额

    private Object sv_order_guid;

    //是否是赠品
    private boolean sv_product_is_give;
    //是否是套餐主表
    private boolean sv_product_is_package_main;
    //是否是套餐子表
    private boolean sv_product_is_package;
    //套餐主表id
    private int sv_product_package_id;
    //套餐详情json
    private Object sv_product_packageInfo_json;
    //套餐详情集合
    private Object packageProductList;
    //添加时间
    private String sv_creation_date;
    private int sv_created_by;
    private boolean sv_is_active;

    /**
     * This field has a setter but no getter in this class, so it can only be written through the
     * accessors here.
     */
    public void setPay_orderid(Object pay_orderid) {
      this.pay_orderid = pay_orderid;
    }


    public Object getPay_tradeno() {
      return pay_tradeno;
    }

    public void setPay_tradeno(Object pay_tradeno) {
      this.pay_tradeno = pay_tradeno;
    }

    public Object getPay_selOrderno() {
      return pay_selOrderno;
    }

    public void setPay_selOrderno(Object pay_selOrderno) {
      this.pay_selOrderno = pay_selOrderno;
    }

    public boolean isSv_isbook() {
      return sv_isbook;
    }

    public void setSv_isbook(boolean sv_isbook) {
      this.sv_isbook = sv_isbook;
    }

    public Object getSv_deliverTime() {
      return sv_deliverTime;
    }

    public void setSv_deliverTime(Object sv_deliverTime) {
      this.sv_deliverTime = sv_deliverTime;
    }

    public int getSv_online_pay_status() {
      return sv_online_pay_status;
    }

    public void setSv_online_pay_status(int sv_online_pay_status) {
      this.sv_online_pay_status = sv_online_pay_status;
    }

    public double getDeserved_amount() {
      return deserved_amount;
    }

    public void setDeserved_amount(double deserved_amount) {
      this.deserved_amount = deserved_amount;
    }

    public Object getProduct_percentagelist() {
      return product_percentagelist;
    }

    public void setProduct_percentagelist(Object product_percentagelist) {
      this.product_percentagelist = product_percentagelist;
    }

    public double getOrder_receivable_bak() {
      return order_receivable_bak;
    }

    public void setOrder_receivable_bak(double order_receivable_bak) {
      this.order_receivable_bak = order_receivable_bak;
    }

    public double getOrder_money_bak() {
      return order_money_bak;
    }

    public void setOrder_money_bak(double order_money_bak) {
      this.order_money_bak = order_money_bak;
    }

    public double getOrder_money2_bak() {
      return order_money2_bak;
    }

    public void setOrder_money2_bak(double order_money2_bak) {
      this.order_money2_bak = order_money2_bak;
    }

    public double getOrder_change_bak() {
      return order_change_bak;
    }

    public void setOrder_change_bak(double order_change_bak) {
      this.order_change_bak = order_change_bak;
    }

    public int getDeserved_bak() {
      return deserved_bak;
    }

    public void setDeserved_bak(int deserved_bak) {
      this.deserved_bak = deserved_bak;
    }

    public double getFree_change_bak() {
      return free_change_bak;
    }

    public void setFree_change_bak(double free_change_bak) {
      this.free_change_bak = free_change_bak;
    }

    public double getOrder_credit_bak() {
      return order_credit_bak;
    }

    public void setOrder_credit_bak(double order_credit_bak) {
      this.order_credit_bak = order_credit_bak;
    }

    public double getSv_product_num_bak() {
      return sv_product_num_bak;
    }

    public void setSv_product_num_bak(double sv_product_num_bak) {
      this.sv_product_num_bak = sv_product_num_bak;
    }

    public double getSv_give_change_bak() {
      return sv_give_change_bak;
    }

    public void setSv_give_change_bak(double sv_give_change_bak) {
      this.sv_give_change_bak = sv_give_change_bak;
    }

    public double getSv_o_profitamount_bak() {
      return sv_o_profitamount_bak;
    }

    public void setSv_o_profitamount_bak(double sv_o_profitamount_bak) {
      this.sv_o_profitamount_bak = sv_o_profitamount_bak;
    }

    public double getSv_taste_total_money_bak() {
      return sv_taste_total_money_bak;
    }

    public void setSv_taste_total_money_bak(double sv_taste_total_money_bak) {
      this.sv_taste_total_money_bak = sv_taste_total_money_bak;
    }

    public double getDeserved_cash_bak() {
      return deserved_cash_bak;
    }

    public void setDeserved_cash_bak(double deserved_cash_bak) {
      this.deserved_cash_bak = deserved_cash_bak;
    }

    public Object getSv_deliver_company() {
      return sv_deliver_company;
    }

    public void setSv_deliver_company(Object sv_deliver_company) {
      this.sv_deliver_company = sv_deliver_company;
    }

    public Object getSv_deliver_orderno() {
      return sv_deliver_orderno;
    }

    public void setSv_deliver_orderno(Object sv_deliver_orderno) {
      this.sv_deliver_orderno = sv_deliver_orderno;
    }

    public Object getSv_deliver_remark() {
      return sv_deliver_remark;
    }

    public void setSv_deliver_remark(Object sv_deliver_remark) {
      this.sv_deliver_remark = sv_deliver_remark;
    }

    public Object getSv_deliver_sender() {
      return sv_deliver_sender;
    }

    public void setSv_deliver_sender(Object sv_deliver_sender) {
      this.sv_deliver_sender = sv_deliver_sender;
    }

    public Object getSv_deliver_sendertel() {
      return sv_deliver_sendertel;
    }

    public void setSv_deliver_sendertel(Object sv_deliver_sendertel) {
      this.sv_deliver_sendertel = sv_deliver_sendertel;
    }

    public int getSv_product_type() {
      return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
      this.sv_product_type = sv_product_type;
    }

    /**
     * The sv_combo_item field is declared below its accessors. Java resolves fields at class
     * scope, so methods may use it regardless of order.
     */
    public boolean isSv_combo_item() {
      return sv_combo_item;
    }

    public void setSv_combo_item(boolean sv_combo_item) {
      this.sv_combo_item = sv_combo_item;
    }

    /**
     * 是否是套餐子项
     */
    private boolean sv_combo_item;

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public Object getWt_nober() {
      return wt_nober;
    }

    public void setWt_nober(Object wt_nober) {
      this.wt_nober = wt_nober;
    }

    public int getProduct_id() {
      return product_id;
    }

    public void setProduct_id(int product_id) {
      this.product_id = product_id;
    }

    public Object getSv_combination_mastcode() {
      return sv_combination_mastcode;
    }

    public void setSv_combination_mastcode(Object sv_combination_mastcode) {
      this.sv_combination_mastcode = sv_combination_mastcode;
    }

    public Object getProduct_name() {
      return product_name;
    }

    public void setProduct_name(Object product_name) {
      this.product_name = product_name;
    }

    public double getProduct_num() {
      return product_num;
    }

    public void setProduct_num(double product_num) {
      this.product_num = product_num;
    }

    public double getProduct_num_bak() {
      return product_num_bak;
    }

    public void setProduct_num_bak(double product_num_bak) {
      this.product_num_bak = product_num_bak;
    }

    public double getProduct_unitprice() {
      return product_unitprice;
    }

    public void setProduct_unitprice(double product_unitprice) {
      this.product_unitprice = product_unitprice;
    }

    public double getProduct_discount() {
      return product_discount;
    }

    public void setProduct_discount(double product_discount) {
      this.product_discount = product_discount;
    }

    public double getProduct_discount_new() {
      return product_discount_new;
    }

    public void setProduct_discount_new(double product_discount_new) {
      this.product_discount_new = product_discount_new;
    }

    public double getProduct_orig_discount() {
      return product_orig_discount;
    }

    public void setProduct_orig_discount(double product_orig_discount) {
      this.product_orig_discount = product_orig_discount;
    }

    public double getProduct_total() {
      return product_total;
    }

    public void setProduct_total(double product_total) {
      this.product_total = product_total;
    }


    public Object getProduct_nober() {
      return product_nober;
    }

    public void setProduct_nober(Object product_nober) {
      this.product_nober = product_nober;
    }

    public int getOrder_jifen() {
      return order_jifen;
    }

    public void setOrder_jifen(int order_jifen) {
      this.order_jifen = order_jifen;
    }

    public int getOrder_stutia() {
      return order_stutia;
    }

    public void setOrder_stutia(int order_stutia) {
      this.order_stutia = order_stutia;
    }

    public double getProduct_pleased() {
      return product_pleased;
    }

    public void setProduct_pleased(double product_pleased) {
      this.product_pleased = product_pleased;
    }

    public int getProduct_type() {
      return product_type;
    }

    public void setProduct_type(int product_type) {
      this.product_type = product_type;
    }

    public Object getDiscounttype() {
      return discounttype;
    }

    public void setDiscounttype(Object discounttype) {
      this.discounttype = discounttype;
    }

    public Object getSv_commissionemployes() {
      return sv_commissionemployes;
    }

    public void setSv_commissionemployes(Object sv_commissionemployes) {
      this.sv_commissionemployes = sv_commissionemployes;
    }

    public double getSv_p_weight() {
      return sv_p_weight;
    }

    public void setSv_p_weight(double sv_p_weight) {
      this.sv_p_weight = sv_p_weight;
    }

    public double getSv_p_weight_bak() {
      return sv_p_weight_bak;
    }

    public void setSv_p_weight_bak(double sv_p_weight_bak) {
      this.sv_p_weight_bak = sv_p_weight_bak;
    }

    public Object getSv_remark() {
      return sv_remark;
    }

    public void setSv_remark(Object sv_remark) {
      this.sv_remark = sv_remark;
    }

    public double getSv_p_profit() {
      return sv_p_profit;
    }

    public void setSv_p_profit(double sv_p_profit) {
      this.sv_p_profit = sv_p_profit;
    }

    public double getSv_p_profitamount() {
      return sv_p_profitamount;
    }

    public void setSv_p_profitamount(double sv_p_profitamount) {
      this.sv_p_profitamount = sv_p_profitamount;
    }

    public Object getSv_sys_ordernumber() {
      return sv_sys_ordernumber;
    }

    public void setSv_sys_ordernumber(Object sv_sys_ordernumber) {
      this.sv_sys_ordernumber = sv_sys_ordernumber;
    }

    /**
     * The getters and setters mirror the field names exactly, including underscores and casing. If
     * a field is renamed, rename its accessors with it so the pair still matches.
     */
    public String getSv_creation_date() {
      return sv_creation_date;
    }

    public void setSv_creation_date(String sv_creation_date) {
      this.sv_creation_date = sv_creation_date;
    }

    public int getSv_created_by() {
      return sv_created_by;
    }

    public void setSv_created_by(int sv_created_by) {
      this.sv_created_by = sv_created_by;
    }

    public boolean isSv_is_active() {
      return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
      this.sv_is_active = sv_is_active;
    }

    public int getSv_without_product_id() {
      return sv_without_product_id;
    }

    public void setSv_without_product_id(int sv_without_product_id) {
      this.sv_without_product_id = sv_without_product_id;
    }

    public double getSv_product_tasteprice() {
      return sv_product_tasteprice;
    }

    public void setSv_product_tasteprice(double sv_product_tasteprice) {
      this.sv_product_tasteprice = sv_product_tasteprice;
    }

    public Object getProductTasteList() {
      return productTasteList;
    }

    public void setProductTasteList(Object productTasteList) {
      this.productTasteList = productTasteList;
    }

    public Object getStringProductTasteList() {
      return stringProductTasteList;
    }

    public void setStringProductTasteList(Object stringProductTasteList) {
      this.stringProductTasteList = stringProductTasteList;
    }

    public Object getProductTasteJson() {
      return productTasteJson;
    }

    public void setProductTasteJson(Object productTasteJson) {
      this.productTasteJson = productTasteJson;
    }

    public Object getCateringChargingJson() {
      return cateringChargingJson;
    }

    public void setCateringChargingJson(Object cateringChargingJson) {
      this.cateringChargingJson = cateringChargingJson;
    }

    public int getSv_without_list_id() {
      return sv_without_list_id;
    }

    public void setSv_without_list_id(int sv_without_list_id) {
      this.sv_without_list_id = sv_without_list_id;
    }

    public double getSv_taste_total_money() {
      return sv_taste_total_money;
    }

    public void setSv_taste_total_money(double sv_taste_total_money) {
      this.sv_taste_total_money = sv_taste_total_money;
    }

    public String getSv_taste_money_detail() {
      return sv_taste_money_detail;
    }

    public void setSv_taste_money_detail(String sv_taste_money_detail) {
      this.sv_taste_money_detail = sv_taste_money_detail;
    }

    public int getSv_order_list_id() {
      return sv_order_list_id;
    }

    public void setSv_order_list_id(int sv_order_list_id) {
      this.sv_order_list_id = sv_order_list_id;
    }

    public double getProductTasteTotalMoney() {
      return productTasteTotalMoney;
    }

    public void setProductTasteTotalMoney(double productTasteTotalMoney) {
      this.productTasteTotalMoney = productTasteTotalMoney;
    }

    public double getProductChargingTotalMoney() {
      return productChargingTotalMoney;
    }

    public void setProductChargingTotalMoney(double productChargingTotalMoney) {
      this.productChargingTotalMoney = productChargingTotalMoney;
    }

    public double getProductPackTotalMoney() {
      return productPackTotalMoney;
    }

    public void setProductPackTotalMoney(double productPackTotalMoney) {
      this.productPackTotalMoney = productPackTotalMoney;
    }

    public double getProductSpecTotalMoney() {
      return productSpecTotalMoney;
    }

    public void setProductSpecTotalMoney(double productSpecTotalMoney) {
      this.productSpecTotalMoney = productSpecTotalMoney;
    }

    public boolean isWhetherAsCatering() {
      return whetherAsCatering;
    }

    public void setWhetherAsCatering(boolean whetherAsCatering) {
      this.whetherAsCatering = whetherAsCatering;
    }

    public Object getKitchenPrinter() {
      return kitchenPrinter;
    }

    public void setKitchenPrinter(Object kitchenPrinter) {
      this.kitchenPrinter = kitchenPrinter;
    }

    public boolean isSv_is_packing() {
      return sv_is_packing;
    }

    public void setSv_is_packing(boolean sv_is_packing) {
      this.sv_is_packing = sv_is_packing;
    }

    public double getSv_packing_unitprice() {
      return sv_packing_unitprice;
    }

    public void setSv_packing_unitprice(double sv_packing_unitprice) {
      this.sv_packing_unitprice = sv_packing_unitprice;
    }

    public boolean isSv_product_is_give() {
      return sv_product_is_give;
    }

    public void setSv_product_is_give(boolean sv_product_is_give) {
      this.sv_product_is_give = sv_product_is_give;
    }

    public boolean isSv_product_is_package() {
      return sv_product_is_package;
    }

    public void setSv_product_is_package(boolean sv_product_is_package) {
      this.sv_product_is_package = sv_product_is_package;
    }

    public boolean isSv_product_is_package_main() {
      return sv_product_is_package_main;
    }

    public void setSv_product_is_package_main(boolean sv_product_is_package_main) {
      this.sv_product_is_package_main = sv_product_is_package_main;
    }

    public int getSv_product_package_id() {
      return sv_product_package_id;
    }

    public void setSv_product_package_id(int sv_product_package_id) {
      this.sv_product_package_id = sv_product_package_id;
    }

    public Object getSv_product_packageInfo_json() {
      return sv_product_packageInfo_json;
    }

    public void setSv_product_packageInfo_json(Object sv_product_packageInfo_json) {
      this.sv_product_packageInfo_json = sv_product_packageInfo_json;
    }

    public Object getPackageProductList() {
      return packageProductList;
    }

    public void setPackageProductList(Object packageProductList) {
      this.packageProductList = packageProductList;
    }

    public Object getSv_printer_ip() {
      return sv_printer_ip;
    }

    public void setSv_printer_ip(Object sv_printer_ip) {
      this.sv_printer_ip = sv_printer_ip;
    }

    public Object getSv_printer_port() {
      return sv_printer_port;
    }

    public void setSv_printer_port(Object sv_printer_port) {
      this.sv_printer_port = sv_printer_port;
    }

    public int getSv_is_rouse() {
      return sv_is_rouse;
    }

    public void setSv_is_rouse(int sv_is_rouse) {
      this.sv_is_rouse = sv_is_rouse;
    }

    public boolean isSv_is_cross_food() {
      return sv_is_cross_food;
    }

    public void setSv_is_cross_food(boolean sv_is_cross_food) {
      this.sv_is_cross_food = sv_is_cross_food;
    }

    public int getSv_shop_cart_state() {
      return sv_shop_cart_state;
    }

    public void setSv_shop_cart_state(int sv_shop_cart_state) {
      this.sv_shop_cart_state = sv_shop_cart_state;
    }

    public double getSv_product_unitprice() {
      return sv_product_unitprice;
    }

    public void setSv_product_unitprice(double sv_product_unitprice) {
      this.sv_product_unitprice = sv_product_unitprice;
    }

    public double getSv_product_total_money() {
      return sv_product_total_money;
    }

    public void setSv_product_total_money(double sv_product_total_money) {
      this.sv_product_total_money = sv_product_total_money;
    }

    public boolean isSv_shop_cart_is_active() {
      return sv_shop_cart_is_active;
    }

    public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
      this.sv_shop_cart_is_active = sv_shop_cart_is_active;
    }

    public int getOperateType() {
      return operateType;
    }

    public void setOperateType(int operateType) {
      this.operateType = operateType;
    }

    public double getSv_taste_single_money() {
      return sv_taste_single_money;
    }

    public void setSv_taste_single_money(double sv_taste_single_money) {
      this.sv_taste_single_money = sv_taste_single_money;
    }

    public double getSv_original_product_price() {
      return sv_original_product_price;
    }

    public void setSv_original_product_price(double sv_original_product_price) {
      this.sv_original_product_price = sv_original_product_price;
    }

    public double getProduct_price() {
      return product_price;
    }

    public void setProduct_price(double product_price) {
      this.product_price = product_price;
    }

    public int getSv_order_product_data_type() {
      return sv_order_product_data_type;
    }

    public void setSv_order_product_data_type(int sv_order_product_data_type) {
      this.sv_order_product_data_type = sv_order_product_data_type;
    }

    public int getSv_product_print_status() {
      return sv_product_print_status;
    }

    public void setSv_product_print_status(int sv_product_print_status) {
      this.sv_product_print_status = sv_product_print_status;
    }

    public int getSv_return_status() {
      return sv_return_status;
    }

    public void setSv_return_status(int sv_return_status) {
      this.sv_return_status = sv_return_status;
    }

    public double getSv_product_old_num() {
      return sv_product_old_num;
    }

    public void setSv_product_old_num(double sv_product_old_num) {
      this.sv_product_old_num = sv_product_old_num;
    }

    public Object getSv_iemi_no_used() {
      return sv_iemi_no_used;
    }

    public void setSv_iemi_no_used(Object sv_iemi_no_used) {
      this.sv_iemi_no_used = sv_iemi_no_used;
    }

    public double getProduct_total_bak() {
      return product_total_bak;
    }

    public void setProduct_total_bak(double product_total_bak) {
      this.product_total_bak = product_total_bak;
    }

    public Object getSv_order_guid() {
      return sv_order_guid;
    }

    public void setSv_order_guid(Object sv_order_guid) {
      this.sv_order_guid = sv_order_guid;
    }

    /**
     * A double, so fractional selections such as 0.5 are representable. Nothing here rejects
     * values larger than sv_product_old_num or below zero.
     */
    public double getSv_select_count() {
      return sv_select_count;
    }

    public void setSv_select_count(double sv_select_count) {
      this.sv_select_count = sv_select_count;
    }

    public double getSv_select_remaining() {
      return sv_select_remaining;
    }

    public void setSv_select_remaining(double sv_select_remaining) {
      this.sv_select_remaining = sv_select_remaining;
    }

    public Object getSv_select_date() {
      return sv_select_date;
    }

    public void setSv_select_date(Object sv_select_date) {
      this.sv_select_date = sv_select_date;
    }

    /**
     * Not derived from sv_select_count, so the flag can be true while the count is 0, or the
     * reverse, unless callers set both.
     */
    public boolean isSv_is_select() {
      return sv_is_select;
    }

    public void setSv_is_select(boolean sv_is_select) {
      this.sv_is_select = sv_is_select;
    }

  }


}
