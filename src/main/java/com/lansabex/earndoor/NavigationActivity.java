/*
 * Runs the main signed-in screen. It inflates the layout, starts a Play in-app update check,
 * records the last open and the OneSignal ID through AppViewModel, and initializes the OneSignal,
 * Google Mobile Ads and Unity Ads SDKs. A NavController drives the bottom navigation. A
 * destination listener reshapes the top bar, coins chip and bottom nav for each screen and sets
 * isStaticBar, which the profile observer reads before it overwrites the title and coin count.
 * Once Unity Ads finishes initializing, it calls back here to build and load a bottom banner. Any
 * update-flow result other than RESULT_OK finishes the activity.
 */
package com.lansabex.earndoor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;
import com.lansabex.earndoor.databinding.ActivityNavigationBinding;
import com.lansabex.earndoor.models.UserProfile;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Objects;

public class NavigationActivity extends AppCompatActivity implements IUnityAdsInitializationListener {

    /**
     * The update info is requested once in onCreate. It must be assigned before checkForUpdates
     * runs, because that method only attaches a success listener to this task.
     */
    Task<AppUpdateInfo> appUpdateInfoTask;
    AppUpdateManager appUpdateManager;
    /**
     * onActivityResult matches this code to pick out the result of the immediate update flow from
     * other results.
     */
    private static final int APP_UPDATE_REQUEST_CODE = 200;
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    AppViewModel appViewModel;
    UserProfile userProfile;
    NavController navController;
    private ActivityNavigationBinding binding;

    /**
     * Stays null until Unity Ads reports initialization complete and showAd builds it.
     */
    BannerView bottomBanner;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private Boolean testMode = true;
    /**
     * The placement passed to BannerView; the listener logs it back through getPlacementId.
     */
    private String adUnitId = "Banner_Android";
    /**
     * True while a secondary destination owns the top bar's title, so profile updates leave the
     * title and coins chip alone. It is false on the four top-level tabs and starts false, so a
     * profile that arrives first fills the bar.
     */
    boolean isStaticBar = false;


    @SuppressLint({"NonConstantResourceId", "WrongConstant"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNavigationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);


        appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        checkForUpdates();

        // Scoping to this activity keeps the same AppViewModel across configuration changes.
        appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        appViewModel.updateLastOpen();

        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);

        // The device state is read right after init, and its user ID is forwarded to the view
        // model for storage.
        OSDeviceState deviceState = OneSignal.getDeviceState();
        String oneSignalId = deviceState.getUserId();
        appViewModel.setOneSignalIdInFirebase(oneSignalId);

        MobileAds.initialize(this);

       // Objects.requireNonNull throws NullPointerException when the uid is null, instead of
       // passing a null external ID to OneSignal.
       OneSignal.setExternalUserId( Objects.requireNonNull(appViewModel.getCurrentUser().getUid()));

        // Tint the status bar with the app bar's lifted background colour
        binding.appBarLayout.addLiftOnScrollListener((elevation, color) -> getWindow().setStatusBarColor(color));


        // Passing this registers the activity as the initialization listener, so
        // onInitializationComplete or onInitializationFailed runs next.
        UnityAds.initialize(getApplicationContext(),unityGameID,testMode,this );
        setSupportActionBar(binding.topAppBar);

        // Marking these four tab IDs as top-level hides the Up arrow on them. Every other
        // destination shows Up, which onSupportNavigateUp handles.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_invite, R.id.navigation_redeem, R.id.navigation_profile)
                .build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_navigation);

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);

        clearReferrer();

        binding.coinsChip.setOnClickListener(v -> {

            // Skips navigating when History is already showing, so repeated taps don't stack
            // copies of it. requireNonNull throws if no destination is set yet.
            if (Objects.requireNonNull(navController.getCurrentDestination()).getId() != R.id.historyFragment) {
                navController.navigate(R.id.historyFragment);
            }

        });


        // The latest profile is kept in a field so the destination listener can refill the bar
        // when the user returns to a tab.
        appViewModel.getUserProfile().observe(this, userProfile -> {

            if (!isStaticBar) {
                binding.topAppBar.setTitle("Hi " + userProfile.getName());
                binding.coinsChip.setText("" + userProfile.getCoins());
            }

            this.userProfile = userProfile;
            // Only on API 23 and above: when isVPNActive returns true, the user is sent to
            // StartActivity and this activity finishes, so this screen is not used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (appViewModel.isVPNActive()) {
                    startActivity(new Intent(NavigationActivity.this, StartActivity.class));
                    finish();
                }
            }

        });

        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {


            // Each case sets isStaticBar and the visibility of the bar, chip and bottom nav for
            // one group of destinations.
            switch (destination.getId()) {
                case R.id.navigation_home:
                case R.id.navigation_invite:
                case R.id.navigation_redeem:
                case R.id.navigation_profile:
                    isStaticBar = false;
                    // userProfile is null until the first observer emission. Because isStaticBar
                    // is now false, that later emission fills the title and coins.
                    if (userProfile != null) {
                        binding.topAppBar.setTitle("Hi, " + userProfile.getName());
                        binding.coinsChip.setText("" + userProfile.getCoins());
                    }
                    binding.coinsChip.setVisibility(View.VISIBLE);
                    binding.navView.setVisibility(View.VISIBLE);
                    binding.appBarLayout.setVisibility(View.VISIBLE);
                    break;
                // The title and subtitle are cleared, and the bottom nav is hidden while the coins
                // chip stays visible.
                case R.id.navigation_redeem_details:
                    isStaticBar = true;
                    binding.topAppBar.setTitle("");
                    binding.topAppBar.setSubtitle("");
                    binding.navView.setVisibility(View.GONE);
                    binding.coinsChip.setVisibility(View.VISIBLE);
                    binding.appBarLayout.setVisibility(View.VISIBLE);

                    break;
                case R.id.navigation_edit_profile:
                    isStaticBar = true;
                    binding.topAppBar.setTitle("Edit Profile");
                    binding.topAppBar.setSubtitle("");
                    binding.coinsChip.setVisibility(View.GONE);

                    binding.appBarLayout.setVisibility(View.VISIBLE);
                    break;
                case R.id.contactUsFragment:
                case R.id.contactUsProgressFragment:
                    isStaticBar = true;
                    binding.topAppBar.setTitle("Contact Us");
                    binding.topAppBar.setSubtitle("");
                    binding.coinsChip.setVisibility(View.GONE);
                    binding.appBarLayout.setVisibility(View.VISIBLE);

                    binding.navView.setVisibility(View.GONE);
                    break;
                case R.id.historyFragment:

                    isStaticBar = true;
                    binding.topAppBar.setTitle("History");
                    binding.topAppBar.setSubtitle("");
                    binding.coinsChip.setVisibility(View.VISIBLE);
                    binding.appBarLayout.setVisibility(View.VISIBLE);
                    binding.navView.setVisibility(View.GONE);
                    break;
                case R.id.myInvitesFragment:
                    isStaticBar = true;
                    binding.topAppBar.setTitle("My Invitees");
                    binding.topAppBar.setSubtitle("");
                    binding.coinsChip.setVisibility(View.VISIBLE);
                    binding.appBarLayout.setVisibility(View.VISIBLE);
                    binding.navView.setVisibility(View.VISIBLE);
                    break;
                // Any destination not listed hides both the app bar and the bottom nav, leaving
                // the fragment full screen.
                default:
                    isStaticBar = true;
                    binding.navView.setVisibility(View.GONE);
                    binding.appBarLayout.setVisibility(View.GONE);
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the update request is handled here. A cancelled or failed immediate update returns
        // a code other than RESULT_OK and closes the activity.
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                finish();
            }
        }
    }

    private void checkForUpdates() {
        // The listener runs asynchronously once Play returns the update info. Only
        // UPDATE_AVAILABLE starts a flow, and its result comes back through onActivityResult with
        // APP_UPDATE_REQUEST_CODE.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                NavigationActivity.this,
                                APP_UPDATE_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        // If the update intent can't be sent, the stack trace is printed and the
                        // app carries on without updating.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void clearReferrer() {
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.preferences), Context.MODE_PRIVATE);
        // Writes only when a non-empty referer is stored. For example, "abc" becomes "", and an
        // already empty value causes no write.
        if (sharedPreferences.getString("referer", "").length() > 0) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("referer", "");
            editor.apply();
        }
    }

    private void showAd() {
        // Turns the 50dp banner height into pixels. At a density of 2.0, the height is 100 px, and
        // the width fills the parent.
        final float scale = getResources().getDisplayMetrics().density;
        int height = (int) (50 * scale);

        // Unity is asked for a 320x50 banner, while the layout params set the view's size in the
        // container.
        bottomBanner = new BannerView(this, adUnitId, new UnityBannerSize(320, 50));
        bottomBanner.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        bottomBanner.setListener(bannerListener);
        LoadBannerAd(bottomBanner, binding.bottomBanner);
    }

    /**
     * The view is added to the container right after load starts, before onBannerLoaded reports
     * success.
     */
    public void LoadBannerAd(BannerView bv, RelativeLayout layout) {
        bv.load();
        layout.addView(bv);
    }

    /**
     * Each callback only logs the placement ID and does not change the layout. A failed load
     * leaves the empty view in the container.
     */
    private final BannerView.IListener bannerListener = new BannerView.IListener() {
        @Override
        public void onBannerLoaded(BannerView banner) {
            Log.v("UnityAdsExample", "onBannerLoaded: " + banner.getPlacementId());
        }

        @Override
        public void onBannerFailedToLoad(BannerView banner, BannerErrorInfo errorInfo) {
            Log.e("UnityAdsExample", "Unity Ads failed to load banner for " + banner.getPlacementId() + " with error: [" + errorInfo.errorCode + "] " + errorInfo.errorMessage);
        }

        @Override
        public void onBannerClick(BannerView banner) {
            Log.v("UnityAdsExample", "onBannerClick: " + banner.getPlacementId());
        }

        @Override
        public void onBannerLeftApplication(BannerView banner) {
            Log.v("UnityAdsExample", "onBannerLeftApplication: " + banner.getPlacementId());
        }
    };

    @Override
    public void onInitializationComplete() {
        showAd();
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // navigateUp returns false when there is no destination to go back to, and then the
        // default activity behaviour handles Up.
        return navController.navigateUp() || super.onSupportNavigateUp();

    }
}
