/*
 * Holds a tree of permission switches. The outer bean keeps a grouping id, four untyped Object
 * slots and ten references to static nested beans. Each nested bean is a flat set of wrapper
 * Boolean flags for one area of the program. No method computes, combines or checks anything: code
 * fills the tree through the setters or Java deserialization, and the getters return the stored
 * value unchanged. Every flag and every group reference starts as null, so readers must decide how
 * to treat null before unboxing. All eleven classes implement Serializable, so the whole tree can
 * be serialized as long as the Object slots hold serializable values.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * 员工权限实体类，按功能模块分组
 */
public class AuthorityManageBean implements Serializable {

    /**
     * Because this is static, every instance shares it and Java serialization does not write it.
     * Because it is not final, an assignment anywhere in the program changes the key for every
     * later reader.
     */
    public static String sharedPreferences = "authorityManageBean";//本地缓存键名

    /**
     * Group references like this one stay null until their setter runs, so reading a flag means
     * checking two nulls: first the group object, then the Boolean inside it. The field has the
     * same name as the nested class CargoFlowManage. Java keeps field names and type names in
     * separate namespaces, so the declaration compiles and each use is resolved by context.
     */
    private CargoFlowManage CargoFlowManage;
    /**
     * This is a plain reference, and nothing in the class creates a default MemberBean. A freshly
     * constructed outer bean therefore returns null from getMember until setMember is called.
     */
    private MemberBean Member;
    private DailyExpBean DailyExp;
    private AnalyticsBean Analytics;
    private MarketingBean Marketing;
    private FrontManageBean FrontManage;
    private StockManageBean StockManage;
    private SystemManageBean SystemManage;
    /**
     * This is the only primitive among the instance fields. An unset value reads as 0 rather than
     * null, so a caller cannot tell an absent id from a real 0.
     */
    private int sp_grouping_id;
    private CommodityManageBean CommodityManage;
    private DataPermissionsBean DataPermissions;
    /**
     * Typed as Object, so the class puts no shape on this slot or on the three below. A reader
     * must cast the stored value. For the outer bean to serialize, the value must be Serializable
     * or null; for example, a map of strings writes fine, while a thread object makes writing
     * throw NotSerializableException.
     */
    private Object ExtensionManage;

    private Object NumberControManage;
    private Object SetPermissionsType;
    private Object ProductReservationManage;

    /**
     * Returns the stored reference, not a copy. Changes made through the returned group's setters
     * are therefore seen by every later call here.
     */
    public MemberBean getMember() {
        return Member;
    }

    /**
     * Stores the argument as given, with no null check. Passing null drops the whole member group,
     * after which readers get null for the group before they can reach any flag.
     */
    public void setMember(MemberBean member) {
        Member = member;
    }

    public DailyExpBean getDailyExp() {
        return DailyExp;
    }

    public void setDailyExp(DailyExpBean dailyExp) {
        DailyExp = dailyExp;
    }

    public AnalyticsBean getAnalytics() {
        return Analytics;
    }

    public void setAnalytics(AnalyticsBean analytics) {
        Analytics = analytics;
    }

    public MarketingBean getMarketing() {
        return Marketing;
    }

    public void setMarketing(MarketingBean marketing) {
        Marketing = marketing;
    }

    public FrontManageBean getFrontManage() {
        return FrontManage;
    }

    public void setFrontManage(FrontManageBean frontManage) {
        FrontManage = frontManage;
    }

    public StockManageBean getStockManage() {
        return StockManage;
    }

    public void setStockManage(StockManageBean stockManage) {
        StockManage = stockManage;
    }

    public SystemManageBean getSystemManage() {
        return SystemManage;
    }

    public void setSystemManage(SystemManageBean systemManage) {
        SystemManage = systemManage;
    }

    /**
     * Returns 0 when the id was never set, because the backing field is a primitive int.
     */
    public int getSp_grouping_id() {
        return sp_grouping_id;
    }

    /**
     * Accepts any int, including zero and negative values; no range is enforced.
     */
    public void setSp_grouping_id(int sp_grouping_id) {
        this.sp_grouping_id = sp_grouping_id;
    }

    /**
     * The return type resolves to the nested class, and the return expression resolves to the
     * field of the same name.
     */
    public CargoFlowManage getCargoFlowManage() {
        return CargoFlowManage;
    }

    /**
     * The parameter starts lower-case and the field does not. The names therefore differ, and the
     * plain assignment reaches the field without a this qualifier; the same holds for most setters
     * in this file.
     */
    public void setCargoFlowManage(CargoFlowManage cargoFlowManage) {
        CargoFlowManage = cargoFlowManage;
    }

    public CommodityManageBean getCommodityManage() {
        return CommodityManage;
    }

    public void setCommodityManage(CommodityManageBean commodityManage) {
        CommodityManage = commodityManage;
    }

    public DataPermissionsBean getDataPermissions() {
        return DataPermissions;
    }

    public void setDataPermissions(DataPermissionsBean dataPermissions) {
        DataPermissions = dataPermissions;
    }

    /**
     * Returns the stored value as a bare Object. A caller's cast throws ClassCastException if a
     * different type was stored, and null passes any cast, so a null check is still needed after
     * casting.
     */
    public Object getExtensionManage() {
        return ExtensionManage;
    }

    /**
     * No type or serializability check happens here. An unserializable value is only noticed when
     * the outer bean is written.
     */
    public void setExtensionManage(Object extensionManage) {
        ExtensionManage = extensionManage;
    }

    /**
     * Same untyped contract as the extension slot: the caller must know which type was stored.
     */
    public Object getNumberControManage() {
        return NumberControManage;
    }

    public void setNumberControManage(Object numberControManage) {
        NumberControManage = numberControManage;
    }

    /**
     * The doubled Set in this name comes from the field name, which itself begins with Set. This
     * is an ordinary getter returning an untyped Object, not a flag.
     */
    public Object getSetPermissionsType() {
        return SetPermissionsType;
    }

    /**
     * Despite reading like a double setter, this only assigns the field SetPermissionsType; it
     * accepts any object or null.
     */
    public void setSetPermissionsType(Object setPermissionsType) {
        SetPermissionsType = setPermissionsType;
    }

    /**
     * Untyped like the other Object slots, so the same casting and serializability rules apply.
     */
    public Object getProductReservationManage() {
        return ProductReservationManage;
    }

    public void setProductReservationManage(Object productReservationManage) {
        ProductReservationManage = productReservationManage;
    }

    /**
     * Flags for moving stock between locations, split by name prefix into four families:
     * requisition (Require...), direct transfer (Direct...), the paired out and in sides
     * (Direct_Require_Out..., Direct_Require_Enter...) and discrepancy handling (Discrepancy...).
     * Every accessor in this group uses the get prefix, and every field has both a getter and a
     * setter. Because the class is static, it holds no reference to an outer instance and can be
     * serialized on its own.
     */
    public static class CargoFlowManage implements Serializable {
        private Boolean Direct_Require_OutPrice_Total;//调出金额
        private Boolean Direct_Store;//库存编辑
        private Boolean Direct_Out_Store;//直接调出库存编辑
        /**
         * Require_Store, Direct_Store and Direct_Out_Store are three separate fields. Granting one
         * leaves the other two at whatever was stored, which is null by default.
         */
        private Boolean Require_Store;

        /**
         * The four price-total flags (this one, Require_Price_Total, Direct_Require_OutPrice_Total
         * and Direct_Require_EnterPrice_Total) are independent fields. Nothing links them to the
         * per-unit flags such as Require_Price or Direct_Price, so a caller may see a total
         * allowed while the unit price is not, or the reverse.
         */
        private Boolean Direct_Price_Total;//直接调拨调入金额
        private Boolean Require_Price_Total;//要货金额
        private Boolean Require_Price;
        /**
         * The Discrepancy flags do not depend on each other in code. Discrepancy_List being false
         * or null does not stop DiscrepancyRefuse, DiscrepancyApproval or DiscrepancyHasAuditing
         * from reading true.
         */
        private Boolean Discrepancy_List;//要货调拨差异
        private Boolean DiscrepancyRefuse;//要货调拨差异拒绝
        private Boolean DiscrepancyApproval;//要货调拨差异弃审
        private Boolean DiscrepancyHasAuditing;//要货调拨差异审核
        private Boolean DiscrepancyExport_Pdf;//要货调拨差异导出

        private Boolean RequirePrinting;//要货调拨打印
        /**
         * Approval, printing, termination, auditing, add, update and list flags exist separately
         * for the requisition and direct-transfer families. Each is its own field, and none is
         * derived from another.
         */
        private Boolean DirectApproval;
        private Boolean DirectPrinting;
        private Boolean RequireTermination;//要货
        private Boolean OutApproval;//要货调拨调出弃审
        private Boolean HeadquartersApproval;
        private Boolean RequireAuditing;
        private Boolean RequireList;
        /**
         * OutAuditing with OutApproval, and EnterAuditing with EnterApproval, form separate
         * out-side and in-side pairs. Checking one side tells nothing about the other.
         */
        private Boolean OutAuditing;//要货调拨调出审核
        private Boolean RequireAdd;
        private Boolean DirectUpdate;
        private Boolean EnterAuditing;//要货调拨调入审核
        private Boolean RequireApproval;
        private Boolean DirectTermination;
        private Boolean DirectAuditing;
        private Boolean DirectList;
        private Boolean RequireUpdate;
        private Boolean DirectAdd;
        private Boolean EnterApproval;//要货调拨调入弃审
        /**
         * The Direct_Require_Out and Direct_Require_Enter families mirror each other field for
         * field: List, Printing, Termination, Add and Update here, plus Price below and
         * Price_Total near the top.
         */
        private Boolean Direct_Require_OutList;
        private Boolean Direct_Require_OutPrinting;
        private Boolean Direct_Require_OutTermination;
        private Boolean Direct_Require_OutAdd;
        private Boolean Direct_Require_OutUpdate;

        private Boolean Direct_Require_EnterList;
        private Boolean Direct_Require_EnterPrinting;
        private Boolean Direct_Require_EnterTermination;
        private Boolean Direct_Require_EnterAdd;
        private Boolean Direct_Require_EnterUpdate;

        private Boolean Direct_Require_OutPrice;
        private Boolean Direct_Require_EnterPrice;

        private Boolean Direct_Price;

        private Boolean Direct_Require_EnterPrice_Total;



        /**
         * The getter and setter for Direct_Store are not next to each other; the setter comes
         * after the Direct_Out_Store pair.
         */
        public Boolean getDirect_Store() {
            return Direct_Store;
        }
        public Boolean getRequire_Store() {
            return Require_Store;
        }

        public void setRequire_Store(Boolean require_Store) {
            Require_Store = require_Store;
        }

        public Boolean getDirect_Out_Store() {
            return Direct_Out_Store;
        }

        public void setDirect_Out_Store(Boolean direct_Out_Store) {
            Direct_Out_Store = direct_Out_Store;
        }

        public void setDirect_Store(Boolean direct_Store) {
            Direct_Store = direct_Store;
        }

        /**
         * Returns null, not false, when the flag was never filled. Using the result directly as an
         * if condition unboxes it and throws NullPointerException on null, whereas
         * Boolean.TRUE.equals on the result yields false for null and for false, and true only for
         * true.
         */
        public Boolean getDirect_Require_EnterPrice_Total() {
            return Direct_Require_EnterPrice_Total;
        }

        public void setDirect_Require_EnterPrice_Total(Boolean direct_Require_EnterPrice_Total) {
            Direct_Require_EnterPrice_Total = direct_Require_EnterPrice_Total;
        }

        public Boolean getDirect_Require_OutPrice_Total() {
            return Direct_Require_OutPrice_Total;
        }

        public void setDirect_Require_OutPrice_Total(Boolean direct_Require_OutPrice_Total) {
            Direct_Require_OutPrice_Total = direct_Require_OutPrice_Total;
        }

        public Boolean getRequire_Price_Total() {
            return Require_Price_Total;
        }

        public void setRequire_Price_Total(Boolean require_Price_Total) {
            Require_Price_Total = require_Price_Total;
        }

        /**
         * Direct_Price_Total belongs to the direct-transfer family; it is not the out-side or
         * in-side total.
         */
        public Boolean getDirect_Price_Total() {
            return Direct_Price_Total;
        }

        public void setDirect_Price_Total(Boolean direct_Price_Total) {
            Direct_Price_Total = direct_Price_Total;
        }


        /**
         * The get prefix here matches the JavaBeans naming rule for a wrapper Boolean.
         * Introspection therefore sees this group's flags as read-write properties.
         */
        public Boolean getDirectAdd() {
            return DirectAdd;
        }

        public void setDirectAdd(Boolean directAdd) {
            DirectAdd = directAdd;
        }

        public Boolean getDirectApproval() {
            return DirectApproval;
        }

        public void setDirectApproval(Boolean directApproval) {
            DirectApproval = directApproval;
        }

        public Boolean getDirectAuditing() {
            return DirectAuditing;
        }

        public void setDirectAuditing(Boolean directAuditing) {
            DirectAuditing = directAuditing;
        }

        public Boolean getDirectList() {
            return DirectList;
        }

        public void setDirectList(Boolean directList) {
            DirectList = directList;
        }

        public Boolean getDirectPrinting() {
            return DirectPrinting;
        }

        public void setDirectPrinting(Boolean directPrinting) {
            DirectPrinting = directPrinting;
        }

        public Boolean getDirectTermination() {
            return DirectTermination;
        }

        public void setDirectTermination(Boolean directTermination) {
            DirectTermination = directTermination;
        }

        public Boolean getDirectUpdate() {
            return DirectUpdate;
        }

        public void setDirectUpdate(Boolean directUpdate) {
            DirectUpdate = directUpdate;
        }

        /**
         * Direct_Price is the per-unit counterpart of Direct_Price_Total; the two are read
         * separately.
         */
        public Boolean getDirect_Price() {
            return Direct_Price;
        }

        public void setDirect_Price(Boolean direct_Price) {
            Direct_Price = direct_Price;
        }

        public Boolean getDirect_Require_EnterAdd() {
            return Direct_Require_EnterAdd;
        }

        public void setDirect_Require_EnterAdd(Boolean direct_Require_EnterAdd) {
            Direct_Require_EnterAdd = direct_Require_EnterAdd;
        }

        public Boolean getDirect_Require_EnterList() {
            return Direct_Require_EnterList;
        }

        public void setDirect_Require_EnterList(Boolean direct_Require_EnterList) {
            Direct_Require_EnterList = direct_Require_EnterList;
        }

        public Boolean getDirect_Require_EnterPrice() {
            return Direct_Require_EnterPrice;
        }

        public void setDirect_Require_EnterPrice(Boolean direct_Require_EnterPrice) {
            Direct_Require_EnterPrice = direct_Require_EnterPrice;
        }

        public Boolean getDirect_Require_EnterPrinting() {
            return Direct_Require_EnterPrinting;
        }

        public void setDirect_Require_EnterPrinting(Boolean direct_Require_EnterPrinting) {
            Direct_Require_EnterPrinting = direct_Require_EnterPrinting;
        }

        public Boolean getDirect_Require_EnterTermination() {
            return Direct_Require_EnterTermination;
        }

        public void setDirect_Require_EnterTermination(Boolean direct_Require_EnterTermination) {
            Direct_Require_EnterTermination = direct_Require_EnterTermination;
        }

        public Boolean getDirect_Require_EnterUpdate() {
            return Direct_Require_EnterUpdate;
        }

        public void setDirect_Require_EnterUpdate(Boolean direct_Require_EnterUpdate) {
            Direct_Require_EnterUpdate = direct_Require_EnterUpdate;
        }

        public Boolean getDirect_Require_OutAdd() {
            return Direct_Require_OutAdd;
        }

        public void setDirect_Require_OutAdd(Boolean direct_Require_OutAdd) {
            Direct_Require_OutAdd = direct_Require_OutAdd;
        }

        public Boolean getDirect_Require_OutList() {
            return Direct_Require_OutList;
        }

        public void setDirect_Require_OutList(Boolean direct_Require_OutList) {
            Direct_Require_OutList = direct_Require_OutList;
        }

        public Boolean getDirect_Require_OutPrice() {
            return Direct_Require_OutPrice;
        }

        public void setDirect_Require_OutPrice(Boolean direct_Require_OutPrice) {
            Direct_Require_OutPrice = direct_Require_OutPrice;
        }

        public Boolean getDirect_Require_OutPrinting() {
            return Direct_Require_OutPrinting;
        }

        public void setDirect_Require_OutPrinting(Boolean direct_Require_OutPrinting) {
            Direct_Require_OutPrinting = direct_Require_OutPrinting;
        }

        public Boolean getDirect_Require_OutTermination() {
            return Direct_Require_OutTermination;
        }

        public void setDirect_Require_OutTermination(Boolean direct_Require_OutTermination) {
            Direct_Require_OutTermination = direct_Require_OutTermination;
        }

        public Boolean getDirect_Require_OutUpdate() {
            return Direct_Require_OutUpdate;
        }

        public void setDirect_Require_OutUpdate(Boolean direct_Require_OutUpdate) {
            Direct_Require_OutUpdate = direct_Require_OutUpdate;
        }

        /**
         * The discrepancy accessors keep each field name exactly, so method names mix underscored
         * and camel forms.
         */
        public Boolean getDiscrepancyApproval() {
            return DiscrepancyApproval;
        }

        public void setDiscrepancyApproval(Boolean discrepancyApproval) {
            DiscrepancyApproval = discrepancyApproval;
        }

        public Boolean getDiscrepancyExport_Pdf() {
            return DiscrepancyExport_Pdf;
        }

        public void setDiscrepancyExport_Pdf(Boolean discrepancyExport_Pdf) {
            DiscrepancyExport_Pdf = discrepancyExport_Pdf;
        }

        public Boolean getDiscrepancyHasAuditing() {
            return DiscrepancyHasAuditing;
        }

        public void setDiscrepancyHasAuditing(Boolean discrepancyHasAuditing) {
            DiscrepancyHasAuditing = discrepancyHasAuditing;
        }

        public Boolean getDiscrepancyRefuse() {
            return DiscrepancyRefuse;
        }

        public void setDiscrepancyRefuse(Boolean discrepancyRefuse) {
            DiscrepancyRefuse = discrepancyRefuse;
        }

        /**
         * Discrepancy_List keeps an underscore while its sibling Discrepancy flags do not. The
         * accessor names follow suit, giving getDiscrepancy_List but getDiscrepancyRefuse.
         */
        public Boolean getDiscrepancy_List() {
            return Discrepancy_List;
        }

        public void setDiscrepancy_List(Boolean discrepancy_List) {
            Discrepancy_List = discrepancy_List;
        }

        public Boolean getEnterApproval() {
            return EnterApproval;
        }

        public void setEnterApproval(Boolean enterApproval) {
            EnterApproval = enterApproval;
        }

        public Boolean getEnterAuditing() {
            return EnterAuditing;
        }

        public void setEnterAuditing(Boolean enterAuditing) {
            EnterAuditing = enterAuditing;
        }

        /**
         * HeadquartersApproval stands alone; it has no requisition or direct-transfer counterpart
         * in this group.
         */
        public Boolean getHeadquartersApproval() {
            return HeadquartersApproval;
        }

        public void setHeadquartersApproval(Boolean headquartersApproval) {
            HeadquartersApproval = headquartersApproval;
        }

        public Boolean getOutApproval() {
            return OutApproval;
        }

        public void setOutApproval(Boolean outApproval) {
            OutApproval = outApproval;
        }

        public Boolean getOutAuditing() {
            return OutAuditing;
        }

        public void setOutAuditing(Boolean outAuditing) {
            OutAuditing = outAuditing;
        }

        public Boolean getRequireAdd() {
            return RequireAdd;
        }

        public void setRequireAdd(Boolean requireAdd) {
            RequireAdd = requireAdd;
        }

        public Boolean getRequireApproval() {
            return RequireApproval;
        }

        public void setRequireApproval(Boolean requireApproval) {
            RequireApproval = requireApproval;
        }

        public Boolean getRequireAuditing() {
            return RequireAuditing;
        }

        public void setRequireAuditing(Boolean requireAuditing) {
            RequireAuditing = requireAuditing;
        }

        public Boolean getRequireList() {
            return RequireList;
        }

        public void setRequireList(Boolean requireList) {
            RequireList = requireList;
        }

        public Boolean getRequirePrinting() {
            return RequirePrinting;
        }

        public void setRequirePrinting(Boolean requirePrinting) {
            RequirePrinting = requirePrinting;
        }

        public Boolean getRequireTermination() {
            return RequireTermination;
        }

        public void setRequireTermination(Boolean requireTermination) {
            RequireTermination = requireTermination;
        }

        public Boolean getRequireUpdate() {
            return RequireUpdate;
        }

        public void setRequireUpdate(Boolean requireUpdate) {
            RequireUpdate = requireUpdate;
        }

        /**
         * Require_Price is the per-unit counterpart of Require_Price_Total. Both are stored and
         * read independently.
         */
        public Boolean getRequire_Price() {
            return Require_Price;
        }

        public void setRequire_Price(Boolean require_Price) {
            Require_Price = require_Price;
        }
    }

    /**
     * Flags for which data sets and reports may be opened; each flag has one is getter and one
     * setter. The getters return the wrapper Boolean under the is prefix. The JavaBeans rule
     * applies is only to primitive boolean, so java.beans introspection lists these properties
     * with a write method but no read method.
     */
    public static class DataPermissionsBean implements Serializable {
        /**
         * Branch_Store_Member_Data and Member_Data are separate flags; nothing here derives one
         * from the other.
         */
        private Boolean Branch_Store_Member_Data;
        private Boolean Sales_Data;
        private Boolean Member_Data;
        private Boolean HomedataList;
        private Boolean Refund_Money;
        private Boolean Recharge_Data;
        private Boolean Member_Consume;
        private Boolean Sales_Analysis;
        private Boolean Member_Analysis;

        /**
         * 门店业绩
         */
        private Boolean Store_Performance;
        private Boolean Individual_Consume;
        private Boolean Consolidated_Income;
        /**
         * DataPermissionsList is read on its own like every other flag here. A false or null value
         * does not force the report flags to false.
         */
        private Boolean DataPermissionsList;
        /**
         * Preferential_Amount 优惠金额
         * Staff_Sales_Ranking 员工销售排行
         * Expenditure_Analysis 支费分析
         * Payment_Method_Sales 付款方式销售额
         * Product_Sales_Ranking 商品销售排行
         * Member_Consume_Ranking 会员消费排行
         * OrderTransaction_Number 订单交易笔数
         */
        private Boolean Preferential_Amount;
        private Boolean Staff_Sales_Ranking;
        private Boolean Expenditure_Analysis;
        private Boolean Payment_Method_Sales;
        private Boolean Product_Sales_Ranking;
        private Boolean Member_Consume_Ranking;
        private Boolean OrderTransaction_Number;

        /**
         * Returns the stored wrapper, or null when it was never set. Direct unboxing by a caller
         * throws NullPointerException in that case.
         */
        public Boolean isBranch_Store_Member_Data() {
            return Branch_Store_Member_Data;
        }

        /**
         * Accepts null, which puts the flag back into the same unset state a new object starts in.
         */
        public void setBranch_Store_Member_Data(Boolean branch_Store_Member_Data) {
            Branch_Store_Member_Data = branch_Store_Member_Data;
        }

        public Boolean isSales_Data() {
            return Sales_Data;
        }

        public void setSales_Data(Boolean sales_Data) {
            Sales_Data = sales_Data;
        }

        public Boolean isMember_Data() {
            return Member_Data;
        }

        public void setMember_Data(Boolean member_Data) {
            Member_Data = member_Data;
        }

        /**
         * HomedataList is stored independently of the analysis and ranking flags that follow.
         */
        public Boolean isHomedataList() {
            return HomedataList;
        }

        public void setHomedataList(Boolean homedataList) {
            HomedataList = homedataList;
        }

        public Boolean isRefund_Money() {
            return Refund_Money;
        }

        public void setRefund_Money(Boolean refund_Money) {
            Refund_Money = refund_Money;
        }

        public Boolean isRecharge_Data() {
            return Recharge_Data;
        }

        public void setRecharge_Data(Boolean recharge_Data) {
            Recharge_Data = recharge_Data;
        }

        public Boolean isMember_Consume() {
            return Member_Consume;
        }

        public void setMember_Consume(Boolean member_Consume) {
            Member_Consume = member_Consume;
        }

        public Boolean isSales_Analysis() {
            return Sales_Analysis;
        }

        public void setSales_Analysis(Boolean sales_Analysis) {
            Sales_Analysis = sales_Analysis;
        }

        public Boolean isMember_Analysis() {
            return Member_Analysis;
        }

        public void setMember_Analysis(Boolean member_Analysis) {
            Member_Analysis = member_Analysis;
        }

        /**
         * Store_Performance is one of the report flags read individually; there is no aggregate
         * flag that combines them.
         */
        public Boolean isStore_Performance() {
            return Store_Performance;
        }

        public void setStore_Performance(Boolean store_Performance) {
            Store_Performance = store_Performance;
        }

        public Boolean isIndividual_Consume() {
            return Individual_Consume;
        }

        public void setIndividual_Consume(Boolean individual_Consume) {
            Individual_Consume = individual_Consume;
        }

        public Boolean isConsolidated_Income() {
            return Consolidated_Income;
        }

        public void setConsolidated_Income(Boolean consolidated_Income) {
            Consolidated_Income = consolidated_Income;
        }

        public Boolean isDataPermissionsList() {
            return DataPermissionsList;
        }

        public void setDataPermissionsList(Boolean dataPermissionsList) {
            DataPermissionsList = dataPermissionsList;
        }

        public Boolean isPreferential_Amount() {
            return Preferential_Amount;
        }

        public void setPreferential_Amount(Boolean preferential_Amount) {
            Preferential_Amount = preferential_Amount;
        }

        public Boolean isStaff_Sales_Ranking() {
            return Staff_Sales_Ranking;
        }

        public void setStaff_Sales_Ranking(Boolean staff_Sales_Ranking) {
            Staff_Sales_Ranking = staff_Sales_Ranking;
        }

        public Boolean isExpenditure_Analysis() {
            return Expenditure_Analysis;
        }

        public void setExpenditure_Analysis(Boolean expenditure_Analysis) {
            Expenditure_Analysis = expenditure_Analysis;
        }

        public Boolean isPayment_Method_Sales() {
            return Payment_Method_Sales;
        }

        public void setPayment_Method_Sales(Boolean payment_Method_Sales) {
            Payment_Method_Sales = payment_Method_Sales;
        }

        public Boolean isProduct_Sales_Ranking() {
            return Product_Sales_Ranking;
        }

        public void setProduct_Sales_Ranking(Boolean product_Sales_Ranking) {
            Product_Sales_Ranking = product_Sales_Ranking;
        }

        public Boolean isMember_Consume_Ranking() {
            return Member_Consume_Ranking;
        }

        public void setMember_Consume_Ranking(Boolean member_Consume_Ranking) {
            Member_Consume_Ranking = member_Consume_Ranking;
        }

        /**
         * Last accessor pair in the group. Every data flag above has exactly one is getter and one
         * setter.
         */
        public Boolean isOrderTransaction_Number() {
            return OrderTransaction_Number;
        }

        public void setOrderTransaction_Number(Boolean orderTransaction_Number) {
            OrderTransaction_Number = orderTransaction_Number;
        }
    }

    /**
     * Flags for commodity records, categories and price-related views, stored the same way as the
     * other groups. GrossProfit_Rate alone has a get accessor and the rest use is, which matters
     * when looking methods up by name.
     */
    public static class CommodityManageBean implements Serializable {

        //商品信息列表
        private Boolean UpdatePrice;//商品批量调价
        private Boolean AddCommodity;
        private Boolean BatchAdd;
        private Boolean CommodityList;
        private Boolean CommodityShelf;
        private Boolean UpdateCommodity;
        private Boolean CommodityDetails;
        private Boolean Sv_p_unitprice;//自定义商品单位

        private Boolean ImportCommodity;
        private Boolean ExportCommodity;
        private Boolean DeleteCommodity;
        private Boolean GrossProfit_Rate;//利润率

        /**
         * Sv_purchaseprice and Sv_distributionprice are separate flags; one being true says
         * nothing about the other.
         */
        private Boolean Sv_purchaseprice;//进货价
        private Boolean Sv_distributionprice;//配送价
        //商品分类
        private Boolean CommodityCategory;
        /**
         * AddCategory, UpdateCategory and DeleteCategory are independent of CommodityCategory.
         * Nothing in this class makes the edit flags require the category flag.
         */
        private Boolean AddCategory;
        private Boolean UpdateCategory;
        private Boolean DeleteCategory;

        private Boolean CommodityTotalCostQuery;//商品总成本查询


        /**
         * The only get-prefixed accessor in this group.
         */
        public Boolean getGrossProfit_Rate() {
            return GrossProfit_Rate;
        }

        public void setGrossProfit_Rate(Boolean grossProfit_Rate) {
            GrossProfit_Rate = grossProfit_Rate;
        }

        /**
         * BatchAdd is separate from AddCommodity, so allowing single adds does not allow batch
         * adds or the reverse.
         */
        public Boolean isBatchAdd() {
            return BatchAdd;
        }

        public void setBatchAdd(Boolean batchAdd) {
            BatchAdd = batchAdd;
        }


        public Boolean isAddCategory() {
            return AddCategory;
        }

        public void setAddCategory(Boolean addCategory) {
            AddCategory = addCategory;
        }

        public Boolean isUpdatePrice() {
            return UpdatePrice;
        }

        public void setUpdatePrice(Boolean updatePrice) {
            UpdatePrice = updatePrice;
        }

        public Boolean isAddCommodity() {
            return AddCommodity;
        }

        public void setAddCommodity(Boolean addCommodity) {
            AddCommodity = addCommodity;
        }

        public Boolean isCommodityList() {
            return CommodityList;
        }

        public void setCommodityList(Boolean commodityList) {
            CommodityList = commodityList;
        }

        public Boolean isCommodityShelf() {
            return CommodityShelf;
        }

        public void setCommodityShelf(Boolean commodityShelf) {
            CommodityShelf = commodityShelf;
        }

        public Boolean isDeleteCategory() {
            return DeleteCategory;
        }

        public void setDeleteCategory(Boolean deleteCategory) {
            DeleteCategory = deleteCategory;
        }

        /**
         * The accessor keeps the field's lower-case sv after the prefix, giving isSv_p_unitprice.
         */
        public Boolean isSv_p_unitprice() {
            return Sv_p_unitprice;
        }

        public void setSv_p_unitprice(Boolean sv_p_unitprice) {
            Sv_p_unitprice = sv_p_unitprice;
        }

        public Boolean isUpdateCategory() {
            return UpdateCategory;
        }

        public void setUpdateCategory(Boolean updateCategory) {
            UpdateCategory = updateCategory;
        }

        public Boolean isDeleteCommodity() {
            return DeleteCommodity;
        }

        public void setDeleteCommodity(Boolean deleteCommodity) {
            DeleteCommodity = deleteCommodity;
        }

        public Boolean isExportCommodity() {
            return ExportCommodity;
        }

        public void setExportCommodity(Boolean exportCommodity) {
            ExportCommodity = exportCommodity;
        }

        public Boolean isImportCommodity() {
            return ImportCommodity;
        }

        public void setImportCommodity(Boolean importCommodity) {
            ImportCommodity = importCommodity;
        }

        public Boolean isUpdateCommodity() {
            return UpdateCommodity;
        }

        public void setUpdateCommodity(Boolean updateCommodity) {
            UpdateCommodity = updateCommodity;
        }

        public Boolean isCommodityDetails() {
            return CommodityDetails;
        }

        public void setCommodityDetails(Boolean commodityDetails) {
            CommodityDetails = commodityDetails;
        }

        public Boolean isSv_purchaseprice() {
            return Sv_purchaseprice;
        }

        public void setSv_purchaseprice(Boolean sv_purchaseprice) {
            Sv_purchaseprice = sv_purchaseprice;
        }

        public Boolean isCommodityCategory() {
            return CommodityCategory;
        }

        public void setCommodityCategory(Boolean commodityCategory) {
            CommodityCategory = commodityCategory;
        }

        public Boolean isSv_distributionprice() {
            return Sv_distributionprice;
        }

        public void setSv_distributionprice(Boolean sv_distributionprice) {
            Sv_distributionprice = sv_distributionprice;
        }

        /**
         * CommodityTotalCostQuery is stored apart from the purchase-price and profit-rate flags.
         */
        public Boolean isCommodityTotalCostQuery() {
            return CommodityTotalCostQuery;
        }

        public void setCommodityTotalCostQuery(Boolean commodityTotalCostQuery) {
            CommodityTotalCostQuery = commodityTotalCostQuery;
        }
    }

    /**
     * Flags for settings, staff, positions, operators, shops and commission screens, all read
     * through is getters. Clearing_Operation and Cloud_Backstage have getters only. Inside this
     * class they can be read but never assigned, so they stay null unless something writes fields
     * directly, as Java deserialization does.
     */
    public static class SystemManageBean implements Serializable {

        private Boolean Clearing_Operation;
        private Boolean Cloud_Backstage;//系统超级后台
        private Boolean Update_Time_Permission;//交接班是否修改营业结束时间
        private Boolean Shift_Handover_Permission;
        /**
         * Staff, position, operator and shop flags each come as a manage or list flag plus
         * separate add, update and delete flags. Each is stored alone, and none is derived from
         * the manage flag.
         */
        private Boolean StaffManage;
        private Boolean AddStaff;
        private Boolean ShowImg;
        private Boolean UpdateStaff;
        private Boolean DeleteStaff;
        private Boolean NicknameSet;
        private Boolean PositionManage;
        private Boolean AddPosition;
        private Boolean UpdatePosition;
        private Boolean DeletePosition;
        private Boolean PositionStaff;
        private Boolean PositionSet;
        private Boolean DataManage;
        private Boolean AutoSaveDb;
        private Boolean PrintSet;
        private Boolean PermissionSet;
        private Boolean CommoditySet;
        private Boolean SalesMalingSet;
        private Boolean ExpReminderSet;
        private Boolean RemindSalesSet;
        private Boolean EarlyWarningSet;
        private Boolean MemberGrouping;
        private Boolean LabelSet;
        private Boolean FlowNumberSet;
        private Boolean IsenablePwdSet;
        private Boolean OperatorsManage;
        private Boolean UpdateOperators;
        private Boolean AddOperators;
        private Boolean DeleteOperators;
        private Boolean StaffRoyalty;
        private Boolean SystemSettings;
        private Boolean LogExport;
        private Boolean ShopManage;
        private Boolean AddShop;
        private Boolean UpdateShop;
        private Boolean DeleteShop;
        private Boolean WeiXinBind;
        private Boolean Log;
        private Boolean SaleSet;

        private Boolean ProductUnitSet;//商品单位设置
        private Boolean ShopMeterCardSet;//店铺计次卡设置
        private Boolean CustomPrintVerify;//是否核销自定义打印模板
        /**
         * 佣金设置
         */
        private Boolean ProjectPercentageList;//岗位提成设置列表
        private Boolean AddProjectPercentage;//岗位提成设置
        private Boolean UpdateProjectPercentage;//修改岗位提成设置
        private Boolean IsOpenCommission;//开启提成设置

        private Boolean ConsumptionIntegralRule;//消费积分规则设置
        //积分设置
        private Boolean IntegralArrivalSet;//积分到帐设置
        //会员等级设置
        private Boolean LevelAndSiscountSet;//会员等级折扣设置
        //会员分配
        private Boolean MemberAllocation;//分配设置

        /**
         * The two shift-handover accessor pairs come first. As everywhere in this group, the is
         * prefix sits on a wrapper Boolean, so a null result is possible.
         */
        public Boolean isShift_Handover_Permission() {
            return Shift_Handover_Permission;
        }

        public void setShift_Handover_Permission(Boolean shift_Handover_Permission) {
            Shift_Handover_Permission = shift_Handover_Permission;
        }

        public Boolean isUpdate_Time_Permission() {
            return Update_Time_Permission;
        }

        public void setUpdate_Time_Permission(Boolean update_Time_Permission) {
            Update_Time_Permission = update_Time_Permission;
        }

        /**
         * Read-only within this class: no setter assigns Cloud_Backstage.
         */
        public Boolean isCloud_Backstage() {
            return Cloud_Backstage;
        }

        /**
         * Read-only in the same way as Cloud_Backstage.
         */
        public Boolean isClearing_Operation() {
            return Clearing_Operation;
        }

        /**
         * isLog reads the Boolean field named Log; nothing in this class ties it to a logging
         * library.
         */
        public Boolean isLog() {
            return Log;
        }

        public void setLog(Boolean log) {
            Log = log;
        }

        public Boolean isAddShop() {
            return AddShop;
        }

        public void setAddShop(Boolean addShop) {
            AddShop = addShop;
        }

        public Boolean isSaleSet() {
            return SaleSet;
        }

        public void setSaleSet(Boolean saleSet) {
            SaleSet = saleSet;
        }

        public Boolean isShowImg() {
            return ShowImg;
        }

        public void setShowImg(Boolean showImg) {
            ShowImg = showImg;
        }

        public Boolean isAddStaff() {
            return AddStaff;
        }

        public void setAddStaff(Boolean addStaff) {
            AddStaff = addStaff;
        }

        public Boolean isLabelSet() {
            return LabelSet;
        }

        public void setLabelSet(Boolean labelSet) {
            LabelSet = labelSet;
        }

        public Boolean isPrintSet() {
            return PrintSet;
        }

        public void setPrintSet(Boolean printSet) {
            PrintSet = printSet;
        }

        /**
         * LogExport is stored apart from Log, so it can read true while Log is false or null.
         */
        public Boolean isLogExport() {
            return LogExport;
        }

        public void setLogExport(Boolean logExport) {
            LogExport = logExport;
        }

        public Boolean isAutoSaveDb() {
            return AutoSaveDb;
        }

        public void setAutoSaveDb(Boolean autoSaveDb) {
            AutoSaveDb = autoSaveDb;
        }

        public Boolean isDataManage() {
            return DataManage;
        }

        public void setDataManage(Boolean dataManage) {
            DataManage = dataManage;
        }

        public Boolean isDeleteShop() {
            return DeleteShop;
        }

        public void setDeleteShop(Boolean deleteShop) {
            DeleteShop = deleteShop;
        }

        public Boolean isShopManage() {
            return ShopManage;
        }

        public void setShopManage(Boolean shopManage) {
            ShopManage = shopManage;
        }

        public Boolean isUpdateShop() {
            return UpdateShop;
        }

        public void setUpdateShop(Boolean updateShop) {
            UpdateShop = updateShop;
        }

        public Boolean isWeiXinBind() {
            return WeiXinBind;
        }

        public void setWeiXinBind(Boolean weiXinBind) {
            WeiXinBind = weiXinBind;
        }

        public Boolean isAddPosition() {
            return AddPosition;
        }

        public void setAddPosition(Boolean addPosition) {
            AddPosition = addPosition;
        }

        public Boolean isDeleteStaff() {
            return DeleteStaff;
        }

        public void setDeleteStaff(Boolean deleteStaff) {
            DeleteStaff = deleteStaff;
        }

        public Boolean isNicknameSet() {
            return NicknameSet;
        }

        public void setNicknameSet(Boolean nicknameSet) {
            NicknameSet = nicknameSet;
        }

        public Boolean isPositionSet() {
            return PositionSet;
        }

        public void setPositionSet(Boolean positionSet) {
            PositionSet = positionSet;
        }

        public Boolean isStaffManage() {
            return StaffManage;
        }

        public void setStaffManage(Boolean staffManage) {
            StaffManage = staffManage;
        }

        public Boolean isUpdateStaff() {
            return UpdateStaff;
        }

        public void setUpdateStaff(Boolean updateStaff) {
            UpdateStaff = updateStaff;
        }

        public Boolean isAddOperators() {
            return AddOperators;
        }

        public void setAddOperators(Boolean addOperators) {
            AddOperators = addOperators;
        }

        public Boolean isCommoditySet() {
            return CommoditySet;
        }

        public void setCommoditySet(Boolean commoditySet) {
            CommoditySet = commoditySet;
        }

        public Boolean isStaffRoyalty() {
            return StaffRoyalty;
        }

        public void setStaffRoyalty(Boolean staffRoyalty) {
            StaffRoyalty = staffRoyalty;
        }

        public Boolean isFlowNumberSet() {
            return FlowNumberSet;
        }

        public void setFlowNumberSet(Boolean flowNumberSet) {
            FlowNumberSet = flowNumberSet;
        }

        public Boolean isPermissionSet() {
            return PermissionSet;
        }

        public void setPermissionSet(Boolean permissionSet) {
            PermissionSet = permissionSet;
        }

        public Boolean isPositionStaff() {
            return PositionStaff;
        }

        public void setPositionStaff(Boolean positionStaff) {
            PositionStaff = positionStaff;
        }

        public Boolean isDeletePosition() {
            return DeletePosition;
        }

        public void setDeletePosition(Boolean deletePosition) {
            DeletePosition = deletePosition;
        }

        public Boolean isExpReminderSet() {
            return ExpReminderSet;
        }

        public void setExpReminderSet(Boolean expReminderSet) {
            ExpReminderSet = expReminderSet;
        }

        /**
         * The accessors keep the field's spelling, including the lower-case enable part, as
         * isIsenablePwdSet and setIsenablePwdSet.
         */
        public Boolean isIsenablePwdSet() {
            return IsenablePwdSet;
        }

        public void setIsenablePwdSet(Boolean isenablePwdSet) {
            IsenablePwdSet = isenablePwdSet;
        }

        public Boolean isMemberGrouping() {
            return MemberGrouping;
        }

        public void setMemberGrouping(Boolean memberGrouping) {
            MemberGrouping = memberGrouping;
        }

        public Boolean isPositionManage() {
            return PositionManage;
        }

        public void setPositionManage(Boolean positionManage) {
            PositionManage = positionManage;
        }

        public Boolean isProductUnitSet() {
            return ProductUnitSet;
        }

        public void setProductUnitSet(Boolean productUnitSet) {
            ProductUnitSet = productUnitSet;
        }

        public Boolean isRemindSalesSet() {
            return RemindSalesSet;
        }

        public void setRemindSalesSet(Boolean remindSalesSet) {
            RemindSalesSet = remindSalesSet;
        }

        public Boolean isSalesMalingSet() {
            return SalesMalingSet;
        }

        public void setSalesMalingSet(Boolean salesMalingSet) {
            SalesMalingSet = salesMalingSet;
        }

        public Boolean isSystemSettings() {
            return SystemSettings;
        }

        public void setSystemSettings(Boolean systemSettings) {
            SystemSettings = systemSettings;
        }

        public Boolean isUpdatePosition() {
            return UpdatePosition;
        }

        public void setUpdatePosition(Boolean updatePosition) {
            UpdatePosition = updatePosition;
        }

        public Boolean isDeleteOperators() {
            return DeleteOperators;
        }

        public void setDeleteOperators(Boolean deleteOperators) {
            DeleteOperators = deleteOperators;
        }

        public Boolean isEarlyWarningSet() {
            return EarlyWarningSet;
        }

        public void setEarlyWarningSet(Boolean earlyWarningSet) {
            EarlyWarningSet = earlyWarningSet;
        }

        public Boolean isOperatorsManage() {
            return OperatorsManage;
        }

        public void setOperatorsManage(Boolean operatorsManage) {
            OperatorsManage = operatorsManage;
        }

        public Boolean isUpdateOperators() {
            return UpdateOperators;
        }

        public void setUpdateOperators(Boolean updateOperators) {
            UpdateOperators = updateOperators;
        }

        /**
         * The name doubles Is because the field itself starts with Is.
         */
        public Boolean isIsOpenCommission() {
            return IsOpenCommission;
        }

        public void setIsOpenCommission(Boolean isOpenCommission) {
            IsOpenCommission = isOpenCommission;
        }

        public Boolean isMemberAllocation() {
            return MemberAllocation;
        }

        public void setMemberAllocation(Boolean memberAllocation) {
            MemberAllocation = memberAllocation;
        }

        public Boolean isShopMeterCardSet() {
            return ShopMeterCardSet;
        }

        public void setShopMeterCardSet(Boolean shopMeterCardSet) {
            ShopMeterCardSet = shopMeterCardSet;
        }

        public Boolean isCustomPrintVerify() {
            return CustomPrintVerify;
        }

        public void setCustomPrintVerify(Boolean customPrintVerify) {
            CustomPrintVerify = customPrintVerify;
        }

        public Boolean isIntegralArrivalSet() {
            return IntegralArrivalSet;
        }

        public void setIntegralArrivalSet(Boolean integralArrivalSet) {
            IntegralArrivalSet = integralArrivalSet;
        }

        /**
         * The name keeps the field's own spelling, LevelAndSiscountSet, so a text search for a
         * Discount spelling will not find it.
         */
        public Boolean isLevelAndSiscountSet() {
            return LevelAndSiscountSet;
        }

        public void setLevelAndSiscountSet(Boolean levelAndSiscountSet) {
            LevelAndSiscountSet = levelAndSiscountSet;
        }

        public Boolean isAddProjectPercentage() {
            return AddProjectPercentage;
        }

        public void setAddProjectPercentage(Boolean addProjectPercentage) {
            AddProjectPercentage = addProjectPercentage;
        }

        /**
         * ProjectPercentageList, AddProjectPercentage and UpdateProjectPercentage are independent
         * of IsOpenCommission; no flag here gates another.
         */
        public Boolean isProjectPercentageList() {
            return ProjectPercentageList;
        }

        public void setProjectPercentageList(Boolean projectPercentageList) {
            ProjectPercentageList = projectPercentageList;
        }

        public Boolean isConsumptionIntegralRule() {
            return ConsumptionIntegralRule;
        }

        public void setConsumptionIntegralRule(Boolean consumptionIntegralRule) {
            ConsumptionIntegralRule = consumptionIntegralRule;
        }

        public Boolean isUpdateProjectPercentage() {
            return UpdateProjectPercentage;
        }

        public void setUpdateProjectPercentage(Boolean updateProjectPercentage) {
            UpdateProjectPercentage = updateProjectPercentage;
        }
    }

    /**
     * Flags for purchasing, returns, suppliers, warehouses, stock counts and stock allocation,
     * with field declarations scattered among the methods. Java lets a method body use a field
     * declared further down, so this order compiles. Before adding a flag, search the whole class,
     * because a duplicate declaration is a compile error and the existing one may sit far from its
     * neighbours.
     */
    public static class StockManageBean  implements Serializable{
        private Boolean Inventory;
        private Boolean AddPurchase;
        private Boolean ReturnGoodsAdd;
        private Boolean StockAllocation;
        private Boolean PurchaseManage;
        private Boolean StockIntoOutInto;
        private Boolean SupplierManage;
        private Boolean PurchaseExport;
        private Boolean PurchasePrint;

        private Boolean PurchaseDetails;
        private Boolean SupplyRecord;

        private Boolean SupplierUpdate;
        private Boolean SupplierAdd;
        private Boolean CommodityPurchase;
        private Boolean WarehouseAdd;
        private Boolean SupplierDelete;
        private Boolean RepaymentSettlement;
        private Boolean CopyAdd;
        private Boolean   InventoryRecord;

        private Boolean   InventoryExport;
        private Boolean Batchnumber_Add;

        /**
         * Reads Purchase_Addexamine, which is declared on the next lines. It is the only
         * is-prefixed accessor in this group, and the class declares no setter for that field.
         */
        public Boolean isPurchase_Addexamine() {
            return Purchase_Addexamine;
        }

        private Boolean Purchase_Addexamine;

        /**
         * ReturnGoods_Price and ReturnGoods_Price_Total, declared much lower, are separate flags.
         */
        private Boolean ReturnGoods_Price;

        public Boolean getReturnGoods_Price() {
            return ReturnGoods_Price;
        }

        public void setReturnGoods_Price(Boolean returnGoods_Price) {
            ReturnGoods_Price = returnGoods_Price;
        }

        public Boolean getCopyAdd() {
            return CopyAdd;
        }

        public void setCopyAdd(Boolean copyAdd) {
            CopyAdd = copyAdd;
        }

        public Boolean getInventory() {
            return Inventory;
        }

        public void setInventory(Boolean inventory) {
            Inventory = inventory;
        }

        /**
         * ReturnGoods is declared between accessors. It is distinct from ReturnGoodsAdd above and
         * from the ReturnGoodsPrint, Export, Details and Examine flags below.
         */
        private Boolean ReturnGoods;

        public Boolean getReturnGoods() {
            return ReturnGoods;
        }

        public void setReturnGoods(Boolean returnGoods) {
            ReturnGoods = returnGoods;
        }

        /**
         * StockIntoOut and StockIntoOutInto share a stem but are two fields, each with its own
         * getter.
         */
        private Boolean StockIntoOut;

        public Boolean getAddPurchase() {
            return AddPurchase;
        }

        public void setAddPurchase(Boolean addPurchase) {
            AddPurchase = addPurchase;
        }

        public Boolean getStockIntoOut() {
            return StockIntoOut;
        }

        public void setStockIntoOut(Boolean stockIntoOut) {
            StockIntoOut = stockIntoOut;
        }

        public Boolean getWarehouseAdd() {
            return WarehouseAdd;
        }

        public void setWarehouseAdd(Boolean warehouseAdd) {
            WarehouseAdd = warehouseAdd;
        }

        public Boolean getPurchasePrint() {
            return PurchasePrint;
        }

        public void setPurchasePrint(Boolean purchasePrint) {
            PurchasePrint = purchasePrint;
        }

        /**
         * This accessor pair comes before its field; Batchnumber_N3 is declared just after it.
         */
        public Boolean getBatchnumber_N3() {
            return Batchnumber_N3;
        }

        public void setBatchnumber_N3(Boolean batchnumber_N3) {
            Batchnumber_N3 = batchnumber_N3;
        }

        private Boolean Batchnumber_N3;

        public Boolean getPurchaseExport() {
            return PurchaseExport;
        }

        public void setPurchaseExport(Boolean purchaseExport) {
            PurchaseExport = purchaseExport;
        }

        public Boolean getPurchaseManage() {
            return PurchaseManage;
        }

        public void setPurchaseManage(Boolean purchaseManage) {
            PurchaseManage = purchaseManage;
        }

        public Boolean getReturnGoodsAdd() {
            return ReturnGoodsAdd;
        }

        public void setReturnGoodsAdd(Boolean returnGoodsAdd) {
            ReturnGoodsAdd = returnGoodsAdd;
        }

        public Boolean getSupplierManage() {
            return SupplierManage;
        }

        public void setSupplierManage(Boolean supplierManage) {
            SupplierManage = supplierManage;
        }

        public Boolean getSupplierUpdate() {
            return SupplierUpdate;
        }

        public void setSupplierUpdate(Boolean supplierUpdate) {
            SupplierUpdate = supplierUpdate;
        }

        public Boolean getSupplierAdd() {
            return SupplierAdd;
        }

        public void setSupplierAdd(Boolean supplierAdd) {
            SupplierAdd = supplierAdd;
        }

        public Boolean getSupplierDelete() {
            return SupplierDelete;
        }

        public void setSupplierDelete(Boolean supplierDelete) {
            SupplierDelete = supplierDelete;
        }

        public Boolean getSupplyRecord() {
            return SupplyRecord;
        }

        public void setSupplyRecord(Boolean supplyRecord) {
            SupplyRecord = supplyRecord;
        }

        /**
         * ReconciliationManag is declared after its accessors and keeps the same spelling in both
         * of them.
         */
        public Boolean getReconciliationManag() {
            return ReconciliationManag;
        }

        public void setReconciliationManag(Boolean reconciliationManag) {
            ReconciliationManag = reconciliationManag;
        }

        private Boolean ReconciliationManag;

        public Boolean getRepaymentSettlement() {
            return RepaymentSettlement;
        }

        public void setRepaymentSettlement(Boolean repaymentSettlement) {
            RepaymentSettlement = repaymentSettlement;
        }

        public Boolean getBatchnumber_Add() {
            return Batchnumber_Add;
        }

        public void setBatchnumber_Add(Boolean batchnumber_Add) {
            // The this qualifier here works exactly like the bare assignments elsewhere; the
            // parameter's lower-case first letter already keeps it apart from the field.
            this.Batchnumber_Add = batchnumber_Add;
        }

        public Boolean getInventoryExport() {
            return InventoryExport;
        }

        public void setInventoryExport(Boolean inventoryExport) {
            this.InventoryExport = inventoryExport;
        }

        public Boolean getInventoryRecord() {
            return InventoryRecord;
        }

        public void setInventoryRecord(Boolean inventoryRecord) {
            this.InventoryRecord = inventoryRecord;
        }

        /**
         * QuantityConfirm and QuantityAdjusted, declared further down, are separate flags.
         */
        private Boolean QuantityConfirm;

        public Boolean getPurchaseDetails() {
            return PurchaseDetails;
        }

        public void setPurchaseDetails(Boolean purchaseDetails) {
            PurchaseDetails = purchaseDetails;
        }

        public Boolean getQuantityConfirm() {
            return QuantityConfirm;
        }

        public void setQuantityConfirm(Boolean quantityConfirm) {
            this.QuantityConfirm = quantityConfirm;
        }

        public Boolean getStockAllocation() {
            return StockAllocation;
        }

        public void setStockAllocation(Boolean stockAllocation) {
            this.StockAllocation = stockAllocation;
        }

        /**
         * Warehouse flags are spread out: WarehouseAdd near the top, WarehouseDelete and
         * WarehouseEnable here, and WarehouseManage below. None gates another.
         */
        private Boolean WarehouseDelete;
        private Boolean WarehouseEnable;

        public Boolean getWarehouseDelete() {
            return WarehouseDelete;
        }

        public void setWarehouseDelete(Boolean warehouseDelete) {
            this.WarehouseDelete = warehouseDelete;
        }

        public Boolean getWarehouseEnable() {
            return WarehouseEnable;
        }

        public void setWarehouseEnable(Boolean warehouseEnable) {
            this.WarehouseEnable = warehouseEnable;
        }

        private Boolean WarehouseManage;

        /**
         * Inventory, InventoryRecord, InventoryExport, Inventorylist_N3 and Inventorylist_Add are
         * five independent fields despite the shared stem.
         */
        private Boolean Inventorylist_N3;

        public Boolean getInventorylist_N3() {
            return Inventorylist_N3;
        }

        public void setInventorylist_N3(Boolean inventorylist_N3) {
            this.Inventorylist_N3 = inventorylist_N3;
        }

        public Boolean getWarehouseManage() {
            return WarehouseManage;
        }

        public void setWarehouseManage(Boolean warehouseManage) {
            this.WarehouseManage = warehouseManage;
        }

        private Boolean QuantityAdjusted;

        public Boolean getQuantityAdjusted() {
            return QuantityAdjusted;
        }

        public void setQuantityAdjusted(Boolean quantityAdjusted) {
            this.QuantityAdjusted = quantityAdjusted;
        }

        private Boolean ReturnGoodsPrint;

        public Boolean getReturnGoodsPrint() {
            return ReturnGoodsPrint;
        }

        public void setReturnGoodsPrint(Boolean returnGoodsPrint) {
            this.ReturnGoodsPrint = returnGoodsPrint;
        }

        public Boolean getStockIntoOutInto() {
            return StockIntoOutInto;
        }

        public void setStockIntoOutInto(Boolean stockIntoOutInto) {
            this.StockIntoOutInto = stockIntoOutInto;
        }

        public Boolean getCommodityPurchase() {
            return CommodityPurchase;
        }

        public void setCommodityPurchase(Boolean commodityPurchase) {
            this.CommodityPurchase = commodityPurchase;
        }

        /**
         * Difference_Export, differencelist_N3 and Difference_Price_Total make up the difference
         * family, each read separately.
         */
        private Boolean Difference_Export;

        public Boolean getDifference_Export() {
            return Difference_Export;
        }

        public void setDifference_Export(Boolean difference_Export) {
            this.Difference_Export = difference_Export;
        }

        private Boolean Inventorylist_Add;

        public Boolean getInventorylist_Add() {
            return Inventorylist_Add;
        }

        public void setInventorylist_Add(Boolean inventorylist_Add) {
            this.Inventorylist_Add = inventorylist_Add;
        }

        private Boolean ReturnGoodsExport;

        public Boolean getReturnGoodsExport() {
            return ReturnGoodsExport;
        }

        public void setReturnGoodsExport(Boolean returnGoodsExport) {
            this.ReturnGoodsExport = returnGoodsExport;
        }

        private Boolean StockIntoOutPrint;

        public Boolean getStockIntoOutPrint() {
            return StockIntoOutPrint;
        }

        public void setStockIntoOutPrint(Boolean stockIntoOutPrint) {
            this.StockIntoOutPrint = stockIntoOutPrint;
        }

        /**
         * The field begins with a lower-case d, unlike the rest of the group, while the accessor
         * capitalises it. Code that looks the field up by name must use the exact lower-case
         * spelling.
         */
        public Boolean getDifferencelist_N3() {
            return differencelist_N3;
        }

        public void setDifferencelist_N3(Boolean differencelist_N3) {
            this.differencelist_N3 = differencelist_N3;
        }

        private Boolean differencelist_N3;

        private Boolean ReturnGoodsDetails;

        public Boolean getReturnGoodsDetails() {
            return ReturnGoodsDetails;
        }

        public void setReturnGoodsDetails(Boolean returnGoodsDetails) {
            this.ReturnGoodsDetails = returnGoodsDetails;
        }

        private Boolean ReturnGoodsExamine;

        public Boolean getReturnGoodsExamine() {
            return ReturnGoodsExamine;
        }

        public void setReturnGoodsExamine(Boolean returnGoodsExamine) {
            this.ReturnGoodsExamine = returnGoodsExamine;
        }

        private Boolean Batchnumber_Examine;

        public Boolean getBatchnumber_Examine() {
            return Batchnumber_Examine;
        }

        public void setBatchnumber_Examine(Boolean batchnumber_Examine) {
            this.Batchnumber_Examine = batchnumber_Examine;
        }

        /**
         * The StockAllocation family (plain, List, Print, Export, Record, Auditing, _Price_Total
         * and DetailedExport) is spread across this part of the class. Every member is an
         * independent flag.
         */
        private Boolean StockAllocationList;

        public Boolean getStockAllocationList() {
            return StockAllocationList;
        }

        public void setStockAllocationList(Boolean stockAllocationList) {
            this.StockAllocationList = stockAllocationList;
        }

        private Boolean StockIntoOutDialOut;    //门店调拨转出按钮

        private Boolean StockAllocationPrint;

        public Boolean getStockIntoOutDialOut() {
            return StockIntoOutDialOut;
        }

        public void setStockIntoOutDialOut(Boolean stockIntoOutDialOut) {
            this.StockIntoOutDialOut = stockIntoOutDialOut;
        }

        public Boolean getStockAllocationPrint() {
            return StockAllocationPrint;
        }

        public void setStockAllocationPrint(Boolean stockAllocationPrint) {
            this.StockAllocationPrint = stockAllocationPrint;
        }

        private Boolean StockAllocationExport;

        public Boolean getStockAllocationExport() {
            return StockAllocationExport;
        }

        public void setStockAllocationExport(Boolean stockAllocationExport) {
            this.StockAllocationExport = stockAllocationExport;
        }

        private Boolean StockAllocationRecord;

        public Boolean getStockAllocationRecord() {
            return StockAllocationRecord;
        }

        public void setStockAllocationRecord(Boolean stockAllocationRecord) {
            this.StockAllocationRecord = stockAllocationRecord;
        }

        /**
         * The price-total flags in this group (Difference, BatchNumber, Procurement, ReturnGoods,
         * StockIntoOut, Inventory_Check and StockAllocation) are unrelated fields. Setting one
         * changes none of the others.
         */
        private Boolean Difference_Price_Total;

        public Boolean getDifference_Price_Total() {
            return Difference_Price_Total;
        }

        public void setDifference_Price_Total(Boolean difference_Price_Total) {
            this.Difference_Price_Total = difference_Price_Total;
        }

        /**
         * BatchNumber here has a capital N, while Batchnumber_Add, Batchnumber_N3 and
         * Batchnumber_Examine use a lower-case n. Accessor names follow each field exactly.
         */
        private Boolean BatchNumber_Price_Total;

        public Boolean getBatchNumber_Price_Total() {
            return BatchNumber_Price_Total;
        }

        public void setBatchNumber_Price_Total(Boolean batchNumber_Price_Total) {
            this.BatchNumber_Price_Total = batchNumber_Price_Total;
        }

        private Boolean Procurement_Price_Total;

        public Boolean getProcurement_Price_Total() {
            return Procurement_Price_Total;
        }

        public void setProcurement_Price_Total(Boolean procurement_Price_Total) {
            this.Procurement_Price_Total = procurement_Price_Total;
        }

        private Boolean ReturnGoods_Price_Total;

        public Boolean getReturnGoods_Price_Total() {
            return ReturnGoods_Price_Total;
        }

        public void setReturnGoods_Price_Total(Boolean returnGoods_Price_Total) {
            this.ReturnGoods_Price_Total = returnGoods_Price_Total;
        }

        private Boolean StockAllocationAuditing;

        public Boolean getStockAllocationAuditing() {
            return StockAllocationAuditing;
        }

        public void setStockAllocationAuditing(Boolean stockAllocationAuditing) {
            this.StockAllocationAuditing = stockAllocationAuditing;
        }

        private Boolean StorEquery_Jurisdiction;//查询门店

        public Boolean getStorEquery_Jurisdiction() {
            return StorEquery_Jurisdiction;
        }

        public void setStorEquery_Jurisdiction(Boolean storEquery_Jurisdiction) {
            StorEquery_Jurisdiction = storEquery_Jurisdiction;
        }

        private Boolean StockIntoOut_Price_Total;

        public Boolean getStockIntoOut_Price_Total() {
            return StockIntoOut_Price_Total;
        }

        public void setStockIntoOut_Price_Total(Boolean stockIntoOut_Price_Total) {
            StockIntoOut_Price_Total = stockIntoOut_Price_Total;
        }

        private Boolean Inventory_Check_Price_Total;//盘点金额

        public Boolean getInventory_Check_Price_Total() {
            return Inventory_Check_Price_Total;
        }

        public void setInventory_Check_Price_Total(Boolean inventory_Check_Price_Total) {
            Inventory_Check_Price_Total = inventory_Check_Price_Total;
        }

        private Boolean StockAllocation_Price_Total;

        public Boolean getStockAllocation_Price_Total() {
            return StockAllocation_Price_Total;
        }

        public void setStockAllocation_Price_Total(Boolean stockAllocation_Price_Total) {
            StockAllocation_Price_Total = stockAllocation_Price_Total;
        }

        /**
         * Last flag in the group, separate from StockAllocationExport.
         */
        private Boolean StockAllocationDetailedExport;

        public Boolean getStockAllocationDetailedExport() {
            return StockAllocationDetailedExport;
        }

        public void setStockAllocationDetailedExport(Boolean stockAllocationDetailedExport) {
            StockAllocationDetailedExport = stockAllocationDetailedExport;
        }

    }

    /**
     * Flags for checkout-screen controls, plus a second set of fields with a _catering suffix for
     * the catering mode. The flags userbur, chongji, delete_p, key_change_price, key_discount,
     * key_num, num_jian and num_jia have is getters but no setters. They stay null unless fields
     * are written directly, as Java deserialization does.
     */
    public static class FrontManageBean implements Serializable {

        private Boolean userbur;//现金触发
        private Boolean key_num;//数量按鈕
        private Boolean num_jian;//减
        private Boolean num_jia;//加
        /**
         * The field name starts with is, so its getter becomes isIsActivate. Besides the true and
         * false meanings in the field comment, null remains a third state.
         */
        private Boolean isActivate;// true：已激活、false:未激活
        private Boolean chongji;//重置
        private Boolean key_discount;//折扣
        private Boolean delete_p;//刪除
        private Boolean guadaiclick;//挂单确定按钮
        /**
         * Wholesale_Order and CounterClosing use get accessors, while the rest of this group uses
         * is.
         */
        private Boolean Wholesale_Order;//批发单
        /**
         * Unrelated to the AnalyticsBean field of the same name; the two are set and read
         * separately.
         */
        private Boolean CounterClosing;//收银结账

        private Boolean Cashlebtn;//现金不足按钮
        private Boolean key_change_price;//商品更改单价
        private Boolean Change_Receive;//更改为收款

        //餐饮
        private Boolean addCateringTaste_catering;//加入配方口味
        /**
         * Some catering fields parallel general ones: key_num and key_num_catering, key_discount
         * and key_discount_catering, key_change_price and key_change_price_catering. Each pair is
         * two fields, so a grant in one mode means nothing for the other.
         */
        private Boolean key_deposit_id;//订金按钮
        private Boolean key_num_catering;//数量按钮
        private Boolean key_delete_catering;//删除按钮
        private Boolean key_member_catering;//车头查注册会员功能
        private Boolean transaction_catering;//车尾交易记录
        private Boolean antiSettlement_catering;//反结算
        private Boolean key_discount_catering;//折扣
        private Boolean key_recharge_catering;//充值
        private Boolean onlineTakeaway_catering;//点击外卖
        private Boolean key_change_price_catering;//可修改商品价格
        private Boolean openCateringTable_catering;//开台功能
        private Boolean settleFunctionAll_catering;//结算区全部功能

        public Boolean getWholesale_Order() {
            return Wholesale_Order;
        }

        public void setWholesale_Order(Boolean wholesale_Order) {
            Wholesale_Order = wholesale_Order;
        }

        public Boolean getCounterClosing() {
            return CounterClosing;
        }

        public void setCounterClosing(Boolean counterClosing) {
            CounterClosing = counterClosing;
        }

        /**
         * Getter without setter, as are the seven that follow it up to isNum_jia.
         */
        public Boolean isUserbur() {
            return userbur;
        }

        public Boolean isChongji() {
            return chongji;
        }

        public Boolean isDelete_p() {
            return delete_p;
        }

        public Boolean isKey_change_price() {
            return key_change_price;
        }

        public Boolean isKey_discount() {
            return key_discount;
        }

        public Boolean isKey_num() {
            return key_num;
        }

        public Boolean isNum_jian() {
            return num_jian;
        }

        public Boolean isNum_jia() {
            return num_jia;
        }

        public Boolean isCashlebtn() {
            return Cashlebtn;
        }

        public void setCashlebtn(Boolean cashlebtn) {
            Cashlebtn = cashlebtn;
        }

        public Boolean isIsActivate() {
            return isActivate;
        }

        public void setIsActivate(Boolean isActivate) {
            this.isActivate = isActivate;
        }

        public Boolean isGuadaiclick() {
            return guadaiclick;
        }

        public void setGuadaiclick(Boolean guadaiclick) {
            this.guadaiclick = guadaiclick;
        }

        public Boolean isChange_Receive() {
            return Change_Receive;
        }

        public void setChange_Receive(Boolean change_Receive) {
            Change_Receive = change_Receive;
        }

        public Boolean isKey_deposit_id() {
            return key_deposit_id;
        }

        public void setKey_deposit_id(Boolean key_deposit_id) {
            this.key_deposit_id = key_deposit_id;
        }

        public Boolean isKey_num_catering() {
            return key_num_catering;
        }

        public void setKey_num_catering(Boolean key_num_catering) {
            this.key_num_catering = key_num_catering;
        }

        public Boolean isKey_delete_catering() {
            return key_delete_catering;
        }

        public void setKey_delete_catering(Boolean key_delete_catering) {
            this.key_delete_catering = key_delete_catering;
        }

        public Boolean isKey_member_catering() {
            return key_member_catering;
        }

        public void setKey_member_catering(Boolean key_member_catering) {
            this.key_member_catering = key_member_catering;
        }

        public Boolean isTransaction_catering() {
            return transaction_catering;
        }

        public void setTransaction_catering(Boolean transaction_catering) {
            this.transaction_catering = transaction_catering;
        }

        public Boolean isKey_discount_catering() {
            return key_discount_catering;
        }

        public void setKey_discount_catering(Boolean key_discount_catering) {
            this.key_discount_catering = key_discount_catering;
        }

        public Boolean isKey_recharge_catering() {
            return key_recharge_catering;
        }

        public void setKey_recharge_catering(Boolean key_recharge_catering) {
            this.key_recharge_catering = key_recharge_catering;
        }

        public Boolean isAntiSettlement_catering() {
            return antiSettlement_catering;
        }

        public void setAntiSettlement_catering(Boolean antiSettlement_catering) {
            this.antiSettlement_catering = antiSettlement_catering;
        }

        public Boolean isOnlineTakeaway_catering() {
            return onlineTakeaway_catering;
        }

        public void setOnlineTakeaway_catering(Boolean onlineTakeaway_catering) {
            this.onlineTakeaway_catering = onlineTakeaway_catering;
        }

        public Boolean isAddCateringTaste_catering() {
            return addCateringTaste_catering;
        }

        public void setAddCateringTaste_catering(Boolean addCateringTaste_catering) {
            this.addCateringTaste_catering = addCateringTaste_catering;
        }

        public Boolean isKey_change_price_catering() {
            return key_change_price_catering;
        }

        public void setKey_change_price_catering(Boolean key_change_price_catering) {
            this.key_change_price_catering = key_change_price_catering;
        }

        public Boolean isOpenCateringTable_catering() {
            return openCateringTable_catering;
        }

        public void setOpenCateringTable_catering(Boolean openCateringTable_catering) {
            this.openCateringTable_catering = openCateringTable_catering;
        }

        /**
         * settleFunctionAll_catering is a single flag. Nothing here expands it into, or overrides,
         * the individual catering flags.
         */
        public Boolean isSettleFunctionAll_catering() {
            return settleFunctionAll_catering;
        }

        public void setSettleFunctionAll_catering(Boolean settleFunctionAll_catering) {
            this.settleFunctionAll_catering = settleFunctionAll_catering;
        }
    }

    /**
     * Flags for coupons, SMS, the mobile store and membership cards. RecommendGrant, Coupon_List
     * and CouponAdd have get accessors but no setters; every other flag pairs an is getter with a
     * setter.
     */
    public static class MarketingBean implements Serializable {

        private Boolean CouponAdd;//优惠券新增
        private Boolean Coupon_List;
        private Boolean MobileStore;
        private Boolean SMSTemplate;
        private Boolean SMSMarketing;
        private Boolean AddShopProduct;
        private Boolean HistoricalInfo;
        private Boolean SetMobileStore;
        private Boolean ShowProductWeb;
        private Boolean MarkSendMessage;
        private Boolean MarketingDetails;
        private Boolean RecommendProduct;
        private Boolean SMSConfiguration;
        private Boolean WeixinMemberCard;
        private Boolean Historicaldetails;
        private Boolean SetMembershipCard;
        private Boolean BindMembershipCard;
        private Boolean RemovedShopProduct;
        private Boolean EditMobileStoreInfo;
        private Boolean EditShopProductInfo;
        private Boolean RecommendGrant;



        /**
         * Read-only within this class, like the two getters after it.
         */
        public Boolean getRecommendGrant() {
            return RecommendGrant;
        }

        public Boolean getCoupon_List() {
            return Coupon_List;
        }

        public Boolean getCouponAdd() {
            return CouponAdd;
        }

        public Boolean isMobileStore() {
            return MobileStore;
        }

        public void setMobileStore(Boolean mobileStore) {
            MobileStore = mobileStore;
        }

        public Boolean isSMSTemplate() {
            return SMSTemplate;
        }

        /**
         * The parameter has exactly the field's capitalisation and so shadows it. this.SMSTemplate
         * is what reaches the field; a bare assignment would copy the parameter onto itself and
         * leave the field unchanged.
         */
        public void setSMSTemplate(Boolean SMSTemplate) {
            this.SMSTemplate = SMSTemplate;
        }

        public Boolean isSMSMarketing() {
            return SMSMarketing;
        }

        /**
         * Same shadowing as in setSMSTemplate, so the this qualifier is required here.
         */
        public void setSMSMarketing(Boolean SMSMarketing) {
            this.SMSMarketing = SMSMarketing;
        }

        public Boolean isAddShopProduct() {
            return AddShopProduct;
        }

        public void setAddShopProduct(Boolean addShopProduct) {
            AddShopProduct = addShopProduct;
        }

        public Boolean isHistoricalInfo() {
            return HistoricalInfo;
        }

        public void setHistoricalInfo(Boolean historicalInfo) {
            HistoricalInfo = historicalInfo;
        }

        public Boolean isSetMobileStore() {
            return SetMobileStore;
        }

        public void setSetMobileStore(Boolean setMobileStore) {
            SetMobileStore = setMobileStore;
        }

        public Boolean isShowProductWeb() {
            return ShowProductWeb;
        }

        public void setShowProductWeb(Boolean showProductWeb) {
            ShowProductWeb = showProductWeb;
        }

        public Boolean isMarkSendMessage() {
            return MarkSendMessage;
        }

        public void setMarkSendMessage(Boolean markSendMessage) {
            MarkSendMessage = markSendMessage;
        }

        public Boolean isMarketingDetails() {
            return MarketingDetails;
        }

        public void setMarketingDetails(Boolean marketingDetails) {
            MarketingDetails = marketingDetails;
        }

        public Boolean isRecommendProduct() {
            return RecommendProduct;
        }

        public void setRecommendProduct(Boolean recommendProduct) {
            RecommendProduct = recommendProduct;
        }

        public Boolean isSMSConfiguration() {
            return SMSConfiguration;
        }

        /**
         * The parameter shadows the field again, so the this qualifier carries the assignment.
         */
        public void setSMSConfiguration(Boolean SMSConfiguration) {
            this.SMSConfiguration = SMSConfiguration;
        }

        public Boolean isWeixinMemberCard() {
            return WeixinMemberCard;
        }

        public void setWeixinMemberCard(Boolean weixinMemberCard) {
            WeixinMemberCard = weixinMemberCard;
        }

        public Boolean isHistoricaldetails() {
            return Historicaldetails;
        }

        public void setHistoricaldetails(Boolean historicaldetails) {
            Historicaldetails = historicaldetails;
        }

        public Boolean isSetMembershipCard() {
            return SetMembershipCard;
        }

        public void setSetMembershipCard(Boolean setMembershipCard) {
            SetMembershipCard = setMembershipCard;
        }

        public Boolean isBindMembershipCard() {
            return BindMembershipCard;
        }

        public void setBindMembershipCard(Boolean bindMembershipCard) {
            BindMembershipCard = bindMembershipCard;
        }

        public Boolean isRemovedShopProduct() {
            return RemovedShopProduct;
        }

        public void setRemovedShopProduct(Boolean removedShopProduct) {
            RemovedShopProduct = removedShopProduct;
        }

        public Boolean isEditMobileStoreInfo() {
            return EditMobileStoreInfo;
        }

        public void setEditMobileStoreInfo(Boolean editMobileStoreInfo) {
            EditMobileStoreInfo = editMobileStoreInfo;
        }

        public Boolean isEditShopProductInfo() {
            return EditShopProductInfo;
        }

        public void setEditShopProductInfo(Boolean editShopProductInfo) {
            EditShopProductInfo = editShopProductInfo;
        }
    }

    /**
     * Flags for report, statistics, print, export and revoke actions. The first four accessor
     * pairs use get and the rest use is. List or view flags do not gate their matching export or
     * print flags in this class.
     */
    public static class AnalyticsBean implements Serializable {

        private Boolean PayRefund;//营业报表导出已收金额
        private Boolean PayStream;//营业报表导出收款流水
        private Boolean MemberReconciliation;//会员总增减  会员总对账
        private Boolean CounterClosing;//收银报表导出所有按钮
        private Boolean Query_DailyBill;//收银统计
        private Boolean DailyBill;//每日账单
        private Boolean CountPrint;//收银统计打印
        private Boolean Memberdebt;//会员充值/欠款记录
        /**
         * ReportForm and SalesReport carry the same field comment but are two independent flags;
         * setting one leaves the other unchanged.
         */
        private Boolean ReportForm;//营业报表
        private Boolean CountExport;//收银统计导出
        private Boolean Generastore;//生成门店报表
        private Boolean Productitem;//门店商品销售统计
        private Boolean ReturnOrder;//退单统计
        private Boolean SalesReport;//营业报表
        private Boolean Changeshifts;//变更班次统计
        private Boolean Chargeandpin;//充正明细
        private Boolean ChargingTime;//划卡统计
        private Boolean CountDetails;//收银明细
        private Boolean Itemdiscount;//单品折扣
        private Boolean PrintTheBill;//单据打印
        private Boolean ReturnPolicy;//退货政策
        private Boolean ShopAnalysis;//门店分析
        private Boolean DailyAnalysis;//每日分析
        private Boolean SalesAnalysis;//销售分析
        private Boolean AnalyticsPrint;//显示打印按钮
        /**
         * MemberAnalysis and MemberAnalysis_list are separate fields, even though both carry the
         * same field comment.
         */
        private Boolean MemberAnalysis;//会员分析
        private Boolean RechargeReport;//充值报表
        private Boolean RevokeRecharge;//撤销会员记录（充值统计）
        /**
         * Sales_rollback and ExportSales_rollback are independent, so export can be allowed while
         * the view is not.
         */
        private Boolean Sales_rollback;//对账
        private Boolean ExportMemberdebt;//会员充值/欠款记录导出
        private Boolean StockReport_list;//生成每日报表
        private Boolean ChargingTimePrint;//划卡统计打印
        private Boolean ExportProductitem;//门店商品销售统计导出
        private Boolean ExportReturnOrder;//退货商品导出
        private Boolean Importexport_list;//出入库
        private Boolean Inventoryschedule;//库存查询
        private Boolean PrintChargeandpin;//充正明细打印
        private Boolean SalesReportExport;//营业报表导出
        private Boolean StaffSummary_list;//会员
        private Boolean TakeawayOrderList;//外卖
        private Boolean ChargingTimeExport;//划卡统计导出
        private Boolean ChargingTimeRevoke;//撤销划卡记录
        private Boolean ExportChargeandpin;//充正明细导出
        private Boolean ExportItemdiscount;//单品促销政策导出
        private Boolean ImportexportExport;//出入库导出
        private Boolean Inventorydiffsheet;//欠货单
        private Boolean OutEntDetails_list;//进出货记录
        private Boolean OutEntSummary_list;//进出货汇总
        private Boolean ShopAnalysisExport;//门店分析导出
        private Boolean StaffSummaryExport;//会员统计导出
        private Boolean Chargeandsalereport;//充正退货报表
        private Boolean MemberAnalysis_list;//会员分析
        private Boolean MemberRefereeReport;//会员推荐记录
        private Boolean OutEntDetailsExport;//进出货记录导出
        private Boolean OutEntSummaryExport;//进出货汇总导出
        private Boolean RechargeReportPrint;//充值记录打印
        private Boolean Employeedetails_list;//员工销售明细
        private Boolean ExportSales_rollback;//对账导出
        private Boolean MemberAnalysisExport;//会员分析导出
        private Boolean RechargeReportExport;//充值记录导出
        private Boolean RechargeReportRevoke;//充值记录撤销
        private Boolean EmployeeAnalysis_list;//员工分析
        private Boolean EmployeedetailsExport;//员工销售明细导出
        private Boolean OutDepositDetail_List;//押金汇总
        private Boolean OutDepositDetailExport;//押金汇总导出
        private Boolean InventoryscheduleExport;//库存导出
        private Boolean ProductCategoryAnalysis;//商品分类统计
        private Boolean TakeawayOrderListExport;//外卖订单导出
        private Boolean InventorydiffsheetExport;//欠货单导出
        private Boolean OutDepositStatistic_List;//押金统计
        private Boolean PrintChargeandsalereport;//充正退货报表打印
        private Boolean ExportChargeandsalereport;//充正退货报表导出
        private Boolean MemberRefereeReportExport;//会员推荐记录导出
        private Boolean OutDepositStatisticExport;//押金统计导出
        //商品分类统计的按钮权限
        private Boolean ExportProductitem_Detailed;//门店商品销售统计导出明细
        private Boolean ExportItemdiscount_Detailed;//单品导出明细
        private Boolean ExportProductCategoryAnalysis;//商品分类统计导出
        private Boolean MemberRefereeReportDetailsExport;//会员推荐记录详情导出
        /**
         * The first of four get-prefixed pairs, placed right after the last field.
         */
        public Boolean getPayRefund() {
            return PayRefund;
        }

        public void setPayRefund(Boolean payRefund) {
            PayRefund = payRefund;
        }

        public Boolean getPayStream() {
            return PayStream;
        }

        public void setPayStream(Boolean payStream) {
            PayStream = payStream;
        }

        public Boolean getMemberReconciliation() {
            return MemberReconciliation;
        }

        public void setMemberReconciliation(Boolean memberReconciliation) {
            MemberReconciliation = memberReconciliation;
        }

        /**
         * Independent of the CounterClosing flag in FrontManageBean.
         */
        public Boolean getCounterClosing() {
            return CounterClosing;
        }

        public void setCounterClosing(Boolean counterClosing) {
            CounterClosing = counterClosing;
        }

        public Boolean isQuery_DailyBill() {
            return Query_DailyBill;
        }

        public void setQuery_DailyBill(Boolean query_DailyBill) {
            Query_DailyBill = query_DailyBill;
        }

        public Boolean isDailyBill() {
            return DailyBill;
        }

        public void setDailyBill(Boolean dailyBill) {
            DailyBill = dailyBill;
        }

        public Boolean isCountPrint() {
            return CountPrint;
        }

        public void setCountPrint(Boolean countPrint) {
            CountPrint = countPrint;
        }

        public Boolean isMemberdebt() {
            return Memberdebt;
        }

        public void setMemberdebt(Boolean memberdebt) {
            Memberdebt = memberdebt;
        }

        public Boolean isReportForm() {
            return ReportForm;
        }

        public void setReportForm(Boolean reportForm) {
            ReportForm = reportForm;
        }

        public Boolean isCountExport() {
            return CountExport;
        }

        public void setCountExport(Boolean countExport) {
            CountExport = countExport;
        }

        public Boolean isGenerastore() {
            return Generastore;
        }

        public void setGenerastore(Boolean generastore) {
            Generastore = generastore;
        }

        public Boolean isProductitem() {
            return Productitem;
        }

        public void setProductitem(Boolean productitem) {
            Productitem = productitem;
        }

        public Boolean isReturnOrder() {
            return ReturnOrder;
        }

        public void setReturnOrder(Boolean returnOrder) {
            ReturnOrder = returnOrder;
        }

        public Boolean isSalesReport() {
            return SalesReport;
        }

        public void setSalesReport(Boolean salesReport) {
            SalesReport = salesReport;
        }

        public Boolean isChangeshifts() {
            return Changeshifts;
        }

        public void setChangeshifts(Boolean changeshifts) {
            Changeshifts = changeshifts;
        }

        public Boolean isChargeandpin() {
            return Chargeandpin;
        }

        public void setChargeandpin(Boolean chargeandpin) {
            Chargeandpin = chargeandpin;
        }

        public Boolean isChargingTime() {
            return ChargingTime;
        }

        public void setChargingTime(Boolean chargingTime) {
            ChargingTime = chargingTime;
        }

        public Boolean isCountDetails() {
            return CountDetails;
        }

        public void setCountDetails(Boolean countDetails) {
            CountDetails = countDetails;
        }

        public Boolean isItemdiscount() {
            return Itemdiscount;
        }

        public void setItemdiscount(Boolean itemdiscount) {
            Itemdiscount = itemdiscount;
        }

        public Boolean isPrintTheBill() {
            return PrintTheBill;
        }

        public void setPrintTheBill(Boolean printTheBill) {
            PrintTheBill = printTheBill;
        }

        public Boolean isReturnPolicy() {
            return ReturnPolicy;
        }

        public void setReturnPolicy(Boolean returnPolicy) {
            ReturnPolicy = returnPolicy;
        }

        public Boolean isShopAnalysis() {
            return ShopAnalysis;
        }

        public void setShopAnalysis(Boolean shopAnalysis) {
            ShopAnalysis = shopAnalysis;
        }

        public Boolean isDailyAnalysis() {
            return DailyAnalysis;
        }

        public void setDailyAnalysis(Boolean dailyAnalysis) {
            DailyAnalysis = dailyAnalysis;
        }

        public Boolean isSalesAnalysis() {
            return SalesAnalysis;
        }

        public void setSalesAnalysis(Boolean salesAnalysis) {
            SalesAnalysis = salesAnalysis;
        }

        public Boolean isAnalyticsPrint() {
            return AnalyticsPrint;
        }

        public void setAnalyticsPrint(Boolean analyticsPrint) {
            AnalyticsPrint = analyticsPrint;
        }

        public Boolean isMemberAnalysis() {
            return MemberAnalysis;
        }

        public void setMemberAnalysis(Boolean memberAnalysis) {
            MemberAnalysis = memberAnalysis;
        }

        public Boolean isRechargeReport() {
            return RechargeReport;
        }

        public void setRechargeReport(Boolean rechargeReport) {
            RechargeReport = rechargeReport;
        }

        public Boolean isRevokeRecharge() {
            return RevokeRecharge;
        }

        public void setRevokeRecharge(Boolean revokeRecharge) {
            RevokeRecharge = revokeRecharge;
        }

        public Boolean isSales_rollback() {
            return Sales_rollback;
        }

        public void setSales_rollback(Boolean sales_rollback) {
            Sales_rollback = sales_rollback;
        }

        public Boolean isExportMemberdebt() {
            return ExportMemberdebt;
        }

        public void setExportMemberdebt(Boolean exportMemberdebt) {
            ExportMemberdebt = exportMemberdebt;
        }

        public Boolean isStockReport_list() {
            return StockReport_list;
        }

        public void setStockReport_list(Boolean stockReport_list) {
            StockReport_list = stockReport_list;
        }

        public Boolean isChargingTimePrint() {
            return ChargingTimePrint;
        }

        public void setChargingTimePrint(Boolean chargingTimePrint) {
            ChargingTimePrint = chargingTimePrint;
        }

        public Boolean isExportProductitem() {
            return ExportProductitem;
        }

        public void setExportProductitem(Boolean exportProductitem) {
            ExportProductitem = exportProductitem;
        }

        public Boolean isExportReturnOrder() {
            return ExportReturnOrder;
        }

        public void setExportReturnOrder(Boolean exportReturnOrder) {
            ExportReturnOrder = exportReturnOrder;
        }

        public Boolean isImportexport_list() {
            return Importexport_list;
        }

        public void setImportexport_list(Boolean importexport_list) {
            Importexport_list = importexport_list;
        }

        public Boolean isInventoryschedule() {
            return Inventoryschedule;
        }

        public void setInventoryschedule(Boolean inventoryschedule) {
            Inventoryschedule = inventoryschedule;
        }

        public Boolean isPrintChargeandpin() {
            return PrintChargeandpin;
        }

        public void setPrintChargeandpin(Boolean printChargeandpin) {
            PrintChargeandpin = printChargeandpin;
        }

        public Boolean isSalesReportExport() {
            return SalesReportExport;
        }

        public void setSalesReportExport(Boolean salesReportExport) {
            SalesReportExport = salesReportExport;
        }

        public Boolean isStaffSummary_list() {
            return StaffSummary_list;
        }

        public void setStaffSummary_list(Boolean staffSummary_list) {
            StaffSummary_list = staffSummary_list;
        }

        public Boolean isTakeawayOrderList() {
            return TakeawayOrderList;
        }

        public void setTakeawayOrderList(Boolean takeawayOrderList) {
            TakeawayOrderList = takeawayOrderList;
        }

        public Boolean isChargingTimeExport() {
            return ChargingTimeExport;
        }

        public void setChargingTimeExport(Boolean chargingTimeExport) {
            ChargingTimeExport = chargingTimeExport;
        }

        /**
         * ChargingTimeRevoke and RechargeReportRevoke are separate revoke switches for different
         * reports.
         */
        public Boolean isChargingTimeRevoke() {
            return ChargingTimeRevoke;
        }

        public void setChargingTimeRevoke(Boolean chargingTimeRevoke) {
            ChargingTimeRevoke = chargingTimeRevoke;
        }

        public Boolean isExportChargeandpin() {
            return ExportChargeandpin;
        }

        public void setExportChargeandpin(Boolean exportChargeandpin) {
            ExportChargeandpin = exportChargeandpin;
        }

        public Boolean isExportItemdiscount() {
            return ExportItemdiscount;
        }

        public void setExportItemdiscount(Boolean exportItemdiscount) {
            ExportItemdiscount = exportItemdiscount;
        }

        public Boolean isImportexportExport() {
            return ImportexportExport;
        }

        public void setImportexportExport(Boolean importexportExport) {
            ImportexportExport = importexportExport;
        }

        public Boolean isInventorydiffsheet() {
            return Inventorydiffsheet;
        }

        public void setInventorydiffsheet(Boolean inventorydiffsheet) {
            Inventorydiffsheet = inventorydiffsheet;
        }

        public Boolean isOutEntDetails_list() {
            return OutEntDetails_list;
        }

        public void setOutEntDetails_list(Boolean outEntDetails_list) {
            OutEntDetails_list = outEntDetails_list;
        }

        public Boolean isOutEntSummary_list() {
            return OutEntSummary_list;
        }

        public void setOutEntSummary_list(Boolean outEntSummary_list) {
            OutEntSummary_list = outEntSummary_list;
        }

        public Boolean isShopAnalysisExport() {
            return ShopAnalysisExport;
        }

        public void setShopAnalysisExport(Boolean shopAnalysisExport) {
            ShopAnalysisExport = shopAnalysisExport;
        }

        public Boolean isStaffSummaryExport() {
            return StaffSummaryExport;
        }

        public void setStaffSummaryExport(Boolean staffSummaryExport) {
            StaffSummaryExport = staffSummaryExport;
        }

        public Boolean isChargeandsalereport() {
            return Chargeandsalereport;
        }

        public void setChargeandsalereport(Boolean chargeandsalereport) {
            Chargeandsalereport = chargeandsalereport;
        }

        public Boolean isMemberAnalysis_list() {
            return MemberAnalysis_list;
        }

        public void setMemberAnalysis_list(Boolean memberAnalysis_list) {
            MemberAnalysis_list = memberAnalysis_list;
        }

        public Boolean isMemberRefereeReport() {
            return MemberRefereeReport;
        }

        public void setMemberRefereeReport(Boolean memberRefereeReport) {
            MemberRefereeReport = memberRefereeReport;
        }

        public Boolean isOutEntDetailsExport() {
            return OutEntDetailsExport;
        }

        public void setOutEntDetailsExport(Boolean outEntDetailsExport) {
            OutEntDetailsExport = outEntDetailsExport;
        }

        public Boolean isOutEntSummaryExport() {
            return OutEntSummaryExport;
        }

        public void setOutEntSummaryExport(Boolean outEntSummaryExport) {
            OutEntSummaryExport = outEntSummaryExport;
        }

        public Boolean isRechargeReportPrint() {
            return RechargeReportPrint;
        }

        public void setRechargeReportPrint(Boolean rechargeReportPrint) {
            RechargeReportPrint = rechargeReportPrint;
        }

        public Boolean isEmployeedetails_list() {
            return Employeedetails_list;
        }

        public void setEmployeedetails_list(Boolean employeedetails_list) {
            Employeedetails_list = employeedetails_list;
        }

        public Boolean isExportSales_rollback() {
            return ExportSales_rollback;
        }

        public void setExportSales_rollback(Boolean exportSales_rollback) {
            ExportSales_rollback = exportSales_rollback;
        }

        public Boolean isMemberAnalysisExport() {
            return MemberAnalysisExport;
        }

        public void setMemberAnalysisExport(Boolean memberAnalysisExport) {
            MemberAnalysisExport = memberAnalysisExport;
        }

        public Boolean isRechargeReportExport() {
            return RechargeReportExport;
        }

        public void setRechargeReportExport(Boolean rechargeReportExport) {
            RechargeReportExport = rechargeReportExport;
        }

        public Boolean isRechargeReportRevoke() {
            return RechargeReportRevoke;
        }

        public void setRechargeReportRevoke(Boolean rechargeReportRevoke) {
            RechargeReportRevoke = rechargeReportRevoke;
        }

        public Boolean isEmployeeAnalysis_list() {
            return EmployeeAnalysis_list;
        }

        public void setEmployeeAnalysis_list(Boolean employeeAnalysis_list) {
            EmployeeAnalysis_list = employeeAnalysis_list;
        }

        public Boolean isEmployeedetailsExport() {
            return EmployeedetailsExport;
        }

        public void setEmployeedetailsExport(Boolean employeedetailsExport) {
            EmployeedetailsExport = employeedetailsExport;
        }

        public Boolean isOutDepositDetail_List() {
            return OutDepositDetail_List;
        }

        public void setOutDepositDetail_List(Boolean outDepositDetail_List) {
            OutDepositDetail_List = outDepositDetail_List;
        }

        public Boolean isOutDepositDetailExport() {
            return OutDepositDetailExport;
        }

        public void setOutDepositDetailExport(Boolean outDepositDetailExport) {
            OutDepositDetailExport = outDepositDetailExport;
        }

        public Boolean isInventoryscheduleExport() {
            return InventoryscheduleExport;
        }

        public void setInventoryscheduleExport(Boolean inventoryscheduleExport) {
            InventoryscheduleExport = inventoryscheduleExport;
        }

        public Boolean isProductCategoryAnalysis() {
            return ProductCategoryAnalysis;
        }

        public void setProductCategoryAnalysis(Boolean productCategoryAnalysis) {
            ProductCategoryAnalysis = productCategoryAnalysis;
        }

        public Boolean isTakeawayOrderListExport() {
            return TakeawayOrderListExport;
        }

        public void setTakeawayOrderListExport(Boolean takeawayOrderListExport) {
            TakeawayOrderListExport = takeawayOrderListExport;
        }

        public Boolean isInventorydiffsheetExport() {
            return InventorydiffsheetExport;
        }

        public void setInventorydiffsheetExport(Boolean inventorydiffsheetExport) {
            InventorydiffsheetExport = inventorydiffsheetExport;
        }

        public Boolean isOutDepositStatistic_List() {
            return OutDepositStatistic_List;
        }

        public void setOutDepositStatistic_List(Boolean outDepositStatistic_List) {
            OutDepositStatistic_List = outDepositStatistic_List;
        }

        public Boolean isPrintChargeandsalereport() {
            return PrintChargeandsalereport;
        }

        public void setPrintChargeandsalereport(Boolean printChargeandsalereport) {
            PrintChargeandsalereport = printChargeandsalereport;
        }

        public Boolean isExportChargeandsalereport() {
            return ExportChargeandsalereport;
        }

        public void setExportChargeandsalereport(Boolean exportChargeandsalereport) {
            ExportChargeandsalereport = exportChargeandsalereport;
        }

        public Boolean isMemberRefereeReportExport() {
            return MemberRefereeReportExport;
        }

        public void setMemberRefereeReportExport(Boolean memberRefereeReportExport) {
            MemberRefereeReportExport = memberRefereeReportExport;
        }

        public Boolean isOutDepositStatisticExport() {
            return OutDepositStatisticExport;
        }

        public void setOutDepositStatisticExport(Boolean outDepositStatisticExport) {
            OutDepositStatisticExport = outDepositStatisticExport;
        }

        /**
         * Detailed export flags are stored apart from the plain ones, for example
         * ExportProductitem and ExportProductitem_Detailed.
         */
        public Boolean isExportProductitem_Detailed() {
            return ExportProductitem_Detailed;
        }

        public void setExportProductitem_Detailed(Boolean exportProductitem_Detailed) {
            ExportProductitem_Detailed = exportProductitem_Detailed;
        }

        public Boolean isExportItemdiscount_Detailed() {
            return ExportItemdiscount_Detailed;
        }

        public void setExportItemdiscount_Detailed(Boolean exportItemdiscount_Detailed) {
            ExportItemdiscount_Detailed = exportItemdiscount_Detailed;
        }

        public Boolean isExportProductCategoryAnalysis() {
            return ExportProductCategoryAnalysis;
        }

        public void setExportProductCategoryAnalysis(Boolean exportProductCategoryAnalysis) {
            ExportProductCategoryAnalysis = exportProductCategoryAnalysis;
        }

        /**
         * Last pair in the group, separate from MemberRefereeReportExport.
         */
        public Boolean isMemberRefereeReportDetailsExport() {
            return MemberRefereeReportDetailsExport;
        }

        public void setMemberRefereeReportDetailsExport(Boolean memberRefereeReportDetailsExport) {
            MemberRefereeReportDetailsExport = memberRefereeReportDetailsExport;
        }
    }

    /**
     * Flags for expense records. Each of the eight has one is getter and one setter, and nothing
     * is derived.
     */
    public static class DailyExpBean implements Serializable {

        private Boolean ExpInfo;
        private Boolean ExpUpdate;
        private Boolean ExpCategory;
        /**
         * AddExpCategory is stored apart from ExpCategory; the add flag does not require the
         * category flag in this class.
         */
        private Boolean AddExpCategory;
        private Boolean ExpAdd;
        private Boolean ExpDelete;
        private Boolean ExpExport;
        private Boolean ExpAnalysis;

        public Boolean isExpAdd() {
            return ExpAdd;
        }

        public void setExpAdd(Boolean expAdd) {
            ExpAdd = expAdd;
        }

        public Boolean isExpInfo() {
            return ExpInfo;
        }

        public void setExpInfo(Boolean expInfo) {
            ExpInfo = expInfo;
        }

        public Boolean isExpDelete() {
            return ExpDelete;
        }

        public void setExpDelete(Boolean expDelete) {
            ExpDelete = expDelete;
        }

        public Boolean isExpExport() {
            return ExpExport;
        }

        public void setExpExport(Boolean expExport) {
            ExpExport = expExport;
        }

        public Boolean isExpUpdate() {
            return ExpUpdate;
        }

        public void setExpUpdate(Boolean expUpdate) {
            ExpUpdate = expUpdate;
        }

        public Boolean isExpAnalysis() {
            return ExpAnalysis;
        }

        public void setExpAnalysis(Boolean expAnalysis) {
            ExpAnalysis = expAnalysis;
        }

        public Boolean isExpCategory() {
            return ExpCategory;
        }

        public void setExpCategory(Boolean expCategory) {
            ExpCategory = expCategory;
        }

        public Boolean isAddExpCategory() {
            return AddExpCategory;
        }

        public void setAddExpCategory(Boolean addExpCategory) {
            AddExpCategory = addExpCategory;
        }
    }


    /**
     * Flags for member records, gifts, cards, set-meal cards and service records. UpdateGiveMoney,
     * DeductMoney and ReturnAmount have getters but no setters. Eleven fields, from MemberBirthday
     * through UpdateGiveMoney, use get accessors and the rest use is.
     */
    public static class MemberBean implements Serializable {

        private Boolean MemberList;
        private Boolean AddMember;
        private Boolean AddIntegra;
        private Boolean UpdateMember;
        private Boolean DeductMoney;
        private Boolean ReturnAmount;
        private Boolean Coupon;
        private Boolean Record;
        private Boolean AddGift;
        private Boolean GiftList;
        private Boolean UpdateGift;
        private Boolean ExchangeGift;
        private Boolean DeleteGift;
        private Boolean LabelMember;
        private Boolean SendMessage;
        private Boolean SetPassword;
        private Boolean AmountChange;
        private Boolean DeleteMember;
        private Boolean ExportMember;
        private Boolean ImportMember;
        private Boolean IntegralZero;
        private Boolean MemberReport;
        private Boolean MobilePacket;
        private Boolean ResetPassword;
        private Boolean MemberRecharge;
        private Boolean MembershipCard;
        private Boolean Card_LowerShelf;
        private Boolean ChangingTheCard;
        private Boolean MobilePhoneShow;
        private Boolean CardSetMeal_list;
        private Boolean CancelMemberReport;
        private Boolean MembershipCard_list;
        private Boolean MembershipSetMealCard;
        private Boolean MembershipSetMealCard_Add;
        private Boolean MembershipSetMealCard_Update;
        private Boolean UpdateGiveMoney;
        /**
         * The accessors keep this spelling: getDeteleIntegra and setDeteleIntegra.
         */
        private Boolean DeteleIntegra;
        private Boolean Repayment;
        /**
         * DeleteServeRecord, EditServeRecord and AddServeRecord are independent switches for
         * service records.
         */
        private Boolean DeleteServeRecord;
        private Boolean EditServeRecord;
        private Boolean AddServeRecord;


        private Boolean Member_Details;
        private Boolean MemberConsumeRanking;
        private Boolean MemberCumulativeConsume;
        private Boolean MemberTotal;
        private Boolean MemberBirthday;

        public Boolean getMemberBirthday() {
            return MemberBirthday;
        }

        public void setMemberBirthday(Boolean memberBirthday) {
            MemberBirthday = memberBirthday;
        }

        public Boolean getMemberTotal() {
            return MemberTotal;
        }

        public void setMemberTotal(Boolean memberTotal) {
            MemberTotal = memberTotal;
        }

        public Boolean getMemberCumulativeConsume() {
            return MemberCumulativeConsume;
        }

        public void setMemberCumulativeConsume(Boolean memberCumulativeConsume) {
            MemberCumulativeConsume = memberCumulativeConsume;
        }

        public Boolean getMemberConsumeRanking() {
            return MemberConsumeRanking;
        }

        public void setMemberConsumeRanking(Boolean memberConsumeRanking) {
            MemberConsumeRanking = memberConsumeRanking;
        }

        public Boolean getMember_Details() {
            return Member_Details;
        }

        public void setMember_Details(Boolean member_Details) {
            Member_Details = member_Details;
        }

        public Boolean getAddServeRecord() {
            return AddServeRecord;
        }

        public void setAddServeRecord(Boolean addServeRecord) {
            AddServeRecord = addServeRecord;
        }

        public Boolean getEditServeRecord() {
            return EditServeRecord;
        }

        public void setEditServeRecord(Boolean editServeRecord) {
            EditServeRecord = editServeRecord;
        }

        public Boolean getDeleteServeRecord() {
            return DeleteServeRecord;
        }

        public void setDeleteServeRecord(Boolean deleteServeRecord) {
            DeleteServeRecord = deleteServeRecord;
        }

        public Boolean getRepayment() {
            return Repayment;
        }

        public void setRepayment(Boolean repayment) {
            Repayment = repayment;
        }

        public Boolean getDeteleIntegra() {
            return DeteleIntegra;
        }

        public void setDeteleIntegra(Boolean deteleIntegra) {
            DeteleIntegra = deteleIntegra;
        }

        /**
         * Read-only here, like isDeductMoney and isReturnAmount below.
         */
        public Boolean getUpdateGiveMoney() {
            return UpdateGiveMoney;
        }

        public Boolean isDeductMoney() {
            return DeductMoney;
        }

        public Boolean isReturnAmount() {
            return ReturnAmount;
        }

        public Boolean isCoupon() {
            return Coupon;
        }

        public void setCoupon(Boolean coupon) {
            Coupon = coupon;
        }

        public Boolean isRecord() {
            return Record;
        }

        public void setRecord(Boolean record) {
            Record = record;
        }

        public Boolean isAddGift() {
            return AddGift;
        }

        public void setAddGift(Boolean addGift) {
            AddGift = addGift;
        }

        public Boolean isGiftList() {
            return GiftList;
        }

        public void setGiftList(Boolean giftList) {
            GiftList = giftList;
        }

        /**
         * AddMember, UpdateMember, DeleteMember and MemberList are separate fields; a false list
         * flag does not stop the edit flags from reading true.
         */
        public Boolean isAddMember() {
            return AddMember;
        }

        public void setAddMember(Boolean addMember) {
            AddMember = addMember;
        }

        public Boolean isAddIntegra() {
            return AddIntegra;
        }

        public void setAddIntegra(Boolean addIntegra) {
            AddIntegra = addIntegra;
        }

        public Boolean isDeleteGift() {
            return DeleteGift;
        }

        public void setDeleteGift(Boolean deleteGift) {
            DeleteGift = deleteGift;
        }

        public Boolean isMemberList() {
            return MemberList;
        }

        public void setMemberList(Boolean memberList) {
            MemberList = memberList;
        }

        public Boolean isUpdateGift() {
            return UpdateGift;
        }

        public void setUpdateGift(Boolean updateGift) {
            UpdateGift = updateGift;
        }

        public Boolean isLabelMember() {
            return LabelMember;
        }

        public void setLabelMember(Boolean labelMember) {
            LabelMember = labelMember;
        }

        public Boolean isSendMessage() {
            return SendMessage;
        }

        public void setSendMessage(Boolean sendMessage) {
            SendMessage = sendMessage;
        }

        public Boolean isSetPassword() {
            return SetPassword;
        }

        public void setSetPassword(Boolean setPassword) {
            SetPassword = setPassword;
        }

        public Boolean isAmountChange() {
            return AmountChange;
        }

        public void setAmountChange(Boolean amountChange) {
            AmountChange = amountChange;
        }

        public Boolean isDeleteMember() {
            return DeleteMember;
        }

        public void setDeleteMember(Boolean deleteMember) {
            DeleteMember = deleteMember;
        }

        public Boolean isExchangeGift() {
            return ExchangeGift;
        }

        public void setExchangeGift(Boolean exchangeGift) {
            ExchangeGift = exchangeGift;
        }

        public Boolean isExportMember() {
            return ExportMember;
        }

        public void setExportMember(Boolean exportMember) {
            ExportMember = exportMember;
        }

        public Boolean isImportMember() {
            return ImportMember;
        }

        public void setImportMember(Boolean importMember) {
            ImportMember = importMember;
        }

        public Boolean isIntegralZero() {
            return IntegralZero;
        }

        public void setIntegralZero(Boolean integralZero) {
            IntegralZero = integralZero;
        }

        public Boolean isMemberReport() {
            return MemberReport;
        }

        public void setMemberReport(Boolean memberReport) {
            MemberReport = memberReport;
        }

        public Boolean isMobilePacket() {
            return MobilePacket;
        }

        public void setMobilePacket(Boolean mobilePacket) {
            MobilePacket = mobilePacket;
        }

        public Boolean isUpdateMember() {
            return UpdateMember;
        }

        public void setUpdateMember(Boolean updateMember) {
            UpdateMember = updateMember;
        }

        public Boolean isResetPassword() {
            return ResetPassword;
        }

        public void setResetPassword(Boolean resetPassword) {
            ResetPassword = resetPassword;
        }

        public Boolean isMemberRecharge() {
            return MemberRecharge;
        }

        public void setMemberRecharge(Boolean memberRecharge) {
            MemberRecharge = memberRecharge;
        }

        public Boolean isMembershipCard() {
            return MembershipCard;
        }

        public void setMembershipCard(Boolean membershipCard) {
            MembershipCard = membershipCard;
        }

        public Boolean isCard_LowerShelf() {
            return Card_LowerShelf;
        }

        public void setCard_LowerShelf(Boolean card_LowerShelf) {
            Card_LowerShelf = card_LowerShelf;
        }

        public Boolean isChangingTheCard() {
            return ChangingTheCard;
        }

        public void setChangingTheCard(Boolean changingTheCard) {
            ChangingTheCard = changingTheCard;
        }

        public Boolean isMobilePhoneShow() {
            return MobilePhoneShow;
        }

        public void setMobilePhoneShow(Boolean mobilePhoneShow) {
            MobilePhoneShow = mobilePhoneShow;
        }

        public Boolean isCardSetMeal_list() {
            return CardSetMeal_list;
        }

        public void setCardSetMeal_list(Boolean cardSetMeal_list) {
            CardSetMeal_list = cardSetMeal_list;
        }

        public Boolean isCancelMemberReport() {
            return CancelMemberReport;
        }

        public void setCancelMemberReport(Boolean cancelMemberReport) {
            CancelMemberReport = cancelMemberReport;
        }

        public Boolean isMembershipCard_list() {
            return MembershipCard_list;
        }

        public void setMembershipCard_list(Boolean membershipCard_list) {
            MembershipCard_list = membershipCard_list;
        }

        public Boolean isMembershipSetMealCard() {
            return MembershipSetMealCard;
        }

        public void setMembershipSetMealCard(Boolean membershipSetMealCard) {
            MembershipSetMealCard = membershipSetMealCard;
        }

        /**
         * The add and update set-meal card flags are independent of MembershipSetMealCard and of
         * CardSetMeal_list.
         */
        public Boolean isMembershipSetMealCard_Add() {
            return MembershipSetMealCard_Add;
        }

        public void setMembershipSetMealCard_Add(Boolean membershipSetMealCard_Add) {
            MembershipSetMealCard_Add = membershipSetMealCard_Add;
        }

        public Boolean isMembershipSetMealCard_Update() {
            return MembershipSetMealCard_Update;
        }

        public void setMembershipSetMealCard_Update(Boolean membershipSetMealCard_Update) {
            MembershipSetMealCard_Update = membershipSetMealCard_Update;
        }
    }
}
