package com.dorvovan.external.protocol;

/**
 * 描述： 会话帧，三个 0x04 开头、0x03 结尾（见 {@link com.dorvovan.external.comm.Type4FrameReader}）
 * <p>
 * On the wire: header three times, type (0 request/reply, 1 ack), sequence, command, length (two
 * bytes big-endian, counting subCommand and data), subCommand, data, tail (0x03), then a CRC-16
 * (CCITT, big-endian) over everything from type to tail.
 */
public class Frame2 {
	/** 帧头，0x04 */
	public byte header;
	/** 帧尾，0x03 */
	public byte tail;
	/** 0 请求/应答；1 ack */
	public byte type;
	/** 会话序列号，应答与请求相同 */
	public byte sequence;
	public byte command;
	public byte subCommand;
	public byte[] data;
}
