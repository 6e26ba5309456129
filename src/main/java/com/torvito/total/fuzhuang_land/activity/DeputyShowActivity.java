/*
 * Settings screen for a customer-facing second display. The user turns the display on or off,
 * picks one of six display styles, chooses images or videos for four media styles, sets two slide
 * interval times, and can sync intervals and uploaded image URLs to the server. Choices persist in
 * MySharedPreferences under keys such as scrren_style, scrren_switch, interval_time1/2 and
 * selectList0 to selectList3, and are read back in initData and pictureSelector. Showing a style
 * goes through a CustomerEngine singleton, which needs the overlay permission on 6.0 and later;
 * getPermission opens the system settings page and onActivityResult finishes the switch-on when it
 * returns. Syncing saves the interval first, then uploads the chosen images one at a time through
 * UploadImg and saves the joined URLs once the queue is empty.
 */
package com.torvito.total.fuzhuang_land.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityDeputyShowBinding;
import com.torvito.total.fuzhuang_land.adapter.GridImageAdapter;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.SecondScreenPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.FullyGridLayoutManager;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.secondscreen.SecondShowUtils;
import com.torvito.total.view.base.BaseLandActivity;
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
 * Acts as the add-tile callback for all four media grids, which pass their grid number 0 to 3, and
 * as the click listener for the six style check boxes.
 */
public class DeputyShowActivity extends BaseLandActivity implements GridImageAdapter.onAddPicClickListener, View.OnClickListener {
    private ActivityDeputyShowBinding binding;
    private SecondScreenPresenter presenter;
    /**
     * Index 0 to 5 of the chosen style in checkBoxes. It is still 0 when initData reads it, so it
     * is the default style when none was saved.
     */
    private int position;
    private List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * The order here sets each style's index. onClick maps the same ids to 0 to 5 in this order,
     * and that index is saved under scrren_style and used to check the box again.
     */
    private int[] ids = new int[]{R.id.cb_style_one, R.id.cb_style_three, R.id.cb_style_four,
            R.id.cb_style_five, R.id.cb_style_six, R.id.cb_style_seven};
    /**
     * Comma-joined remote URLs built up during one sync; emptied when the sync finishes or fails.
     */
    private String uploadImgUrl = "";
    /**
     * Queue of local file paths still to upload; UploadImg always works on the head and removes it
     * on success.
     */
    private List<String> imgUrlLists = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deputy_show);
        binding.head.setTitle(getString(R.string.deputy_show_setting));
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // The two sync buttons stay hidden in store mode, so setSynchroData can only be reached
        // otherwise.
        if (!ConstantKT.IS_STORE) {
            binding.tvSynchro.setVisibility(View.VISIBLE);
            binding.tvSynchro2.setVisibility(View.VISIBLE);
        }

        String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
        // The pay-QR row is shown only when the user's type name contains either keyword; for any
        // other name it is gone.
        if (sv_uit_name.contains("零售") || sv_uit_name.contains("烟酒")) {
            binding.llPayQr.setVisibility(View.VISIBLE);
        } else {
            binding.llPayQr.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        presenter = new SecondScreenPresenter(this);

        // Finds each style box in ids order, so checkBoxes.get(i) is the box for style index i.
        for (int i = 0; i < ids.length; i++) {
            CheckBox checkBox = binding.getRoot().findViewById(ids[i]);
            checkBoxes.add(checkBox);
        }

        // Restores the saved style index, falling back to 0 because position has not been set yet.
        // The get needs an index from 0 to 5, and onClick only ever stores values in that range.
        int data = MySharedPreferences.getData("scrren_style", position);
        checkBoxes.get(data).setChecked(true);
        boolean isOpen = MySharedPreferences.getData("scrren_switch", false);
        binding.switchShow.setChecked(isOpen);
        binding.switchShow.setText(isOpen ? getString(R.string.on) : getString(R.string.off));

        // Runs after the views are bound, since it fills the four grids from the saved media
        // lists.
        pictureSelector();

        // Shows the saved interval in seconds, defaulting to 3 when none was stored.
        // setSynchroData later reads the first character of this text back as the value to sync.
        binding.tvTime.setText(MySharedPreferences.getData("interval_time1", 3) + Global.getResourceString(R.string.second));
        binding.tvTime2.setText(MySharedPreferences.getData("interval_time2", 3) + Global.getResourceString(R.string.second));
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.cbStyleOne.setOnClickListener(this);
        binding.cbStyleThree.setOnClickListener(this);
        binding.cbStyleFour.setOnClickListener(this);
        binding.cbStyleFive.setOnClickListener(this);
        binding.cbStyleSix.setOnClickListener(this);
        binding.cbStyleSeven.setOnClickListener(this);

        // Turning on first asks for the overlay permission if it is missing. In that case
        // canDrawOverlays is still false here, so nothing is shown yet; onActivityResult request
        // 10 shows the style once the user returns with it granted. Below 6.0 no permission is
        // needed and the style is shown at once.
        binding.switchShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getPermission();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0才用动态权限
                    if (Settings.canDrawOverlays(this)) {
                        showDeputy();
                    }
                } else {
                    showDeputy();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0才用动态权限
                    if (Settings.canDrawOverlays(this)) {
                        // Both CustomerEngine classes are cleared, so the display is blanked
                        // whichever of them was drawing.
                        CustomerEngine.getInstance(this).clearScreen();
                        com.torvito.total.beauty.secondscreen.CustomerEngine.getInstance(this).clearScreen();
                    }
                } else {
                    CustomerEngine.getInstance(this).clearScreen();
                    com.torvito.total.beauty.secondscreen.CustomerEngine.getInstance(this).clearScreen();
                }
            }
            binding.switchShow.setText(isChecked ? getString(R.string.on) : getString(R.string.off));
            // The switch state is saved on every change, including when onActivityResult unchecks
            // it after a denied permission.
            MySharedPreferences.setData("scrren_switch", isChecked);
        });

        /**
         * 欢迎光临
         */
        binding.ivOne.setOnClickListener(v -> {
            // Unlike the other previews, this one does not require the switch to be on; it shows
            // the zero-amount screen whenever drawing over other apps is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0才用动态权限
                if (Settings.canDrawOverlays(this)) {
                    CustomerEngine.getInstance(this).setPayMoney("0.00");
                }
            } else {
                CustomerEngine.getInstance(this).setPayMoney("0.00");
            }
        });

        /**
         * 轮播广告
         */
        binding.ivTwo.setOnClickListener(v -> {
            // Each media preview needs the switch on and a non-empty list for its style, otherwise
            // it shows a toast and returns. Engine errors are only printed.
            if (!binding.switchShow.isChecked()) {
                ToastUtils.show(getString(R.string.first_open));
                return;
            }

            if (selectList0.size() == 0) {
                ToastUtils.show(getString(R.string.first_select_picture));
                return;
            }

            try {
                CustomerEngine.getInstance(this).setBanner();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        /**
         * 文字+图片
         */
        binding.ivThree.setOnClickListener(v -> {
            if (!binding.switchShow.isChecked()) {
                ToastUtils.show(getString(R.string.first_open));
                return;
            }

            if (selectList1.size() == 0) {
                ToastUtils.show(getString(R.string.first_select_picture));
                return;
            }

            try {
                // Uses the same fixed sample arguments as onClick and showDeputy, so this style
                // gets identical input from any entry point.
                CustomerEngine.getInstance(this).setTextBanner(null, false, "80", "20", "100", "0.00");
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        /**
         * 视频广告
         */
        binding.ivFour.setOnClickListener(v -> {
            if (!binding.switchShow.isChecked()) {
                ToastUtils.show(getString(R.string.first_open));
                return;
            }

            if (selectList2.size() == 0) {
                ToastUtils.show(getString(R.string.first_select_video));
                return;
            }

            try {
                CustomerEngine.getInstance(this).playVideo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        /**
         * 视频+文字
         */
        binding.ivFive.setOnClickListener(v -> {
            if (!binding.switchShow.isChecked()) {
                ToastUtils.show(getString(R.string.first_open));
                return;
            }

            if (selectList3.size() == 0) {
                ToastUtils.show(getString(R.string.first_select_video));
                return;
            }

            try {
                CustomerEngine.getInstance(this).playVideoText(null, false, "80", "20", "100", "0.00");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        /**
         * 支付码
         */
        binding.ivSix.setOnClickListener(v -> {
            if (!binding.switchShow.isChecked()) {
                ToastUtils.show(getString(R.string.first_open));
                return;
            }

            // The payment-code preview checks the switch but needs no picked media.
            CustomerEngine.getInstance(this).setQRcode("0.00", "", "");
        });

        // Nine entries for 1 to 9 seconds, so popup index i stands for i + 1 seconds: picking the
        // fourth entry (index 3) stores 4.
        List<String> timeLists = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            timeLists.add((i + 1) + Global.getResourceString(R.string.second));
        }

        // The chosen value is saved under the key initData reads. Both pickers share the same
        // entry list.
        binding.tvTime.setOnClickListener(v -> {
            new MyPopupList(this, binding.tvTime, timeLists,
                    index -> MySharedPreferences.setData("interval_time1", index + 1));
        });

        binding.tvTime2.setOnClickListener(v -> {
            new MyPopupList(this, binding.tvTime2, timeLists,
                    index -> MySharedPreferences.setData("interval_time2", index + 1));
        });


        binding.tvSynchro.setOnClickListener(v -> {
            // Each sync button pairs its own interval text with one image list: the first uses the
            // carousel list, the second the text-and-image list.
            setSynchroData(binding.tvTime, selectList0);
        });

        binding.tvSynchro2.setOnClickListener(view -> {
            setSynchroData(binding.tvTime2, selectList1);
        });
    }


    /**
     * Saves the interval from textView to the server, then uploads every item of selectList and
     * saves their URLs. The interval is the first character of the label, which works because the
     * picker only offers 1 to 9: "7" followed by the seconds word gives "7". An empty list stops
     * with a toast before anything is sent.
     */
    private void setSynchroData(TextView textView, List<LocalMedia> selectList) {
        if (selectList.size() == 0) {
            ToastUtils.show(getString(R.string.first_select_picture));
            return;
        }

        // Reuses the existing detail entry for config slot 5 if there is one. Otherwise a new
        // entry is built, taking its config id and module id from the sixth child info item when
        // the list has more than five items; the module id string is parsed to an int.
        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> lists = SecondShowUtils.getInterval(5);

        if (lists.size() > 0) {
            lists.get(0).setSv_detail_value(textView.getText().toString().substring(0, 1));
        } else {
            Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean bean = new Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean();
            bean.setSv_detail_value(textView.getText().toString().substring(0, 1));

            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> interval = SecondShowUtils.getChildInfolist();
            if (interval != null) {
                if (interval.size() > 5) {
                    Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean data = interval.get(5);
                    int sv_user_config_id = data.getSv_user_config_id();
                    String sv_user_module_id = data.getSv_user_module_id();
                    bean.setSv_user_config_id(sv_user_config_id);
                    bean.setSv_user_module_id(Integer.parseInt(sv_user_module_id) );
                }
            }
            // New entries are marked enabled and stamped with the current time.
            bean.setSv_detail_is_enable(true);
            bean.setSv_modified_by("");
            bean.setSv_user_id("");
            bean.setSv_modification_date(DateUtil.getDateTime());

            lists.add(bean);
        }


        // The interval save is sent before any upload starts, so it goes out even if an upload
        // later fails.
        presenter.saveSecondScreenSetting(Login.getInstance().getValues().getAccess_token(), lists);

        // Appends to the queue rather than replacing it; the paths are the local files of the
        // picked media.
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            String path = localMedia.getPath();
            imgUrlLists.add(path);
        }

        showLoading(Global.getResourceString(R.string.syncing));

        // Starts the chain with the first path; each success in UploadImg starts the next, so
        // uploads run one after another. The loading dialog opened just before stays until the
        // chain ends or fails.
        UploadImg(imgUrlLists.get(0));
    }

    /**
     * Uploads one file and, on success, continues with the next queued path until the queue is
     * empty. Each returned path is prefixed with the media host and added to uploadImgUrl: two
     * uploads returning a and b give the host plus a, a comma, then the host plus b. A failure,
     * whether reported or thrown, closes the loading dialog and clears both the accumulator and
     * the queue.
     */
    private void UploadImg(String s) {
        try {
            PhotoUtils.uploadImage(s, new UploadFoodImgListener() {
                @Override
                public void uploadSuccess(String data) {
                    String imgUrl = "https://res.media.example" + data;
                    // Adds a comma only when a URL is already present, so the result has no
                    // leading separator.
                    uploadImgUrl = uploadImgUrl + (TextUtils.isEmpty(uploadImgUrl) ? "" : ",") + imgUrl;
                    Log.i(TAG, "uploadSuccessaaaa: " + uploadImgUrl);
                    // Removes the finished path so the head is always the next file to send.
                    imgUrlLists.remove(0);
                    if (imgUrlLists.size() > 0)
                        UploadImg(imgUrlLists.get(0));

                    // This runs only when that upload was the last one, not after a next upload
                    // that failed at once and cleared the queue. The joined URL string is saved
                    // once, and then the accumulator is reset for the next sync.
                    else {
                        dismissLoading();

                        // The joined URLs go to config slot 3, using the same reuse-or-build steps
                        // as the interval in setSynchroData, but with the fourth child info item.
                        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> lists = SecondShowUtils.getInterval(3);

                        if (lists.size() > 0) {
                            lists.get(0).setSv_detail_value(uploadImgUrl);
                        } else {
                            Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean bean = new Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean();
                            bean.setSv_detail_value(uploadImgUrl);

                            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> interval = SecondShowUtils.getChildInfolist();
                            if (interval != null) {
                                if (interval.size() > 3) {
                                    Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childData = interval.get(3);
                                    int sv_user_config_id = childData.getSv_user_config_id();
                                    String sv_user_module_id = childData.getSv_user_module_id();
                                    bean.setSv_user_config_id(sv_user_config_id);
                                    bean.setSv_user_module_id(Integer.parseInt(sv_user_module_id));
                                }
                            }
                            bean.setSv_detail_is_enable(true);
                            bean.setSv_modified_by("");
                            bean.setSv_user_id("");
                            bean.setSv_modification_date(DateUtil.getDateTime());

                            lists.add(bean);
                        }


                        presenter.saveSecondScreenSetting(Login.getInstance().getValues().getAccess_token(), lists);

                        Log.i(TAG, "uploadSuccessddds:           " + uploadImgUrl);
                        // Resetting here keeps the next sync from appending to this run's URLs.
                        uploadImgUrl = "";
                    }
                }

                @Override
                public void uploadFailure(String error) {
                    dismissLoading();
                    uploadImgUrl = "";
                    // Clearing the queue ends the chain, since no later upload reads from it.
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
        // Unchecks all six boxes first so exactly one stays checked, even when a click on an
        // already checked box has just toggled it off.
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setChecked(false);
        }
        // Maps the clicked id to its style index, in the same order as ids.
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

        // Checks the chosen box again and saves the index that initData restores.
        checkBoxes.get(position).setChecked(true);
        MySharedPreferences.setData("scrren_style", position);

        // The choice reaches the display only while the switch is on. Media styles with an empty
        // list make no engine call.
        if (binding.switchShow.isChecked()) {
            switch (position) {
                case 0:
                    CustomerEngine.getInstance(this).setPayMoney("0.00");
                    break;

                case 1:
                    if (selectList0.size() > 0)
                        CustomerEngine.getInstance(this).setBanner();
                    break;

                case 2:
                    if (selectList1.size() > 0)
                        CustomerEngine.getInstance(this).setTextBanner(null, false, "80", "20", "100", "0.00");
                    break;

                case 3:
                    if (selectList2.size() > 0)
                        CustomerEngine.getInstance(this).playVideo();
                    break;

                case 4:
                    if (selectList3.size() > 0)
                        CustomerEngine.getInstance(this).playVideoText(null, false, "80", "20", "100", "0.00");
                    break;

                case 5:
                    CustomerEngine.getInstance(this).setQRcode("0.00", "", "");
                    break;
            }
        }
    }

    /**
     * 图片选择
     */
    private GridImageAdapter adapter;//轮播
    /**
     * The four grid adapters, one per media style; their numbers 0 to 3 are what onAddPicClick
     * receives.
     */
    private GridImageAdapter adapter1;//图文
    private GridImageAdapter adapter2;//视频轮播
    private GridImageAdapter adapter3;//视频图文
    /**
     * Which grid opened the picker; onActivityResult uses it to decide which list receives the
     * result.
     */
    private int flagSelector;
    private Gson gson;
    /**
     * Lists decoded from preferences. After a restore, each is also assigned to the matching
     * selectList field, so both names refer to the same list.
     */
    List<LocalMedia> select0 = new ArrayList<>();
    List<LocalMedia> select1 = new ArrayList<>();
    List<LocalMedia> select2 = new ArrayList<>();
    List<LocalMedia> select3 = new ArrayList<>();
    /**
     * Current media for the carousel, text-and-image, video and video-with-text styles. Each is
     * replaced by a picker result, and whether it is empty decides if its style can be shown.
     */
    private List<LocalMedia> selectList0 = new ArrayList<>();
    private List<LocalMedia> selectList1 = new ArrayList<>();
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<LocalMedia> selectList3 = new ArrayList<>();
    /**
     * Limit used by both the grids and the picker.
     */
    private int maxSelectNum = 8;
    /**
     * Overwritten in onAddPicClick: images for grids 0 and 1, video for grids 2 and 3.
     */
    private int chooseMode = PictureMimeType.ofAll();// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()

    /**
     * Restores the four saved lists and sets up one eight-column grid for each. Each list is read
     * from its selectList key as a JSON array of LocalMedia; an empty string leaves the list
     * empty. Tapping an image item opens a swipeable preview of the whole list from that position.
     * gson is created here, so this must run before onActivityResult or the remove observers
     * serialize anything.
     */
    private void pictureSelector() {
        gson = new Gson();
        String selectList = MySharedPreferences.getData("selectList0", "");
        Log.i(TAG, "pictureSelector: " + selectList);
        if (!TextUtils.isEmpty(selectList)) {
            select0 = gson.fromJson(selectList, new TypeToken<List<LocalMedia>>() {
            }.getType());
            selectList0 = select0;
        }
        GridLayoutManager manager = new FullyGridLayoutManager(this, 8, GridLayoutManager.VERTICAL, false);
        binding.rvChoosePopint.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, this, 0);
        adapter.setList(selectList0);// 轮播
        adapter.setSelectMax(maxSelectNum);
        binding.rvChoosePopint.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                try {
                    // The index comes from the adapter; an out-of-range index is caught and
                    // printed like any other error.
                    LocalMedia media = selectList0.get(position);
                    String pictureType = media.getPictureType();
                    PictureMimeType.pictureToVideo(pictureType);
                    PictureSelector.create(DeputyShowActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        if (!TextUtils.isEmpty(MySharedPreferences.getData("selectList1", ""))) {
            select1 = gson.fromJson(MySharedPreferences.getData("selectList1", ""), new TypeToken<List<LocalMedia>>() {
            }.getType());
            selectList1 = select1;
        }
        GridLayoutManager manager1 = new FullyGridLayoutManager(this, 8, GridLayoutManager.VERTICAL, false);
        binding.rvChoosePoplist.setLayoutManager(manager1);
        adapter1 = new GridImageAdapter(this, this, 1);
        adapter1.setList(selectList1);// 图文
        adapter1.setSelectMax(maxSelectNum);
        binding.rvChoosePoplist.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                try {
                    LocalMedia media = selectList1.get(position);
                    String pictureType = media.getPictureType();
                    PictureMimeType.pictureToVideo(pictureType);
                    PictureSelector.create(DeputyShowActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        if (!TextUtils.isEmpty(MySharedPreferences.getData("selectList2", ""))) {
            select2 = gson.fromJson(MySharedPreferences.getData("selectList2", ""), new TypeToken<List<LocalMedia>>() {
            }.getType());
            selectList2 = select2;
        }
        GridLayoutManager manager2 = new FullyGridLayoutManager(this, 8, GridLayoutManager.VERTICAL, false);
        binding.rvChooseVideo.setLayoutManager(manager2);
        adapter2 = new GridImageAdapter(this, this, 2);
        adapter2.setList(selectList2);// 视频轮播
        adapter2.setSelectMax(maxSelectNum);
        binding.rvChooseVideo.setAdapter(adapter2);
        adapter2.setOnItemClickListener((position, v) -> {
            try {
                LocalMedia media = selectList2.get(position);
                String pictureType = media.getPictureType();
                PictureMimeType.pictureToVideo(pictureType);
                // Video items are played one at a time by path rather than previewed as a list.
                PictureSelector.create(DeputyShowActivity.this).externalPictureVideo(media.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        if (!TextUtils.isEmpty(MySharedPreferences.getData("selectList3", ""))) {
            select3 = gson.fromJson(MySharedPreferences.getData("selectList3", ""), new TypeToken<List<LocalMedia>>() {
            }.getType());
            selectList3 = select3;
        }
        GridLayoutManager manager3 = new FullyGridLayoutManager(this, 8, GridLayoutManager.VERTICAL, false);
        binding.rvChooseVideoList.setLayoutManager(manager3);
        adapter3 = new GridImageAdapter(this, this, 3);
        adapter3.setList(selectList3);// 视频图文
        adapter3.setSelectMax(maxSelectNum);
        binding.rvChooseVideoList.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                try {
                    LocalMedia media = selectList3.get(position);
                    PictureSelector.create(DeputyShowActivity.this).externalPictureVideo(media.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A delete with an item's × is saved under the same key as a pick, so it stays gone when the page is opened again.
        GridImageAdapter[] grids = {adapter, adapter1, adapter2, adapter3};
        for (int i = 0; i < grids.length; i++) {
            // The loop variable is copied because the anonymous class can only capture an
            // effectively final local. flag both builds the preference key and picks the list to
            // serialize.
            int flag = i;
            grids[i].registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    // Serializes the current field, so a list replaced by a later picker result is
                    // the one saved.
                    MySharedPreferences.setData("selectList" + flag, gson.toJson(flag == 0 ? selectList0 : flag == 1 ? selectList1 : flag == 2 ? selectList2 : selectList3));
                }
            });
        }
    }

    /**
     * The picker is seeded with this list so items already chosen show as selected; the result
     * then replaces the list as a whole.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Opens the gallery in multi-select mode for the grid that was tapped, limited to images or
     * video by grid, and returns through request code 188.
     */
    @Override
    public void onAddPicClick(int selector) {
        // Saved because onActivityResult only gets the request code and must know which grid's
        // list to replace.
        flagSelector = selector;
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

        // Capture, crop and compression are off, and at least one item must be picked before the
        // picker can return.
        PictureSelector.create(DeputyShowActivity.this)
                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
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
                .glideOverride(600, 900)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 int
                .hideBottomControls(false) // 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片，默认不显示 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框(关闭拖动效果 ps:当showCropGrid为true时强制显示) true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格(关闭拖动效果) true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(188);//结果回调onActivityResult code
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 returns from the overlay settings page and 188 from the media picker; other
        // codes are ignored.
        switch (requestCode) {
            case 10:
                // Request 10 is only started on 6.0 and later, so that is the only case handled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0才用动态权限
                    if (Settings.canDrawOverlays(this)) {
                        MySharedPreferences.setData("scrren_switch", true);
                        showDeputy();
                    } else {
                        ToastUtils.show(getString(R.string.deputy_show_permission));
                        // Unchecking the switch also runs its listener, which relabels it and
                        // stores false.
                        binding.switchShow.setChecked(false);
                        MySharedPreferences.setData("scrren_switch", false);
                    }
                }
                break;
            case 188:
                // A cancelled pick leaves the current list unchanged.
                if (resultCode != RESULT_OK) {
                    break;
                }
                if (flagSelector == 0) {
                    // The whole list is replaced by the picker result, shown in its grid, and
                    // saved as JSON under the key pictureSelector reads.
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
     * Shows the style whose box is checked, testing the boxes in index order so the first checked
     * one wins. Media styles with an empty list show nothing. Called when the switch turns on,
     * either at once or when the permission request returns.
     */
    private void showDeputy() {
        if (binding.cbStyleOne.isChecked()) {
            CustomerEngine.getInstance(this).setPayMoney("0.00");
        } else if (binding.cbStyleThree.isChecked()) {
            if (selectList0.size() > 0)
                CustomerEngine.getInstance(this).setBanner();
        } else if (binding.cbStyleFour.isChecked()) {
            if (selectList1.size() > 0)
                CustomerEngine.getInstance(this).setTextBanner(null, false, "80", "20", "100", "0.00");
        } else if (binding.cbStyleFive.isChecked()) {
            if (selectList2.size() > 0)
                CustomerEngine.getInstance(this).playVideo();
        } else if (binding.cbStyleSix.isChecked()) {
            if (selectList3.size() > 0)
                CustomerEngine.getInstance(this).playVideoText(null, false, "80", "20", "100", "0.00");
        } else if (binding.cbStyleSeven.isChecked()) {
            CustomerEngine.getInstance(this).setQRcode("0.00", " ", "");
        }
    }

    /**
     * On 6.0 and later, opens this app's overlay permission page if drawing over other apps is not
     * yet allowed; onActivityResult handles it as request code 10. Otherwise it does nothing.
     */
    public void getPermission() { //获取后台弹出框权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0才用动态权限
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 10);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
