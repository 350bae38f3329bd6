// Stand-in for Unity Ads' base error type with a code, message and extras.
package aim.ui;

public abstract class g_2 {
    public final Enum errorCode;
    public final String message;
    public final Object[] extras;

    public g_2(Enum errorCode, String message, Object[] extras) {
        this.errorCode = errorCode;
        this.message = message;
        this.extras = extras;
    }

    public abstract String getDomain();
}
