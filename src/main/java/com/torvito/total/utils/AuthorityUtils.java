package com.torvito.total.utils;

import android.util.Log;

import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.AuthorityManageBean;

public class AuthorityUtils {

    //获取单例类对象
    private static AuthorityUtils instance;
    /**
     * 私有构造方法，防止类的外部实例化
     */
    private AuthorityUtils() {

    }

    /**
     * 获取实例
     */
    public synchronized static AuthorityUtils getInstance() {
        if (instance == null) {
            instance = new AuthorityUtils();
        }

        return instance;
    }

    /**
     *   会员管理权限
     */
    public Boolean isMemberAuthority(String key) {
        Boolean flag = true;
        //判断权限，为空默认有
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {

            AuthorityManageBean mAuthorityManageBean = (AuthorityManageBean) MySharedPreferences.getObjectData(AuthorityManageBean.sharedPreferences);
            if (mAuthorityManageBean == null) {
                return flag;
            }
            AuthorityManageBean.MemberBean AuthorityBean = mAuthorityManageBean.getMember();
            if (AuthorityBean == null) {
                return flag;
            }
            switch (key) {
                case "Record":
                    if (AuthorityBean.isRecord() != null) {
                        flag = AuthorityBean.isRecord();
                    }
                    break;
                case "MemberRecharge": //会员充值权限
                    if (AuthorityBean.isMemberRecharge() != null) {
                        flag = AuthorityBean.isMemberRecharge();
                    }
                    break;
                case "AmountChange": //操作员余额变更权限
                    if (AuthorityBean.isAmountChange() != null) {
                        flag = AuthorityBean.isAmountChange();
                    }
                    break;

                case "DeductMoney": //操作员扣款权限
                    if (AuthorityBean.isDeductMoney() != null) {
                        flag = AuthorityBean.isDeductMoney();
                    }
                    break;

                case "MobilePhoneShow": //手机号密文显示
                    if (AuthorityBean.isMobilePhoneShow() != null) {
                        flag = AuthorityBean.isMobilePhoneShow();
                    }
                    break;

                case "DeleteMember": //操作员删除会员权限
                    if (AuthorityBean.isDeleteMember() != null) {
                        flag = AuthorityBean.isDeleteMember();
                    }
                    break;
                case "ReturnAmount": //操作员退款权限
                    if (AuthorityBean.isReturnAmount() != null) {
                        flag = AuthorityBean.isReturnAmount();
                    }
                    break;
                case "AddIntegra": //操作员加积分权限
                    if (AuthorityBean.isAddIntegra() != null) {
                        flag = AuthorityBean.isAddIntegra();
                    }
                    break;
                case "DeteleIntegra": //操作员减积分权限
                    if (AuthorityBean.getDeteleIntegra() != null) {
                        flag = AuthorityBean.getDeteleIntegra();
                    }
                    break;
                case "IntegralZero": //操作员积分清零权限
                    if (AuthorityBean.isIntegralZero() != null) {
                        flag = AuthorityBean.isIntegralZero();
                    }
                    break;
                case "ExchangeGift": //操作员兑换礼品权限
                    if (AuthorityBean.isExchangeGift() != null) {
                        flag = AuthorityBean.isExchangeGift();
                    }
                    break;
                case "AddServeRecord": //增加服务次数权限
                    if (AuthorityBean.getAddServeRecord() != null) {
                        flag = AuthorityBean.getAddServeRecord();
                    }
                    break;
                case "DeleteServeRecord": //减少服务次数权限
                    if (AuthorityBean.getDeleteServeRecord() != null) {
                        flag = AuthorityBean.getDeleteServeRecord();
                    }
                    break;
                case "EditServeRecord": //修改服务次数权限
                    if (AuthorityBean.getEditServeRecord() != null) {
                        flag = AuthorityBean.getEditServeRecord();
                    }
                    break;
                case "UpdateGiveMoney": //修改赠送金额权限
                    if (AuthorityBean.getUpdateGiveMoney() != null) {
                        flag = AuthorityBean.getUpdateGiveMoney();
                    }
                    break;
                case "Repayment": //会员还款权限
                    if (AuthorityBean.getRepayment() != null) {
                        flag = AuthorityBean.getRepayment();
                    }
                    break;
                case "MemberTotal": //查看会员总账权限
                    if (AuthorityBean.getMemberTotal() != null) {
                        flag = AuthorityBean.getMemberTotal();
                    }
                    break;
                case "AddMember": //会员新增权限
                    if (AuthorityBean.isAddMember() != null) {
                        flag = AuthorityBean.isAddMember();
                    }
                    break;

                case "UpdateMember": //会员修改权限
                    if (AuthorityBean.isUpdateMember() != null) {
                        flag = AuthorityBean.isUpdateMember();
                    }
                    break;

                case "MemberBirthday": //会员生日查看
                    if (AuthorityBean.getMemberBirthday() != null) {
                        flag = AuthorityBean.getMemberBirthday();
                    }
                    break;

                case "MemberReport": //会员报表查看
                    if (AuthorityBean.isMemberReport() != null) {
                        flag = AuthorityBean.isMemberReport();
                    }
                    break;
                case "MemberCumulativeConsume": //会员累计消费查看权限
                    if (AuthorityBean.getMemberCumulativeConsume() != null) {
                        flag = AuthorityBean.getMemberCumulativeConsume();
                    }
                    break;

                case "CardSetMeal_list": //储值卡套餐详情查看
                    if (AuthorityBean.isCardSetMeal_list() != null) {
                        flag = AuthorityBean.isCardSetMeal_list();
                    }
                    break;
                case "MembershipCard_list": //会员储值卡类型详情查看权限
                    if (AuthorityBean.isMembershipCard_list() != null) {
                        flag = AuthorityBean.isMembershipCard_list();
                    }
                    break;
                case "Card_LowerShelf": //储值卡上下架
                    if (AuthorityBean.isCard_LowerShelf() != null) {
                        flag = AuthorityBean.isCard_LowerShelf();
                    }
                    break;
                case "MembershipSetMealCard": //开通会员储值卡套餐卡
                    if (AuthorityBean.isMembershipSetMealCard() != null) {
                        flag = AuthorityBean.isMembershipSetMealCard();
                    }
                    break;
                case "MembershipSetMealCard_Update": //购买套餐卡
                    if (AuthorityBean.isMembershipSetMealCard_Update() != null) {
                        flag = AuthorityBean.isMembershipSetMealCard_Update();
                    }
                    break;
                case "MembershipSetMealCard_Add": //开通/升级会员套餐卡
                    if (AuthorityBean.isMembershipSetMealCard_Add() != null) {
                        flag = AuthorityBean.isMembershipSetMealCard_Add();
                    }
                    break;
                case "MemberConsumeRanking": //会员消费排名
                    if (AuthorityBean.getMemberConsumeRanking() != null) {
                        flag = AuthorityBean.getMemberConsumeRanking();
                    }
                    break;
                case "MemberList"://会员档案管理
                    if (AuthorityBean.isMemberList() != null) {
                        flag = AuthorityBean.isMemberList();
                    }
                    break;
                case "Member_Details": //会员详情查看
                    if (AuthorityBean.getMember_Details() != null) {
                        flag = AuthorityBean.getMember_Details();
                    }
                    break;
            }

        }
        return flag;
    }

    /**
     *   商品管理权限
     */
    public Boolean isCommodityAuthority(String key) {
        Boolean flag = true;
        //判断权限，为空默认有
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {

            AuthorityManageBean mAuthorityManageBean = (AuthorityManageBean) MySharedPreferences.getObjectData(AuthorityManageBean.sharedPreferences);
            if (mAuthorityManageBean == null) {
                return flag;
            }
            AuthorityManageBean.CommodityManageBean AuthorityBean = mAuthorityManageBean.getCommodityManage();
            if (AuthorityBean == null) {
                return flag;
            }
            switch (key) {

            /*商品*/

                case "CommodityList": //商品列表权限
                    if (AuthorityBean.isCommodityList() != null) {
                        flag = AuthorityBean.isCommodityList();
                        Log.i("ss", "initData: 操作员商品列表权限  " + flag);
                    }
                    break;
                case "UpdateCommodity": //商品修改权限
                    if (AuthorityBean.isUpdateCommodity() != null) {
                        flag = AuthorityBean.isUpdateCommodity();
                        Log.i("ss", "initData: 操作员修改商品权限  " + flag);
                    }
                    break;
                case "DeleteCommodity": //商品删除权限
                    if (AuthorityBean.isDeleteCommodity() != null) {
                        flag = AuthorityBean.isDeleteCommodity();
                        Log.i("ss", "initData: 操作员删除商品权限  " + flag);
                    }
                    break;
                case "AddCommodity": //商品新增权限
                    if (AuthorityBean.isAddCommodity() != null) {
                        flag = AuthorityBean.isAddCommodity();
                        Log.i("ss", "initData: 操作员新增商品权限  " + flag);
                    }
                    break;
                case "CommodityDetails": //商品详情权限
                    if (AuthorityBean.isCommodityDetails() != null) {
                        flag = AuthorityBean.isCommodityDetails();
                        Log.i("ss", "initData: 操作员商品详情权限  " + flag);
                    }
                    break;
                case "CommodityTotalCostQuery": //商品总成本查询权限
                    if (AuthorityBean.isCommodityTotalCostQuery() != null) {
                        flag = AuthorityBean.isCommodityTotalCostQuery();
                        Log.i("ss", "initData: 操作员新增商品权限  " + flag);
                    }
                    break;


            /*毛利*/
                case "GrossProfit_Rate": //毛利率
                    if (AuthorityBean.getGrossProfit_Rate() != null) {
                        flag = AuthorityBean.getGrossProfit_Rate();
                        Log.i("ss", "initData: 毛利权限  " + flag);
                    }else {
                        flag = false;
                    }
                    break;

            /*分类*/
                case "AddCategory": //分类新增权限
                    if (AuthorityBean.isAddCategory() != null) {
                        flag = AuthorityBean.isAddCategory();
                        Log.i("ss", "initData: 操作员新增分类权限  " + flag);
                    }
                    break;
                case "DeleteCategory": //分类删除权限
                    if (AuthorityBean.isDeleteCategory() != null) {
                        flag = AuthorityBean.isDeleteCategory();
                        Log.i("ss", "initData: 操作员商品删除分类权限  " + flag);
                    }
                    break;
                case "UpdateCategory": //分类修改权限
                    if (AuthorityBean.isUpdateCategory() != null) {
                        flag = AuthorityBean.isUpdateCategory();
                        Log.i("ss", "initData: 操作员商品修改分类权限  " + flag);
                    }
                    break;

            /*其他配置*/
                case "Sv_purchaseprice": //商品进货价权限
                    if (AuthorityBean.isSv_purchaseprice() != null) {
                        flag = AuthorityBean.isSv_purchaseprice();
                        Log.i("ss", "initData: 操作员商品进货价权限  " + flag);
                    }
                    break;
                case "Sv_p_unitprice": //商品单价权限
                    if (AuthorityBean.isSv_p_unitprice() != null) {
                        flag = AuthorityBean.isSv_p_unitprice();
                        Log.i("ss", "initData: 操作员商品列表权限  " + flag);
                    }
                    break;
                case "Sv_distributionprice": //商品配送价权限
                    if (AuthorityBean.isSv_distributionprice() != null) {
                        flag = AuthorityBean.isSv_distributionprice();
                    }else {
                        flag = false;
                    }
                    break;
            }

        }
        return flag;
    }

    /**
     *   库存管理权限
     */
    public Boolean isStockAuthority(String key) {
        Boolean flag = true;
        //判断权限，为空默认有
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {

            AuthorityManageBean mAuthorityManageBean = (AuthorityManageBean) MySharedPreferences.getObjectData(AuthorityManageBean.sharedPreferences);
            if (mAuthorityManageBean == null) {
                return flag;
            }
            AuthorityManageBean.StockManageBean AuthorityBean = mAuthorityManageBean.getStockManage();
            if (AuthorityBean == null) {
                return flag;
            }
            switch (key) {
            /*入货管理*/

                case "AddPurchase": //新增入货权限
                    if (AuthorityBean.getAddPurchase() != null) {
                        flag = AuthorityBean.getAddPurchase();
                        Log.i("ss", "initData: 操作员新增入货权限  " + flag);
                    }
                    break;
                case "PurchaseManage": //进货管理权限
                    if (AuthorityBean.getPurchaseManage() != null) {
                        flag = AuthorityBean.getPurchaseManage();
                        Log.i("ss", "initData: 操作员进货管理权限  " + flag);
                    }
                    break;
                case "Purchase_Addexamine"://到货审批
                    if (AuthorityBean.isPurchase_Addexamine() != null) {
                        flag = AuthorityBean.isPurchase_Addexamine();
                        Log.i("ss", "initData: 操作员进货管理权限  " + flag);
                    }
                    break;
                case "PurchaseDetails": //进货详情权限
                    if (AuthorityBean.getPurchaseDetails() != null) {
                        flag = AuthorityBean.getPurchaseDetails();
                        Log.i("ss", "initData: 操作员详情权限  " + flag);
                    }
                    break;
                case "PurchasePrint": //入货打印权限
                    if (AuthorityBean.getPurchasePrint() != null) {
                        flag = AuthorityBean.getPurchasePrint();
                        Log.i("ss", "initData: 操作员打印权限  " + flag);
                    }
                    break;
                case "Procurement_Price_Total": //采购单价/合计权限
                    if (AuthorityBean.getProcurement_Price_Total() != null) {
                        flag = AuthorityBean.getProcurement_Price_Total();
                        Log.i("ss", "initData: 操作员查看单价/合计权限  " + flag);
                    }
                    break;
                case "StorEquery_Jurisdiction": //操作员仓库管理查询权限
                    if (AuthorityBean.getStorEquery_Jurisdiction() != null) {
                        flag = AuthorityBean.getStorEquery_Jurisdiction();
                    }
                    break;
                case "Inventorylist_Add": //操作员新增盘点权限
                    if (AuthorityBean.getInventorylist_Add() != null) {
                        flag = AuthorityBean.getInventorylist_Add();
                    }
                    break;
            /*盘点管理*/
                case "Inventory": //盘点权限
                    if (AuthorityBean.getInventory() != null) {
                        flag = AuthorityBean.getInventory();
                    }
                    break;
                case "InventoryRecord": //盘点记录权限
                    if (AuthorityBean.getInventoryRecord() != null) {
                        flag = AuthorityBean.getInventoryRecord();
                    }
                    break;

                case "Inventory_Check_Price_Total": //盘点查看/合计权限
                    if (AuthorityBean.getInventory_Check_Price_Total() != null) {
                        flag = AuthorityBean.getInventory_Check_Price_Total();
                    }
                    break;

            /*退货管理*/
                case "ReturnGoods": //操作员退货管理权限
                    if (AuthorityBean.getReturnGoods() != null) {
                        flag = AuthorityBean.getReturnGoods();
                    }
                    break;

                case "ReturnGoods_Price_Total": //操作员查看单价/合计权限
                    if (AuthorityBean.getReturnGoods_Price_Total() != null) {
                        flag = AuthorityBean.getReturnGoods_Price_Total();
                        Log.i("ss", "initData: 操作员查看单价/合计权限  " + flag);
                    }
                    break;

                case "ReturnGoods_Price": //操作员查看单价权限
                    if (AuthorityBean.getReturnGoods_Price() != null) {
                        flag = AuthorityBean.getReturnGoods_Price();
                    }
                    break;

                case "ReturnGoodsExamine": //操作员退货审批
                    if (AuthorityBean.getReturnGoodsExamine() != null) {
                        flag = AuthorityBean.getReturnGoodsExamine();
                    }
                    break;

                case "ReturnGoodsPrint": //操作员退货打印权限
                    if (AuthorityBean.getReturnGoodsPrint() != null) {
                        flag = AuthorityBean.getReturnGoodsPrint();
                    }
                    break;

                case "ReturnGoodsAdd": //操作员添加退货权限
                    if (AuthorityBean.getReturnGoodsAdd() != null) {
                        flag = AuthorityBean.getReturnGoodsAdd();
                    }
                    break;

                case "ReturnGoodsDetails": //操作员退货详情权限
                    if (AuthorityBean.getReturnGoodsDetails() != null) {
                        flag = AuthorityBean.getReturnGoodsDetails();
                    }
                    break;

            /*供应商管理*/
                case "SupplierManage": //操作员供应商管理权限
                    if (AuthorityBean.getSupplierManage() != null) {
                        flag = AuthorityBean.getSupplierManage();
                    }
                    break;

                case "SupplierUpdate": //操作员供应商修改权限
                    if (AuthorityBean.getSupplierUpdate() != null) {
                        flag = AuthorityBean.getSupplierUpdate();
                    }
                    break;

                case "SupplierDelete": //操作员供应商删除权限
                    if (AuthorityBean.getSupplierDelete() != null) {
                        flag = AuthorityBean.getSupplierDelete();
                    }
                    break;

                case "SupplierAdd": //操作员供应商新增权限
                    if (AuthorityBean.getSupplierAdd() != null) {
                        flag = AuthorityBean.getSupplierAdd();
                    }
                    break;

                case "SupplyRecord": //供应记录查看权限
                    if (AuthorityBean.getSupplyRecord() != null) {
                        flag = AuthorityBean.getSupplyRecord();
                    }
                    break;
            /*其他*/

                case "QuantityAdjusted": //数量调整权限
                    if (AuthorityBean.getQuantityAdjusted() != null) {
                        flag = AuthorityBean.getQuantityAdjusted();
                    }
                    break;

                case "QuantityConfirm": //数量确认权限
                    if (AuthorityBean.getQuantityConfirm() != null) {
                        flag = AuthorityBean.getQuantityConfirm();
                    }
                    break;

                case "RepaymentSettlement": //还款记录/结算权限
                    if (AuthorityBean.getRepaymentSettlement() != null) {
                        flag = AuthorityBean.getRepaymentSettlement();
                    }
                    break;
                case "ReconciliationManag": //对账管理权限
                    if (AuthorityBean.getReconciliationManag() != null) {
                        flag = AuthorityBean.getReconciliationManag();
                    }
                    break;

                case "StockAllocation_Price_Total": //调拨单价/合计权限
                    if (AuthorityBean.getStockAllocation_Price_Total() != null) {
                        flag = AuthorityBean.getStockAllocation_Price_Total();
                    }
                    break;
                case "WarehouseAdd": //仓库新增权限
                    if (AuthorityBean.getWarehouseAdd() != null) {
                        flag = AuthorityBean.getWarehouseAdd();
                    }
                    break;
            }

        }
        return flag;
    }

    /**
     *   数据分析权限
     */
    public Boolean isAnalyticsAuthority(String key) {
        Boolean flag = true;
        //判断权限，为空默认有
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {

            AuthorityManageBean mAuthorityManageBean = (AuthorityManageBean) MySharedPreferences.getObjectData(AuthorityManageBean.sharedPreferences);
            if (mAuthorityManageBean == null) {
                return flag;
            }
            AuthorityManageBean.AnalyticsBean AuthorityBean = mAuthorityManageBean.getAnalytics();
            if (AuthorityBean == null) {
                return flag;
            }
            switch (key) {

                case "Generastore": //门店概况 判断
                    if (AuthorityBean.isGenerastore() != null) {
                        flag = AuthorityBean.isGenerastore();
                    }
                    break;

                case "DailyAnalysis": //日营分析 判断
                    if (AuthorityBean.isDailyAnalysis() != null) {
                        flag = AuthorityBean.isDailyAnalysis();
                    }
                    break;
                case "ShopAnalysis": //门店分析 判断
                    if (AuthorityBean.isShopAnalysis() != null) {
                        flag = AuthorityBean.isShopAnalysis();
                    }
                    break;

                case "SalesAnalysis": //销售分析 判断
                    if (AuthorityBean.isSalesAnalysis() != null) {
                        flag = AuthorityBean.isSalesAnalysis();
                    }
                    break;

                case "MemberAnalysis_list": //会员分析 判断
                    if (AuthorityBean.isMemberAnalysis_list() != null) {
                        flag = AuthorityBean.isMemberAnalysis_list();
                    }
                    break;
                case "SalesReport": //销售报表 判断
                    if (AuthorityBean.isSalesReport() != null) {
                        flag = AuthorityBean.isSalesReport();
                    }
                    break;
                case "ReturnPolicy": //退货策略 判断
                    if (AuthorityBean.isReturnPolicy() != null) {
                        flag = AuthorityBean.isReturnPolicy();
                    }
                    break;
                case "RechargeReport": //充值报表 判断
                    if (AuthorityBean.isRechargeReport() != null) {
                        flag = AuthorityBean.isRechargeReport();
                    }
                    break;
                case "RechargeReportPrint": //充值报表打印判断
                    if (AuthorityBean.isRechargeReportPrint() != null) {
                        flag = AuthorityBean.isRechargeReportPrint();
                    }
                    break;
                case "Changeshifts": //交接班 判断
                    if (AuthorityBean.isChangeshifts() != null) {
                        flag = AuthorityBean.isChangeshifts();
                    }
                    break;

                case "DailyBill": //当日账单 判断
                    if (AuthorityBean.isDailyBill() != null) {
                        flag = AuthorityBean.isDailyBill();
                    }
                    break;
                case "Query_DailyBill": //账单查询 判断
                    if (AuthorityBean.isQuery_DailyBill() != null) {
                        flag = AuthorityBean.isQuery_DailyBill();
                    }
                    break;
                case "PayRefund": //收退款 判断
                    if (AuthorityBean.getPayRefund() != null) {
                        flag = AuthorityBean.getPayRefund();
                    }
                    break;
                case "PayStream": //支付流水 判断
                    if (AuthorityBean.getPayStream() != null) {
                        flag = AuthorityBean.getPayStream();
                    }
                    break;
                case "ChargingTime": //计时收费 判断
                    if (AuthorityBean.isChargingTime() != null) {
                        flag = AuthorityBean.isChargingTime();
                    }
                    break;
                case "MemberReconciliation": //会员对账 判断
                    if (AuthorityBean.getMemberReconciliation() != null) {
                        flag = AuthorityBean.getMemberReconciliation();
                    }
                    break;
                case "ProductCategoryAnalysis": //商品分类分析 判断
                    if (AuthorityBean.isProductCategoryAnalysis() != null) {
                        flag = AuthorityBean.isProductCategoryAnalysis();
                    }
                    break;

                case "PrintTheBill": //日账打印 判断
                    if (AuthorityBean.isPrintTheBill() != null) {
                        flag = AuthorityBean.isPrintTheBill();
                    }
                    break;
                case "CounterClosing": //当前窗体退出登录关班 判断
                    if (AuthorityBean.getCounterClosing() != null) {
                        flag = AuthorityBean.getCounterClosing();
                    }
                    break;
            }

        }
        return flag;
    }


    /**
     *   前台权限
     */
    public Boolean isFrontAuthority(String key) {
        Boolean flag = true;
        //判断权限，为空默认有
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {

            AuthorityManageBean mAuthorityManageBean = (AuthorityManageBean) MySharedPreferences.getObjectData(AuthorityManageBean.sharedPreferences);
            if (mAuthorityManageBean == null) {
                return flag;
            }
            AuthorityManageBean.FrontManageBean AuthorityBean = mAuthorityManageBean.getFrontManage();
            if (AuthorityBean == null) {
                return flag;
            }
            switch (key) {

            /*商超前台*/
                case "num_jia": //操作员数量加权限
                    if (AuthorityBean.isNum_jia() != null) {
                        flag = AuthorityBean.isNum_jia();
                        Log.i("ss", "initData: 操作员数量加权限  " + flag);
                    }
                    break;
                case "num_jian": //操作员数量减权限
                    if (AuthorityBean.isNum_jian() != null) {
                        flag = AuthorityBean.isNum_jian();
                        Log.i("ss", "initData: 操作员数量减权限  " + flag);
                    }
                    break;
                case "Cashlebtn": //操作员结算权限
                    if (AuthorityBean.isCashlebtn() != null) {
                        flag = AuthorityBean.isCashlebtn();
                        Log.i("ss", "initData: 操作员结算权限  " + flag);
                    }
                    break;

                case "Wholesale_Order": //批发订单权限
                    if (AuthorityBean.getWholesale_Order() != null) {
                        flag = AuthorityBean.getWholesale_Order();
                    }else {
                        flag = false;
                    }
                    break;

                case "key_num"://数量
                    if (AuthorityBean.isKey_num() != null) {
                        flag = AuthorityBean.isKey_num();
                        Log.i("ss", "initData: 操作员数量权限  " + flag);
                    }
                    break;

            /*餐饮*/
                case "key_num_catering": //修改数量（餐饮业）权限
                    if (AuthorityBean.isKey_num_catering() != null) {
                        flag = AuthorityBean.isKey_num_catering();
                        Log.i("ss", "initData: 操作员修改数量（餐饮业）权限  " + flag);
                    }
                    break;
                case "openCateringTable_catering": //开台权限
                    if (AuthorityBean.isOpenCateringTable_catering() != null) {
                        flag = AuthorityBean.isOpenCateringTable_catering();
                        Log.i("ss", "initData: 操作员开台权限  " + flag);
                    }
                    break;
                case "onlineTakeaway_catering": //外卖（餐饮业）权限
                    if (AuthorityBean.isOnlineTakeaway_catering() != null) {
                        flag = AuthorityBean.isOnlineTakeaway_catering();
                        Log.i("ss", "initData: 操作员外卖（餐饮业）权限  " + flag);
                    }
                    break;

                case "addCateringTaste_catering": //口味权限
                    if (AuthorityBean.isAddCateringTaste_catering() != null) {
                        flag = AuthorityBean.isAddCateringTaste_catering();
                        Log.i("ss", "initData: 操作员口味权限  " + flag);
                    }
                    break;
                case "antiSettlement_catering": //反结账（餐饮业）权限
                    if (AuthorityBean.isAntiSettlement_catering() != null) {
                        flag = AuthorityBean.isAntiSettlement_catering();
                        Log.i("ss", "initData: 操作员反结账（餐饮业）权限  " + flag);
                    }
                    break;
                case "key_member_catering": //会员（餐饮业）权限
                    if (AuthorityBean.isKey_member_catering() != null) {
                        flag = AuthorityBean.isKey_member_catering();
                        Log.i("ss", "initData: 操作员会员（餐饮业）权限  " + flag);
                    }
                    break;

                case "key_delete_catering": //删除（餐饮业）权限
                    if (AuthorityBean.isKey_delete_catering() != null) {
                        flag = AuthorityBean.isKey_delete_catering();
                        Log.i("ss", "initData: 操作员删除（餐饮业）权限  " + flag);
                    }
                    break;
                case "key_change_price_catering": //修改价格（餐饮业）权限
                    if (AuthorityBean.isKey_change_price_catering() != null) {
                        flag = AuthorityBean.isKey_change_price_catering();
                        Log.i("ss", "initData: 操作员修改价格（餐饮业）权限  " + flag);
                    }
                    break;
                case "key_discount_catering": //修改折扣（餐饮业）权限
                    if (AuthorityBean.isKey_discount_catering() != null) {
                        flag = AuthorityBean.isKey_discount_catering();
                        Log.i("ss", "initData: 操作员修改折扣（餐饮业）权限  " + flag);
                    }
                    break;

            /*会员管理（通用）*/
                case "chongji": //充值权限
                    if (AuthorityBean.isChongji() != null) {
                        flag = AuthorityBean.isChongji();
                        Log.i("ss", "initData: 操作员充值权限  " + flag);
                    }
                    break;
                case "guadaiclick": //挂单权限
                    if (AuthorityBean.isGuadaiclick() != null) {
                        flag = AuthorityBean.isGuadaiclick();
                        Log.i("ss", "initData: 操作员挂单权限  " + flag);
                    }
                    break;


                case "CounterClosing": //当前窗体退出登录关班 判断
                    if (AuthorityBean.getCounterClosing() != null) {
                        flag = AuthorityBean.getCounterClosing();
                    }
                    break;
                case "isActivate": //启用前台收银员权限限制权限
                    if (AuthorityBean.isIsActivate() != null) {
                        flag = AuthorityBean.isIsActivate();
                        Log.i("ss", "initData: 操作员启用前台收银权限控制权限  " + flag);
                    }
                    break;
                case "key_discount": //操作员折扣权限
                    if (AuthorityBean.isKey_discount() != null) {
                        flag = AuthorityBean.isKey_discount();
                        Log.i("ss", "initData: 操作员折扣权限  " + flag);
                    }
                    break;
                case "key_change_price": //改价权限
                    if (AuthorityBean.isKey_change_price() != null) {
                        flag = AuthorityBean.isKey_change_price();
                        Log.i("ss", "initData: 操作员改价权限  " + flag);
                    }
                    break;

                case "Change_Receive": //修改实收金额权限
                    if (AuthorityBean.isChange_Receive() != null) {
                        flag = AuthorityBean.isChange_Receive();
                        Log.i("ss", "initData: 操作员修改实收金额权限  " + flag);
                    }
                    break;

                case "delete_p": //删除权限
                    if (AuthorityBean.isDelete_p() != null) {
                        flag = AuthorityBean.isDelete_p();
                        Log.i("ss", "initData: 操作员删除权限  " + flag);
                    }
                    break;

                case "userbur": //操作员会员权限
                    if (AuthorityBean.isUserbur() != null) {
                        flag = AuthorityBean.isUserbur();
                        Log.i("ss", "initData: 操作员会员权限  " + flag);
                    }
                    break;


            }

        }
        return flag;
    }
    /**
     *   系统权限
     */
    public Boolean isSystemAuthority(String key) {
        Boolean flag = true;
        //判断权限，为空默认有
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {

            AuthorityManageBean mAuthorityManageBean = (AuthorityManageBean) MySharedPreferences.getObjectData(AuthorityManageBean.sharedPreferences);
            if (mAuthorityManageBean == null) {
                return flag;
            }
            AuthorityManageBean.SystemManageBean AuthorityBean = mAuthorityManageBean.getSystemManage();
            if (AuthorityBean == null) {
                return flag;
            }
            switch (key) {
                case "Update_Time_Permission": //交接班 操作员是否拥有更改时间权限
                    if (AuthorityBean.isUpdate_Time_Permission() != null) {
                        flag = AuthorityBean.isUpdate_Time_Permission();
                        Log.i("ss", "initData: 操作员交接班更改时间权限  " + flag);
                    }else {
                        flag = false;
                    }
                    break;
                case "Shift_Handover_Permission": //交接班 操作员是否拥有交接班权限
                    if (AuthorityBean.isShift_Handover_Permission() != null) {
                        flag = AuthorityBean.isShift_Handover_Permission();
                        Log.i("ss", "initData: 操作员交接班权限  " + flag);
                    }else {
                        flag = false;
                    }
                    break;

                case "Clearing_Operation"://沽清权限
                    if (AuthorityBean.isClearing_Operation() != null) {
                        flag = AuthorityBean.isClearing_Operation();
                        Log.i("ss", "initData: 操作员沽清权限  " + flag);
                    }
                    break;
                case "PrintSet": //打印设置权限
                    if (AuthorityBean.isPrintSet() != null) {
                        flag = AuthorityBean.isPrintSet();
                        Log.i("ss", "initData: 操作员打印设置权限  " + flag);
                    }
                    break;
                case "SystemSettings": //系统设置权限
                    if (AuthorityBean.isSystemSettings() != null) {
                        flag = AuthorityBean.isSystemSettings();
                        Log.i("ss", "initData: 操作员系统设置权限  " + flag);
                    }
                    break;
                case "Cloud_Backstage": //云后台权限
                    if (AuthorityBean.isCloud_Backstage() != null) {
                        flag = AuthorityBean.isCloud_Backstage();
                        Log.i("ss", "initData: 操作员云后台权限  " + flag);
                    }
                    break;
            }

        }
        return flag;
    }

    /**
     *营销权限
     */
    public Boolean isMarketingAuthority(String key) {
        Boolean flag = true;
        //判断权限，为空默认有
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {
            AuthorityManageBean mAuthorityManageBean = (AuthorityManageBean) MySharedPreferences.getObjectData(AuthorityManageBean.sharedPreferences);
            if (mAuthorityManageBean == null) {
                return flag;
            }
            AuthorityManageBean.MarketingBean AuthorityBean = mAuthorityManageBean.getMarketing();
            if (AuthorityBean == null) {
                return flag;
            }
            switch (key) {
                case "Coupon_List"://优惠券权限
                    if (AuthorityBean.getCoupon_List() != null) {
                        flag = AuthorityBean.getCoupon_List();
                        Log.i("ss", "initData: 操作员优惠券权限  " + flag);
                    }
                    break;
                case "CouponAdd"://优惠券新增权限
                    if (AuthorityBean.getCouponAdd() != null) {
                        flag = AuthorityBean.getCouponAdd();
                        Log.i("ss", "initData: 操作员销优惠券新增权限  " + flag);
                    }
                    break;
                case "RecommendGrant"://优惠券发放权限
                    if (AuthorityBean.getRecommendGrant() != null) {
                        flag = AuthorityBean.getRecommendGrant();
                        Log.i("ss", "initData: 操作员优惠券发放权限  " + flag);
                    }
                    break;
                case "SMSMarketing"://短信营销权限
                    if (AuthorityBean.isSMSMarketing() != null) {
                        flag = AuthorityBean.isSMSMarketing();
                        Log.i("ss", "initData: 操作员短信营销发放权限  " + flag);
                    }
                    break;
            }
        }
        return flag;
    }

    /**
     * 数据权限
     */
    public Boolean isDataAuthority(String key) {
        Boolean flag = true;
        //判断权限，为空默认有
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {
            AuthorityManageBean mAuthorityManageBean = (AuthorityManageBean) MySharedPreferences.getObjectData(AuthorityManageBean.sharedPreferences);
            if (mAuthorityManageBean == null) {
                return flag;
            }
            AuthorityManageBean.DataPermissionsBean AuthorityBean = mAuthorityManageBean.getDataPermissions();
            if (AuthorityBean == null) {
                return flag;
            }
            switch (key) {
                case "Sales_Data"://销售数据权限
                    if (AuthorityBean.isSales_Data() != null) {
                        flag = AuthorityBean.isSales_Data();
                        Log.i("ss", "initData: 操作员销售数据权限  " + flag);
                    }
                    break;
                case "Member_Data"://会员数据权限
                    if (AuthorityBean.isMember_Data() != null) {
                        flag = AuthorityBean.isMember_Data();
                        Log.i("ss", "initData: 操作员会员数据权限  " + flag);
                    }
                    break;
                case "Recharge_Data"://充值数据权限
                    if (AuthorityBean.isRecharge_Data() != null) {
                        flag = AuthorityBean.isRecharge_Data();
                        Log.i("ss", "initData: 操作员充值数据权限  " + flag);
                    }
                    break;
                case "Refund_Money"://退款权限
                    if (AuthorityBean.isRefund_Money() != null) {
                        flag = AuthorityBean.isRefund_Money();
                        Log.i("ss", "initData: 操作员退款权限  " + flag);
                    }
                    break;
                case "Member_Consume"://会员消费权限
                    if (AuthorityBean.isMember_Consume() != null) {
                        flag = AuthorityBean.isMember_Consume();
                    }
                    break;
            }
        }
        return flag;
    }


    public boolean isPriceAndDiscount() {
        //前台收银是否可以改变折扣和改变单价
        return !isFrontAuthority("key_change_price") && !isFrontAuthority("key_discount");
    }

    public boolean isPriceAndDiscount2() {
        //前台收银是否可以改变折扣和改变单价
        return !isFrontAuthority("key_change_price_catering") && !isFrontAuthority("key_discount_catering");
    }



    /**
     *  货流主管界面 定义
     */
    public Boolean isStockFlowAuthority(String key) {
        Boolean flag = true;
        //判断权限，为空默认有
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {
            AuthorityManageBean mAuthorityManageBean = (AuthorityManageBean) MySharedPreferences.getObjectData(AuthorityManageBean.sharedPreferences);
            if (mAuthorityManageBean == null) {
                return flag;
            }
            AuthorityManageBean.CargoFlowManage AuthorityBean = mAuthorityManageBean.getCargoFlowManage();
            if (AuthorityBean == null) {
                return flag;
            }
            switch (key) {
                case "DirectList"://调货列表-主界面是否显示
                    if (AuthorityBean.getDirectList() != null) {
                        flag = AuthorityBean.getDirectList();
                        Log.i("ss", "initData: 操作员调货列表权限  " + flag);
                    }
                    break;
                case "DirectAdd"://调货列表-新增页是否可见
                    if (AuthorityBean.getDirectAdd() != null) {
                        flag = AuthorityBean.getDirectAdd();
                        Log.i("ss", "initData: 操作员新增调货权限  " + flag);
                    }
                    break;
                case "DirectApproval"://调货列表-是否有审批
                    if (AuthorityBean.getDirectApproval() != null) {
                        flag = AuthorityBean.getDirectApproval();
                        Log.i("ss", "initData: 操作员调货审批权限  " + flag);
                    }
                    break;
                case "DirectUpdate"://调货列表-是否有修改
                    if (AuthorityBean.getDirectUpdate() != null) {
                        flag = AuthorityBean.getDirectUpdate();
                        Log.i("ss", "initData: 操作员调货审批权限  " + flag);
                    }
                    break;
                case "Direct_Price_Total"://调货列表-是否有单价合计权限
                    if (AuthorityBean.getDirect_Price_Total() != null) {
                        flag = AuthorityBean.getDirect_Price_Total();
                        Log.i("ss", "initData: 操作员要货列表权限  " + flag);
                    }
                    break;
                case "Direct_Store"://调货列表-主界面是否显示，校验仓库
                    if (AuthorityBean.getDirect_Store() != null) {
                        flag = AuthorityBean.getDirect_Store();
                        Log.i("ss", "initData: 操作员要货列表权限  " + flag);
                    }
                    break;
                case "Direct_Out_Store"://调货出库-主界面是否显示，校验仓库
                    if (AuthorityBean.getDirect_Out_Store() != null) {
                        flag = AuthorityBean.getDirect_Out_Store();
                        Log.i("ss", "initData: 操作员要货列表权限  " + flag);
                    }
                    break;
                case "Direct_Require_OutList"://调货出库-主界面是否显示
                    if (AuthorityBean.getDirect_Require_OutList() != null) {
                        flag = AuthorityBean.getDirect_Require_OutList();
                        Log.i("ss", "initData: 操作员进货管理权限  " + flag);
                    }
                    break;
                case "Direct_Require_OutAdd"://调货出库-新增页是否可见
                    if (AuthorityBean.getDirect_Require_OutAdd() != null) {
                        flag = AuthorityBean.getDirect_Require_OutAdd();
                        Log.i("ss", "initData: 操作员新增出库权限  " + flag);
                    }
                    break;
                case "OutApproval"://调货出库-是否有审批
                    if (AuthorityBean.getOutApproval() != null) {
                        flag = AuthorityBean.getOutApproval();
                        Log.i("ss", "initData: 操作员出库审批权限  " + flag);
                    }
                    break;
                case "Direct_Require_OutUpdate"://调货出库-出库审批-是否有修改
                    if (AuthorityBean.getDirect_Require_OutUpdate() != null) {
                        flag = AuthorityBean.getDirect_Require_OutUpdate();
                        Log.i("ss", "initData: 操作员出库审批权限  " + flag);
                    }
                    break;
                case "Direct_Require_OutPrice_Total"://调货出库-出库审批-是否有单价合计权限
                    if (AuthorityBean.getDirect_Require_OutPrice_Total() != null) {
                        flag = AuthorityBean.getDirect_Require_OutPrice_Total();
                        Log.i("ss", "initData: 操作员要货列表权限  " + flag);
                    }
                    break;
                case "Direct_Require_EnterList"://调货入库-主界面是否显示
                    if (AuthorityBean.getDirect_Require_EnterList() != null) {
                        flag = AuthorityBean.getDirect_Require_EnterList();
                        Log.i("ss", "initData: 操作员要货列表权限  " + flag);
                    }
                    break;
                case "Direct_Require_EnterAdd"://调货入库-新增页是否可见
                    if (AuthorityBean.getDirect_Require_EnterAdd() != null) {
                        flag = AuthorityBean.getDirect_Require_EnterAdd();
                        Log.i("ss", "initData: 操作员新增入库权限  " + flag);
                    }
                    break;
                case "Direct_Require_EnterPrinting"://调货入库-列表-是否有打印权限
                    if (AuthorityBean.getDirect_Require_EnterPrinting() != null) {
                        flag = AuthorityBean.getDirect_Require_EnterPrinting();
                        Log.i("ss", "initData: 操作员要货列表权限  " + flag);
                    }
                    break;
                case "EnterApproval"://调货入库-是否有审批
                    if (AuthorityBean.getEnterApproval() != null) {
                        flag = AuthorityBean.getEnterApproval();
                        Log.i("ss", "initData: 操作员入库审批权限  " + flag);
                    }
                    break;
                case "Direct_Require_EnterUpdate"://调货入库-入库审批-是否有修改
                    if (AuthorityBean.getDirect_Require_EnterUpdate() != null) {
                        flag = AuthorityBean.getDirect_Require_EnterUpdate();
                        Log.i("ss", "initData: 操作员入库审批权限  "+ flag);
                    }break;
                case "Direct_Require_EnterPrice_Total"://调货入库-入库审批-是否有单价合计权限
                    if (AuthorityBean.getDirect_Require_EnterPrice_Total() != null) {
                        flag = AuthorityBean.getDirect_Require_EnterPrice_Total();
                        Log.i("ss", "initData: 操作员要货列表权限  " + flag);
                    }
                    break;
                case "RequireAdd"://新增要货权限
                    if (AuthorityBean.getRequireAdd() != null) {
                        flag = AuthorityBean.getRequireAdd();
                        Log.i("ss", "initData: 操作员新增要货权限  " + flag);
                    }
                    break;
                case "RequireList"://要货列表权限
                    if (AuthorityBean.getRequireList() != null) {
                        flag = AuthorityBean.getRequireList();
                        Log.i("ss", "initData: 操作员要货列表权限  " + flag);
                    }
                    break;
                case "RequireUpdate"://要货修改权限
                    if (AuthorityBean.getRequireUpdate() != null) {
                        flag = AuthorityBean.getRequireUpdate();
                        Log.i("ss", "initData: 操作员要货审批权限  " + flag);
                    }
                    break;
                case "RequireApproval"://要货审批权限
                    if (AuthorityBean.getRequireApproval() != null) {
                        flag = AuthorityBean.getRequireApproval();
                        Log.i("ss", "initData: 操作员要货审批权限  " + flag);
                    }
                    break;
                case "Require_Price_Total"://要货列表-是否有单价合计权限
                    if (AuthorityBean.getRequire_Price_Total() != null) {
                        flag = AuthorityBean.getRequire_Price_Total();
                        Log.i("ss", "initData: 操作员要货列表权限  " + flag);
                    }
                    break;
                case "Require_Store"://要货列表-主界面是否显示，校验仓库
                    if (AuthorityBean.getRequire_Store() != null) {
                        flag = AuthorityBean.getRequire_Store();
                        Log.i("ss", "initData: 操作员要货列表权限  " + flag);
                    }
                    break;
            }
        }
        return flag;
    }


    //是否显示进货价，操作员或门店登录时不显示
    public Boolean isShowPurchasePrice() {
        Boolean flag = true;
        if(Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE){
            flag = false;
        }
        return flag;
    }

    /**
     * 支出权限
     */
    public Boolean isDailyExpenAuthority(String key) {
        Boolean flag = true;
        //判断权限，为空默认有
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {
            AuthorityManageBean mAuthorityManageBean = (AuthorityManageBean) MySharedPreferences.getObjectData(AuthorityManageBean.sharedPreferences);
            if (mAuthorityManageBean == null) {
                return flag;
            }
            AuthorityManageBean.DailyExpBean AuthorityBean = mAuthorityManageBean.getDailyExp();
            if (AuthorityBean == null) {
                return flag;
            }
            switch (key) {
                case "ExpAdd"://支出录入权限
                    if (AuthorityBean.isExpAdd() != null) {
                        flag = AuthorityBean.isExpAdd();
                        Log.i("ss", "initData:  支出录入权限 " + flag);
                    }
                    break;
                case "ExpInfo"://支出明细权限
                    if (AuthorityBean.isExpInfo() != null) {
                        flag = AuthorityBean.isExpInfo();
                        Log.i("ss", "initData:  支出明细权限 " + flag);
                    }
                    break;
                case "ExpAnalysis"://支出分析权限
                    if (AuthorityBean.isExpAnalysis() != null) {
                        flag = AuthorityBean.isExpAnalysis();
                        Log.i("ss", "initData:  支出分析权限 " + flag);
                    }
                    break;
            }
        }
        return flag;
    }

    //支出管理，有任一项支出权限即为true
    public static boolean isDailyExpenAuthority(){
        return getInstance().isDailyExpenAuthority("ExpAdd") || getInstance().isDailyExpenAuthority("ExpInfo") || getInstance().isDailyExpenAuthority("ExpAnalysis");
    }
}
