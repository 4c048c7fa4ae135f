/*
 * Shows home-screen cards built from Links items: a title, an icon and a card background color.
 * The icon comes from the first source available: a local drawable id, else a remote icon URL,
 * else a bundled drawable chosen by docId, else an empty image. DIFF_CALLBACK keys cards on title,
 * and clicks on the card view hand the current item to the registered listener.
 */
package com.lansabex.earndoor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.databinding.ListItemHomeCardsBinding;
import com.lansabex.earndoor.models.Links;

import java.util.Objects;

public class HomeAdapter extends ListAdapter<Links, HomeAdapter.Holder> {

    private OnItemClickListener listener;
    private final Context context;

    public HomeAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }


    //diffChecker
    private static final DiffUtil.ItemCallback<Links> DIFF_CALLBACK = new DiffUtil.ItemCallback<Links>() {
        @Override
        public boolean areItemsTheSame(@NonNull Links oldItem, @NonNull Links newItem) {
            // Title is the identity, so renaming a card shows as a remove plus an insert, and two
            // cards with the same title are taken as one item.
            return Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Links oldItem, @NonNull Links newItem) {

            // Url and icon must be non-null on the old item for equals; any exception yields
            // false, so the card is rebound. IconLocal and color are not compared, so changing
            // only those does not rebind a visible card.
            try {
                return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                        && oldItem.getUrl().equals(newItem.getUrl())
                        && oldItem.getIcon().equals(newItem.getIcon());
            } catch (Exception e) {
                return false;
            }

        }
    };


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ListItemHomeCardsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Links item = getItem(position);
        holder.binding.liTitle.setText(item.getTitle());

        // A non-zero local resource id takes precedence over any URL; zero means there is no local
        // icon.
        if (item.getIconLocal() != 0) {
            Glide.with(holder.itemView)
                    .load(item.getIconLocal())
                    .into(holder.binding.liImage);
        } else {

            String url = "";
            // Any exception from getIcon() is treated as having no URL, which falls through to the
            // docId choice below.
            try {
                url = item.getIcon();
            } catch (Exception e) {
                url = "";
            }

            if (url == null || url.isEmpty()) {

                // With no icon URL, a known docId picks a bundled drawable, and any other docId
                // clears liImage. getDocId() must be non-null, because a switch on a
                // null String throws.
                switch (item.getDocId()) {

                    case "explorethebuzz":
                        Glide.with(holder.itemView)
                                .load(R.drawable.ic_freefire_main)
                                .into(holder.binding.liImage);
                        break;

                    case "gamesop":
                        Glide.with(holder.itemView)
                                .load(R.drawable.play_win)
                                .into(holder.binding.liImage);
                        break;

                    case "gogquiz":
                        Glide.with(holder.itemView)
                                .load(R.drawable.quiz)
                                .into(holder.binding.liImage);
                        break;

                    case "predictwin":
                        Glide.with(holder.itemView)
                                .load(R.drawable.ptw)
                                .into(holder.binding.liImage);
                        break;

                    case "rate-us":
                        Glide.with(holder.itemView)
                                .load(R.drawable.rate_us)
                                .into(holder.binding.liImage);
                        break;

                    case "admob-ads":
                    case "unity-ads":
                        Glide.with(holder.itemView)
                                .load(R.drawable.watch_earn)
                                .into(holder.binding.liImage);
                        break;

                    default:
                        // Clearing cancels any pending Glide load and empties the image, so a
                        // recycled card does not keep the icon of the item it showed before.
                        Glide.with(holder.itemView).clear(holder.binding.liImage);

                }


            } else {
                Glide.with(holder.itemView)
                        .load(item.getIcon())
                        .into(holder.binding.liImage);
            }

        }

        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a null or unparseable value
        // throws, the exception is swallowed, and the card keeps the background it already had,
        // which on a recycled holder is the previous item's color.
        try {

            int color = Color.parseColor(item.getColor());
            holder.binding.cardView.setCardBackgroundColor(color);

        } catch (Exception ignored) {
        }

    }

    class Holder extends RecyclerView.ViewHolder {

        ListItemHomeCardsBinding binding;

        public Holder(@NonNull ListItemHomeCardsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Only the card view takes clicks, not the whole row root; the position is read at
            // click time and NO_POSITION is skipped.
            binding.cardView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(getItem(position));
                }
            });
        }
    }

    //item clicker
    public interface OnItemClickListener {
        void onItemClick(Links links);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
