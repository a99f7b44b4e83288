/*
 * Builds the song picker. Three parallel resource arrays give each category its id, name and tab
 * colour, and each category gets one lyTabFragment built with its index. A ViewPager over those
 * fragments is tied to the TabLayout, and the tab indicator takes the colour of the selected
 * category. The search text goes to whichever fragment is current, both as the user types and when
 * the page changes, so a newly shown tab gets the same filter. The icons toggle the search box or
 * switch to the language screen.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.lyAnimationTranslate;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment.lyTabFragment;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.CategoryModel;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyLanguagePreferences;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyTapTargetClass;

/**
 * One lyTabFragment per song category, in tabs. The search box filters the shown tab; the
 * language button goes back to the language screen.
 */
public class lySelectSongsActivity extends AppCompatActivity {

    /**
     * Public and static, so it can be read without a reference to this activity. It is rebuilt in
     * every onCreate, and position i matches tab i and the fragment built with index i.
     */
    public static ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    ArrayList<lyTabFragment> tabFragments = new ArrayList<>();
    ViewPager viewPager;
    EditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_activity_select_songs);

        int[] categoryIds = getResources().getIntArray(R.array.ly_category_ids);
        String[] categoryNames = getResources().getStringArray(R.array.ly_category_names);
        String[] categoryColors = getResources().getStringArray(R.array.ly_category_colors);
        categoryModels = new ArrayList<>();
        // The loop follows the ids array, so the names and colours arrays must be at least as long
        // or the loop throws. The index given to each fragment ties it to categoryModels.get(i).
        for (int i = 0; i < categoryIds.length; i++) {
            categoryModels.add(new CategoryModel(categoryIds[i], categoryNames[i], categoryColors[i]));
            tabFragments.add(new lyTabFragment(i));
        }

        viewPager = findViewById(R.id.viewpager);
        // getItem returns the prebuilt fragment for each position, so tabFragments is the one
        // source of the pages. Tab titles come from the category names in the same order.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categoryModels.get(position).getName();
            }
        });
        final TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // The first tab's colour is set here because onPageSelected does not fire for the page
        // shown at start. Color.parseColor throws on a string it cannot parse.
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(categoryModels.get(0).getTabcolor()));

        etSearch = findViewById(R.id.et_search);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setSelectedTabIndicatorColor(Color.parseColor(categoryModels.get(position).getTabcolor()));
                // Typing only reaches the fragment that is current at that moment. Re-applying the
                // search text when a page is selected keeps every visible tab filtered the same
                // way.
                tabFragments.get(position).OnSearchview(etSearch.getText().toString());
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the current fragment is filtered on each keystroke.
                tabFragments.get(viewPager.getCurrentItem()).OnSearchview(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the search box clears it, which shows every song again.
                if (etSearch.getVisibility() == View.VISIBLE) {
                    etSearch.setText("");
                    // INVISIBLE keeps the box's space in the layout, so the toolbar does not shift
                    // when it hides.
                    etSearch.setVisibility(View.INVISIBLE);
                } else {
                    etSearch.setVisibility(View.VISIBLE);
                    // Focus goes to the box as soon as it appears.
                    etSearch.requestFocus();
                }
            }
        });
        findViewById(R.id.iv_language).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The language screen opens this screen again with the new language.
                startActivity(new Intent(lySelectSongsActivity.this, lyLanguageActivity.class));
                lyAnimationTranslate.nextAnimation(lySelectSongsActivity.this);
                // Finishing removes this screen, so the language screen does not stack on top of
                // it.
                finish();
            }
        });

        // Each hint shows only when its stored key allows it. The two checks are independent, so
        // both hints can appear in one create.
        if (lyLanguagePreferences.getuserHint(this, "1.11")) {
            lyTapTargetClass.gettapTargetView2(this);
        }
        if (lyLanguagePreferences.getuserHint(this, "1")) {
            lyTapTargetClass.gettapTargetView(this);
        }
    }
}
