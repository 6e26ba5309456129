/*
 * Holds one paged response as plain mutable objects: a top-level numeric code and message, a
 * DataBean with paging counters and a list of ListBean records, each record carrying its own list
 * of PrlistBean line items, and each line item an optional SetupBean. No method computes,
 * validates or converts anything; every getter returns its field as stored and every setter
 * overwrites it, so these classes only hold values that other code fills in and reads later. Each
 * nested class is public and static with no declared constructor, so an instance at any level can
 * be created with its implicit no-argument constructor and filled without an enclosing instance.
 * Until a setter runs, numeric fields read as zero, booleans as false and every reference, lists
 * included, as null.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * The top level holds only a numeric code, the nested data object and a message typed as Object.
 * With no declared constructor, a new instance has code 0 and null data and msg until the setters
 * run.
 */
public class UrementoBean {

    /**
     * Defaults to 0, so an instance whose code was never set reads the same as one explicitly set
     * to 0; nothing here can tell the two apart.
     */
    private int code;
    /**
     * Stays null until setData is called, so a chain such as getData().getList() throws
     * NullPointerException on an instance that was only constructed.
     */
    private DataBean data;
    /**
     * Typed as Object, so a String, a number or a nested structure can all be stored here; a
     * reader has to check the runtime type before treating it as text.
     */
    private Object msg;

    public int getCode()
    {
        return code;
    }

    /**
     * No range check is made: negative values, zero and any other int are stored unchanged and
     * returned as is by getCode.
     */
    public void setCode(int code)
    {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, not a string form of it; calling toString on the result
     * throws NullPointerException when nothing was set.
     */
    public Object getMsg()
    {
        return msg;
    }

    /**
     * Accepts any object or null with no conversion, so the runtime type that goes in is exactly
     * the one getMsg later hands back.
     */
    public void setMsg(Object msg)
    {
        this.msg = msg;
    }

    /**
     * Returns the same DataBean instance that was stored, so changes made through it, such as
     * replacing its list, are seen by every other holder of this object.
     */
    public DataBean getData()
    {
        return data;
    }

    /**
     * Replaces the reference wholesale with no copy; passing null is accepted and makes later
     * getData calls return null.
     */
    public void setData(DataBean data)
    {
        this.data = data;
    }

    /**
     * Groups the paging counters with the record list. total, page and pageSize are independent
     * ints that nothing in this class relates to each other or to the list size, so a list of 3
     * entries with total 50 is kept exactly as given.
     */
    public static class DataBean
    {
        /**
         * Defaults to 0 and is never compared with the list size here, so total 120 alongside a
         * list of 20 records is stored without complaint.
         */
        private int total;
        /**
         * Stored with no lower bound, so 0 (the default) and negative values are kept; this class
         * does not fix whether counting starts at 0 or 1.
         */
        private int page;
        /**
         * While this is still at its default of 0, any integer division by it, for example total /
         * pageSize, throws ArithmeticException.
         */
        private int pageSize;
        /**
         * Typed as Object, so it can hold any runtime type or null; it has to be cast before use,
         * and a wrong cast throws ClassCastException.
         */
        private Object values;
        /**
         * No initializer, so it starts as null rather than an empty list; code that loops over it
         * must treat null apart from an empty list.
         */
        private List<ListBean> list;

        public int getTotal()
        {
            return total;
        }

        public void setTotal(int total)
        {
            this.total = total;
        }

        public int getPage()
        {
            return page;
        }

        public void setPage(int page)
        {
            this.page = page;
        }

        public int getPageSize()
        {
            return pageSize;
        }

        public void setPageSize(int pageSize)
        {
            this.pageSize = pageSize;
        }

        /**
         * Returns whatever object was stored, null included, with the static type Object; the
         * caller decides how to cast it.
         */
        public Object getValues()
        {
            return values;
        }

        public void setValues(Object values)
        {
            this.values = values;
        }

        /**
         * Returns the live list reference, so adding or removing through it changes the list held
         * here; the list is whatever implementation setList received.
         */
        public List<ListBean> getList()
        {
            return list;
        }

        /**
         * Stores the given list without copying, so later changes the caller makes to its own list
         * also show up through getList.
         */
        public void setList(List<ListBean> list)
        {
            this.list = list;
        }

        /**
         * One record of the page: mostly flat String, int, double, boolean and Object fields plus
         * prlist, its only collection. Object-typed fields hold values whose runtime type this
         * class does not fix, so readers must check or cast them.
         */
        public static class ListBean
        {
            /**
             * A double, so the value is a binary floating-point number; arithmetic on such values
             * can carry rounding, for example 0.1 plus 0.2 gives 0.30000000000000004.
             */
            private double arrears;
            /**
             * Held as text next to the numeric arrears; neither is derived from the other, so they
             * agree only if both setters are given matching values.
             */
            private String arrears_state;
            /**
             * Typed as Object with no structure imposed, so the stored value has to be inspected
             * at run time before any field of it is read.
             */
            private Object basicsdata;
            private Object discrepancy_type;
            /**
             * A boolean, while is_direct_achieve on the next line is an int despite the same
             * prefix; that is why one has isIs_current_store and the other getIs_direct_achieve.
             */
            private boolean is_current_store;
            /**
             * As an int it can hold any value, not just 0 and 1, and it defaults to 0 when never
             * set.
             */
            private int is_direct_achieve;
            private boolean is_single_product;
            private Object oldsuppliername;
            /**
             * The nested line items for this record; null until setPrlist runs, and nothing here
             * keeps its contents consistent with the record's own totals.
             */
            private List<PrlistBean> prlist;
            private double receivable;
            /**
             * The int codes in this block, such as this one, sv_allocation_status and
             * sv_manage_type, all default to 0, which cannot be told apart from an explicit 0.
             */
            private int sv_accounts_cycle;
            private int sv_allocation_status;
            private String sv_associated_code;
            private Object sv_bank;
            private Object sv_bank_account;
            private Object sv_bank_account_name;
            private Object sv_bank_branch;
            private Object sv_bank_region;
            private double sv_discount;
            private boolean sv_enable;
            private Object sv_enterprise_name;
            private Object sv_enterprise_tax_number;
            /**
             * sv_initial_arrears and sv_initial_arrears_bak are separate doubles; nothing copies
             * one into the other, so the second changes only through its own setter.
             */
            private double sv_initial_arrears;
            private double sv_initial_arrears_bak;
            /**
             * A boolean, unlike sv_is_deleted on the next line, which is an Object and so may be
             * null, a Boolean, a number or text.
             */
            private boolean sv_is_arrears;
            /**
             * Because the type is Object, it cannot go straight into an if condition; code has to
             * check for a Boolean instance or compare it some other way.
             */
            private Object sv_is_deleted;
            private boolean sv_is_system;
            private int sv_manage_type;
            /**
             * Typed as Object here, whereas PrlistBean declares a field of the same name as
             * String, so values copied between the two levels need a conversion or cast.
             */
            private Object sv_modification_date;
            private Object sv_modified_by;
            private Object sv_org_pc_id;
            private Object sv_orgwarehouse_id;
            private int sv_p_source;
            private int sv_pay_method;
            private String sv_pc_cdate;
            private double sv_pc_combined;
            private double sv_pc_costs;
            private String sv_pc_date;
            /**
             * sv_pc_id and sv_pc_id_new are independent ints; setting one never changes the other,
             * and both start at 0.
             */
            private int sv_pc_id;
            private int sv_pc_id_new;
            private String sv_pc_noid;
            private Object sv_pc_note;
            private String sv_pc_operation;
            private Object sv_pc_operation_name;
            /**
             * This price and the realpay family below are independent doubles; none is computed
             * from another or from the line items in prlist.
             */
            private double sv_pc_price;
            private double sv_pc_realpay;
            /**
             * sv_pc_realpay, sv_pc_realpay_new and sv_pc_realpay_org are three separate fields;
             * each keeps its own value until its own setter runs.
             */
            private double sv_pc_realpay_new;
            private double sv_pc_realpay_org;
            private String sv_pc_settlement;
            private int sv_pc_state;
            private String sv_pc_statestr;
            /**
             * Not recomputed from prlist: adding, removing or changing line items leaves this
             * value where it was last set.
             */
            private double sv_pc_total;
            /**
             * A double even though its name ends in num, so fractional values are kept; it is not
             * summed from the line items.
             */
            private double sv_pr_totalnum;
            private int sv_procurement_type;
            private Object sv_productname;
            private Object sv_remark;
            private double sv_repaymoney;
            private Object sv_salesman;
            private Object sv_salesman_name;
            private int sv_settlement_method;
            private int sv_source_type;
            /**
             * Declared here and again in PrlistBean with the same name and type; the two levels
             * are set separately and can differ.
             */
            private double sv_stockin_number;
            private String sv_suaddtime;
            private Object sv_suadress;
            private double sv_suarrears;
            private Object sv_subeizhu;
            private double sv_sucumulative;
            /**
             * An int, while user_id further down is a String, so the two identifiers cannot be
             * compared without converting one of them.
             */
            private int sv_suid;
            private String sv_sulinkmnm;
            private String sv_sumoble;
            private String sv_suname;
            private Object sv_suoperation;
            private Object sv_suoperation_name;
            private Object sv_supplier_code;
            private Object sv_suqq;
            /**
             * Held as String, while sv_orgwarehouse_id above is an Object; the two warehouse ids
             * therefore need different handling when read.
             */
            private String sv_targetwarehouse_id;
            private String sv_targetwarehouse_name;
            private int sv_type;
            private Object sv_typeName;
            private Object sv_unit_str;
            /**
             * Boolean flags in this class default to false, so a record whose flag was never set
             * looks the same as one set to false.
             */
            private boolean sv_whether_in_storage;
            private Object sv_zdyh_action_name;
            private int sv_zdyh_action_state;
            private Object sv_zdyh_approval_by;
            private Object sv_zdyh_approval_by_name;
            private Object sv_zdyh_approval_date;
            private Object sv_zdyh_code;
            private Object sv_zdyh_code_new;
            private String sv_zdyh_created_by_name;
            private Object sv_zdyh_effective_date;
            private Object sv_zdyh_examine_by;
            private Object sv_zdyh_examine_by_name;
            private Object sv_zdyh_examine_date;
            /**
             * An int that defaults to 0, while the related sv_zdyh_code and sv_zdyh_code_new are
             * Objects of unfixed type.
             */
            private int sv_zdyh_id;
            private Object sv_zdyh_modified_by_name;
            private String sv_zdyh_noid_postfix;
            /**
             * sv_zdyh_number, sv_zdyh_number_new and sv_zdyh_number_org are three independent
             * ints; none is derived from another and each starts at 0.
             */
            private int sv_zdyh_number;
            private int sv_zdyh_number_new;
            private int sv_zdyh_number_org;
            private Object sv_zdyh_process_name;
            private int sv_zdyh_process_state;
            private Object sv_zdyh_source1_id;
            private Object sv_zdyh_source1_name;
            private Object sv_zdyh_source_id;
            private Object sv_zdyh_source_name;
            private Object sv_zdyh_target1_id;
            private Object sv_zdyh_target1_name;
            private Object sv_zdyh_target_id;
            private Object sv_zdyh_target_name;
            private int sv_zdyh_target_type;
            private int sv_zdyh_type;
            /**
             * The plain and _org weights are doubles but sv_zdyh_weight_new on the next line is an
             * int, so a fractional value cannot go there without an explicit cast, which truncates
             * toward zero (2.75 becomes 2).
             */
            private double sv_zdyh_weight;
            private int sv_zdyh_weight_new;
            private double sv_zdyh_weight_org;
            /**
             * userName is an Object while user_id below is a String, so only the latter can be
             * used as text without a cast.
             */
            private Object userName;
            private String user_id;
            private Object warehouseName;

            /**
             * By the JavaBeans naming rule, which drops get and lowercases the first letter, this
             * pair exposes a property named sv_pc_id, the same as the field; 0 is returned if it
             * was never set.
             */
            public int getSv_pc_id()
            {
                return sv_pc_id;
            }

            public void setSv_pc_id(int sv_pc_id)
            {
                this.sv_pc_id = sv_pc_id;
            }

            /**
             * Returns null until setSv_pc_noid is called; no format or emptiness check is made on
             * the text.
             */
            public String getSv_pc_noid()
            {
                return sv_pc_noid;
            }

            public void setSv_pc_noid(String sv_pc_noid)
            {
                this.sv_pc_noid = sv_pc_noid;
            }

            public String getSv_pc_operation()
            {
                return sv_pc_operation;
            }

            public void setSv_pc_operation(String sv_pc_operation)
            {
                this.sv_pc_operation = sv_pc_operation;
            }

            /**
             * Unlike sv_pc_operation, which is a String, this companion is an Object, so it may
             * hold a non-text value and needs a type check before display.
             */
            public Object getSv_pc_operation_name()
            {
                return sv_pc_operation_name;
            }

            public void setSv_pc_operation_name(Object sv_pc_operation_name)
            {
                this.sv_pc_operation_name = sv_pc_operation_name;
            }

            /**
             * Returns the stored double unchanged; no rounding to any number of decimal places
             * happens here.
             */
            public double getSv_pc_price()
            {
                return sv_pc_price;
            }

            public void setSv_pc_price(double sv_pc_price)
            {
                this.sv_pc_price = sv_pc_price;
            }

            /**
             * Returns an Object, so a caller wanting text must handle null and non-String values
             * before using it.
             */
            public Object getSv_unit_str()
            {
                return sv_unit_str;
            }

            public void setSv_unit_str(Object sv_unit_str)
            {
                this.sv_unit_str = sv_unit_str;
            }

            /**
             * Returned as raw text; no date parsing or format check is done, so an empty string or
             * one in an unexpected layout comes back unchanged.
             */
            public String getSv_pc_date()
            {
                return sv_pc_date;
            }

            public void setSv_pc_date(String sv_pc_date)
            {
                this.sv_pc_date = sv_pc_date;
            }

            /**
             * Returned as last set; it is not recomputed from prlist, so the two can disagree
             * after line items change.
             */
            public double getSv_pc_total()
            {
                return sv_pc_total;
            }

            public void setSv_pc_total(double sv_pc_total)
            {
                this.sv_pc_total = sv_pc_total;
            }

            public double getSv_pc_combined()
            {
                return sv_pc_combined;
            }

            /**
             * Overwrites the previous value with no check, negative and NaN values included.
             */
            public void setSv_pc_combined(double sv_pc_combined)
            {
                this.sv_pc_combined = sv_pc_combined;
            }

            /**
             * Independent of sv_pc_realpay_new and sv_pc_realpay_org; reading this never reflects
             * what was stored in those two.
             */
            public double getSv_pc_realpay()
            {
                return sv_pc_realpay;
            }

            public void setSv_pc_realpay(double sv_pc_realpay)
            {
                this.sv_pc_realpay = sv_pc_realpay;
            }

            public double getSv_pc_costs()
            {
                return sv_pc_costs;
            }

            public void setSv_pc_costs(double sv_pc_costs)
            {
                this.sv_pc_costs = sv_pc_costs;
            }

            /**
             * Stored as a String next to the int sv_settlement_method; the two are separate fields
             * and no mapping between them exists here.
             */
            public String getSv_pc_settlement()
            {
                return sv_pc_settlement;
            }

            public void setSv_pc_settlement(String sv_pc_settlement)
            {
                this.sv_pc_settlement = sv_pc_settlement;
            }

            /**
             * sv_pc_cdate and sv_pc_date are separate strings; neither is filled from the other,
             * and either may be null.
             */
            public String getSv_pc_cdate()
            {
                return sv_pc_cdate;
            }

            public void setSv_pc_cdate(String sv_pc_cdate)
            {
                this.sv_pc_cdate = sv_pc_cdate;
            }

            public Object getSv_productname()
            {
                return sv_productname;
            }

            public void setSv_productname(Object sv_productname)
            {
                this.sv_productname = sv_productname;
            }

            /**
             * Returns an Object at this level, whereas the PrlistBean getter of the same name
             * returns a String.
             */
            public Object getSv_modification_date()
            {
                return sv_modification_date;
            }

            public void setSv_modification_date(Object sv_modification_date)
            {
                this.sv_modification_date = sv_modification_date;
            }

            public Object getSv_modified_by()
            {
                return sv_modified_by;
            }

            public void setSv_modified_by(Object sv_modified_by)
            {
                this.sv_modified_by = sv_modified_by;
            }

            public Object getSv_remark()
            {
                return sv_remark;
            }

            public void setSv_remark(Object sv_remark)
            {
                this.sv_remark = sv_remark;
            }

            /**
             * An int code defaulting to 0; sv_typeName is stored separately, so the number and the
             * name agree only if both are set consistently.
             */
            public int getSv_type()
            {
                return sv_type;
            }

            public void setSv_type(int sv_type)
            {
                this.sv_type = sv_type;
            }

            /**
             * sv_pc_state and sv_pc_statestr are stored separately; setting the int does not
             * update the string, so they match only if both setters get matching values.
             */
            public int getSv_pc_state()
            {
                return sv_pc_state;
            }

            public void setSv_pc_state(int sv_pc_state)
            {
                this.sv_pc_state = sv_pc_state;
            }

            public String getSv_pc_statestr()
            {
                return sv_pc_statestr;
            }

            public void setSv_pc_statestr(String sv_pc_statestr)
            {
                this.sv_pc_statestr = sv_pc_statestr;
            }

            public Object getSv_pc_note()
            {
                return sv_pc_note;
            }

            public void setSv_pc_note(Object sv_pc_note)
            {
                this.sv_pc_note = sv_pc_note;
            }

            /**
             * Typed as Object, while the target warehouse id is a String, so comparing the two
             * needs a conversion first.
             */
            public Object getSv_orgwarehouse_id()
            {
                return sv_orgwarehouse_id;
            }

            public void setSv_orgwarehouse_id(Object sv_orgwarehouse_id)
            {
                this.sv_orgwarehouse_id = sv_orgwarehouse_id;
            }

            /**
             * Returns the String as stored, null if never set; no lookup of
             * sv_targetwarehouse_name is made from it.
             */
            public String getSv_targetwarehouse_id()
            {
                return sv_targetwarehouse_id;
            }

            public void setSv_targetwarehouse_id(String sv_targetwarehouse_id)
            {
                this.sv_targetwarehouse_id = sv_targetwarehouse_id;
            }

            public String getSv_targetwarehouse_name()
            {
                return sv_targetwarehouse_name;
            }

            public void setSv_targetwarehouse_name(String sv_targetwarehouse_name)
            {
                this.sv_targetwarehouse_name = sv_targetwarehouse_name;
            }

            public String getSv_associated_code()
            {
                return sv_associated_code;
            }

            public void setSv_associated_code(String sv_associated_code)
            {
                this.sv_associated_code = sv_associated_code;
            }

            /**
             * An Object, unlike the int sv_pc_id, so it can be null when sv_pc_id would read as 0.
             */
            public Object getSv_org_pc_id()
            {
                return sv_org_pc_id;
            }

            public void setSv_org_pc_id(Object sv_org_pc_id)
            {
                this.sv_org_pc_id = sv_org_pc_id;
            }

            public Object getWarehouseName()
            {
                return warehouseName;
            }

            public void setWarehouseName(Object warehouseName)
            {
                this.warehouseName = warehouseName;
            }

            /**
             * Returns an Object that may be null; getUser_id, by contrast, returns a String.
             */
            public Object getUserName()
            {
                return userName;
            }

            public void setUserName(Object userName)
            {
                this.userName = userName;
            }

            /**
             * By the JavaBeans rule the property name is sv_typeName, keeping the inner capital N
             * since only the first letter is lowercased.
             */
            public Object getSv_typeName()
            {
                return sv_typeName;
            }

            public void setSv_typeName(Object sv_typeName)
            {
                this.sv_typeName = sv_typeName;
            }

            /**
             * Uses the is prefix that the JavaBeans convention allows for boolean getters; false
             * comes back if the setter never ran.
             */
            public boolean isSv_whether_in_storage()
            {
                return sv_whether_in_storage;
            }

            public void setSv_whether_in_storage(boolean sv_whether_in_storage)
            {
                this.sv_whether_in_storage = sv_whether_in_storage;
            }

            /**
             * Returns the stored double; it is not the sum of any field over prlist.
             */
            public double getSv_pr_totalnum()
            {
                return sv_pr_totalnum;
            }

            public void setSv_pr_totalnum(double sv_pr_totalnum)
            {
                this.sv_pr_totalnum = sv_pr_totalnum;
            }

            /**
             * An int status that defaults to 0; no allowed set of values is enforced.
             */
            public int getSv_allocation_status()
            {
                return sv_allocation_status;
            }

            public void setSv_allocation_status(int sv_allocation_status)
            {
                this.sv_allocation_status = sv_allocation_status;
            }

            /**
             * The JavaBeans property name is is_single_product: dropping the is prefix leaves
             * Is_single_product, whose first letter is then lowercased.
             */
            public boolean isIs_single_product()
            {
                return is_single_product;
            }

            public void setIs_single_product(boolean is_single_product)
            {
                this.is_single_product = is_single_product;
            }

            /**
             * Returns 0 when never set, since the field is a primitive int.
             */
            public int getSv_zdyh_id()
            {
                return sv_zdyh_id;
            }

            public void setSv_zdyh_id(int sv_zdyh_id)
            {
                this.sv_zdyh_id = sv_zdyh_id;
            }

            public Object getSv_zdyh_code()
            {
                return sv_zdyh_code;
            }

            public void setSv_zdyh_code(Object sv_zdyh_code)
            {
                this.sv_zdyh_code = sv_zdyh_code;
            }

            /**
             * Returns only the plain number; the _new and _org variants must be read through their
             * own getters.
             */
            public int getSv_zdyh_number()
            {
                return sv_zdyh_number;
            }

            public void setSv_zdyh_number(int sv_zdyh_number)
            {
                this.sv_zdyh_number = sv_zdyh_number;
            }

            /**
             * A double here, while PrlistBean declares an int field of the same name, so the two
             * levels cannot hold the same fractional value.
             */
            public double getSv_zdyh_weight()
            {
                return sv_zdyh_weight;
            }

            public void setSv_zdyh_weight(double sv_zdyh_weight)
            {
                this.sv_zdyh_weight = sv_zdyh_weight;
            }

            /**
             * The target and source ids in this group are Objects, so they may be null, numbers or
             * text; readers must check the runtime type.
             */
            public Object getSv_zdyh_target_id()
            {
                return sv_zdyh_target_id;
            }

            public void setSv_zdyh_target_id(Object sv_zdyh_target_id)
            {
                this.sv_zdyh_target_id = sv_zdyh_target_id;
            }

            public Object getSv_zdyh_target_name()
            {
                return sv_zdyh_target_name;
            }

            public void setSv_zdyh_target_name(Object sv_zdyh_target_name)
            {
                this.sv_zdyh_target_name = sv_zdyh_target_name;
            }

            /**
             * Stored apart from sv_zdyh_target_id; setting one never fills the other.
             */
            public Object getSv_zdyh_target1_id()
            {
                return sv_zdyh_target1_id;
            }

            public void setSv_zdyh_target1_id(Object sv_zdyh_target1_id)
            {
                this.sv_zdyh_target1_id = sv_zdyh_target1_id;
            }

            public Object getSv_zdyh_target1_name()
            {
                return sv_zdyh_target1_name;
            }

            public void setSv_zdyh_target1_name(Object sv_zdyh_target1_name)
            {
                this.sv_zdyh_target1_name = sv_zdyh_target1_name;
            }

            public Object getSv_zdyh_source_id()
            {
                return sv_zdyh_source_id;
            }

            public void setSv_zdyh_source_id(Object sv_zdyh_source_id)
            {
                this.sv_zdyh_source_id = sv_zdyh_source_id;
            }

            public Object getSv_zdyh_source_name()
            {
                return sv_zdyh_source_name;
            }

            public void setSv_zdyh_source_name(Object sv_zdyh_source_name)
            {
                this.sv_zdyh_source_name = sv_zdyh_source_name;
            }

            public Object getSv_zdyh_source1_id()
            {
                return sv_zdyh_source1_id;
            }

            public void setSv_zdyh_source1_id(Object sv_zdyh_source1_id)
            {
                this.sv_zdyh_source1_id = sv_zdyh_source1_id;
            }

            public Object getSv_zdyh_source1_name()
            {
                return sv_zdyh_source1_name;
            }

            public void setSv_zdyh_source1_name(Object sv_zdyh_source1_name)
            {
                this.sv_zdyh_source1_name = sv_zdyh_source1_name;
            }

            /**
             * An int defaulting to 0, while the matching target ids and names are Objects.
             */
            public int getSv_zdyh_target_type()
            {
                return sv_zdyh_target_type;
            }

            public void setSv_zdyh_target_type(int sv_zdyh_target_type)
            {
                this.sv_zdyh_target_type = sv_zdyh_target_type;
            }

            public int getSv_zdyh_type()
            {
                return sv_zdyh_type;
            }

            public void setSv_zdyh_type(int sv_zdyh_type)
            {
                this.sv_zdyh_type = sv_zdyh_type;
            }

            public Object getSv_zdyh_examine_by()
            {
                return sv_zdyh_examine_by;
            }

            public void setSv_zdyh_examine_by(Object sv_zdyh_examine_by)
            {
                this.sv_zdyh_examine_by = sv_zdyh_examine_by;
            }

            /**
             * sv_zdyh_action_state and sv_zdyh_action_name are separate fields; the name is not
             * derived from the state.
             */
            public int getSv_zdyh_action_state()
            {
                return sv_zdyh_action_state;
            }

            public void setSv_zdyh_action_state(int sv_zdyh_action_state)
            {
                this.sv_zdyh_action_state = sv_zdyh_action_state;
            }

            public Object getSv_zdyh_action_name()
            {
                return sv_zdyh_action_name;
            }

            public void setSv_zdyh_action_name(Object sv_zdyh_action_name)
            {
                this.sv_zdyh_action_name = sv_zdyh_action_name;
            }

            /**
             * As with the action pair, the process state and sv_zdyh_process_name are set
             * independently.
             */
            public int getSv_zdyh_process_state()
            {
                return sv_zdyh_process_state;
            }

            public void setSv_zdyh_process_state(int sv_zdyh_process_state)
            {
                this.sv_zdyh_process_state = sv_zdyh_process_state;
            }

            public Object getSv_zdyh_process_name()
            {
                return sv_zdyh_process_name;
            }

            public void setSv_zdyh_process_name(Object sv_zdyh_process_name)
            {
                this.sv_zdyh_process_name = sv_zdyh_process_name;
            }

            /**
             * A String that stays null until set; nothing here appends it to any other code.
             */
            public String getSv_zdyh_noid_postfix()
            {
                return sv_zdyh_noid_postfix;
            }

            public void setSv_zdyh_noid_postfix(String sv_zdyh_noid_postfix)
            {
                this.sv_zdyh_noid_postfix = sv_zdyh_noid_postfix;
            }

            /**
             * A String, whereas the examine, approval and modified by_name fields are Objects;
             * only this one can be used as text without a cast.
             */
            public String getSv_zdyh_created_by_name()
            {
                return sv_zdyh_created_by_name;
            }

            public void setSv_zdyh_created_by_name(String sv_zdyh_created_by_name)
            {
                this.sv_zdyh_created_by_name = sv_zdyh_created_by_name;
            }

            public Object getSv_zdyh_examine_by_name()
            {
                return sv_zdyh_examine_by_name;
            }

            public void setSv_zdyh_examine_by_name(Object sv_zdyh_examine_by_name)
            {
                this.sv_zdyh_examine_by_name = sv_zdyh_examine_by_name;
            }

            public Object getSv_zdyh_modified_by_name()
            {
                return sv_zdyh_modified_by_name;
            }

            public void setSv_zdyh_modified_by_name(Object sv_zdyh_modified_by_name)
            {
                this.sv_zdyh_modified_by_name = sv_zdyh_modified_by_name;
            }

            /**
             * An Object, so the stored date may be text, a number or another type; no parsing
             * happens here.
             */
            public Object getSv_zdyh_examine_date()
            {
                return sv_zdyh_examine_date;
            }

            public void setSv_zdyh_examine_date(Object sv_zdyh_examine_date)
            {
                this.sv_zdyh_examine_date = sv_zdyh_examine_date;
            }

            public Object getSv_zdyh_approval_by()
            {
                return sv_zdyh_approval_by;
            }

            public void setSv_zdyh_approval_by(Object sv_zdyh_approval_by)
            {
                this.sv_zdyh_approval_by = sv_zdyh_approval_by;
            }

            public Object getSv_zdyh_approval_by_name()
            {
                return sv_zdyh_approval_by_name;
            }

            public void setSv_zdyh_approval_by_name(Object sv_zdyh_approval_by_name)
            {
                this.sv_zdyh_approval_by_name = sv_zdyh_approval_by_name;
            }

            public Object getSv_zdyh_effective_date()
            {
                return sv_zdyh_effective_date;
            }

            public void setSv_zdyh_effective_date(Object sv_zdyh_effective_date)
            {
                this.sv_zdyh_effective_date = sv_zdyh_effective_date;
            }

            public Object getSv_zdyh_approval_date()
            {
                return sv_zdyh_approval_date;
            }

            public void setSv_zdyh_approval_date(Object sv_zdyh_approval_date)
            {
                this.sv_zdyh_approval_date = sv_zdyh_approval_date;
            }

            /**
             * JavaBeans property name is is_current_store; returns false when never set.
             */
            public boolean isIs_current_store()
            {
                return is_current_store;
            }

            public void setIs_current_store(boolean is_current_store)
            {
                this.is_current_store = is_current_store;
            }

            /**
             * Any runtime type can be stored; a caller switching on it must handle null first.
             */
            public Object getDiscrepancy_type()
            {
                return discrepancy_type;
            }

            public void setDiscrepancy_type(Object discrepancy_type)
            {
                this.discrepancy_type = discrepancy_type;
            }

            public Object getSv_zdyh_code_new()
            {
                return sv_zdyh_code_new;
            }

            public void setSv_zdyh_code_new(Object sv_zdyh_code_new)
            {
                this.sv_zdyh_code_new = sv_zdyh_code_new;
            }

            /**
             * Independent of sv_pc_id; both default to 0.
             */
            public int getSv_pc_id_new()
            {
                return sv_pc_id_new;
            }

            public void setSv_pc_id_new(int sv_pc_id_new)
            {
                this.sv_pc_id_new = sv_pc_id_new;
            }

            /**
             * Returns the _new variant only; sv_pc_realpay and sv_pc_realpay_org keep their own
             * values.
             */
            public double getSv_pc_realpay_new()
            {
                return sv_pc_realpay_new;
            }

            public void setSv_pc_realpay_new(double sv_pc_realpay_new)
            {
                this.sv_pc_realpay_new = sv_pc_realpay_new;
            }

            public int getSv_zdyh_number_new()
            {
                return sv_zdyh_number_new;
            }

            public void setSv_zdyh_number_new(int sv_zdyh_number_new)
            {
                this.sv_zdyh_number_new = sv_zdyh_number_new;
            }

            /**
             * Returns an int, unlike getSv_zdyh_weight and getSv_zdyh_weight_org, which return
             * doubles.
             */
            public int getSv_zdyh_weight_new()
            {
                return sv_zdyh_weight_new;
            }

            /**
             * Takes an int, so a caller holding a double must cast it, which truncates toward
             * zero: 3.9 becomes 3 and -3.9 becomes -3.
             */
            public void setSv_zdyh_weight_new(int sv_zdyh_weight_new)
            {
                this.sv_zdyh_weight_new = sv_zdyh_weight_new;
            }

            /**
             * Independent of sv_zdyh_number and sv_zdyh_number_new; defaults to 0.
             */
            public int getSv_zdyh_number_org()
            {
                return sv_zdyh_number_org;
            }

            public void setSv_zdyh_number_org(int sv_zdyh_number_org)
            {
                this.sv_zdyh_number_org = sv_zdyh_number_org;
            }

            /**
             * A double, unlike the int _new weight, so fractional values are kept here.
             */
            public double getSv_zdyh_weight_org()
            {
                return sv_zdyh_weight_org;
            }

            public void setSv_zdyh_weight_org(double sv_zdyh_weight_org)
            {
                this.sv_zdyh_weight_org = sv_zdyh_weight_org;
            }

            public double getSv_pc_realpay_org()
            {
                return sv_pc_realpay_org;
            }

            public void setSv_pc_realpay_org(double sv_pc_realpay_org)
            {
                this.sv_pc_realpay_org = sv_pc_realpay_org;
            }

            /**
             * Uses get rather than is because the field is an int; the JavaBeans property name is
             * is_direct_achieve.
             */
            public int getIs_direct_achieve()
            {
                return is_direct_achieve;
            }

            public void setIs_direct_achieve(int is_direct_achieve)
            {
                this.is_direct_achieve = is_direct_achieve;
            }

            public int getSv_source_type()
            {
                return sv_source_type;
            }

            public void setSv_source_type(int sv_source_type)
            {
                this.sv_source_type = sv_source_type;
            }

            /**
             * Returns the stored double as is; it is not derived from arrears or receivable.
             */
            public double getSv_repaymoney()
            {
                return sv_repaymoney;
            }

            public void setSv_repaymoney(double sv_repaymoney)
            {
                this.sv_repaymoney = sv_repaymoney;
            }

            /**
             * This flag and the arrears amount are separate fields, so a true flag with arrears
             * 0.0, or the reverse, is kept as given.
             */
            public boolean isSv_is_arrears()
            {
                return sv_is_arrears;
            }

            public void setSv_is_arrears(boolean sv_is_arrears)
            {
                this.sv_is_arrears = sv_is_arrears;
            }

            public int getSv_procurement_type()
            {
                return sv_procurement_type;
            }

            public void setSv_procurement_type(int sv_procurement_type)
            {
                this.sv_procurement_type = sv_procurement_type;
            }

            /**
             * Returns the raw Object; its contents are not validated or unpacked here.
             */
            public Object getBasicsdata()
            {
                return basicsdata;
            }

            public void setBasicsdata(Object basicsdata)
            {
                this.basicsdata = basicsdata;
            }

            /**
             * Returns this record's value only; the same-named field on each PrlistBean is
             * separate.
             */
            public double getSv_stockin_number()
            {
                return sv_stockin_number;
            }

            public void setSv_stockin_number(double sv_stockin_number)
            {
                this.sv_stockin_number = sv_stockin_number;
            }

            public Object getSv_salesman()
            {
                return sv_salesman;
            }

            public void setSv_salesman(Object sv_salesman)
            {
                this.sv_salesman = sv_salesman;
            }

            public Object getSv_salesman_name()
            {
                return sv_salesman_name;
            }

            public void setSv_salesman_name(Object sv_salesman_name)
            {
                this.sv_salesman_name = sv_salesman_name;
            }

            /**
             * Returns an int supplier-style id as named; PrlistBean has its own sv_suid, which
             * nothing keeps equal to this one.
             */
            public int getSv_suid()
            {
                return sv_suid;
            }

            public void setSv_suid(int sv_suid)
            {
                this.sv_suid = sv_suid;
            }

            public String getSv_suname()
            {
                return sv_suname;
            }

            public void setSv_suname(String sv_suname)
            {
                this.sv_suname = sv_suname;
            }

            public Object getSv_supplier_code()
            {
                return sv_supplier_code;
            }

            public void setSv_supplier_code(Object sv_supplier_code)
            {
                this.sv_supplier_code = sv_supplier_code;
            }

            /**
             * Held as a String, so leading zeros and non-digit characters are kept as they were
             * set.
             */
            public String getSv_sumoble()
            {
                return sv_sumoble;
            }

            public void setSv_sumoble(String sv_sumoble)
            {
                this.sv_sumoble = sv_sumoble;
            }

            /**
             * Defaults to false, so a record never given a value reads as not enabled.
             */
            public boolean isSv_enable()
            {
                return sv_enable;
            }

            public void setSv_enable(boolean sv_enable)
            {
                this.sv_enable = sv_enable;
            }

            public String getSv_sulinkmnm()
            {
                return sv_sulinkmnm;
            }

            public void setSv_sulinkmnm(String sv_sulinkmnm)
            {
                this.sv_sulinkmnm = sv_sulinkmnm;
            }

            public Object getSv_suqq()
            {
                return sv_suqq;
            }

            public void setSv_suqq(Object sv_suqq)
            {
                this.sv_suqq = sv_suqq;
            }

            /**
             * Text, not a parsed date; comparing two of these compares strings, not times.
             */
            public String getSv_suaddtime()
            {
                return sv_suaddtime;
            }

            public void setSv_suaddtime(String sv_suaddtime)
            {
                this.sv_suaddtime = sv_suaddtime;
            }

            public Object getSv_suadress()
            {
                return sv_suadress;
            }

            public void setSv_suadress(Object sv_suadress)
            {
                this.sv_suadress = sv_suadress;
            }

            public Object getSv_subeizhu()
            {
                return sv_subeizhu;
            }

            public void setSv_subeizhu(Object sv_subeizhu)
            {
                this.sv_subeizhu = sv_subeizhu;
            }

            /**
             * A separate double from arrears and sv_initial_arrears; none is computed from the
             * others.
             */
            public double getSv_suarrears()
            {
                return sv_suarrears;
            }

            public void setSv_suarrears(double sv_suarrears)
            {
                this.sv_suarrears = sv_suarrears;
            }

            public double getSv_sucumulative()
            {
                return sv_sucumulative;
            }

            public void setSv_sucumulative(double sv_sucumulative)
            {
                this.sv_sucumulative = sv_sucumulative;
            }

            /**
             * A String here and in PrlistBean; each level holds its own copy of the value set on
             * it.
             */
            public String getUser_id()
            {
                return user_id;
            }

            public void setUser_id(String user_id)
            {
                this.user_id = user_id;
            }

            public Object getSv_suoperation()
            {
                return sv_suoperation;
            }

            public void setSv_suoperation(Object sv_suoperation)
            {
                this.sv_suoperation = sv_suoperation;
            }

            public Object getSv_suoperation_name()
            {
                return sv_suoperation_name;
            }

            public void setSv_suoperation_name(Object sv_suoperation_name)
            {
                this.sv_suoperation_name = sv_suoperation_name;
            }

            /**
             * Returns the stored double; it is not computed from receivable or sv_repaymoney.
             */
            public double getArrears()
            {
                return arrears;
            }

            public void setArrears(double arrears)
            {
                this.arrears = arrears;
            }

            /**
             * Text next to the numeric arrears; no mapping from the number to this string exists
             * here.
             */
            public String getArrears_state()
            {
                return arrears_state;
            }

            public void setArrears_state(String arrears_state)
            {
                this.arrears_state = arrears_state;
            }

            /**
             * A double set directly, not derived from any other field in this class.
             */
            public double getReceivable()
            {
                return receivable;
            }

            public void setReceivable(double receivable)
            {
                this.receivable = receivable;
            }

            /**
             * Returns an Object; a null result and a value meaning false are different cases that
             * the caller has to tell apart.
             */
            public Object getSv_is_deleted()
            {
                return sv_is_deleted;
            }

            public void setSv_is_deleted(Object sv_is_deleted)
            {
                this.sv_is_deleted = sv_is_deleted;
            }

            /**
             * The current value only; the _bak field keeps whatever was last set on it.
             */
            public double getSv_initial_arrears()
            {
                return sv_initial_arrears;
            }

            public void setSv_initial_arrears(double sv_initial_arrears)
            {
                this.sv_initial_arrears = sv_initial_arrears;
            }

            public double getSv_initial_arrears_bak()
            {
                return sv_initial_arrears_bak;
            }

            /**
             * Overwrites only the _bak field; sv_initial_arrears is untouched.
             */
            public void setSv_initial_arrears_bak(double sv_initial_arrears_bak)
            {
                this.sv_initial_arrears_bak = sv_initial_arrears_bak;
            }

            public Object getOldsuppliername()
            {
                return oldsuppliername;
            }

            public void setOldsuppliername(Object oldsuppliername)
            {
                this.oldsuppliername = oldsuppliername;
            }

            /**
             * Boolean defaulting to false; it has no link to any other flag here.
             */
            public boolean isSv_is_system()
            {
                return sv_is_system;
            }

            public void setSv_is_system(boolean sv_is_system)
            {
                this.sv_is_system = sv_is_system;
            }

            /**
             * Same name and type as the PrlistBean field, but the two are set separately and can
             * differ.
             */
            public int getSv_p_source()
            {
                return sv_p_source;
            }

            public void setSv_p_source(int sv_p_source)
            {
                this.sv_p_source = sv_p_source;
            }

            /**
             * No range check, so values below 0, above 1 or above 100 are all kept as given.
             */
            public double getSv_discount()
            {
                return sv_discount;
            }

            public void setSv_discount(double sv_discount)
            {
                this.sv_discount = sv_discount;
            }

            public int getSv_manage_type()
            {
                return sv_manage_type;
            }

            public void setSv_manage_type(int sv_manage_type)
            {
                this.sv_manage_type = sv_manage_type;
            }

            /**
             * An int code with no allowed range; sv_pc_settlement holds a separate String.
             */
            public int getSv_settlement_method()
            {
                return sv_settlement_method;
            }

            public void setSv_settlement_method(int sv_settlement_method)
            {
                this.sv_settlement_method = sv_settlement_method;
            }

            public int getSv_accounts_cycle()
            {
                return sv_accounts_cycle;
            }

            public void setSv_accounts_cycle(int sv_accounts_cycle)
            {
                this.sv_accounts_cycle = sv_accounts_cycle;
            }

            public int getSv_pay_method()
            {
                return sv_pay_method;
            }

            public void setSv_pay_method(int sv_pay_method)
            {
                this.sv_pay_method = sv_pay_method;
            }

            /**
             * The bank fields in this group are all Objects with no format check, so each may be
             * null or any type.
             */
            public Object getSv_bank()
            {
                return sv_bank;
            }

            public void setSv_bank(Object sv_bank)
            {
                this.sv_bank = sv_bank;
            }

            public Object getSv_bank_region()
            {
                return sv_bank_region;
            }

            public void setSv_bank_region(Object sv_bank_region)
            {
                this.sv_bank_region = sv_bank_region;
            }

            public Object getSv_bank_account_name()
            {
                return sv_bank_account_name;
            }

            public void setSv_bank_account_name(Object sv_bank_account_name)
            {
                this.sv_bank_account_name = sv_bank_account_name;
            }

            public Object getSv_bank_account()
            {
                return sv_bank_account;
            }

            public void setSv_bank_account(Object sv_bank_account)
            {
                this.sv_bank_account = sv_bank_account;
            }

            public Object getSv_bank_branch()
            {
                return sv_bank_branch;
            }

            public void setSv_bank_branch(Object sv_bank_branch)
            {
                this.sv_bank_branch = sv_bank_branch;
            }

            public Object getSv_enterprise_name()
            {
                return sv_enterprise_name;
            }

            public void setSv_enterprise_name(Object sv_enterprise_name)
            {
                this.sv_enterprise_name = sv_enterprise_name;
            }

            public Object getSv_enterprise_tax_number()
            {
                return sv_enterprise_tax_number;
            }

            public void setSv_enterprise_tax_number(Object sv_enterprise_tax_number)
            {
                this.sv_enterprise_tax_number = sv_enterprise_tax_number;
            }

            /**
             * Returns the live list or null; changes through it alter this record's line items
             * directly.
             */
            public List<PrlistBean> getPrlist()
            {
                return prlist;
            }

            /**
             * Keeps the caller's list itself, not a copy, so later edits to that list also show up
             * here.
             */
            public void setPrlist(List<PrlistBean> prlist)
            {
                this.prlist = prlist;
            }

            /**
             * One line item of a record. It repeats several record-level names, such as sv_pc_id,
             * sv_suid and sv_stockin_number, but nothing keeps them equal to the parent's values.
             */
            public static class PrlistBean
            {
                private Object attributedetail_id;
                /**
                 * cateringtotal, spestotal and tastetotal are plain ints that default to 0; none
                 * is computed from a list.
                 */
                private int cateringtotal;
                private Object combination;
                private Object combination_new;
                /**
                 * Three related fields differ in type: combination is an Object, combination_type
                 * a boolean and sv_is_combination an int, and nothing syncs them.
                 */
                private boolean combination_type;
                private Object consumeusername;
                private Object customFieldList;
                private Object deleteRelation_id;
                /**
                 * The min and max warning stock are independent doubles; no check keeps the
                 * minimum at or below the maximum.
                 */
                private double ext_maxwarningstock;
                private double ext_minwarningstock;
                private Object fabric_name;
                private Object gender_name;
                private Object imeis;
                /**
                 * The JavaBeans property name is is_Share, keeping the capital S after the
                 * underscore.
                 */
                private boolean is_Share;
                private Object materialProductList;
                private Object memberuserName;
                private Object memberuserid;
                private Object more_barcode;
                private int more_barcode_id;
                private Object mp_list;
                private Object packageproduct_title;
                private Object percentagelist;
                private Object productCustomdDetailList;
                private Object productMoreSpecs;
                /**
                 * product_id, sv_pc_productid and sv_orig_product_id are three separate ints; none
                 * is filled from another.
                 */
                private int product_id;
                private double product_price;
                private int productcategory_id;
                private int productsubcategory_id;
                private int producttype_id;
                private Object season_name;
                /**
                 * Null until setSetup runs, so reading a flag through getSetup() first needs that
                 * value present.
                 */
                private SetupBean setup;
                private int spestotal;
                private Object standard_name;
                private Object storeStockProductDetailList;
                private Object style_name;
                private Object sv_after_change_number;
                private int sv_assemble_cdetail_astorage;
                private int sv_assemble_cdetail_buynum;
                private int sv_assemble_limit_buynum;
                private int sv_brand_id;
                private Object sv_brand_name;
                private Object sv_cheprod_datenum;
                private Object sv_cheprod_datetime;
                private Object sv_cheprod_operator;
                private int sv_created_by;
                private String sv_created_date;
                private Object sv_cur_spec;
                /**
                 * Both discount dates are Strings with no parsing, so an end date earlier than the
                 * start date is stored as given.
                 */
                private String sv_dis_enddate;
                private String sv_dis_startdate;
                private double sv_distributionprice;
                private double sv_effectiev_storage;
                private String sv_executivestandard;
                private int sv_executivestandard_id;
                private Object sv_goods_shelves;
                private Object sv_groupjson;
                private int sv_guaranteeperiod;
                /**
                 * sv_has_iemino and sv_is_imeigood are separate booleans, and sv_iemi_no and imeis
                 * are Objects; no rule here ties them together.
                 */
                private boolean sv_has_iemino;
                private Object sv_iemi_no;
                private double sv_initial_stock;
                private boolean sv_is_active;
                private int sv_is_combination;
                private boolean sv_is_delete;
                private boolean sv_is_imeigood;
                private boolean sv_is_morespecs;
                private boolean sv_is_multiunit;
                private boolean sv_is_newpackage;
                private boolean sv_is_newspec;
                private boolean sv_is_recommend;
                private boolean sv_is_select;
                private double sv_last_purchaseprice;
                private Object sv_master_spec;
                private Object sv_master_validspec;
                private Object sv_mnemonic_code;
                /**
                 * A String here, but an Object in ListBean under the same name.
                 */
                private String sv_modification_date;
                private Object sv_modified_by;
                private Object sv_modify_by;
                private String sv_modify_date;
                private double sv_move_freight;
                private int sv_move_order_id;
                private Object sv_move_p_details;
                private Object sv_move_p_name;
                private double sv_move_p_unitprice;
                private int sv_move_sort;
                private Object sv_multiunitlist;
                private Object sv_operator_id;
                private Object sv_operator_name;
                private int sv_orig_product_id;
                private String sv_p_adddate;
                private Object sv_p_artno;
                private String sv_p_barcode;
                /**
                 * Held as text, so arithmetic needs parsing first; Double.parseDouble throws
                 * NumberFormatException on non-numeric text and NullPointerException on null.
                 */
                private String sv_p_commissionratio;
                private Object sv_p_commissiontype;
                private Object sv_p_discount;
                private Object sv_p_expirationdate;
                private boolean sv_p_freefreight;
                private Object sv_p_images;
                private String sv_p_images2;
                private Object sv_p_imagesList;
                private Object sv_p_isn;
                private boolean sv_p_isonlypoint;
                /**
                 * sv_p_memberprice and sv_p_memberprice1 through 5 are six independent doubles;
                 * none falls back to another when 0.
                 */
                private double sv_p_memberprice;
                private double sv_p_memberprice1;
                private double sv_p_memberprice2;
                private double sv_p_memberprice3;
                private double sv_p_memberprice4;
                private double sv_p_memberprice5;
                private Object sv_p_mindiscount;
                private Object sv_p_minunitprice;
                private String sv_p_name;
                private double sv_p_originalprice;
                private Object sv_p_remark;
                private Object sv_p_sales_total;
                private Object sv_p_sales_totalshow;
                /**
                 * Set independently of the parent record's sv_p_source.
                 */
                private int sv_p_source;
                private String sv_p_specs;
                private int sv_p_status;
                private Object sv_p_status_name;
                private double sv_p_storage;
                private double sv_p_total_weight;
                /**
                 * sv_p_tradeprice1 through 5 are independent doubles defaulting to 0.0; no
                 * ordering between them is enforced.
                 */
                private double sv_p_tradeprice1;
                private double sv_p_tradeprice2;
                private double sv_p_tradeprice3;
                private double sv_p_tradeprice4;
                private double sv_p_tradeprice5;
                private String sv_p_unit;
                private double sv_p_unitprice;
                /**
                 * sv_p_weight, sv_p_weight_org and sv_p_weight_out are separate doubles; none is
                 * computed as a difference of the others.
                 */
                private double sv_p_weight;
                private double sv_p_weight_org;
                private double sv_p_weight_out;
                private double sv_packing_charges;
                /**
                 * The paid amount and its _org variant are separate doubles; setting one leaves
                 * the other unchanged.
                 */
                private double sv_paid_in_amount;
                private double sv_paid_in_amount_org;
                private int sv_parent_id;
                private int sv_particular_year;
                private double sv_pc_combined;
                private String sv_pc_date;
                private double sv_pc_give_number;
                private int sv_pc_id;
                private int sv_pc_logistics;
                private String sv_pc_name;
                private String sv_pc_noid;
                /**
                 * sv_pc_pnumber is a double while its _org and _out variants are ints, so only the
                 * first can hold fractional quantities.
                 */
                private double sv_pc_pnumber;
                private int sv_pc_pnumber_org;
                private int sv_pc_pnumber_out;
                private double sv_pc_price;
                private int sv_pc_productid;
                private int sv_pc_storage;
                private int sv_pricing_method;
                private int sv_printer_id;
                private Object sv_printer_ip;
                private Object sv_printer_port;
                private Object sv_product_attr_data;
                private Object sv_product_brand;
                private int sv_product_business_extend_id;
                private double sv_product_cost_price;
                private int sv_product_extend_id;
                private int sv_product_fabric_id;
                private int sv_product_gender_id;
                private Object sv_product_integral;
                private String sv_product_label;
                private boolean sv_product_main;
                private int sv_product_season_id;
                private int sv_product_standard_id;
                private int sv_product_style_id;
                private int sv_product_type;
                private Object sv_production_date;
                private Object sv_production_date_info;
                private String sv_productionplace;
                private String sv_psc_name;
                private Object sv_pt_name;
                private double sv_purchaseprice;
                private Object sv_qr_code_image_path;
                private int sv_record_id;
                private Object sv_remark;
                /**
                 * sv_select_count and sv_select_remaining are independent doubles; nothing
                 * subtracts one from the other.
                 */
                private double sv_select_count;
                private Object sv_select_date;
                private double sv_select_remaining;
                private boolean sv_spec_ischild;
                private int sv_spec_masterid;
                private double sv_stockin_number;
                private int sv_suid;
                private String sv_suname;
                private double sv_surplus_number;
                private Object sv_syn_userids;
                private int sv_unit_id;
                private Object sv_unit_name;
                private Object sv_us_name;
                private boolean sv_whether_show;
                private int sv_zdyh_number;
                /**
                 * An int here, while ListBean's field of the same name is a double.
                 */
                private int sv_zdyh_weight;
                private int tastetotal;
                /**
                 * A String user id set on each line item on its own.
                 */
                private String user_id;
                private Object user_name;

                /**
                 * Returns this item's own int; it is not looked up from product_id.
                 */
                public int getSv_pc_productid()
                {
                    return sv_pc_productid;
                }

                public void setSv_pc_productid(int sv_pc_productid)
                {
                    this.sv_pc_productid = sv_pc_productid;
                }

                /**
                 * Returns null until set; it is not copied from the parent record's sv_pc_noid.
                 */
                public String getSv_pc_noid()
                {
                    return sv_pc_noid;
                }

                public void setSv_pc_noid(String sv_pc_noid)
                {
                    this.sv_pc_noid = sv_pc_noid;
                }

                /**
                 * Line-item copy of the id; the parent record's sv_pc_id is a separate field.
                 */
                public int getSv_pc_id()
                {
                    return sv_pc_id;
                }

                public void setSv_pc_id(int sv_pc_id)
                {
                    this.sv_pc_id = sv_pc_id;
                }

                /**
                 * A double, so fractional quantities such as 1.5 are kept.
                 */
                public double getSv_pc_pnumber()
                {
                    return sv_pc_pnumber;
                }

                /**
                 * Accepts any double, including negative and NaN values.
                 */
                public void setSv_pc_pnumber(double sv_pc_pnumber)
                {
                    this.sv_pc_pnumber = sv_pc_pnumber;
                }

                /**
                 * Independent of the parent record's sv_pc_price.
                 */
                public double getSv_pc_price()
                {
                    return sv_pc_price;
                }

                public void setSv_pc_price(double sv_pc_price)
                {
                    this.sv_pc_price = sv_pc_price;
                }

                public double getSv_pc_combined()
                {
                    return sv_pc_combined;
                }

                public void setSv_pc_combined(double sv_pc_combined)
                {
                    this.sv_pc_combined = sv_pc_combined;
                }

                /**
                 * An int, whereas sv_p_storage is a double; the two are not synced.
                 */
                public int getSv_pc_storage()
                {
                    return sv_pc_storage;
                }

                public void setSv_pc_storage(int sv_pc_storage)
                {
                    this.sv_pc_storage = sv_pc_storage;
                }

                /**
                 * Raw text, separate from the record's own sv_pc_date.
                 */
                public String getSv_pc_date()
                {
                    return sv_pc_date;
                }

                public void setSv_pc_date(String sv_pc_date)
                {
                    this.sv_pc_date = sv_pc_date;
                }

                /**
                 * Returns the current weight only; _org and _out have their own getters.
                 */
                public double getSv_p_weight()
                {
                    return sv_p_weight;
                }

                public void setSv_p_weight(double sv_p_weight)
                {
                    this.sv_p_weight = sv_p_weight;
                }

                /**
                 * Returns the stored amount; it is not computed from price times quantity.
                 */
                public double getSv_paid_in_amount()
                {
                    return sv_paid_in_amount;
                }

                public void setSv_paid_in_amount(double sv_paid_in_amount)
                {
                    this.sv_paid_in_amount = sv_paid_in_amount;
                }

                /**
                 * A stored double, not calculated from any other quantity here.
                 */
                public double getSv_surplus_number()
                {
                    return sv_surplus_number;
                }

                public void setSv_surplus_number(double sv_surplus_number)
                {
                    this.sv_surplus_number = sv_surplus_number;
                }

                /**
                 * An int defaulting to 0 when never set.
                 */
                public int getSv_record_id()
                {
                    return sv_record_id;
                }

                public void setSv_record_id(int sv_record_id)
                {
                    this.sv_record_id = sv_record_id;
                }

                /**
                 * Separate from product_id and sv_pc_productid.
                 */
                public int getSv_orig_product_id()
                {
                    return sv_orig_product_id;
                }

                public void setSv_orig_product_id(int sv_orig_product_id)
                {
                    this.sv_orig_product_id = sv_orig_product_id;
                }

                /**
                 * Returns an int even though sv_pc_pnumber is a double.
                 */
                public int getSv_pc_pnumber_org()
                {
                    return sv_pc_pnumber_org;
                }

                /**
                 * Takes an int, so a quantity like 2.5 must be cast first and becomes 2.
                 */
                public void setSv_pc_pnumber_org(int sv_pc_pnumber_org)
                {
                    this.sv_pc_pnumber_org = sv_pc_pnumber_org;
                }

                /**
                 * The _org weight is a double, unlike the int _org quantity.
                 */
                public double getSv_p_weight_org()
                {
                    return sv_p_weight_org;
                }

                public void setSv_p_weight_org(double sv_p_weight_org)
                {
                    this.sv_p_weight_org = sv_p_weight_org;
                }

                /**
                 * Returns the _org amount only; sv_paid_in_amount may hold a different value.
                 */
                public double getSv_paid_in_amount_org()
                {
                    return sv_paid_in_amount_org;
                }

                public void setSv_paid_in_amount_org(double sv_paid_in_amount_org)
                {
                    this.sv_paid_in_amount_org = sv_paid_in_amount_org;
                }

                /**
                 * An int, like the _org quantity.
                 */
                public int getSv_pc_pnumber_out()
                {
                    return sv_pc_pnumber_out;
                }

                /**
                 * Casting 4.7 to pass it here stores 4, since int casts truncate toward zero.
                 */
                public void setSv_pc_pnumber_out(int sv_pc_pnumber_out)
                {
                    this.sv_pc_pnumber_out = sv_pc_pnumber_out;
                }

                /**
                 * A double that is not computed from sv_p_weight.
                 */
                public double getSv_p_weight_out()
                {
                    return sv_p_weight_out;
                }

                public void setSv_p_weight_out(double sv_p_weight_out)
                {
                    this.sv_p_weight_out = sv_p_weight_out;
                }

                /**
                 * Independent of the parent record's sv_zdyh_number.
                 */
                public int getSv_zdyh_number()
                {
                    return sv_zdyh_number;
                }

                public void setSv_zdyh_number(int sv_zdyh_number)
                {
                    this.sv_zdyh_number = sv_zdyh_number;
                }

                /**
                 * Returns an int, so any fraction was lost before it was stored.
                 */
                public int getSv_zdyh_weight()
                {
                    return sv_zdyh_weight;
                }

                /**
                 * A caller converting a double weight must cast it; 0.6 becomes 0.
                 */
                public void setSv_zdyh_weight(int sv_zdyh_weight)
                {
                    this.sv_zdyh_weight = sv_zdyh_weight;
                }

                /**
                 * Defaults to false; no removal from any list happens when it is set.
                 */
                public boolean isSv_is_delete()
                {
                    return sv_is_delete;
                }

                public void setSv_is_delete(boolean sv_is_delete)
                {
                    this.sv_is_delete = sv_is_delete;
                }

                /**
                 * Separate from the parent record's sv_stockin_number.
                 */
                public double getSv_stockin_number()
                {
                    return sv_stockin_number;
                }

                public void setSv_stockin_number(double sv_stockin_number)
                {
                    this.sv_stockin_number = sv_stockin_number;
                }

                /**
                 * A double quantity that is not added to sv_pc_pnumber here.
                 */
                public double getSv_pc_give_number()
                {
                    return sv_pc_give_number;
                }

                public void setSv_pc_give_number(double sv_pc_give_number)
                {
                    this.sv_pc_give_number = sv_pc_give_number;
                }

                /**
                 * An int code defaulting to 0.
                 */
                public int getSv_pc_logistics()
                {
                    return sv_pc_logistics;
                }

                public void setSv_pc_logistics(int sv_pc_logistics)
                {
                    this.sv_pc_logistics = sv_pc_logistics;
                }

                /**
                 * An Object, so the stored value may be null even where a number is expected.
                 */
                public Object getSv_after_change_number()
                {
                    return sv_after_change_number;
                }

                public void setSv_after_change_number(Object sv_after_change_number)
                {
                    this.sv_after_change_number = sv_after_change_number;
                }

                /**
                 * An int id separate from the more_barcode Object.
                 */
                public int getMore_barcode_id()
                {
                    return more_barcode_id;
                }

                public void setMore_barcode_id(int more_barcode_id)
                {
                    this.more_barcode_id = more_barcode_id;
                }

                /**
                 * Returns the stored double; it does not change when sv_is_select changes.
                 */
                public double getSv_select_count()
                {
                    return sv_select_count;
                }

                public void setSv_select_count(double sv_select_count)
                {
                    this.sv_select_count = sv_select_count;
                }

                /**
                 * An Object, so no date type is enforced.
                 */
                public Object getSv_select_date()
                {
                    return sv_select_date;
                }

                public void setSv_select_date(Object sv_select_date)
                {
                    this.sv_select_date = sv_select_date;
                }

                /**
                 * Stored on its own, not derived from sv_select_count.
                 */
                public double getSv_select_remaining()
                {
                    return sv_select_remaining;
                }

                public void setSv_select_remaining(double sv_select_remaining)
                {
                    this.sv_select_remaining = sv_select_remaining;
                }

                /**
                 * Defaults to false; setting it does not touch the select count or remaining
                 * fields.
                 */
                public boolean isSv_is_select()
                {
                    return sv_is_select;
                }

                public void setSv_is_select(boolean sv_is_select)
                {
                    this.sv_is_select = sv_is_select;
                }

                /**
                 * Separate from sv_product_business_extend_id.
                 */
                public int getSv_product_extend_id()
                {
                    return sv_product_extend_id;
                }

                public void setSv_product_extend_id(int sv_product_extend_id)
                {
                    this.sv_product_extend_id = sv_product_extend_id;
                }

                public Object getSv_qr_code_image_path()
                {
                    return sv_qr_code_image_path;
                }

                public void setSv_qr_code_image_path(Object sv_qr_code_image_path)
                {
                    this.sv_qr_code_image_path = sv_qr_code_image_path;
                }

                public Object getSv_product_attr_data()
                {
                    return sv_product_attr_data;
                }

                public void setSv_product_attr_data(Object sv_product_attr_data)
                {
                    this.sv_product_attr_data = sv_product_attr_data;
                }

                /**
                 * An int, while combination_type is a boolean.
                 */
                public int getSv_is_combination()
                {
                    return sv_is_combination;
                }

                public void setSv_is_combination(int sv_is_combination)
                {
                    this.sv_is_combination = sv_is_combination;
                }

                /**
                 * An Object with no structure enforced; may be null.
                 */
                public Object getCombination()
                {
                    return combination;
                }

                public void setCombination(Object combination)
                {
                    this.combination = combination;
                }

                public Object getMore_barcode()
                {
                    return more_barcode;
                }

                public void setMore_barcode(Object more_barcode)
                {
                    this.more_barcode = more_barcode;
                }

                /**
                 * A String, so leading zeros in the value are kept.
                 */
                public String getSv_p_barcode()
                {
                    return sv_p_barcode;
                }

                public void setSv_p_barcode(String sv_p_barcode)
                {
                    this.sv_p_barcode = sv_p_barcode;
                }

                /**
                 * An int category id separate from sv_pt_name.
                 */
                public int getProducttype_id()
                {
                    return producttype_id;
                }

                public void setProducttype_id(int producttype_id)
                {
                    this.producttype_id = producttype_id;
                }

                /**
                 * Returns null until set; no trimming is applied.
                 */
                public String getSv_p_name()
                {
                    return sv_p_name;
                }

                public void setSv_p_name(String sv_p_name)
                {
                    this.sv_p_name = sv_p_name;
                }

                public int getProductcategory_id()
                {
                    return productcategory_id;
                }

                public void setProductcategory_id(int productcategory_id)
                {
                    this.productcategory_id = productcategory_id;
                }

                /**
                 * The field is a double, and the matching setter takes a double, so fractional
                 * values are stored as given.
                 */
                public double getSv_p_unitprice()
                {
                    return sv_p_unitprice;
                }

                public void setSv_p_unitprice(double sv_p_unitprice)
                {
                    this.sv_p_unitprice = sv_p_unitprice;
                }

                /**
                 * Independent of sv_p_unitprice and product_price.
                 */
                public double getSv_p_originalprice()
                {
                    return sv_p_originalprice;
                }

                public void setSv_p_originalprice(double sv_p_originalprice)
                {
                    this.sv_p_originalprice = sv_p_originalprice;
                }

                public double getSv_distributionprice()
                {
                    return sv_distributionprice;
                }

                public void setSv_distributionprice(double sv_distributionprice)
                {
                    this.sv_distributionprice = sv_distributionprice;
                }

                /**
                 * sv_purchaseprice, sv_last_purchaseprice and sv_product_cost_price are three
                 * separate doubles with no link between them.
                 */
                public double getSv_purchaseprice()
                {
                    return sv_purchaseprice;
                }

                public void setSv_purchaseprice(double sv_purchaseprice)
                {
                    this.sv_purchaseprice = sv_purchaseprice;
                }

                /**
                 * A double, unlike the int sv_pc_storage.
                 */
                public double getSv_p_storage()
                {
                    return sv_p_storage;
                }

                public void setSv_p_storage(double sv_p_storage)
                {
                    this.sv_p_storage = sv_p_storage;
                }

                public String getSv_p_specs()
                {
                    return sv_p_specs;
                }

                public void setSv_p_specs(String sv_p_specs)
                {
                    this.sv_p_specs = sv_p_specs;
                }

                /**
                 * Raw text; not parsed as a date.
                 */
                public String getSv_p_adddate()
                {
                    return sv_p_adddate;
                }

                public void setSv_p_adddate(String sv_p_adddate)
                {
                    this.sv_p_adddate = sv_p_adddate;
                }

                public Object getSv_p_remark()
                {
                    return sv_p_remark;
                }

                public void setSv_p_remark(Object sv_p_remark)
                {
                    this.sv_p_remark = sv_p_remark;
                }

                public Object getSv_p_images()
                {
                    return sv_p_images;
                }

                public void setSv_p_images(Object sv_p_images)
                {
                    this.sv_p_images = sv_p_images;
                }

                public Object getSv_p_discount()
                {
                    return sv_p_discount;
                }

                public void setSv_p_discount(Object sv_p_discount)
                {
                    this.sv_p_discount = sv_p_discount;
                }

                public Object getSv_us_name()
                {
                    return sv_us_name;
                }

                public void setSv_us_name(Object sv_us_name)
                {
                    this.sv_us_name = sv_us_name;
                }

                public Object getConsumeusername()
                {
                    return consumeusername;
                }

                public void setConsumeusername(Object consumeusername)
                {
                    this.consumeusername = consumeusername;
                }

                public Object getMemberuserid()
                {
                    return memberuserid;
                }

                public void setMemberuserid(Object memberuserid)
                {
                    this.memberuserid = memberuserid;
                }

                public Object getMemberuserName()
                {
                    return memberuserName;
                }

                public void setMemberuserName(Object memberuserName)
                {
                    this.memberuserName = memberuserName;
                }

                public int getProductsubcategory_id()
                {
                    return productsubcategory_id;
                }

                public void setProductsubcategory_id(int productsubcategory_id)
                {
                    this.productsubcategory_id = productsubcategory_id;
                }

                /**
                 * Defaults to false when never set.
                 */
                public boolean isSv_p_isonlypoint()
                {
                    return sv_p_isonlypoint;
                }

                public void setSv_p_isonlypoint(boolean sv_p_isonlypoint)
                {
                    this.sv_p_isonlypoint = sv_p_isonlypoint;
                }

                /**
                 * An int status, with sv_p_status_name stored separately as an Object.
                 */
                public int getSv_p_status()
                {
                    return sv_p_status;
                }

                public void setSv_p_status(int sv_p_status)
                {
                    this.sv_p_status = sv_p_status;
                }

                public String getSv_p_unit()
                {
                    return sv_p_unit;
                }

                public void setSv_p_unit(String sv_p_unit)
                {
                    this.sv_p_unit = sv_p_unit;
                }

                public String getSv_pc_name()
                {
                    return sv_pc_name;
                }

                public void setSv_pc_name(String sv_pc_name)
                {
                    this.sv_pc_name = sv_pc_name;
                }

                public Object getSv_p_minunitprice()
                {
                    return sv_p_minunitprice;
                }

                public void setSv_p_minunitprice(Object sv_p_minunitprice)
                {
                    this.sv_p_minunitprice = sv_p_minunitprice;
                }

                public Object getSv_p_mindiscount()
                {
                    return sv_p_mindiscount;
                }

                public void setSv_p_mindiscount(Object sv_p_mindiscount)
                {
                    this.sv_p_mindiscount = sv_p_mindiscount;
                }

                /**
                 * Separate from sv_p_memberprice1 through 5.
                 */
                public double getSv_p_memberprice()
                {
                    return sv_p_memberprice;
                }

                public void setSv_p_memberprice(double sv_p_memberprice)
                {
                    this.sv_p_memberprice = sv_p_memberprice;
                }

                public Object getSv_cheprod_datenum()
                {
                    return sv_cheprod_datenum;
                }

                public void setSv_cheprod_datenum(Object sv_cheprod_datenum)
                {
                    this.sv_cheprod_datenum = sv_cheprod_datenum;
                }

                public Object getSv_cheprod_datetime()
                {
                    return sv_cheprod_datetime;
                }

                public void setSv_cheprod_datetime(Object sv_cheprod_datetime)
                {
                    this.sv_cheprod_datetime = sv_cheprod_datetime;
                }

                public Object getSv_cheprod_operator()
                {
                    return sv_cheprod_operator;
                }

                public void setSv_cheprod_operator(Object sv_cheprod_operator)
                {
                    this.sv_cheprod_operator = sv_cheprod_operator;
                }

                /**
                 * The only image field typed as String; sv_p_images and sv_p_imagesList are
                 * Objects.
                 */
                public String getSv_p_images2()
                {
                    return sv_p_images2;
                }

                public void setSv_p_images2(String sv_p_images2)
                {
                    this.sv_p_images2 = sv_p_images2;
                }

                public Object getSv_p_imagesList()
                {
                    return sv_p_imagesList;
                }

                public void setSv_p_imagesList(Object sv_p_imagesList)
                {
                    this.sv_p_imagesList = sv_p_imagesList;
                }

                /**
                 * Defaults to false.
                 */
                public boolean isSv_whether_show()
                {
                    return sv_whether_show;
                }

                public void setSv_whether_show(boolean sv_whether_show)
                {
                    this.sv_whether_show = sv_whether_show;
                }

                public boolean isSv_is_recommend()
                {
                    return sv_is_recommend;
                }

                public void setSv_is_recommend(boolean sv_is_recommend)
                {
                    this.sv_is_recommend = sv_is_recommend;
                }

                public Object getSv_move_p_name()
                {
                    return sv_move_p_name;
                }

                public void setSv_move_p_name(Object sv_move_p_name)
                {
                    this.sv_move_p_name = sv_move_p_name;
                }

                /**
                 * Independent of sv_p_unitprice.
                 */
                public double getSv_move_p_unitprice()
                {
                    return sv_move_p_unitprice;
                }

                public void setSv_move_p_unitprice(double sv_move_p_unitprice)
                {
                    this.sv_move_p_unitprice = sv_move_p_unitprice;
                }

                public double getSv_move_freight()
                {
                    return sv_move_freight;
                }

                public void setSv_move_freight(double sv_move_freight)
                {
                    this.sv_move_freight = sv_move_freight;
                }

                public Object getSv_move_p_details()
                {
                    return sv_move_p_details;
                }

                public void setSv_move_p_details(Object sv_move_p_details)
                {
                    this.sv_move_p_details = sv_move_p_details;
                }

                /**
                 * A separate double, not a copy of sv_p_unitprice.
                 */
                public double getProduct_price()
                {
                    return product_price;
                }

                public void setProduct_price(double product_price)
                {
                    this.product_price = product_price;
                }

                public Object getSv_pt_name()
                {
                    return sv_pt_name;
                }

                public void setSv_pt_name(Object sv_pt_name)
                {
                    this.sv_pt_name = sv_pt_name;
                }

                /**
                 * A String, while sv_pt_name is an Object.
                 */
                public String getSv_psc_name()
                {
                    return sv_psc_name;
                }

                public void setSv_psc_name(String sv_psc_name)
                {
                    this.sv_psc_name = sv_psc_name;
                }

                public Object getSv_p_expirationdate()
                {
                    return sv_p_expirationdate;
                }

                public void setSv_p_expirationdate(Object sv_p_expirationdate)
                {
                    this.sv_p_expirationdate = sv_p_expirationdate;
                }

                public Object getCustomFieldList()
                {
                    return customFieldList;
                }

                public void setCustomFieldList(Object customFieldList)
                {
                    this.customFieldList = customFieldList;
                }

                public Object getAttributedetail_id()
                {
                    return attributedetail_id;
                }

                public void setAttributedetail_id(Object attributedetail_id)
                {
                    this.attributedetail_id = attributedetail_id;
                }

                public Object getProductMoreSpecs()
                {
                    return productMoreSpecs;
                }

                public void setProductMoreSpecs(Object productMoreSpecs)
                {
                    this.productMoreSpecs = productMoreSpecs;
                }

                public boolean isSv_is_morespecs()
                {
                    return sv_is_morespecs;
                }

                public void setSv_is_morespecs(boolean sv_is_morespecs)
                {
                    this.sv_is_morespecs = sv_is_morespecs;
                }

                public Object getDeleteRelation_id()
                {
                    return deleteRelation_id;
                }

                public void setDeleteRelation_id(Object deleteRelation_id)
                {
                    this.deleteRelation_id = deleteRelation_id;
                }

                public Object getProductCustomdDetailList()
                {
                    return productCustomdDetailList;
                }

                public void setProductCustomdDetailList(Object productCustomdDetailList)
                {
                    this.productCustomdDetailList = productCustomdDetailList;
                }

                /**
                 * Returns a String here, unlike the ListBean getter of the same name.
                 */
                public String getSv_modification_date()
                {
                    return sv_modification_date;
                }

                public void setSv_modification_date(String sv_modification_date)
                {
                    this.sv_modification_date = sv_modification_date;
                }

                public Object getSv_modified_by()
                {
                    return sv_modified_by;
                }

                public void setSv_modified_by(Object sv_modified_by)
                {
                    this.sv_modified_by = sv_modified_by;
                }

                /**
                 * Stored directly; it is not computed as weight times quantity.
                 */
                public double getSv_p_total_weight()
                {
                    return sv_p_total_weight;
                }

                public void setSv_p_total_weight(double sv_p_total_weight)
                {
                    this.sv_p_total_weight = sv_p_total_weight;
                }

                /**
                 * An int code defaulting to 0.
                 */
                public int getSv_pricing_method()
                {
                    return sv_pricing_method;
                }

                public void setSv_pricing_method(int sv_pricing_method)
                {
                    this.sv_pricing_method = sv_pricing_method;
                }

                public Object getSv_mnemonic_code()
                {
                    return sv_mnemonic_code;
                }

                public void setSv_mnemonic_code(Object sv_mnemonic_code)
                {
                    this.sv_mnemonic_code = sv_mnemonic_code;
                }

                public Object getSv_p_artno()
                {
                    return sv_p_artno;
                }

                public void setSv_p_artno(Object sv_p_artno)
                {
                    this.sv_p_artno = sv_p_artno;
                }

                public Object getSv_p_isn()
                {
                    return sv_p_isn;
                }

                public void setSv_p_isn(Object sv_p_isn)
                {
                    this.sv_p_isn = sv_p_isn;
                }

                /**
                 * Returns text; a caller needing a number must parse it.
                 */
                public String getSv_p_commissionratio()
                {
                    return sv_p_commissionratio;
                }

                public void setSv_p_commissionratio(String sv_p_commissionratio)
                {
                    this.sv_p_commissionratio = sv_p_commissionratio;
                }

                public Object getSv_p_commissiontype()
                {
                    return sv_p_commissiontype;
                }

                public void setSv_p_commissiontype(Object sv_p_commissiontype)
                {
                    this.sv_p_commissiontype = sv_p_commissiontype;
                }

                /**
                 * An int defaulting to 0, so items with no parent set read as parent 0.
                 */
                public int getSv_parent_id()
                {
                    return sv_parent_id;
                }

                public void setSv_parent_id(int sv_parent_id)
                {
                    this.sv_parent_id = sv_parent_id;
                }

                public double getSv_packing_charges()
                {
                    return sv_packing_charges;
                }

                public void setSv_packing_charges(double sv_packing_charges)
                {
                    this.sv_packing_charges = sv_packing_charges;
                }

                /**
                 * An int, while sv_printer_ip and sv_printer_port are Objects.
                 */
                public int getSv_printer_id()
                {
                    return sv_printer_id;
                }

                public void setSv_printer_id(int sv_printer_id)
                {
                    this.sv_printer_id = sv_printer_id;
                }

                public boolean isSv_product_main()
                {
                    return sv_product_main;
                }

                public void setSv_product_main(boolean sv_product_main)
                {
                    this.sv_product_main = sv_product_main;
                }

                public Object getSv_product_integral()
                {
                    return sv_product_integral;
                }

                public void setSv_product_integral(Object sv_product_integral)
                {
                    this.sv_product_integral = sv_product_integral;
                }

                public Object getSv_printer_ip()
                {
                    return sv_printer_ip;
                }

                public void setSv_printer_ip(Object sv_printer_ip)
                {
                    this.sv_printer_ip = sv_printer_ip;
                }

                public Object getSv_printer_port()
                {
                    return sv_printer_port;
                }

                public void setSv_printer_port(Object sv_printer_port)
                {
                    this.sv_printer_port = sv_printer_port;
                }

                /**
                 * Returns the stored int; it is not counted from any list.
                 */
                public int getTastetotal()
                {
                    return tastetotal;
                }

                public void setTastetotal(int tastetotal)
                {
                    this.tastetotal = tastetotal;
                }

                public int getCateringtotal()
                {
                    return cateringtotal;
                }

                public void setCateringtotal(int cateringtotal)
                {
                    this.cateringtotal = cateringtotal;
                }

                public int getSpestotal()
                {
                    return spestotal;
                }

                public void setSpestotal(int spestotal)
                {
                    this.spestotal = spestotal;
                }

                /**
                 * Boolean, separate from sv_is_combination.
                 */
                public boolean isCombination_type()
                {
                    return combination_type;
                }

                public void setCombination_type(boolean combination_type)
                {
                    this.combination_type = combination_type;
                }

                public Object getSv_product_brand()
                {
                    return sv_product_brand;
                }

                public void setSv_product_brand(Object sv_product_brand)
                {
                    this.sv_product_brand = sv_product_brand;
                }

                /**
                 * Independent of sv_is_imeigood and sv_iemi_no.
                 */
                public boolean isSv_has_iemino()
                {
                    return sv_has_iemino;
                }

                public void setSv_has_iemino(boolean sv_has_iemino)
                {
                    this.sv_has_iemino = sv_has_iemino;
                }

                public Object getSv_iemi_no()
                {
                    return sv_iemi_no;
                }

                public void setSv_iemi_no(Object sv_iemi_no)
                {
                    this.sv_iemi_no = sv_iemi_no;
                }

                public boolean isSv_is_imeigood()
                {
                    return sv_is_imeigood;
                }

                public void setSv_is_imeigood(boolean sv_is_imeigood)
                {
                    this.sv_is_imeigood = sv_is_imeigood;
                }

                public Object getImeis()
                {
                    return imeis;
                }

                public void setImeis(Object imeis)
                {
                    this.imeis = imeis;
                }

                public Object getSv_groupjson()
                {
                    return sv_groupjson;
                }

                public void setSv_groupjson(Object sv_groupjson)
                {
                    this.sv_groupjson = sv_groupjson;
                }

                /**
                 * An int code with no enforced range.
                 */
                public int getSv_product_type()
                {
                    return sv_product_type;
                }

                public void setSv_product_type(int sv_product_type)
                {
                    this.sv_product_type = sv_product_type;
                }

                /**
                 * An int id separate from the sv_spec_ischild flag.
                 */
                public int getSv_spec_masterid()
                {
                    return sv_spec_masterid;
                }

                public void setSv_spec_masterid(int sv_spec_masterid)
                {
                    this.sv_spec_masterid = sv_spec_masterid;
                }

                /**
                 * Defaults to false; it is not derived from sv_spec_masterid.
                 */
                public boolean isSv_spec_ischild()
                {
                    return sv_spec_ischild;
                }

                public void setSv_spec_ischild(boolean sv_spec_ischild)
                {
                    this.sv_spec_ischild = sv_spec_ischild;
                }

                public boolean isSv_is_newspec()
                {
                    return sv_is_newspec;
                }

                public void setSv_is_newspec(boolean sv_is_newspec)
                {
                    this.sv_is_newspec = sv_is_newspec;
                }

                public Object getSv_master_spec()
                {
                    return sv_master_spec;
                }

                public void setSv_master_spec(Object sv_master_spec)
                {
                    this.sv_master_spec = sv_master_spec;
                }

                public Object getSv_master_validspec()
                {
                    return sv_master_validspec;
                }

                public void setSv_master_validspec(Object sv_master_validspec)
                {
                    this.sv_master_validspec = sv_master_validspec;
                }

                public Object getMaterialProductList()
                {
                    return materialProductList;
                }

                public void setMaterialProductList(Object materialProductList)
                {
                    this.materialProductList = materialProductList;
                }

                public Object getSv_cur_spec()
                {
                    return sv_cur_spec;
                }

                public void setSv_cur_spec(Object sv_cur_spec)
                {
                    this.sv_cur_spec = sv_cur_spec;
                }

                /**
                 * Returns the live SetupBean or null; changes through it affect this item
                 * directly.
                 */
                public SetupBean getSetup()
                {
                    return setup;
                }

                /**
                 * Stores the reference without copying; null clears it.
                 */
                public void setSetup(SetupBean setup)
                {
                    this.setup = setup;
                }

                public Object getCombination_new()
                {
                    return combination_new;
                }

                public void setCombination_new(Object combination_new)
                {
                    this.combination_new = combination_new;
                }

                public Object getStoreStockProductDetailList()
                {
                    return storeStockProductDetailList;
                }

                public void setStoreStockProductDetailList(Object storeStockProductDetailList)
                {
                    this.storeStockProductDetailList = storeStockProductDetailList;
                }

                public Object getPercentagelist()
                {
                    return percentagelist;
                }

                public void setPercentagelist(Object percentagelist)
                {
                    this.percentagelist = percentagelist;
                }

                /**
                 * The JavaBeans property name is is_Share.
                 */
                public boolean isIs_Share()
                {
                    return is_Share;
                }

                public void setIs_Share(boolean is_Share)
                {
                    this.is_Share = is_Share;
                }

                public String getSv_productionplace()
                {
                    return sv_productionplace;
                }

                public void setSv_productionplace(String sv_productionplace)
                {
                    this.sv_productionplace = sv_productionplace;
                }

                /**
                 * An int with no unit enforced here.
                 */
                public int getSv_guaranteeperiod()
                {
                    return sv_guaranteeperiod;
                }

                public void setSv_guaranteeperiod(int sv_guaranteeperiod)
                {
                    this.sv_guaranteeperiod = sv_guaranteeperiod;
                }

                public Object getMp_list()
                {
                    return mp_list;
                }

                public void setMp_list(Object mp_list)
                {
                    this.mp_list = mp_list;
                }

                public Object getSv_p_status_name()
                {
                    return sv_p_status_name;
                }

                public void setSv_p_status_name(Object sv_p_status_name)
                {
                    this.sv_p_status_name = sv_p_status_name;
                }

                public Object getSv_syn_userids()
                {
                    return sv_syn_userids;
                }

                public void setSv_syn_userids(Object sv_syn_userids)
                {
                    this.sv_syn_userids = sv_syn_userids;
                }

                /**
                 * An int defaulting to 0.
                 */
                public int getSv_move_sort()
                {
                    return sv_move_sort;
                }

                public void setSv_move_sort(int sv_move_sort)
                {
                    this.sv_move_sort = sv_move_sort;
                }

                public int getSv_move_order_id()
                {
                    return sv_move_order_id;
                }

                public void setSv_move_order_id(int sv_move_order_id)
                {
                    this.sv_move_order_id = sv_move_order_id;
                }

                /**
                 * Separate from the parent record's getSv_p_source.
                 */
                public int getSv_p_source()
                {
                    return sv_p_source;
                }

                public void setSv_p_source(int sv_p_source)
                {
                    this.sv_p_source = sv_p_source;
                }

                /**
                 * A double that is not computed from sv_p_storage.
                 */
                public double getSv_effectiev_storage()
                {
                    return sv_effectiev_storage;
                }

                public void setSv_effectiev_storage(double sv_effectiev_storage)
                {
                    this.sv_effectiev_storage = sv_effectiev_storage;
                }

                public Object getSv_production_date()
                {
                    return sv_production_date;
                }

                public void setSv_production_date(Object sv_production_date)
                {
                    this.sv_production_date = sv_production_date;
                }

                public Object getSv_goods_shelves()
                {
                    return sv_goods_shelves;
                }

                public void setSv_goods_shelves(Object sv_goods_shelves)
                {
                    this.sv_goods_shelves = sv_goods_shelves;
                }

                public Object getSv_multiunitlist()
                {
                    return sv_multiunitlist;
                }

                public void setSv_multiunitlist(Object sv_multiunitlist)
                {
                    this.sv_multiunitlist = sv_multiunitlist;
                }

                public Object getSv_production_date_info()
                {
                    return sv_production_date_info;
                }

                public void setSv_production_date_info(Object sv_production_date_info)
                {
                    this.sv_production_date_info = sv_production_date_info;
                }

                public Object getSv_p_sales_total()
                {
                    return sv_p_sales_total;
                }

                public void setSv_p_sales_total(Object sv_p_sales_total)
                {
                    this.sv_p_sales_total = sv_p_sales_total;
                }

                public Object getSv_p_sales_totalshow()
                {
                    return sv_p_sales_totalshow;
                }

                public void setSv_p_sales_totalshow(Object sv_p_sales_totalshow)
                {
                    this.sv_p_sales_totalshow = sv_p_sales_totalshow;
                }

                public boolean isSv_p_freefreight()
                {
                    return sv_p_freefreight;
                }

                public void setSv_p_freefreight(boolean sv_p_freefreight)
                {
                    this.sv_p_freefreight = sv_p_freefreight;
                }

                public int getSv_product_business_extend_id()
                {
                    return sv_product_business_extend_id;
                }

                public void setSv_product_business_extend_id(int sv_product_business_extend_id)
                {
                    this.sv_product_business_extend_id = sv_product_business_extend_id;
                }

                /**
                 * Independent of sv_pc_productid.
                 */
                public int getProduct_id()
                {
                    return product_id;
                }

                public void setProduct_id(int product_id)
                {
                    this.product_id = product_id;
                }

                /**
                 * Returns the item's own user id as a String.
                 */
                public String getUser_id()
                {
                    return user_id;
                }

                public void setUser_id(String user_id)
                {
                    this.user_id = user_id;
                }

                public Object getUser_name()
                {
                    return user_name;
                }

                public void setUser_name(Object user_name)
                {
                    this.user_name = user_name;
                }

                /**
                 * Text, while sv_created_by is an int.
                 */
                public String getSv_created_date()
                {
                    return sv_created_date;
                }

                public void setSv_created_date(String sv_created_date)
                {
                    this.sv_created_date = sv_created_date;
                }

                public int getSv_created_by()
                {
                    return sv_created_by;
                }

                public void setSv_created_by(int sv_created_by)
                {
                    this.sv_created_by = sv_created_by;
                }

                /**
                 * A String field separate from sv_modification_date.
                 */
                public String getSv_modify_date()
                {
                    return sv_modify_date;
                }

                public void setSv_modify_date(String sv_modify_date)
                {
                    this.sv_modify_date = sv_modify_date;
                }

                public Object getSv_modify_by()
                {
                    return sv_modify_by;
                }

                public void setSv_modify_by(Object sv_modify_by)
                {
                    this.sv_modify_by = sv_modify_by;
                }

                /**
                 * Defaults to false when never set.
                 */
                public boolean isSv_is_active()
                {
                    return sv_is_active;
                }

                public void setSv_is_active(boolean sv_is_active)
                {
                    this.sv_is_active = sv_is_active;
                }

                public Object getSv_remark()
                {
                    return sv_remark;
                }

                public void setSv_remark(Object sv_remark)
                {
                    this.sv_remark = sv_remark;
                }

                /**
                 * One of five member prices that are set separately.
                 */
                public double getSv_p_memberprice1()
                {
                    return sv_p_memberprice1;
                }

                public void setSv_p_memberprice1(double sv_p_memberprice1)
                {
                    this.sv_p_memberprice1 = sv_p_memberprice1;
                }

                public double getSv_p_memberprice2()
                {
                    return sv_p_memberprice2;
                }

                public void setSv_p_memberprice2(double sv_p_memberprice2)
                {
                    this.sv_p_memberprice2 = sv_p_memberprice2;
                }

                public double getSv_p_memberprice3()
                {
                    return sv_p_memberprice3;
                }

                public void setSv_p_memberprice3(double sv_p_memberprice3)
                {
                    this.sv_p_memberprice3 = sv_p_memberprice3;
                }

                public double getSv_p_memberprice4()
                {
                    return sv_p_memberprice4;
                }

                public void setSv_p_memberprice4(double sv_p_memberprice4)
                {
                    this.sv_p_memberprice4 = sv_p_memberprice4;
                }

                public double getSv_p_memberprice5()
                {
                    return sv_p_memberprice5;
                }

                public void setSv_p_memberprice5(double sv_p_memberprice5)
                {
                    this.sv_p_memberprice5 = sv_p_memberprice5;
                }

                /**
                 * Independent of the other four trade prices.
                 */
                public double getSv_p_tradeprice1()
                {
                    return sv_p_tradeprice1;
                }

                public void setSv_p_tradeprice1(double sv_p_tradeprice1)
                {
                    this.sv_p_tradeprice1 = sv_p_tradeprice1;
                }

                public double getSv_p_tradeprice2()
                {
                    return sv_p_tradeprice2;
                }

                public void setSv_p_tradeprice2(double sv_p_tradeprice2)
                {
                    this.sv_p_tradeprice2 = sv_p_tradeprice2;
                }

                public double getSv_p_tradeprice3()
                {
                    return sv_p_tradeprice3;
                }

                public void setSv_p_tradeprice3(double sv_p_tradeprice3)
                {
                    this.sv_p_tradeprice3 = sv_p_tradeprice3;
                }

                public double getSv_p_tradeprice4()
                {
                    return sv_p_tradeprice4;
                }

                public void setSv_p_tradeprice4(double sv_p_tradeprice4)
                {
                    this.sv_p_tradeprice4 = sv_p_tradeprice4;
                }

                public double getSv_p_tradeprice5()
                {
                    return sv_p_tradeprice5;
                }

                public void setSv_p_tradeprice5(double sv_p_tradeprice5)
                {
                    this.sv_p_tradeprice5 = sv_p_tradeprice5;
                }

                public double getSv_last_purchaseprice()
                {
                    return sv_last_purchaseprice;
                }

                public void setSv_last_purchaseprice(double sv_last_purchaseprice)
                {
                    this.sv_last_purchaseprice = sv_last_purchaseprice;
                }

                public double getSv_product_cost_price()
                {
                    return sv_product_cost_price;
                }

                public void setSv_product_cost_price(double sv_product_cost_price)
                {
                    this.sv_product_cost_price = sv_product_cost_price;
                }

                /**
                 * A double defaulting to 0.0.
                 */
                public double getSv_initial_stock()
                {
                    return sv_initial_stock;
                }

                public void setSv_initial_stock(double sv_initial_stock)
                {
                    this.sv_initial_stock = sv_initial_stock;
                }

                public Object getSv_operator_id()
                {
                    return sv_operator_id;
                }

                public void setSv_operator_id(Object sv_operator_id)
                {
                    this.sv_operator_id = sv_operator_id;
                }

                public Object getSv_operator_name()
                {
                    return sv_operator_name;
                }

                public void setSv_operator_name(Object sv_operator_name)
                {
                    this.sv_operator_name = sv_operator_name;
                }

                /**
                 * Text only; no check against sv_dis_enddate.
                 */
                public String getSv_dis_startdate()
                {
                    return sv_dis_startdate;
                }

                public void setSv_dis_startdate(String sv_dis_startdate)
                {
                    this.sv_dis_startdate = sv_dis_startdate;
                }

                public String getSv_dis_enddate()
                {
                    return sv_dis_enddate;
                }

                public void setSv_dis_enddate(String sv_dis_enddate)
                {
                    this.sv_dis_enddate = sv_dis_enddate;
                }

                /**
                 * No check keeps this at or below ext_maxwarningstock.
                 */
                public double getExt_minwarningstock()
                {
                    return ext_minwarningstock;
                }

                public void setExt_minwarningstock(double ext_minwarningstock)
                {
                    this.ext_minwarningstock = ext_minwarningstock;
                }

                public double getExt_maxwarningstock()
                {
                    return ext_maxwarningstock;
                }

                public void setExt_maxwarningstock(double ext_maxwarningstock)
                {
                    this.ext_maxwarningstock = ext_maxwarningstock;
                }

                /**
                 * An int defaulting to 0.
                 */
                public int getSv_assemble_limit_buynum()
                {
                    return sv_assemble_limit_buynum;
                }

                public void setSv_assemble_limit_buynum(int sv_assemble_limit_buynum)
                {
                    this.sv_assemble_limit_buynum = sv_assemble_limit_buynum;
                }

                public int getSv_assemble_cdetail_astorage()
                {
                    return sv_assemble_cdetail_astorage;
                }

                public void setSv_assemble_cdetail_astorage(int sv_assemble_cdetail_astorage)
                {
                    this.sv_assemble_cdetail_astorage = sv_assemble_cdetail_astorage;
                }

                public int getSv_assemble_cdetail_buynum()
                {
                    return sv_assemble_cdetail_buynum;
                }

                public void setSv_assemble_cdetail_buynum(int sv_assemble_cdetail_buynum)
                {
                    this.sv_assemble_cdetail_buynum = sv_assemble_cdetail_buynum;
                }

                /**
                 * An int id, while sv_brand_name is an Object.
                 */
                public int getSv_brand_id()
                {
                    return sv_brand_id;
                }

                public void setSv_brand_id(int sv_brand_id)
                {
                    this.sv_brand_id = sv_brand_id;
                }

                public Object getSv_brand_name()
                {
                    return sv_brand_name;
                }

                public void setSv_brand_name(Object sv_brand_name)
                {
                    this.sv_brand_name = sv_brand_name;
                }

                /**
                 * Line-item value, separate from the parent record's sv_suid.
                 */
                public int getSv_suid()
                {
                    return sv_suid;
                }

                public void setSv_suid(int sv_suid)
                {
                    this.sv_suid = sv_suid;
                }

                public String getSv_suname()
                {
                    return sv_suname;
                }

                public void setSv_suname(String sv_suname)
                {
                    this.sv_suname = sv_suname;
                }

                /**
                 * A boolean, separate from sv_unit_id and sv_multiunitlist.
                 */
                public boolean isSv_is_multiunit()
                {
                    return sv_is_multiunit;
                }

                public void setSv_is_multiunit(boolean sv_is_multiunit)
                {
                    this.sv_is_multiunit = sv_is_multiunit;
                }

                public int getSv_unit_id()
                {
                    return sv_unit_id;
                }

                public void setSv_unit_id(int sv_unit_id)
                {
                    this.sv_unit_id = sv_unit_id;
                }

                public Object getSv_unit_name()
                {
                    return sv_unit_name;
                }

                public void setSv_unit_name(Object sv_unit_name)
                {
                    this.sv_unit_name = sv_unit_name;
                }

                /**
                 * Text stored as given.
                 */
                public String getSv_product_label()
                {
                    return sv_product_label;
                }

                public void setSv_product_label(String sv_product_label)
                {
                    this.sv_product_label = sv_product_label;
                }

                /**
                 * An int id, with fabric_name stored separately as an Object.
                 */
                public int getSv_product_fabric_id()
                {
                    return sv_product_fabric_id;
                }

                public void setSv_product_fabric_id(int sv_product_fabric_id)
                {
                    this.sv_product_fabric_id = sv_product_fabric_id;
                }

                public int getSv_product_gender_id()
                {
                    return sv_product_gender_id;
                }

                public void setSv_product_gender_id(int sv_product_gender_id)
                {
                    this.sv_product_gender_id = sv_product_gender_id;
                }

                public int getSv_product_style_id()
                {
                    return sv_product_style_id;
                }

                public void setSv_product_style_id(int sv_product_style_id)
                {
                    this.sv_product_style_id = sv_product_style_id;
                }

                public int getSv_product_standard_id()
                {
                    return sv_product_standard_id;
                }

                public void setSv_product_standard_id(int sv_product_standard_id)
                {
                    this.sv_product_standard_id = sv_product_standard_id;
                }

                /**
                 * An int with no range check.
                 */
                public int getSv_particular_year()
                {
                    return sv_particular_year;
                }

                public void setSv_particular_year(int sv_particular_year)
                {
                    this.sv_particular_year = sv_particular_year;
                }

                public int getSv_product_season_id()
                {
                    return sv_product_season_id;
                }

                public void setSv_product_season_id(int sv_product_season_id)
                {
                    this.sv_product_season_id = sv_product_season_id;
                }

                public int getSv_executivestandard_id()
                {
                    return sv_executivestandard_id;
                }

                public void setSv_executivestandard_id(int sv_executivestandard_id)
                {
                    this.sv_executivestandard_id = sv_executivestandard_id;
                }

                public Object getFabric_name()
                {
                    return fabric_name;
                }

                public void setFabric_name(Object fabric_name)
                {
                    this.fabric_name = fabric_name;
                }

                public Object getGender_name()
                {
                    return gender_name;
                }

                public void setGender_name(Object gender_name)
                {
                    this.gender_name = gender_name;
                }

                public Object getStyle_name()
                {
                    return style_name;
                }

                public void setStyle_name(Object style_name)
                {
                    this.style_name = style_name;
                }

                public Object getSeason_name()
                {
                    return season_name;
                }

                public void setSeason_name(Object season_name)
                {
                    this.season_name = season_name;
                }

                public Object getStandard_name()
                {
                    return standard_name;
                }

                public void setStandard_name(Object standard_name)
                {
                    this.standard_name = standard_name;
                }

                /**
                 * Defaults to false.
                 */
                public boolean isSv_is_newpackage()
                {
                    return sv_is_newpackage;
                }

                public void setSv_is_newpackage(boolean sv_is_newpackage)
                {
                    this.sv_is_newpackage = sv_is_newpackage;
                }

                public Object getPackageproduct_title()
                {
                    return packageproduct_title;
                }

                public void setPackageproduct_title(Object packageproduct_title)
                {
                    this.packageproduct_title = packageproduct_title;
                }

                /**
                 * A String, while sv_executivestandard_id is an int.
                 */
                public String getSv_executivestandard()
                {
                    return sv_executivestandard;
                }

                public void setSv_executivestandard(String sv_executivestandard)
                {
                    this.sv_executivestandard = sv_executivestandard;
                }

                /**
                 * A small group of flags and int settings attached to one line item; all four
                 * booleans default to false and both ints to 0.
                 */
                public static class SetupBean
                {
                    private boolean is_cashierhide;
                    private boolean is_material_product;
                    private boolean is_no_wholediscount;
                    /**
                     * project_config_type and project_config_value are independent ints; nothing
                     * here reads one to interpret the other.
                     */
                    private int project_config_type;
                    private int project_config_value;
                    private boolean sv_is_monthly_performance;

                    /**
                     * The JavaBeans property name is is_no_wholediscount.
                     */
                    public boolean isIs_no_wholediscount()
                    {
                        return is_no_wholediscount;
                    }

                    public void setIs_no_wholediscount(boolean is_no_wholediscount)
                    {
                        this.is_no_wholediscount = is_no_wholediscount;
                    }

                    public boolean isIs_cashierhide()
                    {
                        return is_cashierhide;
                    }

                    public void setIs_cashierhide(boolean is_cashierhide)
                    {
                        this.is_cashierhide = is_cashierhide;
                    }

                    public boolean isIs_material_product()
                    {
                        return is_material_product;
                    }

                    public void setIs_material_product(boolean is_material_product)
                    {
                        this.is_material_product = is_material_product;
                    }

                    /**
                     * Returns 0 when never set.
                     */
                    public int getProject_config_type()
                    {
                        return project_config_type;
                    }

                    public void setProject_config_type(int project_config_type)
                    {
                        this.project_config_type = project_config_type;
                    }

                    /**
                     * Returned as stored, with no range check.
                     */
                    public int getProject_config_value()
                    {
                        return project_config_value;
                    }

                    public void setProject_config_value(int project_config_value)
                    {
                        this.project_config_value = project_config_value;
                    }

                    /**
                     * Defaults to false when never set.
                     */
                    public boolean isSv_is_monthly_performance()
                    {
                        return sv_is_monthly_performance;
                    }

                    public void setSv_is_monthly_performance(boolean sv_is_monthly_performance)
                    {
                        this.sv_is_monthly_performance = sv_is_monthly_performance;
                    }
                }
            }
        }
    }
}
