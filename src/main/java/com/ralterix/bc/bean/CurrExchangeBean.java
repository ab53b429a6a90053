/*
 * Holds the currency table read from JSON as a list of entries, each with a name, a code and a
 * rate.
 */
package com.ralterix.bc.bean;

import java.util.List;

/**
 * The bundled currency table, {"exchange":[{"name","code","rate"}...]}; rate is in CNY.
 */
public class CurrExchangeBean {
    private List<ExchangeBean> exchange;

    public List<ExchangeBean> getExchange() {
        return exchange;
    }

    public static class ExchangeBean {
        private String name;
        private String code;
        /**
         * Kept as text and shown exactly as given; nothing here parses it into a number.
         */
        private String rate;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getRate() {
            return rate;
        }
    }
}
