// Stand-in for OneSignal's push-permission prompt helper (minified).
package com.onesignal.notifications.internal.registration.impl;

public class d_2 {
}
