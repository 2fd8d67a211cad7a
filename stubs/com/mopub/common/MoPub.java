// Stand-in for the MoPub ad SDK (an ad service, not served here): no SDK to start, so a given
// listener is told at once that initialisation has finished.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration, SdkInitializationListener listener) {
        if (listener != null) listener.onInitializationFinished();
    }
}
