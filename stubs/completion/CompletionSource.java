// Stand-in for a library's task completion source.
package completion;

public class CompletionSource {
}
