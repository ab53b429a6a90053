/*
 * One dictionary entry mapped from the reply. Each field takes the JSON key of the same name, and
 * fields are only read here, never set.
 */
package com.ralterix.bc.bean;

/**
 * One character from the dictionary service; field names are the JSON keys.
 */
public class XinHua {
    private String zi;
    /**
     * py and pinyin are separate keys in the reply and are kept apart, so each getter returns its
     * own key's value.
     */
    private String py;
    private String wubi;
    private String pinyin;
    private String bushou;
    private String bihua;
    private String jijie;
    private String xiangjie;

    public String getZi() {
        return zi;
    }

    public String getPy() {
        return py;
    }

    public String getWubi() {
        return wubi;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getBushou() {
        return bushou;
    }

    public String getBihua() {
        return bihua;
    }

    public String getJijie() {
        return jijie;
    }

    public String getXiangjie() {
        return xiangjie;
    }
}
