/*
 * Shows one step of a lesson as a background image with a caption, and lets the host activity page
 * through the steps in a loop. onCreateView reads the "steps" asset paths and the "texts" string
 * resource ids from the activity's intent and shows step 0. previousImage and nextImage then move
 * a shared index and reload both views. Both arrays are read with the same index, so texts must
 * hold at least as many entries as steps.
 */
package com.dravetor.android.drawmaticpeople;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class ImageFragment extends Fragment {

	private ImageView iv_drawing;

	private TextView tv_drawtext;

	/**
	 * Index of the step on screen; the two paging methods wrap it so it stays within the drawings
	 * array.
	 */
	private int drawingsequence = 0;

	private String[] drawings;
	private int[] texts;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_drawing, container,
				false);

		iv_drawing = (ImageView) view.findViewById(R.id.iv_drawing);
		drawings = getActivity().getIntent().getStringArrayExtra("steps");
		try (InputStream is = getActivity().getAssets().open(drawings[0])) {
			// Set an input stream & drawable.
			iv_drawing.setBackgroundDrawable(Drawable.createFromStream(is, null));
		} catch (IOException e) {
			e.printStackTrace();
		}

		texts = getActivity().getIntent().getIntArrayExtra("texts");
		tv_drawtext = (TextView) view.findViewById(R.id.tv_drawtext);
		tv_drawtext.setText(texts[0]);
		tv_drawtext.setTypeface(Typeface.createFromAsset(getActivity()
				.getAssets(), "fonts/HelveticaInseratLTStd-Roman.otf"));

		return view;
	}

	public void previousImage() {

		drawingsequence--;
		// Wraps backward: with 12 steps, going back from 0 gives -1, which is reset to 11.
		if (drawingsequence == -1) {
			drawingsequence = drawings.length - 1;
		}
		try (InputStream is = getActivity().getAssets().open(drawings[drawingsequence])) {
			// Set an input stream & drawable.
			iv_drawing.setBackgroundDrawable(Drawable.createFromStream(is, null));
			tv_drawtext.setText(texts[drawingsequence]);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void nextImage() {
		drawingsequence++;
		// Wraps forward: with 12 steps, going on from 11 gives 12, equal to the length, so it
		// returns to 0.
		if (drawingsequence == drawings.length) {
			drawingsequence = 0;
		}
		try (InputStream is = getActivity().getAssets().open(drawings[drawingsequence])) {
			// Set an input stream & drawable.
			iv_drawing.setBackgroundDrawable(Drawable.createFromStream(is, null));
			tv_drawtext.setText(texts[drawingsequence]);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
