// Stand-in for Firebase's @Blocking executor qualifier annotation.
package com.google.firebase.annotations.concurrent;

public @interface Blocking {
}
