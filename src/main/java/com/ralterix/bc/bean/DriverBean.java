/*
 * Driving-test reply mapped from JSON. Nothing in this class assigns a field, so each one holds
 * only what the parser fills in and stays null otherwise.
 */
package com.ralterix.bc.bean;

import java.util.List;

/**
 * Driving-test reply: "result" is the list of questions.
 */
public class DriverBean {
    /**
     * Each entry is one question, and DriverQuestionAdapter turns each one into one row.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String question;
        /**
         * item1 to item4 are the options. Empty ones are dropped when shown, which is how
         * true/false questions show none.
         */
        private String item1;
        private String item2;
        private String item3;
        private String item4;
        /**
         * Shown after the options as given, with no check against the options.
         */
        private String answer;
        private String explains;

        public String getQuestion() {
            return question;
        }

        public String getItem1() {
            return item1;
        }

        public String getItem2() {
            return item2;
        }

        public String getItem3() {
            return item3;
        }

        public String getItem4() {
            return item4;
        }

        public String getAnswer() {
            return answer;
        }

        public String getExplains() {
            return explains;
        }
    }
}
