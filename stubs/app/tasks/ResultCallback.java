// Stand-in for a library's callback that receives the result of a background call.
package app.tasks;

public interface ResultCallback {
}
