// Stand-in for com.lkl.cloudpos.aidl.rfcard.AidlRFCard (Lakala cloud POS contactless card AIDL,
// not served). Stub.asInterface returns null unless the binder carries a local AidlRFCard.
package com.lkl.cloudpos.aidl.rfcard;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AidlRFCard extends IInterface {
    String DESCRIPTOR = "com.lkl.cloudpos.aidl.rfcard.AidlRFCard";

    boolean open() throws RemoteException;

    boolean close() throws RemoteException;

    boolean isExist() throws RemoteException;

    int getCardType() throws RemoteException;

    byte[] reset(int cardType) throws RemoteException;

    byte[] getCardCode() throws RemoteException;

    int halt() throws RemoteException;

    class Stub {
        private Stub() {
        }

        public static AidlRFCard asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AidlRFCard ? (AidlRFCard) local : null;
        }
    }
}
