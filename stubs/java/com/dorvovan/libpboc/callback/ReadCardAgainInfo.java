// Stand-in for com.dorvovan.libpboc.callback.ReadCardAgainInfo (EMV kernel callback data, not
// served): how the card is to be read again.
package com.dorvovan.libpboc.callback;

public class ReadCardAgainInfo {
    private byte mode;

    public byte getMode() {
        return mode;
    }
}
