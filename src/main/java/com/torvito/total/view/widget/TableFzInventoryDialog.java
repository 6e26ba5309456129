/*
 * Shows a modal dialog for choosing which colour and size variants of one product to add as
 * inventory rows. showSpec fills the header from the given product, asks GoodsPresenter for its
 * variant list, and onHttpSuccess hands the reply to handleSpec, which rebuilds the local FzSpecDB
 * table and the colour tags. Colour tag selection, the select-all checkbox and the per-row
 * checkboxes each query FzSpecDB for the chosen colours, write quantity 0 or 1 back, refill the
 * shared fzSpecDBList and recompute the total with setStatus. Confirming calls AddToCar for rows
 * with quantity 1 and then passes fzSpecDBList and setColor to the listener.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.fuzhuang.view.adapter.FzSpecInventoryAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.InventorySpecClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

public class TableFzInventoryDialog implements BaseView {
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
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;
    @BindView(R.id.llyColor)
    RelativeLayout llyColor;
    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.btnOkSelect)
    TextView btnOkSelect;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    /**
     * The same list instance is handed to FzSpecInventoryAdapter, so every handler clears and
     * refills it in place instead of replacing it, and adapter positions index straight into it.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();

    /**
     * Created on the first showSpec and reused afterwards, so later calls reshow the same dialog.
     */
    private CommonDialog view;
    private FzSpecDialogListener mTableSpecDialogListener;
    /**
     * Attributes of the spec named 颜色 from the last reply, or null when none was found; tag
     * positions in tflColor, and so the integers in setColor, are indexes into this list.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;
    /**
     * 颜色规格
     */
    private Set<Integer> setColor = new HashSet<>();

    /**
     * Created lazily in showSpec and kept for later calls.
     */
    private GoodsPresenter presenter;

    private Activity mActivity;

    public TableFzInventoryDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOnItemClickListener(FzSpecDialogListener listener) {
        this.mTableSpecDialogListener = listener;
    }

    /**
     * The network request is sent before the header is filled, and the loading text stays visible
     * until onHttpSuccess with the handled code or onHttpError hides it.
     */
    public void showSpec(GlobalProductBeanDB selectBean) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_fz_table_spec_inventory);
        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ButterKnife.bind(this, view);

        if (presenter == null)
            presenter = new GoodsPresenter(this);
        tvLoading.setVisibility(View.VISIBLE);
        // The reply does not come back here; it arrives later through onHttpSuccess or
        // onHttpError.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), selectBean.getProduct_id(), Constant.IS_PROMOTION, false);

        tvProductName.setText(selectBean.getSv_p_name());
        UIUtils.setFZImg(selectBean.getSv_p_images(), productImg);
        // A positive stock shows the blue label; zero or negative stock shows the green one
        // instead.
        if (selectBean.getSv_p_storage() > 0) {
            tvStorageBlue.setVisibility(View.VISIBLE);
            tvStorageGreen.setVisibility(View.GONE);
        } else {
            tvStorageBlue.setVisibility(View.GONE);
            tvStorageGreen.setVisibility(View.VISIBLE);
        }
        tvStorage.setText(Global.getDoubleString(selectBean.getSv_p_storage()));
        tvUnitPrice.parsePrice(Double.valueOf(selectBean.getSv_p_unitprice())).showSymbol("￥");

        fzSpecDBList.clear();
        // A new set is assigned rather than clearing the old one, because the tag listener may
        // have stored the flow layout's own selection set in this field.
        setColor = new HashSet<>();
        // With the list empty, setStatus shows a total of 0 and disables the confirm button until
        // something is chosen.
        setStatus(fzSpecDBList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(linearLayoutManager);
        FzSpecInventoryAdapter sizeSpecsAdapter = new FzSpecInventoryAdapter(fzSpecDBList);
        rvSizeList.setAdapter(sizeSpecsAdapter);
        sizeSpecsAdapter.notifyDataSetChanged();
        sizeSpecsAdapter.setOnItemClickListener(new InventorySpecClickListener() {
            @Override
            public void onCheckBoxClick(View view, int position, boolean isChecked) {
                // The row is reloaded by its spec id so the new quantity is saved to the stored
                // record; quantities in this dialog are only ever 0 or 1.
                FzSpecDB fzSpecDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                if (isChecked) {
                    fzSpecDB.setQuantity(1);
                    fzSpecDB.save();
                } else {
                    fzSpecDB.setQuantity(0);
                    fzSpecDB.save();
                }

                StringBuilder colorStr = new StringBuilder();
                // Turns the selected tag positions into a quoted list of colour names: positions
                // {0, 2} over Red, Green, Blue give 'Red','Blue', with the trailing comma cut
                // before use; the set's order does not matter for IN.
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> integers = new ArrayList<>(setColor);
                    // 单引号转义，避免拼接进 SQL 时出错
                    colorStr.append("'").append(String.valueOf(mColorList.get(integers.get(i)).getAttri_name()).replace("'", "''")).append("',");
                }

                if (!TextUtils.isEmpty(colorStr) && colorStr.length() > 0) {

                    // Reloading every row of the chosen colours refreshes the list with the saved
                    // quantities, so the total counts all sizes of those colours, not just the
                    // clicked row.
                    String sqlStr = "product_id = ? AND sv_p_specs_color IN (" + colorStr.substring(0, colorStr.length() - 1) + ")";
                    List<FzSpecDB> fzSpecDBS = LitePal.where(sqlStr, String.valueOf(selectBean.getProduct_id())).find(FzSpecDB.class);

                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(fzSpecDBS);
                    sizeSpecsAdapter.notifyDataSetChanged();

                    setStatus(fzSpecDBS);
                } else {
                    ToastUtils.show("没有找到改规格商品");
                }

            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // When the click listener runs the checkbox has already toggled, so isChecked is the new
        // state; every row of the chosen colours gets quantity 1 when checked and 0 when
        // unchecked.
        checkbox.setOnClickListener(v -> {
            StringBuilder colorStr = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> integers = new ArrayList<>(setColor);
                colorStr.append("'").append(String.valueOf(mColorList.get(integers.get(i)).getAttri_name()).replace("'", "''")).append("',");
            }
            if (colorStr.length() > 0) {
                String sqlStr = "product_id = ? AND sv_p_specs_color IN (" + colorStr.substring(0, colorStr.length() - 1) + ")";
                List<FzSpecDB> fzSpecDBS = LitePal.where(sqlStr, String.valueOf(selectBean.getProduct_id())).find(FzSpecDB.class);

                if (checkbox.isChecked()) {
                    checkbox.setChecked(true);
                    for (FzSpecDB fzSpecDB : fzSpecDBS) {
                        fzSpecDB.setQuantity(1);
                        fzSpecDB.save();
                    }
                } else {
                    checkbox.setChecked(false);
                    for (FzSpecDB fzSpecDB : fzSpecDBS) {
                        fzSpecDB.setQuantity(0);
                        fzSpecDB.save();
                    }
                }

                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSpecDBS);
                sizeSpecsAdapter.notifyDataSetChanged();
                setStatus(fzSpecDBS);
            } else {
                // With no colour chosen there is nothing to select, so the checkbox is hidden and
                // the list and total are reset.
                checkbox.setVisibility(View.INVISIBLE);
                fzSpecDBList.clear();
                sizeSpecsAdapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
            }
        });

        // The flow layout passes its current selected positions; keeping that set in setColor lets
        // the other handlers and onOkClick see the same selection.
        tflColor.setOnSelectListener(selectPosSet -> {
            setColor = selectPosSet;
            StringBuilder colorStr = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> integers = new ArrayList<>(setColor);
                colorStr.append("'").append(String.valueOf(mColorList.get(integers.get(i)).getAttri_name()).replace("'", "''")).append("',");
            }
            if (colorStr.length() > 0) {
                String sqlStr = "product_id = ? AND sv_p_specs_color IN (" + colorStr.substring(0, colorStr.length() - 1) + ")";
                // The select-all checkbox is shown only once at least one colour is chosen.
                checkbox.setVisibility(View.VISIBLE);
                List<FzSpecDB> fzSpecDBS = LitePal.where(sqlStr, String.valueOf(selectBean.getProduct_id())).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSpecDBS);
                sizeSpecsAdapter.notifyDataSetChanged();

                setStatus(fzSpecDBS);
            } else {
                checkbox.setVisibility(View.INVISIBLE);
                fzSpecDBList.clear();
                sizeSpecsAdapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
            }

        });

        // Turning the switch on lets several colours be chosen and turning it off allows only one;
        // the selection, list and total are reset first, but only when colours exist, while
        // setColor is cleared in every case.
        swSelectOpen.setOnCheckedChangeListener((compoundButton, b) -> {
            setColor.clear();
            if (mColorList != null && mColorList.size() != 0) {
                tflColor.onChanged();
                fzSpecDBList.clear();
                checkbox.setVisibility(View.GONE);
                sizeSpecsAdapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
                if (b) {
                    // A limit of -1 places no cap on selected tags, and 1 allows a single colour.
                    tflColor.setMaxSelectCount(-1);
                } else {
                    tflColor.setMaxSelectCount(1);
                }
            }
        });


        btnOkSelect.setOnClickListener(v -> {
            // Repeated taps caught by the double-click guard are ignored, so the rows are not
            // added twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (mTableSpecDialogListener != null) {
                // Inventory rows are written before onOkClick runs, and only when a listener is
                // set; the dialog is dismissed in either case.
                AddToCar(selectBean);
                mTableSpecDialogListener.onOkClick(fzSpecDBList, setColor);

            }
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });
        imgClear.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (mTableSpecDialogListener != null) {
                // Closing writes no inventory rows; quantities already saved in FzSpecDB stay
                // until the next handleSpec clears the table.
                mTableSpecDialogListener.onCloseClick();
            }
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });


    }

    /**
     * Sums the quantities of the given rows: rows with 1, 0 and 1 give 2, which shows the enabled
     * purple button, while a sum of 0 shows the disabled style.
     */
    private void setStatus(List<FzSpecDB> fzSpecDBList) {
        int count = 0;
        for (FzSpecDB fzSpecDB : fzSpecDBList) {
            count += fzSpecDB.getQuantity();
        }
        tvTotalCount.setText(Global.getDoubleString(count));

        if (count > 0) {
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOkSelect.setEnabled(true);
        } else {
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Only reply code 32 is handled; any other code is ignored and leaves the loading text
        // visible.
        if (what == 32) {
            handleSpec(msg);
            tvLoading.setVisibility(View.GONE);

        }
    }

    @Override
    public void onHttpError(int what, String msg, String codeStr) {
        // Any failure hides the loading text and shows the message followed by the code.
        tvLoading.setVisibility(View.GONE);
        ToastUtils.show(msg + codeStr);
    }


    /**
     * 处理规格
     */
    private void handleSpec(Message message) {
        // message.obj must be a GoodsSpec. An empty variant list returns before mColorList is
        // reset, so the previous colours and FzSpecDB rows stay as they were.
        GoodsSpec specBean = (GoodsSpec) message.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailListBeen = specBean.getValues().getProductCustomdDetailList();

        if (productCustomdDetailListBeen == null || productCustomdDetailListBeen.size() <= 0) {
            return;
        }

        mColorList = null;
        // If more than one spec is named 颜色, the last one wins.
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean svMasterValidspecBean : specBean.getValues().getSv_master_validspec()) {
            if (svMasterValidspecBean.getSpec_name().equals("颜色")) {
                mColorList = svMasterValidspecBean.getAttrilist();
            }
        }

        //设置颜色
        if (mColorList != null && mColorList.size() > 0) {
            llyColor.setVisibility(View.VISIBLE);
            tflColor.setVisibility(View.VISIBLE);
            // Each tag shows one attribute name, and its adapter position is its index in
            // mColorList.
            TagAdapter tagAdapter = new TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {

                @Override
                public View getView(FlowLayout parent, int position, GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBean) {
                    TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_fz_layout, parent, false);
                    textView.setText(attrilistBean.getAttri_name());
                    return textView;
                }
            };

            tflColor.setAdapter(tagAdapter);
        } else {
            llyColor.setVisibility(View.GONE);
        }


        // Every FzSpecDB row is deleted, not only this product's, so the table afterwards holds
        // only this reply's variants; this runs even when there is no colour spec, which leaves
        // the table empty.
        LitePal.deleteAll(FzSpecDB.class);
        if (mColorList == null) {
            return;
        }
        // Makes one row for each variant whose colour part equals a colour attribute: "Red,M"
        // under Red gives colour Red and size M. A variant whose colour matches no attribute gets
        // no row.
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX colorAttrilistBean : mColorList) {
            for (ProductCustomdDetailListBean productCustomdDetailListBean : productCustomdDetailListBeen) {
                // The variant spec text is read as "colour,size". Text without a comma gives an
                // empty size.
                String[] str = productCustomdDetailListBean.getSv_p_specs().split(",");
                if (str[0].equals(colorAttrilistBean.getAttri_name())) {
                    FzSpecDB specAttrilistBeanDB = new FzSpecDB();
                    specAttrilistBeanDB.setProduct_id(specBean.getValues().getProduct_id());
                    // The variant's own product_id becomes the spec id that onCheckBoxClick and
                    // AddToCar look rows up by.
                    specAttrilistBeanDB.setProduct_spec_id(productCustomdDetailListBean.getProduct_id());
                    specAttrilistBeanDB.setSv_p_specs_color(str[0]);
                    specAttrilistBeanDB.setSv_p_specs_size(str.length > 1 ? str[1] : "");
                    specAttrilistBeanDB.setProduct_price(productCustomdDetailListBean.getSv_p_unitprice());
                    specAttrilistBeanDB.setSv_p_storage(productCustomdDetailListBean.getSv_p_storage());
                    specAttrilistBeanDB.setSv_p_images(productCustomdDetailListBean.getSv_p_images());
                    specAttrilistBeanDB.setStorage(productCustomdDetailListBean.getSv_p_storage());
                    specAttrilistBeanDB.save();

                }

            }
        }
    }


    /**
     * Adds one InventoryDB row for each listed variant with quantity 1, keyed by the variant id in
     * product_id; a variant that already has a row is skipped, not updated. Name, category,
     * barcode, image, price and unit come from the parent product; colour, size and stock come
     * from the variant, and actual inventory starts at -1.
     */
    private void AddToCar(GlobalProductBeanDB selectBean) {

        for (FzSpecDB fzSpecDB : fzSpecDBList) {
            if (fzSpecDB.getQuantity() == 1) {
                //先判断是否添加过
                InventoryDB inventoryDB = LitePal.where("product_id=?", String.valueOf(fzSpecDB.getProduct_spec_id())).findFirst(InventoryDB.class);
                if (inventoryDB == null) {
                    inventoryDB = new InventoryDB();
                    inventoryDB.setCategoryId(selectBean.getProductcategory_id());
                    inventoryDB.setCategoryName(selectBean.getSv_pc_name());
                    inventoryDB.setProduct_id(fzSpecDB.getProduct_spec_id());
                    inventoryDB.setSv_p_barcode(selectBean.getSv_p_barcode());
                    inventoryDB.setSv_p_images(selectBean.getSv_p_images());
                    inventoryDB.setSv_p_name(selectBean.getSv_p_name());
                    inventoryDB.setQuantity(1);
                    inventoryDB.setSv_p_unitprice(selectBean.getSv_p_unitprice());
                    inventoryDB.setSv_p_unit(selectBean.getSv_p_unit());
                    inventoryDB.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                    inventoryDB.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                    inventoryDB.setSv_p_storage(fzSpecDB.getSv_p_storage());
                    inventoryDB.setActual_inventory(-1d);
                    inventoryDB.save();
                }
            }
        }

    }
}
