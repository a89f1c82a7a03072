package com.pelbetor.twoplayer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class FirstPage extends Activity {
	ImageView title;
	MediaPlayer mp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	 
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.first_page);
        title=findViewById(R.id.title);
        
        
        // Turns the title 350 degrees about its own centre in 700 ms. Pivot 0.5, 0.5 relative to
        // self is the middle of the view.
        RotateAnimation anim = new RotateAnimation(0f, 350f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(700);
        title.startAnimation(anim);
        
        // Runs off the UI thread so the sleep does not block the animation. After about 1.5 s it
        // opens the mode chooser and finishes, so back does not return to this screen.
        Runnable r = new Runnable() {
             
            public void run() {
                try {
                    Thread.sleep(1500);
                } catch (Exception e) { 
                }
                
                Intent i = new Intent(getApplicationContext(), Second.class);
                startActivityForResult(i, 10);
                finish();
            }
        }; 

        // Run the above thread   
        Thread t = new Thread(r);
        t.start();
    }
    @Override
protected void onStop() {
    super.onStop();
    mp.stop();
}
    @Override
    protected void onResume() {
        super.onResume();
      
       // A new looping player is made on every resume, replacing the last one; onStop and
       // onDestroy stop it, and onDestroy releases it.
       if(mp != null) mp.release();
       mp = MediaPlayer.create(getApplicationContext(), R.raw.kalimba);
       mp.setLooping(true);
       mp.start();
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mp.stop();
		mp.release();
	}
}
