/*
 * Connects the FaceDevice API to a face service in another package through an Android bound
 * service. initModel stores the params and listener and binds when there is no service proxy yet;
 * the model is then initialized in onServiceConnected once the binder arrives, or straight away if
 * already connected. Init and detect results come back through AIDL callback stubs and pass
 * through convertErrorCode before reaching listeners. stopFaceDetect stops detection, drops the
 * proxy and listener and unbinds, so the next initModel binds again.
 */
package com.dorvovan.oaf.apiv3.facedevice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.dorvovan.facerecognition.FaceDetectResultCallback;
import com.dorvovan.facerecognition.FaceInitResultCallback;
import com.dorvovan.facerecognition.FaceService;
import com.dorvovan.common.LogUtils;
import com.dorvovan.face.entity.ResultInfo;
import com.dorvovan.oaf.apiv3.facedetect.FaceDevice;
import com.dorvovan.oaf.apiv3.facedetect.OnFaceDetectListener;

public class FaceDeviceImpl implements FaceDevice {

    private Bundle initParams;
    private OnFaceDetectListener detectListener;
    private FaceService faceService;
    private Context context;
    /**
     * Tells whether unbindService is still owed; it is set from bindService's return value and
     * again on connection.
     */
    private boolean serviceBound;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // On binder death only the proxy is cleared, so later calls return -1 or null, but
            // nothing is unbound and no listener is told.
            IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    LogUtils.error("set mCameraDecode = null");
                    faceService = null;
                }
            };
            try {
                service.linkToDeath(deathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            faceService = FaceService.FaceServiceStub.asInterface(service);
            LogUtils.info("------------ 人脸服务绑定成功 ------------");
            serviceBound = true;
            try {
                LogUtils.info("开始初始化模型");
                // Init uses the params stored by initModel; the result arrives later through
                // initCallback, and this return value is only logged.
                int initResult = faceService.initModel(initParams, initCallback);
                LogUtils.error("初始化模型：{}", initResult);
            } catch (RemoteException e) {
                e.printStackTrace();
                if(null != detectListener) {
                    detectListener.onInitResult(-1);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.info("------------ 人脸服务已断开 ------------");
            // Unbinding on disconnect means a restarted service does not reconnect on its own; a
            // fresh initModel is needed.
            context.unbindService(serviceConnection);
            serviceBound = false;
            faceService = null;
            detectListener = null;
        }
    };

    /**
     * One stub serves every init call and forwards to whichever listener is stored when the
     * callback arrives.
     */
    private FaceInitResultCallback.Stub initCallback = new FaceInitResultCallback.Stub() {
        @Override
        public void onInitResult(int i) throws RemoteException {
            LogUtils.error("人脸服务初始化结果回调：{}", i);
            if(null != detectListener) {
                detectListener.onInitResult(convertErrorCode(i));
            }
        }
    };


    public FaceDeviceImpl(Context context) {
        LogUtils.error("FaceDeviceImpl");
        // The application context is kept, so the binding is not tied to the caller's activity or
        // service.
        this.context = context.getApplicationContext();
    }

    @Override
    public void initModel(Bundle params, OnFaceDetectListener onFaceDetectListener) {
        // Bad arguments are only logged; no listener is called.
        if (null == params || null == onFaceDetectListener) {
            LogUtils.error("参数错误");
            return;
        }
        initParams = params;
        detectListener = onFaceDetectListener;
        LogUtils.debug("绑定并初始化人脸服务");
        // Without a proxy the method binds and returns, and init goes on in onServiceConnected.
        if (null == faceService) {
            if(null == context) {
                detectListener.onInitResult(-1);
                return;
            }
            Intent intent = new Intent();
            intent.setClassName("com.dorvovan.face", "com.dorvovan.face.core.service.FaceDetectService");
            intent.setAction("com.dorvovan.face.core.service.face.recognition.service");
            serviceBound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            LogUtils.error("绑定人脸服务：{}", serviceBound);
            // A failed bind is reported to the listener at once as -1.
            if(!serviceBound) {
                detectListener.onInitResult(-1);
            }
            return;
        }
        try {
            LogUtils.info("开始初始化模型");
            int initResult = faceService.initModel(initParams, initCallback);
            LogUtils.info("初始化模型：{}", initResult);
        } catch (RemoteException e) {
            e.printStackTrace();
            detectListener.onInitResult(-1);
        }
    }

    @Override
    public int startFaceDetect(OnFaceDetectListener callback) {
        try {
            // A connected service is required; this detect callback is separate from the listener
            // given to initModel.
            if(null == faceService || null == callback) {
                return -1;
            }
            LogUtils.info("--------------- 开始调用人脸识别 ----------------");
            int startSucc = faceService.startFaceDetect(new FaceDetectResultCallback.Stub() {
                @Override
                public void onDetectResult(int i, ResultInfo resultInfo) throws RemoteException {
                    LogUtils.error("人脸识别返回结果码：{}", i);
                    if(null != callback) {
                        callback.onDetectResult(convertErrorCode(i), resultInfo);
                    }
                }
            });
            LogUtils.error("开始启动人脸识别：{}", startSucc);
            // The start result is translated too: for example, a service result of -4 becomes
            // -3001.
            return convertErrorCode(startSucc);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void stopFaceDetect() {
        try {
            if(null != faceService) {
                faceService.stopFaceDetect();
            }
            // The proxy and listener are cleared only if stopFaceDetect did not throw, but
            // unbinding happens either way.
            faceService = null;
            detectListener = null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if(serviceBound) {
            context.unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    @Override
    public String getVersion() {
        if(null == faceService) {
            return null;
        }
        try {
            String version = faceService.getVersion();
            return version;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Maps face service result codes to the API's result codes
    private int convertErrorCode(int errorCode) {
        // Any code not listed, including -1 and positive values, maps to -1: for example, -5
        // becomes -3 and -3 becomes -3999.
        int convertCode = -1;
        switch(errorCode) {
            case 0:
                convertCode = 0;
                break;
            case -2:
                convertCode = -2;
                break;
            case -3:
                convertCode = -3999;
                break;
            case -4:
                convertCode = -3001;
                break;
            case -5:
                convertCode = -3;
                break;
            case -6:
                convertCode = -3002;
                break;
            case -7:
                convertCode = -3003;
                break;
            case -8:
                convertCode = -3004;
                break;
            default:
        }
        return convertCode;
    }
}
