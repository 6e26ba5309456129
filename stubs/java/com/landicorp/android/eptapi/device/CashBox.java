// Stand-in for com.landicorp.android.eptapi.device.CashBox (Landi EPT API, not served).
// There is no Landi cash drawer here: opening it fails with RequestException.
package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.exception.RequestException;

public class CashBox {
    private final String deviceName;

    public CashBox(String deviceName) {
        this.deviceName = deviceName;
    }

    public void openBox() throws RequestException {
        throw new RequestException("no cash box device " + deviceName);
    }
}
