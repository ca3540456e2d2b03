/*
 * Drives the address list, the address form and the invoice qualification screens with Robolectric
 * as a user would, then checks both the text the screens show and the records store() holds. Each
 * test logs in and opens a screen either from the member centre's menu rows or by starting it
 * directly. waitFor polls for each asynchronous answer before anything is asserted. The helpers
 * addresses and invoice serialise the stored records with Gson while holding the store's lock, and
 * address and defaults flatten those trees into strings the assertions compare.
 */
package net.miriria.retail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.activity.member.AddAddressActivity;
import net.miriria.retail.activity.member.AddressManagementActivity;
import net.miriria.retail.activity.member.InvoiceAptitudeActivity;
import net.miriria.retail.activity.member.InvoiceAptitudeUpdateActivity;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Addresses and the invoice qualification, run from the member centre's menu
 * against the server stand-in, with the input checks their forms make.
 */
public class MemberListJobsTest extends MemberJobsBase {

    // ---- addresses

    @Test
    public void addAddressWithRegionPicker() {
        logIn();
        ActivityController<MainActivity> main = memberCentre();
        // Row 2 of the member menu opens the address list; resumable keeps its controller so the
        // list can be paused and resumed later to make it load again.
        clickRow(centre(main), R.id.user_menu_lv_id, 2);
        ActivityController<AddressManagementActivity> list = resumable(main.get(), AddressManagementActivity.class);
        // The rows arrive asynchronously, so nothing is asserted until a row from the stored
        // addresses shows up.
        waitFor("the addresses", () -> texts(list.get()).contains("李华"));
        // On a row the default address carries the 默认 tag between mobile and street, and province,
        // city, district and street run together with no spaces.
        assertTrue(texts(list.get()).contains("张小明|13800000000|默认|广东省广州市天河区体育西路100号2栋801"));

        click(list.get(), R.id.add_btn_id);
        AddAddressActivity add = next(list.get(), AddAddressActivity.class);
        assertTrue(texts(add).contains("新增地址"));
        type(add, R.id.name_id, "王五");
        type(add, R.id.mobile_id, "13700000002");
        // Picks row 3, then row 0, then row 1 from the picker's successive lists; the next check
        // shows the form writes the chosen region with spaces between its three parts.
        pickRegion(add, 3, 0, 1);
        assertTrue(texts(add).contains("浙江省 杭州市 西湖区"));
        type(add, R.id.address_id, "文三路1号");
        // Marks the new address as the default, which defaults() below sees as the only 1 flag
        // moving to it.
        click(add, R.id.set_default_id);
        click(add, R.id.save_btn_id);
        // The success alert must be confirmed before the form finishes itself.
        waitFor("the answer", () -> alert().contains("添加成功"));
        confirmAlert();
        assertTrue(add.isFinishing());

        // Two addresses were stored before, so the new one sits at index 2 and the count is 3.
        JsonArray held = addresses();
        assertEquals(3, held.size());
        assertEquals("王五 13700000002 浙江省 杭州市 西湖区 文三路1号", address(held, 2));
        // IsDefault 1 marks the default and 2 the others: the new address took the 1, and both
        // earlier addresses now read 2.
        assertEquals("[2, 2, 1]", defaults(held));

        // The test relies on the resume to fetch again, so the new row shows up joined without
        // spaces and tagged 默认.
        list.pause().resume();
        waitFor("the new address", () -> texts(list.get()).contains("王五|13700000002|默认|浙江省杭州市西湖区文三路1号"));
    }

    @Test
    public void editSetDefaultAndDeleteAddresses() {
        logIn();
        ActivityController<MainActivity> main = memberCentre();
        clickRow(centre(main), R.id.user_menu_lv_id, 2);
        ActivityController<AddressManagementActivity> list = resumable(main.get(), AddressManagementActivity.class);
        waitFor("the addresses", () -> texts(list.get()).contains("李华"));

        // Row 1's edit button opens the form filled from that stored address; the region fills in
        // asynchronously, so the test waits for it.
        clickInRow(list.get(), 1, R.id.edit_id);
        AddAddressActivity edit = next(list.get(), AddAddressActivity.class);
        waitFor("the address to edit", () -> texts(edit).contains("上海市 上海市 浦东新区"));
        assertTrue(texts(edit).contains("编辑地址|收货人|李华|手机号|13900000001"));
        type(edit, R.id.address_id, "世纪大道8号");
        click(edit, R.id.save_btn_id);
        waitFor("the answer", () -> alert().contains("修改成功"));
        confirmAlert();
        assertTrue(edit.isFinishing());
        assertEquals("李华 13900000001 上海市 上海市 浦东新区 世纪大道8号", address(addresses(), 1));
        list.pause().resume();
        waitFor("the edited address", () -> texts(list.get()).contains("上海市上海市浦东新区世纪大道8号"));

        // Ticking row 1's default box sends the change without a confirm; the store then reads [2,
        // 1], and the 默认 tag moves from row 0 to row 1.
        clickInRow(list.get(), 1, R.id.default_cb_id);
        waitFor("the new default", () -> defaults(addresses()).equals("[2, 1]"));
        waitFor("the default tag to move", () -> texts(list.get()).contains("李华|13900000001|默认|"));
        assertFalse(texts(list.get()).contains("13800000000|默认"));

        // Delete asks first; only after confirmAlert does the count drop from 2 to 1, and the
        // address left is the edited one, now at index 0.
        clickInRow(list.get(), 0, R.id.del_id);
        assertEquals("是否要删除地址？", alert());
        confirmAlert();
        waitFor("the delete", () -> addresses().size() == 1);
        waitFor("the row to go", () -> !texts(list.get()).contains("张小明"));
        assertEquals("李华 13900000001 上海市 上海市 浦东新区 世纪大道8号", address(addresses(), 0));
    }

    @Test
    public void addressFormChecks() {
        logIn();
        // Starts the list with an empty intent rather than through the member centre; the form is
        // reached with the same add button.
        AddressManagementActivity list = start(AddressManagementActivity.class, new Intent());
        click(list, R.id.add_btn_id);
        AddAddressActivity add = next(list, AddAddressActivity.class);
        // Each save with a field missing raises one toast, in the order name, mobile, region,
        // mobile format, street: the seven-digit mobile passes the emptiness check and is rejected
        // only once a region is picked.
        click(add, R.id.save_btn_id);
        assertEquals("请输入收货人姓名", toast());
        type(add, R.id.name_id, "王五");
        click(add, R.id.save_btn_id);
        assertEquals("请输入手机号", toast());
        type(add, R.id.mobile_id, "1370000");
        click(add, R.id.save_btn_id);
        assertEquals("请选择地区", toast());
        pickRegion(add, 0, 0, 0);
        click(add, R.id.save_btn_id);
        assertEquals("请输入正确的手机号", toast());
        type(add, R.id.mobile_id, "13700000002");
        click(add, R.id.save_btn_id);
        assertEquals("请输入详细地址", toast());
        // None of the refused saves reached the store, which still holds its two addresses.
        assertEquals(2, addresses().size());

        // Picker rows 0, 0, 0 gave the region expected in the stored record below.
        type(add, R.id.address_id, "东长安街1号");
        click(add, R.id.save_btn_id);
        waitFor("the answer", () -> alert().contains("添加成功"));
        assertEquals("王五 13700000002 北京市 北京市 东城区 东长安街1号", address(addresses(), 2));
        // Without set_default the new address gets flag 2, and the first address stays the
        // default.
        assertEquals("[1, 2, 2]", defaults(addresses()));
    }

    // ---- invoice qualification

    @Test
    public void invoiceQualificationEditAndDelete() {
        logIn();
        ActivityController<MainActivity> main = memberCentre();
        // Row 4 of the member menu opens the invoice qualification screen.
        clickRow(centre(main), R.id.user_menu_lv_id, 4);
        ActivityController<InvoiceAptitudeActivity> shown = resumable(main.get(), InvoiceAptitudeActivity.class);
        // The bank account from the stored record shows only once the asynchronous load is in.
        waitFor("the invoice data", () -> texts(shown.get()).contains("6222000011112222"));
        assertTrue(texts(shown.get()).contains("单位名称|广州示例贸易有限公司|纳税人识别码|91440101MA5XXXXX0X"));

        click(shown.get(), R.id.update_btn_id);
        InvoiceAptitudeUpdateActivity update = next(shown.get(), InvoiceAptitudeUpdateActivity.class);
        waitFor("the form", () -> texts(update).contains("6222000011112222"));
        // The agreement link opens a dialog headed by the confirmation title; its confirm button
        // has to close it before the form is typed into.
        click(update, R.id.agreement_tv_id);
        assertTrue(dialogTexts().startsWith("申请开具增值税专用发票确认书|"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.confirm_btn_id);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(update, R.id.company_unit_id, "深圳新贸易有限公司");
        type(update, R.id.company_account_id, "6222000099998888");
        // Ticking check_cb_id agrees to the terms; without it the save stops with a toast, as
        // invoiceFormChecks shows.
        click(update, R.id.check_cb_id);
        click(update, R.id.confirm_btn_id);
        waitFor("the answer", () -> alert().contains("保存成功"));
        confirmAlert();
        assertTrue(update.isFinishing());
        JsonObject held = invoice();
        assertEquals("深圳新贸易有限公司", held.get("FaPiaoEntity2DWName").getAsString());
        assertEquals("6222000099998888", held.get("FaPiaoEntity2DWBankNumber").getAsString());
        // A field that was not typed into keeps its stored value through the save.
        assertEquals("广州市天河区体育西路100号", held.get("FaPiaoEntity2DWAddress").getAsString());

        // The resume makes the screen show the saved unit name before the delete is tried.
        shown.pause().resume();
        waitFor("the saved data", () -> texts(shown.get()).contains("深圳新贸易有限公司"));
        // Delete asks first, and the answer is a second alert; the record is already gone before
        // that alert is confirmed, and confirming it finishes the screen.
        click(shown.get(), R.id.del_btn_id);
        assertEquals("是否要删除？", alert());
        confirmAlert();
        waitFor("the answer", () -> alert().contains("删除成功"));
        assertNull(invoice());
        confirmAlert();
        assertTrue(shown.get().isFinishing());
    }

    @Test
    public void invoiceFormChecks() {
        logIn();
        // With no invoice record the form starts empty, and invoice() returns null until a save
        // succeeds.
        store().invoices.clear();
        InvoiceAptitudeUpdateActivity update = start(InvoiceAptitudeUpdateActivity.class, new Intent());
        idle();
        int[] fields = {R.id.company_unit_id, R.id.company_code_id, R.id.company_address_id, R.id.company_phone_id,
                R.id.company_bank_id, R.id.company_account_id};
        String[] hints = {"请输入单位名称", "请输入纳税人识别码", "请输入注册地址", "请输入注册电话", "请输入开户银行", "请输入银行账户"};
        // Each pass clicks confirm with field i still empty, expects that field's hint, then fills
        // it; for example, pass 0 expects 请输入单位名称 and types 值0.
        for (int i = 0; i < fields.length; i++) {
            click(update, R.id.confirm_btn_id);
            assertEquals(hints[i], toast());
            type(update, fields[i], "值" + i);
        }
        // With all six fields filled, the unticked agreement is the last check, and nothing is
        // stored.
        click(update, R.id.confirm_btn_id);
        assertEquals("同意协议才有修改", toast());
        assertNull(invoice());

        click(update, R.id.check_cb_id);
        click(update, R.id.confirm_btn_id);
        waitFor("the answer", () -> alert().contains("保存成功"));
        // The unit name typed on pass 0 is what the store now holds.
        assertEquals("值0", invoice().get("FaPiaoEntity2DWName").getAsString());
    }

    // ---- helpers

    /** The addresses the server holds, as its answers show them. */
    private JsonArray addresses() {
        // Serialises the address list while holding the store object's monitor, the same lock any
        // other synchronized user of store() takes; address and defaults read the Gson field
        // names.
        synchronized (store()) {
            return new Gson().toJsonTree(store().addresses).getAsJsonArray();
        }
    }

    /** The demo member's invoice record as the server holds it, or null. */
    private JsonObject invoice() {
        synchronized (store()) {
            // The record is keyed by the demo member's user id, looked up by mobile; a missing
            // entry gives null rather than an empty object.
            Object inv = store().invoices.get(store().userByMobile("13800000000").Id);
            return inv == null ? null : new Gson().toJsonTree(inv).getAsJsonObject();
        }
    }

    /**
     * Joins six fields of address i with single spaces in the order name, mobile, province, city,
     * district, street; the separator is added only after the first field.
     */
    private static String address(JsonArray held, int i) {
        JsonObject a = held.get(i).getAsJsonObject();
        StringBuilder sb = new StringBuilder();
        for (String key : new String[]{"TrueName", "Mobile", "ProvinceName", "CityName", "DistrictName", "Address"}) {
            sb.append(sb.length() > 0 ? " " : "").append(a.get(key).getAsString());
        }
        return sb.toString();
    }

    /**
     * Collects each address's IsDefault as an int in stored order, so List.toString yields strings
     * such as [2, 2, 1] that compare directly.
     */
    private static String defaults(JsonArray held) {
        List<Integer> flags = new ArrayList<>();
        for (JsonElement a : held) {
            flags.add(a.getAsJsonObject().get("IsDefault").getAsInt());
        }
        return flags.toString();
    }

    /** Opens the region picker and picks province, city and district by their rows. */
    private static void pickRegion(Activity a, int province, int city, int district) {
        // The picker is the latest dialog; the same list view is clicked three times, so each pick
        // has to refill it with the next level's rows.
        click(a, R.id.select_address_id);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickRow(picker, R.id.address_picker_lv_id, province);
        clickRow(picker, R.id.address_picker_lv_id, city);
        clickRow(picker, R.id.address_picker_lv_id, district);
        // The sure button writes the picked region into the form.
        click(picker, R.id.address_picker_sure_id);
    }
}
