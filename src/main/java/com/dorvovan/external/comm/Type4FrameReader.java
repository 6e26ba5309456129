package com.dorvovan.external.comm;

import com.dorvovan.common.LogUtils;

import java.nio.ByteBuffer;

public class Type4FrameReader extends CommReader {
	private Type4FrameReader() {
	}

	public Type4FrameReader(CommInterface comm) {
		super(comm);
	}

	@Override
	public boolean parseFrame(ByteBuffer buffer) {
		byte[] headerBytes = new byte[3 + 6 + 3];
		byte[] etxBytes = new byte[3];

		// Nothing is consumed until at least the 12 header bytes and 3 trailer bytes are present.
		if (buffer.limit() < (headerBytes.length + etxBytes.length)) {
			return false;
		}
		//STX
		// Parsing restarts from the first held byte, so bytes left by an earlier poll are parsed
		// again even when no new data arrives.
		buffer.position(0);
		buffer.get(headerBytes,0,3);
		if (headerBytes[0] != 0x04 || headerBytes[1] != 0x04 || headerBytes[2] != 0x04) {
			buffer.position(buffer.position() - 2);
			buffer.compact();
			buffer.flip();
			return false;
		}

		buffer.get(headerBytes,3,6);
		// This header pattern marks an error frame; everything after the 9 header bytes is
		// discarded.
		if (headerBytes[3] == 0x01 && headerBytes[8] == 0x00) {
			//数据错误
			int len = buffer.limit() - 9;
			buffer.get(new byte[len]);// 全部丢弃即可
			buffer.compact();
			buffer.flip();
			return false;
		}
		// Big-endian length from header bytes 6 and 7, for example 00 10 gives 16.
		int len = (headerBytes[6]&0x000000FF) << 8;
		len += (headerBytes[7]&0x000000FF);
		if (len < 1) {
			LogUtils.error("dataLen = {}", len);
			buffer.compact();
			buffer.flip();
			return false;
		}
		// The ETX is checked after skipping len - 1 bytes past the 9-byte header.
		if (buffer.limit() >= ( headerBytes.length + ( len - 3 - 1 ) + etxBytes.length)) {

			// 跳过数据部分
			//ETX
			buffer.get(new byte[len - 1]);
			buffer.get(etxBytes);
			if (etxBytes[0] == 0x03) {    // 找到 03 ，进入下一条命令
				return true;
			}
		} else {
			LogUtils.error("dataLen = {}; buffer.limit() = {}", len, buffer.limit());
		}

		return false;
	}
}
