/*
 * Part of the stand-in for the app's own server (see AppServer): the video service's column lists
 * (VideoApis getVideoList under /front/), opened from the classification tab. A column is a group
 * of the video home page ("recommend" section, videoHome) named by its title; its videos take
 * score and air time from the "videos" list.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class VideoRoutes {
    static void register(final AppServer server) {
        final JsonObject data = server.section("recommend");

        // 栏目视频列表：catalogId为栏目名，pnum从1开始；没有这个栏目时返回错误信息
        server.route("/front/columns/getVideoList.do", request -> {
            JsonArray column = null;
            for (JsonElement e : data.getAsJsonArray("videoHome")) {
                if (e.getAsJsonObject().get("title").getAsString().equals(request.param("catalogId"))) {
                    column = e.getAsJsonObject().getAsJsonArray("childList");
                }
            }
            if (column == null) {
                JsonObject res = new JsonObject();
                res.addProperty("code", 404);
                res.addProperty("msg", "栏目不存在");
                return res;
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : column) {
                JsonObject video = e.getAsJsonObject().deepCopy();
                for (JsonElement v : data.getAsJsonArray("videos")) {
                    if (v.getAsJsonObject().get("dataId").equals(video.get("dataId"))) {
                        video.add("score", v.getAsJsonObject().get("score"));
                        video.add("airTime", v.getAsJsonObject().get("airTime"));
                    }
                }
                list.add(video);
            }
            JsonObject ret = new JsonObject();
            ret.add("list", RecommendRoutes.page(list, RecommendRoutes.intParam(request, "pnum", 1), data.get("searchPageSize").getAsInt()));
            return RecommendRoutes.videoAnswer(ret);
        });
    }
}
