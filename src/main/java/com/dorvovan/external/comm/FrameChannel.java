/*
 * Decodes received bytes into a Packet and passes it to onPacket, dropping input for which the
 * codec returns null; send encodes a Packet and writes it through the CommInterface.
 */
package com.dorvovan.external.comm;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.protocol.Packet;
import com.dorvovan.external.protocol.PacketCodec;

public abstract class FrameChannel implements ByteListener {
	private CommInterface comm;

	@Override
	public void onReceive(byte[] bytes) {
		Packet frame = new PacketCodec().decode(bytes);
		if (frame == null) {
			return;
		}

		onPacket(frame);
	}

	public abstract void onPacket(Packet packet);

	protected FrameChannel(CommInterface comm) {
		this.comm = comm;
	}

	public int send(Packet packet) {
		PacketCodec codec = new PacketCodec();
		// A null packet returns -2 without writing; otherwise the result of commWrite is returned.
		if (packet == null) {
			return -2;
		}

		byte[] bytes = codec.encode(packet);
		LogUtils.debug("Send data = {}", ByteUtils.byteArray2HexString(bytes));

		return comm.commWrite(bytes, bytes.length);
	}

}
