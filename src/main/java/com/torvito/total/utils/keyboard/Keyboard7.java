/*
 * Builds a 5-column key grid of nineteen labels: digits, the quick amounts 100, 50 and 20, clear,
 * discount, a pre-settle key, print and confirm. The constructors all lead into init, which
 * inflates the layout, fills the label list and hands that same list to Keyboard7Adapter for
 * display and click routing. Callers attach a listener through setOnKeyBoardClickListener and map
 * positions to labels with getDatas.
 */
package com.torvito.total.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

public class Keyboard7 extends RelativeLayout {
    private RecyclerView recyclerView;
    private Keyboard7Adapter adapter;
    private List<String> datas;

    public Keyboard7(Context context) {
        this(context, null);
    }

    public Keyboard7(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard7(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.layout_key_board3, this);

        recyclerView = findViewById(R.id.recycler_view);

        initData();
        initView();
    }

    /**
     * Order matters: Keyboard7Adapter styles keys by index (9, 14, 17, 18), so inserting or
     * removing a label changes which key gets the accent and confirm looks.
     */
    private void initData() {
        datas = new ArrayList<>();
        datas.add("7");
        datas.add("8");
        datas.add("9");
        datas.add("100");
        datas.add("C");
        datas.add("4");
        datas.add("5");
        datas.add("6");
        datas.add("50");
        datas.add(Global.getResourceString(R.string.discount));
        datas.add("1");
        datas.add("2");
        datas.add("3");
        datas.add("20");
        // Index 14 depends on the logged-in user's sv_uit_name: if it contains "餐饮" the literal
        // "预结" is used, otherwise the pre_print__ string. Login must hold user info with a
        // non-null name here, or construction throws.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("餐饮")) {
            datas.add("预结");
        } else {
            datas.add(Global.getResourceString(R.string.pre_print__));
        }
        datas.add(".");
        datas.add("0");
        datas.add(Global.getResourceString(R.string.print));
        datas.add(Global.getResourceString(R.string.sure_calc));
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        recyclerView.setLayoutManager(layoutManager);

        setSpanCount(layoutManager);

        adapter = new Keyboard7Adapter(getContext(), datas);
        recyclerView.setAdapter(adapter);
    }

    private void setSpanCount(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Only the last item, confirm at index 18, spans two of five columns, so the final
                // row (indices 15–18) fills exactly five spans. The lookup reads adapter only at
                // layout time, after initView has assigned it, even though it is installed first.
                if (position == adapter.getItemCount() - 1) {
                    // 索引下标，占几列 ，根据position来设置item占布局的列数
                    return 2;
                }
                return 1;
            }
        });
    }

    /**
     * Forwards to the adapter, which exists once construction finishes.
     */
    public void setOnKeyBoardClickListener(Keyboard7Adapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    /**
     * Returns the live list the adapter shows, so a reported position indexes it directly.
     */
    public List<String> getDatas() {
        return datas;
    }

}
