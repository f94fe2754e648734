/*
 * Holds one value, the withdrawal threshold, behind a getter only; it reads 0.0 until something
 * sets it.
 */
package com.vallalor.superpuntos.models;

/** The admin settings (RTDB admin, cached as JSON in prefs): the withdrawal threshold. */
public class Admin {
    private double cashbackRequestAmtLimit;

    public double getCashbackRequestAmtLimit() {
        return cashbackRequestAmtLimit;
    }
}
