/*
 * Drives a numeric keypad peripheral with a small text display over a CommInterface, which is
 * found over USB from a vendor/product id pair or passed in directly. open() reopens the interface
 * and creates a StateFrameReader that hands incoming frames to registered CommandChannel
 * listeners; the display, input and version methods return early unless both the interface and
 * reader exist. Display, backlight, icon and version requests are payloads beginning 0x01 0x20
 * 0x00 followed by a differing fourth byte, sent through sendCommand. sendCommand registers a
 * one-shot listener, sends the frame, waits up to 200 ms and passes any data reply back through
 * pendingFrames. Key input instead runs on a new worker thread whose listener posts each data
 * frame to the main looper, and cancelInput releases that wait through the shared volatile
 * responseLatch.
 */
package com.dorvovan.external.device;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.external.comm.CommandChannel;
import com.dorvovan.external.comm.StateFrameReader;
import com.dorvovan.external.protocol.Frame;
import com.dorvovan.external.protocol.OnFrameListener;
import com.dorvovan.external.utils.DeviceHelper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 数字外设
 *
 */
public class NumberDevice {

	private static NumberDevice instance = new NumberDevice();

	private StateFrameReader dispatcher;
	private Context context;
	private CommInterface commInterface;
	/**
	 * Holds data replies keyed by the binary string of the command byte. The listener writes to it
	 * on the reader's side and the caller reads it after its wait, so requests for the same
	 * command share one slot.
	 */
	private Map<String, Frame> pendingFrames = new HashMap<String, Frame>();
	private Thread worker = null;
	/**
	 * Set by the input worker thread and counted down and cleared by cancelInput on another
	 * thread, hence volatile.
	 */
	private volatile CountDownLatch responseLatch = null;


	private CommInterface usbInterface = null;

	/**
	 * These defaults are read only by open(Context), so setUsbConfig must come before that call to
	 * take effect.
	 */
	private int usbPid = 0x8B01;
	private int usbVid = 0x294A;

    private HandlerThread keyboardThread = new HandlerThread("number keyboard", -20);

	private NumberDevice() {
	    keyboardThread.start();
	}

	public static NumberDevice getInstance() {
		return instance;
	}

	public void setUsbConfig(int vid, int pid){
		usbPid = pid;
		usbVid = vid;
	}

	/**
	 * 打开设备连接。根据usbPid打开usb连接。
	 * @param c
	 * 			context
	 * @return
	 * 			详见错误码
	 */
	public int open(Context c) {
		this.context = c;
		// The lookup runs only while no USB interface is held; a second call returns 0 without
		// reopening.
		if (usbInterface == null) {
			usbInterface = DeviceHelper.getUsbCdc(context, usbVid, usbPid);
			if (usbInterface == null)
				return -1;
			int ret = open(usbInterface);
			if (ret != 0) {
				// Cleared on failure so the next open(Context) repeats the lookup.
				usbInterface = null;
			}

			return ret;
		}
		return 0;
	}
	
	/**
	 * 打开设备连接。已usb接口打开设备。
	 * @param commInterface
	 * 			综合接口
	 * @return
	 * 			详见错误码
	 */
	public int open(CommInterface commInterface) {
		int ret;

		if (commInterface == null) {
			LogUtils.debug("commInterface null");
			return -2;
		}
		this.commInterface = commInterface;
		// Closing before opening makes a reused interface start from a fresh open.
		this.commInterface.commClose();
		ret = this.commInterface.commOpen();
		if (ret != 0) {
			LogUtils.debug("commOpen err = {}", ret);
			// Returns before the reader is replaced, so dispatcher keeps the previous reader, or
			// null on a first open.
			return ret;
		}
		// Drops replies stored during an earlier session so they are not taken as answers to new
		// requests.
		pendingFrames.clear();
		// Stops the old reader so that only one reader consumes the interface.
		if (dispatcher != null)
			dispatcher.stop();
		dispatcher = new StateFrameReader(this.commInterface);
		dispatcher.setSchedule(10, 50);
		return ret;
	}
	
	/**
	 * 获取数字输入
	 * @param millisecond
	 * 				超时时间。
	 * @return
	 * 		返回按键值。
	 * 		调用发生错误或超时返回0，设备未打开返回-1。
	 */
	public byte getInputKey(int millisecond) {
		final CountDownLatch latch = new CountDownLatch(1);
		// Zero-filled, so an error, a timeout or a frame shorter than 4 bytes leaves result[3] at
		// 0.
		final byte[] result = new byte[4];

		if(isDeviceClosed()) {
			// The int -1 is returned as the byte -1.
			return -1;
		}

		int ret = startInputAsync(new OnFrameListener() {
			@Override
			public void onCommResult(int what, byte[] data) {
				// Only data frames (what 0) of 4 or more bytes are copied; the timeout callback
				// (-3, null) only releases the latch.
				if(what == 0 && data != null && data.length >= 4)
				{
					System.arraycopy(data, 0, result, 0, 4);
				}
				latch.countDown();
			}
		}, millisecond);
		if (ret < 0) {
			LogUtils.debug("getInputKey ret = {}", ret);
			return 0;
		} else {
			try {
				// Uses the same timeout as the worker. With millisecond 0 this await returns at
				// once, so the result is 0 unless the key frame has already been delivered.
				latch.await(millisecond, TimeUnit.MILLISECONDS);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		LogUtils.debug(ByteUtils.byteArray2HexString(result));
		// The key value is taken from byte 3 of the data frame.
		return result[3];
	}
	
	/**
	 * 异步输入，可设置超时输入
	 * @param listener
	 * 			输入事件回调
	 * @param millisecond
	 * 			超时时间
	 * @return
	 * 			调用成功或失败
	 */
	public int inputNumber(final int millisecond, final OnFrameListener listener) {
		LogUtils.debug("enter inputNumber");
		if(isDeviceClosed()) {
			return -1;
		}
		
		// Returns -2 for a null listener and 0 otherwise. The listener gets each key frame on the
		// main thread, and (-3, null) on the worker thread when a non-zero timeout expires.
		int ret = startInputAsync(listener, millisecond);
		if (ret != 0) {
			LogUtils.debug("inputNumber ret = {}", ret);
		}							

		return ret;
	}
	
	/**
	 * 清除屏幕
	 * @param line
	 * 			0表示清除全部。 1-3表示清除指定行
	 */
	public void clearScreen(int line) {
		final byte[] command = new byte[128];
		LogUtils.debug("enter clearScreen");
		if(isDeviceClosed()) {
			return;
		}

		byte para = (byte)0xFF;
		if(line != 0) {
			para = (byte)(line-1);
		}

		command[0] = 0x01;
		command[1] = 0x20;
		command[2] = 0x00;
		command[3] = 0x01;
		command[4] = para;
		
		// The result is ignored; checkMode 0 lets the acknowledgement end the wait.
		sendCommand(0, (byte)0x15, (byte)0xDC, Arrays.copyOf(command, 5), null);
	}
	
	/**
	 * 
	 * @param line
	 * 			要显示的行数。第1 ~ 3行
	 * @param column
	 * 			要显示的起始列数
	 * @param align
	 * 			对齐方式，范围[0, 2]
	 * @param text
	 * 			要显示的文字，最多16个字符
	 * @return
	 * 			详见错误码
	 */
	public int setLineDisplay(int line, int column, int align, String text) {
		final byte[] command = new byte[128];

		if(isDeviceClosed()) {
			return -1;
		}
		
		// The limit counts characters, not bytes; a two-byte GB2312 character such as a Chinese
		// one can make up to 32 bytes, which with the 7-byte header still fits in the 128-byte
		// buffer.
		if(text == null || text.length() > 16) {
			return -2;
		}
		LogUtils.debug("enter setLineDisplay {}", text);
		if(align < 0 || align > 2) {
			LogUtils.debug("align err {}", align);
			return -2;
		}
		
		command[0] = 0x01;
		command[1] = 0x20;
		command[2] = 0x00;
		command[3] = 0x02;
		// line and column are not range-checked; line is shifted from 1-based to 0-based.
		command[4] = (byte)(line-1);
		command[5] = (byte)(column);
		command[6] = (byte)(align);
		
		byte[] to_send;
		try {
			to_send = text.getBytes("GB2312");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			LogUtils.debug("UnsupportedEncodingException");
			return -2;
		}
		LogUtils.debug(" {}", ByteUtils.byteArray2HexString(to_send));
		System.arraycopy(to_send, 0, command, 7, to_send.length);
		// The payload is the 7-byte header plus the encoded text, so "12AB" gives 11 bytes.
		int ret = sendCommand(0, (byte)0x15, (byte)0xDC, Arrays.copyOf(command, 7 + to_send.length), null);
		LogUtils.debug("ret = {}", ret);
		
		return ret;
	}
	
	public int setBackLightAndKeypadTone(byte bl, boolean kt) {
		final byte[] command = new byte[128];

		if(isDeviceClosed()) {
			return -1;
		}
		
		command[0] = 0x01;
		command[1] = 0x20;
		command[2] = 0x00;
		command[3] = 0x05;
		command[4] = bl;
		// The boolean becomes 0x01 or 0x00; bl is sent unchanged.
		command[5] = (byte) (kt ? 0x01: 0x00);
		
		int ret = sendCommand(0, (byte)0x15, (byte)0xDC, Arrays.copyOf(command, 6), null);
		LogUtils.debug("ret = {}", ret);
		
		return ret;
	}
	
	public int setIconDisplay(boolean layer1, boolean layer2, int iconex) {
		final byte[] command = new byte[128];
		
		if(isDeviceClosed()) {
			return -1;
		}

		// Both layers give 0xFF, layer1 alone 0x01, layer2 alone 0x02 and neither 0x00.
		byte icon;
		if(layer1) {
			icon = layer2 ? (byte)0xFF:(byte)0x01;
		}
		else {
			icon = layer2 ? (byte)0x02:(byte)0x00;
		}
		
		command[0] = 0x01;
		command[1] = 0x20;
		command[2] = 0x00;
		command[3] = 0x07;
		command[4] = icon;
		command[5] = (byte) iconex;
		
		int ret = sendCommand(0, (byte)0x15, (byte)0xDC, Arrays.copyOf(command, 6), null);
		LogUtils.debug("ret = {}", ret);
		
		return ret;
	}
	
	public byte[] getVersion() {
		final byte[] command = new byte[128];
		// sendCommand copies the whole reply data into res, so the reply must be 8 bytes or
		// shorter or System.arraycopy throws.
		final byte[] res = new byte[8];
		if(isDeviceClosed()) {
			return null;
		}
		 
		command[0] = 0x01;
		command[1] = 0x20;
		command[2] = 0x00;
		command[3] = 0x04;
		
		// checkMode 1 makes an acknowledgement frame not end the wait, so only a data or error
		// reply does.
		int ret = sendCommand(1, (byte)0x15, (byte)0xDC, Arrays.copyOf(command, 4), res);
		LogUtils.debug("getVersion ret = {}", ret);
		// sendCommand returns the payload length on success, so only a zero or negative value
		// yields null here.
		if(ret <= 0) {
			return null;
		}
		// Returns reply bytes 4 to 7; if the reply was shorter, the missing bytes stay 0.
		return Arrays.copyOfRange(res, 4, 8);
	}

	public void cancelInput() {
		LogUtils.error("Enter cancelInput");
		// Reads the volatile field once into a local, so a concurrent clear cannot turn the null
		// check stale.
		CountDownLatch latch = responseLatch;
		if(latch != null){
			latch.countDown();
			responseLatch = null;
		}
	}

	/**
	 * Returns -1 if the send fails or an error reply arrives, -3 on timeout, the data length when
	 * a data reply arrives and resLen is non-null, and 0 otherwise.
	 */
	private int sendCommand(final int checkMode, byte addr, byte command, byte[] data, byte[] resLen) {
		final String key = ByteUtils.byte2BinaryString(command);
		final CountDownLatch latch = new CountDownLatch(1);
		final byte[] res_len = resLen;
		// One-element array so the anonymous listener can set a flag that the enclosing method
		// reads.
		final boolean[] failed = new boolean[1];
		final Frame request;
		boolean ret = false;
		int ret_send;
		
		CommandChannel channel = new CommandChannel(commInterface) {

			@Override
			public void onCommand(Frame frame) {
				// 0x20 is taken as an acknowledgement, 0x2F as an error reply; both release the
				// wait but store nothing, and an error reply gives the caller a negative status.
				if(frame.command == 0x20) {
					if(checkMode == 0){
						LogUtils.error("response Data ok");
						latch.countDown();
					}
				}
				else if(frame.command == 0x2F) {
					LogUtils.error("response Data error");
					failed[0] = true;
					latch.countDown();
				}
				else {
					putPending(key, frame);
					latch.countDown();
				}
			}

		};

		request = buildFrame(addr, command, data);
		// Clears buffered input so stale bytes are not parsed as the reply.
		commInterface.commClearBuffer();
		// The listener is registered before the send, so a quick reply is not missed.
		dispatcher.addListener(channel);
		ret_send = channel.send(request);
		if(ret_send < 0) {
			LogUtils.debug("sendData err = {}", ret_send);
			dispatcher.removeListener(channel);
			return -1;
		}

		try {
			ret = latch.await(200, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		LogUtils.debug("CountDownLatch.await {}", ret);
		// The listener is removed on both the success and the timeout path so it does not collect
		// later replies.
		dispatcher.removeListener(channel);

		// Taken on every path, clearing the slot for the next request of this command.
		Frame frame = takePending(key);
		int status = 0;
		// The error flag is checked first. For example, an 8-byte data reply to getVersion gives
		// status 8, while an acknowledgement under checkMode 0 leaves frame null and status 0.
		if (ret && failed[0]) {
			status = -1;
		} else if (ret) {
			if((frame != null) && (frame.data != null) && (res_len != null)){
				System.arraycopy(frame.data, 0, res_len, 0, frame.data.length);
				status = frame.data.length;
			}
		}else {
			LogUtils.debug("time out");
			status = -3;
		}

		return status;
	}
	
	private int startInputAsync(final OnFrameListener listener, final int millisecond) {

		if(listener == null) { 
			return -2; 
		}

		// Bound to the main looper, so key frames reach the listener on the main thread.
		final Handler handler = new Handler(Looper.getMainLooper()){ 
		    @Override 
		    public void handleMessage(Message msg) { 
		         super.handleMessage(msg); 
		         LogUtils.error("msg.what {}", msg.what);
		         listener.onCommResult(msg.what, (byte[])msg.obj);
		    }
		    
		}; 

		Runnable mRun = new Runnable() {
			@Override
			public void run() {

				final CountDownLatch waitLatch = new CountDownLatch(1);
				// Publishes this wait for cancelInput. A later call overwrites it, so cancelInput
				// releases only the most recent wait.
				responseLatch = waitLatch;
                CommandChannel channel = new CommandChannel(commInterface) {
                    @Override
                    public void onCommand(Frame frame) {

                        // Acknowledgement and error frames are only logged; every other frame is
                        // forwarded with what 0 and its data.
                        if(frame.command == 0x20) {
                        	LogUtils.error("response Data ok");
                        }
						else if(frame.command == 0x2F) {
							LogUtils.error("response Data error");
						}
                        else {
							LogUtils.error("data {}", ByteUtils.byteArray2HexString(frame.data));
                        	Message msg = new Message();
                        	msg.what = 0;
                        	msg.obj = frame.data;
			                handler.sendMessage(msg); 
                        }
                    }
                };
    			dispatcher.addListener(channel);
    			try {
					// A timeout of 0 waits with no limit until cancelInput or close releases the
					// latch.
					if(millisecond == 0){
						if(responseLatch != null){
							waitLatch.await();
						}
						dispatcher.removeListener(channel);
					}
					else{
						// A release by cancelInput makes ret true, so no -3 callback follows a
						// cancel.
						boolean ret = waitLatch.await(millisecond, TimeUnit.MILLISECONDS);
						dispatcher.removeListener(channel);
						if(!ret) {
							LogUtils.error("time out");
					        listener.onCommResult(-3, null);
						}
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		};

		// Each call starts a new thread, and worker keeps only the latest; earlier threads run
		// until released or timed out.
		worker = new Thread(mRun);
		worker.start();
		
		return 0;
	}

	public void close() {
		// Releases any pending input wait before the interface is closed.
		if(worker != null) {
			cancelInput();
		}
		if(commInterface != null) {
			commInterface.commClose();
		}
		usbInterface = null;
		commInterface = null;
		if (dispatcher!=null)
			dispatcher.stop();
		// Clearing dispatcher and commInterface makes isDeviceClosed true, and clearing
		// usbInterface makes the next open(Context) repeat the USB lookup.
		dispatcher = null;

		pendingFrames.clear();
	}
	
	public boolean isDeviceClosed(){
		if(commInterface == null || dispatcher == null) {
			LogUtils.debug("Device is closed!");
			return true;
		}
		return false;
	}
	private Frame buildFrame(byte slaveAddr, byte command, byte[] datas) {
		Frame frame = new Frame();

		frame.header = 0x01;
		// Header and flags are fixed; every caller in this class passes address 0x15.
		frame.flags = 0x03;
		frame.command = command;
		frame.address = slaveAddr;
		frame.data = datas;
		
		return frame;
	}
	
	private Frame takePending(String key) {
		Frame frame = pendingFrames.get(key);
		if (frame != null) {
			// Stores null instead of removing, so the key remains but a later get returns null
			// just as for an absent key.
			pendingFrames.put(key, null);
		}
		
		return frame;
	}

	private void putPending(String key, Frame frame) {
		pendingFrames.put(key, frame );
	}

}
