/*
 * Holds the membership entries: the root's ListBean carries a list of InfoBean rows, each a title,
 * icon, status and href stored as strings with plain accessors.
 */
package com.entity.wyl;

import java.util.List;

/** Membership entries, GET apps/member/memberStatus; "info" is an array here. */
public class MemberStatusEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Null until set; callers iterating it must check for null before calling size or looping.
         */
        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * One membership row; every field is passed through unchanged by its getter and setter.
         */
        public static class InfoBean {
            private String title;
            private String icon;
            private String status;
            /**
             * href is kept as raw text; this class neither checks nor builds it.
             */
            private String href;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }
    }
}
