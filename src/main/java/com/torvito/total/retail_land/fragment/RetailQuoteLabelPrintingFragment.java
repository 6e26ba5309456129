/*
 * Builds a label-printing screen that lists product spec rows held in the local RetailSpecDB
 * table, lets the user tick rows and set how many labels each should get, and then queues
 * printable label data. Rows come from a presenter request started by refreshData or refreshData2;
 * onHttpSuccess turns each returned purchase line into a RetailSpecDB row through saveSpec or
 * saveNoSpec. Every quantity change writes to the table first and then reloads fzSpecDBList from
 * it, so the table and the list are kept equal. The print action builds one BaseFormat per ticked
 * row with a positive quantity and hands it to GloableDatas for Bluetooth and/or USB output.
 */
package com.torvito.total.retail_land.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.TablePrintingMoreBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.ProcureBean2;
import com.torvito.total.model.entity.QuotelabelBean;
import com.torvito.total.model.entity.RetailMoreSpecsBean;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.myinterface.SelectShopListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail3020_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail3515_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail4030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail4030_2;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail5030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail5030_2;
import com.torvito.total.print.labelprint.labelFormat.FormatRetailDefine;
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.retail_land.adapter.RetailMorePrintingAdapter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.SelectLabelPrintModeRetailDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class RetailQuoteLabelPrintingFragment extends BaseLandFragment implements PrintingSpecClickListener, SelectShopListener {

    /**
     * Set only when the view is first inflated, so the refresh and clear methods expect
     * onCreateView to have run before they are called.
     */
    private TablePrintingMoreBinding binding;

    /**
     * Handed to the adapter at creation; the code changes it in place with clear and addAll, never
     * by reassigning it, and calls notifyDataSetChanged after each change.
     */
    private List<RetailSpecDB> fzSpecDBList = new ArrayList<>();
    private RetailMorePrintingAdapter adapter;
    /**
     * Batch quantity that the plus, minus and number buttons write to every row at once; any
     * single-row edit or clearData puts it back to 0, which hides the batch minus and number
     * controls.
     */
    private int number = 0;

    private SelectLabelPrintModeRetailDialog selectLabelPrintModeRetailDialog;

    private GoodsPresenter presenter;
    private List<RetailMoreSpecsBean.ValuesBean.ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and wired only once, and later calls reuse the cached rootView;
            // if inflation throws, the exception is printed and rootView is returned as it stands,
            // which may be null.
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

        // linearLayoutManager is not declared in this class, so it is a field inherited from
        // BaseLandFragment.
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.rvPrintingList.setLayoutManager(linearLayoutManager);

        adapter = new RetailMorePrintingAdapter(fzSpecDBList);
        binding.rvPrintingList.setAdapter(adapter);
        adapter.setOnItemClickListener(RetailQuoteLabelPrintingFragment.this);
        adapter.notifyDataSetChanged();

        selectLabelPrintModeRetailDialog = new SelectLabelPrintModeRetailDialog(getActivity());
        // The fragment passes itself as the SelectShopListener, but its onSelectOk is empty, so
        // picking a mode leaves the list as it is.
        binding.tvMenuName.setOnClickListener(v -> selectLabelPrintModeRetailDialog.showSelectYaohuoShopDialog(RetailQuoteLabelPrintingFragment.this));

        //确定打印
        binding.fab.setOnClickListener(v -> new MaterialDialog.Builder(mContext)
                .title("确认打印标签")
                .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    BaseFormat baseFormat;
                    // The stored model index selects the label layout: 0 to 5 map to the built-in
                    // formats, and anything else is read as a user-defined label.
                    int labelType = MySharedPreferences.getData("select_reatail_model", 0);
                    // Rows are matched against the adapter's selection map by product_spec_id, so
                    // only ticked rows are printed, and they print in list order.
                    HashMap<Long, Object> map = adapter.getSelectItem();
                    for (RetailSpecDB retailSpecDB : fzSpecDBList) {
                        for (Map.Entry<Long, Object> objectEntry : map.entrySet()) {
                            if (objectEntry.getKey() == retailSpecDB.getProduct_spec_id()) {
                                String times;
                                if (TextUtils.isEmpty(retailSpecDB.getSv_p_artno())) {
                                    times = retailSpecDB.getSv_p_barcode();
                                } else {
                                    times = retailSpecDB.getSv_p_artno();
                                }


                                int quantity = retailSpecDB.getQuantity();
                                // Rows left at quantity 0 are skipped, even when they are ticked.
                                if (quantity > 0) {
                                    // Reset for each row so that a custom label that cannot be
                                    // found leaves it null and nothing is queued for that row.
                                    baseFormat = null;
                                    if (labelType == 0) {
                                        // Only this format also gets today's month and day and the
                                        // guarantee period, and the 5030_2 format takes a
                                        // different argument set that adds unit and member price.
                                        baseFormat = new FormatRetail4030_1(retailSpecDB.getSv_p_name(), retailSpecDB.getProduct_price(), retailSpecDB.getSv_p_barcode(),
                                                DateUtil.getMonthDay(new Date()), retailSpecDB.getSv_guaranteeperiod(), retailSpecDB.getQuantity(), retailSpecDB.getSv_p_specs());
                                    } else if (labelType == 1) {
                                        baseFormat = new FormatRetail4030_2(retailSpecDB.getSv_p_name(), retailSpecDB.getSv_p_barcode(),
                                                retailSpecDB.getProduct_price(), retailSpecDB.getQuantity(), retailSpecDB.getSv_p_specs());
                                    } else if (labelType == 2) {
                                        baseFormat = new FormatRetail3020_1(retailSpecDB.getSv_p_name(), retailSpecDB.getSv_p_barcode(),
                                                retailSpecDB.getProduct_price(), retailSpecDB.getQuantity(), retailSpecDB.getSv_p_specs());
                                    } else if (labelType == 3) {
                                        baseFormat = new FormatRetail3515_1(retailSpecDB.getSv_p_name(), retailSpecDB.getSv_p_barcode(),
                                                retailSpecDB.getProduct_price(), retailSpecDB.getQuantity(), retailSpecDB.getSv_p_specs());
                                    } else if (labelType == 4) {
                                        baseFormat = new FormatRetail5030_1(retailSpecDB.getSv_p_name(), retailSpecDB.getSv_p_barcode(),
                                                retailSpecDB.getProduct_price(), retailSpecDB.getQuantity(), retailSpecDB.getSv_p_specs());
                                    } else if (labelType == 5) {
                                        baseFormat = new FormatRetail5030_2(retailSpecDB.getSv_p_name(), retailSpecDB.getProduct_price(),
                                                retailSpecDB.getSv_p_unit(), retailSpecDB.getSv_p_member_unitprice(), retailSpecDB.getSv_p_specs(), retailSpecDB.getQuantity());
                                    } else {
                                        // A user-defined label is picked from the cached
                                        // DefineLabelModel list at index labelType - 6. For
                                        // example, labelType 7 uses entry 1 and needs at least two
                                        // entries; with fewer, or with no cache, no label is built
                                        // for the row.
                                        DefineLabelModel model = (DefineLabelModel) ACache.get(getActivity()).getAsObject(Constant.DEFINE_LABEL_INFO);
                                        if (model != null) {
                                            if (model.getData() != null) {
                                                if (model.getData().size() > labelType - 6) {
                                                    DefineLabelModel.DataBean dataBean = model.getData().get(labelType - 6);
                                                    baseFormat = new FormatRetailDefine(dataBean, retailSpecDB, retailSpecDB.getQuantity());
                                                }
                                            }
                                        }
                                    }

                                    // Bluetooth and USB are switched on separately, so one row can
                                    // be queued to both, to one, or to neither.
                                    if (MySharedPreferences.getData("btfzPrintSwitch", false) && baseFormat != null) {
                                        GloableDatas.getInstence().addData(baseFormat);
                                    }
                                    if (MySharedPreferences.getData("usbfzPrintSwitch", false) && baseFormat != null) {
                                        // The USB queue gets the raw bytes converted by GpUtils,
                                        // while the Bluetooth queue keeps the format object.
                                        GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(baseFormat.getData()));
                                    }

                                }
                            }
                        }

                    }

                })
                .show()
        );

        //全选
        binding.checkBoxAll.setOnClickListener(v -> {
            // When the box becomes checked, the old selection is cleared and every row is added by
            // product_spec_id; when it becomes unchecked, the whole selection is cleared.
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                adapter.clearItem();

                HashMap<Long, Object> boolMap = new HashMap<>();
                for (RetailSpecDB fzSpecDB : fzSpecDBList) {
                    boolMap.put(fzSpecDB.getProduct_spec_id(), fzSpecDB);
                    // The same map is passed on each pass through the loop, so the adapter's last
                    // call holds all the rows.
                    adapter.setSelectItem(boolMap);//设置全选数据
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                adapter.clearItem();//去除选中
            }
            // The title and the quantity total are recomputed after every select-all toggle so
            // they match the new selection.
            if (adapter.getSelectItem().size() > 0) {
                String strTitle = "已选中" + adapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(strTitle);
            } else {
                binding.txtTitle.setText("选择规格打印标签");
            }
            adapter.notifyDataSetChanged();
            setStatus(fzSpecDBList);

        });
        //一件批量数量
        binding.tvNumber.setOnClickListener(v -> {
            InputNumTableDialog numTableDialog = new InputNumTableDialog(getActivity());
            numTableDialog.showIntDialog();
            // The entered count replaces the batch quantity on every row, instead of adding to it.
            numTableDialog.setNumClickListener(count -> {
                AllDealAdd(count, true);
            });
        });
        binding.ivPlus.setOnClickListener(v -> AllDealAdd(1, false));
        // Lowers the batch quantity by one and writes it to every stored row. The button is hidden
        // while number is 0 or below, so a visible button starts from at least 1. For example, 3
        // goes to 2 and every row gets 2.
        binding.ivMin.setOnClickListener(v -> {
            number = number - 1;
            // All rows are read from the table, not only the ticked ones, so the batch value
            // reaches rows that are not selected as well.
            List<RetailSpecDB> specDBList1 = LitePal.findAll(RetailSpecDB.class);
            for (int i = 0; i < specDBList1.size(); i++) {
                specDBList1.get(i).setQuantity(number);
            }
            LitePal.saveAll(specDBList1);
            fzSpecDBList.clear();
            fzSpecDBList.addAll(specDBList1);
            adapter.notifyDataSetChanged();
            setStatus(specDBList1);

            // At 0 the minus button and the batch number are hidden, and only plus stays shown.
            if (number == 0) {
                setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selectLabelPrintModeRetailDialog != null) {
            // Runs on each resume so the dialog shows the current Bluetooth device name after the
            // user comes back from another screen.
            selectLabelPrintModeRetailDialog.refreshBluetoothName();
        }
    }

    /**
     * 初始化或重新获取数据
     * key:商品id
     */
    public void refreshData(HashMap<Integer, Object> index) {
        // Selection, totals, the list and the whole RetailSpecDB table are cleared before the new
        // request, so rows from an earlier load never mix with the new ones.
        clearData();
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        if (fzSpecDBList != null)
            fzSpecDBList.clear();
        LitePal.deleteAll(RetailSpecDB.class);
        // Only the map keys are used; they are sent as an array of product ids. An empty map sends
        // no request and only shows a toast.
        if (index.size() > 0) {
            List<Integer> list = new ArrayList<>();

            for (Map.Entry<Integer, Object> objectEntry : index.entrySet()) {
                list.add(objectEntry.getKey());
            }
            if (list.size() > 0) {
                showLoading();
                Integer[] products_id = new Integer[list.size()];
                list.toArray(products_id);
                showLoading();
                // The table is refilled later from the response in onHttpSuccess; until then the
                // list stays empty.
                presenter.GetSpecSubProductListRetail(Login.getInstance().getValues().getAccess_token(), products_id, false);
            }
        } else {
            ToastUtils.show("请选择需要打印标签的产品！");
        }


        adapter.notifyDataSetChanged();
    }

    /**
     * 报价单打印标签重新获取数据
     *
     * @param type 0 ：采购，2 退货 1.入库
     */
    public void refreshData2(QuotelabelBean.DataBean.ListBean data, int type) {
        // Clears the same state as refreshData, then loads the lines of one purchase, return or
        // stock-in document, keyed by its id and document number.
        clearData();
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        if (fzSpecDBList != null)
            fzSpecDBList.clear();
        LitePal.deleteAll(RetailSpecDB.class);

        // Types 0 and 2 share the purchase request and type 1 uses the stock-in request; any other
        // type sends nothing and leaves an empty list.
        if (type == 0 || type == 2) {
            showLoading();
            presenter.getprocUrementoDall2(Login.getInstance().getValues().getAccess_token(), data.getId(), data.getSv_pc_noid());
        } else if (type == 1) {
            showLoading();
            presenter.getEnterStockInfo2(Login.getInstance().getValues().getAccess_token(), data.getId(), data.getSv_pc_noid());
        }


        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckBoxClick(View v, int position) {
        // The adapter has already toggled the row's selection, so the title and total are rebuilt
        // from the adapter's current selection.
        if (adapter.getSelectItem().size() > 0) {
            String strTitle = "已选中" + adapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(strTitle);
        } else {
            binding.txtTitle.setText("选择规格打印标签");
        }
        setStatus(fzSpecDBList);
    }

    /**
     * 加1
     *
     * @param v
     * @param position
     */
    @Override
    public void onAddClick(View v, int position) {
        // Adds one label to the tapped row through DealAdd, which also resets the batch quantity.
        DealAdd(position, 1, false);
    }

    /**
     * 减1
     *
     * @param v
     * @param position
     */
    @Override
    public void onLessClick(View v, int position) {
        // A single-row edit drops the batch quantity back to 0, which hides the batch controls on
        // the next status update.
        number = 0;
        RetailSpecDB retailSpecDB = fzSpecDBList.get(position);
        // The stored row is looked up by product_spec_id, which must be unique in the table for
        // the right row to change.
        RetailSpecDB retailSpecDB1 = LitePal.where("product_spec_id = ?", String.valueOf(retailSpecDB.getProduct_spec_id())).findFirst(RetailSpecDB.class);
        // The new value is the on-screen quantity minus one, and the stored row is updated to it.
        retailSpecDB1.setQuantity(retailSpecDB.getQuantity() - 1);
        retailSpecDB1.save();
        List<RetailSpecDB> retailSpecDBList1 = LitePal.findAll(RetailSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(retailSpecDBList1);
        adapter.notifyDataSetChanged();
        setStatus(retailSpecDBList1);
    }

    /**
     * 数量条
     *
     * @param v
     * @param position
     */
    @Override
    public void onNumberCheck(View v, int position) {
        InputNumTableDialog numTableDialog = new InputNumTableDialog(getActivity());
        numTableDialog.showIntDialog();
        // The entered count replaces the row's quantity instead of being added to it.
        numTableDialog.setNumClickListener(count -> DealAdd(position, count, true));
    }

    /**
     * @param position
     * @param count
     * @param isSet    是否是传入的数量
     */
    private void DealAdd(int position, int count, boolean isSet) {
        // Like onLessClick, this resets the batch quantity before changing one row.
        number = 0;
        RetailSpecDB fzSpecDB = fzSpecDBList.get(position);
        RetailSpecDB fzSpecDB1 = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDB.getProduct_spec_id())).findFirst(RetailSpecDB.class);
        // With isSet the count becomes the new quantity; without it the count is added. For
        // example, a row at 4 becomes 5 after adding 1, or 10 after setting 10.
        if (isSet) {
            fzSpecDB1.setQuantity(count);
        } else {
            fzSpecDB1.setQuantity(fzSpecDB.getQuantity() + count);
        }
        fzSpecDB1.save();
        // The list is rebuilt from the table so the adapter shows exactly what was saved.
        List<RetailSpecDB> retailSpecDBList1 = LitePal.findAll(RetailSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(retailSpecDBList1);
        adapter.notifyDataSetChanged();
        setStatus(retailSpecDBList1);
    }

    private void AllDealAdd(int count, boolean isSet) {
        // With isSet the entered count becomes the batch value; otherwise the batch value goes up
        // by one. For example, two plus taps from 0 give 2, and every row is then set to 2.
        if (isSet) {
            number = count;
        } else {
            number = number + 1;
        }
        List<RetailSpecDB> retailSpecDBList = LitePal.findAll(RetailSpecDB.class);
        for (int i = 0; i < retailSpecDBList.size(); i++) {
            retailSpecDBList.get(i).setQuantity(number);
        }
        LitePal.saveAll(retailSpecDBList);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(retailSpecDBList);
        adapter.notifyDataSetChanged();
        setStatus(retailSpecDBList);
    }

    @Override
    public void onSelectOk(int selectMode) {
    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        // dismissLoading runs for every response, but rows are built only for request types 434
        // and 435.
        super.onHttpSuccess(type, msg);
        dismissLoading();
        if (type == 434 || type == 435) {
            //采购
            ProcureBean2 procureBean = (ProcureBean2) msg.obj;
            // Only the first document in the returned list is read; its product lines become the
            // rows.
            List<ProcureBean2.DataBean.ListBean> list = procureBean.getData().getList();
            if (list != null && list.size() > 0) {
                for (ProcureBean2.DataBean.ListBean.PrlistBean valuesDta : list.get(0).getPrlist()) {
                    // Lines that have a spec text keep their product id as the spec id, while
                    // lines without one get a negative id from saveNoSpec.
                    if (!TextUtils.isEmpty(valuesDta.getSv_p_specs()))
                        saveSpec(valuesDta);
                    else
                        saveNoSpec(valuesDta);
                }
            }


        }
    }

    @Override
    public void onHttpError(int type, String msg, String code) {
        super.onHttpError(type, msg, code);
        // The server message is shown to the user, and the loading indicator is closed the same
        // way as on success.
        ToastUtils.show(msg);
        dismissLoading();
    }

    /**
     * Counter for made-up spec ids. It starts at 0 and is never reset, so ids keep going down
     * across refreshes.
     */
    int NoSpec = 0;

    private void saveSpec(ProcureBean2.DataBean.ListBean.PrlistBean valuesBean) {

        RetailSpecDB specDB = new RetailSpecDB();
        specDB.setProduct_id(valuesBean.getProduct_id());//商品id
        specDB.setSv_p_name(valuesBean.getSv_p_name());//商品名称
        // The product id also serves as the spec id here, so two lines of the same product would
        // share a product_spec_id.
        specDB.setProduct_spec_id(valuesBean.getProduct_id());//批发子商品id

        if (valuesBean.getSv_cur_spec() != null) {
            if (valuesBean.getSv_cur_spec().size() > 0) {
                if (valuesBean.getSv_cur_spec().get(0).getAttrilist() != null) {
                    if (valuesBean.getSv_cur_spec().get(0).getAttrilist().size() > 0) {
                        // The group name comes from the first spec entry and the type name from
                        // the second, which is read only when at least two entries are present.
                        specDB.setSv_p_specs_group(valuesBean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());//批发规格名称
                        if (valuesBean.getSv_cur_spec().size() > 1)
                            specDB.setSv_p_specs_name(valuesBean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());//批发规格类型名称
                    }
                }


            }
        }

        // A count of zero or below is stored as 0, and a positive count is cast to int.
        if (valuesBean.getSv_pc_pnumber() > 0)
            specDB.setQuantity((int) valuesBean.getSv_pc_pnumber());//批发规格数量
        else
            specDB.setQuantity(0);//批发规格数量

        specDB.setSv_p_unit(valuesBean.getSv_p_unit());//批发单位
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_p_specs(valuesBean.getSv_p_specs());//规格；如x斤x箱
        specDB.setSv_production_date(valuesBean.getSv_p_adddate());//生产日期
        specDB.setSv_productionplace(valuesBean.getSv_productionplace());//产地
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_p_member_unitprice(valuesBean.getSv_p_memberprice());//会员价
        // Appending an empty string turns the guarantee period into text, so a null value is
        // stored as the text "null".
        specDB.setSv_guaranteeperiod(valuesBean.getSv_guaranteeperiod() + "");//保质期
        specDB.setSv_p_storage(valuesBean.getSv_p_storage());
        specDB.setStorage(valuesBean.getSv_p_storage());//库存
        specDB.setProduct_price(valuesBean.getSv_p_unitprice());//售价
        specDB.setSv_p_images(valuesBean.getSv_p_images());//图片
        specDB.setSv_p_artno(valuesBean.getSv_p_artno());//货号
        specDB.setSv_p_barcode(valuesBean.getSv_p_barcode());//条码
        // Each row is saved to the table and added to the list, which keeps the two equal while
        // the response is processed.
        specDB.save();
        fzSpecDBList.add(specDB);
        adapter.notifyDataSetChanged();
    }

    private void saveNoSpec(ProcureBean2.DataBean.ListBean.PrlistBean valuesBean) {
        // The counter is lowered before use, so the first line without a spec gets -1, the next
        // -2, and so on. Negative values cannot clash with the positive product ids that saveSpec
        // uses, so selection keys and table lookups stay separate.
        NoSpec--;
        RetailSpecDB specDB = new RetailSpecDB();
        specDB.setProduct_id(valuesBean.getProduct_id());//商品id
        specDB.setProduct_spec_id(NoSpec);//批发子商品id

        // "--" stands in for the spec group and spec name, since these lines carry no spec
        // entries.
        specDB.setSv_p_specs_group("--");//批发规格名称
        specDB.setSv_p_specs_name("--");//批发规格类型名称

        if (valuesBean.getSv_pc_pnumber() > 0)
            specDB.setQuantity((int) valuesBean.getSv_pc_pnumber());//批发规格数量
        else
            specDB.setQuantity(0);//批发规格数量
        specDB.setSv_p_specs(valuesBean.getSv_p_specs());//规格；如x斤x箱
        specDB.setSv_p_unit(valuesBean.getSv_p_unit());//批发单位
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_production_date(valuesBean.getSv_p_adddate());//生产日期
        specDB.setSv_productionplace(valuesBean.getSv_productionplace());//产地
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_p_member_unitprice(valuesBean.getSv_p_memberprice());//会员价
        specDB.setSv_guaranteeperiod(valuesBean.getSv_guaranteeperiod() + "");//保质期
        specDB.setSv_p_storage(valuesBean.getSv_p_storage());
        specDB.setStorage(valuesBean.getSv_p_storage());//库存
        specDB.setSv_p_name(valuesBean.getSv_p_name());//商品名称
        specDB.setProduct_price(valuesBean.getSv_p_unitprice());//售价
        specDB.setSv_p_images(valuesBean.getSv_p_images());//图片
        specDB.setSv_p_artno(valuesBean.getSv_p_artno());//货号
        specDB.setSv_p_barcode(valuesBean.getSv_p_barcode());//条码
        specDB.save();
        fzSpecDBList.add(specDB);
        adapter.notifyDataSetChanged();
    }
    /**
     * Adds up the quantities of the ticked rows in the given list. For example, ticked rows at 2
     * and 3 show 5, while unticked rows add nothing.
     */
    private void setStatus(List<RetailSpecDB> specDBList) {
        HashMap<Long, Object> map = adapter.getSelectItem();
        int count = 0;
        for (RetailSpecDB retailSpecDB : specDBList) {
            for (Map.Entry<Long, Object> objectEntry : map.entrySet()) {
                if (objectEntry.getKey() == retailSpecDB.getProduct_spec_id()) {
                    count += retailSpecDB.getQuantity();
                }
            }
        }
        // The int total is shown through Global.getDoubleString, and the batch number is shown
        // next to it.
        binding.tvQuantity.setText("数量:" + Global.getDoubleString(count));
        binding.tvNumber.setText(String.valueOf(number));
        // The batch controls stay visible only while a batch value above 0 is set.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
    }

    /**
     * 设置按钮状态
     */
    private void setStatus(int ivMin, int tvNumber, int ivPlus) {
        // Sets the visibility of the batch minus, batch number and plus controls in that order.
        binding.ivMin.setVisibility(ivMin);
        binding.tvNumber.setVisibility(tvNumber);
        binding.ivPlus.setVisibility(ivPlus);
    }

    /**
     * 清空数据
     */
    private void clearData() {
        // Resets the selection, the totals and the batch state shown on screen; the list itself is
        // cleared by the callers.
        adapter.clearItem();//去除选中
        binding.checkBoxAll.setChecked(false);//去除全选
        binding.tvSelect.setText("全选");
        binding.tvQuantity.setText("数量:0");
        binding.ivMin.setVisibility(View.INVISIBLE);//数据将0隐藏
        number = 0;//重置全选 更多规格数量
        binding.tvNumber.setVisibility(View.INVISIBLE);
        // The rows removed here are from the FzSpecDB table; the RetailSpecDB rows are removed by
        // the refresh methods.
        LitePal.deleteAll(FzSpecDB.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clearData is run again when the fragment is destroyed, resetting the selection and batch
        // state and emptying the FzSpecDB table.
        clearData();
    }
}
