/*
 * Callback contract with two hooks, one called at start and one at finish.
 */
package magical.ffmpeglib;

interface ResponseHandler {
    void onStart();

    void onFinish();
}
