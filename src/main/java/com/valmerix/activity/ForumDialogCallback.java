/*
 * An OK-button callback for CommonDialog that performs no action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class ForumDialogCallback implements CommonDialog.DialogCallback {
  @Override
  public final void onOkClick() {
  }
}
