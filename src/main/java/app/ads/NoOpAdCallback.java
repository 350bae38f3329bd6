/*
 * A ContentCallback whose handle does nothing, for callers that need a callback but no reaction to
 * it.
 */
package app.ads;

import adsdk.ContentCallback;

public final class NoOpAdCallback extends ContentCallback {
    @Override
    public final void handle() {
    }
}
