package com.dorvovan.external.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

/**
 * 描述： USB 串口的一个端口
 */
public interface UsbSerialPort {

    void open(UsbDeviceConnection connection) throws IOException;

    void close() throws IOException;

    /**
     * @param baudRate 波特率，如 115200
     * @param dataBits 5 到 8
     * @param stopBits 1、2，或 3 表示 1.5
     * @param parity   0 无、1 奇、2 偶、3 mark、4 space
     */
    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    /** @return bytes read, 0 when nothing arrived within timeoutMillis */
    int read(byte[] dest, int timeoutMillis) throws IOException;

    /** @return bytes written */
    int write(byte[] src, int timeoutMillis) throws IOException;

    /** Drops the bytes waiting in the read and/or write direction. */
    boolean purgeHwBuffers(boolean purgeReadBuffers, boolean purgeWriteBuffers) throws IOException;
}
