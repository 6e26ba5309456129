// Stand-in for com.landi.print.service.LandiPrinter (Landi print service AIDL, not served).
// Stub.asInterface gives a printer only for a binder that carries one (a local binder with this
// descriptor attached); with no print service it returns null.
package com.landi.print.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface LandiPrinter extends IInterface {
    String DESCRIPTOR = "com.landi.print.service.LandiPrinter";

    void setAscFormat(int size, int scale) throws RemoteException;

    void setHzFormat(int size, int scale) throws RemoteException;

    void setSpace(int lineSpace, int charSpace) throws RemoteException;

    void setPrintFormat(int format, int value) throws RemoteException;

    void addText(String text, int align) throws RemoteException;

    void addMixText(List<Bundle> texts, int align) throws RemoteException;

    void addBarCode(String code, Bundle option) throws RemoteException;

    void addQrCode(String code, Bundle option) throws RemoteException;

    void addImagePath(String path, int align) throws RemoteException;

    void startUnderline() throws RemoteException;

    void endUnderline() throws RemoteException;

    void feedPix(int pixels) throws RemoteException;

    void cutPaper() throws RemoteException;

    void startPrint(OnPrintResultListener listener) throws RemoteException;

    class Stub {
        private Stub() {
        }

        public static LandiPrinter asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof LandiPrinter ? (LandiPrinter) local : null;
        }
    }
}
