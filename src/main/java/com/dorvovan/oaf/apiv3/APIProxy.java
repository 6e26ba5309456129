package com.dorvovan.oaf.apiv3;

import android.content.Context;

/**
 * Entry point of the terminal API: hands out the one DeviceEngine of the process.
 */
public class APIProxy {
    private static DeviceEngine engine;

    /**
     * @return the device engine; on a terminal whose drivers are missing its modules answer every
     * call with their "no device" error codes
     */
    public static synchronized DeviceEngine getDeviceEngine(Context context) {
        if (engine == null) {
            engine = new DeviceEngineImpl(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return engine;
    }
}
