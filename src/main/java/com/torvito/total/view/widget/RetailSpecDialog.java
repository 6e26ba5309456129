/*
 * Shows a bottom sheet where the user picks quantities for each spec of one product and writes
 * those picks into the local RetailCartDB table. showSpec stores the product, inflates and binds a
 * fresh layout, wires the listeners and asks GoodsPresenter for the product detail; the reply
 * arrives through onHttpSuccess, and handleSpec fills retailMoreSpec. That list is shared by the
 * adapter, the per-row handlers and the global plus, minus and number controls. After every
 * change, checkStatus recomputes the totals and the confirm button, and on confirm AddToCar merges
 * each picked spec into the cart before the listener is told.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.util.Log;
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
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.GoodNewDetailBean;
import com.torvito.total.myinterface.FzSpecItemClickListener;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class RetailSpecDialog implements BaseView {
    private Activity mActivity;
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
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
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
     * Last product detail reply, kept from handleSpec.
     */
    private GoodNewDetailBean goodNewDetailBean;
    private RetailMoreSpecAdapter adapter;
    /**
     * Global quantity shown in tvNumber: plus and minus move it by one and the number dialog sets
     * it directly, and each change is applied to every spec at once.
     */
    private int number = 0;
    private OkDialogListener mOkDialogListener;
    private BottomSheetDialog dialog;
    private GoodsPresenter presenter;
    /**
     * Backing list of the spec adapter. handleSpec clears and refills it in place, so the adapter
     * keeps the same list reference across replies.
     */
    private List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> retailMoreSpec = new ArrayList<>();
    /**
     * Product passed to showSpec; its product-level fields (category, barcode, unit, printer,
     * integral) are copied into new cart rows.
     */
    private GlobalProductBeanDB mSelectProductBean;
    /**
     * Sound player shared by all click handlers below.
     */
    protected SoundPoolUtil instance;

    public RetailSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;
        instance = SoundPoolUtil.getInstance(mActivity);
    }

    public void setAddToCarListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }


    /**
     * Can be called more than once. The BottomSheetDialog is reused, but a new layout is inflated
     * and rebound each time, and a new adapter is built over the same retailMoreSpec list. That
     * list keeps the previous specs and quantities until the new detail reply replaces them.
     */
    public void showSpec(GlobalProductBeanDB mSelectProductBean) {
        this.mSelectProductBean = mSelectProductBean;

        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_retail_get_product_spec, null);
        dialog.setContentView(view);

        if (dialog.getWindow() != null) {
            //设置高度
            View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Peek height is set to Global.getRealSizeHeight(), so the sheet opens at that height
            // instead of the default peek.
            behavior.setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        }
        // Must run after setContentView on the new view and before any bound field is touched
        // below, so the fields point at this call's layout.
        ButterKnife.bind(this, view);

        // Minus stays hidden until AddAndSubtract sees number above zero.
        ivMin.setVisibility(View.INVISIBLE);
        if (presenter == null) presenter = new GoodsPresenter(this);
        // Asynchronous request; the spec list stays as it is until onHttpSuccess hands the reply
        // to handleSpec.
        presenter.getProductDetailNew(Login.getInstance().getValues().getAccess_token(), mSelectProductBean.getProduct_id());

        UIUtils.setRetailImg(mSelectProductBean.getSv_p_images(), productImg);
        tvProductName.setText(mSelectProductBean.getSv_p_name());

        // The header shows the product's unit price, while per-spec prices only feed the totals in
        // checkStatus.
        tvDialogPrice.parsePrice(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice())).showSymbol("￥");

        WrapContentLinearLayoutManager localWrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(localWrapContentLinearLayoutManager);
        adapter = new RetailMoreSpecAdapter(retailMoreSpec);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Brings the totals and the confirm button in line with whatever is in retailMoreSpec
        // right now.
        checkStatus();

        //选择规格的点击事件
        adapter.setOnItemClickListener(new FzSpecItemClickListener() {
            @Override
            public void onAddClick(View view, int position) {
                instance.play(1);

                // The proposed quantity is kept when Constant.ISENABLEZERO is set or
                // producttype_id is 1, and otherwise only if stock covers it. For example, storage
                // 3 with 3 already selected gives 4 > 3, so the toast shows and the quantity stays
                // 3.
                int i1 = retailMoreSpec.get(position).getSelectNum() + 1;

                if (Constant.ISENABLEZERO) {
                    retailMoreSpec.get(position).setSelectNum(i1);
                } else {
                    //类型为1时不限制库存
                    if (retailMoreSpec.get(position).getProducttype_id() == 1) {
                        retailMoreSpec.get(position).setSelectNum(i1);
                    } else {
                        //商品库存与购买数量对比
                        if (retailMoreSpec.get(position).getSv_p_storage() >= i1) {
                            retailMoreSpec.get(position).setSelectNum(i1);
                        } else {

                            ToastUtils.show("库存不足不能新增");
                        }
                    }
                }

                adapter.notifyDataSetChanged();
                checkStatus();
            }

            @Override
            public void onLessClick(View view, int position) {
                instance.play(1);

                // Writes selectNum minus one directly, without the stock rules used when adding.
                int num = retailMoreSpec.get(position).getSelectNum() - 1;
                retailMoreSpec.get(position).setSelectNum(num);
                adapter.notifyDataSetChanged();
                checkStatus();
            }

            @Override
            public void onNumberClick(View view, int position) {
                instance.play(1);

                InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mActivity);
                inputNumTableDialog.showIntDialog();
                // A typed value replaces the row quantity. When stock is checked and is too low,
                // the row is clamped to storage instead of being refused; for example, storage 5
                // and input 8 give 5 plus a toast.
                inputNumTableDialog.setNumClickListener(num -> {
                    instance.play(1);
                    if (Constant.ISENABLEZERO) {
                        retailMoreSpec.get(position).setSelectNum(num);
                    } else {
                        //类型为1时不限制库存
                        if (retailMoreSpec.get(position).getProducttype_id() == 1) {
                            retailMoreSpec.get(position).setSelectNum(num);
                        } else {
                            if (retailMoreSpec.get(position).getSv_p_storage() >= num) {
                                retailMoreSpec.get(position).setSelectNum(num);
                            } else {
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

        // Global plus and minus act on every spec through AddAndSubtract, unlike the per-row
        // handlers above.
        ivPlus.setOnClickListener(v -> {
            instance.play(1);
            AddAndSubtract(1);
        });

        ivMin.setOnClickListener(v -> {
            instance.play(1);
            AddAndSubtract(0);
        });

        tvNumber.setOnClickListener(v -> {
            instance.play(1);
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mActivity);
            inputNumTableDialog.showIntDialog();
            inputNumTableDialog.setNumClickListener(number -> {
                instance.play(1);

                // The lambda parameter shadows the field, so the qualified name is needed to store
                // the typed value where AddAndSubtract(2) reads it.
                RetailSpecDialog.this.number = number;
                AddAndSubtract(2);
            });
        });

        // AddToCar runs only when a listener is set, and it runs before onOkClick so the listener
        // sees the updated cart table. The sheet closes in either case.
        btnOkSelect.setOnClickListener(v -> {
            instance.play(1);
            if (mOkDialogListener != null) {
                AddToCar();
                mOkDialogListener.onOkClick(v);
            }

            if (dialog != null && dialog.isShowing())
                dialog.dismiss();

        });

        // Closing discards the selections without writing anything to the cart.
        imgClose.setOnClickListener(v -> {
            instance.play(1);

            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Any what other than 296 is ignored.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            //商品详情
            case 296:
                handleSpec(msg);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String code, String errorMsg) {
        // Code and message are joined with no separator.
        ToastUtils.show(code + errorMsg);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * which chooses the action: 1 adds one to number and to every spec, 0 subtracts one, 2 applies
     * the typed number to every spec, and any other value only refreshes the views. For example,
     * with the zero flag off and type not 1, specs at 0 and 2 with storage 1 and 5 become 1 and 3
     * after one plus. A second plus gives 1 (short, only logged) and 4, while number reaches 2.
     */
    private void AddAndSubtract(int which) {
        if (which == 1) {//加
            number++;
            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean spec : retailMoreSpec) {

                int i = spec.getSelectNum() + 1;

                if (Constant.ISENABLEZERO) {
                    spec.setSelectNum(i);
                } else {
                    //类型为1时不限制库存
                    if (spec.getProducttype_id() == 1) {
                        spec.setSelectNum(i);
                    } else {
                        //商品库存与购买数量对比
                        if (spec.getSv_p_storage() >= i) {
                            spec.setSelectNum(i);
                        } else {
                            Log.e("库存不足不能新增", "库存不足不能新增");
                        }
                    }
                }
            }
        } else if (which == 0) {//减
            number--;
            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean spec : retailMoreSpec) {
                int j = spec.getSelectNum() - 1;
                // Specs already at zero stay there, so number can drift away from the individual
                // spec quantities.
                if (j >= 0) {
                    spec.setSelectNum(j);
                }
            }
        } else if (which == 2) {//输入

            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean spec : retailMoreSpec) {
                if (Constant.ISENABLEZERO) {
                    spec.setSelectNum(number);
                } else {
                    //类型为1时不限制库存
                    if (spec.getProducttype_id() == 1) {
                        spec.setSelectNum(number);
                    } else {
                        if (spec.getSv_p_storage() >= number) {
                            spec.setSelectNum(number);
                        } else {
                            // Unlike plus, typed input clamps to storage instead of leaving the
                            // old value.
                            spec.setSelectNum(spec.getSv_p_storage());
                        }
                    }
                }
            }
        }
        // The minus button's visibility follows the global number after each action.
        tvNumber.setText(Global.getDoubleString(number));
        adapter.notifyDataSetChanged();
        checkStatus();
        if (number > 0) {
            ivMin.setVisibility(View.VISIBLE);
        } else {
            ivMin.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Assumes msg.obj holds a GoodNewDetailBean for this reply. An empty spec list hides the list,
     * plus and number controls and shows the no-data image instead.
     */
    private void handleSpec(Message msg) {
        goodNewDetailBean = (GoodNewDetailBean) msg.obj;

        retailMoreSpec.clear();
        retailMoreSpec.addAll(goodNewDetailBean.getData().getProductCustomdDetailList());
        if (retailMoreSpec.size() > 0) {
            rvSizeList.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            checkStatus();

            tvNumber.setVisibility(View.VISIBLE);
            ivPlus.setVisibility(View.VISIBLE);
        } else {
            rvSizeList.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);

            tvNumber.setVisibility(View.GONE);
            ivPlus.setVisibility(View.GONE);
        }
    }

    /**
     * Only specs with selectNum above zero count. count sums their quantities, and price sums
     * unitprice times quantity through CalculateUtil; for example, 2 at 10.5 plus 1 at 4 gives
     * count 3 and price 25.0. The confirm button is enabled and styled blue only when at least one
     * spec is picked.
     */
    private void checkStatus() {
        boolean select = false;
        double price = 0.0;
        int count = 0;
        for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean bean : retailMoreSpec) {
            if (bean.getSelectNum() > 0) {
                select = true;
                count = count + bean.getSelectNum();
                price = CalculateUtil.add(price, CalculateUtil.multiply(bean.getSv_p_unitprice(), bean.getSelectNum()));
            }
        }
        btnOkSelect.setEnabled(select);
        if (select) {
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_order_ok_blue));
        } else {
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setBackgroundColor(mActivity.getResources().getColor(R.color.go_pay_bg));
        }
        tvQuantity.setText(Global.getDoubleString(count));
        tvPrice.parsePrice(Global.getDoubleString(price)).showSymbol("￥");
    }

    private void AddToCar() {
        for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean retailmoreSpec : retailMoreSpec) {

            //数量不为零才添加
            if (retailmoreSpec.getSelectNum() > 0) {
                //查询是否已经添加过
                RetailCartDB dd = LitePal.where("product_id = ?", String.valueOf(retailmoreSpec.getId())).findFirst(RetailCartDB.class);
                if (dd != null) {

                    // An existing row gets the sum, capped at storage when stock is checked. For
                    // example, cart 4 plus pick 3 with storage 6 gives 6.
                    double num = dd.getQuantity() + retailmoreSpec.getSelectNum();


                    if (Constant.ISENABLEZERO) {
                        dd.setQuantity(num);
                    } else {
                        //类型为1时不限制库存
                        if (retailmoreSpec.getProducttype_id() == 1) {
                            dd.setQuantity(num);
                        } else {
                            //商品库存与购买数量对比
                            if (retailmoreSpec.getSv_p_storage() >= num) {
                                dd.setQuantity(num);
                            } else {
                                dd.setQuantity(retailmoreSpec.getSv_p_storage());
                            }
                        }
                    }

                    dd.save();
                } else {

                    // A new row takes prices, images and specs from the spec, and category, name,
                    // barcode, unit and printer from mSelectProductBean. The spec's unit price
                    // also seeds the change, selected member and sell prices.
                    RetailCartDB retailCartDB = new RetailCartDB();
                    retailCartDB.setCategoryId(mSelectProductBean.getProductcategory_id());//分类id
                    retailCartDB.setSubCategoryId(String.valueOf(mSelectProductBean.getProductsubcategory_id()));
                    // product_id and product_spec_id both hold the spec id, so the lookup above
                    // finds this row next time.
                    retailCartDB.setProduct_id(retailmoreSpec.getId());
                    retailCartDB.setProducttype_id(mSelectProductBean.getProducttype_id());
                    retailCartDB.setSv_p_name(mSelectProductBean.getSv_p_name());
                    retailCartDB.setProduct_spec_id(retailmoreSpec.getId());
                    retailCartDB.setArtNo(retailmoreSpec.getSv_p_artno());
                    retailCartDB.setSv_p_specs(retailmoreSpec.getSv_p_specs());
                    retailCartDB.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
                    retailCartDB.setSv_p_images(retailmoreSpec.getSv_p_images());
                    retailCartDB.setQuantity(retailmoreSpec.getSelectNum());
                    retailCartDB.setSv_p_storage(retailmoreSpec.getSv_p_storage());
                    retailCartDB.setSv_p_unitprice(retailmoreSpec.getSv_p_unitprice());
                    retailCartDB.setChange_money(retailmoreSpec.getSv_p_unitprice());//改价
                    retailCartDB.setSelect_member_price(retailmoreSpec.getSv_p_unitprice());
                    retailCartDB.setSv_p_sellprice(retailmoreSpec.getSv_p_unitprice());
                    retailCartDB.setSv_p_member_unitprice(retailmoreSpec.getSv_p_memberprice());
                    retailCartDB.setSv_p_memberprice1(retailmoreSpec.getSv_p_memberprice1());
                    retailCartDB.setSv_p_memberprice2(retailmoreSpec.getSv_p_memberprice2());
                    retailCartDB.setSv_p_memberprice3(retailmoreSpec.getSv_p_memberprice3());
                    retailCartDB.setSv_p_memberprice4(retailmoreSpec.getSv_p_memberprice4());
                    retailCartDB.setSv_p_memberprice5(retailmoreSpec.getSv_p_memberprice5());
                    retailCartDB.setSv_p_minunitprice(retailmoreSpec.getSv_p_minunitprice());
                    retailCartDB.setSv_p_mindiscount(retailmoreSpec.getSv_p_mindiscount());
                    retailCartDB.setSv_p_unit(mSelectProductBean.getSv_p_unit());
                    retailCartDB.setSv_printer_ip(mSelectProductBean.getSv_printer_ip());
                    retailCartDB.setSv_product_integral(mSelectProductBean.getSv_product_integral());
                    retailCartDB.save();
                }
            }
        }
    }

}
