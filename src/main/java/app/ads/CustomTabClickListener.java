/*
 * Opens the URL of one AdConfig.customAds entry when its ad view is clicked. For entries whose
 * qureka flag is "true", it tries a Custom Tab in Chrome. It falls back to a plain ACTION_VIEW
 * intent when Chrome is not installed or when no handler of the URL offers a Custom Tabs service.
 * Entries with any other flag always use the plain intent. The entry is looked up by index at
 * click time, so the list must still hold that index.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import custom.aim.helper.crosshair.scope.R;

import java.util.ArrayList;
import java.util.List;

import browser.IntentWrapper;

import androidx.core.content.ContextCompat;

import config.AdConfig;

import util.ValueHolder;

public final class CustomTabClickListener implements View.OnClickListener {
    /**
     * Position in AdConfig.customAds. It is read on every click, so a list that has since shrunk
     * makes get throw IndexOutOfBoundsException.
     */
    public final int index;
    public final NativeAdLoader loader;

    public CustomTabClickListener(NativeAdLoader loader, int index) {
        this.loader = loader;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (AdConfig.customAds.get(this.index).getQureka().equalsIgnoreCase("true")) {
            PackageManager packageManager = this.loader.context.getPackageManager();
            try {
                // Used only as a presence test: NameNotFoundException means Chrome is absent, and
                // the plain browser intent is used instead.
                packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.customAds.get(this.index).getUrl()));
                // NEW_TASK is needed when the context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.loader.context.startActivity(intent);
                return;
            }
            String url = AdConfig.customAds.get(this.index).getUrl();
            Context context = this.loader.context;
            Uri uri = Uri.parse(url);
            PackageManager packageManager2 = context.getPackageManager();
            // Lists every activity that can view this URL, with no extra query flags.
            List<ResolveInfo> urlHandlers = packageManager2.queryIntentActivities(new Intent(Intent.ACTION_VIEW, uri), 0);
            ArrayList customTabsProviders = new ArrayList();
            // Keeps only the handlers whose package also exposes the Custom Tabs service action,
            // which is the usual test for Custom Tabs support.
            for (ResolveInfo resolveInfo : urlHandlers) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
                if (packageManager2.resolveService(serviceIntent, 0) != null) {
                    customTabsProviders.add(resolveInfo);
                }
            }
            if (!customTabsProviders.isEmpty()) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                ValueHolder toolbarColor = new ValueHolder(29);
                // ORing with 0xff000000 forces full alpha, so a translucent toolbar_background
                // still gives an opaque toolbar colour.
                toolbarColor.value = ContextCompat.getColor(context, R.color.toolbar_background) | 0xff000000;
                // A newly created intent has no extras, so a null session binder is added here
                // every time. This marks the intent as a Custom Tabs launch without a session.
                if (!viewIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle sessionExtras = new Bundle();
                    sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                    viewIntent.putExtras(sessionExtras);
                }
                viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Integer color = (Integer) toolbarColor.value;
                Bundle colorExtras = new Bundle();
                if (color != null) {
                    colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                }
                viewIntent.putExtras(colorExtras);
                viewIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Intent customTabIntent = new IntentWrapper(viewIntent, 0).intent;
                // The tab is pinned to Chrome even when the provider found above is another
                // browser; Chrome's presence was confirmed first.
                customTabIntent.setPackage("com.android.chrome");
                // setFlags replaces any earlier flags rather than adding to them.
                customTabIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabIntent.setData(uri);
                context.startActivity(customTabIntent, null);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.customAds.get(this.index).getUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // This fallback starts from the application context, unlike the other two plain-intent
            // paths, which use the loader's context directly.
            this.loader.context.getApplicationContext().startActivity(intent);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.customAds.get(this.index).getUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.loader.context.startActivity(intent);
    }
}
