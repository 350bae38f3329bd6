// Stand-in for the Unity Ads SDK's scar ad listener that keeps the loaded ad (minified).
package u6;

public class a_2 {
    public Object ad;
}
