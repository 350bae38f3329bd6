/*
 * Plain record of an app: its id, logo, name, lock flag and package name, all kept as strings and
 * each read and written through unchecked getters and setters.
 */
package custom.aim.helper.crosshair.scope.Model;

public class PakageModel {
    String appId;
    String appLogo;
    String appName;
    String isLock;
    String pakageName;

    /**
     * Fills name, logo and package name only, so appId and isLock stay null until their setters
     * are called.
     */
    public PakageModel(String appName, String appLogo, String pakageName) {
        this.appName = appName;
        this.appLogo = appLogo;
        this.pakageName = pakageName;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppLogo() {
        return this.appLogo;
    }

    public String getAppName() {
        return this.appName;
    }

    /**
     * isLock is a String rather than a boolean and is returned as stored.
     */
    public String getIsLock() {
        return this.isLock;
    }

    public String getPakageName() {
        return this.pakageName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public void setPakageName(String pakageName) {
        this.pakageName = pakageName;
    }
}
