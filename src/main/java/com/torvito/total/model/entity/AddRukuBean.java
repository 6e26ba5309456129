/*
 * Holds a three-level tree of plain data with no logic of its own: the outer bean carries flags,
 * texts and numbers plus one ValuesBean, the ValuesBean carries a count and a list of ListBean
 * rows, and each ListBean row is a wide flat record. Every method is either a getter that returns
 * one field as stored or a setter that overwrites one field, so data moves only by whoever fills
 * and reads the beans. No state is shared between instances. The only ordering need is that
 * setValues and setList must run before the nested rows can be reached, since both references
 * start as null.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and a fresh instance has
 * null in every reference field, 0 in every int and false in every boolean. Instances are mutable
 * and no method is synchronized, so one bean written from several threads needs outside locking.
 */
public class AddRukuBean {
    /**
     * Stored as an int while errorCode below is an Object; the two are separate fields and nothing
     * here keeps them consistent with each other.
     */
    private int errmsg;
    /**
     * Declared as Object, so it accepts any value or null; a reader must test the runtime type
     * with instanceof before casting, or a wrong cast throws ClassCastException.
     */
    private Object errorCode;
    /**
     * succeed and succeeMsg are two independent booleans; setting one never changes the other, and
     * both read false on a bean whose setters were never called.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as raw text; no parsing or format check happens here, so it holds exactly what the
     * setter was given, including null.
     */
    private String msgTime;
    /**
     * The only path from this bean down to the row list; it stays null until setValues runs, so
     * getValues().getList() on a fresh bean throws NullPointerException.
     */
    private ValuesBean values;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Because the field name itself starts with is_, its JavaBeans getter is isIs_firstlogin, and
     * Introspector strips the is prefix and lowercases the first letter, giving back the property
     * name is_firstlogin.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * A primitive int defaults to 0, so a value of 0 cannot be told apart from a field that was
     * never set; callers needing that distinction must track it elsewhere.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * Typed String here, while the ListBean row has its own user_id typed Object; the two are
     * unrelated fields and assigning one leaves the other untouched.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * An int holds only -2147483648 through 2147483647; a larger number cannot be stored here, and
     * int arithmetic past the top wraps, e.g. 2147483647 + 1 gives -2147483648.
     */
    private int jwtcreated;
    private int sv_d_user_id;

    /**
     * Accessors in this class neither copy nor validate: each getter hands back the stored value
     * and each setter replaces it outright, so null and any out-of-range number pass straight
     * through.
     */
    public Object getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(Object lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public Object getApprove() {
        return approve;
    }

    public void setApprove(Object approve) {
        this.approve = approve;
    }

    /**
     * Returns 0 on a bean where setErrmsg was never called, because that is the int default.
     */
    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Uses the is prefix that JavaBeans allows for primitive boolean getters, so introspection
     * reports the property succeed; changing this to a get prefix would still map to the same
     * name.
     */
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
     * Returns the very ValuesBean held in the field, not a copy, so changes made through the
     * returned object are seen by every later caller of getValues.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Replaces the whole nested object; the previous ValuesBean and its list are no longer
     * reachable from this bean after the call.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(Object orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Object getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(Object software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * Introspection turns isIs_firstlogin into the property name is_firstlogin, which matches the
     * field; renaming either side alone breaks that match for any tool that relies on it.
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
     * Same naming pattern as isIs_firstlogin: stripping is leaves Is_SalesclerkLogin, and
     * lowercasing the first letter yields is_SalesclerkLogin, the field's own name.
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

    /**
     * Returns a String, unlike the row-level getUser_id, which returns Object, so the two cannot
     * be assigned to each other without a cast or conversion.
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

    public Object getOrder_number() {
        return order_number;
    }

    public void setOrder_number(Object order_number) {
        this.order_number = order_number;
    }

    public Object getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(Object operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    public Object getSystemName() {
        return systemName;
    }

    public void setSystemName(Object systemName) {
        this.systemName = systemName;
    }

    public Object getSv_app_version() {
        return sv_app_version;
    }

    public void setSv_app_version(Object sv_app_version) {
        this.sv_app_version = sv_app_version;
    }

    public Object getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(Object sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
    }

    /**
     * Returns the raw int with no conversion; any meaning of the number is left to the caller.
     */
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
     * Declared static, so it can be built as new AddRukuBean.ValuesBean() without any outer
     * AddRukuBean instance, and it keeps no hidden reference to one.
     */
    public static class ValuesBean {
        /**
         * An int kept apart from the list; nothing here ties it to list.size(), so it may read 5
         * while the list holds 2 rows or is null.
         */
        private int coun;
        /**
         * Starts as null, not as an empty list, so callers must null-check before iterating; an
         * empty list and a missing list are distinct states.
         */
        private List<ListBean> list;

        public int getCoun() {
            return coun;
        }

        public void setCoun(int coun) {
            this.coun = coun;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through the returned
         * reference changes the data this bean holds.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference as is; later changes the caller makes to that list
         * show up through getList, and passing null clears it.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Also static, reachable as AddRukuBean.ValuesBean.ListBean and constructible on its own
         * through the implicit no-argument constructor. Every field defaults to null, 0, 0.0 or
         * false, and no accessor computes anything from another field.
         */
        public static class ListBean {
            /**
             * Held as a binary double, so decimal sums can carry rounding error, e.g. 0.1 + 0.2
             * gives 0.30000000000000004; results shown to users may need rounding first.
             */
            private double arrears;
            private double receivable;
            /**
             * A separate Object field from the boolean sv_is_delete further down; the two have
             * different types and setting one does not touch the other.
             */
            private Object sv_is_deleted;
            /**
             * Independent of sv_pc_id_new and sv_org_pc_id; none is copied from or checked against
             * the others inside this class.
             */
            private int sv_pc_id;
            private String sv_pc_noid;
            private String sv_pc_operation;
            private double sv_pc_price;
            private Object sv_unit_str;
            /**
             * Date-like text stays a String here, as do sv_pc_cdate and sv_modification_date;
             * nothing parses or compares them, so any ordering must be done by the caller.
             */
            private String sv_pc_date;
            private double sv_pc_total;
            private double sv_pc_combined;
            /**
             * sv_pc_realpay, sv_pc_realpay_new and sv_pc_realpay_org are three unrelated doubles;
             * setting one leaves the other two at whatever they held, 0.0 by default.
             */
            private double sv_pc_realpay;
            private double sv_pc_costs;
            private double sv_initial_arrears;
            private double sv_initial_arrears_bak;
            private String sv_pc_settlement;
            private String sv_pc_cdate;
            /**
             * Object here, String in the outer bean; a reader must check the runtime type before
             * treating it as text.
             */
            private Object user_id;
            private Object prlist;
            private Object sv_productname;
            private boolean sv_is_delete;
            private String sv_modification_date;
            private String sv_modified_by;
            private String sv_remark;
            /**
             * The int sv_type and the Object sv_typeName are stored separately; no mapping from
             * one to the other exists in this class.
             */
            private int sv_type;
            private int sv_suid;
            /**
             * sv_pc_state and sv_pc_statestr are a number and a text kept side by side; updating
             * the number leaves the text unchanged.
             */
            private int sv_pc_state;
            private Object sv_pc_note;
            private String sv_pc_statestr;
            private Object sv_orgwarehouse_id;
            private Object sv_targetwarehouse_id;
            private Object sv_targetwarehouse_name;
            private Object sv_associated_code;
            private Object sv_org_pc_id;
            private Object warehouseName;
            private Object userName;
            private Object sv_typeName;
            //默认入库到此仓库
            private boolean sv_whether_in_storage;
            /**
             * A double, so fractional values survive; rounding error from double arithmetic
             * applies as with the other numeric fields.
             */
            private double sv_pr_totalnum;
            private int sv_allocation_status;
            /**
             * The getter is isIs_single_product, which introspection maps back to the property
             * is_single_product.
             */
            private boolean is_single_product;
            //自定义盘点
            private int sv_zdyh_id;
            /**
             * Object-typed like sv_zdyh_code_new; the two codes are separate fields with no link
             * between them.
             */
            private Object sv_zdyh_code;
            /**
             * sv_zdyh_number, sv_zdyh_number_new and sv_zdyh_number_org are independent ints, and
             * the matching weight fields are independent doubles; nothing here derives one from
             * another.
             */
            private int sv_zdyh_number;
            private double sv_zdyh_weight;
            /**
             * The target and source ids and names are Strings, but sv_zdyh_target1_name and
             * sv_zdyh_source1_name are Object, so those two need a type check before use as text.
             */
            private String sv_zdyh_target_id;
            private String sv_zdyh_target_name;
            private String sv_zdyh_target1_id;
            private Object sv_zdyh_target1_name;
            private String sv_zdyh_source_id;
            private String sv_zdyh_source_name;
            private String sv_zdyh_source1_id;
            private Object sv_zdyh_source1_name;
            /**
             * sv_zdyh_target_type and sv_zdyh_type are plain ints with no validation; any int,
             * including negative ones, is accepted.
             */
            private int sv_zdyh_target_type;
            private int sv_zdyh_type;
            private String sv_zdyh_examine_by;
            /**
             * The action state number and sv_zdyh_action_name, and likewise the process state and
             * sv_zdyh_process_name, are stored in pairs but never kept in step by this class.
             */
            private int sv_zdyh_action_state;
            private String sv_zdyh_action_name;
            private int sv_zdyh_process_state;
            private String sv_zdyh_process_name;
            private String sv_zdyh_noid_postfix;
            private String sv_zdyh_created_by_name;
            private String sv_zdyh_examine_by_name;
            private Object sv_zdyh_modified_by_name;
            private String sv_zdyh_examine_date;
            private String sv_zdyh_approval_by;
            private String sv_zdyh_approval_by_name;
            private String sv_zdyh_effective_date;
            private String sv_zdyh_approval_date;
            /**
             * Getter isIs_current_store maps to the property is_current_store.
             */
            private boolean is_current_store;

            //盘点
            private int discrepancy_type;
            /**
             * An int, not a boolean, so it takes any integer value; its getter therefore uses the
             * get prefix, getIs_direct_achieve.
             */
            private int is_direct_achieve;

            /**
             * The _new and _org fields from here on are plain stored values; no method compares
             * them or computes a difference.
             */
            private Object sv_zdyh_code_new;
            private int sv_pc_id_new;
            private double sv_pc_realpay_new;
            private int sv_zdyh_number_new;
            private double sv_zdyh_weight_new;
            private int sv_zdyh_number_org;
            private double sv_zdyh_weight_org;
            private double sv_pc_realpay_org;

            //供应商数据
            private Object sv_suname;
            /**
             * Object-typed like most of the fields in this group; only sv_suaddtime is a String
             * and only sv_suarrears and sv_sucumulative are numbers.
             */
            private Object sv_sumoble;
            private Object sv_sulinkmnm;
            private Object sv_suqq;
            private String sv_suaddtime;
            private Object sv_suadress;
            private Object sv_subeizhu;
            /**
             * Separate from arrears, sv_initial_arrears and sv_initial_arrears_bak; four doubles
             * with no sum or copy linking them here.
             */
            private double sv_suarrears;
            private double sv_sucumulative; //累计预付金额
            private Object sv_suoperation;
            //曾用名
            private Object oldsuppliername;

            /**
             * Accessors in this class follow the same plain pattern as the outer bean, though
             * their order differs from the field order; reordering them has no effect on
             * behaviour.
             */
            public int getSv_pc_id() {
                return sv_pc_id;
            }

            public void setSv_pc_id(int sv_pc_id) {
                this.sv_pc_id = sv_pc_id;
            }

            public String getSv_pc_noid() {
                return sv_pc_noid;
            }

            public void setSv_pc_noid(String sv_pc_noid) {
                this.sv_pc_noid = sv_pc_noid;
            }

            public String getSv_pc_operation() {
                return sv_pc_operation;
            }

            public void setSv_pc_operation(String sv_pc_operation) {
                this.sv_pc_operation = sv_pc_operation;
            }

            public double getSv_pc_price() {
                return sv_pc_price;
            }

            public void setSv_pc_price(double sv_pc_price) {
                this.sv_pc_price = sv_pc_price;
            }

            public Object getSv_unit_str() {
                return sv_unit_str;
            }

            public void setSv_unit_str(Object sv_unit_str) {
                this.sv_unit_str = sv_unit_str;
            }

            public String getSv_pc_date() {
                return sv_pc_date;
            }

            public void setSv_pc_date(String sv_pc_date) {
                this.sv_pc_date = sv_pc_date;
            }

            public double getSv_pc_total() {
                return sv_pc_total;
            }

            public void setSv_pc_total(double sv_pc_total) {
                this.sv_pc_total = sv_pc_total;
            }

            public double getSv_pc_combined() {
                return sv_pc_combined;
            }

            public void setSv_pc_combined(double sv_pc_combined) {
                this.sv_pc_combined = sv_pc_combined;
            }

            public double getSv_pc_realpay() {
                return sv_pc_realpay;
            }

            public void setSv_pc_realpay(double sv_pc_realpay) {
                this.sv_pc_realpay = sv_pc_realpay;
            }

            public double getSv_pc_costs() {
                return sv_pc_costs;
            }

            public void setSv_pc_costs(double sv_pc_costs) {
                this.sv_pc_costs = sv_pc_costs;
            }

            public String getSv_pc_settlement() {
                return sv_pc_settlement;
            }

            public void setSv_pc_settlement(String sv_pc_settlement) {
                this.sv_pc_settlement = sv_pc_settlement;
            }

            public String getSv_pc_cdate() {
                return sv_pc_cdate;
            }

            public void setSv_pc_cdate(String sv_pc_cdate) {
                this.sv_pc_cdate = sv_pc_cdate;
            }

            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }

            public Object getPrlist() {
                return prlist;
            }

            public void setPrlist(Object prlist) {
                this.prlist = prlist;
            }

            public Object getSv_productname() {
                return sv_productname;
            }

            public void setSv_productname(Object sv_productname) {
                this.sv_productname = sv_productname;
            }

            /**
             * Returns the boolean sv_is_delete only; the Object field sv_is_deleted has its own
             * getter getSv_is_deleted.
             */
            public boolean isSv_is_delete() {
                return sv_is_delete;
            }

            public void setSv_is_delete(boolean sv_is_delete) {
                this.sv_is_delete = sv_is_delete;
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

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public int getSv_type() {
                return sv_type;
            }

            public void setSv_type(int sv_type) {
                this.sv_type = sv_type;
            }

            public int getSv_suid() {
                return sv_suid;
            }

            public void setSv_suid(int sv_suid) {
                this.sv_suid = sv_suid;
            }

            public int getSv_pc_state() {
                return sv_pc_state;
            }

            public void setSv_pc_state(int sv_pc_state) {
                this.sv_pc_state = sv_pc_state;
            }

            public Object getSv_pc_note() {
                return sv_pc_note;
            }

            public void setSv_pc_note(Object sv_pc_note) {
                this.sv_pc_note = sv_pc_note;
            }

            public String getSv_pc_statestr() {
                return sv_pc_statestr;
            }

            public void setSv_pc_statestr(String sv_pc_statestr) {
                this.sv_pc_statestr = sv_pc_statestr;
            }

            public Object getSv_orgwarehouse_id() {
                return sv_orgwarehouse_id;
            }

            public void setSv_orgwarehouse_id(Object sv_orgwarehouse_id) {
                this.sv_orgwarehouse_id = sv_orgwarehouse_id;
            }

            public Object getSv_targetwarehouse_id() {
                return sv_targetwarehouse_id;
            }

            public void setSv_targetwarehouse_id(Object sv_targetwarehouse_id) {
                this.sv_targetwarehouse_id = sv_targetwarehouse_id;
            }

            public Object getSv_targetwarehouse_name() {
                return sv_targetwarehouse_name;
            }

            public void setSv_targetwarehouse_name(Object sv_targetwarehouse_name) {
                this.sv_targetwarehouse_name = sv_targetwarehouse_name;
            }

            public Object getSv_associated_code() {
                return sv_associated_code;
            }

            public void setSv_associated_code(Object sv_associated_code) {
                this.sv_associated_code = sv_associated_code;
            }

            public Object getSv_org_pc_id() {
                return sv_org_pc_id;
            }

            public void setSv_org_pc_id(Object sv_org_pc_id) {
                this.sv_org_pc_id = sv_org_pc_id;
            }

            public Object getWarehouseName() {
                return warehouseName;
            }

            public void setWarehouseName(Object warehouseName) {
                this.warehouseName = warehouseName;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public Object getSv_typeName() {
                return sv_typeName;
            }

            public void setSv_typeName(Object sv_typeName) {
                this.sv_typeName = sv_typeName;
            }

            public boolean isSv_whether_in_storage() {
                return sv_whether_in_storage;
            }

            public void setSv_whether_in_storage(boolean sv_whether_in_storage) {
                this.sv_whether_in_storage = sv_whether_in_storage;
            }

            /**
             * Returns the stored double unchanged, 0.0 when never set.
             */
            public double getSv_pr_totalnum() {
                return sv_pr_totalnum;
            }

            public void setSv_pr_totalnum(double sv_pr_totalnum) {
                this.sv_pr_totalnum = sv_pr_totalnum;
            }

            public int getSv_allocation_status() {
                return sv_allocation_status;
            }

            public void setSv_allocation_status(int sv_allocation_status) {
                this.sv_allocation_status = sv_allocation_status;
            }

            public boolean isIs_single_product() {
                return is_single_product;
            }

            public void setIs_single_product(boolean is_single_product) {
                this.is_single_product = is_single_product;
            }

            public int getSv_zdyh_id() {
                return sv_zdyh_id;
            }

            public void setSv_zdyh_id(int sv_zdyh_id) {
                this.sv_zdyh_id = sv_zdyh_id;
            }

            public Object getSv_zdyh_code() {
                return sv_zdyh_code;
            }

            public void setSv_zdyh_code(Object sv_zdyh_code) {
                this.sv_zdyh_code = sv_zdyh_code;
            }


            public int getSv_zdyh_number() {
                return sv_zdyh_number;
            }

            public void setSv_zdyh_number(int sv_zdyh_number) {
                this.sv_zdyh_number = sv_zdyh_number;
            }

            public double getSv_zdyh_weight() {
                return sv_zdyh_weight;
            }

            public void setSv_zdyh_weight(double sv_zdyh_weight) {
                this.sv_zdyh_weight = sv_zdyh_weight;
            }

            public String getSv_zdyh_target_id() {
                return sv_zdyh_target_id;
            }

            public void setSv_zdyh_target_id(String sv_zdyh_target_id) {
                this.sv_zdyh_target_id = sv_zdyh_target_id;
            }

            public String getSv_zdyh_target_name() {
                return sv_zdyh_target_name;
            }

            public void setSv_zdyh_target_name(String sv_zdyh_target_name) {
                this.sv_zdyh_target_name = sv_zdyh_target_name;
            }

            public String getSv_zdyh_target1_id() {
                return sv_zdyh_target1_id;
            }

            public void setSv_zdyh_target1_id(String sv_zdyh_target1_id) {
                this.sv_zdyh_target1_id = sv_zdyh_target1_id;
            }

            public Object getSv_zdyh_target1_name() {
                return sv_zdyh_target1_name;
            }

            public void setSv_zdyh_target1_name(Object sv_zdyh_target1_name) {
                this.sv_zdyh_target1_name = sv_zdyh_target1_name;
            }

            public String getSv_zdyh_source_id() {
                return sv_zdyh_source_id;
            }

            public void setSv_zdyh_source_id(String sv_zdyh_source_id) {
                this.sv_zdyh_source_id = sv_zdyh_source_id;
            }

            public String getSv_zdyh_source_name() {
                return sv_zdyh_source_name;
            }

            public void setSv_zdyh_source_name(String sv_zdyh_source_name) {
                this.sv_zdyh_source_name = sv_zdyh_source_name;
            }

            public String getSv_zdyh_source1_id() {
                return sv_zdyh_source1_id;
            }

            public void setSv_zdyh_source1_id(String sv_zdyh_source1_id) {
                this.sv_zdyh_source1_id = sv_zdyh_source1_id;
            }

            public Object getSv_zdyh_source1_name() {
                return sv_zdyh_source1_name;
            }

            public void setSv_zdyh_source1_name(Object sv_zdyh_source1_name) {
                this.sv_zdyh_source1_name = sv_zdyh_source1_name;
            }

            public int getSv_zdyh_target_type() {
                return sv_zdyh_target_type;
            }

            public void setSv_zdyh_target_type(int sv_zdyh_target_type) {
                this.sv_zdyh_target_type = sv_zdyh_target_type;
            }

            public int getSv_zdyh_type() {
                return sv_zdyh_type;
            }

            public void setSv_zdyh_type(int sv_zdyh_type) {
                this.sv_zdyh_type = sv_zdyh_type;
            }

            public String getSv_zdyh_examine_by() {
                return sv_zdyh_examine_by;
            }

            public void setSv_zdyh_examine_by(String sv_zdyh_examine_by) {
                this.sv_zdyh_examine_by = sv_zdyh_examine_by;
            }

            public int getSv_zdyh_action_state() {
                return sv_zdyh_action_state;
            }

            public void setSv_zdyh_action_state(int sv_zdyh_action_state) {
                this.sv_zdyh_action_state = sv_zdyh_action_state;
            }

            public String getSv_zdyh_action_name() {
                return sv_zdyh_action_name;
            }

            public void setSv_zdyh_action_name(String sv_zdyh_action_name) {
                this.sv_zdyh_action_name = sv_zdyh_action_name;
            }

            public int getSv_zdyh_process_state() {
                return sv_zdyh_process_state;
            }

            public void setSv_zdyh_process_state(int sv_zdyh_process_state) {
                this.sv_zdyh_process_state = sv_zdyh_process_state;
            }

            public String getSv_zdyh_process_name() {
                return sv_zdyh_process_name;
            }

            public void setSv_zdyh_process_name(String sv_zdyh_process_name) {
                this.sv_zdyh_process_name = sv_zdyh_process_name;
            }

            public String getSv_zdyh_noid_postfix() {
                return sv_zdyh_noid_postfix;
            }

            public void setSv_zdyh_noid_postfix(String sv_zdyh_noid_postfix) {
                this.sv_zdyh_noid_postfix = sv_zdyh_noid_postfix;
            }

            public String getSv_zdyh_created_by_name() {
                return sv_zdyh_created_by_name;
            }

            public void setSv_zdyh_created_by_name(String sv_zdyh_created_by_name) {
                this.sv_zdyh_created_by_name = sv_zdyh_created_by_name;
            }

            public String getSv_zdyh_examine_by_name() {
                return sv_zdyh_examine_by_name;
            }

            public void setSv_zdyh_examine_by_name(String sv_zdyh_examine_by_name) {
                this.sv_zdyh_examine_by_name = sv_zdyh_examine_by_name;
            }

            public Object getSv_zdyh_modified_by_name() {
                return sv_zdyh_modified_by_name;
            }

            public void setSv_zdyh_modified_by_name(Object sv_zdyh_modified_by_name) {
                this.sv_zdyh_modified_by_name = sv_zdyh_modified_by_name;
            }

            public String getSv_zdyh_examine_date() {
                return sv_zdyh_examine_date;
            }

            public void setSv_zdyh_examine_date(String sv_zdyh_examine_date) {
                this.sv_zdyh_examine_date = sv_zdyh_examine_date;
            }

            public String getSv_zdyh_approval_by() {
                return sv_zdyh_approval_by;
            }

            public void setSv_zdyh_approval_by(String sv_zdyh_approval_by) {
                this.sv_zdyh_approval_by = sv_zdyh_approval_by;
            }

            public String getSv_zdyh_approval_by_name() {
                return sv_zdyh_approval_by_name;
            }

            public void setSv_zdyh_approval_by_name(String sv_zdyh_approval_by_name) {
                this.sv_zdyh_approval_by_name = sv_zdyh_approval_by_name;
            }

            public String getSv_zdyh_effective_date() {
                return sv_zdyh_effective_date;
            }

            public void setSv_zdyh_effective_date(String sv_zdyh_effective_date) {
                this.sv_zdyh_effective_date = sv_zdyh_effective_date;
            }

            public String getSv_zdyh_approval_date() {
                return sv_zdyh_approval_date;
            }

            public void setSv_zdyh_approval_date(String sv_zdyh_approval_date) {
                this.sv_zdyh_approval_date = sv_zdyh_approval_date;
            }

            public boolean isIs_current_store() {
                return is_current_store;
            }

            public void setIs_current_store(boolean is_current_store) {
                this.is_current_store = is_current_store;
            }

            public int getDiscrepancy_type() {
                return discrepancy_type;
            }

            public void setDiscrepancy_type(int discrepancy_type) {
                this.discrepancy_type = discrepancy_type;
            }

            public Object getSv_zdyh_code_new() {
                return sv_zdyh_code_new;
            }

            public void setSv_zdyh_code_new(Object sv_zdyh_code_new) {
                this.sv_zdyh_code_new = sv_zdyh_code_new;
            }

            public int getSv_pc_id_new() {
                return sv_pc_id_new;
            }

            public void setSv_pc_id_new(int sv_pc_id_new) {
                this.sv_pc_id_new = sv_pc_id_new;
            }

            public double getSv_pc_realpay_new() {
                return sv_pc_realpay_new;
            }

            public void setSv_pc_realpay_new(double sv_pc_realpay_new) {
                this.sv_pc_realpay_new = sv_pc_realpay_new;
            }

            public int getSv_zdyh_number_new() {
                return sv_zdyh_number_new;
            }

            public void setSv_zdyh_number_new(int sv_zdyh_number_new) {
                this.sv_zdyh_number_new = sv_zdyh_number_new;
            }

            public double getSv_zdyh_weight_new() {
                return sv_zdyh_weight_new;
            }

            public void setSv_zdyh_weight_new(double sv_zdyh_weight_new) {
                this.sv_zdyh_weight_new = sv_zdyh_weight_new;
            }

            public int getSv_zdyh_number_org() {
                return sv_zdyh_number_org;
            }

            public void setSv_zdyh_number_org(int sv_zdyh_number_org) {
                this.sv_zdyh_number_org = sv_zdyh_number_org;
            }

            public double getSv_zdyh_weight_org() {
                return sv_zdyh_weight_org;
            }

            public void setSv_zdyh_weight_org(double sv_zdyh_weight_org) {
                this.sv_zdyh_weight_org = sv_zdyh_weight_org;
            }

            public double getSv_pc_realpay_org() {
                return sv_pc_realpay_org;
            }

            public void setSv_pc_realpay_org(double sv_pc_realpay_org) {
                this.sv_pc_realpay_org = sv_pc_realpay_org;
            }

            /**
             * Uses get rather than is because the field is an int; introspection still yields the
             * property name is_direct_achieve.
             */
            public int getIs_direct_achieve() {
                return is_direct_achieve;
            }

            public void setIs_direct_achieve(int is_direct_achieve) {
                this.is_direct_achieve = is_direct_achieve;
            }

            public Object getSv_suname() {
                return sv_suname;
            }

            public void setSv_suname(Object sv_suname) {
                this.sv_suname = sv_suname;
            }

            public Object getSv_sumoble() {
                return sv_sumoble;
            }

            public void setSv_sumoble(Object sv_sumoble) {
                this.sv_sumoble = sv_sumoble;
            }

            public Object getSv_sulinkmnm() {
                return sv_sulinkmnm;
            }

            public void setSv_sulinkmnm(Object sv_sulinkmnm) {
                this.sv_sulinkmnm = sv_sulinkmnm;
            }

            public Object getSv_suqq() {
                return sv_suqq;
            }

            public void setSv_suqq(Object sv_suqq) {
                this.sv_suqq = sv_suqq;
            }

            public String getSv_suaddtime() {
                return sv_suaddtime;
            }

            public void setSv_suaddtime(String sv_suaddtime) {
                this.sv_suaddtime = sv_suaddtime;
            }

            public Object getSv_suadress() {
                return sv_suadress;
            }

            public void setSv_suadress(Object sv_suadress) {
                this.sv_suadress = sv_suadress;
            }

            public Object getSv_subeizhu() {
                return sv_subeizhu;
            }

            public void setSv_subeizhu(Object sv_subeizhu) {
                this.sv_subeizhu = sv_subeizhu;
            }

            public double getSv_suarrears() {
                return sv_suarrears;
            }

            public void setSv_suarrears(double sv_suarrears) {
                this.sv_suarrears = sv_suarrears;
            }

            public double getSv_sucumulative() {
                return sv_sucumulative;
            }

            public void setSv_sucumulative(double sv_sucumulative) {
                this.sv_sucumulative = sv_sucumulative;
            }

            public Object getSv_suoperation() {
                return sv_suoperation;
            }

            public void setSv_suoperation(Object sv_suoperation) {
                this.sv_suoperation = sv_suoperation;
            }

            /**
             * Reads arrears alone; it does not fold in sv_suarrears or either initial arrears
             * field.
             */
            public double getArrears() {
                return arrears;
            }

            public void setArrears(double arrears) {
                this.arrears = arrears;
            }

            public double getReceivable() {
                return receivable;
            }

            public void setReceivable(double receivable) {
                this.receivable = receivable;
            }

            public Object getSv_is_deleted() {
                return sv_is_deleted;
            }

            /**
             * Accepts any object or null; it does not update the boolean sv_is_delete.
             */
            public void setSv_is_deleted(Object sv_is_deleted) {
                this.sv_is_deleted = sv_is_deleted;
            }

            public double getSv_initial_arrears() {
                return sv_initial_arrears;
            }

            public void setSv_initial_arrears(double sv_initial_arrears) {
                this.sv_initial_arrears = sv_initial_arrears;
            }

            public double getSv_initial_arrears_bak() {
                return sv_initial_arrears_bak;
            }

            /**
             * Overwrites only the _bak field; sv_initial_arrears keeps its own value, so any
             * backup copy must be made by the caller.
             */
            public void setSv_initial_arrears_bak(double sv_initial_arrears_bak) {
                this.sv_initial_arrears_bak = sv_initial_arrears_bak;
            }

            public Object getOldsuppliername() {
                return oldsuppliername;
            }

            /**
             * Last setter of the row; like the rest it stores the value without checks, so null is
             * allowed.
             */
            public void setOldsuppliername(Object oldsuppliername) {
                this.oldsuppliername = oldsuppliername;
            }
        }
    }
}
