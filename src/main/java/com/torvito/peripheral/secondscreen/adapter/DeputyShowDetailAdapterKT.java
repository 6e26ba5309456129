/*
 * Shows a list of ProductResultKT entries as RecyclerView rows, each row built from one item
 * layout with four text views for name, quantity, unit price and total. The adapter holds the
 * list, and onBindViewHolder passes the entry at each position to its ViewHolder, which formats
 * and sets the text. setDatas swaps the list reference and does not refresh the view itself.
 */
package com.torvito.peripheral.secondscreen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.extend.DoubleExtendKt;
import com.torvito.modulebase.network.entity.respond.ProductResultKT;
import com.torvito.peripheral.R;

import java.util.List;

public class DeputyShowDetailAdapterKT extends RecyclerView.Adapter<DeputyShowDetailAdapterKT.ViewHolder> {
    private Context context;
    private List<ProductResultKT> productResults;
    private LayoutInflater inflater;
    private boolean isDinner;

    public DeputyShowDetailAdapterKT(Context context, List<ProductResultKT> productResults, boolean isDinnner) {
        this.context = context;
        this.productResults = productResults;
        this.isDinner = isDinnner;
        // The inflater is created once from the context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the parent supply layout params while RecyclerView attaches the row
        // itself.
        View view = inflater.inflate(R.layout.item_deputy_show_detail_kt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(productResults.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data is set.
        return productResults == null ? 0 : productResults.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProName;
        private TextView tvProCount;
        private TextView tvProUniprice;
        private TextView tvProSumprice;


        public ViewHolder(View itemView) {
            super(itemView);
            tvProName = itemView.findViewById(R.id.tv_product_name);
            tvProCount = itemView.findViewById(R.id.tv_product_count);
            tvProUniprice = itemView.findViewById(R.id.tv_product_uniprice);
            tvProSumprice = itemView.findViewById(R.id.tv_product_sumprice);
        }

        public void bindData(ProductResultKT productResult) {
            String pName = productResult.getProductName();
            // The spec is appended in parentheses only when it is non-empty, so name "Tea" with
            // spec "Large" shows "Tea(Large)", while a null or empty spec leaves "Tea".
            if (!TextUtils.isEmpty(productResult.getSepcs())) {
                pName = pName + "(" + productResult.getSepcs() + ")";
            }

            tvProName.setText(pName);
            // getNumber() must not be null, because doubleValue() is called on it before
            // formatting.
            tvProCount.setText(DoubleExtendKt.getDoubleString(productResult.getNumber().doubleValue()));
            // Concatenating with an empty string turns the price into text as it is, with no
            // rounding or currency format applied here.
            tvProUniprice.setText(productResult.getDealPrice() + "");
            tvProSumprice.setText(productResult.getTotalMoney() + "");
        }
    }

    public void setDatas(List<ProductResultKT> productResults) {
        this.productResults = productResults;
    }
}
