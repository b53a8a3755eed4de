// Stand-in for payuui's drawables under a shortened name (com.payu.payuui.e is its R.drawable; payuui is not served by any registry).
package com.payu.payuui;

/** payuui's card icon isn't served: 0, with which setImageResource shows no image. */
public final class e {
    public static final int icon_card = 0;

    private e() {
    }
}
