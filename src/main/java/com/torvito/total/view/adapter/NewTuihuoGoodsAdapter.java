/*
 * Shows TuihuoDB records as swipeable rows with image, name, barcode, spec, unit, price, quantity
 * and stock, and passes taps to an OnClickListener set by the owner. onBindViewHolder formats each
 * value from the record at the bound position. It masks the price unless the
 * ReturnGoods_Price_Total authority is granted, and pricing method 1 selects decimal rather than
 * whole-number display. Row, count, minus, plus and delete taps call back with the record, its
 * position or both. The adapter never edits tempList itself, so the owner must change the list and
 * notify the adapter. An image tap parses the record's image JSON and opens a dialog.
 */
package com.torvito.total.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.lang.reflect.Type;
import java.util.List;

public class NewTuihuoGoodsAdapter extends RecyclerView.Adapter<NewTuihuoGoodsAdapter.ViewHolder> {

    /**
     * Held by reference from the caller and read on every bind; a null list shows no rows.
     */
    List<TuihuoDB> tempList;

    public NewTuihuoGoodsAdapter(List<TuihuoDB> tempList, Activity activity) {
        this.tempList = tempList;
        this.activity = activity;
    }

    /**
     * Must be set before a row is tapped, because the whole-row tap calls it without a null check;
     * the other taps skip the call when it is null.
     */
    public OnClickListener onClickListener;

    /**
     * 删除、新增、减少
     */
    public interface OnClickListener {


        /**
         * Delete receives only the record, not its position.
         */
        void onDeleteClick(TuihuoDB bean);

        /**
         * The position passed here is the one captured when the row was last bound.
         */
        void onAddNumClick(TuihuoDB bean, int position);

        void onReduceNumClick(TuihuoDB bean, int position);

        void onItemClick(int position);

        /**
         * Fired by tapping the quantity text.
         */
        void onChangeNumClick(TuihuoDB bean, int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Context for ShowImagesDialog when the product image is tapped.
     */
    private Activity activity;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the row still gets the
        // parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_add_return, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // db is the same element as tempList.get(position); the click lambdas below capture db and
        // position as they were at bind time.
        final TuihuoDB db = tempList.get(position);
        UIUtils.setFZImg(tempList.get(position).getSv_p_images(), holder.civProductImg);
        holder.tvProductName.setText(tempList.get(position).getSv_p_name());
        holder.tvProductCode.setText(tempList.get(position).getSv_p_barcode());
        String sb = "";
        String sv_p_specs_color = tempList.get(position).getSv_p_specs_color();
        // A missing colour becomes "" here, so a lone size prints without a comma, for
        // example "XL".
        if (TextUtils.isEmpty(sv_p_specs_color)) sv_p_specs_color = "";
        sb = sb + sv_p_specs_color;
        String sv_p_specs_size = tempList.get(position).getSv_p_specs_size();
        // A comma is added only when colour text comes first, so Red and XL give "Red,XL", Red
        // alone stays "Red", and neither gives "".
        if (!TextUtils.isEmpty(sv_p_specs_size)) sb = sb + (TextUtils.isEmpty(sb) ? "" : ",") + sv_p_specs_size;
        if (TextUtils.isEmpty(sb)) sb = "";
        holder.tvProductSpec.setText(sb);
        holder.goodsUnit.setText(tempList.get(position).getSv_p_unit());
        // With the authority granted, the unit price is prefixed with ￥ and formatted by
        // Global.getDoubleMoney; without it, the text is ****.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total"))
            holder.tvProductUniprice.setText("￥" + Global.getDoubleMoney(db.getSv_p_unitprice()));
        else holder.tvProductUniprice.setText("****");
        // Pricing method 1 shows the quantity as stored, for example 1.5. Any other method casts
        // it to int, which drops the fraction, so 3.0 shows as 3.
        if (db.getSv_pricing_method() == 1)
            holder.tvProductCount.setText(String.valueOf(tempList.get(position).getQuantity()));
        else
            holder.tvProductCount.setText(String.valueOf((int) tempList.get(position).getQuantity()));
        // Stock uses the same method-1 rule and is prefixed with 库：.
        if (db.getSv_pricing_method() == 1)
            holder.tvProductStorage.setText("库：" + db.getSv_p_storage());
        else
            holder.tvProductStorage.setText("库：" + (int) db.getSv_p_storage());

        holder.View.setOnClickListener(view -> onClickListener.onItemClick(position));
        // Both branches are needed because recycled holders keep their previous visibility.
        // INVISIBLE keeps the buttons' space, so method-1 rows keep the same layout width.
        if (db.getSv_pricing_method() == 1) {
            holder.llProductReduce.setVisibility(View.INVISIBLE);
            holder.llProductAdd.setVisibility(View.INVISIBLE);
        } else {
            holder.llProductReduce.setVisibility(View.VISIBLE);
            holder.llProductAdd.setVisibility(View.VISIBLE);
        }

        // An empty image value shows the no-picture toast. A value containing UploadImg is parsed
        // by Gson as a JSON list of ImagesBean and shown in a dialog. Any other value also shows
        // the toast.
        holder.civProductImg.setOnClickListener(view -> {
            String product_image = db.getSv_p_images();
            if (TextUtils.isEmpty(product_image)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                if (product_image.contains("UploadImg")) {
                    Type type = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    List<ImagesBean> datas = new Gson().fromJson(product_image, type);
                    //显示图片
                    new ShowImagesDialog(activity, datas).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        });

        holder.tvProductCount.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onChangeNumClick(db, position);
            }
        });

        holder.llProductReduce.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onReduceNumClick(db, position);
            }
        });

        holder.llProductAdd.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onAddNumClick(db, position);
            }
        });

        // Taps that NoDoubleClickUtils reports as repeats are ignored, and the swipe menu closes
        // only after the listener has been told of the delete.
        holder.btnDelete.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (onClickListener != null) {
                    onClickListener.onDeleteClick(db);
                    holder.swipeMenuLayout.quickClose();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return tempList == null ? 0 : tempList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is reused only for the same
        // position; onCreateViewHolder ignores the type and inflates the same layout.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_product_uniprice)
        TextView tvProductUniprice;
        @BindView(R.id.tv_product_spec)
        TextView tvProductSpec;
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.tv_product_unit)
        TextView goodsUnit;
        @BindView(R.id.ll_product_reduce)
        LinearLayout llProductReduce;
        @BindView(R.id.ll_product_add)
        LinearLayout llProductAdd;
        @BindView(R.id.tv_product_storage)
        TextView tvProductStorage;
        /**
         * Row root view, used for the whole-row click listener.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the @BindView fields from the row, so they are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, view);
        }
    }
}
