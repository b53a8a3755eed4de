package com.valmerix.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a card's expiry field in the form MM/YY: digits only, a month from 01 to 12, and the
 * slash added after the month.
 */
public class ExpiryInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder result = new StringBuilder(dest.length() + end - start);
        result.append(dest, 0, dstart).append(source, start, end).append(dest, dend, dest.length());
        String text = result.toString();
        if (text.isEmpty()) {
            return null;
        }
        if (text.length() > 5) {
            return "";
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (i == 2) {
                if (c != '/') {
                    // A year digit typed after the month (the slash was deleted) gets the slash back.
                    if (Character.isDigit(c) && dstart == 2 && end - start == 1 && text.length() == 3) {
                        return "/" + source.subSequence(start, end);
                    }
                    return "";
                }
            } else if (!Character.isDigit(c)) {
                // A typed slash right after the month is allowed; anything else is not.
                return "";
            }
        }
        if (text.charAt(0) > '1') {
            // "4" means April: write it as "04/".
            if (dstart == 0 && end - start == 1 && dest.length() == 0) {
                return "0" + source.subSequence(start, end) + "/";
            }
            return "";
        }
        if (text.length() >= 2) {
            int month = Integer.parseInt(text.substring(0, 2));
            if (month < 1 || month > 12) {
                return "";
            }
            // The slash follows the second month digit as it is typed.
            if (text.length() == 2 && dstart == 1 && end - start == 1) {
                return source.subSequence(start, end) + "/";
            }
        }
        return null;
    }
}
