// Stand-in for Play services' OnFailureListener.
package listeners;

public interface ResultHandler {
    void onFailure(Exception e);
}
