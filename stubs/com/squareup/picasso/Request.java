// Stand-in for Picasso's Request.
package com.squareup.picasso;

import android.net.Uri;

public class Request {
    /** Request id. */
    public int id;
    /** Start time in nanoseconds. */
    public long started;
    public final Uri uri;

    /**
     * Drops the priority, whereas Picasso's Request keeps it.
     */
    public Request(Uri uri, int priority) {
        this.uri = uri;
    }

    /** Whether a target size was asked for; never here. */
    public boolean hasSize() {
        return false;
    }

    /** Id used in log lines. */
    public String plainId() {
        return "[R" + id + "]";
    }

    @Override
    public String toString() {
        return "Request{" + uri + "}";
    }

    // Stand-in for Picasso's Request.Builder: resource id, priority (0 for unset) and uri.
    public static class Builder {
        public int resourceId;
        public int priority;
        public Object uri;

        public Builder(Object uri) {
            this.uri = uri;
        }
    }
}
