// Stand-in for Unity Ads' GMA scar placement info (placement id and query metadata).
package placement;

public class PlacementInfo {
    public String placementId;
    public String metadata;
}
