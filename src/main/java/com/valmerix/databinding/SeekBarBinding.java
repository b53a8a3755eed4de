/*
 * Holds the four children of a ConstraintLayout root: two TextViews, an ImageView and a SeekBar.
 * The bind method checks their ids in order. It either builds the object or throws a
 * NullPointerException naming the first id whose a.l result is null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class SeekBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView seekBarIndicator;

  public final ImageView seekBarIvScale;

  public final TextView seekBarMarks;

  public final SeekBar seekBarSeekbar;

  public SeekBarBinding(ConstraintLayout rootView, TextView seekBarIndicator, ImageView seekBarIvScale, TextView seekBarMarks, SeekBar seekBarSeekbar) {
    this.rootView = rootView;
    this.seekBarIndicator = seekBarIndicator;
    this.seekBarIvScale = seekBarIvScale;
    this.seekBarMarks = seekBarMarks;
    this.seekBarSeekbar = seekBarSeekbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Field names carry a seekBar prefix that the ids lack: seekBarIndicator comes from
   * ViewIds.indicator, seekBarIvScale from ivScale, seekBarMarks from marks and seekBarSeekbar
   * from seekbar. Example: with marks absent, indicator and ivScale pass, the seekbar check is
   * never made, and the message names marks.
   */
  public static SeekBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.indicator;
      TextView seekBarIndicator = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (seekBarIndicator == null) {
        break missingId;
      }

      id = ViewIds.ivScale;
      ImageView seekBarIvScale = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (seekBarIvScale == null) {
        break missingId;
      }

      id = ViewIds.marks;
      TextView seekBarMarks = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (seekBarMarks == null) {
        break missingId;
      }

      id = ViewIds.seekbar;
      SeekBar seekBarSeekbar = (SeekBar) androidx.cardview.widget.a.l(id, rootView);
      if (seekBarSeekbar == null) {
        break missingId;
      }

      // The root is cast only after all four children pass, so a root of another type fails here
      // with ClassCastException.
      return new SeekBarBinding((ConstraintLayout) rootView, seekBarIndicator, seekBarIvScale, seekBarMarks, seekBarSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
