package com.dh.flash.game.model.bean;

import java.util.List;

/**
 * 事务逻辑：首页资讯/小游戏列表(news getLists)
 * Only entries with show_type 0 are shown; the list is appended page by page.
 */
public class HomeGameRes {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One list entry: a picture (imageurl2) and a title opening link in the web view.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String imageurl2;
        private String link;
        private int show_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageurl2() {
            return imageurl2;
        }

        public void setImageurl2(String imageurl2) {
            this.imageurl2 = imageurl2;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }
    }

    /**
     * One banner page: adImg is the picture, url the page it opens.
     */
    public static class AdBean {
        private String id;
        private String url;
        private String adImg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAdImg() {
            return adImg;
        }

        public void setAdImg(String adImg) {
            this.adImg = adImg;
        }
    }
}
