/*
 * One almanac day mapped from the calendar reply. Each field takes the value of the JSON key with
 * the same name. Nothing here assigns them, so a key the reply lacks leaves its field null.
 */
package com.ralterix.bc.bean;

/**
 * One day of the almanac from the calendar service; field names are the JSON keys.
 */
public class WanNianLi {
    /**
     * All values, holiday included, are kept as the service's text, with no parsing or date
     * handling.
     */
    private String weekday;
    private String animalsYear;
    private String lunarYear;
    private String lunar;
    private String suit;
    private String avoid;
    private String holiday;
    private String desc;

    public String getWeekday() {
        return weekday;
    }

    public String getAnimalsYear() {
        return animalsYear;
    }

    public String getLunarYear() {
        return lunarYear;
    }

    public String getLunar() {
        return lunar;
    }

    public String getSuit() {
        return suit;
    }

    public String getAvoid() {
        return avoid;
    }

    public String getHoliday() {
        return holiday;
    }

    public String getDesc() {
        return desc;
    }
}
