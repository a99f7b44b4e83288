// Stand-in for Firebase Cloud Messaging (a push service, not rebuilt here): no messaging server is
// here, so every subscription ends unsuccessful.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(new java.io.IOException("No messaging server for topic " + topic));
    }
}
