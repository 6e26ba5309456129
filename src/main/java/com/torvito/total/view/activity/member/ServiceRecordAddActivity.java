/*
 * Creates a new service record for the member whose id arrives in the "MemberId" intent extra,
 * with a title, a content text and up to three uploaded pictures, and sends it through
 * MemberPresenter.ServeRecordAdd. The pictures live in imgList, which ServiceImgAdapter also uses,
 * and the last entry is a placeholder bean with an empty code that the click handler treats as the
 * add slot. Tapping that slot checks runtime permissions and opens CameraMenu. The camera or
 * gallery result returns in onActivityResult, is uploaded, and the returned code is inserted just
 * before the placeholder. On save the placeholder is removed and the rest is serialized to JSON;
 * an HTTP error puts the placeholder back.
 */
package com.torvito.total.view.activity.member;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityServiceAddBinding;
import com.torvito.total.model.entity.ImageBean;
import com.torvito.total.model.entity.InsertServeRecordQueryModel;
import com.torvito.total.myinterface.ServiceImgListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.ServiceImgAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.showImage.ShowServiceImagesDialog;

import java.util.ArrayList;
import java.util.List;

public class ServiceRecordAddActivity extends BaseBlueActivity {
    /**
     * Request code for the runtime permission prompt; SYSTEM_CAMERA and CHOOSE_PHOTO below are the
     * request codes onActivityResult switches on.
     */
    private final static int mRequestCode = 100;
    /**
     * 系统相机
     */
    private static final int SYSTEM_CAMERA = 0;
    /**
     * 相册
     */
    private static final int CHOOSE_PHOTO = 1;
    private ActivityServiceAddBinding binding;
    private MemberPresenter presenter;

    /**
     * The same list object is handed to the adapter and the image dialog. initData, UploadImg and
     * onHttpError each leave one empty-code placeholder as the last element, so while it is there
     * the number of real pictures is size() - 1.
     */
    private List<ImageBean> imgList = new ArrayList<>();
    /**
     * Read once in initData and copied into every save request; it is null if the extra was not
     * supplied.
     */
    private String MemberId;
    private ServiceImgAdapter adapter;
    /**
     * 权限检测用。
     */
    private String[] permissions = new String[]{android.Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * 权限检测用。
     */
    private List<String> mPermissionList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_add);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        adapter = new ServiceImgAdapter(imgList);
        binding.recyclerView.setAdapter(adapter);
        // Horizontal orientation lays the pictures and the add slot out in a single row.
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        //适配器的条目点击回调
        adapter.setOnItemClickListener(new ServiceImgListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty code marks the placeholder, so tapping it starts the add flow; tapping
                // a real picture opens the viewer at that position over the same list.
                if (TextUtils.isEmpty(imgList.get(position).getCode())) {
                    // Size 4 means three real pictures plus the placeholder. For example, [a, b,
                    // +] has size 3, so a third pick is allowed; after it uploads the list is [a,
                    // b, c, +] and this check stops a fourth.
                    if (imgList.size() == 4) {
                        ToastUtils.show("最多只能添加3张图片！");
                        return;
                    }
                    initPermission();
                } else {
                    ShowServiceImagesDialog dialog = new ShowServiceImagesDialog(ServiceRecordAddActivity.this, position, imgList);
                    dialog.show();
                }
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // The position comes from the adapter and indexes imgList directly, so the whole
                // list is redrawn after the removal.
                imgList.remove(position);
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void initData() {
        MemberId = getIntent().getStringExtra("MemberId");
        //添加“+”图片
        ImageBean bean = new ImageBean();
        bean.setCode("");
        bean.setIsdefault(false);
        // The placeholder must be in place before any tap, because the click handler and UploadImg
        // both treat the last element as this bean.
        imgList.add(bean);
        adapter.notifyDataSetChanged();

        presenter = new MemberPresenter(ServiceRecordAddActivity.this);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Both validations run before the placeholder is removed, so returning early on an empty
        // title or content leaves imgList intact.
        binding.tvSave.setOnClickListener(view -> {
            InsertServeRecordQueryModel model =
                    new InsertServeRecordQueryModel();
            model.setMemberId(MemberId);
            String title = binding.etTitle.getContentText();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.show("请输入标题再提交！");
                return;
            }
            model.setTitleName(title);
            String content = binding.etContent.getContentText();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入内容再提交！");
                return;
            }
            model.setContent(content);
            //删除最后一张+图片
            imgList.remove(imgList.size() - 1);
            // The placeholder was just dropped, so only real pictures remain. For example, [a, b,
            // +] becomes [a, b], which fastjson writes as a JSON array of two beans; with no
            // pictures the literal "[]" is sent.
            if (imgList.size() > 0) {
                model.setPictureURL(JSONArray.toJSONString(imgList));
            } else {
                model.setPictureURL("[]");
            }
            // The loading indicator is dismissed later in onHttpSuccess or onHttpError.
            showLoading();
            presenter.ServeRecordAdd(Login.getInstance().getValues().getAccess_token(), model);
        });
    }

    /**
     * 相册和相机返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // The capture path is kept on the application object. It is read and then
                    // reset to empty, so a later camera result cannot reuse this file; an empty
                    // value means no picture was recorded.
                    String uriCamera = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(uriCamera)) {
                        UploadImg(uriCamera);
                    } else {
                        ToastUtils.show("没有拿到图片，请重试！");
                    }
                }
                break;
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // PhotoUtils.getPath turns the returned content URI into a path for the
                        // upload. A cancelled pick or a null Intent does nothing.
                        String path = PhotoUtils.getPath(ServiceRecordAddActivity.this, data.getData());
                        UploadImg(path);
                    }
                }

                break;
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);

        // Only what == 368 is handled, and only this branch dismisses the loading indicator before
        // closing the screen.
        if (what == 368) {
            dismissLoading();
            ToastUtils.show("保存成功！");
            finish();
        }
    }

    @Override
    public void onHttpError(int what, String code, String msg) {
        super.onHttpError(what, code, msg);
        ToastUtils.show(msg);
        //添加“+”图片
        ImageBean bean = new ImageBean();
        bean.setCode("");
        bean.setIsdefault(false);
        // This re-adds the placeholder that the save click removed, so the list again ends with
        // the add slot and a retried save strips the placeholder rather than a real picture.
        imgList.add(bean);

        dismissLoading();
    }

    private void UploadImg(String path) {
        // Loading stays visible for the whole upload. It is dismissed on success, on failure, or
        // when uploadImage throws synchronously.
        showLoading();
        try {
            PhotoUtils.uploadImage(path, new UploadFoodImgListener() {
                @Override
                public void uploadSuccess(String imgCode) {
                    // The placeholder is replaced with the uploaded picture and a fresh
                    // placeholder is appended, so the new picture lands just before the add slot:
                    // [a, +] becomes [a, b, +].
                    imgList.remove(imgList.size() - 1);
                    ImageBean imageBean = new ImageBean();
                    imageBean.setCode(imgCode);
                    imageBean.setIsdefault(true);
                    imgList.add(imageBean);
                    ImageBean bean = new ImageBean();
                    bean.setCode("");
                    bean.setIsdefault(false);
                    imgList.add(bean);

                    adapter.notifyDataSetChanged();
                    dismissLoading();
                }

                @Override
                public void uploadFailure(String message) {
                    // On failure imgList is left unchanged and the message is not shown.
                    dismissLoading();
                }
            });

        } catch (Exception e) {
            dismissLoading();
            e.printStackTrace();
        }
    }

    private void initPermission() {
        //逐个判断你要的权限是否已经通过
        mPermissionList.clear();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // mPermissionList is cleared on each call, so it holds only the permissions still
                // missing. Only whether it is non-empty matters below.
                mPermissionList.add(permission);//添加还未授予的权限
            }
        }

        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            // The whole permissions array is requested, not only the missing entries, and the menu
            // is not opened in this call. Below API 23 there are no runtime prompts, so the else
            // branch opens the menu directly.
            requestPermissions(permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            //选择服务图片
            CameraMenu cameraMenu = new CameraMenu(this);
            cameraMenu.showMenu();
        }
    }
}
