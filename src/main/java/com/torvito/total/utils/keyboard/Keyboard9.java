/*
 * Shows a 3-column numeric pad whose cells are ItemBean entries: 1–9, then "AC", "0" and a "退"
 * entry. It reuses Keyboard8's container layout, builds the entries in init and passes them to
 * Keyboard9Adapter, which turns the "退" entry into a separate return control with its own
 * callback. Callers attach a listener through setOnKeyBoardClickListener and read entries by
 * position with getDatas.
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

public class Keyboard9 extends RelativeLayout {
    private RecyclerView recyclerView;
    private Keyboard9Adapter adapter;
    private List<ItemBean> itemBeans;

    public Keyboard9(Context context) {
        this(context, null);
    }

    public Keyboard9(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard9(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.layout_key_board6, this);

        recyclerView = findViewById(R.id.recycler_view);

        initData();
        initView();
    }

    /**
     * Unlike Keyboard8, the digits run 1–3 on the top row. Only the return entry, index 11, is
     * given a resource id (R.mipmap.add) instead of 0, and the adapter recognises it by its "退"
     * text, not by that id.
     */
    private void initData() {
        itemBeans = new ArrayList<>();
        itemBeans.add(new ItemBean("1", 0));
        itemBeans.add(new ItemBean("2", 0));
        itemBeans.add(new ItemBean("3", 0));
        itemBeans.add(new ItemBean("4", 0));
        itemBeans.add(new ItemBean("5", 0));
        itemBeans.add(new ItemBean("6", 0));
        itemBeans.add(new ItemBean("7", 0));
        itemBeans.add(new ItemBean("8", 0));
        itemBeans.add(new ItemBean("9", 0));
        itemBeans.add(new ItemBean("AC", 0));
        itemBeans.add(new ItemBean("0", 0));
        itemBeans.add(new ItemBean("退", R.mipmap.add));
    }

    private void initView() {
        GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(glm);
        adapter = new Keyboard9Adapter(getContext(), itemBeans);
        recyclerView.setAdapter(adapter);
    }

    public void setOnKeyBoardClickListener(Keyboard9Adapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    /**
     * Returns the list the adapter holds, so a position from onKeyClick or onKeyReturnClick
     * indexes into it.
     */
    public List<ItemBean> getDatas() {
        return itemBeans;
    }

}
