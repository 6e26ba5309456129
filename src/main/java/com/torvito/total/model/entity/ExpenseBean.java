/*
 * Holds a four-level tree of plain data. ExpenseBean carries status flags, operator and session
 * identifiers, and one ValuesBean. ValuesBean carries paging counts, running totals and a list of
 * OrderListBean. Each OrderListBean carries order money, member, delivery and product fields, an
 * optional child of its own type and a list of PrlistBean; each PrlistBean carries per-product
 * fields, one SetupBeanX and a list of SvPImagesListBean. Every accessor only reads or writes its
 * own field, so no value is derived, checked or kept in step with another: what a caller sets is
 * exactly what it reads back. All classes implement Serializable, so the whole tree can be written
 * as one object graph.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the compiler's no-argument constructor leaves every int at 0,
 * every boolean at false and every reference, including values, at null. A reader therefore cannot
 * tell a field that was never set from one set to that default. No equals or hashCode is
 * overridden, so two instances with identical fields still compare unequal and both stay in a
 * HashSet. Without a declared serialVersionUID the runtime derives one from the class shape, so
 * adding, removing or retyping a field makes bytes written under the older shape fail to load with
 * InvalidClassException. No field is volatile and no method is synchronized, so an instance filled
 * on one thread and read on another needs a lock or another happens-before handoff.
 */
public class ExpenseBean implements Serializable {

    /**
     * errmsg is an int while errorCode beside it is a String. The setters write each one on its
     * own, so nothing keeps the two describing the same error, and an errmsg of 0 may mean either
     * an explicit 0 or a value never set.
     */
    private int errmsg;
    /**
     * Null until setErrorCode is called, so errorCode.equals(...) on a fresh instance throws
     * NullPointerException, while "x".equals(getErrorCode()) simply returns false.
     */
    private String errorCode;

    /**
     * succeed and succeeMsg are two unrelated primitive flags. Writing one never changes the
     * other, and both start false, so a freshly built instance reads as not succeeded until
     * setSucceed(true) runs.
     */
    private boolean succeed;
    /**
     * Read through isSucceeMsg; under JavaBeans naming the is-prefix accessor pair names the
     * property succeeMsg, which matches the field.
     */
    private boolean succeeMsg;

    /**
     * Kept as text with no parsing or format check, so any string, including an empty one or null,
     * is stored and returned unchanged; any time arithmetic has to parse it first.
     */
    private String msgTime;

    /**
     * The single ValuesBean under this object. It is null until set, so a chain like
     * getValues().getOrderList() throws NullPointerException unless each step is checked.
     */
    private ValuesBean values;

    /**
     * Plain text stored and returned as given, with no link to succeed or errmsg.
     */
    private String result;

    /**
     * orderInfo is free text and independent of the structured orderList held in values; setting
     * one leaves the other untouched.
     */
    private String orderInfo;
    /**
     * Held as a String, so comparing two values with compareTo is lexicographic: "10" sorts before
     * "9". Numeric ordering needs parsing by the caller.
     */
    private String software_versionid;


    /**
     * The accessors are isIs_firstlogin and setIs_firstlogin. JavaBeans introspection strips the
     * leading is of the getter and decapitalises the rest, so the doubled prefix yields the
     * property name is_firstlogin, the same as the field.
     */
    private boolean is_firstlogin;
    /**
     * order_operator here is text owned by the outer object; OrderListBean declares its own
     * order_operator, and nothing copies between them.
     */
    private String order_operator;
    /**
     * Same naming pattern as is_firstlogin: isIs_SalesclerkLogin yields the JavaBeans property
     * is_SalesclerkLogin.
     */
    private boolean is_SalesclerkLogin;
    /**
     * An int that reads 0 both when unset and when explicitly set to 0. Nothing ties it to
     * is_SalesclerkLogin, so the flag can be false while an id is present, or the reverse.
     */
    private int sp_salesclerkid;
    /**
     * Stored as an opaque String; the setter does no trimming or validation.
     */
    private String lpayorderid;
    /**
     * approve is text, not a boolean, so any test on it has to compare string content.
     */
    private String approve;
    /**
     * 用户Id
     */
    private String user_id;
    /**
     * A primitive boolean starting false; isShow_store_cashmoney exposes it as the JavaBeans
     * property show_store_cashmoney.
     */
    private boolean show_store_cashmoney;
    /**
     * 订单号
     */
    private String order_number;
    /**
     * operatingPlatform and systemName are independent strings. The systemName field is declared
     * after its accessors, which Java permits because member order in a class body does not affect
     * access.
     */
    private String operatingPlatform;

    public String getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(String operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    /**
     * Reads a field declared a few lines further down; declaration order has no effect on which
     * field is returned.
     */
    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * Backing field for getSystemName and setSystemName above, null until set.
     */
    private String systemName;

    /**
     * sv_employee_name and sv_app_version are opaque strings; neither is checked against
     * sv_d_user_id or each other.
     */
    private String sv_employee_name;

    private String sv_app_version;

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

    /**
     * jwtcreated is an int, so it holds at most 2147483647, and a larger value cannot be stored
     * without overflow.
     */
    private int jwtcreated;
    /**
     * sv_d_user_id is an int while user_id in this class is a String. Moving a value between them
     * needs an explicit conversion: Integer.parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private int sv_d_user_id;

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
     * Returns the int as stored; unlike getErrorCode it can never return null.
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
     * Returns the same ValuesBean instance that was passed to setValues, not a copy, so edits made
     * through the returned reference are visible through this object too.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Replaces the reference outright. Any earlier ValuesBean is no longer reachable from here,
     * and passing null clears it.
     */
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
     * A pure read of the primitive field with no side effects, so repeated calls always agree
     * until the setter runs.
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

    /**
     * isIs_SalesclerkLogin only reads the flag; it does not consult sp_salesclerkid.
     */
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

    /**
     * This user_id belongs to the outer object. OrderListBean and PrlistBean each declare their
     * own user_id, and nothing copies the value between levels.
     */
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

    /**
     * Separate from the order_number fields inside OrderListBean and PrlistBean; setting one never
     * sets the others.
     */
    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }


    /**
     * A static nested class, so it can be created and used without any ExpenseBean instance;
     * ExpenseBean links to it only through its values field. Its implicit no-argument constructor
     * leaves every count and total at 0 or 0.0 and orderList at null.
     */
    public static class ValuesBean implements Serializable {
        /**
         * "pageCount":1,"pageIndex":1,
         * "rowCount":65,
         * "productCount":805.3600000000013,
         * "totalAmount":278155.3199999998
         */

        private int pageCount;
        /**
         * pageIndex and pageCount are independent ints. Nothing checks that pageIndex is at least
         * 1 or at most pageCount, so an index past the last page is stored as given.
         */
        private int pageIndex;
        /**
         * rowCount is a double although it counts rows, so 65 reads back as 65.0. Using it as a
         * size or index needs a cast such as (int) getRowCount(), which drops any fraction.
         */
        private double rowCount;
        /**
         * The totals are binary doubles, so decimal amounts summed elsewhere can carry tails; for
         * example, 0.1 + 0.2 gives 0.30000000000000004. Rounding for display or exact comparison
         * is left to callers.
         */
        private double productCount;
        /**
         * totalAmount and totalAmount_bak are stored separately; neither setter writes the other.
         */
        private double totalAmount;
        /**
         * The _bak fields are separate storage. Setting productCount leaves productCount_bak
         * unchanged and the reverse, so code that wants both filled must call both setters.
         */
        private double productCount_bak;//商品数量合计 原始数据
        private double totalAmount_bak;//交易总额合计 原始数据
        /**
         * totareturn_money, return_count and return_number are three independent doubles.
         * return_count holds whole counts as doubles, so 3 reads back as 3.0.
         */
        private double totareturn_money;//返余总额合计
        private double return_count;//返余次数合计
        private double return_number;  //返余数量合计
        /**
         * Only _bak versions of these two amounts exist in this class; there is no un-suffixed
         * partner for either.
         */
        private double saleAmount_bak;//销售额
        private double concessionAmount_bak;//优惠额


        /**
         * Null until setOrderList runs, so iterating getOrderList() on a fresh instance throws
         * NullPointerException; an empty list is a different state from null.
         */
        private List<OrderListBean> orderList;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public double getRowCount() {
            return rowCount;
        }

        public void setRowCount(double rowCount) {
            this.rowCount = rowCount;
        }

        public double getProductCount() {
            return productCount;
        }

        public void setProductCount(double productCount) {
            this.productCount = productCount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getProductCount_bak() {
            return productCount_bak;
        }

        public void setProductCount_bak(double productCount_bak) {
            this.productCount_bak = productCount_bak;
        }

        public double getTotalAmount_bak() {
            return totalAmount_bak;
        }

        public void setTotalAmount_bak(double totalAmount_bak) {
            this.totalAmount_bak = totalAmount_bak;
        }

        public double getTotareturn_money() {
            return totareturn_money;
        }

        public void setTotareturn_money(double totareturn_money) {
            this.totareturn_money = totareturn_money;
        }

        public double getReturn_count() {
            return return_count;
        }

        public void setReturn_count(double return_count) {
            this.return_count = return_count;
        }

        public double getReturn_number() {
            return return_number;
        }

        public void setReturn_number(double return_number) {
            this.return_number = return_number;
        }

        public double getSaleAmount_bak() {
            return saleAmount_bak;
        }

        public void setSaleAmount_bak(double saleAmount_bak) {
            this.saleAmount_bak = saleAmount_bak;
        }

        public double getConcessionAmount_bak() {
            return concessionAmount_bak;
        }

        public void setConcessionAmount_bak(double concessionAmount_bak) {
            this.concessionAmount_bak = concessionAmount_bak;
        }

        /**
         * Returns the held list itself, not a copy, so add or remove calls on the result change
         * what this ValuesBean holds.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up here. For serialization the list must itself be serializable: an ArrayList is, but a
         * view from ArrayList.subList is not and makes writing fail with NotSerializableException.
         */
        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * A static nested record for one order entry. It also serves as its own childBean type, so
         * instances can form a chain. It mixes order money, member, delivery, catalogue and
         * product-line fields in one flat class. Any of them may be left at its default, so
         * readers must not assume a group is filled just because one of its fields is.
         */
        public static class OrderListBean implements Serializable {
            /**
             * A String, so leading zeros in a running id are kept, unlike the int id fields
             * declared further down.
             */
            private String order_running_id;//流水号

            /**
             * Date and time kept as text; no parsing or time-zone handling happens here.
             */
            private String order_datetime;//日期

            /**
             * ID (a String) and id (an int, declared further down) are different fields. Under
             * JavaBeans naming, getID yields the property ID, because a name whose first two
             * letters are upper case keeps its case, while getId yields id; so the two stay
             * distinct properties.
             */
            private String ID;
            /**
             * An opaque String stored and returned exactly as given.
             */
            private String authcode;
            /**
             * The field is named isExpand but its accessors are isExpand and setExpand, so
             * JavaBeans introspection calls the property expand. A tool that maps by field name
             * sees isExpand instead.
             */
            private boolean isExpand;

            /**
             * A reference of the same class, so entries can link into a chain; it is null by
             * default, which ends any walk over children. Java serialization follows the chain
             * recursively and records shared references, so an entry set as its own child is
             * written once rather than looping. Hand-written walks over childBean need their own
             * guard against that case.
             */
            private OrderListBean childBean;

            /**
             * 商品数量合计
             */
            private double numcount;
            /**
             * 交易总额合计
             */
            private double numcount_bak;

            /**
             * Backing field for getUser_name and setUser_name, whose accessors sit much further
             * down; placement has no effect.
             */
            private String user_name;

            /**
             * The three sv_mr_ strings are independent. sv_mr_cardno is text, so leading zeros
             * survive.
             */
            private String sv_mr_name;
            private String sv_mr_mobile;
            private String sv_mr_cardno;

            /**
             * Accessor pair for sv_biz_username, whose field is declared right after; Java
             * resolves it regardless of order.
             */
            public String getSv_biz_username() {
                return sv_biz_username;
            }

            public void setSv_biz_username(String sv_biz_username) {
                this.sv_biz_username = sv_biz_username;
            }

            private String sv_biz_username;

            /**
             * sv_mw_availablepoint is an int, while sv_mw_availableamount further down is a
             * double; the two are never reconciled here.
             */
            public int getSv_mw_availablepoint() {
                return sv_mw_availablepoint;
            }

            public void setSv_mw_availablepoint(int sv_mw_availablepoint) {
                this.sv_mw_availablepoint = sv_mw_availablepoint;
            }

            private int sv_mw_availablepoint;

            /**
             * isAntiSettlement and setAntiSettlement form the JavaBeans property antiSettlement,
             * and isIsAntiSettlement with setIsAntiSettlement further down form isAntiSettlement.
             * Both pairs read and write the same field, so whichever setter runs last decides what
             * both getters return.
             */
            public boolean isAntiSettlement() {
                return isAntiSettlement;
            }

            public void setAntiSettlement(boolean antiSettlement) {
                isAntiSettlement = antiSettlement;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }
            /**
             * operator is free text, separate from order_operator, order_operator_name and
             * sv_operator_name; none is copied into another here.
             */
            private String operator;

            /**
             * The one field shared by both anti-settlement accessor pairs, false by default.
             */
            private boolean isAntiSettlement;


            /**
             * shopName, shopLogo, shopTelephone and shopAddress are four independent strings, all
             * null until set.
             */
            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public void setShopLogo(String shopLogo) {
                this.shopLogo = shopLogo;
            }

            public String getShopTelephone() {
                return shopTelephone;
            }

            public void setShopTelephone(String shopTelephone) {
                this.shopTelephone = shopTelephone;
            }

            public String getShopAddress() {
                return shopAddress;
            }

            public void setShopAddress(String shopAddress) {
                this.shopAddress = shopAddress;
            }

            private String shopName;

            private String shopLogo;

            private String shopTelephone;

            private String shopAddress;

            /**
             * custom_templates is an opaque string; any structure inside it is up to whoever reads
             * it.
             */
            public String getCustom_templates() {
                return custom_templates;
            }

            public void setCustom_templates(String custom_templates) {
                this.custom_templates = custom_templates;
            }

            private String custom_templates;

            /**
             * Returns the stored child reference without copying, so changes made through it alter
             * the same object the parent points to.
             */
            public OrderListBean getChildBean() {
                return childBean;
            }

            /**
             * Passing this entry itself makes a one-element cycle; passing null detaches any
             * child.
             */
            public void setChildBean(OrderListBean childBean) {
                this.childBean = childBean;
            }

            /**
             * Reads the isExpand field, false by default.
             */
            public boolean isExpand() {
                return isExpand;
            }

            public void setExpand(boolean expand) {
                isExpand = expand;
            }

            /**
             * Returns the String ID, which is separate from the int returned by getId.
             */
            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            /**
             * numcount and numcount_bak are separate doubles; setting one does not update the
             * other.
             */
            public double getNumcount() {
                return numcount;
            }

            public void setNumcount(double numcount) {
                this.numcount = numcount;
            }

            public double getNumcount_bak() {
                return numcount_bak;
            }

            public void setNumcount_bak(double numcount_bak) {
                this.numcount_bak = numcount_bak;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public String getSv_mr_mobile() {
                return sv_mr_mobile;
            }

            public void setSv_mr_mobile(String sv_mr_mobile) {
                this.sv_mr_mobile = sv_mr_mobile;
            }

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(String sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
            }

            /**
             * order_type, return_type, sv_order_type and type are four separate ints on this
             * class. Nothing keeps them consistent, and any int, including codes outside a
             * documented list, is accepted.
             */
            public int getOrder_type() {
                return order_type;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public int getReturn_type() {
                return return_type;
            }

            public void setReturn_type(int return_type) {
                this.return_type = return_type;
            }

            private int order_type;
            private int return_type;
            /**
             * ssv_commissionemployesname and sv_commissionemployes further down are separate
             * strings; one is not derived from the other.
             */
            private String ssv_commissionemployesname;

            public String getSsv_commissionemployesname() {
                return ssv_commissionemployesname;
            }

            public void setSsv_commissionemployesname(String ssv_commissionemployesname) {
                this.ssv_commissionemployesname = ssv_commissionemployesname;
            }

            /**
             * order_taste_total_money, sv_taste_total_money and productTasteTotalMoney are
             * separate doubles here; none is summed from the others.
             */
            private double order_taste_total_money; // 整单口味加价合计

            private String order_taste_money_detail; // 整单口味加价详情

            /**
             * order_id is text, distinct from the long fields sv_order_list_id and
             * sv_order_list_id_new declared further down.
             */
            private String order_id;

            public double getOrder_taste_total_money() {
                return order_taste_total_money;
            }

            public void setOrder_taste_total_money(double order_taste_total_money) {
                this.order_taste_total_money = order_taste_total_money;
            }

            public String getOrder_taste_money_detail() {
                return order_taste_money_detail;
            }

            public void setOrder_taste_money_detail(String order_taste_money_detail) {
                this.order_taste_money_detail = order_taste_money_detail;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            /**
             * Stored as any int, with no range check and a default of 0.
             */
            public int getSv_shipping_methods() {
                return sv_shipping_methods;
            }

            public void setSv_shipping_methods(int sv_shipping_methods) {
                this.sv_shipping_methods = sv_shipping_methods;
            }

            private int sv_shipping_methods;

            /**
             * isNotClearTable exposes the field as the JavaBeans property notClearTable, false by
             * default.
             */
            public boolean isNotClearTable() {
                return notClearTable;
            }

            public void setNotClearTable(boolean notClearTable) {
                this.notClearTable = notClearTable;
            }

            private boolean notClearTable;

            /**
             * Separate from sv_without_list_id further down despite the similar name; each has its
             * own accessors and a default of 0.
             */
            private int sv_without_list_id_offied;

            public int getSv_without_list_id_offied() {
                return sv_without_list_id_offied;
            }

            public void setSv_without_list_id_offied(int sv_without_list_id_offied) {
                this.sv_without_list_id_offied = sv_without_list_id_offied;
            }

            /**
             * integral, order_integral, order_aintegral and order_jifen are four independent ints;
             * none is computed from another. A caller adding to one wraps silently past
             * 2147483647.
             */
            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            private int integral;  // 扣除会员积分

            /**
             * Returns the String field declared near the top of the class.
             */
            public String getOrder_running_id() {
                return order_running_id;
            }

            public void setOrder_running_id(String order_running_id) {
                this.order_running_id = order_running_id;
            }

            /**
             * A second accessor pair over the same isAntiSettlement field; see isAntiSettlement
             * above for how the two pairs interact.
             */
            public boolean isIsAntiSettlement() {
                return isAntiSettlement;
            }

            public void setIsAntiSettlement(boolean isAntiSettlement) {
                this.isAntiSettlement = isAntiSettlement;
            }

            /**
             * everyday_serialnumber, sv_serialnumber and order_serial_number are three unrelated
             * strings; setting one leaves the others null.
             */
            private String everyday_serialnumber;

            public String getEveryday_serialnumber() {
                return everyday_serialnumber;
            }

            public void setEveryday_serialnumber(String everyday_serialnumber) {
                this.everyday_serialnumber = everyday_serialnumber;
            }

            /**
             * membershipGradeGroupingIsON, rankDemotion, availableIntegralSwitch and
             * rankPromotionIsON are four independent booleans, all false until set.
             */
            public boolean isMembershipGradeGroupingIsON() {
                return membershipGradeGroupingIsON;
            }

            public void setMembershipGradeGroupingIsON(boolean membershipGradeGroupingIsON) {
                this.membershipGradeGroupingIsON = membershipGradeGroupingIsON;
            }

            public boolean isRankDemotion() {
                return rankDemotion;
            }

            public void setRankDemotion(boolean rankDemotion) {
                this.rankDemotion = rankDemotion;
            }

            public boolean isAvailableIntegralSwitch() {
                return availableIntegralSwitch;
            }

            public void setAvailableIntegralSwitch(boolean availableIntegralSwitch) {
                this.availableIntegralSwitch = availableIntegralSwitch;
            }

            public boolean isRankPromotionIsON() {
                return rankPromotionIsON;
            }

            public void setRankPromotionIsON(boolean rankPromotionIsON) {
                this.rankPromotionIsON = rankPromotionIsON;
            }

            private boolean membershipGradeGroupingIsON;

            private boolean rankDemotion;

            private boolean availableIntegralSwitch;

            private boolean rankPromotionIsON;

            /**
             * Accessors for order_datetime, whose field is declared near the top of the class.
             */
            public String getOrder_datetime() {
                return order_datetime;
            }

            public void setOrder_datetime(String order_datetime) {
                this.order_datetime = order_datetime;
            }

            /**
             * order_receivable and order_receivabley are two separate doubles; the trailing letter
             * makes a distinct field, not an alias.
             */
            private double order_receivable;
            private double order_receivabley;
            /**
             * Payment name and amount come as two pairs: order_payment with order_money, and
             * order_payment2 with order_money2. Nothing checks that an amount has a matching name
             * or that the amounts add up to order_receivable.
             */
            private String order_payment;
            private double order_money;
            private String order_payment2;
            private double order_money2;
            /**
             * Stored as given, not computed from payments and receivable. With a receivable of
             * 18.50 and money of 20.00, a change of 1.50 exists only if a caller sets it.
             */
            private double order_change;
            private int order_integral;
            private int order_aintegral;
            /**
             * user_cardno is text, so leading zeros are kept.
             */
            private String user_cardno;
            /**
             * Separate from the order_operator on ExpenseBean; each level keeps its own copy.
             */
            private String order_operator;
            private String order_operator_name;
            /**
             * order_discount and order_discount_new are separate doubles; neither is derived from
             * the other.
             */
            private double order_discount;
            private double order_discount_new;
            /**
             * Any int is accepted; no set of allowed states is enforced.
             */
            private int order_state;
            private String order_number;
            private String order_serial_number;
            /**
             * type is an int here, while PrlistBean declares type as a String, so code comparing
             * the two levels needs a conversion.
             */
            private int type;
            /**
             * Reads 0 when unset, the same value as an explicit 0.
             */
            private int sv_shop_user_id;

            public double getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(double order_receivable) {
                this.order_receivable = order_receivable;
            }

            public double getOrder_receivabley() {
                return order_receivabley;
            }

            public void setOrder_receivabley(double order_receivabley) {
                this.order_receivabley = order_receivabley;
            }

            public String getOrder_payment() {
                return order_payment;
            }

            public void setOrder_payment(String order_payment) {
                this.order_payment = order_payment;
            }

            public double getOrder_money() {
                return order_money;
            }

            public void setOrder_money(double order_money) {
                this.order_money = order_money;
            }

            public String getOrder_payment2() {
                return order_payment2;
            }

            public void setOrder_payment2(String order_payment2) {
                this.order_payment2 = order_payment2;
            }

            public double getOrder_money2() {
                return order_money2;
            }

            public void setOrder_money2(double order_money2) {
                this.order_money2 = order_money2;
            }

            public double getOrder_change() {
                return order_change;
            }

            public void setOrder_change(double order_change) {
                this.order_change = order_change;
            }

            public int getOrder_integral() {
                return order_integral;
            }

            public void setOrder_integral(int order_integral) {
                this.order_integral = order_integral;
            }

            public int getOrder_aintegral() {
                return order_aintegral;
            }

            public void setOrder_aintegral(int order_aintegral) {
                this.order_aintegral = order_aintegral;
            }

            public String getUser_cardno() {
                return user_cardno;
            }

            public void setUser_cardno(String user_cardno) {
                this.user_cardno = user_cardno;
            }

            public String getOrder_operator() {
                return order_operator;
            }

            public void setOrder_operator(String order_operator) {
                this.order_operator = order_operator;
            }

            public String getOrder_operator_name() {
                return order_operator_name;
            }

            public void setOrder_operator_name(String order_operator_name) {
                this.order_operator_name = order_operator_name;
            }

            public double getOrder_discount() {
                return order_discount;
            }

            public void setOrder_discount(double order_discount) {
                this.order_discount = order_discount;
            }

            public double getOrder_discount_new() {
                return order_discount_new;
            }

            public void setOrder_discount_new(double order_discount_new) {
                this.order_discount_new = order_discount_new;
            }

            public int getOrder_state() {
                return order_state;
            }

            public void setOrder_state(int order_state) {
                this.order_state = order_state;
            }

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public String getOrder_serial_number() {
                return order_serial_number;
            }

            public void setOrder_serial_number(String order_serial_number) {
                this.order_serial_number = order_serial_number;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAuthcode() {
                return authcode;
            }

            public void setAuthcode(String authcode) {
                this.authcode = authcode;
            }

            public int getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(int sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
            }

            /**
             * The setter is placed before its field and getter; order inside the class body has no
             * effect.
             */
            public void setPayMoney(double payMoney) {
                this.payMoney = payMoney;
            }

            private double payMoney;

            /**
             * sv_remarks and sv_remark further down differ only by a trailing s; they are two
             * different fields with separate accessors.
             */
            private String sv_remarks;//备注

            public double getPayMoney() {
                return payMoney;
            }

            public String getSv_remarks() {
                return sv_remarks;
            }

            public void setSv_remarks(String sv_remarks) {
                this.sv_remarks = sv_remarks;
            }

            /**
             * sv_isthepen is a boolean and givingtype an int; they are not linked here.
             */
            private boolean sv_isthepen;

            private int givingtype;

            /**
             * deserved and deserved_bak are ints, while deserved_cash, deserved_amount and
             * deserved_cash_bak are doubles, and each of the five is set on its own. Putting a
             * fractional amount into an int field needs a cast that drops the fraction: (int) 9.99
             * is 9.
             */
            private int deserved;
            private double deserved_cash;

            public boolean isSv_isthepen() {
                return sv_isthepen;
            }

            public void setSv_isthepen(boolean sv_isthepen) {
                this.sv_isthepen = sv_isthepen;
            }

            public int getGivingtype() {
                return givingtype;
            }

            public void setGivingtype(int givingtype) {
                this.givingtype = givingtype;
            }

            public int getDeserved() {
                return deserved;
            }

            public void setDeserved(int deserved) {
                this.deserved = deserved;
            }


            /**
             * Stored as text even though the name ends in id, so no numeric check applies.
             */
            public String getSv_recommended_peopleid() {
                return sv_recommended_peopleid;
            }

            public void setSv_recommended_peopleid(String sv_recommended_peopleid) {
                this.sv_recommended_peopleid = sv_recommended_peopleid;
            }

            private String sv_recommended_peopleid;

            public double getFree_change() {
                return free_change;
            }

            public void setFree_change(double free_change) {
                this.free_change = free_change;
            }

            /**
             * free_change and free_change_bak are independent doubles; setting one leaves the
             * other at its prior value.
             */
            private double free_change;  // 抹零金额

            public double getSv_member_discount() {
                return sv_member_discount;
            }

            public void setSv_member_discount(double sv_member_discount) {
                this.sv_member_discount = sv_member_discount;
            }

            /**
             * sv_member_discount, sv_member_discount2 and sv_member_total_money are stored
             * independently. The total is not summed from the other two: with 3.00 and 2.00 set,
             * the total stays 0.0 unless 5.00 is set explicitly.
             */
            private double sv_member_discount;  //商品会员折扣金额

            public double getSv_member_discount2() {
                return sv_member_discount2;
            }

            public void setSv_member_discount2(double sv_member_discount2) {
                this.sv_member_discount2 = sv_member_discount2;
            }

            private double sv_member_discount2;   //整单会员折扣金额

            public double getSv_member_total_money() {
                return sv_member_total_money;
            }

            public void setSv_member_total_money(double sv_member_total_money) {
                this.sv_member_total_money = sv_member_total_money;
            }

            private double sv_member_total_money;  //会员折扣总金额


            public double getSv_order_total_money() {
                return sv_order_total_money;
            }

            public void setSv_order_total_money(double sv_order_total_money) {
                this.sv_order_total_money = sv_order_total_money;
            }

            /**
             * A plain stored double, not computed from line items in this class.
             */
            private double sv_order_total_money;  //商品原单价 合计

            /**
             * sv_product_num and sv_give_change are plain doubles with _bak partners declared
             * further down; each of the four is set on its own.
             */
            private double sv_product_num;  //商品数量合计

            private double sv_give_change;  //实付金额

            public double getSv_product_num() {
                return sv_product_num;
            }

            public void setSv_product_num(double sv_product_num) {
                this.sv_product_num = sv_product_num;
            }

            public double getSv_give_change() {
                return sv_give_change;
            }

            public void setSv_give_change(double sv_give_change) {
                this.sv_give_change = sv_give_change;
            }

            public int getSv_table_id() {
                return sv_table_id;
            }

            public void setSv_table_id(int sv_table_id) {
                this.sv_table_id = sv_table_id;
            }

            /**
             * An int defaulting to 0, so an unset table id and table 0 cannot be told apart.
             */
            private int sv_table_id;//桌子号

            public String getSv_catering_grade() {
                return sv_catering_grade;
            }

            public void setSv_catering_grade(String sv_catering_grade) {
                this.sv_catering_grade = sv_catering_grade;
            }

            /**
             * A text value; any rule based on it is applied outside this class.
             */
            private String sv_catering_grade;  // 餐饮商品等级，是否要退回库存


            /**
             * sv_coupon_amount and sv_coupon_discount are unrelated doubles; neither is checked
             * against the order totals.
             */
            private double sv_coupon_amount;

            public double getSv_coupon_amount() {
                return sv_coupon_amount;
            }

            public void setSv_coupon_amount(double sv_coupon_amount) {
                this.sv_coupon_amount = sv_coupon_amount;
            }

            public double getSv_coupon_discount() {
                return sv_coupon_discount;
            }

            public void setSv_coupon_discount(double sv_coupon_discount) {
                this.sv_coupon_discount = sv_coupon_discount;
            }

            private double sv_coupon_discount;

            /**
             * sv_person_num is an int with no lower bound, so a negative count is stored as given.
             */
            private int sv_person_num;

            public int getSv_person_num() {
                return sv_person_num;
            }

            public void setSv_person_num(int sv_person_num) {
                this.sv_person_num = sv_person_num;
            }

            /**
             * sv_o_profitamount and sv_p_profitamount further down are separate fields; the first
             * has a _bak partner, the second does not.
             */
            private double sv_o_profitamount; // 交易利润

            public double getSv_o_profitamount() {
                return sv_o_profitamount;
            }

            public void setSv_o_profitamount(double sv_o_profitamount) {
                this.sv_o_profitamount = sv_o_profitamount;
            }

            public int getSv_record_id() {
                return sv_record_id;
            }

            public void setSv_record_id(int sv_record_id) {
                this.sv_record_id = sv_record_id;
            }

            /**
             * sv_record_id is an int, while userecord_id further down is a String; moving a value
             * between them needs a conversion.
             */
            private int sv_record_id;//员工当前尾班id

            /**
             * sv_order_source is an int and sv_order_source_id further down is a String; they are
             * not linked.
             */
            private int sv_order_source;

            public int getSv_order_source() {
                return sv_order_source;
            }

            public void setSv_order_source(int sv_order_source) {
                this.sv_order_source = sv_order_source;
            }

            /**
             * Accessors for the recipient fields declared a little further down; declaration order
             * has no effect.
             */
            public String getRecipient_address() {
                return recipient_address;
            }

            public void setRecipient_address(String recipient_address) {
                this.recipient_address = recipient_address;
            }

            public String getRecipient_name() {
                return recipient_name;
            }

            public void setRecipient_name(String recipient_name) {
                this.recipient_name = recipient_name;
            }

            public String getRecipient_phone() {
                return recipient_phone;
            }

            public void setRecipient_phone(String recipient_phone) {
                this.recipient_phone = recipient_phone;
            }

            public String getReal_recipient_phone() {
                return real_recipient_phone;
            }

            public void setReal_recipient_phone(String real_recipient_phone) {
                this.real_recipient_phone = real_recipient_phone;
            }

            public double getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(double shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            /**
             * Backing fields for getSv_select_remaining and isSv_is_select, whose accessors sit
             * much further down. The remaining count is a double, so a whole count reads back with
             * a trailing .0.
             */
            private double sv_select_remaining;//影院卡选座后剩余张数

            private boolean sv_is_select;//是否有影院卡选过座位

            //====================================外卖=========================================
            private String recipient_address;//收货人地址

            /**
             * recipient_name and recipient_phone are independent strings. real_recipient_phone
             * below is a separate field and is not filled from recipient_phone.
             */
            private String recipient_name;//收货人名称

            private String recipient_phone;//收货人电话

            private String real_recipient_phone;//系统自动生成的免打扰手机号

            /**
             * shipping_fee is a separate double from sv_move_freight further down; neither is
             * added into any total here.
             */
            private double shipping_fee;//物流费用

            public int getSv_order_type() {
                return sv_order_type;
            }

            public void setSv_order_type(int sv_order_type) {
                this.sv_order_type = sv_order_type;
            }

            /**
             * A plain int: codes outside those listed are stored unchanged, and 0 is also what an
             * unset field reads.
             */
            private int sv_order_type;//（0正常, 5盘点盘盈, 6盘点盘亏, 7采购入库, 8采购退货, 9调拨入库, 10调拨出库）

            public boolean isSv_hasinvoiced() {
                return sv_hasinvoiced;
            }

            public void setSv_hasinvoiced(boolean sv_hasinvoiced) {
                this.sv_hasinvoiced = sv_hasinvoiced;
            }

            /**
             * sv_hasinvoiced is independent of sv_invoicetitle and sv_taxpayerid; it can be true
             * while both strings are null.
             */
            private boolean sv_hasinvoiced;//是否已开发票

            public String getSv_invoicetitle() {
                return sv_invoicetitle;
            }

            public void setSv_invoicetitle(String sv_invoicetitle) {
                this.sv_invoicetitle = sv_invoicetitle;
            }

            public String getSv_taxpayerid() {
                return sv_taxpayerid;
            }

            public void setSv_taxpayerid(String sv_taxpayerid) {
                this.sv_taxpayerid = sv_taxpayerid;
            }

            private String sv_invoicetitle;//发票抬头

            private String sv_taxpayerid;//纳税人识别号

            public String getPay_orderid() {
                return pay_orderid;
            }

            public void setPay_orderid(String pay_orderid) {
                this.pay_orderid = pay_orderid;
            }

            public String getPay_tradeno() {
                return pay_tradeno;
            }

            public void setPay_tradeno(String pay_tradeno) {
                this.pay_tradeno = pay_tradeno;
            }

            public String getPay_selOrderno() {
                return pay_selOrderno;
            }

            public void setPay_selOrderno(String pay_selOrderno) {
                this.pay_selOrderno = pay_selOrderno;
            }

            /**
             * pay_orderid, pay_tradeno and pay_selOrderno are three independent strings, null
             * until set.
             */
            private String pay_orderid;

            private String pay_tradeno;

            private String pay_selOrderno;

            public boolean isSv_isbook() {
                return sv_isbook;
            }

            public void setSv_isbook(boolean sv_isbook) {
                this.sv_isbook = sv_isbook;
            }

            /**
             * sv_isbook is a boolean and sv_deliverTime is text. Nothing links them, so a time may
             * be set while sv_isbook is false.
             */
            private boolean sv_isbook;//是否预约

            public String getSv_deliverTime() {
                return sv_deliverTime;
            }

            public void setSv_deliverTime(String sv_deliverTime) {
                this.sv_deliverTime = sv_deliverTime;
            }

            private String sv_deliverTime;//期望送达时间


            public int getSv_online_pay_status() {
                return sv_online_pay_status;
            }

            public void setSv_online_pay_status(int sv_online_pay_status) {
                this.sv_online_pay_status = sv_online_pay_status;
            }

            /**
             * Stored as any int; values outside the listed ones pass through, and an unset field
             * reads 0.
             */
            private int sv_online_pay_status;    //(-1支付失败, 0未支付, 1已支付) 线上支付状态

            public double getDeserved_amount() {
                return deserved_amount;
            }

            public void setDeserved_amount(double deserved_amount) {
                this.deserved_amount = deserved_amount;
            }

            /**
             * A double, unlike the int deserved above; the two are separate fields.
             */
            private double deserved_amount;

            public String getProduct_percentagelist() {
                return product_percentagelist;
            }

            public void setProduct_percentagelist(String product_percentagelist) {
                this.product_percentagelist = product_percentagelist;
            }

            /**
             * product_percentagelist and percentagelist further down are separate strings; neither
             * is parsed here.
             */
            private String product_percentagelist;

            /**
             * Accessors for the _bak money fields declared just below; each _bak value is set
             * separately from its un-suffixed field.
             */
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

            /**
             * 应收金额合计，原始数据
             */
            private double order_receivable_bak;

            /**
             * 实付合计
             */
            private double order_money_bak;

            /**
             * order_money2_bak and order_change_bak are doubles, while deserved_bak just below is
             * an int.
             */
            private double order_money2_bak;

            private double order_change_bak;

            /**
             * deserved_bak is an int even though deserved_cash_bak further down is a double;
             * copying between them needs a cast that drops any fraction.
             */
            private int deserved_bak;

            public double getFree_change_bak() {
                return free_change_bak;
            }

            public void setFree_change_bak(double free_change_bak) {
                this.free_change_bak = free_change_bak;
            }

            /**
             * 抹零金额 原始数据
             */
            private double free_change_bak;

            /**
             * order_credit_bak has no un-suffixed partner in this class.
             */
            public double getOrder_credit_bak() {
                return order_credit_bak;
            }

            public void setOrder_credit_bak(double order_credit_bak) {
                this.order_credit_bak = order_credit_bak;
            }

            /**
             * ordercredit小计 原始数据
             */
            private double order_credit_bak;


            /**
             * Accessors for the remaining _bak totals; each one is independent of its un-suffixed
             * partner.
             */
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

            /**
             * 商品数量合计 原始数据
             */
            private double sv_product_num_bak;

            /**
             * 实付合计 原始数据
             */
            private double sv_give_change_bak;

            /**
             * 交易利润 原始数据
             */
            private double sv_o_profitamount_bak;

            /**
             * 口味加价 小计
             */
            private double sv_taste_total_money_bak;



            /**
             * The double partner of deserved_cash, stored independently of it.
             */
            private double deserved_cash_bak;

            public double getDeserved_cash_bak() {
                return deserved_cash_bak;
            }

            public void setDeserved_cash_bak(double deserved_cash_bak) {
                this.deserved_cash_bak = deserved_cash_bak;
            }

            /**
             * Accessors for the five sv_deliver_ strings declared just below.
             */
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

            public String getSv_deliver_remark() {
                return sv_deliver_remark;
            }

            public void setSv_deliver_remark(String sv_deliver_remark) {
                this.sv_deliver_remark = sv_deliver_remark;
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

            /**
             * Five independent strings, all null by default. sv_deliver_sendertel is text, so no
             * number format is checked.
             */
            private String sv_deliver_company;    //物流公司名称
            private String sv_deliver_orderno;    //物流订单编号
            private String sv_deliver_remark;    //物流公司备注：扩展资料
            private String sv_deliver_sender;   //物流订单的联系人：寄件人
            private String sv_deliver_sendertel; //物流订单联系人电话

            /**
             * Stored as any int, with a default of 0.
             */
            public int getSv_assembledetail_w_list_id() {
                return sv_assembledetail_w_list_id;
            }

            public void setSv_assembledetail_w_list_id(int sv_assembledetail_w_list_id) {
                this.sv_assembledetail_w_list_id = sv_assembledetail_w_list_id;
            }

            /**
             * 组装对应的库存子列表
             */
            private int sv_assembledetail_w_list_id;

            /**
             * sv_order_source_id is text and independent of the int sv_order_source.
             */
            public String getSv_order_source_id() {
                return sv_order_source_id;
            }

            public void setSv_order_source_id(String sv_order_source_id) {
                this.sv_order_source_id = sv_order_source_id;
            }

            /**
             * 来源订单号
             */
            private String sv_order_source_id;

            /**
             * A plain double, not computed from sv_mw_availableamount or any total here.
             */
            public double getSv_discrepancy_money() {
                return sv_discrepancy_money;
            }

            public void setSv_discrepancy_money(double sv_discrepancy_money) {
                this.sv_discrepancy_money = sv_discrepancy_money;
            }

            /**
             * 卡余额不足时的差额
             */
            private double sv_discrepancy_money;

            /**
             * Stored as any int. Only the codes listed below the accessors are documented; others
             * pass through unchanged.
             */
            public int getSv_credit_status() {
                return sv_credit_status;
            }

            public void setSv_credit_status(int sv_credit_status) {
                this.sv_credit_status = sv_credit_status;
            }

            /**
             * 挂账状态
             * 0代表尚未挂账，1代表会员挂账，2代表员工挂账
             */
            private int sv_credit_status;

            /**
             * Stored as any int, with a default of 0 that matches the first documented code.
             */
            public int getSv_discrepancy_type() {
                return sv_discrepancy_type;
            }

            public void setSv_discrepancy_type(int sv_discrepancy_type) {
                this.sv_discrepancy_type = sv_discrepancy_type;
            }

            /**
             * 卡类型,0代表会员卡充值，1代表储值卡充值
             */
            private int sv_discrepancy_type;

            public double getSv_mw_availableamount() {
                return sv_mw_availableamount;
            }

            public void setSv_mw_availableamount(double sv_mw_availableamount) {
                this.sv_mw_availableamount = sv_mw_availableamount;
            }

            /**
             * A double, while sv_mw_availablepoint is an int; the two are not converted into each
             * other.
             */
            private double sv_mw_availableamount;


            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            /**
             * sv_product_type is separate from product_type further down; both are ints and
             * neither is derived from the other.
             */
            private int sv_product_type;      //0代表单品 1代表服务 2代表宾馆 3 餐牌

            public boolean isSv_combo_item() {
                return sv_combo_item;
            }

            public void setSv_combo_item(boolean sv_combo_item) {
                this.sv_combo_item = sv_combo_item;
            }

            /**
             * A plain boolean, false by default, separate from sv_product_main and
             * sv_product_is_package_main.
             */
            private boolean sv_combo_item; // 是否为套餐子项


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * id is an int here, while PrlistBean declares id as a long. A PrlistBean id above
             * 2147483647 cannot be copied here without a narrowing cast that drops the high bits.
             */
            private int id;  //盘点一键录入、报溢表序号

            public String getWt_nober() {
                return wt_nober;
            }

            public void setWt_nober(String wt_nober) {
                this.wt_nober = wt_nober;
            }

            /**
             * wt_nober, sv_p_barcode and more_barcode are three separate strings; none is looked
             * up from another.
             */
            private String wt_nober;//商品条码

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            /**
             * An int id that reads 0 when unset.
             */
            private int product_id;  // 代表商品临时表id 或者是套餐单品id


            public String getSv_combination_mastcode() {
                return sv_combination_mastcode;
            }

            public void setSv_combination_mastcode(String sv_combination_mastcode) {
                this.sv_combination_mastcode = sv_combination_mastcode;
            }

            /**
             * Plain text, null by default.
             */
            private String sv_combination_mastcode;  // 套餐主码

            /**
             * product_name, sv_p_name and sv_move_p_name are three independent strings.
             */
            private String product_name;//商品名称
            /**
             * The quantity is a double, so fractional amounts such as 1.5 fit, and a whole 2 reads
             * back as 2.0.
             */
            private double product_num;
            /**
             * Accessors for deserved_cash, whose field is declared next to deserved further up.
             */
            public double getDeserved_cash() {
                return deserved_cash;
            }

            public void setDeserved_cash(double deserved_cash) {
                this.deserved_cash = deserved_cash;
            }

            /**
             * 商品数量 原始数据
             */
            private double product_num_bak;

            public double getProduct_num_bak() {
                return product_num_bak;
            }

            public void setProduct_num_bak(double product_num_bak) {
                this.product_num_bak = product_num_bak;
            }
            /**
             * product_unitprice is stored, not used to derive anything. product_total is not
             * computed from it and product_num: 2 × 5.00 gives 10.00 only if a caller sets
             * product_total to that.
             */
            private double product_unitprice;

            /**
             * product_discount, product_discount_new and product_orig_discount are three separate
             * doubles; none is recalculated when another changes.
             */
            private double product_discount;
            private double product_discount_new;//商品折扣金额
            private double product_orig_discount;//整单折扣金额

            /**
             * product_total and product_total_bak further down are independent.
             */
            private double product_total;//商品折后总金额

            private String product_nober;//商品编码

            /**
             * order_jifen is an int with no range check.
             */
            private int order_jifen;//本次消费积分


            /**
             * order_stutia is an int with no range check, 0 when unset.
             */
            private int order_stutia;


            /**
             * A plain double, 0.0 by default.
             */
            private double product_pleased;//新加返余额
            /**
             * product_type here is separate from sv_product_type; setting one does not set the
             * other.
             */
            private int product_type;

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public double getProduct_num() {
                return product_num;
            }

            public void setProduct_num(double product_num) {
                this.product_num = product_num;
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

            public String getProduct_nober() {
                return product_nober;
            }

            public void setProduct_nober(String product_nober) {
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

            public String getDiscounttype() {
                return discounttype;
            }

            public void setDiscounttype(String discounttype) {
                this.discounttype = discounttype;
            }

            /**
             * discounttype is text, not a number, so comparisons must be on the string content.
             */
            private String discounttype;
            /**
             * sv_commissionemployes is separate from ssv_commissionemployesname above.
             */
            private String sv_commissionemployes;

            public String getSv_commissionemployes() {
                return sv_commissionemployes;
            }

            public void setSv_commissionemployes(String sv_commissionemployes) {
                this.sv_commissionemployes = sv_commissionemployes;
            }

            /**
             * sv_p_weight and sv_p_weight_bak are independent doubles.
             */
            private double sv_p_weight;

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

            /**
             * 重量（g） 原始数据
             */
            private double sv_p_weight_bak;

            /**
             * Separate from sv_remarks further up; the names differ by one letter only.
             */
            private String sv_remark;  // 备注
            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            /**
             * 利润
             */
            private double sv_p_profit;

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

            /**
             * 利润额
             */
            private double sv_p_profitamount;


            /**
             * Backing field for getProduct_single_untprice further down. Nothing here stops it
             * being overwritten, so it stays unchanged only while no caller sets it.
             */
            private double product_single_untprice;

            /**
             * 外来单号
             */
            private String sv_sys_ordernumber;

            /**
             * Stored as text and not checked against order_number or any other id.
             */
            public String getSv_sys_ordernumber() {
                return sv_sys_ordernumber;
            }

            public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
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

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            /**
             * sv_creation_date, sv_created_date and sv_modification_date are all strings with no
             * format enforced.
             */
            private String sv_creation_date;

            /**
             * sv_created_by is an int, while sv_modified_by and sv_modify_by are strings; moving
             * an operator id between them needs a conversion.
             */
            private int sv_created_by;//操作员工

            /**
             * A plain boolean, false by default.
             */
            private boolean sv_is_active;

            /**
             * Stored as any int, with a default of 0.
             */
            public int getSv_without_product_id() {
                return sv_without_product_id;
            }

            public void setSv_without_product_id(int sv_without_product_id) {
                this.sv_without_product_id = sv_without_product_id;
            }

            /**
             * 无码商品表ID
             */
            private int sv_without_product_id;


            /**
             * A plain double, not summed into any total here.
             */
            public double getSv_product_tasteprice() {
                return sv_product_tasteprice;
            }

            public void setSv_product_tasteprice(double sv_product_tasteprice) {
                this.sv_product_tasteprice = sv_product_tasteprice;
            }

            /**
             * 口味加价 本地临时字段
             */
            private double sv_product_tasteprice;

            /**
             * productTasteList, stringProductTasteList and productTasteJson are three independent
             * strings; none is rebuilt from another when one changes.
             */
            public String getProductTasteList() {
                return productTasteList;
            }

            public void setProductTasteList(String productTasteList) {
                this.productTasteList = productTasteList;
            }

            /**
             * 当前商品口味
             */
            private String productTasteList;

            public String getStringProductTasteList() {
                return stringProductTasteList;
            }

            public void setStringProductTasteList(String stringProductTasteList) {
                this.stringProductTasteList = stringProductTasteList;
            }

            /**
             * 阅读口味的字符串格式
             */
            private String stringProductTasteList;

            public String getProductTasteJson() {
                return productTasteJson;
            }

            public void setProductTasteJson(String productTasteJson) {
                this.productTasteJson = productTasteJson;
            }

            /**
             * 商品口味的Json
             */
            private String productTasteJson;

            /**
             * cateringChargingJson is stored as an opaque string; no parsing or validation happens
             * here.
             */
            public String getCateringChargingJson() {
                return cateringChargingJson;
            }

            public void setCateringChargingJson(String cateringChargingJson) {
                this.cateringChargingJson = cateringChargingJson;
            }

            /**
             * 商品配料的Json
             */
            private String cateringChargingJson;

            /**
             * sv_without_list_id is an int, distinct from sv_without_list_id_offied above.
             */
            public int getSv_without_list_id() {
                return sv_without_list_id;
            }

            public void setSv_without_list_id(int sv_without_list_id) {
                this.sv_without_list_id = sv_without_list_id;
            }

            /**
             * 无码商品订单列表ID
             */
            private int sv_without_list_id;

            /**
             * Stored, not summed; see order_taste_total_money above for the related fields.
             */
            public double getSv_taste_total_money() {
                return sv_taste_total_money;
            }

            public void setSv_taste_total_money(double sv_taste_total_money) {
                this.sv_taste_total_money = sv_taste_total_money;
            }

            /**
             * 商品口味加价合计
             */
            private double sv_taste_total_money;

            /**
             * Opaque text, independent of product_taste_money_detail and order_taste_money_detail.
             */
            public String getSv_taste_money_detail() {
                return sv_taste_money_detail;
            }

            public void setSv_taste_money_detail(String sv_taste_money_detail) {
                this.sv_taste_money_detail = sv_taste_money_detail;
            }

            /**
             * 口味加价详情
             */
            private String sv_taste_money_detail;

            /**
             * A long, so an int id assigned to it widens without loss, while reading it into an
             * int needs a cast that keeps only the low 32 bits.
             */
            public long getSv_order_list_id() {
                return sv_order_list_id;
            }

            public void setSv_order_list_id(long sv_order_list_id) {
                this.sv_order_list_id = sv_order_list_id;
            }

            /**
             * 主订单列表ID
             */
            private long sv_order_list_id;

            /**
             * productTasteTotalMoney, productChargingTotalMoney, productPackTotalMoney and
             * productSpecTotalMoney are four separate doubles; no method adds them into
             * product_total.
             */
            public double getProductTasteTotalMoney() {
                return productTasteTotalMoney;
            }

            public void setProductTasteTotalMoney(double productTasteTotalMoney) {
                this.productTasteTotalMoney = productTasteTotalMoney;
            }

            /**
             * 口味加价
             */
            private double productTasteTotalMoney;

            public double getProductChargingTotalMoney() {
                return productChargingTotalMoney;
            }

            public void setProductChargingTotalMoney(double productChargingTotalMoney) {
                this.productChargingTotalMoney = productChargingTotalMoney;
            }

            /**
             * 商品配料加价
             */
            private double productChargingTotalMoney;

            public double getProductPackTotalMoney() {
                return productPackTotalMoney;
            }

            public void setProductPackTotalMoney(double productPackTotalMoney) {
                this.productPackTotalMoney = productPackTotalMoney;
            }

            /**
             * 包装费
             */
            private double productPackTotalMoney;

            public double getProductSpecTotalMoney() {
                return productSpecTotalMoney;
            }

            public void setProductSpecTotalMoney(double productSpecTotalMoney) {
                this.productSpecTotalMoney = productSpecTotalMoney;
            }

            /**
             * 商品规格加价
             */
            private double productSpecTotalMoney;


            /**
             * A primitive boolean, so it holds only true or false and starts false.
             */
            public boolean isWhetherAsCatering() {
                return whetherAsCatering;
            }

            public void setWhetherAsCatering(boolean whetherAsCatering) {
                this.whetherAsCatering = whetherAsCatering;
            }

            /**
             * 是否作为餐饮商品
             * 0不作为餐饮商品处理；1作为餐饮商品处理
             */
            private boolean whetherAsCatering;

            /**
             * kitchenPrinter is text, independent of sv_printer_id, sv_printer_ip and
             * sv_printer_port.
             */
            public String getKitchenPrinter() {
                return kitchenPrinter;
            }

            public void setKitchenPrinter(String kitchenPrinter) {
                this.kitchenPrinter = kitchenPrinter;
            }

            /**
             * 餐厅打印机
             */
            private String kitchenPrinter;


            /**
             * sv_is_packing and sv_packing_unitprice are not linked, so a packing price can be
             * non-zero while the flag is false.
             */
            public boolean isSv_is_packing() {
                return sv_is_packing;
            }

            public void setSv_is_packing(boolean sv_is_packing) {
                this.sv_is_packing = sv_is_packing;
            }

            /**
             * 是否打包
             */
            private boolean sv_is_packing;

            public double getSv_packing_unitprice() {
                return sv_packing_unitprice;
            }

            public void setSv_packing_unitprice(double sv_packing_unitprice) {
                this.sv_packing_unitprice = sv_packing_unitprice;
            }

            /**
             * 打包单价
             */
            private double sv_packing_unitprice;

            /**
             * A plain boolean, false by default.
             */
            public boolean isSv_product_is_give() {
                return sv_product_is_give;
            }

            public void setSv_product_is_give(boolean sv_product_is_give) {
                this.sv_product_is_give = sv_product_is_give;
            }

            /**
             * 是否为赠送商品
             * (false.代表不为赠送的商品，true.代表为赠送的商品，原商品id为sv_product_id)
             */
            private boolean sv_product_is_give;

            /**
             * Independent of sv_product_packageInfo_json and packageProductList; the flag can be
             * true while both strings are null.
             */
            public boolean isSv_product_is_package() {
                return sv_product_is_package;
            }

            public void setSv_product_is_package(boolean sv_product_is_package) {
                this.sv_product_is_package = sv_product_is_package;
            }

            /**
             * 是否有套餐数据
             * (false.代表没有套餐数据，true.代表有套餐数据，套餐ID为sv_move_product_id，
             * 套餐所有数据ID为："sv_product_packageInfo_json",)
             */
            private boolean sv_product_is_package;


            /**
             * An independent boolean, false by default.
             */
            public boolean isSv_product_is_package_main() {
                return sv_product_is_package_main;
            }

            public void setSv_product_is_package_main(boolean sv_product_is_package_main) {
                this.sv_product_is_package_main = sv_product_is_package_main;
            }

            /**
             * 本地缓存字段，是否是套餐中的子项
             */
            private boolean sv_product_is_package_main;

            /**
             * Any int is accepted; 0 when unset.
             */
            public int getSv_product_package_id() {
                return sv_product_package_id;
            }

            public void setSv_product_package_id(int sv_product_package_id) {
                this.sv_product_package_id = sv_product_package_id;
            }

            /**
             * 套餐主表ID,当有多个套餐在一起时，区分套餐使用
             */
            private int sv_product_package_id;

            /**
             * Opaque text as far as this class goes; no parsing here.
             */
            public String getSv_product_packageInfo_json() {
                return sv_product_packageInfo_json;
            }

            public void setSv_product_packageInfo_json(String sv_product_packageInfo_json) {
                this.sv_product_packageInfo_json = sv_product_packageInfo_json;
            }

            /**
             * 套餐数据JSON 里面有 goodslist 子数组
             */
            private String sv_product_packageInfo_json;

            /**
             * Held as a String, not a list, so any parsing is done by callers.
             */
            public String getPackageProductList() {
                return packageProductList;
            }

            public void setPackageProductList(String packageProductList) {
                this.packageProductList = packageProductList;
            }

            /**
             * 套餐商品List JSON
             */
            private String packageProductList;


            /**
             * IP and port are both strings, so nothing here checks that the address is well formed
             * or that the port is a number from 0 to 65535.
             */
            public String getSv_printer_ip() {
                return sv_printer_ip;
            }

            public void setSv_printer_ip(String sv_printer_ip) {
                this.sv_printer_ip = sv_printer_ip;
            }

            /**
             * IP
             */
            private String sv_printer_ip;

            public String getSv_printer_port() {
                return sv_printer_port;
            }

            public void setSv_printer_port(String sv_printer_port) {
                this.sv_printer_port = sv_printer_port;
            }

            /**
             * port
             */
            private String sv_printer_port;


            /**
             * Held as an int rather than a boolean, so it can carry any integer, not just two
             * states.
             */
            public int getSv_is_rouse() {
                return sv_is_rouse;
            }

            public void setSv_is_rouse(int sv_is_rouse) {
                this.sv_is_rouse = sv_is_rouse;
            }

            /**
             * sv_is_rouse（是否激活交叉试吃，false.激活，但未点击确认，true.已点击确认，sv_is_rouse）
             */
            private int sv_is_rouse;


            /**
             * sv_is_cross_food is a boolean independent of sv_is_rouse.
             */
            public boolean isSv_is_cross_food() {
                return sv_is_cross_food;
            }

            public void setSv_is_cross_food(boolean sv_is_cross_food) {
                this.sv_is_cross_food = sv_is_cross_food;
            }

            /**
             * 是否为交叉试吃的商品：个数为：sv_is_rouse
             */
            private boolean sv_is_cross_food;

            /**
             * Stored as any int; values outside the documented codes are kept unchanged.
             */
            public int getSv_shop_cart_state() {
                return sv_shop_cart_state;
            }

            public void setSv_shop_cart_state(int sv_shop_cart_state) {
                this.sv_shop_cart_state = sv_shop_cart_state;
            }

            /**
             * 支付状态：0未确认,1已确认，2支付未领取，3支付已领取，4未付款未领取，5未付款已领取
             */
            private int sv_shop_cart_state;


            /**
             * One of several unit-price fields here, alongside product_unitprice, sv_p_unitprice,
             * product_price, product_single_untprice and product_activity_price; none is derived
             * from another.
             */
            public double getSv_product_unitprice() {
                return sv_product_unitprice;
            }

            public void setSv_product_unitprice(double sv_product_unitprice) {
                this.sv_product_unitprice = sv_product_unitprice;
            }

            private double sv_product_unitprice;


            /**
             * Stored, not computed: with a unit price of 2.50 and 3 items, the value stays 0.0
             * unless a caller sets 7.50.
             */
            public double getSv_product_total_money() {
                return sv_product_total_money;
            }

            public void setSv_product_total_money(double sv_product_total_money) {
                this.sv_product_total_money = sv_product_total_money;
            }

            /**
             * 1.商品总金额，单价*个数 (sv_product_total_money)----对标sv_product_total_money
             */
            private double sv_product_total_money;


            /**
             * A plain boolean, false by default.
             */
            public boolean isSv_shop_cart_is_active() {
                return sv_shop_cart_is_active;
            }

            public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
                this.sv_shop_cart_is_active = sv_shop_cart_is_active;
            }

            /**
             * 购物车添加：(false.保存状态，true.已删除状态)
             */
            private boolean sv_shop_cart_is_active;

            /**
             * 0新增，1修改，2删除，3已经存在
             */
            public int getOperateType() {
                return operateType;
            }

            public void setOperateType(int operateType) {
                this.operateType = operateType;
            }

            /**
             * Any int is accepted; codes beyond the documented ones are stored unchanged.
             */
            private int operateType;

            /**
             * 商品口味加价小计
             */
            public double getSv_taste_single_money() {
                return sv_taste_single_money;
            }

            public void setSv_taste_single_money(double sv_taste_single_money) {
                this.sv_taste_single_money = sv_taste_single_money;
            }

            /**
             * A plain double, set independently of sv_taste_total_money.
             */
            private double sv_taste_single_money;

            /**
             * 原单金额小计
             */
            public double getSv_original_product_price() {
                return sv_original_product_price;
            }

            public void setSv_original_product_price(double sv_original_product_price) {
                this.sv_original_product_price = sv_original_product_price;
            }



            /**
             * A plain double, 0.0 by default, not derived from any price field.
             */
            private double sv_original_product_price;

            public double getProduct_price() {
                return product_price;
            }

            public void setProduct_price(double product_price) {
                this.product_price = product_price;
            }

            /**
             * product_price is independent of product_unitprice and sv_product_unitprice.
             */
            private double product_price;

            /**
             * sv_order_product_data_type(0.代表普通商品，1.代表套餐数据，2.代表餐饮数据)
             */

            public int getSv_order_product_data_type() {
                return sv_order_product_data_type;
            }

            public void setSv_order_product_data_type(int sv_order_product_data_type) {
                this.sv_order_product_data_type = sv_order_product_data_type;
            }

            /**
             * Any int is accepted. 0 is both the default and the first documented code, so an
             * unset value reads as that code.
             */
            private int sv_order_product_data_type;


            public int getSv_product_print_status() {
                return sv_product_print_status;
            }

            public void setSv_product_print_status(int sv_product_print_status) {
                this.sv_product_print_status = sv_product_print_status;
            }

            /**
             * Any int, with a default of 0.
             */
            private int sv_product_print_status;

            /**
             * Accessors for an int field; any integer is accepted, 0 when unset.
             */
            public int getSv_return_status() {
                return sv_return_status;
            }

            public void setSv_return_status(int sv_return_status) {
                this.sv_return_status = sv_return_status;
            }

            /**
             * 是否退菜
             */
            private int sv_return_status;

            /**
             * A double, so quantities with fractions are kept.
             */
            public double getSv_product_old_num() {
                return sv_product_old_num;
            }

            public void setSv_product_old_num(double sv_product_old_num) {
                this.sv_product_old_num = sv_product_old_num;
            }

            /**
             * 拆单商品数量
             */
            private double sv_product_old_num;

            /**
             * Held as one string; nothing here splits it or checks each entry.
             */
            public String getSv_iemi_no_used() {
                return sv_iemi_no_used;
            }

            public void setSv_iemi_no_used(String sv_iemi_no_used) {
                this.sv_iemi_no_used = sv_iemi_no_used;
            }

            /**
             * 为用户使用IMEI号builder(多个IMEI号以","分割)
             */
            private String sv_iemi_no_used;


            /**
             * product_total_bak is independent of product_total.
             */
            public double getProduct_total_bak() {
                return product_total_bak;
            }

            public void setProduct_total_bak(double product_total_bak) {
                this.product_total_bak = product_total_bak;
            }

            /**
             * Opaque text with no format check.
             */
            public String getSv_order_guid() {
                return sv_order_guid;
            }

            public void setSv_order_guid(String sv_order_guid) {
                this.sv_order_guid = sv_order_guid;
            }

            /**
             * 商品合计 原始数据
             */
            private double product_total_bak;


            /**
             * 订单杂凑码
             */
            private String sv_order_guid;

            /**
             * Text; not derived from everyday_serialnumber or order_serial_number.
             */
            public String getSv_serialnumber() {
                return sv_serialnumber;
            }

            public void setSv_serialnumber(String sv_serialnumber) {
                this.sv_serialnumber = sv_serialnumber;
            }

            /**
             * 当天流水号
             */
            private String sv_serialnumber;

            /**
             * userecord_id is a String while sv_record_id is an int; they are not linked.
             */
            public String getUserecord_id() {
                return userecord_id;
            }

            public void setUserecord_id(String userecord_id) {
                this.userecord_id = userecord_id;
            }

            /**
             * 员工交班记录ID
             */
            private String userecord_id;


            /**
             * Held as text even though the documented codes are digits, so a check has to compare
             * strings, for example "1".equals(getSv_uit_cache_name()), not the number 1.
             */
            public String getSv_uit_cache_name() {
                return sv_uit_cache_name;
            }

            public void setSv_uit_cache_name(String sv_uit_cache_name) {
                this.sv_uit_cache_name = sv_uit_cache_name;
            }

            /**
             * (0.点餐口味，1.加料，2.加价包装)
             */
            private String sv_uit_cache_name;
            /**
             * The setter overwrites without incrementing. A caller doing
             * setSv_versionid(getSv_versionid() + 1) turns 3 into 4, and from 2147483647 wraps to
             * -2147483648.
             */
            public int getSv_versionid() {
                return sv_versionid;
            }

            public void setSv_versionid(int sv_versionid) {
                this.sv_versionid = sv_versionid;
            }

            /**
             * 修改标记
             * 非餐饮商品修改一次为versionid+1
             */
            private int sv_versionid;

            /**
             * Any int, with a default of 0 that matches the first documented code, so an unset
             * field reads as that code.
             */
            public int getSv_new_Cateringtastetype() {
                return sv_new_Cateringtastetype;
            }

            public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
                this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
            }

            /**
             * 查询当前商品是否已存在口味、配料、包装
             * 0 不是口味, 1已存在口味同商品不同口味数据换行, 2同商品相同口味数据则累加数量， 3无口味
             */
            private int sv_new_Cateringtastetype;



            /**
             * 默认不变的商品单价
             */
            public double getProduct_single_untprice() {
                return product_single_untprice;
            }

            public void setProduct_single_untprice(double product_single_untprice) {
                this.product_single_untprice = product_single_untprice;
            }



            /**
             * sv_mp_id is a String here but an int in PrlistBean. Copying between the levels needs
             * conversion, and Integer.parseInt throws NumberFormatException on null or non-numeric
             * text.
             */
            public String getSv_mp_id() {
                return sv_mp_id;
            }

            public void setSv_mp_id(String sv_mp_id) {
                this.sv_mp_id = sv_mp_id;
            }

            /**
             * 对应的活动主码ID  和购物车的列表字段:sv_mp_id一样，只是名称不一样
             */
            private String sv_mp_id;

            public String getSv_mpd_id() {
                return sv_mpd_id;
            }

            public void setSv_mpd_id(String sv_mpd_id) {
                this.sv_mpd_id = sv_mpd_id;
            }

            /**
             * sv_mpd_id is a String here and an int in PrlistBean, with the same conversion
             * concern as sv_mp_id.
             */
            private String sv_mpd_id;

            /**
             * sv_product_sales_type is a String here and an int in PrlistBean.
             */
            public String getSv_product_sales_type() {
                return sv_product_sales_type;
            }

            public void setSv_product_sales_type(String sv_product_sales_type) {
                this.sv_product_sales_type = sv_product_sales_type;
            }
            /**
             * 货品销售方式
             * (特价商品-普通特价,平台满减活动商品-平台满减)
             */
            private String sv_product_sales_type;


            /**
             * product_activity_price is stored independently of every other price field.
             */
            public double getProduct_activity_price() {
                return product_activity_price;
            }

            public void setProduct_activity_price(double product_activity_price) {
                this.product_activity_price = product_activity_price;
            }

            /**
             * 对应接口参数sv_cur_price
             */
            private double product_activity_price;


            /**
             * An opaque string; no parsing here.
             */
            public String getMp_list() {
                return mp_list;
            }

            public void setMp_list(String mp_list) {
                this.mp_list = mp_list;
            }

            /**
             * mp_list接口参数list
             */
            private String mp_list;


            /**
             * Plain text, null by default.
             */
            public String getSv_activity_depict() {
                return sv_activity_depict;
            }

            public void setSv_activity_depict(String sv_activity_depict) {
                this.sv_activity_depict = sv_activity_depict;
            }

            /**
             * 当前活动参与描述
             */
            private String sv_activity_depict;


            /**
             * Held as text, so any arithmetic on it needs parsing first.
             */
            public String getSv_newspec_money() {
                return sv_newspec_money;
            }

            public void setSv_newspec_money(String sv_newspec_money) {
                this.sv_newspec_money = sv_newspec_money;
            }

            /**
             * 新规格加价信息
             */
            private String sv_newspec_money;


            /**
             * Any int, with a default of 0 that matches the first documented code.
             */
            public int getSv_activity_type() {
                return sv_activity_type;
            }

            public void setSv_activity_type(int sv_activity_type) {
                this.sv_activity_type = sv_activity_type;
            }

            /**
             * 活动已参与的活动类型 0.代表其他活动 or 1.代表会员折扣 or 2.代表折扣券
             */
            private int sv_activity_type;


            /**
             * An opaque string, null until set.
             */
            public String getSv_order_product_id() {
                return sv_order_product_id;
            }

            public void setSv_order_product_id(String sv_order_product_id) {
                this.sv_order_product_id = sv_order_product_id;
            }

            /**
             * 本地缓存字段：下单参数时，对应的sv_order_product_id
             */
            private String sv_order_product_id;


            public String getSv_order_product_source_id() {
                return sv_order_product_source_id;
            }

            /**
             * The assignment is one statement even though a line break falls after this.; Java
             * allows whitespace between the dot and the field name.
             */
            public void setSv_order_product_source_id(String sv_order_product_source_id) {
                this.
                        sv_order_product_source_id = sv_order_product_source_id;
            }

            /**
             * 下单参数时，对应的sv_order_product_source_id
             */
            private String sv_order_product_source_id;


            /**
             * Any int, with a default of 0.
             */
            public int getSv_depositorder_list_id() {
                return sv_depositorder_list_id;
            }

            public void setSv_depositorder_list_id(int sv_depositorder_list_id) {
                this.sv_depositorder_list_id = sv_depositorder_list_id;
            }

            /**
             * sv_depositorder_list_id(商品所属定金订单列表ID)
             */
            private int sv_depositorder_list_id;

            /**
             * cnum is an int with no lower bound, so a negative value is stored as given.
             */
            public int getCnum() {
                return cnum;
            }

            public void setCnum(int cnum) {
                this.cnum = cnum;
            }

            /**
             * 商品参加活动个数
             */
            private int cnum;

            /**
             * Kept as text; no date parsing here.
             */
            public String getP_validity_date() {
                return p_validity_date;
            }

            public void setP_validity_date(String p_validity_date) {
                this.p_validity_date = p_validity_date;
            }

            /**
             * 当前选择商品的条码的有效期
             */
            private String p_validity_date;


            /**
             * A separate long from sv_order_list_id; neither is copied into the other.
             */
            public long getSv_order_list_id_new() {
                return sv_order_list_id_new;
            }

            public void setSv_order_list_id_new(long sv_order_list_id_new) {
                this.sv_order_list_id_new = sv_order_list_id_new;
            }

            private long sv_order_list_id_new;

            /**
             * Independent of sv_taste_money_detail and order_taste_money_detail.
             */
            public String getProduct_taste_money_detail() {
                return product_taste_money_detail;
            }

            public void setProduct_taste_money_detail(String product_taste_money_detail) {
                this.product_taste_money_detail = product_taste_money_detail;
            }

            /**
             * 商品口味详情
             */
            private String product_taste_money_detail;


            /**
             * A double although it counts, so 2 reads back as 2.0.
             */
            public double getSv_select_count() {
                return sv_select_count;
            }

            public void setSv_select_count(double sv_select_count) {
                this.sv_select_count = sv_select_count;
            }

            /**
             * 影院卡选座清除
             */
            private double sv_select_count;

            /**
             * Text; no date parsing.
             */
            public String getSv_select_date() {
                return sv_select_date;
            }

            public void setSv_select_date(String sv_select_date) {
                this.sv_select_date = sv_select_date;
            }

            /**
             * 影院卡选座清除
             */
            private String sv_select_date;

            /**
             * Accessors for the sv_select_remaining field declared much further up.
             */
            public double getSv_select_remaining() {
                return sv_select_remaining;
            }

            public void setSv_select_remaining(double sv_select_remaining) {
                this.sv_select_remaining = sv_select_remaining;
            }


            /**
             * Accessors for sv_is_select, declared next to sv_select_remaining.
             */
            public boolean isSv_is_select() {
                return sv_is_select;
            }

            public void setSv_is_select(boolean sv_is_select) {
                this.sv_is_select = sv_is_select;
            }


            /**
             * sv_product_extend_id is separate from sv_product_business_extend_id further down;
             * both are ints.
             */
            public int getSv_product_extend_id() {
                return sv_product_extend_id;
            }

            public void setSv_product_extend_id(int sv_product_extend_id) {
                this.sv_product_extend_id = sv_product_extend_id;
            }

            /**
             * 本地缓存字段,是否已经保存到后台
             */
            private int sv_product_extend_id;


            /**
             * The path is stored as text; nothing checks that it points at anything.
             */
            public String getSv_qr_code_image_path() {
                return sv_qr_code_image_path;
            }

            public void setSv_qr_code_image_path(String sv_qr_code_image_path) {
                this.sv_qr_code_image_path = sv_qr_code_image_path;
            }

            /**
             * 二维码图片路径
             */
            private String sv_qr_code_image_path;

            /**
             * Opaque text.
             */
            public String getSv_product_attr_data() {
                return sv_product_attr_data;
            }

            public void setSv_product_attr_data(String sv_product_attr_data) {
                this.sv_product_attr_data = sv_product_attr_data;
            }

            /**
             * 城市服务商品图集
             */
            private String sv_product_attr_data;


            /**
             * sv_is_combination is an int while combination_type further down is a boolean;
             * nothing keeps them in agreement.
             */
            public int getSv_is_combination() {
                return sv_is_combination;
            }

            public void setSv_is_combination(int sv_is_combination) {
                this.sv_is_combination = sv_is_combination;
            }

            /**
             * 是否是组合商品,0表示不是组合商品,1表示组合商品
             */
            private int sv_is_combination;


            /**
             * combination, combination_new and materialProductList are three independent strings;
             * none is parsed here.
             */
            public String getCombination() {
                return combination;
            }

            public void setCombination(String combination) {
                this.combination = combination;
            }

            /**
             * 商品组合
             */
            private String combination;

            /**
             * An opaque string; any separator convention inside it is up to callers.
             */
            public String getMore_barcode() {
                return more_barcode;
            }

            public void setMore_barcode(String more_barcode) {
                this.more_barcode = more_barcode;
            }

            /**
             * 商品多条码
             */
            private String more_barcode;
            /**
             * sv_p_barcode is independent of wt_nober and more_barcode.
             */
            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            /**
             * 商品编号
             */
            private String sv_p_barcode;


            /**
             * producttype_id, productcategory_id and productsubcategory_id are separate ints; no
             * check ties a subcategory to its category.
             */
            public int getProducttype_id() {
                return producttype_id;
            }

            public void setProducttype_id(int producttype_id) {
                this.producttype_id = producttype_id;
            }

            private int producttype_id;//商品类型ID

            /**
             * sv_p_name is independent of product_name and sv_move_p_name.
             */
            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            private String sv_p_name;

            public int getProductcategory_id() {
                return productcategory_id;
            }

            public void setProductcategory_id(int productcategory_id) {
                this.productcategory_id = productcategory_id;
            }

            private int productcategory_id;

            /**
             * sv_p_unitprice, sv_p_originalprice, sv_distributionprice and sv_purchaseprice are
             * independent doubles; no ordering among them is enforced.
             */
            public double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            /**
             * 价格(零售)
             */
            private double sv_p_unitprice;

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            /**
             * 原价
             */
            private double sv_p_originalprice;

            public double getSv_distributionprice() {
                return sv_distributionprice;
            }

            public void setSv_distributionprice(double sv_distributionprice) {
                this.sv_distributionprice = sv_distributionprice;
            }

            /**
             * 批发价
             */
            private double sv_distributionprice;


            public double getSv_purchaseprice() {
                return sv_purchaseprice;
            }

            public void setSv_purchaseprice(double sv_purchaseprice) {
                this.sv_purchaseprice = sv_purchaseprice;
            }

            /**
             * 采购价
             */
            private double sv_purchaseprice;

            /**
             * sv_p_storage is a double here but an int in PrlistBean, so copying 2.5 into
             * PrlistBean needs a cast that gives 2.
             */
            public double getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(double sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            /**
             * 当前库存
             */
            private double sv_p_storage;

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            /**
             * 规格
             */
            private String sv_p_specs;

            public String getSv_p_adddate() {
                return sv_p_adddate;
            }

            public void setSv_p_adddate(String sv_p_adddate) {
                this.sv_p_adddate = sv_p_adddate;
            }

            /**
             * 添加日期
             */
            private String sv_p_adddate;

            public String getSv_p_remark() {
                return sv_p_remark;
            }

            public void setSv_p_remark(String sv_p_remark) {
                this.sv_p_remark = sv_p_remark;
            }

            /**
             * 备注
             */
            private String sv_p_remark;

            public String getSv_p_images() {
                return sv_p_images;
            }

            public void setSv_p_images(String sv_p_images) {
                this.sv_p_images = sv_p_images;
            }

            /**
             * 图片
             */
            private String sv_p_images;

            /**
             * sv_p_discount is a String here but a double in PrlistBean.
             */
            public String getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(String sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            /**
             * 折扣
             */
            private String sv_p_discount;

            /**
             * This user_id belongs to the entry; ExpenseBean and PrlistBean each keep their own.
             */
            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            private String user_id;

            /**
             * sv_us_name, consumeusername, memberuserid and memberuserName are four independent
             * strings.
             */
            public String getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(String sv_us_name) {
                this.sv_us_name = sv_us_name;
            }

            private String sv_us_name;

            public String getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(String consumeusername) {
                this.consumeusername = consumeusername;
            }

            private String consumeusername;

            public String getMemberuserid() {
                return memberuserid;
            }

            public void setMemberuserid(String memberuserid) {
                this.memberuserid = memberuserid;
            }

            private String memberuserid;//会员user_id

            public String getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(String memberuserName) {
                this.memberuserName = memberuserName;
            }

            private String memberuserName;

            public int getProductsubcategory_id() {
                return productsubcategory_id;
            }

            public void setProductsubcategory_id(int productsubcategory_id) {
                this.productsubcategory_id = productsubcategory_id;
            }

            private int productsubcategory_id;


            /**
             * A plain boolean, false by default.
             */
            public boolean isSv_p_isonlypoint() {
                return sv_p_isonlypoint;
            }

            public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
                this.sv_p_isonlypoint = sv_p_isonlypoint;
            }

            private boolean sv_p_isonlypoint;

            /**
             * sv_p_status is an int and sv_p_status_name further down is a String; setting one
             * does not update the other.
             */
            public int getSv_p_status() {
                return sv_p_status;
            }

            public void setSv_p_status(int sv_p_status) {
                this.sv_p_status = sv_p_status;
            }

            private int sv_p_status;

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            private String sv_p_unit;

            public String getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(String sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            private String sv_pc_name;

            /**
             * 最低售价
             */
            public String getSv_p_minunitprice() {
                return sv_p_minunitprice;
            }

            public void setSv_p_minunitprice(String sv_p_minunitprice) {
                this.sv_p_minunitprice = sv_p_minunitprice;
            }

            /**
             * sv_p_minunitprice is a String here and a double in PrlistBean.
             */
            private String sv_p_minunitprice;

            /**
             * 最低折扣
             */
            public String getSv_p_mindiscount() {
                return sv_p_mindiscount;
            }

            public void setSv_p_mindiscount(String sv_p_mindiscount) {
                this.sv_p_mindiscount = sv_p_mindiscount;
            }

            /**
             * sv_p_mindiscount is a String here and a double in PrlistBean.
             */
            private String sv_p_mindiscount;

            /**
             * 会员价
             */
            public String getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(String sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
            }


            /**
             * sv_p_memberprice is a String here and a double in PrlistBean. The numbered
             * sv_p_memberprice1 to 5 further down are separate doubles.
             */
            private String sv_p_memberprice;

            /**
             * 多批次变型保存数据
             */
            public String getSv_cheprod_datenum() {
                return sv_cheprod_datenum;
            }

            public void setSv_cheprod_datenum(String sv_cheprod_datenum) {
                this.sv_cheprod_datenum = sv_cheprod_datenum;
            }

            /**
             * sv_cheprod_datenum is a String here and an int in PrlistBean.
             */
            private String sv_cheprod_datenum;

            public String getSv_cheprod_datetime() {
                return sv_cheprod_datetime;
            }

            public void setSv_cheprod_datetime(String sv_cheprod_datetime) {
                this.sv_cheprod_datetime = sv_cheprod_datetime;
            }

            /**
             * Text; no date parsing.
             */
            private String sv_cheprod_datetime;

            public String getSv_cheprod_operator() {
                return sv_cheprod_operator;
            }

            public void setSv_cheprod_operator(String sv_cheprod_operator) {
                this.sv_cheprod_operator = sv_cheprod_operator;
            }

            private String sv_cheprod_operator;

            /**
             * 产品列表图片
             */
            public String getSv_p_images2() {
                return sv_p_images2;
            }

            public void setSv_p_images2(String sv_p_images2) {
                this.sv_p_images2 = sv_p_images2;
            }

            /**
             * sv_p_images2 and sv_p_images are separate strings.
             */
            private String sv_p_images2;

            public boolean isSv_whether_show() {
                return sv_whether_show;
            }

            public void setSv_whether_show(boolean sv_whether_show) {
                this.sv_whether_show = sv_whether_show;
            }

            /**
             * A plain boolean, false by default, separate from whetherAsCatering.
             */
            private boolean sv_whether_show;  // 是否是餐饮商品

            public boolean isSv_is_recommend() {
                return sv_is_recommend;
            }

            public void setSv_is_recommend(boolean sv_is_recommend) {
                this.sv_is_recommend = sv_is_recommend;
            }

            private boolean sv_is_recommend;  // 是否推荐

            /**
             * sv_move_p_name, sv_move_p_unitprice, sv_move_freight and sv_move_p_details are
             * independent of the un-prefixed product fields.
             */
            public String getSv_move_p_name() {
                return sv_move_p_name;
            }

            public void setSv_move_p_name(String sv_move_p_name) {
                this.sv_move_p_name = sv_move_p_name;
            }

            private String sv_move_p_name;

            public double getSv_move_p_unitprice() {
                return sv_move_p_unitprice;
            }

            public void setSv_move_p_unitprice(double sv_move_p_unitprice) {
                this.sv_move_p_unitprice = sv_move_p_unitprice;
            }

            private double sv_move_p_unitprice;


            public double getSv_move_freight() {
                return sv_move_freight;
            }

            public void setSv_move_freight(double sv_move_freight) {
                this.sv_move_freight = sv_move_freight;
            }

            private double sv_move_freight;

            public String getSv_move_p_details() {
                return sv_move_p_details;
            }

            public void setSv_move_p_details(String sv_move_p_details) {
                this.sv_move_p_details = sv_move_p_details;
            }

            private String sv_move_p_details;


            /**
             * 单位
             */
            public String getSv_pt_name() {
                return sv_pt_name;
            }

            public void setSv_pt_name(String sv_pt_name) {
                this.sv_pt_name = sv_pt_name;
            }

            /**
             * sv_pt_name, sv_psc_name and sv_p_unit are separate strings.
             */
            private String sv_pt_name;

            public String getSv_psc_name() {
                return sv_psc_name;
            }

            public void setSv_psc_name(String sv_psc_name) {
                this.sv_psc_name = sv_psc_name;
            }

            private String sv_psc_name;

            /**
             * 有效期
             */
            public String getSv_p_expirationdate() {
                return sv_p_expirationdate;
            }

            public void setSv_p_expirationdate(String sv_p_expirationdate) {
                this.sv_p_expirationdate = sv_p_expirationdate;
            }

            /**
             * Text; no date parsing.
             */
            private String sv_p_expirationdate;

            /**
             * 本地缓存字段，自定义字段集合，由于sv_templates为子节点，保存时需要保存json数据
             */
            public String getCustomFieldList() {
                return customFieldList;
            }

            public void setCustomFieldList(String customFieldList) {
                this.customFieldList = customFieldList;
            }

            /**
             * Opaque text as far as this class is concerned.
             */
            private String customFieldList;


            public String getAttributedetail_id() {
                return attributedetail_id;
            }

            public void setAttributedetail_id(String attributedetail_id) {
                this.attributedetail_id = attributedetail_id;
            }

            /**
             * A String id, unlike most ids in this class, which are ints.
             */
            private String attributedetail_id;  // 不带规格商品规格Id


            public String getProductMoreSpecs() {
                return productMoreSpecs;
            }

            public void setProductMoreSpecs(String productMoreSpecs) {
                this.productMoreSpecs = productMoreSpecs;
            }

            /**
             * productMoreSpecs is text and independent of the boolean sv_is_morespecs below.
             */
            private String productMoreSpecs;


            public boolean isSv_is_morespecs() {
                return sv_is_morespecs;
            }

            public void setSv_is_morespecs(boolean sv_is_morespecs) {
                this.sv_is_morespecs = sv_is_morespecs;
            }

            private boolean sv_is_morespecs;  // 是否含有规格


            /**
             * An opaque string, null by default.
             */
            public String getDeleteRelation_id() {
                return deleteRelation_id;
            }

            public void setDeleteRelation_id(String deleteRelation_id) {
                this.deleteRelation_id = deleteRelation_id;
            }

            /**
             * 餐饮商品套餐专用字段，使用此字段若未变动则不重新保存此关系
             */
            private String deleteRelation_id;


            /**
             * An opaque string, null by default.
             */
            public String getProductCustomdDetailList() {
                return productCustomdDetailList;
            }

            public void setProductCustomdDetailList(String productCustomdDetailList) {
                this.productCustomdDetailList = productCustomdDetailList;
            }

            private String productCustomdDetailList;


            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            /**
             * A text date. sv_modified_by below is a String, while sv_created_by is an int.
             */
            private String sv_modification_date;


            public String getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(String sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            private String sv_modified_by;


            public double getSv_p_total_weight() {
                return sv_p_total_weight;
            }

            public void setSv_p_total_weight(double sv_p_total_weight) {
                this.sv_p_total_weight = sv_p_total_weight;
            }

            /**
             * A plain double, not derived from sv_p_weight.
             */
            private double sv_p_total_weight;


            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            /**
             * Any int, with a default of 0.
             */
            private int sv_pricing_method;


            public String getSv_mnemonic_code() {
                return sv_mnemonic_code;
            }

            public void setSv_mnemonic_code(String sv_mnemonic_code) {
                this.sv_mnemonic_code = sv_mnemonic_code;
            }

            /**
             * sv_mnemonic_code, sv_p_artno and sv_p_isn are independent strings.
             */
            private String sv_mnemonic_code;

            public String getSv_p_artno() {
                return sv_p_artno;
            }

            public void setSv_p_artno(String sv_p_artno) {
                this.sv_p_artno = sv_p_artno;
            }

            private String sv_p_artno;

            public String getSv_p_isn() {
                return sv_p_isn;
            }

            public void setSv_p_isn(String sv_p_isn) {
                this.sv_p_isn = sv_p_isn;
            }

            private String sv_p_isn;


            public String getSv_p_commissionratio() {
                return sv_p_commissionratio;
            }

            public void setSv_p_commissionratio(String sv_p_commissionratio) {
                this.sv_p_commissionratio = sv_p_commissionratio;
            }

            /**
             * sv_p_commissionratio and sv_p_commissiontype are held as text, so arithmetic on the
             * ratio needs parsing first.
             */
            private String sv_p_commissionratio;

            public String getSv_p_commissiontype() {
                return sv_p_commissiontype;
            }

            public void setSv_p_commissiontype(String sv_p_commissiontype) {
                this.sv_p_commissiontype = sv_p_commissiontype;
            }

            private String sv_p_commissiontype;

            /**
             * 0 is both the default and the documented no-parent value, so an unset field reads as
             * having no parent.
             */
            public int getSv_parent_id() {
                return sv_parent_id;
            }

            public void setSv_parent_id(int sv_parent_id) {
                this.sv_parent_id = sv_parent_id;
            }
            /**
             *  1.母商品ID 或 0.无父级
             */
            private int sv_parent_id;


            public double getSv_packing_charges() {
                return sv_packing_charges;
            }

            public void setSv_packing_charges(double sv_packing_charges) {
                this.sv_packing_charges = sv_packing_charges;
            }

            /**
             * sv_packing_charges is separate from sv_packing_unitprice above.
             */
            private double sv_packing_charges;


            public int getSv_printer_id() {
                return sv_printer_id;
            }

            public void setSv_printer_id(int sv_printer_id) {
                this.sv_printer_id = sv_printer_id;
            }

            /**
             * An int id, separate from the printer IP and port strings, 0 when unset.
             */
            private int sv_printer_id;  // 默认与此分类相同


            /**
             * sv_product_main is separate from sv_combo_item and sv_product_is_package_main; none
             * is derived from another.
             */
            public boolean isSv_product_main() {
                return sv_product_main;
            }

            public void setSv_product_main(boolean sv_product_main) {
                this.sv_product_main = sv_product_main;
            }

            /**
             * 是否为套餐子项
             * (false.未在主项中，true.在主项中，对应的主项ID：sv_move_product_id
             */
            private boolean sv_product_main;


            /**
             * Held as text, so arithmetic on it needs parsing first.
             */
            public String getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(String sv_product_integral) {
                this.sv_product_integral = sv_product_integral;
            }

            /**
             * 兑换积分
             */
            private String sv_product_integral;

            /**
             * tastetotal, cateringtotal and spestotal are ints rather than booleans, so they can
             * carry any count, not only two states.
             */
            public int getTastetotal() {
                return tastetotal;
            }

            public void setTastetotal(int tastetotal) {
                this.tastetotal = tastetotal;
            }

            /**
             * 是否有口味
             */
            private int tastetotal;

            public int getCateringtotal() {
                return cateringtotal;
            }

            public void setCateringtotal(int cateringtotal) {
                this.cateringtotal = cateringtotal;
            }

            /**
             * 是否有配料
             */
            private int cateringtotal;

            public int getSpestotal() {
                return spestotal;
            }

            public void setSpestotal(int spestotal) {
                this.spestotal = spestotal;
            }

            /**
             * 是否有规格
             */

            private int spestotal;


            public boolean isCombination_type() {
                return combination_type;
            }

            public void setCombination_type(boolean combination_type) {
                this.combination_type = combination_type;
            }

            /**
             * combination_type is a boolean, unlike the int sv_is_combination.
             */
            private boolean combination_type;

            public String getSv_product_brand() {
                return sv_product_brand;
            }

            public void setSv_product_brand(String sv_product_brand) {
                this.sv_product_brand = sv_product_brand;
            }

            /**
             * Plain text, null by default.
             */
            private String sv_product_brand;

            public boolean isSv_has_iemino() {
                return sv_has_iemino;
            }

            public void setSv_has_iemino(boolean sv_has_iemino) {
                this.sv_has_iemino = sv_has_iemino;
            }

            /**
             * sv_has_iemino, sv_iemi_no, sv_is_imeigood and imeis are stored independently, so a
             * flag can be true while the strings are null.
             */
            private boolean sv_has_iemino; // 是否是imei号商品

            public String getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(String sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
            }

            /**
             * Held as one string; splitting it is left to callers.
             */
            private String sv_iemi_no;  // 串码号(多个逗号分割)


            public boolean isSv_is_imeigood() {
                return sv_is_imeigood;
            }

            public void setSv_is_imeigood(boolean sv_is_imeigood) {
                this.sv_is_imeigood = sv_is_imeigood;
            }

            /**
             * 是否IMEI号类商品
             */
            private boolean sv_is_imeigood;

            /**
             * Opaque text; no parsing here.
             */
            public String getImeis() {
                return imeis;
            }

            public void setImeis(String imeis) {
                this.imeis = imeis;
            }

            /**
             * IMEI号集合：selected为是否选中，UsedImei为已销售出去的IMEI
             */
            private String imeis;


            /**
             * An opaque string, null by default.
             */
            public String getSv_groupjson() {
                return sv_groupjson;
            }

            public void setSv_groupjson(String sv_groupjson) {
                this.sv_groupjson = sv_groupjson;
            }

            /**
             * 本地缓存字段-以城市服务的方式，如果非城市服务，不用管
             */
            private String sv_groupjson;


            /**
             * sv_spec_masterid, sv_spec_ischild and sv_is_newspec are independent, so the child
             * flag can be true while the master id is 0.
             */
            public int getSv_spec_masterid() {
                return sv_spec_masterid;
            }

            public void setSv_spec_masterid(int sv_spec_masterid) {
                this.sv_spec_masterid = sv_spec_masterid;
            }

            /**
             * 父级规格表ID
             */
            private int sv_spec_masterid;


            public boolean isSv_spec_ischild() {
                return sv_spec_ischild;
            }

            public void setSv_spec_ischild(boolean sv_spec_ischild) {
                this.sv_spec_ischild = sv_spec_ischild;
            }

            /**
             * 是否是子级规格商品
             */
            private boolean sv_spec_ischild;


            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            /**
             * A plain boolean, false by default.
             */
            private boolean sv_is_newspec;

            public String getSv_master_spec() {
                return sv_master_spec;
            }

            public void setSv_master_spec(String sv_master_spec) {
                this.sv_master_spec = sv_master_spec;
            }

            /**
             * 规格属性图集(格式为:颜色,型号,尺寸)
             */
            private String sv_master_spec;


            public String getSv_master_validspec() {
                return sv_master_validspec;
            }

            public void setSv_master_validspec(String sv_master_validspec) {
                this.sv_master_validspec = sv_master_validspec;
            }

            /**
             * 有效规格属性(格式为:颜色,型号,尺寸)
             */
            private String sv_master_validspec;


            public String getMaterialProductList() {
                return materialProductList;
            }

            public void setMaterialProductList(String materialProductList) {
                this.materialProductList = materialProductList;
            }

            /**
             * materialProductList is independent of combination and combination_new.
             */
            private String materialProductList; // 商品组合


            public String getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(String sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * Plain text, null by default.
             */
            private String sv_cur_spec; // 当前规格

            public String getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(String combination_new) {
                this.combination_new = combination_new;
            }

            /**
             * 新套餐商品组合
             */
            private String combination_new;

            /**
             * An opaque string, null by default.
             */
            public String getStoreStockProductDetailList() {
                return storeStockProductDetailList;
            }

            public void setStoreStockProductDetailList(String storeStockProductDetailList) {
                this.storeStockProductDetailList = storeStockProductDetailList;
            }

            /**
             * 已选商品库存
             */
            private String  storeStockProductDetailList;

            /**
             * Separate from product_percentagelist above; neither is parsed here.
             */
            public String getPercentagelist() {
                return percentagelist;
            }

            public void setPercentagelist(String percentagelist) {
                this.percentagelist = percentagelist;
            }

            /**
             * 商品提成
             */
            private String percentagelist;

            /**
             * isIs_Share gives the JavaBeans property is_Share, matching the field name.
             */
            public boolean isIs_Share() {
                return is_Share;
            }

            public void setIs_Share(boolean is_Share) {
                this.is_Share = is_Share;
            }

            /**
             * 是否支持打赏分成
             */
            private boolean is_Share;


            public String getSv_productionplace() {
                return sv_productionplace;
            }

            public void setSv_productionplace(String sv_productionplace) {
                this.sv_productionplace = sv_productionplace;
            }

            private String sv_productionplace;


            public int getSv_guaranteeperiod() {
                return sv_guaranteeperiod;
            }

            public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
                this.sv_guaranteeperiod = sv_guaranteeperiod;
            }

            /**
             * Stored as an int with no lower bound.
             */
            private int sv_guaranteeperiod;


            public String getSv_p_status_name() {
                return sv_p_status_name;
            }

            public void setSv_p_status_name(String sv_p_status_name) {
                this.sv_p_status_name = sv_p_status_name;
            }

            /**
             * Text; not derived from sv_p_status.
             */
            private String sv_p_status_name;


            public String getSv_syn_userids() {
                return sv_syn_userids;
            }

            public void setSv_syn_userids(String sv_syn_userids) {
                this.sv_syn_userids = sv_syn_userids;
            }

            /**
             * Held as one string; any list inside it is parsed by callers.
             */
            private String sv_syn_userids;


            public int getSv_move_sort() {
                return sv_move_sort;
            }

            public void setSv_move_sort(int sv_move_sort) {
                this.sv_move_sort = sv_move_sort;
            }

            /**
             * sv_move_sort, sv_move_order_id and sv_p_source are independent ints, all 0 until
             * set.
             */
            private int sv_move_sort;

            public int getSv_move_order_id() {
                return sv_move_order_id;
            }

            public void setSv_move_order_id(int sv_move_order_id) {
                this.sv_move_order_id = sv_move_order_id;
            }

            private int sv_move_order_id;

            public int getSv_p_source() {
                return sv_p_source;
            }

            public void setSv_p_source(int sv_p_source) {
                this.sv_p_source = sv_p_source;
            }

            private int sv_p_source;


            public int getSv_product_business_extend_id() {
                return sv_product_business_extend_id;
            }

            public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
                this.sv_product_business_extend_id = sv_product_business_extend_id;
            }

            /**
             * Any int, with a default of 0.
             */
            private int sv_product_business_extend_id;  // 本地定义，根据业务类型不同，有不同的标识

            /**
             * Accessors for user_name, declared near the top of the class.
             */
            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getSv_created_date() {
                return sv_created_date;
            }

            public void setSv_created_date(String sv_created_date) {
                this.sv_created_date = sv_created_date;
            }

            /**
             * sv_created_date, sv_modify_date and sv_modify_by are strings; sv_modify_by and
             * sv_modified_by are two distinct fields.
             */
            private String sv_created_date;

            public String getSv_modify_date() {
                return sv_modify_date;
            }

            public void setSv_modify_date(String sv_modify_date) {
                this.sv_modify_date = sv_modify_date;
            }

            private String sv_modify_date;

            public String getSv_modify_by() {
                return sv_modify_by;
            }

            public void setSv_modify_by(String sv_modify_by) {
                this.sv_modify_by = sv_modify_by;
            }

            private String sv_modify_by;

            /**
             * sv_p_memberprice1 to 5 and sv_p_tradeprice1 to 5 are fixed separate fields rather
             * than an array, so code choosing one by number has to branch over the five getters,
             * and any number outside 1 to 5 has no field.
             */
            public double getSv_p_memberprice1() {
                return sv_p_memberprice1;
            }

            public void setSv_p_memberprice1(double sv_p_memberprice1) {
                this.sv_p_memberprice1 = sv_p_memberprice1;
            }

            private double sv_p_memberprice1;

            public double getSv_p_memberprice2() {
                return sv_p_memberprice2;
            }

            public void setSv_p_memberprice2(double sv_p_memberprice2) {
                this.sv_p_memberprice2 = sv_p_memberprice2;
            }

            private double sv_p_memberprice2;

            public double getSv_p_memberprice3() {
                return sv_p_memberprice3;
            }

            public void setSv_p_memberprice3(double sv_p_memberprice3) {
                this.sv_p_memberprice3 = sv_p_memberprice3;
            }

            private double sv_p_memberprice3;

            public double getSv_p_memberprice4() {
                return sv_p_memberprice4;
            }

            public void setSv_p_memberprice4(double sv_p_memberprice4) {
                this.sv_p_memberprice4 = sv_p_memberprice4;
            }

            private double sv_p_memberprice4;

            public double getSv_p_memberprice5() {
                return sv_p_memberprice5;
            }

            public void setSv_p_memberprice5(double sv_p_memberprice5) {
                this.sv_p_memberprice5 = sv_p_memberprice5;
            }

            private double sv_p_memberprice5;

            public double getSv_p_tradeprice1() {
                return sv_p_tradeprice1;
            }

            public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
                this.sv_p_tradeprice1 = sv_p_tradeprice1;
            }

            private double sv_p_tradeprice1;

            public double getSv_p_tradeprice2() {
                return sv_p_tradeprice2;
            }

            public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
                this.sv_p_tradeprice2 = sv_p_tradeprice2;
            }

            private double sv_p_tradeprice2;

            public double getSv_p_tradeprice3() {
                return sv_p_tradeprice3;
            }

            public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
                this.sv_p_tradeprice3 = sv_p_tradeprice3;
            }

            private double sv_p_tradeprice3;

            public double getSv_p_tradeprice4() {
                return sv_p_tradeprice4;
            }

            public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
                this.sv_p_tradeprice4 = sv_p_tradeprice4;
            }

            private double sv_p_tradeprice4;

            public double getSv_p_tradeprice5() {
                return sv_p_tradeprice5;
            }

            public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
                this.sv_p_tradeprice5 = sv_p_tradeprice5;
            }

            private double sv_p_tradeprice5;

            public double getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            /**
             * A plain double, not derived from sv_purchaseprice.
             */
            private double sv_last_purchaseprice;


            public double getSv_product_cost_pricea() {
                return sv_product_cost_pricea;
            }

            public void setSv_product_cost_pricea(double sv_product_cost_pricea) {
                this.sv_product_cost_pricea = sv_product_cost_pricea;
            }

            /**
             * A plain double, 0.0 by default.
             */
            private double sv_product_cost_pricea;


            public double getSv_initial_stock() {
                return sv_initial_stock;
            }

            public void setSv_initial_stock(double sv_initial_stock) {
                this.sv_initial_stock = sv_initial_stock;
            }

            /**
             * A plain double, not compared with sv_p_storage here.
             */
            private double sv_initial_stock;  //当前执行盘点数

            public String getSv_operator_id() {
                return sv_operator_id;
            }

            public void setSv_operator_id(String sv_operator_id) {
                this.sv_operator_id = sv_operator_id;
            }

            /**
             * sv_operator_id and sv_operator_name are strings, not linked to operator or
             * order_operator.
             */
            private String sv_operator_id;

            public String getSv_operator_name() {
                return sv_operator_name;
            }

            public void setSv_operator_name(String sv_operator_name) {
                this.sv_operator_name = sv_operator_name;
            }

            private String sv_operator_name;

            /**
             * sv_dis_startdate and sv_dis_enddate are independent strings; nothing checks that the
             * start comes before the end.
             */
            public String getSv_dis_startdate() {
                return sv_dis_startdate;
            }

            public void setSv_dis_startdate(String sv_dis_startdate) {
                this.sv_dis_startdate = sv_dis_startdate;
            }

            /**
             * 折扣提成有效开始日期
             */
            private String sv_dis_startdate;

            public String getSv_dis_enddate() {
                return sv_dis_enddate;
            }

            public void setSv_dis_enddate(String sv_dis_enddate) {
                this.sv_dis_enddate = sv_dis_enddate;
            }

            /**
             * 折扣提成有效结束日期
             */
            private String sv_dis_enddate;

            /**
             * Returns the held list itself, not a copy, and null until set.
             */
            public List<PrlistBean> getPrlist() {
                return prlist;
            }

            public void setPrlist(List<PrlistBean> prlist) {
                this.prlist = prlist;
            }

            /**
             * A List of PrlistBean here, whereas PrlistBean's own prlist field is a plain String,
             * so the same name holds different types at the two levels.
             */
            private List<PrlistBean> prlist;


            /**
             * A static nested record for one product line of an entry. Many fields repeat names
             * from OrderListBean, but several have a different type here, including type, id,
             * sv_mp_id, sv_p_storage and sv_p_discount, so copying between the two levels field by
             * field needs conversions. It is the only level that holds a SetupBeanX and an image
             * list.
             */
            public static class PrlistBean implements Serializable {
                /**
                 * "ID":3505017,"houseID":9967,
                 * "order_id":2100842,
                 * "product_id":1732834,
                 * "product_name":"两种油炸类套餐",
                 * "product_num":2,
                 * "product_exchange_num":2,
                 * "product_unitprice":5602.99,
                 * "product_discount":100,
                 * "product_total":11205.98,
                 * "discounttype":"1.0",
                 * "product_price":5602.99,
                 * "product_unit":"份",
                 * "product_storage":1000000,
                 * "productcategory_id":39229,
                 * "productcategory_name":"套餐",
                 * "weight":0,
                 * "material_id":4621,
                 * "price":0,
                 * "barcode":"100",
                 * "description":0,
                 * "stocknumber":2,
                 * "product_type":2,
                 * "i_status":0,
                 * "product_discount_new":20100120,
                 * "percentagelist":"5601.3,3200.8,1123.2,1280.64,",
                 * "product_orig_discount":1,
                 * "sv_remark":"",
                 * "productTasteJson":[{"app_filedName":"油炸酥脆0","count":1,"attr_value":0}],
                 * "sv_mp_id":0,
                 * "sv_without_list_id":0
                 */

                private String sv_multiunit_data;

                /**
                 * An opaque string, null by default.
                 */
                public String getSv_multiunit_data() {
                    return sv_multiunit_data;
                }

                public void setSv_multiunit_data(String sv_multiunit_data) {
                    this.sv_multiunit_data = sv_multiunit_data;
                }


                /**
                 * product_num and product_num_bak below are independent doubles.
                 */
                private double product_num;

                /**
                 * 商品数量 原始数据
                 */
                private double product_num_bak;

                public double getProduct_num_bak() {
                    return product_num_bak;
                }

                public void setProduct_num_bak(double product_num_bak) {
                    this.product_num_bak = product_num_bak;
                }

                /**
                 * A double, so 2 reads back as 2.0; not linked to product_num.
                 */
                public double getProduct_exchange_num() {
                    return product_exchange_num;
                }

                public void setProduct_exchange_num(double product_exchange_num) {
                    this.product_exchange_num = product_exchange_num;
                }

                /**
                 * 兑换商品数量
                 */
                private double product_exchange_num;


                /**
                 * product_unitprice and product_discount are stored as given; product_total is not
                 * computed from them.
                 */
                private double product_unitprice;

                private double product_discount;

                /**
                 * Backing field for getCnum and setCnum just below; any int is stored.
                 */
                private int cnum;

                /**
                 * 商品参加活动个数
                 */
                public int getCnum() {
                    return cnum;
                }

                public void setCnum(int cnum) {
                    this.cnum = cnum;
                }

                /**
                 * The discount doubles and product_total are stored independently; none is
                 * recalculated when another changes.
                 */
                private double product_discount_new;//商品折扣金额
                private double product_orig_discount;//整单折扣金额

                private double product_total;//商品折后总金额

                private String product_nober;//商品编码

                private int order_jifen;//本次消费积分


                /**
                 * order_stutia is an int with no range check.
                 */
                private int order_stutia;


                private double product_pleased;//新加返余额
                private int product_type;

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

                public String getDiscounttype() {
                    return discounttype;
                }

                public void setDiscounttype(String discounttype) {
                    this.discounttype = discounttype;
                }

                /**
                 * discounttype is a String here, as in OrderListBean, so comparisons must be on
                 * text.
                 */
                private String discounttype;
                private String sv_commissionemployes;

                /**
                 * Accessors for order_number, whose field is declared a few lines below.
                 */
                public String getOrder_number() {
                    return order_number;
                }

                public void setOrder_number(String order_number) {
                    this.order_number = order_number;
                }

                public String getSv_commissionemployes() {
                    return sv_commissionemployes;
                }

                public void setSv_commissionemployes(String sv_commissionemployes) {
                    this.sv_commissionemployes = sv_commissionemployes;
                }

                /**
                 * 单号
                 */
                private String order_number;

                /**
                 * A text date, not parsed here.
                 */
                public String getOrder_datetime() {
                    return order_datetime;
                }

                public void setOrder_datetime(String order_datetime) {
                    this.order_datetime = order_datetime;
                }

                /**
                 * 交易时间
                 */
                private String order_datetime;



                /**
                 * Accessors for the weight fields declared a few lines below.
                 */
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

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                /**
                 * 重量（g）
                 */
                private double sv_p_weight;

                /**
                 * 重量（g） 原始数据
                 */
                private double sv_p_weight_bak;

                /**
                 * PrlistBean has sv_remark only; it declares no sv_remarks.
                 */
                private String sv_remark;  // 备注

                /**
                 * 利润
                 */
                private double sv_p_profit;

                /**
                 * sv_p_profit and sv_p_profitamount are independent doubles.
                 */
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

                /**
                 * 利润额
                 */
                private double sv_p_profitamount;


                /**
                 * Backing field for getProduct_single_untprice further down; nothing prevents
                 * overwriting it.
                 */
                private double product_single_untprice;

                /**
                 * 外来单号
                 */
                private String sv_sys_ordernumber;

                public String getSv_sys_ordernumber() {
                    return sv_sys_ordernumber;
                }

                public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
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

                public boolean isSv_is_active() {
                    return sv_is_active;
                }

                public void setSv_is_active(boolean sv_is_active) {
                    this.sv_is_active = sv_is_active;
                }

                private String sv_creation_date;

                private int sv_created_by;//操作员工

                /**
                 * A plain boolean, false by default.
                 */
                private boolean sv_is_active;

                public String getProduct_taste_money_detail() {
                    return product_taste_money_detail;
                }

                public void setProduct_taste_money_detail(String product_taste_money_detail) {
                    this.product_taste_money_detail = product_taste_money_detail;
                }

                /**
                 * 商品口味详情
                 */
                private String product_taste_money_detail;



                public int getSv_without_product_id() {
                    return sv_without_product_id;
                }

                public void setSv_without_product_id(int sv_without_product_id) {
                    this.sv_without_product_id = sv_without_product_id;
                }

                /**
                 * 无码商品表ID
                 */
                private int sv_without_product_id;

                /**
                 * A plain double, not summed into any total.
                 */
                public double getSv_product_tasteprice() {
                    return sv_product_tasteprice;
                }

                public void setSv_product_tasteprice(double sv_product_tasteprice) {
                    this.sv_product_tasteprice = sv_product_tasteprice;
                }

                /**
                 * 口味加价 本地临时字段
                 */
                private double sv_product_tasteprice;



                /**
                 * productTasteList, stringProductTasteList and productTasteJson are independent;
                 * none is rebuilt from another.
                 */
                public String getProductTasteList() {
                    return productTasteList;
                }

                public void setProductTasteList(String productTasteList) {
                    this.productTasteList = productTasteList;
                }

                /**
                 * 当前商品口味
                 */
                private String productTasteList;

                public String getStringProductTasteList() {
                    return stringProductTasteList;
                }

                public void setStringProductTasteList(String stringProductTasteList) {
                    this.stringProductTasteList = stringProductTasteList;
                }

                /**
                 * 阅读口味的字符串格式
                 */
                private String stringProductTasteList;

                public String getProductTasteJson() {
                    return productTasteJson;
                }

                public void setProductTasteJson(String productTasteJson) {
                    this.productTasteJson = productTasteJson;
                }

                /**
                 * 商品口味的Json
                 */
                private String productTasteJson;

                public String getCateringChargingJson() {
                    return cateringChargingJson;
                }

                public void setCateringChargingJson(String cateringChargingJson) {
                    this.cateringChargingJson = cateringChargingJson;
                }

                /**
                 * 商品配料JSON
                 */
                private String cateringChargingJson;

                public int getSv_without_list_id() {
                    return sv_without_list_id;
                }

                public void setSv_without_list_id(int sv_without_list_id) {
                    this.sv_without_list_id = sv_without_list_id;
                }

                /**
                 * 无码商品订单列表ID
                 */
                private int sv_without_list_id;

                public double getSv_taste_total_money() {
                    return sv_taste_total_money;
                }

                public void setSv_taste_total_money(double sv_taste_total_money) {
                    this.sv_taste_total_money = sv_taste_total_money;
                }

                /**
                 * 商品口味加价合计
                 */
                private double sv_taste_total_money;

                public String getSv_taste_money_detail() {
                    return sv_taste_money_detail;
                }

                public void setSv_taste_money_detail(String sv_taste_money_detail) {
                    this.sv_taste_money_detail = sv_taste_money_detail;
                }

                /**
                 * 口味加价详情
                 */
                private String sv_taste_money_detail;

                /**
                 * A long, as in OrderListBean, so the value copies across levels without
                 * conversion.
                 */
                public long getSv_order_list_id() {
                    return sv_order_list_id;
                }

                public void setSv_order_list_id(long sv_order_list_id) {
                    this.sv_order_list_id = sv_order_list_id;
                }

                /**
                 * 主订单列表ID
                 */
                private long sv_order_list_id;

                public double getProductTasteTotalMoney() {
                    return productTasteTotalMoney;
                }

                public void setProductTasteTotalMoney(double productTasteTotalMoney) {
                    this.productTasteTotalMoney = productTasteTotalMoney;
                }

                /**
                 * 口味加价
                 */
                private double productTasteTotalMoney;

                public double getProductChargingTotalMoney() {
                    return productChargingTotalMoney;
                }

                public void setProductChargingTotalMoney(double productChargingTotalMoney) {
                    this.productChargingTotalMoney = productChargingTotalMoney;
                }

                /**
                 * 商品配料加价
                 */
                private double productChargingTotalMoney;

                public double getProductPackTotalMoney() {
                    return productPackTotalMoney;
                }

                public void setProductPackTotalMoney(double productPackTotalMoney) {
                    this.productPackTotalMoney = productPackTotalMoney;
                }

                /**
                 * 包装费
                 */
                private double productPackTotalMoney;

                public double getProductSpecTotalMoney() {
                    return productSpecTotalMoney;
                }

                public void setProductSpecTotalMoney(double productSpecTotalMoney) {
                    this.productSpecTotalMoney = productSpecTotalMoney;
                }

                /**
                 * 商品规格加价
                 */
                private double productSpecTotalMoney;


                /**
                 * A plain boolean, false by default.
                 */
                public boolean isWhetherAsCatering() {
                    return whetherAsCatering;
                }

                public void setWhetherAsCatering(boolean whetherAsCatering) {
                    this.whetherAsCatering = whetherAsCatering;
                }

                /**
                 * 是否作为餐饮商品
                 * 0不作为餐饮商品处理；1作为餐饮商品处理
                 */
                private boolean whetherAsCatering;

                public String getKitchenPrinter() {
                    return kitchenPrinter;
                }

                public void setKitchenPrinter(String kitchenPrinter) {
                    this.kitchenPrinter = kitchenPrinter;
                }

                /**
                 * 餐厅打印机
                 */
                private String kitchenPrinter;


                public boolean isSv_is_packing() {
                    return sv_is_packing;
                }

                public void setSv_is_packing(boolean sv_is_packing) {
                    this.sv_is_packing = sv_is_packing;
                }

                /**
                 * 是否打包
                 */
                private boolean sv_is_packing;

                public double getSv_packing_unitprice() {
                    return sv_packing_unitprice;
                }

                public void setSv_packing_unitprice(double sv_packing_unitprice) {
                    this.sv_packing_unitprice = sv_packing_unitprice;
                }

                /**
                 * 打包单价
                 */
                private double sv_packing_unitprice;

                public boolean isSv_product_is_give() {
                    return sv_product_is_give;
                }

                public void setSv_product_is_give(boolean sv_product_is_give) {
                    this.sv_product_is_give = sv_product_is_give;
                }

                /**
                 * 是否为赠送商品
                 * (false.代表不为赠送的商品，true.代表为赠送的商品，原商品id为sv_product_id)
                 */
                private boolean sv_product_is_give;

                public boolean isSv_product_is_package() {
                    return sv_product_is_package;
                }

                public void setSv_product_is_package(boolean sv_product_is_package) {
                    this.sv_product_is_package = sv_product_is_package;
                }

                /**
                 * 是否有套餐数据
                 * (false.代表没有套餐数据，true.代表有套餐数据，套餐ID为sv_move_product_id，
                 * 套餐所有数据ID为："sv_product_packageInfo_json",)
                 */
                private boolean sv_product_is_package;


                public boolean isSv_product_is_package_main() {
                    return sv_product_is_package_main;
                }

                public void setSv_product_is_package_main(boolean sv_product_is_package_main) {
                    this.sv_product_is_package_main = sv_product_is_package_main;
                }

                /**
                 * 本地缓存字段，是否是套餐中的子项
                 */
                private boolean sv_product_is_package_main;

                public int getSv_product_package_id() {
                    return sv_product_package_id;
                }

                public void setSv_product_package_id(int sv_product_package_id) {
                    this.sv_product_package_id = sv_product_package_id;
                }

                /**
                 * 套餐主表ID,当有多个套餐在一起时，区分套餐使用
                 */
                private int sv_product_package_id;

                public String getSv_product_packageInfo_json() {
                    return sv_product_packageInfo_json;
                }

                public void setSv_product_packageInfo_json(String sv_product_packageInfo_json) {
                    this.sv_product_packageInfo_json = sv_product_packageInfo_json;
                }

                /**
                 * 套餐数据JSON 里面有 goodslist 子数组
                 */
                private String sv_product_packageInfo_json;

                public String getPackageProductList() {
                    return packageProductList;
                }

                public void setPackageProductList(String packageProductList) {
                    this.packageProductList = packageProductList;
                }

                /**
                 * 套餐商品List JSON
                 */
                private String packageProductList;


                /**
                 * IP and port are strings; no format or range check is made here.
                 */
                public String getSv_printer_ip() {
                    return sv_printer_ip;
                }

                public void setSv_printer_ip(String sv_printer_ip) {
                    this.sv_printer_ip = sv_printer_ip;
                }

                /**
                 * IP
                 */
                private String sv_printer_ip;

                public String getSv_printer_port() {
                    return sv_printer_port;
                }

                public void setSv_printer_port(String sv_printer_port) {
                    this.sv_printer_port = sv_printer_port;
                }

                /**
                 * port
                 */
                private String sv_printer_port;


                /**
                 * An int here, as in OrderListBean, not a boolean.
                 */
                public int getSv_is_rouse() {
                    return sv_is_rouse;
                }

                public void setSv_is_rouse(int sv_is_rouse) {
                    this.sv_is_rouse = sv_is_rouse;
                }

                /**
                 * sv_is_rouse（是否激活交叉试吃，false.激活，但未点击确认，true.已点击确认，sv_is_rouse）
                 */
                private int sv_is_rouse;


                public boolean isSv_is_cross_food() {
                    return sv_is_cross_food;
                }

                public void setSv_is_cross_food(boolean sv_is_cross_food) {
                    this.sv_is_cross_food = sv_is_cross_food;
                }

                /**
                 * 是否为交叉试吃的商品：个数为：sv_is_rouse
                 */
                private boolean sv_is_cross_food;

                public int getSv_shop_user_id() {
                    return sv_shop_user_id;
                }

                public void setSv_shop_user_id(int sv_shop_user_id) {
                    this.sv_shop_user_id = sv_shop_user_id;
                }

                /**
                 * Reads 0 when unset, the same as an explicit 0.
                 */
                private int sv_shop_user_id;

                public int getSv_shop_cart_state() {
                    return sv_shop_cart_state;
                }

                public void setSv_shop_cart_state(int sv_shop_cart_state) {
                    this.sv_shop_cart_state = sv_shop_cart_state;
                }

                /**
                 * 支付状态：0未确认,1已确认，2支付未领取，3支付已领取，4未付款未领取，5未付款已领取
                 */
                private int sv_shop_cart_state;


                public double getSv_product_unitprice() {
                    return sv_product_unitprice;
                }

                public void setSv_product_unitprice(double sv_product_unitprice) {
                    this.sv_product_unitprice = sv_product_unitprice;
                }

                private double sv_product_unitprice;


                /**
                 * Stored, not computed from unit price and count.
                 */
                public double getSv_product_total_money() {
                    return sv_product_total_money;
                }

                public void setSv_product_total_money(double sv_product_total_money) {
                    this.sv_product_total_money = sv_product_total_money;
                }

                /**
                 * 1.商品总金额，单价*个数 (sv_product_total_money)----对标sv_product_total_money
                 */
                private double sv_product_total_money;


                public boolean isSv_shop_cart_is_active() {
                    return sv_shop_cart_is_active;
                }

                public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
                    this.sv_shop_cart_is_active = sv_shop_cart_is_active;
                }

                /**
                 * 购物车添加：(false.保存状态，true.已删除状态)
                 */
                private boolean sv_shop_cart_is_active;

                /**
                 * 0新增，1修改，2删除，3已经存在
                 */
                public int getOperateType() {
                    return operateType;
                }

                public void setOperateType(int operateType) {
                    this.operateType = operateType;
                }

                /**
                 * Any int is accepted.
                 */
                private int operateType;

                /**
                 * 口味加价小计
                 */
                public double getSv_taste_single_money() {
                    return sv_taste_single_money;
                }

                public void setSv_taste_single_money(double sv_taste_single_money) {
                    this.sv_taste_single_money = sv_taste_single_money;
                }

                private double sv_taste_single_money;

                /**
                 * 原单金额小计
                 */
                public double getSv_original_product_price() {
                    return sv_original_product_price;
                }

                public void setSv_original_product_price(double sv_original_product_price) {
                    this.sv_original_product_price = sv_original_product_price;
                }



                private double sv_original_product_price;

                public double getProduct_price() {
                    return product_price;
                }

                public void setProduct_price(double product_price) {
                    this.product_price = product_price;
                }

                /**
                 * Independent of product_unitprice and sv_product_unitprice.
                 */
                private double product_price;

                /**
                 *     sv_order_product_data_type(0.代表普通商品，1.代表套餐数据，2.代表餐饮数据) */

                public int getSv_order_product_data_type() {
                    return sv_order_product_data_type;
                }

                public void setSv_order_product_data_type(int sv_order_product_data_type) {
                    this.sv_order_product_data_type = sv_order_product_data_type;
                }

                /**
                 * 0 is both the default and the first documented code.
                 */
                private int sv_order_product_data_type;


                public int getSv_product_print_status() {
                    return sv_product_print_status;
                }

                public void setSv_product_print_status(int sv_product_print_status) {
                    this.sv_product_print_status = sv_product_print_status;
                }

                private int sv_product_print_status;

                public int getSv_return_status() {
                    return sv_return_status;
                }

                public void setSv_return_status(int sv_return_status) {
                    this.sv_return_status = sv_return_status;
                }

                /**
                 * 是否退菜
                 */
                private int sv_return_status;

                public double getSv_product_old_num() {
                    return sv_product_old_num;
                }

                public void setSv_product_old_num(double sv_product_old_num) {
                    this.sv_product_old_num = sv_product_old_num;
                }

                /**
                 * 拆单商品数量
                 */
                private double sv_product_old_num;

                public String getSv_catering_grade() {
                    return sv_catering_grade;
                }

                public void setSv_catering_grade(String sv_catering_grade) {
                    this.sv_catering_grade = sv_catering_grade;
                }

                /**
                 * A text value, null by default.
                 */
                private String sv_catering_grade;//餐饮商品等级，是否要退回库存


                public String getSv_iemi_no_used() {
                    return sv_iemi_no_used;
                }

                public void setSv_iemi_no_used(String sv_iemi_no_used) {
                    this.sv_iemi_no_used = sv_iemi_no_used;
                }

                /**
                 * 为用户使用IMEI号builder(多个IMEI号以","分割)
                 */
                private String sv_iemi_no_used;


                public double getProduct_total_bak() {
                    return product_total_bak;
                }

                public void setProduct_total_bak(double product_total_bak) {
                    this.product_total_bak = product_total_bak;
                }

                /**
                 * 商品合计 原始数据
                 */
                private double product_total_bak;

                public String getSv_order_guid() {
                    return sv_order_guid;
                }

                public void setSv_order_guid(String sv_order_guid) {
                    this.sv_order_guid = sv_order_guid;
                }

                /**
                 * 订单杂凑码
                 */
                private String sv_order_guid;

                public String getSv_serialnumber() {
                    return sv_serialnumber;
                }

                public void setSv_serialnumber(String sv_serialnumber) {
                    this.sv_serialnumber = sv_serialnumber;
                }

                /**
                 * 当天流水号
                 */
                private String sv_serialnumber;

                public String getUserecord_id() {
                    return userecord_id;
                }

                public void setUserecord_id(String userecord_id) {
                    this.userecord_id = userecord_id;
                }

                /**
                 * 员工交班记录ID
                 */
                private String userecord_id;


                public String getSv_uit_cache_name() {
                    return sv_uit_cache_name;
                }

                public void setSv_uit_cache_name(String sv_uit_cache_name) {
                    this.sv_uit_cache_name = sv_uit_cache_name;
                }

                /**
                 * (0.点餐口味，1.加料，2.加价包装)
                 */
                private String sv_uit_cache_name;
                /**
                 * The setter overwrites; any increment is done by callers and wraps past
                 * 2147483647.
                 */
                public int getSv_versionid() {
                    return sv_versionid;
                }

                public void setSv_versionid(int sv_versionid) {
                    this.sv_versionid = sv_versionid;
                }

                /**
                 * 修改标记
                 * 非餐饮商品修改一次为versionid+1
                 */
                private int sv_versionid;

                public int getSv_new_Cateringtastetype() {
                    return sv_new_Cateringtastetype;
                }

                public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
                    this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
                }

                /**
                 * 查询当前商品是否已存在口味、配料、包装
                 * 0 不是口味, 1已存在口味同商品不同口味数据换行, 2同商品相同口味数据则累加数量， 3无口味
                 */
                private int sv_new_Cateringtastetype;



                /**
                 * 默认不变的商品单价
                 */
                public double getProduct_single_untprice() {
                    return product_single_untprice;
                }

                public void setProduct_single_untprice(double product_single_untprice) {
                    this.product_single_untprice = product_single_untprice;
                }



                /**
                 * sv_mp_id is an int here, while OrderListBean holds it as a String. Copying from
                 * there needs parsing, which throws NumberFormatException on null or non-numeric
                 * text.
                 */
                public int getSv_mp_id() {
                    return sv_mp_id;
                }

                public void setSv_mp_id(int sv_mp_id) {
                    this.sv_mp_id = sv_mp_id;
                }

                /**
                 * 对应的活动主码ID  和购物车的列表字段:sv_mp_id一样，只是名称不一样
                 */
                private int sv_mp_id;

                /**
                 * An int here and a String in OrderListBean.
                 */
                public int getSv_mpd_id() {
                    return sv_mpd_id;
                }

                public void setSv_mpd_id(int sv_mpd_id) {
                    this.sv_mpd_id = sv_mpd_id;
                }

                private int sv_mpd_id;

                /**
                 * An int here and a String in OrderListBean, so a text value from that level
                 * cannot be stored here without conversion.
                 */
                public int getSv_product_sales_type() {
                    return sv_product_sales_type;
                }

                public void setSv_product_sales_type(int sv_product_sales_type) {
                    this.sv_product_sales_type = sv_product_sales_type;
                }
                /**
                 * 货品销售方式
                 * (特价商品-普通特价,平台满减活动商品-平台满减)
                 */
                private int sv_product_sales_type;


                public double getProduct_activity_price() {
                    return product_activity_price;
                }

                public void setProduct_activity_price(double product_activity_price) {
                    this.product_activity_price = product_activity_price;
                }

                /**
                 * 对应接口参数sv_cur_price
                 */
                private double product_activity_price;


                public String getMp_list() {
                    return mp_list;
                }

                public void setMp_list(String mp_list) {
                    this.mp_list = mp_list;
                }

                /**
                 * mp_list接口参数list
                 */
                private String mp_list;


                public String getSv_activity_depict() {
                    return sv_activity_depict;
                }

                public void setSv_activity_depict(String sv_activity_depict) {
                    this.sv_activity_depict = sv_activity_depict;
                }

                /**
                 * 当前活动参与描述
                 */
                private String sv_activity_depict;


                public String getSv_newspec_money() {
                    return sv_newspec_money;
                }

                public void setSv_newspec_money(String sv_newspec_money) {
                    this.sv_newspec_money = sv_newspec_money;
                }

                /**
                 * 新规格加价信息
                 */
                private String sv_newspec_money;


                public int getSv_activity_type() {
                    return sv_activity_type;
                }

                public void setSv_activity_type(int sv_activity_type) {
                    this.sv_activity_type = sv_activity_type;
                }

                /**
                 * 活动已参与的活动类型 0.代表其他活动 or 1.代表会员折扣 or 2.代表折扣券
                 */
                private int sv_activity_type;


                public String getSv_order_product_id() {
                    return sv_order_product_id;
                }

                public void setSv_order_product_id(String sv_order_product_id) {
                    this.sv_order_product_id = sv_order_product_id;
                }

                /**
                 * 本地缓存字段：下单参数时，对应的sv_order_product_id
                 */
                private String sv_order_product_id;


                public String getSv_order_product_source_id() {
                    return sv_order_product_source_id;
                }

                public void setSv_order_product_source_id(String sv_order_product_source_id) {
                    // One statement split after this.; whitespace between the dot and the field
                    // name is allowed.
                    this.
                            sv_order_product_source_id = sv_order_product_source_id;
                }

                /**
                 * 下单参数时，对应的sv_order_product_source_id
                 */
                private String sv_order_product_source_id;


                /**
                 * Any int, with a default of 0.
                 */
                public int getSv_depositorder_list_id() {
                    return sv_depositorder_list_id;
                }

                public void setSv_depositorder_list_id(int sv_depositorder_list_id) {
                    this.sv_depositorder_list_id = sv_depositorder_list_id;
                }

                /**
                 * sv_depositorder_list_id(商品所属定金订单列表ID)
                 */
                private int sv_depositorder_list_id;

                public String getP_validity_date() {
                    return p_validity_date;
                }

                public void setP_validity_date(String p_validity_date) {
                    this.p_validity_date = p_validity_date;
                }

                /**
                 * 当前选择商品的条码的有效期
                 */
                private String p_validity_date;


                public long getSv_order_list_id_new() {
                    return sv_order_list_id_new;
                }

                public void setSv_order_list_id_new(long sv_order_list_id_new) {
                    this.sv_order_list_id_new = sv_order_list_id_new;
                }

                /**
                 * A separate long from sv_order_list_id.
                 */
                private long sv_order_list_id_new;


                public double getSv_select_count() {
                    return sv_select_count;
                }

                public void setSv_select_count(double sv_select_count) {
                    this.sv_select_count = sv_select_count;
                }

                /**
                 * 影院卡选座清除
                 */
                private double sv_select_count;

                public String getSv_select_date() {
                    return sv_select_date;
                }

                public void setSv_select_date(String sv_select_date) {
                    this.sv_select_date = sv_select_date;
                }

                /**
                 * 影院卡选座清除
                 */
                private String sv_select_date;

                /**
                 * Unlike in OrderListBean, the field and its accessors sit together here. It is
                 * still a double, so 3 reads as 3.0.
                 */
                public double getSv_select_remaining() {
                    return sv_select_remaining;
                }

                public void setSv_select_remaining(double sv_select_remaining) {
                    this.sv_select_remaining = sv_select_remaining;
                }

                /**
                 * 影院卡选座清除
                 */
                private double sv_select_remaining;


                public boolean isSv_is_select() {
                    return sv_is_select;
                }

                public void setSv_is_select(boolean sv_is_select) {
                    this.sv_is_select = sv_is_select;
                }

                /**
                 * A plain boolean, false by default.
                 */
                private boolean sv_is_select;

                public int getSv_product_extend_id() {
                    return sv_product_extend_id;
                }

                public void setSv_product_extend_id(int sv_product_extend_id) {
                    this.sv_product_extend_id = sv_product_extend_id;
                }

                /**
                 * 本地缓存字段,是否已经保存到后台
                 */
                private int sv_product_extend_id;


                public String getSv_qr_code_image_path() {
                    return sv_qr_code_image_path;
                }

                public void setSv_qr_code_image_path(String sv_qr_code_image_path) {
                    this.sv_qr_code_image_path = sv_qr_code_image_path;
                }

                /**
                 * 二维码图片路径
                 */
                private String sv_qr_code_image_path;

                public String getSv_product_attr_data() {
                    return sv_product_attr_data;
                }

                public void setSv_product_attr_data(String sv_product_attr_data) {
                    this.sv_product_attr_data = sv_product_attr_data;
                }

                /**
                 * 城市服务商品图集
                 */
                private String sv_product_attr_data;


                public int getSv_is_combination() {
                    return sv_is_combination;
                }

                public void setSv_is_combination(int sv_is_combination) {
                    this.sv_is_combination = sv_is_combination;
                }

                /**
                 * 是否是组合商品,0表示不是组合商品,1表示组合商品
                 */
                private int sv_is_combination;


                public String getCombination() {
                    return combination;
                }

                public void setCombination(String combination) {
                    this.combination = combination;
                }

                /**
                 * 商品组合
                 */
                private String combination;

                public String getMore_barcode() {
                    return more_barcode;
                }

                public void setMore_barcode(String more_barcode) {
                    this.more_barcode = more_barcode;
                }

                /**
                 * 商品多条码
                 */
                private String more_barcode;


                /**
                 * sv_distributionprice and sv_purchaseprice are independent doubles.
                 */
                public double getSv_distributionprice() {
                    return sv_distributionprice;
                }

                public void setSv_distributionprice(double sv_distributionprice) {
                    this.sv_distributionprice = sv_distributionprice;
                }

                /**
                 * 批发价
                 */
                private double sv_distributionprice;


                public double getSv_purchaseprice() {
                    return sv_purchaseprice;
                }

                public void setSv_purchaseprice(double sv_purchaseprice) {
                    this.sv_purchaseprice = sv_purchaseprice;
                }

                /**
                 * 采购价
                 */
                private double sv_purchaseprice;

                public String getSv_us_name() {
                    return sv_us_name;
                }

                public void setSv_us_name(String sv_us_name) {
                    this.sv_us_name = sv_us_name;
                }

                private String sv_us_name;

                public String getConsumeusername() {
                    return consumeusername;
                }

                public void setConsumeusername(String consumeusername) {
                    this.consumeusername = consumeusername;
                }

                private String consumeusername;

                public String getMemberuserid() {
                    return memberuserid;
                }

                public void setMemberuserid(String memberuserid) {
                    this.memberuserid = memberuserid;
                }

                private String memberuserid;//会员user_id

                public String getMemberuserName() {
                    return memberuserName;
                }

                public void setMemberuserName(String memberuserName) {
                    this.memberuserName = memberuserName;
                }

                private String memberuserName;

                /**
                 * A double here, while OrderListBean keeps sv_p_memberprice as a String.
                 */
                public double getSv_p_memberprice() {
                    return sv_p_memberprice;
                }

                public void setSv_p_memberprice(double sv_p_memberprice) {
                    this.sv_p_memberprice = sv_p_memberprice;
                }

                /**
                 * 会员价
                 */
                private double sv_p_memberprice;
                public String getSv_cheprod_operator() {
                    return sv_cheprod_operator;
                }

                public void setSv_cheprod_operator(String sv_cheprod_operator) {
                    this.sv_cheprod_operator = sv_cheprod_operator;
                }

                /**
                 * Plain text, null by default.
                 */
                private String sv_cheprod_operator;

                public boolean isSv_whether_show() {
                    return sv_whether_show;
                }

                public void setSv_whether_show(boolean sv_whether_show) {
                    this.sv_whether_show = sv_whether_show;
                }

                /**
                 * A plain boolean, false by default.
                 */
                private boolean sv_whether_show;  // 是否是餐饮商品

                public boolean isSv_is_recommend() {
                    return sv_is_recommend;
                }

                public void setSv_is_recommend(boolean sv_is_recommend) {
                    this.sv_is_recommend = sv_is_recommend;
                }

                private boolean sv_is_recommend;  // 是否推荐

                public String getSv_move_p_name() {
                    return sv_move_p_name;
                }

                public void setSv_move_p_name(String sv_move_p_name) {
                    this.sv_move_p_name = sv_move_p_name;
                }

                private String sv_move_p_name;

                public double getSv_move_p_unitprice() {
                    return sv_move_p_unitprice;
                }

                public void setSv_move_p_unitprice(double sv_move_p_unitprice) {
                    this.sv_move_p_unitprice = sv_move_p_unitprice;
                }

                private double sv_move_p_unitprice;


                public double getSv_move_freight() {
                    return sv_move_freight;
                }

                public void setSv_move_freight(double sv_move_freight) {
                    this.sv_move_freight = sv_move_freight;
                }

                private double sv_move_freight;

                public String getSv_move_p_details() {
                    return sv_move_p_details;
                }

                public void setSv_move_p_details(String sv_move_p_details) {
                    this.sv_move_p_details = sv_move_p_details;
                }

                private String sv_move_p_details;


                /**
                 * 单位
                 */
                public String getSv_pt_name() {
                    return sv_pt_name;
                }

                public void setSv_pt_name(String sv_pt_name) {
                    this.sv_pt_name = sv_pt_name;
                }

                /**
                 * Separate from sv_psc_name and any unit field.
                 */
                private String sv_pt_name;

                public String getSv_psc_name() {
                    return sv_psc_name;
                }

                public void setSv_psc_name(String sv_psc_name) {
                    this.sv_psc_name = sv_psc_name;
                }

                private String sv_psc_name;

                /**
                 * 有效期
                 */
                public String getSv_p_expirationdate() {
                    return sv_p_expirationdate;
                }

                public void setSv_p_expirationdate(String sv_p_expirationdate) {
                    this.sv_p_expirationdate = sv_p_expirationdate;
                }

                private String sv_p_expirationdate;

                /**
                 * 本地缓存字段，自定义字段集合，由于sv_templates为子节点，保存时需要保存json数据
                 */
                public String getCustomFieldList() {
                    return customFieldList;
                }

                public void setCustomFieldList(String customFieldList) {
                    this.customFieldList = customFieldList;
                }

                /**
                 * Opaque text; no parsing here.
                 */
                private String customFieldList;


                public String getAttributedetail_id() {
                    return attributedetail_id;
                }

                public void setAttributedetail_id(String attributedetail_id) {
                    this.attributedetail_id = attributedetail_id;
                }

                private String attributedetail_id;  // 不带规格商品规格Id


                public String getProductMoreSpecs() {
                    return productMoreSpecs;
                }

                public void setProductMoreSpecs(String productMoreSpecs) {
                    this.productMoreSpecs = productMoreSpecs;
                }

                /**
                 * Text, independent of sv_is_morespecs.
                 */
                private String productMoreSpecs;


                public boolean isSv_is_morespecs() {
                    return sv_is_morespecs;
                }

                public void setSv_is_morespecs(boolean sv_is_morespecs) {
                    this.sv_is_morespecs = sv_is_morespecs;
                }

                private boolean sv_is_morespecs;  // 是否含有规格


                public String getDeleteRelation_id() {
                    return deleteRelation_id;
                }

                public void setDeleteRelation_id(String deleteRelation_id) {
                    this.deleteRelation_id = deleteRelation_id;
                }

                /**
                 * 餐饮商品套餐专用字段，使用此字段若未变动则不重新保存此关系
                 */
                private String deleteRelation_id;


                public String getProductCustomdDetailList() {
                    return productCustomdDetailList;
                }

                public void setProductCustomdDetailList(String productCustomdDetailList) {
                    this.productCustomdDetailList = productCustomdDetailList;
                }

                private String productCustomdDetailList;


                public String getSv_modification_date() {
                    return sv_modification_date;
                }

                public void setSv_modification_date(String sv_modification_date) {
                    this.sv_modification_date = sv_modification_date;
                }

                private String sv_modification_date;


                public String getSv_modified_by() {
                    return sv_modified_by;
                }

                public void setSv_modified_by(String sv_modified_by) {
                    this.sv_modified_by = sv_modified_by;
                }

                private String sv_modified_by;

                public double getSv_p_total_weight() {
                    return sv_p_total_weight;
                }

                public void setSv_p_total_weight(double sv_p_total_weight) {
                    this.sv_p_total_weight = sv_p_total_weight;
                }

                private double sv_p_total_weight;


                public int getSv_pricing_method() {
                    return sv_pricing_method;
                }

                public void setSv_pricing_method(int sv_pricing_method) {
                    this.sv_pricing_method = sv_pricing_method;
                }

                /**
                 * Any int, with a default of 0.
                 */
                private int sv_pricing_method;


                public String getSv_mnemonic_code() {
                    return sv_mnemonic_code;
                }

                public void setSv_mnemonic_code(String sv_mnemonic_code) {
                    this.sv_mnemonic_code = sv_mnemonic_code;
                }

                private String sv_mnemonic_code;

                public String getSv_p_artno() {
                    return sv_p_artno;
                }

                public void setSv_p_artno(String sv_p_artno) {
                    this.sv_p_artno = sv_p_artno;
                }

                private String sv_p_artno;

                public String getSv_p_isn() {
                    return sv_p_isn;
                }

                public void setSv_p_isn(String sv_p_isn) {
                    this.sv_p_isn = sv_p_isn;
                }

                private String sv_p_isn;


                public String getSv_p_commissionratio() {
                    return sv_p_commissionratio;
                }

                public void setSv_p_commissionratio(String sv_p_commissionratio) {
                    this.sv_p_commissionratio = sv_p_commissionratio;
                }

                /**
                 * Held as text, so arithmetic needs parsing first.
                 */
                private String sv_p_commissionratio;

                public String getSv_p_commissiontype() {
                    return sv_p_commissiontype;
                }

                public void setSv_p_commissiontype(String sv_p_commissiontype) {
                    this.sv_p_commissiontype = sv_p_commissiontype;
                }

                private String sv_p_commissiontype;

                /**
                 * 0 is both the default and the documented no-parent value.
                 */
                public int getSv_parent_id() {
                    return sv_parent_id;
                }

                public void setSv_parent_id(int sv_parent_id) {
                    this.sv_parent_id = sv_parent_id;
                }
                /**
                 *  1.母商品ID 或 0.无父级
                 */
                private int sv_parent_id;


                public double getSv_packing_charges() {
                    return sv_packing_charges;
                }

                public void setSv_packing_charges(double sv_packing_charges) {
                    this.sv_packing_charges = sv_packing_charges;
                }

                private double sv_packing_charges;


                public int getSv_printer_id() {
                    return sv_printer_id;
                }

                public void setSv_printer_id(int sv_printer_id) {
                    this.sv_printer_id = sv_printer_id;
                }

                /**
                 * Reads 0 when unset.
                 */
                private int sv_printer_id;  // 默认与此分类相同


                public boolean isSv_product_main() {
                    return sv_product_main;
                }

                public void setSv_product_main(boolean sv_product_main) {
                    this.sv_product_main = sv_product_main;
                }

                /**
                 * 是否为套餐子项
                 * (false.未在主项中，true.在主项中，对应的主项ID：sv_move_product_id
                 */
                private boolean sv_product_main;


                /**
                 * Held as text, as in OrderListBean.
                 */
                public String getSv_product_integral() {
                    return sv_product_integral;
                }

                public void setSv_product_integral(String sv_product_integral) {
                    this.sv_product_integral = sv_product_integral;
                }

                /**
                 * 兑换积分
                 */
                private String sv_product_integral;

                /**
                 * An int rather than a boolean, so it can hold any count.
                 */
                public int getTastetotal() {
                    return tastetotal;
                }

                public void setTastetotal(int tastetotal) {
                    this.tastetotal = tastetotal;
                }

                /**
                 * 是否有口味
                 */
                private int tastetotal;

                public int getCateringtotal() {
                    return cateringtotal;
                }

                public void setCateringtotal(int cateringtotal) {
                    this.cateringtotal = cateringtotal;
                }

                /**
                 * 是否有配料
                 */
                private int cateringtotal;

                public int getSpestotal() {
                    return spestotal;
                }

                public void setSpestotal(int spestotal) {
                    this.spestotal = spestotal;
                }

                /**
                 * 是否有规格
                 */

                private int spestotal;


                public boolean isCombination_type() {
                    return combination_type;
                }

                public void setCombination_type(boolean combination_type) {
                    this.combination_type = combination_type;
                }

                /**
                 * A boolean, unlike the int sv_is_combination.
                 */
                private boolean combination_type;

                public String getSv_product_brand() {
                    return sv_product_brand;
                }

                public void setSv_product_brand(String sv_product_brand) {
                    this.sv_product_brand = sv_product_brand;
                }

                private String sv_product_brand;

                /**
                 * The flags and the sv_iemi_no and imeis strings are set independently.
                 */
                public boolean isSv_has_iemino() {
                    return sv_has_iemino;
                }

                public void setSv_has_iemino(boolean sv_has_iemino) {
                    this.sv_has_iemino = sv_has_iemino;
                }

                private boolean sv_has_iemino; // 是否是imei号商品

                public String getSv_iemi_no() {
                    return sv_iemi_no;
                }

                public void setSv_iemi_no(String sv_iemi_no) {
                    this.sv_iemi_no = sv_iemi_no;
                }

                private String sv_iemi_no;  // 串码号(多个逗号分割)


                public boolean isSv_is_imeigood() {
                    return sv_is_imeigood;
                }

                public void setSv_is_imeigood(boolean sv_is_imeigood) {
                    this.sv_is_imeigood = sv_is_imeigood;
                }

                /**
                 * 是否IMEI号类商品
                 */
                private boolean sv_is_imeigood;

                /**
                 * Opaque text.
                 */
                public String getImeis() {
                    return imeis;
                }

                public void setImeis(String imeis) {
                    this.imeis = imeis;
                }

                /**
                 * IMEI号集合：selected为是否选中，UsedImei为已销售出去的IMEI
                 */
                private String imeis;


                public String getSv_groupjson() {
                    return sv_groupjson;
                }

                public void setSv_groupjson(String sv_groupjson) {
                    this.sv_groupjson = sv_groupjson;
                }

                /**
                 * 本地缓存字段-以城市服务的方式，如果非城市服务，不用管
                 */
                private String sv_groupjson;


                /**
                 * Independent of sv_spec_ischild.
                 */
                public int getSv_spec_masterid() {
                    return sv_spec_masterid;
                }

                public void setSv_spec_masterid(int sv_spec_masterid) {
                    this.sv_spec_masterid = sv_spec_masterid;
                }

                /**
                 * 父级规格表ID
                 */
                private int sv_spec_masterid;


                public boolean isSv_spec_ischild() {
                    return sv_spec_ischild;
                }

                public void setSv_spec_ischild(boolean sv_spec_ischild) {
                    this.sv_spec_ischild = sv_spec_ischild;
                }

                /**
                 * 是否是子级规格商品
                 */
                private boolean sv_spec_ischild;


                public boolean isSv_is_newspec() {
                    return sv_is_newspec;
                }

                public void setSv_is_newspec(boolean sv_is_newspec) {
                    this.sv_is_newspec = sv_is_newspec;
                }

                private boolean sv_is_newspec;

                public String getSv_master_spec() {
                    return sv_master_spec;
                }

                public void setSv_master_spec(String sv_master_spec) {
                    this.sv_master_spec = sv_master_spec;
                }

                /**
                 * 规格属性图集(格式为:颜色,型号,尺寸)
                 */
                private String sv_master_spec;


                public String getSv_master_validspec() {
                    return sv_master_validspec;
                }

                public void setSv_master_validspec(String sv_master_validspec) {
                    this.sv_master_validspec = sv_master_validspec;
                }

                /**
                 * 有效规格属性(格式为:颜色,型号,尺寸)
                 */
                private String sv_master_validspec;


                public String getMaterialProductList() {
                    return materialProductList;
                }

                public void setMaterialProductList(String materialProductList) {
                    this.materialProductList = materialProductList;
                }

                /**
                 * An opaque string.
                 */
                private String materialProductList; // 商品组合


                public String getSv_cur_spec() {
                    return sv_cur_spec;
                }

                public void setSv_cur_spec(String sv_cur_spec) {
                    this.sv_cur_spec = sv_cur_spec;
                }

                private String sv_cur_spec; // 当前规格


                /**
                 * Returns the held SetupBeanX, not a copy. It is null until setSetup runs, so
                 * reading its flags needs a null check first.
                 */
                public SetupBeanX getSetup() {
                    return setup;
                }

                public void setSetup(SetupBeanX setup) {
                    this.setup = setup;
                }

                /**
                 * Only PrlistBean carries a SetupBeanX; OrderListBean has no setup field.
                 */
                private SetupBeanX setup;

                public String getCombination_new() {
                    return combination_new;
                }

                public void setCombination_new(String combination_new) {
                    this.combination_new = combination_new;
                }

                /**
                 * 新套餐商品组合
                 */
                private String combination_new;

                public String getStoreStockProductDetailList() {
                    return storeStockProductDetailList;
                }

                public void setStoreStockProductDetailList(String storeStockProductDetailList) {
                    this.storeStockProductDetailList = storeStockProductDetailList;
                }

                /**
                 * 已选商品库存
                 */
                private String  storeStockProductDetailList;

                /**
                 * Opaque text, separate from the parent entry's percentagelist and
                 * product_percentagelist.
                 */
                public String getPercentagelist() {
                    return percentagelist;
                }

                public void setPercentagelist(String percentagelist) {
                    this.percentagelist = percentagelist;
                }

                /**
                 * 商品提成
                 */
                private String percentagelist;

                /**
                 * isIs_Share yields the JavaBeans property is_Share.
                 */
                public boolean isIs_Share() {
                    return is_Share;
                }

                public void setIs_Share(boolean is_Share) {
                    this.is_Share = is_Share;
                }

                /**
                 * 是否支持打赏分成
                 */
                private boolean is_Share;


                public String getSv_productionplace() {
                    return sv_productionplace;
                }

                public void setSv_productionplace(String sv_productionplace) {
                    this.sv_productionplace = sv_productionplace;
                }

                private String sv_productionplace;


                public int getSv_guaranteeperiod() {
                    return sv_guaranteeperiod;
                }

                public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
                    this.sv_guaranteeperiod = sv_guaranteeperiod;
                }

                /**
                 * An int with no lower bound.
                 */
                private int sv_guaranteeperiod;


                public String getSv_p_status_name() {
                    return sv_p_status_name;
                }

                public void setSv_p_status_name(String sv_p_status_name) {
                    this.sv_p_status_name = sv_p_status_name;
                }

                private String sv_p_status_name;


                public String getSv_syn_userids() {
                    return sv_syn_userids;
                }

                public void setSv_syn_userids(String sv_syn_userids) {
                    this.sv_syn_userids = sv_syn_userids;
                }

                private String sv_syn_userids;


                public int getSv_move_sort() {
                    return sv_move_sort;
                }

                public void setSv_move_sort(int sv_move_sort) {
                    this.sv_move_sort = sv_move_sort;
                }

                private int sv_move_sort;

                public int getSv_move_order_id() {
                    return sv_move_order_id;
                }

                public void setSv_move_order_id(int sv_move_order_id) {
                    this.sv_move_order_id = sv_move_order_id;
                }

                private int sv_move_order_id;

                public int getSv_p_source() {
                    return sv_p_source;
                }

                public void setSv_p_source(int sv_p_source) {
                    this.sv_p_source = sv_p_source;
                }

                private int sv_p_source;


                public int getSv_product_business_extend_id() {
                    return sv_product_business_extend_id;
                }

                public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
                    this.sv_product_business_extend_id = sv_product_business_extend_id;
                }

                /**
                 * Any int, with a default of 0.
                 */
                private int sv_product_business_extend_id;  // 本地定义，根据业务类型不同，有不同的标识

                public String getUser_name() {
                    return user_name;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                /**
                 * Backing field for getUser_name just above.
                 */
                private String user_name;

                public String getSv_created_date() {
                    return sv_created_date;
                }

                public void setSv_created_date(String sv_created_date) {
                    this.sv_created_date = sv_created_date;
                }

                private String sv_created_date;

                public String getSv_modify_date() {
                    return sv_modify_date;
                }

                public void setSv_modify_date(String sv_modify_date) {
                    this.sv_modify_date = sv_modify_date;
                }

                private String sv_modify_date;

                public String getSv_modify_by() {
                    return sv_modify_by;
                }

                public void setSv_modify_by(String sv_modify_by) {
                    this.sv_modify_by = sv_modify_by;
                }

                private String sv_modify_by;

                /**
                 * One of five fixed sv_p_memberprice slots; no array ties them together.
                 */
                public double getSv_p_memberprice1() {
                    return sv_p_memberprice1;
                }

                public void setSv_p_memberprice1(double sv_p_memberprice1) {
                    this.sv_p_memberprice1 = sv_p_memberprice1;
                }

                private double sv_p_memberprice1;

                public double getSv_p_memberprice2() {
                    return sv_p_memberprice2;
                }

                public void setSv_p_memberprice2(double sv_p_memberprice2) {
                    this.sv_p_memberprice2 = sv_p_memberprice2;
                }

                private double sv_p_memberprice2;

                public double getSv_p_memberprice3() {
                    return sv_p_memberprice3;
                }

                public void setSv_p_memberprice3(double sv_p_memberprice3) {
                    this.sv_p_memberprice3 = sv_p_memberprice3;
                }

                private double sv_p_memberprice3;

                public double getSv_p_memberprice4() {
                    return sv_p_memberprice4;
                }

                public void setSv_p_memberprice4(double sv_p_memberprice4) {
                    this.sv_p_memberprice4 = sv_p_memberprice4;
                }

                private double sv_p_memberprice4;

                public double getSv_p_memberprice5() {
                    return sv_p_memberprice5;
                }

                public void setSv_p_memberprice5(double sv_p_memberprice5) {
                    this.sv_p_memberprice5 = sv_p_memberprice5;
                }

                private double sv_p_memberprice5;

                /**
                 * One of five fixed sv_p_tradeprice slots; no array ties them together.
                 */
                public double getSv_p_tradeprice1() {
                    return sv_p_tradeprice1;
                }

                public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
                    this.sv_p_tradeprice1 = sv_p_tradeprice1;
                }

                private double sv_p_tradeprice1;

                public double getSv_p_tradeprice2() {
                    return sv_p_tradeprice2;
                }

                public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
                    this.sv_p_tradeprice2 = sv_p_tradeprice2;
                }

                private double sv_p_tradeprice2;

                public double getSv_p_tradeprice3() {
                    return sv_p_tradeprice3;
                }

                public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
                    this.sv_p_tradeprice3 = sv_p_tradeprice3;
                }

                private double sv_p_tradeprice3;

                public double getSv_p_tradeprice4() {
                    return sv_p_tradeprice4;
                }

                public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
                    this.sv_p_tradeprice4 = sv_p_tradeprice4;
                }

                private double sv_p_tradeprice4;

                public double getSv_p_tradeprice5() {
                    return sv_p_tradeprice5;
                }

                public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
                    this.sv_p_tradeprice5 = sv_p_tradeprice5;
                }

                private double sv_p_tradeprice5;

                public double getSv_last_purchaseprice() {
                    return sv_last_purchaseprice;
                }

                public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
                    this.sv_last_purchaseprice = sv_last_purchaseprice;
                }

                /**
                 * A plain double.
                 */
                private double sv_last_purchaseprice;


                public double getSv_product_cost_pricea() {
                    return sv_product_cost_pricea;
                }

                public void setSv_product_cost_pricea(double sv_product_cost_pricea) {
                    this.sv_product_cost_pricea = sv_product_cost_pricea;
                }

                private double sv_product_cost_pricea;


                public double getSv_initial_stock() {
                    return sv_initial_stock;
                }

                public void setSv_initial_stock(double sv_initial_stock) {
                    this.sv_initial_stock = sv_initial_stock;
                }

                /**
                 * A plain double, not compared with sv_p_storage.
                 */
                private double sv_initial_stock;  //当前执行盘点数

                public String getSv_operator_id() {
                    return sv_operator_id;
                }

                public void setSv_operator_id(String sv_operator_id) {
                    this.sv_operator_id = sv_operator_id;
                }

                private String sv_operator_id;

                public String getSv_operator_name() {
                    return sv_operator_name;
                }

                public void setSv_operator_name(String sv_operator_name) {
                    this.sv_operator_name = sv_operator_name;
                }

                /**
                 * Plain text.
                 */
                private String sv_operator_name;

                /**
                 * No ordering check is made between the start and end dates.
                 */
                public String getSv_dis_startdate() {
                    return sv_dis_startdate;
                }

                public void setSv_dis_startdate(String sv_dis_startdate) {
                    this.sv_dis_startdate = sv_dis_startdate;
                }

                /**
                 * 折扣提成有效开始日期
                 */
                private String sv_dis_startdate;

                public String getSv_dis_enddate() {
                    return sv_dis_enddate;
                }

                public void setSv_dis_enddate(String sv_dis_enddate) {
                    this.sv_dis_enddate = sv_dis_enddate;
                }

                /**
                 * 折扣提成有效结束日期
                 */
                private String sv_dis_enddate;

                public String getWt_nober() {
                    return wt_nober;
                }

                public void setWt_nober(String wt_nober) {
                    this.wt_nober = wt_nober;
                }

                /**
                 * Plain text.
                 */
                private String wt_nober;//商品条码

                public int getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                /**
                 * An int, the same type as product_id in OrderListBean.
                 */
                private int product_id;  // 代表商品临时表id 或者是套餐单品id

                public String getSv_combination_mastcode() {
                    return sv_combination_mastcode;
                }

                public void setSv_combination_mastcode(String sv_combination_mastcode) {
                    this.sv_combination_mastcode = sv_combination_mastcode;
                }

                private String sv_combination_mastcode;  // 套餐主码


                /**
                 * type is a String here but an int in OrderListBean. The documented codes are
                 * digits, so a check here compares text, for example "2".equals(getType()).
                 */
                private String type; // 1为商品。2为折扣，3为优惠卷;4为店铺优惠券,5为积分;6为全平台通用优惠券

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getSv_product_type() {
                    return sv_product_type;
                }

                public void setSv_product_type(int sv_product_type) {
                    this.sv_product_type = sv_product_type;
                }

                /**
                 * Any int.
                 */
                private int sv_product_type;

                public boolean isSv_combo_item() {
                    return sv_combo_item;
                }

                public void setSv_combo_item(boolean sv_combo_item) {
                    this.sv_combo_item = sv_combo_item;
                }

                /**
                 * A plain boolean.
                 */
                private boolean sv_combo_item;

                /**
                 * id is a long here, wider than the int id in OrderListBean.
                 */
                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                private long id;

                public String getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }

                /**
                 * Text, like OrderListBean's order_id.
                 */
                private String order_id;

                public String getProduct_name() {
                    return product_name;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                /**
                 * Backing field for getProduct_name just above.
                 */
                private String product_name;//商品名称
                /**
                 * Accessors for product_num, declared near the top of the class.
                 */
                public double getProduct_num() {
                    return product_num;
                }

                public void setProduct_num(double product_num) {
                    this.product_num = product_num;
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

                public String getProduct_nober() {
                    return product_nober;
                }

                public void setProduct_nober(String product_nober) {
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

                public String getSv_p_barcode() {
                    return sv_p_barcode;
                }

                public void setSv_p_barcode(String sv_p_barcode) {
                    this.sv_p_barcode = sv_p_barcode;
                }

                /**
                 * 商品编号
                 */
                private String sv_p_barcode;


                /**
                 * Any int.
                 */
                public int getProducttype_id() {
                    return producttype_id;
                }

                public void setProducttype_id(int producttype_id) {
                    this.producttype_id = producttype_id;
                }

                private int producttype_id;//商品类型ID

                public String getSv_p_name() {
                    return sv_p_name;
                }

                public void setSv_p_name(String sv_p_name) {
                    this.sv_p_name = sv_p_name;
                }

                /**
                 * Plain text.
                 */
                private String sv_p_name;

                public int getProductcategory_id() {
                    return productcategory_id;
                }

                public void setProductcategory_id(int productcategory_id) {
                    this.productcategory_id = productcategory_id;
                }

                private int productcategory_id;

                /**
                 * Independent of sv_p_originalprice and the other price fields.
                 */
                public double getSv_p_unitprice() {
                    return sv_p_unitprice;
                }

                public void setSv_p_unitprice(double sv_p_unitprice) {
                    this.sv_p_unitprice = sv_p_unitprice;
                }

                /**
                 * 价格(零售)
                 */
                private double sv_p_unitprice;

                public double getSv_p_originalprice() {
                    return sv_p_originalprice;
                }

                public void setSv_p_originalprice(double sv_p_originalprice) {
                    this.sv_p_originalprice = sv_p_originalprice;
                }

                /**
                 * 原价
                 */
                private double sv_p_originalprice;

                /**
                 * sv_p_storage is an int here, unlike the double in OrderListBean. A cast from a
                 * double drops the fraction toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                 */
                public int getSv_p_storage() {
                    return sv_p_storage;
                }

                public void setSv_p_storage(int sv_p_storage) {
                    this.sv_p_storage = sv_p_storage;
                }

                /**
                 * 当前库存
                 */
                private int sv_p_storage;

                public String getSv_p_specs() {
                    return sv_p_specs;
                }

                public void setSv_p_specs(String sv_p_specs) {
                    this.sv_p_specs = sv_p_specs;
                }

                /**
                 * 规格
                 */
                private String sv_p_specs;

                public String getSv_p_adddate() {
                    return sv_p_adddate;
                }

                public void setSv_p_adddate(String sv_p_adddate) {
                    this.sv_p_adddate = sv_p_adddate;
                }

                /**
                 * 添加日期
                 */
                private String sv_p_adddate;

                public String getSv_p_remark() {
                    return sv_p_remark;
                }

                public void setSv_p_remark(String sv_p_remark) {
                    this.sv_p_remark = sv_p_remark;
                }

                /**
                 * 备注
                 */
                private String sv_p_remark;

                public String getSv_p_images() {
                    return sv_p_images;
                }

                public void setSv_p_images(String sv_p_images) {
                    this.sv_p_images = sv_p_images;
                }

                /**
                 * 图片
                 */
                private String sv_p_images;

                /**
                 * A double here but a String in OrderListBean.
                 */
                public double getSv_p_discount() {
                    return sv_p_discount;
                }

                public void setSv_p_discount(double sv_p_discount) {
                    this.sv_p_discount = sv_p_discount;
                }

                /**
                 * 折扣
                 */
                private double sv_p_discount;

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                /**
                 * This user_id is kept per product line.
                 */
                private String user_id;

                public int getProductsubcategory_id() {
                    return productsubcategory_id;
                }

                public void setProductsubcategory_id(int productsubcategory_id) {
                    this.productsubcategory_id = productsubcategory_id;
                }

                private int productsubcategory_id;


                public boolean isSv_p_isonlypoint() {
                    return sv_p_isonlypoint;
                }

                public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
                    this.sv_p_isonlypoint = sv_p_isonlypoint;
                }

                /**
                 * A plain boolean.
                 */
                private boolean sv_p_isonlypoint;

                public int getSv_p_status() {
                    return sv_p_status;
                }

                public void setSv_p_status(int sv_p_status) {
                    this.sv_p_status = sv_p_status;
                }

                /**
                 * Any int.
                 */
                private int sv_p_status;

                public String getSv_p_unit() {
                    return sv_p_unit;
                }

                public void setSv_p_unit(String sv_p_unit) {
                    this.sv_p_unit = sv_p_unit;
                }

                private String sv_p_unit;

                public String getSv_pc_name() {
                    return sv_pc_name;
                }

                public void setSv_pc_name(String sv_pc_name) {
                    this.sv_pc_name = sv_pc_name;
                }

                /**
                 * Plain text.
                 */
                private String sv_pc_name;

                /**
                 * 最低售价
                 */
                public double getSv_p_minunitprice() {
                    return sv_p_minunitprice;
                }

                public void setSv_p_minunitprice(double sv_p_minunitprice) {
                    this.sv_p_minunitprice = sv_p_minunitprice;
                }

                /**
                 * A double here and a String in OrderListBean.
                 */
                private double sv_p_minunitprice;

                /**
                 * 最低折扣
                 */
                public double getSv_p_mindiscount() {
                    return sv_p_mindiscount;
                }

                public void setSv_p_mindiscount(double sv_p_mindiscount) {
                    this.sv_p_mindiscount = sv_p_mindiscount;
                }

                /**
                 * A double here and a String in OrderListBean.
                 */
                private double sv_p_mindiscount;

                /**
                 * 多批次变型保存数据
                 */
                public int getSv_cheprod_datenum() {
                    return sv_cheprod_datenum;
                }

                public void setSv_cheprod_datenum(int sv_cheprod_datenum) {
                    this.sv_cheprod_datenum = sv_cheprod_datenum;
                }

                /**
                 * An int here and a String in OrderListBean.
                 */
                private int sv_cheprod_datenum;

                public String getSv_cheprod_datetime() {
                    return sv_cheprod_datetime;
                }

                public void setSv_cheprod_datetime(String sv_cheprod_datetime) {
                    this.sv_cheprod_datetime = sv_cheprod_datetime;
                }

                /**
                 * Plain text.
                 */
                private String sv_cheprod_datetime;


                /**
                 * 产品列表图片
                 */
                public String getSv_p_images2() {
                    return sv_p_images2;
                }

                public void setSv_p_images2(String sv_p_images2) {
                    this.sv_p_images2 = sv_p_images2;
                }

                /**
                 * Separate from sv_p_images.
                 */
                private String sv_p_images2;

                public int getOrder_state() {
                    return order_state;
                }

                public void setOrder_state(int order_state) {
                    this.order_state = order_state;
                }

                /**
                 * Any int, independent of the parent entry's order_state.
                 */
                private int order_state;


                public double getOrder_receivable() {
                    return order_receivable;
                }

                public void setOrder_receivable(double order_receivable) {
                    this.order_receivable = order_receivable;
                }

                /**
                 * Independent of the parent entry's order_receivable.
                 */
                private double order_receivable;

                /**
                 * Returns text, unlike OrderListBean.getPrlist, which returns a List of
                 * PrlistBean.
                 */
                public String getPrlist() {
                    return prlist;
                }

                public void setPrlist(String prlist) {
                    this.prlist = prlist;
                }

                /**
                 * A plain String, so a PrlistBean cannot hold further PrlistBean objects through
                 * this field.
                 */
                private String prlist;

                public String getOrder_running_id() {
                    return order_running_id;
                }

                public void setOrder_running_id(String order_running_id) {
                    this.order_running_id = order_running_id;
                }

                /**
                 * Text, like the parent's order_running_id, and not copied from it.
                 */
                private String order_running_id;//流水号

                public double getOrder_discount() {
                    return order_discount;
                }

                public void setOrder_discount(double order_discount) {
                    this.order_discount = order_discount;
                }

                /**
                 * A plain double.
                 */
                private double order_discount;

                /**
                 * Independent of sv_member_discount2.
                 */
                public double getSv_member_discount() {
                    return sv_member_discount;
                }

                public void setSv_member_discount(double sv_member_discount) {
                    this.sv_member_discount = sv_member_discount;
                }

                /**
                 * 商品会员折扣金额
                 */
                private double sv_member_discount;

                public double getSv_member_discount2() {
                    return sv_member_discount2;
                }

                public void setSv_member_discount2(double sv_member_discount2) {
                    this.sv_member_discount2 = sv_member_discount2;
                }

                /**
                 * 整单会员折扣金额
                 */
                private double sv_member_discount2;

                /**
                 * sv_combination_new and combination_new are two separate fields in PrlistBean;
                 * setting one leaves the other unchanged.
                 */
                public String getSv_combination_new() {
                    return sv_combination_new;
                }

                public void setSv_combination_new(String sv_combination_new) {
                    this.sv_combination_new = sv_combination_new;
                }

                /**
                 * 新套餐商品组合
                 */
                private String sv_combination_new;


                /**
                 * 商品口味加价合计
                 */
                public double getProduct_taste_total_money() {
                    return product_taste_total_money;
                }

                public void setProduct_taste_total_money(double product_taste_total_money) {
                    this.product_taste_total_money = product_taste_total_money;
                }

                /**
                 * Backing field for the accessors above, separate from sv_taste_total_money and
                 * productTasteTotalMoney.
                 */
                private double product_taste_total_money;

                /**
                 * Returns the held list or null; no copy is made.
                 */
                public List<SvPImagesListBean> getSv_p_imagesList() {
                    return sv_p_imagesList;
                }

                public void setSv_p_imagesList(List<SvPImagesListBean> sv_p_imagesList) {
                    this.sv_p_imagesList = sv_p_imagesList;
                }

                /**
                 * Null until set; an empty list is a different state from null.
                 */
                private List<SvPImagesListBean> sv_p_imagesList;

                /**
                 * A static nested pair of an image code and a default flag. Nothing enforces that
                 * only one entry in a list has isdefault true, so a reader picking a default must
                 * handle none or several. isIsdefault gives the JavaBeans property isdefault.
                 */
                public static class SvPImagesListBean implements Serializable {
                    /**
                     * Text, null by default.
                     */
                    private String code;
                    private boolean isdefault;

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    /**
                     * Reads the primitive flag, false until set.
                     */
                    public boolean isIsdefault() {
                        return isdefault;
                    }

                    public void setIsdefault(boolean isdefault) {
                        this.isdefault = isdefault;
                    }
                }

                /**
                 * A static nested group of setup flags and one typed value, reached from a
                 * PrlistBean through setup. All four booleans start false, project_config_type at
                 * 0 and project_config_value at 0.0, so an instance built without setters reads as
                 * every switch off.
                 */
                public static class SetupBeanX implements Serializable {
                    public boolean isIs_cashierhide() {
                        return is_cashierhide;
                    }

                    public void setIs_cashierhide(boolean is_cashierhide) {
                        this.is_cashierhide = is_cashierhide;
                    }

                    public boolean isIs_material_product() {
                        return is_material_product;
                    }

                    public void setIs_material_product(boolean is_material_product) {
                        this.is_material_product = is_material_product;
                    }

                    /**
                     * project_config_type and project_config_value are independent; nothing checks
                     * the value against the type.
                     */
                    public int getProject_config_type() {
                        return project_config_type;
                    }

                    public void setProject_config_type(int project_config_type) {
                        this.project_config_type = project_config_type;
                    }

                    /**
                     * A plain double, 0.0 by default.
                     */
                    public double getProject_config_value() {
                        return project_config_value;
                    }

                    public void setProject_config_value(double project_config_value) {
                        this.project_config_value = project_config_value;
                    }

                    /**
                     * Backing fields for the accessors above, declared after them without effect.
                     */
                    private boolean is_cashierhide;
                    private boolean is_material_product;
                    /**
                     * Any int is accepted.
                     */
                    private int project_config_type;
                    private double project_config_value;

                    public boolean isIs_no_wholediscount() {
                        return is_no_wholediscount;
                    }

                    public void setIs_no_wholediscount(boolean is_no_wholediscount) {
                        this.is_no_wholediscount = is_no_wholediscount;
                    }

                    /**
                     * A plain boolean, false by default; isIs_no_wholediscount gives the JavaBeans
                     * property is_no_wholediscount.
                     */
                    private boolean is_no_wholediscount;

                    public boolean isSv_is_monthly_performance() {
                        return sv_is_monthly_performance;
                    }

                    public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                        this.sv_is_monthly_performance = sv_is_monthly_performance;
                    }

                    /**
                     * A plain boolean, false by default.
                     */
                    private boolean sv_is_monthly_performance;
                }

            }
        }
    }
}
