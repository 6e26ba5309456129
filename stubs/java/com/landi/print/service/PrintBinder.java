// Stand-in for com.landi.print.service.PrintBinder (Landi print service SDK, not served).
// There is no Landi print service here: binding reports false and the connection is never
// called, so the printer stays null.
package com.landi.print.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class PrintBinder {
    private PrintBinder() {
    }

    public static boolean bindLandiPrintService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return false;
    }

    public static void unBindService(Context context, ServiceConnection connection) {
    }
}
