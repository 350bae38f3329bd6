// Stand-in for Unity Ads' base error type with a code, message and extras.
package aim.ui;

public abstract class BaseAdError {
    public BaseAdError(Enum errorCode, String message, Object[] extras) {
    }

    public abstract String getDomain();
}
