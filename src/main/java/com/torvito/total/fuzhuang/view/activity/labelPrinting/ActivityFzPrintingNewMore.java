/*
 * Lets the user pick saved spec rows, set copy counts and print clothing labels for them. Rows
 * live in the LitePal table FzLabelPrintDB; initData loads them into fzLabelPrintDBList for the
 * adapter, and the row callbacks, select-all box and quantity controls change and save those
 * objects. updateData then recounts, partly by querying the table and partly from the list, and
 * enables confirm only when some row is selected with a quantity above zero. Confirm builds one
 * label format per such row from the saved template number. The table is emptied when the screen
 * is destroyed.
 */
package com.torvito.total.fuzhuang.view.activity.labelPrinting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityPrintingMoreBinding;
import com.torvito.total.fuzhuang.view.adapter.MoreFzPhonePrintingAdapter;
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.print.background.util.BTLabelPrintTask;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3020_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3515_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3590_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4060_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4070_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4080_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ5030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ5040_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZDefine;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ActivityFzPrintingNewMore extends BaseActivity implements PrintingSpecClickListener {
    private ActivityPrintingMoreBinding binding;
    /**
     * In-memory copies of every FzLabelPrintDB row, shared with the adapter; edits here must be
     * saved for the database queries in updateData and the confirm handler to see them.
     */
    private List<FzLabelPrintDB> fzLabelPrintDBList = new ArrayList<>();
    private MoreFzPhonePrintingAdapter adapter;
    /**
     * Copy count the top controls apply to every row at once; starts at 0 and the minus button
     * never takes it below 0.
     */
    private int totalNum = 0;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printing_more);
        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.setTitle("选择规格打印标签");
        binding.tvMenuName.setVisibility(View.VISIBLE);
        binding.setMenu("选择模板");

    }

    @Override
    protected void initData() {

        // The list is cleared before loading so a repeat call does not duplicate rows; every row
        // is loaded, selected or not.
        fzLabelPrintDBList.clear();
        List<FzLabelPrintDB> printDBList = LitePal.findAll(FzLabelPrintDB.class);
        fzLabelPrintDBList.addAll(printDBList);


        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);

        adapter = new MoreFzPhonePrintingAdapter(fzLabelPrintDBList, this);
        binding.rvSizeList.setAdapter(adapter);
        // This activity receives the adapter's checkbox and plus, minus and number callbacks, each
        // of which redraws one row and reruns updateData.
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvMenuName.setOnClickListener(view -> {//选择打印标签模板
            startActivity(new Intent(ActivityFzPrintingNewMore.this, ActivitySelectModel.class));
        });
        binding.btnOkSelect.setOnClickListener(view -> {

            // The dialog quotes the total already shown in tvQuantity, as last written by
            // updateData.
            new MaterialDialog.Builder(mContext)
                    .title("确认打印标签")
                    .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        // Template number read at confirm time, defaulting to 0, the 40*30 layout;
                        // 0 to 8 are fixed sizes and 9 and up index the cached custom templates.
                        int modelType = MySharedPreferences.getData("select_fz_model", 0);

                        // Rows are reread from the database rather than from fzLabelPrintDBList,
                        // so only saved selections with a positive quantity are printed.
                        List<FzLabelPrintDB> printDBList = LitePal.where("isPrint = 1 and quantity > 0").find(FzLabelPrintDB.class);

                        for (FzLabelPrintDB item : printDBList) {
                            //没有货号时用条码代替
                            String sv_p_artno;
                            // Rows without an article number print the barcode in that place.
                            if (TextUtils.isEmpty(item.getSv_p_artno())) {
                                sv_p_artno = item.getSv_p_barcode();
                            } else {
                                sv_p_artno = item.getSv_p_artno();
                            }

                            if (item.getQuantity() > 0) {
                                BaseFormat tempFormat = null;
                                // Each fixed template gets the name, barcode, article number,
                                // "color size" text, price and copy count; templates 4, 5, 7 and 8
                                // also receive the logged-in user's name from Login.
                                if (modelType == 0) {//40*30-1
                                    tempFormat = new FormatFZ4030_1(item.getSv_p_name(),
                                            item.getSv_p_barcode(), sv_p_artno,
                                            item.getSv_p_specs_color() + " " + item.getSv_p_specs_size(),
                                            item.getProduct_price(), item.getQuantity());
                                } else if (modelType == 1) {//35*15-1
                                    tempFormat = new FormatFZ3515_1(item.getSv_p_name(),
                                            item.getSv_p_barcode(), sv_p_artno,
                                            item.getSv_p_specs_color() + " " + item.getSv_p_specs_size(),
                                            item.getProduct_price(), item.getQuantity());
                                } else if (modelType == 2) {//40*70-1
                                    tempFormat = new FormatFZ4070_1(item.getSv_p_name(),
                                            item.getSv_p_barcode(), sv_p_artno,
                                            item.getSv_p_specs_color() + " " + item.getSv_p_specs_size(),
                                            item.getProduct_price(), item.getQuantity());
                                } else if (modelType == 3) {//50*30-1
                                    tempFormat = new FormatFZ5030_1(item.getSv_p_name(),
                                            item.getSv_p_barcode(), sv_p_artno,
                                            item.getSv_p_specs_color() + " " + item.getSv_p_specs_size(),
                                            item.getProduct_price(), item.getQuantity());
                                } else if (modelType == 4) {//40*80
                                    tempFormat = new FormatFZ4080_1(item.getSv_p_name(),
                                            item.getSv_p_barcode(), sv_p_artno,
                                            item.getSv_p_specs_color() + " " + item.getSv_p_specs_size(),
                                            item.getProduct_price(), item.getQuantity()
                                            , Login.getInstance().getUserInfo().getSv_us_name());
                                } else if (modelType == 5) {//50*40
                                    tempFormat = new FormatFZ5040_1(item.getSv_p_name(),
                                            item.getSv_p_barcode(), sv_p_artno,
                                            item.getSv_p_specs_color() + " " + item.getSv_p_specs_size(),
                                            item.getProduct_price(), item.getQuantity()
                                            , Login.getInstance().getUserInfo().getSv_us_name());
                                } else if (modelType == 6) { //标签规格是 30*20-1
                                    tempFormat = new FormatFZ3020_1(item.getSv_p_name(),
                                            item.getSv_p_barcode(), sv_p_artno,
                                            item.getSv_p_specs_color() + " " + item.getSv_p_specs_size(),
                                            item.getProduct_price(), item.getQuantity());

                                } else if (modelType == 7) { //标签规格是 40*60
                                    tempFormat = new FormatFZ4060_1(item.getSv_p_name(),
                                            item.getSv_p_barcode(), sv_p_artno,
                                            item.getSv_p_specs_color() + " " + item.getSv_p_specs_size(),
                                            item.getProduct_price(), item.getQuantity(),
                                            Login.getInstance().getUserInfo().getSv_us_name());

                                } else if (modelType == 8) { //标签规格是 35*90-1
                                    tempFormat = new FormatFZ3590_1(item.getSv_p_name(),
                                            item.getSv_p_barcode(), sv_p_artno,
                                            item.getSv_p_specs_color() + " " + item.getSv_p_specs_size(),
                                            item.getProduct_price(), item.getQuantity(),
                                            Login.getInstance().getUserInfo().getSv_us_name());

                                } else {
                                    //自定义标签
                                    DefineLabelModel cache = (DefineLabelModel) ACache.get(ActivityFzPrintingNewMore.this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                    // Custom template n is entry n - 9 of the cached list:
                                    // template 10 uses index 1 and needs at least two entries.
                                    // Without the cache or a matching entry tempFormat stays null.
                                    if (cache != null && cache.getData() != null
                                            && cache.getData().size() > (modelType - 9)) {

                                        DefineLabelModel.DataBean defineModel = cache.getData().get(modelType - 9);
                                        // The custom format receives the whole row and the chosen
                                        // template instead of separate fields.
                                        tempFormat = new FormatFZDefine(defineModel, item, item.getQuantity());//传产品和模板
                                    }
                                }

                                // Formats are sent only when the "btfzPrintSwitch" preference is
                                // on; each one is added to GloableDatas before executePrint3 is
                                // called.
                                if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                    //蓝牙直连打印
                                    if (tempFormat == null) {
                                        // A null format returns from the whole handler, so rows
                                        // after it in the loop are not printed.
                                        return;
                                    }
                                    GloableDatas.getInstence().addData(tempFormat);
                                    BTLabelPrintTask.executePrint3(tempFormat);
                                }
                            }
                        }
                    })
                    .show();
        });


        //全选
        binding.checkBoxAll.setOnClickListener(v -> {
            // The checkbox state after the tap decides the direction: checked marks every loaded
            // row for printing, unchecked clears every row, and each is saved so the database
            // counts match.
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                for (FzLabelPrintDB item : fzLabelPrintDBList) {
                    item.setPrint(true);
                    item.save();
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                for (FzLabelPrintDB item : fzLabelPrintDBList) {
                    item.setPrint(false);
                    item.save();
                }
            }
            adapter.notifyDataSetChanged();
            updateData();
        });


        binding.tvNumber.setOnClickListener(view -> {
            //直接点击按钮，直接输入数量，不需要正负得添加

            final InputNumDialog dialog = new InputNumDialog(this);
            // The dialog starts with the current shared count; the entered number replaces it and
            // is written to every row, overwriting any per-row counts.
            dialog.showIntDialog("请输入需要打印的数量", totalNum + "");
            dialog.setOkClickListener(number -> {
                totalNum = number;
                for (FzLabelPrintDB item : fzLabelPrintDBList) {
                    item.setQuantity(totalNum);
                    item.save();
                }
                adapter.notifyDataSetChanged();
                updateData();
            });

        });
        binding.ivPlus.setOnClickListener(view -> {
            // Plus raises the shared count by one and sets every row to it; with a shared count of
            // 2, every row becomes 3, even one changed to 7 by its own control.
            totalNum = totalNum + 1;
            for (FzLabelPrintDB item : fzLabelPrintDBList) {
                item.setQuantity(totalNum);
                item.save();
            }
            adapter.notifyDataSetChanged();
            updateData();

        });
        binding.ivMin.setOnClickListener(view -> {
            // At 0 the minus button does nothing, so counts never go negative.
            if (totalNum > 0) {
                totalNum = totalNum - 1;
                for (FzLabelPrintDB item : fzLabelPrintDBList) {
                    item.setQuantity(totalNum);
                    item.save();
                }
                adapter.notifyDataSetChanged();
                updateData();
            }
        });
    }

    @Override
    public void onCheckBoxClick(View view, int position) {

        // Only the tapped row is redrawn; the totals and buttons are then recomputed by
        // updateData.
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onAddClick(View view, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onLessClick(View view, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onNumberCheck(View view, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    /**
     * Sets the visibility of the minus button, number and plus button from the given View
     * visibility values.
     */
    private void setStatus(int ivMinVisible, int tvNumberVisible, int ivPlusVisible) {
        binding.ivMin.setVisibility(ivMinVisible);
        binding.tvNumber.setVisibility(tvNumberVisible);
        binding.ivPlus.setVisibility(ivPlusVisible);
    }

    /**
     * Resets the top controls and counters and deletes every FzLabelPrintDB row, so selections and
     * counts do not carry over once the screen is gone.
     */
    private void clearData() {
        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");
        binding.tvQuantity.setText("数量:0");
        binding.ivMin.setVisibility(View.INVISIBLE);
        totalNum = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);

        //选择数据，本地数据库记录，退出后清除。
        LitePal.deleteAll(FzLabelPrintDB.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the table is emptied each time this screen is destroyed.
        clearData();
    }

    private void updateData() {
        // The title counts selected rows in the database, while the total below sums the in-memory
        // list; the two agree only because every change is saved.
        int count = LitePal.where("isPrint = ?", "1").count(FzLabelPrintDB.class);
        if (count > 0) {
            String string = "已选中" + count + "项";
            binding.txtTitle.setText(string);
        } else {
            binding.txtTitle.setText("选择规格打印标签");
        }

        // Only selected rows count: rows with 3 and 2 copies selected and one with 5 unselected
        // give 5, which Global.getDoubleString then formats.
        int totalNumber = 0;//已选中项的打印总数
        for (FzLabelPrintDB item : fzLabelPrintDBList) {
            if (item.isPrint()) {
                totalNumber = totalNumber + item.getQuantity();
            }
        }
        String str = "数量:" + Global.getDoubleString(totalNumber);
        binding.tvQuantity.setText(str);

        // The middle number shows the shared count, not the selected total.
        binding.tvNumber.setText(String.valueOf(totalNum));

        // With a shared count of 0 only the plus button stays visible, since there is nothing to
        // lower.
        if (totalNum > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
        //有可打印的项时才能确认
        int totalSelect = LitePal.where("isPrint = 1 and quantity > 0").count(FzLabelPrintDB.class);

        // Confirm is enabled, blue and white-lettered only when the database holds a selected row
        // with quantity above zero; otherwise it is greyed out and disabled.
        if (totalSelect > 0) {
            binding.btnOkSelect.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.btnOkSelect.setTextColor(getResources().getColor(R.color.white));
            binding.btnOkSelect.setEnabled(true);
        } else {
            binding.btnOkSelect.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.btnOkSelect.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btnOkSelect.setEnabled(false);
        }
    }
}
