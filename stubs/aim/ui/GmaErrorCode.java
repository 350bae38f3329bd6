// Stand-in for Unity Ads' GMA error codes.
package aim.ui;

public enum GmaErrorCode {
    QUERY_NOT_FOUND_ERROR,
    AD_NOT_LOADED_ERROR
}
