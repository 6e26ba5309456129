// Stand-in for com.dorvovan.libpboc.callback.CerInfo (EMV kernel callback data, not served): the
// cardholder certificate to verify.
package com.dorvovan.libpboc.callback;

public class CerInfo {
    private String cerName;
    private String cerNo;

    public String getCerName() {
        return cerName;
    }

    public String getCerNo() {
        return cerNo;
    }
}
