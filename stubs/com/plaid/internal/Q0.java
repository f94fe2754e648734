// Stands in for a Plaid Link SDK internal view whose click handler ClickDispatcher case 15 calls (not used by the app's screens).
package com.plaid.internal;

import android.view.View;

public class Q0 {
    /** The click on one of its views; the stand-in has no Link flow to advance. */
    public static void a(Q0 target, View view) {
    }
}
