/*
 * Holds one response as a tree of plain data objects: the outer class keeps a UiBean list, an int
 * result and pageSize, a long ct, one InfoBean and a NoteBean list. InfoBean carries ListBean and
 * HotTopicBean lists, and each NoteBean carries one SimpletopicBean, so values sit up to three
 * levels below the outer object. No class here validates or derives anything; getters return
 * exactly what the setters stored, and unset fields read as 0 or null. Reaching a deep value, such
 * as a note's simpletopic name, means checking each link on the way for null, since any of them
 * may never have been set.
 */
package com.dh.flash.game.model.bean;

import java.util.List;

public class GetPrefectureHomeInfo {

    /**
     * Elements are GetPrefectureHomeInfo.UiBean, not the same-named class in GetPostDetailsInfo,
     * even though their fields match.
     */
    private List<UiBean> ui;
    private int result;

    private InfoBean info;
    private int pageSize;
    /**
     * ct is a long here, while ListBeanX and SublistBean in GetPostDetailsInfo hold a String ct.
     */
    private long ct;

    /**
     * getNote() returns null until setNote runs, and each note's simpletopic stays null unless it
     * is set, so readers check both.
     */
    private List<NoteBean> note;

    public void setUi(List<UiBean> ui) {
        this.ui = ui;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    public List<UiBean> getUi() {
        return ui;
    }

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getCt() {
        return ct;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    /**
     * Same four fields as GetPostDetailsInfo.UiBean but a distinct type, so an instance of one
     * cannot go into a list of the other.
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
     * Has the same ten scalar fields as HotTopicBean and SimpletopicBean plus two lists, but none
     * of these classes extends another, so an InfoBean cannot be passed where those are expected.
     */
    public static class InfoBean {
        private String gId;
        private String name;
        private String icon;
        private String url;
        private int at;
        private int id;
        private int screen;
        private int atNum;
        private int num;
        /**
         * sub is a String, while at, id, screen, atNum and num are ints that read 0 when never
         * set.
         */
        private String sub;

        /**
         * Elements are InfoBean.ListBean of this file, a different class from
         * GetPostDetailsInfo.InfoBean.ListBean despite the same simple name.
         */
        private List<ListBean> list;

        /**
         * HotTopicBean repeats this class's scalar fields without the two lists, so the nesting
         * stops one level down.
         */
        private List<HotTopicBean> hotTopic;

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

        /**
         * Stores the reference as passed: calling it again swaps in a whole new list, while
         * changes to the current list show through getList().
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setHotTopic(List<HotTopicBean> hotTopic) {
            this.hotTopic = hotTopic;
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

        public List<ListBean> getList() {
            return list;
        }

        public List<HotTopicBean> getHotTopic() {
            return hotTopic;
        }

        /**
         * Adds color to the tip, content, title and type it shares with
         * GetPrefectureDetailsInfo.AdListBean; its accessors come getter-first, which changes
         * nothing at runtime.
         */
        public static class ListBean {
            private String tip;
            private String content;
            private String title;
            private int type;
            /**
             * Reads as null when never set, like the other String fields.
             */
            private String color;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }
        }

        /**
         * Matches SimpletopicBean and the topic classes in the other bean files in fields and
         * accessor names, yet is a separate type, reached as
         * GetPrefectureHomeInfo.InfoBean.HotTopicBean.
         */
        public static class HotTopicBean {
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
    }

    /**
     * Holds every field of GetPostDetailsInfo.InfoBean, plus sex, nick and avatar as in UiBean,
     * plus a nested SimpletopicBean. Its img and list fields are typed differently from that
     * class.
     */
    public static class NoteBean {
        private int sex;
        private int tid;
        private String title;
        private int type;
        private String avatar;
        private int cc;
        private String address;
        private String city;
        private String nick;
        private String sub;
        private int lot;
        private int uid;
        private long time;
        /**
         * id is a String, while tid and uid are ints.
         */
        private String id;

        /**
         * One SimpletopicBean per note, held by reference; giving two notes the same instance
         * makes them share it.
         */
        private SimpletopicBean simpletopic;
        private int pv;

        private int lat;
        /**
         * Typed List<String>, so elements read back as String, unlike the List<?> img in
         * GetPostDetailsInfo.InfoBean.
         */
        private List<String> img;
        /**
         * With a wildcard element type, items come back only as Object, and nothing but null can
         * be added through this reference.
         */
        private List<?> list;


        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCc(int cc) {
            this.cc = cc;
        }

        /**
         * Keeps the caller's list, not a copy, so later changes to that list are visible through
         * getImg().
         */
        public void setImg(List<String> img) {
            this.img = img;
        }

        public void setPv(int pv) {
            this.pv = pv;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLat(int lat) {
            this.lat = lat;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }

        public void setLot(int lot) {
            this.lot = lot;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Takes a list of any element type, because the parameter is List<?>.
         */
        public void setList(List<?> list) {
            this.list = list;
        }

        public void setSimpletopic(SimpletopicBean simpletopic) {
            this.simpletopic = simpletopic;
        }

        public int getSex() {
            return sex;
        }

        public int getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCc() {
            return cc;
        }

        public List<String> getImg() {
            return img;
        }

        public int getPv() {
            return pv;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public int getLat() {
            return lat;
        }

        public String getNick() {
            return nick;
        }

        public String getSub() {
            return sub;
        }

        public int getLot() {
            return lot;
        }

        public int getUid() {
            return uid;
        }

        public long getTime() {
            return time;
        }

        public String getId() {
            return id;
        }

        public List<?> getList() {
            return list;
        }

        public SimpletopicBean getSimpletopic() {
            return simpletopic;
        }

        /**
         * Nested two levels down as GetPrefectureHomeInfo.NoteBean.SimpletopicBean; it has the
         * same fields as HotTopicBean but is unrelated to it.
         */
        public static class SimpletopicBean {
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
    }
}
