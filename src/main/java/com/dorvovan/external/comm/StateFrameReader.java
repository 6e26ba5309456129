/*
 * Scans the buffer from index 0 with a step machine. It finds 0x01, accepts the command byte 0x12,
 * 0x13 or 0x15, and skips one byte. It then reads a length (one byte, or two bytes for 0x15),
 * consumes the data and requires 0x03. A true result leaves the position one byte past 0x03, and
 * CommReader takes everything up to that position as the frame.
 */
package com.dorvovan.external.comm;

import com.dorvovan.common.LogUtils;

import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * 描述： 按步骤解析以 0x01 开头、0x03 结尾的帧
 */
public class StateFrameReader extends CommReader {
	private StateFrameReader() {
	}

	public StateFrameReader(CommInterface comm) {
		super(comm);
	}

	/**
	 * 从缓存区中解析需要的帧
	 *
	 * @param buffer 当前缓存
	 */
	@Override
	protected boolean parseFrame(ByteBuffer buffer) {
		if (buffer.limit() > 0) {
			buffer.position(0);
		}
		byte[] frame = null;
		int rxLen = 0;
		int step = 0; // 0 找 STX; 1 找命令字; 2 跳过一字节; 3 读长度; 4 读数据; 5 找 ETX; 6 读末字节后完成
		byte data = 0;
		byte lessCmd = 0; // 响应的命令字，决定后续解析方式

		while (buffer.hasRemaining()) {
			data = buffer.get();

			switch (step) {
				case 0:
					if (data != 0x01) {
						LogUtils.debug(String.format(Locale.US,"丢弃数据 data = 0x%02x, step = %d", data, step));
						// The get already consumed the bad byte; compact moves the unread bytes to
						// index 0 and flip makes them readable from position 0 again.
						buffer.compact();
						buffer.flip();
						break;
					}
					++step;
					break;
				case 1:
					// A repeated 0x01 is taken as the start byte, so the step stays at 1.
					if (data == 0x01) {
						break;
					}
					if (data != 0x12 && data != 0x13 && data != 0x15) {
						LogUtils.debug(String.format(Locale.US,"丢弃数据 data = 0x%02x, step = %d", data, step));
						buffer.compact();
						buffer.flip();
						step = 0;
						break;
					}
					lessCmd = data;
					++step;
					break;
				case 2:
					if (lessCmd == 0x13) { // 0x13 无长度与数据，直接进入最后一步
						step = 6;
						break;
					}
					++step;
					break;
				case 3:
					if (lessCmd == 0x15) {
						if (buffer.limit() == buffer.position()) {
							LogUtils.debug("Len byte not receive over {}, {}", buffer.limit(), buffer.position());
							return false;
						}
						// For 0x15 the length byte and the next byte form a big-endian value, for
						// example 0x01 0x02 gives 258.
						rxLen = (data & 0x000000FF) << 8;
						rxLen += (buffer.get() & 0x000000FF);
					} else {
						rxLen = data & 0x000000FF;
					}
					LogUtils.debug("rxLen = {}", rxLen);
					if (rxLen < 1) {
						LogUtils.debug(String.format(Locale.US,"丢弃数据 rxLen = %d, step = %d", rxLen, step));
						buffer.compact();
						buffer.flip();
						step = 0;
						break;
					}
					frame = new byte[rxLen];
					++step;
					break;
				case 4:
					LogUtils.debug("position {}, {}", buffer.limit(), buffer.position());
					if (buffer.limit() < (buffer.position() + rxLen - 1)) {
						// 减一是因为数据的首字节已在循环开头读出
						LogUtils.debug("Not receive over {}, {}", buffer.limit(), rxLen);
						return false;
					}
					buffer.get(frame, 1, rxLen-1);//首字节已读出，只取剩余部分
					++step;
					break;
				case 5:
					// Any other byte after the data returns false without dropping anything.
					if (data == 0x03) {
						++step;
						break;
					}
					return false;
				case 6: // 0x13 由第 2 步直接跳到此处
					LogUtils.debug("position = {}, limit = {}", buffer.position(), buffer.limit());
					return true;
			}
		}
		return false;
	}
}
