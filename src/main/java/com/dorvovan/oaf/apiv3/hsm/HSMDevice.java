package com.dorvovan.oaf.apiv3.hsm;

/**
 * The terminal's hardware security module.
 */
public interface HSMDevice {
}
