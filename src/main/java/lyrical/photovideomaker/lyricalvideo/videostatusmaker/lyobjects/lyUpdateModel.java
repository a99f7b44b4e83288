/*
 * Maps one JSON update record onto fields through Gson, pairing each JSON key with a field by the
 * SerializedName string rather than by the field name. Every field is a boxed type, so a key
 * missing from the JSON leaves its getter returning null instead of 0 or false. Implementing
 * Serializable lets the record be passed as a whole, for example in an Intent extra.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class lyUpdateModel  implements Serializable {

    /**
     * Expose only has an effect when Gson is built with excludeFieldsWithoutExposeAnnotation;
     * without it, all fields are mapped anyway.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("package_name")
    @Expose
    private String packageName;

    /**
     * Held as a String, so comparing versions needs parsing first; comparing as text would put
     * "10" before "9".
     */
    @SerializedName("version_code")
    @Expose
    private String versionCode;

    @SerializedName("update_status")
    @Expose
    private Integer updateStatus;

    /**
     * The key must match the server JSON exactly, spelling included; renaming the Java field is
     * harmless, but changing this string stops the value from being read.
     */
    @SerializedName("is_update_compalsary")
    @Expose
    private Boolean isUpdateCompalsary;

    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;

    @SerializedName("api_url")
    @Expose
    private String apiUrl;

    /**
     * A fixed UID keeps serialized copies readable after edits to this class, as long as the field
     * types stay compatible.
     */
    private final static long serialVersionUID = 4762157892555100027L;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(Integer updateStatus) {
        this.updateStatus = updateStatus;
    }

    public Boolean getIsUpdateCompalsary() {
        return isUpdateCompalsary;
    }

    public void setIsUpdateCompalsary(Boolean isUpdateCompalsary) {
        this.isUpdateCompalsary = isUpdateCompalsary;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
