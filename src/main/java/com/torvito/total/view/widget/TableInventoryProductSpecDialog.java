/*
 * Shows a dialog where the user picks colours and sizes of one product for inventory, keeping the
 * size rows in the local LitePal FzSpecDB table. showSpec opens the dialog, fills the product
 * header and asks GoodsPresenter for the product detail; the answer comes back through
 * onHttpSuccess to handleSpec, which builds the colour tags and rewrites FzSpecDB with one row per
 * colour and size. Colour tags, the row checkboxes and the select-all checkbox then query and
 * update FzSpecDB, refill fzSpecDBList and call setStatus, which totals the quantities and enables
 * or disables the confirm button. Confirm copies the checked rows into InventoryDB through
 * AddToCar and then hands fzSpecDBList and setColor to the listener. setColor holds positions into
 * mColorList, so both must come from the same detail response.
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
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.GoodNewDetailBean;
import com.torvito.total.model.entity.NewFzPrintProductBean;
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

public class TableInventoryProductSpecDialog implements BaseView {

    /**
     * All view fields below stay null until the first showSpec call, because ButterKnife.bind
     * assigns them there.
     */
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
     * Created on the first showSpec call and kept for later ones; only the confirm and close
     * buttons dismiss it.
     */
    private CommonDialog view;
    /**
     * When null, confirm skips both AddToCar and the callback but still dismisses the dialog.
     */
    private FzSpecDialogListener mTableSpecDialogListener;
    private Activity mActivity;
    private GoodsPresenter presenter;

    /**
     * Rows shown in the size list; it is always cleared and refilled in place, never replaced, and
     * the adapter is notified after each change.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Effective colours from the latest detail response, in tag order; the integers in setColor
     * are indexes into this list.
     */
    private List<GoodNewDetailBean.DataBean.SvMasterSpecBean.AttrilistBeanXX> mColorList = new ArrayList<>();

    /**
     * Positions of the selected colour tags; replaced by the set TagFlowLayout passes on each
     * selection and cleared when the switch flips.
     */
    private Set<Integer> setColor = new HashSet<>();

    /**
     * Only keeps the activity; the dialog and presenter are built lazily by showSpec.
     */
    public TableInventoryProductSpecDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOnItemClickListener(FzSpecDialogListener mTableSpecDialogListener) {
        this.mTableSpecDialogListener = mTableSpecDialogListener;
    }

    /**
     * The dialog is built once and reused, but every call binds the views again, fires a new
     * detail request and replaces all listeners. Each detail response replaces the colours in
     * mColorList.
     */
    public void showSpec(NewFzPrintProductBean.DataBean.ListBean productDetail) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_fz_table_spec_inventory);

        }
        // With both set to false, neither the back key nor a tap outside closes the dialog.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        // The presenter gets this object as its BaseView, so detail results come back to
        // onHttpSuccess or onHttpError.
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        // Stays visible until onHttpSuccess (296 branch) or onHttpError hides it.
        tvLoading.setVisibility(View.VISIBLE);
        presenter.getProductDetailNew(Login.getInstance().getValues().getAccess_token(), productDetail.getProduct_id());

        tvProductName.setText(productDetail.getSv_p_name());
        UIUtils.setFZImg(productDetail.getSv_p_images(), productImg);
        // The blue label is used when stock is above zero, the green one for zero or negative
        // stock.
        if (productDetail.getSv_p_storage() > 0) {
            tvStorageBlue.setVisibility(View.VISIBLE);
            tvStorageGreen.setVisibility(View.GONE);
        } else {
            tvStorageBlue.setVisibility(View.GONE);
            tvStorageGreen.setVisibility(View.VISIBLE);
        }
        // The real stock number is shown only when this flag is set; otherwise it is masked with
        // asterisks.
        if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
            tvStorage.setText(Global.getDoubleString(productDetail.getSv_p_storage()));
        } else {
            tvStorage.setText("****");
        }
        tvUnitPrice.parsePrice(productDetail.getSv_p_unitprice()).showSymbol("￥");

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(linearLayoutManager);
        // Leftover rows from a previous product are dropped, so setStatus starts from a total of 0
        // and a disabled confirm button.
        fzSpecDBList.clear();
        FzSpecInventoryAdapter adapter = new FzSpecInventoryAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        setStatus(fzSpecDBList);
        adapter.setOnItemClickListener(new InventorySpecClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            // Loads the tapped row from FzSpecDB by its product_spec_id, saves quantity 1 when
            // checked or 0 when unchecked, then re-reads every row of the selected colours so the
            // list and total show what is stored; with no colour selected it only shows a toast.
            @Override
            public void onCheckBoxClick(View view, int position, boolean isChecked) {
                //只选单个，某尺码勾选
                FzSpecDB fzSpecDBTemp = LitePal.where("product_spec_id = ?",
                        String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).
                        findFirst(FzSpecDB.class);

                if (isChecked) {
                    fzSpecDBTemp.setQuantity(1);
                    fzSpecDBTemp.save();
                } else {
                    fzSpecDBTemp.setQuantity(0);
                    fzSpecDBTemp.save();
                }

                // Builds a parameterised IN query. For example, with setColor {0, 2} and colour
                // names A, B, C, s becomes "?,?," and args [id, A, C], then the condition
                // "product_id = ? AND sv_p_specs_color IN (?,?)" is put first, as LitePal.where
                // expects.
                StringBuilder s = new StringBuilder();
                List<String> args = new ArrayList<>();
                args.add(String.valueOf(productDetail.getProduct_id()));
                //重新读取所选颜色下的尺码，刷新列表
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> intList = new ArrayList<>(setColor);
                    s.append("?,");
                    args.add(mColorList.get(intList.get(i)).getAttri_name());
                }
                // s stays empty only when no colour is selected.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    args.add(0, "product_id = ? AND sv_p_specs_color IN (" +
                            s.substring(0, s.length() - 1) + ")");
                    List<FzSpecDB> fzSpecDBs = LitePal.where(args.toArray(new String[0])).find(FzSpecDB.class);
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(fzSpecDBs);
                    adapter.notifyDataSetChanged();
                    setStatus(fzSpecDBs);
                } else {
                    ToastUtils.show("没有找到改规格商品");
                }
            }
        });

        // Select-all applies the box's new state to every size of the selected colours, saving
        // quantity 1 or 0 on each row, and then shows those rows; with no colour selected it hides
        // the box and empties the list.
        checkbox.setOnClickListener(v -> {
            StringBuilder s = new StringBuilder();
            List<String> args = new ArrayList<>();
            args.add(String.valueOf(productDetail.getProduct_id()));
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> intList = new ArrayList<>(setColor);
                s.append("?,");
                args.add(mColorList.get(intList.get(i)).getAttri_name());
            }
            if (s.length() > 0) {
                args.add(0, "product_id = ? AND sv_p_specs_color IN (" +
                        s.substring(0, s.length() - 1) + ")");
                List<FzSpecDB> fzSpecDBs = LitePal.where(args.toArray(new String[0])).find(FzSpecDB.class);
                if (checkbox.isChecked()) {
                    checkbox.setChecked(true);
                    for (FzSpecDB dbTemp : fzSpecDBs) {
                        dbTemp.setQuantity(1);
                        dbTemp.save();
                    }

                } else {
                    checkbox.setChecked(false);
                    for (FzSpecDB dbTemp : fzSpecDBs) {
                        dbTemp.setQuantity(0);
                        dbTemp.save();
                    }

                }

                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSpecDBs);
                adapter.notifyDataSetChanged();
                setStatus(fzSpecDBs);

            } else {
                checkbox.setVisibility(View.INVISIBLE);
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
            }

        });

        // Each change of the colour selection reloads the sizes of all selected colours and shows
        // the select-all box; an empty selection hides the box and clears the list and total.
        tflColor.setOnSelectListener(selectPosSet -> {
            this.setColor = selectPosSet;
            StringBuilder s = new StringBuilder();
            List<String> args = new ArrayList<>();
            args.add(String.valueOf(productDetail.getProduct_id()));
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> intList = new ArrayList<>(setColor);
                s.append("?,");
                args.add(mColorList.get(intList.get(i)).getAttri_name());
            }
            if ((s.length() > 0)) {
                // Drops the trailing comma, so "?,?," becomes "?,?".
                s = new StringBuilder(s.substring(0, s.length() - 1));
                checkbox.setVisibility(View.VISIBLE);
                //展示所选颜色的尺码数据
                args.add(0, "product_id = ? AND sv_p_specs_color IN (" + s + ")");
                List<FzSpecDB> fzSpecDBs = LitePal.where(args.toArray(new String[0])).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSpecDBs);
                adapter.notifyDataSetChanged();
                setStatus(fzSpecDBs);
            } else {
                checkbox.setVisibility(View.INVISIBLE);
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
            }

        });
        // Flipping the switch drops the selected colours, redraws the tags and empties the size
        // list. It then allows unlimited selection (-1) when on or a single colour when off. If no
        // colours are loaded, it returns before the limit changes.
        swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {

            setColor.clear();
            if (mColorList == null || mColorList.size() == 0)
                return;
            tflColor.onChanged();

            fzSpecDBList.clear();
            checkbox.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            setStatus(fzSpecDBList);
            if (isChecked) {
                tflColor.setMaxSelectCount(-1);
            } else {
                tflColor.setMaxSelectCount(1);
            }
        });
        // AddToCar runs before onOkClick, so the InventoryDB rows exist when the listener reads
        // them; the dialog is dismissed even without a listener.
        btnOkSelect.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (mTableSpecDialogListener != null) {
                //本地添加购物车
                AddToCar(productDetail);
                mTableSpecDialogListener.onOkClick(fzSpecDBList, setColor);
            }

            if (view != null && view.isShowing()) {
                view.dismiss();
            }

        });
        // Close notifies the listener without writing anything to InventoryDB.
        imgClear.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (mTableSpecDialogListener != null) {
                mTableSpecDialogListener.onCloseClick();
            }
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });


    }

    /**
     * Sums the quantities of the given rows into the total label and enables the confirm button
     * only when the sum is above 0; for example, quantities 1, 0 and 1 give a sum of 2 and an
     * enabled purple button.
     */
    private void setStatus(List<FzSpecDB> fzSpecDBs) {

        int sum = 0;
        for (FzSpecDB fzSpecDB : fzSpecDBs) {
            sum += fzSpecDB.getQuantity();
        }
        tvTotalCount.setText(Global.getDoubleString(sum));
        if (sum > 0) {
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
    public void onHttpQuery(int what, Message message) {

    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        // Only what 296 is handled; it is routed to handleSpec and then the loading label is
        // hidden, and other codes are ignored.
        switch (what) {
            case 296:
                handleSpec(message);
                tvLoading.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides the loading label and shows the error and the message joined into one toast.
     */
    @Override
    public void onHttpError(int what, String error, String message) {
        tvLoading.setVisibility(View.GONE);
        ToastUtils.show(error + message);
    }

    /**
     * 处理规格商品数据
     */
    private void handleSpec(Message message) {
        GoodNewDetailBean goodNewDetailBean = (GoodNewDetailBean) message.obj;

        List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> productCustomdDetailList =
                goodNewDetailBean.getData().getProductCustomdDetailList();

        // Without detail rows, nothing changes: mColorList, the tags and FzSpecDB keep their
        // previous contents.
        if (productCustomdDetailList != null && productCustomdDetailList.size() > 0) {
            List<GoodNewDetailBean.DataBean.SvMasterSpecBean> svMasterSpeclist =
                    goodNewDetailBean.getData().getSv_master_spec();
            List<GoodNewDetailBean.DataBean.SvMasterSpecBean.AttrilistBeanXX> devis = new ArrayList<>();
            // Collects attributes only from spec groups whose name equals the fixed colour label.
            for (GoodNewDetailBean.DataBean.SvMasterSpecBean svMasterSpecBean : svMasterSpeclist) {
                if (svMasterSpecBean.getSpec_name().equals("颜色")) {
                    devis.addAll(svMasterSpecBean.getAttrilist());
                }
            }
            mColorList.clear();
            // mColorList is emptied first, so tag positions restart at 0 and skip attributes that
            // are not effective.
            for (GoodNewDetailBean.DataBean.SvMasterSpecBean.AttrilistBeanXX attrilistBeanXX : devis) {
                if (attrilistBeanXX.isEffective()) {
                    mColorList.add(attrilistBeanXX);
                }

            }
            // When no colour is effective, the whole colour row is hidden and no rows are written
            // to FzSpecDB.
            if (mColorList.size() > 0) {
                tflColor.setVisibility(View.VISIBLE);
                TagAdapter<GoodNewDetailBean.DataBean.SvMasterSpecBean.AttrilistBeanXX> tagAdapter =
                        new TagAdapter<GoodNewDetailBean.DataBean.SvMasterSpecBean.AttrilistBeanXX>(mColorList) {
                            @Override
                            public View getView(FlowLayout parent, int position, GoodNewDetailBean.DataBean.SvMasterSpecBean.AttrilistBeanXX
                                    attrilistBean) {
                                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_fz_layout,
                                        parent, false);
                                tv.setText(attrilistBean.getAttri_name());
                                return tv;
                            }

                        };
                tflColor.setAdapter(tagAdapter);
            } else {
                llyColor.setVisibility(View.GONE);
            }
            //按颜色把规格（颜色,尺码）存入本地库

            LitePal.deleteAll(FzSpecDB.class);
            // FzSpecDB has just been emptied, so it holds only this product's rows. Each detail
            // whose spec string, split on commas, has an effective colour first becomes one row;
            // for example, "Red,M" gives colour Red and size M.
            for (GoodNewDetailBean.DataBean.SvMasterSpecBean.AttrilistBeanXX attrilistBeanX : mColorList) {
                for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean productCustomdDetailListBean : productCustomdDetailList) {
                    String[] ss = productCustomdDetailListBean.getSv_p_specs().split(",");
                    if (ss[0].equals(attrilistBeanX.getAttri_name())) {
                        FzSpecDB fzSpecDBTemp = new FzSpecDB();
                        fzSpecDBTemp.setProduct_id(goodNewDetailBean.getData().getId());
                        fzSpecDBTemp.setProduct_spec_id(productCustomdDetailListBean.getId());
                        fzSpecDBTemp.setSv_p_specs_color(ss[0]);
                        fzSpecDBTemp.setSv_p_specs_size(ss[1]);
                        fzSpecDBTemp.setProduct_price(productCustomdDetailListBean.getSv_p_unitprice());
                        fzSpecDBTemp.setSv_p_storage(productCustomdDetailListBean.getSv_p_storage());
                        fzSpecDBTemp.setSv_p_images(productCustomdDetailListBean.getSv_p_images());
                        fzSpecDBTemp.setStorage(productCustomdDetailListBean.getSv_p_storage());
                        fzSpecDBTemp.save();
                    }
                }
            }
        }
    }


    /**
     * 加到购物车
     */
    private void AddToCar(NewFzPrintProductBean.DataBean.ListBean productDetail) {
        //已勾选且未存在的规格商品存入本地数据库
        for (FzSpecDB fzSpecDB : fzSpecDBList) {
            // Adds only rows with quantity exactly 1 to InventoryDB. A row is skipped when an
            // InventoryDB entry already uses its spec id as product_id, so repeated confirms
            // neither duplicate it nor change its quantity.
            if (fzSpecDB.getQuantity() != 1)
                continue;
            InventoryDB savedProduct = LitePal.where("product_id=?", String.valueOf(fzSpecDB.getProduct_spec_id())).findFirst(InventoryDB.class);
            if (savedProduct == null) {
                InventoryDB goodsDBNew = new InventoryDB();
                goodsDBNew.setCategoryId(String.valueOf(productDetail.getProductcategory_id()));
                goodsDBNew.setCategoryName(productDetail.getSv_pc_name());
                //修改购物车选择的商品为规格的商品；
                goodsDBNew.setProduct_id(fzSpecDB.getProduct_spec_id());
                goodsDBNew.setSv_p_barcode(productDetail.getSv_p_barcode());
                goodsDBNew.setSv_p_images(productDetail.getSv_p_images());
                goodsDBNew.setSv_p_name(productDetail.getSv_p_name());
                goodsDBNew.setQuantity(1);
                goodsDBNew.setSv_p_unitprice(productDetail.getSv_p_unitprice());
                goodsDBNew.setSv_p_unit(productDetail.getSv_p_unit());
                goodsDBNew.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                goodsDBNew.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                goodsDBNew.setSv_p_storage(fzSpecDB.getSv_p_storage());
                goodsDBNew.setActual_inventory(-1);
                goodsDBNew.save();
            }
        }
    }


}
