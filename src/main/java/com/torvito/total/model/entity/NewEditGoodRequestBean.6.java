package com.torvito.total.model.entity;

import java.util.List;

/**
 * Request body for editing a product. Each nested list has its own element type, so entries of one
 * list cannot be put into another even when their fields match.
 */
public class NewEditGoodRequestBean {

    private int id;
    private String sv_p_barcode;
    private int producttype_id;
    private String sv_p_name;
    private int productcategory_id;
    private int productsubcategory_id;
    private double sv_p_unitprice;
    private double sv_p_memberprice;
    private double sv_p_memberprice1;
    private double sv_p_memberprice2;
    private double sv_p_memberprice3;
    private double sv_p_memberprice4;
    private double sv_p_memberprice5;
    private double sv_p_minunitprice;
    private double sv_p_mindiscount;
    private double sv_distributionprice;
    private String sv_p_expirationdate;
    private double sv_purchaseprice;


    /**
     * Minimum and maximum stock warning levels. Nothing here checks that the minimum is not above
     * the maximum.
     */
    private int ext_minwarningstock;
    private int ext_maxwarningstock;
    /**
     * Unit id and unit name are separate fields, and nothing here keeps them in step.
     */
    private int sv_unit_id;//商品单位id
    private String sv_unit_name;//商品单位
    private String user_id;
    private boolean sv_is_active;
    /**
     * The list fields start as null, not empty, until something assigns them.
     */
    private List<ImeisBeanXX> imeis;
    private List<SvMasterValidspecBeanXX> sv_master_validspec;
    private List<SvMasterSpecBeanXX> sv_master_spec;
    private List<SvCurSpecBeanXX> sv_cur_spec;
    private List<SvMultiunitlistBeanXX> sv_multiunitlist;
    private List<CustomFieldListBeanXX> customFieldList;


    /**
     * Holder for the nested spec, multi-unit and custom-field element types. Its own fields have
     * no accessors here.
     */
    public static class StoreStockProductDetailListBean {

        private int id;
        private int sv_unit_id;
        private String sv_unit_name;//商品单位
        private String user_id;
        private boolean sv_is_active;



        /**
         * One spec with its attribute groups. The attributes appear both flat in attrilist and
         * under each group's attrilist, and each place uses its own element type.
         */
        public static class SvCurSpecBeanX {

            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            private int sort;
            private List<GrouplistBeanXXX> grouplist;
            private List<AttrilistBeanXXXXXXX> attrilist;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<GrouplistBeanXXX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanXXX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * A named attribute group within a spec. parent_apec_id is kept under that spelling in
             * the field and in its accessors.
             */
            public static class GrouplistBeanXXX {

                private String groupcode;
                private String groupname;
                private boolean effective;
                private int parent_apec_id;
                private List<AttrilistBeanXXXXXX> attrilist;

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public List<AttrilistBeanXXXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute entry inside a group. Its fields match AttrilistBeanXXXXXXX, but it is
                 * a separate class, so the two cannot be assigned to each other.
                 */
                public static class AttrilistBeanXXXXXX {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    private ImagesInfoBeanXXXXXX images_info;
                    private int sort;
                    private String attri_user_id;
                    private int parent_apec_id;

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getSv_remark() {
                        return sv_remark;
                    }

                    public void setSv_remark(String sv_remark) {
                        this.sv_remark = sv_remark;
                    }

                    public boolean isIs_custom() {
                        return is_custom;
                    }

                    public void setIs_custom(boolean is_custom) {
                        this.is_custom = is_custom;
                    }

                    public boolean isIs_default() {
                        return is_default;
                    }

                    public void setIs_default(boolean is_default) {
                        this.is_default = is_default;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public ImagesInfoBeanXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    /**
                     * Has no fields, so whatever images_info holds yields no values through this
                     * type.
                     */
                    public static class ImagesInfoBeanXXXXXX {
                    }
                }
            }

            /**
             * Attribute entry in the spec's flat list. It keeps a separate images_info type for
             * the same reason as the grouped entry.
             */
            public static class AttrilistBeanXXXXXXX {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                private ImagesInfoBeanXXXXXXX images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                /**
                 * Has no fields, so whatever images_info holds yields no values through this type.
                 */
                public static class ImagesInfoBeanXXXXXXX {
                }
            }
        }

        /**
         * One unit of a multi-unit product. sv_ratio_value is an int, so only whole-number
         * conversion ratios fit, such as 12 for a box of 12.
         */
        public static class SvMultiunitlistBeanX {

            private int id;
            private int sv_unit_id;
            private int sv_main_unit_id;
            private int product_id;
            private int sv_ratio_value;//单位换算比例
            private String sv_unit_name;//商品单位
            private int sv_unit_type;
            private int sv_unit_state;
            private boolean sv_is_active;
            /**
             * Stored as an int, unlike the double prices on the product beans, so any fractional
             * amount cannot be kept here.
             */
            private int sv_unitprice;
            private String sv_unit_no;
            private boolean sv_main_unit;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSv_unit_id() {
                return sv_unit_id;
            }

            public void setSv_unit_id(int sv_unit_id) {
                this.sv_unit_id = sv_unit_id;
            }

            public int getSv_main_unit_id() {
                return sv_main_unit_id;
            }

            public void setSv_main_unit_id(int sv_main_unit_id) {
                this.sv_main_unit_id = sv_main_unit_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getSv_ratio_value() {
                return sv_ratio_value;
            }

            public void setSv_ratio_value(int sv_ratio_value) {
                this.sv_ratio_value = sv_ratio_value;
            }

            public String getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(String sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            public int getSv_unit_type() {
                return sv_unit_type;
            }

            public void setSv_unit_type(int sv_unit_type) {
                this.sv_unit_type = sv_unit_type;
            }

            public int getSv_unit_state() {
                return sv_unit_state;
            }

            public void setSv_unit_state(int sv_unit_state) {
                this.sv_unit_state = sv_unit_state;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public int getSv_unitprice() {
                return sv_unitprice;
            }

            public void setSv_unitprice(int sv_unitprice) {
                this.sv_unitprice = sv_unitprice;
            }

            public String getSv_unit_no() {
                return sv_unit_no;
            }

            public void setSv_unit_no(String sv_unit_no) {
                this.sv_unit_no = sv_unit_no;
            }

            public boolean isSv_main_unit() {
                return sv_main_unit;
            }

            public void setSv_main_unit(boolean sv_main_unit) {
                this.sv_main_unit = sv_main_unit;
            }
        }

        /**
         * Value of one custom field linked to a product. The id fields keep their declared types
         * as they stand: sv_relation_int_id is a String and sv_relation_string_id is an int.
         */
        public static class CustomFieldListBeanX {

            private int id;
            private int sv_relation_id;
            private int sv_field_id;
            private String sv_field_name;
            private String sv_relation_int_id;
            private int sv_relation_string_id;
            private String sv_field_value;
            private String sv_remark;

            public int getSv_relation_id() {
                return sv_relation_id;
            }

            public void setSv_relation_id(int sv_relation_id) {
                this.sv_relation_id = sv_relation_id;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSv_field_id() {
                return sv_field_id;
            }

            public void setSv_field_id(int sv_field_id) {
                this.sv_field_id = sv_field_id;
            }

            public String getSv_relation_int_id() {
                return sv_relation_int_id;
            }

            public void setSv_relation_int_id(String sv_relation_int_id) {
                this.sv_relation_int_id = sv_relation_int_id;
            }

            public int getSv_relation_string_id() {
                return sv_relation_string_id;
            }

            public void setSv_relation_string_id(int sv_relation_string_id) {
                this.sv_relation_string_id = sv_relation_string_id;
            }

            public String getSv_field_value() {
                return sv_field_value;
            }

            public void setSv_field_value(String sv_field_value) {
                this.sv_field_value = sv_field_value;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getSv_field_name() {
                return sv_field_name;
            }

            public void setSv_field_name(String sv_field_name) {
                this.sv_field_name = sv_field_name;
            }
        }

    }


    /**
     * Per-product detail record. It holds more fields than the request bean, but accessors exist
     * only for the fields from id through the warning-stock limits.
     */
    public static class ProductCustomdDetailListBean {

        private int id;
        private int productcategory_id;
        private int producttype_id;
        private int productsubcategory_id;
        private double sv_p_unitprice;
        private String sv_p_barcode;//商品条码
        private int sv_unit_id;//商品单位id
        private String sv_unit_name;//商品单位
        private String user_id;
        private boolean sv_is_active;
        private int ext_minwarningstock;
        private int ext_maxwarningstock;
        private List<SvMasterValidspecBean> sv_master_validspec;
        private List<SvMasterSpecBean> sv_master_spec;
        private List<SvCurSpecBean> sv_cur_spec;
        private List<SvMultiunitlistBean> sv_multiunitlist;
        private List<CustomFieldListBean> customFieldList;

        private String sv_p_expirationdate;
        private double sv_p_memberprice1;
        private double sv_p_memberprice2;
        private double sv_p_memberprice3;
        private double sv_p_memberprice4;
        private double sv_p_memberprice5;
        private double sv_p_minunitprice;
        private double sv_p_mindiscount;
        private double sv_distributionprice;
        private double sv_purchaseprice;
        /**
         * Starts as true, so a freshly built bean counts as changed until something calls
         * setChange(false).
         */
        private boolean isChange = true;//判断是否改变

        private String sv_pc_name;
        private String sv_pt_name;
        private String sv_psc_name;
        private String sv_mnemonic_code;//助记码
        private String sv_us_name;
        private int sv_product_season_id;

        private String combination_new;
        private String fabric_name;
        private String gender_name;
        private List<ImeisBean> imeis;
        private String more_barcode;
        private String season_name;
        private String standard_name;
        private String style_name;
        private int sv_brand_id;
        private String sv_brand_name;
        private String sv_goods_shelves;
        private String sv_groupjson;
        private int sv_guaranteeperiod;
        private boolean sv_has_iemino;
        private String sv_iemi_no;
        private boolean sv_is_imeigood;
        private boolean sv_is_morespecs;
        private boolean sv_is_multiunit;
        private boolean sv_is_newspec;
        private boolean sv_is_recommend;
        private int sv_last_purchaseprice;
        private String sv_p_adddate;
        private String sv_p_artno;
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        private double sv_p_discount;
        private String sv_p_images;
        private boolean sv_p_isonlypoint;
        private double sv_p_memberprice;
        private String sv_p_name;
        private double sv_p_originalprice;
        private String sv_p_remark;
        private String sv_p_specs;
        private int sv_p_status;
        private int sv_p_storage;
        private double sv_p_total_weight;
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        private String sv_p_unit;
        private int sv_particular_year;
        private int sv_pricing_method;
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        private int sv_product_integral;
        private String sv_product_label;
        private int sv_product_standard_id;
        private int sv_product_style_id;
        private int sv_product_type;
        private String sv_production_date;
        private String sv_productionplace;
        private boolean sv_spec_ischild;
        private int sv_spec_masterid;
        private int sv_suid;
        private boolean sv_whether_show;
        private String user_name;



        /**
         * The accessor pair is named isChange/setChange, so bean-style tools see a property called
         * "change", not "isChange".
         */
        public boolean isChange() {
            return isChange;
        }

        public void setChange(boolean change) {
            isChange = change;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }

        public int getProducttype_id() {
            return producttype_id;
        }

        public void setProducttype_id(int producttype_id) {
            this.producttype_id = producttype_id;
        }

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public int getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(int productcategory_id) {
            this.productcategory_id = productcategory_id;
        }

        public int getProductsubcategory_id() {
            return productsubcategory_id;
        }

        public void setProductsubcategory_id(int productsubcategory_id) {
            this.productsubcategory_id = productsubcategory_id;
        }

        public double getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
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

        public double getSv_p_minunitprice() {
            return sv_p_minunitprice;
        }

        public void setSv_p_minunitprice(double sv_p_minunitprice) {
            this.sv_p_minunitprice = sv_p_minunitprice;
        }

        public double getSv_p_mindiscount() {
            return sv_p_mindiscount;
        }

        public void setSv_p_mindiscount(double sv_p_mindiscount) {
            this.sv_p_mindiscount = sv_p_mindiscount;
        }

        public double getSv_distributionprice() {
            return sv_distributionprice;
        }

        public void setSv_distributionprice(double sv_distributionprice) {
            this.sv_distributionprice = sv_distributionprice;
        }

        public String getSv_p_expirationdate() {
            return sv_p_expirationdate;
        }

        public void setSv_p_expirationdate(String sv_p_expirationdate) {
            this.sv_p_expirationdate = sv_p_expirationdate;
        }

        public double getSv_purchaseprice() {
            return sv_purchaseprice;
        }

        public void setSv_purchaseprice(double sv_purchaseprice) {
            this.sv_purchaseprice = sv_purchaseprice;
        }

        public int getExt_minwarningstock() {
            return ext_minwarningstock;
        }

        public void setExt_minwarningstock(int ext_minwarningstock) {
            this.ext_minwarningstock = ext_minwarningstock;
        }

        public int getExt_maxwarningstock() {
            return ext_maxwarningstock;
        }

        public void setExt_maxwarningstock(int ext_maxwarningstock) {
            this.ext_maxwarningstock = ext_maxwarningstock;
        }

    }
}
