/*
 * Base for ListView adapters: subclasses supply getView, while count and item lookup read the list
 * passed in, and the inflater is built once from the same activity.
 */
package net.miriria.sansixian.base.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Activity activity;
    protected List<T> items;

    protected LayoutInflater inflater;

    public BaseListAdapter(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when entries before it are inserted or
        // removed.
        return position;
    }

}
