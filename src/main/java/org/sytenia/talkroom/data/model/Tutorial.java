/*
 * Immutable value for one tutorial page; all three fields are set once in the constructor and only
 * read afterwards.
 */
package org.sytenia.talkroom.data.model;

/**
 * One tutorial page: its title, description and image drawable.
 */
public class Tutorial {

    private final String title;
    private final String description;
    /**
     * A drawable resource id, stored as given with no check.
     */
    private final int imageResId;

    public Tutorial(String title, String description, int imageResId) {
        this.title = title;
        this.description = description;
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImageResId() {
        return imageResId;
    }
}
