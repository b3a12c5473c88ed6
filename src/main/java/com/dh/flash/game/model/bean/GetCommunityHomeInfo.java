package com.dh.flash.game.model.bean;

import java.util.List;

/**
 * 事务逻辑：社区帖子列表(notelist)
 * result 1 is success and -3 means the login has expired. Authors come separately in ui and are
 * matched to notes by uid; topics come in topic and are matched to notes by tid.
 */
public class GetCommunityHomeInfo {

    private int result;
    /**
     * Pinned entries shown above the list; only the first four are used.
     */
    private List<TopBean> top;
    /**
     * Ids of the hot topics, in display order; each must also stand in topic to be shown.
     */
    private List<Integer> hotTopic;
    private List<TopicBean> topic;
    private List<UiBean> ui;
    /**
     * The posts of this page, oldest last; the time of the last one is sent back to ask for the
     * next page.
     */
    private List<NoteBean> note;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<TopBean> getTop() {
        return top;
    }

    public void setTop(List<TopBean> top) {
        this.top = top;
    }

    public List<Integer> getHotTopic() {
        return hotTopic;
    }

    public void setHotTopic(List<Integer> hotTopic) {
        this.hotTopic = hotTopic;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public void setTopic(List<TopicBean> topic) {
        this.topic = topic;
    }

    public List<UiBean> getUi() {
        return ui;
    }

    public void setUi(List<UiBean> ui) {
        this.ui = ui;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * Pinned entry: type 0 opens content as a web url (screen 1 in landscape), any other type
     * takes content as a post id. color is the tip's text color, e.g. "#ff0000".
     */
    public static class TopBean {
        private String tip;
        private String color;
        private String title;
        private int type;
        private String content;
        private int screen;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getScreen() {
            return screen;
        }

        public void setScreen(int screen) {
            this.screen = screen;
        }
    }

    /**
     * A topic (专区), same keys as the topic entries of the other community answers.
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

        public String getGId() {
            return gId;
        }

        public void setGId(String gId) {
            this.gId = gId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getAt() {
            return at;
        }

        public void setAt(int at) {
            this.at = at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getScreen() {
            return screen;
        }

        public void setScreen(int screen) {
            this.screen = screen;
        }

        public int getAtNum() {
            return atNum;
        }

        public void setAtNum(int atNum) {
            this.atNum = atNum;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSub() {
            return sub;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }
    }

    /**
     * Author of notes; sex 1 is male, 2 female, anything else unknown.
     */
    public static class UiBean {
        private int id;
        private String nick;
        private String avatar;
        private int sex;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }

    /**
     * One post. avatar, nick, sex and simpletopic are filled in on the client from ui and topic;
     * sub and img must be present (an empty string and an empty list when there is none).
     */
    public static class NoteBean {
        private String id;
        private int uid;
        private int tid;
        private String title;
        private String sub;
        private String avatar;
        private String nick;
        private int sex;
        private int pv;
        private int cc;
        private long time;
        private List<String> img;
        private SimpletopicBean simpletopic;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub() {
            return sub;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getPv() {
            return pv;
        }

        public void setPv(int pv) {
            this.pv = pv;
        }

        public int getCc() {
            return cc;
        }

        public void setCc(int cc) {
            this.cc = cc;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public SimpletopicBean getSimpletopic() {
            return simpletopic;
        }

        public void setSimpletopic(SimpletopicBean simpletopic) {
            this.simpletopic = simpletopic;
        }

        /**
         * Copy of the post's topic; a non-empty gId marks a topic bound to a game at url.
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

            public String getGId() {
                return gId;
            }

            public void setGId(String gId) {
                this.gId = gId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getAt() {
                return at;
            }

            public void setAt(int at) {
                this.at = at;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getScreen() {
                return screen;
            }

            public void setScreen(int screen) {
                this.screen = screen;
            }

            public int getAtNum() {
                return atNum;
            }

            public void setAtNum(int atNum) {
                this.atNum = atNum;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getSub() {
                return sub;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }
        }
    }
}
