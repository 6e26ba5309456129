// Stand-in for com.imin.library.IminSDKManager (iMin device SDK, not served). There is no iMin
// cash drawer here: opening it does nothing.
package com.imin.library;

public class IminSDKManager {
    private IminSDKManager() {
    }

    public static void opencashBox() {
    }
}
