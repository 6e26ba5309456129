/*
 * Coupon requests for a view: each method forwards to the inherited CommonProtocol together with
 * the shared base callback, so results come back through the view's onHttpSuccess, onHttpQuery or
 * onHttpError. The presenter keeps no state of its own and adds nothing to the calls except the
 * record query map, which it builds itself.
 */
package com.torvito.total.presenter;

import com.torvito.total.model.entity.CreateCouponBody;
import com.torvito.total.model.entity.SendCouponBody;

import java.util.HashMap;

public class CouponPresenter extends BasePresenter {


    public CouponPresenter(BaseView view) {
        super(view);
    }

    /**
     * The caller builds the whole parameter map; it is handed on as is.
     */
    public void getCouponPageList(HashMap<String, Object> map){
        mProtocol.getCouponPageList(mBaseCallback, map);
    }


    public void getCouponDetail(String token, String sv_coupon_id) {
        mProtocol.getCouponDetail(mBaseCallback, token, sv_coupon_id);

    }

    /**
     * Builds the query map here: key, page, pagesize, sv_coupon_id and usingState come from the
     * arguments, while the date filter is always fixed.
     */
    public void getQueryCouponRecordInfo(String token, int loadpage, int pagesize, int coupon_id, int usingState) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", token);
        map.put("page", loadpage);
        map.put("pagesize", pagesize);
        map.put("sv_coupon_id", coupon_id);
        map.put("usingState", usingState);

        // Every query sends queryDayType -1 with empty beginDate and endDate, so callers cannot
        // choose a date range through this method.
        map.put("queryDayType", -1);
        map.put("beginDate", "");
        map.put("endDate", "");
        mProtocol.getQueryCouponRecordInfo(mBaseCallback, map);

    }

    public void deleteCoupon(String token, String sv_coupon_id){
        mProtocol.deleteCoupon(mBaseCallback, token, sv_coupon_id);
    }

    public void createOrUpdateCoupon(String key, CreateCouponBody coupon){
        mProtocol.createOrUpdateCoupon(mBaseCallback, key, coupon);
    }

    public void postCouponRecode(String key, SendCouponBody sendCouponBody){
        mProtocol.postCouponRecode(mBaseCallback, key, sendCouponBody);
    }

}
