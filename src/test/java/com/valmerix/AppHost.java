package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.robolectric.RuntimeEnvironment;

/**
 * What the libraries set up on a device before any screen opens, which Robolectric (reading the app's own manifest
 * and running no init provider) leaves out: Facebook's SDK with the app's id, and the default FirebaseApp with the
 * component registrars that the merged manifest declares on ComponentDiscoveryService (messaging and installations).
 */
public final class AppHost {

    private AppHost() {
    }

    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(app);

        ServiceInfo discovery = new ServiceInfo();
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.packageName = app.getPackageName();
        discovery.applicationInfo = app.getApplicationInfo();
        discovery.metaData = new Bundle();
        for (String registrar : new String[] {"com.google.firebase.messaging.FirebaseMessagingRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar"}) {
            discovery.metaData.putString("com.google.firebase.components:" + registrar,
                    "com.google.firebase.components.ComponentRegistrar");
        }
        shadowOf(app.getPackageManager()).addOrUpdateService(discovery);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:0:android:0")
                .setProjectId("valmerix").setApiKey("0").setGcmSenderId("0").build());
    }
}
