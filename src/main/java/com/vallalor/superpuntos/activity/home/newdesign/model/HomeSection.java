/*
 * Holds one home section. Everything except category is fixed at construction, and the offer list
 * is never null.
 */
package com.vallalor.superpuntos.activity.home.newdesign.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of the home list: its place, type (21 lists questions, the others offers), title,
 * "see all" link with the full count, and the items shown.
 */
public class HomeSection {
    private final int position;
    private final int sectionType;
    private final String title;
    private final boolean showSeeAll;
    /**
     * Can differ from the size of rewardOfferList: the list holds the items shown, while this is
     * the full count behind "see all".
     */
    private final int totalCount;
    private final List rewardOfferList;
    /** Inventory category of a "<category> para ti" section (the "see all" screen filters by it); else null. */
    public String category;

    public HomeSection(int position, int sectionType, String title, boolean showSeeAll, int totalCount, List rewardOfferList) {
        this.position = position;
        this.sectionType = sectionType;
        this.title = title;
        this.showSeeAll = showSeeAll;
        this.totalCount = totalCount;
        // A null list becomes a new empty one. A list that is passed in is kept by reference, so
        // later changes to it show in the section.
        this.rewardOfferList = rewardOfferList == null ? new ArrayList() : rewardOfferList;
    }

    public int getPosition() {
        return position;
    }

    public int getSectionType() {
        return sectionType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowSeeAll() {
        return showSeeAll;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List getRewardOfferList() {
        return rewardOfferList;
    }
}
