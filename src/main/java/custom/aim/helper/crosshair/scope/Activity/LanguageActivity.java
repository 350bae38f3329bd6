/*
 * Shows a two-column grid of language entries with a native ad above it, starting from the
 * language saved in preferences. onCreate first checks that each required child view exists. Only
 * then does it bind those views, set the content view, make the status bar transparent, request
 * the ad and fill the list. The LangModel list goes to a MixedAdapter whose state starts as the
 * saved language code, and a click listener is attached to the save view last.
 */
package custom.aim.helper.crosshair.scope.Activity;

import config.AdConfig;

import binding.LanguageViews;

import aim.ui.MixedAdapter;

import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiActionClickListener;

import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Model.LangModel;
import custom.aim.helper.crosshair.scope.R;

import app.ads.NativeAdLoader;

import common.TargetHolder;

import app.BaseActivity;

import java.util.ArrayList;

public class LanguageActivity extends BaseActivity {

    /**
     * Set once in onCreate from the "LANGUAGE" preference, or "en" when nothing is stored.
     */
    public String selectedLanguage;

    public LanguageViews binding;
    public MixedAdapter languageAdapter;
    /**
     * Filled in onCreate in display order with eleven entries, each pairing a name string, a
     * two-letter language code and a flag drawable. The adapter is given this same list object,
     * not a copy.
     */
    public final ArrayList<LangModel> languages = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        RelativeLayout root = (RelativeLayout) view;
        // Every child view must be present; otherwise the id of the first missing one is reported
        int missingId = R.id.native_ad_container;
        // missingId is moved forward just before each lookup, and each lookup runs only if the one
        // before it succeeded, so on failure missingId holds the view that was not found.
        RelativeLayout adContainer = ViewBindings.findChildViewById(view, R.id.native_ad_container);
        if (adContainer != null) {
            missingId = R.id.native_ad_card;
            if (ViewBindings.findChildViewById(view, R.id.native_ad_card) != null) {
                missingId = R.id.language_recycler;
                RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.language_recycler);
                if (recycler != null) {
                    missingId = R.id.save;
                    TextView title = ViewBindings.findChildViewById(view, R.id.save);
                    if (title != null) {
                        missingId = R.id.screen_title;
                        if (ViewBindings.findChildViewById(view, R.id.screen_title) != null) {
                            // The save TextView is kept as the binding's title. The native ad card
                            // is only checked for presence and is not stored.
                            binding = new LanguageViews(root, adContainer, recycler, title, 4);
                            setContentView(root);
                            Window window = getWindow();
                            // Layout-fullscreen with stable insets lets the content draw under the
                            // status bar, which is made transparent just after.
                            window.getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                            AdConfig.init(this);
                            getWindow().setStatusBarColor(Color.TRANSPARENT);
                            // The ad goes into the container confirmed above.
                            new NativeAdLoader(this, binding.adContainer).load();
                            languages.add(new LangModel(R.string.lang_name_english, "en", R.drawable.us));
                            languages.add(new LangModel(R.string.hindi, "hi", R.drawable.india));
                            languages.add(new LangModel(R.string.german, "de", R.drawable.de));
                            languages.add(new LangModel(R.string.italian, "it", R.drawable.it));
                            languages.add(new LangModel(R.string.portuguese, "pt", R.drawable.pt));
                            languages.add(new LangModel(R.string.spanish, "es", R.drawable.spn));
                            languages.add(new LangModel(R.string.french, "fr", R.drawable.france));
                            languages.add(new LangModel(R.string.chinese, "zh", R.drawable.china));
                            languages.add(new LangModel(R.string.arabic, "ar", R.drawable.arabic));
                            languages.add(new LangModel(R.string.russian, "ru", R.drawable.russian));
                            languages.add(new LangModel(R.string.japanese, "ja", R.drawable.japan));

                            // Falls back to "en" when no language has been saved. The adapter
                            // reads the same key below.
                            selectedLanguage = Application.bgPreferences.prefs.getString("LANGUAGE", "en");

                            TargetHolder targetHolder = new TargetHolder(this, 7);
                            languageAdapter = new MixedAdapter(0);
                            languageAdapter.items = languages;
                            languageAdapter.host = targetHolder;
                            // The saved code is used only when the adapter holds no state yet, so
                            // any existing value is kept; with German saved, state becomes "de".
                            if (languageAdapter.state == null) {
                                languageAdapter.state = Application.bgPreferences.prefs.getString("LANGUAGE", "en");
                            }
                            // With two columns, the eleven languages fill six rows, and the last
                            // row holds one entry.
                            binding.recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                            binding.recycler.setAdapter(languageAdapter);

                            // Taps on the save view go to a MultiActionClickListener bound to this
                            // activity with the argument 0.
                            binding.title.setOnClickListener(new MultiActionClickListener(this, 0));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; with no recycler, for example, the message gives
        // language_recycler's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
