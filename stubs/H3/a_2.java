// Stand-in for Firebase's @Background executor qualifier annotation.
package H3;

public @interface a_2 {
}
