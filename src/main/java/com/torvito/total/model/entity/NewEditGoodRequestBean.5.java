package com.torvito.total.model.entity;

import java.util.List;

/**
 * Request bean for editing a product. The outer class and StoreStockProductDetailListBean declare
 * private fields with no accessors, so nothing in this file reads or writes them. Their values
 * only change through code that works on fields directly.
 */
public class NewEditGoodRequestBean {

    private String user_id;
    /**
     * Stock is a double here, but the nested types hold it as an int. Moving a value between the
     * two levels drops any fractional part.
     */
    private double sv_p_storage;
    /**
     * Unit price is a double here, but StoreStockProductDetailListBean and ImeisBeanX hold it as
     * an int. A value such as 12.5 cannot move down without losing the .5.
     */
    private double sv_p_unitprice;
    private double sv_p_originalprice;
    private String sv_iemi_no;

    /**
     * Nested per-store stock entry. It repeats four of the outer field names, but storage and unit
     * price are ints rather than doubles.
     */
    public static class StoreStockProductDetailListBean {

        private String user_id;
        private int sv_p_storage;
        private double sv_p_originalprice;
        private int sv_p_unitprice;
        private String sv_iemi_no;

        /**
         * One IMEI record attached to a stock entry. All numeric fields start at 0 and all strings
         * start at null until set, so a 0 id cannot be told apart from an unset one.
         */
        public static class ImeisBeanX {

            /**
             * Kept as a String, so no date parsing or format check happens in this class.
             */
            private String sv_creation_date;
            private String sv_iemi_no;
            private int transfer_record_id;
            private String sv_remark;
            private int product_id;
            private double sv_p_originalprice;
            private int sv_iemi_id;
            private int sv_iemi_status;
            /**
             * An int here, while sv_p_originalprice beside it is a double. Only the original price
             * keeps fractional amounts.
             */
            private int sv_p_unitprice;
            private int sv_p_storage;
            private String user_id;

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public String getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(String sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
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

            public int getSv_iemi_id() {
                return sv_iemi_id;
            }

            public void setSv_iemi_id(int sv_iemi_id) {
                this.sv_iemi_id = sv_iemi_id;
            }

            public int getSv_iemi_status() {
                return sv_iemi_status;
            }

            public void setSv_iemi_status(int sv_iemi_status) {
                this.sv_iemi_status = sv_iemi_status;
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
        }

        /**
         * Master spec definition. It has the same shape as SvMasterValidspecBeanX, but the two are
         * separate types. Neither can be assigned to the other, and a field added to one has to be
         * added to the other by hand.
         */
        public static class SvMasterSpecBeanX {

            private int industrytype_id;
            private int spec_id;
            private String spec_name;
            private boolean sv_is_multiplegroup;
            private String attri_group;
            private boolean sv_is_publish;
            private String user_id;
            private boolean sv_is_activity;
            private String sv_remark;
            private boolean effective;
            private boolean sv_canbe_uploadimages;
            private int sort;
            /**
             * Both lists stay null until their setters run, so a reader must handle null as well
             * as empty.
             */
            private List<GrouplistBeanXXXX> grouplist;
            private List<AttrilistBeanXXXXXXXXX> attrilist;

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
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

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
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
             * Stores the caller's list reference itself. Later changes the caller makes to that
             * list show up through getGrouplist.
             */
            public void setGrouplist(List<GrouplistBeanXXXX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            /**
             * Stores the reference directly, the same way setGrouplist does.
             */
            public void setAttrilist(List<AttrilistBeanXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * One attribute of the spec. Its fields are identical to AttrilistBeanXXXXXXXX inside
             * GrouplistBeanXXXX, but the two remain distinct types.
             */
            public static class AttrilistBeanXXXXXXXXX {

                private String attri_name;
                private String attri_group;
                private String attri_code;
                private boolean effective;
                private int sort;
                /**
                 * The name is used exactly as spelled, here and in the group and attribute classes
                 * below. Renaming it in one class and not the others breaks the field-for-field
                 * match between them.
                 */
                private int parent_apec_id;
                /**
                 * Typed as a class with no fields, so this object carries no image data of its
                 * own. It can only be null or non-null.
                 */
                private ImagesInfoBeanXXXXXXXXX images_info;
                private int attri_id;
                private int spec_id;
                private String sv_remark;
                /**
                 * The getter is isIs_custom because the JavaBean "is" prefix is added to a field
                 * name that already starts with is_. The same applies to is_default.
                 */
                private boolean is_custom;
                private boolean is_default;
                private String attri_user_id;

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public ImagesInfoBeanXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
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

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                /**
                 * An empty type. Any values meant for it have no field to land in and are not
                 * kept.
                 */
                public static class ImagesInfoBeanXXXXXXXXX {
                }
            }

            /**
             * A named group inside a spec, holding its own attribute list. Its attributes use a
             * separate class from the spec-level attrilist even though the fields match.
             */
            public static class GrouplistBeanXXXX {

                private String groupname;
                private String groupcode;
                private int parent_apec_id;
                private boolean effective;
                /**
                 * Null until set. No ordering or uniqueness is enforced here. A sort value exists
                 * on each attribute, but this class never applies it.
                 */
                private List<AttrilistBeanXXXXXXXX> attrilist;

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public List<AttrilistBeanXXXXXXXX> getAttrilist() {
                    return attrilist;
                }

                /**
                 * Stores the given list without copying it.
                 */
                public void setAttrilist(List<AttrilistBeanXXXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * A group-level attribute, field-for-field the same as AttrilistBeanXXXXXXXXX.
                 */
                public static class AttrilistBeanXXXXXXXX {

                    private String attri_name;
                    private String attri_group;
                    private String attri_code;
                    private boolean effective;
                    private int sort;
                    private int parent_apec_id;
                    private ImagesInfoBeanXXXXXXXX images_info;
                    private int attri_id;
                    private int spec_id;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private String attri_user_id;

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    public ImagesInfoBeanXXXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXXXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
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

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    /**
                     * An empty type, like ImagesInfoBeanXXXXXXXXX. It holds nothing.
                     */
                    public static class ImagesInfoBeanXXXXXXXX {
                    }
                }
            }
        }

        /**
         * Same shape as SvMasterSpecBeanX, with its own copies of the group and attribute types.
         * Any change to the spec structure must be made in both places.
         */
        public static class SvMasterValidspecBeanX {

            private int industrytype_id;
            private int spec_id;
            private String spec_name;
            private boolean sv_is_multiplegroup;
            private String attri_group;
            private boolean sv_is_publish;
            private String user_id;
            private boolean sv_is_activity;
            private String sv_remark;
            private boolean effective;
            private boolean sv_canbe_uploadimages;
            private int sort;
            /**
             * Both lists default to null.
             */
            private List<GrouplistBeanXXXXX> grouplist;
            private List<AttrilistBeanXXXXXXXXXXX> attrilist;

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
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

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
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
             * Keeps the caller's list reference.
             */
            public void setGrouplist(List<GrouplistBeanXXXXX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            /**
             * Keeps the caller's list reference.
             */
            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Spec-level attribute for this spec variant. Its fields match the other three
             * attribute classes.
             */
            public static class AttrilistBeanXXXXXXXXXXX {

                private String attri_name;
                private String attri_group;
                private String attri_code;
                private boolean effective;
                private int sort;
                private int parent_apec_id;
                private ImagesInfoBeanXXXXXXXXXXX images_info;
                private int attri_id;
                private int spec_id;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private String attri_user_id;

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public ImagesInfoBeanXXXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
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

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                /**
                 * An empty type. It stores no image fields.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXX {
                }
            }

            /**
             * Group type for this spec variant. It is identical to GrouplistBeanXXXX but not
             * interchangeable with it.
             */
            public static class GrouplistBeanXXXXX {

                private String groupname;
                private String groupcode;
                private int parent_apec_id;
                private boolean effective;
                /**
                 * Null until set.
                 */
                private List<AttrilistBeanXXXXXXXXXX> attrilist;

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public List<AttrilistBeanXXXXXXXXXX> getAttrilist() {
                    return attrilist;
                }

                /**
                 * Stores the given list without copying it.
                 */
                public void setAttrilist(List<AttrilistBeanXXXXXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Group-level attribute for this spec variant. It has the same fields as the other
                 * attribute classes.
                 */
                public static class AttrilistBeanXXXXXXXXXX {

                    private String attri_name;
                    private String attri_group;
                    private String attri_code;
                    private boolean effective;
                    private int sort;
                    private int parent_apec_id;
                    private ImagesInfoBeanXXXXXXXXXX images_info;
                    private int attri_id;
                    private int spec_id;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private String attri_user_id;

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    public ImagesInfoBeanXXXXXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXXXXXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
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

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    /**
                     * An empty type. It stores nothing.
                     */
                    public static class ImagesInfoBeanXXXXXXXXXX {
                    }
                }
            }
        }
    }
}
