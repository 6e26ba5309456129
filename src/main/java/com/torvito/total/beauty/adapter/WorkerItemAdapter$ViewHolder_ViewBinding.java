/*
 * Binds the group-name label and the nested RecyclerView of a WorkerItemAdapter row, and clears
 * them. The constructor and unbind name the same two fields, and unbind throws if it is called
 * again.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class WorkerItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerItemAdapter.ViewHolder target;

  @UiThread
  public WorkerItemAdapter$ViewHolder_ViewBinding(WorkerItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if adapter_worker_item has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerItemAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvGroupName = null;
  }
}
