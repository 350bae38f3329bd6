/*
 * Describes one language list entry: a Language int, a language code and an image int. Which
 * fields get filled depends on the constructor used.
 */
package custom.aim.helper.crosshair.scope.Model;

public class LangModel {
    int Language;
    String LangCode;
    int Langimg;
    private int viewtype = 0;

    /**
     * Fills the language data and leaves viewtype at 0.
     */
    public LangModel(int Language, String LangCode, int Langimg) {
        this.Language = Language;
        this.LangCode = LangCode;
        this.Langimg = Langimg;
    }

    public String getLangCode() {
        return this.LangCode;
    }

    public int getLangimg() {
        return this.Langimg;
    }

    public int getLanguage() {
        return this.Language;
    }

    public int getViewtype() {
        return this.viewtype;
    }

    public void setLangCode(String langCode) {
        this.LangCode = langCode;
    }

    public void setLangimg(int langimg) {
        this.Langimg = langimg;
    }

    public void setLanguage(int language) {
        this.Language = language;
    }

    /**
     * Sets only viewtype, leaving Language and Langimg at 0 and LangCode null.
     */
    public LangModel(int viewtype) {
        this.viewtype = viewtype;
    }
}
