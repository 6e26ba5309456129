/*
 * Runs a dialog for choosing colour and size quantities of one offline product and adding them to
 * the cart table. showSpec binds the views, wires every listener and then calls handleSpec, which
 * rebuilds the FzSpecDB working table from the product's OffLineFzSpecDB rows. Each later action
 * edits those rows through LitePal and re-reads the rows of the selected colours into
 * fzSpecDBList, the list the size adapter shows. The handlers share the selected tag positions in
 * setColor, the colour list mColorList and the batch count number. The confirm button hands rows
 * with a positive quantity to dealProduct, which merges them into FzCartDB.
 */
package com.torvito.total.fuzhuang_land.offLine.dialog;

import android.app.Activity;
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

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.fuzhuang.view.adapter.FzTableSpecAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.OffLineFzSpecDB;
import com.torvito.total.model.database.OfflineFzColorDB;
import com.torvito.total.model.database.OfflineFzProductDB;
import com.torvito.total.myinterface.FzSpecItemClickListener;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

public class TableFzSpecDialog {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.tv_storage_blue)
    TextView tvStorageBlue;
    @BindView(R.id.tv_storage_green)
    AppCompatTextView tvStorageGreen;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_unit_price)
    PriceTextView tvUnitPrice;
    @BindView(R.id.llyColor)
    RelativeLayout llyColor;
    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;
    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.btnOkSelect)
    Button btnOkSelect;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.product_img)
    RoundedImageView productImg;
    @BindView(R.id.tv_storage)
    TextView tvStorage;
    @BindView(R.id.tv_vip_price)
    PriceTextView tvVipPrice;
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;
    @BindView(R.id.tv_sv_p_storage)
    TextView tvSvPStorage;

    /**
     * Recreated on each showSpec around fzSpecDBList; the list is only changed in place with clear
     * and addAll, so the adapter keeps seeing the current rows.
     */
    private FzTableSpecAdapter adapter;
    /**
     * Rows of the selected colours, reloaded from FzSpecDB after each change; the positions passed
     * to the adapter callbacks index into this list.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Colours of the current product, loaded in handleSpec; the tag positions held in setColor
     * index into this list.
     */
    private List<OfflineFzColorDB> mColorList = new ArrayList<>();
    /**
     * Positions of the selected colour tags, replaced by the set the flow layout passes to its
     * select listener and cleared when the switch changes the selection mode.
     */
    private Set<Integer> setColor = new HashSet<>();

    private Activity mActivity;
    /**
     * Batch count set by the plus and minus icons and applied to every shown row; per-row edits
     * reset it to 0.
     */
    private int number = 0;
    private OfflineFzProductDB mSelectProductBean;
    private OkDialogListener mOkDialogListener;
    /**
     * Created on the first showSpec call and reused on later calls.
     */
    private CommonDialog view;

    public TableFzSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setAddToCarListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Fills the dialog for the given product and wires all handlers; the handlers read
     * mSelectProductBean, adapter and the bound views, so this must run before any of them fire.
     */
    public void showSpec(OfflineFzProductDB mSelectProductBean) {
        this.mSelectProductBean = mSelectProductBean;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog
                    , R.layout.dialog_fz_table_spec);
        }
        // The dialog can only be closed through the confirm button or the clear icon.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ButterKnife.bind(this, view);
        tvProductName.setText(mSelectProductBean.getSv_p_name());
        UIUtils.setFZImg(mSelectProductBean.getSv_p_images(), productImg);
        // The blue stock label is shown for positive stock and the green one for zero or negative
        // stock.
        if (mSelectProductBean.getSv_p_storage() > 0)  {
            tvStorageBlue.setVisibility(View.VISIBLE);
            tvStorageGreen.setVisibility(View.GONE);
        }else {
            tvStorageBlue.setVisibility(View.GONE);
            tvStorageGreen.setVisibility(View.VISIBLE);
        }
        tvStorage.setText(Global.getDoubleString(mSelectProductBean.getSv_p_storage()));
        tvUnitPrice.parsePrice(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice())).showSymbol("￥");
        // The member price is shown only when it is positive.
        if (mSelectProductBean.getSv_p_member_unitprice() > 0) {
            tvVipPrice.setVisibility(View.VISIBLE);
            tvVipPrice.parsePrice(Global.getDoubleMoney(mSelectProductBean.getSv_p_member_unitprice())).showSymbol("会员￥");
        } else {
            tvVipPrice.setVisibility(View.GONE);
        }
        WrapContentLinearLayoutManager sizeLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(sizeLayoutManager);
        adapter = new FzTableSpecAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new FzSpecItemClickListener() {
            @Override
            public void onAddClick(View view, int position) {
                // Adding is allowed when zero-stock selling is on, when the row still has
                // remaining stock (sv_p_storage, already lowered by quantities chosen here) or for
                // product type 1.
                if (Constant.ISENABLEZERO || fzSpecDBList.get(position).getSv_p_storage() > 0 ||
                        mSelectProductBean.getProducttype_id() == 1) {
                    DealAdd(position, 1, false);
                } else {
                    ToastUtils.show("没有库存了。");
                }
            }

            @Override
            public void onLessClick(View view, int position) {
                // Lowers the row's quantity by one and returns that unit to the remaining stock,
                // then refreshes as DealAdd does; resetting number makes setStatus hide the minus
                // icon and the batch count.
                number = 0;
                FzSpecDB specDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                specDB.setQuantity(specDB.getQuantity() - 1);
                specDB.setSv_p_storage(specDB.getSv_p_storage() + 1);
                specDB.save();
                StringBuilder builder = new StringBuilder();
                for (int j = 0; j < setColor.size(); j++) {
                    List<Integer> sectionPisitionList = new ArrayList<>(setColor);
                    builder.append("'");
                    OfflineFzColorDB groupModel = mColorList.get(sectionPisitionList.get(j));
                    // quotes inside the name are doubled for the SQL literal
                    builder.append(String.valueOf(groupModel.getColor_name()).replace("'", "''")).append("',");
                }
                // An empty builder means no colour is selected, so the size list is emptied.
                if (builder.length() > 0) {
                    List<FzSpecDB> specDBListTest = LitePal.where(" sv_p_specs_color IN (" + builder.substring(0, builder.length() - 1) + ")").find(FzSpecDB.class);
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(specDBListTest);
                    adapter.notifyDataSetChanged();
                    setStatus(specDBListTest);
                } else {
                    number = 0;
                    fzSpecDBList.clear();
                    adapter.notifyDataSetChanged();
                    setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
            }

            @Override
            public void onNumberClick(View view1, int position) {
                // This check uses the original stock (getStorage) rather than the remaining stock,
                // since a typed value replaces the row's quantity instead of adding to it.
                if (Constant.ISENABLEZERO || fzSpecDBList.get(position).getStorage() > 0 ||
                        mSelectProductBean.getProducttype_id() == 1) {
                    InputNumDialog dialog = new InputNumDialog(mActivity);
                    dialog.showInputDialog();
                    dialog.setOkClickListener(num -> {
                        // num is passed to DealAdd's int parameter, so this rejects 10000 and
                        // above.
                        if (num > 9999.99) {
                            ToastUtils.show("不能大于9999.99");
                        } else {
                            DealAdd(position, num, true);
                        }
                    });
                    Global.showSoftInput(view1);
                } else {
                    ToastUtils.show("没有库存了。");
                }
            }
        });

        // The plus icon passes 1 and the minus icon passes 0, which AddAndSubtract treats as a
        // decrement.
        ivPlus.setOnClickListener(v -> AddAndSubtract(1));
        ivMin.setOnClickListener(v -> AddAndSubtract(0));

        tflColor.setOnSelectListener(integers -> {

            setColor = integers;

            // Builds the SQL IN list from the selected colour names, doubling quotes. Example:
            // tags Red and Sky's selected give "'Red','Sky''s',", and substring drops the final
            // comma. The order follows the HashSet iteration, and String.valueOf turns a null name
            // into 'null'.
            final StringBuilder builder = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> sectionPisitionList = new ArrayList<>(setColor);
                builder.append("'");
                OfflineFzColorDB groupModel = mColorList.get(sectionPisitionList.get(i));
                builder.append(String.valueOf(groupModel.getColor_name()).replace("'", "''")).append("',");
            }
            if (builder.length() > 0) {
                List<FzSpecDB> specDBListTest = LitePal.where("sv_p_specs_color IN (" + builder.substring(0, builder.length() - 1) + ")").find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(specDBListTest);
                adapter.notifyDataSetChanged();
                setStatus(specDBListTest);
            } else {
                // With no colour selected, the list and totals go empty, the confirm button is
                // disabled and all three batch controls are hidden.
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                tvTotalCount.setText("0");
                tvDialogPrice.setText("0");
                btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOkSelect.setEnabled(false);
                setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            }
        });

        // Any change of mode drops the selection. Checked allows any number of colours (-1),
        // unchecked only one; the reset runs only when the product has colours.
        swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setColor.clear();
            if (mColorList != null && mColorList.size() != 0) {
                tflColor.onChanged();
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                if (isChecked) {
                    tflColor.setMaxSelectCount(-1);
                } else {
                    tflColor.setMaxSelectCount(1);
                }
                tvTotalCount.setText("0");
                tvDialogPrice.setText("0");
                btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOkSelect.setEnabled(false);
            }
        });

        // The cart is written only when a listener is set, and the dialog closes either way.
        btnOkSelect.setOnClickListener(v -> {
            if (mOkDialogListener != null) {
                AddToCar();
                mOkDialogListener.onOkClick(v);
            }
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });

        // Closes without touching the cart; the FzSpecDB rows stay until the next handleSpec
        // clears the table.
        imgClear.setOnClickListener(vv -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });

        // Runs after the listeners are in place and fills mColorList, which the tag handlers index
        // into.
        handleSpec();
    }

    /**
     * Applies an add or a typed quantity to one spec row and refreshes the rows of the selected
     * colours. When isZhiDing is true, num becomes the row's quantity; otherwise num is added to
     * it. In both cases the remaining stock is lowered by the change in quantity.
     */
    private void DealAdd(int position, int num, boolean isZhiDing) {
        number = 0;
        // The row is re-read by spec id, so the change is saved to the stored row rather than to
        // the list copy.
        FzSpecDB specDB = LitePal.where("product_spec_id= ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
        if (isZhiDing) {
            // Example: remaining stock 8, quantity 2, typed 5 gives 8 + 2 - 5 = 5 remaining and
            // quantity 5.
            specDB.setSv_p_storage(specDB.getSv_p_storage() + specDB.getQuantity() - num);
            specDB.setQuantity(num);
        } else {
            specDB.setQuantity(specDB.getQuantity() + num);
            specDB.setSv_p_storage(specDB.getSv_p_storage() - num);
        }
        specDB.save();
        StringBuilder builder = new StringBuilder();
        // Same IN list as in the colour select listener, so the refreshed list shows all selected
        // colours with the saved change.
        for (int j = 0; j < setColor.size(); j++) {
            List<Integer> sectionPisitionList = new ArrayList<>(setColor);
            builder.append("'");
            OfflineFzColorDB groupModel = mColorList.get(sectionPisitionList.get(j));
            builder.append(String.valueOf(groupModel.getColor_name()).replace("'", "''")).append("',");
        }
        if (builder.length() > 0) {
            List<FzSpecDB> specDBListTest = LitePal.where("sv_p_specs_color IN (" + builder.substring(0, builder.length() - 1) + ")").find(FzSpecDB.class);
            fzSpecDBList.clear();
            fzSpecDBList.addAll(specDBListTest);
            adapter.notifyDataSetChanged();
            setStatus(specDBListTest);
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
     * Sums quantities and quantity times price over the shown rows. Example: 2 at 59.9 and 1 at 80
     * give a count of 3 and a price of 199.8.
     */
    private void setStatus(List<FzSpecDB> list) {
        int totalNum = 0;
        double totalPrice = 0.0;
        for (int i = 0; i < list.size(); i++) {
            totalNum += list.get(i).getQuantity();
            totalPrice += CalculateUtil.multiply(list.get(i).getQuantity(), list.get(i).getProduct_price());
        }
        tvTotalCount.setText(String.valueOf(Global.getDoubleString(totalNum)));
        tvDialogPrice.parsePrice(Global.getDoubleMoney(totalPrice)).showSymbol("￥");
        // tvNumber shows the batch count, not the total quantity.
        tvNumber.setText(String.valueOf(number));
        // With a zero batch count, only the plus icon stays visible.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }

        // The confirm button is enabled only when at least one shown row has a positive quantity.
        if (totalNum > 0) {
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
     * Sets the visibility of the minus icon, the batch count and the plus icon, in that order.
     */
    private void setStatus(int minuStatus, int numStatus, int plusStatus) {
        ivMin.setVisibility(minuStatus);
        tvNumber.setVisibility(numStatus);
        ivPlus.setVisibility(plusStatus);
    }

    /**
     * a == 1 increments the batch count and any other value decrements it; the minus icon is
     * visible only while number > 0, so presses on it stop at 0.
     */
    private void AddAndSubtract(int a) {
        if (a == 1) {
            number++;
        } else {
            number--;
        }
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> sectionPisitionList = new ArrayList<>(setColor);
            builder.append("'");
            OfflineFzColorDB groupModel = mColorList.get(sectionPisitionList.get(i));
            builder.append(String.valueOf(groupModel.getColor_name()).replace("'", "''")).append("',");
        }
        if (builder.length() > 0) {
            List<FzSpecDB> specDBListTest = LitePal.where("sv_p_specs_color IN (" + builder.toString().substring(0, builder.length() - 1) + ")").find(FzSpecDB.class);
            for (int i = 0; i < specDBListTest.size(); i++) {
                FzSpecDB specDB = specDBListTest.get(i);
                // without zero-stock selling and for product types other than 1, the stock limits the quantity
                if (Constant.ISENABLEZERO || mSelectProductBean.getProducttype_id() == 1) {
                    // Stock is derived from the original stock, so presses do not compound.
                    // Example: original 10 and number 3 give quantity 3 and 7 remaining; the next
                    // press gives quantity 4 and 6 remaining.
                    specDB.setQuantity(number);
                    specDB.setSv_p_storage(specDB.getStorage() - number);
                    specDB.save();
                } else {
                    // A row whose original stock is below number keeps its previous values, and a
                    // toast is shown for each such row.
                    if (number <= specDB.getStorage()) {
                        specDB.setQuantity(number);
                        specDB.setSv_p_storage(specDB.getStorage() - number);
                        specDB.save();
                    } else {
                        ToastUtils.show("个别颜色尺码库存不足~");
                    }
                }
            }
            // The shown rows are the loaded objects, which carry the new values wherever they were
            // applied.
            fzSpecDBList.clear();
            fzSpecDBList.addAll(specDBListTest);
            adapter.notifyDataSetChanged();
            setStatus(specDBListTest);
        }
        else  {
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }

        // At zero only the plus icon stays visible, overriding the visibility set by either branch
        // above.
        if (number == 0) {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
    }

    private void handleSpec() {
        // Colours are read from the offline colour table by product id.
        mColorList = LitePal.where("product_id=?", String.valueOf(mSelectProductBean.getProduct_id())).find(OfflineFzColorDB.class);
        if (mColorList.size() > 0) {
            tflColor.setVisibility(View.VISIBLE);
            TagAdapter<OfflineFzColorDB> adapter = new TagAdapter<OfflineFzColorDB>(mColorList) {

                @Override
                public View getView(FlowLayout parent, int position, OfflineFzColorDB s) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_fz_layout, parent, false);
                    tv.setText(s.getColor_name());
                    return tv;
                }
            };
            tflColor.setAdapter(adapter);
        } else {
            // Without colours the whole colour row is hidden, so no rows can be selected or shown.
            llyColor.setVisibility(View.GONE);
        }

        // Deletes every FzSpecDB row, not only this product's, so the table holds only the current
        // product's specs.
        LitePal.deleteAll(FzSpecDB.class);
        List<OffLineFzSpecDB> specList = LitePal.where("product_id= ? ", String.valueOf(mSelectProductBean.getProduct_id())).find(OffLineFzSpecDB.class);
        List<FzSpecDB> specDBList = new ArrayList<>();
        for (OffLineFzSpecDB bean : specList) {
            FzSpecDB specDB = new FzSpecDB();
            specDB.setProduct_id(bean.getProduct_id());
            specDB.setProduct_spec_id(bean.getProduct_spec_id());
            specDB.setSv_p_specs_color(bean.getSv_p_specs_color());
            specDB.setSv_p_specs_size(bean.getSv_p_specs_size());
            specDB.setProduct_price(bean.getProduct_price());
            // Both fields start at the offline stock: storage keeps the original and sv_p_storage
            // is lowered as quantities are chosen.
            specDB.setSv_p_storage(bean.getSv_p_storage());
            specDB.setSv_p_artno(bean.getSv_p_artno());
            specDB.setStorage(bean.getSv_p_storage());
            specDBList.add(specDB);
        }
        LitePal.saveAll(specDBList);
    }


    /**
     * For each selected colour, passes that colour's rows with a positive quantity to dealProduct.
     * An exception shows a toast and moves on to the next colour, and rows already merged stay
     * saved.
     */
    private void AddToCar() {
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> sectionPisitionList = new ArrayList<>(setColor);
            try {
                for (FzSpecDB bean : fzSpecDBList) {
                    if (bean.getSv_p_specs_color().equals(mColorList.get(sectionPisitionList.get(i)).getColor_name())) {
                        if (bean.getQuantity() <= 0) {
                            continue;
                        } else {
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
     * Merges one spec row into the cart table by spec id, adding to an existing cart row or
     * creating a new one.
     */
    private void dealProduct(FzSpecDB bean) {
        FzCartDB db = LitePal.where("product_spec_id = ? ", String.valueOf(bean.getProduct_spec_id())).findFirst(FzCartDB.class);
        if (db != null) {
            //判断是否允许销售库存为零的商品
            if (Constant.ISENABLEZERO || bean.getSv_p_storage() >= db.getQuantity()
                    || mSelectProductBean.getProducttype_id() == 1) {
                db.setQuantity(db.getQuantity() + bean.getQuantity());
                db.save();
            } else {
                ToastUtils.show("个别规格库存不足~");
            }
        } else {
            FzCartDB fzCartDB = new FzCartDB();
            fzCartDB.setCategoryId(mSelectProductBean.getCategory_id());
            fzCartDB.setSubCategoryId(String.valueOf(mSelectProductBean.getSubCategoryId()));
            fzCartDB.setProduct_id(bean.getProduct_id());
            fzCartDB.setProducttype_id(mSelectProductBean.getProducttype_id());
            fzCartDB.setSv_p_name(mSelectProductBean.getSv_p_name());
            fzCartDB.setProduct_spec_id(bean.getProduct_spec_id());
            fzCartDB.setSv_p_specs_color(bean.getSv_p_specs_color());
            fzCartDB.setSv_p_specs_size(bean.getSv_p_specs_size());
            fzCartDB.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
            fzCartDB.setSv_p_artno(bean.getSv_p_artno());
            fzCartDB.setSv_p_images(mSelectProductBean.getSv_p_images());
            fzCartDB.setQuantity(bean.getQuantity());
            // The cart row keeps the original stock, not the remaining stock.
            fzCartDB.setSv_p_storage(bean.getStorage());
            // The unit price and selected member price take the spec's price, while the sell price
            // and change money take the product's unit price.
            fzCartDB.setSv_p_unitprice(bean.getProduct_price());
            fzCartDB.setSv_p_sellprice(mSelectProductBean.getSv_p_unitprice());
            fzCartDB.setChange_money(mSelectProductBean.getSv_p_unitprice());
            fzCartDB.setSelect_member_price(bean.getProduct_price());
            fzCartDB.setSv_p_unit(mSelectProductBean.getSv_p_unit());
            fzCartDB.setSv_product_integral(mSelectProductBean.getSv_product_integral());
            fzCartDB.setIs_promotion(false);
            fzCartDB.save();
        }
    }
}
