/*
 * Shows a full-width filter popup below an anchor view, with tag groups for account state, enabled
 * state, supplier and order type, plus a date-range picker. The constructor inflates and binds the
 * layout, then requests the supplier list and the order types. onHttpSuccess fills the tag groups
 * from the responses and keeps supplierData and orderList, so that selected tag indices can later
 * be turned back into ids. The confirm button builds a new StockInOutQuery from the dates and
 * selections and passes it to the static clickListener. The recover button resets the inputs and
 * notifies the same listener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvito.total.model.entity.StockInOutQuery;
import com.torvito.total.model.entity.SupplierOrderType;
import com.torvito.total.model.entity.SupplierSelectBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PurchReturnPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PopupAccountFilterLand implements BaseView {
    @BindView(R.id.tfl_account_state)
    TagFlowLayout tflAccountState;
    @BindView(R.id.tfl_state)
    TagFlowLayout tflState;
    @BindView(R.id.tfl_supplier)
    TagFlowLayout tflSupplier;
    @BindView(R.id.tfl_order_type)
    TagFlowLayout tflOrderType;
    @BindView(R.id.tv_return_date)
    TextView tvReturnDate;
    @BindView(R.id.btnRecover)
    TextView btnRecover;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    /**
     * Inflated in the constructor, so the null check in showPopup does not re-inflate it for an
     * instance.
     */
    private View contentView;
    private PopupWindow window;
    private Activity activity;
    private CustomDatePicker mDatePicker;
    /**
     * Static: calling setOnClickListener on any instance replaces the listener for all instances.
     * Confirm and recover do nothing while it is null.
     */
    public static PopupAccountFilterLand.OnClickListener clickListener;
    /**
     * Filled by the supplier response; tag index i in tflSupplier maps to element i here.
     */
    private List<SupplierSelectBean.DataBean> supplierData;
    /**
     * Empty means no date bound; the confirm handler then sends an empty string instead of a date
     * with a time.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * On confirm, tag index i in tflOrderType maps to element i here.
     */
    private List<SupplierOrderType.DataBean> orderList = new ArrayList<>();
    private List<String> strOrder = new ArrayList<>();
    private PurchReturnPresenter presenter;
    private SupplierPresenter supplierPresenter;
    private StockInOutQuery stockInOutQuery = new StockInOutQuery();

    /**
     * Both lists are requested as soon as the object is built, so the views are inflated and
     * bound here first, before any result can reach onHttpSuccess.
     */
    public PopupAccountFilterLand(Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_account_filter_land, null, false);
        ButterKnife.bind(this, contentView);
        if (presenter == null) {
            presenter = new PurchReturnPresenter(this);
        }
        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }
        presenter.getsupplier_select(Login.getInstance().getValues().getAccess_token());
        supplierPresenter.Getorder_type(Login.getInstance().getValues().getAccess_token());

    }

    public void setOnClickListener(PopupAccountFilterLand.OnClickListener listener) {
        clickListener = listener;
    }

    public interface OnClickListener {
        void onConfirmClick(StockInOutQuery stockInOutQuery);

        void onRecoverClick();
    }

    /**
     * Labels for the two fixed groups; the confirm handler maps their index order to filter
     * values.
     */
    public void initDatas() {
        List<String> acknows = new ArrayList<>();
        acknows.add("全部");
        acknows.add("有欠款");
        acknows.add("无欠款");
        setLabelDatas(tflAccountState, acknows);

        List<String> state = new ArrayList<>();
        state.add("全部");
        state.add("已启用");
        state.add("已暂停");
        setLabelDatas(tflState, state);
    }

    @Override
    public void onHttpQuery(int whichApi, Message msg) {

    }

    @Override
    public void onHttpSuccess(int whichApi, Message msg) {
        // Runs on each success before the switch, so the two fixed groups get new adapters with
        // every response, whatever its whichApi.
        initDatas();
        List<String> supplier;
        switch (whichApi) {
            // Supplier names are added in response order. With a null or empty list, the supplier
            // group keeps its previous adapter.
            case 360:
                SupplierSelectBean selectBean = (SupplierSelectBean) msg.obj;
                supplier = new ArrayList<>();
                supplierData = selectBean.getData();
                if (supplierData != null && supplierData.size() > 0) {
                    for (SupplierSelectBean.DataBean bean : supplierData) {
                        supplier.add(bean.getSv_suname());
                    }
                    setLabelDatas(tflSupplier, supplier);
                }
                break;
            // orderList is replaced with the new order types, and each one's getVaule text becomes
            // a tag label.
            case 346:
                SupplierOrderType supplierOrderType = (SupplierOrderType) msg.obj;
                orderList.clear();
                orderList.addAll(supplierOrderType.getData());
                for (SupplierOrderType.DataBean dataBean : orderList) {
                    strOrder.add(dataBean.getVaule());
                }
                setLabelDatas(tflOrderType, strOrder);
                break;
        }
    }

    private void setLabelDatas(TagFlowLayout tflLabel, List<String> lable) {
        // Each tag is a TextView inflated from lable_about_return into the given group.
        tflLabel.setAdapter(new TagAdapter<String>(lable) {
            @Override
            public View getView(FlowLayout parent, int i, String s) {
                TextView tvTag = (TextView) LayoutInflater.from(activity).inflate(R.layout.lable_about_return, tflLabel, false);
                tvTag.setText(s);
                return tvTag;
            }
        });
    }

    @Override
    public void onHttpError(int whichApi, String desc, String code) {
        // Only shows the error text; the affected tag group stays as it was.
        ToastUtils.show(desc);
    }

    /**
     * The layout and window are created once and reused, while the date picker and button
     * listeners are set again on every call.
     */
    public void showPopup(View parent) {
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.popup_account_filter_land, null, false);
            ButterKnife.bind(this, contentView);
        }
        if (window == null) {
            window = new PopupWindow(contentView, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // A background plus outside-touchable lets a touch outside the popup close it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        //获取控件的位置信息
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        int height = parent.getHeight();
        int weight = activity.getWindowManager().getDefaultDisplay().getWidth();
        int hide = activity.getWindowManager().getDefaultDisplay().getHeight();

        //.....这部分代码的作用是固定PopWindow显示的位置
        window.setWidth(weight);
        // Fills the screen below the anchor: a display height of 1080, with the anchor at y 200
        // and 80 tall, gives 800.
        window.setHeight(hide - (y + height));
        window.setFocusable(true);
        // 在底部显示
        window.showAsDropDown(parent, 0, 0);
        window.setFocusable(true);
        window.setOutsideTouchable(true);

        window.setOnDismissListener(() -> window.dismiss());

        initDatePicker();
        // The picker opens at the current time.
        tvReturnDate.setOnClickListener(v -> mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));
        btnOk.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (clickListener != null) {
                // A fresh query on each confirm, so values from an earlier confirm do not carry
                // over.
                stockInOutQuery = new StockInOutQuery();
                // Dates become whole-day bounds: the start day gets " 00:00:00" and the end day "
                // 23:59:59".
                stockInOutQuery.setStart_date(!TextUtils.isEmpty(mStartDate) ? mStartDate + " 00:00:00" : "");
                stockInOutQuery.setEnd_date(!TextUtils.isEmpty(mEndDate) ? mEndDate + " 23:59:59" : "");
                Set<Integer> stateSet = tflAccountState.getSelectedList();
                Set<Integer> enableSet = tflState.getSelectedList();
                Set<Integer> supSet = tflSupplier.getSelectedList();
                Set<Integer> orderSet = tflOrderType.getSelectedList();
                stockInOutQuery.setState1(-1);
                // Tag index 0 maps to -1, 1 maps to 1 and 2 maps to 0; for example, picking the
                // second tag sends state1 = 1. If several indices are selected, the last one
                // iterated decides; if none is, -1 stays.
                if (stateSet.size() > 0) {
                    int state = -1;
                    for (Integer integer : stateSet) {
                        if (integer == 0) {
                            state = -1;
                        } else if (integer == 1) {
                            state = 1;
                        } else if (integer == 2) {
                            state = 0;
                        }
                    }
                    stockInOutQuery.setState1(state);
                }

                stockInOutQuery.setSv_enable(-1);
                // Uses the same index mapping as the account state, written to sv_enable.
                if (enableSet.size() > 0) {
                    int sv_enable = -1;
                    for (Integer integer : enableSet) {
                        if (integer == 0) {
                            sv_enable = -1;
                        } else if (integer == 1) {
                            sv_enable = 1;
                        } else if (integer == 2) {
                            sv_enable = 0;
                        }
                    }
                    stockInOutQuery.setSv_enable(sv_enable);
                }
                // If no supplier is chosen, the query keeps its default supplier id.
                if (supSet.size() > 0) {
                    for (Integer integer : supSet) {
                        // The tag index looks up the supplier id in supplierData, so the tags must
                        // have been built from that list.
                        stockInOutQuery.setSupp_id(String.valueOf(supplierData.get(integer).getId()));
                    }
                }
                if (orderSet.size() > 0) {
                    for (Integer integer : orderSet) {
                        // Takes the order type id from orderList by tag index; with no selection
                        // it sends -1.
                        stockInOutQuery.setSv_order_type(orderList.get(integer).getId());
                    }
                } else {
                    stockInOutQuery.setSv_order_type(-1);
                }

                if (clickListener != null) {
                    clickListener.onConfirmClick(stockInOutQuery);
                }
                // Dismisses only after the listener has the query; with no listener the popup
                // stays open.
                window.dismiss();
            }
        });

        // Cancel closes the popup without telling the listener.
        btnCancel.setOnClickListener(v -> window.dismiss());
        btnRecover.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (clickListener != null) {
                // Recover clears the dates and refreshes the account state, state, supplier and
                // order tags, but it does not reset stockInOutQuery.
                mStartDate = "";
                mEndDate = "";
                tvReturnDate.setText("");
                tflAccountState.onChanged();
                tflState.onChanged();
                tflSupplier.onChanged();
                tflOrderType.onChanged();
                clickListener.onRecoverClick();

            }
        });
    }

    private void initDatePicker() {
        // The selectable range runs from a fixed start day to the moment the picker is built.
        long beginTimestamp = DateFormatUtils.str2Long("2016-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        CustomDatePicker.Callback callback = new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startDate, long endDate) {
                // Both ends are stored for the confirm handler and shown joined by " - ".
                mStartDate = DateFormatUtils.long2Str(startDate, false);
                mEndDate = DateFormatUtils.long2Str(endDate, false);
                tvReturnDate.setText(mStartDate + " - " + mEndDate);
            }

            @Override
            public void dismiss() {

            }
        };
        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(activity, callback, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    //设置窗口阴影
    private void popOutShadow(PopupWindow popupWindow) {
        //设置背景颜色变暗
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole Activity window to 70% opacity while the popup is up. The dismiss
        // listener set below restores full opacity and replaces any earlier dismiss listener on
        // that popup.
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //     popupWindow隐藏时恢复屏幕正常透明度
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

}
