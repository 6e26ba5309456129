package com.torvito.total.model.entity;

/**
 * Order response; ValuesBean and its nested PrlistBean hold order line-item fields
 * and their accessors.
 */
public class RespondOrder {

    /**
     * Field names keep their underscores and mixed case exactly. Name-based property mapping
     * depends on that spelling, so renaming a field or accessor changes the property it binds to.
     */
    public static class ValuesBean {
        /**
         * Object-typed fields carry no type rule of their own. Whatever value was stored comes
         * back as is, so callers must check the runtime type before casting.
         */
        private Object cateringChargingJson;
        private Object combination;
        private Object kitchenPrinter;
        private Object more_barcode;
        private int operateType;
        private String order_datetime;
        private Object packageProductList;
        /**
         * Money and quantity fields are binary doubles. Sums such as 0.1 + 0.2 give
         * 0.30000000000000004 rather than 0.3, so round before comparing or displaying.
         */
        private double productChargingTotalMoney;
        private double productPackTotalMoney;
        private double productSpecTotalMoney;
        private Object productTasteJson;
        private Object productTasteList;
        private double productTasteTotalMoney;
        /**
         * Primitive fields default to 0, 0.0 or false when never set. An absent value therefore
         * cannot be told apart from a real zero or false.
         */
        private double product_price;
        private double product_total_bak;
        private int productcategory_id;
        private int producttype_id;
        private Object stringProductTasteList;
        private Object sv_catering_grade;
        private int sv_created_by;
        private String sv_creation_date;
        private double sv_distributionprice;
        private Object sv_iemi_no_used;
        private boolean sv_is_active;
        private int sv_is_combination;
        private boolean sv_is_cross_food;
        private boolean sv_is_packing;
        private int sv_is_rouse;
        private boolean sv_is_select;
        private Object sv_order_guid;
        private int sv_order_list_id;
        private int sv_order_product_data_type;
        private double sv_original_product_price;
        /**
         * Here the barcode is typed Object, while the same-named field in PrlistBean is a String.
         * Values moved between the two need a conversion.
         */
        private Object sv_p_barcode;
        private Object sv_p_name;
        private double sv_p_originalprice;
        private double sv_p_profit;
        private double sv_p_profitamount;
        private double sv_p_storage;
        private double sv_p_unitprice;
        private double sv_p_weight;
        private double sv_p_weight_bak;
        private double sv_packing_unitprice;
        private Object sv_printer_ip;
        private Object sv_printer_port;
        private Object sv_product_attr_data;
        private int sv_product_extend_id;
        private boolean sv_product_is_give;
        private boolean sv_product_is_package;
        private boolean sv_product_is_package_main;
        private double sv_product_old_num;
        private Object sv_product_packageInfo_json;
        private int sv_product_package_id;
        private int sv_product_print_status;
        private double sv_product_tasteprice;
        private double sv_product_total_money;
        private double sv_product_unitprice;
        private double sv_purchaseprice;
        private Object sv_qr_code_image_path;
        private Object sv_remark;
        private int sv_return_status;
        private double sv_select_count;
        private Object sv_select_date;
        private double sv_select_remaining;
        private boolean sv_shop_cart_is_active;
        private int sv_shop_cart_state;
        private int sv_shop_user_id;
        private Object sv_sys_ordernumber;
        private String sv_taste_money_detail;
        private double sv_taste_single_money;
        private double sv_taste_total_money;
        private int sv_without_list_id;
        private int sv_without_product_id;
        private boolean whetherAsCatering;

        /**
         * Line-item bean that repeats most ValuesBean fields. Its accessors do plain reads and
         * writes with no validation, copying or cross-field checks.
         */
        public static class PrlistBean {

            private double product_total_bak;
            private Object sv_order_guid;
            private boolean sv_is_packing;
            private double sv_packing_unitprice;
            private boolean whetherAsCatering;
            private int producttype_id;
            /**
             * Typed String, so a stored barcode reads back without a cast, unlike the Object-typed
             * fields around it.
             */
            private String sv_p_barcode;
            private Object sv_p_name;
            private double sv_p_unitprice;
            private double sv_p_originalprice;
            private double sv_distributionprice;
            private double sv_purchaseprice;
            private double sv_p_storage;
            private Object sv_p_specs;
            private int sv_is_combination;
            private Object combination;
            /**
             * Declared as Object, so it may hold one value, a collection, or null. Callers must
             * inspect it before use.
             */
            private Object more_barcode;                // 多条码
            private Object sv_product_attr_data;

            /**
             * Kept separately from sv_original_product_price below. Nothing here keeps the two in
             * step, so changing one leaves the other as it was.
             */
            private double product_price;//当前菜品价格

            private double sv_original_product_price; // 商品原价
            private double sv_taste_single_money; // 口味加钱钱数
            private int sv_return_status;
            private int sv_product_print_status;
            /**
             * Stored as a double, not an int, so fractional counts such as weighed amounts fit
             * here.
             */
            private double sv_product_old_num;
            private int operateType; // 操作类型
            private int sv_order_product_data_type;
            private boolean sv_is_active; // 是否有效的

            private Object sv_select_date;
            private double sv_select_remaining;
            private double sv_select_count;
            private boolean sv_is_select;
            private Object sv_qr_code_image_path;
            private int sv_product_extend_id;

            private boolean sv_product_is_give;
            private boolean sv_product_is_package;
            private boolean sv_product_is_package_main;
            /**
             * Left at 0 when never set. A 0 here cannot be told apart from a real package id of 0.
             */
            private int sv_product_package_id;             //套餐ID
            private Object sv_product_packageInfo_json;
            private Object packageProductList;
            private double sv_product_total_money;
            private double sv_product_unitprice; //菜品单价
            private int sv_shop_user_id;
            private int sv_shop_cart_state;
            private boolean sv_shop_cart_is_active;
            private int sv_is_rouse;
            private boolean sv_is_cross_food;
            /**
             * The printer IP is a String while the port is an Object. They are set independently,
             * and nothing checks that both are present.
             */
            private String sv_printer_ip;
            private Object sv_printer_port;

            private Object kitchenPrinter;

            private Object sv_sys_ordernumber;

            private String sv_creation_date;
            /**
             * Dates are kept as plain Strings. No parsing or format check happens here, so any
             * text is accepted.
             */
            private String order_datetime; //	订单时间
            private int sv_created_by;

            /**
             * The weight and its base value (sv_p_weight_bak) are independent doubles. Neither
             * setter updates the other.
             */
            private double sv_p_weight;              //称重重量
            private double sv_p_profit;
            private double sv_p_profitamount;

            private double sv_p_weight_bak;     //称重基数值

            private Object sv_remark;                // 菜品备注

            private Object productTasteJson;

            // 口味数据列表
            private Object productTasteList;

            private Object stringProductTasteList;

            // 口味的总金额
            private double productTasteTotalMoney;

            private double productPackTotalMoney;//套餐钱数

            private double productSpecTotalMoney;//规格费用

            private double productChargingTotalMoney;// 收费项钱数

            private Object cateringChargingJson;//当前单品已选收费项列表

            private int sv_without_product_id;

            private int sv_without_list_id;

            /**
             * The total and its breakdown string (sv_taste_money_detail) are stored separately. A
             * setter on one does not recompute the other, so update both together.
             */
            private double sv_taste_total_money;//购物车中口味费用

            private String sv_taste_money_detail;//购物车中口味费用的分解

            private int sv_order_list_id;

            private Object sv_iemi_no_used;

            private Object sv_catering_grade;

            private int productcategory_id;

            private double sv_product_tasteprice;

            /**
             * Accessors follow the JavaBean get/set naming on the exact field name. The property
             * seen by reflection-based tools is "order_datetime".
             */
            public String getOrder_datetime() {
                return order_datetime;
            }

            public void setOrder_datetime(String order_datetime) {
                this.order_datetime = order_datetime;
            }

            public double getSv_p_weight() {
                return sv_p_weight;
            }

            /**
             * Accepts any double, including negative values and NaN. No range is enforced here.
             */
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

            /**
             * Boolean accessors use the "is" prefix. Bean introspection therefore reports the
             * property as "sv_is_active", with no "get" form.
             */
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

            /**
             * Returns the stored reference itself, not a copy. Changes made through the returned
             * object are visible to every other holder of it.
             */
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

            /**
             * Any object may be stored, including null. A later reader gets back exactly what was
             * set.
             */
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

            /**
             * Reads the stored figure only. It is not recomputed from the taste list or the
             * single-taste amount.
             */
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

            /**
             * This flag is independent of sv_is_cross_food and the other catering-related fields.
             * Setting it changes nothing else.
             */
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

            /**
             * Returns 0 when no package id was set, the Java default for int.
             */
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

            /**
             * May return null when no IP was ever set, since String fields start as null.
             */
            public String getSv_printer_ip() {
                return sv_printer_ip;
            }

            public void setSv_printer_ip(String sv_printer_ip) {
                this.sv_printer_ip = sv_printer_ip;
            }

            public Object getSv_printer_port() {
                return sv_printer_port;
            }

            public void setSv_printer_port(Object sv_printer_port) {
                this.sv_printer_port = sv_printer_port;
            }

            /**
             * An int flag. The allowed values are not checked here, so any int is kept.
             */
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

            public int getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(int sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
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

            /**
             * Returns the stored total, not a product of price and quantity. Keeping it consistent
             * with the unit price and count is up to the caller.
             */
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

            /**
             * The single-taste amount is stored apart from sv_taste_total_money. Changing it does
             * not update the total.
             */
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

            /**
             * Double-valued, so fractional quantities are kept without truncation.
             */
            public double getSv_product_old_num() {
                return sv_product_old_num;
            }

            public void setSv_product_old_num(double sv_product_old_num) {
                this.sv_product_old_num = sv_product_old_num;
            }

            public Object getSv_catering_grade() {
                return sv_catering_grade;
            }

            public void setSv_catering_grade(Object sv_catering_grade) {
                this.sv_catering_grade = sv_catering_grade;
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

            public double getSv_select_count() {
                return sv_select_count;
            }

            public void setSv_select_count(double sv_select_count) {
                this.sv_select_count = sv_select_count;
            }

            public Object getSv_select_date() {
                return sv_select_date;
            }

            public void setSv_select_date(Object sv_select_date) {
                this.sv_select_date = sv_select_date;
            }

            public double getSv_select_remaining() {
                return sv_select_remaining;
            }

            public void setSv_select_remaining(double sv_select_remaining) {
                this.sv_select_remaining = sv_select_remaining;
            }

            public boolean isSv_is_select() {
                return sv_is_select;
            }

            public void setSv_is_select(boolean sv_is_select) {
                this.sv_is_select = sv_is_select;
            }

            public int getSv_product_extend_id() {
                return sv_product_extend_id;
            }

            public void setSv_product_extend_id(int sv_product_extend_id) {
                this.sv_product_extend_id = sv_product_extend_id;
            }

            public Object getSv_qr_code_image_path() {
                return sv_qr_code_image_path;
            }

            public void setSv_qr_code_image_path(Object sv_qr_code_image_path) {
                this.sv_qr_code_image_path = sv_qr_code_image_path;
            }

            public Object getSv_product_attr_data() {
                return sv_product_attr_data;
            }

            public void setSv_product_attr_data(Object sv_product_attr_data) {
                this.sv_product_attr_data = sv_product_attr_data;
            }

            /**
             * Int-typed, although a paired Object field (combination) holds related data. The two
             * are set independently.
             */
            public int getSv_is_combination() {
                return sv_is_combination;
            }

            public void setSv_is_combination(int sv_is_combination) {
                this.sv_is_combination = sv_is_combination;
            }

            public Object getCombination() {
                return combination;
            }

            public void setCombination(Object combination) {
                this.combination = combination;
            }

            public Object getMore_barcode() {
                return more_barcode;
            }

            public void setMore_barcode(Object more_barcode) {
                this.more_barcode = more_barcode;
            }

            /**
             * The String-typed barcode accessor. A null return means nothing was set.
             */
            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public int getProducttype_id() {
                return producttype_id;
            }

            public void setProducttype_id(int producttype_id) {
                this.producttype_id = producttype_id;
            }

            public Object getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(Object sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public int getProductcategory_id() {
                return productcategory_id;
            }

            public void setProductcategory_id(int productcategory_id) {
                this.productcategory_id = productcategory_id;
            }

            /**
             * Unit price, original price, distribution, purchase and member prices are all
             * independent doubles. No ordering between them (for example, price at least the
             * minimum price) is enforced here.
             */
            public double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public double getSv_distributionprice() {
                return sv_distributionprice;
            }

            public void setSv_distributionprice(double sv_distributionprice) {
                this.sv_distributionprice = sv_distributionprice;
            }

            public double getSv_purchaseprice() {
                return sv_purchaseprice;
            }

            public void setSv_purchaseprice(double sv_purchaseprice) {
                this.sv_purchaseprice = sv_purchaseprice;
            }

            public double getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(double sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public Object getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(Object sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public String getSv_p_adddate() {
                return sv_p_adddate;
            }

            public void setSv_p_adddate(String sv_p_adddate) {
                this.sv_p_adddate = sv_p_adddate;
            }

            public String getSv_p_remark() {
                return sv_p_remark;
            }

            public void setSv_p_remark(String sv_p_remark) {
                this.sv_p_remark = sv_p_remark;
            }

            public Object getSv_p_images() {
                return sv_p_images;
            }

            public void setSv_p_images(Object sv_p_images) {
                this.sv_p_images = sv_p_images;
            }

            public double getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(double sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }

            public Object getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(Object sv_us_name) {
                this.sv_us_name = sv_us_name;
            }

            public Object getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(Object consumeusername) {
                this.consumeusername = consumeusername;
            }

            public Object getMemberuserid() {
                return memberuserid;
            }

            public void setMemberuserid(Object memberuserid) {
                this.memberuserid = memberuserid;
            }

            public Object getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(Object memberuserName) {
                this.memberuserName = memberuserName;
            }

            public int getProductsubcategory_id() {
                return productsubcategory_id;
            }

            public void setProductsubcategory_id(int productsubcategory_id) {
                this.productsubcategory_id = productsubcategory_id;
            }

            public boolean isSv_p_isonlypoint() {
                return sv_p_isonlypoint;
            }

            public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
                this.sv_p_isonlypoint = sv_p_isonlypoint;
            }

            public int getSv_p_status() {
                return sv_p_status;
            }

            public void setSv_p_status(int sv_p_status) {
                this.sv_p_status = sv_p_status;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            public Object getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(Object sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public double getSv_p_minunitprice() {
                return sv_p_minunitprice;
            }

            public void setSv_p_minunitprice(double sv_p_minunitprice) {
                this.sv_p_minunitprice = sv_p_minunitprice;
            }

            public double getSv_p_mindiscount() {
                return sv_p_mindiscount;
            }

            public void setSv_p_mindiscount(double sv_p_mindiscount) {
                this.sv_p_mindiscount = sv_p_mindiscount;
            }

            public double getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(double sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
            }
        }
    }


}
