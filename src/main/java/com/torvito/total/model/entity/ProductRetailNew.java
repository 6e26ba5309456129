/*
 * Holds one response of the retail product analysis call as plain objects: a status code and
 * message on the outer object, a DataDTO with paging counters and totals, and a list of
 * DataListDTO rows, one per product. Nothing here computes or checks anything: each getter returns
 * its field and each setter overwrites it, so values are exactly what a parser or caller stored.
 * Data is read from the outside in, from the outer object to getData(), then getDataList(), then
 * each row. Until set, primitive fields read 0 or false, while String, Object and List fields read
 * null.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * 零售单分析--商品零售分析-新
 */
public class ProductRetailNew {

    /**
     * code : 200
     * msg : 请求成功.
     * data : {"allDataList":null,"current_amount":34,"dataList":[{"mp_list":"[{\"sv_mpv_price\":28.000,\"sv_m_name\":\"零售价\",\"sv_m_id\":47}]","product_id":77745,"productcategory_id":"1597," ,"producttype_id":1,"sv_mnemonic_code":null,"sv_p_barcode":"000","sv_p_images":null,"sv_p_memberprice":0,"sv_p_memberprice1":0,"sv_p_memberprice2":0,"sv_p_memberprice3":0,"sv_p_memberprice4":0,"sv_p_memberprice5":0,"sv_p_name":"测试01","sv_p_specs":"属性12.5","sv_p_storage":987,"sv_p_tradeprice1":0,"sv_p_tradeprice2":0,"sv_p_tradeprice3":0,"sv_p_tradeprice4":0,"sv_p_tradeprice5":0,"sv_p_unit":"A0","sv_p_unitprice":20,"sv_pc_name":"分组1","sv_pricing_method":0,"sv_product_type":1}],"msg":"success","page":1,"pageCount":34,"pageSize":10,"success":true,"total":22,"totalMoney":11,"values":null}
     */

    private int code;
    /**
     * Top-level message text; DataDTO keeps its own separate msg, so the two values are
     * independent and can differ.
     */
    private String msg;
    /**
     * Null until set, so callers must check it before calling getDataList() or any paging getter
     * on it.
     */
    private DataDTO data;

    /**
     * Returns the status code as stored; the sample shows 200 for a successful request, and an
     * instance that was never filled reads 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Payload block of the response: paging state (page, pageSize, pageCount), summary figures
     * (total, totalMoney, current_amount) and the page of product rows; it has no behaviour of its
     * own beyond field access.
     */
    public static class DataDTO {
        /**
         * allDataList : null
         *current_amount;
         *msg;
         *page;
         * pageCount;
         * pageSize;
         * success;
         * total;
         * totalMoney;
         * values:null
         * dataList : [{"mp_list":"[{\"sv_mpv_price\":28.000,\"sv_m_name\":\"零售价\",\"sv_m_id\":47}]","product_id":77745,"productcategory_id":"1597,", "producttype_id":1,"sv_mnemonic_code":null,"sv_p_barcode":"000","sv_p_images":null,"sv_p_memberprice":0,"sv_p_memberprice1":0,"sv_p_memberprice2":0,"sv_p_memberprice3":0,"sv_p_memberprice4":0,"sv_p_memberprice5":0,"sv_p_name":"测试01","sv_p_specs":"属性12.5","sv_p_storage":987,"sv_p_tradeprice1":0,"sv_p_tradeprice2":0,"sv_p_tradeprice3":0,"sv_p_tradeprice4":0,"sv_p_tradeprice5":0,"sv_p_unit":"A0","sv_p_unitprice":20,"sv_pc_name":"分组1","sv_pricing_method":0,"sv_product_type":1}]
         */

        private Object allDataList;
        /**
         * Read and written only through getCurrent_amount and setCurrent_amount; as an int it
         * holds whole numbers only.
         */
        private int current_amount;  //count:商品总数量,
        private String msg; //msg:'success',
        private int page;  //page:1,  pageCount:总页数,
        /**
         * Kept apart from page, with no check that page lies between 1 and pageCount; the sample
         * has page 1 of 34.
         */
        private int pageCount;
        /**
         * Rows per page as reported (10 in the sample); nothing compares it with the actual length
         * of dataList.
         */
        private int pageSize;
        private boolean success;  //success: true
        /**
         * Whole-number count (22 in the sample), stored separately from pageCount and not derived
         * from it here.
         */
        private int total;
        /**
         * Declared int, so only whole amounts fit; the sample value is 11.
         */
        private int totalMoney;
        /**
         * Typed as Object and null in the sample, so a caller must test its runtime type before
         * casting.
         */
        private Object values;
        /**
         * Rows for the current page; null when absent, and getDataList returns this same list, so
         * changes made through it show up here.
         */
        private List<DataListDTO> dataList;

        /**
         * The is-prefixed getter makes bean tools see a boolean property named success; it reads
         * false until set.
         */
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

        public int getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getCurrent_amount() {
            return current_amount;
        }

        public void setCurrent_amount(int current_amount) {
            this.current_amount = current_amount;
        }

        /**
         * Returns the stored reference, not a copy; it can be null, so check before iterating.
         */
        public List<DataListDTO> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListDTO> dataList) {
            this.dataList = dataList;
        }

        /**
         * Object-typed like values, and null in the sample; callers must cast after checking the
         * type.
         */
        public Object getAllDataList() {
            return allDataList;
        }

        public void setAllDataList(Object allDataList) {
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

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }

        /**
         * One product row on the page: identity and naming, category text, stock, unit price, five
         * trade price levels, six member price levels, spec and multi-unit flags, and two JSON
         * fields (mp_list, sub_product) kept as raw text.
         */
        public static class DataListDTO {

            /**
             * mp_list : [{"sv_mpv_price":28.000,"sv_m_name":"零售价","sv_m_id":47}]
             *
             * sv_is_multiunit:是否启用多单位1是0否,
             * sv_is_newspec:是否是新模式,是true
             * sv_spec_ischild:spec字段是否包含子规则
             *           sub_product:
             *            [
             *             {
             *                 "sv_p_specs":"属性3,",
             *                 "sv_p_barcode":"aaa333"
             *             },
             *             {
             *                 "sv_p_specs":"属性4,",
             *                 "sv_p_barcode":"aaa444"
             *             }
             *         ],
             *
             * product_id : 77745   商品ID
             * productcategory_id : 1597,1598,
             * producttype_id : 1
             * sv_mnemonic_code : null
             * sv_p_barcode : 000   商品条码
             * sv_p_images : null  商品图片
             * sv_p_memberprice : 0
             * sv_p_memberprice1 : 0
             * sv_p_memberprice2 : 0
             * sv_p_memberprice3 : 0
             * sv_p_memberprice4 : 0
             * sv_p_memberprice5 : 0
             * sv_p_name : 测试01   商品名称
             * sv_p_specs : 属性
             * sv_p_storage : 987  商品库存数量
             * sv_p_tradeprice1 : 0
             * sv_p_tradeprice2 : 0
             * sv_p_tradeprice3 : 0
             * sv_p_tradeprice4 : 0
             * sv_p_tradeprice5 : 0
             * sv_p_unit : A0  商品单位
             * sv_p_unitprice : 20  商品价格
             * sv_pc_name : 分组1  商品分组
             * sv_pricing_method : 0  计价方式  0普通称重 1泰丰称
             * sv_product_type : 1
             */

            private String mp_list;
            /**
             * Spec text as one string; nothing here splits it into separate attributes.
             */
            private String sv_p_specs;
            /**
             * Held as a String while the notes above show it as an array of spec and barcode
             * pairs, so any array text stored here has to be parsed by the caller.
             */
            private String sub_product;
            /**
             * Reads false unless set; isSv_is_newspec is its getter.
             */
            private boolean sv_is_newspec;
            /**
             * Reads false unless set; isSv_spec_ischild is its getter.
             */
            private boolean sv_spec_ischild;
            /**
             * int identifier; the sample value 77745 fits easily.
             */
            private int product_id;
            /**
             * Comma-separated category IDs kept as text with a trailing comma, e.g. "1597,1598,";
             * Java's String.split(",") drops the trailing empty piece and yields ["1597", "1598"],
             * but splitters that keep empty pieces return a third, empty entry.
             */
            private String productcategory_id;
            private int producttype_id;
            private String sv_mnemonic_code;
            private String sv_p_barcode;
            private String sv_p_images;
            /**
             * Member prices, base plus levels 1 to 5, each a double that reads 0 until set,
             * matching the zeros in the sample.
             */
            private double sv_p_memberprice;
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            private String sv_p_name;
            /**
             * double rather than int, so fractional quantities fit; the sample 987 is stored as
             * 987.0.
             */
            private double sv_p_storage;
            /**
             * Trade prices, levels 1 to 5 with no base level, each reading 0 until set.
             */
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private String sv_p_unit;
            /**
             * double, so the sample 20 is held as 20.0 and decimal prices also fit.
             */
            private double sv_p_unitprice;
            private String sv_pc_name;
            /**
             * The notes list only 0 and 1; the setter stores any int without checking the range.
             */
            private int sv_pricing_method;
            private int sv_product_type;
            /**
             * Stored as a boolean while the notes describe it with 1 and 0; it reads false until
             * set.
             */
            private boolean sv_is_multiunit;

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public String getSub_product() {
                return sub_product;
            }

            public void setSub_product(String sub_product) {
                this.sub_product = sub_product;
            }

            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            public boolean isSv_spec_ischild() {
                return sv_spec_ischild;
            }

            public void setSv_spec_ischild(boolean sv_spec_ischild) {
                this.sv_spec_ischild = sv_spec_ischild;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            public String getProductcategory_id() {
                return productcategory_id;
            }

            public void setProductcategory_id(String productcategory_id) {
                this.productcategory_id = productcategory_id;
            }

            public String getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(String sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public String getSv_p_images() {
                return sv_p_images;
            }

            public void setSv_p_images(String sv_p_images) {
                this.sv_p_images = sv_p_images;
            }

            public double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public double getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(double sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public String getSv_mnemonic_code() {
                return sv_mnemonic_code;
            }

            public void setSv_mnemonic_code(String sv_mnemonic_code) {
                this.sv_mnemonic_code = sv_mnemonic_code;
            }

            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            public double getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(double sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
            }

            public double getSv_p_memberprice1() {
                return sv_p_memberprice1;
            }

            public void setSv_p_memberprice1(double sv_p_memberprice1) {
                this.sv_p_memberprice1 = sv_p_memberprice1;
            }

            public double getSv_p_memberprice2() {
                return sv_p_memberprice2;
            }

            public void setSv_p_memberprice2(double sv_p_memberprice2) {
                this.sv_p_memberprice2 = sv_p_memberprice2;
            }

            public double getSv_p_memberprice3() {
                return sv_p_memberprice3;
            }

            public void setSv_p_memberprice3(double sv_p_memberprice3) {
                this.sv_p_memberprice3 = sv_p_memberprice3;
            }

            public double getSv_p_memberprice4() {
                return sv_p_memberprice4;
            }

            public void setSv_p_memberprice4(double sv_p_memberprice4) {
                this.sv_p_memberprice4 = sv_p_memberprice4;
            }

            public double getSv_p_memberprice5() {
                return sv_p_memberprice5;
            }

            public void setSv_p_memberprice5(double sv_p_memberprice5) {
                this.sv_p_memberprice5 = sv_p_memberprice5;
            }

            public double getSv_p_tradeprice1() {
                return sv_p_tradeprice1;
            }

            public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
                this.sv_p_tradeprice1 = sv_p_tradeprice1;
            }

            public double getSv_p_tradeprice2() {
                return sv_p_tradeprice2;
            }

            public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
                this.sv_p_tradeprice2 = sv_p_tradeprice2;
            }

            public double getSv_p_tradeprice3() {
                return sv_p_tradeprice3;
            }

            public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
                this.sv_p_tradeprice3 = sv_p_tradeprice3;
            }

            public double getSv_p_tradeprice4() {
                return sv_p_tradeprice4;
            }

            public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
                this.sv_p_tradeprice4 = sv_p_tradeprice4;
            }

            public double getSv_p_tradeprice5() {
                return sv_p_tradeprice5;
            }

            public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
                this.sv_p_tradeprice5 = sv_p_tradeprice5;
            }

            public boolean isSv_is_multiunit() {
                return sv_is_multiunit;
            }

            public void setSv_is_multiunit(boolean sv_is_multiunit) {
                this.sv_is_multiunit = sv_is_multiunit;
            }

            public int getProducttype_id() {
                return producttype_id;
            }

            public void setProducttype_id(int producttype_id) {
                this.producttype_id = producttype_id;
            }

            /**
             * Returns the raw JSON array text, not parsed objects; in the sample it is
             * [{"sv_mpv_price":28.000,"sv_m_name":"零售价","sv_m_id":47}], so a caller parses it to
             * read the price 28.0 for entry 47.
             */
            public String getMp_list() {
                return mp_list;
            }

            public void setMp_list(String mp_list) {
                this.mp_list = mp_list;
            }
        }
    }
}
