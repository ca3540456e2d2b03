/*
 * Account endpoints of the shop server stand-in: image codes, SMS codes, register, log in, forgotten
 * password, password and phone changes, person info, uploads.
 */
package shopserver;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.Store.User;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class Account {

    private Account() {
    }

    static void register(ShopServer s) {
        s.route("GET", "/api/register/getcodekey", req -> UUID.randomUUID().toString());
        s.route("GET", "/register/getimgcode", req -> imageCode(req, req.get("codekey")));
        s.route("GET", "/api/verificationcode/getnew", req -> imageCode(req, "token:" + req.get("token")));

        s.route("GET", "/api/register/sendphone", req -> {
            checkImageCode(req, req.get("codekey"));
            if (req.store.userByMobile(req.get("mobile")) != null) {
                throw new ApiError("该手机号已注册");
            }
            sms(req, "register", req.get("mobile"));
            return new Ok("短信验证码已发送", null);
        });
        s.route("POST", "/api/register/register", req -> {
            String mobile = req.get("mobile");
            if (req.store.userByMobile(mobile) != null) {
                throw new ApiError("该手机号已注册");
            }
            if (req.get("password").length() < 6) {
                throw new ApiError("密码至少6位");
            }
            if (!req.store.checkSms("register", mobile, req.get("mobilesms"))) {
                throw new ApiError("短信验证码错误");
            }
            req.store.addUser(mobile, req.get("password"));
            return new Ok("注册成功", "");
        });
        s.route("POST", "/api/login/login", req -> {
            User u = req.store.userByMobile(req.get("username"));
            if (u == null || !u.PassWord.equals(req.get("password"))) {
                throw new ApiError("用户名或密码错误");
            }
            return new Ok("登录成功", req.store.login(u));
        });

        s.route("GET", "/api/register/fsendphone", req -> {
            checkImageCode(req, req.get("codekey"));
            if (req.store.userByMobile(req.get("mobile")) == null) {
                throw new ApiError("该手机号未注册");
            }
            sms(req, "forget", req.get("mobile"));
            return new Ok("短信验证码已发送", null);
        });
        s.route("GET", "/api/register/validatepassword", req -> {
            if (!req.store.checkSms("forget", req.get("mobile"), req.get("mobilesms"))) {
                throw new ApiError("短信验证码错误");
            }
            req.store.verifiedMobiles.put(req.get("mobile"), true);
            return new Ok("验证成功", null);
        });
        s.route("POST", "/api/register/setnewpassword", req -> {
            String mobile = req.get("mobile");
            User u = req.store.userByMobile(mobile);
            if (u == null || req.store.verifiedMobiles.remove(mobile) == null) {
                throw new ApiError("请先验证手机号");
            }
            if (!req.get("password").equals(req.get("qrpassword"))) {
                throw new ApiError("两次输入的密码不一致");
            }
            u.PassWord = req.get("password");
            return new Ok("密码修改成功", null);
        });

        s.route("GET", "/api/account/getphonecodeforchangepwd", req -> {
            User u = req.user();
            checkImageCode(req, "token:" + req.token());
            sms(req, "changepwd", u.Mobile);
            return new Ok("短信验证码已发送", null);
        });
        s.route("GET", "/api/account/gettokenbypwdforpwd", req -> {
            User u = req.user();
            checkImageCode(req, "token:" + req.token());
            if (!u.PassWord.equals(req.get("password"))) {
                throw new ApiError("密码错误");
            }
            return new Ok("验证成功", req.store.newPhoneToken(u));
        });
        s.route("GET", "/api/account/gettokenbycheckphoneforpwd", req -> {
            User u = req.user();
            if (!req.store.checkSms("changepwd", u.Mobile, req.get("phonecode"))) {
                throw new ApiError("短信验证码错误");
            }
            return new Ok("验证成功", req.store.newPhoneToken(u));
        });
        s.route("GET", "/api/account/changepwd", req -> {
            User u = req.user();
            if (req.store.phoneTokens.remove(req.get("phonetoken")) != u) {
                throw new ApiError("验证已失效，请重新验证");
            }
            if (req.get("pwd").length() < 6) {
                throw new ApiError("密码至少6位");
            }
            u.PassWord = req.get("pwd");
            return new Ok("密码修改成功", null);
        });
        s.route("GET", "/api/account/getphonecodeforcheckphone", req -> {
            req.user();
            checkImageCode(req, "token:" + req.token());
            sms(req, "checkphone", req.get("phone"));
            return new Ok("短信验证码已发送", null);
        });
        s.route("GET", "/api/account/updatecheckphone", req -> {
            User u = req.user();
            if (!req.store.checkSms("checkphone", req.get("phone"), req.get("phonecode"))) {
                throw new ApiError("短信验证码错误");
            }
            u.Mobile = req.get("phone");
            u.IsMobileBinDing = 1;
            return new Ok("手机验证成功", null);
        });
        s.route("GET", "/api/account/getaccountsecuritydata", req -> {
            User u = req.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("AnQuanLevel", u.IsMobileBinDing + u.IsEmailBinDing);
            m.put("CheckPhone", u.IsMobileBinDing == 1);
            m.put("CheckMail", u.IsEmailBinDing == 1);
            m.put("PhoneNum", u.Mobile);
            return m;
        });

        s.route("GET", "/api/userinfo/getuserinfo", Req::user);
        s.route("GET", "/api/userinfo/updateuserinfo", req -> {
            User u = req.user();
            String value = req.get("userinfo");
            if (req.getInt("type", 0) == 1) {
                u.HeadPhoto = value;
            } else if (req.getInt("type", 0) == 2) {
                if (value.isEmpty()) {
                    throw new ApiError("昵称不能为空");
                }
                u.NickName = value;
            } else {
                throw new ApiError("参数错误");
            }
            return new Ok("修改成功", null);
        });
        s.route("POST", "/api/upload/images", req -> {
            req.user();
            if (req.uploads.isEmpty()) {
                throw new ApiError("请选择图片");
            }
            String name = req.store.newId() + "-" + req.uploads.get(0).fileName.replaceAll("[^A-Za-z0-9._-]", "").toLowerCase();
            req.store.files.put(name, req.uploads.get(0).bytes);
            return new Ok("上传成功", req.base() + "/upload/" + name);
        });
    }

    private static ShopServer.Bytes imageCode(Req req, String key) throws Exception {
        String code = req.store.code(4);
        req.store.imageCodes.put(key, code);
        System.out.println("[image code] " + key + ": " + code);
        return Pages.codeImage(code);
    }

    private static void checkImageCode(Req req, String key) throws ApiError {
        String code = req.store.imageCodes.get(key);
        if (code == null || !code.equalsIgnoreCase(req.get("imgcode"))) {
            throw new ApiError("图片验证码错误");
        }
    }

    private static void sms(Req req, String purpose, String mobile) throws ApiError {
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        req.store.sendSms(purpose, mobile);
    }
}
