/*
 * Holds the text of one answer of a FAQ question; Questions keeps a list of these as its items.
 */
package com.vallalor.superpuntos.models;

/** One answer line of a FAQ question. */
public class Answers {
    public String name;

    public Answers() {
    }

    public Answers(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
