package net.miriria.sansixian;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the checkout tests do as a user: tapping tabs, list rows and their check boxes, typing
 * counts, answering dialogs, handing a screen's result back; and reading the server (cart rows,
 * orders) through its API as the logged-in user.
 */
public abstract class CheckoutTestBase extends AppTestBase {

    /** The count mark of a bottom tab, "" while hidden. */
    static String badge(Activity a, int index) {
        ViewGroup tab = (ViewGroup) ((ViewGroup) a.findViewById(R.id.circle_tab_id)).getChildAt(index);
        TextView mark = (TextView) tab.getChildAt(1);
        return mark.getVisibility() == View.VISIBLE ? mark.getText().toString() : "";
    }

    /** Taps the check box of the list row that shows the text. */
    static void check(Activity a, String text) {
        ((CheckBox) row(a, text).findViewById(R.id.check_box_id)).performClick();
        idle();
    }

    /** Types a count into the row's number and sends it as the keyboard's done key does. */
    static void typeCount(Activity a, String text, int count) {
        EditText num = (EditText) row(a, text).findViewById(R.id.num_value_id);
        num.setText(String.valueOf(count));
        num.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    static void result(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        ShadowActivity c = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
        idle();
    }

    /** Lets the screen load until its list has a row that shows the text (its guess-you-like grid may show the name first). */
    static void waitForRow(Activity a, String text) {
        waitFor("a row with " + text, () -> findRow(a, text) != null);
    }

    /** The row of the screen's list that shows the text, scrolling the list to it as a user does. */
    static View row(Activity a, String text) {
        View v = findRow(a, text);
        assertNotNull("no row shows " + text + " in " + texts(a), v);
        return v;
    }

    private static View findRow(Activity a, String text) {
        ListView list = list(a.getWindow().getDecorView());
        if (list == null) {
            return null;
        }
        View v = find(list, text);
        for (int i = 0; v == null && i < list.getCount(); i++) {
            list.setSelection(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            v = find(list, text);
        }
        if (v == null) {
            return null;
        }
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first shown ListView in the tree. */
    private static ListView list(View v) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view that shows the text, or the nearest view around it that takes clicks. */
    static void click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text + " in " + texts(a), v);
        while (v.getParent() instanceof View && !v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        idle();
    }

    /** Puts a row into the channel cart through the server, as the product screen's add-to-cart does; answers the row id. */
    protected int addChannel(int productId, int style, int count) {
        int styleId = store().channelProducts.get(productId).Styles.get(style).ProductStyleId;
        JsonObject r = call("POST", "/api/channel/cart/addcart", "pfcloudproductid", productId, "productstyleid", styleId,
                "count", count, "type", 0);
        return r.get("Data").getAsInt();
    }

    /** Puts a row into the retail cart through the server; answers the row id. */
    protected int addRetail(int productId, int styleId, int count) {
        return call("GET", "/api/cart/add", "productid", productId, "productstyleid", styleId, "count", count, "type", 0)
                .get("Data").getAsInt();
    }

    /** The rows of the user's cart ("channel" or retail ""), oldest last. */
    protected JsonArray cart(String side) {
        String path = side.isEmpty() ? "/api/cart/getcartdata" : "/api/channel/cart/getcartdata";
        return call("GET", path).getAsJsonObject("Data").getAsJsonArray("LSShoppingCarList");
    }

    /** The user's newest order of the shop. */
    protected JsonObject order(int shopId) {
        JsonArray list = call("GET", "/api/myorder/getmyorder", "pageindex", 1, "pagesize", 10)
                .getAsJsonObject("Data").getAsJsonArray("OrderTotalList");
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject().getAsJsonObject("Order");
            if (o.get("Shop_Id").getAsInt() == shopId) return o;
        }
        throw new AssertionError("no order of shop " + shopId);
    }
}
