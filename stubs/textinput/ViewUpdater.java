// Stand-in for Material's text-input end-icon updater.
package textinput;

public class ViewUpdater {
    public void update() {
    }
}
