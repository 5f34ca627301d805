/*
 * Wraps one application status record, reached as list then info, with status, notice and remark
 * as plain strings and no logic of its own.
 */
package com.entity.wyl;

/** Doctor application status, GET apps/doctor/status. */
public class DoctorStatusEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A single InfoBean, not a list as in the member status entity.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            /**
             * status is a string, not an enum or number, so callers compare it as text; nothing
             * here limits which values it may take.
             */
            private String status;
            private String notice;
            private String remark;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
