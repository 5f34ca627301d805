/*
 * Holds news search hits as list.newslist, each with id, title, img and time as Strings; getList()
 * and getNewslist() can each return null until set.
 */
package com.entity;

import java.util.List;

/** News search, GET apps/news/index. */
public class NewsListEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The setter stores the caller's List itself, so changes made to it afterwards show up
         * through getNewslist.
         */
        private List<NewslistBean> newslist;

        public List<NewslistBean> getNewslist() {
            return newslist;
        }

        public void setNewslist(List<NewslistBean> newslist) {
            this.newslist = newslist;
        }

        public static class NewslistBean {
            private String id;
            private String title;
            /**
             * The image is a String taken as given; nothing here loads or checks it.
             */
            private String img;
            /**
             * Time is a String, not converted into a date type.
             */
            private String time;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
