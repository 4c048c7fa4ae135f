/*
 * Builds a two-page history screen: a ViewPager2 whose pages are RecyclerView lists, with tabs
 * labelled from TITLES. onViewCreated creates both list adapters and hands them to the page
 * adapter. It then connects the tabs and subscribes the adapters to the activity-scoped view
 * model, so data arriving later flows straight into whichever page list is built.
 */
package com.lansabex.earndoor.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lansabex.earndoor.AppViewModel;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.adapters.CoinHistoryAdapter;
import com.lansabex.earndoor.adapters.RedeemHistoryAdapter;

/**
 * Two tabs: the coins earned (fragment_coin_history) and the redeem requests
 * (fragment_redeem_history), each page a list fed by the shared view model.
 */
public class HistoryFragment extends Fragment {

    /**
     * PAGES and TITLES are indexed by the same page position, so their lengths and order must
     * match; position 0 is the coin list.
     */
    private static final int[] PAGES = {R.layout.fragment_coin_history, R.layout.fragment_redeem_history};
    private static final String[] TITLES = {"Coins", "Redeem"};

    AppViewModel appViewModel;
    CoinHistoryAdapter coinHistoryAdapter;
    RedeemHistoryAdapter redeemHistoryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        coinHistoryAdapter = new CoinHistoryAdapter(requireContext());
        redeemHistoryAdapter = new RedeemHistoryAdapter();

        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page layout's root must be a RecyclerView, or this cast throws.
                RecyclerView list = (RecyclerView) LayoutInflater.from(parent.getContext()).inflate(PAGES[viewType], parent, false);
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                // viewType equals position (see getItemViewType), so page 0 gets the coin adapter
                // and page 1 the redeem adapter.
                list.setAdapter(viewType == 0 ? coinHistoryAdapter : redeemHistoryAdapter);
                return new RecyclerView.ViewHolder(list) {
                };
            }

            // Empty because each page's list gets its adapter when it is created and draws its own
            // data; there is nothing per position to bind.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemViewType(int position) {
                // A distinct view type per page makes onCreateViewHolder inflate the right layout
                // for each position.
                return position;
            }

            @Override
            public int getItemCount() {
                return PAGES.length;
            }
        });
        TabLayout tabBar = view.findViewById(R.id.tabBar);
        new TabLayoutMediator(tabBar, viewPager, (tab, position) -> tab.setText(TITLES[position])).attach();

        // Observing with the view lifecycle stops updates when the view is destroyed; the next
        // onViewCreated subscribes fresh adapters.
        appViewModel.getCoinHistory().observe(getViewLifecycleOwner(), coinHistoryAdapter::submitList);
        appViewModel.getRedeemHistory().observe(getViewLifecycleOwner(), redeemHistoryAdapter::submitList);
    }
}
