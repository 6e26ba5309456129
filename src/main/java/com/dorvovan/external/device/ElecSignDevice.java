/*
 * Drives an electronic signature device over a communication interface, sending command frames and
 * waiting for matching reply frames. open(Context) finds a USB CDC interface and hands it to
 * open(CommInterface), which reopens it and attaches a new Type2FrameReader; the device must be
 * opened this way before signature is called. signature first runs a blocking exchange, then sends
 * the text on a background thread whose callback sends one more command and then reports the
 * result. The single shared instance holds the interface, the reader and the pending latch, which
 * cancel and close act on from other threads.
 */
package com.dorvovan.external.device;

import android.content.Context;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.external.comm.FrameChannel;
import com.dorvovan.external.comm.Type2FrameReader;
import com.dorvovan.external.protocol.OnFrameListener;
import com.dorvovan.external.protocol.Packet;
import com.dorvovan.external.utils.DeviceHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 电子签名
 */

public class ElecSignDevice {

    /**
     * Created eagerly; every caller shares this one instance and therefore one interface and
     * reader.
     */
    private static ElecSignDevice mElecSignDevice = new ElecSignDevice();
    private Context mContext;
    private CommInterface commInterface;
    private Type2FrameReader commChannel;
    /**
     * Keyed by the binary-string form of the expected reply id; only storeResponse writes it, and
     * open and close clear it.
     */
    private Map<String, Packet> mapResponse = new HashMap<>();
    private Thread signThread = null;
    private CommInterface mUsbCommInterface = null;
    /**
     * Volatile because the sendAsync worker thread writes it while cancel reads and clears it from
     * another thread.
     */
    private volatile CountDownLatch countDownLatch = null;


    /**
     * 获取实例
     */
    public static ElecSignDevice getInstance() {
        return mElecSignDevice;
    }

    private ElecSignDevice() {

    }


    /**
     * Returns 0 without reopening when a USB interface is already cached, and -1 when none is
     * found. Otherwise it returns open(CommInterface)'s result, dropping the cached interface on
     * failure so the next call searches again.
     */
    public int open(Context context) {
        mContext = context;
        if (mUsbCommInterface == null) {
            mUsbCommInterface = DeviceHelper.getUsbCdc(context, 10570, 12545);
            if (mUsbCommInterface != null) {
                int ret = open(mUsbCommInterface);
                if (ret != 0) {
                    mUsbCommInterface = null;
                }
                return  ret;
            } else {
                return -1;
            }
        } else {
            return  0;
        }
    }


    /**
     * 打开设备
     *
     * @param commInterface 通信接口
     * @return -2:参数错误 设备不支持，其他：见错误码
     */
    public int open(CommInterface commInterface) {
        if (commInterface == null) {
            LogUtils.debug("commInterface null");
            return -2;
        }
        this.commInterface = commInterface;
        // The interface is closed before commOpen, so each call to open restarts it.
        this.commInterface.commClose();
        int ret = this.commInterface.commOpen();
        if (ret != 0) {
            LogUtils.debug("commOpen err = {}", ret);
            return ret;
        }

        mapResponse.clear();
        // The previous reader is stopped before it is replaced, so it is not left running next to
        // the new one.
        if (commChannel != null) {
            commChannel.stop();
        }
        commChannel = new Type2FrameReader(this.commInterface);

        return ret;
    }

    /**
     * 电子签名，文字用于签名，签名结果通过回调返回
     *
     * @return 0成功，<0失败
     */
    public int signature(final String content, int timeout, final OnFrameListener listener) {
        if (isDeviceClosed()) {
            return -1;
        }

        // Sends 0xd0 with the single byte 0x01 and blocks up to timeout ms for 0xe0. A non-zero
        // result (-1 send failure, -3 timeout) returns before the content is sent.
        int ret = sendAndWait((byte) 0xd0, new byte[]{0x01}, (byte) 0xe0, timeout);
        if (ret != 0) {
            return ret;
        }

        OnFrameListener frameListener = new OnFrameListener() {
            @Override
            public void onCommResult(int err, byte[] resp) {
                // On success the first three bytes of the reply data are dropped, so a 10-byte
                // reply yields a 7-byte result; on error the result stays null.
                byte[] result = null;
                if (err == 0) {
                    result = Arrays.copyOfRange(resp, 3, resp.length);
                }
                // Runs on the worker thread and waits up to 10 ms for 0xb3. Its result is only
                // logged; the listener still gets the original err.
                int ret = sendAndWait((byte) 0xa3, null, (byte) 0xb3, 10);
                LogUtils.error("call sign finish {}", ret);
                listener.onCommResult(err, result);
            }
        };
        // The text is encoded with the platform default charset. A 0 return only means the worker
        // thread started; the outcome arrives through the listener.
        ret = sendAsync(buildFrame((byte) 0xa2, content.getBytes()), (byte) 0xb2, frameListener, timeout);
        if (ret != 0) {
            LogUtils.error("call sign err{}", ret);
        }
        return ret;
    }

    /**
     * 取消签名
     */
    public void cancel() {
        LogUtils.error("Enter cancel");
        LogUtils.error("Enter cancelInput");
        // The volatile field is read once into a local; counting it down releases a worker blocked
        // in sendAsync.
        CountDownLatch latch = countDownLatch;
        if (latch != null) {
            latch.countDown();
            countDownLatch = null;
        }

        if (commChannel != null) {
            commChannel.cancelAll();
        }
    }

    /**
     * 同步，发送指令，等待回复
     *
     * @param commandId 命令id
     * @param data      数据域
     * @param resp      回复id
     * @param timeout   超时时间（毫秒）
     * @return 0OK 其他：失败
     */
    private int sendAndWait(byte commandId, final byte[] data, byte resp, int timeout) {
        // The same key is used when storeResponse records the matching reply.
        final String strKey = ByteUtils.byte2BinaryString(resp);
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final byte finalResp = resp;
        FrameChannel frameChannel = new FrameChannel(commInterface) {
            @Override
            public void onPacket(Packet packet) {
                LogUtils.debug(String.format(Locale.UK, "commandId = %02X; resp = %02X", packet.commandId, finalResp));
                // Only the matching reply is stored in mapResponse and counts down the latch; any
                // other packet leaves the wait running.
                if (packet.commandId == finalResp) {
                    storeResponse(strKey, packet);
                    countDownLatch.countDown();
                } else {
                    LogUtils.debug("resp = {}", finalResp);
                }
            }
        };

        Packet packets = buildFrame(commandId, data);
        // The channel is registered before the send, so an early reply is delivered to onPacket.
        commChannel.register(frameChannel);
        int ret = frameChannel.send(packets);
        if (ret < 0) {
            LogUtils.debug("sendData err = {}", ret);
            commChannel.unregister(frameChannel);
            return -1;
        }
        boolean suc;
        try {
            // Blocks the calling thread for at most timeout ms; an interrupt is treated like a
            // timeout.
            suc = countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            LogUtils.debug(e.getMessage());
            suc = false;
        }
        // The channel is unregistered on both paths, so later packets no longer reach it.
        commChannel.unregister(frameChannel);
        // Returns -3 on timeout or interrupt, and 0 once the matching reply has been stored.
        if (!suc || packets == null) {
            LogUtils.debug("time out");
            return -3;
        } else {
            LogUtils.debug("suc");
            return 0;
        }
    }

    /**
     * 异步，发送指令，等待回复，回复通过回调函数返回
     *
     * @param packet        请求数据
     * @param expectResId   期待的回复
     * @param responseTimer 超时，毫秒，0为无限等待
     * @return 0成功，<0失败
     */
    private int sendAsync(final Packet packet, final byte expectResId, final OnFrameListener listener, final int responseTimer) {
        // A null listener returns -2 and starts no thread.
        if (listener == null) {
            return -2;
        }

        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                final CountDownLatch latch = new CountDownLatch(1);
                // The latch is put in the field so cancel can end this wait early.
                countDownLatch = latch;
                FrameChannel frameChannel = new FrameChannel(commInterface) {
                    @Override
                    public void onPacket(Packet packet) {
                        // Any packet ends the wait, whatever its id: the expected id gives 0 with
                        // its data, 0xC2 gives -6, and any other id gives -1.
                        latch.countDown();
                        if (expectResId == packet.commandId) {
                            listener.onCommResult(0, packet.data);
                        } else if (-62 == packet.commandId) { //c2
                            listener.onCommResult(-6, null);
                        } else {
                            listener.onCommResult(-1, null);
                        }
                    }
                };

                // The channel is registered before the send, so an early reply is delivered.
                commChannel.register(frameChannel);
                int ret = frameChannel.send(packet);
                if (ret < 0) {
                    LogUtils.debug("sendData err = {}", ret);
                    commChannel.unregister(frameChannel);
                    listener.onCommResult(-1, null);
                    return;
                }

                try {
                    // A responseTimer of 0 waits with no limit; otherwise expiry reports -3. On
                    // interrupt the listener is not called.
                    if (responseTimer == 0) {
                        latch.await();
                        commChannel.unregister(frameChannel);
                    } else {
                        boolean suc = latch.await(responseTimer, TimeUnit.MILLISECONDS);
                        commChannel.unregister(frameChannel);
                        if (!suc) {
                            LogUtils.error("time out");
                            listener.onCommResult(-3, null);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        };

        // Each call starts a new thread; the field keeps only the latest one.
        signThread = new Thread(runnable);
        signThread.start();
        return 0;
    }

    /**
     * 关闭设备
     */
    public void close() {
        // Afterwards isDeviceClosed returns true, and open(Context) looks up the USB device again.
        if (commInterface != null) {
            commInterface.commClose();
        }
        mUsbCommInterface = null;
        commInterface = null;

        if (commChannel != null) {
            commChannel.cancelAll();
        }
        commChannel = null;
        mapResponse.clear();
    }

    /**
     * 设备是否关闭
     *
     * @return true关闭，false未关闭
     */
    public boolean isDeviceClosed() {
        // The device counts as closed when either the interface or the reader is null.
        if (commInterface == null || commChannel == null) {
            LogUtils.debug("Device is closed!");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Every frame is built with type 0x2 and subtype 0x3; data may be null, as in the 0xa3
     * request.
     */
    private Packet buildFrame(byte cmdparam, byte[] data) {
        Packet packet = new Packet();
        packet.type = 0x2;
        packet.subType = 0x3;
        packet.commandId = cmdparam;
        packet.data = data;
        return packet;
    }

    private void storeResponse(String key, Packet packet) {
        mapResponse.put(key, packet);
    }

}
