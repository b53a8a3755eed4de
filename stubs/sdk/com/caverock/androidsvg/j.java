// Stand-in for AndroidSVG's SVG parser under its shortened name j (AndroidSVG is not in this build; its parser and
// attribute names are package-private there). Only the attribute lookup that androidx.compose.animation.core.j0.b names.
package com.caverock.androidsvg;

public final class j {

    private j() {}

    /** The parser's attribute names; every name reads as UNSUPPORTED here. */
    public enum g {
        UNSUPPORTED;

        public static g fromString(String name) {
            return UNSUPPORTED;
        }
    }
}
