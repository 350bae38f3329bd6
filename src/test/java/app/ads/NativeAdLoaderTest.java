/*
 * Robolectric tests of the native ad slot filled by NativeAdLoader: one launches LanguageActivity
 * and checks that the house ad's texts, images and click reach the slot, the other checks how the
 * native-ads and custom-ads flags hide or empty a slot.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import backend.BackendServer;
import config.AdConfig;
import config.AdStaticsRule;
import custom.aim.helper.crosshair.scope.Activity.LanguageActivity;
import custom.aim.helper.crosshair.scope.Device;
import custom.aim.helper.crosshair.scope.Model.CustomadsColumname;
import custom.aim.helper.crosshair.scope.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    @Rule public AdStaticsRule statics = new AdStaticsRule(AdConfig.class);

    @Before
    public void houseAd() {
        // A house ad with every field the slot shows, plus the address its click should open.
        CustomadsColumname ad = new CustomadsColumname();
        ad.appname = "House";
        ad.des = "A house ad";
        ad.action = "Get";
        ad.icon = "https://backend.invalid/icon.png";
        ad.iconmid = "https://backend.invalid/banner.png";
        ad.url = "https://example.invalid/house";
        ad.qureka = "false";
        AdConfig.customAds = new ArrayList<>(List.of(ad));
        AdConfig.customAdsEnabled = "true";
        AdConfig.nativeAdsEnabled = "true";
    }

    @Test
    public void languageSlotShowsTheHouseAdWhoseClickOpensItsUrl() throws Exception {
        // The backend serves the sample answer file while the activity starts.
        BackendServer server = Device.backend(new File("stubs/backend/sample/answer.json"));
        try {
            LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
            View slot = activity.findViewById(R.id.native_ad_container);
            // Title, description and action button come straight from the house ad's appname, des
            // and action fields.
            assertEquals("House", ((TextView) slot.findViewById(R.id.ad_title)).getText().toString());
            assertEquals("A house ad", ((TextView) slot.findViewById(R.id.ad_description)).getText().toString());
            assertEquals("Get", ((TextView) slot.findViewById(R.id.ad_action)).getText().toString());
            ImageView icon = slot.findViewById(R.id.ad_icon);
            ImageView banner = slot.findViewById(R.id.ad_banner);
            // Icon and banner load in the background; waitFor reports whether both drawables
            // appeared.
            assertTrue(Device.waitFor(() -> icon.getDrawable() != null && banner.getDrawable() != null));
            slot.findViewById(R.id.custom_ad_root).performClick();
            // Tapping the ad root starts a view intent whose data is the house ad's url.
            Intent open = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("https://example.invalid/house", open.getDataString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void slotIsHiddenWhenNativeAdsAreOffAndEmptyWithoutHouseAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout off = new RelativeLayout(activity);
        AdConfig.nativeAdsEnabled = "false";
        // With native ads "false" the loader hides the slot and adds nothing to it.
        new NativeAdLoader(activity, off).load();
        assertEquals(View.GONE, off.getVisibility());
        assertEquals(0, off.getChildCount());
        RelativeLayout noHouse = new RelativeLayout(activity);
        // Upper-case "TRUE" still counts as on, since the slot stays visible.
        AdConfig.nativeAdsEnabled = "TRUE";
        AdConfig.customAdsEnabled = "false";
        // With custom ads off there is no house ad to place, so the visible slot stays empty.
        new NativeAdLoader(activity, noHouse).load();
        assertEquals(View.VISIBLE, noHouse.getVisibility());
        assertEquals(0, noHouse.getChildCount());
    }
}
