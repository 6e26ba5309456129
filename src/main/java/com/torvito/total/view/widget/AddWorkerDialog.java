/*
 * Shows a dialog for adding an employee: it inflates a layout into a MaterialDialog, binds its
 * views, fills a position spinner from the group list given to the constructor, and checks name,
 * employee number and position before handing them to MainPresenter. The presenter answers through
 * the BaseView callbacks, which hide the loading overlay and, on success, notify the OkListener
 * and close the dialog. A photo goes through setImageURL, which uploads it and keeps the returned
 * path for the next submit.
 */
package com.torvito.total.view.widget;

import android.content.Intent;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.fuzhuang_land.activity.BackStageActivity;
import com.torvito.total.model.entity.AddEmployeeMsg;
import com.torvito.total.model.entity.GroupEmployeeBean;
import com.torvito.total.myinterface.OkListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class AddWorkerDialog implements BaseView {
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.iv_select_pic)
    ImageView ivSelectPic;
    @BindView(R.id.tv_add_photo)
    TextView tvAddPhoto;
    @BindView(R.id.rll_add_photo)
    RelativeLayout rllAddPhoto;
    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.edit_emp_no)
    ClearEditText editEmpNo;
    @BindView(R.id.btnOk)
    Button btnOk;
    private MainPresenter presenter;
    private MaterialDialog dialog;
    private OkListener mOkDialogListener;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.loading)
    LinearLayout loading;
    private Fragment mFragment;
    @BindView(R.id.ms_position)
    MaterialSpinner msPosition;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private List<GroupEmployeeBean.ValuesBean> mList;
    private static final int CHOOSE_PHOTO = 2;
    private static final int REFRESH_LIST = 0;
    /**
     * Holds the local path last passed to setImageURL, while imagePath below holds the path
     * returned by the upload, and only imagePath is sent with the employee.
     */
    private String imageURL = "";
    private String imagePath = "";
    /**
     * Id of the chosen grouping; 0 means none, which the submit handler rejects, so with an empty
     * group list no employee can be added.
     */
    private int sv_positionid = 0;

    public AddWorkerDialog(Fragment fragment, List<GroupEmployeeBean.ValuesBean> list) {
        this.mFragment = fragment;
        this.mList = list;
    }

    public void setOkClickListener(OkListener okListener) {
        this.mOkDialogListener = okListener;
    }

    public void showDialog() {
        if (mFragment.getActivity() != null) {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_add_worker, null, false);
            dialog = new MaterialDialog.Builder(mFragment.getActivity()).customView(view, false).show();
            // Views are looked up in the shown dialog, so binding must come after show(); every
            // @BindView field stays null until this line runs.
            ButterKnife.bind(this, dialog);
            presenter = new MainPresenter(this);

            List<String> items = new ArrayList<>();
            for (GroupEmployeeBean.ValuesBean bean : mList) {
                items.add(bean.getSp_grouping_name());
            }
            if (items.size() > 0) {
                // The first entry is preselected so sv_positionid matches the spinner without a
                // user choice; the listener's position indexes mList directly because items was
                // built from it in the same order.
                sv_positionid = mList.get(0).getSp_grouping_id();
                msPosition.setItems(items);
                msPosition.setSelectedIndex(0);
                msPosition.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view1, position, id, item) -> sv_positionid = mList.get(position).getSp_grouping_id());
                msPosition.setVisibility(View.VISIBLE);

                tvTip.setVisibility(View.GONE);
            } else {
                msPosition.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                // With no groupings the spinner is hidden and the tip offers a link to add one
                // instead.
                setCloudBackstage();
                ToastUtils.show("该用户还没有配置岗位");
            }


            btnOk.setOnClickListener(view12 -> {
                AddEmployeeMsg msg = new AddEmployeeMsg();
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    ToastUtils.show("姓名不能为空");
                    return;
                }
                msg.setSv_employee_name(editName.getText().toString());

                if (TextUtils.isEmpty(editEmpNo.getText().toString())) {
                    ToastUtils.show("工号不能为空");
                    return;
                }
                msg.setSv_emp_no(editEmpNo.getText().toString());

                if (sv_positionid == 0) {
                    ToastUtils.show("请选择岗位");
                    return;
                }
                msg.setSv_positionid(sv_positionid);

                // If no upload has finished yet, imagePath still holds its initial value.
                msg.setSv_employee_photo(imagePath);

                // The overlay stays visible until one of the HTTP callbacks hides it.
                loading.setVisibility(View.VISIBLE);
                presenter.AddEmployeeInfo(Login.getInstance().getValues().getAccess_token(), msg);
            });

            rllAddPhoto.setOnClickListener(view13 -> {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The picked image is delivered to the fragment's onActivityResult under the
                // request code CHOOSE_PHOTO, not to this class.
                mFragment.startActivityForResult(intent, CHOOSE_PHOTO); // 打开相册
            });

            imgClose.setOnClickListener(view14 -> {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            });

        }
    }


    /**
     * 成功会调用到这里
     */
    @Override
    public void onHttpSuccess(int type, Message msg) {
        // Only type 219 counts as a completed add: it fires the listener and closes the dialog, so
        // mOkDialogListener must have been set by then or this throws. The overlay is hidden for
        // every type.
        if (type == 219) {
            ToastUtils.show("新增成功！");
            mOkDialogListener.onOkClick();
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }
        loading.setVisibility(View.GONE);
    }

    /**
     * 失败会调用到这里
     */
    @Override
    public void onHttpError(int type, String error_code, String error_msg) {
        // Code and message are shown joined with no separator, and the dialog stays open so the
        // user can retry.
        ToastUtils.show(error_code + error_msg);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpQuery(int type, Message msg) {

    }


    public String getImageURL() {
        return imageURL;
    }


    /**
     * Shows the overlay and uploads the given file; loading and ivSelectPic must already be bound,
     * so showDialog has to run first. On failure imagePath keeps its previous value, so an earlier
     * uploaded photo is still the one submitted.
     */
    public void setImageURL(String imageURLPath) {
        this.imageURL = imageURLPath;
        loading.setVisibility(View.VISIBLE);
        PhotoUtils.uploadImage(imageURLPath, new UploadFoodImgListener() {
            @Override
            public void uploadSuccess(String path) {
                imagePath = path;
                UIUtils.setImgBeautyPath(path, ivSelectPic);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void uploadFailure(String msg) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Turns the tip into a link: the text has 13 characters, so the span from index 5 to 13 covers
     * its last eight, from 去 to the end. A tap checks the Cloud_Backstage authority, then opens
     * BackStageActivity with REFRESH_LIST as the fragment's request code and closes this dialog.
     */
    private void setCloudBackstage() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("没有岗位？去云后台新增岗位");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!AuthorityUtils.getInstance().isSystemAuthority("Cloud_Backstage")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(mFragment.getActivity(), BackStageActivity.class);
                mFragment.startActivityForResult(intent, REFRESH_LIST);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }, 5,13,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableStringBuilder);
        // LinkMovementMethod makes the TextView pass taps to the ClickableSpan; without it the
        // text shows but the link does nothing.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvTip.setText(spannableStringBuilder);
    }
}
