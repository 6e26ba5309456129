/*
 * Edits shop details and the shop logo, then returns the changed data to the caller. initData
 * fills the form from the ShopBean.DataBean passed as "shop_info". Tapping the avatar checks
 * permissions and opens CameraMenu; the captured or chosen picture is cropped and uploaded, and
 * its URL is kept in imageURL. Saving asks for confirmation, rejects empty fields, sends a logo
 * update when a new image was uploaded, then sends the store update. The reply with code 438 puts
 * the updated bean back as "shop_info" with RESULT_OK and finishes.
 */
package com.torvito.total.view.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityEditShopInfoBinding;
import com.torvito.total.model.entity.ShopBean;
import com.torvito.total.myinterface.ImgUploadListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.base.BaseNfcActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//编辑店铺信息
public class ActivityEditShopInfo extends BaseNfcActivity {
    private ActivityEditShopInfoBinding binding;
    private ShopBean.DataBean dataBean;
    private MainPresenter presenter;
    /**
     * Request codes matched in onActivityResult for the camera result, the gallery result and the
     * crop result.
     */
    private static final int SYSTEM_CAMERA = 0;
    private static final int CHOOSE_PHOTO = 1;//选取图片
    private static final int CAMERACUT = 3;
    private String fileName;
    /**
     * Destination of the crop; set in cropPicture and uploaded when the crop result returns.
     */
    private Uri outputUri;
    /**
     * File that createFile points into the TorviTo folder; cropPicture uses it to build outputUri.
     */
    private File tempFile;
    /**
     * Authority passed to FileProvider.getUriForFile; it has to match a provider declared in the
     * app manifest, or the call throws.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";

    /**
     * Permissions checked before the camera menu opens; mPermissionList collects the ones not yet
     * granted.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private List<String> mPermissionList = new ArrayList<>();

    private static final int MEMBER_ADD_CODE_MSG = 0x20;
    private static final int MEMBER_SCAN_CODE_MSG = 0x10;
    /**
     * Matched in onRequestPermissionsResult so that only this activity's request opens the menu.
     */
    private final int mRequestCode = 100;//权限请求码

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_shop_info);
        binding.head.setTitle("编辑信息");
        binding.head.txtTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();//获取 ActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);//设置返回图标

        }
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this);
        // When no "shop_info" extra is given, the form stays blank.
        dataBean = (ShopBean.DataBean) getIntent().getSerializableExtra("shop_info");
        if (dataBean != null) {
            binding.etShopName.setText(dataBean.getSv_user_name());
            binding.etShopSortName.setText(dataBean.getSv_us_shortname());
            binding.etPhoneNumber.setText(dataBean.getSv_us_phone());
            binding.etMasterName.setText(dataBean.getSv_ul_name());
            binding.etAddress.setText(dataBean.getSv_us_address());
            UIUtils.setImgPath(dataBean.getSv_store_logo(), binding.ivAvatar);
        }
    }

    /**
     * URL of the uploaded logo; it stays empty until an upload succeeds, and while empty, saving
     * leaves the logo unchanged.
     */
    private String imageURL = "";
    @Override
    protected void initViewListener() {
        binding.ivAvatar.setOnClickListener(view -> {
            initPermission();
        });
        binding.tvKeep.setOnClickListener(view -> {
            new MaterialDialog.Builder(mContext)
                    .title("确认保存")
                    .content("确认要保存信息？")
                    .positiveText("确定")//确定按钮文字
                    .negativeText("取消")//取消按钮文字
                    .onPositive((dialog1, which) -> {
                        // Runs only after the user confirms; the first empty field stops the save
                        // with a toast, so nothing is sent.
                        String shopName = binding.etShopName.getText().toString();
                        String shopSortName = binding.etShopSortName.getText().toString();
                        String address = binding.etAddress.getText().toString();
                        String phone = binding.etPhoneNumber.getText().toString();
                        String masterName = binding.etMasterName.getText().toString();

                        if (shopName.isEmpty()) {
                            ToastUtils.show("请输入店铺名");
                            return;
                        }

                        if (shopSortName.isEmpty()) {
                            ToastUtils.show("请输入店铺简称");
                            return;
                        }

                        if (address.isEmpty()) {
                            ToastUtils.show("请输入店铺地址");
                            return;
                        }

                        if (phone.isEmpty()) {
                            ToastUtils.show("请输入手机号码");
                            return;
                        }
                        if (masterName.isEmpty()) {
                            ToastUtils.show("请输入店主名称");
                            return;
                        }

                        // The logo goes in its own request with the URL wrapped in double quotes,
                        // so a.jpg is sent as "a.jpg" including the quote marks.
                        if (!imageURL.isEmpty()){
                            dataBean.setSv_store_logo(imageURL);
                            presenter.updateLogo(Login.getInstance().getValues().getAccess_token(),
                                    1, "\"" + imageURL + "\"");
                        }

                        // The form values are written into dataBean before sending, so the same
                        // object can be returned to the caller once code 438 arrives.
                        dataBean.setSv_user_name(shopName);
                        dataBean.setSv_us_shortname(shopSortName);
                        dataBean.setSv_us_phone(phone);
                        dataBean.setSv_ul_name(masterName);
                        dataBean.setSv_us_address(address);

                        showLoading();
                        presenter.updateStoreInfo(Login.getInstance().getValues().getAccess_token(),
                                dataBean);
                    })
                    .show();//显示

        });
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Loading is dismissed on every reply, but only code 438 returns the result and closes the
        // screen.
        dismissLoading();
        if (what == 438) {//更新店铺信息
            Intent intent = new Intent();
            intent.putExtra("shop_info", dataBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onHttpError(int what, String error, String throwable) {
        super.onHttpError(what, error, throwable);
        dismissLoading();
        ToastUtils.show(error + " " + throwable);
    }

    /**
     * Rebuilds the list of missing permissions on each tap. If any is missing on Android 6 or
     * later, the full array is requested and the menu waits for onRequestPermissionsResult;
     * otherwise the menu opens at once.
     */
    private void initPermission() {
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断你要的权限是否已经通过,没有通过的添加到列表
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }

        // Below Android 6 permissions are granted at install time, so the menu opens without a
        // request.
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            requestPermissions(permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            new CameraMenu(ActivityEditShopInfo.this).showMenu();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                // If any single permission is denied, the menu is not shown.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (!hasPermissionDismiss) {
                //全部权限通过，可以进行下一步操作。。。
                new CameraMenu(ActivityEditShopInfo.this).showMenu();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // 拿出使用系统相机拍照的保存路基
                    String capturePath = MyApplication.getInstance().getCapturePath();
                    // The capture path is cleared after reading so a later result cannot reuse an
                    // old photo.
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(capturePath)) {
                        //先启动图片裁剪
                        cropPicture(capturePath);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.nopicture_try));
                    }
                }
                break;
            case CHOOSE_PHOTO:
                // PhotoUtils.getPath turns the gallery URI into a file path, which cropPicture
                // needs to build its input URI.
                if (resultCode == RESULT_OK && data != null) {
                    //选中的照片保存路径
                    String path = PhotoUtils.getPath(this, data.getData());
                    //先启动图片裁剪
                    cropPicture(path);
                }
                break;
            case CAMERACUT:
                if (fileName != null) {
                    Log.e(TAG, "onActivityResult: " + fileName);
                }
                // The upload shows the cropped image in ivAvatar; imageURL is set only in the
                // success callback, so a save made before the upload finishes keeps the old logo.
                if (resultCode == RESULT_OK && data != null) {
                    PhotoUtils.uploadImage(ActivityEditShopInfo.this, outputUri, null, null, binding.ivAvatar, new ImgUploadListener() {
                        @Override
                        public void uploadSuccess(String imgUrl) {
                            imageURL = imgUrl;
                        }
                    });
                }
        }
    }

    /**
     * Starts the system crop activity for a square 300x300 JPEG. The output goes to a new file in
     * the TorviTo folder.
     */
    public void cropPicture(String img) {
        File file = new File(img);
        // Creates the source file's parent folder if it is missing.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri fileUri;
        // createFile sets tempFile, which the branches below use. If no external storage is
        // mounted, the crop is not started.
        if (TextUtils.isEmpty(createFile(System.currentTimeMillis()))) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(this, FILE_CONTENT_FILEPROVIDER, file);
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            // Older versions accept plain file URIs for both input and output.
            fileUri = Uri.fromFile(file);

            //原保存路径
            outputUri = Uri.fromFile(tempFile);
        }
        intent.setDataAndType(fileUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);

        // The crop app writes its result to outputUri, which the CAMERACUT branch uploads.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);//原保存路径
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CAMERACUT);
    }

    /**
     * Builds the path TorviTo/<fileName>.jpg on external storage, creating the folder if needed,
     * and stores it in tempFile. Returns "" when no storage is mounted.
     */
    public String createFile(long fileName) {
        // tempFile is updated only when storage is mounted, so on failure it keeps its previous
        // value.
        String path = "";
        //创建sd卡目录
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //判断sd卡是否存在
            path = Environment.getExternalStorageDirectory() + File.separator + "TorviTo" + File.separator;
            File dirFile = new File(path);  //目录转化成文件夹
            if (!dirFile.exists()) {              //如果不存在，那就建立这个文件夹
                dirFile.mkdirs();
            }
            // The number passed in becomes the file name, so 123 gives the path TorviTo/123.jpg
            // under external storage.
            String name = fileName + ".jpg";
            path = path + name;
            tempFile = new File(path);
        } else {
            ToastUtils.show("不存在sd卡");
        }
        return path;
    }
}
