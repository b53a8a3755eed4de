/*
 * Inflates the forgot-password layout and collects its four required children into public fields.
 * inflate passes each id in turn to a.l, nesting each null check inside the previous one. It
 * builds the binding only when all four results are non-null, and otherwise falls through to a
 * NullPointerException naming the id that failed. inflate is the only factory here.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * Binding for activity_forgot_password: the email field, the phone form (country code picker and
 * number) and the done button.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final EditText etEmail;

    public final CountryCodePicker ccp;

    public final EditText etPhone;

    public final Button btnDone;

    public ActivityForgotPasswordBinding(LinearLayout rootView, EditText etEmail, CountryCodePicker ccp, EditText etPhone, Button btnDone) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.ccp = ccp;
        this.etPhone = etPhone;
        this.btnDone = btnDone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned tree is detached, and no layout
        // parameters are generated for its root until the caller adds it to a parent.
        View rootView = inflater.inflate(LayoutIds.activity_forgot_password, (ViewGroup) null, false);
        // id is overwritten before each a.l call, so when etPhone is the first null result, the
        // message reports etPhone rather than etEmail.
        int id = ViewIds.etEmail;
        EditText etEmail = (EditText) androidx.cardview.widget.a.l(id, rootView);
        if (etEmail != null) {
            id = ViewIds.ccp;
            // A view under this id that is not a CountryCodePicker makes the cast throw
            // ClassCastException, which escapes inflate instead of the missing-view exception.
            CountryCodePicker ccp = (CountryCodePicker) androidx.cardview.widget.a.l(id, rootView);
            if (ccp != null) {
                id = ViewIds.etPhone;
                EditText etPhone = (EditText) androidx.cardview.widget.a.l(id, rootView);
                if (etPhone != null) {
                    id = ViewIds.btnDone;
                    Button btnDone = (Button) androidx.cardview.widget.a.l(id, rootView);
                    if (btnDone != null) {
                        return new ActivityForgotPasswordBinding((LinearLayout) rootView, etEmail, ccp, etPhone, btnDone);
                    }
                }
            }
        }
        // Reached only when some result was null; getResourceName turns the saved int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
