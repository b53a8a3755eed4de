package com.valmerix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.AppHost;
import com.valmerix.activity.SplashActivity;
import com.valmerix.StandInServer;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, the app's host here: starts the stand-in server (stubs/server) on a free port
 * and points the app at it, does what a device does before the first screen (AppHost: online, the merged manifest's
 * content providers started), opens the launcher activity as Android would and then each screen that a finishing
 * screen starts, prints the text of the visible views of the one it ends on and saves a picture of it to
 * target/screen.png. With -Dvalmerix.learner=EMAIL:PASSWORD it first signs that learner in and
 * caches them, as the app does after sign-in, so the launch starts from a signed-in learner. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(StartApp.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws Exception {
    System.out.println("Server: " + StandInServer.start());
    try {
      AppHost.start();
      String learner = System.getProperty("valmerix.learner", "");
      if (!learner.isEmpty()) {
        String email = learner.substring(0, learner.indexOf(':'));
        StandInServer.signIn(email.substring(0, email.indexOf('@')), email, learner.substring(email.length() + 1));
        System.out.println("Signed in: " + email);
      }
      open();
    } finally {
      StandInServer.stop();
    }
  }

  private void open() throws Exception {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    ShadowLooper.idleMainLooper();
    Intent next;
    while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
      System.out.println("Screen: " + activity.getClass().getName() + " starts " + next.getComponent().getClassName());
      activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
          .asSubclass(Activity.class), next).setup().get();
      // The server's replies reach the screen on the main looper.
      StandInServer.waitFor(() -> false);
    }
    View root = activity.getWindow().getDecorView();
    System.out.println("Screen: " + activity.getClass().getName());
    printText(root);
    Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(screen));
    try (OutputStream out = new FileOutputStream("target/screen.png")) {
      screen.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved target/screen.png");
  }

  private static void printText(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printText(group.getChildAt(i));
      }
    }
  }
}
