/*
 * Shows one image full screen, with a download button that saves it to external storage. The
 * constructor inflates the layout, wires the clicks and starts the Picasso load; onCreate installs
 * that view and sizes the window. Tapping the root layout dismisses the dialog. Saving runs on a
 * background thread that fetches the bitmap synchronously, writes it as a JPEG and asks the media
 * scanner to index it. The result goes back through a static Handler that logs the message and
 * shows it as a toast.
 */
package com.torvito.total.view.widget.showImage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowSingleImagesDialog extends Dialog {

    private Context mContext;
    private ImageView imageView;
    private RelativeLayout rlAll;
    private ImageView imageDownload;
    private String imgUrl;
    private View mView;
    /**
     * The Handler is static so the worker thread can post results to it. It is created with no
     * Looper argument, so it binds to the looper of the thread that first loads this class, and
     * that thread must have one.
     */
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d("TAG", (String) msg.obj);
            ToastUtils.show((String) msg.obj);
        }
    };

    public ShowSingleImagesDialog(Context mContext, String imgUrl) {
        super(mContext, R.style.transparentBgDialog);
        this.mContext = mContext;
        this.imgUrl = imgUrl;
        initView();
        initData();
    }

    private void initView() {
        mView = View.inflate(mContext, R.layout.dialog_single_images_brower, null);
        imageView = mView.findViewById(R.id.vp_images);
        imageDownload = mView.findViewById(R.id.iv_down_load);
        rlAll = mView.findViewById(R.id.rl_all);
        initViewListener();

    }

    private void initViewListener() {
        rlAll.setOnClickListener(view -> {
            dismiss();
        });
        // The URL gets the same host prefix as the displayed image and is passed to the thread as
        // filePath, so the thread loads a network address, not a local file.
        imageDownload.setOnClickListener(v -> {
            String urlItem = imgUrl;
            if (!urlItem.contains("http")) {
                urlItem = "https://res.shop.example" + urlItem;
            }
            // start() runs run() on a new thread. This is needed because Picasso's blocking get()
            // throws when called on the main thread.
            new SaveFileRunnable(urlItem).start();

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.height = Constant.EXACT_SCREEN_HEIGHT; // 高度
        lp.width = Constant.EXACT_SCREEN_WIDTH; // 宽度
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(lp);
    }

    private void initData() {
        PhotoViewAttacher.OnPhotoTapListener tapListener = (view, x, y) -> {
            dismiss();
        };
        String url = imgUrl;
        if (!url.contains("http")) {
            url = "https://res.shop.example" + url;
        }
        Picasso.with(mContext)
                .load(url)
                .placeholder(R.mipmap.ic_tu)
                .error(R.mipmap.ic_tu)
                .config(Bitmap.Config.RGB_565)
                .into(imageView);

    }

    /**
     * run() posts one message on success or on any caught exception, carrying the text for the
     * toast.
     */
    class SaveFileRunnable extends Thread {
        String filePath;

        SaveFileRunnable(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            String saveMessage;
            try {
                // 路径不为空时加载图片
                if (!TextUtils.isEmpty(filePath)) {
                    // When filePath is empty no load happens and saveFile is called with null.
                    bitmap = Picasso.with(mContext).load(filePath)
                            .placeholder(R.mipmap.ic_tu)
                            .error(R.mipmap.ic_tu)
                            .config(Bitmap.Config.RGB_565)
                            .get();
                }

                // 保存文件
                saveFile(bitmap);

                // 设置返回的Message
                saveMessage = "图片保存成功！";
            } catch (IOException e) {
                // 设置返回的Message
                saveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                // Other exceptions, such as a null bitmap, are reported as a failed save.
                saveMessage = "图片保存失败！";
                e.printStackTrace();
            }

            // 使用Handler发送返回的消息
            Message msg = messageHandler.obtainMessage(0, saveMessage);
            // The text travels in msg.obj, and handleMessage casts it back to String.
            messageHandler.sendMessage(msg);
        }
    }

    public void saveFile(Bitmap bm) throws IOException {
        File rootFile = new File(Environment.getExternalStorageDirectory().getPath());

        if (!rootFile.exists()) {
            rootFile.mkdir();
        }

        // 设置文件名，后缀为jpg
        String fileName = UUID.randomUUID().toString() + ".jpg";

        // 文件路径
        File myCaptureFile;
        // The file goes into DCIM/Camera when that folder exists, otherwise into the storage root;
        // for example a name like abc.jpg becomes .../DCIM/Camera/abc.jpg. Each save gets a random
        // UUID name, so repeated saves never overwrite each other.
        if (new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/").exists()) {
            myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
        } else {
            myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + fileName);
        }

        // 获得bitmap的重建设为80，转储到输出流
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // The finally block closes the stream, releasing the file handle even when compress or
        // flush throws.
        try {
            // Quality uses a 0–100 scale, so 80 trades some detail for a smaller file.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            // 关闭输出流
            bos.close();
        }

        // 通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The broadcast is sent only after the stream is closed, so the scanner reads a complete
        // file; the file URI tells the scanner which file to index.
        scannerIntent.setData(Uri.fromFile(myCaptureFile));
        mContext.sendBroadcast(scannerIntent);


    }


}
