/*
 * Persists a user's favourite lymodelclass items as one JSON array string in a private
 * SharedPreferences file. addFavorite and removeFavorite each read the whole list through
 * getFavorites, change it in memory, then write it all back through saveFavorites, so the stored
 * string is always replaced rather than patched.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyview;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel.lymodelclass;

public class lySharedPreference {


    public static final String PREFS_NAME = "PRODUCT_APP";
    public static final String FAVORITES = "Product_Favorite";


    /**
     * Serialises the whole list with Gson and overwrites the previous value under FAVORITES;
     * commit writes synchronously before returning.
     */
    public void saveFavorites(Context context, List<lymodelclass> favorites) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(FAVORITES, jsonFavorites);

        editor.commit();
    }

    /**
     * A null result means nothing has been stored yet, so the first add starts a fresh list;
     * duplicates are not checked, so adding the same item twice stores it twice.
     */
    public void addFavorite(Context context, lymodelclass product) {
        List<lymodelclass> favorites = getFavorites(context);
        if (favorites == null)
            favorites = new ArrayList<lymodelclass>();
        favorites.add(product);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, lymodelclass product) {
        ArrayList<lymodelclass> favorites = getFavorites(context);
        if (favorites != null) {
            for(int i = 0; i < favorites.size(); i++){
                try {
                    // Matching is by category only, so every stored item sharing the product's
                    // category is removed; the i-- keeps the index on the element that slid into
                    // the removed slot. A null category makes equals throw, which is printed and
                    // the loop moves on.
                    if (product.getCategory().equals(favorites.get(i).getCategory()))
                        favorites.remove(i--);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Runs even when nothing matched, rewriting the same list.
            saveFavorites(context, favorites);
        }
    }

    /**
     * Returns null, not an empty list, when the key has never been written.
     */
    public ArrayList<lymodelclass> getFavorites(Context context) {
        SharedPreferences settings;
        List<lymodelclass> favorites;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            lymodelclass[] favoriteItems = gson.fromJson(jsonFavorites,
                    lymodelclass[].class);

            favorites = Arrays.asList(favoriteItems);
            // Arrays.asList gives a fixed-size view, so copying into an ArrayList is what lets
            // callers' add and remove work.
            favorites = new ArrayList<lymodelclass>(favorites);
        } else
            return null;

        return (ArrayList<lymodelclass>) favorites;
    }
}
