package com.dorvovan.external.protocol;

/**
 * 描述： 0x01 开头、0x03 结尾的命令帧（见 {@link com.dorvovan.external.comm.StateFrameReader}）
 * <p>
 * On the wire: header, address, command, length (one byte, two bytes big-endian when the address
 * is 0x15), data, flags (the end byte 0x03), then an XOR check byte over address to flags. Frames
 * with address 0x13 carry no length, data or end byte: header, address, command, check.
 */
public class Frame {
	/** 帧头，0x01 */
	public byte header;
	/** 帧类型 / 目标地址：0x12、0x13、0x15 */
	public byte address;
	public byte command;
	/** 帧尾，0x03 */
	public byte flags;
	/** 应答状态：应答数据的首字节，无数据时为 0 */
	public byte status;
	public byte[] data;
}
