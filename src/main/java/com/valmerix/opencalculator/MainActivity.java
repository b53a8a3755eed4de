/*
 * onCreate builds the screen in code, with an input field over a large result line, and attaches a
 * watcher that re-runs evaluate on the text, with spaces removed, after every edit. evaluate
 * splits the text into signed terms and each term into factors. Any parse failure blanks the
 * result instead of ending the activity.
 */
package com.valmerix.opencalculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The calculator a test page opens: the learner types a sum such as "12.5*4-3" and sees its value,
 * worked out left to right with * and / before + and -.
 */
public class MainActivity extends AppCompatActivity {
    public EditText input;
    public TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setHint(com.valmerix.R.string.calculator_hint);
        result = new TextView(this);
        result.setTextSize(28);
        root.addView(input);
        root.addView(result);
        setContentView(root);
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(Editable s) {
                try {
                    result.setText(String.valueOf(evaluate(s.toString().replace(" ", ""))));
                } catch (RuntimeException e) {
                    result.setText("");
                }
            }
        });
    }

    /** Sum of terms; each term a product/quotient of numbers. */
    public static double evaluate(String text) {
        double sum = 0;
        // Splits just before each + or - that does not follow * or /. "12.5*4-3" becomes "12.5*4"
        // (50) and "-3", summing to 47. "2*-3" stays one term, so the minus belongs to the factor.
        for (String term : text.split("(?<![*/])(?=[+-])")) {
            // Empty input yields one empty term, which is skipped, so the result reads 0.0.
            if (term.isEmpty()) continue;
            String[] parts = term.split("(?=[*/])");
            double value = Double.parseDouble(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                double n = Double.parseDouble(parts[i].substring(1));
                // Division by zero raises no exception in double arithmetic; it shows Infinity or
                // NaN.
                value = parts[i].charAt(0) == '*' ? value * n : value / n;
            }
            sum += value;
        }
        return sum;
    }
}
