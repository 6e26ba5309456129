/*
 * Settings screen for a second display: it turns the display on or off, picks one of six display
 * styles, chooses images and videos for four media slots, and shows or clears the display's cache
 * size. Each choice is saved in MySharedPreferences, and initData and pictureSelector read those
 * values back whenever the view is built. Picking media takes two steps: onAddPicClick records
 * which slot asked and opens the gallery, and onActivityResult uses that slot to update the
 * matching list, adapter and saved JSON. Cache size comes from a query packet sent through a
 * DSKernel, and the byte count it returns is formatted for display.
 */
package com.torvito.total.view.fragment.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentSmDeputyShowBinding;
import com.torvito.total.fuzhuang_land.adapter.GridImageAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.FullyGridLayoutManager;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.secondscreen.SecondSMManager;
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

public class SmDeputyShowFragment extends BaseLandFragment implements View.OnClickListener, GridImageAdapter.onAddPicClickListener {
    /**
     * Bytes per megabyte (1024 * 1024 = 1,048,576), kept as a double so the division in
     * sizeFormatNum2String keeps fractions.
     */
    public static double pers = 1024 * 1024.0;
    private FragmentSmDeputyShowBinding binding;
    private SecondSMManager screenManager;
    /**
     * The order matters: initData fills checkBoxes in this order, so a list index is the style
     * number 0 to 5 that onClick saves.
     */
    private int[] ids = {R.id.cb_style_one, R.id.cb_style_two, R.id.cb_style_three, R.id.cb_style_four, R.id.cb_style_five, R.id.cb_style_six};
    private List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Selected style index. It is still 0 when initData first reads it, so 0 is the default stored
     * style.
     */
    private int position;
    private DSKernel mDSKernel;
    private GridImageAdapter adapter, adapter1, adapter2, adapter3;
    /**
     * Gallery filter. onAddPicClick sets it again before each picker launch.
     */
    private int chooseMode = PictureMimeType.ofAll();
    private int maxSelectNum = 10;
    /**
     * Points at the list of whichever slot last opened the picker. That list is passed to the
     * gallery so items already chosen start out checked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectList0 = new ArrayList<>();
    private List<LocalMedia> selectList1 = new ArrayList<>();
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<LocalMedia> selectList3 = new ArrayList<>();
    private int index = 0;

    /**
     * Each selectN is assigned together with selectListN when a saved list is restored in
     * pictureSelector, so both names share that list.
     */
    List<LocalMedia> select0 = new ArrayList<>();

    List<LocalMedia> select1 = new ArrayList<>();

    List<LocalMedia> select2 = new ArrayList<>();

    List<LocalMedia> select3 = new ArrayList<>();

    /**
     * Slot number (0 to 3) kept between onAddPicClick and onActivityResult, because the picker
     * result carries only the request code.
     */
    private int flagSelector;

    private Gson gson = new Gson();

    JSONObject jsonObject;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView is cached, so inflation and all listener and data setup run only once for
            // each fragment instance. Later calls return the same view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sm_deputy_show, container, false);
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
        binding.cbStyleOne.setOnClickListener(this);
        binding.cbStyleTwo.setOnClickListener(this);
        binding.cbStyleThree.setOnClickListener(this);
        binding.cbStyleFour.setOnClickListener(this);
        binding.cbStyleFive.setOnClickListener(this);
        binding.cbStyleSix.setOnClickListener(this);
        // The switch label follows the checked state, and the state is saved at once so initData
        // can restore it next time.
        binding.switchShow.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.switchShow.setText(getString(b ? R.string.on : R.string.off));
            MySharedPreferences.setData("scrren_switch", b);
        });
        // mDSKernel is assigned in initData, which runs right after this method, so it already
        // exists by the time a click can arrive.
        binding.btnCheck.setOnClickListener(view -> mDSKernel.checkConnection());
        // After the cache is cleared, the size is queried again so the label shows the new value
        // rather than the old one.
        binding.btnClearCache.setOnClickListener(view -> {
            screenManager = SecondSMManager.getInstance(mContext);
            screenManager.clearCachefile(getActivity());
            getFileCacheSize(binding.tvCache);
        });
    }

    private void initData() {
        // The kernel must be created and initialised before getFileCacheSize on the next line,
        // because that method sends its query through mDSKernel.
        mDSKernel = DSKernel.newInstance();
        mDSKernel.init(mContext, mConnCallback);
        getFileCacheSize(binding.tvCache);

        initJson();
        pictureSelector();

        boolean data = (boolean) MySharedPreferences.getData("scrren_switch", false);
        binding.switchShow.setChecked(data);
        binding.switchShow.setText(getString(data ? R.string.on : R.string.off));
        // Looks up the six style boxes in ids order, so checkBoxes.get(n) is style n.
        for (int i = 0; i < ids.length; i++) {
            CheckBox checkBox = binding.getRoot().findViewById(ids[i]);
            checkBoxes.add(checkBox);
        }
        // The stored style index chooses which box starts checked. An index outside 0 to 5 makes
        // get throw, and onCreateView's catch absorbs that.
        int data1 = (int) MySharedPreferences.getData("scrren_style", position);
        checkBoxes.get(data1).setChecked(true);
    }

    private void pictureSelector() {
        // A saved list is restored only when its JSON string is not empty. Otherwise the slot
        // starts with an empty list.
        String data = (String) MySharedPreferences.getData("selectList0", "");
        if (!TextUtils.isEmpty(data)) {
            select0 = selectList0 = gson.fromJson(data,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType());
        }

        // Each of the four grids shows five columns. The third GridImageAdapter argument is the
        // slot number that comes back in onAddPicClick.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false);
        binding.rvChoosePopint.setLayoutManager(manager);
        adapter = new GridImageAdapter(mContext, this, 0);
        adapter.setList(selectList0);
        adapter.setSelectMax(maxSelectNum);
        binding.rvChoosePopint.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Slots 0 and 1 hold images, so a tap opens an image preview that starts at the
                // tapped position within the whole list.
                List<LocalMedia> selectList = selectList0;
                LocalMedia media = selectList.get(position);
                String pictureType = media.getPictureType();
                PictureMimeType.pictureToVideo(pictureType);
                // 预览图片
                PictureSelector.create(getActivity()).externalPicturePreview(position, selectList);
            }
        });

        String data1 = (String) MySharedPreferences.getData("selectList1", "");
        if (!TextUtils.isEmpty(data1)) {
            select1 = selectList1 = gson.fromJson(data1,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType());
        }

        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false);
        binding.rvChoosePoplist.setLayoutManager(manager1);
        adapter1 = new GridImageAdapter(mContext, this, 1);
        adapter1.setList(selectList1);
        adapter1.setSelectMax(maxSelectNum);
        binding.rvChoosePoplist.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                List<LocalMedia> selectList = selectList1;
                LocalMedia media = selectList.get(position);
                String pictureType = media.getPictureType();
                PictureMimeType.pictureToVideo(pictureType);
                // 预览图片
                PictureSelector.create(getActivity()).externalPicturePreview(position, selectList);
            }
        });

        String data2 = (String) MySharedPreferences.getData("selectList2", "");
        if (!TextUtils.isEmpty(data2)) {
            select2 = selectList2 = gson.fromJson(data2,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType());
        }
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false);
        binding.rvChooseVideo.setLayoutManager(manager2);
        adapter2 = new GridImageAdapter(mContext, this, 2);
        adapter2.setList(selectList2);
        adapter2.setSelectMax(maxSelectNum);
        binding.rvChooseVideo.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Slots 2 and 3 hold videos, so a tap plays just the tapped file by its path
                // instead of opening a list preview.
                List<LocalMedia> selectList = selectList2;
                LocalMedia media = selectList.get(position);
                String pictureType = media.getPictureType();
                PictureMimeType.pictureToVideo(pictureType);
                // 预览视频
                PictureSelector.create(getActivity()).externalPictureVideo(media.getPath());
            }
        });


        // Same restore step as the other slots, using the key for slot 3.
        String data3 = (String) MySharedPreferences.getData("selectList3", "");
        if (!TextUtils.isEmpty(data3)) {
            select3 = selectList3 = gson.fromJson(data3,
                    new TypeToken<List<LocalMedia>>() {
                    }.getType());
        }
        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false);
        binding.rvChooseVideoList.setLayoutManager(manager3);
        adapter3 = new GridImageAdapter(mContext, this, 3);
        adapter3.setList(selectList3);
        adapter3.setSelectMax(maxSelectNum);
        binding.rvChooseVideoList.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                List<LocalMedia> selectList = selectList3;
                LocalMedia media = selectList.get(position);
                // 预览视频
                PictureSelector.create(SmDeputyShowFragment.this).externalPictureVideo(media.getPath());
            }
        });

    }

    @Override
    public void onAddPicClick(int flagSelector) {
        this.flagSelector = flagSelector;
        // Slots 0 and 1 limit the gallery to images and slots 2 and 3 to videos. For any other
        // flag, the chooseMode and selectList from the last launch are kept.
        if (flagSelector == 0) {
            chooseMode = PictureMimeType.ofImage();
            selectList = this.selectList0;
        } else if (flagSelector == 1) {
            chooseMode = PictureMimeType.ofImage();
            selectList = this.selectList1;
        } else if (flagSelector == 2) {
            chooseMode = PictureMimeType.ofVideo();
            selectList = this.selectList2;
        } else if (flagSelector == 3) {
            chooseMode = PictureMimeType.ofVideo();
            selectList = this.selectList3;
        }

        // Multi-select gallery, 1 to maxSelectNum (10) items, with camera, crop and compression
        // off. The current slot list is preselected, so the result the user confirms is the full
        // new list for that slot.
        PictureSelector.create(SmDeputyShowFragment.this)
                .openGallery(chooseMode)
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(7)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)
                .enableCrop(false)
                .compress(false)
                .glideOverride(160, 160)
                .previewEggs(true)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        // Only a confirmed selection is handled. A cancelled picker leaves every list and saved
        // value as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    if (flagSelector == 0) {
                        // The result replaces the whole slot list rather than adding to it. The
                        // adapter is pointed at the new list and refreshed, and the list is saved
                        // as JSON under the same key pictureSelector reads.
                        selectList = selectList0 = PictureSelector.obtainMultipleResult(data);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        MySharedPreferences.setData("selectList0", gson.toJson(selectList0));
                    } else if (flagSelector == 1) {
                        selectList = selectList1 = PictureSelector.obtainMultipleResult(data);
                        adapter1.setList(selectList);
                        adapter1.notifyDataSetChanged();
                        MySharedPreferences.setData("selectList1", gson.toJson(selectList1));
                    } else if (flagSelector == 2) {
                        selectList = selectList2 = PictureSelector.obtainMultipleResult(data);
                        adapter2.setList(selectList);
                        adapter2.notifyDataSetChanged();
                        MySharedPreferences.setData("selectList2", gson.toJson(selectList2));
                    } else if (flagSelector == 3) {
                        selectList = selectList3 = PictureSelector.obtainMultipleResult(data);
                        adapter3.setList(selectList);
                        adapter3.notifyDataSetChanged();
                        MySharedPreferences.setData("selectList3", gson.toJson(selectList3));
                    }
                    break;
            }
        }
    }

    private void initJson() {
        // Builds a fixed title and content pair in jsonObject. A JSONException is only printed,
        // which leaves the object with whatever was put before the failure.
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
        // Unchecks all six boxes before checking one, so the boxes act as a single-choice group.
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setChecked(false);
        }
        // Maps the clicked box to its style index. An id not listed here leaves position as it
        // was, so the previous style is checked and saved again.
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
     * Shows a success or failure toast for a send. Progress updates are ignored.
     */
    private ISendCallback callback = new ISendCallback() {
        @Override
        public void onSendSuccess(long packetId) {
            ToastUtils.show(Global.getResourceString(R.string.send_success));
        }

        @Override
        public void onSendFail(int code, String errMsg) {
            ToastUtils.show(Global.getResourceString(R.string.send_fail));
        }

        @Override
        public void onSendProcess(long current, long total) {

        }
    };

    /**
     * Shows a toast when the second screen connects or disconnects. It is given to init and also
     * added and removed in onResume and onPause.
     */
    private IConnectionCallback mConnCallback = new IConnectionCallback() {
        @Override
        public void onDisConnect() {
            ToastUtils.show(Global.getResourceString(R.string.second_screen_disconnect));
        }

        @Override
        public void onConnected(IConnectionCallback.ConnState connState) {
            ToastUtils.show(Global.getResourceString(R.string.second_screen_connect));
        }
    };

    public void getFileCacheSize(TextView tv) {
        JSONObject sizePacket = new JSONObject();
        try {
            // The dataModel names the command, and data holds the folder whose size is wanted.
            sizePacket.put("dataModel", "GETVICECACHEFILESIZE");

            // The query asks for the size of the app's folder under HCService on external storage.
            // Dots in the package name become underscores, so "com.torvito.total" becomes
            // "com_torvito_total".
            sizePacket.put("data", Environment.getExternalStorageDirectory().getAbsolutePath() + "/HCService/" + mContext.getPackageName().replace(".", "_"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The packet is a CMD addressed to the receiving package named by SF.SUNMI_DSD_PACKNAME.
        // No send callback is attached, because the reply arrives through the QueryCallback.
        DataPacket packet1 = new DataPacket.Builder(DSData.DataType.CMD)
                .recPackName(SF.SUNMI_DSD_PACKNAME)
                .data(sizePacket.toString())
                .addCallback(null)
                .build();
        if (packet1!=null) {
            mDSKernel.sendQuery(packet1, new QueryCallback() {
                @Override
                public void onReceiveData(final DSData data) {
                    // The reply may arrive after the fragment has left its activity. In that case
                    // the result is dropped instead of touching views.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // The label is updated through runOnUiThread, so the view change happens on
                    // the UI thread whatever thread delivers the reply.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The reply's data is read as a decimal byte count. For example,
                            // "3145728" is shown as "3.00M".
                            String s = sizeFormatNum2String(Long.parseLong(data.data));
                            tv.setText(s);
                        }
                    });
                }
            });
        }else {
            // When no packet was built, a zero size is shown instead of sending a query.
            tv.setText("0.0M");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens for connection changes only while the fragment is resumed. onPause removes the
        // same callback.
        mDSKernel.addConnCallback(mConnCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDSKernel.removeConnCallback(mConnCallback);
    }

    /**
     * Sizes above 1,048,576 bytes are shown in megabytes and all others in kilobytes, with two
     * decimals. For example, 3,145,728 gives "3.00M" and 512,000 gives "500.00KB". Exactly
     * 1,048,576 is not greater than pers, so it gives "1024.00KB".
     */
    public static String sizeFormatNum2String(long size) {
        String fileSizeString = "";
        if (size > pers) {
            fileSizeString = String.format("%.2f", size / pers) + "M";//除以1024*1024 单位为MB
        } else {
            fileSizeString = String.format("%.2f", size / 1024.0) + "KB";//除以1024 单位为KB
        }
        return fileSizeString;
    }

}
