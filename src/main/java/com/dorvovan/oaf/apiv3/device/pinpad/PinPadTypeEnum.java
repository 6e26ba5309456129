/*
 * PIN pad kinds that PinPad.initPinPad takes to choose which pad it sets up.
 */
package com.dorvovan.oaf.apiv3.device.pinpad;

public enum PinPadTypeEnum {
    INTERNAL,        //内部密码键盘
    EXTERNAL,    //外部密码键盘
    EXTERNAL_MPOS
}
