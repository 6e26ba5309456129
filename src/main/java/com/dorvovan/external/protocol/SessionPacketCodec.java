package com.dorvovan.external.protocol;

import com.dorvovan.common.LogUtils;

import java.io.ByteArrayOutputStream;

/**
 * 描述： {@link Frame2} 与字节之间的编解码，格式见 {@link Frame2}
 */
public class SessionPacketCodec {
	private static final byte HEADER = 0x04;
	private static final byte TAIL = 0x03;

	public byte[] encode(Frame2 frame) {
		int dataLen = frame.data == null ? 0 : frame.data.length;
		int len = dataLen + 1;
		byte header = frame.header == 0 ? HEADER : frame.header;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(header);
		out.write(header);
		out.write(header);
		out.write(frame.type);
		out.write(frame.sequence);
		out.write(frame.command);
		out.write(len >> 8);
		out.write(len);
		out.write(frame.subCommand);
		if (dataLen > 0) {
			out.write(frame.data, 0, dataLen);
		}
		out.write(frame.tail == 0 ? TAIL : frame.tail);
		byte[] body = out.toByteArray();
		int crc = crc16(body, 3, body.length);
		out.write(crc >> 8);
		out.write(crc);
		return out.toByteArray();
	}

	/**
	 * @return the frame, or null when the bytes are not one whole frame or fail the CRC
	 */
	public Frame2 decode(byte[] bytes) {
		if (bytes == null || bytes.length < 12) {
			return null;
		}
		int len = ((bytes[6] & 0xFF) << 8) | (bytes[7] & 0xFF);
		if (len < 1 || bytes.length < len + 11) {
			LogUtils.error("frame length error: {}", len);
			return null;
		}
		int crc = ((bytes[len + 9] & 0xFF) << 8) | (bytes[len + 10] & 0xFF);
		if (crc16(bytes, 3, len + 9) != crc) {
			LogUtils.error("frame crc error");
			return null;
		}
		Frame2 frame = new Frame2();
		frame.header = bytes[0];
		frame.type = bytes[3];
		frame.sequence = bytes[4];
		frame.command = bytes[5];
		frame.subCommand = bytes[8];
		frame.data = new byte[len - 1];
		System.arraycopy(bytes, 9, frame.data, 0, len - 1);
		frame.tail = bytes[len + 8];
		return frame;
	}

	/** CRC-16/CCITT-FALSE: polynomial 0x1021, start 0xFFFF. */
	private static int crc16(byte[] bytes, int from, int to) {
		int crc = 0xFFFF;
		for (int i = from; i < to; i++) {
			crc ^= (bytes[i] & 0xFF) << 8;
			for (int b = 0; b < 8; b++) {
				crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
			}
		}
		return crc & 0xFFFF;
	}
}
