/*
 * Runs a modal dialog for choosing which colour and size variants of one product to take, keeping
 * each variant's chosen quantity in LitePal FzSpecDB rows. The caller builds it with a colour
 * list, sets a FzSpecDialogListener, then calls showSpec; updateColorList may refresh the colour
 * tags afterwards. Picking colour tags queries the rows of this product in those colours into
 * fzSpecDBList, which the size RecyclerView displays. Row and master checkboxes write quantity 1
 * or 0 back to the database and reload the list. setStatus then totals the quantities and enables
 * the confirm button, which hands the list and selected colour positions to the listener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.fuzhuang.view.adapter.FzSpecInventoryAdapter;
import com.torvito.total.fuzhuang.view.adapter.FzTableSpecAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.Product;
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
 * Holds the views found in showSpec, which the click handlers and updateColorList read later, so
 * showSpec must run before either is used.
 */
public class TableFzSpecInventoryDialog {
    private Activity mActivity;
    private CommonDialog view;
    private RoundedImageView productImg;
    private TextView tvProductName;
    private TextView tvStorage;

    private GlobalProductBeanDB mSelectProductBean;

    /**
     * Backing list shared with the size adapter; every handler clears and refills this same
     * instance in place, then notifies the adapter, so it is never reassigned.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();

    private SwitchCompat swSelectOpen;
    private TextView btnOkSelect;
    private ImageView imgClear;
    private TextView tvTotalCount;

    private TextView tvUnitPrice;//单价
    private TagFlowLayout tflColor;
    private FzTableSpecAdapter adapter;
    private RelativeLayout llyColor;
    private TextView tvLoading;
    private RecyclerView rvSizeList;
    private int number = 0;
    /**
     * Colour options; the integer positions in setColor index into this list to recover each
     * colour's attribute name.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;

    public TableFzSpecInventoryDialog(Activity mActivity, List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList) {
        this.mActivity = mActivity;
        this.mColorList = mColorList;
    }

    private AppCompatCheckBox checkbox;
    /**
     * Tag positions currently selected in tflColor, replaced with the set passed to each select
     * callback and cleared when the multi-select switch flips.
     */
    private Set<Integer> setColor = new HashSet<>();

    /**
     * The listener is called without a null check by both buttons, so it must be set before the
     * user can tap confirm or close.
     */
    public void setOnItemClickListener(FzSpecDialogListener mTableSpecDialogListener) {
        this.mTableSpecDialogListener = mTableSpecDialogListener;
    }

    private FzSpecDialogListener mTableSpecDialogListener;

    /**
     * Reads tvLoading, llyColor and tflColor, which are only assigned in showSpec, so this needs
     * showSpec to have been called first.
     */
    public void updateColorList(List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList) {
        mColorList = colorList;
        if (mColorList.size() > 0) {
            tvLoading.setVisibility(View.GONE);
            llyColor.setVisibility(View.VISIBLE);
            tflColor.setVisibility(View.VISIBLE);
            // Tag labels are the attribute names in list order, so a tag's position equals its
            // index in mColorList.
            String[] mVals = new String[mColorList.size()];
            for (int i = 0; i < mColorList.size(); i++) {
                mVals[i] = mColorList.get(i).getAttri_name();
            }
            tflColor.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.table_tag_fz_layout, tflColor, false);
                    tv.setText(o);
                    return tv;
                }
            });
        } else {
            // With no colours, the colour area is hidden and the loading text is replaced by a
            // message instead.
            tvLoading.setText("没有获取到规格");
            llyColor.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses one CommonDialog across calls but looks up views, resets state and rebinds every
     * listener each time it is shown, so stale selections from an earlier product are dropped.
     */
    public void showSpec(GlobalProductBeanDB selectProductBean) {
        mSelectProductBean = selectProductBean;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_fz_table_spec_inventory);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        productImg = view.findViewById(R.id.product_img);
        UIUtils.setImg(selectProductBean.getSv_p_images(), productImg);
        tvProductName = view.findViewById(R.id.tv_product_name);
        tvProductName.setText(selectProductBean.getSv_p_name());
        tvStorage = view.findViewById(R.id.tv_storage);
        TextView tvStorageBlue = view.findViewById(R.id.tv_storage_blue);
        TextView tvStorageGreen = view.findViewById(R.id.tv_storage_green);
        // A positive stock shows the blue stock label; zero or negative stock shows the green one.
        if (mSelectProductBean.getSv_p_storage() > 0) {
            tvStorageBlue.setVisibility(View.VISIBLE);
            tvStorageGreen.setVisibility(View.GONE);
        } else {
            tvStorageBlue.setVisibility(View.GONE);
            tvStorageGreen.setVisibility(View.VISIBLE);
        }
        tvStorage.setText(Global.getDoubleString(mSelectProductBean.getSv_p_storage()));
        tvUnitPrice = view.findViewById(R.id.tv_unit_price);
        tvUnitPrice.setText(Global.getDoubleString(selectProductBean.getSv_p_unitprice()));
        tvTotalCount = view.findViewById(R.id.tv_total_count);
        swSelectOpen = view.findViewById(R.id.sw_select_open);
        llyColor = view.findViewById(R.id.llyColor);
        tflColor = view.findViewById(R.id.tfl_color);
        rvSizeList = view.findViewById(R.id.rv_size_list);
        btnOkSelect = view.findViewById(R.id.btnOkSelect);
        imgClear = view.findViewById(R.id.img_clear);
        tvLoading = view.findViewById(R.id.tv_loading);
        checkbox = view.findViewById(R.id.checkbox);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(layoutManager);
        // Empties the shared list and starts a new colour set before the fresh adapter binds, so
        // the size list opens blank until colours are picked.
        fzSpecDBList.clear();
        setColor = new HashSet<>();
        FzSpecInventoryAdapter adapter = new FzSpecInventoryAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new InventorySpecClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
            @Override
            public void onCheckBoxClick(View view, int position, boolean isChecked) {
                // Re-reads the tapped row from the database by its product_spec_id and saves
                // quantity 1 when checked or 0 when unchecked.
                FzSpecDB fzSpecDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                if (isChecked) {
                    fzSpecDB.setQuantity(1);
                    fzSpecDB.save();
                } else {
                    fzSpecDB.setQuantity(0);
                    fzSpecDB.save();
                }

                // color names are bound as query arguments
                StringBuilder colorBuilder = new StringBuilder();
                List<String> conditions = new ArrayList<>();
                // Builds one "?," placeholder per selected colour and collects the matching names;
                // for two colours this gives "?,?," and the trailing comma is cut below.
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> list = new ArrayList<>(setColor);
                    colorBuilder.append("?,");
                    conditions.add(mColorList.get(list.get(i)).getAttri_name());
                }
                String color = colorBuilder.toString();
                // Inserting at index 0 twice leaves the list as clause, product id, then colour
                // names, the order LitePal.where expects for a clause followed by its bound
                // arguments; e.g. [clause, "12", "Red", "Blue"].
                conditions.add(0, String.valueOf(selectProductBean.getProduct_id()));
                conditions.add(0, "product_id = ? AND sv_p_specs_color IN (" + color.substring(0, color.length() - 1) + ")");
                // Reloads the rows for the current colours so the adapter shows the quantity just
                // saved.
                List<FzSpecDB> fzSizeList = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSizeList);
                adapter.notifyDataSetChanged();
                setStatus(fzSizeList);
            }
        });

        // Master checkbox: applies its new checked state to every row of the selected colours at
        // once, saving quantity 1 or 0 on each before reloading the list.
        checkbox.setOnClickListener(v -> {
            StringBuilder colorBuilder = new StringBuilder();
            List<String> conditions = new ArrayList<>();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> list = new ArrayList<>(setColor);
                colorBuilder.append("?,");
                conditions.add(mColorList.get(list.get(i)).getAttri_name());
            }
            String color = colorBuilder.toString();
            conditions.add(0, String.valueOf(selectProductBean.getProduct_id()));
            conditions.add(0, "product_id = ? AND sv_p_specs_color IN (" + color.substring(0, color.length() - 1) + ")");
            List<FzSpecDB> fzSizeList = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
            if (checkbox.isChecked()) {
                checkbox.setChecked(true);
                for (FzSpecDB db :
                        fzSizeList) {
                    db.setQuantity(1);
                    db.save();
                }
            } else {
                checkbox.setChecked(false);
                for (FzSpecDB db :
                        fzSizeList) {
                    db.setQuantity(0);
                    db.save();
                }
            }
            fzSpecDBList.clear();
            fzSpecDBList.addAll(fzSizeList);
            adapter.notifyDataSetChanged();
            setStatus(fzSizeList);

        });

        // The flow layout reports the full set of selected tag positions on every change, not just
        // the one toggled.
        tflColor.setOnSelectListener(selectPosSet -> {
            setColor = selectPosSet;
            StringBuilder colorBuilder = new StringBuilder();
            List<String> conditions = new ArrayList<>();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> list = new ArrayList<>(setColor);
                colorBuilder.append("?,");
                conditions.add(mColorList.get(list.get(i)).getAttri_name());
            }
            String color = colorBuilder.toString();
            // An empty placeholder string means no colour is selected, so the query is skipped,
            // the master checkbox hidden and the list emptied.
            if (color.length() > 0) {
                checkbox.setVisibility(View.VISIBLE);

                conditions.add(0, String.valueOf(selectProductBean.getProduct_id()));
                conditions.add(0, "product_id = ? AND sv_p_specs_color IN (" + color.substring(0, color.length() - 1) + ")");
                List<FzSpecDB> fzSizeList = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);

                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSizeList);
                adapter.notifyDataSetChanged();
                setStatus(fzSizeList);
            } else {
                checkbox.setVisibility(View.INVISIBLE);
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
            }
        });

        // Switching modes discards the current colour choice and size list, because a multi-colour
        // selection may not fit the single-select limit.
        swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setColor.clear();
            // Rebuilds the tag views from the adapter so the tags on screen no longer show the old
            // choice.
            tflColor.onChanged();
            fzSpecDBList.clear();
            checkbox.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            setStatus(new ArrayList<>());
            if (isChecked) {
                // In the TagFlowLayout library, a max of -1 removes the selection limit, while 1
                // allows one colour at a time.
                tflColor.setMaxSelectCount(-1);
            } else {
                tflColor.setMaxSelectCount(1);
            }
        });

        // The double-click guard stops one rapid double tap from calling the listener twice before
        // dismissal.
        btnOkSelect.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Passes the live shared list and the colour-position set, not copies, so the receiver
            // sees the same objects this dialog mutates.
            mTableSpecDialogListener.onOkClick(fzSpecDBList, setColor);
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });

        imgClear.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Tells the listener the dialog was closed without confirming, then dismisses it if
            // still showing.
            mTableSpecDialogListener.onCloseClick();
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });
    }

    /**
     * Sums the quantity of every row in the given list; rows of 1, 0 and 1 give 2, which enables
     * the confirm button, while a total of 0 greys it out and disables it.
     */
    private void setStatus(List<FzSpecDB> fzSizeList) {
        int quantity = 0;
        for (FzSpecDB db :
                fzSizeList) {
            quantity += db.getQuantity();
        }

        tvTotalCount.setText(Global.getDoubleString(quantity));
        if (quantity > 0) {
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOkSelect.setEnabled(true);
        } else {
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
        }
    }


}
