/*
 * Builds the settings screen by inflating its layout, checking that each required child view
 * exists, and wiring the controls. Lookups run one after another, and seven of the found views are
 * stored in a SettingViews holder. Each stored control gets a SettingClickListener built with this
 * activity and its own index from 0 to 6, so that index is what tells the controls apart. The
 * auto-start image shows the "IS_AUTO_START" flag read from Application.bgPreferences. If any
 * required view is missing, onCreate throws NullPointerException naming the first one not found.
 */
package custom.aim.helper.crosshair.scope.Activity;

import config.AdConfig;

import app.callbacks.SettingClickListener;

import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import binding.SettingViews;

import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.R;

import app.BaseActivity;

public class SettingActivity extends BaseActivity {

    /**
     * Assigned in onCreate only after every lookup has succeeded, so it is still null if that
     * method threw.
     */
    public SettingViews settingViews;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window flags and AdConfig.init run before super.onCreate, and before any content
        // view exists.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        AdConfig.init(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and is not attached, so its own root becomes the
        // content view at setContentView; that root must be a RelativeLayout or the cast below
        // fails.
        View root = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // ID of the view being looked up, reported when it is missing
        int viewId = R.id.iv_auto;
        // Each lookup runs only if the previous one succeeded, and viewId is set just before each
        // one. At the throw, viewId therefore holds the ID that failed: if iv_auto and iv_back are
        // found but ll_language is not, the message names ll_language.
        ImageView autoView = ViewBindings.findChildViewById(root, R.id.iv_auto);
        if (autoView != null) {
            viewId = R.id.iv_back;
            ImageView backView = ViewBindings.findChildViewById(root, R.id.iv_back);
            if (backView != null) {
                viewId = R.id.ll_language;
                LinearLayout languageLayout = ViewBindings.findChildViewById(root, R.id.ll_language);
                if (languageLayout != null) {
                    viewId = R.id.ll_rate;
                    LinearLayout rateLayout = ViewBindings.findChildViewById(root, R.id.ll_rate);
                    if (rateLayout != null) {
                        // The cast happens only after four lookups have passed, so a root of the
                        // wrong type fails here even when the remaining views exist.
                        RelativeLayout rootLayout = (RelativeLayout) root;
                        viewId = R.id.ll_more;
                        LinearLayout moreLayout = ViewBindings.findChildViewById(root, R.id.ll_more);
                        if (moreLayout != null) {
                            viewId = R.id.ll_share;
                            LinearLayout shareLayout = ViewBindings.findChildViewById(root, R.id.ll_share);
                            if (shareLayout != null) {
                                viewId = R.id.ll_privacy;
                                LinearLayout privacyLayout = ViewBindings.findChildViewById(root, R.id.ll_privacy);
                                if (privacyLayout != null) {
                                    viewId = R.id.section_title;
                                    // section_title, screen_title and toolbar are only checked for
                                    // presence; they are not kept in SettingViews.
                                    if (ViewBindings.findChildViewById(root, R.id.section_title) != null) {
                                        viewId = R.id.screen_title;
                                        if (ViewBindings.findChildViewById(root, R.id.screen_title) != null) {
                                            viewId = R.id.toolbar;
                                            if (ViewBindings.findChildViewById(root, R.id.toolbar) != null) {
                                                SettingViews views = new SettingViews();
                                                views.iv_auto = autoView;
                                                views.iv_back = backView;
                                                views.ll_language = languageLayout;
                                                views.ll_rate = rateLayout;
                                                views.ll_more = moreLayout;
                                                views.ll_share = shareLayout;
                                                views.ll_privacy = privacyLayout;
                                                settingViews = views;
                                                // The listeners are attached after the content view
                                                // is set, on the same view objects that are now on
                                                // screen.
                                                setContentView(rootLayout);
                                                settingViews.iv_back.setOnClickListener(new SettingClickListener(this, 0));
                                                ((ImageView) settingViews.iv_auto).setImageResource(Application.bgPreferences.prefs.getBoolean("IS_AUTO_START", false) ? R.drawable.ic_on_button : R.drawable.ic_off_button);
                                                settingViews.iv_auto.setOnClickListener(new SettingClickListener(this, 1));
                                                settingViews.ll_share.setOnClickListener(new SettingClickListener(this, 2));
                                                settingViews.ll_language.setOnClickListener(new SettingClickListener(this, 3));
                                                settingViews.ll_rate.setOnClickListener(new SettingClickListener(this, 4));
                                                settingViews.ll_privacy.setOnClickListener(new SettingClickListener(this, 5));
                                                settingViews.ll_more.setOnClickListener(new SettingClickListener(this, 6));
                                                // Returning here skips the throw below, which only
                                                // the failure paths reach.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the saved ID into its resource name so the exception message is readable.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
