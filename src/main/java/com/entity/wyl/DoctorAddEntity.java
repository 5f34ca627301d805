/*
 * Plain holders for the doctor application data: a root with one ListBean, which pairs an
 * applicant's InfoBean with a list of categories nested three levels deep. Every value is a String
 * or a list, and each getter returns exactly what the matching setter stored, with no copying,
 * checking or defaults, so every field reads null until set. Nothing here links the levels to one
 * another; callers walk list, then info or category, then child and child again.
 */
package com.entity.wyl;

import java.util.List;

/** Doctor application form, GET apps/doctor/add. */
public class DoctorAddEntity {
    /**
     * Null until setList is called; getList hands back the same object that was stored, so changes
     * made through it show in this entity.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The applicant's own details, a single object, unlike category, which is a list.
         */
        private InfoBean info;
        /**
         * Top level of the category tree; each entry carries its own child list, and each child
         * again has one, giving three levels in all.
         */
        private List<CategoryBean> category;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public static class InfoBean {
            private String id;
            /**
             * category_id and category_name are held as two separate strings; nothing in this code
             * checks that they match each other or any cid in the category tree.
             */
            private String category_id;
            private String category_name;
            private String name;
            private String phone;
            private String content;
            /**
             * head_pic and the four image fields are separate strings rather than a list, so a
             * fifth image has no field to go in.
             */
            private String head_pic;
            private String image1;
            private String image2;
            private String image3;
            private String image4;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getImage1() {
                return image1;
            }

            public void setImage1(String image1) {
                this.image1 = image1;
            }

            public String getImage2() {
                return image2;
            }

            public void setImage2(String image2) {
                this.image2 = image2;
            }

            public String getImage3() {
                return image3;
            }

            public void setImage3(String image3) {
                this.image3 = image3;
            }

            public String getImage4() {
                return image4;
            }

            public void setImage4(String image4) {
                this.image4 = image4;
            }
        }

        /**
         * First level of the tree: a cid, a name and the ChildBean list under it, which may be
         * null or empty.
         */
        public static class CategoryBean {
            private String cid;
            private String name;
            private List<ChildBean> child;

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * Second level, shaped like CategoryBean, with its own cid and name and a list of
             * ChildBeans below it.
             */
            public static class ChildBean {
                private String cid;
                private String name;
                /**
                 * ChildBeans, not ChildBean: the third level is a different class that ends the
                 * tree, having no child list.
                 */
                private List<ChildBeans> child;

                public String getCid() {
                    return cid;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ChildBeans> getChild() {
                    return child;
                }

                public void setChild(List<ChildBeans> child) {
                    this.child = child;
                }

                /**
                 * Leaf of the category tree, holding only a cid and a name.
                 */
                public static class ChildBeans {
                    private String cid;
                    private String name;

                    public String getCid() {
                        return cid;
                    }

                    public void setCid(String cid) {
                        this.cid = cid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
