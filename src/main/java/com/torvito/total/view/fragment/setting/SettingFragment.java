package com.torvito.total.view.fragment.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * "设置" page of the landscape homes (RetailTableHome, XiaodeziTableHome, BeautyHome). A list on
 * the left picks one of the setting pages, which is shown on the right: basic settings (boot,
 * offline, self-service mode, main host), front printer, label printer, customer display and, for
 * retail, the barcode scale. The printer pages come in a
 * catering and a general form, chosen by the shop's industry.
 */
public class SettingFragment extends BaseLandFragment {

    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private MenuAdapter menuAdapter;
    private int selected = 0;
    private int contentId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_setting, container, false);
                initView();
            } else {
                // The homes switch pages with replace, which destroyed the pages with this fragment's
                // child manager (a hidden page keeps its view gone): each is made anew, and the page
                // chosen last is shown again.
                for (int i = 0; i < pages.size(); i++) {
                    pages.set(i, getChildFragmentManager().getFragmentFactory().instantiate(requireContext().getClassLoader(), pages.get(i).getClass().getName()));
                }
                showPage(selected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        String industry = "";
        if (Login.getInstance() != null && Login.getInstance().getUserInfo() != null
                && !TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_uit_name())) {
            industry = Login.getInstance().getUserInfo().getSv_uit_name();
        }
        boolean food = industry.contains("餐饮");
        boolean clothing = industry.contains("服装鞋帽");
        boolean beauty = industry.contains("美业");

        titles.add("基础设置");
        pages.add(new BaseSettingFragment());

        titles.add(Global.getResourceString(R.string.front_print));
        pages.add(food ? new XiaodeziFrontPrintFragment() : new FrontPrintFragment());

        titles.add(Global.getResourceString(R.string.label_print_setting));
        if (food) {
            pages.add(new LabelSettingXiaodeziFragment());
        } else if (clothing) {
            pages.add(new LabelSettingFZFragment());
        } else {
            pages.add(new LabelSettingFragment());
        }

        // Sunmi T1 devices drive their customer display through their own service.
        titles.add(Global.getResourceString(R.string.double_screen_show));
        pages.add(Global.isShangmiT1() ? new SmDeputyShowFragment() : new DeputyShowFragment());

        // Barcode scales are only used by the retail modes.
        if (!food && !clothing && !beauty) {
            titles.add("条码秤设置");
            pages.add(new TiaomaScaleSettingFragment());
        }

        // fragment_setting is a bare root: the menu column and the page area are added to it.
        LinearLayout root = (LinearLayout) rootView;
        root.setOrientation(LinearLayout.HORIZONTAL);
        int menuWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
        RecyclerView menuList = new RecyclerView(requireContext());
        root.addView(menuList, new LinearLayout.LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout content = new FrameLayout(requireContext());
        // A fixed id, so pages restored by the child manager find their container again.
        contentId = R.id.fl_container;
        content.setId(contentId);
        root.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        menuList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        menuAdapter = new MenuAdapter();
        menuList.setAdapter(menuAdapter);
        showPage(0);
    }

    /**
     * Pages live in this fragment's child manager, so switching menus keeps each page's state and
     * the pages never touch the home screen's back stack.
     */
    private void showPage(int position) {
        selected = position;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            Fragment page = pages.get(i);
            if (i == position) {
                if (page.isAdded()) {
                    transaction.show(page);
                } else {
                    transaction.add(contentId, page, page.getClass().getSimpleName());
                }
            } else if (page.isAdded()) {
                transaction.hide(page);
            }
        }
        transaction.commitAllowingStateLoss();
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    private class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView item = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
            item.setPadding(padding, padding, padding, padding);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.title.setText(titles.get(position));
            boolean isSelected = position == selected;
            holder.title.setTextColor(isSelected ? Color.WHITE : Color.DKGRAY);
            holder.title.setBackgroundColor(isSelected ? getResources().getColor(R.color.colorPrimary) : Color.TRANSPARENT);
            holder.title.setOnClickListener(v -> showPage(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;

            Holder(TextView itemView) {
                super(itemView);
                title = itemView;
            }
        }
    }
}
