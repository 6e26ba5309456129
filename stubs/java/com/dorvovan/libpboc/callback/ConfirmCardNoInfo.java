// Stand-in for com.dorvovan.libpboc.callback.ConfirmCardNoInfo (EMV kernel callback data, not
// served): the card number to confirm.
package com.dorvovan.libpboc.callback;

public class ConfirmCardNoInfo {
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }
}
