/*
 * Holds the sign-in data: the root's ListBean has one SignInBean with a remind text, an info text
 * and the rule list that WyqHomeAdapter shows row by row. All values are strings, stored and
 * returned unchanged.
 */
package com.module.SignIn.entity;

import java.util.List;

/** Sign-in page, GET apps/index/signIn. */
public class WyqHomeEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private SignInBean signIn;

        public SignInBean getSignIn() {
            return signIn;
        }

        public void setSignIn(SignInBean signIn) {
            this.signIn = signIn;
        }

        public static class SignInBean {
            /**
             * remind and info are separate free-text strings, neither of them used by the adapter.
             */
            private String remind;
            private String info;
            /**
             * Passed to WyqHomeAdapter as its list; null here gives the adapter zero rows.
             */
            private List<RuleListBean> ruleList;

            public String getRemind() {
                return remind;
            }

            public void setRemind(String remind) {
                this.remind = remind;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public List<RuleListBean> getRuleList() {
                return ruleList;
            }

            public void setRuleList(List<RuleListBean> ruleList) {
                this.ruleList = ruleList;
            }

            public static class RuleListBean {
                /**
                 * day is shown as given and score is shown after a plus sign; both stay strings,
                 * so no numeric check happens.
                 */
                private String day;
                private String score;

                public String getDay() {
                    return day;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }
            }
        }
    }
}
