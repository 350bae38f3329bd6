// Stand-in for the fragment library's special-effects controller.
package operations;

public class OperationController {
}
