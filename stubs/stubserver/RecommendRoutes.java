/*
 * Part of the stand-in for the app's own server (see AppServer): the recommend tab's news list
 * (kdListApis index.php), game details and gift codes (gameinfo, getgift), the user's game records
 * (usergame), the app update check (checkver), and the video service (VideoApis under /front/).
 * Data from the "recommend" section.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RecommendRoutes {
    static void register(final AppServer server) {
        final JsonObject data = server.section("recommend");
        checkver(server, data.getAsJsonObject("appVersion"));

        // 资讯列表：按page分页，超过最后一页时list为空
        server.route("/index.php", request -> {
            JsonObject res = new JsonObject();
            res.add("list", page(data.getAsJsonArray("news"), intParam(request, "page", 1), data.get("newsPageSize").getAsInt()));
            return res;
        });

        // 游戏详情：没有这个游戏时result为0
        server.route("/gameinfo", request -> {
            JsonObject game = data.getAsJsonObject("games").getAsJsonObject(String.valueOf(request.param("gid")));
            JsonObject res = new JsonObject();
            if (game == null) {
                res.addProperty("result", 0);
                return res;
            }
            res.addProperty("result", 1);
            res.add("info", game.get("info"));
            res.add("gift", game.get("gift"));
            return res;
        });

        // 领礼包：要登录用户；领一个已领数num加一，领完了返回提示
        server.route("/getgift", request -> {
            JsonObject res = new JsonObject();
            String uid = request.param("uid");
            JsonObject game = data.getAsJsonObject("games").getAsJsonObject(String.valueOf(request.param("gid")));
            JsonObject gift = null;
            if (game != null) {
                for (JsonElement e : game.getAsJsonArray("gift")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) {
                        gift = e.getAsJsonObject();
                    }
                }
            }
            if (uid == null || uid.isEmpty() || request.param("token") == null) {
                res.addProperty("result", 0);
                res.addProperty("msg", "请先登录");
            } else if (gift == null) {
                res.addProperty("result", 0);
                res.addProperty("msg", "礼包不存在");
            } else if (gift.get("num").getAsInt() >= gift.get("count").getAsInt()) {
                res.addProperty("result", 0);
                res.addProperty("msg", "礼包已领完");
            } else {
                int num = gift.get("num").getAsInt() + 1;
                gift.addProperty("num", num);
                res.addProperty("result", 1);
                res.addProperty("code", "G" + request.param("gid") + "-" + gift.get("id").getAsString() + "-" + uid + "-" + num);
            }
            return res;
        });

        // 我玩过的游戏：只给签名对的这个用户自己的记录（userGames里uid是他的），page从0开始
        server.route("/usergame", request -> {
            JsonObject res = new JsonObject();
            String uid = request.param("uid");
            if (uid == null || uid.isEmpty() || "null".equals(uid)) {
                res.addProperty("result", 0);
                return res;
            }
            if (!CommunityRoutes.signedIn(server, request)) {
                res.addProperty("result", -3);
                res.addProperty("msg", "登录信息过期");
                return res;
            }
            JsonArray records = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("userGames")) {
                if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) records.add(e);
            }
            res.addProperty("result", 1);
            res.add("list", page(records, intParam(request, "page", 0) + 1, data.get("userGamesPageSize").getAsInt()));
            return res;
        });

        // 视频首页
        server.route("/front/homePageApi/homePage.do", request -> {
            JsonObject ret = new JsonObject();
            ret.add("list", data.get("videoHome"));
            return videoAnswer(ret);
        });

        // 视频详情：相关视频取首页的分组；没有这个视频时返回错误信息
        server.route("/front/videoDetailApi/videoDetail.do", request -> {
            JsonObject detail = data.getAsJsonObject("videoDetails").getAsJsonObject(String.valueOf(request.param("mediaId")));
            if (detail == null) {
                JsonObject res = new JsonObject();
                res.addProperty("code", 404);
                res.addProperty("msg", "视频不存在");
                return res;
            }
            JsonObject ret = detail.deepCopy();
            ret.add("list", data.get("videoHome"));
            return videoAnswer(ret);
        });

        // 按关键字搜索视频：标题含关键字的，pnum从1开始
        server.route("/front/searchKeyWordApi/getVideoListByKeyWord.do", request -> {
            String key = request.param("keyword");
            JsonArray found = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("videos")) {
                if (key != null && !key.isEmpty() && e.getAsJsonObject().get("title").getAsString().contains(key)) {
                    found.add(e);
                }
            }
            JsonObject ret = new JsonObject();
            ret.add("list", page(found, intParam(request, "pnum", 1), data.get("searchPageSize").getAsInt()));
            return videoAnswer(ret);
        });
    }

    /** 检查新版本：数据里的版本号大于请求的codever时result为1，带下载信息 */
    static void checkver(AppServer server, final JsonObject version) {
        server.route("/checkver", request -> {
            if (version.get("codever").getAsInt() <= intParam(request, "codever", 0)) {
                JsonObject res = new JsonObject();
                res.addProperty("result", 0);
                res.addProperty("msg", "已是最新版本");
                return res;
            }
            JsonObject res = version.deepCopy();
            res.addProperty("result", 1);
            return res;
        });
    }

    /** The video service's envelope: code 200 with the result in ret. */
    static JsonObject videoAnswer(JsonElement ret) {
        JsonObject res = new JsonObject();
        res.addProperty("code", 200);
        res.addProperty("msg", "成功");
        res.add("ret", ret);
        return res;
    }

    /** Page number (1-based) of the given size. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static int intParam(AppServer.Request request, String name, int def) {
        try {
            return Integer.parseInt(request.param(name));
        } catch (RuntimeException e) {
            return def;
        }
    }
}
