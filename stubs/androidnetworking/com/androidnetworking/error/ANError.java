// Stand-in for Fast Android Networking's error: why a request failed (I/O, HTTP status, unparsable JSON).
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(String errorDetail) {
        super(errorDetail);
    }

    public String getErrorDetail() {
        return getMessage();
    }
}
