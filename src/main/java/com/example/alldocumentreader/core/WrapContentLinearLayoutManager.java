/*
 * LinearLayoutManager whose layout pass logs an IndexOutOfBoundsException from RecyclerView
 * instead of letting it crash the app; otherwise it lays out like its parent.
 */
package com.example.alldocumentreader.core;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {

	@Override
	public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		// A caught exception leaves that layout pass unfinished.
		try {
			super.onLayoutChildren(recycler, state);
		} catch (IndexOutOfBoundsException e) {
			Log.e("TAG", "meet a IOOBE in RecyclerView", (Throwable)e);
		}

	}

	public WrapContentLinearLayoutManager(int orientation, boolean reverse) {
		// LinearLayoutManager does not use the context of this constructor, so the lists pass none.
		super(null, orientation, reverse);
	}

	public static final int $stable = 0;

}
