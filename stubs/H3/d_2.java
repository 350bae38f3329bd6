// Stand-in for Firebase's @UiThread executor qualifier annotation.
package H3;

public @interface d_2 {
}
