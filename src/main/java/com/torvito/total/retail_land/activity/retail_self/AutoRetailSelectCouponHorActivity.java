/*
 * Lets a member pick a coupon on a landscape screen and hands it back to the caller. On start it
 * asks the presenter for the member's coupons. After that it searches by a coupon number typed on
 * the on-screen keypad or read from a scanner, and each response replaces the list in the
 * RecyclerView. Keypad edits restart one shared countdown, so a search fires only after typing
 * pauses, while scanner input searches at once. Tapping a coupon returns it with result code
 * SELECT_COUPON and closes the screen, and initData relies on the binding and presenter that
 * initView creates.
 */
package com.torvito.total.retail_land.activity.retail_self;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.databinding.DialogAutoRetailSelectCouponHorBinding;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ScanGunHelper;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.KeyboardAdapter;
import com.torvito.total.view.adapter.SelfCouponAdapter;
import com.torvito.total.view.base.BaseLandActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券页面
 */

public class AutoRetailSelectCouponHorActivity extends BaseLandActivity implements OnItemClickListener {

    private DialogAutoRetailSelectCouponHorBinding binding;
    /**
     * Result code passed to setResult together with the chosen coupon in onItemClick.
     */
    public static final int SELECT_COUPON = 1001;
    /**
     * Replaced in initData by the keypad's own data, so a key position maps to the character
     * appended to couponNum.
     */
    private List<String> keyBoardData = new ArrayList();
    private List<CouponBean.ValuesBean> mList = new ArrayList<>();
    private SelfCouponAdapter adapter;
    private PayPresenter presenter;
    /**
     * Search term for toSearchCoupon, built from keypad presses (at most 21 characters) or
     * replaced whole by a scan.
     */
    private String couponNum = "";
    /**
     * A single timer reused for every debounce; it is created lazily in startAutoSearch and
     * cancelled in onDestroy so no search fires after the screen is gone.
     */
    private CountDownTimer autoSearchTimer;
    private MemberBean2.DataBean.DatasBean memberBean;
    private String member_id;
    private CouponBean.ValuesBean couponBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (autoSearchTimer != null) {
            autoSearchTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // With no member passed this is null, and member_id falls back to an empty string below.
        memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("memberBean");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvCouponList.setLayoutManager(mLayoutManager);
        adapter = new SelfCouponAdapter(mList);
        adapter.setOnclickLinsener(this);
        binding.rvCouponList.setAdapter(adapter);
        if (memberBean != null)
            member_id = memberBean.getMember_id();
        else
            member_id = "";
        // Starts from an empty list and shows the loading view until onHttpSuccess or onHttpError
        // hides it.
        mList.clear();
        adapter.resetmLastPosition();
        binding.includLoading.loading.setVisibility(View.VISIBLE);
        // The first load passes the member id with an empty coupon number, which is the reverse of
        // toSearchCoupon.
        presenter.getCouponListinfo(com.torvito.modulebase.network.entity.respond.Login.getInstance().getValues().getAccess_token(), member_id, "", 0);
        // Read after binding so onKeyClick can turn a key position into a character.
        keyBoardData = binding.kbKeyboard.getDatas();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_auto_retail_select_coupon_hor);
        presenter = new PayPresenter(this);

        setFinishOnTouchOutside(false);
        Global.hideBottomUIMenu(this);
    }

    @Override
    protected void initViewListener() {
        binding.imgClear.setOnClickListener(v -> finish());
        binding.kbKeyboard.setOnKeyBoardClickListener(new KeyboardAdapter.OnKeyboardClickListener() {
            @Override
            public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Both branches leave the timer counting down 2500 ms from this press, so typing
                // "1", "2", "3" quickly sends one search about 2.5 s after the last key.
                if (couponNum.length() == 0) {
                    startAutoSearch(2500, 500);
                } else {
                    if (autoSearchTimer != null) {
                        autoSearchTimer.cancel();
                    }

                    startAutoSearch(2500, 500);
                }
                // Presses past the 21st character add nothing, but they still restart the
                // countdown.
                if (couponNum.length() < 21)
                    couponNum = couponNum + keyBoardData.get(position);

                binding.tvCouponNo.setText(couponNum);
            }

            @Override
            public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (couponNum.length() > 0) {
                    couponNum = couponNum.substring(0, couponNum.length() - 1);
                } else
                    couponNum = "";


                // Deleting the last character stops any pending search, while a shorter non-empty
                // number is searched again after the pause.
                if (couponNum.length() == 0) {
                    if (autoSearchTimer != null) {
                        autoSearchTimer.cancel();
                    }

                } else {
                    if (autoSearchTimer != null) {
                        autoSearchTimer.cancel();
                    }

                    startAutoSearch(2500, 500);
                }
                binding.tvCouponNo.setText(couponNum);
            }
        });

        // Clearing cancels a pending search without reloading, so the last results stay on screen.
        binding.ivClearCouponNum.setOnClickListener(v -> {
            couponNum = "";
            binding.tvCouponNo.setText(couponNum);

            if (autoSearchTimer != null)
                autoSearchTimer.cancel();
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Key events from any device not named "Virtual" go to the scan helper and are consumed by
        // returning true; only events from the device named "Virtual" or from no device reach
        // normal dispatch.
        if (event.getDevice() != null && !event.getDevice().getName().equals("Virtual")) {
            // Through getText, non-empty scanned text replaces couponNum and is searched
            // immediately without the timer, while empty text only shows a toast.
            ScanGunHelper.getInstance().analysisKeyEvent(event, new ScanGunHelper.OnListener() {
                @Override
                public void getText(String text) {
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.show("未扫码条码");
                        return;
                    }
                    couponNum = text;
                    binding.tvCouponNo.setText(couponNum);
                    toSearchCoupon();

                }
            });
        } else {
            return super.dispatchKeyEvent(event);
        }

        return true;
    }


    private void toSearchCoupon() {
        binding.includLoading.loading.setVisibility(View.VISIBLE);
        // Passes an empty member id and the current couponNum, and the result replaces the list in
        // onHttpSuccess.
        presenter.getCouponListinfo(com.torvito.modulebase.network.entity.respond.Login.getInstance().getValues().getAccess_token(), "", couponNum, 0);
    }

    /**
     * Only the first call uses time and timev, and later calls restart the existing timer over its
     * original duration. onTick is empty, so only onFinish has an effect.
     */
    private void startAutoSearch(long time, long timev) {
        if (autoSearchTimer == null) {


            autoSearchTimer = new CountDownTimer(time, timev) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    toSearchCoupon();
                    Log.e("开始搜索", "开始搜索");
                }
            }.start();
        } else {
            autoSearchTimer.start();
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Only responses tagged 67 touch the list, and other tags leave the loading view as it is.
        if (what == 67) {
            binding.includLoading.loading.setVisibility(View.GONE);

            CouponBean bean = (CouponBean) msg.obj;
            // The list is cleared before the result is checked, so an empty reply also drops the
            // earlier coupons and hides the RecyclerView instead of notifying the adapter.
            if (mList != null && mList.size() > 0)
                mList.clear();

            List<CouponBean.ValuesBean> couponList = bean.getValues();
            if (couponList == null || couponList.size() == 0) {
                ToastUtils.show("没有可用优惠券");
                binding.llNodata.setVisibility(View.VISIBLE);
                binding.rvCouponList.setVisibility(View.GONE);
            } else {
                binding.llNodata.setVisibility(View.GONE);
                binding.rvCouponList.setVisibility(View.VISIBLE);
                mList.addAll(bean.getValues());
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpError(int what, String error, String message) {
        // Errors only hide the loading view, and the list keeps its previous contents.
        binding.includLoading.loading.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes mList directly, which relies on the adapter showing mList in the same
        // order.
        couponBean = mList.get(position);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("couponBean", couponBean);
        setResult(SELECT_COUPON, returnIntent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed, so the screen closes only through the close button or by choosing a
        // coupon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
