// Stand-in for Firebase's @Background executor qualifier annotation.
package com.google.firebase.annotations.concurrent;

public @interface Background {
}
