/*
 * Models a nested response about card sales: the outer object carries status and session-style
 * fields, its values member carries page counters and totals, and each totals object holds a list
 * of records that in turn hold a list of detail records. Every class is a plain holder with a
 * getter and setter per field and no logic, validation or derived value. No method changes a field
 * except that field's own setter, so the tree keeps whatever shape its filler gave it. Unset
 * references stay null, numbers stay 0 and flags stay false.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Top level of the tree; callers reach every record through getValues(), which returns null until
 * setValues has been called, so a chain such as getValues().getDataList() needs a null check at
 * each step.
 */
public class CardSalesBean {

    /**
     * The four status fields are set independently, so succeed can be true while errorCode is
     * non-null or errmsg is non-zero; any rule that combines them lives in the code that reads
     * this bean.
     */
    private int errmsg;
    private Object errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * msgTime is held as an unparsed String; nothing here reads or formats it.
     */
    private String msgTime;
    private ValuesBean values;
    private Object result;

    /**
     * Fields typed Object accept any value, including null, and the class never checks or converts
     * them, so readers must test the runtime type before casting.
     */
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Boolean fields start false, so a bean that was never filled reads false for is_firstlogin
     * and is_SalesclerkLogin, the same as an explicit false.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * Int fields start at 0, so sp_salesclerkid, jwtcreated and sv_d_user_id give no way to tell
     * an unset value from a real 0.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * user_id here is a String while sv_d_user_id below is an int; they are separate fields and
     * neither is derived from the other.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * jwtcreated is a 32-bit int, so it holds values only up to 2147483647; a caller with a larger
     * long must narrow it, and (int) 2147483648L stores -2147483648.
     */
    private int jwtcreated;
    private int sv_d_user_id;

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
     * Reports the succeed flag alone; it does not look at errorCode, errmsg or the values subtree.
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
     * Returns the stored ValuesBean itself, not a copy, so changes made through the returned
     * object are seen through this bean as well.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Replaces the whole values subtree in one step; passing null detaches it and makes
     * getValues() return null again.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
    }

    /**
     * result is an Object that nothing here relates to values; the two can be set independently.
     */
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
     * Summary layer: page position, counts and money totals sit beside dataList, but none of them
     * is computed from it; each is stored exactly as set.
     */
    public static class ValuesBean {

        private boolean success;
        private Object msg;
        /**
         * total, page and pageSize are not checked against one another or against dataList, so
         * page can be 0 or past the last page and dataList can hold more than pageSize entries.
         */
        private int total;
        private int page;
        private int pageSize;
        //一共多少张
        private int memberCardSetmealCount;
        /**
         * salesCount, retreatCount and the counters around them are plain ints with no link to the
         * size of dataList; for example a list of 3 entries can sit beside salesCount 50, since
         * only the filler decides both.
         */
        private int salesCount;
        //享受优惠金额
        private double favorablePriceTotals;
        private int retreatCount;
        /**
         * Money values are doubles, so sums built from them carry binary rounding, as 0.1 + 0.2
         * gives 0.30000000000000004; any rounding for display happens outside this class.
         */
        private double totalrevokeamount;
        /**
         * totalsumrevokeamount is an int while totalrevokeamount is a double, so a caller holding
         * 12.5 must convert it before calling the setter, and an (int) cast stores 12.
         */
        private int totalsumrevokeamount;
        //总实收
        private double totalamount;
        //总销售次数
        private int totalsumcount;
        private int membercount;
        /**
         * dataList is null until setDataList runs; an empty list and a missing one are different
         * states that readers may need to handle separately.
         */
        private List<DataListBean> dataList;

        /**
         * success on ValuesBean is a separate flag from succeed on the outer bean, so the two can
         * disagree.
         */
        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public Object getMsg() {
            return msg;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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

        public int getMemberCardSetmealCount() {
            return memberCardSetmealCount;
        }

        public void setMemberCardSetmealCount(int memberCardSetmealCount) {
            this.memberCardSetmealCount = memberCardSetmealCount;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public double getFavorablePriceTotals() {
            return favorablePriceTotals;
        }

        public void setFavorablePriceTotals(double favorablePriceTotals) {
            this.favorablePriceTotals = favorablePriceTotals;
        }

        public int getRetreatCount() {
            return retreatCount;
        }

        public void setRetreatCount(int retreatCount) {
            this.retreatCount = retreatCount;
        }

        public double getTotalrevokeamount() {
            return totalrevokeamount;
        }

        public void setTotalrevokeamount(double totalrevokeamount) {
            this.totalrevokeamount = totalrevokeamount;
        }

        public int getTotalsumrevokeamount() {
            return totalsumrevokeamount;
        }

        public void setTotalsumrevokeamount(int totalsumrevokeamount) {
            this.totalsumrevokeamount = totalsumrevokeamount;
        }

        public double getTotalamount() {
            return totalamount;
        }

        public void setTotalamount(double totalamount) {
            this.totalamount = totalamount;
        }

        public int getTotalsumcount() {
            return totalsumcount;
        }

        public void setTotalsumcount(int totalsumcount) {
            this.totalsumcount = totalsumcount;
        }

        public int getMembercount() {
            return membercount;
        }

        public void setMembercount(int membercount) {
            this.membercount = membercount;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean's contents directly.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later edits the caller
         * makes to that list show up here too.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One record of the list: it holds fields named for product, card, member, count, payment
         * and staff data, plus an optional list of detail records of the next type down.
         */
        public static class DataListBean {

            private String product_id;
            /**
             * amount is a double like the totals above and is not added into any total here.
             */
            private double amount;
            /**
             * sv_purchase_count and sv_give_count are separate ints; nothing sums them or compares
             * them with sv_mcr_sumcount.
             */
            private int sv_purchase_count;
            private int sv_give_count;
            private String sv_serialnumber;
            private String user_id;
            private Object sv_us_name;
            private Object sv_card_name;
            private Object sv_p_barcode;
            private String sv_p_name;
            /**
             * sv_mr_names and sv_mr_name are two distinct fields with their own accessors, so
             * setting one leaves the other unchanged.
             */
            private String sv_mr_names;
            private Object sv_p_setmeal_name;
            private Object memberuserid;
            private Object memberuserName;
            private String sv_p_remark;
            /**
             * sv_mcr_countbefore, sv_mcr_countafter and sv_mcr_sumcount are not tied together:
             * values 10, 7 and 3 are stored as given, and so are 10, 7 and 99, so any consistency
             * between them rests with the code that fills the record.
             */
            private int sv_mcr_countbefore;
            private int sv_mcr_countafter;
            private int sv_mcr_sumcount;
            private String sv_mcr_payment;
            /**
             * sv_charge_type is a bare int with no set of allowed values defined here, so any int,
             * including 0 from an unset record, passes through.
             */
            private int sv_charge_type;
            private String serialnum;
            private String sv_mr_cardno;
            /**
             * sv_mcr_sate and sv_mcr_sate_name are filled separately; the flag does not drive the
             * name, which here is typed Object.
             */
            private boolean sv_mcr_sate;
            private Object sv_mcr_sate_name;
            /**
             * This list is the only nesting below a record; its entries use
             * SetmealrechargedetailBean, which repeats most of these field names.
             */
            private List<SetmealrechargedetailBean> setmealrechargedetail;
            private String cardrecharge_id;
            private String sv_mr_name;
            /**
             * sv_created_date is kept as an unparsed String, so sorting or comparing by it works
             * on text, not on time.
             */
            private String sv_created_date;
            private String sv_employee_name;
            /**
             * sv_commissionemployes is a String while sv_commissionemployes_name is an Object, so
             * the two are read and converted differently.
             */
            private String sv_commissionemployes;
            private Object sv_commissionemployes_name;

            /**
             * cardrecharge_id, serialnum and sv_serialnumber are three distinct String fields;
             * none is copied from another.
             */
            public String getCardrecharge_id() {
                return cardrecharge_id;
            }

            public void setCardrecharge_id(String cardrecharge_id) {
                this.cardrecharge_id = cardrecharge_id;
            }

            public String getSv_serialnumber() {
                return sv_serialnumber;
            }

            public void setSv_serialnumber(String sv_serialnumber) {
                this.sv_serialnumber = sv_serialnumber;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public Object getSv_card_name() {
                return sv_card_name;
            }

            public void setSv_card_name(Object sv_card_name) {
                this.sv_card_name = sv_card_name;
            }

            public String getSv_mr_names() {
                return sv_mr_names;
            }

            public void setSv_mr_names(String sv_mr_names) {
                this.sv_mr_names = sv_mr_names;
            }

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(String sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public int getSv_mcr_countbefore() {
                return sv_mcr_countbefore;
            }

            public void setSv_mcr_countbefore(int sv_mcr_countbefore) {
                this.sv_mcr_countbefore = sv_mcr_countbefore;
            }

            public int getSv_mcr_countafter() {
                return sv_mcr_countafter;
            }

            public void setSv_mcr_countafter(int sv_mcr_countafter) {
                this.sv_mcr_countafter = sv_mcr_countafter;
            }

            public int getSv_mcr_sumcount() {
                return sv_mcr_sumcount;
            }

            public void setSv_mcr_sumcount(int sv_mcr_sumcount) {
                this.sv_mcr_sumcount = sv_mcr_sumcount;
            }

            public String getSv_mcr_payment() {
                return sv_mcr_payment;
            }

            public void setSv_mcr_payment(String sv_mcr_payment) {
                this.sv_mcr_payment = sv_mcr_payment;
            }

            public String getSv_employee_name() {
                return sv_employee_name;
            }

            public void setSv_employee_name(String sv_employee_name) {
                this.sv_employee_name = sv_employee_name;
            }

            public String getSv_created_date() {
                return sv_created_date;
            }

            public void setSv_created_date(String sv_created_date) {
                this.sv_created_date = sv_created_date;
            }

            public String getSv_p_remark() {
                return sv_p_remark;
            }

            public void setSv_p_remark(String sv_p_remark) {
                this.sv_p_remark = sv_p_remark;
            }


            /**
             * The boolean accessor uses the is prefix, giving isSv_mcr_sate and setSv_mcr_sate as
             * the pair for this flag.
             */
            public boolean isSv_mcr_sate() {
                return sv_mcr_sate;
            }

            public void setSv_mcr_sate(boolean sv_mcr_sate) {
                this.sv_mcr_sate = sv_mcr_sate;
            }

            public Object getSv_mcr_sate_name() {
                return sv_mcr_sate_name;
            }

            public void setSv_mcr_sate_name(Object sv_mcr_sate_name) {
                this.sv_mcr_sate_name = sv_mcr_sate_name;
            }


            public String getSv_commissionemployes() {
                return sv_commissionemployes;
            }

            public void setSv_commissionemployes(String sv_commissionemployes) {
                this.sv_commissionemployes = sv_commissionemployes;
            }

            public Object getSv_commissionemployes_name() {
                return sv_commissionemployes_name;
            }

            public void setSv_commissionemployes_name(Object sv_commissionemployes_name) {
                this.sv_commissionemployes_name = sv_commissionemployes_name;
            }

            public int getSv_charge_type() {
                return sv_charge_type;
            }

            public void setSv_charge_type(int sv_charge_type) {
                this.sv_charge_type = sv_charge_type;
            }

            public int getSv_purchase_count() {
                return sv_purchase_count;
            }

            public void setSv_purchase_count(int sv_purchase_count) {
                this.sv_purchase_count = sv_purchase_count;
            }

            public int getSv_give_count() {
                return sv_give_count;
            }

            public void setSv_give_count(int sv_give_count) {
                this.sv_give_count = sv_give_count;
            }


            public String getSerialnum() {
                return serialnum;
            }

            public void setSerialnum(String serialnum) {
                this.serialnum = serialnum;
            }

            /**
             * user_id here belongs to the record and is independent of the user_id field on the
             * outer CardSalesBean.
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

            public Object getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(Object sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public Object getSv_p_setmeal_name() {
                return sv_p_setmeal_name;
            }

            public void setSv_p_setmeal_name(Object sv_p_setmeal_name) {
                this.sv_p_setmeal_name = sv_p_setmeal_name;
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

            /**
             * May return null, since the list is only present once setSetmealrechargedetail has
             * run.
             */
            public List<SetmealrechargedetailBean> getSetmealrechargedetail() {
                return setmealrechargedetail;
            }

            public void setSetmealrechargedetail(List<SetmealrechargedetailBean> setmealrechargedetail) {
                this.setmealrechargedetail = setmealrechargedetail;
            }

            /**
             * Detail record held inside a DataListBean: it repeats that record's field names, but
             * four of them differ in type, so values cannot be copied field for field without
             * conversion.
             */
            public static class SetmealrechargedetailBean {
                private String product_id;
                private double amount;
                private int sv_purchase_count;
                private int sv_give_count;
                private String sv_serialnumber;
                private String user_id;
                private Object sv_us_name;
                /**
                 * sv_card_name is a String here but an Object in DataListBean, so moving a value
                 * from the outer record needs a cast or conversion.
                 */
                private String sv_card_name;
                private Object sv_p_barcode;
                private String sv_p_name;
                private String sv_mr_names;
                private Object sv_p_setmeal_name;
                private Object memberuserid;
                private Object memberuserName;
                private String sv_p_remark;
                private int sv_mcr_countbefore;
                private int sv_mcr_countafter;
                private int sv_mcr_sumcount;
                private String sv_mcr_payment;
                private int sv_charge_type;
                /**
                 * serialnum is an Object here but a String in DataListBean, the reverse of
                 * sv_card_name.
                 */
                private Object serialnum;
                private String sv_mr_cardno;
                private boolean sv_mcr_sate;
                /**
                 * sv_mcr_sate_name is a String here, where DataListBean declares it as Object.
                 */
                private String sv_mcr_sate_name;
                /**
                 * Typed Object rather than a list, so this level has no typed children and the
                 * tree ends here; whatever is stored must be inspected before use.
                 */
                private Object setmealrechargedetail;
                private String cardrecharge_id;
                private String sv_mr_name;
                private String sv_created_date;
                private String sv_employee_name;
                private String sv_commissionemployes;
                private Object sv_commissionemployes_name;

                /**
                 * cardrecharge_id has the same name and String type at both levels, so it can be
                 * copied directly between a record and its details.
                 */
                public String getCardrecharge_id() {
                    return cardrecharge_id;
                }

                public void setCardrecharge_id(String cardrecharge_id) {
                    this.cardrecharge_id = cardrecharge_id;
                }

                public String getSv_serialnumber() {
                    return sv_serialnumber;
                }

                public void setSv_serialnumber(String sv_serialnumber) {
                    this.sv_serialnumber = sv_serialnumber;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }

                /**
                 * Returns a String, so callers reading card names from both levels get an Object
                 * above and a String here.
                 */
                public String getSv_card_name() {
                    return sv_card_name;
                }

                public void setSv_card_name(String sv_card_name) {
                    this.sv_card_name = sv_card_name;
                }

                public String getSv_mr_names() {
                    return sv_mr_names;
                }

                public void setSv_mr_names(String sv_mr_names) {
                    this.sv_mr_names = sv_mr_names;
                }

                public String getSv_mr_cardno() {
                    return sv_mr_cardno;
                }

                public void setSv_mr_cardno(String sv_mr_cardno) {
                    this.sv_mr_cardno = sv_mr_cardno;
                }

                public String getSv_mr_name() {
                    return sv_mr_name;
                }

                public void setSv_mr_name(String sv_mr_name) {
                    this.sv_mr_name = sv_mr_name;
                }

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                /**
                 * As in DataListBean, the before, after and sum counts are stored separately with
                 * no check linking them.
                 */
                public int getSv_mcr_countbefore() {
                    return sv_mcr_countbefore;
                }

                public void setSv_mcr_countbefore(int sv_mcr_countbefore) {
                    this.sv_mcr_countbefore = sv_mcr_countbefore;
                }

                public int getSv_mcr_countafter() {
                    return sv_mcr_countafter;
                }

                public void setSv_mcr_countafter(int sv_mcr_countafter) {
                    this.sv_mcr_countafter = sv_mcr_countafter;
                }

                public int getSv_mcr_sumcount() {
                    return sv_mcr_sumcount;
                }

                public void setSv_mcr_sumcount(int sv_mcr_sumcount) {
                    this.sv_mcr_sumcount = sv_mcr_sumcount;
                }

                public String getSv_mcr_payment() {
                    return sv_mcr_payment;
                }

                public void setSv_mcr_payment(String sv_mcr_payment) {
                    this.sv_mcr_payment = sv_mcr_payment;
                }

                public String getSv_employee_name() {
                    return sv_employee_name;
                }

                public void setSv_employee_name(String sv_employee_name) {
                    this.sv_employee_name = sv_employee_name;
                }

                public String getSv_created_date() {
                    return sv_created_date;
                }

                public void setSv_created_date(String sv_created_date) {
                    this.sv_created_date = sv_created_date;
                }

                public String getSv_p_remark() {
                    return sv_p_remark;
                }

                public void setSv_p_remark(String sv_p_remark) {
                    this.sv_p_remark = sv_p_remark;
                }


                /**
                 * Flag and name are independent here as well, though the name is a String at this
                 * level.
                 */
                public boolean isSv_mcr_sate() {
                    return sv_mcr_sate;
                }

                public void setSv_mcr_sate(boolean sv_mcr_sate) {
                    this.sv_mcr_sate = sv_mcr_sate;
                }

                public String getSv_mcr_sate_name() {
                    return sv_mcr_sate_name;
                }

                public void setSv_mcr_sate_name(String sv_mcr_sate_name) {
                    this.sv_mcr_sate_name = sv_mcr_sate_name;
                }


                public String getSv_commissionemployes() {
                    return sv_commissionemployes;
                }

                public void setSv_commissionemployes(String sv_commissionemployes) {
                    this.sv_commissionemployes = sv_commissionemployes;
                }

                public Object getSv_commissionemployes_name() {
                    return sv_commissionemployes_name;
                }

                public void setSv_commissionemployes_name(Object sv_commissionemployes_name) {
                    this.sv_commissionemployes_name = sv_commissionemployes_name;
                }


                /**
                 * sv_charge_type keeps the int type of the outer record, so codes transfer without
                 * conversion.
                 */
                public int getSv_charge_type() {
                    return sv_charge_type;
                }

                public void setSv_charge_type(int sv_charge_type) {
                    this.sv_charge_type = sv_charge_type;
                }


                public int getSv_purchase_count() {
                    return sv_purchase_count;
                }

                public void setSv_purchase_count(int sv_purchase_count) {
                    this.sv_purchase_count = sv_purchase_count;
                }

                public int getSv_give_count() {
                    return sv_give_count;
                }

                public void setSv_give_count(int sv_give_count) {
                    this.sv_give_count = sv_give_count;
                }


                /**
                 * Returns the raw Object; callers must check its type before treating it as a
                 * collection.
                 */
                public Object getSetmealrechargedetail() {
                    return setmealrechargedetail;
                }

                public void setSetmealrechargedetail(Object setmealrechargedetail) {
                    this.setmealrechargedetail = setmealrechargedetail;
                }

                /**
                 * serialnum comes back as Object at this level, so comparing it with the outer
                 * record's String value needs a conversion first.
                 */
                public Object getSerialnum() {
                    return serialnum;
                }

                public void setSerialnum(Object serialnum) {
                    this.serialnum = serialnum;
                }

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

                public Object getSv_p_barcode() {
                    return sv_p_barcode;
                }

                public void setSv_p_barcode(Object sv_p_barcode) {
                    this.sv_p_barcode = sv_p_barcode;
                }

                public String getSv_p_name() {
                    return sv_p_name;
                }

                public void setSv_p_name(String sv_p_name) {
                    this.sv_p_name = sv_p_name;
                }

                public Object getSv_p_setmeal_name() {
                    return sv_p_setmeal_name;
                }

                public void setSv_p_setmeal_name(Object sv_p_setmeal_name) {
                    this.sv_p_setmeal_name = sv_p_setmeal_name;
                }

                /**
                 * memberuserid and memberuserName are Object at both levels, so they can be copied
                 * between a record and its details without conversion.
                 */
                public Object getMemberuserid() {
                    return memberuserid;
                }

                public void setMemberuserid(Object memberuserid) {
                    this.memberuserid = memberuserid;
                }

                public Object getMemberuserName() {
                    return memberuserName;
                }

                /**
                 * Like every setter in this tree, it stores the argument as is, null included.
                 */
                public void setMemberuserName(Object memberuserName) {
                    this.memberuserName = memberuserName;
                }
            }
        }
    }
}
