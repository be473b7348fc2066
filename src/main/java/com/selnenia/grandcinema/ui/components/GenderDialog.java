/*
 * Shows a title-less dialog listing two gender options, male then female, read from string
 * resources and shown through GenderAdapter. Tapping a row passes its position to the listener set
 * with setListener, if any, and then dismisses the dialog. A touch outside cancels the dialog
 * without calling the listener.
 */
package com.selnenia.grandcinema.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selnenia.grandcinema.R;

import java.util.ArrayList;

public class GenderDialog extends Dialog {

	private OnGenderSelectedListener listener;

	public GenderDialog(Context context) {
		super(context);
	}

	/**
	 * The order of this list fixes the positions the listener receives: 0 for male, 1 for female.
	 */
	private ArrayList<String> getGenderOptions() {
		ArrayList<String> genders = new ArrayList<>();
		genders.add(getContext().getString(R.string.gender_male));
		genders.add(getContext().getString(R.string.gender_female));
		return genders;
	}

	private void onItemClicked(AdapterView parent, View view, int position, long id) {
		if (listener != null) {
			listener.onGenderSelected(position);
		}
		// Dismissal happens whether or not a listener is set.
		dismiss();
	}

	public void setListener(OnGenderSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The no-title feature has to be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_gender);

		setCanceledOnTouchOutside(true);

		ListView genderList = (ListView) findViewById(R.id.gender_list);
		GenderAdapter adapter = new GenderAdapter(getContext(), getGenderOptions());
		genderList.setAdapter(adapter);
		genderList.setOnItemClickListener((parent, view, position, id) -> onItemClicked(parent, view, position, id));
	}

	/**
	 * Interface to listen to gender selections
	 */
	public interface OnGenderSelectedListener {
		void onGenderSelected(int position);
	}
}
