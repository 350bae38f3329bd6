/*
 * Handles the result of one Facebook native ad request made by NativeAdLoader. On success it
 * inflates a card into the loader's container, fills it from the ad and registers the title and
 * action button for clicks. On error it falls back to a Google native ad request for
 * googleNativeAdId, which uses a ListenerAdapter for native ads and an AdEventRelay of type 0, so
 * a Google failure shows a custom ad in turn. Click, impression and media callbacks are ignored.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.internal.ads.f9;
import com.google.android.gms.internal.ads.q8;

import client.VideoSettingsParcel;

import config.AdConfig;

import custom.aim.helper.crosshair.scope.R;

import listeners.ListenerAdapter;

import util.AdLog;

import java.util.ArrayList;

public final class NativeAdViewBinder implements NativeAdListener {
    public final NativeAdLoader loader;
    public final NativeAd nativeAd;

    public NativeAdViewBinder(NativeAdLoader loader, NativeAd nativeAd) {
        this.loader = loader;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.nativeAd;
        // Ignores callbacks for any ad other than the one this binder was created with.
        if (nativeAd != null && nativeAd == ad) {
            // Clears any earlier registration before the views are registered again at the end.
            nativeAd.unregisterView();
            RelativeLayout adCard = (RelativeLayout) LayoutInflater.from(loader.context).inflate(R.layout.fb_native_ad_card, null, false);
            if (adCard.getParent() != null) {
                ((ViewGroup) adCard.getParent()).removeView(adCard);
            }
            // Earlier children are not removed, so each successful load adds one more card to the
            // container.
            loader.container.addView(adCard);
            ((LinearLayout) adCard.findViewById(R.id.ad_choices_container_fb)).addView(new AdOptionsView(loader.context, nativeAd, null), 0);
            MediaView iconView = adCard.findViewById(R.id.native_ad_icon);
            TextView titleView = adCard.findViewById(R.id.native_ad_title);
            MediaView mediaView = adCard.findViewById(R.id.native_ad_media);
            TextView socialContextView = adCard.findViewById(R.id.native_ad_social_context);
            TextView bodyView = adCard.findViewById(R.id.native_ad_body);
            TextView sponsoredLabelView = adCard.findViewById(R.id.native_ad_sponsored_label);
            Button button = adCard.findViewById(R.id.native_ad_call_to_action);
            titleView.setText(nativeAd.getAdvertiserName());
            bodyView.setText(nativeAd.getAdBodyText());
            socialContextView.setText(nativeAd.getAdSocialContext());
            // A hidden button is INVISIBLE, so it still keeps its space.
            button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            button.setText(nativeAd.getAdCallToAction());
            sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());
            ArrayList clickableViews = new ArrayList();
            clickableViews.add(titleView);
            clickableViews.add(button);
            // Only the title and the button are clickable; the media and icon views are passed
            // separately so the SDK can draw into them.
            nativeAd.registerViewForInteraction(adCard, mediaView, iconView, clickableViews);
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The whole fallback sits inside a catch-all, so a failure here only prints a stack trace.
        try {
            Context context = loader.context;
            if (context != null) {
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(context, AdConfig.googleNativeAdId);
                ListenerAdapter nativeListener = new ListenerAdapter(loader, 10);
                try {
                    // A RemoteException while adding the listener or the options is only logged,
                    // and the request still goes ahead without that setting.
                    loaderBuilder.service.addNativeListener(new f9(nativeListener, 1));
                } catch (RemoteException e) {
                    AdLog.error("Failed to add google native ad listener", e);
                }
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                // Video starts muted, and custom controls and click-to-expand are both turned off.
                videoOptionsBuilder.startMuted = true;
                VideoOptions videoOptions = new VideoOptions();
                videoOptions.startMuted = videoOptionsBuilder.startMuted;
                videoOptions.customControlsRequested = false;
                videoOptions.clickToExpandRequested = false;
                try {
                    loaderBuilder.service.setNativeOptions(new q8(4, false, -1, false, 1, new VideoSettingsParcel(videoOptions), false, 0, 0, false, 1 - 1));
                } catch (RemoteException e) {
                    AdLog.error("Failed to specify native ad options", e);
                }
                // With type 0, a Google load failure fills the container with a custom ad.
                loaderBuilder.withAdListener(new AdEventRelay(loader, 0));
                AdRequest.Builder builder = new AdRequest.Builder(1);
                loaderBuilder.build().loadAd(new AdRequest(builder));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
