package com.dorvovan.oaf.apiv3;

/**
 * Information about the terminal (serial number, versions).
 */
public interface DeviceInfo {
}
