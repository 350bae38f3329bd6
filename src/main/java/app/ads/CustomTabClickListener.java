package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import custom.aim.helper.crosshair.scope.Model.CustomadsColumname;
import custom.aim.helper.crosshair.scope.R;

import java.util.ArrayList;
import java.util.List;

import browser.IntentWrapper;

import androidx.core.content.ContextCompat;

import config.AdConfig;

import util.ValueHolder;

/**
 * Opens the URL of the custom ad at index. The index must still be valid for AdConfig.customAds
 * when the click happens.
 */
public final class CustomTabClickListener implements View.OnClickListener {
    public final int index;
    public final NativeAdLoader loader;

    public CustomTabClickListener(NativeAdLoader nativeAdLoader, int i) {
        this.loader = nativeAdLoader;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        // getQureka equal to "true" selects the Chrome path. Any other value opens a plain VIEW
        // intent.
        if (((CustomadsColumname) AdConfig.customAds.get(this.index)).getQureka().equalsIgnoreCase("true")) {
            PackageManager packageManager = this.loader.context.getPackageManager();
            try {
                // Only a probe: if Chrome is missing, the exception branch opens the URL with a
                // plain VIEW intent.
                packageManager.getPackageInfo("com.android.chrome", 1);
            } catch (PackageManager.NameNotFoundException e) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((CustomadsColumname) AdConfig.customAds.get(this.index)).getUrl()));
                // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, needed when the context is not an
                // activity. 0x4000000 is FLAG_ACTIVITY_CLEAR_TOP.
                intent.addFlags(268435456);
                intent.addFlags(67108864);
                this.loader.context.startActivity(intent);
                return;
            }
            String url = ((CustomadsColumname) AdConfig.customAds.get(this.index)).getUrl();
            Context context = this.loader.context;
            Uri parse = Uri.parse(url);
            PackageManager packageManager2 = context.getPackageManager();
            // Keeps only the URL handlers that also provide a Custom Tabs service.
            List<ResolveInfo> queryIntentActivities = packageManager2.queryIntentActivities(new Intent("android.intent.action.VIEW", parse), 0);
            ArrayList arrayList = new ArrayList();
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                Intent intent2 = new Intent();
                intent2.setAction("android.support.customtabs.action.CustomTabsService");
                intent2.setPackage(resolveInfo.activityInfo.packageName);
                if (packageManager2.resolveService(intent2, 0) != null) {
                    arrayList.add(resolveInfo);
                }
            }
            // These providers only decide whether the tab path runs; the intent is always sent to
            // Chrome.
            if (!arrayList.isEmpty()) {
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                ValueHolder toolbarColor = new ValueHolder(29);
                // ORing with 0xff000000 forces full opacity. For example, 0x00336699 becomes
                // 0xff336699.
                toolbarColor.value = ContextCompat.getColor(context, R.color.toolbar_background) | 0xff000000;
                // The Custom Tabs protocol requires a session extra even when it is null; a new
                // intent never has one.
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
                // 0 is the default share state.
                viewIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Intent customTabIntent = (Intent) new IntentWrapper(viewIntent, 0).intent;
                customTabIntent.setPackage("com.android.chrome");
                // setFlags replaces all flags, leaving only NEW_TASK.
                customTabIntent.setFlags(268435456);
                customTabIntent.setData(parse);
                context.startActivity(customTabIntent, null);
                return;
            }
            Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(((CustomadsColumname) AdConfig.customAds.get(this.index)).getUrl()));
            intent3.addFlags(268435456);
            intent3.addFlags(67108864);
            // No Custom Tabs provider was found, so this falls back to a plain VIEW intent from
            // the application context.
            this.loader.context.getApplicationContext().startActivity(intent3);
            return;
        }
        Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(((CustomadsColumname) AdConfig.customAds.get(this.index)).getUrl()));
        intent4.addFlags(268435456);
        intent4.addFlags(67108864);
        this.loader.context.startActivity(intent4);
    }
}
