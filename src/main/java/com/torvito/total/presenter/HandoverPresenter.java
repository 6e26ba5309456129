/*
 * Forwards shift-handover requests from a view to the inherited mProtocol with the shared
 * mBaseCallback, changing no argument and keeping no state.
 */
package com.torvito.total.presenter;

public class HandoverPresenter extends BasePresenter {

    public HandoverPresenter(BaseView v) {
        super(v);
    }

    /**
     * All five Strings are passed in order, so loginNumber and toLoginNumber must not be swapped;
     * the compiler cannot catch that.
     */
    public void getHandoverBill(String userId, String loginNumber, String errCode, String memSyncNO, String toLoginNumber) {
        mProtocol.getHandoverBill(mBaseCallback, userId, loginNumber, errCode, memSyncNO, toLoginNumber);
    }

    public void getChangeShifts(String userId, String loginNum, String nextNum) {
        mProtocol.getChangeShifts(mBaseCallback, userId, loginNum, nextNum);
    }

    public void getHandoverBillSaleList(String userId, int pageSize, String beginTime, String endTime, int page, String loginNum) {
        mProtocol.getHandoverBillSaleList(mBaseCallback, userId, pageSize, beginTime, endTime, page, loginNum);
    }


    /**
     * Takes the time range before userId, the reverse of the other methods here.
     */
    public void successionAndExit(String strBeginTime, String strEndTime, String userId) {
        mProtocol.successionAndExit(mBaseCallback, strBeginTime, strEndTime, userId);
    }


}
