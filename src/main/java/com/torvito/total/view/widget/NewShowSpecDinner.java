/*
 * Lets a dine-in order choose spec, taste and add-on options for one product in a bottom sheet,
 * then saves the result as a DinnerCartDB row for a table through LitePal. ShowSpecDialog resets
 * the selection state, fills the sheet from the NewCharging data, and wires the listeners so that
 * each selection change calls countSpec to refresh the shown price. The confirm button leads to
 * addToCar(String), which turns the selected positions into Spec, Taste and Charging records. It
 * then either raises the quantity of a stored row with the same option names or inserts a new row.
 * A product with no options skips the sheet and goes through addToCar(int, String). Both paths
 * report back through the OkListener set with setOnItemClickListener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.NewCharging;
import com.torvito.total.myinterface.OkListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.NewTasteItemAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.litepal.LitePal;

public class NewShowSpecDinner {
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_price)
    PriceTextView tvPrice;
    @BindView(R.id.btnOkSelect)
    Button btnOkSelect;
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;

    /**
     * Callers must set this listener before a product is added, because both addToCar methods call
     * onOkClick on it.
     */
    private OkListener mOkDialogListener;

    /**
     * The same list instance is refilled on each call and handed to NewTasteItemAdapter, so the
     * adapter and countSpec read the same groups.
     */
    private List<NewCharging.DataDTO.GroupingTasteListDTO> groupTasteBeans = new ArrayList<>();
    /**
     * Maps a taste group id, parsed from sv_tastegroup_id, to the selected positions within that
     * group's taste list, as reported by the adapter.
     */
    private HashMap<Integer,Set<Integer>> hashMapTaste = new HashMap<>();

    /**
     * Replaced by reference on each ShowSpecDialog call; setSpec holds positions into this list.
     */
    private List<NewCharging.DataDTO.SpecinfolistDTO> specList = new ArrayList<>();
    private Set<Integer> setSpec = new HashSet<>();

    /**
     * Replaced by reference on each ShowSpecDialog call; setCharg holds positions into this list.
     */
    private List<NewCharging.DataDTO.CharginginfolistDTO> chargingList = new ArrayList<>();
    private Set<Integer> setCharg = new HashSet<>();

    /**
     * Created once and reused; each call gives it a freshly inflated content view.
     */
    private BottomSheetDialog dialog;
    private Activity mActivity;

    protected SoundPoolUtil instance;

    /**
     * Only stores the activity and fetches the shared sound pool; no views exist until
     * ShowSpecDialog runs.
     */
    public NewShowSpecDinner(Activity activity) {
        this.mActivity = activity;
        instance = SoundPoolUtil.getInstance(mActivity);
    }

    public void setOnItemClickListener(OkListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * The product being configured, kept for countSpec and both addToCar methods after
     * ShowSpecDialog returns.
     */
    private GlobalProductBeanDB mProductBean;

    /**
     * If the product has no tastes, specs or chargings, no dialog opens and the item goes straight
     * to the cart. groupTasteBeans and the previous selections are reset on each call.
     */
    public void ShowSpecDialog(GlobalProductBeanDB beanDBDto, NewCharging newCharging, IntentTable mTable) {
        mProductBean = beanDBDto;
        // Fresh collections drop the previous product's selections, so prices and cart records
        // never mix two products.
        hashMapTaste = new HashMap<>();
        setSpec = new HashSet<>();
        setCharg = new HashSet<>();
        groupTasteBeans.clear();
        // The getter results are used directly, so the taste, spec and charging lists in
        // newCharging must be non-null.
        groupTasteBeans.addAll(newCharging.getData().getGroupingTasteList());
        specList = newCharging.getData().getSpecinfolist();
        chargingList = newCharging.getData().getCharginginfolist();

        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity);
        }
        if (groupTasteBeans.size() > 0 || specList.size() > 0 || chargingList.size() > 0) {

            dialog.setCancelable(false);//返回键不可用
            dialog.setCanceledOnTouchOutside(true);//点击外部可以消失
            // A new view is inflated on every call and the bound fields are rebound to it, so
            // listeners from an earlier product stay attached only to the discarded view.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xdz_product_spec, null);
            ButterKnife.bind(this, view);
            dialog.setContentView(view);
            dialog.show();

            // Starts from the plain unit price; countSpec replaces it once any option is picked.
            tvPrice.parsePrice(beanDBDto.getSv_p_unitprice()).showSymbol("￥");
            tvProductName.setText(beanDBDto.getSv_p_name());

            imgClose.setOnClickListener(v -> {

                if (dialog != null && dialog.isShowing()) {

                    instance.play(1);
                    dialog.dismiss();
                }

            });
            // Uses the option-aware overload, which reads the current selections and the price
            // shown in tvPrice.
            btnOkSelect.setOnClickListener(v -> {

                addToCar(mTable.getTableId());
            });

            if (groupTasteBeans != null && groupTasteBeans.size() > 0){
                rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
                NewTasteItemAdapter tasteItemAdapter = new NewTasteItemAdapter(mActivity, groupTasteBeans);
                rvTasteList.setAdapter(tasteItemAdapter);
                // The adapter's whole map replaces hashMapTaste on each click, so the map always
                // mirrors the adapter's current selections.
                tasteItemAdapter.setOnItemClickListener(() -> {

                    instance.play(1);
                    hashMapTaste = tasteItemAdapter.getHashMap();
                    countSpec();
                });
            }else {
                rvTasteList.setVisibility(View.GONE);
            }

            // At most one spec can be chosen, so setSpec and the spec totals hold zero or one
            // entry.
            mflSpec.setMaxSelectCount(1);

            if (specList.size() > 0) {
                TagAdapter tagSpec = new TagAdapter<NewCharging.DataDTO.SpecinfolistDTO>(specList) {
                    @Override
                    public View getView(FlowLayout parent, int position, NewCharging.DataDTO.SpecinfolistDTO t) {
                        TextView view;
                        view = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout, parent, false);
                        // Shows the surcharge only when it is positive, for example "Large+￥5.00";
                        // free options show just the name.
                        if (t.getPrice() > 0) {
                            view.setText(t.getName() + "+￥" + Global.getDoubleMoney(t.getPrice()));
                        } else {
                            view.setText(t.getName());
                        }
                        return view;

                    }
                };
                mflSpec.setAdapter(tagSpec);
                // The selection set holds tag positions into specList and replaces setSpec as a
                // whole on each change.
                mflSpec.setOnSelectListener(selectPosSet -> {
                    instance.play(1);
                    setSpec = selectPosSet;
                    countSpec();
                });

            } else {
                tvSpec.setVisibility(View.GONE);
                mflSpec.setVisibility(View.GONE);
            }


            if (chargingList.size() > 0) {
                TagAdapter tagCharg = new TagAdapter<NewCharging.DataDTO.CharginginfolistDTO>(chargingList) {
                    @Override
                    public View getView(FlowLayout parent, int position, NewCharging.DataDTO.CharginginfolistDTO t) {
                        TextView view;
                        view = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout, parent, false);
                        if (t.getPrice() > 0) {
                            view.setText(t.getName() + "+￥" + Global.getDoubleMoney(t.getPrice()));
                        } else {
                            view.setText(t.getName());
                        }
                        return view;

                    }

                };

                mflCharg.setAdapter(tagCharg);
                // The positions here index chargingList; any number can be selected, because no
                // maximum is set on this layout.
                mflCharg.setOnSelectListener(selectPosSet -> {
                    instance.play(1);
                    setCharg = selectPosSet;
                    countSpec();
                });
            } else {
                tvCharg.setVisibility(View.GONE);
                mflCharg.setVisibility(View.GONE);
            }

        } else {

            // No options exist, so the item is added at its plain unit price without opening the
            // sheet.
            addToCar(mProductBean.getProduct_id(), mTable.getTableId());
        }

    }

    /**
     * Recomputes the displayed total as the unit price plus the surcharges of the selected spec,
     * tastes and add-ons. For example, a unit price of 20, a spec +5, a taste +2 and an add-on +3
     * show ￥30.00.
     */
    private void countSpec() {

        double specPrice = 0;
        double tastePrice = 0;
        double chargPrice = 0;

        // Each selected position is turned into its item in specList through a list copy of the
        // set, and that item's price is added.
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> specSelList = new ArrayList<>(setSpec);
            specPrice += specList.get(specSelList.get(i)).getPrice();
        }

        // For each selected group, the matching group is found by comparing ids, and the prices at
        // the selected positions in its taste list are summed.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {

            for (NewCharging.DataDTO.GroupingTasteListDTO groupingTasteListDTO : groupTasteBeans){

                if (entry.getKey() ==  Integer.parseInt(groupingTasteListDTO.getSv_tastegroup_id())){

                    Set<Integer> taste = entry.getValue();
                    for (int i = 0; i < taste.size(); i++) {
                        List<Integer> tasteList = new ArrayList<>(taste);
                        tastePrice += groupingTasteListDTO.getTasteList().get(tasteList.get(i)).getPrice();
                    }
                }
            }
        }

        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> chargingSelList = new ArrayList<>(setCharg);

            chargPrice += chargingList.get(chargingSelList.get(i)).getPrice();
        }

        // The summed total is formatted by Global.getDoubleMoney before display; addToCar(String)
        // later reads it back with tvPrice.getPrice.
        tvPrice.parsePrice(Global.getDoubleMoney(mProductBean.getSv_p_unitprice() + tastePrice + specPrice + chargPrice)).showSymbol("￥");

    }

    /**
     * Adds a product with no options. It finds the first cart row for this product and table and
     * raises its quantity by one; if there is none, it inserts a row at the unit price with
     * quantity 1.
     */
    private void addToCar(int productId, String mTableId) {

        // The match uses only the product id and table id, because such rows carry no options to
        // tell them apart.
        DinnerCartDB dinnerCartDB = LitePal.where("product_id = ? AND sv_table_id=?",
                String.valueOf(productId), mTableId).findFirst(DinnerCartDB.class);

        if (dinnerCartDB != null) {
            dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() + 1);
            dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
            dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
            dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
            dinnerCartDB.save();
        } else {
            // The sell price, change money and member-select price all start at the plain unit
            // price.
            dinnerCartDB = new DinnerCartDB();
            dinnerCartDB.setSv_table_id(mTableId);
            dinnerCartDB.setIsAdd("0");
            dinnerCartDB.setSv_return_status(0);
            dinnerCartDB.setQuantity(1.0);
            dinnerCartDB.setCategory_id(mProductBean.getProductcategory_id());
            dinnerCartDB.setCategory_name(mProductBean.getSv_pc_name());
            dinnerCartDB.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
            dinnerCartDB.setProduct_id(mProductBean.getProduct_id());
            dinnerCartDB.setSv_p_barcode(mProductBean.getSv_p_barcode());//商品条码
            dinnerCartDB.setSv_p_unit(mProductBean.getSv_p_unit());
            dinnerCartDB.setSv_printer_ip(mProductBean.getSv_printer_ip());//给打印机的ip
            dinnerCartDB.setSv_p_images(mProductBean.getSv_p_images());
            dinnerCartDB.setSv_p_name(mProductBean.getSv_p_name());
            dinnerCartDB.setSv_is_select(mProductBean.isSv_is_select());//是否选择
            dinnerCartDB.setSv_select_remaining(mProductBean.getSv_select_remaining());
            dinnerCartDB.setSv_p_unitprice(mProductBean.getSv_p_unitprice());//商品单个价格
            dinnerCartDB.setChange_money(mProductBean.getSv_p_unitprice());
            dinnerCartDB.setSelect_member_price(mProductBean.getSv_p_unitprice());
            dinnerCartDB.setSv_p_mindiscount(mProductBean.getSv_p_mindiscount());
            dinnerCartDB.setSv_p_minunitprice(mProductBean.getSv_p_minunitprice());//商品最低限价 单价
            dinnerCartDB.setSv_p_sellprice(mProductBean.getSv_p_unitprice());//商品实际单价

            dinnerCartDB.setSv_p_member_unitprice(mProductBean.getSv_p_memberprice());//商品会员单个价格
            dinnerCartDB.setSv_product_integral(mProductBean.getSv_product_integral());//商品会返回的积分

            dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
            dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
            dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
            dinnerCartDB.setSv_newspec_algorithm(0);

            dinnerCartDB.save();
        }
        // Called whether the row was updated or inserted; no dialog is involved on this path.
        mOkDialogListener.onOkClick();

    }

    /**
     * Builds option records from the current selections and merges them into the cart. A row for
     * the same product and table whose option names match is incremented; otherwise a new row is
     * saved. The new row's price comes from the shown total.
     */
    private void addToCar(String mTableId) {

        double specPrice = 0;
        double tastePrice = 0;
        double chargingPrice = 0;

        /**
         * 加入到购物车
         */
        //规格
        StringBuilder specStr = new StringBuilder();
        // The spec names are joined with two spaces in set order; specStr is later compared with
        // the same format built from stored rows.
        List<Spec> mSpecList = new ArrayList<>();
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> specSelList = new ArrayList<>(setSpec);
            specStr.append(specList.get(specSelList.get(i)).getName());
            specStr.append("  ");
            specPrice += specList.get(specSelList.get(i)).getPrice();

            Spec spec = new Spec();
            spec.setSv_newspec_algorithm(0);
            spec.setSv_taste_id(Integer.parseInt(specList.get(specSelList.get(i)).getId()));
            spec.setChecked(true);
            spec.setName(specList.get(specSelList.get(i)).getName());
            spec.setPrice(specList.get(specSelList.get(i)).getPrice());
            mSpecList.add(spec);
        }

        StringBuilder tasteStr = new StringBuilder();
        List<Taste> mTasteList = new ArrayList<>();
        // Taste records and their name string are built group by group in the iteration order of
        // hashMapTaste, and only for groups whose id matches a loaded group.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {

            for (NewCharging.DataDTO.GroupingTasteListDTO groupingTasteListDTO : groupTasteBeans){

                if (entry.getKey() ==  Integer.parseInt(groupingTasteListDTO.getSv_tastegroup_id())){

                    Set<Integer> taste = entry.getValue();
                    for (int i = 0; i < taste.size(); i++) {
                        List<Integer> tasteList = new ArrayList<>(taste);
                        tasteStr.append(groupingTasteListDTO.getTasteList().get(tasteList.get(i)).getName());
                        tasteStr.append("  ");
                        tastePrice += groupingTasteListDTO.getTasteList().get(tasteList.get(i)).getPrice();

                        Taste taste1 = new Taste();
                        taste1.setSv_taste_id(Integer.parseInt(groupingTasteListDTO.getTasteList().get(tasteList.get(i)).getId()));
                        taste1.setIsChecked(true);
                        taste1.setName(groupingTasteListDTO.getTasteList().get(tasteList.get(i)).getName());
                        taste1.setPrice(groupingTasteListDTO.getTasteList().get(tasteList.get(i)).getPrice());
                        mTasteList.add(taste1);

                    }
                }
            }
        }

        //加料
        StringBuilder chargingStr = new StringBuilder();
        List<Charging> mChargingList = new ArrayList<>();
        // The add-ons are handled like the specs, but any number can be selected, so chargingStr
        // may hold several names.
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> chargingSelList = new ArrayList<>(setCharg);
            chargingStr.append(chargingList.get(chargingSelList.get(i)).getName());
            chargingStr.append("  ");
            chargingPrice += chargingList.get(chargingSelList.get(i)).getPrice();
            Charging charging = new Charging();
            charging.setSv_taste_id(Integer.parseInt(chargingList.get(chargingSelList.get(i)).getId()));
            charging.setChecked(true);
            charging.setName(chargingList.get(chargingSelList.get(i)).getName());
            charging.setPrice(chargingList.get(chargingSelList.get(i)).getPrice());
            mChargingList.add(charging);
        }

        // This empty row is a placeholder: its sv_p_name stays null unless the loop below swaps in
        // a stored row, and that null is what the check further down tests.
        DinnerCartDB dinnerCartDB = new DinnerCartDB();
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("product_id = ? AND sv_table_id=?",
                String.valueOf(mProductBean.getProduct_id()), mTableId).find(DinnerCartDB.class);
        // Each stored row's option names are rebuilt as taste + spec + charging with the same
        // two-space joins. For example, taste "Spicy" and spec "Large" give "Spicy  Large  ", and
        // a new selection with the same names matches it.
        for (DinnerCartDB item : dinnerCartDBS) {
            List<Taste> itemTasteList = item.getTasteList();
            StringBuilder itemTasteStr = new StringBuilder();
            for (Taste taste : itemTasteList) {
                itemTasteStr.append(taste.getName());
                itemTasteStr.append("  ");
            }

            List<Spec> itemSpecList = item.getSpecList();
            StringBuilder itemSpecStr = new StringBuilder();
            for (Spec spec : itemSpecList) {
                itemSpecStr.append(spec.getName());
                itemSpecStr.append("  ");
            }

            List<Charging> itemChargingList = item.getChargingList();
            StringBuilder itemChargingStr = new StringBuilder();
            for (Charging charging : itemChargingList) {
                itemChargingStr.append(charging.getName());
                itemChargingStr.append("  ");
            }

            // Matching compares names only, in the order they were joined; ids, prices and the
            // remark are not compared.
            if ((tasteStr.toString() + specStr.toString() + chargingStr.toString())
                    .equals(itemTasteStr.toString() + itemSpecStr.toString() + itemChargingStr.toString())) {
                dinnerCartDB = item;
                break;
            }
        }

        // A matched row has its quantity raised by one and its option lists replaced with the new
        // records; its remark and prices stay as stored.
        if (dinnerCartDB.getSv_p_name() != null) {

            dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() + 1);
            dinnerCartDB.setTasteList(mTasteList);
            dinnerCartDB.setSpecList(mSpecList);
            dinnerCartDB.setChargingList(mChargingList);
            dinnerCartDB.save();
        } else {
            dinnerCartDB = new DinnerCartDB();
            dinnerCartDB.setSv_table_id(mTableId);
            dinnerCartDB.setIsAdd("0");
            dinnerCartDB.setSv_return_status(0);
            dinnerCartDB.setQuantity(1.0);
            dinnerCartDB.setCategory_id(mProductBean.getProductcategory_id());
            dinnerCartDB.setCategory_name(mProductBean.getSv_pc_name());
            dinnerCartDB.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
            dinnerCartDB.setProduct_id(mProductBean.getProduct_id());
            dinnerCartDB.setSv_p_barcode(mProductBean.getSv_p_barcode());//商品条码
            dinnerCartDB.setSv_p_unit(mProductBean.getSv_p_unit());
            dinnerCartDB.setSv_printer_ip(mProductBean.getSv_printer_ip());//给打印机的ip
            dinnerCartDB.setSv_p_images(mProductBean.getSv_p_images());
            dinnerCartDB.setSv_p_name(mProductBean.getSv_p_name());
            dinnerCartDB.setSv_is_select(mProductBean.isSv_is_select());//是否选择
            dinnerCartDB.setSv_select_remaining(mProductBean.getSv_select_remaining());

            dinnerCartDB.setSv_p_mindiscount(mProductBean.getSv_p_mindiscount());
            dinnerCartDB.setSv_p_minunitprice(mProductBean.getSv_p_minunitprice());//商品最低限价 单价

            dinnerCartDB.setSv_p_member_unitprice(mProductBean.getSv_p_memberprice());//商品会员单个价格
            dinnerCartDB.setSv_product_integral(mProductBean.getSv_product_integral());//商品会返回的积分
            // The price is read back from the view, so it is the latest countSpec total, or the
            // plain unit price if nothing was selected.
            double price = tvPrice.getPrice();
            // The sell price keeps the unit price plus the spec surcharge but removes the taste
            // and add-on surcharges. From 30 with taste 2 and add-on 3, the sell price is 25.
            dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(price, CalculateUtil.add(tastePrice, chargingPrice)));
            dinnerCartDB.setChange_money(CalculateUtil.sub(price, CalculateUtil.add(tastePrice, chargingPrice)));
            dinnerCartDB.setSelect_member_price(CalculateUtil.sub(price, CalculateUtil.add(tastePrice, chargingPrice)));
            // The sum of all three surcharges is stored separately; in the 30 example it is 10.
            dinnerCartDB.setSv_p_taste_unitprice(tastePrice + specPrice + chargingPrice);
            dinnerCartDB.setSv_newspec_algorithm(0);
            dinnerCartDB.setSv_p_unitprice(mProductBean.getSv_p_unitprice());
            dinnerCartDB.setTasteList(mTasteList);
            dinnerCartDB.setSpecList(mSpecList);
            dinnerCartDB.setChargingList(mChargingList);
            // The remark is written only when a new row is created.
            dinnerCartDB.setRemark(etRemark.getText().toString());
            dinnerCartDB.save();
        }

        // The sheet is dismissed and the listener notified only while the sheet is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            mOkDialogListener.onOkClick();
        }

    }


}
