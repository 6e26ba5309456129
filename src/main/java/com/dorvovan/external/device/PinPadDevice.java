/*
 * Drives a PIN pad device over a CommInterface link as one shared instance. open sets up the link
 * and a StateFrameReader, then reads the device info string to choose between two command layouts;
 * close tears all of it down. Key loading, encryption, MAC, random and display methods each build
 * a byte payload and call execCommand. execCommand wraps the payload in a Frame, registers a
 * one-shot CommandChannel with the reader, sends it and blocks on a latch until a reply is stored
 * in pendingFrames under the command byte's binary string. PIN entry instead uses
 * execCommandAsync, which waits on its own thread and reports through an OnFrameListener. Most
 * operations first call isDeviceClosed and fail if no open has succeeded.
 */
package com.dorvovan.external.device;

import android.content.Context;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.external.comm.CommandChannel;
import com.dorvovan.external.comm.StateFrameReader;
import com.dorvovan.external.protocol.Frame;
import com.dorvovan.external.protocol.OnFrameListener;
import com.dorvovan.external.utils.DeviceHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Replies reach waiting callers only through pendingFrames, matched by command byte and nothing
 * else.
 */
public class PinPadDevice {
    private Context context;
    /**
     * Link used by every CommandChannel; set by open(CommInterface) and cleared by close.
     */
    private CommInterface commInterface;
    /**
     * Reader that CommandChannels register with to receive reply frames. It is replaced on each
     * successful open and nulled by close, and isDeviceClosed treats null as closed.
     */
    private StateFrameReader sessionRegistry;
    /**
     * Created eagerly, so every caller shares one link, one reader and one protocol flag.
     */
    private static PinPadDevice instance = new PinPadDevice();
    // Responses received per command, keyed by the command's binary string
    private Map<String, Frame> pendingFrames = Collections.synchronizedMap(new HashMap<String, Frame>());
    // Set when the attached pad reports itself as a 4202SCPU
    private boolean newProtocol = false;
    /**
     * USB link made by open(Context); while it is non-null, further open(Context) calls return 0
     * without reopening.
     */
    private CommInterface usbComm = null;
    /**
     * Default USB ids for open(Context). setUsbConfig overrides them, but the new ids only matter
     * while no USB link exists.
     */
    private int usbProductId = 0x8A01;
    private int usbVendorId = 0x294A;

    private PinPadDevice() {
    }

    public static PinPadDevice getInstance() {
        return instance;
    }

    /**
     * Takes effect on the next open(Context) that finds no USB link, for example after close.
     */
    public void setUsbConfig(int vendorId, int productId) {
        usbProductId = productId;
        usbVendorId = vendorId;
    }

    /**
     * Looks up the USB CDC device only when no USB link is held. Returns -1 when DeviceHelper
     * finds none, otherwise the result of open(CommInterface). A nonzero result resets usbComm, so
     * a later call searches again.
     */
    public int open(Context context) {
        this.context = context;
        if (usbComm == null) {
            CommInterface usbCdc = DeviceHelper.getUsbCdc(context, usbVendorId, usbProductId);
            usbComm = usbCdc;
            if (usbCdc == null) {
                return -1;
            }
            int open = open(usbCdc);
            if (open != 0) {
                usbComm = null;
            }
            return open;
        }
        return 0;
    }

    /**
     * Returns -2 for null, commOpen's error code if the link cannot open, else 0. The link is
     * closed first so an already open link restarts. Stale replies are then dropped and any
     * previous reader is stopped before a new one is made. commInterface and sessionRegistry must
     * both be set before getDeviceInfo, because it checks isDeviceClosed and registers with the
     * reader.
     */
    public int open(CommInterface commInterface) {
        if (commInterface == null) {
            LogUtils.debug("commInterface null");
            return -2;
        }
        this.commInterface = commInterface;
        commInterface.commClose();
        int commOpen = this.commInterface.commOpen();
        if (commOpen != 0) {
            LogUtils.debug("commOpen err = {}", Integer.valueOf(commOpen));
            return commOpen;
        }
        this.pendingFrames.clear();
        if (this.sessionRegistry != null) {
            this.sessionRegistry.stop();
        }
        this.sessionRegistry = new StateFrameReader(this.commInterface);
        // A null reply or any other string leaves newProtocol false, so the older layouts are
        // used; the open still returns 0 in that case.
        String deviceInfo = getDeviceInfo();
        LogUtils.error("device = {}", deviceInfo);
        this.newProtocol = deviceInfo != null && "4202SCPU".equals(deviceInfo.toUpperCase());
        return commOpen;
    }

    /**
     * Decodes the reply bytes with the platform default charset and waits at most 300 ms. Returns
     * null when closed or on any negative execCommand result. Replies longer than 48 bytes are cut
     * to 48, and a reply with no data gives an empty string.
     */
    public String getDeviceInfo() {
        byte[] bArr = new byte[48];
        LogUtils.error("Enter getDeviceInfo");
        if (isDeviceClosed()) {
            return null;
        }
        int execCommand = execCommand(0, (byte) 19, (byte) -81, null, bArr, 300);
        if (execCommand < 0) {
            LogUtils.error("execCmd = {}", Integer.valueOf(execCommand));
            return null;
        }
        return new String(Arrays.copyOfRange(bArr, 0, execCommand));
    }

    /**
     * Sends the single byte 4 and accepts the reply only if it echoes 4 followed by a 0; the
     * serial is then bytes 2 through 12, eleven characters. The execCommand result is only logged:
     * on failure the reply buffer stays all zero, so the echo check fails and null is returned.
     */
    public String getDeviceSn() {
        byte[] bArr = new byte[16];
        byte[] bArr2 = new byte[64];
        LogUtils.error("Enter getDeviceSn");
        if (isDeviceClosed()) {
            return null;
        }
        bArr[0] = 4;
        String str = null;
        int execCommand = execCommand(1, (byte) 18, (byte) -37, Arrays.copyOf(bArr, 1), bArr2, 1000);
        LogUtils.debug("getDeviceSn | execCmd = {}", Integer.valueOf(execCommand));
        if (bArr2[0] == 4 && bArr2[1] == 0) {
            str = new String(Arrays.copyOfRange(bArr2, 2, 13));
            LogUtils.debug("SN = {}", str);
        }
        return str;
    }

    /**
     * Writes key bArr at index i. On the newer protocol a single command carries type, index,
     * length and key, and success needs a reply whose first byte is 0. Otherwise two commands run
     * in order: a mode command, then the index byte followed by the key. No reply data is
     * requested there, so each step gives 0 on success or execCommand's negative code. i2 is read
     * only on the newer protocol.
     */
    public int writeMasterKey(int i, byte[] bArr, int i2) {
        byte[] bArr2 = new byte[128];
        byte[] bArr3 = new byte[64];
        LogUtils.error("Enter writeMasterKey");
        if (isDeviceClosed()) {
            return -1;
        }
        if (this.newProtocol) {
            bArr2[0] = -112;
            int i3;
            // Type byte is 3 when i2 is 1. Otherwise it is 0 for an 8-byte key and 1 for any other
            // length, e.g. 1 for a 16-byte key with i2 of 0.
            if (i2 != 1) {
                i3 = bArr.length == 8 ? 0 : 1;
            } else {
                i3 = 3;
            }
            bArr2[1] = (byte) i3;
            bArr2[2] = (byte) i;
            bArr2[3] = (byte) bArr.length;
            System.arraycopy(bArr, 0, bArr2, 4, bArr.length);
            int execCommand = execCommand(1, (byte) 18, (byte) -35, Arrays.copyOf(bArr2, bArr.length + 4), bArr3, 3000);
            LogUtils.debug("execCmd {}", Integer.valueOf(execCommand));
            return (execCommand < 1 || bArr3[0] != 0) ? -1 : 0;
        }
        // Keys of any length other than 8 are addressed 103 slots higher: index 2 with a 16-byte
        // key is sent as 105.
        int i4 = bArr.length == 8 ? i : i + 103;
        // All nine mode bytes are 0xFF here; the two-argument writeEncMasterKey sends the same
        // mode command with a first byte of 3 instead.
        Arrays.fill(bArr2, 0, 9, (byte) -1);
        int execCommand2 = execCommand(0, (byte) 18, (byte) -18, Arrays.copyOf(bArr2, 9), null, 100);
        LogUtils.debug("UPDATE_MK_MODE {}", Integer.valueOf(execCommand2));
        if (execCommand2 != 0) {
            return execCommand2;
        }
        // bArr2 is reused: its first byte becomes the index and the key follows, so the sent
        // length is the key length plus one.
        bArr2[0] = (byte) i4;
        System.arraycopy(bArr, 0, bArr2, 1, bArr.length);
        int execCommand3 = execCommand(0, (byte) 18, (byte) -5, Arrays.copyOf(bArr2, bArr.length + 1), null, 500);
        LogUtils.debug("UPDATE_MK {}", Integer.valueOf(execCommand3));
        return execCommand3;
    }

    /**
     * On the newer protocol the key is sent to the device with i as target index, i2 as the second
     * index and i3 choosing the first byte. On the older protocol the key is first run through
     * calcByMasterKey(i2, key, i3, 1), and the output is written with writeMasterKey at index i.
     */
    public int writeEncMasterKey(int i, int i2, int i3, byte[] bArr) {
        int i4;
        byte[] bArr2 = new byte[1024];
        byte[] bArr3 = new byte[128];
        LogUtils.error("Enter writeEncMasterKey");
        if (isDeviceClosed()) {
            return -1;
        }
        if (this.newProtocol) {
            // Payload is the chosen byte, 0, i2, i, two zeros, the key length, 0, then the key: 8
            // header bytes, so a 16-byte key sends 24 bytes.
            bArr3[0] = i3 == 1 ? (byte) -105 : (byte) -109;
            bArr3[1] = 0;
            bArr3[2] = (byte) i2;
            bArr3[3] = (byte) i;
            bArr3[4] = 0;
            bArr3[5] = 0;
            bArr3[6] = (byte) bArr.length;
            bArr3[7] = 0;
            System.arraycopy(bArr, 0, bArr3, 8, bArr.length);
            int execCommand = execCommand(1, (byte) 18, (byte) -35, Arrays.copyOf(bArr3, bArr.length + 8), bArr2, 3000);
            // A failed execCommand or a nonzero status byte is an error; the returned code is
            // execCommand's result, or -1 when it returned no data, not the status.
            if (execCommand < 1 || bArr2[0] != 0) {
                LogUtils.error(" result = {}", Byte.valueOf(bArr2[0]));
                i4 = execCommand != 0 ? execCommand : -1;
            } else {
                i4 = 0;
            }
        } else {
            // The final 1 lands in calcByMasterKey's older header as its mode value. i3 is also
            // passed on as writeMasterKey's i2.
            byte[] calcByMasterKey = calcByMasterKey(i2, bArr, i3, 1);
            if (calcByMasterKey == null) {
                return -1;
            }
            i4 = writeMasterKey(i, calcByMasterKey, i3);
        }
        LogUtils.debug("writeEncMasterKey ret = {}", Integer.valueOf(i4));
        return i4;
    }

    /**
     * Uses the older two-step sequence with no protocol check, each step waiting up to 500 ms.
     * Compared with writeMasterKey, the mode command's first byte is 3, and i is sent unchanged
     * with no 103 offset for longer keys.
     */
    public int writeEncMasterKey(int i, byte[] bArr) {
        byte[] bArr2 = new byte[128];
        LogUtils.error("Enter writeEncMasterKey");
        if (isDeviceClosed()) {
            return -1;
        }
        bArr2[0] = 3;
        Arrays.fill(bArr2, 1, 9, (byte) -1);
        int execCommand = execCommand(0, (byte) 18, (byte) -18, Arrays.copyOf(bArr2, 9), null, 500);
        LogUtils.debug("UPDATE_MK_MODE {}", Integer.valueOf(execCommand));
        if (execCommand != 0) {
            return execCommand;
        }
        bArr2[0] = (byte) i;
        System.arraycopy(bArr, 0, bArr2, 1, bArr.length);
        int execCommand2 = execCommand(0, (byte) 18, (byte) -5, Arrays.copyOf(bArr2, bArr.length + 1), null, 500);
        LogUtils.debug("UPDATE_MK {}", Integer.valueOf(execCommand2));
        return execCommand2;
    }

    /**
     * Runs data through the key at index i on the device. i2 of 1 picks one layout and any other
     * value the second, while i3 sets a mode byte. Returns the result bytes, or null when closed,
     * for null data, on a failed command, or on a nonzero status on the newer protocol.
     */
    public byte[] calcByMasterKey(int i, byte[] bArr, int i2, int i3) {
        LogUtils.error("Enter calcByMasterKey");
        if (isDeviceClosed()) {
            return null;
        }
        if (bArr == null) {
            LogUtils.debug("data null");
            return null;
        }
        byte[] bArr2 = new byte[bArr.length + 16];
        if (this.newProtocol) {
            bArr2[0] = i2 == 1 ? (byte) -106 : (byte) -110;
            bArr2[1] = 0;
            bArr2[2] = (byte) i;
            bArr2[3] = 0;
            // Data length is sent as two bytes, high then low: 300 bytes gives 1 and 44.
            bArr2[4] = (byte) (bArr.length / 256);
            bArr2[5] = (byte) (bArr.length % 256);
            bArr2[6] = 0;
            System.arraycopy(bArr, 0, bArr2, 7, bArr.length);
            // Reply buffer holds a status byte plus exactly as many bytes as were sent; a longer
            // reply is cut by execCommand.
            byte[] bArr3 = new byte[bArr.length + 1];
            if (execCommand(1, (byte) 18, (byte) -35, Arrays.copyOf(bArr2, bArr.length + 7), bArr3, 3000) > 0 && bArr3[0] == 0) {
                return Arrays.copyOfRange(bArr3, 1, bArr3.length);
            }
            LogUtils.error(" result = {}", Byte.valueOf(bArr3[0]));
            // On a failed status null is returned.
            return null;
        }
        // The older path always addresses the key 103 slots above i, whatever the data length.
        int i4 = i + 103;
        byte[] bArr4;
        int i5;
        if (1 == i2) {
            // Pads with zeros to a 16-byte multiple, e.g. 20 bytes become 32; the other branch
            // pads to 8, so 10 bytes become 16.
            bArr4 = new byte[((bArr.length + 15) / 16) * 16];
            System.arraycopy(bArr, 0, bArr4, 0, bArr.length);
            bArr2[0] = 1;
            bArr2[1] = 17;
            bArr2[2] = 16;
            bArr2[3] = 37;
            bArr2[4] = (byte) i3;
            bArr2[5] = (byte) i4;
            bArr2[6] = 1;
            bArr2[7] = 0;
            i5 = 8;
        } else {
            bArr4 = new byte[((bArr.length + 7) / 8) * 8];
            System.arraycopy(bArr, 0, bArr4, 0, bArr.length);
            // Mode byte is 66 when i3 is 1, otherwise 65.
            bArr2[0] = i3 == 1 ? (byte) 66 : (byte) 65;
            bArr2[1] = 0;
            bArr2[2] = 1;
            bArr2[3] = (byte) i4;
            i5 = 4;
        }
        System.arraycopy(bArr4, 0, bArr2, i5, bArr4.length);
        // Total sent is the header (8 or 4 bytes) plus the padded data, e.g. 10 bytes with i2 of 0
        // sends 4 + 16 = 20 bytes.
        int length = i5 + bArr4.length;
        byte[] bArr3;
        int execCommand;
        if (1 == i2) {
            // Reply buffers are sized from the unpadded length, so after dropping the leading
            // bytes the result is as long as the input. A 10-byte input returns 10 bytes even
            // though 16 padded bytes were sent.
            bArr3 = new byte[bArr.length + 4 + 1];
            execCommand = execCommand(1, (byte) 21, (byte) -36, Arrays.copyOf(bArr2, length), bArr3, 3000);
        } else {
            bArr3 = new byte[bArr.length + 1];
            execCommand = execCommand(1, (byte) 18, (byte) -35, Arrays.copyOf(bArr2, length), bArr3, 3000);
        }
        // Result data starts after the status byte, or after the 4 byte header plus status for SM4
        int offset = i2 == 0 ? 1 : 5;
        // The older path returns data whenever any bytes came back; the value of the leading byte
        // is not checked.
        if (execCommand <= 0) {
            LogUtils.debug("desByWorkKey {}", Integer.valueOf(execCommand));
            return null;
        }
        LogUtils.debug("desByWorkKey {}", Integer.valueOf(offset));
        LogUtils.debug("desByWorkKey {}", Integer.valueOf(bArr3.length));
        return Arrays.copyOfRange(bArr3, offset, bArr3.length);
    }

    /**
     * Logs i and i2 as the two indexes and loads bArr (8 or 16 bytes) at i2. i3 of 1 selects the
     * other layout, which on the older path accepts only 16-byte keys. Returns 0 on success and -2
     * for a bad key. Returns -1 when closed or on a failed or nonzero status on the newer
     * protocol. On the older path a failed step returns a negative execCommand code.
     */
    public int writeWorkKey(int i, int i2, byte[] bArr, int i3) {
        byte[] bArr2 = new byte[128];
        byte[] bArr3 = new byte[128];
        LogUtils.error("Enter writeWorkKey");
        LogUtils.error("mKeyIdx = {}; wKeyIdx = {}", Integer.valueOf(i), Integer.valueOf(i2));
        if (isDeviceClosed()) {
            return -1;
        }
        if (bArr == null) {
            LogUtils.debug("wk null");
            return -2;
        }
        if (bArr.length != 8 && bArr.length != 16) {
            LogUtils.debug("wk len err {}", Integer.valueOf(bArr.length));
            return -2;
        }
        if (this.newProtocol) {
            bArr2[0] = -111;
            // Same type byte rule as writeMasterKey: 3 when i3 is 1, else 0 for 8 bytes and 1 for
            // 16.
            int i4 = i3 == 1 ? 3 : bArr.length == 8 ? 0 : 1;
            bArr2[1] = (byte) i4;
            bArr2[2] = (byte) i;
            bArr2[3] = (byte) i2;
            bArr2[4] = 0;
            bArr2[5] = (byte) bArr.length;
            bArr2[6] = 0;
            bArr2[7] = 0;
            System.arraycopy(bArr, 0, bArr2, 8, bArr.length);
            int execCommand = execCommand(1, (byte) 18, (byte) -35, Arrays.copyOf(bArr2, bArr.length + 8), bArr3, 3000);
            if (execCommand > 0 && bArr3[0] == 0) {
                return 0;
            }
            LogUtils.error(" result = {}", Byte.valueOf(bArr3[0]));
            return -1;
        }
        // Older path uses index i, raised by 103 for a 16-byte key, e.g. 1 becomes 104.
        byte b = (byte) (bArr.length != 8 ? i + 103 : i);
        int start;
        if (1 == i3) {
            if (bArr.length != 16) {
                LogUtils.debug("wk len err {}", Integer.valueOf(bArr.length));
                return -2;
            }
            bArr2[0] = 1;
            bArr2[1] = 17;
            bArr2[2] = 16;
            bArr2[3] = 32;
            start = 4;
        } else {
            start = 0;
        }
        // Builds two identical records joined by 42 and ended by 43. Each record is the index, the
        // length, the key, then a marker (8, or 16 when i3 is 1) followed by that many zero bytes
        // from the fresh buffer. For a 16-byte key with i3 of 0 the first record fills 0–26, 42
        // sits at 27, the second record fills 28–54 and 43 sits at 55, so 56 bytes are sent. With
        // the 4-byte prefix and i3 of 1 it is 76.
        bArr2[start] = b;
        int i5 = start + 1;
        bArr2[i5] = (byte) bArr.length;
        System.arraycopy(bArr, 0, bArr2, i5 + 1, bArr.length);
        int length = i5 + 1 + bArr.length;
        if (1 == i3) {
            bArr2[length] = 16;
            length += 17;
        } else {
            bArr2[length] = 8;
            length += 9;
        }
        int i6 = length + 1;
        bArr2[length] = 42;
        int i7 = i6 + 1;
        bArr2[i6] = b;
        int i8 = i7 + 1;
        bArr2[i7] = (byte) bArr.length;
        System.arraycopy(bArr, 0, bArr2, i8, bArr.length);
        int length2 = i8 + bArr.length;
        if (1 == i3) {
            bArr2[length2] = 16;
            length2 += 17;
        } else {
            bArr2[length2] = 8;
            length2 += 9;
        }
        bArr2[length2] = 43;
        // Both records go out in one command with a 1000 ms wait; only a negative result stops the
        // sequence, and reply content is not checked.
        int execCommand2 = 1 == i3 ? execCommand(1, (byte) 21, (byte) -36, Arrays.copyOf(bArr2, length2 + 1), bArr3, 1000) : execCommand(1, (byte) 18, (byte) -7, Arrays.copyOf(bArr2, length2 + 1), bArr3, 1000);
        LogUtils.debug("DECRYPT_WK {}", Integer.valueOf(execCommand2));
        if (execCommand2 < 0) {
            return execCommand2;
        }
        // Zeroes the buffer so no key bytes from the first command remain in the second payload.
        Arrays.fill(bArr2, (byte) 0);
        int i9 = 0;
        if (1 == i3) {
            bArr2[0] = 1;
            bArr2[1] = 17;
            bArr2[2] = 16;
            bArr2[3] = 33;
            i9 = 4;
        }
        // Second command is the optional 4-byte prefix, then 42, i2, 42, i2, so 4 bytes are sent,
        // or 8 with the prefix.
        int i10 = i9 + 1;
        bArr2[i9] = 42;
        int i11 = i10 + 1;
        bArr2[i10] = (byte) i2;
        int i12 = i11 + 1;
        bArr2[i11] = 42;
        int i13 = i12 + 1;
        bArr2[i12] = (byte) i2;
        int execCommand3 = 1 == i3 ? execCommand(1, (byte) 21, (byte) -36, Arrays.copyOf(bArr2, i13), bArr3, 1000) : execCommand(1, (byte) 18, (byte) -8, Arrays.copyOf(bArr2, i13), bArr3, 1000);
        LogUtils.debug("UPDATE_WK {}", Integer.valueOf(execCommand3));
        return execCommand3 < 0 ? execCommand3 : 0;
    }

    /**
     * Runs data through the key at index i with no padding and no protocol check. The flag byte
     * starts as 0x80 when i3 is 0 (else 0) and gains 1 or 2 for i2 of 1 or 2, so i3 of 0 with i2
     * of 1 sends 0x81. Inputs over 128 bytes go to address 21 instead of 18. The wait is
     * max(length, 1000) ms, so 2000 bytes wait up to 2 s.
     */
    public byte[] desByWorkKey(int i, byte[] bArr, int i2, int i3) {
        LogUtils.error("Enter desByWorkKey");
        if (bArr == null) {
            LogUtils.debug("data null");
            return null;
        }
        if (isDeviceClosed()) {
            return null;
        }
        byte[] bArr2 = new byte[bArr.length + 16];
        byte b = i3 == 0 ? (byte) -128 : (byte) 0;
        if (i2 == 1) {
            b = (byte) (b | 1);
        } else if (i2 == 2) {
            b = (byte) (b | 2);
        }
        // Reply is a status byte plus a result as long as the input.
        byte[] bArr3 = new byte[bArr.length + 1];
        bArr2[0] = 33;
        bArr2[1] = b;
        bArr2[2] = (byte) i;
        bArr2[3] = 1;
        bArr2[4] = 0;
        System.arraycopy(bArr, 0, bArr2, 5, bArr.length);
        int execCommand = execCommand(1, (byte) (bArr.length > 128 ? 21 : 18), (byte) -35, Arrays.copyOf(bArr2, bArr.length + 5), bArr3, Math.max(bArr.length, 1000));
        // A successful result with a zero status byte returns the bytes after it.
        if (execCommand > 0 && bArr3[0] == 0) {
            return Arrays.copyOfRange(bArr3, 1, bArr3.length);
        }
        LogUtils.debug("desByWorkKey {}", Integer.valueOf(execCommand));
        return null;
    }

    /**
     * On the newer protocol the result follows a 0 status byte, the length is sent as two bytes
     * and the wait is max(length, 3000) ms. On the older protocol an 8-byte header goes to address
     * 21 and the reply buffer holds 5 leading bytes plus the result. There, any non-negative
     * execCommand result returns the bytes from offset 5 with no status check.
     */
    public byte[] sm4ByWorkKey(int i, byte[] bArr, int i2) {
        LogUtils.error("Enter sm4ByWorkKey");
        if (bArr == null) {
            LogUtils.debug("data null");
            return null;
        }
        if (isDeviceClosed()) {
            return null;
        }
        byte[] bArr2 = new byte[bArr.length + 16];
        if (this.newProtocol) {
            // i2 of 1 selects the first header byte, any other value the second.
            bArr2[0] = i2 == 1 ? (byte) -105 : (byte) -106;
            bArr2[1] = 1;
            bArr2[2] = (byte) i;
            bArr2[3] = 0;
            bArr2[4] = (byte) (bArr.length / 256);
            bArr2[5] = (byte) (bArr.length % 256);
            bArr2[6] = 0;
            System.arraycopy(bArr, 0, bArr2, 7, bArr.length);
            byte[] bArr3 = new byte[bArr.length + 1];
            int max = Math.max(bArr.length, 3000);
            int execCommand = execCommand(1, (byte) 18, (byte) -35, Arrays.copyOf(bArr2, bArr.length + 7), bArr3, max);
            LogUtils.debug(" execCmd = {}", Integer.valueOf(execCommand));
            if (execCommand > 0 && bArr3[0] == 0) {
                return Arrays.copyOfRange(bArr3, 1, bArr3.length);
            }
            LogUtils.error(" result = {}", Byte.valueOf(bArr3[0]));
            return null;
        }
        byte[] bArr4 = new byte[bArr.length + 4 + 1];
        bArr2[0] = 1;
        bArr2[1] = 17;
        bArr2[2] = 16;
        bArr2[3] = 38;
        bArr2[4] = (byte) (i2 == 1 ? 1 : 0);
        bArr2[5] = (byte) i;
        bArr2[6] = 1;
        bArr2[7] = 16;
        System.arraycopy(bArr, 0, bArr2, 8, bArr.length);
        int execCommand2 = execCommand(1, (byte) 21, (byte) -36, Arrays.copyOf(bArr2, bArr.length + 8), bArr4, Math.max(bArr.length, 3000));
        LogUtils.debug("sm4ByWorkKey ret {}", Integer.valueOf(execCommand2));
        if (execCommand2 < 0) {
            return null;
        }
        return Arrays.copyOfRange(bArr4, 5, bArr4.length);
    }

    // ECB-style MAC: XOR all blocks, then encrypt the hex form in two halves with the work key
    private byte[] encryptEcb(int i, int i2, byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        // Pads to whole blocks: 20 bytes become 24 with 8-byte blocks or 32 with 16-byte ones.
        // Empty input gives no blocks, so the accumulator stays all zero.
        int length = ((bArr.length + (i2 == 0 ? 7 : 15)) / (i2 == 0 ? 8 : 16)) * (i2 == 0 ? 8 : 16);
        byte[] bArr2 = new byte[length];
        System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
        LogUtils.debug("ecb srcData \n{}", ByteUtils.byteArray2HexStringWithSpace(bArr2));
        byte[] bArr3 = new byte[i2 == 0 ? 8 : 16];
        for (int i3 = 0; i3 < length / (i2 == 0 ? 8 : 16); i3++) {
            bArr3 = ByteUtils.xor8(bArr3, Arrays.copyOfRange(bArr2, i3 * (i2 == 0 ? 8 : 16), (i3 * (i2 == 0 ? 8 : 16)) + (i2 == 0 ? 8 : 16)));
            if (bArr3 == null) {
                return null;
            }
        }
        LogUtils.debug("final Xor result {}", ByteUtils.byteArray2HexString(bArr3));
        // The folded block becomes uppercase hex text of twice the block length in ASCII bytes, 16
        // for an 8-byte block. Its first half is encrypted, combined with the second half, and
        // encrypted again.
        byte[] string2ASCIIByteArray = ByteUtils.string2ASCIIByteArray(ByteUtils.byteArray2HexString(bArr3).toUpperCase());
        LogUtils.debug("to asc {}", ByteUtils.byteArray2HexString(string2ASCIIByteArray));
        byte[] sm4ByWorkKey = i2 == 1 ? sm4ByWorkKey(i, Arrays.copyOfRange(string2ASCIIByteArray, 0, i2 == 0 ? 8 : 16), 0) : desByWorkKey(i, Arrays.copyOfRange(string2ASCIIByteArray, 0, i2 == 0 ? 8 : 16), 0, 0);
        if (sm4ByWorkKey != null) {
            LogUtils.debug("first {} byte encrypt {}", Integer.valueOf(i2 == 0 ? 8 : 16), ByteUtils.byteArray2HexString(sm4ByWorkKey));
            byte[] xor8 = ByteUtils.xor8(sm4ByWorkKey, Arrays.copyOfRange(string2ASCIIByteArray, i2 == 0 ? 8 : 16, (i2 == 0 ? 8 : 16) * 2));
            if (xor8 == null) {
                return null;
            }
            LogUtils.debug("xor last {} byte {}", Integer.valueOf(i2 == 0 ? 8 : 16), ByteUtils.byteArray2HexString(xor8));
            // Clears the first ciphertext before the variable is reused for the second result.
            Arrays.fill(sm4ByWorkKey, (byte) 0);
            sm4ByWorkKey = i2 == 1 ? sm4ByWorkKey(i, xor8, 0) : desByWorkKey(i, xor8, 0, 0);
        }
        if (sm4ByWorkKey == null) {
            return null;
        }
        LogUtils.debug("last {} byte encrypt {}", Integer.valueOf(i2 == 0 ? 8 : 16), ByteUtils.byteArray2HexString(sm4ByWorkKey));
        // The final result is again hex text, and only its first block-length of characters is
        // returned, e.g. 8 ASCII hex characters for 8-byte blocks.
        byte[] string2ASCIIByteArray2 = ByteUtils.string2ASCIIByteArray(ByteUtils.byteArray2HexString(sm4ByWorkKey).toUpperCase());
        LogUtils.debug("to asc {}", ByteUtils.byteArray2HexString(string2ASCIIByteArray2));
        byte[] copyOfRange = Arrays.copyOfRange(string2ASCIIByteArray2, 0, i2 == 0 ? 8 : 16);
        LogUtils.debug("ecb {}", ByteUtils.byteArray2HexString(copyOfRange));
        return copyOfRange;
    }

    /**
     * Works only on the newer protocol and returns null otherwise. i3 of 0 folds blocks on the
     * host through encryptEcb. i3 of 1 or 2 sends one device command and is refused when i2 is 1.
     * bArr is optional extra data, placed before the padded input and preceded by its length in
     * one byte.
     */
    public byte[] calcMac(int i, byte[] bArr, byte[] bArr2, int i2, int i3) {
        LogUtils.error("Enter calcMac");
        if (bArr2 == null || isDeviceClosed() || !this.newProtocol) {
            LogUtils.debug("data null");
            return null;
        }
        if (i3 != 0 && i3 != 1 && i3 != 2) {
            LogUtils.debug("Mac alg not support");
            return null;
        }
        if ((i3 == 1 || i3 == 2) && i2 == 1) {
            return null;
        }
        if (i3 == 0) {
            return encryptEcb(i, i2, bArr2);
        }
        byte[] bArr3 = new byte[(((bArr2.length + (i2 == 0 ? 7 : 15)) / (i2 == 0 ? 8 : 16)) * (i2 == 0 ? 8 : 16))];
        System.arraycopy(bArr2, 0, bArr3, 0, bArr2.length);
        byte[] bArr4 = new byte[bArr3.length + 16];
        byte[] bArr5 = new byte[16];
        bArr4[0] = -90;
        bArr4[1] = (byte) i;
        // Mode byte is 0 for i3 of 1 and 1 for i3 of 2, and the padded length follows in two
        // bytes.
        bArr4[2] = (byte) (i3 == 1 ? 0 : 1);
        bArr4[3] = (byte) (bArr3.length / 256);
        bArr4[4] = (byte) (bArr3.length % 256);
        int dataOffset = 6;
        if (bArr == null) {
            bArr4[5] = 0;
        } else {
            bArr4[5] = (byte) bArr.length;
            System.arraycopy(bArr, 0, bArr4, 6, bArr.length);
            dataOffset = 6 + bArr.length;
        }
        System.arraycopy(bArr3, 0, bArr4, dataOffset, bArr3.length);
        int execCommand = execCommand(1, (byte) 18, (byte) -35, Arrays.copyOf(bArr4, dataOffset + bArr3.length), bArr5, Math.max(bArr3.length, 3000));
        LogUtils.debug(" execCmd = {}", Integer.valueOf(execCommand));
        if (execCommand <= 0 || bArr5[0] != 0) {
            LogUtils.error(" result = {}", Byte.valueOf(bArr5[0]));
            return null;
        }
        // Returns the bytes after the status, capped by the 16-byte buffer: a 9-byte reply yields
        // 8 bytes, a full 16-byte reply yields 15.
        return Arrays.copyOfRange(bArr5, 1, Math.min(16, execCommand));
    }

    /**
     * Fills bArr with bArr.length bytes from the device and returns 0. Returns -2 for null, and -1
     * when closed or on a failed or nonzero status. It always returns -1 on the older protocol,
     * since only the newer path sends anything.
     */
    public int getRandom(byte[] bArr) {
        LogUtils.error("Enter getRandom");
        if (bArr == null) {
            LogUtils.debug("rand null");
            return -2;
        }
        if (isDeviceClosed()) {
            return -1;
        }
        byte[] bArr2 = new byte[3];
        byte[] bArr3 = new byte[bArr.length + 1];
        if (this.newProtocol) {
            bArr2[0] = -89;
            bArr2[1] = (byte) (bArr.length / 256);
            bArr2[2] = (byte) (bArr.length % 256);
            int execCommand = execCommand(1, (byte) 18, (byte) -35, bArr2, bArr3, 3000);
            LogUtils.debug(" execCmd = {}", Integer.valueOf(execCommand));
            if (execCommand > 0 && bArr3[0] == 0) {
                // Copies exactly bArr.length bytes, the reply buffer minus its status byte; a
                // short reply leaves zeros in the tail.
                System.arraycopy(bArr3, 1, bArr, 0, bArr3.length - 1);
                return 0;
            }
            LogUtils.error(" result = {}", Byte.valueOf(bArr3[0]));
        }
        return -1;
    }

    // Keeps only the first six and last four digits of a card number for logging
    private static String maskPan(String pan) {
        // Needs at least 10 characters, and callers pass only strings longer than 12;
        // 1234567890123456 becomes 123456******3456.
        return pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
    }

    /**
     * Starts PIN entry and returns at once: 0 once the receive thread starts, -1 when closed, -2
     * for bad parameters. The outcome arrives on onFrameListener. i is sent in the payload and i2
     * of 1 selects the other layout. i3 and i4 are the minimum and maximum length, with 4 ≤ i3 ≤
     * i4 ≤ 12. str is the optional PAN, and i5 is the timeout in seconds, waited as i5 * 1000 ms.
     */
    public int inputPin(final int i, final int i2, int i3, int i4, String str, int i5, final OnFrameListener onFrameListener) {
        int i6;
        final byte[] bArr = new byte[8];
        byte[] bArr2 = new byte[128];
        if (isDeviceClosed()) {
            return -1;
        }
        // Takes the 12 characters before the last one, e.g. positions 3 to 14 of a 16-character
        // PAN. They are converted from hex into 6 bytes placed at 2–7 of the 8-byte block, and
        // bytes 0 and 1 stay zero.
        if (str != null && str.length() > 12) {
            LogUtils.error("pan = {}", maskPan(str));
            System.arraycopy(ByteUtils.hexString2ByteArray(str.substring(str.length() - 13, str.length() + -1)), 0, bArr, 2, 6);
        }
        // On the older protocol a success first sends cancel. On the newer protocol with i2 of 1,
        // byte 0 is a status (0 means success) and the PIN block starts at byte 2. Otherwise a
        // first byte of 1 marks a PIN block in the bytes after it, and any other first byte passes
        // null with code 0. Failures always pass null.
        final OnFrameListener pinListener = new OnFrameListener() {
            @Override
            public void onCommResult(int retCode, byte[] data) {
                LogUtils.error("retCode = {}", Integer.valueOf(retCode));
                if (!PinPadDevice.this.newProtocol && retCode == 0) {
                    PinPadDevice.this.cancel();
                }
                byte[] pinBlock = null;
                if (retCode == 0) {
                    if (PinPadDevice.this.newProtocol && i2 == 1) {
                        retCode = data[0] == 0 ? 0 : -1;
                        if (data.length > 2) {
                            pinBlock = Arrays.copyOfRange(data, 2, data.length);
                        }
                    } else if (data[0] == 1) {
                        pinBlock = Arrays.copyOfRange(data, 1, data.length);
                    }
                }
                onFrameListener.onCommResult(retCode, pinBlock);
            }
        };
        LogUtils.error("Enter inputPin");
        // Checked after the closed check but before anything is sent.
        if (i3 > i4 || i3 < 4 || i4 > 12 || i5 < 0 || onFrameListener == null) {
            LogUtils.error("param error");
            return -2;
        }
        Arrays.fill(bArr2, (byte) 0);
        // The older layout is used unless both the newer protocol and i2 of 1 hold.
        if (!this.newProtocol || i2 != 1) {
            bArr2[0] = (byte) i;
            if (i2 == 1) {
                LogUtils.debug("Alg SM4 pin");
                // This layout is i, 4, eight zero bytes, the 8-byte PAN block at 10, then 1, min
                // and max, 21 bytes in all. The else branch puts the block at 2 and sends 13
                // bytes.
                bArr2[1] = 4;
                // The SM4 path reads the PAN again, with the same length check as above.
                if (str != null && str.length() > 12) {
                    System.arraycopy(ByteUtils.hexString2ByteArray(str.substring(str.length() - 13, str.length() + -1)), 0, bArr, 2, 6);
                }
                System.arraycopy(bArr, 0, bArr2, 10, 8);
                bArr2[18] = 1;
                bArr2[19] = (byte) i3;
                bArr2[20] = (byte) i4;
                i6 = 21;
            } else {
                bArr2[1] = 0;
                System.arraycopy(bArr, 0, bArr2, 2, 8);
                bArr2[10] = 1;
                bArr2[11] = (byte) i3;
                bArr2[12] = (byte) i4;
                i6 = 13;
            }
            int execCommandAsync = execCommandAsync(buildFrame((byte) 18, (byte) -23, Arrays.copyOf(bArr2, i6)), i5 * 1000, pinListener);
            LogUtils.debug("inputPin {}", Integer.valueOf(execCommandAsync));
            return execCommandAsync;
        }
        // Newer layout is fixed bytes, i, min, max and the timeout in seconds as one byte, then
        // two 1s. The PAN length and its characters follow as text rather than hex-packed.
        bArr2[0] = -91;
        bArr2[1] = 3;
        bArr2[2] = 0;
        bArr2[3] = (byte) i;
        bArr2[4] = (byte) i3;
        bArr2[5] = (byte) i4;
        bArr2[6] = (byte) i5;
        bArr2[7] = 1;
        bArr2[8] = 1;
        if (str == null) {
            bArr2[9] = 0;
        } else {
            bArr2[9] = (byte) str.length();
            // Copies str.length() bytes of its default-charset encoding.
            System.arraycopy(str.getBytes(), 0, bArr2, 10, str.length());
        }
        // The first 10 bytes are sent, followed by the PAN copied from byte 10 onward.
        int execCommandAsync2 = execCommandAsync(buildFrame((byte) 18, (byte) -35, Arrays.copyOf(bArr2, str == null ? 10 : 10 + str.length())), i5 * 1000, pinListener);
        LogUtils.debug("inputPin {}", Integer.valueOf(execCommandAsync2));
        return execCommandAsync2;
    }

    /**
     * Runs PIN entry with the older payload layout regardless of protocol, sent to address 21.
     * bArr goes inside the request and i is packed as 4 bytes after it. i2 and i3 are the minimum
     * and maximum length, i4 the timeout in seconds. Returns 0 once the receive thread starts, -1
     * when closed, -2 for bad parameters.
     */
    public int inputPinRsa(byte[] bArr, final int i, int i2, int i3, String str, int i4, final OnFrameListener onFrameListener) {
        final byte[] bArr2 = new byte[8];
        byte[] bArr3 = new byte[1024];
        if (isDeviceClosed()) {
            return -1;
        }
        if (bArr == null || bArr.length > 65535) {
            LogUtils.error("pkModule param err");
            return -2;
        }
        if (str != null && str.length() > 12) {
            LogUtils.error("pan = {}", maskPan(str));
            System.arraycopy(ByteUtils.hexString2ByteArray(str.substring(str.length() - 13, str.length() + -1)), 0, bArr2, 2, 6);
        }
        final OnFrameListener pinListener = new OnFrameListener() {
            @Override
            public void onCommResult(int retCode, byte[] data) {
                LogUtils.error("retCode = {}", Integer.valueOf(retCode));
                if (!PinPadDevice.this.newProtocol && retCode == 0) {
                    PinPadDevice.this.cancel();
                }
                // A success whose first byte is 1 yields the bytes after it; anything else gives
                // null.
                byte[] pinBlock = retCode == 0 && data[0] == 1 ? Arrays.copyOfRange(data, 1, data.length) : null;
                onFrameListener.onCommResult(retCode, pinBlock);
            }
        };
        LogUtils.error("Enter inputPinRsa");
        if (i2 > i3 || i2 < 4 || i3 > 12 || i4 < 0 || onFrameListener == null) {
            LogUtils.error("param error");
            return -2;
        }
        Arrays.fill(bArr3, (byte) 0);
        // Layout is 0, 5, the 8-byte PAN block, 1, min, max, then the length of bArr in two bytes,
        // bArr itself and 4 bytes for i, so 19 bytes plus bArr.length in all. The two length bytes
        // are the last two of ByteUtils.intToBytes2's output.
        bArr3[0] = 0;
        bArr3[1] = 5;
        System.arraycopy(bArr2, 0, bArr3, 2, 8);
        bArr3[10] = 1;
        bArr3[11] = (byte) i2;
        bArr3[12] = (byte) i3;
        System.arraycopy(ByteUtils.intToBytes2(bArr.length), 2, bArr3, 13, 2);
        System.arraycopy(bArr, 0, bArr3, 15, bArr.length);
        System.arraycopy(ByteUtils.intToBytes2(i), 0, bArr3, bArr.length + 15, 4);
        int execCommandAsync = execCommandAsync(buildFrame((byte) 21, (byte) -23, Arrays.copyOf(bArr3, bArr.length + 15 + 4)), i4 * 1000, pinListener);
        LogUtils.debug("inputPin {}", Integer.valueOf(execCommandAsync));
        return execCommandAsync;
    }

    /**
     * Shows bArr on line i, 1-based and sent as i - 1, followed by i2 and z as a 0/1 flag; a zero
     * byte ends the text. Returns -2 for i below 1 or null text, -1 for any negative execCommand
     * result, otherwise 0.
     */
    public int lcdDisplay(int i, int i2, boolean z, byte[] bArr) {
        byte[] bArr2 = new byte[128];
        byte[] bArr3 = new byte[128];
        LogUtils.error("Enter lcdDisplay");
        if (isDeviceClosed()) {
            return -1;
        }
        if (i < 1 || bArr == null) {
            return -2;
        }
        bArr2[0] = -96;
        bArr2[1] = (byte) (i - 1);
        bArr2[2] = (byte) i2;
        bArr2[3] = 0;
        bArr2[4] = z ? (byte) 1 : (byte) 0;
        System.arraycopy(bArr, 0, bArr2, 5, bArr.length);
        bArr2[bArr.length + 5] = 0;
        int execCommand = execCommand(1, (byte) 18, (byte) -37, Arrays.copyOf(bArr2, bArr.length + 5 + 1), bArr3, 1000);
        LogUtils.debug("lcdDisplay {}", Integer.valueOf(execCommand));
        return execCommand < 0 ? -1 : 0;
    }

    /**
     * Sends the cancel command, waits only 20 ms and logs but ignores the result, then clears the
     * reader. The PIN listeners call it on the older protocol after a successful reply.
     */
    public void cancel() {
        byte[] bArr = new byte[16];
        if (isDeviceClosed()) {
            return;
        }
        LogUtils.error("Enter cancel");
        LogUtils.debug("cancel ret = {}", Integer.valueOf(execCommand(0, (byte) 19, (byte) -116, null, bArr, 20)));
        this.sessionRegistry.clear();
    }

    // Sends a command and waits up to the timeout (ms) for its response; returns the response data length
    private int execCommand(final int i, final byte b, final byte b2, byte[] bArr, byte[] bArr2, int i2) {
        // Replies are stored and fetched under this key, so the command byte alone links a reply
        // to its waiter.
        final String byte2BinaryString = ByteUtils.byte2BinaryString(b2);
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        LogUtils.error("timeOut = {}", Integer.valueOf(i2));
        CommandChannel channel = new CommandChannel(this.commInterface) {
            @Override
            public void onCommand(Frame frame) {
                if (frame.command == 32) {
                    if (i == 0) {
                        PinPadDevice.this.storeFrame(byte2BinaryString, frame);
                        countDownLatch.countDown();
                    }
                } else if (frame.command == 47) {
                    LogUtils.error("response Data error");
                    PinPadDevice.this.storeFrame(byte2BinaryString, frame);
                    countDownLatch.countDown();
                } else if (frame.command == -12) {
                    PinPadDevice.this.storeFrame(byte2BinaryString, frame);
                    LogUtils.error("cmd exec ok");
                    countDownLatch.countDown();
                } else if (frame.command == -13) {
                    LogUtils.error("cmd exec error");
                    PinPadDevice.this.storeFrame(byte2BinaryString, frame);
                    countDownLatch.countDown();
                } else {
                    PinPadDevice.this.storeFrame(byte2BinaryString, frame);
                    countDownLatch.countDown();
                }
            }
        };
        // Registering before the send keeps a fast reply from arriving with no channel to take it.
        this.sessionRegistry.register(channel);
        int send = channel.send(buildFrame(b, b2, bArr));
        boolean z = false;
        // On a send failure the channel is unregistered again; the caller gets -1 without
        // waiting.
        if (send < 0) {
            LogUtils.debug("sendData err = {}", Integer.valueOf(send));
            this.sessionRegistry.unregister(channel);
            return -1;
        }
        try {
            z = countDownLatch.await(i2, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Unregistered before the stored frame is read, so no later frame can replace it; a frame
        // arriving between the countdown and here overwrites the slot.
        this.sessionRegistry.unregister(channel);
        Frame takeFrame = takeFrame(byte2BinaryString);
        // A stored frame is required even when the latch was released; both failures give -3.
        if (!z || takeFrame == null) {
            LogUtils.debug("time out");
            return -3;
        } else if (takeFrame.command == -13 || takeFrame.command == 47) {
            return -1;
        } else {
            if (takeFrame.data == null || bArr2 == null) {
                return 0;
            }
            int copyLength = Math.min(takeFrame.data.length, bArr2.length);
            if (copyLength < takeFrame.data.length) {
                LogUtils.error("response length {} exceeds buffer {}", Integer.valueOf(takeFrame.data.length), Integer.valueOf(bArr2.length));
            }
            System.arraycopy(takeFrame.data, 0, bArr2, 0, copyLength);
            return copyLength;
        }
    }

    // Sends a command on a background thread and reports the response or timeout to the listener
    private int execCommandAsync(final Frame frame, final int i, final OnFrameListener onFrameListener) {
        // Returns -2 for a null frame or listener, otherwise 0 as soon as the thread starts. Every
        // outcome, send failure included, reaches the listener from that thread. i is the wait in
        // milliseconds.
        if (frame == null || onFrameListener == null) {
            return -2;
        }
        Thread receiveThread = new Thread("receive thread") {
            // Holds the send result for logging; received tells whether an ending frame arrived
            // before the timeout.
            int result;
            boolean received = false;
            final CountDownLatch latch = new CountDownLatch(1);

            @Override
            public void run() {
                // The channel is registered before sending, so an early reply is not missed.
                super.run();
                CommandChannel channel = new CommandChannel(PinPadDevice.this.commInterface) {
                    @Override
                    public void onCommand(Frame frame) {
                        // Command 32 frames are only logged and the wait goes on. Error frames
                        // (47, -28) report -1, cancel frames (-116, -68) report -6, and every
                        // other frame reports 0 with its data.
                        LogUtils.debug(String.format(Locale.US, "notifyMessage cmd = %02X", Byte.valueOf(frame.command)));
                        if (frame.command == 32) {
                            LogUtils.debug("notifyMessage Ok data");
                        } else if (frame.command == 47 || frame.command == -28) {
                            LogUtils.error("response Data error");
                            onFrameListener.onCommResult(-1, null);
                            latch.countDown();
                        } else if (frame.command == -116 || frame.command == -68) {
                            LogUtils.error("response cancel");
                            onFrameListener.onCommResult(-6, null);
                            latch.countDown();
                        } else if (frame.command == -27) {
                            LogUtils.error("response CMD_PIN_INPUT_OK");
                            onFrameListener.onCommResult(0, frame.data);
                            latch.countDown();
                        } else {
                            onFrameListener.onCommResult(0, frame.data);
                            latch.countDown();
                        }
                    }
                };
                PinPadDevice.this.sessionRegistry.register(channel);
                int send = channel.send(frame);
                this.result = send;
                // A send failure unregisters and ends at once, so the listener is told -1 only.
                if (send < 0) {
                    LogUtils.debug("sendData err = {}", Integer.valueOf(send));
                    PinPadDevice.this.sessionRegistry.unregister(channel);
                    onFrameListener.onCommResult(-1, null);
                    return;
                }
                LogUtils.debug("execCmd | registerObserver ret = {}", Integer.valueOf(this.result));
                try {
                    this.received = this.latch.await(i, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LogUtils.debug("execCmd | removeObserver");
                PinPadDevice.this.sessionRegistry.unregister(channel);
                // Only a timeout or interruption reports -3; when a frame ended the wait,
                // onCommand has already called the listener.
                if (!this.received) {
                    onFrameListener.onCommResult(-3, null);
                }
            }
        };
        receiveThread.setPriority(Thread.MAX_PRIORITY);
        receiveThread.start();
        return 0;
    }

    /**
     * Closes the link if there is one and resets both fields isDeviceClosed checks. It also resets
     * the USB link, so open(Context) searches for the device again, and drops stored replies.
     * newProtocol keeps its value until the next open reads the device info.
     */
    public void close() {
        CommInterface commInterface = this.commInterface;
        if (commInterface != null) {
            commInterface.commClose();
        }
        this.usbComm = null;
        this.commInterface = null;
        StateFrameReader stateFrameReader = this.sessionRegistry;
        if (stateFrameReader != null) {
            stateFrameReader.clear();
        }
        this.sessionRegistry = null;
        this.pendingFrames.clear();
    }

    /**
     * Both the link and the reader must be set; most commands call this first.
     */
    public boolean isDeviceClosed() {
        if (this.commInterface == null || this.sessionRegistry == null) {
            LogUtils.debug("Device is closed!");
            return true;
        }
        return false;
    }

    /**
     * b is the address byte and b2 the command byte; header 1 and flags 3 are the same for every
     * request.
     */
    private Frame buildFrame(byte b, byte b2, byte[] bArr) {
        Frame frame = new Frame();
        frame.header = 1;
        frame.flags = 3;
        frame.command = b2;
        frame.address = b;
        frame.data = bArr;
        return frame;
    }

    /**
     * Each reply is taken once: the entry is set to null rather than removed, so a second take for
     * the same key returns null.
     */
    private Frame takeFrame(String str) {
        Frame frame = this.pendingFrames.get(str);
        if (frame != null) {
            this.pendingFrames.put(str, null);
        }
        return frame;
    }

    /**
     * Overwrites any reply already stored under the key.
     */
    private void storeFrame(String str, Frame frame) {
        this.pendingFrames.put(str, frame);
    }
}
