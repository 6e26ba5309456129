/*
 * Collects a feedback text and an optional picture and submits them. Tapping the picture view
 * checks camera and storage permissions, then shows the CameraMenu; the camera or gallery result
 * comes back in onActivityResult, whose path goes to UploadImg, and a successful upload stores the
 * returned URL in imageURL and shows it. Submit sends imageURL, the text and the user id with the
 * access token through MainPresenter. The response with connectId 248 ends the flow: success
 * clears the form and closes the screen, failure only shows a message.
 */
package com.torvito.total.retail.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityFeedBackBinding;
import com.torvito.total.model.entity.RequestFeedBack;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//意见反馈
public class ActivityFeedBack extends BaseActivity {
    /**
     * Request codes that onActivityResult switches on; a result with any other code falls to the
     * default branch and is ignored.
     */
    private static final int SYSTEM_CAMERA = 0;
    private static final int CHOOSE_PHOTO = 1;
    /**
     * Tags the runtime permission request so onRequestPermissionsResult reacts only to its own
     * answer.
     */
    private static final int mRequestCode = 100;
    private MainPresenter presenter;
    private ActivityFeedBackBinding binding;
    /**
     * Uploaded picture URL, where empty means no picture. It is set only by a successful upload,
     * sent as the picture field on submit, and cleared after a successful submit.
     */
    private String imageURL = "";

    private String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Collects the permissions found not granted; only its size is checked, to choose between
     * requesting permissions and opening the menu.
     */
    private List<String> mPermissionList = new ArrayList<>();
    private Login login = new Login();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        binding.head.setTitle(getString(R.string.feed_back));
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        login = (Login) MySharedPreferences.getObjectData(Login.sharedPreferences);

        presenter = new MainPresenter(this);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.ivSelectPic.setOnClickListener(view -> {
            initPermission();
        });

        binding.tvSubmit.setOnClickListener(view -> {
            // Submit is blocked only when both are empty; a picture with empty text passes and
            // sends an empty content string.
            if (TextUtils.isEmpty(imageURL) && TextUtils.isEmpty(binding.etFeedBackContent.getText().toString())) {
                ToastUtils.show("内容跟图片至少得填写一项");
                return;
            }
            // The loading dialog shown here is closed by either the success or the error handler
            // for connectId 248.
            showLoading();
            RequestFeedBack requestFeedBack = new RequestFeedBack();
            requestFeedBack.setPicture(imageURL);
            requestFeedBack.setUserfeedback_content(binding.etFeedBackContent.getText().toString());
            // The user id and access token are read from the Login singleton at click time.
            requestFeedBack.setUser_id(Login.getInstance().getUserInfo().getUser_id());
            presenter.submitFeedback(Login.getInstance().getValues().getAccess_token(), requestFeedBack);
        });
    }

    @Override
    public void onHttpSuccess(int connectId, Message message) {
        super.onHttpSuccess(connectId, message);
        if (connectId == 248) {
            dismissLoading();
            ToastUtils.show("反馈成功");
            binding.etFeedBackContent.setText("");
            imageURL = "";
            // Passes the cleared URL so the picture view matches the reset state before the screen
            // closes.
            UIUtils.setImgPathFeed(imageURL, binding.ivSelectPic);
            finish();
        }
    }

    @Override
    public void onHttpError(int connectId, String strErrorCode, String errorMsg) {
        super.onHttpError(connectId, strErrorCode, errorMsg);
        if (connectId == 248) {
            dismissLoading();
            ToastUtils.show("反馈失败");
        }
    }

    // 初始化权限
    private void initPermission() {
        //逐个判断是否还有未通过的权限
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);//添加还未授予的权限到mPermissionList中
            }
        }
        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请

            // On Android 6.0 (API 23) and later, any missing permission triggers a request for all
            // three, not only the missing ones; below that release permissions are granted at
            // install, so the menu opens directly.
            requestPermissions(permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            CameraMenu cameraMenu = new CameraMenu(this);
            cameraMenu.showMenu();
        }
    }

    //请求权限后回调的方法
    // 参数： requestCode  是我们自己定义的权限请求码
    // 参数： permissions  是我们请求的权限名称数组
    // 参数： grantResults 是我们在弹出页面后是否允许权限的标识数组，数组的长度对应的是权限名称数组的长度，数组的数据0表示允许权限，-1表示我们点击了禁止权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasPermissionDismiss = false;//有权限没有通过
        if (mRequestCode == requestCode) {
            // An empty grantResults array leaves the flag false, so the menu opens.
            for (int i = 0; i < grantResults.length; ++i) {
                // A single denial keeps the camera menu closed.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            //如果有权限没有被允许
            if (hasPermissionDismiss) {
                ToastUtils.show("需要允许相关权限才可以上传图片！");
            } else {
                //全部授权通过，做你想做的事
                CameraMenu cameraMenu = new CameraMenu(this);
                cameraMenu.showMenu();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA: // 调用系统相机返回
                if (resultCode == RESULT_OK) {
                    // The capture path is held app-wide by MyApplication; it is cleared right
                    // after reading so a later camera result does not reuse a stale path.
                    String capturePath = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(capturePath)) {
                        UploadImg(capturePath);
                    } else {
                        ToastUtils.show("没有拿到图片，请重试！");
                    }


                }
                break;
            case CHOOSE_PHOTO: // 相册返回
                // A cancelled pick or a null Intent does nothing and keeps the current picture.
                if (resultCode == RESULT_OK && null != data) {
                    // 获取选中图片的路径
                    Uri selectedImage = data.getData();
                    String picturePath = PhotoUtils.getPath(this, selectedImage);
                    UploadImg(picturePath);

                }
                break;
            default:
                break;

        }
    }

    /**
     * Uploads the file at path through PhotoUtils with the loading dialog shown. On success the
     * returned URL replaces imageURL and is shown; on failure, or if uploadImage throws, only the
     * dialog is dismissed and the previous imageURL stays.
     */
    private void UploadImg(String path) {
        showLoading();
        try {
            PhotoUtils.uploadImage(path, new UploadFoodImgListener() {
                @Override
                public void uploadSuccess(final String url) {
                    // Only one picture is kept; a new upload overwrites the earlier URL.
                    imageURL = url;
                    UIUtils.setImgPathFeed(imageURL, binding.ivSelectPic);

                    dismissLoading();
                }

                @Override
                public void uploadFailure(String responseString) {
                    dismissLoading();
                }
            });

        } catch (Exception e) {
            dismissLoading();

            e.printStackTrace();
        }
    }
}
