/*
 * Drives a card-payment terminal over a CommInterface link, either a USB CDC link found through
 * DeviceHelper or one the caller supplies, by building command frames and matching the replies.
 * Synchronous commands go through exchange, which registers a SessionChannel on the shared
 * Type4FrameReader session, sends the frame and waits on a latch. The data reply is parked in
 * pendingFrames under the sub-command's binary string until it is taken. searchCard, startScan and
 * inputPin go through sendAsync instead, where a background thread waits and posts results to a
 * main-looper Handler. open must succeed before any command, because exchange and sendAsync use
 * comm and session; close clears both, and cancel sets the flag that the searchCard callback
 * reads.
 */
package com.dorvovan.external.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.external.comm.CommReader;
import com.dorvovan.external.comm.SessionChannel;
import com.dorvovan.external.comm.Type4FrameReader;
import com.dorvovan.external.protocol.OnFrameListener;
import com.dorvovan.external.protocol.Frame2;
import com.dorvovan.external.utils.DeviceHelper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MPosDevice {

    /**
     * Built with the private constructor, so context stays null until open(Context) sets it.
     */
    private static MPosDevice instance = new MPosDevice();
    private Context context;
    private CommInterface comm;
    private CommReader session;

    /**
     * Pre-incremented for each frame in buildFrame, so the first frame carries 1; as a byte it
     * wraps from 127 to -128.
     */
    private byte sequence = 0x00;
    /**
     * One slot per sub-command key: onPacket fills it and takeFrame empties it after the wait.
     * Commands that share a sub-command byte share a slot, even when their command bytes differ.
     */
    private Map<String, Frame2> pendingFrames = Collections.synchronizedMap(new HashMap<String, Frame2>());

    /**
     * Set by cancel and reset at the start of searchCard and startScan; only the searchCard
     * callback reads it.
     */
    private boolean cancelled = false;
    /**
     * Link opened by open(Context) or open(int, int); null means none is held, and open(Context)
     * returns 0 without reopening while it is set.
     */
    private CommInterface usbComm = null;

    /**
     * Defaults for open(Context); setUsbConfig replaces them.
     */
    private int usbProductId = (int) 0x3101;
    private int usbVendorId = (int) 0x294A;

    private MPosDevice() {

    }

    /**
     * Creates an object with its own link, session and pending replies, separate from getInstance.
     */
    public MPosDevice(Context context) {
        this.context = context;
    }

    public static MPosDevice getInstance() {
        return instance;
    }

    /**
     * Takes effect only on a later open(Context) made while usbComm is null.
     */
    public void setUsbConfig(int vendorId, int productId) {
        usbProductId = productId;
        usbVendorId = vendorId;
    }

    /**
     * 使用缺省VID和PID连接USB设备
     *
     * @return 0 找到USB设备并打开成功，非0 未找到USB设备或USB设备打开失败
     */
    public int open(Context context) {
        // Returns -1 when no matching USB device is found. On an open failure usbComm is cleared,
        // so the next call looks the device up again.
        this.context = context;
        //find usb device
        if (usbComm == null) {
            usbComm = DeviceHelper.getUsbCdc(context, usbVendorId, usbProductId);
            if (usbComm == null) {
                return -1;
            }
            int iRet = open(usbComm);
            if (iRet != 0) {
                usbComm = null;
            }
            return iRet;
        }
        return 0;
    }

    /**
     * 连接指定vid和pid的USB设备
     *
     * @param vid 连接USB设备的vendor ID
     * @param pid 连接USB设备的product ID
     * @return 0 找到USB设备并打开成功，非0 未找到USB设备或USB设备打开失败
     */
    public int open(int vid, int pid) {
        // The old USB handle is closed before a new one is looked up. open(CommInterface) closes the
        // connection before reopening.
        if (usbComm != null) {
            usbComm.commClose();
        }
        usbComm = null;
        // Uses the stored context, which on the singleton is set only by an earlier open(Context).
        usbComm = DeviceHelper.getUsbCdc(context, vid, pid);
        if (usbComm == null) {
            return -1;
        }
        int iRet = open(usbComm);
        if (iRet != 0) {
            usbComm = null;
        }
        return iRet;
    }

    /**
     * 使用用户定义的通信方式连接硬件设备
     *
     * @param commInterface USB,蓝牙等通信方式
     */
    public int open(CommInterface commInterface) {
        if (commInterface == null) {
            LogUtils.debug("commInterface null");
            return -2;
        }

        // comm is replaced before commOpen is called, so a failed open leaves comm pointing at the
        // new interface while the earlier session stays in place.
        this.comm = commInterface;
        // Closing first means an interface that is already open is reopened from a closed state.
        this.comm.commClose();
        int iRet = this.comm.commOpen();
        if (iRet != 0) {
            LogUtils.debug("commOpen err = {}", iRet);
            return iRet;
        }
        // Drops replies stored for the previous link, so takeFrame cannot hand one to a new
        // command.
        pendingFrames.clear();
        // The old reader is stopped before a reader for the new comm replaces it; exchange and
        // sendAsync add their listeners to this session.
        if (this.session != null) {
            this.session.stop();
        }
        this.session = new Type4FrameReader(this.comm);
        this.session.setSchedule(5, 10);
        return iRet;
    }

    /**
     * 获取设备序列号
     *
     * @return 序列号, 如果SDK执行过程发生错误则返回null
     */
    public String getDeviceInfo() {
        byte[] outResp = new byte[256];

        LogUtils.debug("Enter getDeviceInfo");

        // Waits up to 500 ms. Any negative result, whether -1 for a send failure or -3 for a
        // timeout, yields null.
        int ret = exchange((byte) 0xf1, (byte) 0xd1, null, outResp, 500);
        if (ret < 0) {
            return null;
        }
        // Takes reply bytes 2 to 12 (11 bytes) in the platform charset. A shorter reply leaves
        // zero bytes from the buffer in the string.
        String strSN = new String(Arrays.copyOfRange(outResp, 2, 13));
        LogUtils.debug("sn = {}", strSN);

        return strSN;
    }

    /**
     * 等待刷卡
     * 该接口会提示设备操作方式和持卡方式,包含超时时间
     *
     * @param isSupportMagCard true支持磁条卡, false不支持磁条卡
     * @param isSupportICCard  true支持IC卡, false不支持IC卡
     * @param isSupportRFCard  true支持非接卡, false不支持非接卡
     * @param timeout          最大等待时间,单位为秒
     * @param onFrameListener  异步回调
     * @return int 小于0 错误码
     */
    public int searchCard(final boolean isSupportMagCard, final boolean isSupportICCard, final boolean isSupportRFCard,
                          final int timeout, final OnFrameListener onFrameListener) {
        int i, ret;
        byte[] inputData = new byte[7];
        final OnFrameListener listener = onFrameListener;

        LogUtils.debug("Enter searchCard");

        // Reset before the listener check, so even a rejected call clears an earlier cancel.
        cancelled = false;

        if (listener == null) {
            return -2;
        }

        // After cancel, a successful reply whose first byte is 0 is dropped; every other result is
        // passed to the caller's listener.
        OnFrameListener callback = new OnFrameListener() {
            @Override
            public void onCommResult(int retCode, byte[] result) {
                if (cancelled && retCode == 0 && result[0] == 0) {
                    return;
                }
                listener.onCommResult(retCode, result);
            }
        };

        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(3, "请使用您的银行卡");
        lcdDisplay(map, timeout);

        // Byte 0 is a bitmask of magnetic 0x01, IC 0x02 and contactless 0x04, so magnetic plus IC
        // gives 0x03.
        i = 0;
        inputData[i] = isSupportMagCard ? (byte) 0x01 : (byte) 0x00;
        inputData[i] |= isSupportICCard ? (byte) 0x02 : (byte) 0x00;
        inputData[i] |= isSupportRFCard ? (byte) 0x04 : (byte) 0x00;

        i++;
        // Bytes 1 and 2 hold the timeout big-endian, so 60 seconds becomes 0x00 0x3C. Bytes 3 and
        // 4 are fixed, and bytes 5 and 6 stay zero.
        inputData[i++] = (byte) ((timeout >> 8) & 0xff);
        inputData[i++] = (byte) (timeout & 0xff);
        inputData[i++] = (byte) 0x00;
        inputData[i++] = (byte) 0xff;
        // The timeout is converted to milliseconds. sendAsync returns 0 as soon as its thread
        // starts, and the outcome later reaches the callback on the main thread.
        ret = sendAsync(buildFrame((byte) 0xd1, (byte) 0xd1, inputData), timeout * 1000, callback);
        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
        }

        return ret;
    }

    /**
     * 等待扫码
     * 该接口会提示设备操作方式, 包含超时时间
     *
     * @param timeout         最大等待时间,单位为秒
     * @param onFrameListener 异步回调, 得到扫码数据
     */
    public int startScan(final int timeout, final OnFrameListener onFrameListener) {
        int i, ret;
        byte[] inputData = new byte[7];
        final OnFrameListener listener = onFrameListener;

        LogUtils.debug("Enter startScan");

        cancelled = false;

        if (listener == null) {
            return -2;
        }

        OnFrameListener callback = new OnFrameListener() {
            @Override
            public void onCommResult(int retCode, byte[] result) {
                // A timeout (-3) or send failure from sendAsync reaches the caller as -1.
                if (retCode != 0 || result == null) {
                    listener.onCommResult(-1, null);
                    return;
                }
                // Status 0x08 carries the scan data after a 29-byte prefix; a reply of exactly 29
                // bytes yields an empty array, and a shorter one yields null. 0x10 maps to -3,
                // 0x00 to -6, and anything else to -1.
                switch (result[0]) {
                    case (byte) 0x8:
                        if (result.length < 29) {
                            listener.onCommResult(0, null);
                        } else {
                            listener.onCommResult(0, Arrays.copyOfRange(result, 29, result.length));
                        }
                        break;
                    case (byte) 0x10:
                        listener.onCommResult(-3, null);
                        break;
                    case (byte) 0x00:
                        listener.onCommResult(-6, null);
                        break;
                    default:
                        listener.onCommResult(-1, null);
                        break;
                }
            }
        };

        i = 0;
        // Byte 0 is the fixed mode 0x08. It is followed by the big-endian timeout and the same two
        // fixed bytes that searchCard sends.
        inputData[i++] = (byte) 0x08;
        inputData[i++] = (byte) ((timeout >> 8) & 0xff);
        inputData[i++] = (byte) (timeout & 0xff);
        inputData[i++] = (byte) 0x00;
        inputData[i++] = (byte) 0xff;
        ret = sendAsync(buildFrame((byte) 0xd1, (byte) 0xd1, inputData), timeout * 1000, callback);
        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
        }

        return ret;
    }

    /**
     * 停止本次交易卡片侦测
     *
     * @param status 单字节数据,标识各个卡的流程控制,与搜卡输入卡字段含义对应:
     *               bit0:1: 终止磁卡读卡操作流程, 0: 无操作
     *               bit1:1: 终止接触IC卡读卡操作流程, 0: 无操作
     *               bit2:1: 终止非接触IC卡读卡操作流程, 0: 无操作
     * @return int 0 成功, 非0为失败
     */
    public int stopSearchCard(byte status) {
        int ret;
        byte[] inputData = new byte[1];
        byte[] outResp = new byte[128];

        LogUtils.debug("Enter stopSearchCard");

        inputData[0] = status;
        // The reply content is not inspected, so any reply within 300 ms counts as success; every
        // exchange error becomes -1.
        ret = exchange((byte) 0xd1, (byte) 0xd2, inputData, outResp, 300);
        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
            return -1;
        }

        return 0;
    }

    /**
     * 密码输入
     *
     * @param keyMode         密钥模式
     * @param keyIndex        密钥索引值
     * @param cardNo          卡号
     * @param timeout         超时时间,单位为秒
     * @param onFrameListener 异步回调
     * @return 小于0 错误码, 成功则异步回调
     */
    public int inputPin(final int keyMode, final int keyIndex, final String cardNo,
                        final int timeout, final OnFrameListener onFrameListener) {
        int ret;
        byte[] inputData = new byte[26];
        final OnFrameListener listener = onFrameListener;

        LogUtils.debug("Enter inputPin");

        if (cardNo == null || listener == null) {
            return -2;
        }

        OnFrameListener callback = new OnFrameListener() {
            @Override
            public void onCommResult(int retCode, byte[] result) {
                int resultCode = 0;
                byte[] outResp = null;
                // Transport results pass through unchanged: -1 for a send failure or ending ACK,
                // -3 for a timeout.
                if (retCode != 0) {
                    LogUtils.debug("retCode = {}", retCode);
                    listener.onCommResult(retCode, null);
                    return;
                }

                // Status 0x00 returns the data after a 3-byte prefix with code 0, and 0xff returns
                // code 0 with null data. 0x01 maps to -6, 0x02 to -3, 0x04 to -2, and any other
                // status to -1.
                switch (result[0]) {
                    case (byte) 0x1:
                        resultCode = -6;
                        break;
                    case (byte) 0x0:
                        outResp = Arrays.copyOfRange(result, 3, result.length);
                        break;
                    case (byte) 0x2:
                        resultCode = -3;
                        break;
                    case (byte) 0x4:
                        resultCode = -2;
                        break;
                    case (byte) 0xff:
                        // 0xff 上报成功码, 不带数据
                        break;
                    default:
                        resultCode = -1;
                        break;
                }
                listener.onCommResult(resultCode, outResp);
            }
        };

        // The timeout is split into high and low bytes, so 60 becomes 0x00 0x3C.
        inputData[0] = (byte) (timeout / 256);
        inputData[1] = (byte) (timeout % 256);
        inputData[2] = (byte) 3;
        inputData[3] = (byte) keyMode;
        inputData[4] = (byte) 1;// 算法标识

        // 发送PAN, 原样发送
        System.arraycopy(cardNo.getBytes(), 0, inputData, 5, cardNo.length());
        // 密钥编号
        inputData[25] = (byte) keyIndex;

        ret = sendAsync(buildFrame((byte) 0xb1, (byte) 0xd2, inputData), timeout * 1000, callback);
        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
        }

        return ret;
    }

    /**
     * 加电激活接触式IC卡
     *
     * @param slotNo   卡槽插槽, 范围0-4
     * @param atrFrame 输出上电返回的数据, 可为null
     * @return 0 成功, -1 失败, -2 参数错误
     */
    public int powerOn(int slotNo, byte[] atrFrame) {
        byte[] inputData = new byte[6];
        byte[] outResp = new byte[256];

        LogUtils.error("Enter powerOn");

        if (slotNo < 0 || slotNo > 4) {
            return -2;
        }

        // Bytes 1 to 4 stay zero, and byte 5 is set to 0x01.
        inputData[0] = (byte) slotNo;
        inputData[5] = (byte) 0x01;

        // ret is the number of reply bytes copied into outResp, capped at 256.
        int ret = exchange((byte) 0xe1, (byte) 0x03, inputData, outResp, 5000);
        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
            return -1;
        }

        // The ATR is copied only when it fits in atrFrame. Otherwise atrFrame is
        // left untouched.
        if (atrFrame != null && ret <= atrFrame.length) {
            System.arraycopy(Arrays.copyOf(outResp, ret), 0, atrFrame, 0, ret);
        }

        LogUtils.debug("card = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(outResp, ret)));

        // The first reply byte is the status. A reply with no data leaves outResp[0] at 0, which
        // yields 0.
        return outResp[0] != 0x00 ? -1 : 0;
    }

    /**
     * 对IC 卡下电操作
     *
     * @param slotNo 卡槽插槽, 范围0-4
     * @return 0 成功, 其他 失败
     */
    public int powerOff(int slotNo) {
        byte[] inputData = new byte[1];
        byte[] outResp = new byte[16];

        LogUtils.debug("Enter powerOff");
        if (slotNo < 0 || slotNo > 4) {
            return -2;
        }

        inputData[0] = (byte) slotNo;

        // Negative errors (-1 or -3) are returned as they are; any reply, whatever it contains,
        // gives 0.
        int ret = exchange((byte) 0xe1, (byte) 0x04, inputData, outResp, 1000);
        if (ret != 0) {
            LogUtils.debug("ret = {}", ret);
        }

        return ret < 0 ? ret : 0;
    }

    /**
     * 将APDU 指令发送到对应卡槽
     *
     * @param slotNo  卡槽插槽, 范围0-5
     * @param inApdu  APDU 指令及数据
     * @param outApdu 卡片回应的数据
     * @param outLen  指示卡片回应数据的长度
     * @param timeout 超时时间,单位为毫秒
     * @return 0 成功, -1 失败, -2 参数错误
     */
    public int transmitApdu(int slotNo, byte[] inApdu, byte[] outApdu, int[] outLen, int timeout) {
        byte[] outResp = new byte[512];

        LogUtils.debug("Enter transmitApdu");

        // Slot 5 is accepted here, while powerOn and powerOff stop at 4.
        if (slotNo < 0 || slotNo > 5 || inApdu == null || outApdu == null || outLen == null) {
            return -2;
        }

        byte[] inputData = new byte[3 + inApdu.length];

        inputData[0] = (byte) slotNo;

        // write APDU length with a BCD code, eg: 0x0011
        System.arraycopy(ByteUtils.int2BCDByteArray(inApdu.length), 0, inputData, 1, 2);
        // Layout: slot, two-byte BCD length, then the APDU, so a 17-byte APDU gives header 0x00
        // 0x17.
        System.arraycopy(inApdu, 0, inputData, 3, inApdu.length);

        int ret = exchange((byte) 0xe1, (byte) 0x05, inputData, outResp, timeout);
        // The reply needs at least a status byte and two more header bytes before the response
        // APDU, which starts at byte 3.
        if (ret < 3) {
            LogUtils.debug("ret = {}", ret);
            return -1;
        }

        if (outResp[0] != 0x00) {
            LogUtils.debug("status = {}", outResp[0]);
            return -1;
        }

        byte[] tempArr = Arrays.copyOfRange(outResp, 3, ret);
        // The response is truncated to outApdu, but outLen reports its full length: a 20-byte
        // RAPDU into a 16-byte outApdu copies 16 and sets outLen[0] to 20.
        System.arraycopy(tempArr, 0, outApdu, 0, tempArr.length > outApdu.length ? outApdu.length : tempArr.length);
        LogUtils.debug("RAPDU = {}", ByteUtils.byteArray2HexString(tempArr));
        outLen[0] = tempArr.length;

        return 0;
    }

    /**
     * 写主密钥
     *
     * @param keyIndex 主密钥索引号
     * @param keyType  主密钥算法类型
     * @param keyValue 主密钥,长度必须为8或16个字节
     * @return int 0, 成功; 负值, 错误码
     */
    public int writeMasterKey(final int keyIndex, int keyType, byte[] keyValue) {
        byte[] inputData = new byte[32];
        byte[] outResp = new byte[16];

        LogUtils.debug("Enter writeMasterKey");

        if (keyValue.length != 8 && keyValue.length != 16) {
            return -2;
        }

        // Layout: index, type, two-byte BCD key length (16 gives 0x00 0x16), key. Only the used 4
        // + length bytes are sent.
        inputData[0] = (byte) keyIndex;
        LogUtils.error("algType = {}", keyType);
        inputData[1] = (byte) keyType;
        System.arraycopy(ByteUtils.int2BCDByteArray(keyValue.length), 0, inputData, 2, 2);
        System.arraycopy(keyValue, 0, inputData, 4, keyValue.length);

        int ret = exchange((byte) 0xf1, (byte) 0xd6,
                Arrays.copyOf(inputData, 4 + keyValue.length), outResp, 1000);

        // Only transport errors fail; the reply bytes are logged but never checked.
        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
            return -1;
        }

        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(outResp, ret)));
        return 0;
    }

    /**
     * 写主密钥密文
     *
     * @param keyMode     密钥用途
     * @param masterIndex 主密钥索引值
     * @param keySeq      密钥编号, 当前未发送
     * @param masterKey   主密钥密文,长度必须为8或者16个字节
     * @return 0 成功; 负数 失败
     */
    public int writeEncMasterKey(final int keyMode, final int masterIndex, final int keySeq, final byte[] masterKey) {
        byte[] inputData = new byte[32];
        byte[] outResp = new byte[16];

        LogUtils.debug("Enter writeMasterKey");

        if (masterKey.length != 8 && masterKey.length != 16) {
            return -2;
        }

        // Layout: keyMode, 0, masterIndex, 0, a length byte written as 0x08 or 0x16, then the key.
        // keySeq is not placed in the frame.
        inputData[0] = (byte) keyMode;
        inputData[1] = 0x00;
        inputData[2] = (byte) masterIndex;
        inputData[3] = 0x00;
        inputData[4] = (byte) (masterKey.length == 8 ? (byte) 0x08 : (byte) 0x16);
        System.arraycopy(masterKey, 0, inputData, 5, masterKey.length);

        int ret = exchange((byte) 0xf1, (byte) 0xda,
                Arrays.copyOf(inputData, 5 + masterKey.length), outResp, 1000);

        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
            return -1;
        }

        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(outResp, ret)));
        return 0;
    }

    /**
     * 写工作密钥
     *
     * @param keyType  写入工作密钥类型
     * @param algType  工作密钥算法类型, 8字节密钥固定为1
     * @param keyIndex 工作密钥索引值
     * @param keyValue 工作密钥密钥密文,长度为8或者16个字节
     * @param checkVal 工作密钥对应的校验值,可为null
     * @return int 0, 成功; 负值, 错误码
     */
    public int writeWorkKey(final int keyType, final int algType, final int keyIndex,
                            final byte[] keyValue, final byte[] checkVal) {
        byte[] inputData = new byte[64];
        byte[] outResp = new byte[16];

        LogUtils.debug("Enter writeWorkKey");

        if (keyValue.length != 8 && keyValue.length != 16) {
            return -2;
        }

        int i = 0;
        // Layout: keyType, fixed 0x01, keyIndex, algorithm, one length byte, key, then a
        // check-value length byte and check value, or a single zero when checkVal is null.
        inputData[i++] = (byte) keyType;
        inputData[i++] = (byte) 0x01;
        inputData[i++] = (byte) keyIndex;

        LogUtils.debug("algType = {}", algType);
        // An 8-byte key always sends algorithm 1, whatever algType holds.
        inputData[i++] = (byte) (keyValue.length == 8 ? 0x01 : algType);
        // Copies only byte 1 of the two-byte BCD length, the low byte, so 8 becomes 0x08 and 16
        // becomes 0x16.
        System.arraycopy(ByteUtils.int2BCDByteArray(keyValue.length), 1, inputData, i++, 1);
        System.arraycopy(keyValue, 0, inputData, i, keyValue.length);

        i += keyValue.length;
        if (checkVal == null) {
            inputData[i++] = (byte) 0x00;
        } else {
            // With a 16-byte key, 42 bytes of the 64-byte buffer remain for the check value.
            System.arraycopy(ByteUtils.int2BCDByteArray(checkVal.length), 1, inputData, i++, 1);
            System.arraycopy(checkVal, 0, inputData, i, checkVal.length);
            i += checkVal.length;
        }

        int ret = exchange((byte) 0xf1, (byte) 0xd7,
                Arrays.copyOf(inputData, i), outResp, 5000);

        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
            return -1;
        }

        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(outResp, ret)));
        return 0;
    }

    /**
     * 使用工作密钥计算数据
     *
     * @param encType   密钥类型
     * @param workIndex 工作密钥索引值
     * @param algType   算法类型
     * @param iv        初始向量, 16个字节, 可为null
     * @param inData    输入数据
     * @param bMac      模式标志
     * @return 计算结果, 失败返回null
     */
    public byte[] calcByWorkKey(final int encType, final int workIndex, final int algType,
                                byte[] iv, final byte[] inData, final boolean bMac) {
        byte[] inputData = new byte[2048];
        byte[] outResp = new byte[2048];

        LogUtils.debug("Enter calcByWorkKey");

        int i = 0;
        // Layout: mode (0 when bMac is true, 1 otherwise), workIndex, algType, encType, 16-byte IV
        // at bytes 4 to 19 (zeros when iv is null), two-byte BCD length at bytes 20 and 21, then
        // the data from byte 22.
        inputData[i++] = (byte) (bMac ? 0x00 : 0x01);//mode;
        inputData[i++] = (byte) workIndex;//workIndex;
        inputData[i++] = (byte) algType;//algType;
        inputData[i++] = (byte) encType;//keyType
        if (iv != null) {
            System.arraycopy(iv, 0, inputData, i, 16);
        }
        i += 16;
        // The two increments move i past both length bytes.
        System.arraycopy(ByteUtils.int2BCDByteArray(inData.length), 0, inputData, i++, 2);
        i++;
        System.arraycopy(inData, 0, inputData, i, inData.length);

        i += inData.length;
        int ret = exchange((byte) 0xf1, (byte) 0xd4,
                Arrays.copyOf(inputData, i), outResp, 5000);
        // The reply is status, two-byte BCD length and data, so fewer than 3 bytes cannot hold a
        // result.
        if (ret < 3) {
            LogUtils.debug("ret = {}", ret);
            return null;
        }

        if (outResp[0] != 0) {
            LogUtils.debug("result = {}", (int) outResp[0]);
            return null;
        }

        // The declared length must fit in what arrived: ret 11 with bytes 0x00 0x08 gives dataLen
        // 8 and returns outResp bytes 3 to 10.
        int dataLen = ByteUtils.bcdByteArray2Int(Arrays.copyOfRange(outResp, 1, 3));
        if (dataLen < 0 || dataLen > ret - 3) {
            LogUtils.debug("dataLen = {}", dataLen);
            return null;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(outResp, dataLen)));
        return Arrays.copyOfRange(outResp, 3, dataLen + 3);
    }

    /**
     * 使用主密钥加解密数据
     *
     * @param keyType     密钥类型
     * @param masterIndex 主密钥索引号
     * @param iv          初始向量, 16个字节, 可为null
     * @param inData      输入数据
     * @return 计算结果, 失败返回null
     */
    public byte[] calcByMasterKey(final int keyType, final int masterIndex,
                                  byte[] iv, final byte[] inData) {
        byte[] inputData = new byte[2048];
        byte[] outResp = new byte[2048];

        LogUtils.debug("Enter calcByMasterKey");

        int i = 0;
        // Same command and layout as calcByWorkKey, with mode fixed at 0 and algorithm fixed at
        // 0x04.
        inputData[i++] = (byte) 0x00;//mode;
        inputData[i++] = (byte) masterIndex;//masterIndex;
        inputData[i++] = (byte) 0x04;//algType;
        inputData[i++] = (byte) keyType;//keyType
        if (iv != null) {
            System.arraycopy(iv, 0, inputData, i, 16);
        }

        i += 16;
        System.arraycopy(ByteUtils.int2BCDByteArray(inData.length), 0, inputData, i++, 2);
        i++;
        System.arraycopy(inData, 0, inputData, i, inData.length);

        i += inData.length;
        int ret = exchange((byte) 0xf1, (byte) 0xd4,
                Arrays.copyOf(inputData, i), outResp, 5000);
        if (ret < 3) {
            LogUtils.debug("ret = {}", ret);
            return null;
        }

        if (outResp[0] != 0) {
            LogUtils.debug("result = {}", (int) outResp[0]);
            return null;
        }

        // Parsed exactly as in calcByWorkKey: a BCD length that must not exceed ret - 3.
        int dataLen = ByteUtils.bcdByteArray2Int(Arrays.copyOfRange(outResp, 1, 3));
        if (dataLen < 0 || dataLen > ret - 3) {
            LogUtils.debug("dataLen = {}", dataLen);
            return null;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(outResp, dataLen)));
        return Arrays.copyOfRange(outResp, 3, dataLen + 3);
    }

    /**
     * 计算MAC
     *
     * @param keyMode  计算inMacSrc的密钥类型：0:TDES,1:AES
     * @param keyIndex 密钥索引
     * @param inMacSrc 原数据
     * @return mac, 失败返回null
     */
    public byte[] calcMac(final int keyMode, final byte keyIndex, byte[] inMacSrc) {
        byte[] inputData = new byte[1024 * 10];
        byte[] outResp = new byte[512];

        LogUtils.debug("Enter calcMac");

        int i = 0;
        // Layout: keyMode, keyIndex, 0, two-byte BCD length, then the source data; the 10240-byte
        // buffer leaves room for 10235 data bytes.
        inputData[i++] = (byte) keyMode;//0:TDES 1:AES
        inputData[i++] = keyIndex;
        inputData[i++] = 0;//algType
        System.arraycopy(ByteUtils.int2BCDByteArray(inMacSrc.length), 0, inputData, i, 2);
        System.arraycopy(inMacSrc, 0, inputData, i + 2, inMacSrc.length);

        i += 2 + inMacSrc.length;
        // Waits up to 50000 ms.
        int ret = exchange((byte) 0xf1, (byte) 0xd5,
                Arrays.copyOf(inputData, i), outResp, 5 * 10000);
        if (ret < 3) {
            LogUtils.debug("ret = {}", ret);
            return null;
        }

        if (outResp[0] != 0) {
            LogUtils.debug("result = {}", (int) outResp[0]);
            return null;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(outResp, ret)));
        // Always returns reply bytes 2 to 9 (8 bytes), whatever ret is; a short reply leaves zeros
        // from the buffer.
        return Arrays.copyOfRange(outResp, 2, 10);
    }

    /**
     * 显示多行文本信息
     *
     * @param mapDisplay 显示内容, 行号对应文本
     * @param timeout    超时时间,单位秒
     * @return 成功返回0,失败返回错误码
     */
    public int lcdDisplay(Map<Integer, String> mapDisplay, int timeout) {
        byte[] inputData = new byte[256];
        byte[] outResp = new byte[128];

        LogUtils.debug("Enter lcdDisplay");

        // The line count and the timeout are each cut to one byte. The buffer grows when long
        // texts need more room.
        inputData[0] = (byte) mapDisplay.size();
        inputData[1] = (byte) timeout;

        int pos = 2;
        // Entries go out in HashMap key order. Each entry is line number, 0x31, one length byte
        // and the GB2312 text, so eight Chinese characters give 16 bytes and length byte 0x16.
        for (Integer line : mapDisplay.keySet()) {
            String text = mapDisplay.get(line);
            inputData = ensureCapacity(inputData, pos + 2);
            inputData[pos++] = line.byteValue();
            inputData[pos++] = (byte) 0x31;

            byte[] utf8Data = null;
            try {
                utf8Data = text.getBytes("GB2312");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // The loop stops here, but the line and 0x31 bytes already written for this entry
                // stay in the frame, and the count byte still holds the full map size.
                break;
            }
            // 长度占一个字节
            inputData = ensureCapacity(inputData, pos + 1 + utf8Data.length);
            // As in writeWorkKey, only the low BCD byte is kept, so one entry carries at most 99
            // encoded bytes in decimal form.
            System.arraycopy(ByteUtils.int2BCDByteArray(utf8Data.length), 1, inputData, pos++, 1);
            System.arraycopy(utf8Data, 0, inputData, pos, utf8Data.length);
            pos += utf8Data.length;
        }

        // exchange waits only 10 ms here, so a reply slower than that gives -1.
        int ret = exchange((byte) 0xa1, (byte) 0xd8,
                Arrays.copyOf(inputData, pos), outResp, 10);
        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
            return -1;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(outResp, ret)));

        return 0;
    }

    /**
     * 该接口可提供自定义频率、开关时间、响灭时间、循环次数
     *
     * @param frequency    长度2字节的频率值
     * @param timeActive   长度2字节的响的开时间值,单位: 毫秒
     * @param timeInactive 长度2字节的灭（关）时间值,单位：毫秒
     * @param loopTime     长度2字节的循环次数值
     * @return 小于0, 错误码
     */
    public int beep(final short frequency, final short timeActive,
                    final short timeInactive, final short loopTime) {
        byte[] inputData = new byte[8];
        byte[] outResp = new byte[128];

        // Each value is sent high byte first, so a frequency of 2000 becomes 0x07 0xD0.
        inputData[0] = (byte) ((frequency >> 8) & 0xFF);
        inputData[1] = (byte) ((frequency) & 0xFF);
        inputData[2] = (byte) ((timeActive >> 8) & 0xFF);
        inputData[3] = (byte) ((timeActive) & 0xFF);
        inputData[4] = (byte) ((timeInactive >> 8) & 0xFF);
        inputData[5] = (byte) ((timeInactive) & 0xFF);
        inputData[6] = (byte) ((loopTime >> 8) & 0xFF);
        inputData[7] = (byte) ((loopTime) & 0xFF);

        int ret = exchange((byte) 0x1d, (byte) 0x01,
                inputData, outResp, 1000);
        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
            return -1;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(outResp, ret)));

        return 0;
    }

    /**
     * 关闭蜂鸣器, 含义是强制关闭
     */
    public int closeBeep() {
        byte[] outResp = new byte[128];

        // Sends no data; any reply within 1000 ms gives 0.
        int ret = exchange((byte) 0x1d, (byte) 0x11,
                null, outResp, 1000);
        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
            return -1;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(outResp, ret)));

        return 0;
    }

    /**
     * 开关设备的LED灯
     *
     * @param isGreenLightOn  绿灯开关
     * @param isBlueLightOn   蓝灯开关
     * @param isYellowLightOn 黄灯开关
     * @param isRedLightOn    红灯开关
     * @return 小于0 错误码
     */
    public int led(boolean isGreenLightOn, boolean isBlueLightOn, boolean isYellowLightOn, boolean isRedLightOn) {
        byte[] inputData = new byte[4];
        byte[] outResp = new byte[128];

        // The wire order is green, red, yellow, blue, which differs from the parameter order.
        inputData[0] = isGreenLightOn ? (byte) 1 : (byte) 0;
        inputData[1] = isRedLightOn ? (byte) 1 : (byte) 0;
        inputData[2] = isYellowLightOn ? (byte) 1 : (byte) 0;
        inputData[3] = isBlueLightOn ? (byte) 1 : (byte) 0;

        int ret = exchange((byte) 0x1d, (byte) 0x02,
                inputData, outResp, 1000);
        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
            return -1;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(outResp, ret)));
        return 0;
    }

    /**
     * 该命令用来在任务执行过程中取消任务执行
     */
    public void cancel() {
        byte[] outResp = new byte[8];

        // The flag is set before sending, so a card-search success that arrives afterwards is
        // dropped by the searchCard callback.
        cancelled = true;
        // For this command exchange ends its wait on any ACK, including 0x30/0x30.
        int ret = exchange((byte) 0x1d, (byte) 0x08,
                null, outResp, 100);
        if (ret < 0) {
            LogUtils.debug("ret = {}", ret);
        }
    }

    /**
     * 同步发送-接收交易过程
     */
    private int exchange(byte cmd, byte subCmd, byte[] inputData, byte[] outResp, int timeout) {
        int ret;
        // The reply slot is keyed by sub-command only, for example "11010001" for 0xd1.
        final String key = ByteUtils.byte2BinaryString(subCmd);

        CountDownLatch latch = new CountDownLatch(1);

        SessionChannel channel = new SessionChannel(comm) {
            @Override
            public void onPacket(Frame2 frame) {
                // An ACK whose code is not 0x30/0x30 (ASCII "00") ends the wait without storing a
                // frame, so exchange returns -3. An "00" ACK keeps waiting for the data frame.
                if (frame.type == (byte) 0x01) {// ACK
                    LogUtils.debug("ACK 响应码 = {}", new String(new byte[]{frame.command, frame.subCommand}));
                    if (frame.command != (byte) 0x30 || frame.subCommand != (byte) 0x30) {
                        latch.countDown();
                    }
                    if (cmd == (byte) 0x1d && subCmd == (byte) 0x08){
                        latch.countDown();
                    }
                } else if (frame.type == (byte) 0x00) {
                    // The frame is stored before the latch is released, so takeFrame after the
                    // await finds it.
                    storeFrame(key, frame);
                    latch.countDown();
                }
            }
        };

        // The listener is added before the frame is sent, so a reply that arrives quickly is
        // still seen by this channel.
        session.addListener(channel);
        ret = channel.send(buildFrame(cmd, subCmd, inputData));
        if (ret < 0) {
            LogUtils.debug("sendData err = {}", ret);
            session.removeListener(channel);
            return -1;
        }

        boolean res = false;
        try {
            // An interrupt leaves res false, which is treated as a timeout.
            res = latch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        session.removeListener(channel);

        // The slot is emptied even on timeout, so a late frame is not read by the next call with
        // this key.
        Frame2 outFrame = takeFrame(key);
        if (!res || outFrame == null) {
            LogUtils.debug("time out");
            return -3;
        }
        // A reply without data, or a null outResp, returns 0. Otherwise the return value is the
        // number of bytes copied, capped at outResp's size.
        if (outFrame.data == null || outResp == null) {
            return 0;
        }
        int copyLen = Math.min(outFrame.data.length, outResp.length);
        System.arraycopy(outFrame.data, 0, outResp, 0, copyLen);
        return copyLen;
    }

    /**
     * 异步发送-接收交易过程.
     */
    private int sendAsync(final Frame2 frame, final int timeout, final OnFrameListener onFrameListener) {
        final OnFrameListener listener = onFrameListener;
        if (listener == null) {
            return -2;
        }

        // Every outcome reaches the listener on the main thread, with msg.what as the code and
        // msg.obj as the data.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                LogUtils.error("msg.what {}", msg.what);
                listener.onCommResult(msg.what, (byte[]) msg.obj);
            }
        };

        new Thread("mpos receive thread") {
            @Override
            public void run() {
                super.run();
                Message msg = new Message();
                boolean res = false;

                CountDownLatch latch = new CountDownLatch(1);

                SessionChannel channel = new SessionChannel(comm) {
                    @Override
                    public void onPacket(Frame2 frame) {
                        // A non-"00" ACK ends the wait and posts -1; an "00" ACK keeps waiting.
                        if (frame.type == (byte) 0x01) {// ACK
                            LogUtils.debug("ACK 响应码 = {}", new String(new byte[]{frame.command, frame.subCommand}));
                            if (frame.command != (byte) 0x30 || frame.subCommand != (byte) 0x30) {
                                latch.countDown();

                                Message ackMsg = new Message();
                                ackMsg.what = -1;
                                ackMsg.obj = null;
                                handler.sendMessage(ackMsg);
                            }
                        } else if (frame.type == (byte) 0x00) {
                            // Data frames are forwarded to the listener with code 0. An ACK that
                            // ends the wait posts -1, and the timeout branch posts -3.
                            latch.countDown();

                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = frame.data;
                            handler.sendMessage(msg);
                        }
                    }
                };

                // The listener is added before the frame is sent, so a quick reply is not missed.
                session.addListener(channel);
                int ret = channel.send(frame);
                if (ret < 0) {
                    LogUtils.debug("sendData err = {}", ret);
                    session.removeListener(channel);

                    // A send failure posts -1 and skips the wait.
                    msg.what = -1;
                    msg.obj = null;
                    handler.sendMessage(msg);
                    return;
                }

                try {
                    res = latch.await(timeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The channel is removed only after the wait, so a data frame that arrives earlier
                // is delivered even if the latch was already released.
                session.removeListener(channel);

                // When an ACK other than 0x30/0x30 ends the wait, res is true, and the listener
                // has already been called with -1.
                if (!res) {
                    LogUtils.debug("time out");
                    msg.what = -3;
                    msg.obj = null;
                    handler.sendMessage(msg);
                }
            }
        }.start();


        // Returns before any reply, since success here only means the thread was started.
        return 0;
    }

    /**
     * Type 0x00 marks a data frame, the type exchange and sendAsync treat as a reply. data may be
     * null, as for getDeviceInfo, closeBeep and cancel.
     */
    private Frame2 buildFrame(byte bApp, byte bCmd, byte[] data) {
        Frame2 frame = new Frame2();
        frame.header = (byte) 0x04;
        frame.tail = (byte) 0x03;
        frame.command = bApp;
        frame.subCommand = bCmd;
        frame.type = (byte) 0x00;
        frame.sequence = (byte) (++sequence);
        frame.data = data;
        return frame;
    }

    /**
     * 停止服务
     */
    public void close() {
        // Commands need a new open afterwards, since comm and session are cleared and
        // isDeviceClosed then returns true.
        if (comm != null) {
            comm.commClose();
        }
        usbComm = null;
        comm = null;
        if (session != null) {
            session.clearListeners();
        }
        session = null;
        pendingFrames.clear();
    }

    /**
     * 校验设备是否可用
     *
     * @return false 设备可用
     * true 设备不可用，请获取USB连接权限后再重新连接设备
     */
    public boolean isDeviceClosed() {
        // True before any successful open(CommInterface) and after close.
        if (comm == null || session == null) {
            LogUtils.debug("Device is closed!");
            return true;
        }
        return false;
    }

    private Frame2 takeFrame(String key) {
        // get and clear run under one lock on the map. The slot is set to null rather than
        // removed.
        synchronized (pendingFrames) {
            Frame2 frame = pendingFrames.get(key);
            if (frame != null) {
                pendingFrames.put(key, null);
            }
            return frame;
        }
    }

    /**
     * Returns the same array when it is large enough, so callers must keep the result. A 256-byte
     * buffer needing 300 grows to 512.
     */
    private static byte[] ensureCapacity(byte[] buf, int needed) {
        return needed > buf.length ? Arrays.copyOf(buf, Math.max(needed, buf.length * 2)) : buf;
    }

    /**
     * Overwrites any frame already stored under this key, so the latest reply for a sub-command
     * wins.
     */
    private void storeFrame(String key, Frame2 frame) {
        pendingFrames.put(key, frame);
    }
}
