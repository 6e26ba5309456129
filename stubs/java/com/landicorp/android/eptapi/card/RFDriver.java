// Stand-in for com.landicorp.android.eptapi.card.RFDriver (Landi EPT API, not served): the
// driver of an activated contactless card. Without a reader no card is ever activated, so no
// driver is handed out here.
package com.landicorp.android.eptapi.card;

import com.landicorp.android.eptapi.exception.RequestException;

public abstract class RFDriver {
    protected RFDriver() {
    }

    public void halt() throws RequestException {
        throw new RequestException("no contactless card reader");
    }

    public byte[] getLastCardSerialNo() {
        return new byte[0];
    }
}
