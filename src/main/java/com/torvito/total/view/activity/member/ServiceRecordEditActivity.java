/*
 * Edits an existing service record, identified by the int extra "Id", using the same layout as the
 * add screen. It loads the record with ServeRecordGetInfo, fills in title, content and pictures,
 * then saves changes with ServeRecordUpdate or removes the record with ServeRecordDelete. imgList
 * is shared with ServiceImgAdapter and, once the record has loaded, ends with an empty-code
 * placeholder that starts the picture flow. Picking, uploading and the three-picture cap follow
 * the same path as in ServiceRecordAddActivity: permission check, CameraMenu, onActivityResult,
 * then UploadImg. onHttpSuccess tells the load, save and delete responses apart by their what
 * code.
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
import com.torvito.total.model.entity.DeleteServeRecordQueryModel;
import com.torvito.total.model.entity.ImageBean;
import com.torvito.total.model.entity.ServiceRecordInfo;
import com.torvito.total.model.entity.UpdateServeRecordQueryModel;
import com.torvito.total.myinterface.ServiceImgListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.ServiceImgAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowServiceImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ServiceRecordEditActivity extends BaseBlueActivity {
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

    private List<ImageBean> imgList = new ArrayList<>();
    /**
     * This defaults to 0 when the extra is missing; the same value is used to load, update and
     * delete the record.
     */
    private int id;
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
        // The add layout is reused; only the title text and the visible delete button differ.
        binding.txtTitle.setText("编辑服务记录");
        binding.txtDelete.setVisibility(View.VISIBLE);

        adapter = new ServiceImgAdapter(imgList);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        //适配器的条目点击回调
        adapter.setOnItemClickListener(new ServiceImgListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty code marks the add slot. Size 4 means three pictures plus that slot,
                // which is the cap.
                if (TextUtils.isEmpty(imgList.get(position).getCode())) {
                    if (imgList.size() == 4) {
                        ToastUtils.show("最多只能添加3张图片！");
                        return;
                    }
                    initPermission();
                } else {
                    ShowServiceImagesDialog dialog = new ShowServiceImagesDialog(ServiceRecordEditActivity.this, position, imgList);
                    dialog.show();
                }
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // The position indexes imgList directly, and the whole list is redrawn afterwards.
                imgList.remove(position);
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void initData() {
        id = getIntent().getIntExtra("Id", 0);
        showLoading();
        presenter = new MemberPresenter(this);
        // imgList stays empty, with no placeholder, until the info response arrives, which is why
        // the save click guards its removal.
        presenter.ServeRecordGetInfo(Login.getInstance().getValues().getAccess_token(), id);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.txtDelete.setOnClickListener(v -> {
            // The authority is checked before the confirm dialog; without "DeleteServeRecord"
            // nothing is sent.
            if (!AuthorityUtils.getInstance().isMemberAuthority("DeleteServeRecord")) {
                ToastUtils.show("您还没有删除服务记录权限，请联系管理员");
                return;
            }
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("是否确定删除该条会员服务记录？", "确定", true);
            // Only the OK listener sends the delete request, and it carries the same id that was
            // used to load the record.
            dialog.setOkListener(v1 -> {
                showLoading();
                DeleteServeRecordQueryModel queryModel = new DeleteServeRecordQueryModel();
                queryModel.setId(id);
                presenter.ServeRecordDelete(Login.getInstance().getValues().getAccess_token(), queryModel);
            });
        });

        binding.tvSave.setOnClickListener(view -> {
            UpdateServeRecordQueryModel model =
                    new UpdateServeRecordQueryModel();
            model.setId(id);
            // Validation runs before the placeholder is touched, so an early return leaves imgList
            // intact.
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
            if (!imgList.isEmpty()) {
                imgList.remove(imgList.size() - 1);
            }
            // The isEmpty guard covers a save before the record has loaded, when there is no
            // placeholder to drop. Once loaded, [a, b, +] is trimmed to [a, b] and serialized as a
            // JSON array, or "[]" is sent when no pictures remain.
            if (imgList.size() > 0) {
                model.setPictureURL(JSONArray.toJSONString(imgList));
            } else {
                model.setPictureURL("[]");
            }
            showLoading();
            presenter.ServeRecordUpdate(Login.getInstance().getValues().getAccess_token(), model);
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
                    // The capture path is read from the application object and then cleared, so it
                    // cannot be reused; an empty value means no picture was recorded.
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
                        // A cancelled pick or a null Intent skips the upload.
                        String path = PhotoUtils.getPath(ServiceRecordEditActivity.this, data.getData());
                        UploadImg(path);
                    }
                }

                break;
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Loading is dismissed for every response before the what code is checked.
        dismissLoading();
        if (what == 371) {
            // The cast requires msg.obj to be a ServiceRecordInfo for this code.
            ServiceRecordInfo serviceRecordInfo = (ServiceRecordInfo) msg.obj;
            binding.etTitle.setContentText(serviceRecordInfo.getData().getTitleName());
            binding.etContent.setContentText(serviceRecordInfo.getData().getContent());
            String json = serviceRecordInfo.getData().getPictureURL();
            //服务图片
            List<ImageBean> list = new Gson().fromJson(json, new TypeToken<List<ImageBean>>() {
            }.getType());
            // Gson parses PictureURL as a JSON array of ImageBean, the same shape the save click
            // writes with fastjson.
            imgList.addAll(list);
            //添加“+”图片
            ImageBean bean = new ImageBean();
            bean.setCode("");
            bean.setIsdefault(false);
            // The placeholder is appended after the loaded pictures so it stays last.
            imgList.add(bean);
            adapter.notifyDataSetChanged();
        } else if (what == 369) {
            ToastUtils.show("保存成功！");
            finish();
        } else if (what == 370) {
            ToastUtils.show("删除成功！");
            finish();
        }

    }

    @Override
    public void onHttpError(int what, String code, String msg) {
        super.onHttpError(what, code, msg);
        ToastUtils.show(msg);
        // Only an update failure restores the placeholder, since only the save click removed it. A
        // failed load or delete leaves imgList as it was.
        if (what == 369) {
            //添加“+”图片
            ImageBean bean = new ImageBean();
            bean.setCode("");
            bean.setIsdefault(false);
            imgList.add(bean);
        }
        dismissLoading();
    }

    private void UploadImg(String path) {
        showLoading();
        try {
            PhotoUtils.uploadImage(path, new UploadFoodImgListener() {
                @Override
                public void uploadSuccess(String imgCode) {
                    // The placeholder is swapped for the uploaded picture and then re-added,
                    // keeping it last: [a, +] becomes [a, b, +].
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
                    // On failure the list is unchanged and the message is not shown.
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
                // The list is reset on each call, so it only holds permissions missing right now.
                mPermissionList.add(permission);//添加还未授予的权限
            }
        }

        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            // The full permissions array is requested and the menu is not opened in this call.
            // Below API 23 the else branch opens the menu directly.
            requestPermissions(permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            //选择服务图片
            CameraMenu cameraMenu = new CameraMenu(this);
            cameraMenu.showMenu();
        }
    }
}
