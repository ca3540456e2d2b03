/*
 * Shows a popup at the top left with one tappable row per search type. Each row carries its
 * KeyValueBean as the view tag, and the shared click handler reads that tag back, passes it to the
 * listener and dismisses the popup.
 */
package net.miriria.sansixian.dialog.search;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.retail.bean.KeyValueBean;

/**
 * Popup listing the search types (goods, news, shops). Choosing one reports it to the listener
 * and closes the popup.
 */
public class SearchTypeDialog extends BaseDialog {

    private LinearLayout typeContainer;
    private TypeSelectListener listener;

    public SearchTypeDialog(Activity activity) {
        super(activity, R.layout.search_type_dialog);
        setGravity(Gravity.TOP | Gravity.LEFT);
        typeContainer = (LinearLayout) dialog.findViewById(R.id.type_container_id);
    }

    /**
     * One row per type, showing its key.
     */
    public void addTypes(List<KeyValueBean> types) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Rows are appended, not replaced, so calling addTypes twice lists every type twice.
        for (KeyValueBean type : types) {
            // Inflating against the container without attaching lets the row take layout params
            // for a LinearLayout; addView then attaches it.
            TextView typeView = (TextView) inflater.inflate(R.layout.search_type_list_item, typeContainer, false);
            typeView.setText(type.getKey());
            // onClick reads this tag back, so the row and its type always travel together.
            typeView.setTag(type);
            typeView.setOnClickListener(this);
            typeContainer.addView(typeView);
        }
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The cast holds because every view this class wires to onClick is a type row with its
            // tag set.
            listener.onTypeSelected((KeyValueBean) v.getTag());
        }
        dismiss();
    }

    public interface TypeSelectListener {
        void onTypeSelected(KeyValueBean data);
    }
}
