/*
 * Offers the three interface languages in an action sheet and colours the stored one differently;
 * Simplified Chinese is marked when no language is stored. Picking another language applies it
 * through LanguageUtil, stores it, and starts SplashActivity as the root of a fresh task before
 * finishing the current activity. Picking the current language returns without any change.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.Intent;

import com.torvito.total.utils.Language.LanguageType;
import com.torvito.total.utils.Language.LanguageUtil;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.view.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换界面语言：中文(简体) / English / 中文(港澳繁体)。选中后保存设置（"language"），
 * 在清空的任务栈里重新打开启动页，让所有页面用新语言。
 */
public class SelectLanguageDialog {

    private final Activity mActivity;

    public SelectLanguageDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void show() {
        // Nothing is shown without a live activity.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // types and names are index-matched; a sheet position indexes both arrays.
        final String[] types = {LanguageType.CHINESE.getLanguage(), LanguageType.ENGLISH.getLanguage(), LanguageType.HONGKONG.getLanguage()};
        final String[] names = {"中文(简体)", "English", "中文(港澳繁体)"};
        String current = SpUtil.getInstance(mActivity).getString("language");
        List<IOSActionSheetDialog.SheetItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // An empty stored value counts as the first entry.
            boolean selected = types[i].equals(current) || (current.isEmpty() && i == 0);
            items.add(new IOSActionSheetDialog.SheetItem(names[i], selected ? "#FF5C00" : "#007aff", types[i]));
        }
        new IOSActionSheetDialog.Builder(mActivity)
                .setTitle("选择语言")
                .setTitleSize(16)
                .setSheetItemList(items)
                .setOnItemClickListener((dialog, itemView, position) -> {
                    String type = types[position];
                    if (type.equals(current)) {
                        return;
                    }
                    // The language is applied before the restart so the new task starts with it,
                    // and it is stored so later launches keep it.
                    LanguageUtil.changeAppLanguage(mActivity, type);
                    SpUtil.getInstance(mActivity).putString("language", type);
                    Intent intent = new Intent(mActivity, SplashActivity.class);
                    // CLEAR_TASK together with NEW_TASK removes every activity in the task, so no
                    // open screen keeps the old language.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                })
                .build()
                .show();
    }
}
