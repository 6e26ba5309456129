/*
 * Bottom sheet dialog built entirely in code. The Builder collects title, title size, items and
 * listener, and the private constructor turns them into a rounded white card (optional title and
 * divider, then a scrollable column of item rows with 1px dividers) followed by a separate rounded
 * cancel card. Cancel and touches outside only dismiss. The window gets a transparent background,
 * bottom gravity and full width so only the rounded cards show.
 */
package com.torvito.total.utils.iosactionsheetdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS 风格的底部选项菜单：标题、一列选项、取消按钮。点选项后关闭并回调 OnItemClickListener。
 * 用 Builder 设置后 build().show()。
 */
public class IOSActionSheetDialog extends Dialog {

    /** 选项：显示文字、文字颜色（"#rrggbb"，可为空）、附带的 id */
    public static class SheetItem {
        public String name;
        /**
         * Passed to Color.parseColor when shown; null, empty or unparsable values fall back to the
         * default blue.
         */
        public String color;
        /**
         * Carried for the caller; the dialog itself never reads it.
         */
        public String id;

        public SheetItem(String name, String id) {
            // The two-argument form uses the same blue that parseColor falls back to.
            this(name, "#007aff", id);
        }

        public SheetItem(String name, String color, String id) {
            this.name = name;
            this.color = color;
            this.id = id;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(IOSActionSheetDialog dialog, View itemView, int position);
    }

    public static class Builder {
        private final Context context;
        private String title;
        /**
         * Size in sp, applied only when the title is non-empty.
         */
        private int titleSize = 14;
        /**
         * Never null, since setSheetItemList swaps null for an empty list; a given list is stored
         * as is, so later changes to it before build are picked up.
         */
        private List<SheetItem> sheetItemList = new ArrayList<>();
        /**
         * May stay null, in which case tapping an item only dismisses.
         */
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** 标题字号（sp） */
        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setSheetItemList(List<SheetItem> sheetItemList) {
            this.sheetItemList = sheetItemList == null ? new ArrayList<>() : sheetItemList;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public IOSActionSheetDialog build() {
            // Each call makes a new dialog from the builder's current values.
            return new IOSActionSheetDialog(this);
        }
    }

    private IOSActionSheetDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        // Has to come before setContentView, which is called later in this constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes are given in dp and scaled by density: at density 2, pad is 20 px and itemHeight
        // 96 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (10 * density);
        int itemHeight = (int) (48 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackground(rounded(Color.WHITE, 10 * density));
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
            title.setTextColor(Color.parseColor("#8f8f8f"));
            title.setGravity(Gravity.CENTER);
            title.setMinHeight(itemHeight);
            content.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            content.addView(divider(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builder.sheetItemList.size(); i++) {
            // Copied into a final local so each click lambda reports its own index.
            final int position = i;
            SheetItem item = builder.sheetItemList.get(i);
            TextView tv = new TextView(context);
            tv.setText(item.name);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setGravity(Gravity.CENTER);
            tv.setMinHeight(itemHeight);
            tv.setTextColor(parseColor(item.color));
            // Dismisses first, then passes this dialog, the tapped view and the index in the
            // builder's list to the listener.
            tv.setOnClickListener(v -> {
                dismiss();
                if (builder.listener != null) {
                    builder.listener.onItemClick(this, v, position);
                }
            });
            // Dividers go only between rows, so n items get n - 1 dividers.
            if (i > 0) {
                items.addView(divider(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            items.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(items);
        int maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
        // Estimates each row as itemHeight plus a 1px divider and caps the scroll area at half the
        // screen: at density 2, 10 items give 970 px, so on an 1800 px screen the list is fixed at
        // 900 and scrolls, while 5 items (485 px) wrap their content.
        int listHeight = builder.sheetItemList.size() * (itemHeight + 1);
        content.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                listHeight > maxHeight ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        cancel.setTextColor(Color.parseColor("#007aff"));
        cancel.setGravity(Gravity.CENTER);
        cancel.setMinHeight(itemHeight);
        cancel.setBackground(rounded(Color.WHITE, 10 * density));
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cancel is its own card below the list, separated from it by pad.
        lp.topMargin = pad;
        root.addView(cancel, lp);

        setContentView(root);
        // Touches outside the dialog dismiss it without calling the listener.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // Transparent window background hides the default dialog frame so only the rounded
            // cards and the root padding show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Full width makes the cards span the screen minus the root padding.
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attrs);
        }
    }

    /**
     * The divider's 1px height comes from the LayoutParams used when it is added.
     */
    private static View divider(Context context) {
        View v = new View(context);
        v.setBackgroundColor(Color.parseColor("#e5e5e5"));
        return v;
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radius);
        return d;
    }

    /**
     * Returns the default blue for null, empty or unparsable strings instead of throwing.
     */
    private static int parseColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
                // 用默认色
            }
        }
        return Color.parseColor("#007aff");
    }
}
