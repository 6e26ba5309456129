package com.torvito.total.model.entity;

import java.util.List;

/**
 * Request body for a product edit. Fields use snake_case, and the int and boolean fields are
 * primitives, so an unset value reads as 0 or false and cannot be told apart from an explicit 0 or
 * false. The list fields stay null until assigned.
 */
public class NewEditGoodRequestBean {
    private List<CustomFieldListBeanXX> customFieldList;
    private int id;
    private List<ImeisBeanXX> imeis;
    private int productcategory_id;
    private int productsubcategory_id;
    private int producttype_id;
    private List<SvCurSpecBeanXX> sv_cur_spec;
    private boolean sv_is_active;
    private List<SvMasterSpecBeanXX> sv_master_spec;
    private List<SvMasterValidspecBeanXX> sv_master_validspec;
    private List<SvMultiunitlistBeanXX> sv_multiunitlist;
    private String sv_p_barcode;
    private String sv_p_name;
    private String sv_p_specs;
    /**
     * Declared double so fractional stock can be held here, while the int sv_p_storage fields in
     * the nested beans below drop any fraction.
     */
    private double sv_p_storage;
    private String sv_pc_name;
    private int sv_unit_id;
    private String sv_unit_name;
    private String user_id;

    /**
     * One specification on the product. Attributes can sit directly in attrilist or under groups
     * in grouplist, and each path uses its own nested attribute type.
     */
    public static class SvCurSpecBeanXX {
        private String attri_group;
        private List<AttrilistBeanXXXXXXXXXXXXX> attrilist;
        private boolean effective;
        private List<GrouplistBeanXXXXXX> grouplist;
        private int industrytype_id;
        private int sort;
        private int spec_id;
        private String spec_name;
        private boolean sv_canbe_uploadimages;
        private boolean sv_is_activity;
        private boolean sv_is_multiplegroup;
        private boolean sv_is_publish;
        private String sv_remark;
        private String user_id;

        /**
         * A named group of attributes within a specification. Its attributes use
         * AttrilistBeanXXXXXXXXXXXX, not the spec-level AttrilistBeanXXXXXXXXXXXXX, so a field
         * added to one type does not appear in the other.
         */
        public static class GrouplistBeanXXXXXX {
            private String groupcode;
            private String groupname;
            private boolean effective;
            private int parent_apec_id;
            private List<AttrilistBeanXXXXXXXXXXXX> attrilist;

            /**
             * Has the same fields as AttrilistBeanXXXXXXXXXXXXX but is a separate type. Keep the
             * two in step by hand if attributes must look the same on both paths.
             */
            public static class AttrilistBeanXXXXXXXXXXXX {
                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                private ImagesInfoBeanXXXXXXXXXXXX images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;

                /**
                 * Has no fields, so an instance carries no data beyond being present or null.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXXX {
                }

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

                public ImagesInfoBeanXXXXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXXXXX images_info) {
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
            }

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

            /**
             * Returns the stored list itself, not a copy, so changes a caller makes to it also
             * change this group.
             */
            public List<AttrilistBeanXXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }
        }

        /**
         * Attribute attached directly to a specification rather than to a group. Its field set
         * mirrors the group-level attribute type.
         */
        public static class AttrilistBeanXXXXXXXXXXXXX {
            private int attri_id;
            private String attri_group;
            private int spec_id;
            private String attri_code;
            private String attri_name;
            private String sv_remark;
            private boolean is_custom;
            private boolean is_default;
            private boolean effective;
            private ImagesInfoBeanXXXXXXXXXXXXX images_info;
            private int sort;
            private String attri_user_id;
            private int parent_apec_id;

            /**
             * Has no fields, so an instance carries no data beyond being present or null.
             */
            public static class ImagesInfoBeanXXXXXXXXXXXXX {
            }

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

            public ImagesInfoBeanXXXXXXXXXXXXX getImages_info() {
                return images_info;
            }

            public void setImages_info(ImagesInfoBeanXXXXXXXXXXXXX images_info) {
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
        }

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

        /**
         * Returns the stored list reference, so caller changes are seen by this bean.
         */
        public List<GrouplistBeanXXXXXX> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GrouplistBeanXXXXXX> grouplist) {
            this.grouplist = grouplist;
        }

        /**
         * Returns the stored list reference, so caller changes are seen by this bean.
         */
        public List<AttrilistBeanXXXXXXXXXXXXX> getAttrilist() {
            return attrilist;
        }

        public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXX> attrilist) {
            this.attrilist = attrilist;
        }
    }

    /**
     * One unit entry of a multi-unit product. sv_ratio_value and sv_unitprice are int, so only
     * whole ratios and whole prices can be held.
     */
    public static class SvMultiunitlistBeanXX {
        private int id;
        private int sv_unit_id;
        private int sv_main_unit_id;
        private int product_id;
        /**
         * Stored as int, so a fractional ratio between units cannot be held.
         */
        private int sv_ratio_value;
        private String sv_unit_name;
        private int sv_unit_type;
        private int sv_unit_state;
        private boolean sv_is_active;
        /**
         * Stored as int, so a price with a fractional part cannot be held here.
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
     * One custom field value on the product. The id fields are primitives, so a missing id reads
     * as 0.
     */
    public static class CustomFieldListBeanXX {
        private int id;
        private int sv_field_id;
        private String sv_relation_int_id;
        private int sv_relation_string_id;
        private String sv_field_value;
        private String sv_remark;
        private String sv_field_name;
        private int sv_relation_id;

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

    /**
     * A titled group of products inside a package. maxSelect, count and sort are ints that default
     * to 0 when unset.
     */
    public static class PackageproductTitleBean {
        private String guid;
        private int id;
        private String name;
        private int type;
        private int maxSelect;
        private int count;
        private int sort;
        private String required_remarks;
        private List<PackageproductListBean> packageproduct_list;

        /**
         * One product inside a package group. add_price and sv_p_storage are int, so neither can
         * hold a fraction.
         */
        public static class PackageproductListBean {
            private int product_list_id;
            /**
             * Whole numbers only, because the field is an int.
             */
            private int add_price;
            private boolean is_required;
            private int product_number;
            private int groupingid;
            private String guid;
            private String sv_p_barcode;
            private String sv_p_specs;
            private String sv_unit_name;
            private String user_id;
            private String sv_p_name;
            private String sv_pc_name;
            /**
             * Stored as int, unlike the top-level double, so fractional stock is cut off.
             */
            private int sv_p_storage;

            public int getProduct_list_id() {
                return product_list_id;
            }

            public void setProduct_list_id(int product_list_id) {
                this.product_list_id = product_list_id;
            }

            public int getAdd_price() {
                return add_price;
            }

            public void setAdd_price(int add_price) {
                this.add_price = add_price;
            }

            public boolean isIs_required() {
                return is_required;
            }

            public void setIs_required(boolean is_required) {
                this.is_required = is_required;
            }

            public int getProduct_number() {
                return product_number;
            }

            public void setProduct_number(int product_number) {
                this.product_number = product_number;
            }

            public int getGroupingid() {
                return groupingid;
            }

            public void setGroupingid(int groupingid) {
                this.groupingid = groupingid;
            }

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public String getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(String sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public String getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(String sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public int getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(int sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getMaxSelect() {
            return maxSelect;
        }

        public void setMaxSelect(int maxSelect) {
            this.maxSelect = maxSelect;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getRequired_remarks() {
            return required_remarks;
        }

        public void setRequired_remarks(String required_remarks) {
            this.required_remarks = required_remarks;
        }

        /**
         * Returns the stored list reference, so caller changes also change this group.
         */
        public List<PackageproductListBean> getPackageproduct_list() {
            return packageproduct_list;
        }

        public void setPackageproduct_list(List<PackageproductListBean> packageproduct_list) {
            this.packageproduct_list = packageproduct_list;
        }
    }

    /**
     * Store stock detail for a product. Prices such as sv_p_originalprice and the commission ratio
     * are double, while most trade and member prices are int and hold whole values only.
     */
    public static class StoreStockProductDetailListBean {
        private int id;
        private String sv_p_barcode;
        private int producttype_id;
        private String sv_p_name;
        private int productcategory_id;
        private int productsubcategory_id;
        private String sv_pt_name;
        private String sv_pc_name;
        private String sv_psc_name;
        private String sv_iemi_no;
        private int sv_brand_id;
        private String sv_us_name;
        private String sv_brand_name;
        private String gender_name;
        private String fabric_name;
        private String style_name;
        private String season_name;
        private int sv_product_type;
        private int sv_product_style_id;
        private int sv_product_season_id;
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        private int sv_product_standard_id;
        private String standard_name;
        private int sv_guaranteeperiod;
        private double sv_p_commissionratio;
        private int sv_particular_year;
        private String sv_p_artno;
        private String more_barcode;
        private String sv_p_remark;
        private int sv_p_mindiscount;
        private int sv_pricing_method;
        private int sv_product_integral;
        private String sv_p_unit;
        private int sv_purchaseprice;
        private String sv_goods_shelves;
        private int ext_maxwarningstock;
        private int ext_minwarningstock;
        private boolean sv_is_newspec;
        private boolean sv_is_morespecs;
        private boolean sv_is_multiunit;
        private boolean sv_is_imeigood;
        private boolean sv_has_iemino;
        private boolean sv_is_active;
        private int sv_p_tradeprice1;
        private int sv_p_tradeprice2;
        private int sv_p_tradeprice3;
        private int sv_p_tradeprice4;
        private int sv_p_tradeprice5;
        private double sv_p_total_weight;
        private int sv_p_memberprice1;
        private int sv_p_memberprice2;
        private int sv_p_memberprice3;
        private int sv_p_memberprice4;
        private int sv_p_memberprice5;
        private int sv_p_memberprice;
        private String sv_production_date;
        private String sv_p_expirationdate;
        private String sv_p_adddate;
        private int sv_p_minunitprice;
        private int sv_p_discount;
        private int sv_unit_id;
        private boolean sv_is_recommend;
        private boolean sv_whether_show;
        /**
         * A double, unlike the int trade and member prices in this class, so it can hold a
         * fractional price.
         */
        private double sv_p_originalprice;
        private String sv_groupjson;
        private String sv_unit_name;
        private String sv_p_specs;
        private String sv_p_images;
        private List<SvMasterSpecBeanX> sv_master_spec;
        private List<SvMasterValidspecBeanX> sv_master_validspec;
        private List<SvCurSpecBeanX> sv_cur_spec;
        private List<SvMultiunitlistBeanX> sv_multiunitlist;
        private List<CustomFieldListBeanX> customFieldList;
        private String user_id;
        private String user_name;
        /**
         * An int here, while the top-level request uses a double for the same name.
         */
        private int sv_p_storage;
        private int sv_p_unitprice;
        private List<ImeisBeanX> imeis;
        private int sv_spec_masterid;
        private boolean sv_spec_ischild;
        private String sv_mnemonic_code;
        private String sv_productionplace;
        private String combination_new;
        private boolean sv_p_isonlypoint;
        private int sv_suid;
        private int sv_p_status;
        private String sv_product_label;
        private int sv_p_commissiontype;
        private int sv_last_purchaseprice;
        private int sv_distributionprice;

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
    }
}
