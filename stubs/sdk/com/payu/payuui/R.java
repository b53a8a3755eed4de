// Stand-in for the resources of PayU's sample payment UI (com.payu.payuui, "payuui", not served by any registry): the one color the app reads.
package com.payu.payuui;

/** payuui's resources aren't served, so its black is the framework's black. */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = android.R.color.black;

        private color() {
        }
    }
}
