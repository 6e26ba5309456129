package com.dorvovan.oaf.apiv3.device.pinpadservice;

import com.dorvovan.common.LogUtils;
import com.xinguodu.ddiinterface.Ddi;
import com.xinguodu.ddiinterface.struct.StrComAttr;

import java.io.ByteArrayOutputStream;

/**
 * Loads plain master keys sent by a key loading device over a serial port. Each key comes as one
 * frame: slot index (1 byte), key length (1 byte, 8 or 16), key bytes. Loading ends at the first
 * frame written, at the time limit or on cancel().
 */
class KeyLoader {
    private final boolean sm4;
    private volatile boolean cancelled;

    KeyLoader(boolean sm4) {
        this.sm4 = sm4;
    }

    /**
     * @return 0 a key was loaded; -2 time out; -3 cancelled; -1 port or key device failure
     */
    int load(int port, int timeoutMs) {
        StrComAttr attr = new StrComAttr();
        attr.setBaud(9600);
        attr.setParity(0);
        attr.setDatabits(8);
        attr.setStopbits(1);
        if (Ddi.ddi_com_open(port, attr) < 0) {
            LogUtils.error("key loader: port {} not opened", port);
            return -1;
        }
        try {
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            long end = System.currentTimeMillis() + timeoutMs;
            byte[] buf = new byte[64];
            while (System.currentTimeMillis() < end) {
                if (cancelled) {
                    return -3;
                }
                int n = Ddi.ddi_com_read(port, buf, buf.length);
                if (n > 0) {
                    received.write(buf, 0, n);
                    byte[] frame = received.toByteArray();
                    if (frame.length >= 2 && frame.length >= 2 + (frame[1] & 0xFF)) {
                        return inject(frame[0] & 0xFF, frame, frame[1] & 0xFF);
                    }
                } else if (n != -1 && n < 0) {
                    return -1;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return -3;
                }
            }
            return -2;
        } finally {
            Ddi.ddi_com_close(port);
        }
    }

    private int inject(int index, byte[] frame, int keyLen) {
        if (keyLen != 8 && keyLen != 16) {
            LogUtils.error("key loader: bad key length {}", keyLen);
            return -1;
        }
        byte[] key = new byte[keyLen];
        System.arraycopy(frame, 2, key, 0, keyLen);
        int alg = sm4 ? 3 : keyLen == 8 ? 0 : 1;
        Ddi.ddi_innerkey_open();
        int ret = Ddi.ddi_innerkey_update_mk(alg, index, key, keyLen);
        Ddi.ddi_innerkey_close();
        return ret == 0 ? 0 : -1;
    }

    void cancel() {
        cancelled = true;
    }
}
