/*
 * Shows a short toast, whenever the document viewer's dialog is dismissed, saying the document now
 * works offline.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.widget.Toast

class DocViewerDismissListener(val activity: DocViewerActivity) : DialogInterface.OnDismissListener {
  override fun onDismiss(di: DialogInterface) {
    Toast.makeText(activity, "You can now view this document offline (without internet)", Toast.LENGTH_SHORT).show()
  }
}
