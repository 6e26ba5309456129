/*
 * Drives a serial reader (a USB CDC device by default) through one shared instance that owns the
 * link, a StateFrameReader dispatcher and the reply state. open() binds a link and starts a fresh
 * dispatcher, and it must succeed before any command, since every command first checks
 * isDeviceClosed(). Each command builds a Frame with buildFrame and goes through one of two paths.
 * sendCommand blocks the caller on a latch until a matching reply is stashed in pendingFrames.
 * sendCommandAsync waits on a worker thread and reports through an OnFrameListener. cancel()
 * releases waiting async commands through pendingLatches, and close() tears down the link and the
 * dispatcher.
 */
package com.dorvovan.external.device;

import android.content.Context;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.external.comm.CommandChannel;
import com.dorvovan.external.comm.StateFrameReader;
import com.dorvovan.external.protocol.OnFrameListener;
import com.dorvovan.external.protocol.Frame;
import com.dorvovan.external.utils.DeviceHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ReaderDevice {

    /**
     * Created eagerly when the class loads, so every caller of getInstance shares one link, one
     * dispatcher and one reply map.
     */
    private static ReaderDevice instance = new ReaderDevice();
    private CommInterface commInterface;
    private StateFrameReader dispatcher;
    private Context context;
    /**
     * Replies stashed by sendCommand's channel, keyed by the binary string of the command byte. A
     * slot is set to null once it is read rather than removed.
     */
    private Map<String,Frame> pendingFrames = new HashMap();
    /**
     * Cached USB link, so a repeated open(Context) returns 0 without looking the device up again.
     */
    private CommInterface usbComm = null;

    private int usbProductId = 0;
    private int usbVendorId = 0;

    /**
     * Blocks a second startScan while one is running; it is cleared by the scan's exit
     * acknowledgement, by cancel and by close.
     */
    private boolean scanning = false;
    /**
     * Latches of async commands still waiting for a reply. It is copy-on-write so cancel can
     * iterate while worker threads add and remove entries.
     */
    private Set<CountDownLatch> pendingLatches = new CopyOnWriteArraySet<CountDownLatch>();

    /**
     * Default USB ids, used unless setUsbConfig replaces them before a lookup.
     */
    private ReaderDevice() {
        usbProductId = 0xB601;
        usbVendorId = 0x294A;
    }

    public static ReaderDevice getInstance() {
        return instance;
    }

    /**
     * Takes effect only on the next open(Context) that has no cached USB link, so after close or
     * after a failed open.
     */
    public void setUsbConfig(int vendorId, int productId) {
        usbProductId = productId;
        usbVendorId = vendorId;
    }

    /**
     * Returns -1 when no USB CDC device matches the ids, otherwise the result of
     * open(CommInterface). A failed open clears the cached link so the next call retries the
     * lookup; an already cached link returns 0 at once.
     */
    public int open(Context context) {
        this.context = context;
        if (usbComm == null) {
            usbComm = DeviceHelper.getUsbCdc(context, usbVendorId, usbProductId);
            if (usbComm == null) {
                return -1;
            } else {
                int ret = this.open(usbComm);
                if (ret != 0) {
                    usbComm = null;
                }
                return ret;
            }
        } else {
            return 0;
        }
    }

    /**
     * The link is closed before it is opened, so reopening an open link restarts it. Returns -2
     * for null and commOpen's nonzero code on failure, leaving the dispatcher and pending frames
     * untouched. Returns 0 on success.
     */
    public int open(CommInterface commInterface) {
        if (commInterface == null) {
            LogUtils.debug("commInterface null");
            return -2;
        }
        this.commInterface = commInterface;
        this.commInterface.commClose();
        int ret = this.commInterface.commOpen();
        if (ret != 0) {
            LogUtils.debug("commOpen err = {}", ret);
            return ret;
        }
        // Stale replies are dropped, and a new dispatcher is bound to the new link. Any earlier
        // dispatcher is stopped before it is replaced.
        pendingFrames.clear();
        if (dispatcher != null) {
            dispatcher.stop();
        }
        dispatcher = new StateFrameReader(this.commInterface);
        this.dispatcher.setSchedule(5, 5);
        return ret;
    }

    /**
     * 上电
     *
     * @param time 超时时间 单位ms
     * @param m1   为true时置位0x04
     * @param m2   为true时置位0x01
     */
    public byte[] powerOn(int time, boolean m1, boolean m2) {
        byte[] data = null;
        int length = 0;
        byte[] buffer = new byte[128];

        if (isDeviceClosed()) return null;

        // Both flags true give a third byte of 0x05, m1 alone 0x04, and neither 0x00.
        data = new byte[]{0x40, 0x03, (byte) ((m1 ? 0x04 : 0x0) | (m2 ? 0x01 : 0x0))};

        LogUtils.error("Enter powerOn");
        // With mode 3, command 0x20 frames are ignored and the wait ends only on a later reply. At
        // most 128 reply bytes are kept.
        length = sendCommand(3, (byte) 0x12, (byte) 0xdb, data, buffer, time);
        LogUtils.debug("powerOn ret = {}", length);
        // Any negative result (send error -1, timeout -3, 0xF3 reply) becomes null; a reply with
        // no data gives an empty array.
        if(length < 0) return null;
        return Arrays.copyOf(buffer, length);
    }

    /**
     * Reply data is discarded: any non-negative result maps to 0, while a closed device or a
     * failure maps to -1.
     */
    public int powerOff() {
        byte[] data = new byte[]{0x43};
        int length = 0;
        byte[] buffer = new byte[128];
        LogUtils.error("Enter powerOff");
        if (isDeviceClosed()) return -1;
        length = sendCommand(2, (byte) 0x12, (byte) 0xdb, data, buffer, 1000);
        LogUtils.debug("powerOff ret = {}", length);
        if(length < 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Same path as powerOn, with payload 0x41 and a fixed 1000 ms wait.
     */
    public byte[] active() {
        byte[] data = new byte[]{0x41};
        int length = 0;
        byte[] buffer = new byte[128];
        LogUtils.error("Enter active");
        if (isDeviceClosed()) return null;

        length = sendCommand(2, (byte) 0x12, (byte) 0xdb, data, buffer, 1000);
        LogUtils.debug("active {}", length);
        if(length < 0) {
            return null;
        }
        return Arrays.copyOf(buffer, length);
    }

    /**
     * 发送APDU
     *
     * @param txdata CAPDU
     * @return 0 成功, 小于0 异常; RAPDU 写入 rxdata, 长度写入 outLen[0]
     */
    public int exchangeApdu(byte[] txdata, byte[] rxdata, int[] outLen, int timeOut) {
        int length = 0;
        byte data[] = new byte[64 * 6];
        byte buffer[] = new byte[64 * 5];
        if (isDeviceClosed()) return -1;

        data[0] = 0x42;
        data[1] = 0x00;
        System.arraycopy(txdata, 0, data, 2, txdata.length);
        length = sendCommand(2, (byte) 0x15, (byte) 0xdb, Arrays.copyOf(data, 2 + txdata.length), buffer, timeOut);

        LogUtils.debug("After exchangeApdu ret = {}", length);
        if(length < 0) {
            LogUtils.debug("search ret = {}", length);
            return length;
        }
        // Only a reply starting 0x42 0x00 counts, and the RAPDU starts at offset 3. For example, a
        // 10-byte reply sets outLen[0] to 7 and copies buffer[3..9]. rxdata must hold that many
        // bytes.
        if (buffer[0] == 0x42 && buffer[1] == 0x00) {
            outLen[0] = length - 3;
            System.arraycopy(buffer, 3, rxdata, 0, outLen[0]);
            LogUtils.debug("RAPDU = {}", ByteUtils.byteArray2HexString(Arrays.copyOfRange(buffer, 3, length)));
            return 0;
        }
        return -1;
    }

    /**
     * 控制led灯
     * @return 命令返回值 小于0 异常
     */
    public int controlLed(boolean led1, boolean led2, boolean led3, boolean led4) {
        byte[] data = null;
        int length = 0;
        byte[] buffer = new byte[128];
        LogUtils.error("Enter controlLed");
        if (isDeviceClosed()) return -1;

        data = new byte[]{0x69,(byte)(led1?0x01:0x0),(byte)(led2?0x01:0x0),(byte)(led3?0x01:0x0),(byte)(led4?0x01:0x0)};

        length = sendCommand(2, (byte) 0x12, (byte) 0xdb, data, buffer, 1000);
        LogUtils.debug("controlLed {}", length);
        if(length < 0) {
            LogUtils.error("controlLed ret {}", length);
        }
        return length;
    }

    /**
     * scanning is set before the send and is cleared only when the exit command's acknowledgement
     * arrives, or by cancel or close.
     */
    public int startScan(int timeout, final OnFrameListener onFrameListener) {
        int ret = 0;
        final byte[] data = new byte[8];

        LogUtils.error("Enter startScan");
        if (isDeviceClosed()) return -1;

        if(scanning) {
            LogUtils.error("Scanning...");
            return -1;
        }
        scanning = true;

        // Runs on the reply, and also on a -3 timeout or -1 failure. It always sends the exit
        // command (last byte 0x30) in mode 1 with a 500 ms wait, and that command's
        // acknowledgement clears scanning. It then passes the data on with its 6 header bytes
        // stripped: a 10-byte frame yields 4 bytes, and 6 or fewer give null.
        OnFrameListener onFrameListenerLocal = new OnFrameListener() {
            @Override
            public void onCommResult(int state, final byte[] data) {
                LogUtils.debug("wake = {}", state);
                LogUtils.debug("data = {}", ByteUtils.byteArray2HexString(data));
                OnFrameListener cancel = new OnFrameListener() {
                    @Override
                    public void onCommResult(int state, byte[] data) {
                        scanning = false;
                        LogUtils.debug("close = {}", state);
                    }
                };
                byte[] exit = new byte[]{0x01,0x17,0x00,0x60,0x00,0x02,0x1B,0x30};
                Frame writeFrameWake = buildFrame((byte) 0x15, (byte) 0xdc, exit);
                sendCommandAsync(1, writeFrameWake, 500, cancel);
                if(data != null && data.length > 6) {
                    onFrameListener.onCommResult(state,Arrays.copyOfRange(data, 6, data.length));
                } else {
                    onFrameListener.onCommResult(state,null);
                }

            }
        };

        // Scan start command. It differs from the exit command only in its last byte, 0x31 here
        // against 0x30.
        data[0] = 0x01;
        data[1] = 0x17;
        data[2] = 0x00;
        data[3] = 0x60;
        data[4] = 0x00;
        data[5] = 0x02;
        data[6] = 0x1b;
        data[7] = 0x31;

        Frame writeFrame = buildFrame((byte) 0x15, (byte) 0xdc, data);
        // Sent in mode 2, so the 7-byte scan acknowledgement is ignored and the wait continues
        // until the scan data arrives. The timeout is given in seconds, so 30 becomes 30000 ms.
        ret = sendCommandAsync(2, writeFrame, timeout * 1000, onFrameListenerLocal);
        LogUtils.debug("start = {}", ret);
        return ret;
    }

    public int searchCert(int timeout, final OnFrameListener onFrameListener) {
      int ret = 0;
        int timeoutMs = timeout * 1000;
        final byte[] data = new byte[36];

        LogUtils.error("Enter searchCert");
        if (isDeviceClosed()) return -1;

        // Succeeds only when the reply payload is exactly 7 bytes with a last byte of 0x00, and
        // the caller always gets null data. A timeout or a send failure arrives here with null
        // data and becomes -1.
        OnFrameListener onFrameListenerLocal = new OnFrameListener() {
            @Override
            public void onCommResult(int state, final byte[] data) {
                LogUtils.debug("searchCert | onFrameListener = {}", state);
                if(data != null && data.length == 7) {
                    LogUtils.debug("data = {}", ByteUtils.byteArray2HexString(data));
                    onFrameListener.onCommResult(data[6] == 0x00 ? 0 : -1,null);
                } else {
                    onFrameListener.onCommResult(-1,null);
                }
            }
        };

        data[0] = 0x01;
        data[1] = 0x12;
        data[2] = 0x00;
        data[3] = 0x03;
        data[4] = 0x00;
        data[5] = 0x04;
        // Bytes 6 to 9 carry the timeout in milliseconds, big-endian. For example, 30 s gives
        // 30000 = 0x7530, sent as 00 00 75 30. Only the first 10 of the 36 bytes are sent.
        data[6] = (byte) ((timeoutMs >> 24) & 0xff);
        data[7] = (byte) ((timeoutMs >> 16) & 0xff);
        data[8] = (byte) ((timeoutMs >> 8) & 0xff);
        data[9] = (byte) ((timeoutMs >> 0) & 0xff);

        Frame writeFrame = buildFrame((byte) 0x15, (byte) 0xdc, Arrays.copyOf(data,10));
        ret = sendCommandAsync(2, writeFrame, timeoutMs, onFrameListenerLocal);
        LogUtils.debug("start searchCert = {}", ret);
        return ret;
    }

    public int readCert(int timeout, final OnFrameListener onFrameListener) {
        final int[] ret = {0};
        final byte[] data = new byte[36];

        LogUtils.error("Enter readCert");
        if (isDeviceClosed()) return -1;

        // The state argument is ignored. Only a reply longer than 512 bytes counts, passed on
        // without its 6 header bytes; anything shorter, or null, gives -1.
        OnFrameListener onFrameListenerLocal = new OnFrameListener() {
            @Override
            public void onCommResult(int index, byte[] message) {
                LogUtils.debug("readCert | onFrameListener = {}", index);
                if(message != null && message.length > 512) {
                    LogUtils.debug("data = {}", ByteUtils.byteArray2HexString(message));
                    onFrameListener.onCommResult(0,Arrays.copyOfRange(message, 6,message.length));
                } else {
                    onFrameListener.onCommResult(-1,null);
                }
            }
        };

        data[0] = 0x01;
        data[1] = 0x12;
        data[2] = 0x00;
        data[3] = 0x05;
        data[4] = 0x00;
        data[5] = 0x01;
        data[6] = 0x00;

        // Only the first 7 bytes are sent; the last is 0x00.
        Frame writeFrame = buildFrame((byte) 0x15, (byte) 0xdc, Arrays.copyOf(data,7));
        ret[0] = sendCommandAsync(2, writeFrame, timeout * 1000, onFrameListenerLocal);
        LogUtils.debug("start readCert = {}", ret[0]);
        if(ret[0] < 0) {
            LogUtils.error("readCert ret {}", ret[0]);
        }
        return ret[0];
    }

    /**
     * 提示音
     * @param Count 提示音个数
     */
    public int beeper(byte Count) {
        byte[] data = new byte[36];

        byte[] buffer = new byte[2048];
        LogUtils.error("Enter beeper");
        int length = 0;
        if (isDeviceClosed()) return -1;
        data[0] = 1;
        data[1] = 0x10;
        data[2] = 0x10;
        data[3] = 0x12;
        data[4] = 0x01;
        data[5] = Count;
        int i = 0;
        for (; i < Count; i++){
            data[6+i] = 0x21;
        }
        // Waits up to 30 s, because the reply comes only after the tones are played.
        length = sendCommand(2, (byte) 0x15, (byte) 0xdc, Arrays.copyOf(data,6+i), buffer, 30000);
        LogUtils.debug("play {}", length);
        if(length < 0) {
            LogUtils.error("play ret {}", length);
            return -1;
        }
        return 0;
    }

    /**
     * scanning is cleared even when the device is closed. Each waiting async command is released
     * early, so its await returns true and it ends without a -3 callback. The dispatcher is
     * stopped but stays assigned, so isDeviceClosed still reports the device as open afterwards.
     */
    public void cancel() {
        scanning = false;
        byte[] buffer = new byte[128];
        if (isDeviceClosed()) return;
        LogUtils.error("Enter cancel");
        Iterator<CountDownLatch> iterator = pendingLatches.iterator();
        while(iterator.hasNext()){
            try {
                CountDownLatch pendingLatche = iterator.next();
                pendingLatche.countDown();
            }catch (NullPointerException e){
                LogUtils.debug("countDownLatch a null object reference");
            }
        }

        // Mode 0 is the only mode in which a command 0x20 frame is stored and ends the wait. The
        // reply is only logged.
        int ret = sendCommand(0, (byte) 0x13, (byte) 0x8c, null, buffer, 100);
        LogUtils.debug("cancel ret = {}", ret);
        dispatcher.stop();
    }

    /**
     * Blocking send. It returns the number of bytes copied (capped at buffer.length), or 0 when
     * the reply has no data or buffer is null. It returns -1 on a send failure or a 0xF3 reply,
     * and -3 on a timeout, an interrupt, or a release that stored no frame (a 0x2F error frame).
     */
    private int sendCommand(int mode, byte addr, byte cmd, byte[] data, byte[] buffer, int timeOut) {
        LogUtils.debug("timeout = {}", timeOut);
        // Reply slot key. Commands sharing a command byte share one slot: powerOn, powerOff,
        // active and controlLed all use 0xdb.
        String finalCmd = ByteUtils.byte2BinaryString(cmd);

        final CountDownLatch mCountDownLatch = new CountDownLatch(1);

        Thread mCurrentThread = Thread.currentThread();
        LogUtils.debug("currentThread = {}, Priority {}", Thread.currentThread(),Thread.currentThread().getPriority());

        CommandChannel mChannel = new CommandChannel(commInterface) {
            @Override
            public void onCommand(Frame message) {
                // Frames are tested in this order, so a command 0x20 frame never reaches the
                // status checks. In modes other than 0 it is dropped while the wait goes on.
                if(message.command == 0x20) {
                    // mode 为 0 时缓存该包并返回
                    if(mode == 0) {
                        storePendingFrame(finalCmd,message);
                        mCountDownLatch.countDown();
                    }
                } else if(message.command == 0x2F) { // 如果收到错误就直接返回 不等超时
                    LogUtils.error("response Data error");
                    mCountDownLatch.countDown();
                } else if(message.status == 0x40 && message.data[1] == 0x00) { // 不作处理 继续等待
                    LogUtils.error("上电正确，正在寻卡");
                } else if(message.status == 0x46) { // cmd exec compelete
                    LogUtils.error("cmd exec ok");
                    storePendingFrame(finalCmd,message);
                    mCountDownLatch.countDown();
                } else {
                    storePendingFrame(finalCmd,message); // 其他都认为命令已经执行完成
                    mCountDownLatch.countDown();
                }
            }
        };
        Frame writeFrame = buildFrame(addr, cmd, data);
        // The channel is registered before the send, so a quick reply is not missed.
        dispatcher.addChannel(mChannel);
        int ret = mChannel.send(writeFrame);

        if(ret < 0) {
            LogUtils.debug("sendData err = {}",ret);
            dispatcher.removeChannel(mChannel);
            return -1;
        }

        boolean break_case = false;
        try {
            break_case = mCountDownLatch.await(timeOut, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        dispatcher.removeChannel(mChannel);

        // Read even after a timeout, so a reply stored too late is cleared and cannot be returned
        // to the next command with the same key.
        Frame mFrame = takePendingFrame(finalCmd);

        if(break_case == true && mFrame != null){
            // A reply with command 0xF3 is a failure whatever data it carries.
            if(mFrame.command == (byte) 0xF3) {
                return -1;
            }
            if (mFrame.data != null && buffer != null) {
                ret = Math.min(buffer.length, mFrame.data.length);
                System.arraycopy(mFrame.data, 0, buffer, 0, ret);
                return ret;
            } else {
                return 0;
            }
        } else {
            LogUtils.debug("time out");
            return -3;
        }
    }


    /**
     * Returns -2 for a null frame, a null listener or a missing link, and otherwise 0 as soon as
     * the worker starts. The outcome reaches the listener from the worker or from a channel
     * callback: -1 for a send failure, an unmatched 7-byte 0xDC frame or a missing dispatcher, and
     * -3 for a timeout.
     */
    private int sendCommandAsync(int mode, Frame writeFrame, int timeout, OnFrameListener onFrameListener) {
        if (writeFrame == null || onFrameListener == null || commInterface == null) return -2;
        LogUtils.debug("timeout = {}", timeout);
        new Thread() {
            int result = 0;
            boolean return_case = false;
            final CountDownLatch mCountDownLatch = new CountDownLatch(1);
            public void run() {
                super.run();
                CommandChannel mChannel = new CommandChannel(commInterface) {
                    @Override
                    public void onCommand(Frame rxFrame) {
                        if(rxFrame.command == 0x20) {
                            LogUtils.debug("notifyMessage Ok data");
                        } else if(rxFrame.command == (byte)0xDC && rxFrame.data != null && rxFrame.data.length == 7) {
                            // In mode 1 this acknowledgement finishes the command; in other modes
                            // it is ignored and the wait continues.
                            if(Arrays.equals(ByteUtils.hexString2ByteArray("01170060000106"), rxFrame.data)) {
                                LogUtils.error("response scan ack");
                                if(mode == 1) {
                                    onFrameListener.onCommResult(0, null);
                                    mCountDownLatch.countDown();
                                }
                            } else if(Arrays.equals(ByteUtils.hexString2ByteArray("01120003000100"),rxFrame.data)) {
                                LogUtils.error("response read cert");

                                onFrameListener.onCommResult(0, rxFrame.data);
                                mCountDownLatch.countDown();
                            } else {
                                onFrameListener.onCommResult(-1,null);
                                mCountDownLatch.countDown();
                            }
                        } else if(rxFrame.status == 0x40 && rxFrame.data != null && rxFrame.data[1] == 0x00) { // 不作处理 继续等待
                            LogUtils.error("上电正确，正在寻卡");
                        } else if(rxFrame.status == 0x46) { // cmd exec compelete
                            LogUtils.error("cmd exec ok");
                            onFrameListener.onCommResult(0, rxFrame.data);
                            mCountDownLatch.countDown();
                        } else {
                            onFrameListener.onCommResult(0, rxFrame.data);
                            mCountDownLatch.countDown();
                        }
                    }
                };
                result = mChannel.send(writeFrame);

                if(result < 0) {
                    LogUtils.debug("sendData err = {}",result);
                    onFrameListener.onCommResult(-1,null);
                    return;
                } else {
                    // The latch is registered before waiting so cancel can release it. A release
                    // by cancel makes await return true, so no -3 callback follows.
                    pendingLatches.add(mCountDownLatch);
                    try {
                        dispatcher.addChannel(mChannel);

                        try {
                            return_case = mCountDownLatch.await(timeout, TimeUnit.MILLISECONDS);
                        } catch(InterruptedException e){
                            LogUtils.debug("countDownLatch InterruptedException");
                            // An interrupted worker returns without calling the listener.
                            return;
                        }
                        pendingLatches.remove(mCountDownLatch);
                        dispatcher.removeChannel(mChannel);
                    }catch (NullPointerException e){
                        LogUtils.debug("mSubject a null object reference");
                        pendingLatches.remove(mCountDownLatch);
                        if(return_case == false) {
                            onFrameListener.onCommResult(-1,null);
                        }
                        return;
                    }
                }
                // The wait ran out with no reply, so the listener gets the -3 timeout code.
                if(return_case == false) {
                    onFrameListener.onCommResult(-3,null);
                }
            }

        }.start();

        return 0;
    }

    /**
     * Can be called on a closed device, since each step checks for null. Async commands already
     * waiting are not released here; they hit the missing dispatcher once their wait ends.
     */
    public void close() {
        scanning = false;
        if (commInterface != null) {
            commInterface.commClearBuffer();
            commInterface.commClose();
        }
        usbComm = null;
        commInterface = null;
        if (dispatcher != null) {
            dispatcher.stop();
        }
        dispatcher = null;
        pendingFrames.clear();
    }

    /**
     * A device counts as open only while both the link and the dispatcher are set.
     */
    public boolean isDeviceClosed() {
        if (commInterface == null || dispatcher == null) {
            LogUtils.debug("Device is closed!");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Every frame gets header 0x01 and flags 0x03. data may be null, as in cancel.
     */
    private Frame buildFrame(byte addr, byte cmd, byte[] data) {
        Frame frame = new Frame();
        frame.header = 0x01;
        frame.flags = 0x03;
        frame.command = cmd;
        frame.address = addr;
        frame.data = data;
        return frame;
    }

    /**
     * The slot is set to null rather than removed, so a second take for the same key returns null.
     */
    private Frame takePendingFrame(String cmd) {
        Frame mFrame = pendingFrames.get(cmd);
        if (mFrame != null) {
            pendingFrames.put(cmd, null);
        }
        return mFrame;
    }

    /**
     * Overwrites any unread frame under the same key, so only the latest matching reply is kept.
     */
    private void storePendingFrame(String cmd, Frame mFrame) {
        pendingFrames.put(cmd, mFrame);
    }
}
