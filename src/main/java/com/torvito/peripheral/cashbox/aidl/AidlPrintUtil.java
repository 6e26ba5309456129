/*
 * Keeps one shared connection to an external printer service over AIDL and uses it to send a fixed
 * raw command that opens the cash drawer. connectPrinterService starts and binds the service, but
 * the binder arrives later in onServiceConnected, so isConnect and openCashbox see null until
 * then. disconnectPrinterService unbinds and clears the reference. Every caller shares the same
 * instance and its state.
 */
package com.torvito.peripheral.cashbox.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.hjq.toast.ToastUtils;

import woyou.aidlservice.jiuiv5.ICallback;
import woyou.aidlservice.jiuiv5.IWoyouService;

//AIDL服务主要用于连接打印机，本类主要为aidl使用工具类，方便使用
public class AidlPrintUtil {

    // 用于aidl连接打印机服务的固定常量
    private static final String SERVICE＿PACKAGE = "woyou.aidlservice.jiuiv5";
    private static final String SERVICE＿ACTION = "woyou.aidlservice.jiuiv5.IWoyouService";
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static AidlPrintUtil mAidlUtil =	new AidlPrintUtil();

    //此类对象用于打印机服务调用打印机工作
    private IWoyouService woyouService;
    /**
     * Set when a bind is requested, not when it succeeds; it is the only gate on the unbind in
     * disconnectPrinterService.
     */
    private boolean bound;
    private Context context;
    //AIDL连接服务对象，用于识别连接结果
    private ServiceConnection connService = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the proxy is dropped here; bound stays true, so a later disconnect still
            // unbinds.
            woyouService = null;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            woyouService = IWoyouService.Stub.asInterface(service);
        }
    };

    private AidlPrintUtil() {
        super();
    }

    public static AidlPrintUtil getInstance() {
        return mAidlUtil;
    }

    //用于连接打印机服务
    public	void connectPrinterService(Context context) {
        // The application context is stored and used for both start and bind, so the binding does
        // not depend on the lifetime of the caller's Activity.
        this.context	=	context.getApplicationContext();
        Intent intent	=	new Intent();
        intent.setPackage(SERVICE＿PACKAGE);
        intent.setAction(SERVICE＿ACTION);
        context.getApplicationContext().startService(intent);
        context.getApplicationContext().bindService(intent, connService, Context.BIND_AUTO_CREATE);
        bound	=	true;
    }

    //用于断开打印机服务
    public	void disconnectPrinterService(Context context) {
        // Unbinding happens whenever a binding was requested, even if the service already dropped
        // on its own or has not connected yet.
        if	(bound)	{
            context.getApplicationContext().unbindService(connService);
            bound	=	false;
            woyouService =	null;
        }
    }

    /* ====	判断服务是否连接 ====	*/
    public	boolean	isConnect()	{
        return	woyouService	!=	null;
    }

    public	void	openCashbox()	{
        // Fixed raw command bytes, sent to the service unchanged.
        byte[] cmd	=	new	byte[]	{0x10,	0x14,	0x00,	0x00,	0x00};
        if	(woyouService	==	null)	{
            ToastUtils.show("开钱箱服务已断开！");
        }	else	{
            try	{
                // The result reported to callback is ignored; only a RemoteException leads to the
                // disconnected toast.
                woyouService.sendRAWData(cmd,	callback);
            }	catch	(RemoteException	e)	{
                e.printStackTrace();
                ToastUtils.show("开钱箱服务已断开！");
            }
        }
    }

    public	void	unBind()	{
    }

    ICallback callback	=	new	ICallback()	{
        @Override
        public	void	onRunResult(boolean	success,int	code,	String	msg)	throws	RemoteException	{ }
        @Override
        public	IBinder	asBinder()	{
            return	null;
        }
    };
}
