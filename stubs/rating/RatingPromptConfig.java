// Stand-in for the rating-dialog library's builder settings: the texts, colours, thresholds and listener of the prompt.
package rating;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class RatingPromptConfig {
    /** Gets the feedback text written after a low rating. */
    public interface FeedbackListener {
        void onFeedback(Context context, String feedback);
    }

    /** The prompt shows on the first start, then on every minimumCount-th start. */
    public int minimumCount;
    /** Ratings from this many stars up open the store page; lower ones ask for feedback. */
    public float stars;
    public String storeUrl;
    public Drawable icon;
    public String title;
    public String negativeText;
    public String neverText;
    public String feedbackTitle;
    public String feedbackHint;
    public String submitText;
    public String cancelText;
    // Colour resource ids; 0 keeps the theme's colour.
    public int titleTextColor;
    public int negativeTextColor;
    public int positiveTextColor;
    public int submitTextColor;
    public int hintTextColor;
    public int cancelTextColor;
    public FeedbackListener listener;
}
