// Stand-in for the Wonderslate "app in app" e-book SDK's ApiConstants (com.android.wonderslate.appinapp), which no
// registry serves: the base address of its e-book library. No e-book server exists here, so it is empty.
package com.android.wonderslate.appinapp.data.remote;

public final class ApiConstants {
    public static String baseUrl = "";

    private ApiConstants() {
    }
}
