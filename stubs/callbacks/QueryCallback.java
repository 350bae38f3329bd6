// Stand-in for the Google Mobile Ads SDK's query-info generation callback.
package callbacks;

public class QueryCallback {
}
