/*
 * Shows profile options as rows with an icon and a title, taken from ProfileModel items.
 * DIFF_CALLBACK keys rows on title and rebinds a row when its icon or value changes; a row click
 * hands the current item to the registered listener.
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
import com.lansabex.earndoor.databinding.ListItemProfileOptionsBinding;
import com.lansabex.earndoor.models.ProfileModel;

import java.util.Objects;

public class OptionsAdapter extends ListAdapter<ProfileModel, OptionsAdapter.Holder> {

    private OnItemClickListener listener;
    private Context context;

    public OptionsAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }


    //diffChecker
    private static final DiffUtil.ItemCallback<ProfileModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<ProfileModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull ProfileModel oldItem, @NonNull ProfileModel newItem) {
            // getTitle() must be non-null on the old item; renaming an option appears as a remove
            // plus an insert.
            return oldItem.getTitle().equals(newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ProfileModel oldItem, @NonNull ProfileModel newItem) {
            // Icon is compared with ==. Value is compared even though onBindViewHolder here binds
            // only icon and title, so a change of value alone rebinds the row with no visible
            // difference.
            return oldItem.getIcon() == (newItem.getIcon())
                    && Objects.equals(oldItem.getValue(), newItem.getValue());
        }
    };


    class Holder extends RecyclerView.ViewHolder {

        ListItemProfileOptionsBinding binding;

        public Holder(@NonNull ListItemProfileOptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                // The position is looked up at click time, so a click goes to the item now at that
                // row; NO_POSITION or a null listener drops it.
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
        return new Holder(ListItemProfileOptionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ProfileModel item = getItem(position);
        Glide.with(holder.itemView).load(item.getIcon()).into(holder.binding.liIcon);
        holder.binding.liTitle.setText(item.getTitle());
    }

    //item clicker
    public interface OnItemClickListener {
        void onItemClick(ProfileModel profileModel);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
