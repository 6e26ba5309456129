// Stand-in for sunmi.ds.callback.IConnectionCallback (Sunmi dual-screen DS SDK, not served).
package sunmi.ds.callback;

public interface IConnectionCallback {
    void onDisConnect();

    void onConnected(ConnState state);

    // No state is ever reported here: the stand-in kernel never connects.
    enum ConnState {
    }
}
