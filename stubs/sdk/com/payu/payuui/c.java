// Stand-in for payuui's colors under a shortened name (com.payu.payuui.c is its R.color; payuui is not served by any registry).
package com.payu.payuui;

/** The same values as R.color. */
public final class c {
    public static final int black = R.color.black;

    private c() {
    }
}
