/*
 * Mutable holders for the settings screen's clickable views. Every field stays null until
 * SettingActivity assigns it.
 */
package binding;

import android.view.View;

/**
 * The settings screen's views, filled by SettingActivity once every lookup has succeeded.
 */
public final class SettingViews {
    /** The auto-start switch image. */
    public View iv_auto;
    public View iv_back;
    public View ll_language;
    public View ll_rate;
    public View ll_more;
    public View ll_share;
    public View ll_privacy;
}
