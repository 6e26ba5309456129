/*
 * Reply for one scanned order: data holds the order header (time, receivable amount, running id,
 * payment) and list holds its line items, each with a name, a quantity and a unit price.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/CateringPrinter/GteCodeScanning_Order.
 */
public class SaomapaiPayBean implements Serializable {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private List<ListDTO> list;
        private String order_datetime;
        private double order_receivable;
        private String order_running_id;
        /**
         * The payment is text, not a code, and is null when absent.
         */
        private String order_payment;

        public List<ListDTO> getList() {
            return list;
        }

        public String getOrder_datetime() {
            return order_datetime;
        }

        public double getOrder_receivable() {
            return order_receivable;
        }

        public String getOrder_running_id() {
            return order_running_id;
        }

        public String getOrder_payment() {
            return order_payment;
        }

        public static class ListDTO implements Serializable {
            private String product_name;
            /**
             * A double, so fractional quantities such as 0.5 are kept.
             */
            private double product_num;
            private double product_unitprice;

            public String getProduct_name() {
                return product_name;
            }

            public double getProduct_num() {
                return product_num;
            }

            public double getProduct_unitprice() {
                return product_unitprice;
            }
        }
    }
}
