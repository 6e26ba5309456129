/*
 * Unlike most replies here, values and errmsg sit at the top level with no data wrapper. values
 * holds an int refundSuccess flag and prdata, which carries the order number and the payment order
 * id.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of a return (refund) call: whether the refund went through and the printed order data.
 */
public class ReturnJson implements Serializable {
    private ValuesBean values;
    /**
     * errmsg is a plain string and is null when the reply has none.
     */
    private String errmsg;

    public ValuesBean getValues() {
        return values;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public static class ValuesBean implements Serializable {
        /**
         * The flag is an int, not a boolean; it reads 0 when absent.
         */
        private int refundSuccess;
        /**
         * Null when the reply has no prdata, so check it before calling getOrder_number or
         * getPay_orderid.
         */
        private PrdataBean prdata;

        public int getRefundSuccess() {
            return refundSuccess;
        }

        public PrdataBean getPrdata() {
            return prdata;
        }

        public static class PrdataBean implements Serializable {
            private String order_number;
            private String pay_orderid;

            public String getOrder_number() {
                return order_number;
            }

            public String getPay_orderid() {
                return pay_orderid;
            }
        }
    }
}
