// Stand-in for Firebase's @Lightweight executor qualifier annotation.
package com.google.firebase.annotations.concurrent;

public @interface Lightweight {
}
