/*
 * Shows a product's specs in a dialog: colour tags to pick from, and a list of size rows loaded
 * through LitePal for the chosen colours. Colour names come from the constructor or
 * updateColorList, and updateColorList uses views bound in showSpec, so showSpec must run first.
 * Ticking a row, or the select-all checkbox, writes quantity 1 or 0 into the stored FzSpecDB
 * records. The list is then reloaded and setStatus recomputes the total and enables the confirm
 * button. Confirming hands the loaded rows and the selected colour positions to the
 * FzSpecDialogListener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.fuzhuang.view.adapter.FzSpecInventoryAdapter;
import com.torvito.total.fuzhuang.view.adapter.FzTableSpecAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.InventorySpecClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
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

/**
 * 商品规格弹窗
 */

public class TableGoodFlowSpecDialog {


    private Activity mActivity;
    /**
     * Colour attributes in tag order; the integers in setColor are indexes into this list, so it
     * must match the adapter currently shown in tflColor.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;
    private CommonDialog view;

    private ImageView imgClear;
    private TextView btnOkSelect;
    private TagFlowLayout tflColor;
    private RoundedImageView productImg;
    private TextView tvProductName;
    private TextView tvStorage;
    private TextView tvUnitPrice;
    private TextView tvTotalCount;
    private SwitchCompat swSelectOpen;
    private RelativeLayout llyColor;
    private RecyclerView rvSizeList;
    private GlobalProductBeanDB mSelectProductBean;
    private TextView tvLoading;
    private AppCompatCheckBox checkbox;
    /**
     * The same list instance is handed to FzSpecInventoryAdapter, so every handler clears and
     * refills it in place rather than replacing it, then notifies the adapter.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    private FzSpecDialogListener mTableSpecDialogListener;
    private FzTableSpecAdapter adapter;

    /**
     * Tag positions of the selected colours; replaced by the set the TagFlowLayout reports on each
     * selection and cleared when the multi-select switch changes.
     */
    private Set<Integer> setColor = new HashSet<>();
    private int number = 0;

    /**
     * Receives confirm and close events; both are skipped while this is null.
     */
    public void setOnItemClickListener(FzSpecDialogListener mTableSpecDialogListener) {
        this.mTableSpecDialogListener = mTableSpecDialogListener;
    }

    /**
     * Only stores references; no views exist until showSpec builds the dialog.
     */
    public TableGoodFlowSpecDialog(Activity mActivity, List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList) {
        this.mActivity = mActivity;
        this.mColorList = mColorList;

    }


    /**
     * Rebuilds the colour tags from the names, keeping tag position i equal to list index i so
     * setColor lookups stay valid.
     */
    public void updateColorList(List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList) {
        this.mColorList = mColorList;
        if (mColorList.size() > 0) {
            tvLoading.setVisibility(View.GONE);
            llyColor.setVisibility(View.VISIBLE);
            tflColor.setVisibility(View.VISIBLE);
            String[] mVals = new String[mColorList.size()];
            for (int i = 0; i < mColorList.size(); i++) {
                mVals[i] = mColorList.get(i).getAttri_name();
            }
            tflColor.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_fz_layout,
                            tflColor, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            // With no colours the loading text switches to a no-spec message and the colour area
            // is hidden.
            tvLoading.setText(Global.getResourceString(R.string.no_get_spec));
            llyColor.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the dialog for one product, then binds its views and installs every listener; calling
     * it again reuses the same dialog and re-registers the handlers.
     */
    public void showSpec(GlobalProductBeanDB globalProductBeanDB) {

        mSelectProductBean = globalProductBeanDB;
        // The dialog is built once and kept, so later calls only refresh its contents.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_fz_table_spec_inventory);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        productImg = (RoundedImageView) view.findViewById(R.id.product_img);
        UIUtils.setImg(globalProductBeanDB.getSv_p_images(), productImg);
        tvProductName = (TextView) view.findViewById(R.id.tv_product_name);
        tvProductName.setText(globalProductBeanDB.getSv_p_name());
        tvStorage = (TextView) view.findViewById(R.id.tv_storage);

        TextView tvStorageBlue = (TextView) view.findViewById(R.id.tv_storage_blue);
        TextView tvStorageGreen = (TextView) view.findViewById(R.id.tv_storage_green);
        // Positive stock shows the blue label; zero or negative stock shows the green one.
        if (mSelectProductBean.getSv_p_storage() > 0) {
            tvStorageBlue.setVisibility(View.VISIBLE);
            tvStorageGreen.setVisibility(View.GONE);
        } else {
            tvStorageBlue.setVisibility(View.GONE);
            tvStorageGreen.setVisibility(View.VISIBLE);
        }
        tvStorage.setText(Global.getDoubleString(mSelectProductBean.getSv_p_storage()));
        tvUnitPrice = (TextView) view.findViewById(R.id.tv_unit_price);
        tvUnitPrice.setText(Global.getDoubleString(globalProductBeanDB.getSv_p_unitprice()));
        tvTotalCount = (TextView) view.findViewById(R.id.tv_total_count);
        swSelectOpen = (SwitchCompat) view.findViewById(R.id.sw_select_open);

        llyColor = (RelativeLayout) view.findViewById(R.id.llyColor);
        tflColor = (TagFlowLayout) view.findViewById(R.id.tfl_color);
        rvSizeList = (RecyclerView) view.findViewById(R.id.rv_size_list);
        btnOkSelect = (TextView) view.findViewById(R.id.btnOkSelect);
        imgClear = (ImageView) view.findViewById(R.id.img_clear);
        tvLoading = (TextView) view.findViewById(R.id.tv_loading);
        checkbox = (AppCompatCheckBox) view.findViewById(R.id.checkbox);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(manager);
        // The adapter reads fzSpecDBList directly, so rows from a previous showSpec call appear
        // until a colour is selected.
        FzSpecInventoryAdapter specAdapter = new FzSpecInventoryAdapter(fzSpecDBList);
        rvSizeList.setAdapter(specAdapter);
        specAdapter.notifyDataSetChanged();
        // Row checkbox handler: persists the new quantity, then reloads all rows for the selected
        // colours so the list and total reflect the database.
        specAdapter.setOnItemClickListener(new InventorySpecClickListener() {
            @Override
            public void onCheckBoxClick(View view, int position, boolean isChecked) {
                // Looks up the stored record by the row's product_spec_id and saves quantity 1
                // when checked, 0 when unchecked.
                FzSpecDB fzSpecDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                if (isChecked) {
                    fzSpecDB.setQuantity(1);
                    fzSpecDB.save();
                } else {
                    fzSpecDB.setQuantity(0);
                    fzSpecDB.save();
                }

                // 拼接所选颜色作为 IN 条件，单引号需转义
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> list = new ArrayList<>(setColor);
                    // For example, with the names Red and Sky's selected, the builder holds
                    // 'Red','Sky''s', and the substring below drops the trailing comma.
                    stringBuffer.append("'" + mColorList.get(list.get(i)).getAttri_name().replace("'", "''"))
                            .append("',");
                }
                String specText = stringBuffer.toString();
                // Re-queries this product's specs whose colour is among the selected names, using
                // the quoted list built above.
                List<FzSpecDB> lists = LitePal.where("product_id = ? AND sv_p_specs_color IN (" + specText.substring(0, specText.length() - 1) + ")",
                        String.valueOf(globalProductBeanDB.getProduct_id())).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(lists);
                specAdapter.notifyDataSetChanged();
                setStatus(lists);
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // Select-all checkbox: sets quantity 1 or 0 on every spec row of the selected colours,
        // saves each one, then shows the updated rows.
        checkbox.setOnClickListener(v -> {

            StringBuilder stringBuffer = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> list = new ArrayList<>(setColor);
                stringBuffer.append("'" + mColorList.get(list.get(i)).getAttri_name().replace("'", "''"))
                        .append("',");
            }
            String specText = stringBuffer.toString();
            List<FzSpecDB> listFz = LitePal.where("product_id = ? AND sv_p_specs_color IN (" + specText.substring(0, specText.length() - 1) + ")",
                    String.valueOf(globalProductBeanDB.getProduct_id())).find(FzSpecDB.class);
            if (checkbox.isChecked()) {
                checkbox.setChecked(true);
                for (FzSpecDB fz : listFz) {
                    fz.setQuantity(1);
                    fz.save();
                }
            } else {
                checkbox.setChecked(false);
                for (FzSpecDB fz : listFz) {
                    fz.setQuantity(0);
                    fz.save();
                }
            }
            fzSpecDBList.clear();
            fzSpecDBList.addAll(listFz);
            specAdapter.notifyDataSetChanged();
            setStatus(listFz);
        });
        // Colour selection handler: stores the reported positions, then either loads the matching
        // spec rows or empties the list when nothing is selected.
        tflColor.setOnSelectListener(selectPosSet -> {
            this.setColor = selectPosSet;
            StringBuilder stringBuffer = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> list = new ArrayList<>(setColor);
                stringBuffer.append("'" + mColorList.get(list.get(i)).getAttri_name().replace("'", "''"))
                        .append("',");
            }
            String specText = stringBuffer.toString();
            // A non-empty string means at least one colour is selected; only then is the
            // select-all checkbox shown and the query run.
            if (specText.length() > 0) {
                checkbox.setVisibility(View.VISIBLE);
                List<FzSpecDB> listFz = LitePal.where("product_id = ? AND sv_p_specs_color IN (" + specText.substring(0, specText.length() - 1) + ")",
                        String.valueOf(globalProductBeanDB.getProduct_id())).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(listFz);
                specAdapter.notifyDataSetChanged();
                setStatus(listFz);
            } else {
                // With no colour selected the list, total and confirm button are reset through
                // setStatus with an empty list.
                checkbox.setVisibility(View.INVISIBLE);
                fzSpecDBList.clear();
                specAdapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
            }
        });

        // Switching the mode drops the current colour selection and the loaded rows, because a
        // selection made under the old limit may not fit the new one.
        swSelectOpen.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            setColor.clear();
            if (tflColor != null && tflColor.getAdapter() != null)
                tflColor.onChanged();
            fzSpecDBList.clear();
            checkbox.setVisibility(View.GONE);
            specAdapter.notifyDataSetChanged();
            setStatus(new ArrayList<>());
            if (isChecked) {
                // On, the tags allow any number of selected colours; off, only one at a time.
                tflColor.setMaxSelectCount(-1);
            } else {
                tflColor.setMaxSelectCount(1);
            }
        });

        // Confirm passes the currently loaded rows and the selected positions to the listener,
        // then closes the dialog; rapid repeat taps are ignored.
        btnOkSelect.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            if (mTableSpecDialogListener != null) {
                mTableSpecDialogListener.onOkClick(fzSpecDBList, setColor);
            }
            if (view != null)
                if (view.isShowing()) {
                    view.dismiss();
                }
        });
        // Close notifies the listener without passing any data and dismisses the dialog.
        imgClear.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            if (mTableSpecDialogListener != null) {
                mTableSpecDialogListener.onCloseClick();
            }
            if (view != null)
                if (view.isShowing()) {
                    view.dismiss();
                }
        });
    }

    /**
     * Sums the quantities of the given rows into the total label and enables the confirm button
     * only when the sum is positive; for example, quantities 1, 0 and 1 give 2 and an active
     * purple button.
     */
    private void setStatus(List<FzSpecDB> listFz) {
        int number = 0;
        for (FzSpecDB fzSpecDB : listFz) {
            number += fzSpecDB.getQuantity();
        }
        tvTotalCount.setText(Global.getDoubleString(number));
        if (number > 0) {
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOkSelect.setEnabled(true);
        } else {
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
        }
    }

}
