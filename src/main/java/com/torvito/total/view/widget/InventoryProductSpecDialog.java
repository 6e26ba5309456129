/*
 * Shows a bottom-sheet dialog for picking variants of one product. It loads the product's spec
 * list through GoodsPresenter and caches each color/size variant as an FzSpecDB row in LitePal.
 * Choosing colors queries those rows into the size list, and the row checkboxes and the select-all
 * checkbox write quantity 0 or 1 back to the database. setStatus sums the shown quantities to
 * drive the count label and the confirm button, which hands the shown rows and the selected color
 * indexes to the FzSpecDialogListener. showSpec must run first, because it binds every view field.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.fuzhuang.view.adapter.FzSpecInventoryAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.InventorySpecClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * Implements BaseView so that GoodsPresenter can report the spec request back through
 * onHttpSuccess and onHttpError.
 */
public class InventoryProductSpecDialog implements BaseView {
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
    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;
    @BindView(R.id.llyColor)
    RelativeLayout llyColor;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.rly_size)
    RelativeLayout rlySize;
    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    @BindView(R.id.btnOkSelect)
    TextView btnOkSelect;
    private BottomSheetDialog dialog;
    private GoodsPresenter presenter;
    private FzSpecInventoryAdapter adapter;
    /**
     * The adapter holds this same list instance, so every refresh clears and refills it in place
     * instead of assigning a new list.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Positions in mColorList that are selected in the tag layout; replaced by the tag layout's
     * own set on each selection change and cleared when the multi-select switch flips.
     */
    private Set<Integer> setColor = new HashSet<>();
    /**
     * Must be set before the user closes, cancels or confirms, since those handlers call it
     * without a null check.
     */
    private FzSpecDialogListener mFzSpecDialogListener;
    private Activity mActivity;
    /**
     * Color attribute values from the last spec response; null until handleSpec has run, and the
     * indexes in setColor point into it.
     */
    List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;

    public InventoryProductSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;

    }

    public void setOnItemClickListener(FzSpecDialogListener mFzSpecDialogListener) {
        this.mFzSpecDialogListener = mFzSpecDialogListener;
    }

    /**
     * The BottomSheetDialog is kept across calls, but each call inflates and binds a fresh layout
     * and attaches new listeners; the spec data arrives later through onHttpSuccess.
     */
    public void showSpec(ProductNewBean.DataBean.ListBean productBean) {
        if (dialog != null) {
        } else {
            dialog = new BottomSheetDialog(mActivity);
        }
        dialog.setCancelable(false);
        // Touching outside cancels the sheet, which reaches the cancel listener set further down
        // and so onCloseClick.
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_inventory_spec, null);
        dialog.setContentView(view);

        if (dialog.getWindow() != null) {
            View parentView = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            parentView.setBackgroundResource(android.R.color.transparent);
            int dialogHeight =
                    Global.getRealSizeHeight();
            // The peek height is set to Global.getRealSizeHeight, so the sheet opens at that
            // height instead of the behavior's default peek.
            BottomSheetBehavior.from(parentView).setPeekHeight(dialogHeight);
        }

        dialog.show();
        // All @BindView fields are null until this bind, so every view access below depends on it
        // happening after setContentView.
        ButterKnife.bind(this, view);

        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        tvLoading.setVisibility(View.VISIBLE);
        // Asynchronous; the response comes back through onHttpSuccess, which fills the tag layout
        // and hides tvLoading.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), productBean.getId(),
                Constant.IS_PROMOTION, false);
        UIUtils.setFZImg(productBean.getSv_p_images(), productImg);
        tvProductName.setText(productBean.getSv_p_name());
        tvDialogPrice.parsePrice( Global.getDoubleMoney(productBean.getSv_p_unitprice()
               )).showSymbol("￥");

        WrapContentLinearLayoutManager mGridLayoutManager = new WrapContentLinearLayoutManager
                (mActivity);
        rvSizeList.setLayoutManager(mGridLayoutManager);
        // Cleared so that a reopened dialog does not show the previous product's rows before a
        // color is chosen.
        fzSpecDBList.clear();
        adapter = new FzSpecInventoryAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new InventorySpecClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onCheckBoxClick(View v, int position, boolean checked) {
                // Reloads the stored row by spec id and saves that copy, so the quantity change
                // lands in the database rather than only in the adapter's object.
                FzSpecDB fzSpecDB = LitePal.where("product_spec_id = ?",
                        String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                if (checked) {
                    fzSpecDB.setQuantity(1);
                } else {
                    fzSpecDB.setQuantity(0);
                }
                fzSpecDB.save();

                // Builds a quoted, comma-separated list of the selected color names for the IN
                // clause, doubling single quotes; for example, selections 0 and 2 named Red and
                // Blue give 'Red','Blue' once the trailing comma is cut.
                StringBuilder colorNames = new StringBuilder();
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> indexList = new ArrayList<>(setColor);
                    colorNames.append("'").append(String.valueOf(mColorList.get(indexList.get(i)).getAttri_name()).replace("'", "''")).append("',");
                }
                if (!TextUtils.isEmpty(colorNames) && colorNames.length() > 0) {
                    String colorStr = colorNames.substring(0, colorNames.length() - 1);
                    List<FzSpecDB> fzSpecSubList =
                            LitePal.where("product_id = ? AND sv_p_specs_color IN (" + colorStr + ")",
                                    String.valueOf(productBean.getId())).find(FzSpecDB.class);
                    // The list is re-queried after the save so that the adapter and setStatus see
                    // the updated quantity.
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(fzSpecSubList);
                    adapter.notifyDataSetChanged();

                    setStatus(fzSpecSubList);
                } else {
                    // Reached when no color is selected, so there is no row set to refresh.
                    ToastUtils.show("没有找到改规格商品");
                }
            }
        });

        // Select-all sets quantity 1 or 0 on every row of the selected colors, following the
        // checkbox's new state, then reloads the list; with no color selected it hides itself and
        // empties the list.
        checkbox.setOnClickListener(v -> {
            StringBuilder colorNames = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> indexList = new ArrayList<>(setColor);
                colorNames.append("'").append(String.valueOf(mColorList.get(indexList.get(i)).getAttri_name()).replace("'", "''")).append("',");
            }
            if (colorNames.length() > 0) {
                String colorStr = colorNames.substring(0, colorNames.length() - 1);
                List<FzSpecDB> fzSpecSubList =
                        LitePal.where("product_id = ? AND sv_p_specs_color IN (" + colorStr + ")",
                                String.valueOf(productBean.getId())).find(FzSpecDB.class);

                if (checkbox.isChecked()) {
                    checkbox.setChecked(true);
                    for (FzSpecDB fzSpecP : fzSpecSubList) {
                        fzSpecP.setQuantity(1);
                        fzSpecP.save();
                    }
                } else {
                    checkbox.setChecked(false);
                    for (FzSpecDB fzSpecP : fzSpecSubList) {
                        fzSpecP.setQuantity(0);
                        fzSpecP.save();
                    }
                }
                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSpecSubList);
                adapter.notifyDataSetChanged();

                setStatus(fzSpecSubList);
            } else {
                checkbox.setVisibility(View.INVISIBLE);
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
            }
        });

        // Each selection change adopts the tag layout's position set, shows the select-all
        // checkbox and lists the rows for those colors; an empty selection hides the checkbox and
        // shows an empty list with a zero count.
        tflColor.setOnSelectListener(selectPosSet -> {
            setColor = selectPosSet;
            StringBuilder colorNames = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> indexList = new ArrayList<>(setColor);
                colorNames.append("'").append(String.valueOf(mColorList.get(indexList.get(i)).getAttri_name()).replace("'", "''")).append("',");
            }
            if (colorNames.length() > 0) {
                String colorStr = colorNames.substring(0, colorNames.length() - 1);
                checkbox.setVisibility(View.VISIBLE);
                List<FzSpecDB> fzSpecSubList =
                        LitePal.where("product_id = ? AND sv_p_specs_color IN (" + colorStr + ")",
                                String.valueOf(productBean.getId())).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSpecSubList);
                adapter.notifyDataSetChanged();

                setStatus(fzSpecSubList);
            } else {
                checkbox.setVisibility(View.INVISIBLE);
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
            }
        });

        //是否多选
        swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changing mode drops every color selection; setColor is cleared even when no colors
            // are loaded yet and the method returns early.
            setColor.clear();
            if (mColorList == null || mColorList.size() == 0) {
                return;
            }
            // Redraws the tags so that none appear selected, matching the cleared setColor.
            tflColor.onChanged();
            fzSpecDBList.clear();
            checkbox.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            setStatus(new ArrayList<>());

            // A max select count of -1 lets the tag layout accept any number of colors, while 1
            // limits it to a single color.
            if (isChecked) {
                //多选
                tflColor.setMaxSelectCount(-1);
            } else {
                tflColor.setMaxSelectCount(1);
            }
        });

        // Notifies the listener before dismissing; dismiss does not go through the cancel
        // listener, so onCloseClick fires once here.
        imgClose.setOnClickListener(v -> {
            mFzSpecDialogListener.onCloseClick();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        dialog.setOnCancelListener(dialog -> mFzSpecDialogListener.onCloseClick());
        btnOkSelect.setOnClickListener(v -> {

            // Rows whose product_spec_id equals the product_id of any stored InventoryDB record
            // are dropped from the result; with no InventoryDB records the live fzSpecDBList
            // itself is passed on.
            List<InventoryDB> list = LitePal.findAll(InventoryDB.class);
            if (list != null && list.size() > 0) {
                List<FzSpecDB> fzSpecDBS = new ArrayList<>();
                if (this.fzSpecDBList != null) {
                    fzSpecDBS.addAll(this.fzSpecDBList);
                    for (FzSpecDB fzSpecDB : this.fzSpecDBList) {
                        for (InventoryDB inventoryDB : list) {
                            if (fzSpecDB.getProduct_spec_id() == inventoryDB.getProduct_id()) {
                                fzSpecDBS.remove(fzSpecDB);
                            }
                        }
                    }
                }
                // Passes the tag layout's selection set along with the rows, so the listener
                // receives color positions, not names.
                mFzSpecDialogListener.onOkClick(fzSpecDBS, setColor);
            } else {
                mFzSpecDialogListener.onOkClick(this.fzSpecDBList, setColor);
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sums quantity over the given rows, and since this dialog writes only 0 or 1 the sum counts
     * the checked rows; for example, three checked of five gives 3. A positive total styles and
     * enables the confirm button, while zero greys it out and disables it.
     */
    private void setStatus(List<FzSpecDB> fzSpecSubList) {
        int amountPos = 0;

        for (FzSpecDB fzSpecDB : fzSpecSubList) {
            amountPos += fzSpecDB.getQuantity();
        }
        tvQuantity.setText("已选数量(" + Global.getDoubleString(amountPos) + ")");
        if (amountPos > 0) {
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOkSelect.setEnabled(true);
        } else {
            btnOkSelect.setBackgroundColor(mActivity.getResources().getColor(R.color.go_pay_bg));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
        }
    }


    /**
     * Safe to call before showSpec or after the sheet is gone, since it checks both null and
     * isShowing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Only response code 32 is handled, and tvLoading stays visible for any other code.
        if (what == 32) {
            handleSpec(msg);
            tvLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpError(int errorType, String strErrorCode, String strDetail) {
        // Hides the loading text and shows the error code joined directly to the detail text.
        tvLoading.setVisibility(View.GONE);
        ToastUtils.show(strErrorCode + strDetail);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * Does nothing when the response has no detail entries, which leaves the previous FzSpecDB
     * rows and tag layout in place.
     */
    private void handleSpec(Message msg) {
        GoodsSpec mGoodsSpec = (GoodsSpec) msg.obj;
        final List<ProductCustomdDetailListBean> mProudctSpecList = mGoodsSpec.getValues().getProductCustomdDetailList();

        if (mProudctSpecList != null && mProudctSpecList.size() > 0) {
            mColorList = new ArrayList<>();
            // If several specs carry one of the two matching names, the last one in the list
            // supplies mColorList.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean masterValidspecBean : mGoodsSpec.getValues().getSv_master_validspec()) {
                if (masterValidspecBean.getSpec_name().equals("颜色") || masterValidspecBean.getSpec_name().equals("属性")) {
                    mColorList = masterValidspecBean.getAttrilist();
                }
            }
            // mColorList is empty here if neither spec name matched.
            if (mColorList.size() > 0) {
                tflColor.setVisibility(View.VISIBLE);
                TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorAdapter = new TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX colorBean) {
                        TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_fz_layout, parent, false);
                        tv.setText(colorBean.getAttri_name());
                        return tv;
                    }
                };
                tflColor.setAdapter(mColorAdapter);
            } else {
                tflColor.setVisibility(View.GONE);
            }

            // Deletes every FzSpecDB row, not just this product's, so afterwards the table holds
            // only the current product's variants.
            LitePal.deleteAll(FzSpecDB.class);
            // One row is stored per detail entry whose first spec part equals a color name, and
            // entries matching no color are skipped; for example, a detail with specs Red,M and
            // colors [Red, Blue] yields one row with color Red and size M.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX colorStr : mColorList) {
                for (ProductCustomdDetailListBean productBean : mProudctSpecList) {
                    //sv_p_specs holds "color,size"
                    String[] specs = productBean.getSv_p_specs().split(",");
                    if (specs[0].equals(colorStr.getAttri_name())) {
                        FzSpecDB fzSpecP = new FzSpecDB();
                        fzSpecP.setProduct_id(mGoodsSpec.getValues().getProduct_id());
                        fzSpecP.setProduct_spec_id(productBean.getProduct_id());
                        fzSpecP.setSv_p_specs_color(specs[0]);
                        fzSpecP.setSv_p_specs_size(specs[1]);
                        fzSpecP.setSv_p_artno(productBean.getSv_p_artno());
                        fzSpecP.setProduct_price(productBean.getSv_p_unitprice());
                        fzSpecP.setSv_p_storage(productBean.getSv_p_storage());
                        fzSpecP.setSv_p_images(productBean.getSv_p_images());
                        // Pricing method 1 stores the total weight as the stock figure, while
                        // every other method uses the storage count.
                        if (productBean.getSv_pricing_method() == 1) {
                            fzSpecP.setStorage(productBean.getSv_p_total_weight());
                        } else {
                            fzSpecP.setStorage(productBean.getSv_p_storage());
                        }
                        fzSpecP.save();
                    }
                }
            }
        }

    }
}
