/*
 * Lists the product specs chosen for label printing, lets the user set a print quantity per spec
 * or for all specs at once, and queues label data for the printers. refreshData turns the selected
 * products into rows of the local FzSpecDB table, using stored offline specs or made-up rows for
 * products without specs. Every quantity edit writes to that table first and then reloads the
 * whole table into fzSpecDBList, so the table holds the current quantities. setStatus then
 * recounts the selected total and updates the bulk stepper. onCreateView must run initView before
 * refreshData is called, because refreshData uses the adapter and binding it creates.
 */
package com.torvito.total.fuzhuang_land.offLine.cashier;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.TablePrintingMoreBinding;
import com.torvito.total.fuzhuang_land.offLine.adapter.MorePrintingAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.OffLineFzSpecDB;
import com.torvito.total.model.database.OfflineFzProductDB;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.myinterface.SelectShopListener;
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
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.SelectLabelPrintModeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/*
 * 打印列表制定规格扩展页
 * */
public class LabelPrintingFragment extends BaseFragment implements PrintingSpecClickListener, SelectShopListener {
    private TablePrintingMoreBinding binding;
    private MorePrintingAdapter adapter;
    /**
     * One list instance, also passed to MorePrintingAdapter, and always cleared and refilled in
     * place rather than reassigned.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Created once in initView and only used while the fragment exists; onResume refreshes its
     * Bluetooth name.
     */
    private SelectLabelPrintModeDialog selectLabelPrintModeDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is cached, so inflation and listener setup in initView happen once per
            // fragment instance; later calls return the same view unchanged.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_printing_more, container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.rvPrintingList.setLayoutManager(linearLayoutManager);
        adapter = new MorePrintingAdapter(fzSpecDBList);
        binding.rvPrintingList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
        selectLabelPrintModeDialog = new SelectLabelPrintModeDialog(getActivity());
        // onSelectOk is empty here; the print handler reads the chosen mode from the
        // "select_fz_model" preference when it runs.
        binding.tvMenuName.setOnClickListener(view -> {
            selectLabelPrintModeDialog.showSelectYaohuoShopDialog(LabelPrintingFragment.this);
        });

        // The confirm text reuses tvQuantity as setStatus last wrote it, so it shows the selected
        // total rather than recounting.
        binding.fab.setOnClickListener(view -> {
            new MaterialDialog.Builder(mContext)
                    .title("确认打印标签")
                    .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        //判断标签模式
                        int labelPostion = MySharedPreferences.getData("select_fz_model", 0);
                        //获取勾选的产品数组
                        HashMap<Long, Object> longObjectHashMap = adapter.getSelectItem();
                        //循环产品数组，为勾选的规格生成标签打印数据
                        for (FzSpecDB spec : fzSpecDBList) {
                            // For each spec, scans every selected entry for a matching spec id, so
                            // the work grows with list size times selection size.
                            Iterator iter = longObjectHashMap.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter.next();
                                Long productSpecIdSelect = (Long) entry.getKey();
                                if (productSpecIdSelect == spec.getProduct_spec_id()) {
                                    String price;
                                    // Despite its name, price holds the article number and falls
                                    // back to the barcode when that is empty; with artno "" and
                                    // barcode "6901" it becomes "6901".
                                    if (TextUtils.isEmpty(spec.getSv_p_artno())) {
                                        price = spec.getSv_p_barcode();
                                    } else
                                        price = spec.getSv_p_artno();

                                    // A selected spec with quantity 0 or less produces no label at
                                    // all.
                                    if (spec.getQuantity() > 0) {
                                        BaseFormat formatFZ = null;
                                        // The stored mode picks one of nine formats; modes 4, 5, 7
                                        // and 8 also take the logged-in user name as a last
                                        // argument.
                                        switch (labelPostion) {
                                            case 0:
                                                // Arguments are name, barcode, price (artno or
                                                // barcode), "color size" (color "Red" and size "L"
                                                // give "Red L"), unit price and copy count.
                                                formatFZ = new FormatFZ4030_1(spec.getSv_p_name(), spec.getSv_p_barcode(), price,
                                                        spec.getSv_p_specs_color() + " " + spec.getSv_p_specs_size(),
                                                        spec.getProduct_price(), spec.getQuantity());
                                                break;
                                            case 1:
                                                formatFZ = new FormatFZ3515_1(spec.getSv_p_name(), spec.getSv_p_barcode(), price,
                                                        spec.getSv_p_specs_color() + " " + spec.getSv_p_specs_size(),
                                                        spec.getProduct_price(), spec.getQuantity());
                                                break;
                                            case 2:
                                                formatFZ = new FormatFZ4070_1(spec.getSv_p_name(), spec.getSv_p_barcode(), price,
                                                        spec.getSv_p_specs_color() + " " + spec.getSv_p_specs_size(),
                                                        spec.getProduct_price(), spec.getQuantity());
                                                break;
                                            case 3:
                                                formatFZ = new FormatFZ5030_1(spec.getSv_p_name(), spec.getSv_p_barcode(), price,
                                                        spec.getSv_p_specs_color() + " " + spec.getSv_p_specs_size(),
                                                        spec.getProduct_price(), spec.getQuantity());
                                                break;
                                            case 4:
                                                formatFZ = new FormatFZ4080_1(spec.getSv_p_name(), spec.getSv_p_barcode(), price,
                                                        spec.getSv_p_specs_color() + " " + spec.getSv_p_specs_size(),
                                                        spec.getProduct_price(), spec.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                                break;
                                            case 5:
                                                formatFZ = new FormatFZ5040_1(spec.getSv_p_name(), spec.getSv_p_barcode(), price,
                                                        spec.getSv_p_specs_color() + " " + spec.getSv_p_specs_size(),
                                                        spec.getProduct_price(), spec.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                                break;
                                            case 6:
                                                formatFZ = new FormatFZ3020_1(spec.getSv_p_name(), spec.getSv_p_barcode(), price,
                                                        spec.getSv_p_specs_color() + " " + spec.getSv_p_specs_size(),
                                                        spec.getProduct_price(), spec.getQuantity());
                                                break;
                                            case 7:
                                                formatFZ = new FormatFZ4060_1(spec.getSv_p_name(), spec.getSv_p_barcode(), price,
                                                        spec.getSv_p_specs_color() + " " + spec.getSv_p_specs_size(),
                                                        spec.getProduct_price(), spec.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                                break;
                                            case 8:
                                                formatFZ = new FormatFZ3590_1(spec.getSv_p_name(), spec.getSv_p_barcode(), price,
                                                        spec.getSv_p_specs_color() + " " + spec.getSv_p_specs_size(),
                                                        spec.getProduct_price(), spec.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                                break;
                                        }

                                        // Bluetooth and USB switches are read independently, so
                                        // with both on the same label is queued for both printers;
                                        // with both off nothing is queued.
                                        if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                            GloableDatas.getInstence().addData(formatFZ);
                                        }
                                        if (MySharedPreferences.getData("usbfzPrintSwitch", false)) {
                                            // The USB queue takes the format's data converted by
                                            // GpUtils, while the Bluetooth queue takes the format
                                            // object itself.
                                            GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(formatFZ.getData()));
                                        }

                                    }
                                }
                            }
                        }
                    }).show();
        });

        binding.checkBoxAll.setOnClickListener(view -> {
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.checkBoxAll.setText("取消");
                // Clearing first makes the selection match exactly the current list.
                adapter.clearItem();

                // The same map is passed on every pass; after the loop it holds every spec id in
                // the list.
                HashMap<Long, Object> stringObjectHashMap = new HashMap<>();
                for (FzSpecDB spec : fzSpecDBList) {
                    stringObjectHashMap.put(spec.getProduct_spec_id(), spec);
                    adapter.setSelectItem(stringObjectHashMap);

                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.checkBoxAll.setText("全选");
                adapter.clearItem();
            }
            if (adapter.getSelectItem().size() > 0) {
                String str = "已选中" + adapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(str);
            } else {
                binding.txtTitle.setText("选择规格打印标签");
            }

            adapter.notifyDataSetChanged();
            // Recomputes the selected total after select-all or deselect-all.
            setStatus(fzSpecDBList);
        });

        // The entered number becomes the bulk quantity written to every spec row.
        binding.tvNumber.setOnClickListener(view -> {
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());
            inputNumDialog.showIntDialog();
            inputNumDialog.setNumClickListener(numInt -> AllDealAdd(numInt, true));
        });

        // Raises the bulk quantity by one and writes it to every spec, replacing any per-row
        // quantities.
        binding.ivPlus.setOnClickListener(view -> {
            AllDealAdd(1,false);
        });

        // The button is invisible while number is 0 or less (see setStatus), so a tap here starts
        // from at least 1.
        binding.ivMin.setOnClickListener(view -> {
            number--;
            // Rows are read back from the table and written there, then copied into the list, so
            // the list shows the stored quantities.
            List<FzSpecDB> fzSpecs = LitePal.findAll(FzSpecDB.class);
            for (FzSpecDB productFzSpec : fzSpecs) {
                productFzSpec.setQuantity(number);
                productFzSpec.save();
            }
            fzSpecDBList.clear();
            fzSpecDBList.addAll(fzSpecs);
            adapter.notifyDataSetChanged();
            setStatus(fzSpecs);

            if (number == 0) {
                setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            }

        });
    }

    /**
     * Bulk quantity last applied to every row and shown in tvNumber; per-row edits and clearData
     * reset it to 0 since rows then no longer share one value.
     */
    private int number = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Stays null if inflation threw before initView finished.
        if(selectLabelPrintModeDialog != null){
            selectLabelPrintModeDialog.refreshBluetoothName();
        }
    }

    /**
     * Keys are product ids; each value must be an OfflineFzProductDB, since it is cast without
     * checking.
     */
    public void refreshData(HashMap<Long, Object> mValueList) {
        clearData();

        if (fzSpecDBList != null) {
            fzSpecDBList.clear();
        }

        LitePal.deleteAll(FzSpecDB.class);
        if (mValueList.size() > 0) {
            List<OfflineFzProductDB> noSpecList = new ArrayList<>();
            StringBuilder builder = new StringBuilder();
            // Products with specs collect quoted ids for an SQL IN list; ids 12 and 15 give
            // "'12','15',", and the trailing comma is cut below.
            for (Map.Entry<Long, Object> entry : mValueList.entrySet()) {
                OfflineFzProductDB fzProductDB = (OfflineFzProductDB) entry.getValue();
                if (fzProductDB.isSv_is_newspec()) {
                    builder.append("'");
                    builder.append(entry.getKey());
                    builder.append("',");
                } else {//判断没有规格
                    noSpecList.add(fzProductDB);
                }
            }

            if (noSpecList.size() > 0) {
                // Rows for products without specs are added first, so they come before spec rows
                // in the list.
                saveNoSpec(noSpecList);
            }

            String newSpecArray = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
            // Loads the stored offline specs of the collected products and copies each one into a
            // new FzSpecDB row.
            List<OffLineFzSpecDB> fzSpecs = LitePal.where("product_id IN (" + newSpecArray + ")").find(OffLineFzSpecDB.class);
            for (OffLineFzSpecDB rsURetailSpecificationsDB : fzSpecs) {
                FzSpecDB specDB = new FzSpecDB();
                specDB.setSv_p_name(rsURetailSpecificationsDB.getSv_p_name());
                specDB.setProduct_id(rsURetailSpecificationsDB.getProduct_id());
                specDB.setProduct_spec_id(rsURetailSpecificationsDB.getProduct_spec_id());
                specDB.setSv_p_specs_color(rsURetailSpecificationsDB.getSv_p_specs_color());
                specDB.setSv_p_specs_size(rsURetailSpecificationsDB.getSv_p_specs_size());
                specDB.setProduct_price(rsURetailSpecificationsDB.getProduct_price());
                specDB.setSv_p_storage(rsURetailSpecificationsDB.getSv_p_storage());
                specDB.setSv_p_barcode(rsURetailSpecificationsDB.getSv_p_barcode());
                specDB.setSv_p_artno(rsURetailSpecificationsDB.getSv_p_artno());
                specDB.setStorage(rsURetailSpecificationsDB.getSv_p_storage());
                fzSpecDBList.add(specDB);
            }
            // Rows are persisted so later quantity edits can find them by product_spec_id.
            LitePal.saveAll(fzSpecDBList);
        } else {
            // With no products the list stays empty and only a toast is shown.
            ToastUtils.show("请选择需要打印标签的产品！");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectOk(int position) {

    }

    /**
     * Only refreshes the title count and the selected total; the adapter's selection map is read
     * as it stands.
     */
    @Override
    public void onCheckBoxClick(View view, int position) {
        if (adapter.getSelectItem().size() > 0) {
            String str = "已选中" + adapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(str);
        } else {
            binding.txtTitle.setText("选择规格打印标签");
        }
        setStatus(fzSpecDBList);
    }

    @Override
    public void onAddClick(View view, int position) {
        DealAdd(position, 1, false);
    }

    /**
     * Sets the row to its shown quantity minus one (3 becomes 2) and resets the bulk number, since
     * rows now differ.
     */
    @Override
    public void onLessClick(View view, int position) {
        number = 0;
        FzSpecDB specDB = fzSpecDBList.get(position);
        // The row is looked up by spec id in the table, so the list position only supplies that
        // id.
        FzSpecDB fzSpec = LitePal.where("product_spec_id = ?", String.valueOf(specDB.getProduct_spec_id()))
                .findFirst(FzSpecDB.class);

        fzSpec.setQuantity(specDB.getQuantity() - 1);
        fzSpec.save();

        // Reloads every row so the list matches the table after the single change.
        List<FzSpecDB> fzSpecs = LitePal.findAll(FzSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(fzSpecs);
        adapter.notifyDataSetChanged();

        setStatus(fzSpecs);
    }

    @Override
    public void onNumberCheck(View view, int position) {
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());
        inputNumDialog.showIntDialog();
        inputNumDialog.setNumClickListener(numInt -> DealAdd(position, numInt, true));
    }

    /**
     * With isInput the entered value replaces the quantity, otherwise it is added: quantity 3 plus
     * 1 gives 4, input 10 gives 10. The parameter hides the field, hence this.number.
     */
    private void DealAdd(int position, int number, boolean isInput) {
        this.number = 0;
        FzSpecDB fzSpecDB = fzSpecDBList.get(position);
        FzSpecDB fzSpec = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDB.getProduct_spec_id()))
                .findFirst(FzSpecDB.class);

        if (isInput)
            fzSpec.setQuantity(number);
        else
            fzSpec.setQuantity(fzSpecDB.getQuantity() + number);
        fzSpec.save();

        List<FzSpecDB> fzSpecs = LitePal.findAll(FzSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(fzSpecs);
        adapter.notifyDataSetChanged();

        setStatus(fzSpecs);

    }

    /**
     * With isSet the field takes the given value; otherwise it goes up by one. Number 2 plus a tap
     * gives 3, written to every row.
     */
    private void AllDealAdd(int number,boolean isSet) {
        if (isSet)
            this.number = number;
        else
            this.number++;

        List<FzSpecDB> fzSpecs = LitePal.findAll(FzSpecDB.class);
        for (FzSpecDB productFzSpec : fzSpecs) {
            productFzSpec.setQuantity(this.number);
            productFzSpec.save();
        }
        fzSpecDBList.clear();
        fzSpecDBList.addAll(fzSpecs);
        adapter.notifyDataSetChanged();

        setStatus(fzSpecs);
    }

    /**
     * Counter for made-up spec ids of products without specs; it is decremented before use, giving
     * -1, -2 and so on, and nothing shown resets it, so ids stay distinct across refreshes.
     */
    int NoSpec = 0;

    private void saveNoSpec(List<OfflineFzProductDB> noSpecList) {
        for (OfflineFzProductDB offLineProductDB : noSpecList) {
            NoSpec--;//里面有规格为false，需要新建虚假规格，负数处理，不影响其他操作
            FzSpecDB database = new FzSpecDB();
            database.setProduct_id(offLineProductDB.getProduct_id());
            database.setProduct_spec_id(NoSpec);//规格id为负数，不影响
            database.setSv_p_specs_color("--");
            database.setSv_p_specs_size("--");
            // The default copy count is the stock level, cut to an int and floored at 0: 5.0 gives
            // 5, 3.7 gives 3, -2 gives 0.
            if (offLineProductDB.getSv_p_storage() > 0)
                database.setQuantity((int) offLineProductDB.getSv_p_storage());
            else
                database.setQuantity(0);
            database.setSv_p_storage(offLineProductDB.getSv_p_storage());
            database.setStorage(offLineProductDB.getSv_p_storage());//产品库存
            database.setSv_p_name(offLineProductDB.getSv_p_name());
            database.setProduct_price(offLineProductDB.getSv_p_unitprice());
            database.setSv_p_images(offLineProductDB.getSv_p_images());
            // Artno is set to the barcode, so the printed price field shows the barcode for these
            // rows.
            database.setSv_p_artno(offLineProductDB.getSv_p_barcode());
            database.setSv_p_barcode(offLineProductDB.getSv_p_barcode());
            // Saved one by one here; refreshData later saves the whole list as well.
            database.save();
            fzSpecDBList.add(database);
        }
    }

    /**
     * 标签打印总数量
     *
     * @param fzSpecs
     */
    private void setStatus(List<FzSpecDB> fzSpecs) {
        // Adds up the quantities of the selected rows only: selected rows with 2 and 3 give
        // "数量:5", and unselected rows are skipped.
        HashMap<Long, Object> mValueList = adapter.getSelectItem();
        int total = 0;
        for (FzSpecDB productFzSpec : fzSpecs) {
            Iterator iter = mValueList.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                Long productSpecIdSelect = (Long) entry.getKey();
                if (productSpecIdSelect == productFzSpec.getProduct_spec_id()) {
                    total = (int) (total + productFzSpec.getQuantity());
                }
            }
        }

        binding.tvQuantity.setText("数量:" + Global.getDoubleString(total));

        // The minus button and number field show only while the bulk number is above 0; the plus
        // button stays visible.
        binding.tvNumber.setText(String.valueOf(number));
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
    }

    /**
     * Arguments are in the order minus button, number field, plus button.
     */
    private void setStatus(int min_visible, int number_visible, int plus_visible) {
        binding.ivMin.setVisibility(min_visible);
        binding.tvNumber.setVisibility(number_visible);
        binding.ivPlus.setVisibility(plus_visible);
    }

    /**
     * Resets selection, counters and steppers and empties the table; fzSpecDBList itself is left
     * for the caller to clear.
     */
    private void clearData() {
        adapter.clearItem();
        binding.checkBoxAll.setChecked(false);
        binding.checkBoxAll.setText("全选");
        binding.tvQuantity.setText("数量:0");

        binding.ivMin.setVisibility(View.INVISIBLE);
        number = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);

        LitePal.deleteAll(FzSpecDB.class);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the table on destroy so quantities do not carry into the next session.
        clearData();
    }
}
