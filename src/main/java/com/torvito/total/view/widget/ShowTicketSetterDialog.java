/*
 * Shows a dialog that lists one row for each ticket unit in an order, fills those rows with codes
 * scanned into an input field, and sends the codes to the server through MainPresenter. Each of
 * the three showDialog overloads takes a different order result and expands its product lines into
 * TicketCode rows in the shared ticketCodeList. Each overload then binds the views, builds a fresh
 * adapter over that list, and wires the close, scan and submit handlers. On submit, the filled
 * codes are grouped back by product line into a BindCodes request. The presenter answers through
 * the BaseView callbacks, where a success hides the spinner, notifies the OkDialogListener4 and
 * dismisses the dialog. setOkClickListener must be called before the close button is pressed or a
 * success arrives, because both paths call the listener without a null check.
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
 * Implements BaseView itself, so the MainPresenter created in each showDialog call reports its
 * HTTP results back to this same object.
 */
public class ShowTicketSetterDialog implements BaseView {
    /**
     * The bound view fields stay null until ButterKnife.bind runs inside a showDialog call, so
     * nothing may touch them before the first show.
     */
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
     * Despite its name this is an ImageView, made visible only when the order produced no rows to
     * bind.
     */
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.edit_code)
    TextView editCode;

    /**
     * Created lazily by the first showDialog call and reused by every later call on the same
     * instance.
     */
    private CommonDialog view;

    /**
     * Shared by the adapter, the scan handler and the submit handler, and mutated in place. A row
     * whose tick_code is the empty string still needs a code.
     */
    private List<TicketCode> ticketCodeList = new ArrayList<>();

    /**
     * Gates the scan handler and holds whatever UIUtils.getFocus last returned; it starts true so
     * the first scan is accepted.
     */
    private boolean IsScan = true;

    private OkDialogListener4 mOkDialogListener;
    private Activity mActivity;
    private MainPresenter presenter;

    /**
     * The activity is used as the context for both the dialog and the adapter.
     */
    public ShowTicketSetterDialog(Activity activity) {
        this.mActivity = activity;
    }


    public void setOkClickListener(OkDialogListener4 okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    /**
     * Builds rows from a settlement result. The product filter is applied here and again when the
     * request is assembled, so only lines that received rows are sent.
     */
    public void showDialog(Settle settle) {
        if(view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_ticket_code_dialog);
        }
        // With cancelling disabled, the dialog closes only through the close button or a
        // successful bind reply.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // The bind must come after the dialog exists and before any field use below; otherwise the
        // fields would still be null.
        ButterKnife.bind(this, view);
        presenter = new MainPresenter(this);
        ToastUtils.showLong("结算成功！请绑定票码");
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds the same list object, so codes set on entries later appear after
        // notifyDataSetChanged without replacing the data.
        TicketCodeAdapter adapter = new TicketCodeAdapter(mActivity, ticketCodeList);
        recyclerView.setAdapter(adapter);

        // A line gets rows only when producttype_id is 2 or product_type is 1, with product_num
        // rows per line. For example, a line with id 11 and product_num 3 yields rows at positions
        // 0, 1 and 2, each with userecord id "11".
        for (Settle.OrderInfoBean.PrlistBean papIntegralList : settle.getOrderInfo().getPrlist()) {
            if (papIntegralList.getProducttype_id() == 2 || papIntegralList.getProduct_type() == 1) {
                for (int i = 0; i < papIntegralList.getProduct_num(); i++) {
                    TicketCode ticketCode = new TicketCode();
                    ticketCode.setPosition(i);
                    ticketCode.setOrder_id(papIntegralList.getOrder_id());
                    ticketCode.setProduct_id(papIntegralList.getProduct_id());
                    ticketCode.setProduct_name(papIntegralList.getProduct_name());
                    ticketCode.setTick_code("");
                    ticketCode.setUserecord_id(String.valueOf(papIntegralList.getId()));
                    ticketCodeList.add(ticketCode);
                }
            }
        }
        adapter.isBinding(false);
        llyChange.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        // Both labels use the total row count, so lines with product_num 2 and 3 show 5.
        tvItemNumber.setText("已购买项目数：" + ticketCodeList.size());
        tvCodeBinding.setText("需要绑定票码：" + ticketCodeList.size() + "张");

        // The placeholder shows only when the adapter has no rows.
        if (adapter.getItemCount() > 0) {
            tvSearchResult.setVisibility(View.GONE);
        } else {
            tvSearchResult.setVisibility(View.VISIBLE);
        }

        // Closing does not require a bind; the listener is notified even when no codes were sent.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            mOkDialogListener.onOkClick();
        });


        Global.hideSoftInputFromWindow(editCode);
        // A scanned code fills the first ticket that has no code yet
        editCode.setOnEditorActionListener((v, actionId, event) -> {
            // Only an IME_NULL action is treated as a finished scan, and only while IsScan is
            // true. Any other editor action just puts focus back on the field.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String searchCode = editCode.getText().toString();
                if (!TextUtils.isEmpty(searchCode)) {
                    Global.hideSoftInputFromWindow(editCode);
                    // The field is cleared before the code is stored so the next scan does not
                    // append to this one.
                    editCode.setText("");
                    IsScan = UIUtils.getFocus(false, editCode);
                    // Rows are filled in list order, and each scan fills at most one row. If every
                    // row already has a code, the loop ends without storing anything and control
                    // falls through to checkScanNum.
                    for (TicketCode ticketCode : ticketCodeList) {
                        if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                            ticketCode.setTick_code(searchCode);
                            // Scrolls to the filled row's index in the adapter list.
                            recyclerView.smoothScrollToPosition(ticketCodeList.indexOf(ticketCode));
                            adapter.notifyDataSetChanged();
                            // Returning true consumes the action, so the field does not handle it
                            // further.
                            return true;
                        }
                    }
                    adapter.checkScanNum();
                } else {
                    // Empty input stores nothing and only refreshes focus and the scan flag.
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
            // The double-click guard keeps a fast second tap from sending the same bind request
            // twice.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                try {
                    // Any row still empty aborts with a toast, before the spinner is shown or a
                    // request is built.
                    for (TicketCode ticketCode : ticketCodeList) {
                        if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                            ToastUtils.show("输入票数跟需要绑定票数数量不一致，请检查!");
                            return;
                        }
                    }
                    // The spinner stays up until onHttpSuccess with code 246, onHttpError, or the
                    // catch below hides it.
                    loading.setVisibility(View.VISIBLE);
                    BindCodes bindCodes = new BindCodes();
                    bindCodes.setOrderId(settle.getOrderInfo().getOrder_id());
                    List<BindCodes.BindCodesBean> codesBeanList = new ArrayList<>();

                    for (Settle.OrderInfoBean.PrlistBean papIntegralList : settle.getOrderInfo().getPrlist()) {
                        if (papIntegralList.getProducttype_id() == 2 || papIntegralList.getProduct_type() == 1) {
                            BindCodes.BindCodesBean bindCodesBean = new BindCodes.BindCodesBean();
                            bindCodesBean.setOrderProductId(papIntegralList.getId());
                            List<String> stringList = new ArrayList<>();
                            for (TicketCode ticketCode : ticketCodeList) {
                                if (ticketCode.getProduct_id() == papIntegralList.getProduct_id() &&
                                        ticketCode.getUserecord_id().equals(String.valueOf(papIntegralList.getId()))) {
                                    stringList.add(ticketCode.getTick_code());
                                }
                            }
                            bindCodesBean.setBarCodes(stringList);
                            codesBeanList.add(bindCodesBean);
                        }
                    }
                    bindCodes.setBindCodes(codesBeanList);

                    // The call uses the access token held by the Login singleton; its result comes
                    // back through the callbacks below, not as a return value.
                    presenter.BindCode2Order(Login.getInstance().getValues().getAccess_token(), bindCodes);
                } catch (Exception e) {
                    loading.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Does the same as the settlement overload, but reads order data from a submitted-order result
     * with the same product filter.
     */
    public void showDialog(SubmitOrder submitOrder) {
        if(view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_ticket_code_dialog);
        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        presenter = new MainPresenter(this);
        ToastUtils.showLong("结算成功！请绑定票码");
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        TicketCodeAdapter adapter = new TicketCodeAdapter(mActivity, ticketCodeList);
        recyclerView.setAdapter(adapter);
        for (SubmitOrder.OrderInfoBean.PrlistBean prlistBean : submitOrder.getOrderInfo().getPrlist()) {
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

        adapter.isBinding(false);
        llyChange.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        tvItemNumber.setText("已购买项目数：" + ticketCodeList.size());
        tvCodeBinding.setText("需要绑定票码：" + ticketCodeList.size() + "张");

        if (adapter.getItemCount() > 0) {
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
        // A scanned code fills the first ticket that has no code yet
        editCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String searchCode = editCode.getText().toString();
                if (!TextUtils.isEmpty(searchCode)) {
                    Global.hideSoftInputFromWindow(editCode);
                    editCode.setText("");
                    IsScan = UIUtils.getFocus(false, editCode);
                    for (TicketCode ticketCode : ticketCodeList) {
                        if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                            ticketCode.setTick_code(searchCode);
                            recyclerView.smoothScrollToPosition(ticketCodeList.indexOf(ticketCode));
                            adapter.notifyDataSetChanged();
                            return true;
                        }
                    }
                    adapter.checkScanNum();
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
            if (!NoDoubleClickUtils.isDoubleClick()) {
                try {
                    for (TicketCode ticketCode : ticketCodeList) {
                        if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                            ToastUtils.show("输入票数跟需要绑定票数数量不一致，请检查!");
                            return;
                        }
                    }
                    loading.setVisibility(View.VISIBLE);
                    BindCodes bindCodes = new BindCodes();
                    // The order id is read from the order info, as in the settlement overload.
                    bindCodes.setOrderId(submitOrder.getOrderInfo().getOrder_id());
                    List<BindCodes.BindCodesBean> codesBeanList = new ArrayList<>();

                    for (SubmitOrder.OrderInfoBean.PrlistBean papIntegralList : submitOrder.getOrderInfo().getPrlist()) {
                        if (papIntegralList.getProducttype_id() == 2 || papIntegralList.getProduct_type() == 1) {
                            BindCodes.BindCodesBean bindCodesBean = new BindCodes.BindCodesBean();
                            bindCodesBean.setOrderProductId(papIntegralList.getId());
                            List<String> stringList = new ArrayList<>();
                            for (TicketCode ticketCode : ticketCodeList) {
                                if (ticketCode.getProduct_id() == papIntegralList.getProduct_id() &&
                                        ticketCode.getUserecord_id().equals(String.valueOf(papIntegralList.getId()))) {
                                    stringList.add(ticketCode.getTick_code());
                                }
                            }
                            bindCodesBean.setBarCodes(stringList);
                            codesBeanList.add(bindCodesBean);
                        }
                    }
                    bindCodes.setBindCodes(codesBeanList);

                    presenter.BindCode2Order(Login.getInstance().getValues().getAccess_token(), bindCodes);
                } catch (Exception e) {
                    loading.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds rows from a deduction result. There is no product filter, so every line gets
     * product_num rows.
     */
    public void showDialog(KouciResult.ValuesBean valuesBean) {
        if(view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_ticket_code_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        presenter = new MainPresenter(this);
        ToastUtils.showLong("扣次成功！请绑定票码");
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        TicketCodeAdapter adapter = new TicketCodeAdapter(mActivity, ticketCodeList);
        recyclerView.setAdapter(adapter);
        for (KouciResult.ValuesBean.PrlistBean papIntegralList : valuesBean.getPrlist()) {
            for (int i = 0; i < papIntegralList.getProduct_num(); i++) {
                TicketCode ticketCode = new TicketCode();
                ticketCode.setPosition(i);
                ticketCode.setOrder_id(papIntegralList.getOrder_id());
                ticketCode.setProduct_id(papIntegralList.getProduct_id());
                ticketCode.setProduct_name(papIntegralList.getProduct_name());
                ticketCode.setTick_code("");
                // Unlike the other overloads, the userecord id comes from the line's own
                // userecord_id and not from its id.
                ticketCode.setUserecord_id(papIntegralList.getUserecord_id());
                ticketCodeList.add(ticketCode);
            }
        }

        adapter.isBinding(false);
        llyChange.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        tvItemNumber.setText("已购买项目数：" + ticketCodeList.size());
        tvCodeBinding.setText("需要绑定票码：" + ticketCodeList.size() + "张");

        if (adapter.getItemCount() > 0) {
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
        // A scanned code fills the first ticket that has no code yet
        editCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String searchCode = editCode.getText().toString();
                if (!TextUtils.isEmpty(searchCode)) {
                    Global.hideSoftInputFromWindow(editCode);
                    editCode.setText("");
                    IsScan = UIUtils.getFocus(false, editCode);
                    for (TicketCode ticketCode : ticketCodeList) {
                        if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                            ticketCode.setTick_code(searchCode);
                            recyclerView.smoothScrollToPosition(ticketCodeList.indexOf(ticketCode));
                            adapter.notifyDataSetChanged();
                            return true;
                        }
                    }
                    adapter.checkScanNum();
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
            if (!NoDoubleClickUtils.isDoubleClick()) {
                try {
                    for (TicketCode ticketCode : ticketCodeList) {
                        if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                            ToastUtils.show("输入票数跟需要绑定票数数量不一致，请检查!");
                            return;
                        }
                    }
                    loading.setVisibility(View.VISIBLE);
                    BindCodes bindCodes = new BindCodes();
                    // The order id is read straight from the values bean, not from a nested order
                    // info.
                    bindCodes.setOrderId(valuesBean.getOrder_id());
                    List<BindCodes.BindCodesBean> codesBeanList = new ArrayList<>();

                    // Without a filter, each line in the result gets a bean, matched by product id
                    // and the line's userecord_id.
                    for (KouciResult.ValuesBean.PrlistBean papIntegralList : valuesBean.getPrlist()) {
                        BindCodes.BindCodesBean bindCodesBean = new BindCodes.BindCodesBean();
                        bindCodesBean.setOrderProductId(papIntegralList.getId());
                        List<String> stringList = new ArrayList<>();
                        for (TicketCode ticketCode : ticketCodeList) {
                            if (ticketCode.getProduct_id() == papIntegralList.getProduct_id() &&
                                    ticketCode.getUserecord_id().equals(papIntegralList.getUserecord_id())) {
                                stringList.add(ticketCode.getTick_code());
                            }
                        }
                        bindCodesBean.setBarCodes(stringList);
                        codesBeanList.add(bindCodesBean);
                    }
                    bindCodes.setBindCodes(codesBeanList);

                    presenter.BindCode2Order(Login.getInstance().getValues().getAccess_token(), bindCodes);
                } catch (Exception e) {
                    loading.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        // Only reply code 246 is acted on. For other codes nothing happens, and the spinner stays
        // visible.
        if (what == 246) {
            loading.setVisibility(View.GONE);
            ToastUtils.show("票码绑定成功！");
            // The listener is notified before the dialog is dismissed, and only when a bind
            // succeeds.
            mOkDialogListener.onOkClick();
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        }
    }

    @Override
    public void onHttpError(int what, String head, String message) {
        // Every error shows the head and message joined together and hides the spinner. The dialog
        // stays open with its codes kept, so the user can submit again.
        ToastUtils.show(head + message);
        loading.setVisibility(View.GONE);
    }

    /**
     * Query replies are ignored by this dialog.
     */
    @Override
    public void onHttpQuery(int what, Message message) {

    }
}
