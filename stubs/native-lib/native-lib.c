/* Stand-in for native-lib: hands the app the addresses of the stand-in content server (stubs/server), built from LYRICAL_SERVER. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

/* The server's base address, e.g. https://127.0.0.1:8443; empty when unset, so requests fail. */
static const char *base(void) {
    const char *value = getenv("LYRICAL_SERVER");
    return value != NULL ? value : "";
}

/* The format with the base address in place of its one %s. */
static jstring answer(JNIEnv *env, const char *format) {
    char text[2048];
    snprintf(text, sizeof text, format, base());
    return (*env)->NewStringUTF(env, text);
}

JNIEXPORT jstring JNICALL Java_briririx_Constant_GetDataTiktokAPI(JNIEnv *env, jclass cls) {
    return answer(env, "%s/api/short");
}

JNIEXPORT jstring JNICALL Java_briririx_Constant_GetDataAPI(JNIEnv *env, jclass cls) {
    return answer(env, "%s/api/videos");
}

JNIEXPORT jstring JNICALL Java_briririx_Constant_GetDataAPI40(JNIEnv *env, jclass cls) {
    return answer(env, "%s/api/feed");
}

JNIEXPORT jstring JNICALL Java_briririx_Constant_GetDataAPINewVideoStatus(JNIEnv *env, jclass cls) {
    return answer(env, "%s/api/status");
}

/* Retrofit base URL: must end with a slash. */
JNIEXPORT jstring JNICALL Java_briririx_Constant_GetDataAPIMagical(JNIEnv *env, jclass cls) {
    return answer(env, "%s/magical/");
}

/* The caller appends "package=<name>". */
JNIEXPORT jstring JNICALL Java_briririx_Constant_MoreAdsPrmList(JNIEnv *env, jclass cls) {
    return answer(env, "%s/api/moreapps?");
}

JNIEXPORT jstring JNICALL Java_briririx_Constant_WallpaperListPrmList(JNIEnv *env, jclass cls) {
    return answer(env, "{\"MyPrm\":[\"%s/api/wallpapers\"]}");
}

JNIEXPORT jstring JNICALL
Java_lyrical_photovideomaker_lyricalvideo_videostatusmaker_lyActivityMode_lyStartActivity_GetPolicyUrl(JNIEnv *env, jobject self) {
    return answer(env, "{\"privacyPolicyUrl\":[\"%s/policy.html\"]}");
}

/* The song list URL is part 0 + language id + part 1 + category id. */
JNIEXPORT jstring JNICALL
Java_lyrical_photovideomaker_lyricalvideo_videostatusmaker_lyfragment_lyTabFragment_GetData(JNIEnv *env, jobject self) {
    return answer(env, "{\"Get_Data\":[\"%s/api/songs?language=\",\"&category=\"]}");
}
