/*
 * Shows a dropdown filter panel for the supplier list and reports the chosen filters through a
 * listener. The constructor asks PurchReturnPresenter for the supplier list, and onHttpSuccess
 * later fills the supplier tags from the reply. showPopup inflates and binds the layout if
 * onHttpSuccess has not done so yet, sizes the window, and wires the buttons. Confirm turns the
 * date range and the tag selections into a parameter map for OnClickListener.onConfirmClick; reset
 * clears the dates and tags and calls onRecoverClick. contentView, the bound views, supplierData
 * and the date strings are shared by both paths, so the order in which they run does not matter.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.model.entity.SupplierSelectBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PurchReturnPresenter;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Filter popup for the supplier list. Tag layouts are bound on the first showPopup or the first
 * onHttpSuccess, whichever comes first.
 */
public class PopupSupplierFilterLand implements BaseView {
    @BindView(R.id.tfl_account_state)
    TagFlowLayout tflAccountState;
    @BindView(R.id.tfl_state)
    TagFlowLayout tflState;
    @BindView(R.id.tfl_supplier)
    TagFlowLayout tflSupplier;
    @BindView(R.id.tv_return_date)
    TextView tvReturnDate;

    @BindView(R.id.btnRecover)
    TextView btnRecover;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnOk)
    Button btnOk;
    private View contentView;
    private PopupWindow window;
    private Activity activity;
    private List<SupplierSelectBean.DataBean> supplierData;
    private String mStartDate = "";
    private String mEndDate = "";
    private CustomDatePicker mDatePicker;
    /**
     * Static, so a listener set through any instance replaces the one seen by every instance,
     * including popups already shown.
     */
    public static OnClickListener clickListener;
    private PurchReturnPresenter presenter;

    /**
     * The supplier request starts here. Its result fills the supplier tags, binding the views
     * first if showPopup has not yet done so.
     */
    public PopupSupplierFilterLand(Activity activity) {
        this.activity = activity;
        if (presenter == null) {
            presenter = new PurchReturnPresenter(this);
        }
        // The reply arrives through onHttpSuccess with what 360, or through onHttpError, which
        // only shows a toast.
        presenter.getsupplier_select(Login.getInstance().getValues().getAccess_token());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    /**
     * Rebuilds both fixed tag lists each time it runs, so it needs the views bound first; the
     * position of a label here is the index that btnOk maps to a request value.
     */
    public void initDatas() {
        List<String> accountStates = new ArrayList<>();
        accountStates.add("全部");
        accountStates.add("有欠款");
        accountStates.add("无欠款");
        setLabelDatas(tflAccountState, accountStates);

        List<String> states = new ArrayList<>();
        states.add("全部");
        states.add("已启用");
        states.add("已暂停");
        setLabelDatas(tflState, states);


    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // The reply can arrive before showPopup ever runs, so the views are bound here on demand;
        // both paths check contentView, so the layout is inflated only once.
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.popup_supplier_filter_land, null, false);
            ButterKnife.bind(this, contentView);
        }
        initDatas();
        switch (what) {
            // supplier list response
            case 360:
                SupplierSelectBean bean = (SupplierSelectBean) msg.obj;
                List<String> supplier = new ArrayList<>();
                supplierData = bean.getData();
                // supplierData keeps the reply's order, so tag position i stands for
                // supplierData.get(i), which btnOk relies on. When the list is null or empty, no
                // adapter is set on tflSupplier.
                if (supplierData != null && supplierData.size() > 0) {
                    for (SupplierSelectBean.DataBean items : supplierData) {
                        supplier.add(items.getSv_suname());
                    }
                    setLabelDatas(tflSupplier, supplier);
                }
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String code) {
        ToastUtils.show(error);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * The adapter inflates one label view per string, parented to the given layout; tag position
     * equals the index in datas.
     */
    private void setLabelDatas(TagFlowLayout tagFlowLayout, List<String> datas) {
        tagFlowLayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.lable_about_return,
                        tagFlowLayout, false);
                view.setText(s);
                return view;
            }
        });
    }

    public void showPopup(View parent) {
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.popup_supplier_filter_land, null, false);
            //inflate布局资源文件
            ButterKnife.bind(this, contentView);
        }
        // The window is created once with the anchor's width, but the width and height set below
        // replace that size on every show.
        if (window == null) {
            window = new PopupWindow(contentView, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        int[] location = new int[2];
        parent.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        int height = parent.getHeight();
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        window.setWidth(screenWidth);
        // Fills the space below the anchor: with y 200, an anchor height of 100 and a screen
        // height of 1080, the window is 780 pixels tall.
        window.setHeight(screenHeight - (y + height));
        window.setFocusable(true);
        window.showAsDropDown(parent, 0, 0);
        window.setFocusable(true);
        //设置popwindow如果点击外面区域，便关闭。
        window.setOutsideTouchable(true);

        window.setOnDismissListener(() -> {
            window.dismiss();
        });

        // The picker and all click listeners are created again on each showPopup, replacing the
        // previous ones.
        initDatePicker();
        tvReturnDate.setOnClickListener(view -> {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
        btnOk.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick() || clickListener == null) {
                return;
            }

            HashMap<String, Object> params = new HashMap<>();
            // The picker stores date-only strings, so a time is added to make the range cover
            // whole days; with no range chosen, both keys are empty strings.
            params.put("start_date", !TextUtils.isEmpty(mStartDate) ? mStartDate + " 00:00:00" : "");
            params.put("end_date", !TextUtils.isEmpty(mEndDate) ? mEndDate + " 23:59:59" : "");
            //0全部，1有欠款，2无欠款
            Set<Integer> selectAccountState = tflAccountState.getSelectedList();
            Set<Integer> selectState = tflState.getSelectedList();
            Set<Integer> selectSupplier = tflSupplier.getSelectedList();
            int accountState = -1;
            // state1 starts at -1 for "no selection" and is overwritten per selected index: 0
            // gives -1, 1 gives 1, 2 gives 0, so selecting index 2 sends 0.
            params.put("state1", accountState);

            if (selectAccountState.size() > 0) {
                // If more than one index were selected, each one overwrites the key, and the one
                // iterated last stands; the same holds for sv_enable and sv_suid.
                for (Integer items : selectAccountState) {
                    if (items == 0) {
                        params.put("state1", -1);
                    } else if (items == 1) {
                        params.put("state1", 1);
                    } else {
                        params.put("state1", 0);
                    }
                }
            }

            // Same index mapping as state1, applied to the enable tags: 0 gives -1, 1 gives 1, 2
            // gives 0.
            int state = -1;
            params.put("sv_enable", state);
            if (selectState.size() > 0) {
                for (Integer items : selectState) {
                    if (items == 0) {
                        params.put("sv_enable", -1);
                    } else if (items == 1) {
                        params.put("sv_enable", 1);
                    } else {
                        params.put("sv_enable", 0);
                    }
                }
            }

            if (selectSupplier.size() > 0) {
                for (Integer items : selectSupplier) {
                    // Looks the supplier id up by tag position, which matches supplierData only
                    // because the tags were built from it in the same order.
                    params.put("sv_suid", supplierData.get(items).getId());
                }
            } else {
                params.remove("sv_suid");
            }

            if (clickListener != null)
                clickListener.onConfirmClick(params);
            window.dismiss();
        });

        btnCancel.setOnClickListener(view -> {
            window.dismiss();
        });

        // The reset only happens when a listener is set, and it leaves the popup open.
        btnRecover.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            if (clickListener != null) {
                mStartDate = "";
                mEndDate = "";
                tvReturnDate.setText("");
                // onChanged redraws each tag layout from its current adapter.
                tflAccountState.onChanged();
                tflState.onChanged();
                tflSupplier.onChanged();
                clickListener.onRecoverClick();
            }
        });


    }

    private void initDatePicker() {
        // Dates can be picked from 2016-01-01 up to the moment the picker is built.
        long beginTimestamp = DateFormatUtils.str2Long("2016-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(activity, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp, long endTimestamp) {
                // Stores both ends as date-only strings; btnOk adds the times, and tvReturnDate
                // shows them as "start - end".
                mStartDate = DateFormatUtils.long2Str(timestamp, false);
                mEndDate = DateFormatUtils.long2Str(endTimestamp, false);
                tvReturnDate.setText(mStartDate + " - " + mEndDate);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Dims the activity window to 70% alpha and restores it to full on dismiss; the dismiss
     * listener it sets replaces any listener the popup already had.
     */
    private void popOutShadow(final PopupWindow popWindow) {
        final Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f;
        window.setAttributes(lp);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    /**
     * onConfirmClick receives the map from btnOk, with keys start_date, end_date, state1 and
     * sv_enable, and sv_suid only when a supplier is selected; onRecoverClick follows the reset.
     */
    public interface OnClickListener {
        void onConfirmClick(HashMap<String, Object> params);

        void onRecoverClick();
    }
}
