/*
 * Mutable data holder built from four nested levels: the top-level object owns one ValuesBean,
 * which owns a list of DataListBean rows, each of which may own one SetupBean. Values enter only
 * through setters and leave through getters. No method computes, checks or copies anything, so
 * every getter returns exactly what its setter last received, or the Java default (0, false or
 * null) when nothing was set. No call order is required, but code walking values, dataList and
 * setup must test each for null first. Instances are unsynchronized, so sharing one across threads
 * needs outside coordination.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one. Adding a constructor with
 * parameters removes it unless a no-argument one is also written, which breaks code that creates
 * empty instances with new or by reflection and fills them through setters.
 */
public class MemberSubcardDetail {

    private int errmsg;
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * JavaBeans introspection derives the property name is_firstlogin from isIs_firstlogin,
     * matching this field. Keep that pairing if either the field or the accessors are renamed, or
     * property-based and field-based tools will see different names.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String user_id;
    private boolean show_store_cashmoney;
    /**
     * Held as a 32-bit int, so no value above 2147483647 fits. The class does no conversion or
     * range check.
     */
    private int jwtcreated;
    private int sv_d_user_id;
    private String msgTime;
    /**
     * Starts as null. getValues returns the stored reference itself, so changes made through it
     * are seen by every holder of this object.
     */
    private ValuesBean values;

    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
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

    public ValuesBean getValues() {
        return values;
    }

    /**
     * Replaces the reference without copying. Null is accepted, and later getValues calls then
     * return null.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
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
     * Static nested class, so it keeps no link to an enclosing MemberSubcardDetail and can be
     * created on its own. One instance may be shared by several outer objects through setValues.
     */
    public static class ValuesBean {

        /**
         * Independent of the outer succeed flag; nothing keeps the two in step.
         */
        private boolean success;
        /**
         * Nothing relates total, page, pageSize and pageCount. Each keeps whatever was last set,
         * and zero, negative or inconsistent combinations are stored as given.
         */
        private int total;
        /**
         * An int, so only whole numbers fit. A fractional amount has no place here, unlike the
         * double sv_mw_availableamount in MemberTrend.
         */
        private int totalMoney;
        private int pageCount;
        private int page;
        private int pageSize;
        /**
         * Null until set. The getter hands out the same list object, so adding or removing rows
         * through it changes this bean's contents. An empty list and null stay distinct.
         */
        private List<DataListBean> dataList;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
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

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Static nested row type; each row stands alone. Nothing here prevents two rows from
         * having the same member_id or userecord_id.
         */
        public static class DataListBean {

            private String member_id;
            /**
             * May be null. Only this reference links a row to its SetupBean, and the same
             * SetupBean can be attached to several rows.
             */
            private SetupBean setup;
            /**
             * No check ties sv_mcc_leftcount to sv_mcc_sumcount, so a left count above the sum
             * count, or below zero, is stored unchanged.
             */
            private int sv_mcc_leftcount;
            /**
             * The accessors isGetvalidity and setGetvalidity give introspection the property name
             * getvalidity, the same as this field.
             */
            private boolean getvalidity;
            private int package_id;
            private int product_id;
            private int sv_mcc_sumcount;
            private String sv_mr_name;
            private String sv_mr_cardno;
            private String sv_mr_mobile;
            /**
             * Separate from the outer user_id. The two are set independently and may differ.
             */
            private String user_id;
            private String sv_p_name;
            /**
             * Kept as a raw String. No date parsing or format check happens here, so any text or
             * null is accepted.
             */
            private String validity_date;
            private String sv_p_unit;
            private String sv_p_barcode;
            private String sv_charge_type;
            private int userecord_id;
            private String sv_serialnumber;

            public int getUserecord_id() {
                return userecord_id;
            }

            public void setUserecord_id(int userecord_id) {
                this.userecord_id = userecord_id;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getSv_mcc_leftcount() {
                return sv_mcc_leftcount;
            }

            public void setSv_mcc_leftcount(int sv_mcc_leftcount) {
                this.sv_mcc_leftcount = sv_mcc_leftcount;
            }

            public int getSv_mcc_sumcount() {
                return sv_mcc_sumcount;
            }

            public void setSv_mcc_sumcount(int sv_mcc_sumcount) {
                this.sv_mcc_sumcount = sv_mcc_sumcount;
            }

            public int getPackage_id() {
                return package_id;
            }

            public void setPackage_id(int package_id) {
                this.package_id = package_id;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public String getValidity_date() {
                return validity_date;
            }

            public void setValidity_date(String validity_date) {
                this.validity_date = validity_date;
            }

            public boolean isGetvalidity() {
                return getvalidity;
            }

            public void setGetvalidity(boolean getvalidity) {
                this.getvalidity = getvalidity;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(String sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
            }

            public String getSv_mr_mobile() {
                return sv_mr_mobile;
            }

            public void setSv_mr_mobile(String sv_mr_mobile) {
                this.sv_mr_mobile = sv_mr_mobile;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public SetupBean getSetup() {
                return setup;
            }

            public void setSetup(SetupBean setup) {
                this.setup = setup;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            public String getSv_charge_type() {
                return sv_charge_type;
            }

            public void setSv_charge_type(String sv_charge_type) {
                this.sv_charge_type = sv_charge_type;
            }

            public String getSv_serialnumber() {
                return sv_serialnumber;
            }

            public void setSv_serialnumber(String sv_serialnumber) {
                this.sv_serialnumber = sv_serialnumber;
            }

            /**
             * Static nested holder of four booleans and two ints, all with Java defaults. As far
             * as this class goes, project_config_type and project_config_value are unrelated ints,
             * and no set of allowed values is checked.
             */
            public static class SetupBean {

                private boolean is_no_wholediscount;
                private boolean is_cashierhide;
                private boolean is_material_product;
                private int project_config_type;
                private int project_config_value;
                private boolean sv_is_monthly_performance;

                public boolean isIs_no_wholediscount() {
                    return is_no_wholediscount;
                }

                public void setIs_no_wholediscount(boolean is_no_wholediscount) {
                    this.is_no_wholediscount = is_no_wholediscount;
                }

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

                public int getProject_config_type() {
                    return project_config_type;
                }

                public void setProject_config_type(int project_config_type) {
                    this.project_config_type = project_config_type;
                }

                public int getProject_config_value() {
                    return project_config_value;
                }

                public void setProject_config_value(int project_config_value) {
                    this.project_config_value = project_config_value;
                }

                public boolean isSv_is_monthly_performance() {
                    return sv_is_monthly_performance;
                }

                public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }
        }
    }
}
