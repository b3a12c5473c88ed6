/*
 * Part of the stand-in for the app's own server (see AppServer): sign-in. The SMS code
 * (telcode, sdwPhoneAuth), WeChat (sdwWXAuth), QQ (sdwQQAuth) and DH web (dhlogin, its login page,
 * sdwDHAuth) logins, and the login check (checkSpeedInit). Codes it sends are kept in the "sms"
 * outbox of the "login" section (the phone's inbox stands in for it), users it makes in "users",
 * and each login gives the user a new token that checkSpeedInit then checks. WeChat's server side
 * is stood in for by "wechatCodes" (the codes the WeChat app would hand over, each usable once) and
 * the DH account server by "dhAccounts".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

class LoginRoutes {
    /** The key the app signs its DH login request with (MainItemView.getDHLoginUrl). */
    private static final String DH_SIGN_KEY = "YOUR_DH_SIGN_KEY";
    private static final long CODE_LIFETIME_SEC = 5 * 60;
    private static final SecureRandom random = new SecureRandom();

    static void register(final AppServer server) {
        final JsonObject login = server.section("login");

        // 发送短信验证码：校验签名与手机号，发一个6位验证码，返回服务器时间
        server.route("/telcode", request -> {
            String channel = request.param("channel");
            String phone = request.param("phone");
            String time = request.param("time");
            String date = request.param("date");
            String imei = request.param("imei");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
                return result(0, "手机号码不正确");
            }
            if (!md5("SDW" + date + channel + imei + phone + time).equals(request.param("sign"))) {
                return result(0, "签名错误");
            }
            long sent = now();
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("code", String.format("%06d", random.nextInt(1000000)));
            sms.addProperty("time", sent);
            sms.addProperty("imei", imei);
            sms.addProperty("used", false);
            login.getAsJsonArray("sms").add(sms);
            JsonObject answer = result(1, "验证码已发送");
            answer.addProperty("time", sent);
            return answer;
        });

        // 短信验证码登录：签名里有手机号和验证码，找出是哪条已发的验证码
        server.route("/sdwPhoneAuth", request -> {
            String channel = request.param("channel");
            String time = request.param("time");
            String imei = request.param("imei");
            for (JsonElement e : login.getAsJsonArray("sms")) {
                JsonObject sms = e.getAsJsonObject();
                if (sms.get("used").getAsBoolean() || !time.equals(sms.get("time").getAsString())) {
                    continue;
                }
                String sign = md5(channel + imei + sms.get("phone").getAsString() + time + sms.get("code").getAsString());
                if (sign.equals(request.param("sign"))) {
                    if (now() - sms.get("time").getAsLong() > CODE_LIFETIME_SEC) {
                        return result(0, "验证码已过期，请重新获取");
                    }
                    sms.addProperty("used", true);
                    return loggedIn(server, user(server, "phone", sms.get("phone").getAsString(), request));
                }
            }
            return result(0, "验证码错误");
        });

        // 微信登录：code由微信App给出，只能用一次
        server.route("/sdwWXAuth", request -> {
            JsonObject codes = login.getAsJsonObject("wechatCodes");
            String code = request.param("code");
            if (code == null || !codes.has(code)) {
                return result(0, "微信授权失败，请重试");
            }
            String openId = codes.remove(code).getAsString();
            return loggedIn(server, user(server, "wxOpenId", openId, request));
        });

        // QQ登录：QQ的openid与access_token
        server.route("/sdwQQAuth", request -> {
            String openId = request.param("openid");
            String accessToken = request.param("access_token");
            if (openId == null || openId.isEmpty() || accessToken == null || accessToken.isEmpty()) {
                return result(0, "QQ授权失败，请重试");
            }
            return loggedIn(server, user(server, "qqOpenId", openId, request));
        });

        // 电魂登录地址：校验请求签名，给登录页一个会话token
        server.route("/dhlogin", request -> {
            String time = request.param("time");
            if (!md5(DH_SIGN_KEY + request.param("imei") + time).equals(request.param("token"))) {
                return result(0, "签名错误");
            }
            String session = newToken();
            login.getAsJsonObject("dhSessions").addProperty(session, now());
            JsonObject answer = new JsonObject();
            answer.addProperty("loginurl", server.url() + "/dh/login");
            answer.addProperty("token", session);
            answer.addProperty("time", now());
            return answer;
        });

        // 电魂登录页：账号密码表单
        server.route("/dh/login", request -> page(form(request.param("token"), "")));

        // 电魂登录页提交：账号密码正确时跳到App拦截的回调地址
        server.route("/dh/auth", request -> {
            String session = request.param("token");
            if (session == null || !login.getAsJsonObject("dhSessions").has(session)) {
                return page("<p>登录已超时，请返回重试</p>");
            }
            for (JsonElement e : login.getAsJsonArray("dhAccounts")) {
                JsonObject account = e.getAsJsonObject();
                if (account.get("username").getAsString().equals(request.param("username"))
                        && account.get("password").getAsString().equals(request.param("password"))) {
                    login.getAsJsonObject("dhSessions").remove(session);
                    String uid = account.get("uid").getAsString();
                    String username = account.get("username").getAsString();
                    String dhToken = newToken();
                    account.addProperty("token", dhToken);
                    String time = String.valueOf(now());
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    String sign = md5(uid + username + time + timestamp + dhToken);
                    String callback = "http://www.gameportal.example/login/dhlogin.html?mod=callbackLogin"
                            + "&uid=" + uid + "&username=" + URLEncoder.encode(username, "UTF-8") + "&token=" + dhToken
                            + "&time=" + time + "&timestamp=" + timestamp + "&sign=" + sign;
                    return page("<script>location.href='" + callback + "';</script><a href=\"" + callback + "\">继续</a>");
                }
            }
            return page(form(session, "账号或密码错误"));
        });

        // 电魂登录结果：校验电魂登录页给出的token和签名
        server.route("/sdwDHAuth", request -> {
            String uid = request.param("uid");
            for (JsonElement e : login.getAsJsonArray("dhAccounts")) {
                JsonObject account = e.getAsJsonObject();
                if (account.get("uid").getAsString().equals(uid) && account.has("token")) {
                    String dhToken = account.get("token").getAsString();
                    String sign = md5(uid + request.param("username") + request.param("time") + request.param("timestamp") + dhToken);
                    if (dhToken.equals(request.param("token")) && sign.equals(request.param("sign"))) {
                        account.remove("token");
                        return loggedIn(server, user(server, "dhUid", uid, request));
                    }
                }
            }
            return result(0, "电魂登录校验失败");
        });

        // 登录状态校验：token = md5(channel + uid + sec + 登录时给的token)，token过了有效期为-3
        server.route("/sdwJiSu/platform/checkSpeedInit", request -> {
            JsonObject user = find(login, "id", request.param("uid"));
            if (user == null || !user.has("token")
                    || now() - user.get("tokenTime").getAsLong() > login.get("tokenLifetimeSec").getAsLong()
                    || !md5(request.param("channel") + request.param("uid") + request.param("sec") + user.get("token").getAsString()).equals(request.param("token"))) {
                return result(-3, "登录已失效，请重新登录");
            }
            JsonObject answer = result(1, "");
            JsonObject data = new JsonObject();
            data.addProperty("avatar", user.get("avatar").getAsString());
            answer.add("data", data);
            return answer;
        });
    }

    /** The user signed in by that key, made on first login with the request's promotion id and invite code. */
    private static JsonObject user(AppServer server, String key, String value, AppServer.Request request) {
        JsonObject login = server.section("login");
        JsonObject user = find(login, key, value);
        if (user == null) {
            int id = login.get("nextUserId").getAsInt();
            login.addProperty("nextUserId", id + 1);
            user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty(key, value);
            user.addProperty("nick", "玩家" + id);
            user.addProperty("sex", 1);
            user.addProperty("avatar", server.url() + "/img/9C27B0.png");
            user.addProperty("city", "");
            user.addProperty("fl", 0);
            int tgId = parseInt(request.param("tgId"));
            user.addProperty("tgId", tgId > 0 ? tgId : 1000);
            user.addProperty("rfid", request.param("rfid") == null ? "" : request.param("rfid"));
            login.getAsJsonArray("users").add(user);
        }
        return user;
    }

    /** A login answer for the user, with a new token. */
    private static JsonObject loggedIn(AppServer server, JsonObject user) {
        user.addProperty("token", newToken());
        user.addProperty("tokenTime", now());
        JsonObject answer = result(1, "登录成功");
        for (String field : new String[]{"id", "token", "nick", "sex", "avatar", "city", "fl", "tgId"}) {
            answer.add(field, user.get(field));
        }
        return answer;
    }

    private static JsonObject find(JsonObject login, String key, String value) {
        for (JsonElement e : login.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has(key) && user.get(key).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    private static String form(String session, String error) {
        return "<h1>电魂通行证</h1><p style=\"color:red\">" + error + "</p>"
                + "<form action=\"auth\" method=\"get\"><input type=\"hidden\" name=\"token\" value=\"" + session + "\">"
                + "<input name=\"username\" placeholder=\"账号\"><input name=\"password\" type=\"password\" placeholder=\"密码\">"
                + "<button type=\"submit\">登录</button></form>";
    }

    private static AppServer.Reply page(String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>电魂登录</title></head><body>" + body + "</body></html>";
        return new AppServer.Reply("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject result(int result, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    static String md5(String value) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
