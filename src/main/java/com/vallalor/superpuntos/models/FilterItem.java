/*
 * Immutable pair of a drawable resource id and a label text for one chip, set in the constructor
 * and only read afterwards.
 */
package com.vallalor.superpuntos.models;

/** A filter or sort chip: its icon and label. */
public class FilterItem {
    private final int iconRes;
    private final String label;

    public FilterItem(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }
}
