// Stand-in for Unity Ads' GMA error codes.
package aim.ui;

public enum b_2 {
    QUERY_NOT_FOUND_ERROR,
    AD_NOT_LOADED_ERROR
}
