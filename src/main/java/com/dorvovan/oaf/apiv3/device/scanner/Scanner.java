package com.dorvovan.oaf.apiv3.device.scanner;

/**
 * The terminal's scan head, obtained from DeviceEngine.getScanner.
 */
public interface Scanner {
}
