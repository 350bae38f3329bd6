// Stand-in for the compiler-generated API-level helper that runs before the notification channel is made; there is nothing for it to prepare.
package platform;

public final class NotificationSupport {
    public static void prepare() {
    }
}
