package com.torvito.total.model.entity;

/**
 * Outer holder that declares nothing of its own; all row data lives in the nested DataDTO.
 */
public class NewAutoDinner {

        /**
         * One product row with pricing, order and member data. It is static, so a row can be built
         * without an outer instance. Every accessor copies the value in or out unchanged, with no
         * check, rounding or conversion, so any range rule has to be kept by the callers.
         */
        public static class DataDTO {
        /**
         * Fields that are never assigned keep the Java defaults: 0 for int, 0.0 for double, false
         * for boolean and null for Object and String. A reader cannot tell an absent value from a
         * real zero or false.
         */
        private int sv_shop_cart_state;
        /**
         * Money is held as binary double, so sums can drift. For example, 0.1 + 0.2 gives
         * 0.30000000000000004, so round before comparing or printing totals.
         */
        private double sv_product_unitprice;
        private double sv_product_total_money;
        private boolean sv_shop_cart_is_active;
        private int operateType;//更改价格方式
        private double sv_taste_single_money;
        private double sv_original_product_price;
        private int sv_order_product_data_type;//判断菜品状态
        private int sv_product_print_status;
        private int sv_return_status;//退菜
        /**
         * Held as int, so only whole quantities fit here.
         */
        private int sv_product_old_num;//修改产品数量之前的老数量，
        private int product_single_untprice;
        private String sv_catering_grade;
        private int sv_new_Cateringtastetype;//修改后是否显示口味，
        /**
         * Each Object field keeps whatever runtime type was stored in it. Check the type before
         * casting, and expect null when nothing was set.
         */
        private Object sv_iemi_no_used;//用于激活的 imei
        private Object sv_order_guid;//用于订单的 Guid
        private Object sv_serialnumber;//售后单号
        private Object userecord_id;//申请单id
        private Object sv_uit_cache_name;//退货备注
        private int sv_versionid;
        private Object sv_mp_id;//供应商id
        private Object sv_mpd_id;//供应商入库商品明细id
        private Object sv_product_sales_type;//商品销售类型
        private int cnum;
        private Object p_validity_date;
        /**
         * Also an int, so only whole counts survive a backup into this field.
         */
        private int product_total_bak;//服务更改数量时用到
        private int product_activity_price;
        private Object sv_activity_depict;
        private Object sv_newspec_money;
        private int sv_activity_type;
        private Object sv_order_product_id;
        private Object sv_order_product_source_id;
        private int sv_depositorder_list_id;
        private int sv_order_list_id_new;
        private Object product_taste_money_detail;
        private Object product_percentagelist;
        private Object sv_preferential_data;
        private int sv_source_type;//用于购物车合并
        private int sv_micard_id;
        private Object order_operation_type;//订单参数  营销活动
        // 营销活动编号,用于满减等活动使用，  单品折扣也金额也是用的这个，
        // 暂时只用于满减活动已经单品折扣，单品赠送等在其他字段
        private Object sv_biz_username;//小秘书信息
        private int sv_integral_now;//mi_amount
        private Object antiSettleOrderId;//判断是复制的
        private int more_barcode_id;//通过号码牌调用扫码，多条码之一
        private int sv_select_count;

        private Object sv_select_date;
        private int sv_select_remaining;

        /**
         * Starts false, so a fresh row counts as not selected until this is set.
         */
        private boolean sv_is_select;//点菜界面被选中标识   中餐
        private int sv_product_extend_id;       //      sv_product_relation id
        private Object sv_qr_code_image_path;

        private Object sv_product_attr_data;
        /**
         * An int flag rather than a boolean; it reads 0 when never set.
         */
        private int sv_is_combination;      //是否是套餐

        private Object combination;
        private Object more_barcode;
        private Object sv_p_barcode;
        private int producttype_id;
        private Object sv_p_name;
        private int productcategory_id;
        private double sv_p_unitprice;
        private double sv_p_unitprice_org;//原始售价
        private double sv_p_originalprice;
        private double sv_distributionprice;
        private double sv_purchaseprice;
        private double sv_p_storage;
        private String sv_p_specs;
        private String sv_p_adddate;
        private Object sv_p_remark;
        private Object sv_p_images;
        private Object sv_p_discount;
        private Object sv_us_name;
        private Object consumeusername;
        private Object memberuserid;
        private Object memberuserName;
        private int productsubcategory_id;
        private boolean sv_p_isonlypoint;
        private int  sv_p_status;
        private Object sv_p_unit;
        private Object sv_pc_name;
        private double sv_p_minunitprice;
        private double sv_p_mindiscount;
        private double sv_p_memberprice;
        private Object sv_cheprod_datenum;
        private Object sv_cheprod_datetime;
        private Object sv_cheprod_operator;
        private String sv_p_images2;
        private Object sv_p_imagesList;
        /**
         * Like every boolean here, this reads false unless it is set, so a row shows as hidden and
         * not recommended by default.
         */
        private boolean sv_whether_show;
        private boolean sv_is_recommend;
        private Object sv_move_p_name;
        private double sv_move_p_unitprice;
        private int sv_move_freight;
        private Object sv_move_p_details;
        private int product_price;
        private Object sv_pt_name;
        private Object sv_psc_name;
        private Object sv_p_expirationdate;
        private Object customFieldList;
        private Object attributedetail_id;
        private Object productMoreSpecs;
        private boolean sv_is_morespecs;
        private Object deleteRelation_id;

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

        /**
         * Stored as given. Setting the unit price or a quantity never updates this total, so
         * callers must recompute it themselves.
         */
        public void setSv_product_total_money(double sv_product_total_money) {
            this.sv_product_total_money = sv_product_total_money;
        }

        /**
         * The is prefix makes java.beans introspection report this boolean property as
         * sv_shop_cart_is_active. The leading S of Sv_ is lower-cased because only the first
         * character is a capital. The same holds for every isSv_ getter below.
         */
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

        /**
         * Independent of sv_product_unitprice; neither setter changes the other, so both must be
         * written when a price is edited.
         */
        public void setSv_original_product_price(double sv_original_product_price) {
            this.sv_original_product_price = sv_original_product_price;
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

        public int getSv_product_old_num() {
            return sv_product_old_num;
        }

        /**
         * Overwrites the earlier count with no link to any other quantity field, so callers must
         * write it before they change the current count.
         */
        public void setSv_product_old_num(int sv_product_old_num) {
            this.sv_product_old_num = sv_product_old_num;
        }

        public String getSv_catering_grade() {
            return sv_catering_grade;
        }

        public void setSv_catering_grade(String sv_catering_grade) {
            this.sv_catering_grade = sv_catering_grade;
        }

        public Object getSv_iemi_no_used() {
            return sv_iemi_no_used;
        }

        public void setSv_iemi_no_used(Object sv_iemi_no_used) {
            this.sv_iemi_no_used = sv_iemi_no_used;
        }

        public int getProduct_total_bak() {
            return product_total_bak;
        }

        /**
         * Plain overwrite; any value saved here earlier is lost.
         */
        public void setProduct_total_bak(int product_total_bak) {
            this.product_total_bak = product_total_bak;
        }

        public Object getSv_order_guid() {
            return sv_order_guid;
        }

        public void setSv_order_guid(Object sv_order_guid) {
            this.sv_order_guid = sv_order_guid;
        }

        public Object getSv_serialnumber() {
            return sv_serialnumber;
        }

        public void setSv_serialnumber(Object sv_serialnumber) {
            this.sv_serialnumber = sv_serialnumber;
        }

        public Object getUserecord_id() {
            return userecord_id;
        }

        public void setUserecord_id(Object userecord_id) {
            this.userecord_id = userecord_id;
        }

        public Object getSv_uit_cache_name() {
            return sv_uit_cache_name;
        }

        public void setSv_uit_cache_name(Object sv_uit_cache_name) {
            this.sv_uit_cache_name = sv_uit_cache_name;
        }

        public int getSv_versionid() {
            return sv_versionid;
        }

        public void setSv_versionid(int sv_versionid) {
            this.sv_versionid = sv_versionid;
        }

        public int getSv_new_Cateringtastetype() {
            return sv_new_Cateringtastetype;
        }

        public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
            this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
        }

        public int getProduct_single_untprice() {
            return product_single_untprice;
        }

        public void setProduct_single_untprice(int product_single_untprice) {
            this.product_single_untprice = product_single_untprice;
        }

        public Object getSv_mp_id() {
            return sv_mp_id;
        }

        public void setSv_mp_id(Object sv_mp_id) {
            this.sv_mp_id = sv_mp_id;
        }

        public Object getSv_mpd_id() {
            return sv_mpd_id;
        }

        public void setSv_mpd_id(Object sv_mpd_id) {
            this.sv_mpd_id = sv_mpd_id;
        }

        public Object getSv_product_sales_type() {
            return sv_product_sales_type;
        }

        public void setSv_product_sales_type(Object sv_product_sales_type) {
            this.sv_product_sales_type = sv_product_sales_type;
        }

        public int getProduct_activity_price() {
            return product_activity_price;
        }

        public void setProduct_activity_price(int product_activity_price) {
            this.product_activity_price = product_activity_price;
        }

        public Object getSv_activity_depict() {
            return sv_activity_depict;
        }

        public void setSv_activity_depict(Object sv_activity_depict) {
            this.sv_activity_depict = sv_activity_depict;
        }

        public Object getSv_newspec_money() {
            return sv_newspec_money;
        }

        public void setSv_newspec_money(Object sv_newspec_money) {
            this.sv_newspec_money = sv_newspec_money;
        }

        public int getSv_activity_type() {
            return sv_activity_type;
        }

        public void setSv_activity_type(int sv_activity_type) {
            this.sv_activity_type = sv_activity_type;
        }

        public Object getSv_order_product_id() {
            return sv_order_product_id;
        }

        public void setSv_order_product_id(Object sv_order_product_id) {
            this.sv_order_product_id = sv_order_product_id;
        }

        public Object getSv_order_product_source_id() {
            return sv_order_product_source_id;
        }

        public void setSv_order_product_source_id(Object sv_order_product_source_id) {
            this.sv_order_product_source_id = sv_order_product_source_id;
        }

        public int getSv_depositorder_list_id() {
            return sv_depositorder_list_id;
        }

        public void setSv_depositorder_list_id(int sv_depositorder_list_id) {
            this.sv_depositorder_list_id = sv_depositorder_list_id;
        }

        public int getCnum() {
            return cnum;
        }

        public void setCnum(int cnum) {
            this.cnum = cnum;
        }

        public Object getP_validity_date() {
            return p_validity_date;
        }

        public void setP_validity_date(Object p_validity_date) {
            this.p_validity_date = p_validity_date;
        }

        public int getSv_order_list_id_new() {
            return sv_order_list_id_new;
        }

        public void setSv_order_list_id_new(int sv_order_list_id_new) {
            this.sv_order_list_id_new = sv_order_list_id_new;
        }

        public Object getProduct_taste_money_detail() {
            return product_taste_money_detail;
        }

        public void setProduct_taste_money_detail(Object product_taste_money_detail) {
            this.product_taste_money_detail = product_taste_money_detail;
        }

        public Object getProduct_percentagelist() {
            return product_percentagelist;
        }

        public void setProduct_percentagelist(Object product_percentagelist) {
            this.product_percentagelist = product_percentagelist;
        }

        public Object getSv_preferential_data() {
            return sv_preferential_data;
        }

        public void setSv_preferential_data(Object sv_preferential_data) {
            this.sv_preferential_data = sv_preferential_data;
        }

        public int getSv_source_type() {
            return sv_source_type;
        }

        public void setSv_source_type(int sv_source_type) {
            this.sv_source_type = sv_source_type;
        }

        public int getSv_micard_id() {
            return sv_micard_id;
        }

        public void setSv_micard_id(int sv_micard_id) {
            this.sv_micard_id = sv_micard_id;
        }

        public Object getOrder_operation_type() {
            return order_operation_type;
        }

        public void setOrder_operation_type(Object order_operation_type) {
            this.order_operation_type = order_operation_type;
        }

        public Object getSv_biz_username() {
            return sv_biz_username;
        }

        public void setSv_biz_username(Object sv_biz_username) {
            this.sv_biz_username = sv_biz_username;
        }

        public int getSv_integral_now() {
            return sv_integral_now;
        }

        public void setSv_integral_now(int sv_integral_now) {
            this.sv_integral_now = sv_integral_now;
        }

        public Object getAntiSettleOrderId() {
            return antiSettleOrderId;
        }

        public void setAntiSettleOrderId(Object antiSettleOrderId) {
            this.antiSettleOrderId = antiSettleOrderId;
        }

        public int getMore_barcode_id() {
            return more_barcode_id;
        }

        public void setMore_barcode_id(int more_barcode_id) {
            this.more_barcode_id = more_barcode_id;
        }

        public int getSv_select_count() {
            return sv_select_count;
        }

        public void setSv_select_count(int sv_select_count) {
            this.sv_select_count = sv_select_count;
        }

        public Object getSv_select_date() {
            return sv_select_date;
        }

        public void setSv_select_date(Object sv_select_date) {
            this.sv_select_date = sv_select_date;
        }

        public int getSv_select_remaining() {
            return sv_select_remaining;
        }

        public void setSv_select_remaining(int sv_select_remaining) {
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

        public void setSv_p_unitprice(int unitprice) {
            this.sv_p_unitprice = unitprice;
        }

        public double getSv_p_unitprice_org() {
            return sv_p_unitprice_org;
        }

        /**
         * Independent of sv_p_unitprice and sv_p_originalprice; setting one never changes the
         * others.
         */
        public void setSv_p_unitprice_org(double sv_p_unitprice_org) {
            this.sv_p_unitprice_org = sv_p_unitprice_org;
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

        public String getSv_p_specs() {
            return sv_p_specs;
        }

        public void setSv_p_specs(String sv_p_specs) {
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

        public Object getSv_p_discount() {
            return sv_p_discount;
        }

        public void setSv_p_discount(Object sv_p_discount) {
            this.sv_p_discount = sv_p_discount;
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

        public Object getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(Object sv_p_unit) {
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

        public Object getSv_p_mindiscount() {
            return sv_p_mindiscount;
        }

        public void setSv_p_mindiscount(double sv_p_mindiscount) {
            this.sv_p_mindiscount = sv_p_mindiscount;
        }

        public double getSv_p_memberprice() {
            return sv_p_memberprice;
        }

        /**
         * Kept apart from the unit and minimum prices; no accessor compares this price with them
         * or caps it.
         */
        public void setSv_p_memberprice(double sv_p_memberprice) {
            this.sv_p_memberprice = sv_p_memberprice;
        }

        public Object getSv_cheprod_datenum() {
            return sv_cheprod_datenum;
        }

        public void setSv_cheprod_datenum(Object sv_cheprod_datenum) {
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

        public int getSv_move_freight() {
            return sv_move_freight;
        }

        public void setSv_move_freight(int sv_move_freight) {
            this.sv_move_freight = sv_move_freight;
        }

        public Object getSv_move_p_details() {
            return sv_move_p_details;
        }

        public void setSv_move_p_details(Object sv_move_p_details) {
            this.sv_move_p_details = sv_move_p_details;
        }

        public int getProduct_price() {
            return product_price;
        }

        public void setProduct_price(int product_price) {
            this.product_price = product_price;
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

        /**
         * Takes any object, including null; the list type is not enforced here.
         */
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

        /**
         * Only a flag. Setting it does not fill productMoreSpecs, and clearing it does not empty
         * that field.
         */
        public void setSv_is_morespecs(boolean sv_is_morespecs) {
            this.sv_is_morespecs = sv_is_morespecs;
        }

        public Object getDeleteRelation_id() {
            return deleteRelation_id;
        }

        public void setDeleteRelation_id(Object deleteRelation_id) {
            this.deleteRelation_id = deleteRelation_id;
        }
    }
    }
