/*
 * Part of the stand-in for the app's own server (see AppServer): publishing a post. The upload
 * token (pltimgtoken), the picture upload (pltimgup: keeps the bytes and serves them at
 * /upimg/<name>) and the post itself (ctnote: stored at the front of the "notes" array of the
 * "community" section, so that the community list shows it).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class PublishRoutes {
    static void register(final AppServer server) {
        // 上传凭证：id -> token，上传时核对
        final Map<String, String> uploadTokens = new HashMap<>();
        final int[] noteSeq = {0};

        // 获取图片上传的token
        server.route("/pltimgtoken", request -> {
            JsonObject answer = new JsonObject();
            if (!signedIn(request)) {
                answer.addProperty("result", -3);
                return answer;
            }
            String id = UUID.randomUUID().toString().replace("-", "");
            String token = UUID.randomUUID().toString().replace("-", "");
            uploadTokens.put(id, token);
            answer.addProperty("result", 1);
            answer.addProperty("id", id);
            answer.addProperty("time", System.currentTimeMillis() / 1000);
            answer.addProperty("token", token);
            answer.addProperty("imei", request.param("imei"));
            answer.addProperty("channel", Integer.parseInt(request.param("channel")));
            answer.addProperty("uid", Integer.parseInt(request.param("uid")));
            return answer;
        });

        // 上传图片：请求体是图片的字节，存下后答复访问地址
        server.route("/pltimgup", request -> {
            JsonObject answer = new JsonObject();
            String id = request.param("id");
            String name = request.param("name");
            String ext = request.param("ext");
            if (id == null || !uploadTokens.containsKey(id) || !uploadTokens.get(id).equals(request.param("token"))
                    || name == null || !name.matches("[0-9A-Za-z]+\\.(png|jpg|jpeg)") || request.body.length == 0) {
                answer.addProperty("result", 0);
                return answer;
            }
            final byte[] bytes = request.body;
            final String type = "png".equals(ext) ? "image/png" : "image/jpeg";
            server.route("/upimg/" + name, get -> new AppServer.Reply(type, bytes));
            answer.addProperty("result", 1);
            answer.addProperty("url", server.url() + "/upimg/" + name);
            return answer;
        });

        // 发表主题
        server.route("/ctnote", request -> {
            JsonObject answer = new JsonObject();
            if (!signedIn(request)) {
                answer.addProperty("result", -3);
                answer.addProperty("msg", "登录信息过期");
                return answer;
            }
            JsonObject body = request.bodyJson();
            String title = body.has("title") ? body.get("title").getAsString().trim() : "";
            JsonArray list = body.has("list") ? body.getAsJsonArray("list") : new JsonArray();
            if (title.isEmpty() || list.size() == 0) {
                answer.addProperty("result", 0);
                answer.addProperty("msg", "标题和内容不能为空");
                return answer;
            }
            int uid = Integer.parseInt(request.param("uid"));
            int tid = body.get("tid").getAsInt();
            JsonObject community = server.section("community");
            if (community == null) {
                community = new JsonObject();
                server.data.add("community", community);
            }
            if (!community.has("notes")) {
                community.add("notes", new JsonArray());
            }
            JsonArray notes = community.getAsJsonArray("notes");

            JsonObject note = new JsonObject();
            note.addProperty("id", "p" + System.currentTimeMillis() + "_" + (++noteSeq[0]));
            note.addProperty("uid", uid);
            note.addProperty("tid", tid);
            note.addProperty("title", title);
            JsonArray img = new JsonArray();
            String sub = "";
            for (JsonElement item : list) {
                JsonObject it = item.getAsJsonObject();
                if (it.get("t").getAsInt() == 1 && it.has("c") && !it.get("c").isJsonNull()) {
                    img.add(it.get("c").getAsString());
                } else if (it.get("t").getAsInt() == 0 && sub.isEmpty()) {
                    sub = it.get("c").getAsString();
                }
            }
            note.addProperty("sub", sub);
            JsonObject user = find(community.getAsJsonArray("ui"), uid);
            note.addProperty("nick", user != null && user.has("nick") ? user.get("nick").getAsString() : "用户" + uid);
            note.addProperty("avatar", user != null && user.has("avatar") ? user.get("avatar").getAsString() : "");
            note.addProperty("sex", user != null && user.has("sex") ? user.get("sex").getAsInt() : 0);
            note.addProperty("pv", 0);
            note.addProperty("cc", 0);
            note.addProperty("time", System.currentTimeMillis() / 1000);
            note.add("img", img);
            JsonObject topic = find(community.getAsJsonArray("topic"), tid);
            if (topic == null) {
                topic = new JsonObject();
                topic.addProperty("id", tid);
            }
            note.add("simpletopic", topic.deepCopy());
            note.add("list", list.deepCopy());
            // 新帖排在最前
            JsonArray updated = new JsonArray();
            updated.add(note);
            updated.addAll(notes);
            community.add("notes", updated);

            answer.addProperty("result", 1);
            answer.addProperty("msg", "发布成功");
            return answer;
        });
    }

    /** A request from a signed-in user: a user id and the check string the app signs with. */
    private static boolean signedIn(AppServer.Request request) {
        String uid = request.param("uid");
        String token = request.param("token");
        return uid != null && uid.matches("[1-9][0-9]*") && token != null && !token.isEmpty();
    }

    private static JsonObject find(JsonArray array, int id) {
        if (array != null) {
            for (JsonElement e : array) {
                if (e.isJsonObject() && e.getAsJsonObject().has("id") && e.getAsJsonObject().get("id").getAsString().equals(String.valueOf(id))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
