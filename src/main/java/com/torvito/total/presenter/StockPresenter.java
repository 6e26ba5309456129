/*
 * Forwards stock-management requests (stock lists, orders, transfers, inbound and outbound
 * records, returns, discrepancies, suppliers and their approval steps) from screens to the
 * inherited mProtocol. Each method that has a body passes the inherited mBaseCallback first and
 * then relays its own arguments in their received order. The class keeps no state beyond what
 * BasePresenter supplies. Arguments arrive in one of three forms: loose scalar values, a request
 * bean, or a caller-built HashMap. Every method returns void, so a screen learns the outcome only
 * through whatever mProtocol does with mBaseCallback.
 */
package com.torvito.total.presenter;

import com.torvito.total.constant.RequestAddChuku;
import com.torvito.total.constant.RequestAddRuku;
import com.torvito.total.model.entity.AddStockBean;
import com.torvito.total.model.entity.RequestAddFlowRukuBean;
import com.torvito.total.model.entity.RequestAddRukuBean;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.RequestAddZhidiaoRukuBean;
import com.torvito.total.model.entity.RequestChayiList;
import com.torvito.total.model.entity.RequestChukuBean;
import com.torvito.total.model.entity.RequestDiaohuoBean;
import com.torvito.total.model.entity.RequestEditZhidiaoBean;
import com.torvito.total.model.entity.RequestFlowChukuBean;
import com.torvito.total.model.entity.RequestFlowChukuedBean;
import com.torvito.total.model.entity.RequestFlowRukuedBean;
import com.torvito.total.model.entity.RequestProcurementBean;
import com.torvito.total.model.entity.RequestProcurementList;
import com.torvito.total.model.entity.RequestRukuBean;
import com.torvito.total.model.entity.RequestRukuedBean;
import com.torvito.total.model.entity.RequestStockRemindBean;
import com.torvito.total.model.entity.RequestTuihuoBean;
import com.torvito.total.model.entity.RequestYaohuoBean;
import com.torvito.total.model.entity.RequestYaohuoList;
import com.torvito.total.model.entity.RequestZhidiaoChukuBean;
import com.torvito.total.model.entity.RequestZhidiaoList;

import java.util.HashMap;

/**
 * Extends BasePresenter, from which mProtocol and mBaseCallback are inherited; no field is
 * declared here.
 */
public class StockPresenter extends BasePresenter {

    /**
     * Hands the view to BasePresenter's constructor and adds no setup of its own.
     */
    public StockPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Ten values go through in exactly this order. The filter strings startTime and endTime and
     * the three sort strings orderBy, sequence and orderway are all Strings, so swapping two of
     * them still compiles but sends them reversed.
     */
    public void getStockList(String token, String name, int type, String startTime, String endTime, String shopId, int pageIndex, String orderBy, String sequence, String orderway) {
        mProtocol.getStockList(mBaseCallback, token, name, type, startTime, endTime, shopId, pageIndex, orderBy, sequence, orderway);
    }

    /**
     * The AddStockBean is forwarded as given along with the token, and none of its fields is
     * checked here, so any validation has to happen before this call.
     */
    public void completeStock(String token, AddStockBean addStockBean) {
        mProtocol.completeStock(mBaseCallback, token, addStockBean);
    }

    /**
     * Unlike most methods here, the first argument is s and the token comes second; both go
     * through in that order, followed by the shop, page number and page size.
     */
    public void getSupplierList(String s, String token, String shopId, int pageIndex, int pageSize) {
        mProtocol.getSupplierList(mBaseCallback, s, token, shopId, pageIndex, pageSize);
    }

    /**
     * Takes only s and shopId, with no separate token argument, and relays both unchanged.
     */
    public void getWarehouseList(String s, String shopId) {
        mProtocol.getWarehouseList(mBaseCallback, s, shopId);
    }

    /**
     * The record is picked by type and an int id within shopId, and the remark travels with it. By
     * contrast, deleteStock and the detail lookups take a long id.
     */
    public void cancelStock(String token, String shopId, int type, int id, String remark) {
        mProtocol.cancelStock(mBaseCallback, token, shopId, type, id, remark);
    }

    /**
     * Sends only the token with no filters; getZhidiaoState, getStoreList, getUiEmployee and
     * getEnumPaymethod follow the same token-only shape.
     */
    public void getInstorageState(String token) {
        mProtocol.getInstorageState(mBaseCallback, token);
    }

    public void getZhidiaoState(String token) {
        mProtocol.getZhidiaoState(mBaseCallback, token);
    }

    public void getStoreList(String token) {
        mProtocol.getStoreList(mBaseCallback, token);
    }

    /**
     * Filters travel inside the RequestStockRemindBean rather than as separate arguments, so
     * adding a filter means changing the bean, not this signature.
     */
    public void getStockRemindList(String token, RequestStockRemindBean requestStockRemindBean) {
        mProtocol.getStockRemindList(mBaseCallback, token, requestStockRemindBean);
    }

    public void getprocurementSupplierList(String token, RequestAddRukuBean requestAddRukuBean) {
        mProtocol.getprocurementSupplierList(mBaseCallback, token, requestAddRukuBean);
    }

    /**
     * The declared type RequestRukuedBean, not the parameter name, decides which bean this call
     * accepts.
     */
    public void getprocurementInList(String token, RequestRukuedBean requestRukuBean) {
        mProtocol.getprocurementInList(mBaseCallback, token, requestRukuBean);
    }

    public void GetEnterStockPage(String token, RequestFlowRukuedBean requestRukuedBean) {
        mProtocol.GetEnterStockPage(mBaseCallback, token, requestRukuedBean);
    }

    /**
     * Approval-list and page queries like this one take one bean each; the bean class differs per
     * call, so the compiler stops a bean from one screen being passed to another's method.
     */
    public void GetPurchasereturnApprovallist(String token, RequestAddFlowRukuBean requestFlowRukuBean) {
        mProtocol.GetPurchasereturnApprovallist(mBaseCallback, token, requestFlowRukuBean);
    }

    public void getPurchasereturnPage(String token, RequestFlowChukuedBean requestFlowChukuedBean) {
        mProtocol.getPurchasereturnPage(mBaseCallback, token, requestFlowChukuedBean);
    }

    public void getFlowApprovalList(String token, RequestFlowChukuBean requestFlowChukuBean) {
        mProtocol.getFlowApprovalList(mBaseCallback, token, requestFlowChukuBean);
    }

    /**
     * Submits a RequestRukuBean for a new inbound record; EnterStockEdit below uses a different
     * bean type for edits.
     */
    public void addInStorage(String token, RequestRukuBean requestRukuBean) {
        mProtocol.addInStorage(mBaseCallback, token, requestRukuBean);
    }

    public void EnterStockEdit(String token, RequestAddZhidiaoRukuBean requestZhidiaoRukuBean) {
        mProtocol.EnterStockEdit(mBaseCallback, token, requestZhidiaoRukuBean);
    }

    /**
     * The caller builds the whole HashMap, token included if one is needed; the presenter adds no
     * keys and passes the same map object on.
     */
    public void getProcurementRuku(HashMap<String, Object> parmasMap) {
        mProtocol.getProcurementRuku(mBaseCallback, parmasMap);
    }

    //入库审批页面详情
    public void getPurchasereturnApprovalDetailed(HashMap<String, Object> parmasMap) {
        // Like the other map-based calls, the result depends entirely on the keys the caller put
        // into the map.
        mProtocol.getPurchasereturnApprovalDetailed(mBaseCallback, parmasMap);
    }

    public void getUiEmployee(String token) {
        mProtocol.getUiEmployee(mBaseCallback, token);
    }

    public void getEnumPaymethod(String token) {
        mProtocol.getEnumPaymethod(mBaseCallback, token);
    }

    /**
     * 获取进货（未入库的订货单）
     */
    public void getProcurement(String token) {
        // This overload sends only the token. The six-argument overload below is the one that
        // carries search text, paging and shop filters.
        mProtocol.getProcurement(mBaseCallback, token);
    }

    //未入库的订货单list（选择时使用的api）
    public void getProcurement(String order_type, String search, int page, String shop_id, int limit, boolean lcno) {
        // Overload picked by argument types when filters are given. page and limit set the window,
        // and lcno is relayed as a plain flag with no default applied here.
        mProtocol.getProcurement(mBaseCallback, order_type, search, page, shop_id, limit, lcno);
    }

    public void getEnterStock_info(HashMap<String, Object> parmasMap) {
        mProtocol.getEnterStock_info(mBaseCallback, parmasMap);
    }

    //获取出入库差异主页面详情
    public void GetDiscrepancy(HashMap<String, Object> parmasMap) {
        // Reads discrepancy details, while DiscrepancyApproval below sends the decision; both rely
        // wholly on the caller's map.
        mProtocol.GetDiscrepancy(mBaseCallback, parmasMap);
    }

    //处理差异
    public void DiscrepancyApproval(HashMap<String, Object> parmasMap) {
        mProtocol.DiscrepancyApproval(mBaseCallback, parmasMap);
    }

    /**
     * 退货
     */
    public void getpurchasereturnInfo(String token, String name, int type, String shopId, boolean isFlow) {
        // isFlow is relayed unchanged, as in getAddChukuList and getAddRukuList, so the presenter
        // itself never branches on it.
        mProtocol.getpurchasereturnInfo(mBaseCallback, token, name, type, shopId, isFlow);
    }

    /**
     * 调货
     */
    public void getStockAllocation(HashMap<String, Object> parmasMap) {
        // Map-only like the approval calls below: the map carries every parameter, and only the
        // choice of method decides which mProtocol call is reached.
        mProtocol.getStockAllocation(mBaseCallback, parmasMap);
    }

    /**
     * 入库审批拒绝使用
     */
    public void RequireRefuseState(HashMap<String, Object> parmasMap) {
        // RequireRefuseState, OutRefuseState and EnterRefuseState share the same map-only shape,
        // so a wrong method name still compiles with the same map.
        mProtocol.RequireRefuseState(mBaseCallback, parmasMap);
    }

    /**
     * 出库审批拒绝使用
     */
    public void OutRefuseState(HashMap<String, Object> parmasMap) {
        mProtocol.OutRefuseState(mBaseCallback, parmasMap);
    }

    /**
     * 入库审批接口
     */
    public void EnterRefuseState(HashMap<String, Object> parmasMap) {
        mProtocol.EnterRefuseState(mBaseCallback, parmasMap);
    }

    /**
     * 出库审核详情
     */
    public void GetDirectDeliveryDetailed(HashMap<String, Object> parmasMap) {
        // Detail lookup driven only by the caller's map, with nothing checked or added here.
        mProtocol.GetDirectDeliveryDetailed(mBaseCallback, parmasMap);
    }

    /**
     * 修改订货
     */
    public void editProcurement(String token, RequestProcurementBean requestProcurementBean) {
        // Edits go through a bean that carries the changed fields; the token is sent beside it,
        // not inside it.
        mProtocol.editProcurement(mBaseCallback, token, requestProcurementBean);
    }

    /**
     * 修改直调
     */
    public void editzhidiao(String token, RequestEditZhidiaoBean requestEditZhidiaoBean) {
        mProtocol.editzhidiao(mBaseCallback, token, requestEditZhidiaoBean);
    }

    /**
     * 直调出库
     */
    public void zhidiaoChuku(String token, RequestZhidiaoChukuBean requestZhidiaoChukuBean) {
        // Outbound dispatch takes its own RequestZhidiaoChukuBean, separate from the
        // RequestEditZhidiaoBean used for edits.
        mProtocol.zhidiaoChuku(mBaseCallback, token, requestZhidiaoChukuBean);
    }

    /**
     * 订货
     */
    public void getProcurementList(String token, RequestProcurementList requestProcurementList) {
        // List queries in this group take one bean holding all filters and paging, unlike the
        // later list methods with nine loose arguments.
        mProtocol.getProcurementList(mBaseCallback, token, requestProcurementList);
    }

    /**
     * 直调
     */
    public void getZhidiaoList(String token, RequestZhidiaoList requestZhidiaoList) {
        mProtocol.getZhidiaoList(mBaseCallback, token, requestZhidiaoList);
    }

    /**
     * 要货列表
     */
    public void getYaohuoList(String token, RequestYaohuoList requestYaohuoList) {
        // This overload takes its filters in a RequestYaohuoList bean; the nine-argument overload
        // further down takes them as separate values, and Java picks between the two by argument
        // types.
        mProtocol.getYaohuoList(mBaseCallback, token, requestYaohuoList);
    }

    /**
     * 差异处理审批
     */
    public void getChayiList(String token, RequestChayiList requestChayiList) {
        mProtocol.getChayiList(mBaseCallback, token, requestChayiList);
    }

    /**
     * 添加供应商
     */
    public void addSupplier(String token, RequestAddSupplier supplier) {
        // The supplier to create is passed as a RequestAddSupplier bean with the token kept
        // separate.
        mProtocol.addSupplier(mBaseCallback, token, supplier);
    }

    /**
     * 保存商品到草稿、提交
     */
    public void saveStockAsDraft() {

    }

    /**
     * 更新库存列表
     * 点击了草稿、审核、完成状态、加载更多
     */
    public void searchStockList() {

    }

    /**
     * 库存列表--更多
     */
    public void handlerStock(String shopId, String shopId1, int i) {
        // Passes shopId, then shopId1, then i. Both shop arguments are Strings, so swapping them
        // compiles but sends them reversed.
        mProtocol.handlerStock(mBaseCallback, shopId, shopId1, i);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 草稿、审核、完成  状态下删除要货单
    ///////////////////////////////////////////////////////////////////////////

    public void deleteStock(String token, String shopId, int type, long appId) {
        // appId is a long, while cancelStock takes an int id; type and shopId go with it
        // unchanged.
        mProtocol.deleteStock(mBaseCallback, token, shopId, type, appId);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 要货管理:草稿、审核、完成
    ///////////////////////////////////////////////////////////////////////////

    public void getYaohuoList(String token, String name, String startTime, String endTime, String shopId, int pageIndex, int pageSize, int state, int type) {
        // state and type are separate ints relayed as given. getDiaohuoList, getChukuList and
        // getRukuList repeat this nine-parameter order, with pageIndex before pageSize and shopId
        // before both.
        mProtocol.getYaohuoList(mBaseCallback, token, name, startTime, endTime, shopId, pageIndex, pageSize, state, type);
    }

    public void addYaohuoToDraft(String token, RequestYaohuoBean requestbody) {
        // Draft and complete saves take the same RequestYaohuoBean, so the method called, not a
        // bean field, selects which mProtocol request is made.
        mProtocol.addYaohuoToDraft(mBaseCallback, token, requestbody);
    }

    public void addYaohuoToComplete(String token, RequestYaohuoBean requestbody) {
        mProtocol.addYaohuoToComplete(mBaseCallback, token, requestbody);
    }

    public void addChuku(String token, RequestAddChuku requestChukuBean) {
        // The outbound bean type here is RequestAddChuku, which differs from the RequestChukuBean
        // used by the completion methods.
        mProtocol.addChuku(mBaseCallback, token, requestChukuBean);
    }

    public void addRuku(String token, RequestAddRuku requestRukuBean) {
        mProtocol.addRuku(mBaseCallback, token, requestRukuBean);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 要货管理详情
    ///////////////////////////////////////////////////////////////////////////

    public void getYaohuoDetail(String s, long purchaseId, String shopId, String type) {
        // Detail lookups take purchaseId as a long and type as a String, unlike the list queries,
        // where type is an int.
        mProtocol.getYaohuoDetail(mBaseCallback, s, purchaseId, shopId, type);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 调货单详情页（草稿/审核/完成 状态的调货单）
    ///////////////////////////////////////////////////////////////////////////

    public void getDiaohuoDetail(String s, long purchaseId, String shopId, String type) {
        // Same four-argument shape as getYaohuoDetail; only the mProtocol method reached differs.
        mProtocol.getDiaohuoDetail(mBaseCallback, s, purchaseId, shopId, type);
    }
    ///////////////////////////////////////////////////////////////////////////
    // 新增出库单详情
    ///////////////////////////////////////////////////////////////////////////

    public void getAddChukuDetail(String s, long purchaseId, String shopId, String type) {
        mProtocol.getAddChukuDetail(mBaseCallback, s, purchaseId, shopId, type);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 新增入库单详情
    ///////////////////////////////////////////////////////////////////////////

    public void getAddRukuDetail(String s, long purchaseId, String shopId, String type) {
        // Inbound counterpart of getAddChukuDetail, with an identical argument order.
        mProtocol.getAddRukuDetail(mBaseCallback, s, purchaseId, shopId, type);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 调货列表
    ///////////////////////////////////////////////////////////////////////////

    public void getDiaohuoList(String token, String name, String startTime, String endTime, String shopId, int pageIndex, int pageSize, int state, int type) {
        mProtocol.getDiaohuoList(mBaseCallback, token, name, startTime, endTime, shopId, pageIndex, pageSize, state, type);
    }
    ///////////////////////////////////////////////////////////////////////////
    // 新增出库（草稿、审核、完成）
    ///////////////////////////////////////////////////////////////////////////

    public void getAddChukuList(String token, String name, String startTime, String endTime, int pageIndex, int pageSize, boolean isFlow) {
        // No shopId or state is passed here; besides the date range and paging, isFlow is the only
        // switch.
        mProtocol.getAddChukuList(mBaseCallback, token, name, startTime, endTime, pageIndex, pageSize, isFlow);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 新增入库（草稿、审核、完成）
    ///////////////////////////////////////////////////////////////////////////

    public void getAddRukuList(String token, String name, String startTime, String endTime, int pageIndex, int pageSize, boolean isFlow) {
        mProtocol.getAddRukuList(mBaseCallback, token, name, startTime, endTime, pageIndex, pageSize, isFlow);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 出库管理（草稿、审核、完成）
    ///////////////////////////////////////////////////////////////////////////

    public void getChukuList(String token, String name, String startTime, String endTime, String shopId, int pageIndex, int pageSize, int state, int type) {
        // The state and type ints follow the paging values, the same order as getYaohuoList.
        mProtocol.getChukuList(mBaseCallback, token, name, startTime, endTime, shopId, pageIndex, pageSize, state, type);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 入库管理（草稿、审核、完成）
    ///////////////////////////////////////////////////////////////////////////

    public void getRukuList(String token, String name, String startTime, String endTime, String shopId, int pageIndex, int pageSize, int state, int type) {
        mProtocol.getRukuList(mBaseCallback, token, name, startTime, endTime, shopId, pageIndex, pageSize, state, type);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 出库管理详情
    ///////////////////////////////////////////////////////////////////////////

    public void getChukuDetail(String s, long purchaseId, String shopId, String type) {
        mProtocol.getChukuDetail(mBaseCallback, s, purchaseId, shopId, type);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 入库管理详情
    ///////////////////////////////////////////////////////////////////////////

    public void getRukuDetail(String token, long giftId, String shopId, String type) {
        // The id parameter is named giftId here but fills the same slot that purchaseId fills in
        // getChukuDetail.
        mProtocol.getRukuDetail(mBaseCallback, token, giftId, shopId, type);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 出库管理拒绝
    ///////////////////////////////////////////////////////////////////////////

    public void getChukuRefuse(String token, long giftId, String shopId, String type) {
        // Refusals are identified the same way as detail lookups: a long id, the shop and a String
        // type.
        mProtocol.getChukuRefuse(mBaseCallback, token, giftId, shopId, type);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 入库管理拒绝
    ///////////////////////////////////////////////////////////////////////////

    public void getRukuRefuse(String token, long giftId, String shopId, String type) {
        mProtocol.getRukuRefuse(mBaseCallback, token, giftId, shopId, type);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 入库管理完成审批
    ///////////////////////////////////////////////////////////////////////////

    public void getRukuCompleteApproval(String token, long giftId, String shopId, String type) {
        // Uses the same arguments as getRukuRefuse but reaches the completion-approval call
        // instead.
        mProtocol.getRukuCompleteApproval(mBaseCallback, token, giftId, shopId, type);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 入库管理完成
    ///////////////////////////////////////////////////////////////////////////

    public void getRukuCoplete(String token, RequestChukuBean requestbody) {
        // The public name is getRukuCoplete while the call goes to mProtocol.getRukuComplete, so
        // callers must use the spelling declared here. The inbound completion also takes a
        // RequestChukuBean.
        mProtocol.getRukuComplete(mBaseCallback, token, requestbody);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 出库管理完成
    ///////////////////////////////////////////////////////////////////////////

    public void getChukuCoplete(String token, RequestChukuBean requestbody) {
        // The outbound completion shares RequestChukuBean with the inbound one; only the target
        // mProtocol method differs.
        mProtocol.getChukuComplete(mBaseCallback, token, requestbody);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 调货草稿、审核
    ///////////////////////////////////////////////////////////////////////////

    public void addDiaohuoToDraft(String token, RequestDiaohuoBean requestbody) {
        // The draft and complete variants share RequestDiaohuoBean, so the method chosen, not the
        // bean, picks the request.
        mProtocol.addDiaohuoToDraft(mBaseCallback, token, requestbody);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 调货完成
    ///////////////////////////////////////////////////////////////////////////

    public void addDiaohuoToComplete(String token, RequestDiaohuoBean requestbody) {
        mProtocol.addDiaohuoToComplete(mBaseCallback, token, requestbody);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 退货（草稿、审核、完成）
    ///////////////////////////////////////////////////////////////////////////

    public void addTuihuo(String token, RequestTuihuoBean requestTuihuoBean) {
        // Unlike the Yaohuo and Diaohuo pairs, there is a single submit method here with no
        // separate draft method.
        mProtocol.addTuihuo(mBaseCallback, token, requestTuihuoBean);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 退货列表（草稿、审核、完成）
    ///////////////////////////////////////////////////////////////////////////

    public void getTuihuoList(String token, String name, String startTime, String endTime, int pageIndex, int pageSize, String shopId, String order, String sequence, int orderState) {
        // 订单状态按调用方传入的 orderState 发送
        mProtocol.getTuihuoList(mBaseCallback, token, name, startTime, endTime, pageIndex, pageSize, shopId, order, sequence, orderState);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 获取多门店
    ///////////////////////////////////////////////////////////////////////////
    public void getAllFlowShop(String token) {
        // Token-only request, also exposed by SumOperationsPresenter.getAllFlowShop.
        mProtocol.getAllFlowShop(mBaseCallback,token);
    }
}
