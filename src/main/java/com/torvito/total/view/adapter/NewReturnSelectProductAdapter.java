/*
 * Lists products from a product search for choosing items to return, showing already-added
 * products as checked. Each bind queries the local TuihuoDB table by product id through LitePal on
 * the calling thread. It also fills price (masked without the ReturnGoods_Price_Total permission),
 * stock, category and image, and forwards row and image taps to the
 * FlowSelectProductClickListener. The checkbox is set from the database on every bind, so it
 * changes only when the row is bound again.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

import org.litepal.LitePal;

public class NewReturnSelectProductAdapter extends RecyclerView.Adapter<NewReturnSelectProductAdapter.ViewHolder> {
    /**
     * Receives row and image taps; it must be set before the first tap, because the lambdas call
     * it without a null check.
     */
    private FlowSelectProductClickListener onItemClickListener;
    /**
     * Same list object the caller passed in; it is read by position and never copied.
     */
    private List<ProductNewBean.DataBean.ListBean> mList;
    /**
     * Defaults to "1", but the constructor always overwrites it with its argument.
     */
    private String  handleType="1";
    public NewReturnSelectProductAdapter(List<ProductNewBean.DataBean.ListBean> list, String handleType) {
        mList = list;
        this.handleType = handleType;
    }

    @Override
    public NewReturnSelectProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder，返回每一项的布局
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_land_select_goods_item, parent, false);
        return new NewReturnSelectProductAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(NewReturnSelectProductAdapter.ViewHolder holder, int position) {
        //在这里进行获取数据，填充布局，设置监听等操作
        ProductNewBean.DataBean.ListBean bean = mList.get(position);
        //已加入退货列表的商品显示为选中
        TuihuoDB disposableDB = LitePal.where("product_id=?", String.valueOf(bean.getId())).findFirst(TuihuoDB.class);
        if (disposableDB != null) {
            holder.cbCheck.setChecked(true);
        } else {
            holder.cbCheck.setChecked(false);
        }
        // Without the ReturnGoods_Price_Total permission, a fixed mask replaces the unit price.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            holder.tvGoodsUnitPrice.setText(Global.getDoubleMoney(bean.getSv_p_unitprice()));
        } else {
            holder.tvGoodsUnitPrice.setText("****");
        }

        holder.tvGoodsName.setText(bean.getSv_p_name());
        holder.tvGoodsUnit.setText(bean.getSv_p_unit());
        holder.tvGoodsFirstCategory.setText(bean.getSv_pc_name());

        holder.tvGoodsSpec.setText(bean.getSv_p_specs());
        holder.tvCreateData.setText(bean.getSv_p_adddate());
        holder.tvGoodsBarcode.setText(bean.getSv_p_barcode());
        // 计价方式为重量计价 显示重量库存
        if (bean.getSv_pricing_method() == 1) {
            holder.tvGoodsStorage.setText(Global.getDoubleString(bean.getSv_p_total_weight()));
        } else { // 计价方式为数量计价 显示库存
            holder.tvGoodsStorage.setText(Global.getDoubleString(bean.getSv_p_storage()));
        }
        // The loader choice depends on the logged-in user's getSv_uit_name containing the fixed
        // category text; getUserInfo and that name must not be null.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        } else
            UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);

        //商品点击
        holder.View.setOnClickListener(v -> {
            onItemClickListener.onProductClick(v, position);
        });

        //商品图片点击
        holder.civProductImg.setOnClickListener(v -> {
            // An image tap reads the holder's current layout position instead of the captured one,
            // so it reports where the row sits now.
            int layoutPosition = holder.getLayoutPosition();
            onItemClickListener.onImgClick(v,layoutPosition);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * set方法直接传入对象
     */
    public void setOnItemClickListener(FlowSelectProductClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The position serves as the view type, so every row has its own type and a holder is
        // reused only for the same position.
        return position;
    }


    /**
     * 内部类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_barcode)
        TextView tvGoodsBarcode;
        @BindView(R.id.tv_goods_unit)
        TextView tvGoodsUnit;
        @BindView(R.id.tv_goods_unit_price)
        TextView tvGoodsUnitPrice;
        @BindView(R.id.tv_create_data)
        TextView tvCreateData;
        @BindView(R.id.tv_goods_storage)
        TextView tvGoodsStorage;
        @BindView(R.id.tv_goods_first_category)
        TextView tvGoodsFirstCategory;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills every @BindView field, and throws if the inflated layout is missing any of
            // those ids.
            ButterKnife.bind(this, view);

        }
    }
}
