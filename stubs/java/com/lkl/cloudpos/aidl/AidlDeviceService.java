// Stand-in for com.lkl.cloudpos.aidl.AidlDeviceService (Lakala cloud POS device service AIDL, not
// served). Stub.asInterface gives the service that a binder carries (a local binder with this
// descriptor attached) and null for no binder. For the binder of the bound device service, where the
// SDK gives a proxy to the payment app's service, it gives this stand-in's own in-process device
// service: its printer keeps the text it is sent and reports each print finished; its card readers
// open and close but find no card.
package com.lkl.cloudpos.aidl;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.lkl.cloudpos.aidl.magcard.AidlMagCard;
import com.lkl.cloudpos.aidl.magcard.MagCardListener;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.AidlPrinterListener;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;
import com.lkl.cloudpos.aidl.rfcard.AidlRFCard;

import java.util.List;

public interface AidlDeviceService extends IInterface {
    String DESCRIPTOR = "com.lkl.cloudpos.aidl.AidlDeviceService";

    IBinder getPrinter() throws RemoteException;

    IBinder getMagCardReader() throws RemoteException;

    IBinder getRFIDReader() throws RemoteException;

    class Stub {
        private Stub() {
        }

        public static AidlDeviceService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AidlDeviceService ? (AidlDeviceService) local : DEVICE;
        }

        private static final AidlDeviceService DEVICE = new AidlDeviceService() {
            private final IBinder printer = new Printer();
            private final IBinder magCardReader = new MagCardReader();
            private final IBinder rfidReader = new RFCardReader();

            public IBinder getPrinter() {
                return printer;
            }

            public IBinder getMagCardReader() {
                return magCardReader;
            }

            public IBinder getRFIDReader() {
                return rfidReader;
            }

            public IBinder asBinder() {
                return null;
            }
        };

        private static final class Printer extends Binder implements AidlPrinter {
            private final StringBuffer text = new StringBuffer();

            Printer() {
                attachInterface(this, AidlPrinter.DESCRIPTOR);
            }

            public IBinder asBinder() {
                return this;
            }

            public void printText(List<PrintItemObj> items, AidlPrinterListener listener) throws RemoteException {
                for (PrintItemObj item : items) {
                    text.append(item.getText());
                }
                listener.onPrintFinish();
            }

            public void printBmp(int offset, int width, int height, Bitmap bitmap, AidlPrinterListener listener) throws RemoteException {
                listener.onPrintFinish();
            }

            public void printBarCode(int offset, int height, int width, int type, String content, AidlPrinterListener listener) throws RemoteException {
                text.append(content).append('\n');
                listener.onPrintFinish();
            }
        }

        /** Searches until stopped; no card is swiped. */
        private static final class MagCardReader extends Binder implements AidlMagCard {
            MagCardReader() {
                attachInterface(this, AidlMagCard.DESCRIPTOR);
            }

            public IBinder asBinder() {
                return this;
            }

            public void searchCard(int timeout, MagCardListener listener) {
            }

            public void stopSearch() {
            }
        }

        /** Opens and closes; no card is ever in the field. */
        private static final class RFCardReader extends Binder implements AidlRFCard {
            private boolean open;

            RFCardReader() {
                attachInterface(this, AidlRFCard.DESCRIPTOR);
            }

            public IBinder asBinder() {
                return this;
            }

            public boolean open() {
                open = true;
                return true;
            }

            public boolean close() {
                boolean wasOpen = open;
                open = false;
                return wasOpen;
            }

            public boolean isExist() {
                return false;
            }

            public int getCardType() throws RemoteException {
                throw new RemoteException("no card");
            }

            public byte[] reset(int cardType) throws RemoteException {
                throw new RemoteException("no card");
            }

            public byte[] getCardCode() throws RemoteException {
                throw new RemoteException("no card");
            }

            public int halt() {
                return -1; // no card to power down
            }
        }
    }
}
