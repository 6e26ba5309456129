/*
 * Callback passing one DailyCostData record when its detail is requested.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.entity.DailyCostData;

public interface OnDetailClickListener {
    void onDetailClick(DailyCostData data);
}
