/*
 * Lets the user pick colours and per-size quantities for one clothing product, then merges the
 * chosen sizes into the local ExchangeDB table. showSpec opens the dialog and asks GoodsPresenter
 * for the product's sub-specs. The reply arrives in onHttpSuccess, and handleSpec rebuilds the
 * local FzSpecDB table with one row per colour and size and fills the colour tags. Tag selection,
 * per-size edits and the batch number all save quantity and remaining stock to FzSpecDB, then
 * requery the rows of the selected colours into the adapter's list and recompute totals. setColor,
 * fzSpecDBList and number are shared by every handler, and the confirm button runs AddToCar, which
 * passes each chosen size to dealProduct.
 */
package com.torvito.total.fuzhuang_land.dialog;

import android.app.Activity;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.fuzhuang.view.adapter.FzTableSpecAdapter;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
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
import com.torvito.total.view.base.MyDialogManager;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * Receives presenter callbacks through BaseView; one instance can be shown again, since showSpec
 * reuses the dialog and rebinds the views on each call.
 */
public class ExchangeTableFzSpecDialog implements BaseView {

    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.product_img)
    RoundedImageView productImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_storage_green)
    AppCompatTextView tvStorageGreen;
    @BindView(R.id.tv_storage_blue)
    TextView tvStorageBlue;
    @BindView(R.id.tv_storage)
    TextView tvStorage;
    @BindView(R.id.tv_sv_p_storage)
    TextView tvSvPStorage;
    @BindView(R.id.tv_unit_price)
    PriceTextView tvUnitPrice;
    @BindView(R.id.tv_vip_price)
    PriceTextView tvVipPrice;
    @BindView(R.id.llyColor)
    RelativeLayout llyColor;
    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;
    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;
    @BindView(R.id.btnOkSelect)
    Button btnOkSelect;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;
    @BindView(R.id.loading)
    RelativeLayout loading;
    /**
     * Product from the last showSpec call; product-level fields such as name, prices, barcode and
     * category are copied from it into new ExchangeDB rows.
     */
    private GlobalProductBeanDB mProductBean;
    private Activity mActivity;
    private CommonDialog view;
    private OkDialogListener mOkDialogListener;
    /**
     * Rows shown in the size list. The adapter holds this same list, so it is only ever cleared
     * and refilled in place, never reassigned.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    private FzTableSpecAdapter adapter;
    /**
     * Null until handleSpec runs; setColor holds positions into this list, so it must be filled
     * before any tag is selected.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;//颜色列表
    private GoodsPresenter presenter;
    /**
     * Positions of the selected colour tags, replaced by the set TagFlowLayout passes on each
     * selection change.
     */
    private Set<Integer> setColor = new HashSet<>();

    public ExchangeTableFzSpecDialog(Activity activity) {
        mActivity = activity;
    }

    public void setAddToCarListener(OkDialogListener okDialogListener) {
        mOkDialogListener = okDialogListener;
    }

    /**
     * Must be called before any other interaction: it binds the views, installs every listener and
     * starts the spec request, showing the loading overlay until onHttpSuccess or onHttpError
     * hides it.
     */
    public void showSpec(GlobalProductBeanDB beanDB) {
        mProductBean = beanDB;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_fz_table_spec);
        }
        // Back press and outside taps can't close the dialog, so only the close icon or the
        // confirm button dismiss it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        MyDialogManager.addDialog(view);
        // Rebinds the @BindView fields to this dialog's views on every call.
        ButterKnife.bind(this, view);

        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        loading.setVisibility(View.VISIBLE);
        // The reply comes back later as type 32 in onHttpSuccess; until then mColorList is null
        // and the size list is empty.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                mProductBean.getProduct_id(), Constant.IS_PROMOTION, true);

        tvProductName.setText(mProductBean.getSv_p_name());
        UIUtils.setFZImg(beanDB.getSv_p_images(), productImg);

        // Blue stock badge when the product has stock, green badge when it is zero or below.
        if (mProductBean.getSv_p_storage() > 0) {
            tvStorageBlue.setVisibility(View.VISIBLE);
            tvStorageGreen.setVisibility(View.GONE);
        } else {
            tvStorageBlue.setVisibility(View.GONE);
            tvStorageGreen.setVisibility(View.VISIBLE);
        }

        tvStorage.setText(Global.getDoubleString(mProductBean.getSv_p_storage()));

        tvUnitPrice.parsePrice(Global.getDoubleMoney(mProductBean.getSv_p_unitprice())).showSymbol("￥");
        if (mProductBean.getSv_p_memberprice() > 0) {
            tvVipPrice.setVisibility(View.VISIBLE);
            tvVipPrice.parsePrice(Global.getDoubleMoney(mProductBean.getSv_p_memberprice())).showSymbol("会员￥");
        } else
            tvVipPrice.setVisibility(View.GONE);

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(manager);
        // A new adapter is built around the shared fzSpecDBList on each call, so later in-place
        // changes to that list reach it.
        adapter = new FzTableSpecAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new FzSpecItemClickListener() {
            @Override
            public void onAddClick(View view, int position) {
                // A size can be raised when zero-stock selling is enabled, when this row still has
                // remaining stock, or when the product's type id is 1; otherwise a toast says
                // there is no stock.
                if (Constant.ISENABLEZERO || fzSpecDBList.get(position).getSv_p_storage() > 0 || mProductBean.getProducttype_id() == 1)
                    DealAdd(position, 1, false);
                else
                    ToastUtils.show("没有库存了。");
            }

            @Override
            public void onLessClick(View view, int position) {
                // Any per-size edit clears the batch number, so setStatus later hides the batch
                // minus icon and number text.
                number = 0;

                // The row is reread by spec id so the change applies to the stored values; one
                // unit comes off the quantity and goes back to remaining stock.
                FzSpecDB specDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                specDB.setQuantity(specDB.getQuantity() - 1);
                specDB.setSv_p_storage(specDB.getSv_p_storage() + 1);
                specDB.save();

                StringBuilder colorCondition = new StringBuilder();
                List<String> conditions = new ArrayList<>();
                conditions.add("");
                // With two tags selected the loop yields "?,?," plus one colour name per tag; the
                // trailing comma is cut below, giving "sv_p_specs_color IN (?,?)" as element 0 and
                // the names as its bound arguments.
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> list = new ArrayList<>(setColor);
                    colorCondition.append("?,");
                    conditions.add(mColorList.get(list.get(i)).getAttri_name());
                }
                if (colorCondition.length() > 0) {
                    conditions.set(0, " sv_p_specs_color IN (" + colorCondition.substring(0, colorCondition.length() - 1) + ")");
                    List<FzSpecDB> specData = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(specData);
                    adapter.notifyDataSetChanged();
                    setStatus(specData);
                } else {
                    number = 0;
                    fzSpecDBList.clear();
                    adapter.notifyDataSetChanged();
                    setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
            }

            @Override
            public void onNumberClick(View v, int position) {
                // Same stock rule as adding one; the typed number replaces the row's quantity
                // through DealAdd with isInput true.
                if (Constant.ISENABLEZERO || fzSpecDBList.get(position).getSv_p_storage() > 0 || mProductBean.getProducttype_id() == 1) {
                    InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                    dialog.showIntDialog("输入数量", "请输入");
                    dialog.setNumClickListener(num -> DealAdd(position, num, true));
                } else
                    ToastUtils.show("没有库存了。");
            }
        });

        // The batch controls apply one number to every size of the selected colours through
        // AddAndSubtract: 1 adds one, 0 subtracts one, 2 keeps the value typed into the input
        // dialog.
        ivPlus.setOnClickListener(v -> AddAndSubtract(1));
        ivMin.setOnClickListener(v -> AddAndSubtract(0));
        tvNumber.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
            dialog.showIntDialog();
            dialog.setNumClickListener(num -> {
                number = num;
                AddAndSubtract(2);
            });
        });

        //标签选中
        tflColor.setOnSelectListener(set -> {
            // The size list is rebuilt from FzSpecDB for exactly the selected colours, so
            // quantities entered earlier come back, since each edit was saved to the table.
            setColor = set;
            StringBuilder colorCondition = new StringBuilder();
            List<String> conditions = new ArrayList<>();
            conditions.add("");
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> list = new ArrayList<>(setColor);
                colorCondition.append("?,");
                conditions.add(mColorList.get(list.get(i)).getAttri_name());
            }
            if (colorCondition.length() > 0) {
                conditions.set(0, "sv_p_specs_color IN (" + colorCondition.substring(0, colorCondition.length() - 1) + ")");
                List<FzSpecDB> specData = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(specData);
                adapter.notifyDataSetChanged();
                setStatus(specData);
            } else {
                //已经清空了选中颜色，清空尺码列表
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                tvTotalCount.setText("0");
                tvDialogPrice.setText("0");
                // With nothing selected the confirm button is greyed and disabled, and the totals
                // read 0.
                btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOkSelect.setEnabled(false);
                setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            }
        });

        //单选/多选SwitchCompat
        swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switching mode drops the current selection and resets the list, totals, confirm
            // button and batch controls; quantities already saved in FzSpecDB are left as they
            // are.
            setColor.clear();
            if (mColorList != null && mColorList.size() != 0) {
                tflColor.onChanged();
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                tvTotalCount.setText("0");
                tvDialogPrice.setText("0");
                btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOkSelect.setEnabled(false);
                setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                // Checked allows any number of colours, as -1 lifts TagFlowLayout's limit;
                // unchecked allows one colour.
                if (isChecked) tflColor.setMaxSelectCount(-1);
                else tflColor.setMaxSelectCount(1);
            }
        });

        // Rows are merged into ExchangeDB only when a listener is set, before it is notified; the
        // dialog is dismissed either way.
        btnOkSelect.setOnClickListener(v -> {
            if (mOkDialogListener != null) {
                AddToCar();
                mOkDialogListener.onOkClick(v);
            }
            if (view != null && view.isShowing()) view.dismiss();
        });

        // Closing skips AddToCar, so nothing reaches ExchangeDB, while per-size changes saved in
        // FzSpecDB stay until handleSpec next clears the table.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });
    }

    /**
     * isInput true sets the quantity to num; false adds num to it. In both cases remaining stock
     * is lowered by the change in quantity.
     */
    private void DealAdd(int position, int num, boolean isInput) {
        // A per-size change cancels the batch number.
        number = 0;

        FzSpecDB specDB = LitePal.where("product_spec_id= ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
        if (isInput) {
            // Example: quantity 2, remaining stock 8, typed 5 gives stock 8+2-5=5 and quantity 5;
            // adding 1 to quantity 2 instead gives quantity 3 and stock 7.
            specDB.setSv_p_storage(specDB.getSv_p_storage() + specDB.getQuantity() - num);
            specDB.setQuantity(num);
        } else {
            specDB.setQuantity(specDB.getQuantity() + num);
            specDB.setSv_p_storage(specDB.getSv_p_storage() - num);
        }
        specDB.save();

        StringBuilder colorCondition = new StringBuilder();
        List<String> conditions = new ArrayList<>();
        conditions.add("");
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> list = new ArrayList<>(setColor);
            colorCondition.append("?,");
            conditions.add(mColorList.get(list.get(i)).getAttri_name());
        }
        // Same IN-clause query as the tag handler, refreshing the list and totals after the save.
        if (colorCondition.length() > 0) {
            conditions.set(0, "sv_p_specs_color IN (" + colorCondition.substring(0, colorCondition.length() - 1) + ")");
            List<FzSpecDB> specData = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
            fzSpecDBList.clear();
            fzSpecDBList.addAll(specData);
            adapter.notifyDataSetChanged();
            setStatus(specData);
        } else {
            number = 0;
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            tvTotalCount.setText("0");
            tvDialogPrice.setText("0");
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
            setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }
    }

    /**
     * Sums quantity and quantity × price over the given rows, e.g. 2 at 50 and 1 at 80 give count
     * 3 and ¥180. The batch minus icon and number text show only while number is above 0, with
     * plus always shown, and confirm is enabled only when the total is above 0.
     */
    private void setStatus(List<FzSpecDB> data) {
        int total = 0;
        double totalPrice = 0;
        for (int i = 0; i < data.size(); i++) {
            //累加所选颜色下各尺码的数量与金额
            total += data.get(i).getQuantity();
            totalPrice += CalculateUtil.multiply(data.get(i).getQuantity(), data.get(i).getProduct_price());
        }

        tvTotalCount.setText(String.valueOf(Global.getDoubleString(total)));
        tvDialogPrice.parsePrice(Global.getDoubleMoney(totalPrice)).showSymbol("￥");
        tvNumber.setText(String.valueOf(number));
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }

        if (total > 0) {
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOkSelect.setEnabled(true);
        } else {
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
        }
    }

    /**
     * Sets the visibility of the batch minus icon, number text and plus icon, in that order.
     */
    private void setStatus(int minusType, int text, int plusType) {
        ivMin.setVisibility(minusType);
        tvNumber.setVisibility(text);
        ivPlus.setVisibility(plusType);
    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        // Only the spec request, type 32, is handled; loading is hidden after handleSpec even when
        // it returns early.
        if (type == 32) {
            handleSpec(msg);
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpError(int type, String error, String msg) {
        // Any failed request hides the overlay and shows the error and message joined in one
        // toast.
        loading.setVisibility(View.GONE);
        ToastUtils.show(error + msg);
    }

    @Override
    public void onHttpQuery(int type, Message msg) {

    }

    /**
     * Type 1 adds one to the batch number and type 0 subtracts one; type 2 keeps the typed number.
     */
    private void AddAndSubtract(int type) {
        // Any other type, here 2, leaves number at the typed value.
        if (type == 1) {
            number++;
        } else if (type == 0) {
            number--;
        }

        StringBuilder colorCondition = new StringBuilder();
        List<String> conditions = new ArrayList<>();
        conditions.add("");
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> list = new ArrayList<>(setColor);
            colorCondition.append("?,");
            conditions.add(mColorList.get(list.get(i)).getAttri_name());
        }
        if (colorCondition.length() > 0) {
            conditions.set(0, "sv_p_specs_color IN (" + colorCondition.toString().substring(0, colorCondition.length() - 1) + ")");
            List<FzSpecDB> specData = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
            for (int i = 0; i < specData.size(); i++) {
                FzSpecDB fzSpecDB = specData.get(i);
                // Each row is checked against its original stock (getStorage), not the remaining
                // one, because the batch number replaces the quantity. For example, stock 10 and
                // number 3 give quantity 3 and remaining stock 7. A row that fails keeps its old
                // values and shows one toast.
                if (Constant.ISENABLEZERO || number <= fzSpecDB.getStorage() || mProductBean.getProducttype_id() == 1) {
                    //允许零库存下单、库存足够或商品类型为1时，直接设置数量
                    fzSpecDB.setQuantity(number);
                    fzSpecDB.setSv_p_storage(fzSpecDB.getStorage() - number);
                    fzSpecDB.save();
                } else ToastUtils.show("个别颜色尺码库存不足~");
            }

            // Refilled from the rows just saved, so the adapter and totals show the new
            // quantities.
            fzSpecDBList.clear();
            fzSpecDBList.addAll(specData);
            adapter.notifyDataSetChanged();
            setStatus(specData);
        } else {
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }

        // At zero only the plus icon stays visible.
        if (number == 0)
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
    }


    /**
     * Parses the spec reply into colour tags and FzSpecDB rows; returns with neither changed when
     * the product has no sub-spec details.
     */
    private void handleSpec(Message msg) {
        GoodsSpec data = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> fzSpecBeanList = data.getValues().getProductCustomdDetailList();
        if (fzSpecBeanList == null || fzSpecBeanList.size() <= 0) return;
        mColorList = new ArrayList<>();
        //取出颜色数据
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean bean : data.getValues().getSv_master_validspec()) {
            // The spec named 颜色 supplies the tags; if several match, the last one wins, and with
            // none mColorList stays empty.
            if (bean.getSpec_name().equals("颜色")) {
                mColorList = bean.getAttrilist();
            }
        }
        // With no colours the colour section is hidden, and the insert loop below then adds no
        // rows, leaving FzSpecDB empty.
        if (mColorList.size() > 0) {
            tflColor.setVisibility(View.VISIBLE);
            TagAdapter adapter = new TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX beanX) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_fz_layout,
                            parent, false);
                    tv.setText(beanX.getAttri_name());
                    return tv;
                }
            };
            tflColor.setAdapter(adapter);

        } else {
            llyColor.setVisibility(View.GONE);
        }


        // Every FzSpecDB row is deleted first, so the table holds only this product's sizes and
        // all quantities start at 0.
        LitePal.deleteAll(FzSpecDB.class);
        // Rows are inserted colour by colour in tag order; details whose colour part matches no
        // tag are skipped.
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX beanX : mColorList) {
            for (ProductCustomdDetailListBean bean : fzSpecBeanList) {
                // sv_p_specs is read as "colour,size": part 0 must match a colour tag and part 1
                // is taken as the size; without a comma the size is empty.
                String[] fzSpec = bean.getSv_p_specs().split(",");
                if (fzSpec[0].equals(beanX.getAttri_name())) {
                    FzSpecDB specDB = new FzSpecDB();
                    specDB.setProduct_id(data.getValues().getProduct_id());
                    // The sub-product's own id becomes the spec id, which dealProduct later uses
                    // as the ExchangeDB product_id.
                    specDB.setProduct_spec_id(bean.getProduct_id());
                    specDB.setSv_p_specs_color(fzSpec[0]);
                    specDB.setSv_p_specs_size(fzSpec.length > 1 ? fzSpec[1] : "");
                    specDB.setSv_p_artno(bean.getSv_p_artno());
                    specDB.setProduct_price(bean.getSv_p_unitprice());
                    // Both stock fields start at the reported stock: sv_p_storage is lowered as
                    // quantities are chosen, while storage keeps the original for AddAndSubtract.
                    specDB.setSv_p_storage(bean.getSv_p_storage());
                    specDB.setSv_p_images(bean.getSv_p_images());
                    specDB.setStorage(bean.getSv_p_storage());
                    specDB.setMp_list(bean.getMp_list());
                    specDB.save();
                }
            }
        }
    }

    /**
     * For each selected colour, passes that colour's shown rows with a positive quantity to
     * dealProduct. An exception while handling one colour shows a toast, and the loop goes on to
     * the next colour.
     */
    private void AddToCar() {
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> list = new ArrayList<>(setColor);
            try {
                for (FzSpecDB bean : fzSpecDBList) {
                    if (bean.getSv_p_specs_color().equals(mColorList.get(list.get(i)).getAttri_name())) {
                        if (bean.getQuantity() > 0) {
                            dealProduct(bean);
                        }
                    }
                }
            } catch (Exception e) {
                ToastUtils.show("商品加入购物车异常，请重试！");
                e.printStackTrace();
            }
        }
    }

    /**
     * Merges one size into ExchangeDB under its spec id. An existing row gains this quantity when
     * zero-stock is enabled, the product type id is 1, or this size's remaining stock exceeds the
     * quantity already there; otherwise a toast is shown. A missing row is created from the
     * product's fields plus this size's colour, size and stock.
     */
    private void dealProduct(FzSpecDB bean) {
        ExchangeDB mglobalProductBean = LitePal.where("product_id=?", String.valueOf(bean.getProduct_spec_id()))
                .findFirst(ExchangeDB.class);
        if (mglobalProductBean != null) {
            if (Constant.ISENABLEZERO || bean.getSv_p_storage() > mglobalProductBean.getQuantity() || mProductBean.getProducttype_id() == 1) {
                mglobalProductBean.setQuantity(mglobalProductBean.getQuantity() + bean.getQuantity());
                mglobalProductBean.save();
            } else ToastUtils.show("个别规格库存不足~");
        } else {
            ExchangeDB globalProductBeanDB = new ExchangeDB();
            globalProductBeanDB.setQuantity(bean.getQuantity());
            globalProductBeanDB.setSv_p_storage(bean.getSv_p_storage());
            globalProductBeanDB.setCategory_id(mProductBean.getProductcategory_id());
            //以规格id作为商品id，区分服装多规格
            globalProductBeanDB.setProduct_id((int) bean.getProduct_spec_id());
            globalProductBeanDB.setSv_p_barcode(mProductBean.getSv_p_barcode());
            globalProductBeanDB.setSv_p_unit(mProductBean.getSv_p_unit());
            globalProductBeanDB.setSv_printer_ip(mProductBean.getSv_printer_ip());
            globalProductBeanDB.setSv_p_images(mProductBean.getSv_p_images());
            globalProductBeanDB.setSv_p_name(mProductBean.getSv_p_name());
            globalProductBeanDB.setSv_p_specs_color(bean.getSv_p_specs_color());
            globalProductBeanDB.setSv_p_specs_size(bean.getSv_p_specs_size());
            // Stored in the same "colour,size" form that handleSpec split on reading.
            globalProductBeanDB.setSv_p_spec(bean.getSv_p_specs_color() + "," + bean.getSv_p_specs_size());
            globalProductBeanDB.setSv_p_mindiscount(mProductBean.getSv_p_mindiscount());
            globalProductBeanDB.setSv_p_minunitprice(mProductBean.getSv_p_minunitprice());
            globalProductBeanDB.setSv_p_unitprice(mProductBean.getSv_p_unitprice());
            // Sell price, change money and selected member price all start at the unit price; the
            // member price goes to its own field.
            globalProductBeanDB.setSv_p_sellprice(mProductBean.getSv_p_unitprice());
            globalProductBeanDB.setChange_money(mProductBean.getSv_p_unitprice());
            globalProductBeanDB.setSelect_member_price(mProductBean.getSv_p_unitprice());
            globalProductBeanDB.setSv_p_member_unitprice(mProductBean.getSv_p_memberprice());
            globalProductBeanDB.setSv_product_integral(mProductBean.getSv_product_integral());
            globalProductBeanDB.save();
        }
    }

    /**
     * Batch quantity shared by the batch controls and setStatus; per-size edits reset it to 0.
     */
    private int number = 0;

}
