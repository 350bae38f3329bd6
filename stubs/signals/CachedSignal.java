// Stand-in for the Google Mobile Ads SDK's cached signal with its expiry time.
package signals;

public class CachedSignal {
    public long expiresAt;
}
