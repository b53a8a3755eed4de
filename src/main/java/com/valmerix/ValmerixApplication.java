package com.valmerix;

/** The app's Application, named by the manifest; its Hilt base owns the app's components. */
public class ValmerixApplication extends Hilt_ValmerixApplication {
}
