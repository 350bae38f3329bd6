// Stand-in for Firebase's @Lightweight executor qualifier annotation.
package H3;

public @interface c_2 {
}
