// Stand-in for sunmi.ds.DSKernel (Sunmi dual-screen DS SDK, not served).
// There is no customer display here: the kernel never connects, every send reports failure to
// its callback (code NOT_CONNECTED), queries get no reply and file checks report onCheckFail.
package sunmi.ds;

import android.content.Context;

import java.util.List;

import sunmi.ds.callback.ICheckFileCallback;
import sunmi.ds.callback.IConnectionCallback;
import sunmi.ds.callback.ISendCallback;
import sunmi.ds.callback.ISendFilesCallback;
import sunmi.ds.callback.QueryCallback;
import sunmi.ds.data.DataPacket;

public class DSKernel {
    public static final int NOT_CONNECTED = -1;
    private static final String NOT_CONNECTED_MSG = "second screen not connected";

    private IConnectionCallback connCallback;

    private DSKernel() {
    }

    public static DSKernel newInstance() {
        return new DSKernel();
    }

    public static String getDSDPackageName() {
        return SF.SUNMI_DSD_PACKNAME;
    }

    /**
     * Keeps only the callback and ignores the context, so nothing is ever called back here, unlike
     * the SDK, whose init connects to the display service and then reports onConnected.
     */
    public void init(Context context, IConnectionCallback callback) {
        connCallback = callback;
    }

    public void checkConnection() {
        if (connCallback != null) {
            connCallback.onDisConnect();
        }
    }

    public void addConnCallback(IConnectionCallback callback) {
        connCallback = callback;
    }

    public void removeConnCallback(IConnectionCallback callback) {
        if (connCallback == callback) {
            connCallback = null;
        }
    }

    public long sendData(DataPacket packet) {
        return fail(packet == null ? null : packet.getCallback());
    }

    public long sendCMD(DataPacket packet) {
        return fail(packet == null ? null : packet.getCallback());
    }

    public long sendCMD(String recPackName, String data, long fileId, ISendCallback callback) {
        return fail(callback);
    }

    public void sendQuery(DataPacket packet, QueryCallback callback) {
        fail(packet == null ? null : packet.getCallback());
    }

    public long sendFile(String recPackName, String filePath, ISendCallback callback) {
        return fail(callback);
    }

    public long sendFile(String recPackName, String data, String filePath, ISendCallback callback) {
        return fail(callback);
    }

    public long sendFiles(String recPackName, String data, List<String> filePaths, ISendFilesCallback callback) {
        if (callback != null) {
            callback.onSendFaile(NOT_CONNECTED, NOT_CONNECTED_MSG);
        }
        return NOT_CONNECTED;
    }

    public void checkFileExist(long fileId, ICheckFileCallback callback) {
        if (callback != null) {
            callback.onCheckFail();
        }
    }

    public void deleteFileExist(long fileId, ICheckFileCallback callback) {
        if (callback != null) {
            callback.onCheckFail();
        }
    }

    private static long fail(ISendCallback callback) {
        if (callback != null) {
            callback.onSendFail(NOT_CONNECTED, NOT_CONNECTED_MSG);
        }
        return NOT_CONNECTED;
    }
}
