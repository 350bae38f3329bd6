/*
 * Relays Google Mobile Ads listener callbacks to one of two kinds of target, chosen by eventType
 * when the relay is built. With eventType 0 the target is a NativeAdLoader, and only a load
 * failure does anything: the relay fills the loader's container with a randomly picked entry from
 * AdConfig.customAds, and a click on it goes to CustomTabClickListener. With eventType 1 or 2 the
 * target is a ScarAdHolder, and events are forwarded to its handler cast to
 * ScarInterstitialAdHandler; a successful load also reaches the holder's optional AdLoadListener.
 * Any other eventType makes every callback a no-op.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import custom.aim.helper.crosshair.scope.R;

import java.util.Random;

import adapter.AdLoadListener;

import config.AdConfig;

import scar.ScarAdHolder;

public final class AdEventRelay extends AdListener {
    /**
     * Chooses both the target kind and which callbacks act; it must match the runtime type of
     * target, or the casts below throw ClassCastException.
     */
    public final int eventType;
    public final Object target;

    public AdEventRelay(Object target, int eventType) {
        super();
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Type 1 has no case here, so a failed load for that type reaches neither the handler nor
        // the listener.
        switch (this.eventType) {
            case 0:
                // The fallback runs only when the customAds list exists and the enable flag reads
                // "true" in any letter case.
                if (AdConfig.customAds != null && AdConfig.customAdsEnabled.equalsIgnoreCase("true")) {
                    NativeAdLoader loader = (NativeAdLoader) this.target;
                    // An empty list is turned away here because Random.nextInt throws for a bound
                    // of 0.
                    if (loader.container != null && !AdConfig.customAds.isEmpty() && loader.context != null) {
                        Context context = loader.context;
                        try {
                            int size = AdConfig.customAds.size();
                            // Picks a uniform index in [0, size): with 3 entries it is 0, 1 or 2.
                            // That same index feeds every field and the click listener, so all of
                            // them describe one entry.
                            int index = new Random().nextInt(size);
                            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // Inflated with no parent, so layout params from the root are not
                            // applied until addView attaches the view.
                            View adView = layoutInflater.inflate(R.layout.custom_native_ad, null);
                            RequestManager iconRequests = Glide.with(context);
                            String icon = AdConfig.customAds.get(index).getIcon();
                            // Glide loads the icon URL into ad_icon asynchronously, and the banner
                            // below is loaded the same way from getIconmid.
                            new RequestBuilder(iconRequests.glide, iconRequests, Drawable.class, iconRequests.context).load(icon)
                                    .into(adView.findViewById(R.id.ad_icon));
                            ((TextView) adView.findViewById(R.id.ad_title)).setText(AdConfig.customAds.get(index).getAppname());
                            ((TextView) adView.findViewById(R.id.ad_description)).setText(AdConfig.customAds.get(index).getDes());
                            RequestManager bannerRequests = Glide.with(context);
                            String iconmid = AdConfig.customAds.get(index).getIconmid();
                            new RequestBuilder(bannerRequests.glide, bannerRequests, Drawable.class, bannerRequests.context).load(iconmid)
                                    .into(adView.findViewById(R.id.ad_banner));
                            Button button = adView.findViewById(R.id.ad_action);
                            button.setText(AdConfig.customAds.get(index).getAction());
                            // The listener keeps the index rather than the entry, so it reads
                            // customAds again when the ad is clicked.
                            adView.findViewById(R.id.custom_ad_root).setOnClickListener(new CustomTabClickListener(loader, index));
                            ViewGroup viewGroup = loader.container;
                            if (viewGroup != null) {
                                viewGroup.addView(adView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 2: {
                ScarAdHolder holder = (ScarAdHolder) this.target;
                ((ScarInterstitialAdHandler) holder.handler).onAdFailedToLoad(error.getCode(), error.toString());
                return;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.eventType) {
            // Types 1 and 2 act the same on load: the handler is told first, then the optional
            // listener, which is skipped when null.
            case 1: {
                ScarAdHolder holder = (ScarAdHolder) this.target;
                ((ScarInterstitialAdHandler) holder.handler).onAdLoaded();
                AdLoadListener loadListener = (AdLoadListener) holder.listener;
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                }
                return;
            }
            case 2: {
                ScarAdHolder holder = (ScarAdHolder) this.target;
                ((ScarInterstitialAdHandler) holder.handler).onAdLoaded();
                AdLoadListener loadListener = (AdLoadListener) holder.listener;
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                }
                return;
            }
        }
    }

    @Override
    public void onAdClosed() {
        // Close, open and click are forwarded only for types 1 and 2; type 0 ignores them.
        switch (this.eventType) {
            case 1:
                ((ScarInterstitialAdHandler) ((ScarAdHolder) this.target).handler).onAdClosed();
                return;
            case 2:
                ((ScarInterstitialAdHandler) ((ScarAdHolder) this.target).handler).onAdClosed();
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.eventType) {
            case 1:
                ((ScarInterstitialAdHandler) ((ScarAdHolder) this.target).handler).onAdOpened();
                return;
            case 2:
                ((ScarInterstitialAdHandler) ((ScarAdHolder) this.target).handler).onAdOpened();
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.eventType) {
            case 1:
                ((ScarInterstitialAdHandler) ((ScarAdHolder) this.target).handler).onAdClicked();
                return;
            case 2:
                ((ScarInterstitialAdHandler) ((ScarAdHolder) this.target).handler).onAdClicked();
                return;
        }
    }
}
