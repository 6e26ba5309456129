/*
 * Shows a non-cancelable dialog for one set-meal item (a CombinationDB), loads its spec,
 * taste-group and charging options through MainPresenter, and on confirmation stores the chosen
 * options on that item as a list of ListTaste. showSpec resets the selection state, shows and
 * binds the dialog and starts the request. onHttpSuccess fills specList, groupTasteBeans and
 * chargList and attaches adapters whose selection callbacks replace setSpec, hashMapTaste and
 * setCharg. SelectDialogClick then reads those selections as positions into the loaded lists,
 * checks each group's minimum and reports to the OkDialogListener. The selections only make sense
 * against the lists from the latest load.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.ChargingListBeanDB;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.model.database.ListTaste;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.TasteItemAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 套餐菜品规格
 */
public class PackageFoodSpecDialog implements BaseView {
    /**
     * Called from SelectDialogClick with no null check after the selections are written, so set it
     * before the user can tap OK.
     */
    private OkDialogListener mOkDialogListener;

    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;

    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;

    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.lly_item)
    RelativeLayout llyItem;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.loading)
    RelativeLayout loading;

    private CommonDialog view;

    private MainPresenter presenter;
    private CombinationDB mCombinationDB;
    private Activity mActivity;
    /**
     * Cleared and refilled on each successful load.
     */
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Maps a taste group's sv_grouping number to the positions of the tastes selected in that
     * group's getTasteList(); SelectDialogClick uses it both for the minimum-count check and to
     * build entries.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();
    
    /**
     * Spec options from the latest load; setSpec holds positions into this list, picked in
     * mflSpec, which allows at most one.
     */
    private List<SpecListBeanDB> specList = new ArrayList<>();
    private Set<Integer> setSpec = new HashSet<>();
    /**
     * Charging options from the latest load; setCharg holds positions into this list, picked in
     * mflCharg, with no selection limit set here.
     */
    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    private Set<Integer> setCharg = new HashSet<>();


    public PackageFoodSpecDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener listener) {
        mOkDialogListener = listener;
    }

    /**
     * Remembers the item that OK will update, resets all three selections, shows and binds the
     * dialog, then starts the spec request whose result arrives in onHttpSuccess or onHttpError.
     */
    public void showSpec(CombinationDB combinationDB) {
        mCombinationDB = combinationDB;
        setSpec = new HashSet<>();
        setCharg = new HashSet<>();
        hashMapTaste = new HashMap<>();
        // The dialog is created once and reused, so later calls reuse the same layout; the
        // selections above start empty.
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.package_food_spec);
        view.setCancelable(false);//不可取消
        view.setCanceledOnTouchOutside(false);//点击外部不关闭

        view.show();
        // Runs on every call and refills the @BindView fields from the dialog's views through
        // PackageFoodSpecDialog_ViewBinding.
        ButterKnife.bind(this, view);

        presenter = new MainPresenter(this);
        // The loading overlay stays visible until either HTTP callback hides it.
        loading.setVisibility(View.VISIBLE);
        // Long.parseLong throws NumberFormatException if the item's product_list_id is not a
        // decimal number, so such an id stops showSpec here after the dialog is already shown.
        presenter.getSpec(Login.getInstance().getValues().getAccess_token(), Long.parseLong(combinationDB.getProduct_list_id())
                , combinationDB.getProductcategory_id(), true);//获取商品数据
        mflSpec.setMaxSelectCount(1);//最多选一个

        tvProductName.setText(combinationDB.getSv_p_name());

        // Closing only dismisses: the item's taste list is left untouched and the listener is not
        // called.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });

        btnOk.setOnClickListener(v -> SelectDialogClick());
    }

    /**
     * Builds the chosen options in a fixed order: spec entries with data type 2, then tastes with
     * type 0, then charges with type 1. It returns before touching the item when any group's
     * minimum is not met.
     */
    private void SelectDialogClick() {
        List<ListTaste> listTastes = new ArrayList<>();
        for (int i = 0; i < setSpec.size(); i++) {
            // Positions come out in the set's iteration order, and each one indexes specList; for
            // example, setSpec {1} adds specList.get(1).
            List<Integer> specIds = new ArrayList<>(setSpec);
            ListTaste listSpec = new ListTaste();
            listSpec.setSv_taste_id(specList.get(specIds.get(i)).getId());
            listSpec.setName(specList.get(specIds.get(i)).getName());
            listSpec.setPrice(specList.get(specIds.get(i)).getPrice());
            listSpec.setSv_taste_data_type(2);
            listTastes.add(listSpec);
        }

        // Only groups with sv_min_options above zero are checked. For example, with a minimum of 2
        // and one taste picked, or with no map entry for the group at all, a toast says the group
        // needs at least 2 and nothing is saved.
        for (GroupingTasteListBeanDB groupingTasteListBean : groupTasteBeans) {
            if (groupingTasteListBean.getSv_min_options() > 0)//每组至少选择的做法
            {
                if (hashMapTaste.containsKey(groupingTasteListBean.getSv_grouping())) {
                    for (Map.Entry<Integer, Set<Integer>> next : hashMapTaste.entrySet()) {
                        if (next.getKey() == groupingTasteListBean.getSv_grouping() && next.getValue().size() < groupingTasteListBean.getSv_min_options()) {
                            ToastUtils.show(groupingTasteListBean.getSv_grouping_name() + "至少选择" + groupingTasteListBean.getSv_min_options() + "种");
                            return;
                        }
                    }
                } else {
                    ToastUtils.show(groupingTasteListBean.getSv_grouping_name() + "至少选择" + groupingTasteListBean.getSv_min_options() + "种");
                    return;
                }

            }
        }

        //属性
        for (Map.Entry<Integer, Set<Integer>> next : hashMapTaste.entrySet()) {
            // For each map entry, the group with the same sv_grouping supplies the taste list that
            // the stored positions index into; an entry with no matching group adds nothing.
            for (GroupingTasteListBeanDB groupTasteBean : groupTasteBeans) {
                if (next.getKey() == groupTasteBean.getSv_grouping()) {
                    Set<Integer> integers = next.getValue();
                    for (int i = 0; i < integers.size(); i++) {
                        List<Integer> tasteIds = new ArrayList<>(integers);
                        ListTaste listTaste = new ListTaste();
                        listTaste.setSv_taste_id(groupTasteBean.getTasteList().get(tasteIds.get(i)).getId());
                        listTaste.setName(groupTasteBean.getTasteList().get(tasteIds.get(i)).getName());
                        listTaste.setPrice(groupTasteBean.getTasteList().get(tasteIds.get(i)).getPrice());
                        listTaste.setSv_taste_data_type(0);
                        listTastes.add(listTaste);

                    }
                }
            }
        }

        // Charging entries: each position in setCharg indexes chargList, the same way spec
        // positions index specList.
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> chargIds = new ArrayList<>(setCharg);
            ListTaste listCharg = new ListTaste();
            listCharg.setSv_taste_id(chargList.get(chargIds.get(i)).getId());
            listCharg.setName(chargList.get(chargIds.get(i)).getName());
            listCharg.setPrice(chargList.get(chargIds.get(i)).getPrice());
            listCharg.setSv_taste_data_type(1);
            listTastes.add(listCharg);
        }

        // The item is updated before the listener runs, so the listener sees the new list, and the
        // dialog closes last.
        mCombinationDB.setListTaste(listTastes);
        mOkDialogListener.onOkClick(btnOk);

        if (view != null && view.isShowing()) {
            view.dismiss();
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {

        // The tag is not checked; msg.obj is cast to ProductSpec, matching the only request
        // showSpec makes.
        final ProductSpec mProductSpec = (ProductSpec) msg.obj;
        loading.setVisibility(View.GONE);

        groupTasteBeans.clear();
        groupTasteBeans.addAll(mProductSpec.getValues().getGroupingTasteList());
        // The charging and spec lists are replaced, like the taste groups.
        chargList = mProductSpec.getValues().getChargingList();
        specList = mProductSpec.getValues().getSpecList();

        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            rvTasteList.setVisibility(View.VISIBLE);
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            // A new TasteItemAdapter is made for each load. Each item click copies the adapter's
            // map into hashMapTaste, so the map reflects whatever the adapter currently holds.
            TasteItemAdapter adapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(adapter);
            adapter.setOnItemClickListener(() -> {
                hashMapTaste = adapter.getHashMap();
            });
        } else {
            rvTasteList.setVisibility(View.GONE);
        }

        if (specList.size() > 0) {
            // When the price is above zero, the label appends " ￥" and the price formatted by
            // Global.getDoubleMoney; a price of zero or below shows the bare name.
            TagAdapter tagAdapter = new TagAdapter<SpecListBeanDB>(specList) {
                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB tag) {
                    String name;
                    if (tag.getPrice() > 0) {
                        name = tag.getName() + " ￥" + Global.getDoubleMoney(tag.getPrice());
                    } else {
                        name = tag.getName();
                    }
                    TextView view = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout,
                            parent, false);
                    view.setText(name);
                    return view;
                }
            };

            mflSpec.setAdapter(tagAdapter);
            // The flow layout passes its full set of selected positions, which replaces setSpec
            // rather than merging into it.
            mflSpec.setOnSelectListener(setSpec -> {
                PackageFoodSpecDialog.this.setSpec = setSpec;
            });

        } else {
            // With no specs, the heading and tag area are hidden and setSpec stays as showSpec
            // reset it, so no spec entries are added.
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }
        if (chargList.size() > 0) {
            // Charging tags use the same label rule as spec tags.
            TagAdapter tagAdapter = new TagAdapter<ChargingListBeanDB>(chargList) {
                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB tag) {
                    String name;
                    if (tag.getPrice() > 0) {
                        name = tag.getName() + " ￥" + Global.getDoubleMoney(tag.getPrice());
                    } else {
                        name = tag.getName();
                    }
                    TextView view = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout,
                            parent, false);
                    view.setText(name);
                    return view;
                }
            };
            mflCharg.setAdapter(tagAdapter);
            // Replaces setCharg with the layout's selected positions on each change.
            mflCharg.setOnSelectListener(setCharg -> PackageFoodSpecDialog.this.setCharg = setCharg);

        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHttpError(int tag, String msg, String code) {
        // The toast joins message and code with no separator, e.g. "timeout" and "500" give
        // "timeout500"; the dialog stays open.
        loading.setVisibility(View.GONE);
        ToastUtils.show(msg + code);
    }
}
