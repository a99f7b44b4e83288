// Stand-in for Fast Android Networking's request priority: the priority of the request's worker thread.
package com.androidnetworking.common;

public enum Priority {
    LOW(Thread.MIN_PRIORITY),
    HIGH(Thread.MAX_PRIORITY);

    final int threadPriority;

    Priority(int threadPriority) {
        this.threadPriority = threadPriority;
    }
}
