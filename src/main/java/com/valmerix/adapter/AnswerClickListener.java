package com.valmerix.adapter;

import android.view.View;

/** A click on a row's question or answer text acts as a click on the whole row. */
public final class AnswerClickListener implements View.OnClickListener {
    public final ProblemAnswerAdapter.ViewHolder holder;

    public AnswerClickListener(ProblemAnswerAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.binding.llGroupChat.performClick();
    }
}
