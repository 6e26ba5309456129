/*
 * Callback passing a single CouponBean.ValuesBean value to its implementer.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.entity.CouponBean;

public interface CouponOkListener {
    void onCouponBean(CouponBean.ValuesBean data);
}
