/*
 * Shows a list of strings in a drop-down popup of fixed width under an anchor view and reports the
 * tapped string with its position. setItems copies the strings into the list the adapter was built
 * with, and showAt opens the popup. A tap notifies the listener, if one is set, and always closes
 * the popup.
 */
package net.miriria.retail.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.common.StringListAdapter;
import net.miriria.sansixian.R;
import net.miriria.sansixian.util.ScreenUtils;

public class StringListPopup implements AdapterView.OnItemClickListener {

    private Activity activity;
    private PopupWindow popupWindow;
    private StringListAdapter adapter;
    private List<String> items;

    private OnItemSelectedListener listener;

    public StringListPopup(Activity activity) {
        this.activity = activity;

        // Returns with popupWindow and adapter still null, so the popup cannot be used after this.
        if(activity == null || activity.isFinishing()) return;

        LayoutInflater inflater = LayoutInflater.from(activity);
        View menuView = inflater.inflate(R.layout.pay_popup_dialog, null);

        // The width is fixed at 80 dp converted to pixels, and the height wraps the list.
        int width = ((int) ScreenUtils.dp2px(activity, 80));

        popupWindow = new PopupWindow(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(menuView);
        // A transparent background together with the focusable and outside-touchable settings lets
        // a touch outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        ListView lv = (ListView) menuView.findViewById(R.id.list_view_id);

        items = new ArrayList<>();
        adapter = new StringListAdapter(activity, items);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the string back through the adapter, so it matches what the row shows at that
        // position.
        String str = (String) parent.getItemAtPosition(position);
        if (listener != null) {
            listener.onItemSelected(str, position);
        }

        popupWindow.dismiss();
    }

    /**
     * Refills the adapter's own list in place instead of keeping the caller's list.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void showAt(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String str, int position);
    }
}
