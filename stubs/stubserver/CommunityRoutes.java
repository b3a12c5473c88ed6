/*
 * Part of the stand-in for the app's own server (see AppServer): the community. Post lists
 * (notelist: latest, hot, followed areas, one user's posts), deleting or reporting a post
 * (opnote), the topic areas (topiclist) with following (attopic) and one area's page (topicinfo).
 * Everything lives in the "community" section of data.json: notes, ui (users), topic (areas),
 * follows (user id -> followed area ids), tokens (user id -> login token), top (pinned links),
 * hotTopic, adList; a post's report is kept with the comments' ones, in the "reports" of the
 * "posts" section (PostRoutes). A request whose check string does not match the user's token
 * is answered with result -3 (login expired), as the app expects.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class CommunityRoutes {
    private static final int NOTE_PAGE = 5;
    private static final int TOPIC_PAGE = 10;

    static void register(final AppServer server) {
        // 帖子列表：type 为 最新/最热/关注；tg 为某个用户时取他的帖子
        server.route("/notelist", request -> {
            JsonObject c = server.section("community");
            if (!signedIn(server, request)) {
                return result(-3, "登录信息过期");
            }
            int uid = Integer.parseInt(request.param("uid"));
            String type = request.param("type");
            List<JsonObject> notes = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("notes")) {
                JsonObject note = e.getAsJsonObject();
                if (request.param("tg") != null) {
                    if (note.get("uid").getAsString().equals(request.param("tg"))) notes.add(note);
                } else if ("关注".equals(type)) {
                    if (follows(c, uid).contains(note.get("tid").getAsInt())) notes.add(note);
                } else {
                    notes.add(note);
                }
            }
            if ("最热".equals(type)) {
                notes.sort(Comparator.comparingInt((JsonObject n) -> n.get("pv").getAsInt()).reversed());
            }
            int page = Integer.parseInt(request.param("page"));
            JsonObject answer = result(1, null);
            answer.add("note", slice(notes, page, NOTE_PAGE));
            answer.add("ui", c.get("ui").deepCopy());
            answer.add("topic", topics(c, uid));
            if (page == 0 && "最新".equals(type)) {
                answer.add("top", c.get("top").deepCopy());
                answer.add("hotTopic", c.get("hotTopic").deepCopy());
            }
            return answer;
        });

        // 删除（op 0，只能删自己的）或举报（op 1）社区列表里的帖子；别的帖子交给原来的处理（PostRoutes）
        // the /opnote route registered before this one (PostRoutes), for posts not in the community list
        final AppServer.Route[] other = new AppServer.Route[1];
        other[0] = server.route("/opnote", request -> {
            JsonObject c = server.section("community");
            JsonObject body = request.bodyJson();
            String id = body.get("id").getAsString();
            if (find(c.getAsJsonArray("notes"), id) == null && other[0] != null) {
                return other[0].answer(request);
            }
            if (!signedIn(server, request)) {
                return result(-3, "登录信息过期");
            }
            JsonArray notes = c.getAsJsonArray("notes");
            for (int i = 0; i < notes.size(); i++) {
                JsonObject note = notes.get(i).getAsJsonObject();
                if (!note.get("id").getAsString().equals(id)) continue;
                if (body.get("op").getAsInt() != 0) {
                    // 举报同评论的举报一样记下（posts的reports），要写举报说明
                    String ct = body.has("ct") ? body.get("ct").getAsString().trim() : "";
                    if (ct.isEmpty()) return result(0, "请填写举报说明");
                    JsonObject report = new JsonObject();
                    report.addProperty("uid", Integer.parseInt(request.param("uid")));
                    report.addProperty("id", id);
                    report.addProperty("ct", ct);
                    server.section("posts").getAsJsonArray("reports").add(report);
                    return result(1, "举报成功");
                }
                if (!note.get("uid").getAsString().equals(request.param("uid"))) {
                    return result(0, "只能删除自己的帖子");
                }
                notes.remove(i);
                return result(1, "删除成功");
            }
            return result(0, "帖子不存在");
        });

        // 专区列表：type 1 只要我关注的（my），2 只要全部专区（topic），0 社区专区页（都要，加广告）
        server.route("/topiclist", request -> {
            JsonObject c = server.section("community");
            if (!signedIn(server, request)) {
                return result(-3, "登录信息过期");
            }
            int uid = Integer.parseInt(request.param("uid"));
            int type = Integer.parseInt(request.param("type"));
            int page = Integer.parseInt(request.param("page"));
            List<JsonObject> all = new ArrayList<>();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : topics(c, uid)) {
                all.add(e.getAsJsonObject());
                if (e.getAsJsonObject().get("at").getAsInt() == 1) mine.add(e.getAsJsonObject());
            }
            JsonObject answer = result(1, null);
            answer.addProperty("pageSize", TOPIC_PAGE);
            if (type != 2) answer.add("my", slice(mine, type == 1 ? page : 0, TOPIC_PAGE));
            if (type != 1) answer.add("topic", slice(all, page, TOPIC_PAGE));
            if (type == 0 && page == 0) answer.add("adList", c.get("adList").deepCopy());
            answer.addProperty("count", type == 1 ? mine.size() : all.size());
            return answer;
        });

        // 关注（type 1）或取消关注（type 0）专区
        server.route("/attopic", request -> {
            JsonObject c = server.section("community");
            if (!signedIn(server, request)) {
                return result(-3, "登录信息过期");
            }
            String uid = request.param("uid");
            int id = Integer.parseInt(request.param("id"));
            JsonObject topic = find(c.getAsJsonArray("topic"), id);
            if (topic == null) {
                return result(0, "专区不存在");
            }
            JsonObject allFollows = c.getAsJsonObject("follows");
            if (!allFollows.has(uid)) allFollows.add(uid, new JsonArray());
            JsonArray follows = allFollows.getAsJsonArray(uid);
            boolean following = follows.contains(topic.get("id"));
            if ("1".equals(request.param("type"))) {
                if (!following) {
                    follows.add(id);
                    topic.addProperty("atNum", topic.get("atNum").getAsInt() + 1);
                }
                return result(1, "关注成功");
            }
            if (following) {
                follows.remove(topic.get("id"));
                topic.addProperty("atNum", topic.get("atNum").getAsInt() - 1);
            }
            return result(1, "已取消关注");
        });

        // 专区详情：专区信息、置顶、热门专区，以及该专区的帖子
        server.route("/topicinfo", request -> {
            JsonObject c = server.section("community");
            if (!signedIn(server, request)) {
                return result(-3, "登录信息过期");
            }
            int uid = Integer.parseInt(request.param("uid"));
            int id = Integer.parseInt(request.param("id"));
            JsonObject info = null;
            JsonArray hot = new JsonArray();
            for (JsonElement e : topics(c, uid)) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) info = e.getAsJsonObject();
                hot.add(e.deepCopy());
            }
            if (info == null) {
                return result(0, "专区不存在");
            }
            List<JsonObject> notes = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("notes")) {
                if (e.getAsJsonObject().get("tid").getAsInt() == id) notes.add(e.getAsJsonObject());
            }
            info.add("list", c.get("top").deepCopy());
            info.add("hotTopic", hot);
            JsonObject answer = result(1, null);
            answer.add("info", info);
            answer.add("ui", c.get("ui").deepCopy());
            answer.add("note", slice(notes, Integer.parseInt(request.param("page")), NOTE_PAGE));
            answer.addProperty("pageSize", NOTE_PAGE);
            return answer;
        });
    }

    /**
     * The app signs each request: token = md5(channel + uid + sec + the user's login token). The
     * login token is the seeded one ("tokens") or the one a login through LoginRoutes gave.
     */
    static boolean signedIn(AppServer server, AppServer.Request request) throws Exception {
        JsonObject c = server.section("community");
        JsonObject login = server.section("login");
        String uid = request.param("uid");
        String token = uid == null ? null : c.getAsJsonObject("tokens").has(uid) ? c.getAsJsonObject("tokens").get(uid).getAsString() : null;
        if (token == null && uid != null && login != null) {
            // 用户由登录（LoginRoutes）建立，登录时给的token
            JsonObject user = find(login.getAsJsonArray("users"), uid);
            token = user != null && user.has("token") ? user.get("token").getAsString() : null;
        }
        if (token == null || request.param("token") == null) {
            return false;
        }
        String plain = request.param("channel") + uid + request.param("sec") + token;
        byte[] md5 = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, md5)).equalsIgnoreCase(request.param("token"));
    }

    private static List<Integer> follows(JsonObject c, int uid) {
        List<Integer> ids = new ArrayList<>();
        JsonArray list = c.getAsJsonObject("follows").getAsJsonArray(String.valueOf(uid));
        if (list != null) {
            for (JsonElement e : list) ids.add(e.getAsInt());
        }
        return ids;
    }

    /** The areas as this user sees them: at is 1 for the ones the user follows. */
    private static JsonArray topics(JsonObject c, int uid) {
        List<Integer> followed = follows(c, uid);
        JsonArray out = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("topic")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("at", followed.contains(t.get("id").getAsInt()) ? 1 : 0);
            out.add(t);
        }
        return out;
    }

    private static JsonArray slice(List<JsonObject> list, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = page * size; i >= 0 && i < list.size() && i < (page + 1) * size; i++) {
            out.add(list.get(i).deepCopy());
        }
        return out;
    }

    private static JsonObject find(JsonArray array, Object id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsString().equals(String.valueOf(id))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject result(int result, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        if (msg != null) answer.addProperty("msg", msg);
        return answer;
    }
}
