// Stand-in for com.sunmi.peripheral.printer.SunmiPrinterService (Sunmi printer SDK, not served).
// Only the calls the app makes; an implementation exists only on a Sunmi device.
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

/**
 * Unlike the SDK's AIDL interface, this one does not extend IInterface, so it has no asBinder.
 */
public interface SunmiPrinterService {
    void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException;

    void setFontSize(float fontSize, InnerResultCallback callback) throws RemoteException;

    void lineWrap(int n, InnerResultCallback callback) throws RemoteException;

    void printText(String text, InnerResultCallback callback) throws RemoteException;

    void printTextWithFont(String text, String typeface, float fontSize, InnerResultCallback callback) throws RemoteException;

    void printBarCode(String data, int symbology, int height, int width, int textPosition, InnerResultCallback callback) throws RemoteException;

    void printBitmap(Bitmap bitmap, InnerResultCallback callback) throws RemoteException;

    void sendRAWData(byte[] data, InnerResultCallback callback) throws RemoteException;

    void cutPaper(InnerResultCallback callback) throws RemoteException;

    void openDrawer(InnerResultCallback callback) throws RemoteException;

    int getPrinterMode() throws RemoteException;

    void labelLocate() throws RemoteException;

    void labelOutput() throws RemoteException;
}
