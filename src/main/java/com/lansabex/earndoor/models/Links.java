package com.lansabex.earndoor.models;

/**
 * A home card: either a document of the links collection (icon is a URL) or a card built in the
 * app (iconLocal is a drawable id). getIconLocal is 0 for a Firestore link.
 */
public class Links {
    private final String docId;
    private final int tile;
    private final String url;
    private final String title;
    private final String icon;
    private final int iconLocal;
    private final String color;

    public Links(String docId, int tile, String url, String title, String icon, String color) {
        this.docId = docId;
        this.tile = tile;
        this.url = url;
        this.title = title;
        this.icon = icon;
        this.iconLocal = 0;
        this.color = color;
    }

    public Links(String docId, int tile, String url, String title, int iconLocal, String color) {
        this.docId = docId;
        this.tile = tile;
        this.url = url;
        this.title = title;
        this.icon = null;
        this.iconLocal = iconLocal;
        this.color = color;
    }

    public String getDocId() {
        return docId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconLocal() {
        return iconLocal;
    }

    public String getColor() {
        return color;
    }
}
