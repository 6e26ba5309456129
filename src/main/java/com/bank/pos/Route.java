/*
 * Launches a fixed external activity for a payment request. consume first checks that the target
 * package is installed, then starts that activity with the request attached as a serialized extra,
 * and the result comes back to the caller's onActivityResult under the given requestCode.
 */
package com.bank.pos;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

public class Route {
    private final String packageName;

    public Route() {
        this.packageName = "org.storm.bankservice";
    }

    public void consume(Activity activity, ConsumeRequest request, int requestCode) throws SecurityException {
        // Checked before the Intent is built, so a missing app surfaces as a SecurityException
        // naming the package rather than an ActivityNotFoundException.
        if (!this.isInstallApp(activity)) {
            throw new SecurityException(String.format("APPLICATION(%s) NOT INSTALLED", this.packageName));
        } else {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName(this.packageName, "org.storm.bankservice.InvokeActivity");
            intent.setComponent(componentName);
            intent.putExtra("REQUEST_DATA", request);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private boolean isInstallApp(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();

        try {
            // Flag 0 asks for no extra info; only whether NameNotFoundException is thrown matters.
            packageManager.getApplicationInfo(this.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
