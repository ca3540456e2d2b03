/*
 * Robolectric tests that drive the account screens the way a user does. They click views, type
 * into fields, follow each started intent to the next activity, wait for the server's answer in a
 * toast or an alert, and then check both the screens and the user records in store(). Captcha and
 * SMS codes are read back from store()'s imageCodes and smsCodes maps, so a test can type the
 * right code or a wrong one. The maps are keyed by a purpose and the mobile, or by "token:" and
 * the login token. Those reads lock on store(), and one test holds that lock to delay the server's
 * answer.
 */
package net.miriria.retail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.activity.RegActivity;
import net.miriria.retail.activity.clip.ClipHeaderActivity;
import net.miriria.retail.activity.member.AccountSecurityActivity;
import net.miriria.retail.activity.member.ChangePassActivity;
import net.miriria.retail.activity.member.EditPersonInfoActivity;
import net.miriria.retail.activity.member.ForgetPasswordActivity;
import net.miriria.retail.activity.member.MobileVerifyActivity;
import net.miriria.retail.activity.member.MobileVerifySuccessActivity;
import net.miriria.retail.activity.member.ModifyPassActivity;
import net.miriria.retail.activity.member.ModifyPassSuccessActivity;
import net.miriria.retail.activity.member.NextModifyPassActivity;
import net.miriria.retail.activity.member.PersonInfoActivity;
import net.miriria.retail.activity.member.SettingActivity;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.activity.WebActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.model.ConfigBean;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs as a user runs them from the member centre (tab 4 of the main screen): log in,
 * register, forgotten password, the member centre, profile and avatar, log out, settings, password
 * change and mobile verification, then the input checks and error answers they rest on.
 */
public class AccountJobsTest extends MemberJobsBase {

    /**
     * The mobile of the user the tests log in as. Its password starts as 123456, as the login and
     * the unchanged-password checks show.
     */
    private static final String DEMO = "13800000000";

    // ---- the jobs

    @Test
    public void logInFromMemberCentre() {
        // Each job starts on the member centre tab. next() is given the class of the activity
        // expected to start from there and returns it.
        ActivityController<MainActivity> main = memberCentre();
        click(centre(main), R.id.login_btn_id);
        LoginActivity login = next(main.get(), LoginActivity.class);
        type(login, R.id.mobile_id, DEMO);
        type(login, R.id.pass_id, "123456");
        click(login, R.id.login_btn_id);
        // A successful login finishes the login screen, so isFinishing is the sign that the answer
        // arrived. The token then saved must belong to the DEMO user in the store.
        waitFor("the login screen to close", login::isFinishing);
        assertSame(store().userByMobile(DEMO), store().userByToken(token()));

        // Pausing and resuming redraws the centre for the logged-in state: the container with the
        // login buttons hides and the user name shows.
        main.pause().resume();
        assertEquals(View.GONE, centre(main).findViewById(R.id.container_ll_id).getVisibility());
        assertEquals(View.VISIBLE, centre(main).findViewById(R.id.user_name_tv_id).getVisibility());
        // the next visit offers the number that logged in
        assertEquals(DEMO, text(start(LoginActivity.class, new Intent()), R.id.mobile_id));
    }

    @Test
    public void registerFromMemberCentre() {
        ActivityController<MainActivity> main = memberCentre();
        click(centre(main), R.id.reg_btn_id);
        RegActivity reg = next(main.get(), RegActivity.class);
        type(reg, R.id.mobile_id, "13900000001");
        // The registration screen loads a single captcha, so its code is the only entry in
        // imageCodes.
        type(reg, R.id.image_code_id, onlyImageCode());
        click(reg, R.id.get_code_id);
        waitFor("the SMS answer", () -> alert().contains("验证码发送成功，注意查收"));
        // Once the code is sent, the SMS button turns into a disabled countdown.
        assertEquals("119秒", text(reg, R.id.get_code_id));
        assertFalse(reg.findViewById(R.id.get_code_id).isEnabled());

        typePassword(reg, "abc123");
        type(reg, R.id.confirm_pass_id, "abc123");
        // The code the server generated for this mobile, stored under the register purpose.
        type(reg, R.id.sms_code_id, sms("register:13900000001"));
        click(reg, R.id.reg_btn_id);
        waitFor("the registration answer", () -> alert().contains("注册成功"));
        confirmAlert();
        // Confirming the success alert starts the login screen.
        Intent back = shadowOf(reg).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The store keeps the password as typed, so it is compared directly.
        assertEquals("abc123", store().userByMobile("13900000001").PassWord);

        click(reg, R.id.server_text_id);
        // The agreement link opens a screen that receives the agreement's path in its Url extra.
        assertEquals("/register/agreement", shadowOf(reg).getNextStartedActivity().getStringExtra(IntentUtils.ExtraKey.Url.name()));
    }

    @Test
    public void forgottenPasswordFromLogin() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.forget_pass_id);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.mobile_et_id, DEMO);
        type(forget, R.id.image_code_id, onlyImageCode());
        click(forget, R.id.get_sms_code_tv_id);
        // This screen reports SMS success with a toast, where registration used an alert.
        waitFor("the SMS answer", () -> "短信发送成功，注意查收！".equals(toast()));
        type(forget, R.id.sms_code_et_id, sms("forget:" + DEMO));
        click(forget, R.id.next_btn_id);
        // peekNextStartedActivity looks at the intent without taking it, so next() below can still
        // take it.
        waitFor("the next step", () -> shadowOf(forget).peekNextStartedActivity() != null);

        ChangePassActivity change = next(forget, ChangePassActivity.class);
        type(change, R.id.new_pass_id, "654321");
        type(change, R.id.confirm_pass_id, "654321");
        click(change, R.id.confirm_btn_id);
        waitFor("the answer", () -> alert().contains("密码设置成功"));
        confirmAlert();
        // Confirming the success alert closes the change screen and starts the login screen.
        assertTrue(change.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // The new password is stored for the DEMO user, replacing 123456.
        assertEquals("654321", store().userByMobile(DEMO).PassWord);
    }

    @Test
    public void memberCentreOverview() {
        logIn();
        Store.User u = store().userByMobile(DEMO);
        u.NickName = "小米";
        u.Integral = 120;
        // One product favourite and no shop favourites, which the centre's counts below show as 1
        // and 0.
        store().favourites(store().retailFavourites, u).add(store().retailProducts.keySet().iterator().next());
        store().favourites(store().shopFavourites, u).clear();
        // One footprint row stored locally; the footprint count shows 1 after this single insert.
        ConfigBean seen = new ConfigBean();
        seen.setTitle("看过的商品");
        ((App) RuntimeEnvironment.getApplication()).getDaoSession().getConfigBeanDao().insert(seen);

        ActivityController<MainActivity> main = memberCentre();
        View centre = centre(main);
        // The counts are checked only once the nickname has appeared, since the user's data
        // arrives after the screen starts.
        waitFor("the user's data", () -> texts(centre).contains("小米"));
        assertEquals("1\n商品收藏", text(centre, R.id.product_collect_tv_id));
        assertEquals("0\n店铺收藏", text(centre, R.id.shop_collect_tv_id));
        assertEquals("1\n我的足迹", text(centre, R.id.my_foot_tv_id));
        // Checks that the points row with 120 and the security row with its level appear one after
        // the other.
        assertTrue(texts(centre).contains("积分|120分|账户安全|中|"));
        assertEquals(View.GONE, centre.findViewById(R.id.container_ll_id).getVisibility());

        // Row 0 of the user menu opens the points page in a WebActivity, with the login token
        // passed as lstoken in the URL.
        clickRow(centre, R.id.user_menu_lv_id, 0);
        WebActivity points = next(main.get(), WebActivity.class);
        assertEquals(serverUrl + "/m/jifen/index?lstoken=" + token(), shadowOf((WebView) points.findViewById(R.id.web_view_id)).getLastLoadedUrl());
    }

    @Test
    public void editProfileAvatarAndNickname() throws Exception {
        logIn();
        ActivityController<MainActivity> main = memberCentre();
        click(centre(main), R.id.head_iv_id);
        PersonInfoActivity person = next(main.get(), PersonInfoActivity.class);
        waitFor("the profile", () -> texts(person).contains(DEMO));

        // avatar: row 0, choose from the gallery, allow, pick, crop, upload
        clickRow(person, 0);
        // The photo dialog's gallery option asks for storage permission. The test answers the
        // request itself, with request code 2 and a grant.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo_id).performClick();
        person.onRequestPermissionsResult(2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult gallery = shadowOf(person).getNextStartedActivityForResult();
        // The gallery is started for result with request code 101. Its answer is a file Uri of a
        // picture the test provides.
        assertEquals(101, gallery.requestCode);
        shadowOf(person).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(person))));
        ShadowActivity.IntentForResult crop = shadowOf(person).getNextStartedActivityForResult();
        assertEquals(ClipHeaderActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop screen is built from the intent the profile screen started, and its result is
        // fed back to the profile screen by hand.
        ClipHeaderActivity clip = Robolectric.buildActivity(ClipHeaderActivity.class, crop.intent).setup().get();
        idle();
        click(clip, R.id.confirm_btn_id);
        assertTrue(clip.isFinishing());
        // The crop result goes back under the crop intent, so the profile screen goes on to
        // upload.
        shadowOf(person).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        Store.User u = store().userByMobile(DEMO);
        // After the upload, HeadPhoto points into /upload/, and the name after the last slash is
        // the key the store saved the bytes under.
        waitFor("the new head photo", () -> u.HeadPhoto.contains("/upload/"));
        String name = u.HeadPhoto.substring(u.HeadPhoto.lastIndexOf('/') + 1);
        assertTrue(store().files.get(name).length > 0);

        // nickname: row 2, once the profile has reloaded and its loading dialog has closed
        waitFor("the reloaded profile", () -> !ShadowDialog.getLatestDialog().isShowing() && texts(person).contains(DEMO));
        clickRow(person, 2);
        ShadowActivity.IntentForResult edit = shadowOf(person).getNextStartedActivityForResult();
        // The nickname editor is started for result with request code 103.
        assertEquals(103, edit.requestCode);
        EditPersonInfoActivity editor = Robolectric.buildActivity(EditPersonInfoActivity.class, edit.intent).setup().get();
        // The editor opens holding the current nickname.
        assertEquals(u.NickName, text(editor, R.id.edit_id));
        type(editor, R.id.edit_id, "新昵称");
        click(editor, R.id.save_btn_id);
        shadowOf(person).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitFor("the new nickname", () -> texts(person).contains("新昵称"));
        // u was fetched before the edit and is checked again after it, so the store updated this
        // user object in place.
        assertEquals("新昵称", u.NickName);
    }

    @Test
    public void logOutFromProfile() {
        logIn();
        ActivityController<MainActivity> main = memberCentre();
        click(centre(main), R.id.head_iv_id);
        PersonInfoActivity person = next(main.get(), PersonInfoActivity.class);
        click(person, R.id.logout_btn_id);
        // The saved token is cleared right after the click, with no wait for a server answer.
        assertEquals("", token());
        Intent login = shadowOf(person).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK on the login intent drops the screens behind it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // After a redraw the centre is back in its logged-out state, with a favourite count of 0.
        main.pause().resume();
        assertEquals(View.VISIBLE, centre(main).findViewById(R.id.container_ll_id).getVisibility());
        assertEquals("0\n商品收藏", text(centre(main), R.id.product_collect_tv_id));
    }

    /**
     * The app as it starts, but Bugly is told the process it runs in is the app's: Robolectric's
     * process has pid 0 and no /proc entry, so Bugly names it by its pid, and starts its upgrade
     * module only in the process named Beta.initProcessName (the package name by default). The
     * module starts without its 3 s delay, so the check does not wait for it. Bugly starts once per
     * class loader, so the test instruments Tinker too, which gives it a sandbox of its own.
     */
    public static class UpgradeApp extends App {
        @Override
        public void onCreate() {
            Beta.initProcessName = String.valueOf(Process.myPid());
            Beta.initDelay = 0;
            super.onCreate();
        }
    }

    @Test
    @Config(instrumentedPackages = {"com.tencent.bugly", "com.tencent.tinker"}, application = UpgradeApp.class)
    public void settingsAboutAndUpgrade() {
        logIn();
        ActivityController<MainActivity> main = memberCentre();
        click(centre(main), R.id.setting_rl_id);
        SettingActivity setting = next(main.get(), SettingActivity.class);
        // The three settings rows in order, which are clicked below by index.
        assertTrue(texts(setting).contains("个人资料|关于我们|检查更新"));

        clickRow(setting, 0);
        assertEquals(PersonInfoActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        clickRow(setting, 1);
        WebActivity about = next(setting, WebActivity.class);
        assertEquals(serverUrl + "/m/setting/aboutus", shadowOf((WebView) about.findViewById(R.id.web_view_id)).getLastLoadedUrl());
        // the upgrade check goes through Bugly, whose server is out of reach here: it shows that it
        // checks and, mostly, that the check failed, in one toast it posts from two threads
        clickRow(setting, 2);
        waitFor("Bugly's check", () -> Beta.strToastCheckingUpgrade.equals(toast())
                || toast() != null && toast().startsWith(Beta.strToastCheckUpgradeError));
        // The check, whatever its outcome, leaves the settings screen open.
        assertFalse(setting.isFinishing());
    }

    @Test
    public void changePasswordWithCurrentPasswordAndBySms() {
        // logIn returns the token that the captchas of logged-in screens are keyed by.
        String token = logIn();
        ActivityController<MainActivity> main = memberCentre();
        clickRow(centre(main), R.id.user_menu_lv_id, 1);
        AccountSecurityActivity security = next(main.get(), AccountSecurityActivity.class);
        // Waits for the level text so that the security screen's data is in before its rows are
        // used.
        waitFor("the security data", () -> "中".equals(text(security, R.id.level_id)));
        clickRow(security, 0);
        ModifyPassActivity modify = next(security, ModifyPassActivity.class);
        type(modify, R.id.pass_value_id, "123456");
        // A captcha shown to a logged-in user is stored under "token:" and the token.
        type(modify, R.id.image_code_id, imageCode("token:" + token));
        click(modify, R.id.next_btn_id);
        waitFor("the next step", () -> shadowOf(modify).peekNextStartedActivity() != null);
        NextModifyPassActivity nextStep = next(modify, NextModifyPassActivity.class);
        type(nextStep, R.id.new_pass_id, "222222");
        type(nextStep, R.id.confirm_pass_id, "222222");
        click(nextStep, R.id.next_btn_id);
        waitFor("the done step", () -> shadowOf(nextStep).peekNextStartedActivity() != null);
        next(nextStep, ModifyPassSuccessActivity.class);
        // The first change took effect before the second one starts.
        assertEquals("222222", store().userByMobile(DEMO).PassWord);

        // again, proving the bound phone by SMS
        clickRow(security, 0);
        ModifyPassActivity bySms = next(security, ModifyPassActivity.class);
        // Method 1 shows the container with the bound mobile, passed on by the security screen.
        chooseMethod(bySms, 1);
        assertEquals(View.VISIBLE, bySms.findViewById(R.id.container_id).getVisibility());
        assertEquals(DEMO, text(bySms, R.id.mobile_value_id));
        type(bySms, R.id.image_code_id, imageCode("token:" + token));
        click(bySms, R.id.get_sms_code_id);
        waitFor("the SMS answer", () -> "短信发送成功，注意查收！".equals(toast()));
        type(bySms, R.id.sms_code_id, sms("changepwd:" + DEMO));
        click(bySms, R.id.next_btn_id);
        waitFor("the next step", () -> shadowOf(bySms).peekNextStartedActivity() != null);
        NextModifyPassActivity smsStep = next(bySms, NextModifyPassActivity.class);
        type(smsStep, R.id.new_pass_id, "333333");
        type(smsStep, R.id.confirm_pass_id, "333333");
        click(smsStep, R.id.next_btn_id);
        waitFor("the done step", () -> shadowOf(smsStep).peekNextStartedActivity() != null);
        // The SMS route also writes the new password.
        assertEquals("333333", store().userByMobile(DEMO).PassWord);
    }

    @Test
    public void verifyAnotherMobile() {
        String token = logIn();
        ActivityController<MainActivity> main = memberCentre();
        clickRow(centre(main), R.id.user_menu_lv_id, 1);
        AccountSecurityActivity security = next(main.get(), AccountSecurityActivity.class);
        clickRow(security, 1);
        MobileVerifyActivity verify = next(security, MobileVerifyActivity.class);
        type(verify, R.id.mobile_value_id, "13700000002");
        type(verify, R.id.image_code_id, imageCode("token:" + token));
        click(verify, R.id.get_sms_code_id);
        waitFor("the SMS answer", () -> "短信发送成功，注意查收！".equals(toast()));
        type(verify, R.id.sms_code_id, sms("checkphone:13700000002"));
        click(verify, R.id.next_btn_id);
        waitFor("the done step", () -> shadowOf(verify).peekNextStartedActivity() != null);
        MobileVerifySuccessActivity done = next(verify, MobileVerifySuccessActivity.class);
        assertEquals("恭喜,手机13700000002验证成功", text(done, R.id.state_id));
        // A successful verification moves the user's Mobile to the new number.
        assertEquals("13700000002", store().userByToken(token).Mobile);
    }

    // ---- input checks and error answers

    @Test
    public void logInChecksAndWrongPassword() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.login_btn_id);
        // Input checks answer with a toast at once and make no server call, so they need no wait;
        // the server's refusals come later in an alert.
        assertEquals("请输入手机号", toast());
        // Refused by the screen even though it has 11 digits.
        type(login, R.id.mobile_id, "12345678901");
        click(login, R.id.login_btn_id);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.mobile_id, DEMO);
        click(login, R.id.login_btn_id);
        assertEquals("请输入密码", toast());

        type(login, R.id.pass_id, "654321");
        click(login, R.id.login_btn_id);
        waitFor("the answer", () -> alert().contains("用户名或密码错误"));
        assertFalse(login.isFinishing());
        // A failed login saves no token.
        assertEquals("", token());
    }

    @Test
    public void registerChecksAndWrongCodes() {
        RegActivity reg = start(RegActivity.class, new Intent());
        String image = onlyImageCode();
        click(reg, R.id.get_code_id);
        assertEquals("请输入手机号", toast());
        type(reg, R.id.mobile_id, "1390000");
        click(reg, R.id.get_code_id);
        assertEquals("请输入正确的手机号", toast());
        type(reg, R.id.mobile_id, "13900000001");
        click(reg, R.id.get_code_id);
        assertEquals("请输入图形验证码", toast());
        // Any code other than the real one is wrong: 0000, or 1111 when the real code is 0000.
        type(reg, R.id.image_code_id, image.equals("0000") ? "1111" : "0000");
        click(reg, R.id.get_code_id);
        waitFor("the answer", () -> alert().contains("图片验证码错误"));
        // A failed captcha means no SMS code is made.
        assertNull(store().smsCodes.get("register:13900000001"));
        // The right captcha with an already registered mobile gets a different refusal, from the
        // server.
        type(reg, R.id.mobile_id, DEMO);
        type(reg, R.id.image_code_id, image);
        click(reg, R.id.get_code_id);
        waitFor("the answer", () -> alert().contains("该手机号已注册"));

        // Back to a free number for the password and code checks, which the screen runs in this
        // order.
        type(reg, R.id.mobile_id, "13900000001");
        click(reg, R.id.reg_btn_id);
        assertEquals("请输入密码", toast());
        typePassword(reg, "abc123");
        click(reg, R.id.reg_btn_id);
        assertEquals("请再次输入密码", toast());
        type(reg, R.id.confirm_pass_id, "abc124");
        click(reg, R.id.reg_btn_id);
        assertEquals("密码与确认密码不一致！", toast());
        type(reg, R.id.confirm_pass_id, "abc123");
        click(reg, R.id.reg_btn_id);
        assertEquals("请输入短信验证码", toast());
        // No code was ever sent for this number, so any code typed is wrong.
        type(reg, R.id.sms_code_id, "000000");
        click(reg, R.id.reg_btn_id);
        waitFor("the answer", () -> alert().contains("短信验证码错误"));
        // The refused registration creates no user.
        assertNull(store().userByMobile("13900000001"));
    }

    @Test
    public void forgottenPasswordChecksAndWrongCode() {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, new Intent());
        String image = onlyImageCode();
        click(forget, R.id.get_sms_code_tv_id);
        assertEquals("请输入手机号", toast());
        type(forget, R.id.mobile_et_id, "13900000009");
        click(forget, R.id.get_sms_code_tv_id);
        assertEquals("请输入图形验证码", toast());
        type(forget, R.id.image_code_id, image);
        click(forget, R.id.get_sms_code_tv_id);
        // An unregistered mobile is refused only by the server.
        waitFor("the answer", () -> alert().contains("该手机号未注册"));

        // The next step checks for an SMS code first.
        click(forget, R.id.next_btn_id);
        assertEquals("请输入短信验证码", toast());
        type(forget, R.id.mobile_et_id, DEMO);
        type(forget, R.id.sms_code_et_id, "000000");
        click(forget, R.id.next_btn_id);
        waitFor("the answer", () -> alert().contains("短信验证码错误"));
        // No next step was started.
        assertNull(shadowOf(forget).getNextStartedActivity());

        // Started directly with the mobile in the Data extra, so the SMS step was never passed for
        // it.
        ChangePassActivity change = start(ChangePassActivity.class, new Intent().putExtra(IntentUtils.ExtraKey.Data.name(), DEMO));
        click(change, R.id.confirm_btn_id);
        assertEquals("请输入新密码", toast());
        type(change, R.id.new_pass_id, "654321");
        click(change, R.id.confirm_btn_id);
        assertEquals("请再次输入新密码", toast());
        type(change, R.id.confirm_pass_id, "654320");
        click(change, R.id.confirm_btn_id);
        assertEquals("新密码与确认密码不一致", toast());
        // unverified mobile: the server refuses
        type(change, R.id.confirm_pass_id, "654321");
        click(change, R.id.confirm_btn_id);
        waitFor("the answer", () -> alert().contains("请先验证手机号"));
        // The refusal leaves the password as it was.
        assertEquals("123456", store().userByMobile(DEMO).PassWord);
    }

    @Test
    public void profileChecks() {
        logIn();
        PersonInfoActivity person = start(PersonInfoActivity.class, new Intent());
        waitFor("the profile", () -> texts(person).contains(DEMO));
        clickRow(person, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_id).performClick();
        // Request code 1, with the camera permission denied.
        person.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("你拒绝了此权限", toast());
        // only the permission request was started, no camera
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(person).getNextStartedActivity().getAction());
        // The first get took the only intent, so a second finds none.
        assertNull(shadowOf(person).getNextStartedActivity());

        clickRow(person, 2);
        EditPersonInfoActivity editor = Robolectric.buildActivity(EditPersonInfoActivity.class,
                shadowOf(person).getNextStartedActivityForResult().intent).setup().get();
        type(editor, R.id.edit_id, "");
        click(editor, R.id.save_btn_id);
        assertEquals("请输入昵称", toast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void changePasswordChecksAndWrongPassword() {
        String token = logIn();
        // The Id extra carries the bound mobile; without it the SMS method is refused, as shown
        // below.
        ModifyPassActivity modify = start(ModifyPassActivity.class, new Intent().putExtra(IntentUtils.ExtraKey.Id.name(), DEMO));
        String image = imageCode("token:" + token);
        click(modify, R.id.next_btn_id);
        assertEquals("请输入当前密码", toast());
        type(modify, R.id.pass_value_id, "000000");
        click(modify, R.id.next_btn_id);
        assertEquals("请输入图形验证码", toast());
        type(modify, R.id.image_code_id, image);
        click(modify, R.id.next_btn_id);
        waitFor("the answer", () -> alert().contains("密码错误"));
        // a new captcha comes with the error (each code the server makes is a new String)
        waitFor("a new captcha", () -> imageCode("token:" + token) != image);
        assertNull(shadowOf(modify).getNextStartedActivity());

        chooseMethod(modify, 1);
        // With the captcha cleared, the SMS request stops at the captcha check.
        type(modify, R.id.image_code_id, "");
        click(modify, R.id.get_sms_code_id);
        assertEquals("请输入图形验证码", toast());
        // Next with the SMS method requires an SMS code.
        click(modify, R.id.next_btn_id);
        assertEquals("请输入短信验证码", toast());

        // no bound phone passed in: the SMS method is refused
        ModifyPassActivity unbound = start(ModifyPassActivity.class, new Intent());
        chooseMethod(unbound, 1);
        assertEquals("请选择绑定手机号", toast());
        assertEquals(View.GONE, unbound.findViewById(R.id.container_id).getVisibility());

        // An Id the server never issued, so once the local checks pass, the server refuses the
        // change.
        NextModifyPassActivity nextStep = start(NextModifyPassActivity.class, new Intent().putExtra(IntentUtils.ExtraKey.Id.name(), "stale"));
        click(nextStep, R.id.next_btn_id);
        assertEquals("请输入新密码", toast());
        type(nextStep, R.id.new_pass_id, "222222");
        click(nextStep, R.id.next_btn_id);
        assertEquals("请再次输入新密码", toast());
        type(nextStep, R.id.confirm_pass_id, "222223");
        click(nextStep, R.id.next_btn_id);
        assertEquals("新密码与确认密码不一致", toast());
        type(nextStep, R.id.confirm_pass_id, "222222");
        click(nextStep, R.id.next_btn_id);
        waitFor("the answer", () -> alert().contains("验证已失效"));
        // The refused change leaves the password as it was.
        assertEquals("123456", store().userByMobile(DEMO).PassWord);
    }

    @Test
    public void mobileVerifyChecksAndWrongCode() {
        String token = logIn();
        MobileVerifyActivity verify = start(MobileVerifyActivity.class, new Intent());
        String image = imageCode("token:" + token);
        click(verify, R.id.get_sms_code_id);
        assertEquals("请输入手机号", toast());
        type(verify, R.id.mobile_value_id, "13700000002");
        click(verify, R.id.get_sms_code_id);
        assertEquals("请输入图形验证码", toast());
        // The next button checks for the SMS code even while the captcha is still empty.
        click(verify, R.id.next_btn_id);
        assertEquals("请输入短信验证码", toast());
        type(verify, R.id.image_code_id, image);
        click(verify, R.id.get_sms_code_id);
        waitFor("the SMS answer", () -> "短信发送成功，注意查收！".equals(toast()));
        type(verify, R.id.sms_code_id, "000000");
        click(verify, R.id.next_btn_id);
        waitFor("the answer", () -> alert().contains("短信验证码错误"));
        assertNull(shadowOf(verify).getNextStartedActivity());
        // A failed verification leaves the mobile unchanged.
        assertEquals(DEMO, store().userByToken(token).Mobile);
    }

    /** The user asks for the SMS code and leaves the screen before the answer: the answer arriving then is dropped quietly. */
    @Test
    public void smsAnswerAfterLeavingMobileVerify() {
        String token = logIn();
        // Built with its own controller so the test can pause, stop and destroy the screen.
        ActivityController<MobileVerifyActivity> screen = Robolectric.buildActivity(MobileVerifyActivity.class, new Intent()).setup();
        MobileVerifyActivity verify = screen.get();
        type(verify, R.id.mobile_value_id, "13700000002");
        type(verify, R.id.image_code_id, imageCode("token:" + token));
        // the server holds its answer until the user has left
        synchronized (store()) {
            verify.findViewById(R.id.get_sms_code_id).performClick();
            screen.pause().stop().destroy();
        }
        // The toast still appears and the code is stored, so the request completed even though its
        // screen was gone.
        waitFor("the SMS answer", () -> "短信发送成功，注意查收！".equals(toast()));
        assertNotNull(sms("checkphone:13700000002"));
    }

    @Test
    public void loggedOutMemberCentreAndMemberPages() {
        ActivityController<MainActivity> main = memberCentre();
        View centre = centre(main);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.container_ll_id).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.user_name_tv_id).getVisibility());
        assertEquals("0\n店铺收藏", text(centre, R.id.shop_collect_tv_id));
        assertEquals("0\n我的足迹", text(centre, R.id.my_foot_tv_id));

        // Without a login, the security row and the avatar still open their screens, and each
        // one's server answer is an alert asking the user to log in.
        clickRow(centre, R.id.user_menu_lv_id, 1);
        next(main.get(), AccountSecurityActivity.class);
        waitFor("the answer", () -> alert().contains("请先登录"));
        confirmAlert();
        click(centre, R.id.head_iv_id);
        next(main.get(), PersonInfoActivity.class);
        waitFor("the answer", () -> alert().contains("请先登录"));
    }

    // ---- helpers

    private String token() {
        // The token lives in SearchParams under the Token key. An empty string means logged out,
        // as the logout test checks.
        return SearchParams.getInstance(RuntimeEnvironment.getApplication()).getString(SearchParams.SearchKey.Token.name());
    }

    /**
     * Types into the inner EditText, password_et_id, found inside the pass_id view.
     */
    private static void typePassword(Activity a, String text) {
        ((EditText) a.findViewById(R.id.pass_id).findViewById(R.id.password_et_id)).setText(text);
    }

    private static void clickRow(Activity a, int position) {
        // Looks up the activity's list by list_view_id across its whole window.
        clickRow(a.getWindow().getDecorView(), R.id.list_view_id, position);
    }

    /** Picks a verification method of the change-password screen: 0 current password, 1 SMS. */
    private static void chooseMethod(ModifyPassActivity modify, int position) {
        click(modify, R.id.select_verify_method_id);
        // The method list sits in the dialog that the select view opens, so it is found through
        // the dialog's own window.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.list_view_id, position);
    }

    /** The code of the one captcha image the screen loaded. */
    private String onlyImageCode() {
        // A count of exactly one ties the code to the single captcha that this screen requested.
        waitFor("the captcha image", () -> {
            // This is the lock that, held by a test, delays the server's answer, so the map is
            // read only between its updates.
            synchronized (store()) {
                return store().imageCodes.size() == 1;
            }
        });
        synchronized (store()) {
            return store().imageCodes.values().iterator().next();
        }
    }

    /**
     * Waits until a captcha exists under this key, then returns its code.
     */
    private String imageCode(String key) {
        waitFor("the captcha image", () -> {
            synchronized (store()) {
                return store().imageCodes.containsKey(key);
            }
        });
        synchronized (store()) {
            return store().imageCodes.get(key);
        }
    }

    /**
     * No wait here: it returns null when no code was made for the key, so it is called only after
     * the send answer has arrived.
     */
    private String sms(String key) {
        synchronized (store()) {
            return store().smsCodes.get(key);
        }
    }
}
