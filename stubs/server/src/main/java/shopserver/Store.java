/*
 * In-memory state of the shop server stand-in: users, tokens, image and SMS codes, and the catalogue,
 * shops and news read from the seed data file seed.json at start.
 */
package shopserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** A member; the fields are the keys of the person-info answer. */
    public static class User {
        public int Id;
        public String UserName;
        public transient String PassWord;
        public String NickName;
        public String HeadPhoto = "";
        public String Mobile;
        public int IsMobileBinDing = 1;
        public String Email = "";
        public int IsEmailBinDing;
        public String MemberLevel_Name = "普通会员";
        public int Integral;
    }

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    public final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    /** Image codes by code key (register, forgotten password) or by "token:" + token (logged-in screens). */
    public final Map<String, String> imageCodes = new HashMap<>();
    /** SMS codes by purpose + ":" + mobile. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Short-lived tokens that allow a password change, by token. */
    final Map<String, User> phoneTokens = new HashMap<>();
    /** Mobiles whose forgotten-password SMS code was checked. */
    final Map<String, Boolean> verifiedMobiles = new HashMap<>();
    /** Uploaded files by name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The seed data: catalogue, shops, news. */
    public JsonObject seed = new JsonObject();

    public static Store seeded() {
        Store s = new Store();
        try (InputStreamReader r = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            s.seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        for (com.google.gson.JsonElement e : s.seed.getAsJsonArray("Users")) {
            JsonObject o = e.getAsJsonObject();
            User u = s.addUser(o.get("Mobile").getAsString(), o.get("PassWord").getAsString());
            u.NickName = o.get("NickName").getAsString();
            u.Integral = o.get("Integral").getAsInt();
        }
        return s;
    }

    public int newId() {
        return ++nextId;
    }

    public User addUser(String mobile, String password) {
        User u = new User();
        u.Id = newId();
        u.UserName = mobile;
        u.Mobile = mobile;
        u.PassWord = password;
        u.NickName = mobile;
        users.add(u);
        return u;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.Mobile.equals(mobile) || u.UserName.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    /** A new code of the given number of digits. */
    public String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** Sends an SMS code: the stand-in writes it to its console, where a run reads it back. */
    public String sendSms(String purpose, String mobile) {
        String c = code(6);
        smsCodes.put(purpose + ":" + mobile, c);
        System.out.println("[sms] " + purpose + " code for " + mobile + ": " + c);
        return c;
    }

    /** Checks an SMS code; a used code is gone. */
    public boolean checkSms(String purpose, String mobile, String code) {
        String c = smsCodes.get(purpose + ":" + mobile);
        if (c != null && c.equals(code)) {
            smsCodes.remove(purpose + ":" + mobile);
            return true;
        }
        return false;
    }

    public String newPhoneToken(User u) {
        String t = UUID.randomUUID().toString();
        phoneTokens.put(t, u);
        return t;
    }
}
