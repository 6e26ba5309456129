/*
 * Matches each received Frame2 against the last frame given to send and delivers it to onPacket
 * only if the sequence numbers agree. A type-0 reply with the same command and sub-command is
 * acknowledged before delivery. The sent field is the state shared by sending and receiving, so
 * every incoming frame is ignored until send has been called.
 */
package com.dorvovan.external.comm;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.protocol.Frame2;
import com.dorvovan.external.protocol.SessionPacketCodec;

public abstract class SessionChannel implements ByteListener {
	/**
	 * Last frame passed to send, stored even when it is null; onReceive compares incoming sequence
	 * and command bytes against it.
	 */
	private Frame2 sent;
	private CommInterface comm;

	@Override
	public void onReceive(byte[] bytes) {
		Frame2 frame = new SessionPacketCodec().decode(bytes);
		if (frame == null) {
			return;
		}
		if (sent != null) {
			if (sent.sequence != frame.sequence) {
				LogUtils.error(String.format("会话序列号 send %02X ; receive: %02X", sent.sequence, frame.sequence));
				return;

			}
			// Type 1 is an ack and is delivered on a matching sequence alone, without comparing
			// commands.
			if (frame.type == 1) {
				// 收到 ack
				LogUtils.debug("received ack = {}", new String(new byte[]{frame.command, frame.subCommand}));
				onPacket(frame);
				return;
			}

			if (sent.command == frame.command && sent.subCommand == frame.subCommand) {
				// Only type 0 is answered with an ack; matching frames of other types are
				// delivered without one.
				if (frame.type == 0) {
					writeBytes(buildAck(frame));
					LogUtils.debug("send ack");
				}
				onPacket(frame);
			} else {
				LogUtils.debug(String.format("cmd 不相同 send: %02X%02X ; receive: %02X%02X", sent.command, sent.subCommand, frame.command, frame.subCommand));
			}

		}
	}

	public abstract void onPacket(Frame2 frame2);

	protected SessionChannel(CommInterface comm) {
		this.comm = comm;
	}

	/**
	 * 回 ack
	 */
	private byte[] buildAck(Frame2 frame) {
		SessionPacketCodec codec = new SessionPacketCodec();
		Frame2 frame2 = new Frame2();
		frame2.type = 1;// 1 表示 ack
		frame2.command = 0x30;
		frame2.subCommand = 0x30;
		frame2.sequence = frame.sequence;
		return codec.encode(frame2);
	}

	private int writeBytes(byte[] bytes) {
		LogUtils.debug("Send data = {}", ByteUtils.byteArray2HexString(bytes));
		return comm.commWrite(bytes, bytes.length);
	}

	public int send(Frame2 frame) {
		sent = frame;
		SessionPacketCodec codec = new SessionPacketCodec();
		if (frame == null) {
			return -2;
		}

		byte[] bytes = codec.encode(frame);
		LogUtils.error(String.format("send 会话序列号 = %02X", sent.sequence));
		LogUtils.debug("Send data = {}", ByteUtils.byteArray2HexString(bytes));
		return comm.commWrite(bytes, bytes.length);
	}
}
