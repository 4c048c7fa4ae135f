/*
 * Shows the same eight questions and answers as a fragment, with tap-to-open rows. onCreateView
 * inflates the layout, fills the fragment's list and attaches a new adapter that reads that list
 * by reference. The list outlives each view, so populateList clears it before adding. Open or
 * closed state lives only in row views, so every bound row starts closed.
 */
package com.lansabex.earndoor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LuckyDoorFAQFragment extends Fragment {
    RecyclerView recyclerView;
    FAQAdapter adapter;
    /**
     * Kept as a fragment field, so it survives the view being destroyed and rebuilt when the
     * fragment comes back from the back stack.
     */
    List<FAQModel> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // false leaves attaching the view to the fragment manager.
        View view  = inflater.inflate(R.layout.fragment_lucky_door_faq, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_faq);
        // Refilled on every view creation; the clear inside keeps the count at eight instead of
        // growing.
        populateList();

        // A new adapter is built for each new view, sharing the same list.
        adapter = new FAQAdapter(requireContext(), list);

        // Safe to fix the size because the list does not change while this view is shown.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        return view;
    }

    private void populateList() {
        list.clear();
        list.add(new FAQModel("What is Earndoor?", "Earndoor is an Entertainment and Earning platform, where users will perform certain tasks in order to get various rewards."));
        list.add(new FAQModel("Can we use VPN?", "If we find any user using VPN where account will be permanently blocked."));
        // The newline splits this answer into two bullet lines.
        list.add(new FAQModel("Problems during Redeem", "• Voucher Redeem wrong Email address\n" + "•Paytm Redeem:Wrong paytm number entered or KYC not completed"));
        list.add(new FAQModel("How to earn coins?", "Complete simple tasks, play games and earn coins"));
        list.add(new FAQModel("Not getting coins?", "Make sure before doing any task you read the complete description on what to do & complete the entire task properly"));
        list.add(new FAQModel("Referred a friend but did not receive coins", "Your friend must have joined the app with your referral link"));
        list.add(new FAQModel("Can we use multiple accounts?", "This will lead to account ban"));
        list.add(new FAQModel("Not getting my rewards", "It will take upto 48 hours to credit your rewards, sometimes it will take even more time"));
    }

    /**
     * Binds each FAQModel to a list_item_faq row and toggles the answer on tap.
     */
    class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.ViewHolder> {

        Context context;
        List<FAQModel> list;

        public FAQAdapter(Context context, List<FAQModel> list) {
            this.context = context;
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent supplies layout params; RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_faq, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // position is between 0 and getItemCount() - 1.
            FAQModel currentModel = list.get(position);
            holder.title.setText(currentModel.getTitle());
            holder.subtitle.setText(currentModel.getDesc());

            // Recycled holders may carry an open answer and a 180 degree icon, so both are reset here.
            holder.subtitle.setVisibility(View.GONE);
            holder.icon.setRotation(0);

            // Rebinding replaces the listener, so it always acts on this holder's current row.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A closed row opens with the icon turned to 180, an open one closes back to
                    // 0; GONE lets a closed answer take no space.
                    if (holder.subtitle.getVisibility() == View.VISIBLE) {
                        holder.subtitle.setVisibility(View.GONE);
                        holder.icon.setRotation(0);
                    } else {
                        holder.subtitle.setVisibility(View.VISIBLE);
                        holder.icon.setRotation(180);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counted from the shared list on each call.
            return list.size();
        }


        /**
         * Finds the four row views once so each bind reuses them; layout takes the tap and icon is
         * rotated.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView title, subtitle;
            public View icon, layout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.li_title);
                subtitle = itemView.findViewById(R.id.li_subtitle);
                icon = itemView.findViewById(R.id.li_end_icon);
                layout = itemView.findViewById(R.id.li_layout);
            }

        }
    }

    /**
     * A pair of strings read by the adapter; as an inner class it holds a reference to the
     * fragment.
     */
    class FAQModel {
        String title, desc;

        public FAQModel(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
