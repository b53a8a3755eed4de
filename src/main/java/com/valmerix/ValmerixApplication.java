package com.valmerix;

import android.app.Application;

/** The app's Application, named by the manifest. */
public class ValmerixApplication extends Application {
}
