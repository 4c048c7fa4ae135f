/*
 * Shows a list of coin-history entries, each row with its offer title, coin count and a date
 * string built by hand from a Calendar. Rows arrive through ListAdapter.submitList and are
 * compared by DIFF_CALLBACK, which treats offer plus date as an entry's identity and coins as its
 * changing content. Each Holder installs its click handler once, when it is created, and looks up
 * the row's current item at click time, so the listener may be set before or after rows exist.
 */
package com.lansabex.earndoor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.earndoor.databinding.ListItemCoinHistoryBinding;
import com.lansabex.earndoor.models.CoinHistory;

import java.util.Calendar;
import java.util.Objects;

public class CoinHistoryAdapter extends ListAdapter<CoinHistory, CoinHistoryAdapter.Holder> {

    /**
     * Read at click time rather than captured when a holder is created, so replacing it through
     * setOnItemClickListener also affects rows already on screen; while it is null, clicks are
     * ignored.
     */
    private OnItemClickListener listener;

    private Context context;

    public CoinHistoryAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }


    //diffChecker
    private static final DiffUtil.ItemCallback<CoinHistory> DIFF_CALLBACK = new DiffUtil.ItemCallback<CoinHistory>() {
        // Identity is offer plus date, so two entries with the same offer at the same instant
        // count as one item. getOffer() must be non-null on the old item; the dates may be null
        // here.
        @Override
        public boolean areItemsTheSame(@NonNull CoinHistory oldItem, @NonNull CoinHistory newItem) {
            return oldItem.getOffer().equals(newItem.getOffer()) && Objects.equals(oldItem.getDate(), newItem.getDate());
        }

        // Runs only for pairs that passed areItemsTheSame. Here the date must also be non-null on
        // the old item, and a changed coin count alone makes the row rebind.
        @Override
        public boolean areContentsTheSame(@NonNull CoinHistory oldItem, @NonNull CoinHistory newItem) {
            return oldItem.getOffer().equals(newItem.getOffer())
                    && oldItem.getDate().equals(newItem.getDate())
                    && oldItem.getCoins() == (newItem.getCoins());
        }
    };


    class Holder extends RecyclerView.ViewHolder {

        ListItemCoinHistoryBinding binding;

        public Holder(@NonNull ListItemCoinHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                // getAdapterPosition gives the row's place at the moment of the click, or
                // NO_POSITION while the row is being removed or its position is not yet computed,
                // in which case the click is dropped.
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
        ListItemCoinHistoryBinding binding = ListItemCoinHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CoinHistory item = getItem(position);

        String title = item.getOffer();

        // Calendar.getInstance uses the device's default time zone, so the same stored Date can
        // show a different day and hour on another device. setTime needs a non-null date here.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(item.getDate());

        String month;

        // Calendar.MONTH is zero-based
        int monthInt = calendar.get(Calendar.MONTH);
        // January falls through to the default and gives "Jan". February to December each map to
        // their own label.
        switch (monthInt) {
            case Calendar.FEBRUARY:
                month = "Feb";
                break;
            case Calendar.MARCH:
                month = "Mar";
                break;
            case Calendar.APRIL:
                month = "Apr";
                break;
            case Calendar.MAY:
                month = "May";
                break;
            case Calendar.JUNE:
                month = "Jun";
                break;
            case Calendar.JULY:
                month = "Jul";
                break;
            case Calendar.AUGUST:
                month = "Aug";
                break;
            case Calendar.SEPTEMBER:
                month = "Sep";
                break;
            case Calendar.OCTOBER:
                month = "Oct";
                break;
            case Calendar.NOVEMBER:
                month = "Nov";
                break;
            case Calendar.DECEMBER:
                month = "Dec";
                break;
            default:
                month = "Jan";
                break;
        }

        // Example: day 5, month index 2, time 14:07 renders as "5 Mar <year>, 2:7 PM". HOUR is on
        // a 12-hour clock (0 shows as 12) and the minute is printed as a bare number.
        String date = calendar.get(Calendar.DAY_OF_MONTH) + " " +
                month + " " +
                calendar.get(Calendar.YEAR) + ", " +
                (calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR)) + ":" +
                calendar.get(Calendar.MINUTE) + " " +
                ((calendar.get(Calendar.AM_PM) == Calendar.PM) ? "PM" : "AM");

        holder.binding.title.setText(title);
        holder.binding.coins.setText(String.valueOf(item.getCoins()));
        holder.binding.date.setText(date);


    }

    //item clicker
    public interface OnItemClickListener {
        void onItemClick(CoinHistory coinHistory);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
