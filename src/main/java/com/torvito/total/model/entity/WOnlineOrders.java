/*
 * Plain mutable data holder in three nested levels, with no logic of its own. The outer object
 * carries status flags, error fields and session or operator details. Its values field points to a
 * ValuesBean holding paging counts, a money total and a list of DataListBean rows. Each row
 * carries one order's amounts, delivery, contact, coupon and state fields. No method computes,
 * validates or links anything: every getter returns its field and every setter overwrites it. All
 * three classes implement Serializable, and the two nested ones are static, so a row or a
 * ValuesBean can be built and serialized without an enclosing instance.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that id, and previously serialized copies then fail to read back
 * with an InvalidClassException.
 */
public class WOnlineOrders implements Serializable {

    /**
     * errmsg holds an int while errorCode holds a String. Nothing ties either of them to succeed,
     * so each must be read and set on its own.
     */
    private int errmsg;
    private String errorCode;
    /**
     * succeed, succeeMsg and ValuesBean.success are three separate flags. Setting one never
     * changes the others, so a true succeed here says nothing about values.success.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as raw text. Nothing in this class parses it or checks its format, so ordering or
     * arithmetic on it needs parsing by the caller.
     */
    private String msgTime;
    /**
     * Null until setValues is called. On a fresh object, getValues().getDataList() therefore
     * throws a NullPointerException rather than returning an empty list.
     */
    private ValuesBean values;
    private String result;
    private String orderInfo;
    private String software_versionid;
    /**
     * Like every boolean field here, this reads false until it is set, so an unset flag cannot be
     * told apart from an explicit false.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * Primitive int fields default to 0 and cannot hold null. An id that was never set therefore
     * reads the same as an explicit id of 0.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    /**
     * user_id is a String while sv_d_user_id below is an int. The two are stored independently,
     * and no conversion or consistency check exists between them.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private String order_number;
    private String operatingPlatform;
    private String systemName;
    private String sv_app_version;
    private String sv_employee_name;
    /**
     * As an int this holds values only up to 2,147,483,647. A count in milliseconds, for example
     * 1,700,000,000,000, would not fit and would have to be cut down before setJwtcreated accepts
     * it.
     */
    private int jwtcreated; // 时间戳
    private int sv_d_user_id;

    /**
     * The accessors below each read or replace exactly one field, with no copying, null check or
     * range check. A setter called with null simply stores null for the next getter to return.
     */
    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * Returns the same ValuesBean instance that is held, not a copy. Changes made through the
     * returned object are seen by every later getValues call on this object.
     */
    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * Under JavaBeans naming, the getter isIs_firstlogin maps to the property name is_firstlogin.
     * isIs_SalesclerkLogin likewise maps to is_SalesclerkLogin. Renaming a field or its accessor
     * changes the property name that introspection-based tools see.
     */
    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public String getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(String lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(String operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSv_app_version() {
        return sv_app_version;
    }

    public void setSv_app_version(String sv_app_version) {
        this.sv_app_version = sv_app_version;
    }

    public String getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(String sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
    }

    public int getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(int jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    public int getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(int sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * Serializing the outer object also serializes this bean, which works because it implements
     * Serializable. The List object stored in dataList must itself be a Serializable
     * implementation, such as ArrayList, or writing fails with a NotSerializableException.
     */
    public static class ValuesBean implements Serializable {

        private boolean success;
        private String msg;
        /**
         * total, page, pageCount and pageSize are stored independently and none is derived from
         * the others. With total 45 and pageSize 20, pageCount stays at whatever was last set,
         * which is 0 if it was never set, rather than becoming 3.
         */
        private int total;
        /**
         * Stored as a binary double, so decimal amounts are approximations. For example, adding
         * 0.1 and 0.2 gives 0.30000000000000004. The same holds for every double money field in
         * DataListBean.
         */
        private double totalMoney;
        /**
         * This String and the dataList list below are unrelated fields. Setting one leaves the
         * other untouched, and nothing parses this text into DataListBean rows.
         */
        private String allDataList;
        private int pageCount;
        private int page;
        private int pageSize;
        /**
         * Shares its name with the outer class's values field but has a different type.
         * WOnlineOrders.getValues returns a ValuesBean, while getValues here returns a String.
         */
        private String values;
        /**
         * Null until setDataList is called, so iterating it on a fresh bean throws a
         * NullPointerException.
         */
        private List<DataListBean> dataList;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getAllDataList() {
            return allDataList;
        }

        public void setAllDataList(String allDataList) {
            this.allDataList = allDataList;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }

        /**
         * Returns the stored list itself. Adding or removing elements through the returned list
         * changes this bean's contents directly.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Keeps the caller's list reference as given. Later changes the caller makes to that list
         * show up here too.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Holds one element of dataList. Being a static nested class, it keeps no reference back
         * to the ValuesBean that lists it, so a row read on its own does not know which page it
         * came from.
         */
        public static class DataListBean implements Serializable {

            private String user_id;
            private String member_id;
            private String sv_order_number;
            private String order_payment;
            private String sv_order_adddate;
            private String sv_order_remarks;
            /**
             * order_discount, sv_price_total, order_receivable, sv_coupon_money, sv_prduct_freight
             * and sv_member_discount are independent doubles. Nothing here recomputes one from
             * another: with sv_price_total 100 and sv_coupon_money 10, order_receivable keeps
             * whatever value it was given.
             */
            private double order_discount;
            private double sv_price_total;
            /**
             * order_state, sv_delivery_status, sv_return_state, sv_applicatio_state and
             * sv_operator_type are bare ints. No constants in this class give the numbers a
             * meaning, and 0 is both the unset default and a storable value.
             */
            private int order_state;
            /**
             * A double, so fractional quantities such as 1.5 are held exactly as given.
             */
            private double sv_product_num;
            private int sv_shop_user_id;
            private int sv_receipt_id;//收货地址id
            private int sv_shipping_methods;//配送
            private double sv_prduct_freight;//运费
            private int sv_coupon_id;//优惠券
            private int sv_coupon_type;
            private String sv_coupon_name;
            private double sv_coupon_money;
            private int sv_delivery_status;
            private double order_receivable;
            private String sv_contact_name;
            private String sv_contact_phone;
            private String sv_contact_address;
            private String shipmentsnumber;
            /**
             * The time fields from here through sv_receiving_time, and sv_order_adddate above, are
             * plain Strings. Nothing checks their format or their order, so a finish time earlier
             * than the delivery time is stored unchanged.
             */
            private String sv_delivery_time;
            private String sv_billoflading;
            private String sv_finish_time;
            private String sv_shop_delivery_time;
            private String sv_receiving_time;
            /**
             * The province, city, district and street parts are kept in separate fields. Nothing
             * in this class joins them into one address.
             */
            private String province_name;
            private String city_name;
            private String district_name;
            private String sv_receipt_address;
            private String sv_receipt_name;
            private String sv_receipt_phone;
            /**
             * Because the field name starts with get, its accessors are getGetShopAddress and
             * setGetShopAddress. The JavaBeans property name is therefore getShopAddress.
             */
            private String getShopAddress;
            /**
             * Stored as a single String, not a list. Any per-item detail it carries stays as
             * unparsed text here.
             */
            private String productList;
            private boolean sv_is_active;
            private String sv_pickup_user_id;
            /**
             * sv_merchant_deleted and sv_customer_deleted are separate flags. Setting one leaves
             * the other as it was, so a row can be marked deleted by either side alone or by both.
             */
            private boolean sv_merchant_deleted;
            private boolean sv_customer_deleted;
            private int sv_operator_type;
            private String sv_modification_date;
            private String sv_modified_by;
            private double sv_member_discount;
            private int sv_table_id;
            private String sv_catering_grade;
            private int sv_person_num;
            private int sv_record_id;
            private int sv_return_state;
            private int sv_applicatio_state; // 申请退单状态
            private String sv_deliver_company; // 物流公司
            private String sv_deliver_orderno; // 物流单号
            private String sv_deliver_sender; // 寄件人姓名
            private String sv_deliver_sendertel; // 寄件人电话
            private String sv_deliver_remark; // 备注
            private int sv_deliver_companyid;
            private int sv_move_order_id;

            /**
             * The accessors for sv_move_order_id come first, although the field is declared last.
             * Accessor order in the source has no effect on behaviour.
             */
            public int getSv_move_order_id() {
                return sv_move_order_id;
            }

            public void setSv_move_order_id(int sv_move_order_id) {
                this.sv_move_order_id = sv_move_order_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getSv_order_number() {
                return sv_order_number;
            }

            public void setSv_order_number(String sv_order_number) {
                this.sv_order_number = sv_order_number;
            }

            public String getOrder_payment() {
                return order_payment;
            }

            public void setOrder_payment(String order_payment) {
                this.order_payment = order_payment;
            }

            public String getSv_order_adddate() {
                return sv_order_adddate;
            }

            public void setSv_order_adddate(String sv_order_adddate) {
                this.sv_order_adddate = sv_order_adddate;
            }

            public String getSv_order_remarks() {
                return sv_order_remarks;
            }

            public void setSv_order_remarks(String sv_order_remarks) {
                this.sv_order_remarks = sv_order_remarks;
            }

            public double getOrder_discount() {
                return order_discount;
            }

            public void setOrder_discount(double order_discount) {
                this.order_discount = order_discount;
            }

            public double getSv_price_total() {
                return sv_price_total;
            }

            public void setSv_price_total(double sv_price_total) {
                this.sv_price_total = sv_price_total;
            }

            public int getOrder_state() {
                return order_state;
            }

            public void setOrder_state(int order_state) {
                this.order_state = order_state;
            }

            public double getSv_product_num() {
                return sv_product_num;
            }

            public void setSv_product_num(double sv_product_num) {
                this.sv_product_num = sv_product_num;
            }

            public int getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(int sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
            }

            public int getSv_receipt_id() {
                return sv_receipt_id;
            }

            public void setSv_receipt_id(int sv_receipt_id) {
                this.sv_receipt_id = sv_receipt_id;
            }

            public int getSv_shipping_methods() {
                return sv_shipping_methods;
            }

            public void setSv_shipping_methods(int sv_shipping_methods) {
                this.sv_shipping_methods = sv_shipping_methods;
            }

            public double getSv_prduct_freight() {
                return sv_prduct_freight;
            }

            public void setSv_prduct_freight(double sv_prduct_freight) {
                this.sv_prduct_freight = sv_prduct_freight;
            }

            public int getSv_coupon_id() {
                return sv_coupon_id;
            }

            public void setSv_coupon_id(int sv_coupon_id) {
                this.sv_coupon_id = sv_coupon_id;
            }

            public int getSv_coupon_type() {
                return sv_coupon_type;
            }

            public void setSv_coupon_type(int sv_coupon_type) {
                this.sv_coupon_type = sv_coupon_type;
            }

            public String getSv_coupon_name() {
                return sv_coupon_name;
            }

            public void setSv_coupon_name(String sv_coupon_name) {
                this.sv_coupon_name = sv_coupon_name;
            }

            public double getSv_coupon_money() {
                return sv_coupon_money;
            }

            public void setSv_coupon_money(double sv_coupon_money) {
                this.sv_coupon_money = sv_coupon_money;
            }

            public int getSv_delivery_status() {
                return sv_delivery_status;
            }

            public void setSv_delivery_status(int sv_delivery_status) {
                this.sv_delivery_status = sv_delivery_status;
            }

            public double getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(double order_receivable) {
                this.order_receivable = order_receivable;
            }

            public String getSv_contact_name() {
                return sv_contact_name;
            }

            public void setSv_contact_name(String sv_contact_name) {
                this.sv_contact_name = sv_contact_name;
            }

            public String getSv_contact_phone() {
                return sv_contact_phone;
            }

            public void setSv_contact_phone(String sv_contact_phone) {
                this.sv_contact_phone = sv_contact_phone;
            }

            public String getSv_contact_address() {
                return sv_contact_address;
            }

            public void setSv_contact_address(String sv_contact_address) {
                this.sv_contact_address = sv_contact_address;
            }

            public String getShipmentsnumber() {
                return shipmentsnumber;
            }

            public void setShipmentsnumber(String shipmentsnumber) {
                this.shipmentsnumber = shipmentsnumber;
            }

            public String getSv_delivery_time() {
                return sv_delivery_time;
            }

            public void setSv_delivery_time(String sv_delivery_time) {
                this.sv_delivery_time = sv_delivery_time;
            }

            public String getSv_billoflading() {
                return sv_billoflading;
            }

            public void setSv_billoflading(String sv_billoflading) {
                this.sv_billoflading = sv_billoflading;
            }

            public String getSv_finish_time() {
                return sv_finish_time;
            }

            public void setSv_finish_time(String sv_finish_time) {
                this.sv_finish_time = sv_finish_time;
            }

            public String getSv_shop_delivery_time() {
                return sv_shop_delivery_time;
            }

            public void setSv_shop_delivery_time(String sv_shop_delivery_time) {
                this.sv_shop_delivery_time = sv_shop_delivery_time;
            }

            public String getSv_receiving_time() {
                return sv_receiving_time;
            }

            public void setSv_receiving_time(String sv_receiving_time) {
                this.sv_receiving_time = sv_receiving_time;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public void setDistrict_name(String district_name) {
                this.district_name = district_name;
            }

            public String getSv_receipt_address() {
                return sv_receipt_address;
            }

            public void setSv_receipt_address(String sv_receipt_address) {
                this.sv_receipt_address = sv_receipt_address;
            }

            public String getSv_receipt_name() {
                return sv_receipt_name;
            }

            public void setSv_receipt_name(String sv_receipt_name) {
                this.sv_receipt_name = sv_receipt_name;
            }

            public String getSv_receipt_phone() {
                return sv_receipt_phone;
            }

            public void setSv_receipt_phone(String sv_receipt_phone) {
                this.sv_receipt_phone = sv_receipt_phone;
            }

            public String getGetShopAddress() {
                return getShopAddress;
            }

            public void setGetShopAddress(String getShopAddress) {
                this.getShopAddress = getShopAddress;
            }

            public String getProductList() {
                return productList;
            }

            public void setProductList(String productList) {
                this.productList = productList;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public String getSv_pickup_user_id() {
                return sv_pickup_user_id;
            }

            public void setSv_pickup_user_id(String sv_pickup_user_id) {
                this.sv_pickup_user_id = sv_pickup_user_id;
            }

            public boolean isSv_merchant_deleted() {
                return sv_merchant_deleted;
            }

            public void setSv_merchant_deleted(boolean sv_merchant_deleted) {
                this.sv_merchant_deleted = sv_merchant_deleted;
            }

            public boolean isSv_customer_deleted() {
                return sv_customer_deleted;
            }

            public void setSv_customer_deleted(boolean sv_customer_deleted) {
                this.sv_customer_deleted = sv_customer_deleted;
            }

            public int getSv_operator_type() {
                return sv_operator_type;
            }

            public void setSv_operator_type(int sv_operator_type) {
                this.sv_operator_type = sv_operator_type;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public String getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(String sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public double getSv_member_discount() {
                return sv_member_discount;
            }

            public void setSv_member_discount(double sv_member_discount) {
                this.sv_member_discount = sv_member_discount;
            }

            public int getSv_table_id() {
                return sv_table_id;
            }

            public void setSv_table_id(int sv_table_id) {
                this.sv_table_id = sv_table_id;
            }

            public String getSv_catering_grade() {
                return sv_catering_grade;
            }

            public void setSv_catering_grade(String sv_catering_grade) {
                this.sv_catering_grade = sv_catering_grade;
            }

            public int getSv_person_num() {
                return sv_person_num;
            }

            public void setSv_person_num(int sv_person_num) {
                this.sv_person_num = sv_person_num;
            }

            public int getSv_record_id() {
                return sv_record_id;
            }

            public void setSv_record_id(int sv_record_id) {
                this.sv_record_id = sv_record_id;
            }

            public int getSv_return_state() {
                return sv_return_state;
            }

            public void setSv_return_state(int sv_return_state) {
                this.sv_return_state = sv_return_state;
            }

            public int getSv_applicatio_state() {
                return sv_applicatio_state;
            }

            public void setSv_applicatio_state(int sv_applicatio_state) {
                this.sv_applicatio_state = sv_applicatio_state;
            }

            public String getSv_deliver_company() {
                return sv_deliver_company;
            }

            public void setSv_deliver_company(String sv_deliver_company) {
                this.sv_deliver_company = sv_deliver_company;
            }

            public String getSv_deliver_orderno() {
                return sv_deliver_orderno;
            }

            public void setSv_deliver_orderno(String sv_deliver_orderno) {
                this.sv_deliver_orderno = sv_deliver_orderno;
            }

            public String getSv_deliver_sender() {
                return sv_deliver_sender;
            }

            public void setSv_deliver_sender(String sv_deliver_sender) {
                this.sv_deliver_sender = sv_deliver_sender;
            }

            public String getSv_deliver_sendertel() {
                return sv_deliver_sendertel;
            }

            public void setSv_deliver_sendertel(String sv_deliver_sendertel) {
                this.sv_deliver_sendertel = sv_deliver_sendertel;
            }

            public String getSv_deliver_remark() {
                return sv_deliver_remark;
            }

            public void setSv_deliver_remark(String sv_deliver_remark) {
                this.sv_deliver_remark = sv_deliver_remark;
            }

            /**
             * Like the other id fields here, this reads 0 when unset. An unset company id
             * therefore cannot be told apart from an explicit 0, while the company name above
             * would read null.
             */
            public int getSv_deliver_companyid() {
                return sv_deliver_companyid;
            }

            public void setSv_deliver_companyid(int sv_deliver_companyid) {
                this.sv_deliver_companyid = sv_deliver_companyid;
            }
        }
    }
}
