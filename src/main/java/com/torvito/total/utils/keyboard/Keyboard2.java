/*
 * Builds a numeric keypad view: construction inflates layout_key_board into this RelativeLayout,
 * makes the rl_back view hide the pad, then fills a fixed key list and hands it to a
 * Keyboard2Adapter laid out in a three-column grid. The adapter is created inside the constructor,
 * so setOnKeyBoardClickListener can be called on any constructed instance. show, dismiss and
 * isVisible only read or change the view's visibility.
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

public class Keyboard2 extends RelativeLayout {

    private RecyclerView recyclerView;
    /**
     * Key labels in grid order; the adapter holds this same list and getDatas returns it, so a
     * click position indexes straight into it.
     */
    private List<String> datas;
    private Keyboard2Adapter adapter;
    private RelativeLayout rlBack;

    public Keyboard2(Context context) {
        this(context, null);
    }

    public Keyboard2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.layout_key_board, this);
        rlBack = findViewById(R.id.rl_back);
        rlBack.setOnClickListener(v -> dismiss());
        recyclerView = findViewById(R.id.recycler_view);
        initData();
        initView();
    }

    /**
     * Twelve labels fill four rows of three: 7 8 9, 4 5 6, 1 2 3, then 0, 00 and the decimal point
     * at positions 9, 10 and 11.
     */
    private void initData() {
        datas = new ArrayList<>();
        datas.add(String.valueOf(7));
        datas.add(String.valueOf(8));
        datas.add(String.valueOf(9));
        datas.add(String.valueOf(4));
        datas.add(String.valueOf(5));
        datas.add(String.valueOf(6));
        datas.add(String.valueOf(1));
        datas.add(String.valueOf(2));
        datas.add(String.valueOf(3));
        datas.add(String.valueOf(0));
        datas.add("00");
        datas.add(".");
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new Keyboard2Adapter(getContext(), datas);
        recyclerView.setAdapter(adapter);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Switches to GONE only when currently VISIBLE, so an INVISIBLE pad is left unchanged.
     */
    public void dismiss() {
        if (isVisible()) {
            setVisibility(GONE);
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setOnKeyBoardClickListener(Keyboard2Adapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    public List<String> getDatas() {
        return datas;
    }

    public RelativeLayout getRlBack() {
        return rlBack;
    }
}
