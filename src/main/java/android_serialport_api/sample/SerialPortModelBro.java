/*
 * Runs a card-payment exchange with a serial reader. Raw chunks from SerialPortUtil arrive on a
 * main-looper handler, are gathered until 150 ms pass with no new chunk, and are joined into one
 * frame by assembleData. assembleData tags the frame with a step code and broadcasts it as JSON.
 * The inner LocalBroadcast receiver decodes the frame, verifies its checksum and advances the step
 * stored in type: it calls selectApplet, then getWalletId, and finally broadcasts a WalletEvent.
 * init must run before any data arrives, and destroy undoes what it set up.
 */
package android_serialport_api.sample;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import android_serialport_api.nfc.ByteUtil;
import android_serialport_api.nfc.LogUtil;
import android_serialport_api.nfc.ReceiveDataEvent;
import android_serialport_api.nfc.SerialPortUtil;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SerialPortModelBro {
    /**
     * 串口广播
     */
    public final static String BROADCAST_ACTION_SERIALPORT = "android_serialport_api";
    /**
     * 钱包号广播
     */
    public final static String BROADCAST_ACTION_SERIALPORT_WALLET_ID = "android_serialport_api.wallet_id";
    private LocalBroadcast localBroadcast;
    /**
     * 是否正在支付过程中
     */
    public static boolean isOnPayProgress;
    private Context context;
    private String cardNo = "";
    /**
     * Random per instance; every broadcast this class sends carries it, and onReceive drops
     * intents whose token differs, so each instance only handles its own frames.
     */
    private final String token = UUID.randomUUID().toString();

    /**
     * Chunks received since the last assembly; the handler adds to it and assembleData empties it,
     * both on the main thread.
     */
    List<byte[]> byteslist = new ArrayList<>();
    SerialPortUtil serialUtil;
    public Handler mHandler;
    /**
     * true设置为 false不设置
     */
    boolean isCheckSerialConnect = false;
    public CountDownTimer timer;
    private boolean isBeepsNeedWork;
    /**
     * Current step of the exchange, -1 when idle; it is also the tag given to C1 frames and kept
     * for C2 replies whose status is not 1, 2 or 3.
     */
    public int type = -1;


    /**
     * 组装数据
     */
    private void assembleData() {
        byte[] bytes;
        // With several chunks, they are joined in arrival order; a joined frame of 28 bytes (56
        // hex chars) keeps only its last 14 bytes, and one of 16 bytes (32 chars) keeps its last
        // 8.
        if (byteslist.size() > 1) {
            int count = 0;
            for (int i = 0; i < byteslist.size(); i++) {
                count += byteslist.get(i).length;
            }
            bytes = new byte[count];
            int pos = 0;
            for (int i = 0; i < byteslist.size(); i++) {
                byte[] bytetmp = byteslist.get(i);
                System.arraycopy(bytetmp, 0, bytes, pos, bytetmp.length);
                pos += bytetmp.length;
            }
            String msg = SerialPortUtil.bytesToHex(bytes);
            if (msg.length() == 56) {
                msg = msg.substring(28);
                bytes = SerialPortUtil.hexToByteArray(msg);
            }
            // Not reached after the 56-char trim, which leaves 28 chars.
            if (msg.length() == 32) {
                msg = msg.substring(16);
                bytes = SerialPortUtil.hexToByteArray(msg);
            }
        } else {
            // A single chunk is used as received; the list is not empty here because the timer
            // only starts after an add.
            bytes = byteslist.get(0);
        }

        Log.e("serialUtil", "assembleData=" + SerialPortUtil.bytesToHex(bytes));
        // Cleared before dispatch so the next timer run starts a new frame.
        byteslist.clear();
        //表示串口有效数据
        if (bytes[0] == (byte) 0x62 && bytes.length >= 5) {

            // Byte 2 is the command code; masking with 0xFF compares it as an unsigned value
            // against 0xC4, 0xC1 and the others.
            switch ((int) (0XFF & bytes[2])) {
                case 0XC4://回显，点击支付
                    // Echo frames set the step to 7, and it stays 7 until a 0x82 echo resets it.
                    type = 7;
                    context.sendBroadcast(new Intent().setAction(BROADCAST_ACTION_SERIALPORT).
                            putExtra("data", new Gson().toJson(new ReceiveDataEvent(bytes, 7))).putExtra("token", token).setPackage(context.getPackageName()));
                    break;
                case 0XC1://搜索卡

                    // Tagged with the current step: after case 1 sets type to 4, the next C1 reply
                    // is handled as case 4, and after case 4 sets 5, it is handled as case 5.
                    context.sendBroadcast(new Intent().setAction(BROADCAST_ACTION_SERIALPORT).
                            putExtra("data", new Gson().toJson(new ReceiveDataEvent(bytes, type))).putExtra("token", token).setPackage(context.getPackageName()));

                    break;
                case 0XC8://cpu卡
                    context.sendBroadcast(new Intent().setAction(BROADCAST_ACTION_SERIALPORT).
                            putExtra("data", new Gson().toJson(new ReceiveDataEvent(bytes, 10))).putExtra("token", token).setPackage(context.getPackageName()));
                    break;
                case 0XC2://寻卡
                    ReceiveDataEvent receiveDataEvent = new ReceiveDataEvent(bytes, type);
                    // Byte 4 is the status; on success, bytes 5 to 8 are stored in cardNo as
                    // ByteUtil's hex string of those four bytes.
                    switch (bytes[4]) {
                        case 0x01://读卡成功
                            type = 1;
                            byte[] id = new byte[4];
                            System.arraycopy(bytes, 5, id, 0, 4);
                            cardNo = ByteUtil.bytesToHexString(id);
                            Log.e("serialUtil", "外卡号:" + cardNo);
                            receiveDataEvent.cardNo = cardNo;
                            break;
                        case 0x02://读卡异常
                            type = 2;
                            break;
                        case 0x03://该读卡器正在读卡
                            type = 3;
                            break;
                    }
                    receiveDataEvent.type = type;
                    context.sendBroadcast(new Intent().setAction(BROADCAST_ACTION_SERIALPORT).
                            putExtra("data", new Gson().toJson(receiveDataEvent)).putExtra("token", token).setPackage(context.getPackageName()));
                    break;
            }
        } else {
            // Any frame that does not start with 0x62 or is shorter than 5 bytes goes out as type
            // 11.
            context.sendBroadcast(new Intent().setAction(BROADCAST_ACTION_SERIALPORT).
                    putExtra("data", new Gson().toJson(new ReceiveDataEvent(bytes, 11))).putExtra("token", token).setPackage(context.getPackageName()));
        }
    }

    /**
     * Creates the handler, gives it to the SerialPortUtil singleton, registers the receiver, and
     * resets the static pay flag; this must happen before the reader sends data.
     */
    public void init(Context context) {
        LogUtil.init();
        this.context = context;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);

                // Each what==1 message carries one chunk; cancelling and recreating the 150 ms
                // timer makes assembleData run only after 150 ms pass without a new chunk, so a
                // frame split across several reads is joined.
                if (msg.what == 1) {
                    byte[] data = (byte[]) msg.obj;
                    byteslist.add(data);
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new CountDownTimer(150, 50) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            assembleData();
                        }
                    };
                    timer.start();
                }
            }
        };
        serialUtil = SerialPortUtil.instance();
        serialUtil.setHandler(mHandler);

        isOnPayProgress = false;
        localBroadcast = new LocalBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST_ACTION_SERIALPORT);
        // From Android 13, a runtime receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(localBroadcast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(localBroadcast, intentFilter);
        }
    }

    /**
     * Gives the singleton a bare main-looper handler so later chunks stop reaching this instance.
     * It then drops queued chunks and the pending timer, and unregisters the receiver if init
     * created one.
     */
    public void destroy() {
        if (serialUtil != null) {
            serialUtil.setHandler(new Handler(Looper.getMainLooper()));
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (localBroadcast != null) {
            context.unregisterReceiver(localBroadcast);
        }
    }

    /**
     * 串口接收广播
     */
    public class LocalBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts from other instances carry a different token and are ignored.
            if (!token.equals(intent.getStringExtra("token"))) {
                return;
            }
            String value = intent.getStringExtra("data");
            ReceiveDataEvent receiveDataEvent = new Gson().fromJson(value, ReceiveDataEvent.class);
            if (receiveDataEvent.data != null) {
                byte[] data = receiveDataEvent.data;
                // Type 11 frames skip this check because they failed header validation and are
                // only reported; every other frame must end with the value
                // SerialPortUtil.CalculateAdd gives for it.
                if (11 != receiveDataEvent.type) {
                    if (data[data.length - 1] != SerialPortUtil.CalculateAdd(data)) {
                        serialUtil.startBeeps();
                        Log.e("serialUtil", "数据校验失败=" + SerialPortUtil.bytesToHex(data));
                        return;
                    }
                }
                switch (receiveDataEvent.type) {
                    case 7:
                        // Byte 4 of an echo frame: 0x81 arms a beep, and 0x82 resets both step
                        // fields to idle and fires the armed beep once.
                        if (data[4] == (byte) 0x80) {
                            if (isCheckSerialConnect) {
                                isCheckSerialConnect = false;
                            }
                        }
                        if (data[4] == (byte) 0x81) {
                            isBeepsNeedWork = true;
                        }
                        if (data[4] == (byte) 0x82) {
                            serialUtil.type = -1;
                            type = -1;
                            if (isBeepsNeedWork) {
                                isBeepsNeedWork = false;
                                serialUtil.startBeeps();
                            }
                        }
                        break;
                    case 5:
                        if ("9000".equals(SerialPortUtil.getResult(data))) {
                            // The unsigned length byte minus 7; for data[1] = 15, the id is 8
                            // bytes copied from offset 7, that is indices 7 to 14.
                            int apdu_length = (int) (0xFF & data[1]) + 3 - 3 - 2 - 2 - 3;
                            byte[] apdu = new byte[apdu_length];
                            System.arraycopy(data, 7, apdu, 0, apdu_length);
                            Log.e("serialUtil", cardNo);
                            Log.e("serialUtil", SerialPortUtil.bytesToHex(apdu));

                            Logger.e(new Gson().toJson(new WalletEvent(SerialPortUtil.bytesToHex(apdu), cardNo)));
                            // Sent only to this app's package, with the hex id and the card number
                            // saved by the last successful C2 read.
                            SerialPortModelBro.this.context.sendBroadcast(new Intent().setAction(BROADCAST_ACTION_SERIALPORT_WALLET_ID).
                                    putExtra("wallet",new Gson().toJson(new WalletEvent(SerialPortUtil.bytesToHex(apdu), cardNo))).setPackage(SerialPortModelBro.this.context.getPackageName()));
                        } else {
                            isOnPayProgress = false;
                        }
                        // Cleared on both outcomes so the reader's own step returns to idle.
                        serialUtil.type = -1;
                        break;
                    case 3:
                        Log.e("serialUtil", "正在操作中,请勿重复刷卡!");
                        serialUtil.type = -1;
                        type = -1;
                        isOnPayProgress = false;
                        break;
                    case 1://刷卡
                        // The static flag stops a second card from starting a payment while one is
                        // running; cases 2, 3, 10, 11 and a failed case 4 or 5 clear it.
                        if (isOnPayProgress) {
                            Log.e("serialUtil", "正在操作中,请勿重复刷卡!");
                            return;
                        }
                        isOnPayProgress = true;
                        type = 4;
                        // The step moves to 4 before the command is sent, so its reply, tagged 4,
                        // reaches case 4.
                        serialUtil.selectApplet();
                        break;
                    case 4:
                        if ("9000".equals(SerialPortUtil.getResult(data))) {
                            Log.e("serialUtil", "选择应用成功!");
                            type = 5;
                            serialUtil.getWalletId();
                        } else {
                            serialUtil.startBeeps();
                            Log.e("serialUtil", "选择应用失败");
                            isOnPayProgress = false;
                        }
                        break;
                    case 2:
                        serialUtil.startBeeps();
                        Log.e("serialUtil", "读卡异常");
                        type = -1;
                        serialUtil.type = -1;
                        isOnPayProgress = false;
                        break;
                    // Type 10 comes only from C8 frames and is handled as a failure.
                    case 10: //校验失败
                        serialUtil.startBeeps();
                        Log.e("serialUtil", "数据2=" + SerialPortUtil.bytesToHex(data));
                        Log.e("serialUtil", "校验失败");
                        isOnPayProgress = false;
                        break;
                    case 11: //数据报头有误
                        serialUtil.startBeeps();
                        Log.e("serialUtil", "数据报头有误");
                        isOnPayProgress = false;
                        break;

                }
            }

            if (isCheckSerialConnect) {
                if (receiveDataEvent.type == 7 && receiveDataEvent.data != null) {
                    byte start = receiveDataEvent.data[4];
                    if (start == (byte) 0x80) {
                        isCheckSerialConnect = false;
                    }
                }

            }
        }
    }

    /**
     * 向串口发送查询指令
     */
    public void balance(String transInfo) {
        // Sets step 6 before sending and passes the same code 6 to SerialPortUtil with the
        // command.
        type = 6;
        Log.e("进入回显", transInfo);
        serialUtil.sendMsgSerailPort(transInfo, 6);
    }
}
