/*
 * Shows a bottom sheet for one product, fetches that product's spec rows through GoodsPresenter,
 * and lets the user set a count for each row before confirming. showSpec builds the view, binds
 * the fields with ButterKnife and sends the detail request. The reply comes back through
 * onHttpSuccess to handleSpec, which refills retailMoreSpec. The adapter shares that same list, so
 * each count change is written to the list and followed by notifyDataSetChanged and checkStatus,
 * which recomputes the quantity, the money total and whether the confirm button is enabled.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.fuzhuang.view.adapter.RetailMoreSpecAdapter;
import com.torvito.total.model.entity.GoodNewDetailBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FzSpecItemClickListener;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class InventorySpecDialog implements BaseView{
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;
    @BindView(R.id.product_img)
    RoundedImageView productImg;
    @BindView(R.id.rll_head)
    RelativeLayout rllHead;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_price)
    PriceTextView tvPrice;
    @BindView(R.id.btnOkSelect)
    TextView btnOkSelect;
    /**
     * Created anew on each showSpec call over the retailMoreSpec instance, so changes to that list
     * reach the view only after notifyDataSetChanged.
     */
    private RetailMoreSpecAdapter adapter;
    /**
     * Spec rows of the current product with the counts the user chose. The list object lives as
     * long as the dialog and is only cleared and refilled, so the adapter's reference to it stays
     * valid.
     */
    private List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> retailMoreSpec = new ArrayList<>();
    private OkDialogListener mOkDialogListener;
    private BottomSheetDialog dialog;
    private ProductNewBean.DataBean.ListBean mSelectProductBean;
    private Activity mActivity;
    private GoodsPresenter presenter;
    private GoodNewDetailBean goodNewDetailBean;

    public InventorySpecDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setAddToCarListener(OkDialogListener okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    /**
     * Must run before any click or reply handling, since it creates the adapter and binds the
     * views those paths use.
     */
    public void showSpec(ProductNewBean.DataBean.ListBean selectProductBean) {

        mSelectProductBean = selectProductBean;

        // The dialog is reused across calls, but the layout is inflated and bound again each time,
        // so the view fields point at the current content.
        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_inventory_get_product_spec, null);
        dialog.setContentView(rootView);

        // The sheet container is found by the Material library's design_bottom_sheet id. Its
        // background is cleared so the inflated layout's own background shows, and its peek height
        // comes from Global.getRealSizeHeight(). The dialog is shown only when a window exists.
        if (null != dialog.getWindow()) {
            View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        }

        // Binding has to follow inflation and come before every use of the @BindView fields below;
        // without it those fields stay null.
        ButterKnife.bind(this, rootView);

        if (presenter == null)
            presenter = new GoodsPresenter(this);
        // The request sends the current login token and the product id. Its reply arrives later
        // through onHttpSuccess, so until then retailMoreSpec still holds whatever an earlier call
        // loaded.
        presenter.getProductDetailNew(Login.getInstance().getValues().getAccess_token(), mSelectProductBean.getId());

        UIUtils.setRetailImg(selectProductBean.getSv_p_images(), productImg);
        tvProductName.setText(selectProductBean.getSv_p_name());
        tvDialogPrice.parsePrice(Global.getDoubleMoney(selectProductBean.getSv_p_unitprice())).showSymbol("￥");

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);//线性布局
        rvSizeList.setLayoutManager(layoutManager);
        adapter = new RetailMoreSpecAdapter(retailMoreSpec);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Gives the footer its first totals and button state from the list as it stands now.
        checkStatus();
        adapter.setOnItemClickListener(new FzSpecItemClickListener() {
            @Override
            public void onAddClick(View v, int position) {

                // The new count is written only when stock allows it. With Constant.ISENABLEZERO
                // true, or for a row whose producttype_id is 1, there is no stock check. Otherwise
                // a row with sv_p_storage 3 and count 3 would need 4, which fails the check, so
                // the count stays 3 and a toast is shown.
                int selectNum = retailMoreSpec.get(position).getSelectNum() + 1;
                if (Constant.ISENABLEZERO)
                    retailMoreSpec.get(position).setSelectNum(selectNum);
                else {
                    if (retailMoreSpec.get(position).getProducttype_id() == 1) {
                        retailMoreSpec.get(position).setSelectNum(selectNum);
                    } else {
                        if (retailMoreSpec.get(position).getSv_p_storage() >= selectNum)
                            retailMoreSpec.get(position).setSelectNum(selectNum);
                        else {
                            ToastUtils.show("库存不足不能新增");
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                checkStatus();
            }

            @Override
            public void onLessClick(View v, int position) {
                // checkStatus counts only rows whose count is above zero, so a row at zero adds
                // nothing to the totals.
                int selectNum = retailMoreSpec.get(position).getSelectNum() - 1;
                retailMoreSpec.get(position).setSelectNum(selectNum);
                adapter.notifyDataSetChanged();
                checkStatus();
            }

            @Override
            public void onNumberClick(View v, int position) {
                // Opens a number pad for an integer; the entered value replaces the count rather
                // than adding to it.
                InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                dialog.showIntDialog();
                dialog.setNumClickListener(message -> {
                    // Uses the same stock rules as the add button, but an entry above stock is
                    // clamped instead of rejected: with sv_p_storage 5, typing 8 sets the count to
                    // 5 and shows a toast.
                    if (Constant.ISENABLEZERO)
                        retailMoreSpec.get(position).setSelectNum(message);
                    else {
                        if (retailMoreSpec.get(position).getProducttype_id() == 1) {
                            retailMoreSpec.get(position).setSelectNum(message);
                        } else {
                            if (retailMoreSpec.get(position).getSv_p_storage() >= message)
                                retailMoreSpec.get(position).setSelectNum(message);
                            else {
                                retailMoreSpec.get(position).setSelectNum(retailMoreSpec.get(position).getSv_p_storage());
                                ToastUtils.show("库存不足");
                            }
                        }
                    }


                    adapter.notifyDataSetChanged();
                    checkStatus();
                });
            }
        });

        // The listener is told only when one has been set, with AddToCar running just before it;
        // the dialog is dismissed in either case.
        btnOkSelect.setOnClickListener(v -> {

            if (mOkDialogListener != null) {

                AddToCar();
                mOkDialogListener.onOkClick(v);
            }

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        imgClose.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void AddToCar() {


    }

    /**
     * Walks all rows, and a row counts only when its selectNum is above zero. The button is
     * enabled and styled as active when at least one row counts; otherwise it is disabled and
     * given the inactive colours.
     */
    private void checkStatus() {

        boolean status = false;
        double money = 0;
        int total = 0;

        for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean retailBackProductListBeans : retailMoreSpec) {
            if (retailBackProductListBeans.getSelectNum() > 0) {
                status = true;
                total += retailBackProductListBeans.getSelectNum();
                // Each chosen row adds its unit price times its count. For example, 2 of
                // a 10.00 spec and 1 of a 5.00 spec give quantity 3 and money 25.00.
                money = CalculateUtil.add(money, CalculateUtil.multiply(retailBackProductListBeans.getSelectNum(), retailBackProductListBeans.getSv_p_unitprice()));
            }
        }

        btnOkSelect.setEnabled(status);
        if (status) {
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_order_ok_blue));
        } else {
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setBackgroundColor(mActivity.getResources().getColor(R.color.go_pay_bg));
        }

        // Both the int total and the money sum go through Global.getDoubleString for display.
        tvQuantity.setText(Global.getDoubleString(total));
        tvPrice.parsePrice(Global.getDoubleString(money)).showSymbol("￥");
    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        // Replies with any other what code are ignored here.
        if (what == 296) {
            handleSpec(message);
        }
    }

    @Override
    public void onHttpError(int what, String error, String exception) {
        // The error text and the exception text are joined with no separator into one toast.
        String errorInfo = error + exception;
        ToastUtils.show(errorInfo);
    }

    private void handleSpec(final Message msg) {
        // msg.obj must be a GoodNewDetailBean, or the cast throws ClassCastException. The list is
        // cleared before adding, so rows and counts from an earlier product do not remain.
        goodNewDetailBean = (GoodNewDetailBean) msg.obj;
        retailMoreSpec.clear();
        retailMoreSpec.addAll(goodNewDetailBean.getData().getProductCustomdDetailList());
        // checkStatus runs again in both branches, so the totals and button state follow the new
        // list.
        if (retailMoreSpec.size() > 0) {
            rvSizeList.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            checkStatus();
        } else {
            rvSizeList.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
            checkStatus();
        }


    }


}
