package com.dorvovan.external.protocol;

import com.dorvovan.common.LogUtils;

import java.io.ByteArrayOutputStream;

/**
 * 描述： {@link Frame} 与字节之间的编解码，格式见 {@link Frame}
 */
public class CommandCodec {
	private static final byte ADDRESS_NO_DATA = 0x13;
	private static final byte ADDRESS_LONG_LENGTH = 0x15;

	public byte[] encode(Frame frame) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(frame.header);
		out.write(frame.address);
		out.write(frame.command);
		if (frame.address != ADDRESS_NO_DATA) {
			int len = frame.data == null ? 0 : frame.data.length;
			if (frame.address == ADDRESS_LONG_LENGTH) {
				out.write(len >> 8);
			}
			out.write(len);
			if (len > 0) {
				out.write(frame.data, 0, len);
			}
			out.write(frame.flags);
		}
		byte[] body = out.toByteArray();
		out.write(check(body, 1, body.length));
		return out.toByteArray();
	}

	/**
	 * Decodes one whole frame as cut by the frame reader. A frame that is too short or fails the
	 * check gives a Frame with no data and status 0, so the caller still sees the command.
	 */
	public Frame decode(byte[] bytes) {
		Frame frame = new Frame();
		if (bytes == null || bytes.length < 4) {
			LogUtils.error("frame too short");
			return frame;
		}
		frame.header = bytes[0];
		frame.address = bytes[1];
		frame.command = bytes[2];
		if (check(bytes, 1, bytes.length - 1) != bytes[bytes.length - 1]) {
			LogUtils.error("frame check error");
			return frame;
		}
		if (frame.address == ADDRESS_NO_DATA) {
			return frame;
		}
		int pos = 3;
		int len = bytes[pos++] & 0xFF;
		if (frame.address == ADDRESS_LONG_LENGTH) {
			len = (len << 8) | (bytes[pos++] & 0xFF);
		}
		if (pos + len + 2 > bytes.length) {
			LogUtils.error("frame length error: {}", len);
			return frame;
		}
		frame.data = new byte[len];
		System.arraycopy(bytes, pos, frame.data, 0, len);
		frame.flags = bytes[pos + len];
		if (len > 0) {
			frame.status = frame.data[0];
		}
		return frame;
	}

	private static byte check(byte[] bytes, int from, int to) {
		byte x = 0;
		for (int i = from; i < to; i++) {
			x ^= bytes[i];
		}
		return x;
	}
}
