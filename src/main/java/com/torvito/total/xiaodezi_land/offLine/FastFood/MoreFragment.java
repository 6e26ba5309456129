/*
 * Shows a grid of extra function tiles for the fast-food screen and sends each tap to a screen, a
 * dialog or a device action. onCreateView builds the view only once. initView then attaches a
 * seven-column grid adapter to menuList, and initData fills that same list and refreshes the
 * adapter. onItemClick reads the tapped entry's daihao code and switches on it. A double-tap guard
 * runs before the switch, and some branches also check a permission.
 */
package com.torvito.total.xiaodezi_land.offLine.FastFood;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentMoreFoodBinding;
import com.torvito.total.fuzhuang_land.activity.BackStageActivity;
import com.torvito.total.fuzhuang_land.activity.DeputyShowActivity;
import com.torvito.total.fuzhuang_land.activity.FrontPrintActivity;
import com.torvito.total.fuzhuang_land.adapter.TableMoreFunctionAdapter;
import com.torvito.total.model.entity.TabletMoreMenu;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.retail_land.activity.ScaleSettingActivity;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.tencentx5.X5WebViewActivity;
import com.torvito.total.view.activity.SmDeputyShowActivity;
import com.torvito.total.view.widget.ShopDetailDialog;
import com.torvito.total.view.widget.ShowChangeRefundPasswordDialog;
import com.torvito.total.xiaodezi_land.activity.CookPrintMonitorActivity;
import com.torvito.total.xiaodezi_land.activity.DishesActivity;
import com.torvito.total.xiaodezi_land.activity.LabelPrintSettingActivity;
import com.torvito.total.xiaodezi_land.activity.OnlineOrderActivity;
import com.torvito.total.xiaodezi_land.activity.SettingActivity;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own OnItemClickListener, so the adapter reports taps straight to
 * onItemClick.
 */
public class MoreFragment extends BaseLandFragment implements OnItemClickListener {
    /**
     * Data-binding object for fragment_more_food. It is set only on the first onCreateView, and
     * initView uses it to reach the recycler view.
     */
    private FragmentMoreFoodBinding binding;
    private TableMoreFunctionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception while inflating or filling the menu is printed and swallowed. The method
        // still returns rootView, which may then be null or only partly set up.
        try {
        // rootView is kept across calls, so a re-created view reuses the inflated layout. Without
        // this check the seven entries would be appended to menuList a second time.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_food, container, false);
            rootView = binding.getRoot();

            // initView must run first because it creates the adapter that initData notifies;
            // calling initData first would fail on a null adapter.
            initView();
            initData();
        }
        }  catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * The adapter is built on this same list instance, and tap positions index into it. Entries
     * must therefore be added in display order.
     */
    private List<TabletMoreMenu> menuList = new ArrayList<>();

    /**
     * Adds seven entries in display order, each with a title, localized menu text, a fixed daihao
     * code and an icon. Only the first entry carries a group title; the rest pass an empty string.
     * Each daihao must match a case label in onItemClick exactly, or tapping that tile does
     * nothing.
     */
    private void initData() {
        TabletMoreMenu menu11 = new TabletMoreMenu();
        menu11.setTitle(Global.getResourceString(R.string.base_function));
        menu11.setMenu(Global.getResourceString(R.string.shop_detail_info));
        menu11.setDaihao("店铺详情");
        menu11.setIcon(R.mipmap.ic_shop_detail);
        menuList.add(menu11);

        TabletMoreMenu menu = new TabletMoreMenu();
        menu.setTitle("");
        menu.setMenu(Global.getResourceString(R.string.front_print));
        menu.setDaihao("前台打印");
        menu.setIcon(R.mipmap.ic_font_print);
        menuList.add(menu);

        TabletMoreMenu menu12 = new TabletMoreMenu();
        menu12.setTitle("");
        menu12.setMenu(Global.getResourceString(R.string.label_print));
        menu12.setDaihao("标签打印");
        menu12.setIcon(R.mipmap.ic_label_print_setting);
        menuList.add(menu12);

        TabletMoreMenu menu13 = new TabletMoreMenu();
        menu13.setTitle("");
        menu13.setMenu(Global.getResourceString(R.string.weight_setting));
        menu13.setDaihao("称重设置");
        menu13.setIcon(R.mipmap.scale_setting);
        menuList.add(menu13);

        TabletMoreMenu menu14 = new TabletMoreMenu();
        menu14.setTitle("");
        menu14.setMenu(Global.getResourceString(R.string.open_money_));
        menu14.setDaihao("开钱箱");
        menu14.setIcon(R.mipmap.ic_open_cashbox);
        menuList.add(menu14);

        TabletMoreMenu menu4 = new TabletMoreMenu();
        menu4.setTitle("");
        menu4.setMenu(Global.getResourceString(R.string.double_screen_show));
        menu4.setDaihao("双屏异显");
        menu4.setIcon(R.mipmap.icon_shuangping);
        menuList.add(menu4);

        TabletMoreMenu menu51 = new TabletMoreMenu();
        menu51.setTitle("");
        menu51.setMenu(Global.getResourceString(R.string.setting));
        menu51.setDaihao("设置");
        menu51.setIcon(R.mipmap.shezhi);
        menuList.add(menu51);

        // The list was filled after the adapter was attached, so every row is redrawn here.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        // Seven columns, vertical scrolling, not reversed; the seven entries fit in a single row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7, GridLayoutManager.VERTICAL, false));
        adapter = new TableMoreFunctionAdapter(menuList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    /**
     * Taps are routed by the entry's fixed daihao code, not its displayed text, so routing does
     * not change with the language of the menu text.
     */
    @Override
    public void onItemClick(View view, int position) {
        // A tap that comes too soon after the previous one is dropped before any navigation.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (menuList.get(position).getDaihao()) {
            case "前台打印":
                startActivity(new Intent(getActivity(), FrontPrintActivity.class));
                break;
            case "标签打印":
                startActivity(new Intent(getActivity(), LabelPrintSettingActivity.class));
                break;
            case "菜品":
                // Without the add-commodity permission, a toast is shown and the method returns
                // before the screen is started.
                if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                    ToastUtils.show("您还没有新增商品权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(getActivity(), DishesActivity.class));
                break;
            case "厨打监控":
                startActivity(new Intent(getActivity(), CookPrintMonitorActivity.class));
                break;
            // Opens the cash drawer directly; no screen is started.
            case "开钱箱":
                OpenCashUtilKT.openCashBox();
                break;
            case "线上订单":
                startActivity(new Intent(getActivity(), OnlineOrderActivity.class));
                break;
            case "在线商城":
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                intent.putExtra("mUrl", "http://mall.example");
                intent.putExtra("mTitle", "在线商城");
                startActivity(intent);
                break;
            case "双屏异显":
                // Global.isShangmiT1() decides which of the two second-screen activities is
                // started.
                if (Global.isShangmiT1()) {
                    startActivity(new Intent(getActivity(), SmDeputyShowActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), DeputyShowActivity.class));
                }
                break;
            case "店铺详情":
                // The dialogs open over the current activity instead of starting a new screen.
                new ShopDetailDialog(getActivity()).show();
                break;
            case "退款密码":
                new ShowChangeRefundPasswordDialog(getActivity()).showDialog();
                break;
            case "设置":
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case "云后台":
                // Same early-return pattern as the commodity check, but it checks a system
                // permission and shows the localized no-permission text.
                if (!AuthorityUtils.getInstance().isSystemAuthority("Cloud_Backstage")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), BackStageActivity.class));
                break;
            case "称重设置":
                startActivity(new Intent(getActivity(), ScaleSettingActivity.class));
                break;
        }
    }
}
