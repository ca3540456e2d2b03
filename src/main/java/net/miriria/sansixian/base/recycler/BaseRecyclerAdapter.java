/*
 * Base for RecyclerView adapters: holds the activity, an inflater built from it and the data list.
 * It answers item count and lookup from that list, leaving view holder creation and binding to
 * subclasses.
 */
package net.miriria.sansixian.base.recycler;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.List;

public abstract class BaseRecyclerAdapter<DT, VT extends android.support.v7.widget.RecyclerView.ViewHolder> extends
        android.support.v7.widget.RecyclerView.Adapter<VT> {

    protected Activity activity;
    protected List<DT> items;
    protected LayoutInflater inflater;

    public BaseRecyclerAdapter(Activity activity, List<DT> items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    public DT getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
