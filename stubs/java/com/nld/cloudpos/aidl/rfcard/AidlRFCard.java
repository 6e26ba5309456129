// Stand-in for com.nld.cloudpos.aidl.rfcard.AidlRFCard (Newland cloud POS contactless card AIDL,
// not served). Stub.asInterface returns null unless the binder carries a local AidlRFCard.
package com.nld.cloudpos.aidl.rfcard;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AidlRFCard extends IInterface {
    String DESCRIPTOR = "com.nld.cloudpos.aidl.rfcard.AidlRFCard";

    boolean open() throws RemoteException;

    boolean close() throws RemoteException;

    boolean isExist() throws RemoteException;

    int getCardType() throws RemoteException;

    byte[] reset(int cardType) throws RemoteException;

    int auth(int keyType, byte block, byte[] key, byte[] serialNo) throws RemoteException;

    int readBlock(byte block, byte[] out) throws RemoteException;

    int writeBlock(byte block, byte[] data) throws RemoteException;

    int halt() throws RemoteException;

    class Stub {
        private Stub() {
        }

        /**
         * Unlike an AIDL-generated Stub, which wraps a remote binder in a proxy, this one returns
         * null for any binder without a local AidlRFCard.
         */
        public static AidlRFCard asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AidlRFCard ? (AidlRFCard) local : null;
        }
    }
}
