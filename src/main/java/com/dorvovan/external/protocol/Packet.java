package com.dorvovan.external.protocol;

/**
 * 描述： 0x02 开头、两字节长度、0x03 结尾的数据包（见 {@link com.dorvovan.external.comm.Type2FrameReader}）
 * <p>
 * On the wire: type (0x02), length (two bytes big-endian, counting command id, data and the end
 * byte), command id, data, subType (the end byte 0x03), then an XOR check byte over everything
 * from the length to the end byte.
 */
public class Packet {
	/** 包头，0x02 */
	public byte type;
	/** 包尾，0x03 */
	public byte subType;
	public byte commandId;
	public byte[] data;
}
