package com.torvito.total.model.entity;

import java.util.List;

/**
 * Request bean with nested static types. Field names keep their underscore form. If a serializer
 * maps these by field name, renaming a field changes its key, so renames must be matched on the
 * other side.
 */
public class NewAddGoodRequestBean {

    private String sv_iemi_no;
    private double sv_p_originalprice;
    /**
     * Outer quantity and retail price are double here, while the nested detail bean holds them as
     * int. Values moved between the levels must be rounded or truncated by the caller.
     */
    private double sv_p_storage;
    private double sv_p_unitprice;
    private String user_id;

    /**
     * Static nested class, so it can be created without an outer NewAddGoodRequestBean instance.
     * Reflection-based mappers need that.
     */
    public static class StoreStockProductDetailListBean {


        private String user_id;//加盟商登录号
        /**
         * An int holds only whole quantities and defaults to 0 when never set, so an absent value
         * cannot be told apart from zero.
         */
        private int sv_p_storage;//入库数量
        private double sv_p_originalprice;//进货单价
        /**
         * Retail price is an int here but a double on the outer bean and in ImeisBeanX's purchase
         * price, so fractional retail prices do not fit this field.
         */
        private int sv_p_unitprice;//零售单价
        private String sv_iemi_no;//串码


        /**
         * One entry per serial-number record. Primitive fields default to 0 and String fields to
         * null until set.
         */
        public static class ImeisBeanX {
            /**
             * The int fields default to 0, so a 0 id also means the id was never filled in.
             */
            private int sv_iemi_id;//转让串码id
            private int product_id;//商品id
            private double sv_p_originalprice;//原价
            /**
             * Sale price is an int, while the original price beside it is a double. Keep that in
             * mind when comparing or subtracting the two.
             */
            private int sv_p_unitprice;//售价
            private int sv_p_storage;//数量
            private String user_id;//加盟商登录帐号
            private String sv_iemi_no;//串码
            /**
             * The creation time is kept as a plain String with no parsing or format check in this
             * class.
             */
            private String sv_creation_date;//创建时间
            private int transfer_record_id;//转让记录ID
            private String sv_remark;//备注
            /**
             * Status is a bare int. The class defines no set of allowed values and enforces no
             * range.
             */
            private int sv_iemi_status;//串码状态

            public int getSv_iemi_id() {
                return sv_iemi_id;
            }

            public void setSv_iemi_id(int sv_iemi_id) {
                this.sv_iemi_id = sv_iemi_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public int getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(int sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public int getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(int sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(String sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public int getTransfer_record_id() {
                return transfer_record_id;
            }

            public void setTransfer_record_id(int transfer_record_id) {
                this.transfer_record_id = transfer_record_id;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public int getSv_iemi_status() {
                return sv_iemi_status;
            }

            public void setSv_iemi_status(int sv_iemi_status) {
                this.sv_iemi_status = sv_iemi_status;
            }
        }


        /**
         * Same field set as SvMasterSpecBeanX, but it is a separate type with its own nested
         * types. Instances cannot be assigned across and must be copied field by field.
         */
        public static class SvMasterValidspecBeanX {


            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            /**
             * The boolean flags default to false, so a flag that was never set reads the same as
             * an explicit false.
             */
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            /**
             * Sort is a plain int. Nothing here orders grouplist or attrilist by it, so list order
             * is whatever was stored.
             */
            private int sort;
            /**
             * Lists stay null until set. Callers must check for null before iterating.
             */
            private List<GrouplistBeanXXXXX> grouplist;
            /**
             * Attributes can sit here directly on the spec and also under each group in grouplist.
             * Both places use separate but identical types.
             */
            private List<AttrilistBeanXXXXXXXXXXX> attrilist;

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

            public List<GrouplistBeanXXXXX> getGrouplist() {
                return grouplist;
            }

            /**
             * The list reference is stored as given and not copied, so later changes to the
             * caller's list show through this bean.
             */
            public void setGrouplist(List<GrouplistBeanXXXXX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            /**
             * The reference is stored as given, so the list is shared with the caller.
             */
            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Groups one set of attributes under a code and a name. Its attribute type differs
             * from the spec-level attribute type even though the fields match.
             */
            public static class GrouplistBeanXXXXX {


                private String groupcode;
                private String groupname;
                private boolean effective;
                /**
                 * Kept as parent_apec_id, and the same name is repeated on every attribute type.
                 * All copies must be renamed together if the name changes.
                 */
                private int parent_apec_id;
                /**
                 * Null until set. An empty list and a null list are separate states, and this
                 * class does not treat them as the same.
                 */
                private List<AttrilistBeanXXXXXXXXXX> attrilist;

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

                public List<AttrilistBeanXXXXXXXXXX> getAttrilist() {
                    return attrilist;
                }

                /**
                 * The reference is stored as given, without a copy.
                 */
                public void setAttrilist(List<AttrilistBeanXXXXXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute entry inside a group. It has the same fields as
                 * AttrilistBeanXXXXXXXXXXX but is its own type.
                 */
                public static class AttrilistBeanXXXXXXXXXX {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    /**
                     * The custom and default flags are independent booleans. Nothing here stops
                     * both from being true or ensures one default per group.
                     */
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * Typed as a class with no fields, so any image content mapped into it is
                     * dropped. Only null versus non-null survives.
                     */
                    private ImagesInfoBeanXXXXXXXXXX images_info;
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

                    public ImagesInfoBeanXXXXXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXXXXXXXX images_info) {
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
                     * Has no fields. A mapped object becomes an empty instance and any keys inside
                     * it are lost.
                     */
                    public static class ImagesInfoBeanXXXXXXXXXX {

                    }
                }
            }

            /**
             * Attribute entry attached directly to the spec, not to a group.
             */
            public static class AttrilistBeanXXXXXXXXXXX {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * The target class has no fields, so only whether this is null carries any
                 * information.
                 */
                private ImagesInfoBeanXXXXXXXXXXX images_info;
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

                public ImagesInfoBeanXXXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXXXX images_info) {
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
                 * Has no fields. Mapped content is discarded and only the presence of the object
                 * remains.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXX {

                }
            }
        }

        /**
         * Mirrors SvMasterValidspecBeanX field for field under distinct nested types. A field
         * added to one must be added to the other to keep them alike.
         */
        public static class SvMasterSpecBeanX {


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
            /**
             * Null until set. The setter shares the caller's list without copying it.
             */
            private List<GrouplistBeanXXXX> grouplist;
            /**
             * Spec-level attributes, separate from the attributes held under each group.
             */
            private List<AttrilistBeanXXXXXXXXX> attrilist;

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

            public List<GrouplistBeanXXXX> getGrouplist() {
                return grouplist;
            }

            /**
             * The reference is stored directly, so later edits to the passed list are visible
             * here.
             */
            public void setGrouplist(List<GrouplistBeanXXXX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            /**
             * The reference is stored directly, without a copy.
             */
            public void setAttrilist(List<AttrilistBeanXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Group type for SvMasterSpecBeanX. It has the same shape as GrouplistBeanXXXXX but is
             * not interchangeable with it.
             */
            public static class GrouplistBeanXXXX {


                private String groupcode;
                private String groupname;
                private boolean effective;
                private int parent_apec_id;
                /**
                 * Null until set, so check before iterating.
                 */
                private List<AttrilistBeanXXXXXXXX> attrilist;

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

                public List<AttrilistBeanXXXXXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute entry inside a SvMasterSpecBeanX group, with the same fields as the
                 * other attribute types.
                 */
                public static class AttrilistBeanXXXXXXXX {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    /**
                     * Independent booleans. Both default to false and nothing here enforces a
                     * single default.
                     */
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * The referenced class is empty, so no image data is kept beyond null versus
                     * non-null.
                     */
                    private ImagesInfoBeanXXXXXXXX images_info;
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

                    public ImagesInfoBeanXXXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXXXXXX images_info) {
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
                     * Has no fields. Any mapped content is dropped.
                     */
                    public static class ImagesInfoBeanXXXXXXXX {

                    }
                }
            }

            /**
             * Attribute entry attached directly to a SvMasterSpecBeanX.
             */
            public static class AttrilistBeanXXXXXXXXX {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * The referenced class is empty, so only presence is kept.
                 */
                private ImagesInfoBeanXXXXXXXXX images_info;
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

                public ImagesInfoBeanXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXX images_info) {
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
                 * Has no fields. Mapped content is discarded.
                 */
                public static class ImagesInfoBeanXXXXXXXXX {

                }
            }
        }
    }

}
