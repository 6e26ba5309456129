package com.torvito.total.application;

import android.content.Context;
import android.util.Log;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.torvito.modulebase.BuildConfig;

/**
 * The one SignalR connection to the notice hub: the setting "NETWORK_ENVIRONMENT"/"SIGNAL_API_PUSH", or
 * BuildConfig.SIGNAL_API_PUSH when none is saved. The home screens
 * subscribe to "NoticeAsync", start it, register the client and reconnect it themselves;
 * getSignalr() only builds the connection once and hands it out.
 */
public class SingleSignalr {

    private static final String TAG = "SingleSignalr";
    private static volatile HubConnection hubConnection;

    private SingleSignalr() {
    }

    /** The shared connection, built on first use; null only if it could not be built. */
    public static HubConnection getSignalr() {
        if (hubConnection == null) {
            synchronized (SingleSignalr.class) {
                if (hubConnection == null) {
                    try {
                        hubConnection = HubConnectionBuilder.create(MyApplication.getInstance().getSharedPreferences("NETWORK_ENVIRONMENT", Context.MODE_PRIVATE).getString("SIGNAL_API_PUSH", BuildConfig.SIGNAL_API_PUSH)).build();
                    } catch (Exception e) {
                        Log.e(TAG, "hub connection not built", e);
                    }
                }
            }
        }
        return hubConnection;
    }
}
