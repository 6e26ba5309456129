/*
 * Holds a nested result: top-level flags and strings, a ValuesBean with order fields, and inside
 * it a list of PrlistBean line entries. Each class only stores and returns what was set, with no
 * checks or conversion. All three implement Serializable, so a whole tree can go through Java
 * serialization when the List implementation it holds is serializable. Unset primitives read as 0,
 * 0.0 or false and unset references as null, so callers must null-check values and prlist before
 * walking into them.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class KouciResult implements Serializable {

    /**
     * errmsg is an int rather than text; when never set it reads 0, which cannot be told apart
     * from an explicit 0.
     */
    private int errmsg;
    private boolean succeed;
    /**
     * succeeMsg is a separate boolean from succeed; the two are set independently and nothing here
     * derives one from the other.
     */
    private boolean succeeMsg;
    private String msgTime;
    private ValuesBean values;
    private boolean is_firstlogin;
    /**
     * order_operator exists both here and on ValuesBean; they are separate fields, and nothing
     * here copies one into the other.
     */
    private String order_operator;
    private boolean is_SalesclerkLogin;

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

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    /**
     * Under JavaBeans naming, isIs_firstlogin/setIs_firstlogin expose the property
     * "is_firstlogin"; isIs_SalesclerkLogin does the same for "is_SalesclerkLogin".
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

    public static class ValuesBean implements Serializable {

        private String order_datetime;
        private String order_id;
        private String user_cardno;
        private String order_running_id;
        private String wt_nober;
        private String user_id;
        /**
         * sv_product_num is stored on its own and is not tied to prlist's size; for example, a
         * prlist of three entries with sv_product_num 0 is accepted as is.
         */
        private int sv_product_num;
        private String order_operator;
        private String order_payment;
        private String sv_mr_name;
        private List<PrlistBean> prlist;

        public String getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(String sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public String getOrder_payment() {
            return order_payment;
        }

        public void setOrder_payment(String order_payment) {
            this.order_payment = order_payment;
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

        public String getOrder_datetime() {
            return order_datetime;
        }

        public void setOrder_datetime(String order_datetime) {
            this.order_datetime = order_datetime;
        }

        public String getOrder_running_id() {
            return order_running_id;
        }

        public void setOrder_running_id(String order_running_id) {
            this.order_running_id = order_running_id;
        }

        public String getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(String wt_nober) {
            this.wt_nober = wt_nober;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getSv_product_num() {
            return sv_product_num;
        }

        public void setSv_product_num(int sv_product_num) {
            this.sv_product_num = sv_product_num;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Returns the stored list reference, so changes made through it show up in this
         * ValuesBean; it is null until setPrlist is called.
         */
        public List<PrlistBean> getPrlist() {
            return prlist;
        }

        public void setPrlist(List<PrlistBean> prlist) {
            this.prlist = prlist;
        }

        public static class PrlistBean implements Serializable {
            /**
             * id is a long, while product_id below is an int and so limited to 2,147,483,647.
             */
            private long id;
            private String userecord_id;
            private String sv_serialnumber;
            private String order_id;
            private String product_name;
            private int product_id;
            /**
             * product_num is a double, so fractional quantities such as 1.5 can be held, whereas
             * ValuesBean's sv_product_num holds whole numbers only.
             */
            private double product_num;
            private int sv_product_type;
            /**
             * type is a boolean exposed through isType/setType, and is independent of the int
             * sv_product_type.
             */
            private boolean type;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public boolean isType() {
                return type;
            }

            public void setType(boolean type) {
                this.type = type;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getUserecord_id() {
                return userecord_id;
            }

            public void setUserecord_id(String userecord_id) {
                this.userecord_id = userecord_id;
            }

            public String getSv_serialnumber() {
                return sv_serialnumber;
            }

            public void setSv_serialnumber(String sv_serialnumber) {
                this.sv_serialnumber = sv_serialnumber;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public double getProduct_num() {
                return product_num;
            }

            public void setProduct_num(double product_num) {
                this.product_num = product_num;
            }

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }
        }
    }
}
