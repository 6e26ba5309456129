// Stand-in for com.dorvovan.libpboc.callback.InputPwdInfo (EMV kernel callback data, not served):
// the PIN request (0 = offline PIN) and the tries left.
package com.dorvovan.libpboc.callback;

public class InputPwdInfo {
    private int iccEncryptWay;
    private int pinTryCount;

    public int getIccEncryptWay() {
        return iccEncryptWay;
    }

    public int getPinTryCount() {
        return pinTryCount;
    }
}
