/*
 * Decodes each received frame with CommandCodec and passes it to onCommand; send encodes an
 * outgoing Frame and writes it through the CommInterface, returning the write result.
 */
package com.dorvovan.external.comm;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.protocol.CommandCodec;
import com.dorvovan.external.protocol.Frame;

public abstract class CommandChannel implements ByteListener {
	private CommInterface comm;
	@Override
	public void onReceive(byte[] bytes) {
		onCommand(new CommandCodec().decode(bytes));
	}

	public abstract void onCommand(Frame frame);

	protected CommandChannel(CommInterface comm) {
		this.comm = comm;
	}

	public int send(Frame frame) {
		CommandCodec codec = new CommandCodec();
		if (frame == null) {
			return -2;
		}
		// Payloads longer than 0xFFFF (65535) bytes are refused with -2, the same code a null
		// frame gets, and nothing is written.
		if (frame.data != null && frame.data.length > 0xFFFF) {
			LogUtils.debug("Send data too long = {}", frame.data.length);
			return -2;
		}
		byte[] bytes = codec.encode(frame);
		LogUtils.debug("Send data = {}", ByteUtils.byteArray2HexString(bytes));
		return comm.commWrite(bytes, bytes.length);
	}
}
