/*
 * Lets the user set up a customer-facing second screen: turn its display flag on or off, pick one
 * of six layout styles, and choose images and videos for four advertising slots, with every choice
 * kept in MySharedPreferences. initData connects a DSKernel with mConnCallback, asks the secondary
 * display for its cache size and rebuilds the four media grids from saved JSON. A grid's add
 * button leads to onAddPicClick, which records the slot in flagSelector before opening the
 * gallery. onActivityResult then uses that flag to write the picked list back into the matching
 * field, adapter and preference key.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySmDeputyShowBinding;
import com.torvito.total.fuzhuang_land.adapter.GridImageAdapter;
import com.torvito.total.utils.FullyGridLayoutManager;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.view.base.BaseLandActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sunmi.ds.DSKernel;
import sunmi.ds.SF;
import sunmi.ds.callback.IConnectionCallback;
import sunmi.ds.callback.ISendCallback;
import sunmi.ds.callback.QueryCallback;
import sunmi.ds.data.DSData;
import sunmi.ds.data.DataPacket;

/**
 * 描述：简洁版副屏模式
 */
public class SmDeputyShowActivity extends BaseLandActivity implements View.OnClickListener, GridImageAdapter.onAddPicClickListener {
    private ActivitySmDeputyShowBinding binding;
    private DSKernel mDSKernel;
    /**
     * Checkbox ids in style order: the index in this array is the style number saved under
     * "scrren_style", so onClick and initData both rely on this order matching positions 0 to 5.
     */
    private int[] ids = new int[]{
            R.id.cb_style_one,
            R.id.cb_style_two,
            R.id.cb_style_three,
            R.id.cb_style_four,
            R.id.cb_style_five,
            R.id.cb_style_six

    };
    /**
     * Filled by initData in ids order, so it is empty until initData runs and checkBoxes.get(n) is
     * the checkbox for style n.
     */
    private List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Index of the selected style, 0 to 5; it is still 0 when initData uses it as the default, so
     * the first style is checked when nothing was saved.
     */
    private int position;
    private SecondSMManager screenManager;
    private GridImageAdapter adapter;
    private GridImageAdapter adapter1;
    private GridImageAdapter adapter2;
    private GridImageAdapter adapter3;
    private int chooseMode = PictureMimeType.ofAll();
    private int maxSelectNum = 10;
    /**
     * List handed to the gallery as the preselection; onAddPicClick points it at the list of
     * whichever slot was tapped.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Slots 0 and 1 hold images and slots 2 and 3 hold videos; onActivityResult replaces each of
     * these with a new list object rather than changing it in place.
     */
    private List<LocalMedia> selectList0 = new ArrayList<>();
    private List<LocalMedia> selectList1 = new ArrayList<>();
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<LocalMedia> selectList3 = new ArrayList<>();
    private int index = 0;
    /**
     * Given the same decoded list object as selectList0 to selectList3 when saved JSON is loaded,
     * and not reassigned after a gallery pick.
     */
    List<LocalMedia> select0 = new ArrayList<>();
    List<LocalMedia> select1 = new ArrayList<>();
    List<LocalMedia> select2 = new ArrayList<>();
    List<LocalMedia> select3 = new ArrayList<>();
    private Gson gson;
    /**
     * Slot number from the last onAddPicClick, read by onActivityResult to decide which list,
     * adapter and key receive the result.
     */
    private int flagSelector;
    JSONObject jsonObject;
    /**
     * Bytes per megabyte as a double, so that dividing by it gives fractional megabytes.
     */
    public static double pers = 1024.0 * 1024;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sm_deputy_show);
    }

    @Override
    protected void initData() {
        gson = new Gson();
        mDSKernel = DSKernel.newInstance();
        // The kernel has to be initialised here, before getFileCacheSize, because that call sends
        // its query through mDSKernel.
        mDSKernel.init(this, mConnCallback);
        // The size arrives through an asynchronous query, so tvCache is only filled once the reply
        // comes back.
        getFileCacheSize(binding.tvCache);
        initJson();//假数据
        // Needs gson from above, since it decodes the saved slot lists.
        pictureSelector();
        boolean scrrenSwitch = MySharedPreferences.getData("scrren_switch", false);
        binding.switchShow.setChecked(scrrenSwitch);
        binding.switchShow.setText(scrrenSwitch ? getString(R.string.on) : getString(R.string.off));
        for (int i = 0; i < ids.length; i++) {
            CheckBox checkBox = binding.getRoot().findViewById(ids[i]);
            checkBoxes.add(checkBox);
        }
        // The stored value indexes checkBoxes directly, so it has to lie in 0 to 5.
        int screnStyle = MySharedPreferences.getData("scrren_style", position);
        checkBoxes.get(screnStyle).setChecked(true);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.cbStyleOne.setOnClickListener(this);
        binding.cbStyleTwo.setOnClickListener(this);
        binding.cbStyleThree.setOnClickListener(this);
        binding.cbStyleFour.setOnClickListener(this);
        binding.cbStyleFive.setOnClickListener(this);
        binding.cbStyleSix.setOnClickListener(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the label and the saved "scrren_switch" flag change here; nothing in this class
        // sends the flag to the screen.
        binding.switchShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.switchShow.setText(isChecked ? getString(R.string.on) : getString(R.string.off));
            MySharedPreferences.setData("scrren_switch", isChecked);
        });
        //检查副屏是否连接
        binding.btnCheck.setOnClickListener(view -> mDSKernel.checkConnection());

        //清除副屏缓存

        binding.btnClearCache.setOnClickListener(view -> {
            // After the cache is cleared the size is queried again; the new value shows only when
            // that asynchronous reply arrives.
            screenManager = SecondSMManager.getInstance(SmDeputyShowActivity.this);
            screenManager.clearCachefile(SmDeputyShowActivity.this);
            getFileCacheSize(binding.tvCache);
        });

    }

    /**
     * 常规配置
     */
    private void pictureSelector(
    ) {
        //弹框广告1
        String selectList0str = MySharedPreferences.getData("selectList0", "");
        // An empty string, which is the default when the key was never saved, leaves the field as
        // its empty ArrayList, so the adapter never receives a missing list.
        if (!TextUtils.isEmpty(selectList0str)) {
            selectList0 = select0 = gson.fromJson(selectList0str,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType());
        }

        // Five columns per grid, laid out vertically; the other three grids use the same layout.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5,
                GridLayoutManager.VERTICAL, false);

        binding.rvChoosePopint.setLayoutManager(manager);

        // Slot number 0 here lines up with flag 0 in onAddPicClick and onActivityResult and with
        // the key "selectList0".
        adapter = new GridImageAdapter(this, this, 0);
        // The adapter gets the field's current object; because onActivityResult swaps in a new
        // list, it has to call setList again each time.
        adapter.setList(selectList0);
        adapter.setSelectMax(maxSelectNum);
        binding.rvChoosePopint.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 预览图片
                LocalMedia media = selectList0.get(position);
                String pictureType = media.getPictureType();
                PictureMimeType.pictureToVideo(pictureType);
                // selectList0 is read when the click happens, so after a new pick the preview
                // shows the new list.
                PictureSelector.create(SmDeputyShowActivity.this).externalPicturePreview(position, selectList0);
            }
        });
        //弹框广告2
        String selectList1 = MySharedPreferences.getData("selectList1", "");
        if (!TextUtils.isEmpty(selectList1)) {
            // The local String selectList1 shadows the field, so the field is reached through
            // this; the same applies to slots 2 and 3.
            this.selectList1 = select1 = gson.fromJson(selectList1,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType());
        }

        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 5,
                GridLayoutManager.VERTICAL, false);

        binding.rvChoosePoplist.setLayoutManager(manager1);

        adapter1 = new GridImageAdapter(this, this, 1);
        adapter1.setList(this.selectList1);
        adapter1.setSelectMax(maxSelectNum);
        binding.rvChoosePoplist.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 预览图片
                LocalMedia media = SmDeputyShowActivity.this.selectList1.get(position);
                String pictureType = media.getPictureType();
                PictureMimeType.pictureToVideo(pictureType);
                PictureSelector.create(SmDeputyShowActivity.this).externalPicturePreview(position, SmDeputyShowActivity.this.selectList1);
            }
        });

        //视频广告
        String selectList2 = MySharedPreferences.getData("selectList2", "");
        if (!TextUtils.isEmpty(selectList2)) {
            this.selectList2 = select2 = gson.fromJson(selectList2,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType());
        }
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(this, 5,
                GridLayoutManager.VERTICAL, false);

        binding.rvChooseVideo.setLayoutManager(manager2);

        adapter2 = new GridImageAdapter(this, this, 2);
        adapter2.setList(this.selectList2);
        adapter2.setSelectMax(maxSelectNum);
        binding.rvChooseVideo.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 预览视频
                LocalMedia media = SmDeputyShowActivity.this.selectList2.get(position);
                String pictureType = media.getPictureType();
                PictureMimeType.pictureToVideo(pictureType);
                // Video slots play the one tapped file by its path instead of opening a preview of
                // the whole list.
                PictureSelector.create(SmDeputyShowActivity.this).externalPictureVideo(media.getPath());
            }
        });
        //收银广告
        String selectList3 = MySharedPreferences.getData("selectList3", "");
        if (!TextUtils.isEmpty(selectList3)) {
            this.selectList3 = select3 = gson.fromJson(selectList3,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType());
        }
        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(this, 5,
                GridLayoutManager.VERTICAL, false);

        binding.rvChooseVideoList.setLayoutManager(manager3);

        adapter3 = new GridImageAdapter(this, this, 3);
        adapter3.setList(this.selectList3);
        adapter3.setSelectMax(maxSelectNum);
        binding.rvChooseVideoList.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 预览视频
                LocalMedia media = SmDeputyShowActivity.this.selectList3.get(position);
                PictureSelector.create(SmDeputyShowActivity.this).externalPictureVideo(media.getPath());
            }
        });

        // A delete with an item's × is saved under the same key as a pick, so it stays gone when the page is opened again.
        GridImageAdapter[] grids = {adapter, adapter1, adapter2, adapter3};
        // flag is a copy of i for each iteration, so each observer saves to its own slot's key.
        for (int i = 0; i < grids.length; i++) {
            int flag = i;
            grids[i].registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    // The slot field is read when the removal happens, not when the observer was
                    // registered, so after a gallery pick has replaced the list, the newest list
                    // is the one written.
                    MySharedPreferences.setData("selectList" + flag, gson.toJson(flag == 0 ? selectList0 : flag == 1 ? SmDeputyShowActivity.this.selectList1 : flag == 2 ? SmDeputyShowActivity.this.selectList2 : SmDeputyShowActivity.this.selectList3));
                }
            });
        }
    }

    @Override
    public void onAddPicClick(int flag) {
        this.flagSelector = flag;
        // Slots 0 and 1 open the gallery for images only, and slots 2 and 3 for videos only; any
        // other flag keeps chooseMode and selectList from the previous call.
        if (flag == 0) {
            //弹框广告1
            chooseMode = PictureMimeType.ofImage();
            selectList = this.selectList0;
        } else if (flag == 1) {
            //弹框广告2
            chooseMode = PictureMimeType.ofImage();
            selectList = this.selectList1;
        } else if (flag == 2) {
            //广告视频
            chooseMode = PictureMimeType.ofVideo();
            selectList = this.selectList2;
        } else if (flag == 3) {
            //收银广告视频
            chooseMode = PictureMimeType.ofVideo();
            selectList = this.selectList3;
        }

        // The slot's current list goes in as the preselection, so the gallery opens with existing
        // items ticked and its result replaces the whole list instead of adding to it; request
        // code 188 must match the check in onActivityResult.
        PictureSelector.create(SmDeputyShowActivity.this)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(7)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)//是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(188);//结果回调onActivityResult code

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or any other request leaves the lists, grids and preferences as they
        // were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                //图片和视频选择回调
                if (flagSelector == 0) {
                    // The new list replaces the slot, the adapter takes the new object and redraws
                    // fully, and the JSON saved under "selectList0" is what pictureSelector
                    // reloads on the next visit.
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

            }
        }
    }

    /**
     * Fills jsonObject with a fixed total-amount title and content pair; a JSONException is only
     * printed.
     */
    private void initJson() {
        jsonObject = new JSONObject();
        try {
            jsonObject.put("title", "总金额：");
            jsonObject.put("content", "￥8888.00");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Every box is unchecked first so that exactly one stays checked, which makes the six
        // checkboxes act like radio buttons even when the already-selected one is tapped.
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setChecked(false);
        }
        // An id that matches no case keeps the previous position, so the previous style is checked
        // again and saved again.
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
            case R.id.cb_style_six:
                position = 5;
                break;
        }

        checkBoxes.get(position).setChecked(true);
        MySharedPreferences.setData("scrren_style", position);

    }

    /**
     * Sends a CMD query whose data is external storage plus "/HCService/" plus the package name
     * with dots turned into underscores, for example com.torvito.total becomes com_torvito_total;
     * the reply's data is read as a byte count and formatted into tv.
     */
    public void getFileCacheSize(TextView tv) {
        JSONObject in = new JSONObject();
        try {
            in.put("dataModel", "GETVICECACHEFILESIZE");
            in.put("data", Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/HCService/" + getPackageName().replace(".", "_"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DataPacket cmdPacket = new DataPacket.Builder(DSData.DataType.CMD).recPackName(SF.SUNMI_DSD_PACKNAME)
                .data(in.toString()).addCallback(null).build();
        // If no packet was built, the label shows 0.0M and no query is sent.
        if (cmdPacket == null) {
            tv.setText("0.0M");
            return;
        }
        mDSKernel.sendQuery(cmdPacket, new QueryCallback() {
            @Override
            public void onReceiveData(DSData data) {
                {
                    // The TextView is changed on the UI thread, since views may only be updated
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String fileSize = sizeFormatNum2String(Long.parseLong(data.data));
                            tv.setText(fileSize);

                        }
                    });
                }
            }
        });

    }

    private ISendCallback callback = new ISendCallback() {
        @Override
        public void onSendProcess(long arg0, long arg1) {

        }

        @Override
        public void onSendFail(int arg0, String arg1) {
            ToastUtils.show(Global.getResourceString(R.string.send_fail));
        }

        @Override
        public void onSendSuccess(long arg0) {
            ToastUtils.show(Global.getResourceString(R.string.send_success));
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Together with the removal in onPause, this means connection toasts appear only while
        // this screen is in the foreground.
        mDSKernel.addConnCallback(mConnCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The callback is removed on pause and added again on resume.
        mDSKernel.removeConnCallback(mConnCallback);

    }

    private IConnectionCallback mConnCallback = new IConnectionCallback() {
        @Override
        public void onDisConnect() {
            ToastUtils.show(Global.getResourceString(R.string.second_screen_disconnect));
        }

        @Override
        public void onConnected(ConnState connState) {
            ToastUtils.show(Global.getResourceString(R.string.second_screen_connect));
        }
    };

    /**
     * Example: 2,097,152 bytes is above 1,048,576 and gives "2.00M"; exactly 1,048,576 is not
     * above the limit and gives "1024.00KB"; 512 gives "0.50KB"; String.format uses the default
     * locale, so the decimal mark can be a comma.
     */
    public static String sizeFormatNum2String(long size) {
        String fileSizeString;
        int mbLimit = 1024 * 1024; // 1mb
        if (size > mbLimit) { // > 1M
            fileSizeString = String.format("%.2f", (size / pers)) + "M";
        } else {
            fileSizeString = String.format("%.2f", (size / 1024.0)) + "KB";
        }
        return fileSizeString;
    }
}
