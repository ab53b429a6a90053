/*
 * Details of one zodiac mapped from the reply. Every field takes the JSON key of the same name,
 * and nothing in this class assigns them.
 */
package com.ralterix.bc.bean;

import java.util.List;

/**
 * One zodiac's details from the zodiac service; field names are the JSON keys.
 */
public class ZodiacBean {
    private String name;
    private String years;
    /**
     * The short names are the reply's own keys. Renaming a field would break that match, and the
     * field would then stay null.
     */
    private String fw;
    private String sc;
    private String sz;
    private String xyh;
    private String ys;
    private String sy;
    private String aq;
    private String xg;
    private String yd;
    private String qd;
    private String bx;
    /**
     * The only list field: each string is a ready-worded line, which a list like
     * ZodiacAgeAdapter's shows one per row.
     */
    private List<String> currentAge;

    public String getName() {
        return name;
    }

    public String getYears() {
        return years;
    }

    public String getFw() {
        return fw;
    }

    public String getSc() {
        return sc;
    }

    public String getSz() {
        return sz;
    }

    public String getXyh() {
        return xyh;
    }

    public String getYs() {
        return ys;
    }

    public String getSy() {
        return sy;
    }

    public String getAq() {
        return aq;
    }

    public String getXg() {
        return xg;
    }

    public String getYd() {
        return yd;
    }

    public String getQd() {
        return qd;
    }

    public String getBx() {
        return bx;
    }

    public List<String> getCurrentAge() {
        return currentAge;
    }
}
