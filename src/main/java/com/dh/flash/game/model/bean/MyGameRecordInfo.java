package com.dh.flash.game.model.bean;

import java.util.List;

/**
 * 事务逻辑：我的游戏记录(usergame)
 * Only a result of 1 is shown; list is one page of played games.
 */
public class MyGameRecordInfo {

    private int result;
    private List<ListBean> list;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A played game: id is the game id used in the play url, time the last play in milliseconds.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String icon;
        private long time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
