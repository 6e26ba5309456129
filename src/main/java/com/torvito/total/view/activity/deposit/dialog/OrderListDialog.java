/*
 * Dialog that lets a cashier find a member's sale orders and pick products from one of them to
 * deposit. show() builds the dialog, wires the list, search, select-all and OK handlers, then asks
 * the presenter for the member's orders with an empty search. Replies come back through
 * onHttpSuccess: code 324 fills the order list, code 323 either previews an order's products or,
 * when isSave is set by the OK button, replaces the local DepositDB table and calls the OK
 * listener. order_running_id, isSave and productList are shared between the click handlers and the
 * reply handler, so the request that was sent decides how the next 323 reply is read.
 */
package com.torvito.total.view.activity.deposit.dialog;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.entity.DepositBody;
import com.torvito.total.model.entity.DepositOrderList;
import com.torvito.total.model.entity.DepositProductList;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.deposit.adapter.DepositOrderListAdapter;
import com.torvito.total.view.activity.deposit.adapter.DepositOrderListProductAdapter;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.InputNumTableDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class OrderListDialog implements BaseView {
    protected static final int SIZE = 20;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //扫描
    @BindView(R.id.editSearch)
    TextView editSearch;
    //商品列表
    @BindView(R.id.rel_search_goods_list)
    RelativeLayout relSearchGoodsList;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    //无搜索结果
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.recycler_select_list)
    RecyclerView recyclerSelectList;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    /**
     * Created once on the first show() and reused for later calls.
     */
    private CommonDialog view;
    private Activity mActivity;
    private OkDialogListener mOkDialogListener;
    /**
     * Backing list of the order adapter; it is changed in place so the adapter keeps seeing the
     * same object.
     */
    private List<DepositOrderList.DataBean> mList = new ArrayList<>();
    private DepositOrderListAdapter adapter;

    private DepositOrderListProductAdapter productAdapter;
    private List<DepositDB> productList = new ArrayList<>();

    private MemberBean2.DataBean.DatasBean mMemberBean;
    private MainPresenter presenter;

    /**
     * When true, the next IME_NULL editor action is read as a barcode scanner's enter;
     * UIUtils.getFocus sets its new value.
     */
    private boolean IsScan = true;

    /**
     * Set only by the OK button so the next 323 reply takes the save path; every reply and error
     * clears it.
     */
    private boolean isSave = false;

    /**
     * Order whose products are shown; empty until an order is picked or auto-selected, and OK
     * refuses to run while it is empty.
     */
    private String order_running_id = "";

    protected int lastVisibleItem;
    protected boolean refresh;
    protected boolean hasMore = true;
    protected int mOffset = 1;

    public OrderListDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }


    public void show(MemberBean2.DataBean.DatasBean member) {

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_order_list);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        //绑定到butterknife
        ButterKnife.bind(this, view);

        mMemberBean = member;

        //隐藏软键盘
        Global.hideSoftInputFromWindow(editSearch);

        rvOrderList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        adapter = new DepositOrderListAdapter(mList);
        rvOrderList.setAdapter(adapter);
        // Picking an order records its id and requests its products with isSave still false, so
        // the reply only fills the preview list.
        adapter.setOnItemClickListener((view, position) -> {
            loading.setVisibility(View.VISIBLE);
            DepositBody body = new DepositBody();
            body.setMember_id(mMemberBean.getMember_id());
            body.setMr_mobile(mMemberBean.getSv_mr_mobile());
            order_running_id = mList.get(position).getOrder_running_id();
            body.setOrder_id(order_running_id);
            presenter.GetDepositInfo(Login.getInstance().getValues().getAccess_token(), body);

        });


        recyclerSelectList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        productAdapter = new DepositOrderListProductAdapter(productList);
        recyclerSelectList.setAdapter(productAdapter);
        // Recounts checked rows on every toggle, e.g. three of five checked shows 已选择3种商品, none
        // checked shows 未选择商品.
        productAdapter.setOnItemClickListener((view, position) -> {
            int number = 0;
            for (DepositDB bean : productList) {
                if (bean.isCheck()) {
                    number++;
                }
            }

            if (number > 0) {
                tvCount.setTextColor(mActivity.getResources().getColor(R.color.red));
                tvCount.setText("已选择" + number + "种商品");
            } else {
                tvCount.setTextColor(mActivity.getResources().getColor(R.color.textColorGray));
                tvCount.setText("未选择商品");
            }
        });


        // Select-all sets every row to the same state, so the count shown is simply the whole list
        // size or none.
        checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            for (DepositDB bean : productList) {
                bean.setCheck(b);
            }
            productAdapter.notifyDataSetChanged();
            if (b) {
                tvCount.setTextColor(mActivity.getResources().getColor(R.color.red));
                tvCount.setText("已选择" + productList.size() + "种商品");
            } else {
                tvCount.setTextColor(mActivity.getResources().getColor(R.color.textColorGray));
                tvCount.setText("未选择商品");
            }

        });


        //关闭弹窗
        imgClear.setOnClickListener(v -> {
            if (view != null) {
                if (view.isShowing()) {
                    view.dismiss();
                }
            }
        });
        //确定
        btnOk.setOnClickListener(view -> {
            // Without a chosen order there is nothing to save, so the request is not sent.
            if (TextUtils.isEmpty(order_running_id)) {
                ToastUtils.show("还没选择商品！");
                return;
            }


            // Must be set before the request so the matching 323 reply goes to the save branch.
            isSave = true;
            loading.setVisibility(View.VISIBLE);
            DepositBody body = new DepositBody();
            body.setMember_id(mMemberBean.getMember_id());
            body.setMr_mobile(mMemberBean.getSv_mr_mobile());
            body.setOrder_id(order_running_id);
            // Only checked rows are sent, each reduced to its product id.
            List<DepositBody.ProductListBean> proList = new ArrayList<>();
            for (DepositDB bean : productList) {
                if (bean.isCheck()) {
                    DepositBody.ProductListBean child = new DepositBody.ProductListBean();
                    child.setProduct_id(bean.getProduct_id());
                    proList.add(child);
                }
            }
            body.setProduct_list(proList);
            presenter.GetDepositInfo(Login.getInstance().getValues().getAccess_token(), body);
        });

        // Handles both scanner input and the soft keyboard's search key on the search field.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            //usb扫描
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                //扫码输入文字
                String content = editSearch.getText().toString();
                // Scanned text is cleared from the field before searching so the next scan starts
                // empty.
                if (!TextUtils.isEmpty(content)) {
                    Global.hideSoftInputFromWindow(editSearch);
                    editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, editSearch);
                    loading.setVisibility(View.VISIBLE);
                    presenter.GetDepositOrderInfo(Login.getInstance().getValues().getAccess_token(), mMemberBean.getMember_id(), content);
                } else {
                    IsScan = UIUtils.getFocus(true, editSearch);
                }
                return true;
            }

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = editSearch.getText().toString();
                //搜索
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false leaves an empty search unhandled, so the default editor
                    // action still runs.
                    return false;
                }
                loading.setVisibility(View.VISIBLE);
                presenter.GetDepositOrderInfo(Login.getInstance().getValues().getAccess_token(), mMemberBean.getMember_id(), content);
            } else {
                IsScan = UIUtils.getFocus(true, editSearch);
            }
            // Focus is taken back so the next scan lands in this field.
            editSearch.setFocusable(true);
            editSearch.setFocusableInTouchMode(true);
            editSearch.requestFocus();
            return true;
        });

        // Tapping the field opens a numeric pad for typing an order number; blank input sends no
        // request.
        editSearch.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
            dialog.showInventoryDialog("输入销售单号");
            dialog.setHandBrandClickListener(o -> {
                if (!TextUtils.isEmpty(o)) {
                    loading.setVisibility(View.VISIBLE);
                    presenter.GetDepositOrderInfo(Login.getInstance().getValues().getAccess_token(), mMemberBean.getMember_id(), o);
                }
            });
        });

        // The presenter reports results back to this object's onHttpSuccess and onHttpError; it is
        // created here before the first request below.
        presenter = new MainPresenter(this);

        loading.setVisibility(View.VISIBLE);
        // Initial load sends an empty search string for the member's order list.
        presenter.GetDepositOrderInfo(Login.getInstance().getValues().getAccess_token(), mMemberBean.getMember_id(), "");
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // 324 is the order-list reply; an empty result leaves mList as it was rather than clearing
        // it.
        if (what == 324) {
            DepositOrderList bean = (DepositOrderList) msg.obj;
            if (bean.getData() != null && bean.getData().size() > 0) {
                mList.clear();
                mList.addAll(bean.getData());
            }

            // With exactly one order in the list it is selected automatically and its products are
            // requested.
            if (mList != null && mList.size() == 1) {
                loading.setVisibility(View.VISIBLE);
                DepositBody body = new DepositBody();
                body.setMember_id(mMemberBean.getMember_id());
                body.setMr_mobile(mMemberBean.getSv_mr_mobile());
                order_running_id = mList.get(0).getOrder_running_id();
                body.setOrder_id(order_running_id);
                presenter.GetDepositInfo(Login.getInstance().getValues().getAccess_token(), body);
            }

            adapter.notifyDataSetChanged();
        } else if (what == 323) {
            // 323 is the product reply, used both for previewing an order and for saving the
            // selection.
            DepositProductList bean = (DepositProductList) msg.obj;

            if (isSave) {
                if (bean.getData().isSuccess()) {
                    // Every local DepositDB row is deleted before the returned list is saved, so
                    // the table then holds only this reply's products.
                    LitePal.deleteAll(DepositDB.class);
                    LitePal.saveAll(bean.getData().getDataList());
                    // mOkDialogListener is called without a null check, so setOkDialogListener
                    // must be called before OK succeeds.
                    mOkDialogListener.onOkClick(btnOk);
                    if (view != null) {
                        if (view.isShowing()) {
                            view.dismiss();
                        }
                    }
                } else {
                    ToastUtils.show(bean.getData().getMsg());
                }
            } else {
                // Preview path: the old product list is dropped and select-all is reset before the
                // new rows are added.
                productList.clear();
                checkbox.setChecked(false);
                if (bean.getData().isSuccess()) {
                    if (bean.getData().getDataList() != null && bean.getData().getDataList().size() > 0) {
                        productList.addAll(bean.getData().getDataList());
                    }
                } else {
                    ToastUtils.show(bean.getData().getMsg());
                }
                productAdapter.notifyDataSetChanged();
                // The empty tip and the product list swap visibility, so only one of them shows.
                if (productAdapter.getItemCount() > 0) {
                    tvTip.setVisibility(View.GONE);
                    recyclerSelectList.setVisibility(View.VISIBLE);
                } else {
                    tvTip.setVisibility(View.VISIBLE);
                    recyclerSelectList.setVisibility(View.GONE);
                }
            }

        }

        // Reset after any reply so a later preview reply is not taken for a save.
        isSave = false;
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpError(int what, String error, String code) {
        ToastUtils.show(error);
        isSave = false;
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }


}
