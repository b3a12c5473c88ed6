package com.dh.flash.game.model.bean;

import java.util.List;

/**
 * 事务逻辑：发表主题(ctnote)的请求体
 * tid is the chosen topic; list holds the content blocks in editor order.
 */
public class PublishPostBody {

    private String title;
    private int tid;
    private String city;
    private String province;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One content block, same keys as the blocks of a post's details: t 0 is text and c the
     * text, t 1 is an image and c its uploaded url; s is the text length or the image file size.
     */
    public static class ListBean {
        private int t;
        private String c;
        /**
         * long so an image file size of any length fits.
         */
        private long s;

        public int getT() {
            return t;
        }

        public void setT(int t) {
            this.t = t;
        }

        public String getC() {
            return c;
        }

        public void setC(String c) {
            this.c = c;
        }

        public long getS() {
            return s;
        }

        public void setS(long s) {
            this.s = s;
        }
    }
}
