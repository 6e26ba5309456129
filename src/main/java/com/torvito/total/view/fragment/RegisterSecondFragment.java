/*
 * Runs the second registration step: it collects a shop name, a shopkeeper name and an industry,
 * and sends them with the phone, SMS code and password received through setArguments. setArguments
 * must be called with a non-empty mobile before the register button is used. The listener must be
 * set before a reply with code 99 arrives. On that reply a toast confirms completion and
 * onThirdStepNext is called; an error only shows a toast.
 */
package com.torvito.total.view.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.FragmentRegisterSecondBinding;
import com.torvito.total.model.protocol.ApiParamsManager;
import com.torvito.total.presenter.RegisterResetPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RegisterSecondFragment extends BaseFragment {

    private RegisterResetPresenter presenter;
    private OnNextStepListener mOnNextListener;
    private String mMobile;
    private String hangye;
    private String verifyCode;
    private FragmentRegisterSecondBinding binding;
    /**
     * Industry code sent to the server, set from the spinner position: 16 for the first item.
     */
    private int industrytype;
    private String password;

    public void setOnNextStepListener(OnNextStepListener listener) {
        mOnNextListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_second, container, false);
                rootView = binding.getRoot();
                initData();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Reads the values passed on from the first step. An empty or missing mobile throws, while
        // null args are ignored and leave the fields null.
        if (args != null) {
            mMobile = args.getString("mobile");
            verifyCode = args.getString("verifyCode");
            password = args.getString("password");

            if (TextUtils.isEmpty(mMobile)) {
                throw new RuntimeException(getString(R.string.mobile_cannot_be_empty));
            }
        }
    }

    private void initData() {
        presenter = new RegisterResetPresenter(this);
    }

    private void initView() {
        // The spinner items come from the industry string array, and hangye holds the text of the
        // selected item.
        List<String> dataset = Arrays.asList(getResources().getStringArray(R.array.industry));
        binding.msDate.setItems(dataset);
        // Selecting index 0 in code does not fire the listener, so the first item's values are
        // set here directly.
        binding.msDate.setSelectedIndex(0);
        hangye = dataset.get(0);
        industrytype = 16;
        binding.msDate.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            hangye = dataset.get(position);
            // Maps the spinner position to the industry code sent to the server, e.g. position 2
            // sends 15. Only positions 0 to 4 are mapped; any later item keeps the previous value,
            // which starts at 16, set for the first item above.
            switch (position) {
                case 0:
                    industrytype = 16;
                    break;
                case 1:
                    industrytype = 27;
                    break;
                case 2:
                    industrytype = 15;
                    break;
                case 3:
                    industrytype = 18;
                    break;
                case 4:
                    industrytype = 5;
                    break;
            }
        });
        binding.btnRegister.setOnClickListener(v -> {
            // A tap that isDoubleClick reports as a repeat is dropped, so the register request is
            // not sent twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            String shopName = binding.etShopName.getText().toString().trim();
            String shopkeeper = binding.etShopkeeper.getText().toString().trim();

            // checkoutRegisterInfo returns true when a field is missing, so true means stop.
            if (checkoutRegisterInfo(shopName, shopkeeper, hangye))
                return;

            // Sends data from both steps: the shop fields from this screen, plus mobile,
            // verifyCode and password from setArguments.
            Map<String, Object> params = ApiParamsManager.createRegisterParams(
                    shopName,
                    shopkeeper,
                    mMobile,
                    verifyCode,
                    password,
                    industrytype);
            // The loading dialog is dismissed in onHttpSuccess or onHttpError.
            showLoading();
            presenter.userRegister(params);
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            // A success reply with any other code only dismisses the loading dialog.
            case 99:
                ToastUtils.show(getString(R.string.regist_complete));
                mOnNextListener.onThirdStepNext();
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorMsg, String requestPath) {
        super.onHttpError(what, errorMsg, requestPath);
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    /**
     * Checks the fields in order and shows a toast for the first empty one. initView sets hangye
     * from the first spinner item, so it is empty only if that item's text is.
     */
    private boolean checkoutRegisterInfo(String shopName, String shopkeeper, String hangye) {
        if (TextUtils.isEmpty(shopName)) {
            ToastUtils.show(Global.getResourceString(R.string.input_shop_name));
            return true;
        }

        if (TextUtils.isEmpty(shopkeeper)) {
            ToastUtils.show(getString(R.string.input_shopkeeper));
            return true;
        }

        if (TextUtils.isEmpty(hangye)) {
            ToastUtils.show(Global.getResourceString(R.string.select_industry));
            return true;
        }
        return false;
    }

    public interface OnNextStepListener {
        void onThirdStepNext();
    }

}
