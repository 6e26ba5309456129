// Stand-in for sunmi.ds.callback.ISendFilesCallback (Sunmi dual-screen DS SDK, not served).
package sunmi.ds.callback;

public interface ISendFilesCallback {
    void onAllSendSuccess(long taskId);

    void onSendSuccess(String path, long taskId);

    void onSendFaile(int code, String msg);

    void onSendFileFaile(String path, int code, String msg);

    void onSendProcess(String path, long current, long total);
}
