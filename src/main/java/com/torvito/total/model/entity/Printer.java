/*
 * Holds a printer-configuration response: top-level status fields, a few session-style fields, and
 * a list of ValuesBean entries, each describing one printer's connection and print settings. A
 * single shared object is reached through getInstance, which creates an empty one on first use,
 * while setInstance swaps in another, so later getInstance calls return whatever was set last.
 * Apart from that shared slot, every member is a plain getter or setter that stores or returns the
 * field with no checks or conversion. Both toString methods build JSON-shaped text by
 * concatenation, quoting some strings with single quotes and leaving others bare.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class Printer implements Serializable {
    /**
     * Static, so it is one slot for the whole class loader and is not written out when a Printer
     * is serialized; it stays null until getInstance or setInstance fills it.
     */
    private static Printer instance;

    /**
     * Static like the instance slot, so it is shared by every Printer and is not part of
     * serialized state; it holds the text "printer".
     */
    public static String sharedPreferences = "printer";
    private String errmsg;
    private String errorCode;
    /**
     * Defaults to false on a fresh object, so getInstance on an empty slot reports no success
     * until setSucceed(true) is called.
     */
    private boolean succeed;
    /**
     * Kept separately from succeed, with its own accessor pair, so the two flags can differ; both
     * start as false.
     */
    private boolean succeeMsg;
    private String msgTime;
    private String result;
    private String software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * A primitive int, so when it is never set it reads as 0 rather than null.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;
    private String order_number;
    /**
     * Null until setValues is called; readers of getValues must handle that case.
     */
    private List<ValuesBean> values;

    /**
     * Never returns null: an empty slot gets a new Printer with all object fields null, booleans
     * false and ints 0, and that object is then kept and returned to every later caller.
     */
    public static Printer getInstance() {
        if (instance == null) {
            instance = new Printer();
        }
        return instance;
    }


    /**
     * Accepts null, which empties the slot so that the next getInstance builds a fresh empty
     * Printer instead of reusing the old one.
     */
    public static void setInstance(Printer instance) {
        Printer.instance = instance;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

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

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's values directly.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * here, and passing null clears it.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        // Concatenation turns a null field into the text null, and only msgTime, order_operator
        // and user_id get single quotes. For example, errmsg "x" and msgTime "10" render as
        // "errmsg":x and "msgTime":'10'. The values list is appended through List.toString, which
        // calls each ValuesBean.toString and yields [{...}, {...}], or null when no list was set.
        return "{" +
                "\"errmsg\":" + errmsg +
                ", \"errorCode\":" + errorCode +
                ", \"succeed\":" + succeed +
                ", \"succeeMsg\":" + succeeMsg +
                ", \"msgTime\":'" + msgTime + '\'' +
                ", \"result\":" + result +
                ", \"software_versionid\":" + software_versionid +
                ", \"is_firstlogin\":" + is_firstlogin +
                ", \"order_operator\":'" + order_operator + '\'' +
                ", \"is_SalesclerkLogin\":" + is_SalesclerkLogin +
                ", \"sp_salesclerkid\":" + sp_salesclerkid +
                ", \"lpayorderid\":" + lpayorderid +
                ", \"approve\":" + approve +
                ", \"user_id\":'" + user_id + '\'' +
                ", \"show_store_cashmoney\":" + show_store_cashmoney +
                ", \"values\":" + values +
                '}';
    }

    /**
     * One printer entry inside values. It is static so it can be created without a Printer, and it
     * is Serializable because serializing a Printer also serializes the list elements it holds.
     */
    public static class ValuesBean implements Serializable{

        private int sv_print_type;
        private int sv_print_model;
        /**
         * Primitive int, so an entry built without this value reads as 0.
         */
        private int sv_printer_id;
        private String sv_printer_name;
        /**
         * Address and port are both kept as text; nothing here checks their format, and turning
         * the port into a number is left to the code that reads it.
         */
        private String sv_printer_ip;
        private String sv_printer_port;
        private String user_id;
        /**
         * Separate from sv_is_active below, with its own accessor; both start as false on a new
         * entry.
         */
        private boolean sv_enabled;
        private String sv_creation_date;
        private int sv_created_by;
        private String sv_modification_date;
        private String sv_modified_by;
        private String sv_remark;
        private boolean sv_is_active;
        private int using_the;
        private boolean sv_kitchen_print;
        private String sv_binding_template;
        /**
         * Primitive int, so an entry that never had a count set reports 0.
         */
        private int sv_print_count;
        private boolean sv_print_take_out;
        private String sv_web_print_id;
        private boolean sv_is_labelprint;
        /**
         * Width and height are plain ints that start at 0, and nothing here links them to
         * sv_is_labelprint being true.
         */
        private int sv_labelprint_width;
        private int sv_labelprint_height;

        public int getSv_print_type() {
            return sv_print_type;
        }

        public void setSv_print_type(int sv_print_type) {
            this.sv_print_type = sv_print_type;
        }

        public int getSv_print_model() {
            return sv_print_model;
        }

        public void setSv_print_model(int sv_print_model) {
            this.sv_print_model = sv_print_model;
        }

        public int getSv_printer_id() {
            return sv_printer_id;
        }

        public void setSv_printer_id(int sv_printer_id) {
            this.sv_printer_id = sv_printer_id;
        }

        public String getSv_printer_name() {
            return sv_printer_name;
        }

        public void setSv_printer_name(String sv_printer_name) {
            this.sv_printer_name = sv_printer_name;
        }

        public String getSv_printer_ip() {
            return sv_printer_ip;
        }

        public void setSv_printer_ip(String sv_printer_ip) {
            this.sv_printer_ip = sv_printer_ip;
        }

        public String getSv_printer_port() {
            return sv_printer_port;
        }

        public void setSv_printer_port(String sv_printer_port) {
            this.sv_printer_port = sv_printer_port;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public boolean isSv_enabled() {
            return sv_enabled;
        }

        public void setSv_enabled(boolean sv_enabled) {
            this.sv_enabled = sv_enabled;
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

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public int getUsing_the() {
            return using_the;
        }

        public void setUsing_the(int using_the) {
            this.using_the = using_the;
        }

        public boolean isSv_kitchen_print() {
            return sv_kitchen_print;
        }

        public void setSv_kitchen_print(boolean sv_kitchen_print) {
            this.sv_kitchen_print = sv_kitchen_print;
        }

        public String getSv_binding_template() {
            return sv_binding_template;
        }

        public void setSv_binding_template(String sv_binding_template) {
            this.sv_binding_template = sv_binding_template;
        }

        public int getSv_print_count() {
            return sv_print_count;
        }

        public void setSv_print_count(int sv_print_count) {
            this.sv_print_count = sv_print_count;
        }

        public boolean isSv_print_take_out() {
            return sv_print_take_out;
        }

        public void setSv_print_take_out(boolean sv_print_take_out) {
            this.sv_print_take_out = sv_print_take_out;
        }

        public String getSv_web_print_id() {
            return sv_web_print_id;
        }

        public void setSv_web_print_id(String sv_web_print_id) {
            this.sv_web_print_id = sv_web_print_id;
        }

        /**
         * Reports the label flag only; it does not look at the width or height fields.
         */
        public boolean isSv_is_labelprint() {
            return sv_is_labelprint;
        }

        public void setSv_is_labelprint(boolean sv_is_labelprint) {
            this.sv_is_labelprint = sv_is_labelprint;
        }

        public int getSv_labelprint_width() {
            return sv_labelprint_width;
        }

        public void setSv_labelprint_width(int sv_labelprint_width) {
            this.sv_labelprint_width = sv_labelprint_width;
        }

        public int getSv_labelprint_height() {
            return sv_labelprint_height;
        }

        public void setSv_labelprint_height(int sv_labelprint_height) {
            this.sv_labelprint_height = sv_labelprint_height;
        }

        /**
         * Adds one entry's fields to the output built by Printer.toString.
         */
        @Override
        public String toString() {
            // Ints and booleans are written bare, and most strings are wrapped in single quotes,
            // but sv_modified_by and sv_web_print_id are written bare. For example, id 3 with name
            // "A" and a null sv_web_print_id gives "sv_printer_id":3, "sv_printer_name":'A' and
            // "sv_web_print_id":null.
            return "{" +
                    "\"sv_print_type\":" + sv_print_type +
                    ", \"sv_print_model\":" + sv_print_model +
                    ", \"sv_printer_id\":" + sv_printer_id +
                    ", \"sv_printer_name\":'" + sv_printer_name + '\'' +
                    ", \"sv_printer_ip\":'" + sv_printer_ip + '\'' +
                    ", \"sv_printer_port\":'" + sv_printer_port + '\'' +
                    ", \"user_id\":'" + user_id + '\'' +
                    ", \"sv_enabled\":" + sv_enabled +
                    ", \"sv_creation_date\":'" + sv_creation_date + '\'' +
                    ", \"sv_created_by\":" + sv_created_by +
                    ", \"sv_modification_date\":'" + sv_modification_date + '\'' +
                    ", \"sv_modified_by\":" + sv_modified_by +
                    ", \"sv_remark\":'" + sv_remark + '\'' +
                    ", \"sv_is_active\":" + sv_is_active +
                    ", \"using_the\":" + using_the +
                    ", \"sv_kitchen_print\":" + sv_kitchen_print +
                    ", \"sv_binding_template\":'" + sv_binding_template + '\'' +
                    ", \"sv_print_count\":" + sv_print_count +
                    ", \"sv_print_take_out\":" + sv_print_take_out +
                    ", \"sv_web_print_id\":" + sv_web_print_id +
                    ", \"sv_is_labelprint\":" + sv_is_labelprint +
                    ", \"sv_labelprint_width\":" + sv_labelprint_width +
                    ", \"sv_labelprint_height\":" + sv_labelprint_height +
                    '}';
        }
    }
}
