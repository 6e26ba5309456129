/*
 * Landscape form of the purchase-return filter panel, with the same request, label and confirm
 * flow, but the popup is sized to the full display width and to the height left below the anchor.
 * The constructor inflates the land layout and starts the four requests. onHttpSuccess fills the
 * tag layouts and keeps bean lists in tag order, and the state list begins with a 全部 entry whose
 * id is -1. showPopup sizes and shows the window, rebuilds the date picker and wires the buttons.
 * OK turns the selected tag positions into a PurchaseReturnBody for the static listener.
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
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.PurchaseReturnBody;
import com.torvito.total.model.entity.StorageStateBean;
import com.torvito.total.model.entity.SupplierSelectBean;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PurchReturnPresenter;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PopupReturnFilterLand implements BaseView {
    private Activity activity;
    private PopupWindow window;
    /**
     * Static, so one listener is shared by every instance of this class, and setting it through
     * any instance replaces it for all of them.
     */
    public static OnClickListener clickListener;
    private View contentView;
    @BindView(R.id.tfl_person)
    TagFlowLayout tflPerson;
    @BindView(R.id.tfl_state)
    TagFlowLayout tflState;
    @BindView(R.id.tfl_supplier)
    TagFlowLayout tflSupplier;
    @BindView(R.id.tfl_warehouse)
    TagFlowLayout tflWarehouse;
    @BindView(R.id.tv_return_date)
    TextView tvReturnDate;
    @BindView(R.id.btnRecover)
    TextView btnRecover;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnOk)
    Button btnOk;
    private PurchReturnPresenter presenter;

    public interface OnClickListener {

        void onConfirmClick(PurchaseReturnBody filter);

        void onRecoverClick();
    }

    /**
     * Inflates and binds the views, then starts all four requests here, so results may arrive
     * before showPopup is called.
     */
    public PopupReturnFilterLand(Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_return_filter_land,
                null, false);
        ButterKnife.bind(this, contentView);
        if (presenter == null)
            presenter = new PurchReturnPresenter(PopupReturnFilterLand.this);
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getOutStorage_state(Login.getInstance().getValues().getAccess_token());
        presenter.getsupplier_select(Login.getInstance().getValues().getAccess_token());
        presenter.getWarehouse(Login.getInstance().getValues().getAccess_token());
    }

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            case 359:
                StorageStateBean stateBean = (StorageStateBean) msg.obj;
                List<String> laNames = new ArrayList<>();
                // A 全部 entry with id -1 goes first, so tag 0 is that entry, and confirming it
                // sends a state of -1.
                StorageStateBean.DataBean allBean = new StorageStateBean.DataBean();
                allBean.setId(-1);
                allBean.setVaule("全部");
                // stateBeanData is created empty at its declaration, so adding works on the first
                // response. The response's own states follow the 全部 entry.
                stateBeanData.add(allBean);
                stateBeanData.addAll(stateBean.getData());
                // Once the 全部 entry has been added, the list is non-null and holds at least one
                // item, so this check always passes here.
                if (null != stateBeanData && stateBeanData.size() > 0) {
                    for (Iterator<StorageStateBean.DataBean> it = stateBeanData.iterator(); it.hasNext(); ) {
                        StorageStateBean.DataBean dataBean = it.next();
                        // States whose value is "待出库" are left out of the labels and removed
                        // from stateBeanData.
                        if (!dataBean.getVaule().equals("待出库")) {
                            laNames.add(dataBean.getVaule());
                        } else {
                            // Removing through the iterator keeps index i of stateBeanData matched
                            // to tag i. For example, 全部, A, 待出库 give the tags 全部 and A, and the
                            // list shrinks to the same two entries.
                            it.remove();
                        }
                    }
                    setLabelDatas(tflState, laNames);
                }
                break;
            case 360:
                SupplierSelectBean supplierSelectBean = (SupplierSelectBean) msg.obj;
                List<String> laSupps = new ArrayList<>();
                // The supplier list is replaced on each response, and unlike the states it gets no
                // 全部 entry.
                supplierData = supplierSelectBean.getData();
                if (null != supplierData && supplierData.size() > 0) {
                    for (SupplierSelectBean.DataBean dataBean : supplierData) {
                        laSupps.add(dataBean.getSv_suname());
                    }
                    setLabelDatas(tflSupplier, laSupps);
                }
                break;
            case 361:
                WarehouseBean warehouseBean = (WarehouseBean) msg.obj;
                List<String> laWares = new ArrayList<>();
                warehousenData = warehouseBean.getData();
                if (null != warehousenData && warehousenData.size() > 0) {
                    for (WarehouseBean.DataBean dataBean : warehousenData) {
                        laWares.add(dataBean.getSv_warehouse_name());
                    }
                    setLabelDatas(tflWarehouse, laWares);
                }
                break;
            case 331:
                NewEmployeeBean employeeBean = (NewEmployeeBean) msg.obj;
                List<String> laPersons = new ArrayList<>();
                employeeData = employeeBean.getData();
                if (null != employeeData && employeeData.size() > 0) {
                    for (NewEmployeeBean.DataBean dataBean : employeeData) {
                        laPersons.add(dataBean.getSv_employee_name());
                    }
                    setLabelDatas(tflPerson, laPersons);
                }
                break;
        }
    }

    /**
     * Setting a fresh TagAdapter replaces the layout's previous tags. Each tag is a TextView
     * inflated from lable_about_return with the flow layout as parent but not attached.
     */
    private void setLabelDatas(TagFlowLayout flowLayout, List<String> labels) {
        flowLayout.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.lable_about_return, flowLayout,
                        false);
                tv.setText(item);
                return tv;
            }
        });
    }

    private List<NewEmployeeBean.DataBean> employeeData;
    /**
     * Only this list is created up front, because case 359 adds to it instead of assigning it.
     */
    private List<StorageStateBean.DataBean> stateBeanData = new ArrayList<>();
    private List<SupplierSelectBean.DataBean> supplierData;
    private List<WarehouseBean.DataBean> warehousenData;

    @Override
    public void onHttpError(int what, String errorMsg, String errorMsgDetail) {
        ToastUtils.show(errorMsg);
    }


    public void showPopup(View anchor) {
        if (contentView == null){
            contentView = LayoutInflater.from(activity).inflate(R.layout.popup_return_filter_land,
                    null, false);
            ButterKnife.bind(this, contentView);
        }

        if (window == null) {
            // The window is created once with the anchor's width, but the code below sets its
            // width and height again on every show.
            window = new PopupWindow(contentView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // 计算popwindow显示的高度
        int[] location = new int[2];
        // 获取在窗口内的坐标
        anchor.getLocationInWindow(location);
        // 获取父控件x坐标
        int x = location[0];
        // 获取父控件y坐标
        int y = location[1];

        // 获取父控件的高
        int ancH = anchor.getHeight();
        int screenW = activity.getWindowManager().getDefaultDisplay().getWidth();
        int screenH = activity.getWindowManager().getDefaultDisplay().getHeight();
        // The popup spans the full display width and fills the space below the anchor: the height
        // is screenH minus (y plus ancH), so for example 1080 − (100 + 60) = 920.
        window.setWidth((int) screenW);
        window.setHeight(screenH - (y + ancH));

        // 设置好参数之后再show
        window.setFocusable(true);
        window.showAsDropDown(anchor,0,0);

        window.setFocusable(true);
        window.setOutsideTouchable(true);

        window.setOnDismissListener(() -> window.dismiss());

        // The picker is rebuilt on every show, so its upper bound is the time of this call. The
        // button listeners below also replace the earlier ones on each show.
        initDatePicker();

        tvReturnDate.setOnClickListener(v -> {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });

        btnOk.setOnClickListener(v -> {
            // A click that NoDoubleClickUtils reports as a repeat is ignored, so one tap sends one
            // query.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Without a listener nothing is built and the window stays open.
            if (clickListener != null) {
                //获取数据，并返回
                PurchaseReturnBody purchaseReturnBody = new PurchaseReturnBody();
                // Each confirm asks for the first page of 10 rows.
                purchaseReturnBody.setPage(1);
                purchaseReturnBody.setPagesize(10);
                // An empty date is sent as an empty string. A picked start day gets a start-of-day
                // time and the end day gets 23:59:59, so both whole days are included.
                purchaseReturnBody.setStart_date(TextUtils.isEmpty(mStartDate) ? "" :mStartDate+" 00:00:00");
                purchaseReturnBody.setEnd_date(TextUtils.isEmpty(mEndDate) ? "" : mEndDate+" 23:59:59");
                //获取员工
                Set<Integer> laPks = tflPerson.getSelectedList();
                //获取状态
                Set<Integer> laStates = tflState.getSelectedList();
                //获取供应商
                Set<Integer> laSuns = tflSupplier.getSelectedList();
                //获取仓库
                Set<Integer> laWars = tflWarehouse.getSelectedList();

                // Each selected tag position indexes the bean list built for the same layout, with
                // the Integer auto-unboxed into the index. A layout with no labels has no tags to
                // select.
                if (laPks.size() > 0) {
                    for (Integer i : laPks) {
                        purchaseReturnBody.setCreator_by(employeeData.get(i).getSv_employee_id());
                    }
                }
                if (laStates.size() > 0) {
                    for (Integer i : laStates) {
                        // Position 0 is the 全部 entry, which puts -1 into the state field.
                        purchaseReturnBody.setState(stateBeanData.get(i).getId());
                    }
                }
                if (laSuns.size() > 0) {
                    for (Integer i : laSuns) {
                        purchaseReturnBody.setSupp_id(supplierData.get(i).getId());
                    }
                }
                if (laWars.size() > 0) {
                    for (Integer i : laWars) {
                        // The chosen warehouse's id is written to the body's id field.
                        purchaseReturnBody.setId(warehousenData.get(i).getSv_warehouse_id());
                    }
                }

                if (null != clickListener) {
                    clickListener.onConfirmClick(purchaseReturnBody);
                }
                // The window closes only after the listener has received the body.
                window.dismiss();
            }
        });

        btnCancel.setOnClickListener(v -> {
            // Cancel closes the window without notifying the listener or clearing any choice.
            window.dismiss();
        });

        btnRecover.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The reset runs only when a listener exists, and the window stays open afterwards.
            if (clickListener != null) {
                mStartDate = "";
                mEndDate = "";
                tvReturnDate.setText("");
                initLabels();
                clickListener.onRecoverClick();
            }
        });
    }

    /**
     * Rebuilds each tag layout from its current adapter. The recover handler calls it after the
     * date fields are cleared.
     */
    private void initLabels() {
        tflPerson.onChanged();
        tflState.onChanged();
        tflSupplier.onChanged();
        tflWarehouse.onChanged();
    }


    private CustomDatePicker mDatePicker;
    /**
     * Day strings from the picker. An empty string means no date filter, and the values carry over
     * between shows until recover clears them.
     */
    private String mStartDate = "", mEndDate = "";


    private void initDatePicker() {
        // The selectable range runs from a fixed first day up to the moment this method runs.
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        // 限定有始止日期（取本地日期）
        mDatePicker = new CustomDatePicker(activity, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // One pick returns both ends, so the start and end are always set as a pair and
                // shown joined by a dash.
                mStartDate = DateFormatUtils.long2Str(startTime, false);
                mEndDate = DateFormatUtils.long2Str(endTime, false);
                tvReturnDate.setText(mStartDate + " - " + mEndDate);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);

        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    // 设置阴影
    private void popOutShadow(PopupWindow popUp) {
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // An alpha of 0.7 dims the whole activity window while the popup is shown.
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        // This replaces any dismiss listener already set on the popup and restores an alpha of 1
        // when the popup closes.
        popUp.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }
}
