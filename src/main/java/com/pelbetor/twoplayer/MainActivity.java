/*
 * Runs a two-player reaction game on one image category, chosen through the "option" extra.
 * onResume shows that category's intro view and, after 2000 ms, starts a Handler-driven runnable.
 * Its first tick resets the scores; each tick then shows a random image from the matching array
 * and counts the timer down from 20. The two player buttons race to judge each image: the first
 * counted press scores +1 if the parallel values array marks the image "true", otherwise -1. When
 * the timer passes zero, the runnable opens ResultPage with the outcome and finishes; onPause
 * cancels the loop so the next resume starts over.
 */
package com.pelbetor.twoplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Milliseconds until the next tick, set on each tick from the category: 2000 for numbers, 1300
	 * for colors and flags.
	 */
	private static int DELAY ;
	/**
	 * Position of the image now on screen, drawn from 0 to 29 by the runnable and read by onClick
	 * to look up the matching values entry.
	 */
	private static  int index;
	/**
	 * True while the current image is still open for an answer; the runnable sets it for each new
	 * image and the first counted press clears it, so only one press is scored per image.
	 */
	private static boolean isImageChanged = false;
	/**
	 * False until the first tick of a round has reset the board; onResume uses it to decide
	 * whether to show the intro view, and onPause and onBackPressed set it back so the next resume
	 * begins a fresh round.
	 */
	private static boolean initialized = false;
	
	/**
	 * Set when that player answered the current image correctly; it blocks the other player's
	 * press and is cleared on every new image.
	 */
	private static boolean isplayer1correct = false;
	private static boolean isplayer2correct = false;
	
	/**
	 * The image index is also looked up in number_values, so the two arrays pair up position by
	 * position; since index runs 0 to 29, each array needs at least 30 entries.
	 */
	static final int number_images[] = {R.drawable.num_eight_wrong, R.drawable.num_eighteen_wrong, 
		R.drawable.num_eleven_correct, R.drawable.num_eleven_wrong, R.drawable.num_fifteen_correct,
		R.drawable.num_five_correct, R.drawable.num_four, R.drawable.num_fourteen_correct,
		R.drawable.num_nine_correct, R.drawable.num_ninteen_correct, R.drawable.num_one_correct,
		R.drawable.num_seven_wrong, R.drawable.num_seventeen_correct, R.drawable.num_six_wrong,
		R.drawable.num_sixteen_wrong, R.drawable.num_ten_wrong, R.drawable.num_thirteen_correct,
		R.drawable.num_three, R.drawable.num_twefour_correct, R.drawable.num_tweleve_wrong,
		R.drawable.num_twentone_correct, R.drawable.num_twentwo_correct, R.drawable.num_twenty_wrong,
		R.drawable.num_tweseven_correct, R.drawable.num_twesix_correct, R.drawable.num_twethree_wrong,
		R.drawable.num_two_wrong, R.drawable.num_twonin_correct, R.drawable.num_twethree_wrong, 
		R.drawable.num_twentwo_correct};
	/**
	 * Paired with color_values in the same way, by index.
	 */
	static final int color_images[] = {R.drawable.blue_correct, R.drawable.green_correct, R.drawable.green_maroon
			,R.drawable.pink_maroon, R.drawable.red_wrong, R.drawable.yellow_marooon,
			R.drawable.gray_wrong, R.drawable.gray_wrong_one, R.drawable.purple_correct,
			R.drawable.orange_correct, R.drawable.orange_wrong, R.drawable.yellow_corrrect,
			R.drawable.yellow_wrong_one, R.drawable.yellow_wrong_three, R.drawable.yellow_wrong_two,
			R.drawable.blue_correct, R.drawable.blue_wrong_four, R.drawable.blue_wrong_one,
			R.drawable.blue_wrong_two, R.drawable.blue_wrong_three, 
			R.drawable.green_wrong_four, R.drawable.green_wrong_one, R.drawable.green_wrong_three,
			R.drawable.green_wrong_two, R.drawable.white_correct,R.drawable.white_wrong_one,
			R.drawable.black_correct, R.drawable.black_wrong_one, R.drawable.brown_wrong,
			R.drawable.brown_wrong_two, R.drawable.green_wrong_one};
		/**
		 * Paired with flag_values in the same way, by index.
		 */
		static final int flag_images[] = {R.drawable.flag_one_correct, R.drawable.flag_one_wrong,
			R.drawable.flag_two_correct, R.drawable.flag_two_wrong, R.drawable.flag_eight_correct,
			R.drawable.flag_eight_wrong, R.drawable.flag_eleven_correct, R.drawable.flag_eleven_wrong,
			R.drawable.flag_fifteen_correct, R.drawable.flag_fifteen_wrong, R.drawable.flag_five_correct,
			R.drawable.flag_five_wrong,R.drawable.flag_four_correct, R.drawable.flag_four_wrong,
			R.drawable.flag_fourten_correct, R.drawable.flag_fourten_wrong, R.drawable.flag_nine_correct,
			R.drawable.flag_nine_wrong, R.drawable.flag_seven_correct, R.drawable.flag_seven_wrong,
			R.drawable.flag_six, R.drawable.flag_six_wrong, R.drawable.flag_sixteen_correct,
			R.drawable.flag_sixteen_wrong, R.drawable.flag_ten_correct, R.drawable.flag_ten_wrong,
			R.drawable.flag_three_correct, R.drawable.flag_three_wrong, R.drawable.flag_twelve_correct,
			R.drawable.flag_twelve_wrong };
		MediaPlayer mp;
		
		// Whether the image at the same index of the matching image array is a correct one
		private static final String [] number_values =  {"false", "false","true","false","true",
			"true","true","true","true", "true", "true", "false", "true", "false",
			"false", "false", "true", "true", "true", "false", "true", "true", "false","true",
			"true","false","false", "true", "false", "true"};
		
		private static final  String [] color_values = {"true","true","false","false","false",
			"false","false","false","true","true","false","true","false","false","false",
			"true","false","false","false","false","false", "false","false","false","true",
			"false","true","false", "false", "false",  "true"};
		private static final String [] flag_values = {"true","false","true","false","true",
			"false","true","false","true","false","true","false","true","false","true","false",
			"true","false","true","false","true","false", "true","false","true","false",
			"true","false","true", "false"};
	
		  private ImageView image,num_dialog, color_dialog, flag_dialog;
	      private TextView timerText, player_1_score,  player_2_score;
	      private Button player1, player2;
	      /**
	       * Each counted press moves a score by one in either direction, so scores can drop below
	       * zero.
	       */
	      private int player1score = 0, player2score = 0;
	      /**
	       * Ticks left: the runnable shows 20, 19, ... 0 with one image each, so a round has 21
	       * images and ends on the tick that finds counter at -1.
	       */
	      private int counter = 20;
	      /**
	       * Created along with the activity on the main thread, so the runnable it posts runs on
	       * the UI thread and may change views directly.
	       */
	      private Handler handler = new Handler();
	      private String result, option;
	     
	      /**
	       * Index 0 is used when player 1 scores higher and index 1 when player 2 does; a tie gets
	       * its own text.
	       */
	      private String[] resultArray = {"Player 1 wins", "Player 2 wins"};
	     
	      /**
	       * Picks the values array for a category name; any name other than "number_images" or
	       * "color_images" gets flag_values, which matches how the runnable picks the image array.
	       */
	      public String[] return_array(String option){
	    	  if(option.equals("number_images")){
	    		  return  number_values;
	    	  }
	    	  else if (option.equals("color_images")){
	    		  return color_values;
	    	  }
	    	  else{
	    		  return flag_values;
	    	  }
	      }
	      
	      @Override
	      protected void onCreate(Bundle savedInstanceState) {
	          super.onCreate(savedInstanceState);
	          setContentView(R.layout.activity_main);
	          image = findViewById(R.id.images);
	          timerText = findViewById(R.id.timer);
	          player1 = findViewById(R.id.player1);
	          player2 = findViewById(R.id.player2);
	          num_dialog = findViewById(R.id.num_dialog);
	          color_dialog = findViewById(R.id.color_dialog);
	          flag_dialog = findViewById(R.id.flag_dialog);
	          player1.setOnClickListener(this);
	          player2.setOnClickListener(this);
	          player_1_score = findViewById(R.id.player1score);
	          player_2_score = findViewById(R.id.player2score);
	          // The activity expects the "option" extra set by Second; onResume and every tick
	          // read it again from the same intent.
	          Bundle extras = getIntent().getExtras();
	          option = extras.getString("option");
	      }
	      @Override
	      protected void onResume() {
	    	  // A new looping player is made on every resume, replacing the last one; onStop stops
	    	  // and releases it.
	    	  if(mp != null) mp.release();
	    	  mp = MediaPlayer.create(getApplicationContext(), R.raw.kalimba);
		      mp.setLooping(true);
		      mp.start();
		      // Only at the start of a round is the category's intro view shown; the first tick
		      // hides it again.
		      if(!initialized ){
		    	  Bundle extras = getIntent().getExtras();
	      	      option = extras.getString("option");
	    	      if(option.equals("number_images")){
	    	    	  num_dialog.setVisibility(View.VISIBLE);
	    	      }
	    	      else if(option.equals("color_images")){
	    	    	  color_dialog.setVisibility(View.VISIBLE);
	    	      }
	    	      else{
	    	    	  flag_dialog.setVisibility(View.VISIBLE);
	    	      }
		      }
	    	  
	    	  // The first tick comes 2000 ms after resume, which is how long the intro view stays
	    	  // up.
	    	  handler.postDelayed(runnable, 2000);
	    	  super.onResume();
	    		
	      }
		
		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
		}
	      
	      
	    @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// The back key is taken over to ask for confirmation; returning true marks the key as
			// handled here.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	 
			   exitByBackKey();
		 
		    return true;
		 
		       } else
		      return super.onKeyDown(keyCode, event);
		 
		}

	      /**
	       * Yes returns to the category screen and finishes this activity; No only closes the
	       * dialog, leaving the round running.
	       */
	      protected void exitByBackKey() {
	    	    new AlertDialog.Builder(this)
	    	            .setMessage("Do you want to exit current game?")
	    	            .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
	    			            public void onClick(DialogInterface dialog,int which) {
	    			            	  Intent i = new Intent(getBaseContext(), Second.class);   
	   				                  startActivityForResult(i,500 );
	    				              finish();
	    			            }
	    		})
	    		.setNegativeButton("No",new DialogInterface.OnClickListener() {
	    			          public void onClick(DialogInterface dialog,int which) {
	    				            // do nothing
	    			          }
	    		 })
	           .show();
	    		 
	    }
	    @Override
	    public void onBackPressed() {
	    	   super.onBackPressed();
	    	   // Resets the round state and cancels the pending tick so nothing fires after the
	    	   // activity leaves.
	    	   counter = 20;
	    	   initialized = false;
	    	   handler.removeCallbacks(runnable);
	    }
	    
	    @Override
	    protected void onPause() {
	    	// Leaving the screen abandons the round: the counter and flags return to their start
	    	// values and the pending tick is removed, so the next onResume shows the intro and
	    	// restarts from 20 with the scores reset.
	    	counter = 20;
	 	   initialized = false;
	 	   isImageChanged = false;
	 	   handler.removeCallbacks(runnable);
	    	super.onPause();
	    }
	    
	    protected void onStop() {
	    	super.onStop();
	    	mp.stop();
	    	mp.release();
	    }
	    	 
	    // Game loop: shows a new random image each tick until the timer runs out, then shows the result
	    Runnable runnable = new Runnable() {
	    	   
	    	    Random r = new Random();
	    	 
	    	    @Override
	    	    public void run() {
	    	    	
	    	    	Bundle extras = getIntent().getExtras();
	     	        // First tick after a start or resume: hide the intro, show the board and set
	     	        // both scores to 0.
	     	        if(!initialized){
	        		  
	        	     num_dialog.setVisibility(View.INVISIBLE);
	        	     color_dialog.setVisibility(View.INVISIBLE);
	        	     flag_dialog.setVisibility(View.INVISIBLE);
	            	  timerText.setVisibility(View.VISIBLE);
	                  image.setVisibility(View.VISIBLE);
	            	  player1.setVisibility(View.VISIBLE);
	            	  player2.setVisibility(View.VISIBLE);
	            	  player_1_score.setVisibility(View.VISIBLE);
	                  player_2_score.setVisibility(View.VISIBLE);
	                 
	                  player_1_score.setText("Score : 0");
	      	          player_2_score.setText("Score : 0");
	      	          player1score = 0;
	      	          player2score = 0;
	      	          player1.setBackgroundColor(Color.LTGRAY);
	      	          player2.setBackgroundColor(Color.LTGRAY);
	      	        
	      	          initialized = true;
	                  
	        	  }
	     	        
	        	      // Taken from the intent on each tick, so the category used for the image and
	        	      // the result always matches the extra.
	        	      option = extras.getString("option");
	              isImageChanged = false;
	    	              
	              // Worked example: for numbers the round lasts 2000 ms before the first tick plus
	              // 21 ticks of 2000 ms, 44 seconds, before this branch runs; for colors or flags
	              // it is 2000 + 21 × 1300 = 29300 ms.
	              if(counter < 0){
	    	        	if(player1score > player2score){
	    	        		result = resultArray[0];
	    	        	}
	    	        	else if(player1score < player2score) {
	    	        		result = resultArray[1];
	    	        	}
	    	        	else{
	    	        		result = "Its a tie";
	    	        	}
	    	        	 // ResultPage receives the outcome text as "key" and the category as
	    	        	 // "option_value"; this branch posts no further tick, so the loop ends
	    	        	 // here.
	    	        	 Intent i = new Intent(getBaseContext(), ResultPage.class);
	    	        	i.putExtra("key", result);
	    	        	i.putExtra("option_value", option);
	    	        	 startActivityForResult(i, 100);
	    	             finish();
	               }
	               
	              else{
	        	    String timer = "Timer: "+counter;
	                timerText.setText(timer);
	                counter--;
	                // nextInt(30) gives 0 to 29 inclusive, the range every image array must cover.
	                index = r.nextInt(30);
	                
	                
	                if(option.equals("number_images")){
	                    image.setImageDrawable(getApplicationContext().getResources().getDrawable(number_images[index]));
	                    DELAY = 2000;
	                }
	                else if(option.equals("color_images")){
	                	image.setImageDrawable(getApplicationContext().getResources().getDrawable(color_images[index]));
	  	                  DELAY = 1300;
	                }
	                else {
	                	image.setImageDrawable(getApplicationContext().getResources().getDrawable(flag_images[index]));
	                	DELAY = 1300;
	                }
	                
	                // Each new image clears the green or red feedback and reopens answering, with
	                // neither player marked correct.
	                player1.setBackgroundColor(Color.LTGRAY);
	                player2.setBackgroundColor(Color.LTGRAY);
	                isImageChanged = true;
	                isplayer1correct = false;
	                isplayer2correct = false;
	                // Reposting itself keeps the loop going; onPause and onBackPressed stop it
	                // with removeCallbacks.
	                handler.postDelayed(this, DELAY);
	    	          
	    	          
	             }
	    	    } 
	    	};  
	      
	      
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }
	 
	    /**
	     * The settings item is consumed with no action; any other item goes to the default
	     * handling.
	     */
	    @SuppressWarnings("deprecation")
		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        
	        int id = item.getItemId();
	        if (id == R.id.action_settings) {
	              return true;
	        }
	        return super.onOptionsItemSelected(item);
	    }

		@Override
		public void onClick(View v) {
			// The values array follows the same category as the image on screen, so values[index]
			// is the entry for that image.
			String[] values = return_array(option);
			switch(v.getId()){
			case R.id.player1 :
				// A press counts only while the image is open and the other player has not already
				// answered it correctly; the first counted press closes the image for both
				// players.
				if(isImageChanged){
					if(!isplayer2correct){
					isImageChanged = false;
				
					// An entry of "true" marks a correct image: the presser gains a point and
					// turns green; otherwise the presser loses a point and turns red.
					if(values[index] =="true"){
						isplayer1correct = true;	
						player1.setBackgroundColor(Color.GREEN);
						player1score++;
					}
					
					else {
						player1score--;
						player1.setBackgroundColor(Color.RED);
					}
					player_1_score.setText("Score : "+player1score);
					}
				}
				break;
			// Same rules as player 1, with the players swapped.
			case R.id.player2 :
				if(isImageChanged){
					if(!isplayer1correct){
					isImageChanged = false;
			
					if(values[index] == "true"){
						isplayer2correct = true;
						player2.setBackgroundColor(Color.GREEN);
						player2score++;
					}
				
					else {
						player2.setBackgroundColor(Color.RED);
						player2score--;
					}
					player_2_score.setText("Score : "+player2score);
					}
				}
				break;
			
			}
		}
	

}
