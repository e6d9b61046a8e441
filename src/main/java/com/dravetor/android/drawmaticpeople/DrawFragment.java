/*
 * Hosts a DrawingView as the fragment's whole view; drawingView stays null until onCreateView has
 * run.
 */
package com.dravetor.android.drawmaticpeople;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The canvas beside the step images; DrawingActivity clears it through drawingView.
 */
public class DrawFragment extends Fragment {

	DrawingView drawingView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The cast needs fragment_draw's root to be a DrawingView, and false leaves attaching it
		// to the fragment manager.
		drawingView = (DrawingView) inflater.inflate(R.layout.fragment_draw,
				container, false);
		return drawingView;
	}

}
