/*
 * Settings screen for a customer-facing second display: it turns the display on or off, picks one
 * of six display styles, fills four media slots (two image, two video), sets two rotation
 * intervals, and syncs chosen images to the server. Settings persist in MySharedPreferences under
 * keys such as scrren_switch, scrren_style, interval_time1/2 and selectList0..3. They are restored
 * when the view is first built and written back on each change. Content is pushed through the
 * CustomerEngine singleton. When overlay drawing is not yet allowed, getPermission opens the
 * system settings and onActivityResult with code 10 finishes turning the display on. Media picks
 * go through PictureSelector with code 188, and sync buttons save an interval and then upload
 * images one after another through PhotoUtils.
 */
package com.torvito.total.view.fragment.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentDeputyShowBinding;
import com.torvito.total.fuzhuang_land.adapter.GridImageAdapter;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.SecondScreenPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.FullyGridLayoutManager;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.secondscreen.SecondShowUtils;
import com.torvito.total.view.widget.deputyshow.CustomerEngine;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the add-picture callback for all four media grids (each adapter is built with this
 * fragment and its slot number 0 to 3) and as the click listener for the six style checkboxes.
 */
public class DeputyShowFragment extends BaseLandFragment implements GridImageAdapter.onAddPicClickListener, View.OnClickListener {
    private FragmentDeputyShowBinding binding;
    private List<CheckBox> checkBoxes = new ArrayList<>();

    /**
     * Order matters: index i here is the style number stored under scrren_style, the index into
     * checkBoxes, and the value onClick assigns to position for that checkbox.
     */
    private int ids[] = {R.id.cb_style_one, R.id.cb_style_three, R.id.cb_style_four, R.id.cb_style_five,
            R.id.cb_style_six, R.id.cb_style_seven};
    /**
     * Index 0 to 5 of the chosen style. It starts at 0, so it also supplies the default when no
     * style has been saved yet.
     */
    private int position;
    private SecondScreenPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across calls, so a second onCreateView reuses the inflated layout and
        // skips initView and initData. Any exception is only printed, and whatever rootView holds
        // is returned.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deputy_show, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // Both sync buttons appear only when ConstantKT.IS_STORE is false. Otherwise they keep the
        // layout's visibility.
        if (!ConstantKT.IS_STORE) {
            binding.tvSynchro.setVisibility(View.VISIBLE);
            binding.tvSynchro2.setVisibility(View.VISIBLE);
        }
        String name = Login.getInstance().getUserInfo().getSv_uit_name();
        // The payment-QR row is shown only if the logged-in user's sv_uit_name contains either of
        // the two listed substrings; any other name hides it.
        if (name.contains("零售") || name.contains("烟酒")) {
            binding.llPayQr.setVisibility(View.VISIBLE);
        } else {
            binding.llPayQr.setVisibility(View.GONE);
        }
    }

    private void initData() {
        presenter = new SecondScreenPresenter(this);
        // Looks up the checkboxes in ids order, so checkBoxes.get(n) is the checkbox for style n.
        for (int i = 0; i < ids.length; i++) {
            CheckBox checkBox = binding.getRoot().findViewById(ids[i]);
            checkBoxes.add(checkBox);
        }
        int type = MySharedPreferences.getData("scrren_style", position);
        // The stored value comes from onClick and is 0 to 5, so it indexes straight into the six
        // checkboxes.
        checkBoxes.get(type).setChecked(true);

        boolean isOpen = MySharedPreferences.getData("scrren_switch", false);
        // The saved switch state is applied before the change listener is attached below, so
        // restoring it only sets the checkbox and label; it does not start the display or request
        // permission.
        binding.switchShow.setChecked(isOpen);

        binding.switchShow.setText(isOpen ? getString(R.string.on) : getString(R.string.off));

        pictureSelector();

        int time = MySharedPreferences.getData("interval_time1", 3);
        binding.tvTime.setText(time + Global.getResourceString(R.string.second));

        int time2 = MySharedPreferences.getData("interval_time2", 3);
        binding.tvTime2.setText(time2 + Global.getResourceString(R.string.second));

        binding.cbStyleOne.setOnClickListener(this);
        binding.cbStyleThree.setOnClickListener(this);
        binding.cbStyleFour.setOnClickListener(this);
        binding.cbStyleFive.setOnClickListener(this);
        binding.cbStyleSix.setOnClickListener(this);
        binding.cbStyleSeven.setOnClickListener(this);

        binding.switchShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Turning on first asks for overlay permission if it is missing. The display is
                // then started here only if permission is already present; otherwise the case 10
                // branch of onActivityResult starts it once the user returns from settings.
                getPermission();

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(mContext)) {
                        //有悬浮窗权限
                        showDeputy();
                    }
                } else {
                    showDeputy();
                }

            } else {

                // Turning off clears both CustomerEngine implementations, the one in
                // widget.deputyshow and the one in beauty.secondscreen. On M and later this
                // happens only while overlay drawing is allowed.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(mContext)) {
                        CustomerEngine.getInstance(mContext).clearScreen();
                        com.torvito.total.beauty.secondscreen.CustomerEngine.getInstance(mContext).clearScreen();
                    }
                } else {
                    CustomerEngine.getInstance(mContext).clearScreen();
                    com.torvito.total.beauty.secondscreen.CustomerEngine.getInstance(mContext).clearScreen();
                }
            }
            binding.switchShow.setText(isChecked ? getString(R.string.on) : getString(R.string.off));
            // The new state is saved in both directions, even when permission is still pending.
            // The case 10 branch later overwrites it with the real outcome.
            MySharedPreferences.setData("scrren_switch", isChecked);
        });

        // Preview of style 0. Unlike the other preview buttons, it does not require the switch to
        // be on.
        binding.ivOne.setOnClickListener(view -> {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(mContext)) {
                    //有悬浮窗权限
                    CustomerEngine.getInstance(mContext).setPayMoney("0.00");
                }
            } else {
                CustomerEngine.getInstance(mContext).setPayMoney("0.00");
            }

        });
        // Preview buttons two to five each check the switch and then their own media slot: ivTwo
        // uses slot 0, ivThree slot 1, ivFour slot 2 and ivFive slot 3.
        binding.ivTwo.setOnClickListener(view -> {
            if (!binding.switchShow.isChecked()) {
                ToastUtils.show(getString(R.string.first_open));
                return;
            }
            if (selectList0.size() == 0) {
                ToastUtils.show(getString(R.string.first_select_picture));
                return;
            }
            try {
                CustomerEngine.getInstance(mContext).setBanner();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.ivThree.setOnClickListener(view -> {
            if (!binding.switchShow.isChecked()) {
                ToastUtils.show(getString(R.string.first_open));
                return;
            }
            if (selectList1.size() == 0) {
                ToastUtils.show(getString(R.string.first_select_picture));
                return;
            }
            try {
                // The fixed arguments here and in playVideoText are the same placeholder values
                // that onClick and showDeputy pass.
                CustomerEngine.getInstance(mContext).setTextBanner(null, false, "80", "20",
                        "100", "0.00");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.ivFour.setOnClickListener(view -> {
            if (!binding.switchShow.isChecked()) {
                ToastUtils.show(getString(R.string.first_open));
                return;
            }
            if (selectList2.size() == 0) {
                ToastUtils.show(getString(R.string.first_select_video));
                return;
            }
            try {
                CustomerEngine.getInstance(mContext).playVideo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.ivFive.setOnClickListener(view -> {
            if (!binding.switchShow.isChecked()) {
                ToastUtils.show(getString(R.string.first_open));
                return;
            }
            if (selectList3.size() == 0) {
                ToastUtils.show(getString(R.string.first_select_video));
                return;
            }
            try {
                CustomerEngine.getInstance(mContext).playVideoText(null, false, "80", "20",
                        "100", "0.00");

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The QR preview needs only the switch, since it uses no media slot.
        binding.ivSix.setOnClickListener(view -> {
            if (!binding.switchShow.isChecked()) {
                ToastUtils.show(getString(R.string.first_open));
                return;
            }
            CustomerEngine.getInstance(mContext).setQRcode("0.00", "",
                    "");
        });

        // Builds nine labels, one to nine followed by the localized seconds word. Popup position p
        // is stored as p + 1, so picking the third entry saves 3.
        List<String> listTime = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            listTime.add((i + 1) + Global.getResourceString(R.string.second));
        }

        binding.tvTime.setOnClickListener(view -> {
            new MyPopupList(mContext, binding.tvTime, listTime, position -> MySharedPreferences.setData("interval_time1", position + 1));
        });

        binding.tvTime2.setOnClickListener(view -> {
            new MyPopupList(mContext, binding.tvTime2, listTime, position -> MySharedPreferences.setData("interval_time2", position + 1));
        });

        // The first sync button pairs the first interval label with image slot 0, and the second
        // pairs the second label with image slot 1.
        binding.tvSynchro.setOnClickListener(view -> setSynchroData(binding.tvTime, selectList0));

        binding.tvSynchro2.setOnClickListener(view -> setSynchroData(binding.tvTime2, selectList1));
    }

    /**
     * Runs in two steps. First it writes the interval into the config entry returned by
     * SecondShowUtils.getInterval(5) and saves it. Then it queues every path of the given image
     * list and starts the upload chain in UploadImg. An empty list only shows a toast and saves
     * nothing.
     */
    private void setSynchroData(TextView tvTime, List<LocalMedia> selectList) {

        if (selectList.size() == 0) {
            ToastUtils.show(getString(R.string.first_select_picture));
            return;
        }

        // If an entry exists for index 5, only its value is changed. If none exists, a new entry
        // is built and filled from child-info entry 5 when at least six child infos are present.
        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> list = SecondShowUtils.getInterval(5);
        if (list.size() > 0) {
            Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean detailListBean = list.get(0);
            // Takes only the first character of the label, so "3" plus the seconds word gives "3".
            // This relies on the interval being a single digit, which the one-to-nine list
            // ensures.
            detailListBean.setSv_detail_value(tvTime.getText().toString().substring(0, 1));
        } else {
            Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean detailListBean = new Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean();
            detailListBean.setSv_detail_value(tvTime.getText().toString().substring(0, 1));

            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> infos = SecondShowUtils.getChildInfolist();
            if (infos != null && infos.size() > 5) {
                Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean info = infos.get(5);
                detailListBean.setSv_user_config_id(info.getSv_user_config_id());
                detailListBean.setSv_user_module_id(Integer.parseInt(info.getSv_user_module_id()));
            }

            detailListBean.setSv_detail_is_enable(true);
            detailListBean.setSv_modified_by("");
            detailListBean.setSv_user_id("");
            detailListBean.setSv_modification_date(DateUtil.getDateTime());

            list.add(detailListBean);
        }
        presenter.saveSecondScreenSetting(Login.getInstance().getValues().getAccess_token(), list);

        // Paths are appended to the shared imgUrlLists queue, which UploadImg empties as each
        // upload succeeds or clears on failure.
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia media = selectList.get(i);
            imgUrlLists.add(media.getPath());
        }

        showLoading(Global.getResourceString(R.string.syncing));
        // Starts with the head of the queue. The size check above guarantees at least one path.
        UploadImg(imgUrlLists.get(0));
    }

    /**
     * Comma-joined list of uploaded image URLs, built during one upload chain and reset to empty
     * when the chain ends or fails.
     */
    private String uploadImgUrl = "";
    /**
     * Queue of local paths still to upload. The head is always the one in flight.
     */
    private List<String> imgUrlLists = new ArrayList<>();

    /**
     * Uploads one path. On success it records the URL, drops the head of the queue and calls
     * itself for the next path. When the queue runs dry, it saves the joined URL string. For two
     * paths whose uploads return x and y, uploadImgUrl goes from "" to "<host>x" to
     * "<host>x,<host>y", and then that value is saved.
     */
    private void UploadImg(String pathUrl) {
        try {
            PhotoUtils.uploadImage(pathUrl, new UploadFoodImgListener() {
                @Override
                public void uploadSuccess(String imgUrl) {

                    // The server returns a relative path, so a fixed host prefix is added before
                    // it is stored.
                    imgUrl = "https://res.example" + imgUrl;
                    // A comma is added only when something has already been collected, so the
                    // first URL has no leading comma.
                    uploadImgUrl = uploadImgUrl + (TextUtils.isEmpty(uploadImgUrl) ? "" : ",") + imgUrl;
                    Log.i(TAG, "uploadSuccessaaaa: " + uploadImgUrl);

                    imgUrlLists.remove(0);
                    if (imgUrlLists.size() > 0) {
                        UploadImg(imgUrlLists.get(0));
                    }

                    else {
                        dismissLoading();
                        // Whichever sync button started the chain, the final string is written to
                        // the entry from getInterval(3). A new entry is built from child-info
                        // entry 3 when no such entry exists, mirroring the interval step in
                        // setSynchroData.
                        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> detailListBeans = SecondShowUtils.getInterval(3);

                        if (detailListBeans.size() > 0) {
                            Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean detailListBean = detailListBeans.get(0);
                            detailListBean.setSv_detail_value(uploadImgUrl);

                        } else {
                            Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean detailListBean = new Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean();
                            detailListBean.setSv_detail_value(uploadImgUrl);

                            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> infos = SecondShowUtils.getChildInfolist();
                            if (infos != null && infos.size() > 3) {
                                Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean info = infos.get(3);
                                detailListBean.setSv_user_config_id(info.getSv_user_config_id());
                                detailListBean.setSv_user_module_id(Integer.parseInt(info.getSv_user_module_id()));
                            }

                            detailListBean.setSv_detail_is_enable(true);
                            detailListBean.setSv_modified_by("");
                            detailListBean.setSv_user_id("");
                            detailListBean.setSv_modification_date(DateUtil.getDateTime());

                            detailListBeans.add(detailListBean);
                        }

                        presenter.saveSecondScreenSetting(Login.getInstance().getValues().getAccess_token(), detailListBeans);
                        Log.i(TAG, "uploadSuccessddds:           " + uploadImgUrl);
                        // Reset so the next sync chain starts with an empty string.
                        uploadImgUrl = "";
                    }
                }

                @Override
                public void uploadFailure(String messge) {
                    dismissLoading();
                    uploadImgUrl = "";
                    imgUrlLists.clear();
                }
            });
        } catch (Exception e) {
            dismissLoading();
            uploadImgUrl = "";
            imgUrlLists.clear();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Clears all six boxes first, so exactly one stays checked after the click even though
        // they are plain CheckBoxes rather than a radio group.
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setChecked(false);
        }
        switch (v.getId()) {
            case R.id.cb_style_one:
                position = 0;
                break;
            case R.id.cb_style_three:
                position = 1;
                break;
            case R.id.cb_style_four:
                position = 2;
                break;
            case R.id.cb_style_five:
                position = 3;
                break;
            case R.id.cb_style_six:
                position = 4;
                break;
            case R.id.cb_style_seven:
                position = 5;
                break;
        }

        // If the clicked view matched none of the cases, position keeps its previous value and
        // that style is re-checked and re-saved.
        checkBoxes.get(position).setChecked(true);
        MySharedPreferences.setData("scrren_style", position);

        // When the display is on, the chosen style is shown at once. Media styles are skipped
        // while their slot is empty, so the screen keeps its previous content.
        if (binding.switchShow.isChecked()) {
            switch (position) {
                case 0:
                    CustomerEngine.getInstance(mContext).setPayMoney("0.00");
                    break;
                case 1:
                    if (selectList0.size() > 0) CustomerEngine.getInstance(mContext).setBanner();
                    break;
                case 2:
                    if (selectList1.size() > 0)
                        CustomerEngine.getInstance(mContext).setTextBanner(null, false, "80", "20",
                                "100", "0.00");
                    break;
                case 3:
                    if (selectList2.size() > 0) CustomerEngine.getInstance(mContext).playVideo();
                    break;
                case 4:
                    if (selectList3.size() > 0) {
                        CustomerEngine.getInstance(mContext).playVideoText(null, false, "80", "20",
                                "100", "0.00");
                    }

                    break;
                case 5:
                    CustomerEngine.getInstance(mContext).setQRcode("0.00", "",
                            "");
                    break;
            }
        }
    }

    private Gson gson;
    /**
     * Temporary targets for the JSON restored in pictureSelector. Each is then assigned to the
     * matching selectList field, which is the list the rest of the class uses.
     */
    List<LocalMedia> select0 = new ArrayList<>();
    List<LocalMedia> select1 = new ArrayList<>();
    List<LocalMedia> select2 = new ArrayList<>();
    List<LocalMedia> select3 = new ArrayList<>();
    /**
     * The four media slots: 0 and 1 hold images for the banner styles, and 2 and 3 hold videos.
     * Each is shared by reference with its grid adapter until onActivityResult replaces it.
     */
    private List<LocalMedia> selectList0 = new ArrayList<>();
    private List<LocalMedia> selectList1 = new ArrayList<>();
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<LocalMedia> selectList3 = new ArrayList<>();
    /**
     * Used both as the gallery's selection limit and as each grid's item limit, so a slot never
     * holds more than 8 items.
     */
    private int maxSelectNum = 8;
    private GridImageAdapter adapter;
    private GridImageAdapter adapter1;
    private GridImageAdapter adapter2;
    private GridImageAdapter adapter3;

    /**
     * Builds the four media grids the same way: restore the slot from its selectListN JSON key,
     * attach an 8-column grid, and hand the list to a GridImageAdapter tagged with the slot
     * number. That tag comes back in onAddPicClick. A missing or empty key leaves the slot as an
     * empty list.
     */
    private void pictureSelector() {
        gson = new Gson();

        String jsonSelect = MySharedPreferences.getData("selectList0", "");
        Log.i(TAG, "pictureSelector: " + jsonSelect);
        if (!TextUtils.isEmpty(jsonSelect)) {//有数据
            select0 = gson.fromJson(jsonSelect,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType()
            );
            selectList0 = select0;
        }

        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 8, GridLayoutManager.VERTICAL, false);
        binding.rvChoosePopint.setLayoutManager(manager);
        adapter = new GridImageAdapter(mContext, this, 0);
        adapter.setList(selectList0);
        adapter.setSelectMax(maxSelectNum);
        binding.rvChoosePopint.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                try {
                    // Tapping an image opens a full-screen preview of the whole slot, starting at
                    // the tapped item.
                    LocalMedia media = selectList0.get(position);
                    String pictureType = media.getPictureType();
                    PictureMimeType.pictureToVideo(pictureType);
                    PictureSelector.create(getActivity())
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, selectList0);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        String jsonSelect1 = MySharedPreferences.getData("selectList1", "");
        if (!TextUtils.isEmpty(jsonSelect1)) {//有数据
            select1 = gson.fromJson(jsonSelect1,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType()
            );
            selectList1 = select1;
        }

        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(mContext, 8, GridLayoutManager.VERTICAL, false);
        binding.rvChoosePoplist.setLayoutManager(manager1);
        adapter1 = new GridImageAdapter(mContext, this, 1);
        adapter1.setList(selectList1);
        adapter1.setSelectMax(maxSelectNum);
        binding.rvChoosePoplist.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();

        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                try {
                    LocalMedia media = selectList1.get(position);
                    String pictureType = media.getPictureType();
                    PictureMimeType.pictureToVideo(pictureType);
                    PictureSelector.create(getActivity())
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, selectList1);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        String jsonSelect2 = MySharedPreferences.getData("selectList2", "");
        if (!TextUtils.isEmpty(jsonSelect2)) {//有数据
            select2 = gson.fromJson(jsonSelect2,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType()
            );
            selectList2 = select2;
        }

        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(mContext, 8, GridLayoutManager.VERTICAL, false);
        binding.rvChooseVideo.setLayoutManager(manager2);
        adapter2 = new GridImageAdapter(mContext, this, 2);
        adapter2.setList(selectList2);
        adapter2.setSelectMax(maxSelectNum);
        binding.rvChooseVideo.setAdapter(adapter2);
        adapter2.notifyDataSetChanged();

        // Tapping a video item plays that single file by its path, for slot 2 here and slot 3
        // below.
        adapter2.setOnItemClickListener((position, v) -> {
            try {
                LocalMedia media = selectList2.get(position);
                String pictureType = media.getPictureType();
                PictureMimeType.pictureToVideo(pictureType);
                PictureSelector.create(getActivity())
                        .externalPictureVideo(media.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        String jsonSelect3 = MySharedPreferences.getData("selectList3", "");
        if (!TextUtils.isEmpty(jsonSelect3)) {//有数据
            select3 = gson.fromJson(jsonSelect3,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType()
            );
            selectList3 = select3;
        }

        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(mContext, 8, GridLayoutManager.VERTICAL, false);
        binding.rvChooseVideoList.setLayoutManager(manager3);
        adapter3 = new GridImageAdapter(mContext, this, 3);
        adapter3.setList(selectList3);
        adapter3.setSelectMax(maxSelectNum);
        binding.rvChooseVideoList.setAdapter(adapter3);
        adapter3.notifyDataSetChanged();

        adapter3.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                try {
                    LocalMedia media = selectList3.get(position);
                    PictureSelector.create(getActivity())
                            .externalPictureVideo(media.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // A delete with an item's × is saved under the same key as a pick, so it stays gone when the page is opened again.
        GridImageAdapter[] grids = {adapter, adapter1, adapter2, adapter3};
        for (int i = 0; i < grids.length; i++) {
            // Copies the index into a variable the observer can capture.
            int flag = i;
            grids[i].registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    // The slot field is read when the event fires, not when the observer is
                    // registered, so it still saves the current list after onActivityResult has
                    // replaced it.
                    MySharedPreferences.setData("selectList" + flag, gson.toJson(flag == 0 ? selectList0 : flag == 1 ? selectList1 : flag == 2 ? selectList2 : selectList3));
                }
            });
        }
    }

    /**
     * Slot that opened the gallery, remembered so the 188 result in onActivityResult fills the
     * same slot.
     */
    private int flagSelector;
    private int chooseMode = PictureMimeType.ofAll();
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public void onAddPicClick(int flagSelector) {
        // Slots 0 and 1 open an image-only gallery, and slots 2 and 3 a video-only one. The slot's
        // current list is passed as the preselection, so the returned result is the full new
        // selection, not an addition. A value outside 0 to 3 reuses the previous mode and list.
        this.flagSelector = flagSelector;
        if (flagSelector == 0) {
            chooseMode = PictureMimeType.ofImage();
            selectList = selectList0;
        } else if (flagSelector == 1) {
            chooseMode = PictureMimeType.ofImage();
            selectList = selectList1;
        } else if (flagSelector == 2) {
            chooseMode = PictureMimeType.ofVideo();
            selectList = selectList2;
        } else if (flagSelector == 3) {
            chooseMode = PictureMimeType.ofVideo();
            selectList = selectList3;
        }
        // 进入相册
        PictureSelector.create(this)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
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
                .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 int aspect_ratio_x ,int aspect_ratio_y
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 comes from getPermission and 188 from onAddPicClick. Other codes are
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 10:
                // Below M no request with code 10 is made, so the branch does nothing there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(mContext)) {
                        MySharedPreferences.setData("scrren_switch", true);
                        showDeputy();
                    } else {
                        ToastUtils.show(getString(R.string.deputy_show_permission));
                        // Unchecking fires the switch listener with false. Because permission is
                        // missing, that only resets the label and saves false; no clearScreen call
                        // runs.
                        binding.switchShow.setChecked(false);
                        MySharedPreferences.setData("scrren_switch", false);
                    }
                }
                break;
            case 188:
                // A cancelled pick leaves the slot, its grid and its stored JSON unchanged.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                if (flagSelector == 0) {
                    // The result replaces the slot's list. The adapter is given the new list and
                    // the JSON key is rewritten, so the pick survives the next visit.
                    selectList0 = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList0);
                    adapter.notifyDataSetChanged();
                    MySharedPreferences.setData("selectList0", gson.toJson(selectList0));
                } else if (flagSelector == 1) {
                    selectList1 = PictureSelector.obtainMultipleResult(data);
                    adapter1.setList(selectList1);
                    adapter1.notifyDataSetChanged();
                    MySharedPreferences.setData("selectList1", gson.toJson(selectList1));
                } else if (flagSelector == 2) {
                    selectList2 = PictureSelector.obtainMultipleResult(data);
                    adapter2.setList(selectList2);
                    adapter2.notifyDataSetChanged();
                    MySharedPreferences.setData("selectList2", gson.toJson(selectList2));

                } else if (flagSelector == 3) {
                    selectList3 = PictureSelector.obtainMultipleResult(data);
                    adapter3.setList(selectList3);
                    adapter3.notifyDataSetChanged();
                    MySharedPreferences.setData("selectList3", gson.toJson(selectList3));

                }
                break;

        }
    }

    /**
     * Shows whichever style checkbox is checked, testing them in style order. It reads the
     * checkboxes rather than position, so it also works before any click when the style was
     * restored from preferences. Media styles with an empty slot show nothing.
     */
    private void showDeputy() {
        if (binding.cbStyleOne.isChecked()) {
            CustomerEngine.getInstance(mContext).setPayMoney("0.00");
        } else if (binding.cbStyleThree.isChecked()) {
            if (selectList0.size() > 0) CustomerEngine.getInstance(mContext).setBanner();
        } else if (binding.cbStyleFour.isChecked()) {
            if (selectList1.size() > 0) CustomerEngine.getInstance(mContext).setTextBanner(null, false, "80", "20",
                    "100", "0.00");
        } else if (binding.cbStyleFive.isChecked()) {
            if (selectList2.size() > 0) CustomerEngine.getInstance(mContext).playVideo();
        } else if (binding.cbStyleSix.isChecked()) {
            if (selectList3.size() > 0) {
                CustomerEngine.getInstance(mContext).playVideoText(null, false, "80", "20",
                        "100", "0.00");
            }
        } else if (binding.cbStyleSeven.isChecked()) {
            CustomerEngine.getInstance(mContext).setQRcode("0.00", " ",
                    "");
        }

    }

    /**
     * Only on M and later, and only while overlay drawing is missing, opens this app's overlay
     * settings page with request code 10. The outcome arrives in onActivityResult.
     */
    public void getPermission() {
        //判读版本是否在6.0以上
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mContext)) {

                startActivityForResult(new
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mContext.getPackageName())), 10);
            }
        }
    }
}
