/*
 * Lists invited users with a profile picture, name, date and coin count. Rows are identified by
 * uID and rebound when coins or name change; the date text comes from formatDate, and a row click
 * hands the current Invitee to the listener.
 */
package com.lansabex.earndoor.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansabex.earndoor.databinding.ListItemInviteeBinding;
import com.lansabex.earndoor.models.Invitee;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class InviteeAdapter extends ListAdapter<Invitee, InviteeAdapter.Holder> {

    private OnItemClickListener listener;

    private Context context;

    public InviteeAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }


    //diffChecker
    private static final DiffUtil.ItemCallback<Invitee> DIFF_CALLBACK = new DiffUtil.ItemCallback<Invitee>() {
        @Override
        public boolean areItemsTheSame(@NonNull Invitee oldItem, @NonNull Invitee newItem) {

            String oldUID = oldItem.getuID();
            String newUID = newItem.getuID();

            // If either uID is null the pair is never the same item, so an invitee without a uID
            // is removed and re-inserted on every list update rather than updated in place.
            if (oldUID != null && newUID != null)
                return oldItem.getuID().equals(newItem.getuID());

            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Invitee oldItem, @NonNull Invitee newItem) {
            // Only coins and name are compared, so a changed profile picture or date alone does
            // not rebind a visible row.
            return oldItem.getCoins() == newItem.getCoins() && Objects.equals(oldItem.getName(), newItem.getName());
        }
    };


    class Holder extends RecyclerView.ViewHolder {

        ListItemInviteeBinding binding;

        public Holder(@NonNull ListItemInviteeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                // The position is read at click time; a click during removal (NO_POSITION) or with
                // no listener does nothing.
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
        return new Holder(ListItemInviteeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Invitee item = getItem(position);
        Log.e("PPICZ", "onBindViewHolder: " + item.getProfile_pic());
        Glide.with(holder.itemView).load(item.getProfile_pic()).into(holder.binding.profilePic);
        holder.binding.name.setText(item.getName());
        holder.binding.date.setText(formatDate(item.getDate()));
        holder.binding.coins.setText(String.valueOf(item.getCoins()));
    }

    /**
     * Builds a fresh formatter on each call with the device locale, so month names follow that
     * locale; for example 5 March at 14:07:09 gives "Mar 05 (02:07:09 PM)" in an English locale. A
     * null date yields an empty string instead of throwing.
     */
    @SuppressLint("SimpleDateFormat")
    private String formatDate(Date date) {
        if (date != null)
            return new SimpleDateFormat("MMM dd (hh:mm:ss a)", Locale.getDefault()).format(date);
        else return "";
    }

    //item clicker
    public interface OnItemClickListener {
        void onItemClick(Invitee invitee);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
