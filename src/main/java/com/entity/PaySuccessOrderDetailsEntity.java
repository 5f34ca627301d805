/*
 * Carries paid order details as generic rows. order_detail and order_info are both lists of title
 * and value pairs, next to one address_info object and a total_price String. Because the rows are
 * generic, a screen can show them by looping and printing title then value, without knowing field
 * names. The two row types have identical fields but are separate classes, so a list of one cannot
 * be assigned to the other.
 */
package com.entity;

import java.util.List;

/** Paid order details, GET apps/order/detailNew. */
public class PaySuccessOrderDetailsEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * One address for the whole order, with a title and a detail line, both Strings.
         */
        private AddressInfoBean address_info;
        /**
         * Held as text and not recalculated from the rows below.
         */
        private String total_price;
        private List<OrderDetailBean> order_detail;
        /**
         * Rows keep the order of the list; nothing here sorts them or merges them with
         * order_detail.
         */
        private List<OrderInfoBean> order_info;

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressInfoBean address_info) {
            this.address_info = address_info;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public List<OrderDetailBean> getOrder_detail() {
            return order_detail;
        }

        public void setOrder_detail(List<OrderDetailBean> order_detail) {
            this.order_detail = order_detail;
        }

        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        public void setOrder_info(List<OrderInfoBean> order_info) {
            this.order_info = order_info;
        }

        public static class AddressInfoBean {
            private String address_detail;
            private String address_title;

            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }

            public String getAddress_title() {
                return address_title;
            }

            public void setAddress_title(String address_title) {
                this.address_title = address_title;
            }
        }

        /**
         * A title and value pair, such as title "Payment" with value "Online", kept as given.
         * Values are text even when numeric.
         */
        public static class OrderDetailBean {
            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class OrderInfoBean {
            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
