// Stand-in for a library's Application base class (multidex-style): adds nothing.
package startup;

public class BaseApplication extends android.app.Application {
}
