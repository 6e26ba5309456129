/*
 * A modal dialog that shows an order's ticket codes and lets the operator scan codes into empty
 * slots and submit them. showDialog shows the dialog, binds its views, asks MainPresenter whether
 * the order already has codes bound, and wires up the scan field, the close image and the submit
 * button. The presenter answers through onHttpSuccess and onHttpError on this object. The response
 * fills the shared ticketCodeList that the adapter displays: with the codes already bound, or with
 * one empty slot per unit of each ticket-type product. showDialog must run before any callback,
 * because the callbacks use the views it binds and the order it stores.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.BindCodes;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.TicketCode;
import com.torvito.total.model.entity.TicketCodeDetail;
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

public class ShowTicketCodeDialog implements BaseView {
    @BindView(R.id.tv_item_number)
    TextView tvItemNumber;
    @BindView(R.id.tv_code_binding)
    TextView tvCodeBinding;
    @BindView(R.id.ll_content1)
    LinearLayout llContent1;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_ticket_code)
    TextView btnTicketCode;
    @BindView(R.id.lly_change)
    LinearLayout llyChange;

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.lly_discount)
    RelativeLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.edit_code)
    TextView editCode;
    /**
     * Order being shown, replaced on each showDialog call; its prlist drives both building the
     * slots and grouping codes on submit.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    /**
     * Dialog created on the first showDialog call and reused on later calls.
     */
    private CommonDialog view;
    private TicketCodeAdapter adapter;
    private MainPresenter presenter;
    /**
     * One entry per ticket to bind. The adapter holds this same list, so it is changed in place
     * and then notifyDataSetChanged is called.
     */
    private List<TicketCode> ticketCodeList = new ArrayList<>();
    private Activity mActivity;

    /**
     * Set from the return value of UIUtils.getFocus; while false, an editor action re-enables
     * focus instead of reading a code.
     */
    private boolean IsScan = true;

    public ShowTicketCodeDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void showDialog(ExpenseBean.ValuesBean.OrderListBean mOrderListBean) {

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_ticket_code_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding comes after show so the views in the dialog's layout can be found; a missing id
        // throws in the generated binding.
        ButterKnife.bind(this, view);
        // Stays visible until onHttpSuccess or onHttpError hides it.
        loading.setVisibility(View.VISIBLE);
        this.mOrderListBean = mOrderListBean;
        //查询订单是否已绑定票码
        presenter = new MainPresenter(this);
        // The presenter was built with this as its view, so the reply arrives in this object's
        // callbacks.
        presenter.IsBindCode(Login.getInstance().getValues().getAccess_token(), mOrderListBean.getOrder_id(), "");
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        // The adapter shares ticketCodeList, so slots added later by onHttpSuccess appear after a
        // notify.
        adapter = new TicketCodeAdapter(mActivity, ticketCodeList);
        recyclerView.setAdapter(adapter);

        // Closes without submitting anything.
        imgClear.setOnClickListener(v -> view.dismiss());

        //打开弹窗立马隐藏键盘
        Global.hideSoftInputFromWindow(editCode);
        //若当前为扫码状态
        editCode.setOnEditorActionListener((view, actionId, event) -> {
            // Android reports IME_NULL when the action comes from the Enter key, so only an
            // Enter-terminated entry is read as a code while scanning is enabled.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String code = editCode.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    Global.hideSoftInputFromWindow(editCode);
                    // Clearing the field readies it for the next scan.
                    editCode.setText("");
                    IsScan = UIUtils.getFocus(false, editCode);
                    // Fills only the first empty slot. For example, slots [A, "", ""] with scan X
                    // become [A, X, ""], the list scrolls to index 1, and the early return skips
                    // checkScanNum.
                    for (TicketCode ticketCode : ticketCodeList) {
                        if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                            ticketCode.setTick_code(code);
                            recyclerView.smoothScrollToPosition(ticketCodeList.indexOf(ticketCode));
                            adapter.notifyDataSetChanged();
                            return true;
                        }
                    }
                    // Reached only when every slot already holds a code.
                    adapter.checkScanNum();
                } else {
                    // An empty entry just restores focus for the next scan.
                    IsScan = UIUtils.getFocus(true, editCode);
                }
            } else {
                // Any other action restores focus and makes the field focusable again so scanning
                // can continue.
                IsScan = UIUtils.getFocus(true, editCode);
                editCode.setFocusable(true);
                editCode.setFocusableInTouchMode(true);
                editCode.requestFocus();
            }
            // Returning true consumes the action in every branch.
            return true;
        });

        btnTicketCode.setOnClickListener(v -> {
            // Ignores rapid repeated taps so one submission is sent per press.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                try {
                    // Submission is refused while any slot is empty.
                    for (TicketCode ticketCode : ticketCodeList) {
                        if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                            ToastUtils.show("输入票数跟需要绑定票数数量不一致，请检查!");
                            return;
                        }
                    }
                    loading.setVisibility(View.VISIBLE);
                    BindCodes bindCodes = new BindCodes();
                    bindCodes.setOrderId(mOrderListBean.getOrder_id());
                    List<BindCodes.BindCodesBean> bindCodesBeanList = new ArrayList<>();

                    // Builds one group per ticket-type product line. Codes are matched to a line
                    // by product id and by userecord id, which holds the line's id as a string.
                    // For example, line id 17 with product 5 and two filled slots yields
                    // orderProductId 17 with barCodes [c1, c2].
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : mOrderListBean.getPrlist()) {
                        //产品类型product_type为票券类
                        if (prlistBean.getProducttype_id() == 2 || prlistBean.getProduct_type() == 1) {
                            BindCodes.BindCodesBean bindCodesBean = new BindCodes.BindCodesBean();
                            bindCodesBean.setOrderProductId(prlistBean.getId());
                            List<String> barCodes = new ArrayList<>();
                            for (TicketCode ticketCode : ticketCodeList) {
                                if (ticketCode.getProduct_id() == prlistBean.getProduct_id() && ticketCode.getUserecord_id().equals(
                                        String.valueOf(prlistBean.getId()))) {
                                    barCodes.add(ticketCode.getTick_code());
                                }
                            }
                            bindCodesBean.setBarCodes(barCodes);
                            bindCodesBeanList.add(bindCodesBean);
                        }
                    }

                    bindCodes.setBindCodes(bindCodesBeanList);
                    // The outcome arrives in the callbacks, which hide the loading view.
                    presenter.BindCode2Order(Login.getInstance().getValues().getAccess_token(), bindCodes);
                } catch (Exception e) {
                    // Hides the loading view if building the request throws, so the dialog stays
                    // usable.
                    loading.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onHttpSuccess(int method, Message message) {
        // The branch whose message carries a TicketCodeDetail, the shape of the bound-code query
        // reply.
        if (method == 245) {
            TicketCodeDetail ticketCodeDetail = (TicketCodeDetail) message.obj;
            // Non-empty data means codes are already bound. The slots are rebuilt from the
            // server's bar codes, the adapter switches to bound mode, and the change area is
            // hidden.
            if (ticketCodeDetail.getData() != null && ticketCodeDetail.getData().size() > 0) {
                //若有绑定票券
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : mOrderListBean.getPrlist()) {
                    //产品类型product_type为票券类
                    if (prlistBean.getProducttype_id() == 2 || prlistBean.getProduct_type() == 1) {
                        for (TicketCodeDetail.DataBean dataBean : ticketCodeDetail.getData()) {
                            for (TicketCodeDetail.DataBean.BindCodesBean bindCodesBean : dataBean.getBindCodes()) {
                                //若是相同订单产品id
                                if (bindCodesBean.getOrderProductId() == prlistBean.getId()) {
                                    // Creates one slot per existing bar code, with position as the
                                    // index within that product line.
                                    for (int i = 0; i < bindCodesBean.getBarCodes().size(); i++) {
                                        TicketCode ticketCode = new TicketCode();
                                        ticketCode.setPosition(i);
                                        ticketCode.setOrder_id(prlistBean.getOrder_id());
                                        ticketCode.setProduct_id(prlistBean.getProduct_id());
                                        ticketCode.setProduct_name(bindCodesBean.getProductName());
                                        ticketCode.setTick_code(bindCodesBean.getBarCodes().get(i));
                                        ticketCode.setUserecord_id(
                                                String.valueOf(prlistBean.getId()));
                                        ticketCodeList.add(ticketCode);
                                    }

                                }
                            }
                        }
                    }
                }
                adapter.isBinding(true);
                llyChange.setVisibility(View.GONE);

            } else {
                // No bound codes: each ticket-type line gets product_num empty slots. For example,
                // product_num 3 gives positions 0, 1 and 2 with empty codes.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : mOrderListBean.getPrlist()) {
                    //产品类型product_type为票券类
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
            }
            adapter.notifyDataSetChanged();
            // Both labels show the total slot count.
            tvItemNumber.setText("已购买项目数：" + ticketCodeList.size());
            tvCodeBinding.setText("需要绑定票码：" + ticketCodeList.size() + "张");

            // An empty list shows the no-result image instead.
            if (adapter.getItemCount() > 0) {
                tvSearchResult.setVisibility(View.GONE);
            } else {
                tvSearchResult.setVisibility(View.VISIBLE);
            }
            loading.setVisibility(View.GONE);

        } else if (method == 246) {
            loading.setVisibility(View.GONE);
            ToastUtils.show("票码绑定成功！");
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        }
    }

    @Override
    public void onHttpError(int method, String code, String msg) {
        // Shows the error code and message run together, then hides loading for any failed call.
        ToastUtils.show(code + msg);
        loading.setVisibility(View.GONE);
    }

    /**
     * Query results are not used by this dialog.
     */
    @Override
    public void onHttpQuery(int method, Message message) {

    }
}
