/*
 * Sends Retrofit calls asynchronously, parses the JSON body and routes it to an HttpCallback as a
 * success, a pending-payment query or an error. Before routing, a "RefreshToken" response header
 * replaces the access token in both the stored and the in-memory login. Routing depends on which
 * of two body shapes arrives: a code/msg shape or a succeed/success flag shape. On token
 * invalidation it broadcasts "token invalidation"; in the code shape it also passes the ten newest
 * LogDB rows to MainPresenter.submitFeedback and clears that table. Parse failures go to the
 * callback and are saved as a CrashDB row.
 */
package com.torvito.total.model.protocol;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.CrashDB;
import com.torvito.total.model.database.LogDB;
import com.torvito.total.model.entity.RequestFeedBack;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseProtocol {
    private static final String TAG = "BaseProtocol";
    /**
     * Created lazily in upLoaderLog with a TempView, so feedback results are discarded.
     */
    private MainPresenter presenter;
    private Login userInfo;

    /**
     * The three outcomes of execute; onHttpQuery is used only when the error message says payment
     * is still pending.
     */
    public interface HttpCallback {
        void onHttpSuccess(int reqType, Message msg);

        /**
         * The meaning of errMsg and data depends on the branch: in the code shape errMsg is the
         * numeric code as text and data is msg; in the flag shape they are errmsg and values, or
         * result for some request types.
         */
        void onHttpError(int reqType, String errMsg, String data);

        void onHttpQuery(int reqType, Message msg);
    }

    private IHttpInterface httpService;

    public BaseProtocol() {
        // One service instance is fetched per BaseProtocol and reused by every call made through
        // getService.
        httpService = RetrofitClient.getRetrofit();
    }

    public IHttpInterface getService() {
        return httpService;
    }

    /**
     * reqType is passed back to every callback so one callback can serve many requests; clazz is
     * the type Gson builds from the whole body, and what is copied into Message.what on success
     * and query.
     */
    public <T> void execute(final Call<JsonObject> call, final HttpCallback callback, final int reqType, final Class<T> clazz, final int what) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                try {
                    // Read before the body check, so a refreshed token is applied even when the
                    // body is missing or reports an error; any exception here is only printed so
                    // that body handling still runs.
                    String Authorization = response.headers().get("RefreshToken");
                    if (!TextUtils.isEmpty(Authorization)) {
                        Login login = (Login) MySharedPreferences.getObjectData(Login.sharedPreferences);
                        if (login != null) {
                            login.getValues().setAccess_token(Authorization);
                            Log.e("RefreshToken", "access token refreshed");
                        }
                        MySharedPreferences.setData(Login.sharedPreferences, login);
                        //刷新内存中的token
                        Login.getInstance().getValues().setAccess_token(Authorization);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Retrofit leaves the body null for non-2xx responses, and this reports them as
                // errors.
                if (response.body() == null) {
                    callback.onHttpError(reqType, "网络异常，请检查请求参数！", "");
                    return;
                }
                // The Gson JsonObject is turned back into text and re-parsed with org.json,
                // because the dispatch below reads fields by name and also searches the raw text.
                String result = String.valueOf(response.body());
                JSONObject j;
                try {
                    j = new JSONObject(result);


                    // Shape test on the raw text, so the words match anywhere, in keys or values.
                    // For example, {"code":1,"msg":"ok","data":{}} takes this branch, while
                    // {"succeed":true,"values":"x"} has no "data" and goes to the flag branch.
                    if (result.contains("data") && (!result.contains("errmsg") && !result.contains("errorCode") && !result.contains("succeeMsg"))) {
                        // optInt yields 0 when code is missing, which falls through to the error
                        // path below.
                        int code = j.optInt("code");
                        String msg = j.optString("msg");
                        // Checked before the code; the method returns here without calling the
                        // callback.
                        if (msg.equals("令牌失效")) {
                            Intent intent = new Intent();
                            intent.setAction("token invalidation");
                            MyApplication.getInstance().sendBroadcast(intent);
                            upLoaderLog();
                            return;
                        }
                        // Success deserializes the whole body into clazz, not only its data field.
                        if (code == 1) {
                            Gson gson = new Gson();
                            T t = gson.fromJson(result, clazz);
                            if (callback != null) {
                                Message msg1 = new Message();
                                msg1.obj = t;
                                msg1.what = what;
                                callback.onHttpSuccess(reqType, msg1);
                            }

                        } else if (code == 10003 || code == 401) {//重新登录
                            Intent intent = new Intent();
                            intent.setAction("token invalidation");
                            MyApplication.getInstance().sendBroadcast(intent);
                            upLoaderLog();
                        } else {
                            //部分接口code!=1，但仍需回调成功。
                            if (reqType == 228 || reqType == 21 || reqType == 230 || reqType == 231 || reqType == 235) {
                                Gson gson = new Gson();
                                T t = gson.fromJson(result, clazz);
                                if (callback != null) {
                                    Message msg1 = new Message();
                                    msg1.obj = t;
                                    msg1.what = what;
                                    callback.onHttpSuccess(reqType, msg1);
                                }

                            } else {
                                if (callback != null) {
                                    callback.onHttpError(reqType, code + "", j.optString("msg"));
                                }
                            }
                        }
                    } else {
                        // optBoolean gives false for an absent key, so either flag alone being
                        // true means success.
                        boolean succeed = j.optBoolean("succeed");
                        boolean success = j.optBoolean("success");
                        String errorMsg = "";
                        String errCode = "";
                        String values = "";
                        // When none of these keys appear in the text, errorMsg, errCode and values
                        // stay empty strings.
                        if (result.contains("errmsg") || result.contains("errorCode") || result.contains("values")) {
                            errorMsg = j.optString("errmsg");
                            errCode = j.optString("errorCode");
                            values = j.optString("values");
                        }
                        if (succeed || success) {//成功
                            Gson gson = new Gson();
                            T t = gson.fromJson(result, clazz);
                            if (callback != null) {
                                Message msg1 = new Message();
                                msg1.obj = t;
                                msg1.what = what;
                                callback.onHttpSuccess(reqType, msg1);
                            }

                        } else if (errorMsg.contains("等待支付") || errorMsg.contains("待买家支付")) {//等待支付
                            Gson gson = new Gson();
                            T t = gson.fromJson(result, clazz);
                            if (callback != null) {
                                Message msg1 = new Message();
                                msg1.obj = t;
                                msg1.what = what;
                                callback.onHttpQuery(reqType, msg1);
                            }

                        } else if (errorMsg.contains("10003") || errCode.contains("10003")) {
                            if (callback != null) {
                                callback.onHttpError(reqType, errorMsg, errCode);
                            }
                            Intent intent = new Intent();
                            intent.setAction("token invalidation");
                            MyApplication.getInstance().sendBroadcast(intent);
                        } else {
                            // For these request types the data argument carries the "result" field
                            // in place of "values".
                            if (reqType == 110 || reqType == 111 || reqType == 128 || reqType == 162 || reqType == 129) {
                                values = j.optString("result");
                            }
                            if (callback != null) {
                                callback.onHttpError(reqType, errorMsg, values);
                            }
                        }
                    }
                } catch (Exception e) {
                    // The callbacks run inside this try, so an exception thrown by a success
                    // handler also lands here, which triggers onHttpError after onHttpSuccess and
                    // a CrashDB row.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onHttpError(reqType, e.getMessage(), "");
                    }
                    saveException(e, reqType);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (callback != null) {
                    // The fixed prefix is joined directly to the throwable's message.
                    callback.onHttpError(reqType, "网络异常" + t.getMessage(), "");
                    Log.i(TAG, "onHttpSuccess: " + t.getMessage());
                }
            }
        });
    }

    /**
     * Same as the five-argument form with Message.what left at 0.
     */
    public <T> void execute(final Call<JsonObject> call, final HttpCallback callback, final int reqType, final Class<T> clazz) {
        execute(call, callback, reqType, clazz, 0);
    }

    /**
     * The raw Response is handed to onHttpSuccess without checking its status code or body, so the
     * caller must check both; Message.what stays 0.
     */
    public <T> void downloadFile(final Call<ResponseBody> call, final HttpCallback callback, final int reqType) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (callback != null) {
                    Message msg = new Message();
                    msg.obj = response;
                    callback.onHttpSuccess(reqType, msg);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback != null) {
                    callback.onHttpError(reqType, "网络异常", "");
                }
            }
        });
    }

    /**
     * 上传日志
     */
    private void upLoaderLog() {
        if (presenter == null) {
            presenter = new MainPresenter(new TempView());
        }
        if (userInfo == null) {
            userInfo = Login.getInstance();
        }

        // The ten most recent rows, by descending id.
        List<LogDB> logDBS = LitePal.order("id desc").limit(10).find(LogDB.class);

        // Joins each row's toString with commas inside brackets, e.g. three rows give "[a,b,c]".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[");
        // With no rows, nothing is sent and nothing is deleted.
        if (logDBS != null && logDBS.size() > 0) {
            for (int i = 0; i < logDBS.size(); i++) {
                if (i == logDBS.size() - 1) {
                    stringBuffer.append(logDBS.get(i).toString());
                } else {
                    stringBuffer.append(logDBS.get(i).toString() + ",");
                }
            }
            stringBuffer.append("]");
            RequestFeedBack requestFeedBack = new RequestFeedBack();
            requestFeedBack.setUserfeedback_content(stringBuffer.toString());
            requestFeedBack.setUser_id(Login.getInstance().getUserInfo().getUser_id());
            presenter.submitFeedback(Login.getInstance().getValues().getAccess_token(), requestFeedBack);
            // Deletes every LogDB row, so rows older than the newest ten are removed without being
            // included in the feedback.
            LitePal.deleteAll(LogDB.class);
        }
    }

    /**
     * 存储到本地
     *
     * @param e
     */
    private void saveException(Exception e, int run_method) {
        CrashDB crashDB = new CrashDB();
        crashDB.setLogLevel(5);
        List<String> apiList = new ArrayList<>();
        // The request type is stored as the only entry in the API list.
        apiList.add(String.valueOf(run_method));
        crashDB.setApiList(apiList);
        StringBuffer buffer = new StringBuffer();
        // Content is the exception message, then one line per stack frame in the form
        // "error_info:File class:C method:m line:N".
        buffer.append(e.getMessage() + "\n");
        StackTraceElement[] stackTraceElements = e.getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > 0) {
            for (StackTraceElement element : stackTraceElements) {
                buffer.append("error_info:" + element.getFileName() + " class:" + element.getClassName() + " method:" + element.getMethodName() + " line:" + element.getLineNumber() + "\n");
            }
        }
        crashDB.setContent(buffer.toString());
        crashDB.save();
    }

    /**
     * A BaseView whose three methods do nothing, used only to construct the presenter for log
     * uploads.
     */
    private class TempView implements BaseView {

        @Override
        public void onHttpSuccess(int reqType, Message msg) {

        }

        @Override
        public void onHttpError(int reqType, String errMsg, String data) {

        }

        @Override
        public void onHttpQuery(int reqType, Message msg) {

        }
    }
}
