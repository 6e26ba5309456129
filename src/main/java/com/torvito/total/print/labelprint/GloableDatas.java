/*
 * Holds two process-wide synchronized lists, one of label formats and one of raw byte arrays,
 * behind a lazily created singleton. Callers fetch the instance, append through addData or
 * addUSBData, and read the same live lists back through the getters.
 */
package com.torvito.total.print.labelprint;

import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.manage.DeviceConnFactoryManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GloableDatas {
	private static GloableDatas gloableDatas;
	private List<BaseFormat> datas;
	private List<byte[]> usbDatas;
	private GloableDatas(){
		// Synchronized wrappers make single add and get calls thread-safe, but iterating over a
		// list still needs the caller to lock on it.
		datas=Collections.synchronizedList(new ArrayList<BaseFormat>());
		usbDatas=Collections.synchronizedList(new ArrayList<byte[]>());
	}
	/**
	 * The lazy check is synchronized, so first callers on different threads share one
	 * instance.
	 */
	public static synchronized GloableDatas getInstence(){
		if(gloableDatas == null){
			gloableDatas = new GloableDatas();
		}
		return gloableDatas;
	}
	public List<BaseFormat> getDatas(){
		return datas;
	}
	public List<byte[]> getUSBDatas(){
		return usbDatas;
	}
	public void addData(BaseFormat data){
		// A format is kept only when slot 0 of the manager array is non-null and its getConnState
		// returns true; otherwise it is dropped without notice.
		if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]!=null&& DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()){
			datas.add(data);
		}
	}

	/**
	 * Byte arrays are appended with no connection check.
	 */
	public void addUSBData(byte[] data){
		usbDatas.add(data);
	}
}
