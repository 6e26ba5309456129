// Stand-in for com.lkl.cloudpos.aidl.magcard.AidlMagCard (Lakala cloud POS magnetic card AIDL,
// not served). Stub.asInterface returns null unless the binder carries a local AidlMagCard.
package com.lkl.cloudpos.aidl.magcard;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AidlMagCard extends IInterface {
    String DESCRIPTOR = "com.lkl.cloudpos.aidl.magcard.AidlMagCard";

    void searchCard(int timeout, MagCardListener listener) throws RemoteException;

    void stopSearch() throws RemoteException;

    class Stub {
        private Stub() {
        }

        public static AidlMagCard asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AidlMagCard ? (AidlMagCard) local : null;
        }
    }
}
