// Stand-in for sunmi.ds.callback.QueryCallback (Sunmi dual-screen DS SDK, not served).
package sunmi.ds.callback;

import sunmi.ds.data.DSData;

public interface QueryCallback {
    void onReceiveData(DSData data);
}
