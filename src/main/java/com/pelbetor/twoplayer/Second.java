/*
 * Lets the user choose the image category for a game: clicking any of three images starts
 * MainActivity with an "option" extra naming that category and finishes this screen. Background
 * music loops while it is shown; it is recreated on each resume and stopped and released in
 * onStop.
 */
package com.pelbetor.twoplayer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Second extends Activity implements View.OnClickListener {
 ImageView  number, color, flag;
	MediaPlayer mp;
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.second);
	        
	       
	        number = findViewById(R.id.numbers);
	        color = findViewById(R.id.colors);
	        flag = findViewById(R.id.flags);
	        
	        number.setOnClickListener(this);
	        color.setOnClickListener(this);     
	        flag.setOnClickListener(this);
	
	 }
	 
	
	 @Override
	protected void onResume() {
		super.onResume();
		// A new looping player is made on every resume, replacing the last one, and stopped in onStop.
		if(mp != null) mp.release();
		mp = MediaPlayer.create(getApplicationContext(), R.raw.kalimba);
	       mp.setLooping(true);
	       mp.start();
	}
	@Override
	 public void onClick(View v) {
		 
		  // These option strings must match the names MainActivity compares; "flag_images" reaches
		  // its fallback branch, as any other name would.
		  Intent i = new Intent(v.getContext(), MainActivity.class);
			 switch(v.getId()){
			   case R.id.numbers:
				   i.putExtra("option", "number_images");
					
					break;
			   case R.id.colors:
				   i.putExtra("option", "color_images");
				   break;
			   case R.id.flags:
				   i.putExtra("option", "flag_images");
					
					break;
			   
       }

				    // Finishing removes this screen from the back stack, so leaving the game
				    // returns here only through the new Second that the game's exit dialog starts.
				    startActivityForResult(i,10);
				    finish();
	 }
	 
    @Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	 @Override
	protected void onStop() {
		super.onStop();
		mp.stop();
		mp.release();
	}
}
