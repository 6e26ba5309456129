package com.dorvovan.external.protocol;

import com.dorvovan.common.LogUtils;

import java.io.ByteArrayOutputStream;

/**
 * 描述： {@link Packet} 与字节之间的编解码，格式见 {@link Packet}
 */
public class PacketCodec {

	public byte[] encode(Packet packet) {
		int dataLen = packet.data == null ? 0 : packet.data.length;
		int len = dataLen + 2;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(packet.type);
		out.write(len >> 8);
		out.write(len);
		out.write(packet.commandId);
		if (dataLen > 0) {
			out.write(packet.data, 0, dataLen);
		}
		out.write(packet.subType);
		byte[] body = out.toByteArray();
		out.write(check(body, 1, body.length));
		return out.toByteArray();
	}

	/**
	 * @return the packet, or null when the bytes are not one whole packet or fail the check
	 */
	public Packet decode(byte[] bytes) {
		if (bytes == null || bytes.length < 5) {
			return null;
		}
		int len = ((bytes[1] & 0xFF) << 8) | (bytes[2] & 0xFF);
		if (len < 2 || bytes.length < len + 4) {
			LogUtils.error("packet length error: {}", len);
			return null;
		}
		if (check(bytes, 1, len + 3) != bytes[len + 3]) {
			LogUtils.error("packet check error");
			return null;
		}
		Packet packet = new Packet();
		packet.type = bytes[0];
		packet.commandId = bytes[3];
		packet.data = new byte[len - 2];
		System.arraycopy(bytes, 4, packet.data, 0, len - 2);
		packet.subType = bytes[len + 2];
		return packet;
	}

	private static byte check(byte[] bytes, int from, int to) {
		byte x = 0;
		for (int i = from; i < to; i++) {
			x ^= bytes[i];
		}
		return x;
	}
}
