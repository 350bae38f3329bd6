// Stand-in for Firebase's @Blocking executor qualifier annotation.
package H3;

public @interface b_2 {
}
