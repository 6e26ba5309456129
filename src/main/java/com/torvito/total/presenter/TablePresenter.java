/*
 * Hands each request from a view to the protocol object inherited from BasePresenter, and always
 * passes the inherited callback as the first argument, so every response comes back through that
 * one callback. The class keeps no state of its own and never reads a result. Except for the
 * category id mapping, each method passes its parameters on unchanged and in the same order. Two
 * method names are overloaded, and the argument types decide which protocol request is sent.
 */
package com.torvito.total.presenter;

import com.torvito.total.model.entity.BatchGetTasteBean;
import com.torvito.total.model.entity.CateringPostFoodGuadan;
import com.torvito.total.model.entity.ChangeDesk;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.NewOperateCateringTableBean;
import com.torvito.total.model.entity.NewTableRequestBean;
import com.torvito.total.model.entity.Online;
import com.torvito.total.model.entity.RequestOpenTable;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;

import java.util.HashMap;
import java.util.Map;

public class TablePresenter extends BasePresenter {
    /**
     * The view goes straight to the BasePresenter constructor. mProtocol and mBaseCallback are
     * declared there, not in this class.
     */
    public TablePresenter(BaseView view) {
        super(view);
    }


    /**
     * 获取桌台列表
     */
    public void getTable(String userId, boolean show) {
        // The show flag is forwarded as given. This class never checks it.
        mProtocol.getTable(mBaseCallback, userId, show);
    }

    /**
     * 批量获取产品口味
     */
    public void getProductList_Catering(BatchGetTasteBean bean) {
        mProtocol.getProductList_Catering(mBaseCallback, bean);
    }

    /**
     * 获取厨房打印机
     */
    public void GetKitchenPrinter(String orderId, String tableId) {
        mProtocol.GetKitchenPrinter(mBaseCallback, orderId, tableId);
    }

    /**
     * 开台
     */
    public void OpenTable(RequestOpenTable bean, String orderId) {
        mProtocol.OpenTable(mBaseCallback, bean, orderId);
    }

    /**
     * 根据桌台状态返回不同操作
     */
    public void OperateCateringTableByOperateType(ChangeTableStatus tableStatus, String orderId) {
        // There is an overload that takes a String and a ChangeDesk. This version is chosen when a
        // ChangeTableStatus is passed.
        mProtocol.OperateCateringTableByOperateType(mBaseCallback, tableStatus, orderId);
    }

    /**
     * 获取每日流水号
     */
    public void GetDailySerialNumber(String orderId) {
        mProtocol.GetDailySerialNumber(mBaseCallback, orderId);
    }

    /**
     * 获取账单详情列表
     */
    public void GetguandanTwo(String tableId, boolean show, String datetime, int Id, int orderId, int state) {
        // Id, orderId and state are ints here. GetguandanDetail instead takes orderId and a guest
        // id as strings, so callers must pick the method that matches the ids they hold.
        mProtocol.GetguandanTwo(mBaseCallback, tableId, show, datetime, Id, orderId, state);
    }

    /**
     * 获取开台打印和结账打印数据
     */
    public void GetMobileOrderListPrintByUserId(String tableId) {
        mProtocol.GetMobileOrderListPrintByUserId(mBaseCallback, tableId);
    }

    /**
     * 开台打印
     */
    public void getGuestPrint(String orderId, String datetime, String money, String tableName) {
        // The trailing 401 is fixed by this method, so callers cannot choose that argument.
        // GetCurrencyPrint and getAddGuestPrint pass the same constant.
        mProtocol.getGuestPrint(mBaseCallback, orderId, datetime, money, tableName, 401);
    }

    /**
     * 扫码点单
     */
    public void getCodeScanning_Order(HashMap<String, Object> hashMap) {
        mProtocol.getCodeScanning_Order(mBaseCallback, hashMap);
    }

    /**
     * 结账打印
     */
    public void GetCurrencyPrint(String orderId, String datetime, String money, String tableName) {
        mProtocol.GetCurrencyPrint(mBaseCallback, orderId, datetime, money, tableName, 401);
    }

    /**
     * 续单打印
     */
    public void getAddGuestPrint(String orderId, int printType, String datetime, String money, String tableName) {
        // printType comes from the caller, but the last argument stays fixed at 401, as in
        // getGuestPrint.
        mProtocol.getAddGuestPrint(mBaseCallback, orderId, printType, datetime, money, tableName, 401);
    }

    /**
     * 续单打印POST
     */
    public void getAddGuestPrintPost(String orderId, Map<String, Object> hashMap) {
        // This takes a Map rather than a HashMap like getCodeScanning_Order, so any Map
        // implementation can be sent.
        mProtocol.getAddGuestPrintPost(mBaseCallback, orderId, hashMap);
    }

    /**
     * 加单打印
     */
    public void GetWithOrderAddListPrint(String orderId) {
        mProtocol.GetWithOrderAddListPrint(mBaseCallback, orderId);
    }

    /**
     * 退单打印
     */
    public void GetWithOrderReturnListPrint(String orderId) {
        mProtocol.GetWithOrderReturnListPrint(mBaseCallback, orderId);
    }

    /**
     * 已付款待处理单打印
     */
    public void GetWithOrderPaidWaitingListPrint(String orderId) {
        mProtocol.GetWithOrderPaidWaitingListPrint(mBaseCallback, orderId);
    }

    /**
     * 获取账单详情列表
     */
    public void GetguandanDetail(String tableId, boolean show, String datetime, String orderId, String guestId) {
        mProtocol.GetguandanDetail(mBaseCallback, tableId, show, datetime, orderId, guestId);
    }

    /**
     * 更改订单打印状态
     */
    public void SignOrderListPrintStateById(String orderId, String Id, int printType, int state) {
        // printType and state are passed as raw ints. No range is checked before they are sent.
        mProtocol.SignOrderListPrintStateById(mBaseCallback, orderId, Id, printType, state);
    }

    /**
     * 设置找零值
     */
    public void setCashMoney(String orderId, String cash) {
        mProtocol.setCashMoney(mBaseCallback, orderId, cash);
    }

    /**
     * 获取线上订单列表
     */
    public void GetCateringOnlineOrderPageListByUserId(HashMap<String, Object> hashMap) {
        // There is an overload that takes a String and an Online bean. A HashMap argument selects
        // this version.
        mProtocol.GetCateringOnlineOrderPageListByUserId(mBaseCallback, hashMap);
    }

    //餐饮开台
    //餐饮区域表格列表（开台）
    public void getCateringRegionPageList(String str, HashMap<String, Object> hashtableinfoRequest) {
        mProtocol.getCateringRegionPageList(mBaseCallback,str,hashtableinfoRequest);
    }

    //通过桌台id获取桌台信息
    public void getCateringModel(String userId, String id) {
        mProtocol.getCateringModel(mBaseCallback,userId,id);
    }

    //餐饮表格（换台，并台,转菜，菜单点菜界面切换餐台。）
    public void newOperateCateringTableByOperateType(String userId, NewOperateCateringTableBean operateCateringTableBean) {
        mProtocol.newOperateCateringTableByOperateType(mBaseCallback,userId,operateCateringTableBean);
    }

    /**
     * 提交单据餐饮
     */

    public void cateringPostFoodGuadan(String Orderversion, CateringPostFoodGuadan bean) {
        // This has the same argument types as TakeASingleUpdateCatering. Only the protocol method
        // called differs, so calling the wrong one sends the same bean to the other request.
        mProtocol.cateringPostFoodGuadan(mBaseCallback, Orderversion, bean);
    }

    //接单后修改
    public void TakeASingleUpdateCatering(String Orderversion, CateringPostFoodGuadan bean) {
        mProtocol.TakeASingleUpdateCatering(mBaseCallback, Orderversion, bean);
    }

    //餐饮区域表格列表（点菜分区）
    public void getCashierRegionTableInfo(String userCode, NewTableRequestBean hashtableinfoRequest) {
        mProtocol.getCashierRegionTableInfo(mBaseCallback,userCode,hashtableinfoRequest);
    }

    //获取线上订单列表
    public void GetCateringOnlineOrderPageListByUserId(String GetOnlineOrderlistTableactivity, Online hashMap) {
        // Passing a String plus an Online bean selects this overload instead of the HashMap
        // version above.
        mProtocol.GetCateringOnlineOrderPageListByUserId(mBaseCallback,GetOnlineOrderlistTableactivity,hashMap);

    }
    //接单
    public void acceptOrder(String nid, int state) {
        mProtocol.acceptOrder(mBaseCallback,nid,state);
    }

    //取消订单
    public void cancelOrder(String orderNo, int state) {
        mProtocol.cancelOrder(mBaseCallback,orderNo,state);
    }

    //完成配送
    public void HandleCateringOrderDeliverGoodsByOrderId(String userCode, int operateType,int storeType) {
        mProtocol.HandleCateringOrderDeliverGoodsByOrderId(mBaseCallback,userCode,operateType,storeType);
    }
    //饿了么配送
    public void EleMeCallDelivery(String orderId, double earliestTime, long latestTime) {
        // earliestTime is a double and latestTime is a long. Each is forwarded with its own type,
        // with no conversion and no check that one comes before the other.
        mProtocol.EleMeCallDelivery(mBaseCallback,orderId,earliestTime,latestTime);

    }
    //外卖订单列表
    public void GetTakeOutPageList(String store_id, int currentPage, int pageSize, String userCode, int isShowInvalid, String fromType, String toType, int orderType,int filter) {
        // All nine paging and filter values are passed in their declared order. No defaults are
        // filled in, so the caller must supply currentPage and pageSize itself.
        mProtocol.GetTakeOutPageList(mBaseCallback,store_id,currentPage,pageSize,userCode,isShowInvalid,fromType,toType,orderType,filter);
    }

    //餐饮表格（换台，并台,转菜，菜单点菜界面切换餐台。）
    public void OperateCateringTableByOperateType(String str, ChangeDesk changeDesk) {
        mProtocol.OperateCateringTableByOperateType(mBaseCallback,str,changeDesk);
    }

    //并单
    public void AndCateringTable(String userCode, String orderId, String desId, String oldId) {
        // The two table ids keep the order in which they were given. Swapping desId and oldId at
        // the call site swaps them in the request too.
        mProtocol.AndCateringTable(mBaseCallback,userCode,orderId,desId,oldId);
    }

    //下单支付
    public void submitOrder(RequestPayment bean, String object) {
        // The public name differs from the protocol method: submitOrder actually calls
        // scanBarSubmitOrder.
        mProtocol.scanBarSubmitOrder(mBaseCallback,bean,object);
    }

    //结算
    public void Post_settle(RequestSettle bean, String userCode) {
        mProtocol.Post_settle(mBaseCallback,bean,userCode);
    }

    //获取商品分类列表
    public void getProductCategory(String str) {
        mProtocol.getProductCategory(mBaseCallback,str);
    }

    //获取雇员列表
    public void getEmployeePageList(String userViewModel) {
        mProtocol.getEmployeePageList(mBaseCallback,userViewModel);
    }

    //获取商品列表
    public void getProduct(String productListRequest, int currentPage, int localDataSize, String keyword,
                           int userCode, String inventoryProductBrandType, boolean isAutoScale, boolean isSelf) {
        // userCode is an int here, while other methods in this class take userCode as a String.
        mProtocol.getProduct(mBaseCallback,productListRequest,currentPage,localDataSize,keyword,userCode,inventoryProductBrandType,isAutoScale,isSelf);

    }

    //分类id为"-1"时传空字符串
    public void getCategoryById(String str, String categoryId) {
        // categoryId must not be null, because equals is called on it. For example, a categoryId
        // of "-1" is replaced by an empty string before sending, while "12" is sent as it is.
        if (categoryId.equals("-1")) {
            categoryId = "";
        }
        mProtocol.GetCategoryById(mBaseCallback,str,categoryId);
    }

    //餐饮点菜模块配置
    public void GetUserModuleConfigDetail(String userViewModel) {
        mProtocol.GetUserModuleConfigDetail(mBaseCallback, userViewModel);
    }

    //获取广告
    public void getAdConfigList() {
        // This method takes no arguments and always passes a fixed 0 as the second protocol
        // argument.
        mProtocol.GetAdConfigList(mBaseCallback, 0);
    }
}
