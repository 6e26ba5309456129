/*
 * Builds a fixed grid of seven "more" actions once per view and dispatches taps on them. initView
 * must run before initData, because initData ends by notifying the adapter that initView creates;
 * the items then live in menuList, which the adapter shows and onItemClick indexes by the tapped
 * position. Each item's daihao string is the key the click switch compares, while setMenu holds
 * the resource label the user sees. The actions are activity launches, a dialog, a cash drawer
 * call and a choice between two second-screen activities.
 */
package com.torvito.total.retail_land.offline.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentMoreFunctionBinding;
import com.torvito.total.fuzhuang_land.activity.DeputyShowActivity;
import com.torvito.total.fuzhuang_land.activity.FrontPrintActivity;
import com.torvito.total.fuzhuang_land.adapter.TableMoreFunctionAdapter;
import com.torvito.total.model.entity.TabletMoreMenu;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.retail_land.activity.LabelPrintSettingActivity;
import com.torvito.total.retail_land.activity.RetailSettingActivity;
import com.torvito.total.retail_land.offline.OffLineRetailTableLabelPrinting;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.view.activity.SmDeputyShowActivity;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.FzRetailShopDetailDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线零售的"更多"：店铺详情、前台打印、标签设置、离线标签打印、开钱箱、双屏异显、系统设置，
 * 按菜单的 daihao 分派。
 */
public class RetailMoreFunctionFragment extends BaseFragment implements OnItemClickListener {
    private FragmentMoreFunctionBinding binding;
    private TableMoreFunctionAdapter adapter;
    /**
     * Holds the items in display order; the adapter reads this same list, so items added in
     * initData show once notifyDataSetChanged runs.
     */
    private List<TabletMoreMenu> menuList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and menu are built only once; reusing rootView keeps the items from being added
        // twice.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_function, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        TabletMoreMenu menu1 = new TabletMoreMenu();
        // Only the first item has a title, so the section heading appears once above the group.
        menu1.setTitle(Global.getResourceString(R.string.base_function));
        menu1.setMenu(Global.getResourceString(R.string.shop_info));
        menu1.setDaihao("店铺详情");
        menu1.setIcon(R.mipmap.ic_shop_detail);
        menuList.add(menu1);

        TabletMoreMenu menu = new TabletMoreMenu();
        menu.setTitle("");
        menu.setMenu(Global.getResourceString(R.string.front_print));
        // The daihao strings here are the keys used in onItemClick and must match them exactly, or
        // the click does nothing.
        menu.setDaihao("前台打印");
        menu.setIcon(R.mipmap.ic_font_print);
        menuList.add(menu);

        TabletMoreMenu menu2 = new TabletMoreMenu();
        menu2.setTitle("");
        menu2.setMenu(Global.getResourceString(R.string.label_print_setting));
        menu2.setDaihao("标签设置");
        menu2.setIcon(R.mipmap.ic_label_print_setting);
        menuList.add(menu2);

        TabletMoreMenu menu3 = new TabletMoreMenu();
        menu3.setTitle("");
        menu3.setMenu(Global.getResourceString(R.string.label_print));
        menu3.setDaihao("标签打印");
        menu3.setIcon(R.mipmap.ic_label_print);
        menuList.add(menu3);

        TabletMoreMenu menu4 = new TabletMoreMenu();
        menu4.setTitle("");
        menu4.setMenu(Global.getResourceString(R.string.open_money_));
        menu4.setDaihao("开钱箱");
        menu4.setIcon(R.mipmap.ic_open_cashbox);
        menuList.add(menu4);

        TabletMoreMenu menu5 = new TabletMoreMenu();
        menu5.setTitle("");
        menu5.setMenu(Global.getResourceString(R.string.double_screen_show));
        menu5.setDaihao("双屏异显");
        menu5.setIcon(R.mipmap.icon_shuangping);
        menuList.add(menu5);

        TabletMoreMenu menu6 = new TabletMoreMenu();
        menu6.setTitle("");
        menu6.setMenu(Global.getResourceString(R.string.system_setting));
        menu6.setDaihao("系统设置");
        menu6.setIcon(R.mipmap.shezhi);
        menuList.add(menu6);

        // initData runs after the adapter is attached, so the adapter has to be told the list
        // changed before the grid shows the items.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        // Seven columns, so all seven items fit in one row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7, RecyclerView.VERTICAL, false));
        adapter = new TableMoreFunctionAdapter(menuList);
        binding.recyclerView.setAdapter(adapter);
        // The fragment itself receives taps and looks items up by position in menuList.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Rapid repeat clicks are ignored, so a screen is not opened twice.
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        TabletMoreMenu moreMenu = menuList.get(position);
        // Items are told apart by daihao text, not position, so reordering the menu does not
        // change what each item opens.
        switch (moreMenu.getDaihao()) {
            case "系统设置":
                startActivity(new Intent(getActivity(), RetailSettingActivity.class));
                break;
            case "店铺详情":
                // Shop details open as a dialog over this screen rather than a new activity.
                FzRetailShopDetailDialog detailDialog = new FzRetailShopDetailDialog(getActivity());
                detailDialog.show();
                break;
            case "开钱箱":
                // Opens the cash drawer through the peripheral utility directly, with no screen
                // launched.
                OpenCashUtilKT.openCashBox();
                break;
            case "前台打印":
                startActivity(new Intent(getActivity(), FrontPrintActivity.class));
                break;
            case "标签设置":
                startActivity(new Intent(getActivity(), LabelPrintSettingActivity.class));
                break;
            case "标签打印":
                // Opens the label printing screen from the offline package.
                startActivity(new Intent(getActivity(), OffLineRetailTableLabelPrinting.class));
                break;
            case "双屏异显":
                // Sunmi T1 devices use a separate customer display screen.
                if (Global.isShangmiT1()) {//采用部分新商米T1
                    startActivity(new Intent(getActivity(), SmDeputyShowActivity.class));
                } else {
                    // Every other device gets DeputyShowActivity.
                    startActivity(new Intent(getActivity(), DeputyShowActivity.class));
                }
                break;

        }
    }
}
