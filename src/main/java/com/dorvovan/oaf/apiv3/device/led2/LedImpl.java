/*
 * Sets terminal LEDs in two ways: one light by colour through the native Ddi LED calls, or four
 * lights at once through ReaderDevice over serial port 0. The static needsReset flag is shared by
 * every instance, so only the first colour call in the process closes the LED device before
 * opening it.
 */
package com.dorvovan.oaf.apiv3.device.led2;

import android.content.Context;

import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.external.device.ReaderDevice;
import com.dorvovan.oaf.apiv3.device.led.LEDDriver;
import com.dorvovan.oaf.apiv3.device.led.LightModeEnum;
import com.xinguodu.ddiinterface.Ddi;
import com.xinguodu.ddiinterface.struct.StrComAttr;

class LedImpl implements LEDDriver {

	private Context context;
	private final String serviceName  = "LEDService";
    private static boolean needsReset = true;

    LedImpl(Context context) {
		this.context = context;
	}
	@Override
	public void setLed(LightModeEnum lightMode, boolean isOpen) {
		if(lightMode == null) {
			return;
		}
		try {
            if(needsReset) {
                Ddi.ddi_led_close();
                needsReset = false;
            }
            Ddi.ddi_led_open();
            int status =0;
            int led=1;
            // The colour becomes the index for ddi_led_sta_set: RED 4, YELLOW 2, GREEN 3 and any
            // other 1. isOpen becomes status 1 or 0.
            if(lightMode == LightModeEnum.RED) {
                led = 4;
            } else if(lightMode == LightModeEnum.YELLOW) {
                led = 2;
            } else if(lightMode == LightModeEnum.GREEN) {
                led = 3;
            } else {
                led = 1;
            }
            if(isOpen) {
                status =1;
            } else {
                status =0;
            }
            Ddi.ddi_led_sta_set(led,status);
		} catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
	}
	@Override
	public void setLed(boolean isBlue, boolean isGreen, boolean isYellow, boolean isRed) {
		ReaderDevice device = ReaderDevice.getInstance();
		// Each call reopens the device with a new port 0 link at 38400 baud, 8 data bits, parity 0
		// and 1 stop bit.
		device.open(new CommInterface() {
			StrComAttr strComAttr = new StrComAttr();
			@Override
			public int commOpen() {
				strComAttr.setBaud(38400);
				strComAttr.setParity(0);
				strComAttr.setDatabits(8);
				strComAttr.setStopbits(1);
				return Ddi.ddi_com_open(0,strComAttr);
			}

			@Override
			public int commWrite(byte[] bytes, int i) {
				return Ddi.ddi_com_write(0, bytes, i);
			}

			@Override
			public int commRead(byte[] bytes, int i) {
				int len = Ddi.ddi_com_read(0, bytes, i);
				// A native -1 is reported as 0 bytes read, while 0 and other negatives become -1.
				if(len == -1) {
					return 0;
				} else if(len <=0) {
					return -1;
				} else {
					return len;
				}
			}

			@Override
			public void commClearBuffer() {
				Ddi.ddi_com_clear(0);
			}

			@Override
			public void commClose() {
				Ddi.ddi_com_close(0);
			}
		});
		// The flags go in blue, yellow, red, green order, not the parameter order.
		device.controlLed(isBlue, isYellow, isRed, isGreen);
	}
}
