/*
 * Checks the language picker: a grid of 11 languages in two columns, with English at position 0
 * checked and showing its flag at start. Tapping a row moves the single check, and Save stores the
 * language code, switches the default locale and the activity's resources, then opens MainActivity
 * while finishing. A sample backend runs for each test and is stopped after it. Rows are read
 * through a helper that idles the main looper first, so pending adapter updates are bound.
 */
package custom.aim.helper.crosshair.scope.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Device;
import custom.aim.helper.crosshair.scope.R;

import java.io.File;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The native ad slot may fetch house-ad images: keep them on loopback.
        server = Device.backend(new File("stubs/backend/sample/answer.json"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View row(RecyclerView grid, int position) {
        // Lets pending adapter updates and layout run, so a view holder for the position exists
        // and shows the current check state.
        ShadowLooper.idleMainLooper();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Scans the first four positions, which cover every row this test checks or taps. It asserts
     * that at most one row is checked and returns that row's position, or -1 when none is.
     */
    private static int checkedRow(RecyclerView grid) {
        int checked = -1;
        for (int i = 0; i < 4; i++) {
            if (row(grid, i).findViewById(R.id.language_check).getVisibility() == View.VISIBLE) {
                assertEquals(-1, checked);
                checked = i;
            }
        }
        return checked;
    }

    @Test
    public void tapAndDoneSaveTheLanguageAndOpenMain() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.language_recycler);
        assertEquals(11, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(activity.getString(R.string.lang_name_english),
                ((TextView) row(grid, 0).findViewById(R.id.language_name)).getText().toString());
        assertEquals(R.drawable.us, shadowOf(((ImageView) row(grid, 0).findViewById(R.id.flag_image))
                .getDrawable()).getCreatedFromResId());
        assertEquals(0, checkedRow(grid));

        // Tapping position 3 moves the check from row 0 to row 3, and Save then stores "it" as the
        // language.
        row(grid, 3).findViewById(R.id.language_row).performClick();
        assertEquals(3, checkedRow(grid));

        activity.findViewById(R.id.save).performClick();
        assertEquals("it", Application.bgPreferences.prefs.getString("LANGUAGE", null));
        assertEquals("it", Locale.getDefault().getLanguage());
        assertEquals("it", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Reading a translated string confirms that the activity's resources use the new locale,
        // not only the stored preference.
        assertEquals("Lingua", activity.getString(R.string.language));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
