// Stand-in for com.xiaomi.mipush.sdk.MiPushClient (Xiaomi push SDK, not served). There is no push
// service here: the app is never registered, so unregistering and unsetting the account do
// nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private MiPushClient() {
    }

    public static void unsetUserAccount(Context context, String userAccount, String category) {
    }

    public static void unregisterPush(Context context) {
    }
}
