// Stand-in for sunmi.ds.callback.ISendCallback (Sunmi dual-screen DS SDK, not served).
package sunmi.ds.callback;

public interface ISendCallback {
    void onSendSuccess(long taskId);

    void onSendFail(int code, String msg);

    void onSendProcess(long current, long total);
}
