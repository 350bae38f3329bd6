/*
 * Public-field holder for one ad-dialog entry; it has no logic.
 */
package custom.aim.helper.crosshair.scope.Model;

public class Adsdialoguemodel {
    public String adstype;
    public String adsicon;
    public String adtitle;
    public String addes;
    public String adsurl;
}
