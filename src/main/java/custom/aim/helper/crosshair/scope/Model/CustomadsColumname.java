/*
 * Holds one custom ad item as public string fields. Getters return each field directly, and since
 * there are no setters, values are assigned through the public fields. Any field left unset reads
 * null.
 */
package custom.aim.helper.crosshair.scope.Model;

public class CustomadsColumname {
    public String action;

    public String getAppname() {
        return this.appname;
    }

    public String getDes() {
        return this.des;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getIconbig() {
        return this.iconbig;
    }

    public String getIconmid() {
        return this.iconmid;
    }

    public String appname;
    public String des;
    public String icon;
    public String iconbig;
    public String iconmid;
    public String url;

    public String getAction() {
        return this.action;
    }

    public String getQureka() {
        return this.qureka;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Like the fields above, it is exposed both directly and through getQureka.
     */
    public String qureka;
}
