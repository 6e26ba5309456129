// Stand-in for com.landicorp.android.eptapi.utils.BytesBuffer (Landi EPT API, not served): a
// holder for bytes returned by a device call.
package com.landicorp.android.eptapi.utils;

public class BytesBuffer {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }
}
