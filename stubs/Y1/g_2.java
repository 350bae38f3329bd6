// Stand-in for the Google Mobile Ads SDK's LoadAdError: code b and message.
package Y1;

public class g_2 {
    public final int b;
    public final String c;

    public g_2(int code, String message) {
        this.b = code;
        this.c = message;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + b + ", \"Message\": \"" + c + "\" }";
    }
}
