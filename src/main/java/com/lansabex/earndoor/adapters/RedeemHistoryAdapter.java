/*
 * Shows RedeemHistory entries in a RecyclerView. Each list handed to the ListAdapter base is
 * diffed against the previous one with DIFF_CALLBACK, and only rows reported as added, moved or
 * changed are bound again. A row's identity is its date plus type; its contents are amount, status
 * and redeem code. Each Holder keeps its row binding, so onBindViewHolder fills the views without
 * looking them up.
 */
package com.lansabex.earndoor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.earndoor.databinding.ListItemRedeemHistoryBinding;
import com.lansabex.earndoor.models.RedeemHistory;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * Lists redeem requests with type, amount, date and status; the redeem code row shows only when the
 * entry has a code.
 */
public class RedeemHistoryAdapter extends ListAdapter<RedeemHistory, RedeemHistoryAdapter.Holder> {

    public RedeemHistoryAdapter() {
        // DIFF_CALLBACK is static, so it is set when the class loads, before any constructor
        // passes it up.
        super(DIFF_CALLBACK);
    }

    //diffChecker
    private static final DiffUtil.ItemCallback<RedeemHistory> DIFF_CALLBACK = new DiffUtil.ItemCallback<RedeemHistory>() {
        @Override
        public boolean areItemsTheSame(@NonNull RedeemHistory oldItem, @NonNull RedeemHistory newItem) {
            // Entries with equal date and type count as one row even if other fields differ; two
            // null dates with equal types also match.
            return Objects.equals(oldItem.getDate(), newItem.getDate()) && Objects.equals(oldItem.getType(), newItem.getType());
        }

        @Override
        public boolean areContentsTheSame(@NonNull RedeemHistory oldItem, @NonNull RedeemHistory newItem) {
            // Consulted only for pairs that already passed areItemsTheSame, so type and date are
            // not compared again here.
            return oldItem.getAmount() == newItem.getAmount()
                    && Objects.equals(oldItem.getStatus(), newItem.getStatus())
                    && Objects.equals(oldItem.getRedeemCode(), newItem.getRedeemCode());
        }
    };

    static class Holder extends RecyclerView.ViewHolder {

        ListItemRedeemHistoryBinding binding;

        public Holder(@NonNull ListItemRedeemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ListItemRedeemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RedeemHistory item = getItem(position);
        holder.binding.liRedeemHistoryType.setText(item.getType());
        holder.binding.liRedeemHistoryAmount.setText(String.valueOf(item.getAmount()));
        // A null date still sets empty text, so a recycled row never keeps the previous entry's
        // date. The pattern gives day, short month name, year and 12-hour time with AM/PM in the
        // device locale.
        holder.binding.liRedeemHistoryDate.setText(item.getDate() != null
                ? new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(item.getDate()) : "");
        holder.binding.liRedeemHistoryStatus.setText(item.getStatus());
        holder.binding.redeemCodeText.setText(item.getRedeemCode());
        // Only a null code hides the row; an empty code leaves it visible with blank text.
        holder.binding.redeemCodeView.setVisibility(item.getRedeemCode() != null ? View.VISIBLE : View.GONE);
    }
}
