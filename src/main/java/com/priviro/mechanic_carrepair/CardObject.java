/*
 * Holds a category card's label and the drawable resource id shown as its thumbnail.
 */
package com.priviro.mechanic_carrepair;

public class CardObject {
    private String name;
    private int thumbnail;

    public CardObject(String name, int thumbnail) {
        this.name = name;
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
