/*
 * Holds start-up settings. list.footer_list gives the bottom bar entries, each with a title,
 * normal and selected icon, target href and a check_login flag. list also carries enquiry_rid and
 * enquiry_rname as two plain Strings.
 */
package com.entity;

import java.util.List;

/** Start-up config (bottom bar), cached in LSharePreference "homeurl". */
public class WelcomeEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Entries are kept in list order; nothing here limits their count.
         */
        private List<FooterListBean> footer_list;
        private String enquiry_rid;
        private String enquiry_rname;

        public List<FooterListBean> getFooter_list() {
            return footer_list;
        }

        public void setFooter_list(List<FooterListBean> footer_list) {
            this.footer_list = footer_list;
        }

        public String getEnquiry_rid() {
            return enquiry_rid;
        }

        public void setEnquiry_rid(String enquiry_rid) {
            this.enquiry_rid = enquiry_rid;
        }

        public String getEnquiry_rname() {
            return enquiry_rname;
        }

        public void setEnquiry_rname(String enquiry_rname) {
            this.enquiry_rname = enquiry_rname;
        }

        public static class FooterListBean {
            private String title;
            private String icon;
            /**
             * icon and icon_select are separate Strings, so an entry can have one without the
             * other.
             */
            private String icon_select;
            private String href;
            /**
             * A String, not a boolean, so callers compare its text; this class gives it no
             * meaning.
             */
            private String check_login;
            /**
             * The only int field and the only field with a default: it reads 1 until setIcon_true
             * changes it, while every String field in this bean starts as null.
             */
            private int icon_true = 1;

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

            public String getIcon_select() {
                return icon_select;
            }

            public void setIcon_select(String icon_select) {
                this.icon_select = icon_select;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public String getCheck_login() {
                return check_login;
            }

            public void setCheck_login(String check_login) {
                this.check_login = check_login;
            }

            public int getIcon_true() {
                return icon_true;
            }

            public void setIcon_true(int icon_true) {
                this.icon_true = icon_true;
            }
        }
    }
}
