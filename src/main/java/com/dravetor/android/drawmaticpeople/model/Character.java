/*
 * Holds a character's name, step count, int array of texts, and asset paths for an icon and one
 * drawing per step, all built once in the constructor.
 */
package com.dravetor.android.drawmaticpeople.model;

import java.util.ArrayList;

public class Character {
    private String name;
    private String icon;
    private int steps;
    private int[] texts;
    private ArrayList<String> drawings;

    public Character(String name, String imgBaseName, int steps, int[] texts) {
        this.name = name;
        this.steps = steps;
        icon = "images/" + imgBaseName + "icon.png";
        this.texts = texts;
        drawings = new ArrayList<>();
        // Steps 3 with base "cat" gives images/cat1.png to images/cat3.png; zero or negative steps
        // leave the list empty.
        for (int i=1; i<=steps; i++) {
            drawings.add("images/" + imgBaseName + i + ".png");
        }
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getSteps() {
        return steps;
    }

    /**
     * Hands out the live list, not a copy.
     */
    public ArrayList<String> getDrawings() {
        return drawings;
    }

    public int[] getTexts() {
        return texts;
    }
}
