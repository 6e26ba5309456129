/*
 * Holds a paged product-sales detail response in three layers: the outer code and msg, a DataBean
 * with the paging numbers, and inside it a ListBean row list and a ValuesBean of totals. Callers
 * reach a row through getData().getList() and the totals through getData().getValues(). Each step
 * returns null until its setter has been called, so every level needs a null check. All classes
 * only store and return values; nothing checks the paging numbers against the list size or
 * recomputes the totals from the rows.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class ProductSalesdetailBean {

    /**
     * code : 0
     * data : {"list":[{"order_datetime":"交易时间","order_running_id":"交易流水号","product_discount_new":"同等质量的折扣（厘）","product_total":"总金额","product_unitprice":"商品售价","sv_mr_name":"会员名称","sv_p_specs":"规格（食用“，”分隔）","sv_p_unit":"单位（食用“，”分隔）","sv_p_weight":"商品重量","sv_preferential_data":"优惠数据"}],"page":1,"pageSize":10,"total":4,"values":{"profit_Total":"盈利金额","sales_Total":"销售总金额","profit_margin":"利润（利润/销售总额）","total":"总记录数"}}
     * msg : null
     */

    private int code;
    /**
     * Null when unset; code is an int and reads 0 both when it is set to 0, as in the sample, and
     * when it was never set.
     */
    private DataBean data;
    /**
     * msg is typed Object and is null in the sample, so it has no fixed shape here and must be
     * checked before use.
     */
    private Object msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it is built without an outer instance; it groups the page position
     * with that page's rows and the summary totals.
     */
    public static class DataBean {
        /**
         * list : [{"order_datetime":"交易时间","order_running_id":"交易流水号","product_discount_new":"同等质量的折扣（厘）","product_total":"总金额","product_unitprice":"商品售价","sv_mr_name":"会员名称","sv_p_specs":"规格（食用“，”分隔）","sv_p_unit":"单位（食用“，”分隔）","sv_p_weight":"商品重量","sv_preferential_data":"优惠数据"}]
         * page : 1
         * pageSize : 10
         * total : 4
         * values : {"profit_Total":"盈利金额","sales_Total":"销售总金额","profit_margin":"利润（利润/销售总额）","total":"总记录数"}
         */

        private int total;
        private int page;
        private int pageSize;
        /**
         * values and list start null, and their setters keep the given references without copying.
         */
        private ValuesBean values;
        private List<ListBean> list;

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

        public ValuesBean getValues() {
            return values;
        }

        public void setValues(ValuesBean values) {
            this.values = values;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Summary totals for the whole query rather than for one row; it is a different class from
         * ProductSaleAnalyseBean.ValuesBean despite the same simple name, so imports must name the
         * enclosing class.
         */
        public static class ValuesBean {
            /**
             * profit_Total : 盈利金额
             * sales_Total : 销售总金额
             * profit_margin : 利润（利润/销售总额）
             * total : 总记录数
             */

            private int total;
            private double sales_Total;
            private double profit_Total;
            /**
             * profit_margin is an int, so it holds whole numbers only, unlike the double sales and
             * profit totals beside it.
             */
            private int profit_margin;

            private double total_num;

            public double getSales_Total() {
                return sales_Total;
            }

            public void setSales_Total(double sales_Total) {
                this.sales_Total = sales_Total;
            }

            public double getProfit_Total() {
                return profit_Total;
            }

            public void setProfit_Total(double profit_Total) {
                this.profit_Total = profit_Total;
            }

            public int getProfit_margin() {
                return profit_margin;
            }

            public void setProfit_margin(int profit_margin) {
                this.profit_margin = profit_margin;
            }

            public double getTotal_num() {
                return total_num;
            }

            public void setTotal_num(double total_num) {
                this.total_num = total_num;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * One sales line of the current page; its number fields read 0.0 when unset, while its
         * String fields read null.
         */
        public static class ListBean {
            /**
             * order_datetime : 交易时间
             * order_running_id : 交易流水号
             * product_discount_new : 同等质量的折扣（厘）
             * product_total : 总金额
             * product_unitprice : 商品售价
             * sv_mr_name : 会员名称
             * sv_p_specs : 规格（食用“，”分隔）
             * sv_p_unit : 单位（食用“，”分隔）
             * sv_p_weight : 商品重量
             * sv_preferential_data : 优惠数据
             */


            private String sv_mr_name;
            /**
             * sv_p_specs and sv_p_unit are single Strings; the sample shows each may carry several
             * values joined by commas, and no method here splits them.
             */
            private String sv_p_specs;
            private String sv_p_unit;
            private double sv_p_weight;


            private String order_datetime;
            private String order_running_id;
            /**
             * product_discount_new appears in the sample but order_discount_new does not; both are
             * independent doubles, and neither is derived from the other.
             */
            private double product_discount_new;
            private double order_discount_new;
            private double product_total;
            private double product_unitprice;
            private String sv_preferential_data;
            /**
             * discount_type is typed Object, so its value comes back untyped and may be null.
             */
            private Object discount_type;//优惠类型
            /**
             * product_num has no sample entry; as a double it keeps fractional quantities.
             */
            private double product_num;

            public String getOrder_running_id() {
                return order_running_id;
            }

            public void setOrder_running_id(String order_running_id) {
                this.order_running_id = order_running_id;
            }

            public String getOrder_datetime() {
                return order_datetime;
            }

            public void setOrder_datetime(String order_datetime) {
                this.order_datetime = order_datetime;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            public double getProduct_unitprice() {
                return product_unitprice;
            }

            public void setProduct_unitprice(double product_unitprice) {
                this.product_unitprice = product_unitprice;
            }

            public double getSv_p_weight() {
                return sv_p_weight;
            }

            public void setSv_p_weight(double sv_p_weight) {
                this.sv_p_weight = sv_p_weight;
            }


            public double getProduct_num() {
                return product_num;
            }

            public void setProduct_num(double product_num) {
                this.product_num = product_num;
            }

            public double getProduct_total() {
                return product_total;
            }

            public void setProduct_total(double product_total) {
                this.product_total = product_total;
            }

            public Object getDiscount_type() {
                return discount_type;
            }

            public void setDiscount_type(Object discount_type) {
                this.discount_type = discount_type;
            }

            public String getSv_preferential_data() {
                return sv_preferential_data;
            }

            public void setSv_preferential_data(String sv_preferential_data) {
                this.sv_preferential_data = sv_preferential_data;
            }

            public double getProduct_discount_new() {
                return product_discount_new;
            }

            public void setProduct_discount_new(double product_discount_new) {
                this.product_discount_new = product_discount_new;
            }

            public double getOrder_discount_new() {
                return order_discount_new;
            }

            public void setOrder_discount_new(double order_discount_new) {
                this.order_discount_new = order_discount_new;
            }
        }
    }
}
