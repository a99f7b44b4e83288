/*
 * Runs the photo editor's text panel. The user types text, picks a font from the asset fonts,
 * picks text and background colours in colour dialogs, and sets an opacity on a 0–255 seek bar.
 * The done button then passes these values to lyPhotoEditorActivity.addtextSticker. onCreate
 * captures the host activity, so the host must be a lyPhotoEditorActivity, and onCreateView
 * inflates the layout and calls initView to wire the views. The chosen colours and typeface live
 * in fields that the dialog callbacks and OnchangeFont write and onClick reads. show and hide
 * change visibility with fragment transactions and record it for getShowFragment.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.io.IOException;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyPhotoEditorActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyui.lyFontPickerAdapterLy;

public class lyTextFragment extends Fragment implements View.OnClickListener, lyFontPickerAdapterLy.ChangeFontListener {

    /**
     * Last font picked in the font list; it stays null until OnchangeFont runs and is passed to
     * addtextSticker as it stands.
     */
    Typeface typeface;
    ImageView iv_close;
    ImageView iv_save;
    ImageView iv_textcolor;
    ImageView iv_bgcolor;

    RelativeLayout rl_bgcolor;
    RelativeLayout rl_textcolor;
    RelativeLayout rl_adepter;

    SeekBar seekBar;
    EditText medtext;
    TextView tv_style;
    TextView tv_alpha;
    float alpha = 1.0f;
    /**
     * Starts at 0, which as an ARGB colour is fully transparent, so the text has no background
     * until one is picked.
     */
    int bgcolor = 0;
    int textcolor = Color.WHITE;

    private RecyclerView mRecyclerView_font;
    /**
     * Only show and hide update this flag, so any other transaction that shows or hides this
     * fragment leaves it out of step.
     */
    private boolean isShow;

    /**
     * Set in onCreate, and show and hide cast it to FragmentActivity to reach its fragment
     * manager, so neither may run before onCreate.
     */
    private Context mContext;

    private lyPhotoEditorActivity editorActivity;

    /**
     * Uses commit, which throws IllegalStateException if the host has already saved its state.
     */
    public void show() {
        this.isShow = true;
        FragmentTransaction trans = ((FragmentActivity) mContext)
                .getSupportFragmentManager()
                .beginTransaction();
        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        trans.show(this);
        trans.commit();
    }

    public void hide() {
        this.isShow = false;
        FragmentTransaction trans = ((FragmentActivity) mContext)
                .getSupportFragmentManager()
                .beginTransaction();
        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        trans.hide(this);
        // commitAllowingStateLoss lets the panel hide after the host has saved its state, but the
        // hide is lost if that saved state is restored.
        trans.commitAllowingStateLoss();
    }

    public boolean getShowFragment() {
        return this.isShow;
    }

    private String[] listFonts;

    /**
     * The adapter gets the colours as they are at this moment; later colour picks are not passed
     * on to it.
     */
    private void iniFont() {
        listFonts = getListFont();
        LinearLayoutManager horizontalManager = new LinearLayoutManager(mContext);
        horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lyFontPickerAdapterLy adapter = new lyFontPickerAdapterLy(lyTextFragment.this, listFonts, this.textcolor, this.bgcolor);
        mRecyclerView_font.setLayoutManager(horizontalManager);
        mRecyclerView_font.setAdapter(adapter);
        mRecyclerView_font.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Returns the file names in the assets "fonts" folder, or null if listing them throws, in
     * which case the adapter gets null.
     */
    private String[] getListFont() {
        try {
            return mContext.getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void OnchangeFont(Typeface newTypeface) {
        medtext.setTypeface(newTypeface);
        typeface = newTypeface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields hold the same activity; the cast throws ClassCastException if the fragment
        // is hosted by any other activity.
        mContext = getActivity();
        editorActivity = (lyPhotoEditorActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        View view = inflater.inflate(R.layout.ly_fragment_add_text, container, false);
        if (view == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        initView(view);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                alpha = ((progress * 100) / 255) / 100;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return view;
    }

    @Override
    public void onClick(View view) {
        // Branches by view id; every branch returns, and an id not listed does nothing.
        switch (view.getId()) {
            case R.id.iv_cancel_text:
                editorActivity.cancletextSticker();
                return;

            case R.id.iv_done_text:
                String text = medtext.getText().toString();
                // Empty text puts an error on the field and adds no sticker.
                if (text == null || text.equalsIgnoreCase("") || text.isEmpty()) {
                    medtext.setError("Please enter text ");
                    return;
                }
                // Opacity goes over as the raw seek bar progress, 0 to 255. Clearing the field
                // afterwards lets the next sticker be typed.
                editorActivity.addtextSticker(text, textcolor, bgcolor, seekBar.getProgress(), typeface);
                medtext.setText("");
                return;
            case R.id.tv_style:
                // The style and alpha buttons share the rl_adepter panel: each shows the panel and
                // switches which of the font list and the seek bar is visible.
                seekBar.setVisibility(View.GONE);
                mRecyclerView_font.setVisibility(View.VISIBLE);
                rl_adepter.setVisibility(View.VISIBLE);
                return;

            case R.id.tv_alpha:
                mRecyclerView_font.setVisibility(View.GONE);
                rl_adepter.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                return;
            case R.id.rl_textcolor:
                // The style/alpha panel stays hidden after the dialog closes until style or alpha
                // is tapped again.
                rl_adepter.setVisibility(View.GONE);

                ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(getActivity(), 4)
                        .setTitle("Text Color")
                        .setPreferenceName("Test")
                        .setPositiveButton("Done", new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                try {
                                    // The picked colour is stored for the sticker, shown on the
                                    // edit box, and tinted onto iv_textcolor. Image tint lists
                                    // need API 21, so older devices skip the tint.
                                    textcolor = envelope.getColor();
                                    medtext.setTextColor(textcolor);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        iv_textcolor.setImageTintList(ColorStateList.valueOf(textcolor));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        });

                // BubbleFlag shows the colour under the selector in a bubble.
                builder.getColorPickerView().setFlagView(new BubbleFlag(getActivity()));
                builder.show();
                return;

            case R.id.rl_bg_color:
                rl_adepter.setVisibility(View.GONE);

                // Uses the same preference name as the text colour dialog, so both share what the
                // picker library stores under that name.
                ColorPickerDialog.Builder builder1 = new ColorPickerDialog.Builder(getActivity(), 4)
                        .setTitle("Text Color")
                        .setPreferenceName("Test")
                        .setPositiveButton("Done", new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                try {
                                    // Stored for the sticker and previewed as the edit box's
                                    // background.
                                    bgcolor = envelope.getColor();
                                    medtext.setBackgroundColor(bgcolor);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        iv_bgcolor.setImageTintList(ColorStateList.valueOf(bgcolor));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        });

                builder1.getColorPickerView().setFlagView(new BubbleFlag(getActivity()));
                builder1.show();
                return;
        }
    }

    /**
     * Binds the views by id, sets the seek bar to 0–255 starting fully opaque at 255, makes this
     * fragment the click listener for six controls, and then fills the font list. It must run
     * before onCreateView attaches the seek bar listener, because it is what assigns seekBar.
     */
    private void initView(View view) {
        iv_close = view.findViewById(R.id.iv_cancel_text);
        iv_save = view.findViewById(R.id.iv_done_text);
        iv_textcolor = view.findViewById(R.id.iv_textcolor);
        iv_bgcolor = view.findViewById(R.id.iv_bgcolor);
        tv_style = view.findViewById(R.id.tv_style);
        tv_alpha = view.findViewById(R.id.tv_alpha);
        medtext = view.findViewById(R.id.ed_add_text);
        rl_bgcolor = view.findViewById(R.id.rl_bg_color);
        rl_textcolor = view.findViewById(R.id.rl_textcolor);
        mRecyclerView_font = view.findViewById(R.id.recyclerView_font);
        rl_adepter = view.findViewById(R.id.rl_adepter);
        seekBar = view.findViewById(R.id.seekBar);
        seekBar.setMax(255);
        seekBar.setProgress(255);

        iv_close.setOnClickListener(this);
        iv_save.setOnClickListener(this);

        tv_style.setOnClickListener(this);
        tv_alpha.setOnClickListener(this);
        rl_bgcolor.setOnClickListener(this);
        rl_textcolor.setOnClickListener(this);
        iniFont();
    }
}
