package com.dorvovan.external.comm;

import com.dorvovan.common.LogUtils;

import java.nio.ByteBuffer;

/**
 * 描述： 解析以 0x02 开头、两字节长度、0x03 结尾的帧
 */
public class Type2FrameReader extends CommReader {
	private Type2FrameReader() {
	}

	public Type2FrameReader(CommInterface comm) {
		super(comm);
	}

	/**
	 * 从缓存区中解析需要的帧
	 *
	 * @param buffer 当前缓存
	 */
	@Override
	protected boolean parseFrame(ByteBuffer buffer) {
		byte[] headerBytes = new byte[3];
		byte[] etxBytes = new byte[2];

		if (buffer.limit() < 3) {
			return false;
		}
		// Parsing restarts from the first held byte, so bytes left by an earlier poll are parsed
		// again even when no new data arrives.
		buffer.position(0);
		buffer.get(headerBytes);
		if (headerBytes[0] != 0x02) {
			// A wrong first byte drops only that byte and leaves the rest for
			// the next poll.
			buffer.position(1);
			buffer.compact();
			buffer.flip();
			return false;
		}

		// 两字节大端数据长度
		int len = headerBytes[1] << 8 & 0x0000FF00;
		len |= headerBytes[2] & 0x000000FF;
		if (len < 1) {
			LogUtils.error("dataLen = {}", len);
			buffer.compact();
			buffer.flip();
			return false;
		}
		if (buffer.limit() >= (3 + len + 1) && len <= buffer.capacity()) {

			// Skipping len - 1 bytes and then reading two means the ETX must sit at offset 3 + len
			// - 1.
			buffer.get(new byte[len - 1]);//跳过数据部分，随后两字节以 ETX 开头
			buffer.get(etxBytes);
			if (etxBytes[0] == 0x03) {    // 找到 03 ，进入下一条命令
				return true;
			}
		} else {
			LogUtils.error("buffer.limit() = {}, dataLen = {}", buffer.limit(), len);
			return false;
		}

		return false;
	}


}
