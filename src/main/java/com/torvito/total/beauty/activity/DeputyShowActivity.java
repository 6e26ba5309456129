/*
 * Lets the user set up a customer-facing second display: pick one of five display styles, turn the
 * display on or off, attach images or videos to four of the styles, and push the settings of the
 * two image styles to the server. The choices live in MySharedPreferences under the
 * SECONDARY_SCREEN_* keys. They are read back when the screen is built and written again after
 * every change. Each style with media has its own horizontal list, adapter and list field, and
 * flagSelector tells onActivityResult which list the picker result belongs to. Output to the
 * second display goes through the CustomerEngine singleton, and a sync goes through
 * SecondScreenPresenter, which onResume creates.
 */
package com.torvito.total.beauty.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.SecondScreenStyleAdapter;
import com.torvito.total.beauty.secondscreen.CustomerEngine;
import com.torvito.total.databinding.ActivityDeputyBeautyShowBinding;
import com.torvito.total.model.entity.SecondScreen;
import com.torvito.total.myinterface.SecondScreenItemListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.SecondScreenPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.secondscreen.SecondShowUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Landscape settings screen that also serves as click listener for the five style check boxes.
 */
public class DeputyShowActivity extends BaseLandActivity implements View.OnClickListener {

    /**
     * Request code for the overlay-permission settings screen. onActivityResult matches it to tell
     * that result apart from PictureConfig.CHOOSE_REQUEST.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x10;
    private ActivityDeputyBeautyShowBinding binding;
    /**
     * There is one adapter per media style: styles 2 and 3 hold images and styles 4 and 5 hold
     * videos. Style 1 has no list.
     */
    private SecondScreenStyleAdapter adapterStyle2;
    private SecondScreenStyleAdapter adapterStyle3;
    private SecondScreenStyleAdapter adapterStyle4;
    private SecondScreenStyleAdapter adapterStyle5;

    /**
     * Created lazily in onResume, so the sync handlers can only use it after onResume has run at
     * least once.
     */
    private SecondScreenPresenter presenter;

    /**
     * The media chosen for each style. The adapter and the SECONDARY_SCREEN_STYLE2..5 preference
     * entries hold the same items as JSON, and every change rewrites the matching entry.
     */
    private List<LocalMedia> style2List = new ArrayList<>();
    private List<LocalMedia> style3List = new ArrayList<>();
    private List<LocalMedia> style4List = new ArrayList<>();
    private List<LocalMedia> style5List = new ArrayList<>();

    /**
     * Index of the chosen style, 0 to 4, in the same order as ids and checkBoxes. It is set only
     * in onClick.
     */
    private int position = -1;

    /**
     * Filled in initData in the order of ids, so index n is the check box for style n + 1 and
     * lines up with the saved SECONDARY_SCREEN_STYLE value.
     */
    private List<AppCompatCheckBox> checkBoxes = new ArrayList<>();
    private int[] ids = {R.id.cb_style_one, R.id.cb_style_two, R.id.cb_style_three, R.id.cb_style_four, R.id.cb_style_five};


    /**
     * While an upload chain runs, this builds up the comma-separated list of uploaded image
     * addresses. It is reset to empty when the chain ends or fails.
     */
    private String uploadImgUrl = "";
    /**
     * The local file paths still waiting to be uploaded. The head is removed after each successful
     * upload, so the list works as a queue.
     */
    private List<String> imgUrlLists = new ArrayList<>();

    /**
     * Order amounts for the styles that show prices. initData sets them all to zero, so the
     * display shows 0.00 values from this screen.
     */
    SecondScreen mSecondScreen = new SecondScreen();

    /**
     * Interval values sent by the two sync buttons. They change only through the spinner
     * listeners, so a sync before any spinner pick sends "3".
     */
    private String strStyleTime2 = "3";
    private String strStyleTime3 = "3";

    /**
     * Only creates the presenter once, so going back and forth between pause and resume keeps the
     * same instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new SecondScreenPresenter(this);
        }
    }

    /**
     * Builds the toolbar and the four media lists. Each list gets the same setup: a horizontal
     * layout, an adapter on the field list, a remove animation, click handlers, and then the saved
     * items restored from preferences.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deputy_beauty_show);
        binding.head.setTitle(getString(R.string.deputy_show_setting));
        setSupportActionBar(binding.head.toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // A horizontal wrap-content layout manager lets the row of thumbnails scroll sideways.
        WrapContentLinearLayoutManager layoutManagerStyle2 = new WrapContentLinearLayoutManager(this);
        layoutManagerStyle2.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView2.setLayoutManager(layoutManagerStyle2);

        // The adapter gets the field list, and later it also receives setItem whenever the field
        // is refilled or replaced.
        adapterStyle2 = new SecondScreenStyleAdapter(style2List);
        binding.recyclerView2.setAdapter(adapterStyle2);
        DefaultItemAnimator itemAnimatorStyle2 = new DefaultItemAnimator();
        // A longer remove animation makes a deleted thumbnail slide out visibly before the others
        // close the gap.
        itemAnimatorStyle2.setRemoveDuration(500);
        binding.recyclerView2.setItemAnimator(itemAnimatorStyle2);
        // The adapter calls these back for the add cell, the delete control and a tap on a
        // thumbnail.
        adapterStyle2.setOnItemClickListener(new SecondScreenItemListener() {
            @Override
            public void onAdd(View v, int position) {
                // Opens the image picker and tags the request with 2, so the result is written to
                // style2List.
                onAddPicClick(2, PictureMimeType.ofImage(), style2List);
            }

            @Override
            public void onDelete(View v, int position) {
                // Removes the item, animates its removal, then refreshes the items that shifted
                // left so their positions stay right. For example, with 4 items, deleting index 1
                // leaves 3 and refreshes range (1, 2). Deleting the last item, index 3, leaves
                // size 3, which equals the index, so no range refresh is needed.
                style2List.remove(position);
                adapterStyle2.notifyItemRemoved(position);
                if (position != (style2List.size())) {
                    adapterStyle2.notifyItemRangeChanged(position, style2List.size() - position);
                }
                // Saves the list after the delete so a reopened screen does not bring the removed
                // item back.
                MySharedPreferences.setData("SECONDARY_SCREEN_STYLE2", JSON.toJSONString(style2List));
            }

            // Opens a full-screen preview starting at the tapped item. Any failure is caught and
            // printed so the settings screen keeps running.
            @Override
            public void onShow(View v, int position) {
                try {
                    //预览图片
                    PictureSelector.create(DeputyShowActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, style2List);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Restores the saved style-2 images. An empty preference means nothing was chosen yet.
        // Malformed JSON is caught and leaves the list empty.
        try {
            String photoPath = MySharedPreferences.getData("SECONDARY_SCREEN_STYLE2", "");
            if (!TextUtils.isEmpty(photoPath)) {
                // The items are added to the existing list object rather than replacing it, so the
                // adapter and the click handlers keep pointing at the same list.
                List<LocalMedia> list = JSONArray.parseArray(photoPath, LocalMedia.class);
                style2List.addAll(list);
                adapterStyle2.setItem(style2List);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Style 3 repeats the style-2 setup with its own list, adapter and preference key.
        WrapContentLinearLayoutManager layoutManagerStyle3 = new WrapContentLinearLayoutManager(this);
        layoutManagerStyle3.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView3.setLayoutManager(layoutManagerStyle3);

        adapterStyle3 = new SecondScreenStyleAdapter(style3List);
        binding.recyclerView3.setAdapter(adapterStyle3);
        DefaultItemAnimator itemAnimatorStyle3 = new DefaultItemAnimator();
        itemAnimatorStyle3.setRemoveDuration(500);
        binding.recyclerView3.setItemAnimator(itemAnimatorStyle3);
        adapterStyle3.setOnItemClickListener(new SecondScreenItemListener() {
            @Override
            public void onAdd(View v, int position) {
                onAddPicClick(3, PictureMimeType.ofImage(), style3List);
            }

            @Override
            public void onDelete(View v, int position) {
                style3List.remove(position);
                adapterStyle3.notifyItemRemoved(position);
                if (position != (style3List.size())) {
                    adapterStyle3.notifyItemRangeChanged(position, style3List.size() - position);
                }
                MySharedPreferences.setData("SECONDARY_SCREEN_STYLE3", JSON.toJSONString(style3List));
            }

            @Override
            public void onShow(View v, int position) {
                try {
                    //预览图片
                    PictureSelector.create(DeputyShowActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, style3List);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            String photoPath = MySharedPreferences.getData("SECONDARY_SCREEN_STYLE3", "");
            if (!TextUtils.isEmpty(photoPath)) {
                List<LocalMedia> list = JSONArray.parseArray(photoPath, LocalMedia.class);
                style3List.addAll(list);
                adapterStyle3.setItem(style3List);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Style 4 takes videos, so its add handler opens the picker with ofVideo.
        WrapContentLinearLayoutManager layoutManagerStyle4 = new WrapContentLinearLayoutManager(this);
        layoutManagerStyle4.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView4.setLayoutManager(layoutManagerStyle4);

        adapterStyle4 = new SecondScreenStyleAdapter(style4List);
        binding.recyclerView4.setAdapter(adapterStyle4);
        DefaultItemAnimator itemAnimatorStyle4 = new DefaultItemAnimator();
        itemAnimatorStyle4.setRemoveDuration(500);
        binding.recyclerView4.setItemAnimator(itemAnimatorStyle4);

        // Same handlers as style 2, but bound to style4List and SECONDARY_SCREEN_STYLE4, with the
        // picker limited to video.
        adapterStyle4.setOnItemClickListener(new SecondScreenItemListener() {
            @Override
            public void onAdd(View v, int position) {
                onAddPicClick(4, PictureMimeType.ofVideo(), style4List);
            }

            @Override
            public void onDelete(View v, int position) {
                style4List.remove(position);
                adapterStyle4.notifyItemRemoved(position);
                if (position != (style4List.size())) {
                    adapterStyle4.notifyItemRangeChanged(position, style4List.size() - position);
                }
                MySharedPreferences.setData("SECONDARY_SCREEN_STYLE4", JSON.toJSONString(style4List));
            }

            @Override
            public void onShow(View v, int position) {
                try {
                    //预览图片
                    PictureSelector.create(DeputyShowActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, style4List);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            String photoPath = MySharedPreferences.getData("SECONDARY_SCREEN_STYLE4", "");
            if (!TextUtils.isEmpty(photoPath)) {
                List<LocalMedia> list = JSONArray.parseArray(photoPath, LocalMedia.class);
                style4List.addAll(list);
                adapterStyle4.setItem(style4List);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Style 5 is the second video style and is stored under SECONDARY_SCREEN_STYLE5.
        WrapContentLinearLayoutManager layoutManagerStyle5 = new WrapContentLinearLayoutManager(this);
        layoutManagerStyle5.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView5.setLayoutManager(layoutManagerStyle5);

        adapterStyle5 = new SecondScreenStyleAdapter(style5List);
        binding.recyclerView5.setAdapter(adapterStyle5);
        DefaultItemAnimator itemAnimatorStyle5 = new DefaultItemAnimator();
        itemAnimatorStyle5.setRemoveDuration(500);
        binding.recyclerView5.setItemAnimator(itemAnimatorStyle5);

        adapterStyle5.setOnItemClickListener(new SecondScreenItemListener() {
            @Override
            public void onAdd(View v, int position) {
                onAddPicClick(5, PictureMimeType.ofVideo(), style5List);
            }

            @Override
            public void onDelete(View v, int position) {
                style5List.remove(position);
                adapterStyle5.notifyItemRemoved(position);
                if (position != (style5List.size())) {
                    adapterStyle5.notifyItemRangeChanged(position, style5List.size() - position);
                }
                MySharedPreferences.setData("SECONDARY_SCREEN_STYLE5", JSON.toJSONString(style5List));
            }

            @Override
            public void onShow(View v, int position) {
                try {
                    //预览图片
                    PictureSelector.create(DeputyShowActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, style5List);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            String photoPath = MySharedPreferences.getData("SECONDARY_SCREEN_STYLE5", "");
            if (!TextUtils.isEmpty(photoPath)) {
                List<LocalMedia> list = JSONArray.parseArray(photoPath, LocalMedia.class);
                style5List.addAll(list);
                adapterStyle5.setItem(style5List);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the five style check boxes, restores the saved style, switch state and spinner texts,
     * and sets the zero amounts.
     */
    @Override
    protected void initData() {

        // Looks the boxes up in the order of ids, which fixes the index-to-style mapping that
        // onClick and the saved style depend on.
        for (int id : ids) {
            AppCompatCheckBox checkBox = binding.getRoot().findViewById(id);
            checkBoxes.add(checkBox);
        }

        // The saved value is an index into checkBoxes, and the default 0 means style one. A stored
        // value outside 0..4 would make get throw.
        int styleCode = MySharedPreferences.getData("SECONDARY_SCREEN_STYLE", 0);
        checkBoxes.get(styleCode).setChecked(true);

        // True means the second display was left switched on.
        boolean isClose = MySharedPreferences.getData("SECONDARY_SCREEN_SWITCH", false);
        binding.switchShow.setChecked(isClose);

        // The two sync buttons are shown only when ConstantKT.IS_STORE is false.
        if (ConstantKT.IS_STORE) {
            binding.tvSynchro.setVisibility(View.GONE);
            binding.tvSynchro2.setVisibility(View.GONE);
        } else {
            binding.tvSynchro.setVisibility(View.VISIBLE);
            binding.tvSynchro2.setVisibility(View.VISIBLE);
        }

        // The saved intervals are stored as strings with a default of "3". They are only copied
        // into the spinner text here, not into strStyleTime2 or strStyleTime3.
        String styleTime2 = String.valueOf(MySharedPreferences.getData("SECONDARY_SCREEN_STYLE_TIME2", "3"));
        binding.tvStyleTime2.setText(styleTime2);
        String styleTime3 = String.valueOf(MySharedPreferences.getData("SECONDARY_SCREEN_STYLE_TIME3", "3"));
        binding.tvStyleTime3.setText(styleTime3);

        // Amounts are strings formatted to two decimals, except the received amount, which is
        // numeric.
        mSecondScreen.setActualPrice("0.00");
        mSecondScreen.setPrice("0.00");
        mSecondScreen.setChange("0.00");
        mSecondScreen.setDiscountedPrice("0.00");
        mSecondScreen.setOrderReceivePrice(0);
    }

    /**
     * Wires the style boxes, the on/off switch, the interval spinners and the sync buttons.
     */
    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.cbStyleOne.setOnClickListener(this);
        binding.cbStyleTwo.setOnClickListener(this);
        binding.cbStyleThree.setOnClickListener(this);
        binding.cbStyleFour.setOnClickListener(this);
        binding.cbStyleFive.setOnClickListener(this);

        // Turning on asks for overlay permission, then shows the current style only if the
        // permission is already there. If the user still has to grant it, onActivityResult shows
        // the display later. Turning off clears the display when the overlay permission allows it.
        binding.switchShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // On API 23 and above without the permission, this opens the system settings
                // screen. The code below then finds no permission and does nothing.
                getPermission();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    //如果 API level 是大于等于 23(Android 6.0) 时
                    //判断是否具有权限
                    if (Settings.canDrawOverlays(this)) {
                        showDeputy();
                    }
                } else {
                    showDeputy();
                }

            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    //如果 API level 是大于等于 23(Android 6.0) 时
                    //判断是否具有权限
                    if (Settings.canDrawOverlays(this)) {
                        CustomerEngine.getInstance(DeputyShowActivity.this).clearScreen();
                    }
                } else {
                    CustomerEngine.getInstance(DeputyShowActivity.this).clearScreen();
                }
            }
            // The switch state is saved on every change, even when showing or clearing was skipped
            // for lack of permission.
            MySharedPreferences.setData("SECONDARY_SCREEN_SWITCH", isChecked);

        });

        // Both spinners use the same R.array.times entries, and the picked entry is saved as a
        // string.
        String[] times = getResources().getStringArray(R.array.times);
        binding.tvStyleTime2.setItems(times);
        // Index 2 is selected at start, whatever interval was saved earlier.
        binding.tvStyleTime2.setSelectedIndex(2);
        // The listener's position indexes straight into times, so the stored value is the item
        // text itself.
        binding.tvStyleTime2.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            strStyleTime2 = times[position];
            MySharedPreferences.setData("SECONDARY_SCREEN_STYLE_TIME2", strStyleTime2);
        });

        binding.tvStyleTime3.setItems(times);
        binding.tvStyleTime3.setSelectedIndex(2);
        binding.tvStyleTime3.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            strStyleTime3 = times[position];
            MySharedPreferences.setData("SECONDARY_SCREEN_STYLE_TIME3", strStyleTime3);
        });

        // Each sync button sends its own interval together with the media list of its style:
        // button one uses style 2 and button two uses style 3.
        binding.tvSynchro.setOnClickListener(v -> {
            setSyncData(strStyleTime2, style2List);
        });

        binding.tvSynchro2.setOnClickListener(v -> {
            setSyncData(strStyleTime3, style3List);
        });

    }

    /**
     * Handles two kinds of results: the return from the overlay-permission settings screen, and
     * the media picker result routed by flagSelector.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The user comes back from settings. The switch is confirmed and the display shown
            // only if the permission is now granted. Below API 23 this case changes nothing.
            case PERMISSION_REQUEST_CODE:
                //检测是否有悬浮窗权限
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    //如果 API level 是大于等于 23(Android 6.0) 时
                    //判断是否具有权限
                    if (Settings.canDrawOverlays(this)) {
                        MySharedPreferences.setData("SECONDARY_SCREEN_SWITCH", true);
                        showDeputy();
                    } else {
                        // When permission is refused, the switch is turned back off so its saved
                        // state matches what is on screen. setChecked fires the switch listener
                        // again with false.
                        ToastUtils.show(getString(R.string.deputy_show_permission));
                        binding.switchShow.setChecked(false);
                        MySharedPreferences.setData("SECONDARY_SCREEN_SWITCH", false);
                    }
                }
                break;
            // The picker returns the full selection, including items passed in as already
            // selected, so the list is replaced rather than appended to.
            case PictureConfig.CHOOSE_REQUEST:
                if (flagSelector == 2) {
                    if (data != null) {
                        // This replaces the field with a new list. The adapter is handed the new
                        // list and the handlers read the field, so they all keep working on the
                        // same items.
                        style2List = PictureSelector.obtainMultipleResult(data);
                        adapterStyle2.setItem(style2List);
                        MySharedPreferences.setData("SECONDARY_SCREEN_STYLE2", JSON.toJSONString(style2List));
                    }
                } else if (flagSelector == 3) {
                    if (data != null) {
                        style3List = PictureSelector.obtainMultipleResult(data);
                        adapterStyle3.setItem(style3List);
                        MySharedPreferences.setData("SECONDARY_SCREEN_STYLE3", JSON.toJSONString(style3List));
                    }
                } else if (flagSelector == 4) {
                    if (data != null) {
                        style4List = PictureSelector.obtainMultipleResult(data);
                        adapterStyle4.setItem(style4List);
                        MySharedPreferences.setData("SECONDARY_SCREEN_STYLE4", JSON.toJSONString(style4List));
                    }
                } else if (flagSelector == 5) {
                    if (data != null) {
                        style5List = PictureSelector.obtainMultipleResult(data);
                        adapterStyle5.setItem(style5List);
                        MySharedPreferences.setData("SECONDARY_SCREEN_STYLE5", JSON.toJSONString(style5List));
                    }
                }
                break;
        }
    }

    /**
     * Makes the five check boxes act as a single choice: it clears all of them, checks the tapped
     * one, saves its index, and shows the style right away if the display is on.
     */
    @Override
    public void onClick(View v) {
        // Clearing every box first keeps exactly one box checked after this method, including when
        // the tapped box had just unchecked itself.
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setChecked(false);
        }
        switch (v.getId()) {
            case R.id.cb_style_one:
                position = 0;
                break;
            case R.id.cb_style_two:
                position = 1;
                break;
            case R.id.cb_style_three:
                position = 2;
                break;
            case R.id.cb_style_four:
                position = 3;
                break;
            case R.id.cb_style_five:
                position = 4;
                break;
        }
        // The switch cases map the five ids to positions 0..4, matching the order of ids and
        // checkBoxes.
        checkBoxes.get(position).setChecked(true);

        // Saving the index here is what initData and onDestroy read back.
        MySharedPreferences.setData("SECONDARY_SCREEN_STYLE", position);

        // Same choice as in showDeputy, but keyed on position. The four media styles need at least
        // one chosen item, or only a toast appears.
        if (binding.switchShow.isChecked()) {
            switch (position) {
                case 0: //字体放大
                    CustomerEngine.getInstance(this).setPrice(mSecondScreen);
                    break;
                case 1: //轮换播放多张图片
                    if (style2List.size() > 0) {
                        CustomerEngine.getInstance(this).setBanner();
                    } else {
                        ToastUtils.show("请选择资源");
                    }
                    break;
                case 2: //文字区和图片区
                    if (style3List.size() > 0) {
                        CustomerEngine.getInstance(this).setTextBanner(mSecondScreen);
                    } else {
                        ToastUtils.show("请选择资源");
                    }
                    break;
                case 3: //一个视频循环播放
                    if (style4List.size() > 0) {
                        CustomerEngine.getInstance(this).playVideo();
                    } else {
                        ToastUtils.show("请选择资源");
                    }
                    break;
                case 4: //文字区和视频区
                    if (style5List.size() > 0) {
                        CustomerEngine.getInstance(this).playVideoText(mSecondScreen);
                    } else {
                        ToastUtils.show("请选择资源");
                    }
                    break;
            }
        }
    }

    /**
     * Saves the interval for one style on the server, then uploads its media one file at a time.
     * The upload chain saves the joined addresses when it ends. Nothing happens if no media is
     * chosen.
     */
    private void setSyncData(String time, List<LocalMedia> styleList) {
        if (styleList.size() == 0) {
            ToastUtils.show(getString(R.string.first_select_picture));
            return;
        }

        // Uses the existing entry from getInterval(5) when there is one and only overwrites its
        // value. Otherwise it builds a new entry linked to the sixth child-info item, when that
        // item exists.
        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> listIntervals = SecondShowUtils.getInterval(5);
        if (listIntervals.size() > 0) {
            listIntervals.get(0).setSv_detail_value(time);
        } else {
            Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean detailListBean = new Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean();
            detailListBean.setSv_detail_value(time);
            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolistBeanList = SecondShowUtils.getChildInfolist();
            if (childInfolistBeanList != null) {
                // With five or fewer child-info items, the new entry keeps no config or module id
                // and is sent without them.
                if (childInfolistBeanList.size() > 5) {
                    Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean = childInfolistBeanList.get(5);
                    detailListBean.setSv_user_config_id(childInfolistBean.getSv_user_config_id());
                    // The module id comes as a string and is parsed here, so a non-numeric value
                    // throws NumberFormatException.
                    detailListBean.setSv_user_module_id(Integer.parseInt(childInfolistBean.getSv_user_module_id()));
                }
            }
            detailListBean.setSv_detail_is_enable(true);
            detailListBean.setSv_modified_by("");
            detailListBean.setSv_user_id("");
            detailListBean.setSv_modification_date(DateUtil.getDateTime());
            listIntervals.add(detailListBean);
        }
        //保存设置
        presenter.saveSecondScreenSetting(Login.getInstance().getValues().getAccess_token(), listIntervals);

        // Queues the local path of each chosen item. UploadImg consumes this queue from the head.
        for (LocalMedia media : styleList) {
            imgUrlLists.add(media.getPath());
        }

        // The loading dialog stays up across the whole chain. Only the final success, a failure or
        // an exception closes it.
        showLoading(Global.getResourceString(R.string.syncing));
        // Starts with the first path. Each success callback starts the next one, so only one
        // upload runs at a time.
        UploadImg(imgUrlLists.get(0));
    }

    /**
     * Uploads the queue head, appends its address to uploadImgUrl, and calls itself for the next
     * path. After the last path it saves the joined list as setting 3.
     */
    private void UploadImg(String path) {
        try {

            PhotoUtils.uploadImage(path, new UploadFoodImgListener() {
                @Override
                public void uploadSuccess(String imgPath) {
                    // The returned path is appended to a fixed prefix to form the full address.
                    String foodThumbnailStr = "https://res.example" + imgPath;
                    // A comma goes in only after the first address. For example, two uploads give
                    // "prefix/p1,prefix/p2" with no leading comma.
                    uploadImgUrl += (TextUtils.isEmpty(uploadImgUrl) ? "" : ",") + foodThumbnailStr;
                    // The finished path is removed before checking the size, so the chain stops
                    // once the queue is empty.
                    imgUrlLists.remove(0);
                    if (imgUrlLists.size() > 0) {
                        UploadImg(imgUrlLists.get(0));
                    } else {
                        dismissLoading();

                        // Builds the settings list the same way as setSyncData, but for index 3:
                        // it updates an existing entry or creates one from the fourth child-info
                        // item.
                        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> listIntervals = SecondShowUtils.getInterval(3);
                        if (listIntervals.size() > 0) {
                            listIntervals.get(0).setSv_detail_value(uploadImgUrl);
                        } else {
                            Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean detailListBean = new Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean();
                            detailListBean.setSv_detail_value(uploadImgUrl);
                            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolistBeanList = SecondShowUtils.getChildInfolist();
                            if (childInfolistBeanList != null) {
                                if (childInfolistBeanList.size() > 3) {
                                    Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean = childInfolistBeanList.get(3);
                                    detailListBean.setSv_user_config_id(childInfolistBean.getSv_user_config_id());
                                    detailListBean.setSv_user_module_id(Integer.parseInt(childInfolistBean.getSv_user_module_id()));
                                }
                            }
                            detailListBean.setSv_detail_is_enable(true);
                            detailListBean.setSv_modified_by("");
                            detailListBean.setSv_user_id("");
                            detailListBean.setSv_modification_date(DateUtil.getDateTime());
                            listIntervals.add(detailListBean);
                        }
                        //保存设置
                        presenter.saveSecondScreenSetting(Login.getInstance().getValues().getAccess_token(), listIntervals);
                        // Resets the address list so the next sync starts from empty.
                        uploadImgUrl = "";
                    }
                }

                @Override
                public void uploadFailure(String message) {
                    // A failed upload drops the remaining queue and the partial address list. The
                    // interval saved earlier in setSyncData stays saved.
                    dismissLoading();
                    uploadImgUrl = "";
                    imgUrlLists.clear();
                }
            });
        } catch (Exception e) {
            // If uploadImage throws, the state is reset the same way as on failure.
            dismissLoading();
            uploadImgUrl = "";
            imgUrlLists.clear();
            e.printStackTrace();
        }
    }

    /**
     * The style number (2 to 5) of the last picker request. onActivityResult uses it to decide
     * which list gets the result.
     */
    private int flagSelector = 0;

    /**
     * Opens the multi-select picker for one style with its current items pre-selected. Up to 8
     * items can be chosen and at least 1, with no camera, crop or compression. The result arrives
     * in onActivityResult.
     */
    public void onAddPicClick(int flag, int mimeType, List<LocalMedia> styleList) {
        flagSelector = flag;
        // The flag is set before launching, because the result only carries
        // PictureConfig.CHOOSE_REQUEST and not the style.
        PictureSelector.create(DeputyShowActivity.this)
                .openGallery(mimeType)//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(8)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(5)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .glideOverride(600, 900)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 int
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(styleList)// 是否传入已选图片 List<LocalMedia> list
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Shows the style of the first checked box, tested in style order. A media style with an empty
     * list only shows a toast.
     */
    private void showDeputy() {
        if (binding.cbStyleOne.isChecked()) { //字体放大
            CustomerEngine.getInstance(DeputyShowActivity.this).setPrice(mSecondScreen);
        } else if (binding.cbStyleTwo.isChecked()) { //轮换播放多张图片
            if (style2List.size() > 0) {
                CustomerEngine.getInstance(DeputyShowActivity.this).setBanner();
            } else {
                ToastUtils.show("请选择资源");
            }
        } else if (binding.cbStyleThree.isChecked()) { //文字区和图片区
            if (style3List.size() > 0) {
                CustomerEngine.getInstance(DeputyShowActivity.this).setTextBanner(mSecondScreen);
            } else {
                ToastUtils.show("请选择资源");
            }
        } else if (binding.cbStyleFour.isChecked()) { //一个视频循环播放
            if (style4List.size() > 0) {
                CustomerEngine.getInstance(DeputyShowActivity.this).playVideo();
            } else {
                ToastUtils.show("请选择资源");
            }
        } else if (binding.cbStyleFive.isChecked()) { //文字区和视频区
            if (style5List.size() > 0) {
                CustomerEngine.getInstance(DeputyShowActivity.this).playVideoText(mSecondScreen);
            } else {
                ToastUtils.show("请选择资源");
            }
        }
    }

    /**
     * On API 23 and above it opens the system overlay-permission screen when the permission is
     * missing. It returns right away, and the answer arrives in onActivityResult with
     * PERMISSION_REQUEST_CODE.
     */
    public void getPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //如果 API level 是大于等于 23(Android 6.0) 时
            //判断是否具有权限
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, PERMISSION_REQUEST_CODE);
            }
        }
    }


    /**
     * When this screen closes with the display on, the display is cleared unless the saved style
     * is 1 or 3 (the image banner and the single looping video). Those two keep showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reads the saved state rather than the views.
        boolean isClose = MySharedPreferences.getData("SECONDARY_SCREEN_SWITCH", false);
        int position = MySharedPreferences.getData("SECONDARY_SCREEN_STYLE", 0);
        // The non-short-circuit & operators give the same result here as && would, since every
        // operand is a side-effect-free comparison.
        if (isClose & position != 1 & position != 3) {
            CustomerEngine.getInstance(this).clearScreen();
        }
    }
}
