// Stand-in for Google Play services' KeepForSdk marker annotation, which Maven can't put on a class path.
package com.google.android.gms.common.annotation;

public @interface KeepForSdk {
}
