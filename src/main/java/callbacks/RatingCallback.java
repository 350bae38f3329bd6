package callbacks;

import android.content.Context;
import android.content.Intent;

import listeners.ShowAdListener;
import rating.RatingPromptConfig;

/**
 * Receives what the rating prompt hands back; kind 2 takes the feedback written after a low
 * rating and opens the support e-mail chooser with it.
 */
public final class RatingCallback implements RatingPromptConfig.FeedbackListener {
    public final int kind;

    public RatingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFeedback(Context context, String feedback) {
        if (kind != 2) {
            return;
        }
        Intent chooser = ShowAdListener.feedbackChooser(feedback);
        // The prompt may be shown from a non-activity context, which needs a new task.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
