// Stand-in for a Microsoft Clarity internal (com.microsoft.clarity.g.c, a shortened name), which no registry serves.
package com.microsoft.clarity.g;

import android.app.Activity;

/** Clarity's screen tracker. Clarity records nothing here, so a resumed screen is not recorded. */
public class c {
    public void onActivityResumed(Activity activity) {
    }
}
