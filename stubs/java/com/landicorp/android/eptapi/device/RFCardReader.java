// Stand-in for com.landicorp.android.eptapi.device.RFCardReader (Landi EPT API, not served).
// There is no contactless reader here (built in or external): search, activation and settings
// fail with RequestException, so no listener is ever called; stopping a search that never
// started does nothing.
package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.card.RFDriver;
import com.landicorp.android.eptapi.exception.RequestException;

public class RFCardReader {
    private static final RFCardReader INSTANCE = new RFCardReader("");

    private final String deviceName;

    private RFCardReader(String deviceName) {
        this.deviceName = deviceName;
    }

    public static RFCardReader getInstance() {
        return INSTANCE;
    }

    public static RFCardReader getOtherInstance(String deviceName) {
        return new RFCardReader(deviceName);
    }

    public void setParameter(int key, int value) throws RequestException {
        throw noReader();
    }

    public void searchCard(OnSearchListener listener) throws RequestException {
        throw noReader();
    }

    public void searchCard(OnSearchListenerEx listener) throws RequestException {
        throw noReader();
    }

    public void activate(String driverName, OnActiveListener listener) throws RequestException {
        throw noReader();
    }

    public void stopSearch() throws RequestException {
    }

    private RequestException noReader() {
        return new RequestException("no contactless card reader " + deviceName);
    }

    public interface OnSearchListener {
        void onCardPass(int cardType);

        void onFail(int error);

        void onCrash();
    }

    public interface OnSearchListenerEx {
        void onCardPass(int cardType);

        void onFail(int error);

        void onCrash();
    }

    public interface OnActiveListener {
        void onCardActivate(RFDriver driver);

        void onUnsupport(String driverName);

        void onActivateError(int error);

        void onCrash();
    }
}
