/*
 * Carries the uploaded image addresses as a List of Strings under list.imgUrl; reading them takes
 * getList().getImgUrl(), and either step can return null.
 */
package com.entity;

import java.util.List;

/** Image upload result, POST apps/general/uploadImage. */
public class GetImageEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<String> imgUrl;

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
