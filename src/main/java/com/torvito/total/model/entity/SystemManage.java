/*
 * Holds one process-wide set of on/off flags, one boolean per named setting, behind a lazily
 * created shared instance. Callers get that object through getInstance(), read each flag with its
 * is-accessor and change it with the matching setter. Every flag starts false until a setter, or a
 * replacement instance, sets it. setInstance swaps the whole shared object at once, so a set of
 * flags built or restored elsewhere becomes what later getInstance calls return. The class is
 * Serializable, so the flag values travel as one object, while the static instance reference stays
 * outside the serialized form.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

//系统管理单例
public class SystemManage implements Serializable {
    /**
     * Public, static and not final, so any code can reassign it; its starting text equals the
     * class's simple name. Being static, it is not written out when a SystemManage is serialized.
     */
    public static String sharedPreferences = "SystemManage";
    /**
     * The shared object handed out by getInstance; it is null until the first getInstance or
     * setInstance call. Serialization skips static fields, so writing out a SystemManage never
     * carries this reference.
     */
    private static SystemManage instance;
    /**
     * Each boolean below takes the Java default of false when a SystemManage is constructed, and
     * is saved and restored by serialization with the object. Field names start with a capital
     * letter, so each differs from its setter's lower-case parameter, which lets the later setters
     * assign without this.
     */
    private boolean Log;
    private boolean AddShop;
    private boolean SaleSet;
    private boolean ShowImg;
    private boolean AddStaff;
    private boolean LabelSet;
    private boolean PrintSet;
    private boolean LogExport;
    private boolean AutoSaveDb;
    private boolean DataManage;
    private boolean DeleteShop;
    private boolean ShopManage;
    private boolean UpdateShop;
    private boolean WeiXinBind;
    private boolean AddPosition;
    private boolean DeleteStaff;
    private boolean NicknameSet;
    private boolean PositionSet;
    private boolean StaffManage;
    private boolean UpdateStaff;
    private boolean AddOperators;
    private boolean CommoditySet;
    private boolean StaffRoyalty;
    private boolean FlowNumberSet;
    private boolean PermissionSet;
    private boolean PositionStaff;
    private boolean DeletePosition;
    private boolean ExpReminderSet;
    private boolean IsenablePwdSet;
    private boolean MemberGrouping;
    private boolean PositionManage;
    private boolean ProductUnitSet;
    private boolean RemindSalesSet;
    private boolean SalesMalingSet;
    private boolean SystemSettings;
    private boolean UpdatePosition;
    private boolean Cloud_Backstage;
    private boolean DeleteOperators;
    private boolean EarlyWarningSet;
    private boolean OperatorsManage;
    private boolean UpdateOperators;
    private boolean IsOpenCommission;
    private boolean MemberAllocation;
    private boolean ShopMeterCardSet;
    private boolean CustomPrintVerify;
    private boolean Clearing_Operation;
    private boolean IntegralArrivalSet;//积分到账设置
    private boolean LevelAndSiscountSet;//会员级别设置和折扣设置
    private boolean AddProjectPercentage;
    private boolean ProjectPercentageList;//提成记录列表
    private boolean ConsumptionIntegralRule;//积分规则

    private boolean UpdateProjectPercentage;//修改提成记录
    /**
     * Lazy creation: if instance is null, a new all-false SystemManage is made and stored;
     * otherwise the stored one is returned unchanged. Example: the first call builds object A. A
     * later call returns A again, even after setters changed A's flags. After setInstance(B), it
     * returns B.
     */
    public static SystemManage getInstance() {
        if (instance == null) {
            instance = new SystemManage();
        }
        return instance;

    }

    /**
     * Replaces the shared object outright and copies no flags from the old one, so the old
     * object's settings stop being visible through getInstance. Null is accepted, and the next
     * getInstance then builds a fresh object with every flag false. Deserializing a SystemManage
     * leaves instance untouched, so passing the restored object here is how it becomes the one
     * getInstance returns.
     */
    public static void setInstance(SystemManage systemManage) {
        instance = systemManage;
    }

    /**
     * Accessors are named is plus the field name. Bean introspection on isLog therefore reports a
     * property called log, while the field itself is Log, so tools that bind by field name see the
     * capitalized form.
     */
    public boolean isLog() {
        return this.Log;
    }

    /**
     * Setters only store the value: nothing checks other flags or saves the change. Because the
     * object is shared, the new value is seen by every caller of getInstance while this object is
     * the installed one.
     */
    public void setLog(boolean log) {
        this.Log = log;
    }

    public boolean isAddShop() {
        return this.AddShop;
    }

    public void setAddShop(boolean addShop) {
        this.AddShop = addShop;
    }

    public boolean isSaleSet() {
        return this.SaleSet;
    }

    public void setSaleSet(boolean saleSet) {
        this.SaleSet = saleSet;
    }

    public boolean isShowImg() {
        return this.ShowImg;
    }

    public void setShowImg(boolean showImg) {
        this.ShowImg = showImg;
    }

    public boolean isAddStaff() {
        return this.AddStaff;
    }

    public void setAddStaff(boolean addStaff) {
        this.AddStaff = addStaff;
    }

    public boolean isLabelSet() {
        return this.LabelSet;
    }

    public void setLabelSet(boolean labelSet) {
        this.LabelSet = labelSet;
    }

    public boolean isPrintSet() {
        return this.PrintSet;
    }

    public void setPrintSet(boolean printSet) {
        this.PrintSet = printSet;
    }

    public boolean isLogExport() {
        return this.LogExport;
    }

    public void setLogExport(boolean logExport) {
        this.LogExport = logExport;
    }

    public boolean isAutoSaveDb() {
        return this.AutoSaveDb;
    }

    public void setAutoSaveDb(boolean autoSaveDb) {
        this.AutoSaveDb = autoSaveDb;
    }

    public boolean isDataManage() {
        return this.DataManage;
    }

    public void setDataManage(boolean dataManage) {
        this.DataManage = dataManage;
    }

    public boolean isDeleteShop() {
        return this.DeleteShop;
    }

    public void setDeleteShop(boolean deleteShop) {
        this.DeleteShop = deleteShop;
    }

    public boolean isShopManage() {
        return this.ShopManage;
    }

    public void setShopManage(boolean shopManage) {
        this.ShopManage = shopManage;
    }

    public boolean isUpdateShop() {
        return this.UpdateShop;
    }

    public void setUpdateShop(boolean updateShop) {
        this.UpdateShop = updateShop;
    }

    public boolean isWeiXinBind() {
        return this.WeiXinBind;
    }

    public void setWeiXinBind(boolean weiXinBind) {
        this.WeiXinBind = weiXinBind;
    }

    public boolean isAddPosition() {
        return this.AddPosition;
    }

    public void setAddPosition(boolean addPosition) {
        this.AddPosition = addPosition;
    }

    public boolean isDeleteStaff() {
        return this.DeleteStaff;
    }

    public void setDeleteStaff(boolean deleteStaff) {
        this.DeleteStaff = deleteStaff;
    }

    public boolean isNicknameSet() {
        return this.NicknameSet;
    }

    public void setNicknameSet(boolean nicknameSet) {
        this.NicknameSet = nicknameSet;
    }

    public boolean isPositionSet() {
        return this.PositionSet;
    }

    public void setPositionSet(boolean positionSet) {
        this.PositionSet = positionSet;
    }

    public boolean isStaffManage() {
        return this.StaffManage;
    }

    public void setStaffManage(boolean staffManage) {
        this.StaffManage = staffManage;
    }

    public boolean isUpdateStaff() {
        return this.UpdateStaff;
    }

    public void setUpdateStaff(boolean updateStaff) {
        this.UpdateStaff = updateStaff;
    }

    public boolean isAddOperators() {
        return this.AddOperators;
    }

    public void setAddOperators(boolean addOperators) {
        this.AddOperators = addOperators;
    }

    public boolean isCommoditySet() {
        return this.CommoditySet;
    }

    public void setCommoditySet(boolean commoditySet) {
        this.CommoditySet = commoditySet;
    }

    public boolean isStaffRoyalty() {
        return this.StaffRoyalty;
    }

    public void setStaffRoyalty(boolean staffRoyalty) {
        this.StaffRoyalty = staffRoyalty;
    }

    public boolean isFlowNumberSet() {
        return this.FlowNumberSet;
    }

    public void setFlowNumberSet(boolean flowNumberSet) {
        this.FlowNumberSet = flowNumberSet;
    }

    public boolean isPermissionSet() {
        return this.PermissionSet;
    }

    public void setPermissionSet(boolean permissionSet) {
        this.PermissionSet = permissionSet;
    }

    public boolean isPositionStaff() {
        return this.PositionStaff;
    }

    public void setPositionStaff(boolean positionStaff) {
        this.PositionStaff = positionStaff;
    }

    public boolean isDeletePosition() {
        return this.DeletePosition;
    }

    public void setDeletePosition(boolean deletePosition) {
        this.DeletePosition = deletePosition;
    }

    public boolean isExpReminderSet() {
        return this.ExpReminderSet;
    }

    public void setExpReminderSet(boolean expReminderSet) {
        this.ExpReminderSet = expReminderSet;
    }

    /**
     * The field already begins with Isenable, so the getter reads isIsenablePwdSet, and the bean
     * property derived from it is isenablePwdSet.
     */
    public boolean isIsenablePwdSet() {
        return this.IsenablePwdSet;
    }

    public void setIsenablePwdSet(boolean isenablePwdSet) {
        this.IsenablePwdSet = isenablePwdSet;
    }

    public boolean isMemberGrouping() {
        return this.MemberGrouping;
    }

    public void setMemberGrouping(boolean memberGrouping) {
        this.MemberGrouping = memberGrouping;
    }

    public boolean isPositionManage() {
        return this.PositionManage;
    }

    public void setPositionManage(boolean positionManage) {
        this.PositionManage = positionManage;
    }

    public boolean isProductUnitSet() {
        return this.ProductUnitSet;
    }

    public void setProductUnitSet(boolean productUnitSet) {
        this.ProductUnitSet = productUnitSet;
    }

    public boolean isRemindSalesSet() {
        return this.RemindSalesSet;
    }

    public void setRemindSalesSet(boolean remindSalesSet) {
        this.RemindSalesSet = remindSalesSet;
    }

    public boolean isSalesMalingSet() {
        return this.SalesMalingSet;
    }

    public void setSalesMalingSet(boolean salesMalingSet) {
        this.SalesMalingSet = salesMalingSet;
    }

    public boolean isSystemSettings() {
        return this.SystemSettings;
    }

    public void setSystemSettings(boolean systemSettings) {
        this.SystemSettings = systemSettings;
    }

    public boolean isUpdatePosition() {
        return this.UpdatePosition;
    }

    public void setUpdatePosition(boolean updatePosition) {
        this.UpdatePosition = updatePosition;
    }

    /**
     * The underscore in the field name carries into both accessor names, so the bean property
     * derived from isCloud_Backstage is cloud_Backstage.
     */
    public boolean isCloud_Backstage() {
        return this.Cloud_Backstage;
    }

    public void setCloud_Backstage(boolean cloud_Backstage) {
        this.Cloud_Backstage = cloud_Backstage;
    }

    public boolean isDeleteOperators() {
        return this.DeleteOperators;
    }

    public void setDeleteOperators(boolean deleteOperators) {
        this.DeleteOperators = deleteOperators;
    }

    public boolean isEarlyWarningSet() {
        return this.EarlyWarningSet;
    }

    public void setEarlyWarningSet(boolean earlyWarningSet) {
        this.EarlyWarningSet = earlyWarningSet;
    }

    public boolean isOperatorsManage() {
        return this.OperatorsManage;
    }

    public void setOperatorsManage(boolean operatorsManage) {
        this.OperatorsManage = operatorsManage;
    }

    public boolean isUpdateOperators() {
        return this.UpdateOperators;
    }

    public void setUpdateOperators(boolean updateOperators) {
        this.UpdateOperators = updateOperators;
    }

    /**
     * The field already starts with Is, so the getter is isIsOpenCommission, and the bean property
     * derived from it is isOpenCommission, not openCommission.
     */
    public boolean isIsOpenCommission() {
        return this.IsOpenCommission;
    }

    public void setIsOpenCommission(boolean isOpenCommission) {
        this.IsOpenCommission = isOpenCommission;
    }

    public boolean isMemberAllocation() {
        return this.MemberAllocation;
    }

    public void setMemberAllocation(boolean memberAllocation) {
        this.MemberAllocation = memberAllocation;
    }

    /**
     * From here on, the accessors drop this. and still reach the field, because Java names are
     * case-sensitive: ShopMeterCardSet names the field and shopMeterCardSet names the parameter.
     * If the field's first letter were lower case, the setter's assignment would write the
     * parameter to itself and leave the field false.
     */
    public boolean isShopMeterCardSet() {
        return ShopMeterCardSet;
    }

    /**
     * Same pattern as the earlier setters: a plain store with no side effects, visible to every
     * holder of this object.
     */
    public void setShopMeterCardSet(boolean shopMeterCardSet) {
        ShopMeterCardSet = shopMeterCardSet;
    }

    public boolean isCustomPrintVerify() {
        return CustomPrintVerify;
    }

    public void setCustomPrintVerify(boolean customPrintVerify) {
        CustomPrintVerify = customPrintVerify;
    }

    /**
     * As with Cloud_Backstage, the underscore appears in the accessor names. The bean property
     * derived from isClearing_Operation is clearing_Operation.
     */
    public boolean isClearing_Operation() {
        return Clearing_Operation;
    }

    public void setClearing_Operation(boolean clearing_Operation) {
        Clearing_Operation = clearing_Operation;
    }

    public boolean isIntegralArrivalSet() {
        return IntegralArrivalSet;
    }

    public void setIntegralArrivalSet(boolean integralArrivalSet) {
        IntegralArrivalSet = integralArrivalSet;
    }

    /**
     * The accessor names repeat the field name exactly as it is spelled, so callers and any
     * name-based binding must use that same spelling.
     */
    public boolean isLevelAndSiscountSet() {
        return LevelAndSiscountSet;
    }

    public void setLevelAndSiscountSet(boolean levelAndSiscountSet) {
        LevelAndSiscountSet = levelAndSiscountSet;
    }

    /**
     * AddProjectPercentage has no matching delete flag among these fields; only add, list and
     * update flags exist for it.
     */
    public boolean isAddProjectPercentage() {
        return AddProjectPercentage;
    }

    public void setAddProjectPercentage(boolean addProjectPercentage) {
        AddProjectPercentage = addProjectPercentage;
    }

    public boolean isProjectPercentageList() {
        return ProjectPercentageList;
    }

    public void setProjectPercentageList(boolean projectPercentageList) {
        ProjectPercentageList = projectPercentageList;
    }

    public boolean isConsumptionIntegralRule() {
        return ConsumptionIntegralRule;
    }

    public void setConsumptionIntegralRule(boolean consumptionIntegralRule) {
        ConsumptionIntegralRule = consumptionIntegralRule;
    }

    /**
     * Last flag pair. Like every other flag, it reads false until setUpdateProjectPercentage(true)
     * is called on the object in use, or until an object with it set is installed through
     * setInstance.
     */
    public boolean isUpdateProjectPercentage() {
        return UpdateProjectPercentage;
    }

    /**
     * Stores without this., relying on the same case difference between field and parameter as the
     * setters above.
     */
    public void setUpdateProjectPercentage(boolean updateProjectPercentage) {
        UpdateProjectPercentage = updateProjectPercentage;
    }
}
