package com.dorvovan.external.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 描述： USB CDC ACM 串口：数据走批量端点，线路参数用类请求设置
 */
public class CdcAcmSerialDriver implements UsbSerialDriver {
    private static final int USB_RECIP_INTERFACE = 0x01;
    private static final int USB_RT_ACM = UsbConstants.USB_TYPE_CLASS | USB_RECIP_INTERFACE;
    private static final int SET_LINE_CODING = 0x20;
    private static final int SET_CONTROL_LINE_STATE = 0x22;

    private final UsbDevice device;
    private final UsbSerialPort port;

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
        this.port = new CdcAcmPort();
    }

    static boolean hasDataInterface(UsbDevice device) {
        return findDataInterface(device) != null;
    }

    private static UsbInterface findDataInterface(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA
                    && findEndpoint(usbInterface, UsbConstants.USB_DIR_IN) != null
                    && findEndpoint(usbInterface, UsbConstants.USB_DIR_OUT) != null) {
                return usbInterface;
            }
        }
        return null;
    }

    private static UsbEndpoint findEndpoint(UsbInterface usbInterface, int direction) {
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.getDirection() == direction) {
                return endpoint;
            }
        }
        return null;
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    private class CdcAcmPort implements UsbSerialPort {
        private UsbDeviceConnection connection;
        private UsbInterface controlInterface;
        private UsbInterface dataInterface;
        private UsbEndpoint readEndpoint;
        private UsbEndpoint writeEndpoint;

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (this.connection != null) {
                throw new IOException("Already open");
            }
            dataInterface = findDataInterface(device);
            if (connection == null || dataInterface == null) {
                throw new IOException("No CDC data interface");
            }
            controlInterface = null;
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_COMM) {
                    controlInterface = device.getInterface(i);
                    break;
                }
            }
            if (controlInterface != null && !connection.claimInterface(controlInterface, true)) {
                throw new IOException("Could not claim control interface");
            }
            if (!connection.claimInterface(dataInterface, true)) {
                if (controlInterface != null) {
                    connection.releaseInterface(controlInterface);
                }
                throw new IOException("Could not claim data interface");
            }
            readEndpoint = findEndpoint(dataInterface, UsbConstants.USB_DIR_IN);
            writeEndpoint = findEndpoint(dataInterface, UsbConstants.USB_DIR_OUT);
            this.connection = connection;
            // DTR and RTS on, so the device starts sending.
            sendAcmControl(SET_CONTROL_LINE_STATE, 0x03, null);
        }

        @Override
        public void close() throws IOException {
            if (connection == null) {
                throw new IOException("Already closed");
            }
            if (controlInterface != null) {
                connection.releaseInterface(controlInterface);
            }
            connection.releaseInterface(dataInterface);
            connection = null;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            if (baudRate <= 0 || dataBits < 5 || dataBits > 8 || parity < 0 || parity > 4) {
                throw new IOException("Invalid parameters");
            }
            byte stopBitsByte = (byte) (stopBits == 2 ? 2 : stopBits == 3 ? 1 : 0);
            byte[] lineCoding = {
                    (byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                    stopBitsByte, (byte) parity, (byte) dataBits};
            sendAcmControl(SET_LINE_CODING, 0, lineCoding);
        }

        @Override
        public int read(byte[] dest, int timeoutMillis) throws IOException {
            checkOpen();
            int n = connection.bulkTransfer(readEndpoint, dest, dest.length, timeoutMillis);
            // A read that times out with nothing received reports -1 from bulkTransfer.
            return Math.max(n, 0);
        }

        @Override
        public int write(byte[] src, int timeoutMillis) throws IOException {
            checkOpen();
            int offset = 0;
            int packetSize = Math.max(writeEndpoint.getMaxPacketSize(), 1);
            while (offset < src.length) {
                int len = Math.min(src.length - offset, packetSize);
                byte[] chunk = Arrays.copyOfRange(src, offset, offset + len);
                int n = connection.bulkTransfer(writeEndpoint, chunk, len, timeoutMillis);
                if (n <= 0) {
                    throw new IOException("Error writing " + len + " bytes at offset " + offset);
                }
                offset += n;
            }
            return offset;
        }

        @Override
        public boolean purgeHwBuffers(boolean purgeReadBuffers, boolean purgeWriteBuffers) throws IOException {
            checkOpen();
            if (purgeReadBuffers) {
                byte[] scratch = new byte[Math.max(readEndpoint.getMaxPacketSize(), 64)];
                while (connection.bulkTransfer(readEndpoint, scratch, scratch.length, 10) > 0) {
                    // drop what is waiting
                }
            }
            // CDC ACM has no request to flush the device's write buffer.
            return purgeReadBuffers;
        }

        private void checkOpen() throws IOException {
            if (connection == null) {
                throw new IOException("Port not open");
            }
        }

        private void sendAcmControl(int request, int value, byte[] buf) throws IOException {
            int index = controlInterface != null ? controlInterface.getId() : 0;
            int len = buf == null ? 0 : buf.length;
            if (connection.controlTransfer(USB_RT_ACM, request, value, index, buf, len, 5000) < 0) {
                throw new IOException("Control transfer 0x" + Integer.toHexString(request) + " failed");
            }
        }
    }
}
