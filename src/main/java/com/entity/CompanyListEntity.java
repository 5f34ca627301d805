/*
 * Wraps company search results two levels deep. The outer list field holds one ListBean, whose
 * company_list holds the rows, so readers call getList().getCompany_list() and must handle null at
 * either step.
 */
package com.entity;

import java.util.List;

/** Company search, GET apps/company/index. */
public class CompanyListEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A null company_list and an empty one are different states; nothing here replaces null
         * with an empty list.
         */
        private List<CompanyListBean> company_list;

        public List<CompanyListBean> getCompany_list() {
            return company_list;
        }

        public void setCompany_list(List<CompanyListBean> company_list) {
            this.company_list = company_list;
        }

        public static class CompanyListBean {
            /**
             * Every column, including the id, is a String kept exactly as set, so any numeric use
             * needs parsing by the caller.
             */
            private String company_id;
            private String company_name;
            private String logo;
            private String business;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }
        }
    }
}
