/*
 * Shows a reusable dialog where the spec variants of a retail product are counted and then written
 * into the local retail cart table. showSpec fills the header from the passed product bean, asks
 * GoodsPresenter for the product detail and wires every click handler. The detail comes back
 * through onHttpSuccess to handleSpec, which fills the shared retailMoreSpec list. Per-row buttons
 * and the bulk plus, minus and number controls all change selectNum on rows of that list, then
 * call checkStatus to recompute totals and the confirm button. Confirming runs AddToCar, which
 * merges or inserts one cart row per positive spec, then notifies the listener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class TableRetailSpecDialog implements BaseView {
    /**
     * Created on the first showSpec and kept afterwards. It reports back through this class's
     * BaseView callbacks.
     */
    private GoodsPresenter presenter;

    private Activity mActivity;
    /**
     * Bulk quantity shown in tvNumber, which AddAndSubtract applies to every spec row. showSpec
     * does not reset it, so a reopened dialog starts from the previous value.
     */
    private int number = 0;
    /**
     * Built on the first showSpec and reused, so its views keep their old content until code
     * rewrites them.
     */
    private CommonDialog view;
    private GlobalProductBeanDB mSelectProductBean;
    /**
     * specialPrice and mpType play no part in the dialog's totals. AddToCar only copies them into
     * newly inserted cart rows.
     */
    private double specialPrice;//会员特价
    private int mpType;//会员等级
    private GoodNewDetailBean goodNewDetailBean;

    @BindView(R.id.img_clear)
    ImageView imgClear;

    @BindView(R.id.product_img)
    RoundedImageView productImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_storage_blue)
    TextView tvStorageBlue;
    @BindView(R.id.tv_storage_green)
    AppCompatTextView tvStorageGreen;
    @BindView(R.id.tv_storage)
    TextView tvStorage;
    @BindView(R.id.tv_unit_price)
    PriceTextView tvUnitPrice;
    @BindView(R.id.tv_vip_price)
    PriceTextView tvVipPrice;

    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;

    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_price)
    PriceTextView tvPrice;//总价，折后价
    @BindView(R.id.btnOkSelect)
    TextView btnOkSelect;

    /**
     * Backs the adapter. handleSpec refills it in place and every quantity handler edits its beans
     * directly, so the adapter must keep this same instance.
     */
    private List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> retailMoreSpec = new ArrayList<>();

    private RetailMoreSpecAdapter adapter;

    public TableRetailSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setAddToCarListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * The dialog is created once and reused, but views are bound again and every listener is set
     * again on each call. The spec list is emptied and stays empty until the new detail response
     * arrives.
     */
    public void showSpec(GlobalProductBeanDB mSelectProductBean, double specialPrice, int mpType) {
        this.mSelectProductBean = mSelectProductBean;
        this.specialPrice = specialPrice;
        this.mpType = mpType;

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_retail_table_spec);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ButterKnife.bind(this, view);
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        // The request is asynchronous. The spec rows appear only when handleSpec runs from
        // onHttpSuccess, so the adapter starts with an empty list.
        presenter.getProductDetailNew(Login.getInstance().getValues().getAccess_token(), this.mSelectProductBean.getProduct_id());

        UIUtils.setRetailImg(mSelectProductBean.getSv_p_images(), productImg);
        tvProductName.setText(mSelectProductBean.getSv_p_name());

        // A positive stock shows the blue storage label, and zero or less shows the green one. The
        // number itself is shown either way.
        if (this.mSelectProductBean.getSv_p_storage() > 0) {
            tvStorageBlue.setVisibility(View.VISIBLE);
            tvStorageGreen.setVisibility(View.GONE);
        } else {
            tvStorageBlue.setVisibility(View.GONE);
            tvStorageGreen.setVisibility(View.VISIBLE);
        }
        tvStorage.setText(Global.getDoubleString(this.mSelectProductBean.getSv_p_storage()));

        // The header prices come from the list-level product bean. The per-spec prices used for
        // the totals arrive later with the detail response.
        tvUnitPrice.parsePrice(Global.getDoubleMoney((this.mSelectProductBean.getSv_p_unitprice()))).showSymbol("￥");
        if (this.mSelectProductBean.getSv_p_memberprice() > 0) {
            tvVipPrice.setVisibility(View.VISIBLE);
            tvVipPrice.parsePrice(Global.getDoubleMoney(this.mSelectProductBean.getSv_p_memberprice())).showSymbol("会员￥");
        } else
            tvVipPrice.setVisibility(View.GONE);


        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(mLayoutManager);

        // Emptying the list before checkStatus runs means the totals read zero and confirm is
        // disabled until specs arrive.
        retailMoreSpec.clear();
        adapter = new RetailMoreSpecAdapter(retailMoreSpec);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        checkStatus();
        //---------------cp规格值选择 monitor
        imgClear.setOnClickListener(view -> {
            if (this.view != null)
                this.view.dismiss();
        });

        adapter.setOnItemClickListener(new FzSpecItemClickListener() {

            // Adds one to a single row. With Constant.ISENABLEZERO set, or for producttype_id 1,
            // stock is not checked. Otherwise the step is taken only while storage covers it:
            // storage 3 and count 3 give 4 > 3, so the count stays 3 and a toast shows.
            @Override
            public void onAddClick(View view, int position) {
                int newNum = retailMoreSpec.get(position).getSelectNum();
                newNum += 1;
                if (Constant.ISENABLEZERO) {
                    retailMoreSpec.get(position).setSelectNum(newNum);
                } else {
                    if (retailMoreSpec.get(position).getProducttype_id() == 1) {
                        retailMoreSpec.get(position).setSelectNum(newNum);
                    } else if (retailMoreSpec.get(position).getSv_p_storage() >= newNum) {
                        retailMoreSpec.get(position).setSelectNum(newNum);
                    } else
                        ToastUtils.show("库存不足不能新增");
                }

                adapter.notifyDataSetChanged();
                checkStatus();
            }

            // The lowered value is stored as is. checkStatus counts only rows above zero toward
            // quantity, price and the confirm button.
            @Override
            public void onLessClick(View view, int position) {
                int newNum = retailMoreSpec.get(position).getSelectNum();
                newNum -= 1;
                retailMoreSpec.get(position).setSelectNum(newNum);
                adapter.notifyDataSetChanged();
                checkStatus();
            }

            @Override
            public void onNumberClick(View view, int position) {
                // A typed count follows the same stock rule as onAddClick, except that an excess
                // is clamped rather than rejected. Storage 5 and input 8 store 5 and show a toast.
                InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                dialog.showIntDialog();
                dialog.setNumClickListener((number) -> {
                    if (Constant.ISENABLEZERO) {
                        retailMoreSpec.get(position).setSelectNum(number);
                    } else {
                        if (retailMoreSpec.get(position).getProducttype_id() == 1) {
                            retailMoreSpec.get(position).setSelectNum(number);
                        } else if (retailMoreSpec.get(position).getSv_p_storage() >= number) {
                            retailMoreSpec.get(position).setSelectNum(number);
                        } else {
                            retailMoreSpec.get(position).setSelectNum(retailMoreSpec.get(position).getSv_p_storage());
                            ToastUtils.show("库存不足");
                        }
                    }
                    adapter.notifyDataSetChanged();
                    checkStatus();
                });
            }
        });

        ivPlus.setOnClickListener(view -> {
            AddAndSubtract(1);
        });

        ivMin.setOnClickListener(view -> {
            AddAndSubtract(0);
        });

        // The typed value replaces the bulk number, and mode 2 writes it into every row.
        tvNumber.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
            dialog.showIntDialog();
            dialog.setNumClickListener((number) -> {
                this.number = number;
                AddAndSubtract(2);
            });
        });

        // AddToCar runs before onOkClick, so the listener can read the cart rows already saved.
        // Without a listener nothing is saved, but the dialog still closes.
        btnOkSelect.setOnClickListener(view -> {
            if (mOkDialogListener != null) {
                AddToCar();
                mOkDialogListener.onOkClick(view);
            }
            if (this.view != null && this.view.isShowing())
                this.view.dismiss();
        });
    }

    /**
     * @param s 1，加一，0减一，2直接改数量
     */
    private void AddAndSubtract(int s) {
        // number grows by one even when some rows are held at their stock, so the bulk figure can
        // drift from the rows. With number 2 and rows at 2 (storage 5) and 1 (storage 1), plus
        // gives number 3 and rows 3 and 1.
        if (s == 1) {
            number += 1;
            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean bean : retailMoreSpec) {
                int _num = bean.getSelectNum();
                _num += 1;

                if (Constant.ISENABLEZERO) {
                    bean.setSelectNum(_num);
                } else {
                    if (bean.getProducttype_id() == 1) {
                        bean.setSelectNum(_num);
                    } else if (bean.getSv_p_storage() >= _num) {
                        bean.setSelectNum(_num);
                    } else
                        Log.e("库存不足不能新增", "库存不足不能新增");
                }

            }
        } else if (s == 0) {
            // A row drops by one only if it stays at zero or above, so rows already at zero are
            // left alone while number still falls.
            number -= 1;
            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean bean : retailMoreSpec) {
                int _num = bean.getSelectNum();
                _num -= 1;
                if (_num >= 0)
                    bean.setSelectNum(_num);
            }
        } else if (s == 2) {
            // Every row is set to number. Rows under the stock rule are cut to their storage:
            // number 6 with storage 4 gives 4.
            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean bean : retailMoreSpec) {
                if (Constant.ISENABLEZERO) {
                    bean.setSelectNum(number);
                } else {
                    if (bean.getProducttype_id() == 1) {
                        bean.setSelectNum(number);
                    } else bean.setSelectNum(Math.min(bean.getSv_p_storage(), number));
                }
            }
        }
        tvNumber.setText(Global.getDoubleString(number));
        adapter.notifyDataSetChanged();
        checkStatus();

        // Minus shows only while the bulk number is above zero. INVISIBLE keeps its space in the
        // layout.
        if (number > 0) {
            ivMin.setVisibility(View.VISIBLE);
        } else ivMin.setVisibility(View.INVISIBLE);
    }

    /**
     * message.obj must be a GoodNewDetailBean. Its spec list replaces the rows in place, so the
     * adapter keeps its list instance.
     */
    private void handleSpec(Message message) {
        goodNewDetailBean = ((GoodNewDetailBean) message.obj);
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
            // With no specs, the list and the bulk number and plus controls are hidden, and the
            // no-data image is shown instead.
            rvSizeList.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.GONE);
            ivPlus.setVisibility(View.GONE);
        }
    }

    /**
     * Sums only rows above zero, so counts 2 at 10.0 and 1 at 15.5 give quantity 3 and price 35.5.
     * Confirm is enabled, and drawn blue with white text, only when at least one row is positive.
     */
    private void checkStatus() {
        boolean isOkSelect = false;//是否有规格值选择
        double price = 0;//总价或折后价，=这次选择的所有规格值单价*数量
        int selectNum = 0;
        for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean bean : retailMoreSpec) {
            if (bean.getSelectNum() > 0) {
                isOkSelect = true;
                selectNum = selectNum + bean.getSelectNum();
                price = CalculateUtil.add(price, CalculateUtil.multiply(bean.getSv_p_unitprice(), bean.getSelectNum()));
            }
        }
        btnOkSelect.setEnabled(isOkSelect);
        if (isOkSelect) {
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_right_bottom_radius_blue));
        } else {
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_right_bottom_radius_black));
        }
        tvQuantity.setText(Global.getDoubleString(selectNum));
        tvPrice.parsePrice(Global.getDoubleString(price)).showSymbol("￥");
    }

    /**
     * Cart rows are looked up by the spec id stored in product_id, so choosing the same spec again
     * merges into its row instead of adding another.
     */
    private void AddToCar() {
        for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean bean : retailMoreSpec) {
            if (bean.getSelectNum() > 0) {
                //---------一个规格值插入一行，sku
                RetailCartDB retailCartDB = LitePal.where("product_id =?", String.valueOf(bean.getId())).findFirst(RetailCartDB.class);
                if (retailCartDB != null) {
                    // The merged quantity follows the row buttons' stock rule: cart 2 plus 3
                    // selected with storage 4 gives 5, which is cut to 4.
                    double _num = retailCartDB.getQuantity() + bean.getSelectNum();
                    if (Constant.ISENABLEZERO) {
                        retailCartDB.setQuantity(_num);
                    } else {
                        if (bean.getProducttype_id() == 1) {
                            retailCartDB.setQuantity(_num);
                        } else if (bean.getSv_p_storage() >= _num) {
                            retailCartDB.setQuantity(_num);
                        } else {
                            retailCartDB.setQuantity(bean.getSv_p_storage());
                        }
                    }
                    retailCartDB.save();
                } else {
                    // A new row takes product-level fields such as name, barcode, unit, category
                    // and printer from mSelectProductBean, and spec-level fields such as id,
                    // specs, image, stock and prices from the spec bean.
                    RetailCartDB cartDB = new RetailCartDB();
                    cartDB.setSv_mp_type(mpType);//传递会员等级
                    cartDB.setMp_list(mSelectProductBean.getMp_list());
                    cartDB.setCategoryId(mSelectProductBean.getProductcategory_id());
                    cartDB.setSubCategoryId(String.valueOf(mSelectProductBean.getProductsubcategory_id()));
                    cartDB.setProduct_id(bean.getId());
                    cartDB.setProducttype_id(mSelectProductBean.getProducttype_id());
                    cartDB.setSv_p_name(mSelectProductBean.getSv_p_name());
                    cartDB.setProduct_spec_id(bean.getId());//规格id
                    cartDB.setArtNo(bean.getSv_p_artno());
                    cartDB.setSv_p_specs(bean.getSv_p_specs());
                    cartDB.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
                    cartDB.setSv_p_images(bean.getSv_p_images());//规格打底图
                    cartDB.setQuantity(bean.getSelectNum());
                    cartDB.setSv_p_storage(bean.getSv_p_storage());
                    cartDB.setSv_p_unitprice(bean.getSv_p_unitprice());//查询接口带过来的一般价(无折扣)
                    cartDB.setSv_mpd_special_price(specialPrice);
                    cartDB.setChange_money(bean.getSv_p_unitprice());//传查询接口带过来的一般价(无折扣)
                    // The spec's plain unit price seeds the sell, selected-member and changed
                    // prices alike. Member prices 1 to 5 are stored separately.
                    cartDB.setSelect_member_price(bean.getSv_p_unitprice());
                    cartDB.setSv_p_sellprice(bean.getSv_p_unitprice());
                    cartDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
                    cartDB.setSv_p_memberprice1(bean.getSv_p_memberprice1());
                    cartDB.setSv_p_memberprice2(bean.getSv_p_memberprice2());
                    cartDB.setSv_p_memberprice3(bean.getSv_p_memberprice3());
                    cartDB.setSv_p_memberprice4(bean.getSv_p_memberprice4());
                    cartDB.setSv_p_memberprice5(bean.getSv_p_memberprice5());
                    cartDB.setSv_p_minunitprice(bean.getSv_p_minunitprice());
                    cartDB.setSv_p_mindiscount(bean.getSv_p_mindiscount());
                    cartDB.setSv_p_unit(mSelectProductBean.getSv_p_unit());
                    cartDB.setSv_printer_ip(mSelectProductBean.getSv_printer_ip());
                    cartDB.setSv_product_integral(mSelectProductBean.getSv_product_integral());
                    cartDB.save();
                }
            }
        }
    }

    /**
     * Set through setAddToCarListener. While it is null, confirm saves nothing.
     */
    private OkDialogListener mOkDialogListener;

    /**
     * Failures are ignored, so after an error the spec list stays empty and confirm stays
     * disabled.
     */
    @Override
    public void onHttpError(int what, String error, String msg) {

    }

    /**
     * Responses with any other what code are ignored.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        // 296: product detail request
        if (what == 296) {
            handleSpec(message);
        }
    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }
}
