/*
 * Models the merchant order listing. Besides list, it has code and hint Strings at the top level,
 * and list carries both the orders and the close reasons. The two lists are independent siblings,
 * so an empty order_list can come with a full reason list and the reverse. Each order row keeps
 * order_trade, title, price and img as Strings.
 */
package com.entity;

import java.util.List;

/** Merchant orders, GET apps/merchantsOrder/index. */
public class OrderManagerEntity {
    /**
     * Kept beside list at the top level; both are Strings held as set, and nothing in this class
     * reads their values.
     */
    private String code;
    private String hint;
    private ListBean list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<OrderListBean> order_list;
        /**
         * Each reason pairs an id with a title; the list is held as given, with no de-duplication
         * of ids.
         */
        private List<OrderCloseReasonListBean> order_close_reason_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public List<OrderCloseReasonListBean> getOrder_close_reason_list() {
            return order_close_reason_list;
        }

        public void setOrder_close_reason_list(List<OrderCloseReasonListBean> order_close_reason_list) {
            this.order_close_reason_list = order_close_reason_list;
        }

        public static class OrderListBean {
            /**
             * A row has no separate id field besides order_trade. Price is text, so a value such
             * as "12.50" must be parsed before any sum.
             */
            private String order_trade;
            private String title;
            private String price;
            private String img;

            public String getOrder_trade() {
                return order_trade;
            }

            public void setOrder_trade(String order_trade) {
                this.order_trade = order_trade;
            }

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        public static class OrderCloseReasonListBean {
            private String id;
            private String title;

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
        }
    }
}
