package com.zalrotor.mall.server;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Routes of the replacement backend (stubs/server) for the session: SMS codes, register, login by
 * password or code, password reset, profile update, the avatar (stored and served back), user info,
 * the single-device check and the Taobao authorisation callback.
 * Passwords are kept as a salted SHA-256 hash; each login issues a new token, which replaces the old one.
 */
final class SessionRoutes {

    static final long CODE_TTL = 5 * 60 * 1000L;
    static final long VERIFIED_TTL = 10 * 60 * 1000L;
    private static final String PHONE = "1[0-9]{10}";
    private static final String INVITE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /** Server-side fields that never go out with a user. */
    private static final String[] PRIVATE = {"salt", "passwordHash", "token"};
    /** Fields that user/updateUser may change. */
    private static final String[] EDITABLE = {"phone", "sex", "email", "alibabaId", "aliName", "username"};

    private final MallServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** Uploaded files by the path they are served under. */
    private final Map<String, byte[]> uploads = new HashMap<>();

    SessionRoutes(MallServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.route("goods/sendValidateCode", r -> sendCode(r.param("phoneNum")));
        server.route("goods/send/old/phone/code", this::sendOldPhoneCode);
        server.route("goods/send/new/phone/code", this::sendNewPhoneCode);
        server.route("goods/check/sms/code", this::checkCode);
        server.route("goods/registerUser", this::registerUser);
        server.route("app/loginByPwd", this::loginByPassword);
        server.route("goods/loginByYzm", this::loginByCode);
        server.route("goods/changePass", this::changePassword);
        server.route("user/updateUser", this::updateUser);
        server.route("app/get/user/info", this::userInfo);
        server.route("get/user/pure/info", this::pureUserInfo);
        server.route("user/update/image", this::updateImage);
        server.route("upload/avatar/*", r -> uploads.containsKey(r.path) ? uploads.get(r.path) : MallServer.fail("文件不存在", false, true));
        server.route("user/check/device", this::checkDevice);
        server.route("ali/auth/callback", this::taobaoAuthCallback);
    }

    // ---- SMS codes: one per phone, the latest counts; a used code is gone ----

    private Object sendCode(String phone) {
        if (phone == null || !phone.matches(PHONE)) {
            return MallServer.fail("手机号码格式不正确", true, true);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        Map<String, Object> row = store.find("smsCodes", "phone", phone);
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("phone", phone);
            row = store.insert("smsCodes", row);
        }
        row.put("code", code);
        row.put("expiresAt", System.currentTimeMillis() + CODE_TTL);
        row.remove("verifiedAt");
        server.sms(phone, "【商城】您的验证码是" + code + "，5分钟内有效，请勿泄露给他人。");
        return MallServer.ok("验证码已发送", "验证码已发送，5分钟内有效");
    }

    private Object sendOldPhoneCode(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("userId"));
        if (user == null || !String.valueOf(user.get("phone")).equals(r.param("phone"))) {
            return MallServer.fail("手机号与当前账号不一致", true, true);
        }
        return sendCode(r.param("phone"));
    }

    private Object sendNewPhoneCode(Request r) {
        if (store.find("users", "phone", r.param("phone")) != null) {
            return MallServer.fail("该手机号已被注册", true, true);
        }
        return sendCode(r.param("phone"));
    }

    /** Why the code does not hold for the phone, or null when it does. */
    String codeError(String phone, String code) {
        Map<String, Object> row = store.find("smsCodes", "phone", phone);
        if (row == null || row.get("code") == null) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() > ((Number) row.get("expiresAt")).longValue()) {
            return "验证码已过期，请重新获取";
        }
        return row.get("code").equals(code == null ? null : code.trim()) ? null : "验证码错误";
    }

    void useCode(String phone) {
        Map<String, Object> row = store.find("smsCodes", "phone", phone);
        row.remove("code");
        row.put("verifiedAt", System.currentTimeMillis());
    }

    private Object checkCode(Request r) {
        String error = codeError(r.param("phone"), r.param("code"));
        if (error != null) {
            return MallServer.fail(error, true, true);
        }
        useCode(r.param("phone"));
        return MallServer.ok("验证成功", null);
    }

    // ---- register, login, password ----

    private Object registerUser(Request r) {
        String phone = r.param("phone");
        String password = r.param("password");
        String inviteCode = r.param("inviteCode") == null ? "" : r.param("inviteCode").trim();
        if (phone == null || !phone.matches(PHONE)) {
            return MallServer.fail("手机号码格式不正确", true, false);
        }
        if (password == null || password.isEmpty()) {
            return MallServer.fail("密码不能为空", true, false);
        }
        String error = codeError(phone, r.param("yzm"));
        if (error != null) {
            return MallServer.fail(error, true, false);
        }
        if (store.find("users", "phone", phone) != null) {
            return MallServer.fail("该手机号已被注册", true, false);
        }
        // no invite code: the new user hangs under the root user
        Map<String, Object> inviter = inviteCode.isEmpty() ? store.find("users", "id", 1)
                : store.find("users", "inviteCode", inviteCode.toUpperCase(Locale.ROOT));
        if (inviter == null) {
            return MallServer.fail("邀请码不存在", true, false);
        }
        useCode(phone);
        long now = System.currentTimeMillis();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("username", "用户" + phone.substring(7));
        user.put("phone", phone);
        String email = r.param("email");
        if (email != null && !email.trim().isEmpty()) {
            user.put("email", email.trim());
        }
        user.put("state", 1L);
        user.put("roleId", 1L);
        user.put("created", now);
        user.put("updated", now);
        user.put("inviteCode", newInviteCode());
        user.put("isAuth", 0L);
        setPassword(user, password);
        user = store.insert("users", user);
        Map<String, Object> relation = new LinkedHashMap<>();
        relation.put("userId", user.get("id"));
        relation.put("father", inviter.get("id"));
        store.insert("relations", relation);
        return MallServer.ok("注册成功", null);
    }

    private Object loginByPassword(Request r) {
        Map<String, Object> user = store.find("users", "phone", r.param("userPhone"));
        if (user == null) {
            return MallServer.fail("该手机号未注册", false, true);
        }
        if (!passwordMatches(user, r.param("pwd"))) {
            return MallServer.fail("密码错误", false, true);
        }
        return login(user);
    }

    private Object loginByCode(Request r) {
        String phone = r.param("phone");
        Map<String, Object> user = store.find("users", "phone", phone);
        if (user == null) {
            return MallServer.fail("该手机号未注册", false, true);
        }
        String error = codeError(phone, r.param("yzm"));
        if (error != null) {
            return MallServer.fail(error, false, true);
        }
        useCode(phone);
        return login(user);
    }

    /** A new token for the user: the device that held the old one fails user/check/device. */
    private Object login(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        return MallServer.ok(userInfo(store, user), token);
    }

    private Object changePassword(Request r) {
        String phone = r.param("phone");
        Map<String, Object> user = store.find("users", "phone", phone);
        if (user == null) {
            return MallServer.fail("该手机号未注册", true, true);
        }
        String error = codeError(phone, r.param("yzm"));
        if (error != null) {
            return MallServer.fail(error, true, true);
        }
        String password = r.param("newpwd");
        if (password == null || password.isEmpty()) {
            return MallServer.fail("新密码不能为空", true, true);
        }
        useCode(phone);
        setPassword(user, password);
        return MallServer.ok("密码修改成功", null);
    }

    // ---- profile and user info ----

    /** A new phone must have passed goods/check/sms/code a short while ago. */
    private Object updateUser(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("id"));
        if (user == null) {
            return MallServer.fail("用户不存在", true, true);
        }
        String phone = r.param("phone");
        if (phone != null && !phone.equals(user.get("phone"))) {
            Map<String, Object> sms = store.find("smsCodes", "phone", phone);
            if (store.find("users", "phone", phone) != null) {
                return MallServer.fail("该手机号已被注册", true, true);
            }
            if (sms == null || sms.get("verifiedAt") == null
                    || System.currentTimeMillis() - ((Number) sms.get("verifiedAt")).longValue() > VERIFIED_TTL) {
                return MallServer.fail("请先验证新手机号", true, true);
            }
            sms.remove("verifiedAt");
        }
        for (String field : EDITABLE) {
            if (r.param(field) != null) {
                user.put(field, r.param(field));
            }
        }
        user.put("updated", System.currentTimeMillis());
        return MallServer.ok("修改成功", null);
    }

    private Object userInfo(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("userId"));
        return user == null ? MallServer.fail("用户不存在", false, true) : MallServer.ok(userInfo(store, user), null);
    }

    private Object pureUserInfo(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("userId"));
        return user == null ? MallServer.fail("用户不存在", false, true) : MallServer.ok(userView(user), null);
    }

    /**
     * Where the Taobao sign-in page sends the user back (redirect_uri) once they allow the app: state is
     * the user id, code the grant. The user is authorised from then on, with a relation id and a member id.
     */
    private Object taobaoAuthCallback(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("state"));
        String code = r.param("code");
        if (user == null || code == null || code.trim().isEmpty()) {
            return MallServer.page("淘宝授权", "授权失败");
        }
        user.put("isAuth", 1L);
        user.put("relationId", String.format(Locale.ROOT, "21%08d", random.nextInt(100000000)));
        user.put("remeberId", String.format(Locale.ROOT, "%010d", random.nextInt(1000000000)));
        return MallServer.page("淘宝授权", "授权成功，请返回应用");
    }

    /** Stores the picture (part upload_file) as upload/avatar/<id>-<ms>.png, the user's file from now on. */
    private Object updateImage(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("userId"));
        Request.Part part = r.files.get("upload_file");
        if (user == null || part == null || part.bytes.length == 0) {
            return MallServer.fail(user == null ? "用户不存在" : "请选择图片", true, true);
        }
        String path = "upload/avatar/" + user.get("id") + "-" + System.currentTimeMillis() + ".png";
        uploads.put(path, part.bytes);
        user.put("file", path);
        user.put("updated", System.currentTimeMillis());
        return MallServer.ok(path, null);
    }

    /** Succeeds only for the user's current token, and then records the device. */
    private Object checkDevice(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("userId"));
        String token = r.param("token");
        if (user == null || token == null || !token.equals(user.get("token"))) {
            return MallServer.fail("您的账号已在其他设备登录，请重新登录", true, true);
        }
        Map<String, Object> device = store.find("devices", "userId", user.get("id"));
        if (device == null) {
            device = new LinkedHashMap<>();
            device.put("userId", user.get("id"));
            device = store.insert("devices", device);
        }
        device.put("deviceMac", r.param("deviceMac"));
        device.put("deviceBrand", r.param("deviceBrand"));
        device.put("token", token);
        device.put("remark", r.param("remark"));
        device.put("lastTime", System.currentTimeMillis());
        return MallServer.ok("ok", null);
    }

    // ---- shapes the app reads ----

    /** A TbUser: the user's row without the server's own fields. */
    static Map<String, Object> userView(Map<String, Object> user) {
        Map<String, Object> view = new LinkedHashMap<>(user);
        for (String field : PRIVATE) {
            view.remove(field);
        }
        return view;
    }

    /** A UserInfoDto: user, role, financial (a row of zeros until there is one) and the user's shop, if any. */
    static Map<String, Object> userInfo(Store store, Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user", userView(user));
        info.put("role", roleOf(store, user));
        info.put("financial", financialOf(store, user));
        info.put("shop", store.find("shops", "userId", user.get("id")));
        return info;
    }

    /** The user's TbFinancialManage row (a row of zeros until there is one), its figures derived where rows lie behind them. */
    static Map<String, Object> financialOf(Store store, Map<String, Object> user) {
        Map<String, Object> financial = store.find("financials", "userId", user.get("id"));
        if (financial == null) {
            financial = new LinkedHashMap<>();
            financial.put("userId", user.get("id"));
            for (String field : new String[]{"currentMoney", "todaySettle", "curMonthPre", "lastMonthSettle", "lastMonthPre"}) {
                financial.put(field, "0.00");
            }
            financial = store.insert("financials", financial);
        }
        deriveFinancial(store, financial);
        return financial;
    }

    /**
     * The figures from the user's rows, China time: where the ledger holds commissions, currentMoney =
     * commissions - withdrawals, todaySettle and lastMonthSettle the commissions of today and of last month;
     * where there are paid orders (tkStatus 12), curMonthPre and lastMonthPre their pubSharePreFee by
     * createTime. A figure with no rows behind it keeps its stored value (a seeded balance).
     */
    private static void deriveFinancial(Store store, Map<String, Object> financial) {
        Calendar day = Calendar.getInstance(MeRoutes.ZONE);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis();
        day.set(Calendar.DAY_OF_MONTH, 1);
        long month = day.getTimeInMillis();
        day.add(Calendar.MONTH, -1);
        long lastMonth = day.getTimeInMillis();
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        boolean commissions = false;
        for (Map<String, Object> entry : store.table("ledger")) {
            if (String.valueOf(financial.get("userId")).equals(String.valueOf(entry.get("userId")))) {
                BigDecimal amount = new BigDecimal(String.valueOf(entry.get("amount")));
                long time = ((Number) entry.get("time")).longValue();
                boolean commission = !"withdraw".equals(entry.get("type"));
                add(sums, "currentMoney", commission ? amount : amount.negate());
                add(sums, "todaySettle", commission && time >= today ? amount : null);
                add(sums, "lastMonthSettle", commission && time >= lastMonth && time < month ? amount : null);
                commissions |= commission;
            }
        }
        if (!commissions) {
            sums.clear();
        }
        for (Map<String, Object> order : store.table("orders")) {
            if (String.valueOf(financial.get("userId")).equals(String.valueOf(order.get("userId")))
                    && "12".equals(String.valueOf(order.get("tkStatus")))) {
                BigDecimal fee = new BigDecimal(String.valueOf(order.get("pubSharePreFee")));
                long time = ((Number) order.get("createTime")).longValue();
                add(sums, "curMonthPre", time >= month ? fee : null);
                add(sums, "lastMonthPre", time >= lastMonth && time < month ? fee : null);
            }
        }
        for (Map.Entry<String, BigDecimal> sum : sums.entrySet()) {
            financial.put(sum.getKey(), sum.getValue().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
    }

    /** Adds the amount to the named sum (a sum starts at zero once it has a row). */
    private static void add(Map<String, BigDecimal> sums, String name, BigDecimal amount) {
        BigDecimal sum = sums.containsKey(name) ? sums.get(name) : BigDecimal.ZERO;
        sums.put(name, amount == null ? sum : sum.add(amount));
    }

    /** The user's TbRole (the first role when the user's is unknown). */
    static Map<String, Object> roleOf(Store store, Map<String, Object> user) {
        Map<String, Object> role = store.find("roles", "id", user.get("roleId"));
        return role != null ? role : store.table("roles").get(0);
    }

    // ---- passwords and codes ----

    private void setPassword(Map<String, Object> user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        user.put("salt", hex(salt));
        user.put("passwordHash", hash((String) user.get("salt"), password));
    }

    /** A user with no password (the root user) can't log in. */
    private static boolean passwordMatches(Map<String, Object> user, String password) {
        Object stored = user.get("passwordHash");
        if (password == null || !(stored instanceof String) || ((String) stored).isEmpty()) {
            return false;
        }
        return MessageDigest.isEqual(((String) stored).getBytes(StandardCharsets.US_ASCII),
                hash(String.valueOf(user.get("salt")), password).getBytes(StandardCharsets.US_ASCII));
    }

    /** hex(SHA-256(salt hex + password, UTF-8)). */
    static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return hex(digest.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        return sb.toString();
    }

    private String newInviteCode() {
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(INVITE_CHARS.charAt(random.nextInt(INVITE_CHARS.length())));
            }
            if (store.find("users", "inviteCode", code) == null) {
                return code.toString();
            }
        }
    }
}
