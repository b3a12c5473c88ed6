package com.dh.flash.game.model.bean;

import java.util.List;

/**
 * 事务逻辑：首页 banner
 * Parsed from the banner JSON kept in RecommendPresenter; each activity shows imageurl and opens
 * link. The other keys of that JSON are not read.
 */
public class KDHomePageBanner {

    private List<ActivitiesBean> activities;

    public List<ActivitiesBean> getActivities() {
        return activities;
    }

    public void setActivities(List<ActivitiesBean> activities) {
        this.activities = activities;
    }

    public static class ActivitiesBean {
        private String imageurl;
        private String link;

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
