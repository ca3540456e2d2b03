/*
 * Builds explicit intents for the app's screens and starts them from an activity: with no extra,
 * one extra, a bundle, a token, for a result, or with back-stack flags. Each method creates a
 * fresh intent, so extras never carry over between calls. The receiving screen must read each
 * extra back under the same key string and with the same type it was put with. The last methods
 * hand off to the web screen, a phone call and a QQ chat.
 */
package net.miriria.sansixian.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;

import net.miriria.sansixian.activity.WebActivity;

/**
 * Starts screens with their extras. Extra keys are ExtraKey names, e.g. ExtraKey.Id.name().
 */
public class IntentUtils {

    /**
     * The constant names are the key strings, so renaming a constant changes the key and screens
     * still reading the old name find no extra.
     */
    public enum ExtraKey {
        Bank, BankAccount, BrandId, BrandName, ClassId, ClassName, CompanyId, CompanyName, Data, Id,
        InvoiceMoney, Keyword, Name, Param, ParamName, ParamValue, Position, RegAddress, RegMobile,
        Remark, SpeUnitCode, SpeUnitName, Spu, SubType, Token, Type, UnitCode, UnitName, Url
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivity(Activity activity, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, Class<?> cls, String key, int value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, Class<?> cls, String key, String value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    /**
     * A String value picks the String overload and an int the int one at compile time; this one
     * stores a Serializable extra, which the receiver reads with getSerializableExtra.
     */
    public static void startActivity(Activity activity, Class<?> cls, String key, Serializable value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    /**
     * The token goes under ExtraKey.Token.
     */
    public static void startActivityWithToken(Activity activity, Class<?> cls, String token) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(ExtraKey.Token.name(), token);
        activity.startActivity(intent);
    }

    /**
     * Same as the three-argument form, plus one int extra under key.
     */
    public static void startActivityWithToken(Activity activity, Class<?> cls, String token, String key, int value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(ExtraKey.Token.name(), token);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    /**
     * The current screen finishes right after starting the next, so Back from cls does not return
     * to it.
     */
    public static void startActivityAndFinish(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    /**
     * Returns to the cls screen further down the back stack, closing the screens above it. That
     * screen gets the intent in onNewIntent.
     */
    public static void backToActivity(Activity activity, Class<?> cls) {
        backToActivity(activity, cls, new Bundle());
    }

    /**
     * CLEAR_TOP finishes every screen above an existing cls instance, and SINGLE_TOP lets that
     * instance take the intent instead of being recreated; with no cls instance on the stack a new
     * one starts on top.
     */
    public static void backToActivity(Activity activity, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Starts cls in a new task, closing every other screen of the app.
     */
    public static void startClearTask(Activity activity, Class<?> cls) {
        // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are set.
        Intent intent = new Intent(activity, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * The result arrives in the activity's onActivityResult with this requestCode; a negative code
     * starts cls without returning a result.
     */
    public static void startForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public static void startForResult(Activity activity, Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, Class<?> cls, String key, int value, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, Class<?> cls, String key, Serializable value, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Ends the screen with RESULT_OK and the given extras.
     */
    public static void setResultAndFinish(Activity activity, Bundle extras) {
        // setResult must come before finish for the result to reach the caller's onActivityResult.
        Intent intent = new Intent();
        intent.putExtras(extras);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public static void setResultAndFinish(Activity activity, String key, int value) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Opens url in the in-app web screen. A path starting with "/" is loaded from App.baseUrl.
     */
    public static void startWebActivity(Activity activity, String url) {
        // The null token is still put under ExtraKey.Token, so the web screen reads a null token.
        startWebActivity(activity, null, url);
    }

    /**
     * As startWebActivity(activity, url), sending token as lstoken when it is not empty.
     */
    public static void startWebActivity(Activity activity, String token, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(ExtraKey.Url.name(), url);
        intent.putExtra(ExtraKey.Token.name(), token);
        activity.startActivity(intent);
    }

    /**
     * Needs the CALL_PHONE permission.
     */
    public static void callPhone(Context context, String phone) {
        // NEW_TASK lets this start from a non-activity context such as the application context,
        // where startActivity otherwise throws; the number goes into the tel: URI as given.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a QQ chat with the given number. Throws ActivityNotFoundException when QQ is not
     * installed.
     */
    public static void openQQ(Activity activity, String qq) {
        // The number is appended to the uin parameter as given.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

}
