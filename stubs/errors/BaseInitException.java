// Stand-in for an SDK's base initialisation exception.
package errors;

public class BaseInitException extends Exception {
}
