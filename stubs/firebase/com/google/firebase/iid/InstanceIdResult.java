// Stand-in for Firebase Instance ID (a push service, not rebuilt here).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
