package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Arrays;
import java.util.Comparator;

/**
 * What Android does for an app before its first screen and Robolectric, the app's host here, leaves out: a network
 * that reaches the internet (Robolectric's active network has no internet capability unless told, and the app then
 * refuses what needs the server), and the content providers of the app's manifest, started in their init order. That
 * manifest is the build's merge of the app's and the libraries' (build/resources.py), so their providers set the
 * libraries up as on a device: Firebase with its registrars (Crashlytics ...), Facebook, Picasso, androidx.startup.
 * Robolectric runs no bound service (it would connect a caller to a null binder), so binding to one of the manifest's
 * services fails, as for a service that can't start. The start and the tests call this before opening a screen.
 */
public final class AppHost {

    private AppHost() {
    }

    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            capabilities = ShadowNetworkCapabilities.newInstance();
        }
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);

        try {
            PackageInfo manifest = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES);
            for (ServiceInfo service : manifest.services) {
                shadowOf(app).declareComponentUnbindable(new ComponentName(app, service.name));
            }
            ProviderInfo[] providers = manifest.providers;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo provider) -> -provider.initOrder));
            for (ProviderInfo provider : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
