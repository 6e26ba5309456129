/*
 * Builds a three-column numeric keypad by inflating layout_key_board6 into this RelativeLayout,
 * filling twelve labels and binding them through a Keyboard6Adapter. The last label is looked up
 * with Global.getResourceString when the constructor runs, and this class never looks it up again.
 * Clicks report positions that index into the list getDatas returns.
 */
package com.torvito.total.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

public class Keyboard6 extends RelativeLayout {

    private RecyclerView recyclerView;
    private List<String> datas;
    private Keyboard6Adapter adapter;

    public Keyboard6(Context context) {
        this(context, null);
    }

    public Keyboard6(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard6(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.layout_key_board6, this);
        recyclerView = findViewById(R.id.recycler_view);
        initData();
        initView();
    }

    /**
     * Rows are 7 8 9, 4 5 6, 1 2 3, then the decimal point at 9, 0 at 10 and the clear_zero string
     * at 11; listeners comparing labels must compare against that resource, not a literal.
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
        datas.add(".");
        datas.add(String.valueOf(0));
        datas.add(Global.getResourceString(R.string.clear_zero));
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new Keyboard6Adapter(getContext(), datas);
        recyclerView.setAdapter(adapter);
    }

    public void setOnKeyBoardClickListener(Keyboard6Adapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    public List<String> getDatas() {
        return datas;
    }

}
