/*
 * Shows kitchen print records from CookPrintMonitorDB, filtered by printer IP, print status, order
 * number and table name. Printers from the Printer singleton fill one list, and clicking a printer
 * sets printIp. The status spinner and two text fields set the other filters. Each change calls
 * searchData, which builds a LitePal where clause and refreshes the data list and the total label.
 * onPrintClick queues a reprint for the selected printer. A receiver for "bg_print_success" is
 * registered in initView, reruns the search, and is unregistered in onDestroy. initData and
 * initViewListener use binding and the adapters, so initView and initData must run before
 * initViewListener.
 */
package com.torvito.total.xiaodezi_land.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityCookPrintMonitorBinding;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.myinterface.OnPrintClickListener;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.print.background.entity.PrintTaskBean;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.xiaodezi_land.adapter.CookMonitorDataAdapter;
import com.torvito.total.xiaodezi_land.adapter.CookPrintAdapter;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 厨打结果监控
 */
public class CookPrintMonitorActivity extends BaseLandActivity implements OnPrintClickListener {
    private ActivityCookPrintMonitorBinding binding;
    private CookPrintAdapter cookPrintAdapter;
    private CookMonitorDataAdapter cookMonitorDataAdapter;
    private String beginDate = DateUtil.getDate(new Date());
    /**
     * Filter values; each one that is not empty adds one condition to the query in searchData.
     */
    private String printIp, printStatus, printCreateTime, printOrderNum, printTableName;
    /**
     * Holds the printer entries copied from the Printer singleton; the adapter and the click
     * handler index into this list.
     */
    private List<Printer.ValuesBean> printList = new ArrayList<>();
    private List<CookPrintMonitorDB> cookPrintMonitorList = new ArrayList<>();
    /**
     * Labels from R.array.printStatus; the spinner position, not the label text, becomes
     * printStatus.
     */
    private String[] searchBillType;
    private PrintBroadcast printBroadcast;

    @Override
    protected void initData() {
        // With no printer values loaded, printList stays empty and no IP filter is set.
        if (Printer.getInstance().getValues() != null) {
            for (Printer.ValuesBean printerValuesBean : Printer.getInstance().getValues()) {
                printList.add(printerValuesBean);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPrintList.setLayoutManager(layoutManager);
        cookPrintAdapter = new CookPrintAdapter(printList, this);
        binding.rvPrintList.setAdapter(cookPrintAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPrintDatas.setLayoutManager(layoutManager2);
        cookMonitorDataAdapter = new CookMonitorDataAdapter(this);
        binding.rvPrintDatas.setAdapter(cookMonitorDataAdapter);

        // The first printer is chosen by default, so the first search is limited to its IP.
        if (printList != null && printList.size() > 0) {
            printIp = printList.get(0).getSv_printer_ip();
        }

        searchBillType = getResources().getStringArray(R.array.printStatus);
        List<String> dataset = Arrays.asList(searchBillType);
        binding.msPrintStatus.setItems(dataset);
        // Index 1 is preselected, and printStatus is set to "1" to match, but only when the array
        // has at least two entries.
        binding.msPrintStatus.setSelectedIndex(1);
        if (searchBillType != null && searchBillType.length > 1) {
            printStatus = String.valueOf(1);
        }
        // The first search uses the default IP and status "1" set above.
        searchData();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cook_print_monitor);
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        // The receiver is registered here, which is what onDestroy's unregisterReceiver call pairs
        // with.
        registerPrintSuccess();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(printBroadcast);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        cookPrintAdapter.setOnItemClickListener((v, position) -> {
            // position indexes printList, the same list given to cookPrintAdapter.
            printIp = printList.get(position).getSv_printer_ip();
            searchData();
        });

        binding.msPrintStatus.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The position is stored as text, so rows match only when print_stutas holds the
                // item index, for example "0" for the first item.
                printStatus = String.valueOf(position);
                searchData();
            }
        });

        binding.etOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Wrapping the text in % gives a substring LIKE match, for example "12" becomes
                // "%12%". An emptied field gives "%%", which is not empty, so the condition stays
                // and matches any non-null order_num.
                printOrderNum = "%" + charSequence.toString() + "%";
                searchData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etTableName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same substring rule as the order number field, applied to table_name.
                printTableName = "%" + charSequence.toString() + "%";
                searchData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    // 注册打印成功广播
    private void registerPrintSuccess() {
        IntentFilter filter = new IntentFilter();
        printBroadcast = new PrintBroadcast();
        filter.addAction("bg_print_success");
        registerReceiver(printBroadcast, filter);
    }

    /**
     * Builds the clause one condition at a time: the first condition has no prefix and later ones
     * start with "and". Each value goes into params in the same order as its placeholder.
     */
    private void searchData() {
        StringBuilder query = new StringBuilder();
        List<String> params = new ArrayList<>();
        if (!TextUtils.isEmpty(printIp)) {
            if (TextUtils.isEmpty(query.toString()))
                query.append("print_ip = ? ");
            else query.append("and print_ip = ? ");
            params.add(printIp);
        }
        if (!TextUtils.isEmpty(printStatus)) {
            if (TextUtils.isEmpty(query.toString()))
                query.append("print_stutas = ? ");
            else query.append("and print_stutas = ? ");
            params.add(printStatus);
        }
        if (!TextUtils.isEmpty(printCreateTime)) {
            if (TextUtils.isEmpty(query.toString()))
                query.append("create_time = ? ");
            else query.append("and create_time = ? ");
            params.add(printCreateTime);
        }
        if (!TextUtils.isEmpty(printOrderNum)) {
            if (TextUtils.isEmpty(query.toString()))
                query.append("order_num like ? ");
            else query.append("and order_num like ? ");
            params.add(printOrderNum);
        }
        if (!TextUtils.isEmpty(printTableName)) {
            if (TextUtils.isEmpty(query.toString()))
                query.append("table_name like ? ");
            else query.append("and table_name like ? ");
            params.add(printTableName);
        }
        if (TextUtils.isEmpty(query.toString())) {
            // With no filter at all, every stored record is loaded.
            cookPrintMonitorList = LitePal.findAll(CookPrintMonitorDB.class);
        } else {
            // LitePal.where takes the clause first and then its arguments, so the array is one
            // longer than params. Example: an IP and status "1" give {"print_ip = ? and
            // print_stutas = ? ", ip, "1"}.
            int sns = params.size() + 1;
            String[] mParams = new String[sns];
            mParams[0] = query.toString();
            for (int i = 0; i < params.size(); i++) {
                mParams[i+1] = params.get(i);
            }
            for (int i = 0; i < mParams.length; i++) {
                Log.e("看看查询条件" + i + "=", "" + mParams[i]);
            }
            cookPrintMonitorList = LitePal.where(mParams).find(CookPrintMonitorDB.class);
        }
        // The total label shows the count of the current result, zero when nothing is found.
        binding.tvTotalNum.setText("" + (cookPrintMonitorList != null ? cookPrintMonitorList.size() : 0)); //查询返回总数
        // The adapter gets the new list object on every search, so positions passed to
        // onPrintClick refer to this latest result.
        cookMonitorDataAdapter.setData(cookPrintMonitorList);
        cookMonitorDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPrintClick(View v, int position) {
        // Reprints the clicked row's flag and style list to the currently selected printIp. The
        // first argument is passed as 0.
        GloablePrintSet.addPrintTask(0, printIp,
                new PrintTaskBean(cookPrintMonitorList.get(position).getFlag(), cookPrintMonitorList.get(position).getPrintStyleBeanList()));
    }

    /**
     * 收到打印成功广播后刷新列表
     */
    class PrintBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("看看收到的广播", intent.getAction());
            // Only this action triggers a refresh, matching the single action in the IntentFilter.
            if (intent.getAction().equals("bg_print_success")) {
                searchData();
                // Rerunning the search refreshes the records, and the printer list is redrawn as
                // well.
                cookPrintAdapter.notifyDataSetChanged();
            }
        }
    }
}
