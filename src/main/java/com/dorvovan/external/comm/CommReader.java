package com.dorvovan.external.comm;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 描述： 连接管理器 只负责{@link ByteBuffer} 到 {@code Frame}
 */
public abstract class CommReader {

	private List<ByteListener> listeners = new CopyOnWriteArrayList<>();
	private volatile ScheduledExecutorService executor = null;
	/**
	 * Holds received bytes between polls, so a frame split across several reads can still be
	 * assembled; 5 KB caps how much partial data is kept.
	 */
	private ByteBuffer buffer = ByteBuffer.allocate(1024 * 5);

	private int initialDelay = 10;
	private int period = 50;
	private CommInterface comm;

	protected CommReader() {

	}

	protected CommReader(CommInterface comm) {
		this.comm = comm;
	}

	/**
	 * 设置调度信息
	 *
	 * @param initialDelay 初始延时
	 * @param period       读取时间间隔
	 */
	public void setSchedule(int initialDelay, int period) {
		this.period = period;
		this.initialDelay = initialDelay;
	}

	public void addListener(ByteListener listener) {
		listeners.add(listener);
		// Polling starts when a listener is added and no executor is already running.
		if (executor == null) {
			startReceiving();
		}
	}

	public void removeListener(ByteListener listener) {
		if (listeners.size() == 0) {
			return;
		}
		listeners.remove(listener);

		// Removing the last listener stops polling and discards any partly received data.
		if (listeners.size() == 0) {
			stopReceiving();
		}
	}

	public void clearListeners() {
		if (listeners.size() == 0) {
			return;
		}
		stopReceiving();
		listeners.clear();
	}

	/** Same as {@link #addListener}: the channel gets every frame from now on. */
	public void register(ByteListener channel) {
		addListener(channel);
	}

	/** Same as {@link #removeListener}. */
	public void unregister(ByteListener channel) {
		removeListener(channel);
	}

	public void addChannel(ByteListener channel) {
		addListener(channel);
	}

	public void removeChannel(ByteListener channel) {
		removeListener(channel);
	}

	/** Drops every channel and stops reading; waits on those channels end by their timeout. */
	public void clear() {
		clearListeners();
	}

	public void stop() {
		clearListeners();
	}

	public void cancelAll() {
		clearListeners();
	}

	/**
	 * 将完整帧回调给所有监听者
	 */
	public void dispatch(byte[] frames) {
		for (ByteListener listener : listeners) {
			listener.onReceive(frames);
		}
	}

	/**
	 * 持续接收数据
	 */
	private void startReceiving() {
		// A single thread runs every read and parse step under the reader's lock, which
		// stopReceiving also holds while clearing the buffer.
		executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				return new Thread(r, "receive comm");
			}
		});
		Runnable command = new Runnable() {
			@Override
			public void run() {
				synchronized (CommReader.this) {
				if (Thread.currentThread().isInterrupted()) {
					return;
				}
				byte[] bytes = new byte[1024];
				int dataLen = comm.commRead(bytes, bytes.length);
				if (dataLen == 0) {
					// With no new data and an empty or untouched buffer there is nothing to parse,
					// so the cycle ends early.
					if (buffer.limit() == buffer.capacity() || buffer.limit() == 0) {
						return;
					}
				}
				LogUtils.error("dataLen: {}, limit = {}", dataLen, buffer.limit());
				// A return of -1 from commRead ends reception for good until a listener is added
				// again.
				if (dataLen == -1) {
					stopReceiving();
					return;
				}

				// pos 从 0 开始 limit / capacity 从 1 开始
				if (buffer.capacity() < buffer.position() + dataLen) {
					buffer.clear();    // 当作新的buffer
				}
				if (dataLen > 0) {
					byte[] b = Arrays.copyOfRange(bytes, 0, dataLen);

					LogUtils.error("接收: {}", ByteUtils.byteArray2HexString(b));
					if (buffer.isReadOnly()) {
						LogUtils.debug("buffer.isReadOnly");
						buffer.flip();
					}
					// The buffer is reopened to full capacity so new bytes append after the
					// current position, then flipped so the parser sees all held bytes from 0.
					buffer.limit(buffer.capacity());
					buffer.put(b);
					buffer.flip();
				}

				if (!parseFrame(buffer)) {
					LogUtils.debug("parseFrame false");
				} else {
					// After a successful parse the position marks the end of the frame, so bytes 0
					// to position form one complete frame.
					byte[] pdu = new byte[buffer.position()];
					buffer.position(0);
					buffer.get(pdu);
					// Compact and flip keep only the bytes after the frame, ready for the next
					// parse.
					buffer.compact();
					buffer.flip();
					LogUtils.error("notify position: {}, limit = {}", buffer.position(), buffer.limit());
					dispatch(pdu);
				}
				if (buffer.limit() > 0) {
					// Moving the position to the limit makes the next put append after the bytes
					// still held.
					buffer.position(buffer.limit());
				}
				}
			}
		};
		// 开启调度器
		executor.scheduleWithFixedDelay(command, initialDelay, period, TimeUnit.MILLISECONDS);
	}

	/**
	 * 停止接收数据
	 */
	private synchronized void stopReceiving() {
		if (executor != null) {
			executor.shutdownNow();
		}
		executor = null;
		buffer.clear();
	}

	/**
	 * Returns true when a whole frame ends at the buffer position; it may compact the buffer to
	 * drop leading bytes.
	 */
	protected abstract boolean parseFrame(ByteBuffer buffer);
}
