// Stand-in for a view of PayU's checkout UI under its shortened name com.payu.commonui.view.customViews.b (PayU's
// commonui is not served by any registry): the bank-options sheet whose skip control ScreenActionListener's last case
// handles. It is never shown here, as no PayU payment opens.
package com.payu.commonui.view.customViews;

import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

public class b {
    public DialogFragment roundedCornerBottomSheet;
    /** The bank screen the sheet was opened for, if any. */
    public BankHolder i;
    public RadioGroup radioGroup;

    public static final class BankHolder {
        public com.payu.custombrowser.Bank a_4;
    }
}
