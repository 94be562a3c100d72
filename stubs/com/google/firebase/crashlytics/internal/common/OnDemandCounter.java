// Stand-in for Crashlytics' OnDemandCounter (com.google.firebase:firebase-crashlytics): the counter of on-demand
// reports that the app's report sender holds; nothing is counted through it here.
package com.google.firebase.crashlytics.internal.common;

public final class OnDemandCounter {
}
