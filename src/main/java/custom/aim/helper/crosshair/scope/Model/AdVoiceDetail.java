/*
 * Plain holder for an app entry: icon, name, URL and a numeric id, each read and written through a
 * getter and setter that do no checks.
 */
package custom.aim.helper.crosshair.scope.Model;

public class AdVoiceDetail {
    private String app_icon;
    private String app_name;
    private String app_url;
    /**
     * Stored as a float; while unset it reads 0.0.
     */
    private float id;

    public String getApp_icon() {
        return this.app_icon;
    }

    public String getApp_name() {
        return this.app_name;
    }

    public String getApp_url() {
        return this.app_url;
    }

    public float getId() {
        return this.id;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setId(float id) {
        this.id = id;
    }
}
