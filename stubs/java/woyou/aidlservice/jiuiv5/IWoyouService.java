// Stand-in for woyou.aidlservice.jiuiv5.IWoyouService (Sunmi built-in printer AIDL, not served).
// Stub.asInterface gives a service only for a binder that carries one (a local binder with this
// descriptor attached); with no printer service it returns null.
package woyou.aidlservice.jiuiv5;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IWoyouService extends IInterface {
    String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";

    void sendRAWData(byte[] data, ICallback callback) throws RemoteException;

    class Stub {
        private Stub() {
        }

        public static IWoyouService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IWoyouService ? (IWoyouService) local : null;
        }
    }
}
