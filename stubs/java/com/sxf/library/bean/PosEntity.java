// Stand-in for com.sxf.library.bean.PosEntity (Suixingfu POS payment service data, not served):
// a transaction type and its data bundle.
package com.sxf.library.bean;

import android.os.Bundle;

public class PosEntity {
    private String transType;
    private Bundle data = new Bundle();

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public Bundle getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PosEntity{transType=" + transType + ", data=" + data + "}";
    }
}
