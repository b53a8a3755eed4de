package androidx.cardview.widget;

import android.view.View;
import android.view.ViewGroup;

/** The view lookups that the app's binding classes share, and the visibility switches that screens use. */
public final class a {

  private a() {}

  /**
   * Finds the view with this id among the children of rootView and their descendants; rootView itself is
   * not matched. Returns null when no child holds the id.
   */
  @SuppressWarnings("unchecked")
  public static <T extends View> T l(int id, View rootView) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return (T) found;
      }
    }
    return null;
  }

  /** Hides the view and frees its space. */
  public static void s(View view) {
    view.setVisibility(View.GONE);
  }

  /** Shows the view. */
  public static void x(View view) {
    view.setVisibility(View.VISIBLE);
  }

  /** Shows the view again (AnalysisFragNewKot restores its content views with it). */
  public static void y(View view) {
    view.setVisibility(View.VISIBLE);
  }
}
