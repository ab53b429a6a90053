package com.ralterix.bc.largeread.model;

/**
 * One sign of the constellation list: picture resource, name and date range.
 */
public class ConstellationItem {
    private final int image;
    private final String name;
    private final String date;

    public ConstellationItem(int image, String name, String date) {
        this.image = image;
        this.name = name;
        this.date = date;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
