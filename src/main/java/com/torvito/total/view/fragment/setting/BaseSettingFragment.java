/*
 * Shows the basic settings page and keeps each control in step with shared preferences and the
 * server. initView fills the controls from saved values and asks the presenter for the current
 * main host. Most switches save as soon as they change. The member limit, member times and
 * self-service mode are saved only by the confirm button, and a changed mode sends the app back
 * through SplashActivity. The main-host switch sends a request, and onHttpSuccess and onHttpError
 * set the switch from what the server answers.
 */
package com.torvito.total.view.fragment.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.SingleSignalr;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentBaseSettingBinding;
import com.torvito.total.model.entity.BaseJson3;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.SystemUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.SplashActivity;

/**
 * "基础设置" page of SettingFragment: start on boot, offline mode, the self-service mode (the
 * landscape or portrait kiosk that XiaodeziTableHome opens instead of the cashier), this device
 * as main host for LAN kitchen printing, table numbers on catering tills, hand numbers on beauty
 * tills, and the quick-deduction limit and times of member cards. Switching the self-service mode
 * restarts the app, since the home screens read it when they start.
 */
public class BaseSettingFragment extends BaseLandFragment {

    private FragmentBaseSettingBinding binding;
    private MainPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Setup runs only while rootView is null, so a repeated onCreateView returns the same
            // view. The listeners and the main-host request are therefore set up once.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_setting, container, false);
                rootView = binding.getRoot();
                initView();
                initListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.txtTitle.setText("基础设置");
        // The industry is empty when there is no user info, so neither catering nor beauty rows
        // are shown. For example, an industry name containing 餐饮 shows only the table-number row.
        String industry = Login.getInstance().getUserInfo() == null ? "" : Login.getInstance().getUserInfo().getSv_uit_name();
        boolean food = !TextUtils.isEmpty(industry) && industry.contains("餐饮");
        boolean beauty = !TextUtils.isEmpty(industry) && industry.contains("美业");
        // Table numbers are a catering setting; hand numbers (HandBrand, asked before 开单) a beauty one.
        binding.llFoodBrand.setVisibility(food ? View.VISIBLE : View.GONE);
        binding.llHandBrand.setVisibility(beauty ? View.VISIBLE : View.GONE);

        // Boot start defaults to on, and every other switch defaults to off when nothing is stored
        // yet.
        binding.swAutoOpen.setChecked(MySharedPreferences.getData("AUTO_START", true));
        binding.swOffline.setChecked(MySharedPreferences.getData("ALLOW_OFFLINE", false));
        binding.swFoodBrand.setChecked(MySharedPreferences.getData("FOOD_PAIHAO_SWITCH", false));
        binding.swHandBrand.setChecked(MySharedPreferences.getData("HandBrand", false));
        boolean autoModel = MySharedPreferences.getData("RETAIL_AUTO_MODEL", false);
        binding.swModelOpen.setChecked(autoModel);
        binding.llSelectMode.setVisibility(autoModel ? View.VISIBLE : View.GONE);
        // A stored 0, or no value at all, selects landscape. Any other value selects portrait,
        // matching the 0/1 that save() writes.
        if (MySharedPreferences.getData("AUTO_MODEL_SCREEN_TYPE", 0) == 0) {
            binding.rbHorizotal.setChecked(true);
        } else {
            binding.rbVertival.setChecked(true);
        }
        // The member limit is stored as a String, defaulting to "0". The times value is an int,
        // defaulting to 100, so it is converted for the text field.
        binding.etMemberMoney.setText(MySharedPreferences.getData("Member_limit", "0"));
        binding.etMemberTimes.setText(String.valueOf(MySharedPreferences.getData("MEMBER_TIMES", 100)));

        presenter = new MainPresenter(this);
        // The answer arrives in onHttpSuccess with what 443, which sets the main-host switch.
        presenter.getMainHost(Login.getInstance().getValues().getAccess_token());
    }

    private void initListener() {
        binding.swAutoOpen.setOnCheckedChangeListener((buttonView, isChecked) -> MySharedPreferences.setData("AUTO_START", isChecked));
        binding.swOffline.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("ALLOW_OFFLINE", isChecked);
            ToastUtils.show(isChecked ? "已允许断网开启离线模式！" : "已禁止断网开启离线模式！");
            // The catering home refills its offline cache when this arrives.
            if (getActivity() != null) {
                getActivity().sendBroadcast(new Intent("GET_CACHE"));
            }
        });
        binding.swFoodBrand.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("FOOD_PAIHAO_SWITCH", isChecked);
            ToastUtils.show(isChecked ? "牌号已开启" : "牌号已关闭");
        });
        binding.swHandBrand.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("HandBrand", isChecked);
            ToastUtils.show(isChecked ? "手牌号已开启" : "手牌号已关闭");
        });
        // Unlike the switches above, this one only shows or hides the orientation choice. Its
        // value is written in save(), so that a mode change can be detected there.
        binding.swModelOpen.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.llSelectMode.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.llLeft.setOnClickListener(v -> binding.rbHorizotal.setChecked(true));
        binding.llRight.setOnClickListener(v -> binding.rbVertival.setChecked(true));
        // The two orientation buttons are kept exclusive here by hand. Unchecking the other button
        // calls its listener with false, which does nothing, so the calls do not loop.
        binding.rbHorizotal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) binding.rbVertival.setChecked(false);
        });
        binding.rbVertival.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) binding.rbHorizotal.setChecked(false);
        });
        // This is a click listener, so the switch has already toggled: isChecked is the wanted
        // state. It sends this device's id to claim the host, or "" to give it up. If the
        // notification connection is down, the toggle is undone, and setChecked does not fire this
        // listener again.
        binding.swMainHostOpen.setOnClickListener(v -> {
            if (SingleSignalr.getSignalr() != null && "CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                showLoading();
                presenter.setMainHost(Login.getInstance().getValues().getAccess_token(),
                        binding.swMainHostOpen.isChecked() ? SystemUtil.getDevID() : "");
            } else {
                ToastUtils.show("通知服务已断开，请检查网络重启应用后重试");
                binding.swMainHostOpen.setChecked(!binding.swMainHostOpen.isChecked());
            }
        });
        binding.confirm.setOnClickListener(v -> save());
    }

    /**
     * Member values are written first. A non-integer times entry such as "abc" shows a toast and
     * returns, leaving the mode unsaved, while the limit is already stored. An empty entry saves
     * 100.
     */
    private void save() {
        String limit = binding.etMemberMoney.getText().toString().trim();
        MySharedPreferences.setData("Member_limit", TextUtils.isEmpty(limit) ? "0" : limit);
        String times = binding.etMemberTimes.getText().toString().trim();
        try {
            MySharedPreferences.setData("MEMBER_TIMES", TextUtils.isEmpty(times) ? 100 : Integer.parseInt(times));
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入整数");
            return;
        }
        boolean autoModel = binding.swModelOpen.isChecked();
        int screenType = binding.rbVertival.isChecked() ? 1 : 0;
        // The new values are compared with the stored ones before they are written. Writing first
        // would always make them equal, and the restart would never happen.
        boolean modelChanged = autoModel != MySharedPreferences.getData("RETAIL_AUTO_MODEL", false)
                || screenType != MySharedPreferences.getData("AUTO_MODEL_SCREEN_TYPE", 0);
        MySharedPreferences.setData("RETAIL_AUTO_MODEL", autoModel);
        MySharedPreferences.setData("AUTO_MODEL_SCREEN_TYPE", screenType);
        ToastUtils.show("保存成功");
        if (modelChanged && getActivity() != null) {
            Intent restart = new Intent(getActivity(), SplashActivity.class);
            // Clearing the task makes the home screens start again from the splash screen. They
            // then read the new mode and orientation.
            restart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(restart);
            getActivity().finish();
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // Code 443 is the answer to getMainHost. The switch is on only when the returned id equals
        // this device's id; null or empty data turns it off. The result is broadcast as isMaster.
        if (what == 443) {
            BaseJson3 baseJson3 = (BaseJson3) msg.obj;
            binding.swMainHostOpen.setChecked(baseJson3 != null && !TextUtils.isEmpty(baseJson3.getData())
                    && baseJson3.getData().equals(SystemUtil.getDevID()));
            if (getActivity() != null) {
                Intent intent = new Intent(Constant.SETTING_MAIN_HOST);
                intent.putExtra("isMaster", binding.swMainHostOpen.isChecked());
                getActivity().sendBroadcast(intent);
            }
        } else if (what == 444) {
            ToastUtils.show("修改主机成功");
            presenter.getMainHost(Login.getInstance().getValues().getAccess_token());
        }
    }

    @Override
    public void onHttpError(int what, String error, String detail) {
        super.onHttpError(what, error, detail);
        // Loading is dismissed on any error. Only a failed 444 reverts the switch to its state
        // before the click.
        dismissLoading();
        if (what == 444) {
            ToastUtils.show("设置主机失败");
            binding.swMainHostOpen.setChecked(!binding.swMainHostOpen.isChecked());
        }
    }
}
