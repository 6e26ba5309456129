/*
 * Inflates its layout, makes the back view hide the whole keyboard, fills a 12-item list (1 to 9,
 * blank, 0, delete) and shows it through a KeyboardAdapter in a three-column grid. Positions 0 to
 * 11 follow reading order, so position 10 is "0". setOnKeyBoardClickListener only forwards to the
 * adapter, and getDatas exposes the same list the adapter reads.
 */
package com.torvito.total.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入手机号、券号用的号码键盘：1-9、空白、0、删除，三列。
 */
public class KeyboardView extends RelativeLayout {

    private final List<String> datas = new ArrayList<>();
    private KeyboardAdapter adapter;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_key_board, this);
        // Tapping the back view only hides the keyboard; no key callback is sent.
        findViewById(R.id.rl_back).setOnClickListener(v -> setVisibility(GONE));
        for (int i = 1; i <= 9; i++) {
            datas.add(String.valueOf(i));
        }
        datas.add("");
        datas.add("0");
        datas.add(KeyboardAdapter.KEY_DELETE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Three columns turn the 12 strings into four rows: 1-3, 4-6, 7-9, then blank, 0, delete.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new KeyboardAdapter(context, datas);
        recyclerView.setAdapter(adapter);
    }

    public void setOnKeyBoardClickListener(KeyboardAdapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    /** 按键文字，按位置对应 onKeyClick 的 position */
    public List<String> getDatas() {
        // Returns the live list rather than a copy; editing it changes the adapter's data.
        return datas;
    }
}
