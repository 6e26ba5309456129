/*
 * Shows a bottom-sheet dialog in which the user picks colour tags for a product and ticks the
 * stored spec rows (FzSpecDB) under those colours, then hands the chosen rows back through
 * FzSpecDialogListener. showSpec must run before updateColorList, because it is showSpec that
 * inflates the layout and assigns every view field that updateColorList touches. Each change to
 * the colour tags, a row checkbox or the select-all box rebuilds a SQL IN list of colour names,
 * reloads the matching rows from LitePal into fzSpecDBList and calls setStatus. setStatus sums the
 * rows' quantities and enables the OK button only when that sum is positive. fzSpecDBList and
 * setColor are shared state that all the listeners read and replace.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.fuzhuang.view.adapter.FzSpecInventoryAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.InventorySpecClickListener;
import com.torvito.total.utils.Global;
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

public class FzSpecOtherDialog {
    private ImageView imgClose;
    private TextView tv_Quantity;
    private TextView tv_price;
    private TextView btnOkSelect;
    private Activity mActivity;
    private RecyclerView rv_size_list;
    private TextView tv_loading;
    private BottomSheetDialog dialog;
    private AppCompatCheckBox checkbox;
    private TextView tv_dialog_price;
    private TextView tv_product_name;
    private RelativeLayout llyColor;
    private SwitchCompat sw_select_open;
    //颜色规格流式布局
    private TagFlowLayout myTflColor;
    private RoundedImageView ProductIm;
    /**
     * Colour tags shown in the flow layout; the positions stored in setColor are indexes into this
     * list, so the two must refer to the same list.
     */
    List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;
    private FzSpecDialogListener mFzSpecDialogListener;
    /**
     * The same list instance is handed to FzSpecInventoryAdapter, so the listeners refresh the
     * rows by clearing and refilling it and then calling notifyDataSetChanged, never by assigning
     * a new list.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();//所有显示的规格
    /**
     * Positions of the selected colour tags. The tag layout's select listener replaces the whole
     * set, and the selection-mode switch clears it.
     */
    private Set<Integer> setColor = new HashSet<>();//颜色


    public FzSpecOtherDialog(Activity activity, List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorBeans) {
        this.mActivity = activity;
        this.mColorList = colorBeans;
    }


    public void setOnItemClickListener(FzSpecDialogListener listener) {
        this.mFzSpecDialogListener = listener;
    }

    /**
     * Rebinds the tags to a new colour list. An empty list hides the colour area and puts a "no
     * spec found" message in the loading text.
     */
    public void updateColorList(List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList) {
        this.mColorList = colorList;
        if (mColorList.size() > 0){
            tv_loading.setVisibility(View.GONE);
            llyColor.setVisibility(View.VISIBLE);
            myTflColor.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX colorBean) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_fz_layout, parent, false);
                    tv.setText(colorBean.getAttri_name());
                    return tv;
                }
            };
            myTflColor.setAdapter(tagAdapter);
        } else {
            tv_loading.setText("没有获取到规格");
            llyColor.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出规格选择框
     */
    public void showSpec(GlobalProductBeanDB selectProductBean) {
        // The dialog object is created once and reused, but a fresh content view is inflated on
        // each call, so every view field and listener below is bound again to the new views.
        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_inventory_spec, null);


        ProductIm = view.findViewById(R.id.product_img);
        String image_url = selectProductBean.getSv_p_images();
        UIUtils.setImg(image_url, ProductIm);
        tv_product_name = view.findViewById(R.id.tv_product_name);
        tv_product_name.setText(selectProductBean.getSv_p_name());
        llyColor = view.findViewById(R.id.llyColor);
        rv_size_list = view.findViewById(R.id.rv_size_list);
        imgClose = view.findViewById(R.id.imgClose);
        sw_select_open = view.findViewById(R.id.sw_select_open);
        //颜色规格流式布局
        myTflColor = view.findViewById(R.id.tfl_color);
        checkbox = view.findViewById(R.id.checkbox);
        tv_dialog_price = view.findViewById(R.id.tv_dialog_price);
        tv_dialog_price.setText(Global.getDoubleString(selectProductBean.getSv_p_unitprice()));
        btnOkSelect = view.findViewById(R.id.btnOkSelect);
        tv_Quantity = view.findViewById(R.id.tv_Quantity);
        tv_price = view.findViewById(R.id.tv_price);
        tv_loading = view.findViewById(R.id.tv_loading);

        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            // design_bottom_sheet is the sheet container that the Material library provides.
            // Making it transparent leaves only the inflated layout's own background visible.
            FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // The peek height decides how tall the sheet is when it first opens, before any drag.
            behavior.setPeekHeight(Global.getRealSizeHeight());
        }
        dialog.show();

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rv_size_list.setLayoutManager(linearLayoutManager);

        FzSpecInventoryAdapter adapter = new FzSpecInventoryAdapter(fzSpecDBList);
        rv_size_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new InventorySpecClickListener() {
            @Override
            public void onCheckBoxClick(View view, int position, boolean currentCheck) {
                // Reloads the clicked row from the database by its product_spec_id, so the saved
                // quantity goes to the stored record rather than to the adapter's copy.
                FzSpecDB selectDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                // Quantity is used as a 0/1 flag here: 1 when ticked, 0 when unticked. setStatus
                // adds these flags up to get the selected count.
                if (currentCheck) {
                    selectDB.setQuantity(1);
                    selectDB.save();
                } else {
                    selectDB.setQuantity(0);
                    selectDB.save();
                }

                // Builds the IN list from the selected tags. For example, if positions {0,2} are
                // named Red and Blue, this gives 'Red','Blue', and the substring below removes the
                // trailing comma.
                StringBuilder colorString = new StringBuilder();
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> list = new ArrayList<Integer>(setColor);
                    // 单引号转义，防止规格名破坏SQL语句
                    colorString.append("'").append(String.valueOf(mColorList.get(list.get(i)).getAttri_name()).replace("'", "''")).append("',");
                }
                if (!TextUtils.isEmpty(colorString) && colorString.length() > 0) {
                    // Requerying after the save makes the list and the total reflect the stored
                    // quantities of every row under the selected colours, not just the clicked
                    // one.
                    List<FzSpecDB> daoList = LitePal.where("product_id = ? AND sv_p_specs_color IN (" + colorString.substring(0, colorString.length() - 1) + ")", String.valueOf(selectProductBean.getProduct_id())).find(FzSpecDB.class);
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(daoList);
                    adapter.notifyDataSetChanged();
                    setStatus(daoList);
                } else {
                    ToastUtils.show("没有找到改规格商品");
                }
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });

        // The select-all box sets quantity to 1 or 0 on every row under the selected colours,
        // saves each row, and then shows those rows.
        checkbox.setOnClickListener(view1 -> {
            StringBuilder colorString = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> list = new ArrayList<Integer>(setColor);
                colorString.append("'").append(String.valueOf(mColorList.get(list.get(i)).getAttri_name()).replace("'", "''")).append("',");
            }
            if (colorString.length() > 0) {
                List<FzSpecDB> daoList = LitePal.where("product_id = ? AND sv_p_specs_color IN (" + colorString.substring(0, colorString.length() - 1) + ")", String.valueOf(selectProductBean.getProduct_id())).find(FzSpecDB.class);
                if (checkbox.isChecked()) {
                    checkbox.setChecked(true);
                    for (FzSpecDB dbd : daoList) {
                        dbd.setQuantity(1);
                        dbd.save();
                    }
                } else {
                    checkbox.setChecked(false);
                    for (FzSpecDB dbd : daoList) {
                        dbd.setQuantity(0);
                        dbd.save();
                    }
                }

                fzSpecDBList.clear();
                fzSpecDBList.addAll(daoList);
                adapter.notifyDataSetChanged();

                setStatus(daoList);
            } else {
                checkbox.setVisibility(View.INVISIBLE);
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
            }

        });

        //颜色标签
        myTflColor.setOnSelectListener(selectPosSet -> {
            // The set handed in by the tag layout becomes the shared selection, which the other
            // listeners and the OK button read afterwards.
            setColor = selectPosSet;
            StringBuilder colorString = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> list = new ArrayList<Integer>(setColor);
                Integer postion = list.get(i);
                // Skips positions that fall outside the current colour list, which can happen when
                // updateColorList has since supplied a shorter list; those positions add nothing
                // to the IN clause.
                if (postion < mColorList.size()) {
                    // Doubling single quotes keeps a name such as Men's intact inside the quoted
                    // SQL literal, where it becomes 'Men''s'.
                    colorString.append("'").append(String.valueOf(mColorList.get(postion).getAttri_name()).replace("'", "''")).append("',");
                }
            }
            if (colorString.length() > 0) {
                String color = colorString.substring(0, colorString.length() - 1);
                checkbox.setVisibility(View.VISIBLE);
                List<FzSpecDB> daoList = LitePal.where("product_id = ? AND sv_p_specs_color IN (" + color + ")", String.valueOf(selectProductBean.getProduct_id())).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(daoList);
                adapter.notifyDataSetChanged();

                setStatus(daoList);
            } else {
                checkbox.setVisibility(View.INVISIBLE);
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();

                setStatus(new ArrayList<>());
            }
        });



        sw_select_open.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switching selection mode drops the current colour selection and empties the list and
            // the total, so rows picked under the old mode are not carried over.
            setColor.clear();
            if (myTflColor != null || (mColorList != null && mColorList.size() != 0)) {
                myTflColor.onChanged();
                fzSpecDBList.clear();
                checkbox.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
                // In the zhy TagFlowLayout a max select count of -1 means no limit, so switching
                // on allows many colours at once, and switching off allows only one.
                if (isChecked) {
                    myTflColor.setMaxSelectCount(-1);
                } else {
                    myTflColor.setMaxSelectCount(1);
                }
            }
        });


        // Both closing paths, the close icon and the cancel listener below, report onCloseClick.
        // The close icon then dismisses the dialog itself, while a cancel has already dismissed
        // it.
        imgClose.setOnClickListener(v -> {
            if (mFzSpecDialogListener != null)
                mFzSpecDialogListener.onCloseClick();
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });
        dialog.setOnCancelListener(dialog -> {
            if (mFzSpecDialogListener != null)
                mFzSpecDialogListener.onCloseClick();
        });
        btnOkSelect.setOnClickListener(v -> {
            // InventoryDB rows are the spec records already held in the inventory. When there are
            // none, the listener receives the displayed list itself rather than a copy.
            List<InventoryDB> checkSpecList = LitePal.findAll(InventoryDB.class);
            if (checkSpecList != null && checkSpecList.size() > 0) {
                //排除已在库存记录中的规格
                List<FzSpecDB> inventoryList = new ArrayList<>();
                if (fzSpecDBList != null) {
                    inventoryList.addAll(fzSpecDBList);
                    for (FzSpecDB productDB : fzSpecDBList) {
                        for (InventoryDB inventoryDB : checkSpecList) {
                            if (productDB.getProduct_spec_id() == inventoryDB.getProduct_id()) {
                                inventoryList.remove(productDB);
                            }
                        }
                    }
                }
                if (mFzSpecDialogListener != null)
                    mFzSpecDialogListener.onOkClick(inventoryList, setColor);
            } else {
                if (mFzSpecDialogListener != null)
                    mFzSpecDialogListener.onOkClick(fzSpecDBList, setColor);
            }
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });



    }

    /**
     * 设置选中规格后的业务处理
     */
    private void setStatus(List<FzSpecDB> daoList) {
        int total = 0;
        for (FzSpecDB fzSpecDB : daoList) {
            total += fzSpecDB.getQuantity();
        }
        String txtQuantity = "已选数量(" + (Global.getDoubleString(total)) + ")";
        tv_Quantity.setText(txtQuantity);
        if (total > 0) {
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
     * Closes the sheet when it is showing. This path does not call onCloseClick, unlike the close
     * icon and the cancel listener.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

}
