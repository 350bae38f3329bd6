// Stand-in for Unity Ads' base error type with a code, message and extras.
package aim.ui;

public abstract class g_2 {
    public g_2(Enum errorCode, String message, Object[] extras) {
    }

    public abstract String getDomain();
}
