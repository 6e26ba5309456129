/*
 * Shows a dialog that collects one scanned code for each purchased ticket unit and then sends
 * those codes to the server, bound to an order. Each of the three showDialog overloads takes a
 * different order result and expands its product lines into ticketCodeList, with one empty
 * TicketCode per unit of product_num. It puts a TicketCodeAdapter over that list and installs
 * listeners: each scan in the code field fills the first empty entry, and the submit button groups
 * the filled codes by product line into a BindCodes request to MainPresenter. The presenter
 * answers through the BaseView callbacks at the end. On success they hide the loading view, notify
 * the OkDialogListener4 and dismiss the dialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.BindCodes;
import com.torvito.total.model.entity.KouciResult;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.TicketCode;
import com.torvito.total.myinterface.OkDialogListener4;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail_land.adapter.TicketCodeAdapter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself as the BaseView to MainPresenter, so results of BindCode2Order come back through
 * onHttpSuccess and onHttpError below.
 */
public class ShowTicketSetterConvergePayDialog implements BaseView {
    @BindView(R.id.tv_item_number)
    TextView tvItemNumber;
    @BindView(R.id.tv_code_binding)
    TextView tvCodeBinding;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_ticket_code)
    TextView btnTicketCode;

    @BindView(R.id.lly_change)
    LinearLayout llyChange;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    /**
     * This is an ImageView despite its name; it is shown only when the adapter has zero rows.
     */
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;

    /**
     * Receives the scanned code; the editor-action listener reads it, clears it and moves the text
     * into the list.
     */
    @BindView(R.id.edit_code)
    TextView editCode;

    /**
     * Holds one entry per ticket unit to bind. The adapter is built over this same list instance,
     * so setting tick_code on an entry and then calling notifyDataSetChanged refreshes its row.
     */
    private List<TicketCode> ticketCodeList = new ArrayList<>();

    private Activity mActivity;
    /**
     * Created on the first showDialog call and reused by later calls, so the same dialog instance
     * is shown again.
     */
    private CommonDialog view;
    private OkDialogListener4 mOkDialogListener;

    /**
     * Replaced on every showDialog call, with this object as the view that receives its results.
     */
    private MainPresenter presenter;
    /**
     * Gates the editor-action handler, which consumes a code only while this is true. It takes the
     * value UIUtils.getFocus returns: the call passes false right after a code is taken and true
     * when the field is empty or another action arrives.
     */
    private boolean IsScan = true;

    /**
     * Only stores the activity, which serves as context for the dialog and the adapter; no view is
     * touched until showDialog.
     */
    public ShowTicketSetterConvergePayDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Called both by the close button and after a successful bind, with no null check, so it has
     * to be set before the dialog is used.
     */
    public void setOkClickListener(OkDialogListener4 okClickListener) {
        mOkDialogListener = okClickListener;
    }

    /**
     * 结算后绑定票码
     */
    public void showDialog(Settle settle) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_ticket_code_dialog);
        }
        // The back key and outside touches cannot close the dialog; only the close image or a
        // successful bind dismisses it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Rebinds the view fields to this dialog's views on each call, before any listener below
        // reads them.
        ButterKnife.bind(this, view);
        presenter = new MainPresenter(this);
        ToastUtils.showLong("结算成功！请绑定票码");
        WrapContentLinearLayoutManager mgr = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mgr);
        TicketCodeAdapter ticketCodeAdapter = new TicketCodeAdapter(mActivity, ticketCodeList);
        recyclerView.setAdapter(ticketCodeAdapter);
        //统计票类商品数量
        for (Settle.OrderInfoBean.PrlistBean prlistBean : settle.getOrderInfo().getPrlist()) {
            // Only lines with producttype_id 2 or product_type 1 are expanded. For example,
            // qualifying lines with product_num 2 and 1 add three entries, and a non-qualifying
            // line adds none.
            if (prlistBean.getProducttype_id() == 2 || prlistBean.getProduct_type() == 1) {
                for (int i = 0; i < prlistBean.getProduct_num(); i++) {
                    TicketCode ticketCode = new TicketCode();
                    // The position counts from 0 within its own product line, not across the whole
                    // list.
                    ticketCode.setPosition(i);
                    ticketCode.setOrder_id(prlistBean.getOrder_id());
                    ticketCode.setProduct_id(prlistBean.getProduct_id());
                    ticketCode.setProduct_name(prlistBean.getProduct_name());
                    // An empty tick_code marks a unit not yet scanned; both the scan handler and
                    // the submit check test for it.
                    ticketCode.setTick_code("");
                    // Stores the line's id as a string; at submit, this value and product_id route
                    // each code back to its line.
                    ticketCode.setUserecord_id(String.valueOf(prlistBean.getId()));
                    ticketCodeList.add(ticketCode);
                }
            }
        }

        ticketCodeAdapter.isBinding(false);
        llyChange.setVisibility(View.VISIBLE);
        ticketCodeAdapter.notifyDataSetChanged();
        tvItemNumber.setText("已购买项目数：" + ticketCodeList.size());
        tvCodeBinding.setText("需要绑定票码：" + ticketCodeList.size() + "张");

        // Chooses between the list and the empty marker from the adapter's count after the list
        // has been filled.
        if (ticketCodeAdapter.getItemCount() > 0) {
            tvSearchResult.setVisibility(View.GONE);
        } else {
            tvSearchResult.setVisibility(View.VISIBLE);
        }

        // Closes the dialog and notifies the listener without sending any bind request.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            mOkDialogListener.onOkClick();
        });

        Global.hideSoftInputFromWindow(editCode);
        // Scanner input arrives as an editor action with IME_NULL, the id reported for the Enter
        // key. If IsScan is true and the field holds text, that text goes to the first entry whose
        // tick_code is empty. For example, with entries [A, "", ""], a scan of X gives [A, X, ""]
        // and scrolls to row 1.
        editCode.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String code = editCode.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    Global.hideSoftInputFromWindow(editCode);
                    editCode.setText("");
                    // Clears the field and updates the scan gate before the code is stored.
                    IsScan = UIUtils.getFocus(false, editCode);
                    for (TicketCode ticketCode : ticketCodeList) {
                        if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                            ticketCode.setTick_code(code);
                            recyclerView.smoothScrollToPosition(ticketCodeList.indexOf(ticketCode));
                            ticketCodeAdapter.notifyDataSetChanged();
                            return true;
                        }
                    }
                    // Runs only when every entry already has a code; the scanned value was cleared
                    // from the field and is not stored, and the adapter's checkScanNum is called
                    // instead.
                    ticketCodeAdapter.checkScanNum();
                } else {
                    // An empty field re-enables scanning without changing any entry.
                    IsScan = UIUtils.getFocus(true, editCode);
                }
            } else {
                // Any other action re-enables scanning and gives focus back to the field so the
                // next scan lands there.
                IsScan = UIUtils.getFocus(true, editCode);
                editCode.setFocusable(true);
                editCode.setFocusableInTouchMode(true);
                editCode.requestFocus();
            }
            // Returning true consumes the action, so the default IME handling for it does not run.
            return true;
        });

        btnTicketCode.setOnClickListener(v -> {
            // Ignores a click that NoDoubleClickUtils reports as a double click, so one tap cannot
            // send two bind requests.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            try {
                // Every entry must have a code before anything is sent. One empty entry shows a
                // toast saying the entered count differs from the required count, and the method
                // stops.
                for (TicketCode ticketCode : ticketCodeList) {
                    if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                        ToastUtils.show("输入票数跟需要绑定票数数量不一致，请检查!");
                        return;
                    }
                }
                // From here the loading view stays up until onHttpSuccess, onHttpError or the
                // catch block below hides it.
                loading.setVisibility(View.VISIBLE);

                BindCodes bindCodes = new BindCodes();
                bindCodes.setOrderId(settle.getOrderInfo().getOrder_id());
                List<BindCodes.BindCodesBean> bindCodesBeanList = new ArrayList<>();
                // Builds one bean per qualifying line, using the same filter as the expansion
                // above. Codes are collected from entries whose product_id and userecord_id match
                // the line, in list order; for example, line id 7 with two scanned units X and Y
                // gives barCodes [X, Y].
                for (Settle.OrderInfoBean.PrlistBean prlistBean : settle.getOrderInfo().getPrlist()) {
                    if (prlistBean.getProducttype_id() == 2 || prlistBean.getProduct_type() == 1) {
                        BindCodes.BindCodesBean bindCodesBean = new BindCodes.BindCodesBean();
                        bindCodesBean.setOrderProductId(prlistBean.getId());
                        List<String> barCodes = new ArrayList<>();
                        for (TicketCode ticketCode : ticketCodeList) {
                            if (ticketCode.getProduct_id() == prlistBean.getProduct_id() && ticketCode.getUserecord_id().equals(String.valueOf(prlistBean.getId())))
                                barCodes.add(ticketCode.getTick_code());
                        }
                        bindCodesBean.setBarCodes(barCodes);
                        bindCodesBeanList.add(bindCodesBean);
                    }
                }
                bindCodes.setBindCodes(bindCodesBeanList);
                // The request runs through the presenter, and its outcome arrives later in the
                // BaseView callbacks, not as a return value.
                presenter.BindCode2Order(Login.getInstance().getValues().getAccess_token(), bindCodes);
            } catch (Exception e) {
                loading.setVisibility(View.GONE);
                e.printStackTrace();
            }
        });
    }

    /**
     * 提交订单后绑定票码
     */
    public void showDialog(SubmitOrder.OrderInfoBean orderInfo) {
        // Follows the same flow as the Settle overload, but reads the product lines and the order
        // id from a SubmitOrder order info.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_ticket_code_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        presenter = new MainPresenter(this);
        ToastUtils.showLong("结算成功！请绑定票码");
        WrapContentLinearLayoutManager mgr = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mgr);
        TicketCodeAdapter ticketCodeAdapter = new TicketCodeAdapter(mActivity, ticketCodeList);
        recyclerView.setAdapter(ticketCodeAdapter);
        //统计票类商品数量
        for (SubmitOrder.OrderInfoBean.PrlistBean prlistBean : orderInfo.getPrlist()) {
            // Uses the same type filter as the Settle overload, so only these lines produce
            // entries and beans.
            if (prlistBean.getProducttype_id() == 2 || prlistBean.getProduct_type() == 1) {

                for (int i = 0; i < prlistBean.getProduct_num(); i++) {
                    TicketCode ticketCode = new TicketCode();
                    ticketCode.setPosition(i);
                    ticketCode.setOrder_id(prlistBean.getOrder_id());
                    ticketCode.setProduct_id(prlistBean.getProduct_id());
                    ticketCode.setProduct_name(prlistBean.getProduct_name());
                    ticketCode.setTick_code("");
                    ticketCode.setUserecord_id(String.valueOf(prlistBean.getId()));
                    ticketCodeList.add(ticketCode);
                }
            }
        }

        ticketCodeAdapter.isBinding(false);
        llyChange.setVisibility(View.VISIBLE);
        ticketCodeAdapter.notifyDataSetChanged();

        tvItemNumber.setText("已购买项目数：" + ticketCodeList.size());
        tvCodeBinding.setText("需要绑定票码：" + ticketCodeList.size() + "张");

        if (ticketCodeAdapter.getItemCount() > 0) {
            tvSearchResult.setVisibility(View.GONE);
        } else {
            tvSearchResult.setVisibility(View.VISIBLE);
        }

        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            mOkDialogListener.onOkClick();
        });

        Global.hideSoftInputFromWindow(editCode);
        editCode.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String code = editCode.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    Global.hideSoftInputFromWindow(editCode);
                    editCode.setText("");
                    IsScan = UIUtils.getFocus(false, editCode);
                    for (TicketCode ticketCode : ticketCodeList) {
                        if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                            ticketCode.setTick_code(code);
                            recyclerView.smoothScrollToPosition(ticketCodeList.indexOf(ticketCode));
                            ticketCodeAdapter.notifyDataSetChanged();
                            return true;
                        }
                    }
                    ticketCodeAdapter.checkScanNum();
                } else {
                    IsScan = UIUtils.getFocus(true, editCode);
                }
            } else {
                IsScan = UIUtils.getFocus(true, editCode);
                editCode.setFocusable(true);
                editCode.setFocusableInTouchMode(true);
                editCode.requestFocus();
            }
            return true;
        });

        btnTicketCode.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            try {
                for (TicketCode ticketCode : ticketCodeList) {
                    if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                        ToastUtils.show("输入票数跟需要绑定票数数量不一致，请检查!");
                        return;
                    }
                }
                loading.setVisibility(View.VISIBLE);

                BindCodes bindCodes = new BindCodes();
                bindCodes.setOrderId(orderInfo.getOrder_id());
                List<BindCodes.BindCodesBean> bindCodesBeanList = new ArrayList<>();
                for (SubmitOrder.OrderInfoBean.PrlistBean prlistBean : orderInfo.getPrlist()) {
                    if (prlistBean.getProducttype_id() == 2 || prlistBean.getProduct_type() == 1) {
                        BindCodes.BindCodesBean bindCodesBean = new BindCodes.BindCodesBean();
                        bindCodesBean.setOrderProductId(prlistBean.getId());
                        List<String> barCodes = new ArrayList<>();
                        for (TicketCode ticketCode : ticketCodeList) {
                            // Each code is matched back to its line by product_id together with
                            // the line id stored as userecord_id.
                            if (ticketCode.getProduct_id() == prlistBean.getProduct_id() && ticketCode.getUserecord_id().equals(String.valueOf(prlistBean.getId())))
                                barCodes.add(ticketCode.getTick_code());
                        }
                        bindCodesBean.setBarCodes(barCodes);
                        bindCodesBeanList.add(bindCodesBean);
                    }
                }
                bindCodes.setBindCodes(bindCodesBeanList);
                presenter.BindCode2Order(Login.getInstance().getValues().getAccess_token(), bindCodes);
            } catch (Exception e) {
                loading.setVisibility(View.GONE);
                e.printStackTrace();
            }
        });
    }


    /**
     * 扣次
     */
    public void showDialog(KouciResult.ValuesBean values) {
        // Follows the same flow for a KouciResult, with two differences. Every product line is
        // expanded with no type filter, and userecord_id is copied from the line instead of being
        // built from its id.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_ticket_code_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        presenter = new MainPresenter(this);
        ToastUtils.showLong("扣次成功！请绑定票码");
        WrapContentLinearLayoutManager mgr = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mgr);
        TicketCodeAdapter ticketCodeAdapter = new TicketCodeAdapter(mActivity, ticketCodeList);
        recyclerView.setAdapter(ticketCodeAdapter);
        //统计票类商品数量
        for (KouciResult.ValuesBean.PrlistBean prlistBean : values.getPrlist()) {
            for (int i = 0; i < prlistBean.getProduct_num(); i++) {
                TicketCode ticketCode = new TicketCode();
                ticketCode.setPosition(i);
                ticketCode.setOrder_id(prlistBean.getOrder_id());
                ticketCode.setProduct_id(prlistBean.getProduct_id());
                ticketCode.setProduct_name(prlistBean.getProduct_name());
                ticketCode.setTick_code("");
                // Entries carry the line's own userecord_id, which the submit loop below compares
                // with equals.
                ticketCode.setUserecord_id(prlistBean.getUserecord_id());
                ticketCodeList.add(ticketCode);
            }
        }

        ticketCodeAdapter.isBinding(false);
        llyChange.setVisibility(View.VISIBLE);
        ticketCodeAdapter.notifyDataSetChanged();
        tvItemNumber.setText("已购买项目数：" + ticketCodeList.size());
        tvCodeBinding.setText("需要绑定票码：" + ticketCodeList.size() + "张");

        if (ticketCodeAdapter.getItemCount() > 0) {
            tvSearchResult.setVisibility(View.GONE);
        } else {
            tvSearchResult.setVisibility(View.VISIBLE);
        }

        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }

            mOkDialogListener.onOkClick();
        });

        Global.hideSoftInputFromWindow(editCode);
        editCode.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String code = editCode.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    Global.hideSoftInputFromWindow(editCode);
                    editCode.setText("");
                    IsScan = UIUtils.getFocus(false, editCode);
                    for (TicketCode ticketCode : ticketCodeList) {
                        if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                            ticketCode.setTick_code(code);
                            recyclerView.smoothScrollToPosition(ticketCodeList.indexOf(ticketCode));
                            ticketCodeAdapter.notifyDataSetChanged();
                            return true;
                        }
                    }
                    ticketCodeAdapter.checkScanNum();
                } else {
                    IsScan = UIUtils.getFocus(true, editCode);
                }
            } else {
                IsScan = UIUtils.getFocus(true, editCode);
                editCode.setFocusable(true);
                editCode.setFocusableInTouchMode(true);
                editCode.requestFocus();
            }
            return true;
        });

        btnTicketCode.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            try {
                for (TicketCode ticketCode : ticketCodeList) {
                    if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                        ToastUtils.show("输入票数跟需要绑定票数数量不一致，请检查!");
                        return;
                    }
                }
                loading.setVisibility(View.VISIBLE);

                BindCodes bindCodes = new BindCodes();
                bindCodes.setOrderId(values.getOrder_id());
                List<BindCodes.BindCodesBean> bindCodesBeanList = new ArrayList<>();
                // A bean is built for every line, so a line with product_num 0 is still sent, with
                // an empty barCodes list.
                for (KouciResult.ValuesBean.PrlistBean prlistBean : values.getPrlist()) {
                    BindCodes.BindCodesBean bindCodesBean = new BindCodes.BindCodesBean();
                    bindCodesBean.setOrderProductId(prlistBean.getId());
                    List<String> barCodes = new ArrayList<>();
                    for (TicketCode ticketCode : ticketCodeList) {
                        // Matches on product_id together with the line's userecord_id, mirroring
                        // how the entries were created above.
                        if (ticketCode.getProduct_id() == prlistBean.getProduct_id() && ticketCode.getUserecord_id().equals(prlistBean.getUserecord_id()))
                            barCodes.add(ticketCode.getTick_code());
                    }
                    bindCodesBean.setBarCodes(barCodes);
                    bindCodesBeanList.add(bindCodesBean);
                }
                bindCodes.setBindCodes(bindCodesBeanList);
                presenter.BindCode2Order(Login.getInstance().getValues().getAccess_token(), bindCodes);
            } catch (Exception e) {
                loading.setVisibility(View.GONE);
                e.printStackTrace();
            }
        });
    }


    /**
     * Intermediate query results need no handling in this dialog.
     */
    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Only the bind result case is handled; any other what value is ignored and leaves the
        // loading view as it is.
        switch (what) {
            // 票码绑定请求
            case 246: {
                loading.setVisibility(View.GONE);
                ToastUtils.show("票码绑定成功！");
                // The listener is notified first, then the dialog is dismissed if it is still
                // showing.
                mOkDialogListener.onOkClick();
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }
                break;
            }
        }
    }


    @Override
    public void onHttpError(int what, String error_no, String error_info) {
        // Shows the error number followed directly by the message, then hides the loading view;
        // the dialog stays open so the user can submit again.
        ToastUtils.show(error_no + error_info);
        loading.setVisibility(View.GONE);
    }

}
