/*
 * Builds the grammar topic menu: onCreate colours the status bar, sets the toolbar, adds an
 * adaptive AdMob banner, fills a string list and binds it to a ListView through the inner
 * customAdapter. A tap on a row picks the lesson activity by list position, so the order of the
 * grammar.add calls must match the case numbers in the click switch. The options menu handles
 * closing, the privacy policy, mail, rating and sharing, and isOnline gates the rating and sharing
 * actions. ads_const, read from the "pref_ads" preferences, decides whether ad requests ask for
 * non-personalized ads.
 */
package epic.learn.english.grammar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import epic.learn.english.Epic_const;
import epic.learn.english.Privacy_Policy_activity;
import epic.learn.english.R;
import epic.learn.english.tense.IsAmAre;

import java.util.ArrayList;

public class MainActivityGrammar extends AppCompatActivity {

	//ListView
	ListView grammarList;
	//ArrayList
	ArrayList<String> grammar=new ArrayList<String>();
	//adapter
	customAdapter adapter;
    //adMob
    RelativeLayout layout;
    SharedPreferences spref;
    int ads_const;
    Context mContext;
    
    
        /**
         * Returns the extras that the AdMob adapter reads as a request for non-personalized ads
         * ("npa" set to "1"); only the branch where ads_const is not 0 attaches it.
         */
        public Bundle getNonPersonalizedAdsBundle() {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            return extras;
        }
        /**
         * Converts the display width from pixels to density-independent units and asks AdMob for
         * an anchored adaptive banner that fits the current orientation.
         */
        private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Dividing by density gives dp, e.g. 1080 px at density 3.0 gives 360; the cast drops any
        // fraction, so 1080 / 2.75 = 392.7 becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
		//Toolbar
	Toolbar toolbar;
	//to change the color status Bar
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setStatusBarColor exists only from API 21, so older devices keep the default status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.speak_eng));
		}//to change the color status Bar
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.mainpagegrammar);

		//Action Bar
		mContext=this;
		toolbar=findViewById(R.id.anim_toolbar);
		// The toolbar has to be installed as the support action bar first, otherwise
		// getSupportActionBar returns null and the next line throws.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("Learn to Speak English");
		toolbar.setTitleTextColor(Color.WHITE);//Action Bar
				//adMob
		spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // A missing key defaults to 0, which selects the plain ad request; any other stored value
        // adds the non-personalized extras.
        ads_const=spref.getInt("ads_const",0);
		layout=findViewById(R.id.adView);
        // Banner setup runs only when ads are switched on; inside the try, an exception stops the
        // remaining ad steps but the list below is still built.
        if(Epic_const.isActive_adMob){
            try{
                if(ads_const==0){
                    // Create an AdView and set the ad unit ID on it.
					AdView mAdView = new AdView(this) ;
					// The size is set before the AdView is added and before loadAd, since a banner
					// cannot load without a size.
					mAdView.setAdSize(getAdSize());
					mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(mAdView);
					// Create an ad request.
            		AdRequest adRequest = new AdRequest.Builder().build();
            		// Start loading the ad.
					mAdView.loadAd(adRequest);
                }else{
                    // Create an AdView and set the ad unit ID on it.
					AdView mAdView = new AdView(this) ;
					mAdView.setAdSize(getAdSize());
					mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(mAdView);
					// Create an ad request.
	        		AdRequest request = new AdRequest.Builder()
	                .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
	                .build();
	        		// Start loading the ad.
                	mAdView.loadAd(request);
                }
				
            }catch(Exception e){

            }
        }//adMob

		//grammar
		grammarList=findViewById(R.id.listViewmain);
		// Each entry's index is the case value in the click listener, so inserting or reordering a
		// title here changes which lesson every later row opens.
		grammar.add("Sentence formation");
		grammar.add("Interrogative Sentence");
		grammar.add("Use of it");
		grammar.add("Use of is/am/are");
		grammar.add("Use of was/were");
		grammar.add("Use of there is/ there are");
		grammar.add("Use of there Was/ there Were");
		grammar.add("Have/has");
		grammar.add("Can");
		grammar.add("May");
		grammar.add("Have to / has to");
		grammar.add("Had");
		grammar.add("There will be");
		grammar.add("Able to");
		grammar.add("About to");
		grammar.add("Going to");
		grammar.add("Would like to");
		grammar.add("Used to");
		grammar.add("May/might");
		grammar.add("Should");
		grammar.add("Must");
		grammar.add("Ought to");
		grammar.add("Could");
		grammar.add("Use of let");
		grammar.add("Use of the");
		grammar.add("Preposition/Conjunction");
		grammar.add("The Interjection");
		grammar.add("Exclamatory Sentences");
		// The leading space is part of the shown title.
		grammar.add(" Use of A/An");
		grammar.add("Voice");
		grammar.add("Want to/ Wants to");
		grammar.add("Idiomatic Comparision");

		//Adapter
		adapter=new customAdapter(this, R.layout.relative,grammar);
		//listener
		grammarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Position 0 to 31 maps to one lesson each; any other position falls to the default
			// and does nothing.
			public void onItemClick(AdapterView<?>parent,View view,int position,long id) {
				switch(position) {
					case 0:
						startActivity(new Intent(MainActivityGrammar.this,FormationOfSentence.class));
						break;
					case 1:
						startActivity(new Intent(MainActivityGrammar.this,Intronegative.class));
						break;
					case 2:
						startActivity(new Intent(MainActivityGrammar.this,It.class));
						break;
					case 3:
						// This row opens an activity from the tense package, not from this grammar
						// package.
						startActivity(new Intent(MainActivityGrammar.this,IsAmAre.class));
						break;
					case 4:
						startActivity(new Intent(MainActivityGrammar.this,WasWere.class));
						break;
					case 5:
						startActivity(new Intent(MainActivityGrammar.this,ThereIs.class));
						break;
					case 6:
						startActivity(new Intent(MainActivityGrammar.this,ThereWas.class));
						break;
					case 7:
						startActivity(new Intent(MainActivityGrammar.this,HasHave.class));
						break;
					case 8:
						startActivity(new Intent(MainActivityGrammar.this,Can.class));
						break;
					case 9:
						startActivity(new Intent(MainActivityGrammar.this,May.class));
						break;
					case 10:
						startActivity(new Intent(MainActivityGrammar.this,HasHaveTo.class));
						break;
					case 11:
						startActivity(new Intent(MainActivityGrammar.this,Had.class));
						break;
					case 12:
						startActivity(new Intent(MainActivityGrammar.this,ThereWillBe.class));
						break;
					case 13:
						startActivity(new Intent(MainActivityGrammar.this,AbleTo.class));
						break;
					case 14:
						startActivity(new Intent(MainActivityGrammar.this,AboutTo.class));
						break;
					case 15:
						startActivity(new Intent(MainActivityGrammar.this,GoingTo.class));
						break;
					case 16:
						startActivity(new Intent(MainActivityGrammar.this,WouldLikeTo.class));
						break;
					case 17:
						startActivity(new Intent(MainActivityGrammar.this,UsedTo.class));
						break;
					case 18:
						startActivity(new Intent(MainActivityGrammar.this,MayMight.class));
						break;
					case 19:
						startActivity(new Intent(MainActivityGrammar.this,Should.class));
						break;
					case 20:
						startActivity(new Intent(MainActivityGrammar.this,Must.class));
						break;
					case 21:
						startActivity(new Intent(MainActivityGrammar.this,OughtTo.class));
						break;
					case 22:
						startActivity(new Intent(MainActivityGrammar.this,Could.class));
						break;
					case 23:
						startActivity(new Intent(MainActivityGrammar.this,Let.class));
						break;
					case 24:
						startActivity(new Intent(MainActivityGrammar.this,The.class));
						break;
					case 25:
						startActivity(new Intent(MainActivityGrammar.this,preposition.class));
						break;
					case 26:
						startActivity(new Intent(MainActivityGrammar.this,Interjection.class));
						break;
					case 27:
						startActivity(new Intent(MainActivityGrammar.this,Exclamatory.class));
						break;
						case 28:
						startActivity(new Intent(MainActivityGrammar.this,AAn.class));
						break;
						case 29:
						startActivity(new Intent(MainActivityGrammar.this,Voice.class));
						break;
						case 30:
						startActivity(new Intent(MainActivityGrammar.this,WantTo.class));
						break;
						case 31:
						startActivity(new Intent(MainActivityGrammar.this,Idomatic.class));
						break;
					default:
						break;
				}
			}
		});

         //setting the adapter
        grammarList.setAdapter(adapter);//grammar      
	}

	//custom adapter
	public class customAdapter extends BaseAdapter {
		/**
		 * The adapter reads the same ArrayList passed to it, so later changes to that list show up
		 * once the view refreshes.
		 */
		Context context;
		int resource;
		ArrayList<String> grammarList;
		//parameterised constructor
		public customAdapter (Context con,int res,ArrayList<String> g) {
			context=con;
			resource=res;
			grammarList=g;			
		}
		public int getCount() {
			return grammarList.size();
		}
		public String getItem(int pos) {
			return grammarList.get(pos);
		}
		/**
		 * Ids are just positions, so the id passed to onItemClick equals position.
		 */
		public long getItemId(int pos) {
			return pos;
		}
		/**
		 * Each call inflates a fresh row from the layout resource and fills textView1 with the
		 * title at pos; the passed-in convertView is replaced, not reused.
		 */
		public View getView(int pos,View convertView,ViewGroup parent) {
			//inflator
			LayoutInflater inflator=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView= inflator.inflate(resource,null);

			//getting the fields
			//textView
			TextView textView=convertView.findViewById(R.id.textView1);
      		textView.setText(grammarList.get(pos));//textView object data setting
			return convertView;
		}//getView
	}//customAdapter

	//Menu Item Listener
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

			// The toolbar's up arrow closes this screen rather than navigating to a parent.
			case android.R.id.home:
				finish();
				return true;
			case R.id.Privacy_Policy:
				Intent intent=new Intent(this,Privacy_Policy_activity.class);
				// CLEAR_TOP brings back an existing privacy policy screen on the stack instead of
				// stacking a second one above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				return true;
			case R.id.contact_us:
				Intent i = new Intent(Intent.ACTION_SEND);
				// The message/rfc822 type limits the chooser to apps that handle mail.
				i.setType("message/rfc822");
				i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"contact@mail.example"});
				i.putExtra(Intent.EXTRA_SUBJECT, "");
				i.putExtra(Intent.EXTRA_TEXT   , "");
				// If no app can take the intent, the ActivityNotFoundException is caught and the
				// tap does nothing.
				try {
				    startActivity(Intent.createChooser(i, "Send mail..."));
				} catch (ActivityNotFoundException ex) {
				    
				}
				return true;
			case  R.id.rate_us:
				// Without a connection the store page is not opened; a centered toast is shown
				// instead.
				if(isOnline()) {
					// The URL ends with this app's package name, so it points at this app's store
					// listing.
					Intent sIntent=new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+mContext.getPackageName()));
					sIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					sIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(sIntent);
				}else {
				Toast toast = Toast.makeText(getApplicationContext(),"No Internet Connection..",Toast.LENGTH_SHORT); 
				toast.setGravity(Gravity.CENTER, 0, 0); 
				toast.show();
				}
				return true;
			case R.id.share_app:
				if(isOnline()) {
					Intent sIntent=new Intent(Intent.ACTION_SEND);
					sIntent.setType("text/plain");
					// The shared text ends with the same store link built from the package name.
					sIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Learn English. Check it out:"+"http://play.google.com/store/apps/details?id="+mContext.getPackageName());
					sIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(Intent.createChooser(sIntent, "Share with Friends"));
				}
				else {
				Toast toast = Toast.makeText(getApplicationContext(),"No Internet Connection..",Toast.LENGTH_SHORT); 
				toast.setGravity(Gravity.CENTER, 0, 0); 
				toast.show();
				}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	//checking connectivity
	public boolean isOnline() {
    ConnectivityManager cm =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    // getActiveNetworkInfo returns null when no network is active, e.g. in airplane mode, which
    // yields false.
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    // Connecting counts as online, so a network that is still being set up also passes.
    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
        return true;
    }
    return false;
	}//checking connectivity

	/**
	 * Runs the default back handling and then finish, so back always closes this screen.
	 */
	public void onBackPressed(){
		super.onBackPressed();
		finish();
	}
		
	}
