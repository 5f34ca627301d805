/*
 * Describes a member's coupons. list.coupon_list holds title, price, condition and end_time per
 * coupon, and list.will_expire sits beside that list as a single String. All values are Strings
 * stored unchanged, so amounts and dates must be parsed by callers.
 */
package com.entity;

import java.util.List;

/** Member coupons, GET apps/member/couponList. */
public class MyCouponEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<CouponListBean> coupon_list;
        /**
         * One value for the whole response, not one per coupon. It is independent of coupon_list
         * and can be set even when that list is null.
         */
        private String will_expire;

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public void setCoupon_list(List<CouponListBean> coupon_list) {
            this.coupon_list = coupon_list;
        }

        public String getWill_expire() {
            return will_expire;
        }

        public void setWill_expire(String will_expire) {
            this.will_expire = will_expire;
        }

        public static class CouponListBean {
            private String title;
            private String price;
            /**
             * Kept as text; this class does not compare it with price or with any order total.
             */
            private String condition;
            private String end_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }
    }
}
