package com.valmerix.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Tells HomeActivity's connectivity receiver when the network comes and goes. As the receiver
 * reads it, "noConnectivity" true means the connection is back and false that it was lost.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final HomeActivity activity;

    public NetworkStateCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAvailable(Network network) {
        send(true);
    }

    @Override
    public void onLost(Network network) {
        send(false);
    }

    private void send(boolean backOnline) {
        Intent intent = new Intent("com.valmerix.CONNECTIVITY_CHANGE");
        intent.putExtra("noConnectivity", backOnline);
        activity.sendBroadcast(intent);
    }
}
