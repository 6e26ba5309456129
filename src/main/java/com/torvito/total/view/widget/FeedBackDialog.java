/*
 * Shows a feedback dialog where the user types text, attaches a picture, or both, and sends them
 * through MainPresenter. show() creates the CommonDialog once, binds its views with ButterKnife,
 * creates the presenter and sets the click listeners. Tapping the picture first checks camera and
 * storage permissions, then opens an image chooser from the fragment. setSelectImg is how a chosen
 * picture's URL reaches this class. The result of a submit comes back through the BaseView
 * callbacks under code 248, which hide the progress bar and, on success, reset the form and
 * dismiss the dialog.
 */
package com.torvito.total.view.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.RequestFeedBack;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedBackDialog implements BaseView {
    /**
     * Request code handed to startActivityForResult. It is public so that the fragment receiving
     * the result can match it.
     */
    public static final int CHOOSE_PHOTO = 1;
    private static final int SYSTEM_CAMERA = 0;
    /**
     * Android passes this code back to the activity's onRequestPermissionsResult after the
     * permission prompt.
     */
    private static final int mRequestCode = 100; // 权限请求码
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.et_feed_back_content)
    EditText etFeedBackContent;
    @BindView(R.id.tv_add_pic)
    TextView tvAddPic;
    @BindView(R.id.iv_select_pic)
    ImageView ivSelectPic;
    @BindView(R.id.ll_add_pic)
    LinearLayout llAddPic;
    @BindView(R.id.tv_feed_back_info)
    TextView tvFeedBackInfo;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.loading)
    LinearLayout loading;
    private Activity mActivity;
    private CommonDialog view;
    private Fragment fragment;
    private MainPresenter presenter;
    /**
     * Holds the chosen picture's URL and starts empty, meaning no picture. Submit still goes
     * through with an empty URL as long as the text is not empty.
     */
    private String imageURL = "";

    /**
     * All three permissions are checked together before the chooser opens.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Cleared and refilled on every check with the permissions that are still missing.
     */
    private List<String> mPermissionList = new ArrayList<>();

    /**
     * Both hosts are needed. The activity shows the dialog and checks and requests permissions,
     * while the fragment starts the chooser, so the chosen image is delivered to the fragment.
     */
    public FeedBackDialog(Fragment fragment, Activity mActivity) {
        this.mActivity = mActivity;
        this.fragment = fragment;
    }

    public void show() {
        // The dialog is created only on the first call and reused on later ones, but the views are
        // bound again and the listeners set again on every call.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_feedback_detail);
        }
        // Neither the back key nor a touch outside closes the dialog. Only imgClear or a
        // successful submit dismisses it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        Login login = Login.getInstance();
        // The presenter reports results back to this object through the BaseView callbacks below.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }

        ivSelectPic.setOnClickListener(view -> {
            initPermission();
        });

        tvSubmit.setOnClickListener(v -> {
            // A submit is refused only when both inputs are empty. For example, empty text with no
            // picture shows the toast, while text "slow" with no picture is sent.
            if (TextUtils.isEmpty(imageURL) && TextUtils.isEmpty(etFeedBackContent.getText().toString())) {
                ToastUtils.show("内容跟图片至少得填写一项");
                return;
            }
            // The progress bar stays visible until the 248 success or error callback hides it.
            progress.setVisibility(View.VISIBLE);
            RequestFeedBack requestFeedBack = new RequestFeedBack();
            requestFeedBack.setPicture(imageURL);
            requestFeedBack.setUserfeedback_content(etFeedBackContent.getText().toString());
            // The user id and access token are read from the Login singleton at the moment of
            // submitting, so a logged-in user is expected.
            requestFeedBack.setUser_id(Login.getInstance().getUserInfo().getUser_id());
            presenter.submitFeedback(Login.getInstance().getValues().getAccess_token(), requestFeedBack);
        });

        // The lambda parameter shadows the dialog field, which is why the dialog is reached
        // through this.view.
        imgClear.setOnClickListener(view -> {
            if (this.view != null && this.view.isShowing()) {
                this.view.dismiss();
            }
        });
    }

    /**
     * Stores the URL that the next submit will send and shows it in the picture view.
     */
    public void setSelectImg(String url) {
        imageURL = url;
        UIUtils.setImgPathFeed(imageURL, ivSelectPic);
    }

    private void initPermission() {
        //逐个判断你要的权限是否已经通过
        mPermissionList.clear();
        // Collects only the permissions not yet granted.
        for (int i = 0; i < permissions.length; i++) {

            if (ContextCompat.checkSelfPermission(mActivity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            // Asks for the whole array, not just the missing ones. The chooser does not open in
            // this branch, so the user must tap the picture again after granting. Below Android M
            // this branch is skipped and the chooser opens directly.
            mActivity.requestPermissions(permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            // The chooser is started from the fragment, so the fragment's onActivityResult gets
            // CHOOSE_PHOTO.
            fragment.startActivityForResult(intent, CHOOSE_PHOTO);
        }

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Only code 248 is handled; any other code is ignored.
        switch (what) {
            case 248: { // 提交反馈
                progress.setVisibility(View.GONE);
                ToastUtils.show("反馈成功");
                // The form is cleared because the same dialog instance is shown again next time.
                // Otherwise the old text and picture would reappear.
                etFeedBackContent.setText("");
                imageURL = "";
                UIUtils.setImgPathFeed(imageURL, ivSelectPic);
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public void onHttpError(int what, String errorMessage, String code) {
        // On failure the text and picture are kept and the dialog stays open, so the user can
        // submit again.
        switch (what) {
            case 248: { // 提交反馈
                progress.setVisibility(View.GONE);
                ToastUtils.show("反馈失败");
                break;
            }
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }
}
