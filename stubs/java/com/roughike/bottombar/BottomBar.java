// Stand-in for com.roughike.bottombar.BottomBar (roughike BottomBar, not served by any registry):
// a row of tabs read from the XML resource in app:bb_tabXmlResource (<tabs><tab id icon title/>),
// one of them selected; the select listener gets the selected tab's id, also once when it is set.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int selected = -1;
    private OnTabSelectListener listener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        int xmlRes = 0;
        if (attrs != null) {
            // This stub reads only bb_tabXmlResource. BottomBar also takes bar-wide attributes
            // such as bb_activeTabColor and bb_inActiveTabColor, which are ignored here.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) xmlRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (xmlRes != 0) readTabs(xmlRes);
        if (!tabs.isEmpty()) select(0, false);
    }

    private void readTabs(int xmlRes) {
        try (XmlResourceParser parser = getResources().getXml(xmlRes)) {
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) continue;
                int id = NO_ID;
                Drawable icon = null;
                CharSequence title = null;
                Integer active = null, inactive = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String name = parser.getAttributeName(i);
                    int res = parser.getAttributeResourceValue(i, 0);
                    if ("id".equals(name)) id = res;
                    else if ("icon".equals(name) && res != 0) icon = getContext().getDrawable(res);
                    else if ("title".equals(name)) title = res != 0 ? getResources().getText(res) : parser.getAttributeValue(i);
                    else if ("activeColor".equals(name)) active = color(parser, i, res);
                    else if ("inActiveColor".equals(name)) inactive = color(parser, i, res);
                }
                BottomBarTab tab = new BottomBarTab(getContext(), id, icon, title);
                if (active != null) tab.activeColor = active;
                if (inactive != null) tab.inActiveColor = inactive;
                tab.setActive(false);
                final int position = tabs.size();
                tab.setOnClickListener(v -> select(position, true));
                tabs.add(tab);
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        } catch (Exception e) {
            Log.e("BottomBar", "cannot read tabs", e);
        }
    }

    private int color(XmlResourceParser parser, int index, int res) {
        return res != 0 ? getContext().getColor(res) : Color.parseColor(parser.getAttributeValue(index));
    }

    public BottomBarTab getTabAtPosition(int position) {
        return tabs.get(position);
    }

    public void selectTabAtPosition(int position) {
        // This stub ignores an out-of-range position, where BottomBar throws
        // IndexOutOfBoundsException.
        if (position >= 0 && position < tabs.size()) select(position, true);
    }

    /** The listener is called at once with the currently selected tab, then on each change. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (listener != null && selected >= 0) listener.onTabSelected(tabs.get(selected).getId());
    }

    private void select(int position, boolean notify) {
        boolean changed = position != selected;
        if (selected >= 0) tabs.get(selected).setActive(false);
        selected = position;
        tabs.get(position).setActive(true);
        if (notify && changed && listener != null) listener.onTabSelected(tabs.get(position).getId());
    }
}
