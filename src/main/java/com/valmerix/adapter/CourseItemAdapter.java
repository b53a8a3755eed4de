/*
 * Binds each currency option into a DynamicDialogBinding row, whose generic views are cast to a
 * radio button, a text view and a layout. Binding sets the check, the label and a click on the
 * layout. The click reads the holder's position when it fires and passes it, with the view, to
 * itemClickListener.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ViewClickListener;
import com.valmerix.databinding.DynamicDialogBinding;
import com.valmerix.datamodels.CurrencyAmountResponse;

import java.util.ArrayList;

/**
 * The currencies of the plans screen's currency sheet: the one in use is checked; a tap on a row
 * reports its position to itemClickListener.
 */
public final class CourseItemAdapter extends RecyclerView.Adapter<CourseItemAdapter.CurrencyViewHolder> {
    public final Context context;
    public final ArrayList<CurrencyAmountResponse.CurrencyOption> items;
    /**
     * Code of the currency in use; it is compared ignoring case, so "abc" checks an option coded
     * "ABC".
     */
    public final String selectedCurrency;
    public final ViewClickListener itemClickListener;

    public CourseItemAdapter(Context context, ArrayList<CurrencyAmountResponse.CurrencyOption> items,
                             String selectedCurrency, ViewClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.selectedCurrency = selectedCurrency;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public CurrencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is cast to RecyclerView, so this adapter must be attached to a RecyclerView
        // directly.
        DynamicDialogBinding binding = DynamicDialogBinding.inflateCurrencyItem(LayoutInflater.from(context), (RecyclerView) parent);
        return new CurrencyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyViewHolder holder, int position) {
        // The check is set on every bind, true or false, so a recycled row never keeps an earlier
        // check, and an option with a null code is never checked. The label starts with a space:
        // type "A", name "B", symbol "$" and amount 5 give " A - B ($5)".
        CurrencyAmountResponse.CurrencyOption option = items.get(position);
        ((RadioButton) holder.binding.okayView).setChecked(option.getCurrencyCode() != null
                && option.getCurrencyCode().equalsIgnoreCase(selectedCurrency));
        ((TextView) holder.binding.titleView).setText(" " + option.getCurrencyType() + " - " + option.getCurrencyName()
                + " (" + option.getCurrencySymbol() + option.getAmount() + ")");
        ((LinearLayout) holder.binding.messageView).setOnClickListener(v -> itemClickListener.onItemClick(holder.getBindingAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public final DynamicDialogBinding binding;

        public CurrencyViewHolder(DynamicDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
