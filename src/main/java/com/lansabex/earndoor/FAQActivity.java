/*
 * Shows a fixed list of eight questions with answers, where tapping a row opens or closes its
 * answer. onCreate fills the activity's list and then passes that same list object to the adapter,
 * which reads it by position. The adapter keeps a reference to the list, not a copy. The open or
 * closed state of a row lives only in its views, never in the model, so every row starts closed
 * when bound.
 */
package com.lansabex.earndoor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    FAQAdapter adapter;
    /**
     * Shared with the adapter by reference; populateList clears it before adding, so a second call
     * still leaves eight entries rather than sixteen.
     */
    List<FAQModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqactivity);
        recyclerView = findViewById(R.id.recyclerView);

        // The list is filled before the adapter is built and attached, so the first layout already
        // sees all eight rows without any notify call.
        populateList();

        adapter = new FAQAdapter(this, list);

        // Fixed size lets RecyclerView skip measuring itself again when items change, which holds
        // here because the list is never changed after onCreate.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Adds the entries in the order they are shown, top to bottom.
     */
    private void populateList(){
        list.clear();
        list.add(new FAQModel("What is Earndoor?", "Earndoor is an Entertainment and Earning platform, where users will perform certain tasks in order to get various rewards."));
        list.add(new FAQModel("Can we use VPN?","If we find any user using VPN where account will be permanently blocked."));
        // The embedded newline makes this answer show as two bullet lines.
        list.add(new FAQModel("Problems during Redeem","• Voucher Redeem wrong Email address\n"+"•Paytm Redeem:Wrong paytm number entered or KYC not completed"));
        list.add(new FAQModel("How to earn coins?","Complete simple tasks, play games and earn coins"));
        list.add(new FAQModel("Not getting coins?","Make sure before doing any task you read the complete description on what to do & complete the entire task properly"));
        list.add(new FAQModel("Referred a friend but did not receive coins", "Your friend must have joined the app with your referral link"));
        list.add(new FAQModel("Can we use multiple accounts?","This will lead to account ban"));
        list.add(new FAQModel("Not getting my rewards","It will take upto 48 hours to credit your rewards, sometimes it will take even more time"));
    }

    /**
     * Plain pair of strings read by the adapter; as a non-static inner class each instance also
     * holds a reference to the enclosing activity.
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

    /**
     * Binds each FAQModel to one list_item_faq row and toggles its answer on tap.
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
            // Passing the parent with false gives the row the parent's layout params without
            // adding it; RecyclerView adds the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_faq, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // position runs from 0 to getItemCount() - 1, so it indexes the shared list directly.
            FAQModel currentModel = list.get(position);
            holder.title.setText(currentModel.getTitle());
            holder.subtitle.setText(currentModel.getDesc());

            // Holders are recycled, so the answer is closed and the icon turned back to 0 degrees
            // before the row is shown.
            holder.subtitle.setVisibility(View.GONE);
            holder.icon.setRotation(0);

            // A new listener replaces the old one on every bind, so the handler always refers to
            // the holder as it is now bound.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle by current state: a row left GONE by bind opens to VISIBLE with the
                    // icon at 180, and a second tap returns it to GONE and 0. GONE, not INVISIBLE,
                    // so a closed answer takes no space.
                    if(holder.subtitle.getVisibility() == View.VISIBLE){
                        holder.subtitle.setVisibility(View.GONE);
                        holder.icon.setRotation(0);
                    }else {
                        holder.subtitle.setVisibility(View.VISIBLE);
                        holder.icon.setRotation(180);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Read straight from the shared list on each call.
            return list.size();
        }

        /**
         * Looks up the four views once per inflated row so binds reuse them; layout is the tap
         * target and icon is the view that gets rotated.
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
}
