// Stand-in for an SDK's initialisation exception.
package errors;

public class InitException extends Exception {
    public InitException(String message) {
        super(message);
    }
}
