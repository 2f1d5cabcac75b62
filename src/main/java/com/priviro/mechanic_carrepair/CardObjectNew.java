/*
 * Holds only a name, with no thumbnail unlike CardObject.
 */
package com.priviro.mechanic_carrepair;

public class CardObjectNew {
    private String name;

    public CardObjectNew(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
