package prx.xit.mobile.panel;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainhomeActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private LinearLayout home1;
	private LinearLayout home2;
	private LinearLayout linear4;
	private LinearLayout linear80;
	private LinearLayout linear91;
	private TextView textview5;
	private TextView textview6;
	private TextView textview7;
	private LinearLayout linear85;
	private LinearLayout linear83;
	private LinearLayout linear35;
	private LinearLayout linear82;
	private ImageView imageview27;
	private TextView textview16;
	private ImageView imageview26;
	private LinearLayout linear93;
	private LinearLayout linear94;
	private LinearLayout linear95;
	private TextView textview25;
	private TextView textview26;
	private TextView textview27;
	private LinearLayout linear86;
	private LinearLayout linear88;
	private LinearLayout linear89;
	private LinearLayout linear90;
	private ImageView imageview28;
	private TextView textview17;
	private TextView devices;
	private ImageView imageview29;
	private TextView textview18;
	private TextView version;
	private ImageView imageview30;
	private TextView textview19;
	private TextView textview23;
	private ImageView imageview31;
	private TextView textview20;
	private TextView textview24;
	private LinearLayout linear3;
	private LinearLayout linear1;
	private ImageView back;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private ImageView imageview1;
	private LinearLayout bypass;
	private LinearLayout sensi;
	private LinearLayout functions;
	private LinearLayout sens;
	private LinearLayout system;
	private TextView textview1;
	private Switch switch1;
	private Switch switch2;
	private Switch switch3;
	private Switch switch4;
	private Switch switch5;
	private Switch switch6;
	private LinearLayout extra;
	private LinearLayout s;
	private LinearLayout linear8;
	private LinearLayout linear10;
	private LinearLayout linear12;
	private LinearLayout linear16;
	private RadioButton radiobutton1;
	private RadioButton radiobutton2;
	private RadioButton radiobutton3;
	private LinearLayout linear7;
	private SeekBar seekbar1;
	private TextView textviews;
	private TextView txt1;
	private LinearLayout linear9;
	private SeekBar seekbar2;
	private TextView textview32;
	private TextView txt2;
	private LinearLayout linear11;
	private SeekBar seekbar3;
	private TextView textview33;
	private TextView txt3;
	private LinearLayout linear13;
	private SeekBar seekbar4;
	private TextView textview9;
	private TextView txt4;
	private TextView textview3;
	private LinearLayout linear97;
	private LinearLayout linear98;
	private TextView t1;
	private TextView t2;
	private TextView t3;
	private TextView t4;
	private TextView textview4;
	private LinearLayout linear100;
	private LinearLayout linear101;
	private LinearLayout linear102;
	private LinearLayout linear103;
	private LinearLayout linear104;
	private TextView textview35;
	private EditText edittext1;
	private TextView textview36;
	private EditText edittext2;
	private TextView textview37;
	private EditText edittext3;
	private TextView textview38;
	private SeekBar seekbar5;
	private TextView textview39;
	private SeekBar seekbar6;
	private TextView textview2;
	private Button button1;
	private Button button2;
	
	private RequestNetwork ping_test;
	private SharedPreferences sv;
	private SharedPreferences sha;
	private Uri muri;
	private AlertDialog.Builder d;
	private RequestNetwork.RequestListener _ping_test_request_listener;
	

	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mainhome);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		home1 = (LinearLayout) findViewById(R.id.home1);
		home2 = (LinearLayout) findViewById(R.id.home2);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear80 = (LinearLayout) findViewById(R.id.linear80);
		linear91 = (LinearLayout) findViewById(R.id.linear91);
		textview5 = (TextView) findViewById(R.id.textview5);
		textview6 = (TextView) findViewById(R.id.textview6);
		textview7 = (TextView) findViewById(R.id.textview7);
		linear85 = (LinearLayout) findViewById(R.id.linear85);
		linear83 = (LinearLayout) findViewById(R.id.linear83);
		linear35 = (LinearLayout) findViewById(R.id.linear35);
		linear82 = (LinearLayout) findViewById(R.id.linear82);
		imageview27 = (ImageView) findViewById(R.id.imageview27);
		textview16 = (TextView) findViewById(R.id.textview16);
		imageview26 = (ImageView) findViewById(R.id.imageview26);
		linear93 = (LinearLayout) findViewById(R.id.linear93);
		linear94 = (LinearLayout) findViewById(R.id.linear94);
		linear95 = (LinearLayout) findViewById(R.id.linear95);
		textview25 = (TextView) findViewById(R.id.textview25);
		textview26 = (TextView) findViewById(R.id.textview26);
		textview27 = (TextView) findViewById(R.id.textview27);
		linear86 = (LinearLayout) findViewById(R.id.linear86);
		linear88 = (LinearLayout) findViewById(R.id.linear88);
		linear89 = (LinearLayout) findViewById(R.id.linear89);
		linear90 = (LinearLayout) findViewById(R.id.linear90);
		imageview28 = (ImageView) findViewById(R.id.imageview28);
		textview17 = (TextView) findViewById(R.id.textview17);
		devices = (TextView) findViewById(R.id.devices);
		imageview29 = (ImageView) findViewById(R.id.imageview29);
		textview18 = (TextView) findViewById(R.id.textview18);
		version = (TextView) findViewById(R.id.version);
		imageview30 = (ImageView) findViewById(R.id.imageview30);
		textview19 = (TextView) findViewById(R.id.textview19);
		textview23 = (TextView) findViewById(R.id.textview23);
		imageview31 = (ImageView) findViewById(R.id.imageview31);
		textview20 = (TextView) findViewById(R.id.textview20);
		textview24 = (TextView) findViewById(R.id.textview24);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		back = (ImageView) findViewById(R.id.back);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		bypass = (LinearLayout) findViewById(R.id.bypass);
		sensi = (LinearLayout) findViewById(R.id.sensi);
		functions = (LinearLayout) findViewById(R.id.functions);
		sens = (LinearLayout) findViewById(R.id.sens);
		system = (LinearLayout) findViewById(R.id.system);
		textview1 = (TextView) findViewById(R.id.textview1);
		switch1 = (Switch) findViewById(R.id.switch1);
		switch2 = (Switch) findViewById(R.id.switch2);
		switch3 = (Switch) findViewById(R.id.switch3);
		switch4 = (Switch) findViewById(R.id.switch4);
		switch5 = (Switch) findViewById(R.id.switch5);
		switch6 = (Switch) findViewById(R.id.switch6);
		extra = (LinearLayout) findViewById(R.id.extra);
		s = (LinearLayout) findViewById(R.id.s);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		radiobutton1 = (RadioButton) findViewById(R.id.radiobutton1);
		radiobutton2 = (RadioButton) findViewById(R.id.radiobutton2);
		radiobutton3 = (RadioButton) findViewById(R.id.radiobutton3);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		seekbar1 = (SeekBar) findViewById(R.id.seekbar1);
		textviews = (TextView) findViewById(R.id.textviews);
		txt1 = (TextView) findViewById(R.id.txt1);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		seekbar2 = (SeekBar) findViewById(R.id.seekbar2);
		textview32 = (TextView) findViewById(R.id.textview32);
		txt2 = (TextView) findViewById(R.id.txt2);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		seekbar3 = (SeekBar) findViewById(R.id.seekbar3);
		textview33 = (TextView) findViewById(R.id.textview33);
		txt3 = (TextView) findViewById(R.id.txt3);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		seekbar4 = (SeekBar) findViewById(R.id.seekbar4);
		textview9 = (TextView) findViewById(R.id.textview9);
		txt4 = (TextView) findViewById(R.id.txt4);
		textview3 = (TextView) findViewById(R.id.textview3);
		linear97 = (LinearLayout) findViewById(R.id.linear97);
		linear98 = (LinearLayout) findViewById(R.id.linear98);
		t1 = (TextView) findViewById(R.id.t1);
		t2 = (TextView) findViewById(R.id.t2);
		t3 = (TextView) findViewById(R.id.t3);
		t4 = (TextView) findViewById(R.id.t4);
		textview4 = (TextView) findViewById(R.id.textview4);
		linear100 = (LinearLayout) findViewById(R.id.linear100);
		linear101 = (LinearLayout) findViewById(R.id.linear101);
		linear102 = (LinearLayout) findViewById(R.id.linear102);
		linear103 = (LinearLayout) findViewById(R.id.linear103);
		linear104 = (LinearLayout) findViewById(R.id.linear104);
		textview35 = (TextView) findViewById(R.id.textview35);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		textview36 = (TextView) findViewById(R.id.textview36);
		edittext2 = (EditText) findViewById(R.id.edittext2);
		textview37 = (TextView) findViewById(R.id.textview37);
		edittext3 = (EditText) findViewById(R.id.edittext3);
		textview38 = (TextView) findViewById(R.id.textview38);
		seekbar5 = (SeekBar) findViewById(R.id.seekbar5);
		textview39 = (TextView) findViewById(R.id.textview39);
		seekbar6 = (SeekBar) findViewById(R.id.seekbar6);
		textview2 = (TextView) findViewById(R.id.textview2);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		ping_test = new RequestNetwork(this);
		sv = getSharedPreferences("sv", Activity.MODE_PRIVATE);
		d = new AlertDialog.Builder(this);
		
		linear83.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_AddClickEffectAt(linear83);
				SketchwareUtil.showMessage(getApplicationContext(), "Coming Soon...");
			}
		});
		
		linear82.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_AddClickEffectAt(linear82);
				SketchwareUtil.showMessage(getApplicationContext(), "Coming Soon...");
			}
		});
		
		linear93.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_AddClickEffectAt(linear93);
				_showFloatingMenu();
			}
		});
		
		linear94.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_AddClickEffectAt(linear94);
				home1.setVisibility(View.GONE);
				home2.setVisibility(View.VISIBLE);
			}
		});
		
		linear95.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_AddClickEffectAt(linear95);
				Intent intent = getPackageManager().getLaunchIntentForPackage("com.dts.freefireth");
				if (intent != null) startActivity(intent);
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				home2.setVisibility(View.GONE);
				home1.setVisibility(View.VISIBLE);
			}
		});
		
		switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				final boolean _isChecked = _param2;
				if (_isChecked) {
					if (checkPermission(pathToRealUri(configPath))) {
						copyAssetFolder("OK", configPath);
					}
					else {
						askPermission(pathToUri(configPath));
					}
				}
			}
		});
		
		switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				final boolean _isChecked = _param2;
				if (_isChecked) {
					if (checkPermission(pathToRealUri(configPath))) {
						copyAssetFolder("OK2", configPath);
					}
					else {
						askPermission(pathToUri(configPath));
					}
				}
			}
		});
		
		_ping_test_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				start = false;
				pingText = "FPS :".concat(" ".concat(String.valueOf((long)(ping)).concat(" ms")));
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								ping = 0;
								start = true;
								_countPing();
								ping_test.startRequestNetwork("GET", sv.getString("url", "https://www.google.com/"), "A", _ping_test_request_listener);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				start = true;
				ping_test.startRequestNetwork("GET", sv.getString("url", "https://www.google.com/"), "A", _ping_test_request_listener);
				pingText = "OFFLINE";
			}
		};
	}
	
	private void initializeLogic() {
		String timeStamp = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
		Log.d("timeStamp", timeStamp);
		
		Calendar calendar = new GregorianCalendar(2025, 1, 25);
		calendar.add(Calendar.DAY_OF_WEEK, 0);
		String limitStamp = new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
		
		if (Integer.parseInt(timeStamp) >= Integer.parseInt(limitStamp)) {
			
			d.setTitle("Demo Panel");
			d.setIcon(R.drawable.tb71);
			d.setMessage("GUYS OUR NEW UPDATES CAME IN OUR CHANEL | CLICK \"UPDATE!\" BUTTON TO UPDATE YOUR APK | FROM OUR CHANEL");
			d.setCancelable(false);
			d.setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					link.setAction(Intent.ACTION_VIEW);
					link.setData(Uri.parse("https://www.youtube.com/@DemoPanelChannel"));
					startActivity(link);
					System.exit(0);
				}
			});
			d.setNeutralButton("EXIT", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					System.exit(0);
				}
			});
			d.setCancelable(false);
			d.create().show();
			
		}
		d.setTitle("DemoPanel");
		d.setIcon(R.drawable.tb71);
		d.setMessage("THANKS FOR USING OUR INJECTOR & PANEL | TO GET MORE INJECTOR & PANEL SUBSCRIBE OUR CHANEL AND JOIN TELEGRAM ");
		d.setCancelable(false);
		d.setPositiveButton("SUBSCRIBE", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				link.setAction(Intent.ACTION_VIEW);
				link.setData(Uri.parse("https://www.youtube.com/@DemoPanelChannel"));
				startActivity(link);
			}
		});
		d.setNeutralButton("TELEGRAM", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				link.setAction(Intent.ACTION_VIEW);
				link.setData(Uri.parse("https://t.me/DemoPanelGroup"));
				startActivity(link);
			}
		});
		d.setCancelable(false);
		d.create().show();
		linear93.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)5, (int)2, 0xFFFF0000, 0x00000000));
		linear94.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)5, (int)2, 0xFFFF0000, 0x00000000));
		linear95.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)5, (int)2, 0xFFFF0000, 0x00000000));
		devices.setText(Build.BRAND.concat(" ".concat(Build.MODEL)));
		version.setText(Build.VERSION.RELEASE);
		final GradientDrawable _gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR,new int[]{
					Color.parseColor("#B71C1C"),Color.parseColor("#136681")});
		_gd.setCornerRadii(new float[]{ 360, 360, 360, 360, 360, 360, 360, 360});
		_gd.setStroke((int) 0, Color.parseColor("#000000"));
		textview1.setElevation((float) 5);
		textview1.setBackground(_gd);
		final GradientDrawable _gd2 = new GradientDrawable(GradientDrawable.Orientation.BL_TR,new int[]{
					Color.parseColor("#B71C1C"),Color.parseColor("#136681")});
		_gd2.setCornerRadii(new float[]{ 360, 360, 360, 360, 360, 360, 360, 360});
		_gd2.setStroke((int) 0, Color.parseColor("#000000"));
		textview2.setElevation((float) 5);
		textview2.setBackground(_gd2);
		final GradientDrawable _gd3 = new GradientDrawable(GradientDrawable.Orientation.BL_TR,new int[]{
					Color.parseColor("#B71C1C"),Color.parseColor("#136681")});
		_gd3.setCornerRadii(new float[]{ 360, 360, 360, 360, 360, 360, 360, 360});
		_gd3.setStroke((int) 0, Color.parseColor("#000000"));
		textview3.setElevation((float) 5);
		textview3.setBackground(_gd3);
		final GradientDrawable _gd4 = new GradientDrawable(GradientDrawable.Orientation.BL_TR,new int[]{
					Color.parseColor("#B71C1C"),Color.parseColor("#136681")});
		_gd4.setCornerRadii(new float[]{ 360, 360, 360, 360, 360, 360, 360, 360});
		_gd4.setStroke((int) 0, Color.parseColor("#000000"));
		textview4.setElevation((float) 5);
		textview4.setBackground(_gd4);
		final GradientDrawable _gd5 = new GradientDrawable(GradientDrawable.Orientation.BL_TR,new int[]{
					Color.parseColor("#B71C1C"),Color.parseColor("#136681")});
		_gd5.setCornerRadii(new float[]{ 8, 8, 8, 8, 8, 8, 8, 8});
		_gd5.setStroke((int) 0, Color.parseColor("#000000"));
		t1.setElevation((float) 5);
		t1.setBackground(_gd5);
		final GradientDrawable _gd6 = new GradientDrawable(GradientDrawable.Orientation.BL_TR,new int[]{
					Color.parseColor("#B71C1C"),Color.parseColor("#136681")});
		_gd6.setCornerRadii(new float[]{ 8, 8, 8, 8, 8, 8, 8, 8});
		_gd6.setStroke((int) 0, Color.parseColor("#000000"));
		t2.setElevation((float) 5);
		t2.setBackground(_gd6);
		final GradientDrawable _gd7 = new GradientDrawable(GradientDrawable.Orientation.BL_TR,new int[]{
					Color.parseColor("#B71C1C"),Color.parseColor("#136681")});
		_gd7.setCornerRadii(new float[]{ 8, 8, 8, 8, 8, 8, 8, 8});
		_gd7.setStroke((int) 0, Color.parseColor("#000000"));
		t3.setElevation((float) 5);
		t3.setBackground(_gd7);
		final GradientDrawable _gd8 = new GradientDrawable(GradientDrawable.Orientation.BL_TR,new int[]{
					Color.parseColor("#B71C1C"),Color.parseColor("#136681")});
		_gd8.setCornerRadii(new float[]{ 8, 8, 8, 8, 8, 8, 8, 8});
		_gd8.setStroke((int) 0, Color.parseColor("#000000"));
		t4.setElevation((float) 5);
		t4.setBackground(_gd8);
		button1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)8, (int)1, 0xFFB71C1C, 0x00000000));
		button2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)8, (int)1, 0xFFB71C1C, 0x00000000));
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				final int _progressValue = _param2;
				final boolean _fromUser = _param3;
				txt1.setText(String.valueOf((long)(seekbar1.getProgress())).concat("%"));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				
			}
		});
		
		seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				final int _progressValue = _param2;
				final boolean _fromUser = _param3;
				txt2.setText(String.valueOf((long)(seekbar2.getProgress())).concat("%"));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				
			}
		});
		
		seekbar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				final int _progressValue = _param2;
				final boolean _fromUser = _param3;
				txt3.setText(String.valueOf((long)(seekbar3.getProgress())).concat("%"));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				
			}
		});
		
		seekbar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				final int _progressValue = _param2;
				final boolean _fromUser = _param3;
				txt4.setText(String.valueOf((long)(seekbar4.getProgress())).concat("%"));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				
			}
		});
		
		_initCrosshair();
		_showPingLabel();
		ping = 0;
		start = true;
		_countPing();
		ping_test.startRequestNetwork("GET", sv.getString("url", "https://www.google.com/"), "A", _ping_test_request_listener);
		
		configPath = "/storage/emulated/0/Android/data/com.dts.freefireth/files/contentcache/Compulsory/android/gameassetbundles/config/";
		
		
		if (checkPermission(pathToRealUri(configPath))) {
			SketchwareUtil.showMessage(getApplicationContext(), "Allowed");
		}
		else {
			askPermission(pathToUri(configPath));
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		sv.edit().remove("kk").commit();
		System.exit(0);
	}
	
	@Override
	public void onBackPressed() {
		if (home1.getVisibility()==View.GONE&&home2.getVisibility()==View.VISIBLE){
			home2.setVisibility(View.GONE);
			home1.setVisibility(View.VISIBLE);
		}
		else {
			finishAffinity();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
			case new_folder:
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					Uri _treeUri = data.getData();
					if (Uri.decode(_treeUri.toString()).endsWith(":")) {
						SketchwareUtil.showMessage(getApplicationContext(), "⛔");
						askPermission(_treeUri.toString());
					} else {
						final int _takeFlags = folderPicker.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
						getContentResolver().takePersistableUriPermission(_treeUri, _takeFlags);
					}
				}
			}
			break;
		}
		
		switch (requestCode) {
			case OLD_REQUEST: {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
					Environment.isExternalStorageManager();
				}
			}
			break;
		}
	}
	
	public void _AddClickEffectAt(final View _view) {
		ScaleAnimation scale = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		 scale.setDuration(300);scale.setFillAfter(true); _view.startAnimation(scale);
	}
	
	
	public void _showFloatingMenu() {
		final boolean[] move = {true};
		int  flag;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			flag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		} else {
			flag = WindowManager.LayoutParams.TYPE_PHONE;
		}
		final WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, flag, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
		final View myView = getLayoutInflater().inflate(R.layout.zgg, null);
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    	LinearLayout linear1 = (LinearLayout )myView.findViewById(R.id.linear1);
		final LinearLayout menu = (LinearLayout )myView.findViewById(R.id.menu);
		final LinearLayout icone = (LinearLayout )myView.findViewById(R.id.icone);
		LinearLayout bypass = (LinearLayout )myView.findViewById(R.id.bypass);
		LinearLayout sensi = (LinearLayout )myView.findViewById(R.id.sensi);
		LinearLayout functions = (LinearLayout )myView.findViewById(R.id.gun);
		LinearLayout sens = (LinearLayout )myView.findViewById(R.id.system);
		LinearLayout system = (LinearLayout )myView.findViewById(R.id.esp);
		LinearLayout s = (LinearLayout )myView.findViewById(R.id.extra);
		linear1.setOnTouchListener(new View.OnTouchListener() {
			private int x;
			private int y;
			@Override 
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					x = (int) event.getRawX();
					y = (int) event.getRawY();
					move[0] = false;
					break; 
					case MotionEvent.ACTION_MOVE:
					float alpha = (float) (0.5); // Alpha value from 0.0 (invisible) to 1.0 (opaque)
					linear1.setAlpha(alpha);
					int newX = (int) event.getRawX();
					int newY = (int) event.getRawY();
					int deltaX = newX - x;
					int deltaY = newY - y;
					x = newX;
					y = newY;
					params.x += deltaX;
					params.y += deltaY;
					wm.updateViewLayout(myView, params);
					move[0] = true;
					break;
					case MotionEvent.ACTION_UP:
					float alpha1 = (float) (1.0); // Alpha value from 0.0 (invisible) to 1.0 (opaque)
					linear1.setAlpha(alpha1);
					x = (int) event.getRawX();
					y = (int) event.getRawY();
					break; 
				}
				return false;
			} 
		});
		params.gravity = Gravity.TOP | Gravity.LEFT;
		params.x = 0;
		params.y = 0;
		menu.setOnTouchListener(new View.OnTouchListener() {
			private int x;
			private int y;
			@Override 
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					x = (int) event.getRawX();
					y = (int) event.getRawY();
					move[0] = false;
					break; 
					case MotionEvent.ACTION_MOVE:
					float alpha = (float) (0.5); // Alpha value from 0.0 (invisible) to 1.0 (opaque)
					menu.setAlpha(alpha);
					int newX = (int) event.getRawX();
					int newY = (int) event.getRawY();
					int deltaX = newX - x;
					int deltaY = newY - y;
					x = newX;
					y = newY;
					params.x = params.x += deltaX;
					params.y = params.y += deltaY;
					wm.updateViewLayout(myView, params);
					move[0] = true;
					break;
					case MotionEvent.ACTION_UP:
					float alpha1 = (float) (1.0); // Alpha value from 0.0 (invisible) to 1.0 (opaque)
					menu.setAlpha(alpha1);
					x = (int) event.getRawX();
					y = (int) event.getRawY();
					break; 
				}
				return false;
			} 
		});
		params.gravity = Gravity.TOP | Gravity.LEFT;
		params.x = 0;
		params.y = 0;
		icone.setOnTouchListener(new View.OnTouchListener() {
			private int x;
			private int y;
			@Override 
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					x = (int) event.getRawX();
					y = (int) event.getRawY();
					move[0] = false;
					break; 
					case MotionEvent.ACTION_MOVE:
					float alpha = (float) (0.5); // Alpha value from 0.0 (invisible) to 1.0 (opaque)
					icone.setAlpha(alpha);
					int newX = (int) event.getRawX();
					int newY = (int) event.getRawY();
					int deltaX = newX - x;
					int deltaY = newY - y;
					x = newX;
					y = newY;
					params.x += deltaX;
					params.y += deltaY;
					wm.updateViewLayout(myView, params);
					move[0] = true;
					break;
					case MotionEvent.ACTION_UP:
					float alpha1 = (float) (1.0); // Alpha value from 0.0 (invisible) to 1.0 (opaque)
					icone.setAlpha(alpha1);
					x = (int) event.getRawX();
					y = (int) event.getRawY();
					break; 
				}
				return false;
			} 
		});
		params.gravity = Gravity.TOP | Gravity.LEFT;
		params.x = 0;
		params.y = 0;
		menu.setVisibility(View.GONE);
		menu.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)10, (int)2, 0xFFFF0000, 0xFF000000));
		linear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				icone.setVisibility(View.GONE);
    			menu.setVisibility(View.VISIBLE);
			}
		});
		Button close = myView.findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				menu.setVisibility(View.GONE);
    			icone.setVisibility(View.VISIBLE);
			}
		});
		Button exit = myView.findViewById(R.id.exit);
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sv.edit().remove("x").commit();
				wm.removeView(myView);
				closeCrosshair();
			}
		});
		final TextView time = (TextView )myView.findViewById(R.id.time);
		timerTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (myView.getParent() == null) {
							// The menu is gone (removed by EXIT, or never shown): its clock stops.
							cancel();
							return;
						}
						clndr = Calendar.getInstance(); 
						time.setText(new SimpleDateFormat("hh:mm:ss a").format(clndr.getTime()));
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(timerTask, 0, 500);
		final Button game = (Button )myView.findViewById(R.id.game);
		game.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, 0xFFB71C1C, 0x00000000));
		game.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				_AddClickEffectAt(game);
				Intent intent = getPackageManager().getLaunchIntentForPackage("com.dts.freefireth");
				if (intent != null) startActivity(intent);
			}
		});
		final TextView tx1 = (TextView)myView.findViewById(R.id.txt1);
		final TextView tx2 = (TextView)myView.findViewById(R.id.txt2);
		final TextView tx3 = (TextView)myView.findViewById(R.id.txt3);
		final TextView tx4 = (TextView)myView.findViewById(R.id.txt4);

		final SeekBar sb1 = (SeekBar)myView.findViewById(R.id.seekbar1);
		sb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override 
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				final int _progressValue = _param2;
				final boolean _fromUser = _param3;
				tx1.setText(String.valueOf((long)(sb1.getProgress()))+"%");
			} 
			@Override 
			public void onStartTrackingTouch(SeekBar _param1) { 
			} 
			@Override 
			public void onStopTrackingTouch(SeekBar _param1) { 
			} 
		});
		final SeekBar sb2 = (SeekBar)myView.findViewById(R.id.seekbar2);
		sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override 
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				final int _progressValue = _param2;
				final boolean _fromUser = _param3;
				tx2.setText(String.valueOf((long)(sb2.getProgress()))+"%");
			} 
			@Override 
			public void onStartTrackingTouch(SeekBar _param1) { 
			} 
			@Override 
			public void onStopTrackingTouch(SeekBar _param1) { 
			} 
		});
		final SeekBar sb3 = (SeekBar)myView.findViewById(R.id.seekbar3);
		sb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override 
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				final int _progressValue = _param2;
				final boolean _fromUser = _param3;
				tx3.setText(String.valueOf((long)(sb3.getProgress()))+"%");
			} 
			@Override 
			public void onStartTrackingTouch(SeekBar _param1) { 
			} 
			@Override 
			public void onStopTrackingTouch(SeekBar _param1) { 
			} 
		});
		final SeekBar sb4 = (SeekBar)myView.findViewById(R.id.seekbar4);
		sb4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override 
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				final int _progressValue = _param2;
				final boolean _fromUser = _param3;
				tx4.setText(String.valueOf((long)(sb4.getProgress()))+"%");
			} 
			@Override 
			public void onStartTrackingTouch(SeekBar _param1) { 
			} 
			@Override 
			public void onStopTrackingTouch(SeekBar _param1) { 
			} 
		});

		Switch hide = myView.findViewById(R.id.hide);
		hide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { 
			@Override 
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				if (_isChecked) {
					icone.setAlpha((float) (0.4));
				} else {
					icone.setAlpha((float) (1.0));
				}
			} 
		});
		final Switch cross = myView.findViewById(R.id.cross);
		cross.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override 
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				if (_isChecked) {
					// Check if the application has draw over other apps permission or not?
					if (Settings.canDrawOverlays(MainhomeActivity.this)) {
						showFloatingWindow();
						final SeekBar sb2 = (SeekBar)myView.findViewById(R.id.sb2);
						final TextView size=(TextView)myView.findViewById(R.id.sbt2);
						sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							@Override 
							public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
								ImageView im=displayView.findViewById(R.id.imageview1);
								final int _progressValue = _param2;
								final boolean _fromUser = _param3;
								size.setText(String.valueOf((long)(sb2.getProgress()))+"%");
								im.setLayoutParams(new LinearLayout.LayoutParams((int)sb2.getProgress(), (int)sb2.getProgress()));
							} 
							@Override 
							public void onStartTrackingTouch(SeekBar _param1) { 
							} 
							@Override 
							public void onStopTrackingTouch(SeekBar _param1) { 
							} 
						});
					    final SeekBar sb1 = (SeekBar)myView.findViewById(R.id.sb1);
						final TextView t=(TextView)myView.findViewById(R.id.sbt1);
						sb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							@Override 
							public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
								ImageView im=displayView.findViewById(R.id.imageview1);
								final int _progressValue = _param2;
								final boolean _fromUser = _param3;
								if(sb1.getProgress()==0){
									im.setImageResource(R.drawable.cross_1);
									t.setText("VERMELHO");
									t.setTextColor(0xFFFF0000);
								}
								if(sb1.getProgress()==1){
									im.setImageResource(R.drawable.cross_7_4);
									t.setText("VERDE");
									t.setTextColor(0xFF00FF00);
								}
								if(sb1.getProgress()==2){
									im.setImageResource(R.drawable.cross_7_3);
									t.setText("ROSA");
									t.setTextColor(0xFFFF4081);
								}
								if(sb1.getProgress()==3){
									im.setImageResource(R.drawable.cross_7_5);
									t.setText("CIANO");
									t.setTextColor(0xFF00BCD4);
								}
								if(sb1.getProgress()==4){
									im.setImageResource(R.drawable.cross_7_2);
									t.setText("BRANCO");
									t.setTextColor(0xFFFFFFFF);
								}
								if(sb1.getProgress()==5){
									im.setImageResource(R.drawable.cross_7_1);
									t.setText("AZUL");
									t.setTextColor(0xFF0000FF);
								}
								if(sb1.getProgress()==6){
									im.setImageResource(R.drawable.cross_7_6);
									t.setText("AMARELO");
									t.setTextColor(0xFFFFEB3B);
								}
							} 
							@Override 
							public void onStartTrackingTouch(SeekBar _param1) { 
							} 
							@Override 
							public void onStopTrackingTouch(SeekBar _param1) { 
							} 
						});
					} else {
						//If the draw over permission is not available open the settings screen
						//to grant the permission.
						Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
									       Uri.parse("package:" + getPackageName()));
						startActivity(intent);
					}
				} else {
					closeCrosshair();
				}
			} 
		});
		Switch switch1 = myView.findViewById(R.id.switch1);
		switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { 
			@Override 
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				final boolean _isSwitchChecked = _isChecked;
				if (_isSwitchChecked) {
					if (checkPermission(pathToRealUri(configPath))) {
						copyAssetFolder("OK", configPath);
					}
					else {
						askPermission(pathToUri(configPath));
					}
				} } });
		final LinearLayout lb1=(LinearLayout)myView.findViewById(R.id.l1);
		final CheckBox c1=(CheckBox)myView.findViewById(R.id.checkbox1);
		final LinearLayout lb2=(LinearLayout)myView.findViewById(R.id.l2);
		final CheckBox c2=(CheckBox)myView.findViewById(R.id.checkbox2);
		final LinearLayout lb3=(LinearLayout)myView.findViewById(R.id.l3);
		final CheckBox c3=(CheckBox)myView.findViewById(R.id.checkbox3);
		final LinearLayout lb4=(LinearLayout)myView.findViewById(R.id.l4);
		final CheckBox c4=(CheckBox)myView.findViewById(R.id.checkbox4);

		c1.setButtonDrawable(R.drawable.off);
		c2.setButtonDrawable(R.drawable.off);
		c3.setButtonDrawable(R.drawable.off);
		c4.setButtonDrawable(R.drawable.off);
		
		c1.setOnClickListener(new View.OnClickListener() {
			boolean isChecked=true;
			@Override
			public void onClick(View v) {
			if(isChecked){
				isChecked=false;
				c1.setButtonDrawable(R.drawable.onn);
				if (checkPermission(pathToRealUri(configPath))) {
					copyAssetFolder("OK2", configPath);
				}
				else {
					askPermission(pathToUri(configPath));
				}
			} else {
				isChecked=true;
				c1.setButtonDrawable(R.drawable.off);
				}
			};
		});
		c2.setOnClickListener(new View.OnClickListener() {
			boolean isChecked=true;
			@Override
			public void onClick(View v) {
			if(isChecked){
				isChecked=false;
				c2.setButtonDrawable(R.drawable.onn);
			} else {
				isChecked=true;
				c2.setButtonDrawable(R.drawable.off);
			}
			};
		});
		c3.setOnClickListener(new View.OnClickListener() {
			boolean isChecked=true;
			@Override
			public void onClick(View v) {
			if(isChecked){
				isChecked=false;
				c3.setButtonDrawable(R.drawable.onn);
			} else {
				isChecked=true;
				c3.setButtonDrawable(R.drawable.off);
			}
			};
		});
		c4.setOnClickListener(new View.OnClickListener() {
			boolean isChecked=true;
			@Override
			public void onClick(View v) {
			if(isChecked){
				isChecked=false;
				c4.setButtonDrawable(R.drawable.onn);
			} else {
				isChecked=true;
				c4.setButtonDrawable(R.drawable.off);
			}
			};
		});
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			wm.addView(myView, params);
		}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
		{
				if (Settings.canDrawOverlays(getApplicationContext())) {
					wm.addView(myView, params);
				}
				else {
					startActivity(new Intent(
						                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
						                Uri.parse("package:" + getPackageName())));
				}
		}
		
	}
	
	
	public void _initCrosshair() {
		_initCrosshairWindow();
	}
	
	
	private View displayView;
	private WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams;
	
	/* Shows the crosshair overlay. */
	private void showFloatingWindow() {
		displayView = LayoutInflater.from(this).inflate(R.layout.cross, null);
		displayView.setOnTouchListener(new FloatingOnTouchListener());
		// Adding the View to the WindowManager. After adding the View it will be
		// visible over the apps.
		windowManager.addView(displayView, layoutParams);
	}
	
	public void closeCrosshair() {
		try {
			windowManager.removeView(displayView);
		} catch (Exception e) { }
	}
	
	private void _initCrosshairWindow() {
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		layoutParams = new WindowManager.LayoutParams();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		} else {
			layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		}
		layoutParams.format = PixelFormat.RGBA_8888;
		layoutParams.gravity = Gravity.CENTER;
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.x = 0;
		layoutParams.y = 0;
	}
	
	/* Records the touch-down position and consumes every touch on the crosshair overlay. */
	private class FloatingOnTouchListener implements View.OnTouchListener {
		private int x;
		private int y;
	
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
	
				x = (int) event.getRawX();
				y = (int) event.getRawY();
				break;
	
				default:
				break;
			}
	
			return true;
		}
	}
	
	
	private TimerTask timerTask;
	private boolean start = false;
	private double ping = 0;
	
	public void _countPing () {
		if (start) {
			ping++;
			timerTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_countPing ();
						}
					});
				}
			};
			_timer.schedule(timerTask, 1);
		}
	}
	private TimerTask labelTask;
	private double labelTicks = 0;
	
	public void _showPingLabel() {
		final boolean[] move = {true};
		int  flag;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			flag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		} else {
			flag = WindowManager.LayoutParams.TYPE_PHONE;
		}
		final WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, flag, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
		final View myView = getLayoutInflater().inflate(R.layout.ytt, null);
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		final TextView label = myView.findViewById(R.id.textview1);
		label.setOnTouchListener(new View.OnTouchListener() {
			private int x;
			private int y;
			@Override 
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					x = (int) event.getRawX();
					y = (int) event.getRawY();
					move[0] = false;
					break; 
					case MotionEvent.ACTION_MOVE:
					float alpha = (float) (0.5); // Alpha value from 0.0 (invisible) to 1.0 (opaque)
					label.setAlpha(alpha);
					int newX = (int) event.getRawX();
					int newY = (int) event.getRawY();
					int deltaX = newX - x;
					int deltaY = newY - y;
					x = newX;
					y = newY;
					params.x += deltaX;
					params.y += deltaY;
					wm.updateViewLayout(myView, params);
					move[0] = true;
					break;
					case MotionEvent.ACTION_UP:
					float alpha1 = (float) (1.0); // Alpha value from 0.0 (invisible) to 1.0 (opaque)
					label.setAlpha(alpha1);
					x = (int) event.getRawX();
					y = (int) event.getRawY();
					break; 
				}
				return false;
			} 
		});
		params.gravity = Gravity.BOTTOM | Gravity.CENTER;
		params.x = 0;
		params.y = 0;

		labelTicks = 0;
		labelTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						labelTicks++;
						if (!pingText.equals("")) {
							label.setText(pingText);
						}
						if (labelTicks % 6 == 0) {
							label.setTextColor(Color.RED);
						}
						if (labelTicks % 6 == 1) {
							label.setTextColor(Color.GREEN);
						}
						if (labelTicks % 6 == 2) {
							label.setTextColor(Color.BLUE);
						}
						if (labelTicks % 6 == 3) {
							label.setTextColor(Color.MAGENTA);
						}
						if (labelTicks % 6 == 4) {
							label.setTextColor(Color.CYAN);
						}
						if (labelTicks % 6 == 5) {
							label.setTextColor(0xFF7E8486);
						}
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(labelTask, 0, 150);
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
	    	wm.addView(myView, params);
	    }
	    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
	    {
	    	if (Settings.canDrawOverlays(getApplicationContext())) {
	    		wm.addView(myView, params);
	    	}
	    	else {
	    		startActivity(new Intent(
		                      Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
		                      Uri.parse("package:" + getPackageName())));
	    	}
    	}
	}
	
	
	private String pingText = "";
	private String configPath = "";
	static final int REQUEST_CODE = 333;
	private double PermissionNumber;
	private Intent in = new Intent();
	private Calendar clndr = Calendar.getInstance();
	private Intent link = new Intent();
	private boolean fromStorage = false;
	private Intent folderPicker = new Intent();
	private DocumentFile dFile;
	private String uriFor1 = "";
	private String uriFor2 = "";
	static final int OLD_REQUEST = 2000;
	private static final int new_folder = 43;
	
	
	@SuppressWarnings("deprecation")
	public void RequestPermission_Dialog() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11 and higher
			try {
				Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
				intent.addCategory("android.intent.category.DEFAULT");
				intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
				startActivityForResult(intent, OLD_REQUEST);
			} catch (Exception e) {
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
				startActivityForResult(intent, OLD_REQUEST);
			}
		} else { // Android 10 and lower
		    ActivityCompat.requestPermissions(MainhomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
	    }
	}
	
	public boolean permission() {
		boolean boolPermission = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11 and higher
			if (Environment.isExternalStorageManager()) {
				boolPermission = true;
			} else {
				boolPermission = false;
			}
		} else { // Android 10 and lower
		    int WriteExternalResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
		    int ReadExternalResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
		    boolPermission = (WriteExternalResult == PackageManager.PERMISSION_GRANTED) && (ReadExternalResult == PackageManager.PERMISSION_GRANTED);
	    }
		return boolPermission;
	}
	
	public void askPermission(final String _path) {
		folderPicker.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
		folderPicker.setAction(Intent.ACTION_OPEN_DOCUMENT_TREE);
		folderPicker.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(_path));
		startActivityForResult(folderPicker, new_folder);
	}
	
	public boolean checkPermission(final String _path) {
		Uri u = Uri.parse(_path);
		boolean canRead = true;
		dFile = DocumentFile.fromTreeUri(getApplicationContext(), u);
		canRead = dFile.canRead() && dFile.canWrite();
		return canRead;
	}
	
	public String pathToRealUri(String _path) {
		uriFor1 = "content://com.android.externalstorage.documents/tree/primary%3A";
		if (_path.endsWith("/")) {
			_path = _path.substring((int)(0), (int)(_path.length() - 1));
		}
		if (_path.contains("/sdcard/")) {
			uriFor2 = _path.replace("/sdcard/", "").replace("/", "%2F");
			if (uriFor2.substring((int)(uriFor2.length() - 1), (int)(uriFor2.length())).equals("/")) {
				uriFor2 = uriFor1.substring((int)(0), (int)(uriFor1.length() - 1));
			}
		} else {
			if (_path.contains("/storage/") && _path.contains("/emulated/")) {
				uriFor2 = _path.replace("/storage/emulated/0/", "").replace("/", "%2F");
				if (uriFor2.substring((int)(uriFor2.length() - 1), (int)(uriFor2.length())).equals("/")) {
					uriFor2 = uriFor1.substring((int)(0), (int)(uriFor1.length() - 1));
				}
			}
		}
		uriFor1 = uriFor1.concat(uriFor2);
		return uriFor1;
	}
	
	public String pathToUri(String _path) {
		uriFor1 = "content://com.android.externalstorage.documents/tree/primary%3AAndroid/document/primary%3A";
		if (_path.endsWith("/")) {
			_path = _path.substring((int)(0), (int)(_path.length() - 1));
		}
		if (_path.contains("/sdcard/")) {
			uriFor2 = _path.replace("/sdcard/", "").replace("/", "%2F");
			if (uriFor2.substring((int)(uriFor2.length() - 1), (int)(uriFor2.length())).equals("/")) {
				uriFor2 = uriFor1.substring((int)(0), (int)(uriFor1.length() - 1));
			}
		} else {
			if (_path.contains("/storage/") && _path.contains("/emulated/")) {
				uriFor2 = _path.replace("/storage/emulated/0/", "").replace("/", "%2F");
				if (uriFor2.substring((int)(uriFor2.length() - 1), (int)(uriFor2.length())).equals("/")) {
					uriFor2 = uriFor1.substring((int)(0), (int)(uriFor1.length() - 1));
				}
			}
		}
		uriFor1 = uriFor1.concat(uriFor2);
		return uriFor1;
	}
	
	private boolean copyAsset(final String _p, final Uri _u) {
		boolean copied = false;
		try {
			ContentResolver cr = getApplicationContext().getContentResolver();InputStream in = null;OutputStream out = null;in = getApplicationContext().getAssets().open(_p);
			out = cr.openOutputStream(_u);
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
			out.flush();
			out.close();
			in.close();
			SketchwareUtil.showMessage(getApplicationContext(), "success ✔️ نجاح ");
			copied = true;
		}
		catch  (Exception eof) {
			FileUtil.writeFile("/sdcard/log.txt", "\n3   ".concat(eof.toString()));
			SketchwareUtil.showMessage(getApplicationContext(), eof.toString());
		}
		return copied;
	}
	
	private void copyAssetFolder(final String _p, final String path) {
		AssetManager assetManager = getAssets();String a = _p;
		ArrayList<String> files = new ArrayList<String>();
		int i = 0;
		int get = 0;
		String[] f = null;try
		{
			f = assetManager.list(a);
		}
		catch (IOException e)
		{	}
		files = new ArrayList<>(Arrays.asList(f));
		i = 0;while (i<files.size()){
			try{
				Uri u = Uri.parse(pathToRealUri(path));String file = files.get((int)get);
				int f_s = (int)(files.size() - 1);
				DocumentFile folder = DocumentFile.fromTreeUri(getApplicationContext(), u);
				
				Uri u3 = Uri.parse(u.toString().concat("%2").concat(file));DocumentFile.fromTreeUri(getApplicationContext(), u3);
				try{
					DocumentFile oldFile = folder.findFile(file);
					DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(),
					oldFile.getUri());
					DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(),
					u3);
				}
				catch (FileNotFoundException e) {
					
				}
				catch (Exception e)
				{
					
				}
				
				Uri f_cop = folder.createFile("*/*", file).getUri();
				if (!copyAsset(_p.concat("/".concat(file)), f_cop)){
					SketchwareUtil.showMessage(getApplicationContext(), "😓❌");
					return;
				}
			
				if (get >= f_s){
					SketchwareUtil.showMessage(getApplicationContext(), "️😎✔️");
				}
			}catch(Exception e ){
				SketchwareUtil.showMessage(getApplicationContext(), "😓❌");
				return;
			}
			i++;
			get++;
		}
	}
	
	public boolean copy(final File _f, final String _p, final Context _c) {
		boolean copied = true;
		DocumentFile folder = DocumentFile.fromTreeUri(getApplicationContext(), Uri.parse(pathToRealUri(_p)));try
		{
			DocumentFile oldFile = folder.findFile(Uri.parse(_f.getPath()).getLastPathSegment());
			DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(),
			oldFile.getUri());
		}catch(Exception e ) { e.printStackTrace();
		}
		DocumentFile target = folder.createFile(mime(_f.toURI().toString()), _f.getName());
		byte[] buf = new byte[16384];
		
		InputStream is = null;
		OutputStream os = null;
		try {
			is = new FileInputStream(_f);
			os = _c.getContentResolver().openOutputStream(target.getUri());
			while (true) {
				int count = is.read(buf); // Read to the end
				if(count == -1)
				break;
				os.write(buf, 0, count);
			}
		} catch (FileNotFoundException e) {
			copied = false;
			e.printStackTrace();
		} catch (IOException e) {
			copied = false;
			e.printStackTrace();
		} finally {
			try {
				if (is != null) is.close();
				if (os != null) os.close();
			} catch (IOException e) {
				copied = false;
				e.printStackTrace();
			}
		}
		return copied;
	}
	
	public String mime(final String _url) {
		String type = MimeTypeMap.getFileExtensionFromUrl(_url);
		if(type != null) {
			type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
		} else {
			type = "";
		}
		return type;
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
