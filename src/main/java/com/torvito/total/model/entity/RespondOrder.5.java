package com.torvito.total.model.entity;

/**
 * Top-level holder for an order response. Its own user_id is separate from the user_id inside each
 * ValuesBean, and neither is copied into the other here.
 */
public class RespondOrder {

    private String user_id;

    /**
     * One product or cart line. It is static, so instances can be created without a RespondOrder.
     * Field names are kept exactly as they stand, because any code that binds values by field name
     * depends on them.
     */
    public static class ValuesBean {

        /**
         * Fields typed as Object accept a value of any shape and start as null. Callers must check
         * for null and check the runtime type before casting.
         */
        private Object sv_p_barcode;
        private Object more_barcode;
        private Object combination;
        /**
         * Primitive fields start at 0 or false, so a value that was never set cannot be told apart
         * from a real zero or false.
         */
        private int producttype_id;
        private Object sv_p_name;
        private int productcategory_id;
        /**
         * Prices and amounts are doubles, so sums are not exact. For example, 0.1 + 0.2 gives
         * 0.30000000000000004, so totals should be compared with a tolerance rather than with ==.
         */
        private double sv_p_unitprice;
        private double sv_p_originalprice;
        private double sv_distributionprice;
        private double sv_purchaseprice;
        private double sv_p_storage;
        private Object sv_p_specs;
        private String sv_p_adddate;
        private Object sv_p_remark;
        private Object sv_p_images;
        private Object sv_p_imagesList;
        private String sv_p_images2;
        private double sv_p_discount;
        private String user_id;
        private Object sv_us_name;
        private Object consumeusername;
        private Object memberuserid;
        private Object memberuserName;
        private int productsubcategory_id;
        private boolean sv_p_isonlypoint;
        private int sv_p_status;
        private String sv_p_unit;
        private Object sv_pc_name;
        /**
         * Minimum unit price and minimum discount are only stored here. Nothing in this class
         * stops a lower price or discount from being set.
         */
        private double sv_p_minunitprice;
        private double sv_p_mindiscount;
        private double sv_p_memberprice;
        private int sv_cheprod_datenum;
        private Object sv_cheprod_datetime;
        private Object sv_cheprod_operator;
        private boolean whetherAsCatering;
        private Object kitchenPrinter;
        private Object sv_iemi_no_used;
        /**
         * Defaults to false, so an item counts as an ordinary item unless it is set explicitly.
         */
        private boolean sv_product_is_give; // 商品标签 是否是反促销赠送
        private int sv_product_package_id;
        private Object sv_product_packageInfo_json;
        private Object packageProductList;
        private Object sv_printer_ip;
        private Object sv_printer_port;
        private boolean sv_product_is_package;
        private boolean sv_product_is_package_main;
        private boolean sv_whether_show;
        private boolean sv_is_recommend;
        private Object sv_move_p_name;
        private double sv_move_p_unitprice;
        private double sv_move_freight;
        private Object sv_move_p_details;
        private Object sv_pt_name;
        private Object sv_psc_name;
        private Object sv_p_expirationdate;
        private Object customFieldList;
        private Object attributedetail_id;
        private Object productMoreSpecs;
        private boolean sv_is_morespecs;
        private Object deleteRelation_id;
        private Object productCustomdDetailList;
        private Object productTasteJson;
        private Object cateringChargingJson;
        private String sv_modification_date;
        private Object sv_modified_by;
        private double sv_p_total_weight;

        // 购物车信息
        private int sv_order_product_data_type;// 该字段 0是默认值(原始状态，下单、改单），1是取单
        /**
         * Starts at 0, the default print state, so a line is treated as normally printed until it
         * is marked as changed.
         */
        private int sv_product_print_status; // 0是默认打印，1是改单没打印，2是改单打印
        /**
         * Starts at 0 (no return). A value of 1 or 2 should go together with sv_product_old_num,
         * which records the quantity before the return.
         */
        private int sv_return_status; // 0 无退单，1是部分退，2是全部退
        /**
         * Quantity before any return. For example, 5 ordered with 2 returned keeps 5 here while
         * the return status becomes 1 (partial).
         */
        private double sv_product_old_num; // 未退之前的数量
        private double product_total_bak;
        private double product_price;
        private Object sv_order_guid; // 父订单号
        /**
         * Starts at 0 (normal). This is a cart-level return flag, kept separately from
         * sv_return_status.
         */
        private int sv_shop_cart_state; // 购物车状态 0是正常状态 1是退货
        private double sv_product_unitprice;
        private double sv_product_total_money;
        /**
         * Price captured before the item entered the cart, so later price changes on the line can
         * still be compared with it.
         */
        private double sv_original_product_price; //加入购物车之前商品原价
        /**
         * Per the field comments, the total covers every unit. For example, 1.5 per unit for 2
         * units gives 3.0, while sv_taste_single_money holds 1.5.
         */
        private double sv_taste_total_money;  // 当前商品配置总金额
        private String sv_taste_money_detail;  // 当前商品口味配置详情
        private double sv_taste_single_money; // 配置口味单个商品加价

        private Object sv_product_attr_data;
        private int sv_product_extend_id;
        private Object sv_qr_code_image_path;
        /**
         * Reservation count and remaining count are separate doubles. For example, 3 reserved with
         * 1 used leaves 2 remaining. The class does not keep the two in step.
         */
        private double sv_select_count; // 预约的数量
        private Object sv_select_date; // 预约的日期
        private double sv_select_remaining;// 预约剩余的数量
        /**
         * Starts at false, so an item can only be reserved once unless this is set.
         */
        private boolean sv_is_select;// 是否是可以多次预约商品
        private boolean sv_shop_cart_is_active;// 是否是当前活动
        /**
         * Starts at 0, so a bean that was never set reads as a new order rather than a change or a
         * return.
         */
        private int operateType;  // 0： 下单；1：改单； 2：退单；
        private double productChargingTotalMoney;
        /**
         * Covers all portions. For example, a packing fee of 2.0 for 3 portions gives 6.0, with
         * sv_packing_unitprice holding 2.0.
         */
        private double productPackTotalMoney; // 算当前商品操作打包费 多份的
        private double productSpecTotalMoney; // 算当前商品规格选择价格总和 多份的
        private double productTasteTotalMoney; //  口味总价

        // 组合商品专用
        private int sv_order_list_id; // 子商品id
        /**
         * Id needed when processing a return. A value of 0 means it was never set.
         */
        private int sv_without_list_id; // 退订单需要的id

        private int sv_is_rouse; // 选中状态
        private double sv_packing_unitprice; // 打包费
        private boolean sv_is_packing;

        /**
         * An int flag rather than a boolean: 1 marks a combination item, and any value other than
         * 1 does not.
         */
        private int sv_is_combination; //是否为组合商品 0是不是, 1是组合商品
        private boolean sv_is_cross_food; // 商品标签 是否是跨店商品

        /**
         * The accessors below store and return values as given. No accessor validates ranges or
         * nulls, and no accessor copies the value.
         */
        public Object getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(Object sv_p_barcode) {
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

        public Object getSv_p_remark() {
            return sv_p_remark;
        }

        public void setSv_p_remark(Object sv_p_remark) {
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

        /**
         * This is the line's own user_id, distinct from the field of the same name on
         * RespondOrder.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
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

        public int getSv_cheprod_datenum() {
            return sv_cheprod_datenum;
        }

        public void setSv_cheprod_datenum(int sv_cheprod_datenum) {
            this.sv_cheprod_datenum = sv_cheprod_datenum;
        }

        public Object getSv_cheprod_datetime() {
            return sv_cheprod_datetime;
        }

        public void setSv_cheprod_datetime(Object sv_cheprod_datetime) {
            this.sv_cheprod_datetime = sv_cheprod_datetime;
        }

        public Object getSv_cheprod_operator() {
            return sv_cheprod_operator;
        }

        public void setSv_cheprod_operator(Object sv_cheprod_operator) {
            this.sv_cheprod_operator = sv_cheprod_operator;
        }

        public String getSv_p_images2() {
            return sv_p_images2;
        }

        public void setSv_p_images2(String sv_p_images2) {
            this.sv_p_images2 = sv_p_images2;
        }

        public Object getSv_p_imagesList() {
            return sv_p_imagesList;
        }

        public void setSv_p_imagesList(Object sv_p_imagesList) {
            this.sv_p_imagesList = sv_p_imagesList;
        }

        public boolean isSv_whether_show() {
            return sv_whether_show;
        }

        public void setSv_whether_show(boolean sv_whether_show) {
            this.sv_whether_show = sv_whether_show;
        }

        public boolean isSv_is_recommend() {
            return sv_is_recommend;
        }

        public void setSv_is_recommend(boolean sv_is_recommend) {
            this.sv_is_recommend = sv_is_recommend;
        }

        public Object getSv_move_p_name() {
            return sv_move_p_name;
        }

        public void setSv_move_p_name(Object sv_move_p_name) {
            this.sv_move_p_name = sv_move_p_name;
        }

        public double getSv_move_p_unitprice() {
            return sv_move_p_unitprice;
        }

        public void setSv_move_p_unitprice(double sv_move_p_unitprice) {
            this.sv_move_p_unitprice = sv_move_p_unitprice;
        }

        public double getSv_move_freight() {
            return sv_move_freight;
        }

        public void setSv_move_freight(double sv_move_freight) {
            this.sv_move_freight = sv_move_freight;
        }

        public Object getSv_move_p_details() {
            return sv_move_p_details;
        }

        public void setSv_move_p_details(Object sv_move_p_details) {
            this.sv_move_p_details = sv_move_p_details;
        }

        public Object getSv_pt_name() {
            return sv_pt_name;
        }

        public void setSv_pt_name(Object sv_pt_name) {
            this.sv_pt_name = sv_pt_name;
        }

        public Object getSv_psc_name() {
            return sv_psc_name;
        }

        public void setSv_psc_name(Object sv_psc_name) {
            this.sv_psc_name = sv_psc_name;
        }

        public Object getSv_p_expirationdate() {
            return sv_p_expirationdate;
        }

        public void setSv_p_expirationdate(Object sv_p_expirationdate) {
            this.sv_p_expirationdate = sv_p_expirationdate;
        }

        public Object getCustomFieldList() {
            return customFieldList;
        }

        public void setCustomFieldList(Object customFieldList) {
            this.customFieldList = customFieldList;
        }

        public Object getAttributedetail_id() {
            return attributedetail_id;
        }

        public void setAttributedetail_id(Object attributedetail_id) {
            this.attributedetail_id = attributedetail_id;
        }

        public Object getProductMoreSpecs() {
            return productMoreSpecs;
        }

        public void setProductMoreSpecs(Object productMoreSpecs) {
            this.productMoreSpecs = productMoreSpecs;
        }

        public boolean isSv_is_morespecs() {
            return sv_is_morespecs;
        }

        public void setSv_is_morespecs(boolean sv_is_morespecs) {
            this.sv_is_morespecs = sv_is_morespecs;
        }

        public Object getDeleteRelation_id() {
            return deleteRelation_id;
        }

        public void setDeleteRelation_id(Object deleteRelation_id) {
            this.deleteRelation_id = deleteRelation_id;
        }

        public Object getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        public void setProductCustomdDetailList(Object productCustomdDetailList) {
            this.productCustomdDetailList = productCustomdDetailList;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public Object getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(Object sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public double getSv_p_total_weight() {
            return sv_p_total_weight;
        }

        public void setSv_p_total_weight(double sv_p_total_weight) {
            this.sv_p_total_weight = sv_p_total_weight;
        }

        public Object getMore_barcode() {
            return more_barcode;
        }

        public void setMore_barcode(Object more_barcode) {
            this.more_barcode = more_barcode;
        }

        public Object getCombination() {
            return combination;
        }

        public void setCombination(Object combination) {
            this.combination = combination;
        }

        public int getSv_is_combination() {
            return sv_is_combination;
        }

        public void setSv_is_combination(int sv_is_combination) {
            this.sv_is_combination = sv_is_combination;
        }

        public Object getSv_qr_code_image_path() {
            return sv_qr_code_image_path;
        }

        public void setSv_qr_code_image_path(Object sv_qr_code_image_path) {
            this.sv_qr_code_image_path = sv_qr_code_image_path;
        }

        public int getSv_product_extend_id() {
            return sv_product_extend_id;
        }

        public void setSv_product_extend_id(int sv_product_extend_id) {
            this.sv_product_extend_id = sv_product_extend_id;
        }

        public Object getSv_product_attr_data() {
            return sv_product_attr_data;
        }

        public void setSv_product_attr_data(Object sv_product_attr_data) {
            this.sv_product_attr_data = sv_product_attr_data;
        }

        public boolean isSv_is_cross_food() {
            return sv_is_cross_food;
        }

        public void setSv_is_cross_food(boolean sv_is_cross_food) {
            this.sv_is_cross_food = sv_is_cross_food;
        }

        public boolean isSv_product_is_give() {
            return sv_product_is_give;
        }

        public void setSv_product_is_give(boolean sv_product_is_give) {
            this.sv_product_is_give = sv_product_is_give;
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

        public Object getSv_order_guid() {
            return sv_order_guid;
        }

        public void setSv_order_guid(Object sv_order_guid) {
            this.sv_order_guid = sv_order_guid;
        }

        public double getProduct_total_bak() {
            return product_total_bak;
        }

        public void setProduct_total_bak(double product_total_bak) {
            this.product_total_bak = product_total_bak;
        }

        public Object getSv_iemi_no_used() {
            return sv_iemi_no_used;
        }

        public void setSv_iemi_no_used(Object sv_iemi_no_used) {
            this.sv_iemi_no_used = sv_iemi_no_used;
        }

        /**
         * Read together with sv_return_status. A value is only meaningful once the item has been
         * partly or fully returned.
         */
        public double getSv_product_old_num() {
            return sv_product_old_num;
        }

        public void setSv_product_old_num(double sv_product_old_num) {
            this.sv_product_old_num = sv_product_old_num;
        }

        public int getSv_return_status() {
            return sv_return_status;
        }

        public void setSv_return_status(int sv_return_status) {
            this.sv_return_status = sv_return_status;
        }

        public int getSv_product_print_status() {
            return sv_product_print_status;
        }

        public void setSv_product_print_status(int sv_product_print_status) {
            this.sv_product_print_status = sv_product_print_status;
        }

        public int getSv_order_product_data_type() {
            return sv_order_product_data_type;
        }

        public void setSv_order_product_data_type(int sv_order_product_data_type) {
            this.sv_order_product_data_type = sv_order_product_data_type;
        }

        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
            this.product_price = product_price;
        }

        public double getSv_original_product_price() {
            return sv_original_product_price;
        }

        public void setSv_original_product_price(double sv_original_product_price) {
            this.sv_original_product_price = sv_original_product_price;
        }

        public double getSv_taste_single_money() {
            return sv_taste_single_money;
        }

        public void setSv_taste_single_money(double sv_taste_single_money) {
            this.sv_taste_single_money = sv_taste_single_money;
        }

        /**
         * Expected values are 0 (place order), 1 (change order) and 2 (return). The setter accepts
         * any int.
         */
        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public boolean isSv_shop_cart_is_active() {
            return sv_shop_cart_is_active;
        }

        public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
            this.sv_shop_cart_is_active = sv_shop_cart_is_active;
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

        public int getSv_shop_cart_state() {
            return sv_shop_cart_state;
        }

        /**
         * Expected values are 0 (normal) and 1 (return). Other ints are stored unchanged.
         */
        public void setSv_shop_cart_state(int sv_shop_cart_state) {
            this.sv_shop_cart_state = sv_shop_cart_state;
        }

        public int getSv_is_rouse() {
            return sv_is_rouse;
        }

        /**
         * Selection state stored as an int. The setter accepts any int.
         */
        public void setSv_is_rouse(int sv_is_rouse) {
            this.sv_is_rouse = sv_is_rouse;
        }

        public String getSv_taste_money_detail() {
            return sv_taste_money_detail;
        }

        public void setSv_taste_money_detail(String sv_taste_money_detail) {
            this.sv_taste_money_detail = sv_taste_money_detail;
        }

        public double getSv_taste_total_money() {
            return sv_taste_total_money;
        }

        public void setSv_taste_total_money(double sv_taste_total_money) {
            this.sv_taste_total_money = sv_taste_total_money;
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

        public boolean isSv_is_packing() {
            return sv_is_packing;
        }

        public void setSv_is_packing(boolean sv_is_packing) {
            this.sv_is_packing = sv_is_packing;
        }

        /**
         * Fee for one unit. Use productPackTotalMoney for the amount across several portions.
         */
        public double getSv_packing_unitprice() {
            return sv_packing_unitprice;
        }

        public void setSv_packing_unitprice(double sv_packing_unitprice) {
            this.sv_packing_unitprice = sv_packing_unitprice;
        }

        public boolean isSv_product_is_package() {
            return sv_product_is_package;
        }

        public void setSv_product_is_package(boolean sv_product_is_package) {
            this.sv_product_is_package = sv_product_is_package;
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

        public boolean isSv_product_is_package_main() {
            return sv_product_is_package_main;
        }

        public void setSv_product_is_package_main(boolean sv_product_is_package_main) {
            this.sv_product_is_package_main = sv_product_is_package_main;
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

        public Object getKitchenPrinter() {
            return kitchenPrinter;
        }

        public void setKitchenPrinter(Object kitchenPrinter) {
            this.kitchenPrinter = kitchenPrinter;
        }

        public boolean isWhetherAsCatering() {
            return whetherAsCatering;
        }

        public void setWhetherAsCatering(boolean whetherAsCatering) {
            this.whetherAsCatering = whetherAsCatering;
        }

        public Object getCateringChargingJson() {
            return cateringChargingJson;
        }

        public void setCateringChargingJson(Object cateringChargingJson) {
            this.cateringChargingJson = cateringChargingJson;
        }

        public void setProductTasteJson(Object productTasteJson) {
            this.productTasteJson = productTasteJson;
        }

        public int getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(int sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }
    }
}
