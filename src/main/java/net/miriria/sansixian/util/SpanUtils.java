package net.miriria.sansixian.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

/**
 * Styled texts for prices and highlights. Each part is looked up in the text as written; a part
 * that does not occur is left unstyled.
 */
public class SpanUtils {

    /**
     * The app's colorPrimary.
     */
    private static final int HIGHLIGHT_COLOR = 0xFFD32F2F;

    /**
     * The currency symbol drawn smaller than the amount, e.g. "￥12.50".
     */
    public static SpannableString formatPrice(String price, String symbol) {
        SpannableString span = new SpannableString(price);
        int start = price.indexOf(symbol);
        if (start >= 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), start, start + symbol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * part, where it first occurs in text, in the highlight colour.
     */
    public static SpannableString highlight(String text, String part) {
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * part in the highlight colour, and value, looked up from where part starts, in bold. E.g.
     * "合计：￥12.50" with part "￥12.50" and value "12.50".
     */
    public static SpannableString highlight(String text, String part, String value) {
        SpannableString span = highlight(text, part);
        int start = text.indexOf(value, Math.max(text.indexOf(part), 0));
        if (start >= 0) {
            span.setSpan(new StyleSpan(Typeface.BOLD), start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

}
