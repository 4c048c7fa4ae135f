/*
 * Lists redeemable coupons, each row with its type, a formatted amount, a coin price, an icon and
 * an out-of-stock marker driven by the remaining count. DIFF_CALLBACK takes type plus amount as
 * identity and compares every displayed field as content. Only the coins button, not the whole
 * row, reports clicks, passing the listener the coupon at the row's current position.
 */
package com.lansabex.earndoor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.databinding.ListItemRedeemBinding;
import com.lansabex.earndoor.models.Coupons;

import java.util.Objects;

public class RedeemAdapter extends ListAdapter<Coupons, RedeemAdapter.Holder> {

    private OnItemClickListener listener;

    private Context context;

    public RedeemAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }


    //diffChecker
    private static final DiffUtil.ItemCallback<Coupons> DIFF_CALLBACK = new DiffUtil.ItemCallback<Coupons>() {
        @Override
        public boolean areItemsTheSame(@NonNull Coupons oldItem, @NonNull Coupons newItem) {
            // Type plus amount is the identity, so two coupons of the same type and amount count
            // as one item; getType() must be non-null on the old item.
            return oldItem.getType().equals(newItem.getType()) && (oldItem.getAmount() == newItem.getAmount());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Coupons oldItem, @NonNull Coupons newItem) {
            // Type and image_url must be non-null on the old item, or equals throws during the diff.
            // The prefix may be null.
            return oldItem.getType().equals(newItem.getType())
                    && oldItem.getAmount() == (newItem.getAmount())
                    && oldItem.getCoins() == (newItem.getCoins())
                    && oldItem.getCount() == (newItem.getCount())
                    && oldItem.getImage_url().equals(newItem.getImage_url())
                    && Objects.equals(oldItem.getPrefix(), newItem.getPrefix());
        }
    };


    class Holder extends RecyclerView.ViewHolder {

        ListItemRedeemBinding binding;

        public Holder(@NonNull ListItemRedeemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Clicks are taken only on liRedeemCoins; the position is read at click time and
            // NO_POSITION is skipped.
            binding.liRedeemCoins.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(getItem(position));
                }
            });
        }
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ListItemRedeemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Coupons item = getItem(position);

        // A count above zero hides the stock marker, and zero or any negative count shows it. Both
        // branches set visibility, so a recycled row never keeps the previous coupon's state.
        if (item.getCount() > 0){
            holder.binding.liRedeemCardStock.setVisibility(View.GONE);
        }else {
            holder.binding.liRedeemCardStock.setVisibility(View.VISIBLE);
        }



        holder.binding.liRedeemTitle.setText(item.getType());

        // A null prefix is replaced by an empty string, so amount_formatted still receives both
        // arguments and the amount shows without a prefix.
        if (item.getPrefix() != null)
            holder.binding.liRedeemAmount.setText(context.getString(R.string.amount_formatted, item.getPrefix(), item.getAmount()));
        else
            holder.binding.liRedeemAmount.setText(context.getString(R.string.amount_formatted, "", item.getAmount()));

        holder.binding.liRedeemCoins.setText(context.getString(R.string.coins_formatted, item.getCoins()));
        Glide.with(holder.itemView).load(item.getImage_url()).into(holder.binding.liRedeemIcon);
    }

    //item clicker
    public interface OnItemClickListener {
        void onItemClick(Coupons coupons);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
