/*
 * Callback contract for anything that can scroll its content back to the top.
 */
package com.vallalor.superpuntos.models;

public interface ScrollToTop {

    void scrollToTop();
}
