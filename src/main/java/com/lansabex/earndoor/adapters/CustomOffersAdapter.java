/*
 * Shows a list of custom offers, each row with a title, a coin count and an icon loaded by Glide.
 * DIFF_CALLBACK keys rows on offer_id and rebinds a row when its title, coins, link or icon
 * change; a row click hands the item currently at that position to the registered listener.
 */
package com.lansabex.earndoor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansabex.earndoor.databinding.ListItemCustomOffersBinding;
import com.lansabex.earndoor.models.CustomOffers;

import java.util.Objects;

public class CustomOffersAdapter extends ListAdapter<CustomOffers, CustomOffersAdapter.Holder> {

    /**
     * Null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private OnItemClickListener listener;
    private final Context context;

    public CustomOffersAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }


    //diffChecker
    private static final DiffUtil.ItemCallback<CustomOffers> DIFF_CALLBACK = new DiffUtil.ItemCallback<CustomOffers>() {
        @Override
        public boolean areItemsTheSame(@NonNull CustomOffers oldItem, @NonNull CustomOffers newItem) {
            // Objects.equals makes two null ids match, so all offers without an id are taken as
            // the same item.
            return Objects.equals(oldItem.getOffer_id(), newItem.getOffer_id());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CustomOffers oldItem, @NonNull CustomOffers newItem) {

            // Link and icon are compared with equals, which throws if either is null on the old
            // item; the catch turns that into false, so such a pair is rebound instead of breaking
            // the diff.
            try {
                return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                        && oldItem.getCoins() == newItem.getCoins()
                        && oldItem.getLink().equals(newItem.getLink())
                        && oldItem.getIcon().equals(newItem.getIcon());
            } catch (Exception e) {
                return false;
            }

        }
    };


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemCustomOffersBinding binding = ListItemCustomOffersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CustomOffers item = getItem(position);
        holder.binding.title.setText(item.getTitle());
        holder.binding.coins.setText(item.getCoins() + "");
        // Glide is bound to the adapter's Context rather than to the row view, so loads follow
        // that context's lifecycle; skipMemoryCache(false) keeps the memory cache in use.
        Glide.with(context)
                .load(item.getIcon())
                .skipMemoryCache(false)
                .into(holder.binding.icon);
    }

    class Holder extends RecyclerView.ViewHolder {

        ListItemCustomOffersBinding binding;

        public Holder(@NonNull ListItemCustomOffersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                // The position is resolved at click time; a NO_POSITION click, from a row leaving
                // the list, is ignored.
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(getItem(position));
                }
            });
        }
    }

    //item clicker
    public interface OnItemClickListener {
        void onItemClick(CustomOffers customOffers);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
