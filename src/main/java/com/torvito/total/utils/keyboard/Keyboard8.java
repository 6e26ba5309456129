/*
 * Shows a 3-column, four-row numeric pad: digits 7–9, 4–6, 1–3, then "-", "0" and "清零". The
 * constructors lead into init, which inflates the layout, builds the label list and gives it to
 * Keyboard8Adapter; every cell takes one span. Listeners attach through
 * setOnKeyBoardClickListener, and getDatas maps a reported position back to its label.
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

public class Keyboard8 extends RelativeLayout {
    private RecyclerView recyclerView;
    private Keyboard8Adapter adapter;
    private List<String> datas;

    public Keyboard8(Context context) {
        this(context, null);
    }

    public Keyboard8(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard8(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * List order is grid order, left to right and top down, so "-" is index 9 and "清零" index 11.
     */
    private void initData() {
        datas = new ArrayList<>();
        datas.add("7");
        datas.add("8");
        datas.add("9");
        datas.add("4");
        datas.add("5");
        datas.add("6");
        datas.add("1");
        datas.add("2");
        datas.add("3");
        datas.add("-");
        datas.add("0");
        datas.add("清零");
    }

    private void initView() {
        GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(glm);
        adapter = new Keyboard8Adapter(getContext(), datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Forwards to the adapter, which init has already created.
     */
    public void setOnKeyBoardClickListener(Keyboard8Adapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    /**
     * Same list instance the adapter renders.
     */
    public List<String> getDatas() {
        return datas;
    }

}
