/*
 * Base activity for the main VPN screen. In onCreate it binds views, sets up the side drawer,
 * builds or reuses the SDK instance, loads the public IP and sets up a banner ad and an
 * interstitial ad. After that it keeps the screen in step with connection state reported through
 * callbacks. Subclasses supply connecting, disconnecting, login, state checks and server lookup
 * through the abstract methods, and this class only reacts to their results. statsUpdater re-posts
 * itself every 10 seconds on mainHandler, calling updateTrafficStats and then refreshStatus.
 * onResume starts it only when checkVpnState delivers true, and onDestroy removes it.
 */
package com.sellanor.rkixtech.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.google.android.gms.ads.AdView;
import com.sellanor.rkixtech.R;
import com.sellanor.rkixtech.api.ApiClient;
import com.sellanor.rkixtech.api.IpResponse;
import com.sellanor.rkixtech.api.IpService;

import d.b.f.n6;
import d.b.f.o6;
import d.b.f.p2;
import d.b.f.p6;
import d.b.f.q6;
import d.b.f.s6;
import d.b.f.t6;
import d.b.i.m.a_2;
import d.b.i.o.n;
import d.b.i.x.t2;
import d.d.b.a.a.c_2;
import d.d.b.a.a.e_2;
import d.d.b.a.a.k;
import d.d.b.a.a.l;
import d.d.b.a.f.a.fn2;
import d.d.b.a.f.a.in2;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Map;

public abstract class UIActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.connect_btn)
    public ImageView connectBtnImageView;
    @BindView(R.id.connection_state)
    public TextView connectionStateTextView;
    @BindView(R.id.connection_progress)
    public ProgressBar connectionProgressBar;
    @BindView(R.id.traffic_stats)
    public TextView trafficStats;
    @BindView(R.id.traffic_stats1)
    public TextView trafficStats1;
    @BindView(R.id.traffic_limit)
    public TextView trafficLimitTextView;
    @BindView(R.id.optimal_server_btn)
    public RelativeLayout currentServerBtn;
    @BindView(R.id.country_flag)
    public ImageView country_flag;
    @BindView(R.id.server_ip)
    public TextView server_ip;
    @BindView(R.id.selected_server)
    public TextView selectedServerTextView;
    /**
     * Records whether the connected icon animation has been played, so the 10-second polls start
     * each icon animation once per state change instead of on every tick. CONNECTED sets it and
     * DISCONNECTED clears it.
     */
    public boolean connectAnimationShown = false;
    /**
     * Each array holds a single drawable, and animateImage chains a further frame only when an
     * array has more than one entry, so each icon fades in once and stops.
     */
    public final int[] connectedIconIds = new int[]{
            R.drawable.flag1
    };
    public final int[] disconnectedIconIds = new int[]{
            R.drawable.flag2
    };
    public o6 vpnSdk;
    public k interstitialAd;
    public SharedPreferences.Editor prefsEditor;
    public String carrierId;
    public ImageView menubtn;
    public AdView adView;
    public LinearLayout bannerContainer, leftDrawer;
    public String serverUrl;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Main-looper handler, so statsUpdater runs on the UI thread and may touch views directly. The
     * same handler is passed to CurrentServerRunnable, which runs on its own thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable statsUpdater = new Runnable() {
        @Override
        public void run() {
            updateTrafficStats();
            refreshStatus();
            // Re-posting at the end schedules the next tick 10,000 ms after this one finishes, so
            // the chain keeps going until removeCallbacks is called. onResume removes any pending
            // copy before posting, so only one chain exists.
            mainHandler.postDelayed(statsUpdater, 10000);
        }
    };

    /**
     * Fades in the image at the given index of imageIds.
     */
    public static void animateImage(final UIActivity activity, final ImageView imageView, final int[] imageIds, final int index, final boolean reverse) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(imageIds[index]);
        Animation startAnimation = new AlphaAnimation(0.0f, 1.0f);
        startAnimation.setInterpolator(new DecelerateInterpolator());
        startAnimation.setDuration(500);
        Animation endAnimation = new AlphaAnimation(1.0f, 0.0f);
        endAnimation.setInterpolator(new AccelerateInterpolator());
        endAnimation.setStartOffset(3500);
        endAnimation.setDuration(1000);
        // AnimationSet(false) lets the added fade-in keep its own decelerating interpolator
        // instead of taking the set's.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(startAnimation);
        animation.setRepeatCount(1);
        imageView.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // Steps back and forth through imageIds; the next frame is started from the end
                // listener, not by direct recursion. For three ids starting at 0 going forward the
                // order is 0, 1, 2. Then index 3 is out of range, so it goes to 1 in reverse, then
                // 0. Then -1 turns back to 1 going forward, giving 0,1,2,1,0,1,2 and so on.
                if (imageIds.length > 1) {
                    int nextImageIndex = reverse ? index - 1 : index + 1;
                    if (nextImageIndex >= imageIds.length) {
                        nextImageIndex = imageIds.length - 2;
                        animateImage(activity, imageView, imageIds, nextImageIndex, true);
                    } else if (nextImageIndex < 0) {
                        nextImageIndex = 1;
                        animateImage(activity, imageView, imageIds, nextImageIndex, false);
                    } else {
                        animateImage(activity, imageView, imageIds, nextImageIndex, reverse);
                    }
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
    }

    public final void loadServerIp()
    {
        // The Retrofit instance lives in the static ApiClient.retrofit and is built only when that
        // field is null. Later calls, including one on every DISCONNECTED poll, reuse it along
        // with whatever base URL it was built with.
        if (ApiClient.retrofit == null) {
            HttpUrl endpoint = HttpUrl.get("https://api.ipify.org");
            ApiClient.retrofit = new Retrofit.Builder()
                    .baseUrl(endpoint)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        IpService ipService = ApiClient.retrofit.create(IpService.class);
        Call<IpResponse> call = ipService.getIpInfo("json");
        // enqueue sends the request on a background thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so server_ip can be set directly.
        call.enqueue(new Callback<IpResponse>() {
            @Override
            public void onResponse(Call<IpResponse> call, Response<IpResponse> response) {
                // Retrofit returns a null body for a non-success HTTP status, so that case shows
                // the same default text as a network failure in onFailure.
                if (response != null && response.body() != null)
                {
                    server_ip.setText(response.body().getIp());
                }
                else
                {
                    server_ip.setText(R.string.default_server_ip_text);
                }
            }

            @Override
            public void onFailure(Call<IpResponse> call, Throwable t) {
               server_ip.setText(R.string.default_server_ip_text);
            }
        });
    }
    public final void initSdk() {
        SharedPreferences prefs = getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);
        prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com");
        prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "");
        ClientInfo.b_2 clientInfoBuilder = ClientInfo.newBuilder();
        clientInfoBuilder.b.add("https://backend.northghost.com");
        clientInfoBuilder.a = "YOUR_CARRIER_ID";
        ClientInfo info = clientInfoBuilder.a();
        n6.c();
        q6 configBuilder = UnifiedSDKConfig.newBuilder();
        UnifiedSDKConfig config = new UnifiedSDKConfig(configBuilder);
        t6.c();
        // SDK instances are cached by name
        Map<String, o6> instances = o6.a;
        o6 sdk;
        // The lookup and insert share the map's lock, so two callers cannot both miss and each
        // create an instance under the "[vpnAccess]" key. A later initSdk call gets back the
        // instance already stored.
        synchronized (instances) {
            sdk = instances.get("[vpnAccess]");
            if (sdk == null) {
                sdk = new p6(info, config);
                t6.c();
                s6 registry = t6.c().l_2;
                d.b.a.k.a(new p2(registry, "[vpnAccess]", info, config), registry.b);
                instances.put("[vpnAccess]", sdk);
            }
        }
        this.vpnSdk = sdk;
    }

    @Override
    public void onClick(View view) {
        // The three drawer items share this listener. Any other id, including the drawer
        // container, which is also registered in onCreate, matches no case and only closes the
        // drawer.
        switch (view.getId()) {
            case R.id.rate_us:
                Context c = getApplicationContext();
                int stringId = c.getApplicationInfo().labelRes;
                String PACKAGE_NAME = c.getPackageName();
                String googlePlay = "https://play.google.com/store/apps/details?id=";
                // A market: URI needs an installed store app. Without one, startActivity throws
                // ActivityNotFoundException and the same details page is opened through the web
                // URL instead. The app label is passed as the subject extra.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + PACKAGE_NAME)).putExtra("android.intent.extra.SUBJECT", c.getString(stringId)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(googlePlay + PACKAGE_NAME)));
                }
                break;
            case R.id.more:

                String PUBLISHER_NAME = "Sample Studio";
                Uri uri = Uri.parse("market://search?q=pub:" + PUBLISHER_NAME);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Same fallback as rate_us: store search first, then the web search URL when no
                // activity handles the market: scheme.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/search?q=pub:" + PUBLISHER_NAME)));
                }
                break;
            case  R.id.share_app_link:

                String PACKAGE_NAME1 = getPackageName();
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + PACKAGE_NAME1);
                share.setType("text/plain");
                startActivity(share);
                break;


        }

        // Runs after the switch for every id, so any tap routed here closes the drawer with
        // animation.
        drawerLayout.closeDrawer(leftDrawer, true); // left drawer is closed.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the binding looks every annotated id up in the decor
        // view and throws when a required view is absent.
        ButterKnife.bind(this, getWindow().getDecorView());
        bannerContainer = findViewById(R.id.banner_container);
        menubtn = findViewById(R.id.menu);
        //    Drawer Layout Start
        drawerLayout = findViewById(R.id.drawerLayout);
        leftDrawer = findViewById(R.id.left_drawer);
        if (drawerLayout != null && leftDrawer != null) {
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, null,
                    R.string.app_name, R.string.app_name);
            // syncState sets the toggle's indicator to match whether the drawer is currently open.
            drawerToggle.syncState();
        }

        LinearLayout rateUsItem = findViewById(R.id.rate_us);
        LinearLayout shareAppItem = findViewById(R.id.share_app_link);
        drawerLayout.setDrawerListener(drawerToggle);
        leftDrawer.setOnClickListener(this);
        rateUsItem.setOnClickListener(this);
        shareAppItem.setOnClickListener(this);
        LinearLayout moreAppsItem = findViewById(R.id.more);
        moreAppsItem.setOnClickListener(this);
        menubtn.setOnClickListener(new MenuClickListener(this));
         //    Drawer Layout End
        initSdk();
        // Runs before the vpnSdk check below, so the IP text is filled even when onCreate returns
        // early.
        loadServerIp();


        /*
         * check if SDK is configured correctly
         * */
        if (vpnSdk == null) {
            // Returning here skips the login check and the setup of both ads, so interstitialAd is
            // not assigned on this path. onServerChooserClick makes the same vpnSdk check before
            // touching interstitialAd.
            Toast.makeText(this, "SDK is not configured", Toast.LENGTH_LONG).show();
            return;
        }
        /*
         * check if user is logged in to backend
         * */
        if (!n6.d().b().a()) {
            // ensureLoggedIn is not awaited; ad setup continues immediately whatever it does.
            ensureLoggedIn();
        }
        //Banner Ad Show

        d.b.b.a_2.l(this, BannerAdsInitListener.INSTANCE);
        adView = findViewById(R.id.adView);
        // adView is shown and bannerContainer hidden, so only adView takes the banner area.
        adView.setVisibility(View.VISIBLE);
        bannerContainer.setVisibility(View.GONE);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        adView.a(adRequest);
        // Every listener callback is empty, so ad load results do not change the screen.
        adView.setAdListener(new c_2() {
            @Override
            public void A() {
            }

            @Override
            public void F() {

            }

            @Override
            public void g() {

            }

            @Override
            public void n() {

            }

            @Override
            public void u(l adError) {

            }

            @Override
            public void x() {
            }
        });

//Intrestrial Ad Show
       d.b.b.a_2.l(this, InterstitialAdsInitListener.INSTANCE);
        // Created and its first load requested here. The listener set in onServerChooserClick
        // requests the next load from its n callback.
        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.interstitial_id));
       // Load Ad Request
        in2 adBuilder = new in2();
        adBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        fn2 adRequest1 = new fn2(adBuilder);
        interstitialAd.a.b(adRequest1);
    }

    /**
     * implementation of UI operations
     */
    public void hideProgress() {
        // hideProgress and showProgress always flip the two views in opposite directions, so the
        // spinner and the state text are never visible together.
        connectionProgressBar.setVisibility(View.GONE);
        connectionStateTextView.setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        connectionProgressBar.setVisibility(View.VISIBLE);
        connectionStateTextView.setVisibility(View.GONE);

    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
    public void updateTrafficStats() {
        // Each callback object receives either a (with an error) or b (with a value). On error the
        // server display is reset to the world icon and the "select country" prompt.
        n6.e(new a_2<t2>() {
            @Override
            public void a(n error) {
                country_flag.setImageDrawable(getResources().getDrawable(R.drawable.worldicon));
                selectedServerTextView.setText("select country");
            }

            @Override
            public void b(t2 vpnState) {
                // Traffic views are visible only while CONNECTED. INVISIBLE rather than GONE keeps
                // their space, so the layout does not shift between states.
                trafficStats.setVisibility(vpnState == t2.CONNECTED ? View.VISIBLE : View.INVISIBLE);
                trafficStats1.setVisibility(vpnState == t2.CONNECTED ? View.VISIBLE : View.INVISIBLE);
                trafficLimitTextView.setVisibility(vpnState == t2.CONNECTED ? View.VISIBLE : View.INVISIBLE);
                switch (vpnState) {
                    case CONNECTED:
                        // Guarded by the flag, so the animation and button enable happen on the
                        // first CONNECTED poll only; later polls just refresh the text and hide
                        // progress.
                        if (!connectAnimationShown) {
                            connectAnimationShown = true;
                            animateImage(UIActivity.this, connectBtnImageView, connectedIconIds, 0, false);
                            connectBtnImageView.setEnabled(true);
                        }
                        connectionStateTextView.setText(R.string.connected);
                        hideProgress();
                        break;
                    // Re-enables the button and reloads the public IP on every DISCONNECTED poll.
                    // It plays the disconnected icon only if the connected one was last shown.
                    case DISCONNECTED:
                        connectBtnImageView.setEnabled(true);
                        connectionStateTextView.setText(R.string.disconnected);
                        loadServerIp();
                        if (connectAnimationShown) {
                            connectAnimationShown = false;
                            animateImage(UIActivity.this, connectBtnImageView, disconnectedIconIds, 0, false);
                        }
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.worldicon));
                        selectedServerTextView.setText("select country");
                        hideProgress();
                        break;
                    // PAUSED disables the button but leaves the progress and state-text visibility
                    // as the previous state set them.
                    case PAUSED:
                        connectBtnImageView.setEnabled(false);
                        connectionStateTextView.setText(R.string.paused);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.worldicon));
                        selectedServerTextView.setText("select country");
                        break;
                    // All three connecting phases share one display. The button is disabled so a
                    // second connect cannot start mid-setup.
                    case CONNECTING_PERMISSIONS:
                    case CONNECTING_CREDENTIALS:
                    case CONNECTING_TUNNEL:
                        connectionStateTextView.setText(R.string.connecting);
                        connectBtnImageView.setEnabled(false);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.worldicon));
                        selectedServerTextView.setText("select country");
                        showProgress();
                        break;
                    // Any other state changes nothing beyond the traffic-view visibility set
                    // above.
                    default:
                        break;
                }
            }
        });
        // Both callbacks are empty, so this call has no effect on the screen.
        n6.d().b().c(new a_2<Boolean>() {
            @Override
            public void a(n error) {
            }

            @Override
            public void b(Boolean isAuthRequired) {
            }
        });
        //Get Current Server
        fetchCurrentServer(new a_2<String>() {
            @Override
            public void a(n error) {
                country_flag.setImageDrawable(getResources().getDrawable(R.drawable.worldicon));
                selectedServerTextView.setText("select country");
            }

            @Override
            public void b(String country) {
                // A new thread is started for every poll that returns a country, and it receives
                // mainHandler along with the country.
                new Thread(new CurrentServerRunnable(UIActivity.this, mainHandler, country)).start();
            }

        });
    }




    /**
     * Called by statsUpdater on each tick, right after updateTrafficStats.
     */
    public abstract void refreshStatus();

    //check id login or not

    public abstract void ensureLoggedIn();


    /**
     * Its result reaches updateTrafficStats: a resets the server display, and b hands the country
     * to CurrentServerRunnable.
     */
    public abstract void fetchCurrentServer(a_2<String> callback);


    @OnClick(R.id.optimal_server_btn)
    public void onServerChooserClick(View v) {
        /*
         * check if SDK is configured correctly
         * */
        if (vpnSdk == null) {
            Toast.makeText(this, "SDK is not configured", Toast.LENGTH_LONG).show();
            return;
        }

        // When interstitialAd.a() is true, f() is called and the chooser is not opened here; it
        // opens later from the listener's n callback. Otherwise the chooser opens immediately.
        if (interstitialAd.a() && interstitialAd != null) {
            interstitialAd.f();
        } else {
            openServerChooser();
        }
        // Registered on each click, after the branch above. Its n callback opens the chooser and
        // requests the next interstitial with the same request onCreate builds.
        interstitialAd.c(new c_2() {
            @Override
            public void n() {
                openServerChooser();
                in2 adBuilder = new in2();
                adBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                fn2 adRequest1 = new fn2(adBuilder);
                interstitialAd.a.b(adRequest1);


            }

            @Override
            public void F() {
            }


            @Override
            public void x() {

            }
        });

    }


    /**
     * Called from onConnectBtnClick when checkVpnState delivers true.
     */
    public abstract void connectVpn();

    @OnClick(R.id.connect_btn)
    public void onConnectBtnClick(View v) {
        if (vpnSdk == null) {
            Toast.makeText(this, "SDK is not configured", Toast.LENGTH_LONG).show();
            return;
        }
        if (!n6.d().b().a()) {
            ensureLoggedIn();
        }
        if (vpnSdk == null) {
            Toast.makeText(this, "SDK is not configured", Toast.LENGTH_LONG).show();
            return;
        }

        // true from checkVpnState leads to connectVpn and false to disconnectVpn. An error in
        // callback a does nothing, so the tap is dropped.
        checkVpnState(new a_2<Boolean>() {
            @Override
            public void a(n error) {
            }

            @Override
            public void b(Boolean isPaused) {
                if (isPaused) {
                    connectVpn();
                } else {

                    disconnectVpn();
                }
            }
        });
    }

    /**
     * Opened either directly on click or from the interstitial listener's n callback.
     */
    public abstract void openServerChooser();


    /**
     * Its Boolean decides both connect versus disconnect on click and whether onResume starts
     * polling.
     */
    public abstract void checkVpnState(a_2<Boolean> callback);

    public abstract void disconnectVpn();



    /**
     * Polling is not stopped here; statsUpdater keeps firing while the activity is in the
     * background until onDestroy removes it.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // updateTrafficStats is called first so the screen refreshes at once. removeCallbacks then
        // drops any chain left from an earlier resume before post starts a single new one.
        checkVpnState(new a_2<Boolean>() {
            @Override
            public void a(n error) {
            }

            @Override
            public void b(Boolean isPaused) {
                if (isPaused) {
                    mainHandler.removeCallbacks(statsUpdater);
                    updateTrafficStats();
                    mainHandler.post(statsUpdater);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removing the callbacks before super.onDestroy stops further ticks from updating views of
        // a destroyed activity.
        mainHandler.removeCallbacks(statsUpdater);
        super.onDestroy();
    }


}
