/*
 * Public-field record of ad configuration: string settings and IDs for several ad formats, two int
 * counts, and a list of custom ad items.
 */
package custom.aim.helper.crosshair.scope.Model;

import java.util.ArrayList;

public class customadsmodel {

    public String Adx;
    public String UnityId;
    public String custom_ads;
    public String Banneronoff;
    public String Banner_adx;
    public String Banner_admob;
    public String Banner_facebook;
    public int Interstitial_call;
    public String Interstitial_adx;
    public String Interstitial_admob;
    public String Interstitial_facebook;
    public String Appopenonoff;
    public String Appopen_adx;
    public String Appopen_admob;
    public String Nativeonoff;
    public String Native_adx;
    public String Native_admob;
    public String Native_facebook;
    public String Appid_admob;
    public String Appid_adx;
    public String Unity_Banner_Id;
    public String Unity_Interstitial_Id;
    public int ADS_NATIVE_COUNT;
    /**
     * Null until assigned, because no list is created here; callers must handle that before
     * reading it.
     */
    public ArrayList<CustomadsColumname> items_custom;
}
