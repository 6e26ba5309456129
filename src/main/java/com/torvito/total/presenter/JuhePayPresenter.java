/*
 * Forwards report, refund and verification-code requests from a view to the inherited mProtocol
 * with mBaseCallback, keeping no state and leaving arguments unchanged.
 */
package com.torvito.total.presenter;

import com.torvito.total.model.entity.RequestRefundBean;
import com.torvito.total.model.entity.UserModuleConfigBean;

import java.util.HashMap;
import java.util.List;

public class JuhePayPresenter extends BasePresenter {
    public JuhePayPresenter(BaseView v) {
        super(v);
    }

    public void getReport(HashMap<String, Object> hashMap) {
        // getReport and getReportV2 call mProtocol.getReprt and getReprtV2, spelled without the o,
        // so the protocol methods are found under those names.
        mProtocol.getReprt(mBaseCallback, hashMap);
    }

    public void getReportV2(HashMap<String, Object> hashMap) {
        mProtocol.getReprtV2(mBaseCallback, hashMap);
    }

    public void getReportV2Detail(HashMap<String, Object> hashMap) {
        mProtocol.getReportV2Detail(mBaseCallback, hashMap);
    }

    public void getRefundPassword(HashMap<String, Object> hashMap) {
        mProtocol.getRefundPassword(mBaseCallback, hashMap);
    }

    public void toRefund(String userId, RequestRefundBean bean) {
        mProtocol.toRefund(mBaseCallback, userId, bean);
    }

    public void toRefundV2(String userId, RequestRefundBean bean) {
        mProtocol.toRefundV2(mBaseCallback, userId, bean);
    }

    public void getCode(HashMap<String, Object> hashMap) {
        mProtocol.getCode(mBaseCallback, hashMap);
    }

    public void checkCode(HashMap<String, Object> hashMap) {
        mProtocol.checkCode(mBaseCallback, hashMap);
    }

    public void setRefundPassword(HashMap<String, Object> hashMap, List<UserModuleConfigBean.DataBean.ChildInfolistBean.ChildDetailListBean> list) {
        // The list goes to the protocol next to the map, as a separate argument rather than a map
        // entry.
        mProtocol.setRefundPassword(mBaseCallback, hashMap, list);
    }
}
