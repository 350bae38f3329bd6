/*
 * Builds the errors the GMA ad path reports for a placement. Each static factory formats a message
 * from the placement id. It then hands the error code, that message and an extras array (placement
 * id, metadata, message) to the BaseAdError constructor. Every instance reports the same fixed
 * domain, whichever factory built it.
 */
package aim.ui;

import placement.PlacementInfo;

/** Various errors handled within GMA adapters. */
public final class GmaAdError extends BaseAdError {
  /**
   * Builds the error for a placement whose query info metadata is missing. Extras hold the
   * placement id, its metadata and the message.
   */
  public static GmaAdError queryNotFound(PlacementInfo placementInfo) {
    String msg = "Missing queryInfoMetadata for ad " + placementInfo.placementId;
    return new GmaAdError(
        GmaErrorCode.QUERY_NOT_FOUND_ERROR, msg,
        new Object[] {placementInfo.placementId, placementInfo.metadata, msg});
  }

  /**
   * Builds the error raised when showing an ad on a placement that has not been loaded.
   */
  public static GmaAdError notLoaded(PlacementInfo placementInfo) {
    String msg = "Cannot show ad that is not loaded for placement " + placementInfo.placementId;
    return new GmaAdError(
        GmaErrorCode.AD_NOT_LOADED_ERROR, msg,
        new Object[] {placementInfo.placementId, placementInfo.metadata, msg});
  }

  @Override
  public final String getDomain() {
    // Fixed domain shared by every error of this type.
    return "GMA";
  }

  /**
   * Passes code, message and extras on unchanged. Both factories always fill extras in the same
   * order (placement id, metadata, message), so readers can index them by position.
   */
  public GmaAdError(Enum errorCode, String message, Object[] extras) {
    super(errorCode, message, extras);
  }
}
