/*
 * Holds the doctor list: the root's ListBean wraps one list of DoctorListBean entries, each a flat
 * set of strings whose getters and setters store and return the value as given.
 */
package com.entity.wyl;

import java.util.List;

/** Doctor list, GET apps/index/doctor. */
public class DoctorIndexEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The single list read from this entity; it stays null until setDoctorList is called, so
         * readers must handle null as well as empty.
         */
        private List<DoctorListBean> doctorList;

        public List<DoctorListBean> getDoctorList() {
            return doctorList;
        }

        public void setDoctorList(List<DoctorListBean> doctorList) {
            this.doctorList = doctorList;
        }

        /**
         * One doctor entry; cid and uid are separate identifiers stored side by side, and nothing
         * here derives one from the other.
         */
        public static class DoctorListBean {
            private String cid;
            private String uid;
            private String title;
            /**
             * short_title is its own field, not cut from title by this class.
             */
            private String short_title;
            private String img;
            /**
             * price and sale_num stay strings; any arithmetic or formatting on them has to parse
             * them first.
             */
            private String price;
            private String sale_num;

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }
        }
    }
}
