/*
 * Drives a receipt printer over a CommInterface by collecting ESC/POS commands in an EscPosUtil
 * buffer and writing the whole buffer at once. printerInit must run first because it creates the
 * buffer. The alignment, mode, spacing, feed and text methods return early without it, while the
 * barcode, QR code and bitmap methods use escPos unchecked and so need it to exist. startPrint
 * copies the buffer, replaces it with a new empty EscPosUtil and writes the bytes. It writes
 * either synchronously or on a new thread that then polls up to 10 s for a status byte and reports
 * through the listener. getStatus sends its own query and maps certain status bytes to -1005.
 */
package com.dorvovan.external.device;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.external.protocol.OnFrameListener;
import com.dorvovan.external.utils.BitmapUtils;
import com.dorvovan.external.utils.DeviceHelper;
import com.dorvovan.external.utils.EscPosUtil;

import java.util.Arrays;
import java.util.Vector;

/**
 * 打印外设
 *
 */
public class PrinterDevice {

	private static PrinterDevice instance = new PrinterDevice();
	private EscPosUtil escPos;
	private Context context;
	private CommInterface usbInterface = null;

	/**
	 * Read only by open(Context); the serial overload uses fixed ids instead.
	 */
	private int usbPid = 0xC401;
	private int usbVid = 0x294A;

	private CommInterface commInterface;
	
	private PrinterDevice() {
	}

	public static PrinterDevice getInstance() {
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
		// While a USB interface is held, open(Context) returns 0 without reopening.
		if (usbInterface == null) {
			usbInterface = DeviceHelper.getUsbCdc(context, usbVid,usbPid);
			if (usbInterface == null)
				return -1;
			int ret = open(usbInterface);
			if (ret != 0) {
				usbInterface = null;
			}

			return ret;
		}
		return 0;
	}

	/**
	 * 打开设备连接。已串口方式打开设
	 * @param c
	 * 			context
	 * @param baudrate
	 * 			波特率
	 * @param dataBits
	 * 			数据位
	 * @param stopBits
	 * 			停止位
	 * @param parity
	 * 			校验
	 * @return
	 * 			详见错误码
	 */
	public int open(Context c, int baudrate, int dataBits, int stopBits, int parity) {

		this.context = c;
		// Closes any existing connection before the new parameters are applied.
		if (usbInterface != null) {
			close();
		}
		// Parameters are passed to DeviceHelper before the lookup so the opened interface can use
		// them.
		DeviceHelper.setParameters(baudrate, dataBits, stopBits, parity);

		// Uses fixed ids, so setUsbConfig has no effect on this overload.
		usbInterface = DeviceHelper.getUsbCdc(context, 0x294A, 0xC401);
		if (usbInterface == null)
			return -1;
		int ret = open(usbInterface);
		if (ret != 0) {
			usbInterface = null;
		}
		return ret;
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
		// Closing first makes a reused interface start from a fresh open.
		this.commInterface.commClose();
		ret = this.commInterface.commOpen();
		// As in NumberDevice, the interface is cleared after a failed open, so isDeviceClosed
		// reports it as closed.
		if (ret != 0) {
			LogUtils.debug("commOpen err = {}", ret);
			this.commInterface = null;
		}

		return ret;
	}


	/**
	 * 以按行打印方式，初始化打印设备。空走3行
	 */
	public void printerInit() {
		LogUtils.debug("Enter printerInit");
		printerInit((byte)3);
	}

	/**
	 * 以按行打印方式，初始化打印设备。
	 * @param clear_line_height
	 * 				默认空走的空白行数
	 */
	public void printerInit(byte clear_line_height) {
		LogUtils.debug("Enter printerInit");
		// A new buffer discards anything appended earlier.
		escPos = new EscPosUtil();
		escPos.writeEmpty();		//取消打印模式，恢复到起始状态
		escPos.feedLines(clear_line_height);
		escPos.setAlignment(EscPosUtil.JUSTIFICATION.CENTER);
	}

	/**
	 * 向数据缓冲区，添加字符串。
	 * @param content
	 * 			字符串
	 * @param charset
	 * 			编码方式(UTF-8/GBK)
	 * @return
	 * 			详见错误码。
	 */
	public int appendPrnStr(String content, String charset) {
		LogUtils.debug("Enter appendPrnStr");
		if(escPos == null) {
			return -1;
		}
		// The added newline makes each call print as its own line; charset is passed through to
		// the encoding.
		escPos.appendText(content + "\n", charset);
		return 0;	
	}

	/**
	 * 向数据缓冲区，添加字符串。
	 * @param content
	 * 			字符串
	 * @return
	 * 			详见错误码
	 */
	public int appendPrnStr(String content) {
		LogUtils.debug("Enter appendPrnStr");
		if(escPos == null) {
			return -1;
		}
		escPos.appendText(content + "\n", "GBK");
		return 0;
	}

	/**
	 * 向数据缓冲区，添加位图。
	 * @param image
	 * 			位图
	 * @param nWidth
	 * 			图片宽度。有效范围[0, 384]。
	 * @param nMode
	 * 			工作模式。0-普通。 1-倍宽模式。
	 */
	public void appendBitmap(Bitmap image, int nWidth, int nMode) {
		LogUtils.debug("Enter appendBitmap");

		if(image != null) {

			// Rounds up to a multiple of 8 because each raster byte holds 8 dots: 380 becomes 384,
			// while 0 or -3 become 0 and return.
			nWidth = (nWidth + 7) / 8 * 8;
			if (nWidth == 0) {
				return;
			}
			// Keeps the aspect ratio: a 200x100 image at width 384 gives 384*100/200 = 192.
			int size = nWidth * image.getHeight() / image.getWidth();

			byte[] b = BitmapUtils.pack(BitmapUtils.resize(BitmapUtils.toBytes(image), nWidth, size));
			byte[] result = new byte[8];
			// Height comes from the packed buffer length divided by nWidth, not from size.
			int height = b.length / nWidth;
			// GS v 0 raster image header: the mode, then the width in bytes and the height in
			// dots, each as a low byte and a high byte.
			result[0] = 0x1D;
			result[1] = 0x76;
			result[2] = 0x30;
			result[3] = (byte) (nMode & 1);
			// 384 dots is 48 bytes, giving a low byte of 48 and a high byte of 0.
			result[4] = (byte) ((nWidth / 8) % 256);
			result[5] = (byte) ((nWidth / 8) / 256);
			result[6] = (byte) (height % 256);
			result[7] = (byte) (height / 256);

			escPos.write(result);
			escPos.write(BitmapUtils.unpack(b));
		}
		else {
			LogUtils.debug("bmp.  null ");
		}
	}
	
	
	/**
	 * 向数据缓冲区，添加条形码。
	 * @param context
	 * 			条形码内容
	 * @param width
	 * 			宽度。[2-6]。
	 * @param height
	 * 			高度。[1-255]。
	 * @param position
	 * 			打印字符显示的位置。{CENTER, BELOW, ABOVE, NONE}
	 * @param type
	 * 			条形码类型。{BARCODE_UPC_A, BARCODE_UPC_E, BARCODE_ITF, BARCODE_CODE39, BARCODE_CODE128,...}
	 */
	public void appendBarcode(String context, int width, int height, EscPosUtil.HRI_POSITION position, EscPosUtil.BARCODE_TYPE type) {
		LogUtils.debug("Enter appendCodeBar");
		// Width and height are cast to byte without range checks.
		escPos.setBarcodeHeight((byte)height);
		escPos.setBarcodeWidth((byte)width);
		escPos.setHriPosition(position);
		
		// Each listed type goes to its own EscPosUtil method; any other type, including null,
		// falls through to printCode128.
		if(type == EscPosUtil.BARCODE_TYPE.BARCODE_UPC_A) {
			escPos.printText(escPos.formatText(context));	
		}
		else if(type == EscPosUtil.BARCODE_TYPE.BARCODE_UPC_E) {
			escPos.printSizedText(escPos.formatText(context));
		}
		else if(type == EscPosUtil.BARCODE_TYPE.BARCODE_JAN13) {
			escPos.printContent(escPos.formatText(context));
		}
		else if(type == EscPosUtil.BARCODE_TYPE.BARCODE_JAN8) {
			escPos.printPlainText(escPos.formatText(context));
		}
		else if(type == EscPosUtil.BARCODE_TYPE.BARCODE_CODE39) {
			escPos.printCode39(escPos.formatText(context));
		}
		else if(type == EscPosUtil.BARCODE_TYPE.BARCODE_ITF) {
			escPos.printItf(escPos.formatText(context));
		}
		else if(type == EscPosUtil.BARCODE_TYPE.BARCODE_CODABAR) {
			escPos.printCodabar(escPos.formatText(context));
		}
		else if(type == EscPosUtil.BARCODE_TYPE.BARCODE_CODE93) {
			escPos.printCode93(escPos.formatText(context));
		}
		else {
			escPos.printCode128(escPos.formatText(context));
		}
	}

	/**
	 * 向数据缓冲区，添加二维码。
	 * @param context
	 * 			二维码内容
	 * @param width
	 * 			宽度。范围[0-6]。
	 */
	public void appendQRCode(String context, int width) {
		LogUtils.debug("Enter appendQRCode");
		escPos.skipByte((byte) 0X31);
		// width is written as one byte straight after the preceding byte.
		escPos.writeByte((byte) width);
		escPos.printQrCode(context);
		escPos.writeNoop();
	}

	/**
	 * 向数据缓冲区，添加对齐方式
	 * @param align
	 * 			对齐方式
	 */
	public void setAlign(EscPosUtil.JUSTIFICATION align) {
		if(escPos == null) {
			return;
		}
		LogUtils.debug("Enter setAlign {}", align.toString());
		escPos.setAlignment(align);
	}

	/**
	 * 向数据缓冲区，添加打印模式。
	 * @param font
	 * 			字体大小
	 * @param blod
	 * 			加粗
	 * @param doubleHeight
	 * 			倍高
	 * @param doubleWidth
	 * 			倍宽
	 * @param underline
	 * 			下滑线
	 */
	public void setPrintModes(EscPosUtil.FONT font, EscPosUtil.ENABLE blod, EscPosUtil.ENABLE doubleHeight, EscPosUtil.ENABLE doubleWidth, EscPosUtil.ENABLE underline) {
		if(escPos == null) {
			return;
		}
		LogUtils.debug("Enter setPrintModes {}", font.toString());
		escPos.setPrintMode(font, blod, doubleHeight, doubleWidth, underline);
	}

	/**
	 * 向数据缓冲区，添加行间距
	 * @param height
	 * 			行间距行数
	 */
	public void addSetLineSpacing(byte height) {
		if(escPos == null) {
			return;
		}
		escPos.setLineSpacing(height);
	}

	/**
	 * 在打印缓冲区，向上滚动指定的行数
	 * @param height
	 * 			滚动行数
	 */
	public void addPrintAndFeedLines(byte height) {
		if(escPos == null) {
			return;
		}
		escPos.feedLines(height);
	}

	/**
	 * 启动打印，等待打印完成。数据缓冲区，同步标准输出缓冲区。数据缓冲区清空。
	 * @return
	 * 			详见错误码
	 */
	public int startPrint() {
		LogUtils.debug("Enter startPrint");

		if(escPos == null || commInterface == null) { return -1; }

		// The Vector<Byte> buffer is copied into a plain array for commWrite.
		Vector<Byte> vector = escPos.getBuffer();
		int nLen = vector.size();
		byte[] data = new byte[nLen];
		int index = 0;
		for(Byte b : vector) {
			data[index] = b;
			index++;
		}
		// The buffer is replaced before writing, so a failed write loses the content. The new
		// buffer also skips printerInit's reset, feed and centering.
		escPos = new EscPosUtil();
		LogUtils.error(ByteUtils.byteArray2HexString(data));
		// Succeeds only if the full length was written.
		int ret = commInterface.commWrite(data, nLen);
		if(ret != nLen) {
			LogUtils.error("startPrint | commWrite = {}", ret);
			return -1;
		}
		return 0;
	}


	/**
	 * 启动打印，数据缓冲区，同步标准输出缓冲区。数据缓冲区清空，回调返回打印情况
	 * @param listener
	 * 			打印结果回调
	 * @return
	 * 			详见错误码
	 */
	public int startPrint(final OnFrameListener listener) {
		LogUtils.debug("Enter startPrint");

		if(escPos == null || commInterface == null || listener == null) { return -1; }

		// Captured so the thread keeps writing to this interface even if close() clears the field.
		final CommInterface comm = commInterface;
		Vector<Byte> vector = escPos.getBuffer();
		final int nLen = vector.size();
		final byte[] data = new byte[nLen];
		int index = 0;
		for(Byte b : vector) {
			data[index] = b;
			index++;
		}
		escPos = new EscPosUtil();

		new Thread() {
			@Override
			public void run() {
				byte res[] = new byte[3];

				// Clears buffered input so an old status byte is not read as the result.
				comm.commClearBuffer();
				int ret = comm.commWrite(data, nLen);
				LogUtils.error("data.length {}", nLen);

                // Logs in 1000-byte chunks: 2500 bytes give 0-1000, 1000-2000 and 2000-2500, while
                // exactly 2000 bytes add an empty third chunk.
                for(int i=0;i<nLen/1000 + 1;i++) {
                    int start, end;
                    start = i*1000;
                    end = (i+1)*1000;
                    if ((i+1)*1000 > nLen) {
                        end = nLen;
                    }
                    LogUtils.error("start {}; end {}", start, end);
                    LogUtils.error("print data {}", ByteUtils.byteArray2HexString(Arrays.copyOfRange(data, start, end)));
                }


				if(ret != nLen) {
					listener.onCommResult(-1, null);
				}
				else {
					
					long curTime = System.currentTimeMillis();
					// Polls for up to 10 s. If nothing is read, res[0] stays 0 and the result is
					// 0.
					while(System.currentTimeMillis()-curTime < 10*1000) {
						int nReadLen = comm.commRead(res, 3);
						if(nReadLen > 0) {
							LogUtils.debug("commRead ret {}", nReadLen);
							break;
						}
					}
					// These three bytes give -1005 and any other byte gives 0; the listener runs
					// on this background thread.
					if(res[0] == 0x16 || res[0] == 0x72 || res[0] == 0x32) {
						ret = -1005;
					}
					else {
						ret = 0;
					}
					listener.onCommResult(ret, null);
				}
			}
			
		}.start();
		return 0;
	}

	/**
	 * 打印状态
	 *
	 * @return 0------------------thermal printer is normal;
	 *         -1005--------------thermal head over heat;
	 *         -1-----------------comm fail or device closed.
	 */

	public int getStatus() {
		int ret = 0;
		final byte[] res = new byte[4];
		// DLE EOT with n = 4, an ESC/POS real-time status request.
		byte command[] = {16, 4, 4};
		LogUtils.debug("Enter getStatus");

		if(isDeviceClosed()) {
			return -1;
		}

		commInterface.commClearBuffer();
		int len = commInterface.commWrite(command, command.length);
		if(len != command.length) {
			LogUtils.error("getStatus | commWrite = {}", len);
			return -1;
		}
		long curTime = System.currentTimeMillis();
		byte status = 0;
		// Polls for up to 1 s; without a reply status stays 0 and the method returns 0.
		while(System.currentTimeMillis()-curTime < 1000) {
			int nReadLen = commInterface.commRead(res, 4);
			if(nReadLen > 0) {
				status = res[0];//res[0] means  bit-permutation code: printer status
				break;
			}
		}
		LogUtils.debug("getStatus status {}", String.format("0x%02X", status));
		if(status == 0x16 || status == 0x72 || status == 0x32) {
			ret = -1005;
		}
		return ret;
	}

	public void close() {
		// escPos is left as is, so buffered content survives close and reopen.
		if(commInterface != null) {
			commInterface.commClose();
		}
		commInterface = null;
		usbInterface = null;
	}
	
	public boolean isDeviceClosed(){
		if(commInterface == null) {
			LogUtils.debug("Device is closed!");
			return true;
		}
		return false;
	}

}
