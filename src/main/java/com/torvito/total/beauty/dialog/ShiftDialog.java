/*
 * Lists shift definitions in a dialog and passes the tapped one to a listener. The constructor
 * requests page 1 with up to 50 entries through OccupyPresenter. The type 214 response replaces
 * dataBeanList and refreshes the adapter that showDialog built. showDialog must therefore have run
 * before that response is handled, because the callback uses its views.
 */
package com.torvito.total.beauty.dialog;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.DialogShiftAdapter;
import com.torvito.total.beauty.entity.ClassesBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.OccupyPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShiftDialog implements BaseView {
    private CommonDialog dialog;
    private RecyclerView recyclerView;
    private DialogShiftAdapter adapter;
    private ImageView ivCancel;
    private ImageView imageNoData;
    private HashMap<String, Object> hashMap = new HashMap<>();
    private Context context;
    private OccupyPresenter presenter;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Replaced by the response list rather than filled in place, so an adapter built later by
     * showDialog starts from the latest response.
     */
    private List<ClassesBean.DataBean> dataBeanList = new ArrayList<>();

    public ShiftDialog(Context context) {
        this.context = context;
        if (presenter == null)
            presenter = new OccupyPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", 1);
        hashMap.put("pageSize", 50);
        presenter.getWorkClassesModelList(hashMap);
    }

    public interface OnItemClickListener {
        void onShiftClick(ClassesBean.DataBean occupyBean);
    }

    public void setOnItemClickLitsener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void showDialog() {
        if (dialog == null)
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_shift_time);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        ivCancel = (ImageView) dialog.findViewById(R.id.iv_cancel);
        imageNoData = (ImageView) dialog.findViewById(R.id.iv_nodata);
        recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_shift);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter over the current dataBeanList is attached on every call, so rows already
        // loaded show at once.
        adapter = new DialogShiftAdapter(context, dataBeanList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((listsBean, i) -> {
            // Without a listener, a tap does nothing and the dialog stays open.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShiftClick(listsBean);
                dialog.dismiss();
            }
        });

        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        if (type == 214) {
            ClassesBean bean = (ClassesBean) msg.obj;
            // The field is replaced before the empty check, so it becomes null when the response
            // carries no data.
            this.dataBeanList = bean.getData();
            if (bean.getData() == null || bean.getData().size() == 0) {
                imageNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return;
            }
            imageNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // setData hands the new list to the adapter, which was built with whatever list the
            // field held when the dialog was shown.
            adapter.setData(dataBeanList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the second argument as a toast and leaves the dialog as it is.
     */
    @Override
    public void onHttpError(int type, String errmsg, String code) {
        ToastUtils.show(errmsg);
    }

    @Override
    public void onHttpQuery(int type, Message msg) {

    }
}
