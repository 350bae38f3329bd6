// Stand-in for the Unity Ads SDK's GMA scar ad listener holder: the handler and an optional load listener.
package scar;

public class ScarAdHolder {
    public Object handler;
    public Object listener;
}
