/*
 * Holds a streak check's outcome: the next milestone value and whether a milestone was achieved.
 */
package com.vallalor.superpuntos.models;

public class StreakResult {
    public int nextMilestone;
    public boolean milestoneAchieved;

    public StreakResult(int nextMilestone, boolean milestoneAchieved) {
        this.nextMilestone = nextMilestone;
        this.milestoneAchieved = milestoneAchieved;
    }
}
