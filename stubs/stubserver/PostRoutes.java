/*
 * Part of the stand-in for the app's own server (see AppServer): a post's details and its
 * comments, replies, thumbs up and reports (noteinfo, ccnote, ncpr, opcmd, opnote), kept in the
 * "posts" section of data.json. A request whose uid is missing or not positive is answered as an
 * expired login (result -3).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class PostRoutes {
    private static final int PAGE_SIZE = 10;
    private static final int PREVIEW_REPLIES = 3;

    static void register(final AppServer server) {
        final JsonObject posts = server.section("posts");
        final int[] nextId = {1};

        // 帖子详情：无cid时为帖子与楼层评论，有cid时为该楼层的回复；flag 2 按热度，否则按时间
        server.route("/noteinfo", request -> {
            int uid = uid(request);
            if (uid <= 0) return expired();
            JsonObject note = note(server, request.param("id"));
            if (note == null) return result(0, "帖子不存在或已被删除");
            String cid = request.param("cid");
            int page = parse(request.param("page"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : posts.getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject();
                boolean inThread = cid == null || cid.isEmpty()
                        ? c.get("pId").getAsString().isEmpty() : c.get("pId").getAsString().equals(cid);
                if (c.get("tid").getAsString().equals(note.get("id").getAsString()) && inThread) rows.add(c);
            }
            Comparator<JsonObject> byTime = Comparator.comparingLong(c -> c.get("time").getAsLong());
            rows.sort("2".equals(request.param("flag"))
                    ? Comparator.<JsonObject>comparingInt(c -> -c.get("vPc").getAsInt()).thenComparing(byTime) : byTime);
            Set<Integer> users = new LinkedHashSet<>();
            users.add(note.get("uid").getAsInt());
            JsonArray list = new JsonArray();
            JsonArray sublist = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(rows.size(), (page + 1) * PAGE_SIZE); i++) {
                JsonObject c = withCounts(posts, rows.get(i));
                list.add(c);
                users.add(c.get("uid").getAsInt());
                users.add(c.get("pUid").getAsInt());
                if (cid == null || cid.isEmpty()) {
                    // 楼层下预览的前几条回复
                    List<JsonObject> replies = replies(posts, c.get("_id").getAsString());
                    for (JsonObject reply : replies.subList(0, Math.min(PREVIEW_REPLIES, replies.size()))) {
                        sublist.add(reply);
                        users.add(reply.get("uid").getAsInt());
                        users.add(reply.get("pUid").getAsInt());
                    }
                }
            }
            JsonObject info = note.deepCopy();
            info.addProperty("cc", count(posts, note.get("id").getAsString()));
            JsonArray ui = new JsonArray();
            for (int id : users) {
                JsonObject u = user(posts, id);
                JsonObject community = server.section("community");
                if (u == null && community != null && community.has("ui")) u = find(community.getAsJsonArray("ui"), "id", id + "");
                if (u != null) ui.add(u);
            }
            JsonObject answer = result(1, null);
            answer.add("info", info);
            answer.add("ui", ui);
            answer.add("list", list);
            answer.add("sublist", sublist);
            return answer;
        });

        // 发表评论或回复：pid为空时评论帖子，否则回复该楼层
        server.route("/ccnote", request -> {
            int uid = uid(request);
            if (uid <= 0) return expired();
            JsonObject body = request.bodyJson();
            String ct = body.has("ct") ? body.get("ct").getAsString().trim() : "";
            if (ct.isEmpty()) return result(0, "内容不能为空");
            String postId = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsString() : "";
            if (note(server, postId) == null) return result(0, "帖子不存在或已被删除");
            String pid = body.has("pid") && !body.get("pid").isJsonNull() ? body.get("pid").getAsString() : "";
            int floor = 0;
            if (pid.isEmpty()) {
                for (JsonElement e : posts.getAsJsonArray("comments")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("tid").getAsString().equals(postId) && c.get("pId").getAsString().isEmpty()) {
                        floor = Math.max(floor, c.get("lv").getAsInt());
                    }
                }
                floor++;
            } else if (find(posts.getAsJsonArray("comments"), "_id", pid) == null) {
                return result(0, "评论不存在或已被删除");
            }
            JsonObject c = new JsonObject();
            c.addProperty("_id", "new" + nextId[0]++);
            c.addProperty("tid", postId);
            c.addProperty("pId", pid);
            c.addProperty("pUid", body.has("puid") ? body.get("puid").getAsInt() : 0);
            c.addProperty("uid", uid);
            c.addProperty("ct", ct);
            c.addProperty("time", System.currentTimeMillis());
            c.addProperty("lv", floor);
            c.addProperty("vPc", 0);
            posts.getAsJsonArray("comments").add(c);
            if (user(posts, uid) == null) {
                JsonObject u = new JsonObject();
                u.addProperty("id", uid);
                u.addProperty("nick", "");
                u.addProperty("sex", 0);
                u.addProperty("avatar", "");
                posts.getAsJsonArray("users").add(u);
            }
            return result(1, pid.isEmpty() ? "评论成功" : "回复成功");
        });

        // 点赞：同一用户对同一条只记一次
        server.route("/ncpr", request -> {
            int uid = uid(request);
            if (uid <= 0) return expired();
            JsonObject body = request.bodyJson();
            String id = body.get("id").getAsString();
            JsonObject c = find(posts.getAsJsonArray("comments"), "_id", id);
            if (c == null) return result(0, "评论不存在或已被删除");
            JsonArray thumbs = posts.getAsJsonArray("thumbs");
            for (JsonElement e : thumbs) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("uid").getAsInt() == uid && t.get("id").getAsString().equals(id)) return result(0, "已经赞过了");
            }
            JsonObject t = new JsonObject();
            t.addProperty("uid", uid);
            t.addProperty("id", id);
            thumbs.add(t);
            c.addProperty("vPc", c.get("vPc").getAsInt() + 1);
            return result(1, "点赞成功");
        });

        // 举报(op 1)或删除(op 0)评论
        server.route("/opcmd", request -> operate(posts, request, "comments", "_id", "评论"));
        // 举报(op 1)或删除(op 0)帖子
        server.route("/opnote", request -> operate(posts, request, "notes", "id", "帖子"));
    }

    /** Reports need a reason; only the author may delete, and a deleted comment takes its replies. */
    private static JsonObject operate(JsonObject posts, AppServer.Request request, String table, String key, String what) {
        int uid = uid(request);
        if (uid <= 0) return expired();
        JsonObject body = request.bodyJson();
        String id = body.get("id").getAsString();
        JsonObject target = find(posts.getAsJsonArray(table), key, id);
        if (target == null) return result(0, what + "不存在或已被删除");
        if (body.get("op").getAsInt() == 1) {
            String ct = body.has("ct") ? body.get("ct").getAsString().trim() : "";
            if (ct.isEmpty()) return result(0, "请填写举报说明");
            JsonObject report = new JsonObject();
            report.addProperty("uid", uid);
            report.addProperty("id", id);
            report.addProperty("ct", ct);
            posts.getAsJsonArray("reports").add(report);
            return result(1, "举报成功，我们会尽快处理");
        }
        if (target.get("uid").getAsInt() != uid) return result(0, "只能删除自己的" + what);
        posts.getAsJsonArray(table).remove(target);
        JsonArray comments = posts.getAsJsonArray("comments");
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject c = comments.get(i).getAsJsonObject();
            if (c.get(table.equals("notes") ? "tid" : "pId").getAsString().equals(id)) comments.remove(i);
        }
        return result(1, "删除成功");
    }

    /** A post of this section, or one published into the community list (see PublishRoutes). */
    private static JsonObject note(AppServer server, String id) {
        JsonObject note = find(server.section("posts").getAsJsonArray("notes"), "id", id);
        JsonObject community = server.section("community");
        if (note == null && community != null && community.has("notes")) {
            note = find(community.getAsJsonArray("notes"), "id", id);
        }
        return note;
    }

    /** A comment with its reply count and the ids of its first replies, as the list shows them. */
    private static JsonObject withCounts(JsonObject posts, JsonObject c) {
        JsonObject out = c.deepCopy();
        List<JsonObject> replies = replies(posts, c.get("_id").getAsString());
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < Math.min(PREVIEW_REPLIES, replies.size()); i++) {
            if (i > 0) ids.append(',');
            ids.append(replies.get(i).get("_id").getAsString());
        }
        out.addProperty("vCc", replies.size());
        out.addProperty("list", ids.toString());
        return out;
    }

    private static List<JsonObject> replies(JsonObject posts, String commentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : posts.getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("pId").getAsString().equals(commentId)) out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparingLong(c -> c.get("time").getAsLong()));
        return out;
    }

    private static int count(JsonObject posts, String postId) {
        int n = 0;
        for (JsonElement e : posts.getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("tid").getAsString().equals(postId)) n++;
        }
        return n;
    }

    private static JsonObject user(JsonObject posts, int id) {
        for (JsonElement e : posts.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int uid(AppServer.Request request) {
        return parse(request.param("uid"));
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject expired() {
        return result(-3, "登录信息过期");
    }

    private static JsonObject result(int result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        if (msg != null) o.addProperty("msg", msg);
        return o;
    }
}
