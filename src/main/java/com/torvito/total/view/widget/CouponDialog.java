/*
 * Shows a two-column coupon picker in a dialog, fetches the coupon list through PayPresenter, and
 * receives the results through the BaseView callbacks, which refill the list shared with the
 * adapter. shoeDialog must run first: it builds the dialog, binds the views, creates the presenter
 * and wires the search field, scan icon, cancel button and OK button. A search can come from the
 * search button, from the keyboard's Enter action, or from a scanned code that the host passes
 * back to getScanCoupon. OK checks the selected coupon's validity window against today, and only
 * then hands the coupon to the listener from setOKClickListener. That listener must be set before
 * OK is pressed.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.myinterface.CouponOkListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.CouponAdapter;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 优惠券选择框
 */

public class CouponDialog implements BaseView {
    /**
     * Holds the Activity that hosts the dialog and starts the scanner
     * intent.
     */
    private Activity mActivity;
    /**
     * Only the three-argument constructor sets this; without it the scan button starts the
     * scanner from the activity instead.
     */
    private Fragment mFragment;
    @BindView(R.id.editSearch)
    ClearEditText editSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.iv_saoyisao)
    ImageView ivSaoyisao;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.btnOk)
    Button btnOk;

    @BindView(R.id.weigh_cancel)
    ImageView ImgCancel;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.loading)
    LinearLayout loading;

    /**
     * Called without a null check when OK succeeds, so setOKClickListener must be called before
     * the user can confirm.
     */
    private CouponOkListener mCouponOkListener;
    /**
     * Rebuilt on every shoeDialog call, always over the same mList instance.
     */
    private CouponAdapter adapter;
    /**
     * Created on the first shoeDialog call and reused by later calls; both the cancel path and the
     * OK path dismiss it.
     */
    private CommonDialog view;

    /**
     * Shared by reference with the adapter, so onHttpSuccess changes it in place and then notifies
     * the adapter. Reassigning the field would leave the adapter showing the old list.
     */
    private List<CouponBean.ValuesBean> mList = new ArrayList<>();
    private double mOrderReceivePrice;
    /**
     * Created lazily in shoeDialog; getScanCoupon and the search handlers depend on it already
     * existing.
     */
    private PayPresenter presenter;

    public void setOKClickListener(CouponOkListener okListener) {
        this.mCouponOkListener = okListener;
    }

    public CouponDialog(Activity activity, double OrderReceivePrice) {
        this.mActivity = activity;
        this.mOrderReceivePrice = OrderReceivePrice;
    }

    public CouponDialog(Fragment fragment, Activity activity, double OrderReceivePrice) {
        this.mFragment = fragment;
        this.mActivity = activity;
        this.mOrderReceivePrice = OrderReceivePrice;
    }

    public void shoeDialog(String orderSource) {
        // Repeated calls reuse the same dialog instead of creating another window.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_coupon);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs after show, and every line below relies on the fields it fills.
        ButterKnife.bind(this, view);

        // Two columns, scrolling vertically, in normal (not reversed) order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false);
        rvCoupon.setLayoutManager(gridLayoutManager);
        adapter = new CouponAdapter(mList, mOrderReceivePrice);
        rvCoupon.setAdapter(adapter);

        if (presenter == null)
            presenter = new PayPresenter(this);
        loading.setVisibility(View.VISIBLE);
        // The first load uses an empty search text. The spinner stays visible until onHttpSuccess
        // or onHttpError hides it.
        presenter.getCouponListinfo(Login.getInstance().getValues().getAccess_token(), orderSource, "", 0);

        //EditText的监听
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly one of the two controls is visible at a time: typing "A" shows the
                // search button, and clearing the field brings the scan icon back.
                if (TextUtils.isEmpty(s)) {
                    tvSearch.setVisibility(View.GONE);
                    ivSaoyisao.setVisibility(View.VISIBLE);
                } else {
                    tvSearch.setVisibility(View.VISIBLE);
                    ivSaoyisao.setVisibility(View.GONE);
                }
            }
        });
        //输入法键盘回车搜索按钮
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Some keyboards fire the editor action twice for one Enter (e.g. key down and key
            // up). Only the IME action (no key event) or the key-down event searches.
            first++;
            // Requires non-empty text, so pressing Enter on an empty field does nothing but still
            // consumes the action.
            if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN) && !TextUtils.isEmpty(editSearch.getText().toString())) {
                Log.i("dd", "shoeDialog: " + editSearch.getText().toString() + "   " + first);
                // Goes through getScanCoupon, which sends an empty order source, unlike the search
                // button, which passes orderSource.
                getScanCoupon(editSearch.getText().toString());
                // Clearing the field makes the text watcher swap the search button back to the
                // scan icon.
                editSearch.setText("");
            }
            // The counter only feeds the log line above. Wrapping it at 2 keeps it counting the
            // two events of a single key press.
            if (first == 2) {
                first = 0;
            }
            // Returning true marks the action as handled, so the keyboard's default Enter
            // behaviour does not run as well.
            return true;
        });
        //普通键盘点击搜索按钮
        tvSearch.setOnClickListener(v -> {
            String name = editSearch.getText().toString();
            loading.setVisibility(View.VISIBLE);
            // Searches with the typed text and the order source given to shoeDialog, then hides
            // the soft keyboard.
            presenter.getCouponListinfo(Login.getInstance().getValues().getAccess_token(), orderSource, name, 0);
            Global.hideSoftInputFromWindow(v);
        });
        //相机扫码按钮
        ivSaoyisao.setOnClickListener(v -> {
            // Without a camera the scanner is not started, and a toast explains why.
            if (Global.getNumberOfCameras() > 0) {
                // Request code 111 must match the host fragment's (or activity's) onActivityResult,
                // which has to pass the scanned code back through getScanCoupon.
                if (mFragment != null)
                    mFragment.startActivityForResult(new Intent(mActivity, CaptureActivity.class), 111);
                else
                    mActivity.startActivityForResult(new Intent(mActivity, CaptureActivity.class), 111);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });

        //取消按钮
        ImgCancel.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
        });


        //确定按钮
        btnOk.setOnClickListener(v -> {
            // An index of -1, or any index outside mList, counts as "nothing selected".
            if (adapter.getItemIndex() > -1 && adapter.getItemIndex() < mList.size()) {
                CouponBean.ValuesBean data = mList.get(adapter.getItemIndex());

                // 有效期调整
                String start_time = "";
                String end_time = "";
                // If parsing throws, the trace is printed and the empty strings remain; the checks
                // below still run with them.
                try {
                    // Keeps only the first ten characters of each formatted date.
                    start_time = DateUtil.dealDateFormat(data.getSv_coupon_bendate()).substring(0, 10);
                    end_time = DateUtil.dealDateFormat(data.getSv_coupon_enddate()).substring(0, 10);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String now_Time = DateUtil.getDateTime2(new Date());
                // An end date derived from the start date and the coupon's day count; only
                // validity type 1 uses it.
                String entSalesDate_end = DateUtil.Cal_Days(start_time, data.getSv_coupon_numday()).substring(0, 10);
                int entSalesDate_subtract_now;
                // Type 1 measures from today to the derived end date. Every other type measures
                // from today to the stored end date.
                if (data.getSv_coupon_termofvalidity_type() == 1) {
                    //第一种不是固定的时间范围
                    entSalesDate_subtract_now = DateUtil.getInterval(now_Time, entSalesDate_end, 3);
                } else {
                    //第二种是固定时间范围
                    entSalesDate_subtract_now = DateUtil.getInterval(now_Time, end_time, 3);
                }

                // A negative interval means the end date is already past, so the coupon is
                // rejected and the dialog stays open.
                if (entSalesDate_subtract_now < 0) {
                    ToastUtils.show(Global.getResourceString(R.string.no_period_of_validity));
                    return;
                }

                // A negative interval from the start date to today means the coupon's period has
                // not begun yet.
                if (DateUtil.getInterval(start_time, now_Time, 3) < 0) {
                    ToastUtils.show("该券尚未到达使用时间段");
                    return;
                }

                if (view != null)
                    view.dismiss();

                // The dialog is dismissed before the listener receives the chosen coupon.
                mCouponOkListener.onCouponBean(mList.get(adapter.getItemIndex()));
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_select_coupon));
            }
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // The spinner is hidden for every result code. Only code 67, the coupon list, changes the
        // data.
        loading.setVisibility(View.GONE);
        switch (what) {
            case 67:
                CouponBean bean = (CouponBean) msg.obj;
                // Clears the list first so that an empty result still wipes the previous coupons.
                // The early return below notifies the adapter first, so the grid does not keep
                // showing old items.
                if (mList != null && mList.size() > 0)
                    mList.clear();
                List<CouponBean.ValuesBean> list = bean.getValues();
                // On an empty result the cleared list is pushed to the adapter before returning,
                // so the grid empties too.
                if (list == null || list.size() == 0) {
                    adapter.notifyDataSetChanged();
                    ToastUtils.show("没有可用优惠券");
                    return;
                }
                mList.addAll(bean.getValues());
                adapter.notifyDataSetChanged();

                // Shows the empty-result image when the adapter has no items and hides it
                // otherwise.
                if (adapter.getItemCount() > 0) {
                    tvSearchResult.setVisibility(View.GONE);
                } else {
                    tvSearchResult.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //回车计数
    private int first;

    @Override
    public void onHttpError(int what, String msg, String detail) {
        // Shows the error text and stops the spinner. mList is left as it was, so the previous
        // coupons stay visible.
        ToastUtils.show(msg);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * Meant for the host's onActivityResult with the scanned code. It needs the presenter, so
     * shoeDialog must have run first; the result arrives in onHttpSuccess like any other search.
     */
    public void getScanCoupon(String name) {
        presenter.getCouponListinfo(Login.getInstance().getValues().getAccess_token(), "", name, 0);
    }

}
