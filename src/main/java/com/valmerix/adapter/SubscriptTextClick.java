/*
 * On tap, writes the question's correct-answer marks into the message view and shows the card that
 * holds it. The card is hidden again 1500 ms later through a Handler.
 */
package com.valmerix.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.datamodels.Solution;

/** Tap on the "+marks" badge: explains for a moment how many marks a correct answer earns. */
public final class SubscriptTextClick implements View.OnClickListener {
    public final TextView message;
    public final Solution question;
    public final CardView card;

    public SubscriptTextClick(TextView message, Solution question, CardView card) {
        this.message = message;
        this.question = question;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        message.setText("+" + question.getCorrectMarks() + " marks for a correct answer");
        card.setVisibility(View.VISIBLE);
        // INVISIBLE, not GONE, keeps the card's space, so the layout does not shift. A Handler
        // made without arguments uses the current thread's looper, and clicks arrive on the main
        // thread, so the hide runs there too. Each tap posts its own hide, so a second tap 1000 ms
        // after the first still sees the card vanish 500 ms later.
        new Handler().postDelayed(() -> card.setVisibility(View.INVISIBLE), 1500);
    }
}
