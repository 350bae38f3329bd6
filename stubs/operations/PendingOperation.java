// Stand-in for the fragment library's pending special-effects operation.
package operations;

public class PendingOperation {
    public OperationFragment fragment;
    public int finalState;
}
