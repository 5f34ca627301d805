/*
 * Holds a list of circle posts, each with id, content, nickname and time as Strings. Unlike the
 * other wrappers here, list holds the items directly rather than through a nested bean.
 */
package com.entity;

import java.util.List;

/** Circle post search, GET apps/circle/index; "list" is an array here. */
public class CircleListEntity {
    /**
     * Null until setList is called. The setter keeps the caller's List reference, so later edits
     * to that list are seen through getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String content;
        private String nickname;
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
