/*
 * Shows a round's outcome and plays applause while the page is in front, then leads on from one of
 * its two buttons. onCreate reads the outcome text and the mode from the launching intent's
 * extras. onResume makes a new player each time, and onStop stops it and releases it. "yes" starts
 * MainActivity with the same mode, and "no" starts Second.
 */
package com.pelbetor.twoplayer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ResultPage extends Activity implements View.OnClickListener {
	TextView result;
	Button yes, no;
	MediaPlayer mp;
	/**
	 * The mode from the "option_value" extra, kept so "yes" can hand it on under the different key
	 * "option".
	 */
	String option;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		result = findViewById(R.id.result);
		yes = findViewById(R.id.yes);
		no = findViewById(R.id.no);
		yes.setOnClickListener(this);
		no.setOnClickListener(this);
		// MainActivity hands on the outcome under "key" and the mode under "option_value".
		Bundle extras = getIntent().getExtras();
		result.setText(extras.getString("key"));
		option = extras.getString("option_value");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Releasing the old player before creating a new one means a pause and resume without a
		// stop leaves one player playing, not two.
		if (mp != null) mp.release();
		mp = MediaPlayer.create(getApplicationContext(), R.raw.applause);
		mp.start();
	}

	@Override
	public void onClick(View v) {
		Intent i = null;
		switch (v.getId()) {
		case R.id.yes:
			// A new round of the same mode.
			i = new Intent(v.getContext(), MainActivity.class);
			i.putExtra("option", option);
			break;
		case R.id.no:
			i = new Intent(v.getContext(), Second.class);
			break;
		}
		// Request code 10; finish() then closes this page, so going back from the next screen does
		// not return here.
		startActivityForResult(i, 10);
		finish();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mp.stop();
		mp.release();
	}
}
