/*
 * Public-field record of ad and app-version settings. The int fields default to 0 and the strings
 * to null until assigned.
 */
package custom.aim.helper.crosshair.scope.Model;

public class Adsmodel {
    public String type;
    public String what;
    public String packag;
    public String icon_app;
    public String des;

    public String force;
    public String superforce;
    public String newversionname;

    public int Interstitial_call;
    public int INTERSTITIAL_Scroll;
    public String name;
    public int ADS_NATIVE_COUNT;
}
