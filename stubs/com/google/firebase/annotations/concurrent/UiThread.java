// Stand-in for Firebase's @UiThread executor qualifier annotation.
package com.google.firebase.annotations.concurrent;

public @interface UiThread {
}
