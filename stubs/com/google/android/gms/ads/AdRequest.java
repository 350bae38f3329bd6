// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    public final Builder a;

    public AdRequest(Builder builder) {
        this.a = builder;
    }

    public static class Builder {
        public Builder(int unused) {
        }

        public Builder c(android.os.Bundle extras) {
            return this;
        }
    }
}
