/*
 * Shows the details of one card handed over by the list screen and lets the user open its edit
 * screen or its service detail. initData reads the list item from the intent and asks
 * SubCardPresenter for the full record; the answer comes back through onHttpSuccess or
 * onHttpError. A 413 response stores the first record in subDetailBean and draws it with
 * setCardData. subDetailBean is shared by the click handlers and by onActivityResult, which
 * requests the record again after a successful edit so the screen shows the saved values.
 */
package com.torvito.total.view.activity.cika;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivitySubCardDetailBinding;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ActivitySubCardDetail extends BaseActivity implements View.OnClickListener {

    private SubCardPresenter presenter;
    private ActivitySubCardDetailBinding binding;
    /**
     * Full record from the last 413 response; it stays null until the first response arrives, so
     * the edit button does nothing before then.
     */
    private SubCardDetail2.DataBean subDetailBean;
    /**
     * Request code for the edit screen; onActivityResult only reloads when a result comes back
     * under this code.
     */
    private static final int MODIFY_SUBCARD_CODE = 50;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_card_detail);

        binding.head.setTitle(getString(R.string.subcard_detail));

        // The menu text view doubles as the edit button, drawn as an icon in the header.
        binding.head.tvMenuName.setBackground(ContextCompat.getDrawable(MyApplication.getInstance(), R.mipmap.ic_beizhu));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        binding.head.tvMenuName.setOnClickListener(this);
        binding.llService.setOnClickListener(this);
        binding.btnKeep.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new SubCardPresenter(this);
        // Item passed by SubCardFragment.onItemClick under the same key; only its product id is
        // used, to fetch the full record.
        SubCard2.DataBean.DataListBean subCardBean = (SubCard2.DataBean.DataListBean) getIntent().getSerializableExtra("subcard_detail");
        boolean isXiajia = getIntent().getBooleanExtra("is_xiajia", false);
        // When the caller sets is_xiajia the edit button is hidden; INVISIBLE rather than GONE
        // keeps its space in the header.
        if (isXiajia) {
            binding.head.tvMenuName.setVisibility(View.INVISIBLE);
        }
        // With no item in the intent no request is made and the fields stay empty.
        if (subCardBean != null) {
            showLoading();
            presenter.getSubCardDetailInfo2(Login.getInstance().getValues().getAccess_token(), subCardBean.getProduct_id());
        }
    }

    @Override
    public void onClick(View v) {
        // Taps within 500 ms of the previous one are dropped, so a quick double tap cannot open
        // two screens.
        if (NoDoubleClickUtils.isDoubleClick(500)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_menu_name://修改
                // Editing needs the update permission and a loaded record; the permission is
                // checked first, so a user without it gets the toast even before the record loads.
                if (!AuthorityUtils.getInstance().isMemberAuthority("MembershipSetMealCard_Update")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }

                if (subDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(ActivitySubCardDetail.this, ActivityAddSubCard.class);
                intent.putExtra("sub_card_modify", subDetailBean);
                // Started for a result so that onActivityResult can reload the record once the
                // edit screen reports success.
                startActivityForResult(intent, MODIFY_SUBCARD_CODE);
                break;
            case R.id.ll_service://服务
                Intent intentService = new Intent(ActivitySubCardDetail.this, ActivityServiceDetail.class);
                intentService.putExtra("service_detail", subDetailBean);
                startActivity(intentService);
                break;
        }
    }

    @Override
    public void onHttpSuccess(int type, Message message) {
        super.onHttpSuccess(type, message);
        // The loading shown before each request here is dismissed whatever the response type.
        dismissLoading();
        if (type == 413) {
            SubCardDetail2 subCardDetail = (SubCardDetail2) message.obj;
            // Only the first element of the returned list is used as this card's record.
            subDetailBean = subCardDetail.getData().get(0);
            setCardData(subDetailBean);
        }
    }

    @Override
    public void onHttpError(int type, String errorMsg, String link) {
        super.onHttpError(type, errorMsg, link);
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MODIFY_SUBCARD_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("subcard_modify_success", false);
                // The edit screen must both return RESULT_OK and set subcard_modify_success;
                // otherwise the shown data is kept as is.
                if (isSuccess) {
                    showLoading();
                    presenter.getSubCardDetailInfo2(Login.getInstance().getValues().getAccess_token(), subDetailBean.getProduct_id());
                }
            }
        }
    }

    /**
     * Fills the layout from one record; on a reload the project text is only replaced when the new
     * record has projects.
     */
    private void setCardData(SubCardDetail2.DataBean subCard) {
        String picPath = subCard.getSv_p_images2();
        // Without an image path a grey placeholder is shown instead of loading an image.
        if (!TextUtils.isEmpty(picPath))
            UIUtils.setSubrcardImgPath(picPath, binding.roundedImageView);
        else
            binding.roundedImageView.setImageResource(R.drawable.bg_grey_subcard);

        binding.tvCardName.setText(subCard.getSv_p_name());
        binding.tvSubcardPrice.setText(Global.getDoubleMoney(subCard.getSv_p_unitprice()));
        //有效期
        String startData = subCard.getSv_dis_startdate();
        String endData = subCard.getSv_dis_enddate();
        // Up to the leading 10 characters are shown, e.g. "2020-01-05 00:00:00" becomes
        // "2020-01-05"; a null date shows as empty.
        startData = startData == null ? "" : startData.substring(0, Math.min(10, startData.length()));
        endData = endData == null ? "" : endData.substring(0, Math.min(10, endData.length()));
        binding.tvYouxiaoqi.setText(startData + " 至 " + endData);

        binding.tvSubcardRemark.setText(subCard.getSv_p_remark());

        // Combination_new holds a JSON array that Gson turns into a list of CombinationBean; only
        // their names are shown.
        if (!TextUtils.isEmpty(subCard.getCombination_new())) {
            Gson gson = new Gson();
            List<CombinationBean> combinationBeanList = gson.fromJson(subCard.getCombination_new(), new TypeToken<List<CombinationBean>>() {
            }.getType());
            if (combinationBeanList != null && combinationBeanList.size() > 0) {
                String projectName = "";
                for (int i = 0; i < combinationBeanList.size(); i++) {
                    projectName += combinationBeanList.get(i).getSv_p_name() + ",";
                }

                // Each name is followed by a comma, so the last character is cut: names A and B
                // build "A,B," and show as "A,B".
                binding.tvProject.setText(projectName.substring(0, projectName.length() - 1));
            }
        }
    }
}
