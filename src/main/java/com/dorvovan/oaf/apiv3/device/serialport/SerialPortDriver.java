package com.dorvovan.oaf.apiv3.device.serialport;

/**
 * A serial port of the terminal, obtained from DeviceEngine.getSerialPortDriver by port number.
 */
public interface SerialPortDriver {
}
