// Stand-in for sunmi.ds.callback.ICheckFileCallback (Sunmi dual-screen DS SDK, not served).
package sunmi.ds.callback;

public interface ICheckFileCallback {
    void onCheckFail();

    void onResult(boolean exist);
}
