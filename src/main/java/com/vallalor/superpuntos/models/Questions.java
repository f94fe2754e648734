/*
 * Pairs a FAQ question title with its list of answers.
 */
package com.vallalor.superpuntos.models;

import java.util.ArrayList;
import java.util.List;

/** A question of the FAQ list with its answers (QuestionsAdapter shows it as a group). */
public class Questions {
    public String title;
    /**
     * Starts as an empty list, so an instance built without arguments never has null items.
     */
    public List<Answers> items = new ArrayList<>();

    public Questions() {
    }

    public Questions(String title, List<Answers> items) {
        this.title = title;
        // Keeps the passed list itself, so later changes to that list show here.
        this.items = items;
    }

    public String title() {
        return title;
    }

    public List<Answers> items() {
        return items;
    }
}
