// Stand-in for me.kareluo.ui.PopupMenuView (kareluo PopupMenuView library, not served by any
// registry): a PopupWindow listing OptionMenu entries beside an anchor view.
package me.kareluo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuView extends PopupWindow {
    /** Sides of the anchor the menu may open on, tried in the order given to setSites. */
    private static final int SITE_TOP = 0, SITE_LEFT = 1, SITE_RIGHT = 2, SITE_BOTTOM = 3;

    private final Context context;
    private final int itemLayout;
    private final LinearLayout container;
    private final List<OptionMenu> items = new ArrayList<>();
    private int[] sites = {SITE_BOTTOM, SITE_TOP, SITE_RIGHT, SITE_LEFT};
    private OnMenuClickListener listener;

    public interface OnMenuClickListener {
        /** true closes the menu. */
        boolean onMenuClick(int position, OptionMenu menu);
    }

    public PopupMenuView(Context context, int itemLayout) {
        super(context);
        this.context = context;
        this.itemLayout = itemLayout;
        container = new LinearLayout(context);
        // The stub draws a plain rounded white box, while the library's menu is a bubble with a
        // pointer toward the anchor.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setStroke(1, 0xFFDDDDDD);
        bg.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        container.setBackground(bg);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new GradientDrawable());
    }

    /** Adds the entries of a menu resource (titles and ids) through the given Menu. */
    public void inflate(int menuRes, Menu menu) {
        new MenuInflater(context).inflate(menuRes, menu);
        List<OptionMenu> list = new ArrayList<>(items);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            OptionMenu option = new OptionMenu();
            option.setTitle(item.getTitle());
            option.setId(item.getItemId());
            list.add(option);
        }
        setMenuItems(list);
    }

    public void setMenuItems(List<OptionMenu> menus) {
        items.clear();
        if (menus != null) items.addAll(menus);
        container.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final OptionMenu option = items.get(i);
            View view = LayoutInflater.from(context).inflate(itemLayout, container, false);
            TextView text = findText(view);
            if (text != null) text.setText(option.getTitle());
            view.setOnClickListener(v -> {
                if (listener == null || listener.onMenuClick(position, option)) dismiss();
            });
            container.addView(view);
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) view).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    public void setOrientation(int orientation) {
        container.setOrientation(orientation);
    }

    public void setSites(int... sites) {
        if (sites != null && sites.length > 0) this.sites = sites;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    /** Opens on the first side of the anchor (from setSites) where the whole menu fits on screen. */
    public void show(View anchor) {
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = container.getMeasuredWidth(), h = container.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        Rect screen = new Rect();
        anchor.getWindowVisibleDisplayFrame(screen);
        int ax = loc[0], ay = loc[1], aw = anchor.getWidth(), ah = anchor.getHeight();
        int x = ax + (aw - w) / 2, y = ay + ah;
        for (int site : sites) {
            int cx, cy;
            if (site == SITE_TOP) { cx = ax + (aw - w) / 2; cy = ay - h; }
            else if (site == SITE_LEFT) { cx = ax - w; cy = ay + (ah - h) / 2; }
            else if (site == SITE_RIGHT) { cx = ax + aw; cy = ay + (ah - h) / 2; }
            else { cx = ax + (aw - w) / 2; cy = ay + ah; }
            if (screen.isEmpty() || (cx >= screen.left && cy >= screen.top && cx + w <= screen.right && cy + h <= screen.bottom)) {
                x = cx;
                y = cy;
                break;
            }
        }
        if (!screen.isEmpty()) {
            x = Math.max(screen.left, Math.min(x, screen.right - w));
            y = Math.max(screen.top, Math.min(y, screen.bottom - h));
        }
        showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, x, y);
    }
}
