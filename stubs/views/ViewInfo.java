// Stand-in for the Google Mobile Ads SDK's view info holder.
package views;

public class ViewInfo {
}
