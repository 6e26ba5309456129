/*
 * Forwards stock-check requests from a view to the inherited mProtocol together with
 * mBaseCallback, one method per protocol call. Most methods pass their arguments unchanged.
 * GetAllStoreStockCheckRecordInfo remaps an isComplete of 0 and adds a fixed flag. A short
 * AppSelectStoreStockCheckInfo overload fills in fixed filter and paging values. No state is kept
 * between calls, so each request stands alone.
 */
package com.torvito.total.presenter;

import com.torvito.total.model.entity.AddPDPHBean;
import com.torvito.total.model.entity.AddPDPHMsgBean;
import com.torvito.total.model.entity.RequestInventory;

import java.util.HashMap;

public class InventoryPresenter extends BasePresenter {
    public InventoryPresenter(BaseView v) {
        super(v);
    }

    public void AddStoreStockCheckRecordInfoWithBatchNumber(String userId, RequestInventory bean) {
        mProtocol.AddStoreStockCheckRecordInfoWithBatchNumber(mBaseCallback, userId, bean);
    }

    public void AppSelectStoreStockCheckInfo(String userId, String batchNumber, String keyword,
                                                  int isSubmit, int pageSize, int page) {
        mProtocol.AppSelectStoreStockCheckInfo(mBaseCallback, userId, batchNumber, keyword, isSubmit, pageSize, page);
    }

    /**
     * 按盘点单号保存数量调整（结果 282）：没有明细单号，不清零未盘商品，单品范围，盘点类型 0
     */
    public void AppSelectStoreStockCheckInfo(String userId, String batchNumber) {
        // Sends no keyword text, isSubmit 0, pageSize 2 and page 0 to the six-parameter overload;
        // changing these values here changes every caller of the two-argument form.
        AppSelectStoreStockCheckInfo(userId, batchNumber, "", 0, 2, 0);
    }

    public void GetAllStoreStockCheckRecordInfo(String userId, String batchNumber, String keyword,
                                                int isComplete, String beginTime, String endTime, int page, int pageSize, boolean queryIfProfit) {
        // isComplete 0 is sent as 3 and any other value unchanged: 0 gives 3, 1 gives 1, 2 gives
        // 2, so a caller passing 3 gets the same request as one passing 0.
        int istrue = isComplete == 0 ? 3 : isComplete;
        // The last argument is fixed at true; callers cannot turn it off through this method.
        mProtocol.GetAllStoreStockCheckRecordInfo(mBaseCallback, userId, batchNumber, keyword, istrue, beginTime, endTime,
                page, pageSize, queryIfProfit, true);
    }

    public void GetSelectStoreStockCheckApproveInfo(String userId, String batchNumber) {
        mProtocol.GetSelectStoreStockCheckApproveInfo(mBaseCallback, userId, batchNumber);
    }

    /**
     * Takes batchNumberID and remarks before userId, the reverse of most methods in this class.
     */
    public void DeleteStoreStockCheckBatchNum(String batchNumberID, String remarks, String userId) {
        mProtocol.DeleteStoreStockCheckBatchNum(mBaseCallback, batchNumberID, remarks, userId);
    }

    public void AddStoreStockCheckBatchNumInfo(String userId, AddPDPHBean bean) {
        mProtocol.AddStoreStockCheckBatchNumInfo(mBaseCallback, userId, bean);
    }

    public void GetStockFirstCategoryList(String userId, String encryproductcategoryNum, int page, int pageSize) {
        mProtocol.GetStockFirstCategoryList(mBaseCallback, userId, encryproductcategoryNum, page, pageSize);
    }

    public void GetStoreStockCheckBatchCodeInfo(String userId) {
        mProtocol.GetStoreStockCheckBatchCodeInfo(mBaseCallback, userId);
    }

    public void AddStoreStockCheckRecordInfo(String userId, AddPDPHMsgBean bean) {
        mProtocol.AddStoreStockCheckRecordInfo(mBaseCallback, userId, bean);
    }

    public void GetStoreStockCheckOddCodeInfo(String userId) {
        mProtocol.GetStoreStockCheckOddCodeInfo(mBaseCallback, userId);
    }

    public void GetAllStoreStockCheckBatchNumInfo(HashMap<String, Object> hashMap) {
        mProtocol.GetAllStoreStockCheckBatchNumInfo(mBaseCallback, hashMap);
    }

    public void SelectStockCheckBatchNumInfo(String userId, String batchNumber) {
        mProtocol.SelectStockCheckBatchNumInfo(mBaseCallback, userId, batchNumber);
    }

    public void GetSelectStoreStockCheckRecordInfo(String userId, String batchNumberID, String pageKeyWord) {
        mProtocol.GetSelectStoreStockCheckRecordInfo(mBaseCallback, userId, batchNumberID, pageKeyWord);
    }

    public void GetStockCheckRecordInfo(HashMap<String, Object> hashMap) {
        mProtocol.GetStockCheckRecordInfo(mBaseCallback, hashMap);
    }

    public void AppStoreStockCheckBatchNum(String userId, String keyWord, int page, int pageSize, int isComplete) {
        mProtocol.AppStoreStockCheckBatchNum(mBaseCallback, userId, keyWord, page, pageSize, isComplete);
    }

    /**
     * Both save methods take the same AddPDPHMsgBean as AddStoreStockCheckRecordInfo, but each
     * calls its own protocol method; the choice is made by method, not by bean.
     */
    public void SaveAppStoreStockCheckRecordInfo(String userId, AddPDPHMsgBean bean) {
        mProtocol.SaveAppStoreStockCheckRecordInfo(mBaseCallback, userId, bean);
    }

    public void SaveAppZeroStoreStockCheckRecordInfo(String userId, AddPDPHMsgBean bean) {
        mProtocol.SaveAppZeroStoreStockCheckRecordInfo(mBaseCallback, userId, bean);
    }

    /**
     * Takes a page but no page size, unlike AppSelectStoreStockCheckInfo.
     */
    public void CancelSelectStoreStockCheckInfo(String userId, String batchNumber, String keyword,
                                                int page) {
        mProtocol.CancelSelectStoreStockCheckInfo(mBaseCallback, userId, batchNumber, keyword, page);
    }
}
