/*
 * Retrofit endpoints: getVideoList GETs get_data_magical.php, and getVideoListByCategory sends its
 * argument as the cat_id query parameter.
 */
package magical.API;

import magical.POJO.ModelVideoListData;
import magical.POJO.ModelVideoListDataByCategory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIInterface {

    @GET("get_data_magical.php")
    Call<ModelVideoListData>getVideoList();


    @GET("get_data_magical_catwise.php")
    Call<ModelVideoListDataByCategory>getVideoListByCategory(@Query("cat_id")String id);
}
