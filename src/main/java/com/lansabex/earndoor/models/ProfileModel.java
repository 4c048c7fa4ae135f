package com.lansabex.earndoor.models;

/**
 * A row of the profile screen: an icon, a title and a value (the shown value, or an option key).
 */
public class ProfileModel {
    private final int icon;
    private final String title;
    private final String value;

    public ProfileModel(int icon, String title, String value) {
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
