/*
 * Builds a row of clickable text tabs from Items added one at a time, styled with colours and a
 * text size read from layout attributes at construction. A click selects the tab if it is the
 * price tab or has no icon. Selecting recolours every tab and updates the price arrow and the
 * shared ascending flag, and the click then reports index, item and flag to the registered
 * listener. Callers can also use select directly, so selecting the price tab from code flips the
 * flag too.
 */
package net.miriria.retail.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.util.DrawableUtils;

/**
 * Horizontal row of sort tabs. A tab's index is its insertion order. The tab added with the balance
 * icon is the price tab with a toggling arrow.
 */
public class FiltrateBar extends LinearLayout {
    private Context context;
    private LayoutInflater inflater;
    private List<Tab> tabs;
    private int selectedIndex;
    /**
     * 15sp converted to pixels for the current display. It is kept when no text size attribute is
     * set and is applied in px units by addItem.
     */
    private int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
            getResources().getDisplayMetrics());
    private int normalColor = Color.BLACK;
    private int selectedColor = Color.BLACK;
    private OnFiltrateClickListener clickCallback;
    /**
     * Direction flag changed only by setDrawable, so it moves only when a tab is selected, not on
     * clicks that skip selection.
     */
    private boolean ascending;
    /**
     * Index of the tab whose item carries the balance icon, or -1 when there is none; if several
     * do, the last one added wins.
     */
    private int priceIndex = -1;

    public FiltrateBar(Context context) {
        this(context, null);
    }

    public FiltrateBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FiltrateBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FiltrateBar);
        // getIndexCount covers only the attributes actually set, so unset ones keep the field
        // defaults.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int index = typedArray.getIndex(i);
            // Cases 0, 1 and 2 follow the attribute order in R.styleable.FiltrateBar: normal
            // colour, selected colour, text size. An absent colour keeps its black default.
            switch (index) {
                case 0:
                    normalColor = typedArray.getColor(index, Color.BLACK);
                    break;
                case 1:
                    selectedColor = typedArray.getColor(index, Color.BLACK);
                    break;
                case 2:
                    textSize = typedArray.getDimensionPixelSize(index, textSize);
                    break;
                default:
            }
        }
        // The TypedArray must be recycled once read.
        typedArray.recycle();
        // Runs after the attributes are read. tabs and selectedIndex are set here, so addItem and
        // select work only after construction.
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setOrientation(LinearLayout.HORIZONTAL);
        tabs = new ArrayList<>();
        selectedIndex = -1;
    }

    public void addItem(Item item) {
        // Inflated without attaching, so addView adds the item layout only after its listener and
        // Tab exist.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.filtrate_text_view, this, false);
        TextView textView = (TextView) layout.findViewById(R.id.title_id);
        textView.setTextColor(normalColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(item.getTitle());
        if (item.getIconRes() > 0)
            textView.setCompoundDrawables(null, null, DrawableUtils.getDrawable(context, item.getIconRes()), null);
        // tabs.size() before the add is the new tab's index; for example, the third item added
        // gets 2.
        if (item.getIconRes() == R.drawable.balance) priceIndex = tabs.size();
        // Each listener keeps its own index and item, so a click reports them without searching
        // tabs.
        layout.setOnClickListener(new ItemClickListener(tabs.size(), item));
        Tab tab = new Tab(tabs.size(), item.getTitle(), textView);
        tabs.add(tab);
        addView(layout);
    }

    /**
     * An index that matches no tab leaves every tab in the normal colour and does not touch the
     * price icon.
     */
    public void select(int index) {
        selectedIndex = index;
        for (Tab tab : tabs) {
            if (tab.getIndex() == selectedIndex) {
                TextView textView = tab.getTextView();
                textView.setTextColor(selectedColor);
                textView.setSelected(true);
                // Only the matched tab reaches setDrawable, so selecting the price tab twice flips
                // ascending twice.
                setDrawable(selectedIndex);
            } else {
                TextView textView = tab.getTextView();
                textView.setTextColor(normalColor);
                textView.setSelected(false);
            }
        }
    }

    /**
     * Selecting the price tab flips ascending and shows down_red when it becomes true, up_red when
     * it becomes false. Any other tab resets ascending to false and restores the balance icon.
     */
    private void setDrawable(int index) {
        Drawable drawable;
        if (index == priceIndex) {
            if (!ascending) {
                ascending = true;
                drawable = DrawableUtils.getDrawable(context, R.drawable.down_red);
            } else {
                ascending = false;
                drawable = DrawableUtils.getDrawable(context, R.drawable.up_red);
            }
        } else {
            ascending = false;
            drawable = DrawableUtils.getDrawable(context, R.drawable.balance);
        }
        // Bars without a price tab skip the icon update, though ascending is still reset.
        if (priceIndex >= 0) tabs.get(priceIndex).getTextView().setCompoundDrawables(null, null, drawable, null);
    }

    private class ItemClickListener implements OnClickListener {
        private int index;
        private Item item;

        ItemClickListener(int index, Item item) {
            this.index = index;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // A tab with an icon other than the price tab is not selected on click, but the
            // listener still fires.
            if (index == priceIndex || item.getIconRes() <= 0)
                select(index);
            // ascending is read after select, so a price-tab click reports the flipped value;
            // clicks that skip selection report the previous value.
            if (clickCallback != null) clickCallback.onFiltrateClick(index, item, ascending);
        }
    }

    public class Tab {
        private int index;
        private String text;
        private TextView textView;

        Tab(int index, String text, TextView textView) {
            this.index = index;
            this.text = text;
            this.textView = textView;
        }

        int getIndex() {
            return index;
        }

        TextView getTextView() {
            return textView;
        }
    }

    /**
     * An iconRes of 0 or less means the tab shows no icon and is always selected on click.
     */
    public static class Item {
        private int iconRes;
        private String title;

        public Item(String title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getTitle() {
            return title;
        }
    }

    public interface OnFiltrateClickListener {
        void onFiltrateClick(int index, Item item, boolean ascending);
    }

    /**
     * Only one listener is held. A later call replaces it, and null stops notifications.
     */
    public void setFiltrateBarClickCallback(OnFiltrateClickListener callback) {
        this.clickCallback = callback;
    }
}
