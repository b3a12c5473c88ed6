/*
 * Holds one parsed response as plain data: an int result, a String msg, one InfoBean, one
 * TopicBean and three lists of nested beans. Every class here only stores values through setters
 * and returns them through getters, with no validation, conversion or derived state. A caller
 * builds each object with the implicit no-argument constructor, then fills it with setters. Fields
 * never set keep Java defaults: 0 for numbers and null for strings, objects and lists. Lists are
 * stored by reference, so the bean and whoever passed the list in share one object.
 */
package com.dh.flash.game.model.bean;

import java.util.List;

/**
 * Its nested classes are static, so each can be created alone, e.g. new
 * GetPostDetailsInfo.UiBean(), without an outer instance.
 */
public class GetPostDetailsInfo {

    /**
     * A primitive int, so a response that never sets it and one that sets 0 both read back as 0.
     */
    private int result;

    private InfoBean info;

    private List<UiBean> ui;

    private List<ListBeanX> list;

    private TopicBean topic;
    /**
     * Reads back as null when never set, not as an empty string.
     */
    private String msg;

    /**
     * Elements hold the same fields as ListBeanX apart from list, but the classes are unrelated
     * types, so an element cannot move between this list and list without copying each field.
     */
    private List<SublistBean> sublist;

    /**
     * Setters return void, so calls cannot be chained.
     */
    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setUi(List<UiBean> ui) {
        this.ui = ui;
    }

    /**
     * Stores the caller's list object itself, not a copy, so adding to or removing from it later
     * changes what getList() returns.
     */
    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSublist(List<SublistBean> sublist) {
        this.sublist = sublist;
    }

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<UiBean> getUi() {
        return ui;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public String getMsg() {
        return msg;
    }

    public List<SublistBean> getSublist() {
        return sublist;
    }

    /**
     * Its own list field holds InfoBean.ListBean elements, a different type from the outer class's
     * list of ListBeanX.
     */
    public static class InfoBean {
        private String title;
        private int type;
        private int cc;
        private String address;
        private int lat;
        private int tid;
        private int pv;
        private int lot;
        /**
         * time is a long in this class, ListBeanX and SublistBean, while their other numeric
         * fields are int.
         */
        private long time;
        private String city;
        private String id;
        private String sub;
        private int uid;

        /**
         * With a wildcard element type, elements read through getImg() come back only as Object,
         * and nothing but null can be added through this reference.
         */
        private List<?> img;
        private List<ListBean> list;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCc(int cc) {
            this.cc = cc;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLat(int lat) {
            this.lat = lat;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setPv(int pv) {
            this.pv = pv;
        }

        public void setLot(int lot) {
            this.lot = lot;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Accepts a list of any element type, e.g. a List<Integer>, because the parameter is
         * List<?>.
         */
        public void setImg(List<?> img) {
            this.img = img;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getCc() {
            return cc;
        }

        public String getAddress() {
            return address;
        }

        public int getLat() {
            return lat;
        }

        public int getTid() {
            return tid;
        }

        public int getPv() {
            return pv;
        }

        public int getLot() {
            return lot;
        }

        public long getTime() {
            return time;
        }

        public String getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public String getSub() {
            return sub;
        }

        public int getUid() {
            return uid;
        }

        public List<?> getImg() {
            return img;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Reached as GetPostDetailsInfo.InfoBean.ListBean; its one String and two int fields
         * default to null and 0.
         */
        public static class ListBean {
            private String c;
            private int s;

            private int t;

            public void setC(String c) {
                this.c = c;
            }

            public void setS(int s) {
                this.s = s;
            }

            public void setT(int t) {
                this.t = t;
            }

            public String getC() {
                return c;
            }

            public int getS() {
                return s;
            }

            public int getT() {
                return t;
            }
        }
    }

    /**
     * Declares the same four fields as GetPrefectureHomeInfo.UiBean but is a distinct type, so
     * values pass between the two only by copying field by field.
     */
    public static class UiBean {
        private int sex;
        private String nick;
        private int id;
        private String avatar;

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getNick() {
            return nick;
        }

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * Same fields as SublistBean plus list, which here is a single String rather than a List.
     */
    public static class ListBeanX {
        private String _id;
        private int vPc;
        private int vCc;
        private int lv;
        private String pId;
        private String tid;
        private int pUid;
        private int uid;
        private String list;
        private String ct;
        private long time;

        public void setList(String list) {
            this.list = list;
        }

        public String getList() {
            return list;
        }

        /**
         * The underscore in _id stays in the accessor names set_id and get_id, unlike the other
         * fields, whose first letter is capitalised instead.
         */
        public void set_id(String _id) {
            this._id = _id;
        }

        public void setVPc(int vPc) {
            this.vPc = vPc;
        }

        public void setVCc(int vCc) {
            this.vCc = vCc;
        }

        public void setLv(int lv) {
            this.lv = lv;
        }

        /**
         * Capitalising only the first letter turns pId into setPId and getPId; vPc, vCc and pUid
         * follow the same pattern.
         */
        public void setPId(String pId) {
            this.pId = pId;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setPUid(int pUid) {
            this.pUid = pUid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * ct is a String here and in SublistBean, whereas GetPrefectureHomeInfo stores its ct as a
         * long, so values do not carry across without conversion.
         */
        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String get_id() {
            return _id;
        }

        public int getVPc() {
            return vPc;
        }

        public int getVCc() {
            return vCc;
        }

        public int getLv() {
            return lv;
        }

        public String getPId() {
            return pId;
        }

        public String getTid() {
            return tid;
        }

        public int getPUid() {
            return pUid;
        }

        public int getUid() {
            return uid;
        }

        public String getCt() {
            return ct;
        }

        public long getTime() {
            return time;
        }
    }

    /**
     * Has the same ten fields as the topic-shaped classes in GetPrefectureDetailsInfo and
     * GetPrefectureHomeInfo, but is unrelated to them. GetPrefectureDetailsInfo declares its own
     * TopicBean, so code that uses both must qualify one by its outer class.
     */
    public static class TopicBean {
        private String gId;
        private String name;
        private String icon;
        private String url;
        private int at;
        private int id;
        private int screen;
        private int atNum;
        private int num;
        private String sub;

        public void setGId(String gId) {
            this.gId = gId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAt(int at) {
            this.at = at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setScreen(int screen) {
            this.screen = screen;
        }

        public void setAtNum(int atNum) {
            this.atNum = atNum;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }

        public String getGId() {
            return gId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public int getAt() {
            return at;
        }

        public int getId() {
            return id;
        }

        public int getScreen() {
            return screen;
        }

        public int getAtNum() {
            return atNum;
        }

        public int getNum() {
            return num;
        }

        public String getSub() {
            return sub;
        }
    }

    /**
     * Mirrors ListBeanX without its list field, with identically named accessors, yet the two
     * classes share no supertype besides Object.
     */
    public static class SublistBean {
        private String _id;
        private int vPc;
        private int vCc;
        private int lv;
        private String pId;
        private String tid;
        private int pUid;
        private int uid;
        private String ct;
        private long time;

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setVPc(int vPc) {
            this.vPc = vPc;
        }

        public void setVCc(int vCc) {
            this.vCc = vCc;
        }

        public void setLv(int lv) {
            this.lv = lv;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setPUid(int pUid) {
            this.pUid = pUid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String get_id() {
            return _id;
        }

        public int getVPc() {
            return vPc;
        }

        public int getVCc() {
            return vCc;
        }

        public int getLv() {
            return lv;
        }

        public String getPId() {
            return pId;
        }

        public String getTid() {
            return tid;
        }

        public int getPUid() {
            return pUid;
        }

        public int getUid() {
            return uid;
        }

        public String getCt() {
            return ct;
        }

        public long getTime() {
            return time;
        }
    }
}
