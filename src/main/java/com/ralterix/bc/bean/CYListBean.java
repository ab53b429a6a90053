package com.ralterix.bc.bean;

/**
 * Idiom chain reply, {"result":{"data":[{"word":"..."}]}}; only the entries are parsed.
 */
public class CYListBean {

    public static class ResultBean {

        public static class DataBean {
            private String word;

            public String getWord() {
                return word;
            }
        }
    }
}
