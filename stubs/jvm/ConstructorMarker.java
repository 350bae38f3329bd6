// Stand-in for Kotlin's DefaultConstructorMarker used by synthetic default-argument constructors.
package jvm;

public final class ConstructorMarker {
}
