// Stand-in for Crashlytics' report encoding configuration.
package reportencoding;

public final class EncodingConfig {
    public static final EncodingConfig DEFAULT = new EncodingConfig();
}
