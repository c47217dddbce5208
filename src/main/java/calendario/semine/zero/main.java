/*
 * Shows one Android screen with three tabbed, scrollable tables of sowing, transplant, harvest and
 * flowering periods for vegetables, flowers and herbs. The Android lifecycle callbacks forward to
 * one process-wide BA object. That object raises named events such as activity_create,
 * activity_keypress and activity_pause, handled by the underscore-prefixed static methods of the
 * same names near the end. Creation happens in two stages. onCreate installs an empty BALayout and
 * polls until it has a size, and only then does afterFirstLayout build the activity-level BA,
 * reset globals and raise activity_create, which builds the whole UI. The static mostCurrent
 * points at the foreground instance, and every event method reaches views and lists through it; a
 * counter plus a three-second timer turn two back presses into an exit.
 */
package calendario.semine.zero;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The foreground instance. It is set in onCreate and onResume and cleared in onPause. Every
	 * event method reaches the views, lists and label arrays through it, so those methods need it
	 * to be non-null when they run.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width for the current layout. onCreate
	 * resets it, so each new instance polls again before its create event is raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It selects the
	 * one-time process setup in onCreate and is passed to activity_create as the FirstTime
	 * argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that _process_globals runs once per process, even when
     * several activity instances are created in turn.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA built by the first onCreate from the application context. Being static,
	 * it outlives single activity instances and keeps the loaded event subs.
	 */
	public static BA processBA;
	/**
	 * The activity-level BA, null until afterFirstLayout creates it. onResume uses its null state
	 * to tell a first creation apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items queued by addMenuItem. It is null until the first item arrives, and
     * onCreateOptionsMenu reads it.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * With includeTitle false, onCreate requests a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance if it is still alive and is not the new one, so an older copy does not linger
     * behind the new screen.
     */
    public static WeakReference<Activity> previousOne;

/**
 * First stage of creation. It sets up process state, installs an empty layout and starts
 * WaitForLayout. activity_create itself is raised later from afterFirstLayout, once the layout has
 * a real size.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first instance in the process builds processBA, and it uses the application
		// context so the object is not tied to this activity. The device scale is set once from
		// the display density, for example 3.0, where one dip equals three pixels.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "calendario.semine.zero", "calendario.semine.zero.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// previousOne is set only by onPause of an instance that was not finishing. get may
			// return null once that instance has been collected.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before any content is set, and it throws otherwise. That
		// is why this step comes before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        mostCurrent = this;
        // The shared reference to an activity BA is cleared until afterFirstLayout stores the new
        // one. Nothing can then reach the previous instance's BA through it during the wait.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false; //ensure this flag is false before setting the event listener
        WaitForLayout wl = new WaitForLayout();
        // The poll is handed to StarterHelper.startFromActivity. It is posted here after 5 ms only
        // when that call returns true; otherwise this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}

	/**
	 * Polls every 5 ms on the main handler until the layout reports a non-zero width. It then
	 * freezes the layout's size and runs afterFirstLayout on the current instance, once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// No instance is in the foreground, and the poll stops. A pause before the first layout
			// leaves mostCurrent set, so that poll goes on until the layout has a size.
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout pass has not finished. Reposting gives the main thread
			// time to measure the view before the next check.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixels, for example 1080 by 1794, are written into the layout params,
			// so the root keeps that fixed size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so any poll still queued returns at once instead of
			// running afterFirstLayout a second time.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

/**
 * Posted by onResume for later resumes. The weak reference lets a destroyed activity be collected.
 * run acts only if that same activity is still mostCurrent when the message is handled, so a pause
 * in between drops the resume event.
 */
private static class ResumeMessage implements Runnable {
       private final WeakReference<Activity> activity;

       public ResumeMessage(Activity activity) {
           this.activity = new WeakReference<Activity>(activity);
       }

       public void run() {
           if (mostCurrent == null || mostCurrent != activity.get())
               return;
           processBA.setActivityPaused(false);
           BA.LogInfo("** Activity (main) Resume **");
		   // Here the sender is the ActivityWrapper. The first resume, raised from
		   // afterFirstLayout, has a null sender instead.
		   processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
       }
   }
	/**
	 * Second stage of creation, reached from WaitForLayout once the layout has a size. It builds
	 * the activity BA and wrapper, resets process and instance globals, raises activity_create and
	 * then the first activity_resume. Finally it asks Android to rebuild the options menu.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout. In that
        // case only the newer instance carries on.
        if (this != mostCurrent)
			return;
		// The activity BA is bound to this layout and has processBA as its parent. Views created
		// during activity_create attach through it.
		activityBA = new BA(this, layout, processBA, "calendario.semine.zero", "calendario.semine.zero.main");
        
        // The reference is weak, so the process BA does not keep this activity alive after it is
        // gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The ViewWrapper id counter is reset to 0 before any view of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only. SHELL is raised on the first creation of the process, and CREATE
        // receives the two BA objects, the wrapper, the density and this instance before the
        // wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "calendario.semine.zero.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. _process_globals creates _tempotimer, which _activity_create then
        // initializes. _globals, the handler named for the globals event, allocates the lists,
        // label arrays and panels that _activity_create fills. Both must run before
        // activity_create is raised.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create with isFirst, which is true only on the first creation in this
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// The flag is cleared only after the create event, so FirstTime was true for exactly that
		// one call.
		isFirst = false;
		// The create handler calls DoEvents and can take a while, so this instance may stop being
		// current in the meantime. If it does, no resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with any items added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}

	}
	/**
	 * Builds the options menu. A hook may take it over; otherwise each queued B4AMenuItem becomes
	 * an Android item with its own click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		boolean result = false;
		super.onCreateOptionsMenu(menu);
		try {
			// The home button is enabled only when an activity_actionbarhomeclick handler exists.
			// Any exception, such as calling setHomeButtonEnabled on a null action bar, is printed
			// and skipped.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The hook takes priority. When it reports the menu as handled, the queued items are not
		// added at all.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			result = true;
		else if (menuItems != null) {
			for (final B4AMenuItem bmi : menuItems) {
				// Items are added by title, in the order addMenuItem received them.
				android.view.MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
					try {
	                    if (bmi.addToBar) {
					        // addToBar items get SHOW_AS_ACTION_IF_ROOM, so they sit on the action
					        // bar when space allows and stay in the overflow otherwise.
					        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
	                    }
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The event name is lowercased with BA.cul. An item whose eventName is mnuAbout
				// therefore raises mnuabout_click.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
			// The result is true even when the list exists but is empty. With no hook and no list
			// the result stays false, and Android shows no menu.
			result = true;
		}
		
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// android.R.id.home is the action bar's home button. It is handled only here, while the
		// other items go through their own click listeners or through super.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}
 @Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
	    // Returns true whatever the hook does, so Android always displays the prepared menu.
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
	}
	@Override
	 protected void onStart() {
		 super.onStart();
		    processBA.runHook("onstart", this, null);
	}
	 @Override
	protected void onStop() {
		 super.onStop();
		    processBA.runHook("onstop", this, null);
	}
    /**
     * There is no duplicate check, so each call adds another entry. Items added after the menu was
     * built only show after the menu is created again, for example through the
     * invalidateOptionsMenu call in afterFirstLayout.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The subExists check means no event is raised when no handler is defined.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Turns a menu click into the item's lowercased event name with _click appended. The item's
	 * title is the sender, and the click is always reported as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself, not an instance.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Tri-state cache. It is null until the first key press asks processBA whether
	 * activity_keypress exists, and that answer is reused for every later key. onKeyUpSubExist
	 * does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is posted rather than handled inline. onKeyDown returns
			// true at once, and the handler, which may finish the activity, runs on a later turn
			// of the main handler.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline. A true result consumes the key, and false falls
				// through to super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress handler and turns its result into a consumed or not-consumed
	 * answer. For the back key it also decides whether the activity finishes.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The handler's Boolean result is read back through raiseEvent2.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts the same as true, and the key is consumed. False on the back
			// key finishes the activity and still counts as consumed. False on any other key
			// returns false. For example, the False that _activity_keypress returns on the second
			// back press leads to finish here.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Cached on the first key-up, in the same way as onKeySubExist.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A handler result of null or true consumes the key-up. Otherwise the default handling
			// runs.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent rather than the one that
		// launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with UserClosed set to isFinishing, marks the process paused and
     * clears mostCurrent. It also remembers a non-finishing instance for the next onCreate.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance. No create was
        // raised, so no pause is raised either, and the hook below is skipped too.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event reaches the handler.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next onResume, isAnyActivityVisible returns false. A pending
        // ResumeMessage or WaitForLayout poll then does nothing.
        mostCurrent = null;
        // Only an instance paused but still alive is remembered. A finishing one needs no later
        // cleanup from onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the ResumeMessage is posted, because that message compares
        // itself against it when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// processBA handles the result first. The hook then receives only the request and result
		// codes, not the returned Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Only the first permission in the request is reported. For example, permissions {CAMERA,
     * RECORD_AUDIO} with grants {GRANTED, DENIED} raise activity_permissionresult with the camera
     * permission name and true. An empty array gives an empty string and false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] o;
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }

	/**
	 * mostCurrent is null from onPause until the next onResume, so this is false during that gap.
	 */
	public static boolean isAnyActivityVisible() {
		return mostCurrent != null;
	}

	/**
	 * The flag is set before the call. If _process_globals throws, its exception comes out wrapped
	 * in a RuntimeException and the call is not retried.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				_process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created once per process in _process_globals and re-initialized in each _activity_create with a
 * 3000 ms interval and the tempo event prefix. The first back press enables it, and its tick runs
 * _tempo_tick.
 */
public static anywheresoftware.b4a.objects.Timer _tempotimer = null;
/**
 * Per-tab geometry in pixels. padtop is the header height, 10% of the screen height, and width is
 * the full width minus 19 dip. _globals zeroes these values and _activity_create recomputes them.
 */
public static int _vegpadtop = 0;
public static int _vegwidth = 0;
public static int _flowerpadtop = 0;
public static int _flowerwidth = 0;
public static int _herbpadtop = 0;
public static int _herbwidth = 0;
/**
 * A cell height equals that tab's padtop. A column width is the tab width divided by the number of
 * labels, with the fraction truncated.
 */
public static int _vegcellheight = 0;
public static int _vegcolumnwidth = 0;
public static int _flowercellheight = 0;
public static int _flowercolumnwidth = 0;
public static int _herbcellheight = 0;
public static int _herbcolumnwidth = 0;
/**
 * Back presses counted since the last timer tick. The value goes 0, then 1, and reaches 2 only
 * briefly before it is reset.
 */
public static int _backpresscount = 0;
/**
 * Table rows held as semicolon-joined strings. The matching headers lists hold the column titles
 * in column order.
 */
public anywheresoftware.b4a.objects.collections.List _vegetables = null;
public anywheresoftware.b4a.objects.collections.List _flowers = null;
public anywheresoftware.b4a.objects.collections.List _herbs = null;
public anywheresoftware.b4a.objects.collections.List _vegheaders = null;
public anywheresoftware.b4a.objects.collections.List _flowerheaders = null;
public anywheresoftware.b4a.objects.collections.List _herbheaders = null;
/**
 * Fixed-size label arrays created by _globals: 5 for vegetables and 4 each for flowers and herbs.
 * Every row reuses the cell arrays as scratch wrappers, so after the build they refer to the last
 * row's labels.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _vegheaderlabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _vegcelllabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _flowerheaderlabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _flowercelllabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _herbheaderlabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _herbcelllabels = null;
/**
 * Fully opaque ARGB colors, assigned in _globals.
 */
public static int _backgroundcolor = 0;
public static int _highlightcolor = 0;
public static int _textcolor = 0;
public static int _headercolor = 0;
public static int _celltextcolor = 0;
public static int _cellcolor = 0;
/**
 * View wrappers allocated in _globals and initialized in _activity_create. The root panel holds
 * the loading label and the tab host.
 */
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.TabHostWrapper _tabhost = null;
public anywheresoftware.b4a.objects.PanelWrapper _vegpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _flowerpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _herbpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _vegheaderpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _flowerheaderpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _herbheaderpanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vegscroll = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _flowerscroll = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _herbscroll = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface = null;
/**
 * Builds the whole screen on each creation. It fills the three data lists, shows a loading label
 * and adds a tab host with one panel per table. Each header strip and each table is laid out in
 * two passes: the first fits every text and keeps the smallest size, and the second adds the
 * labels with that one shared size. The rows sit in a ScrollView whose inner panel is as tall as
 * all the rows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The timer is re-initialized on every creation with the event prefix tempo, so while enabled it
// calls _tempo_tick every 3000 ms.
_tempotimer.Initialize(processBA,"tempo",(long) (3000));
anywheresoftware.b4a.objects.LabelWrapper _label = new anywheresoftware.b4a.objects.LabelWrapper();
int _labelwidth = 0;
int _labelheight = 0;
int _labelleft = 0;
int _labeltop = 0;
// Row data: fields separated by ';', '#' marks a line break inside a cell.
mostCurrent._vegetables.Initialize();
// Vegetable rows carry five fields, matching the five headers and the five cell labels. For
// example, the Carota row splits into five fields, and the # in its third field becomes a second
// line. A row that split into more fields than there are labels would index past the array.
mostCurrent._vegetables.Add((Object)("Aglio;---;Gen./Feb.-Ott./Dic.#Calante;Calante;Lug./Set.#Calante"));
mostCurrent._vegetables.Add((Object)("Asparago;---;Mag./Lug.#Crescente;Crescente;Set./Nov."));
mostCurrent._vegetables.Add((Object)("Basilico;Feb./Mar.#Calante;Apr./Set.#Calante;Crescente;Mar./Nov."));
mostCurrent._vegetables.Add((Object)("Barbabietola rossa;Calante;Mar./Giu.#Calante;Calante;Giu./Dic."));
mostCurrent._vegetables.Add((Object)("Bieta - Erbetta;Calante;Mar./Set.#Calante;Calante;Mag./Nov."));
mostCurrent._vegetables.Add((Object)("Broccoletto;---;Mag./Giu.#Calante;Calante;Lug./Set."));
mostCurrent._vegetables.Add((Object)("Carciofo;---;Apr./Mag.#Calante;Calante;Dic./Apr."));
mostCurrent._vegetables.Add((Object)("Cardo;---;Apr./Mag.#Crescente;Crescente;Set./Nov."));
mostCurrent._vegetables.Add((Object)("Carota;Calante;Feb./Set.#Calante;Calante;Mar./Nov.#Crescente"));
mostCurrent._vegetables.Add((Object)("Cavolo broccolo;Mar./Apr.;Mag./Lug.;Crescente;Set./Dic.#Crescente"));
mostCurrent._vegetables.Add((Object)("Cavolfiore;Mar./Apr.#Calante;Mag./Lug.#Calante;Crescente;Set./Dic.#Crescente"));
mostCurrent._vegetables.Add((Object)("Cavolo cappuccio;Mar./Apr.#Calante;Mag./Lug.#Calante;Calante;Giu./Mar.#Calante"));
mostCurrent._vegetables.Add((Object)("Cetriolo;Mar./Apr.#Crescente;Mag./Lug.#Crescente;Crescente;Giu./Ott."));
mostCurrent._vegetables.Add((Object)("Cicoria;Calante;Feb./Set.#Calante;Calante;Apr./Nov.#Crescente"));
mostCurrent._vegetables.Add((Object)("Cicoria di chioggia;Calante;Apr./Set.#Calante;Calante;Set./Mag.#Crescente"));
mostCurrent._vegetables.Add((Object)("Cipolla;Gen./Feb#Calante;Mar./Apr.#Calante;Calante;Giu/Ago.#Calante"));
mostCurrent._vegetables.Add((Object)("Fagiolo rampicante;Mar./Apr.#Crescente;Mag./Lug#Crescente;Crescente;Giu./Ott.#Calante"));
mostCurrent._vegetables.Add((Object)("Fava;Crescente;Feb./Mar.-Set./Ott.#Crescente;Crescente;Estate/Primavera#Calante"));
mostCurrent._vegetables.Add((Object)("Finocchio;Calante;Mag./Set.#Calante;Crescente;Lug./Nov."));
mostCurrent._vegetables.Add((Object)("Indivia - Scarola;Mar./Apr.#Calante;Giu./Ago.;Crescente;Giu./Mar."));
mostCurrent._vegetables.Add((Object)("Lattughino;Nov./Gen.#Crescente;Feb./Ott.#Crescente;Crescente;Ge./Dic."));
mostCurrent._vegetables.Add((Object)("Lattuga a cappuccio;Feb./Mar.#Calante;Mar./Ago.;Crescente;Giu./ott."));
mostCurrent._vegetables.Add((Object)("Melanzana;Gen./Mar.#Crescente;Apr./Mag.#Crescente;Crescente;Giu./Set."));
mostCurrent._vegetables.Add((Object)("Melone;Feb./Mar.#Crescente;Mar./Apr.#Crescente;Cresente;Giu./Set."));
mostCurrent._vegetables.Add((Object)("Peperone;Gen./Mar.#Crescente;Apr./Mag.#Crescente;Crescente;Giu./Set."));
mostCurrent._vegetables.Add((Object)("Pisello;Crescente;Feb./Mar.-Set./Ott.#Crescente;Crescente;Estate/Primavera"));
mostCurrent._vegetables.Add((Object)("Pomodoro ;Gem./Mar.#Crescente;Apr./Mag.#Crescente;Crescente;Giu./Set."));
mostCurrent._vegetables.Add((Object)("Porro;Gemn./Feb.#Calante;Apr./Lug.#Calante;Calante;Mag./Nov."));
mostCurrent._vegetables.Add((Object)("Prezzemolo;---;Feb./Ott.#Calante;Calante;Apr./Dic."));
mostCurrent._vegetables.Add((Object)("Ramolaccio;---;Mar./Set.;---;Mag./Nov."));
mostCurrent._vegetables.Add((Object)("Rapa;Calante;Mar./Set.#Calante;Calante;Mag./Nov.#Crescente"));
mostCurrent._vegetables.Add((Object)("Ravanello;Calante;Feb./Ott.#Calante;Calante;Mag./Nov.#Crescente"));
mostCurrent._vegetables.Add((Object)("Rucola;Crescente;Feb./Ott.#Crescente;Crescente;Gen./Nov."));
mostCurrent._vegetables.Add((Object)("Sedano;Feb./Mar.#Calante;Mar./Mag.#Calante;Crescente;Giu./Nov."));
mostCurrent._vegetables.Add((Object)("Spinacio;Calante;Feb./Mar.-Ago./Ott.#Calante;Calante;Primavera/Autunno#Crescente"));
mostCurrent._vegetables.Add((Object)("Taccola;Crescente;Feb./Mar.-Set./Ott.#Crescente;Crescente;Estate/Primavera"));
mostCurrent._vegetables.Add((Object)("Valeriana;Calante;Lug./Ott.#Calante;Calante;Set./Mar."));
mostCurrent._vegetables.Add((Object)("Zucca;Mar./Apr.#Crescente;Apr./Mag.#Crescente;Crescente;Giu./Set.#Crescente"));
mostCurrent._vegetables.Add((Object)("Zucchino;Mar./Apr.#Crescente;Apr./Lug.#Crescente;Crescente;Apr./Lug."));
mostCurrent._flowers.Initialize();
// Flower and herb rows carry four fields, and these tables do not turn # into a line break.
mostCurrent._flowers.Add((Object)("Altea;Feb./Mar.;Giu./Lug.;Lug./Ago."));
mostCurrent._flowers.Add((Object)("Aquilegia;Mar./Apr.;Mag./Giu.;Lug./Set."));
mostCurrent._flowers.Add((Object)("Astro;Feb./Mar.;Apr./Mag.;Giu./Set."));
mostCurrent._flowers.Add((Object)("Balsamina;---;Mar./Mag.;Lug./Set."));
mostCurrent._flowers.Add((Object)("Bocca di leone;Mar./Apr.;Apr./Mag.;Lug./Set."));
mostCurrent._flowers.Add((Object)("Calendula;Feb./Mar.;Apr./Mag.;Mag./Set."));
mostCurrent._flowers.Add((Object)("Campanula;---;Mar./Mag.;Giu./Set."));
mostCurrent._flowers.Add((Object)("Cosmea;---;Mar./Mag.;Lug./Set."));
mostCurrent._flowers.Add((Object)("Delphinum;---;Mar./Mag.;Lug./Set."));
mostCurrent._flowers.Add((Object)("Elicrisio;---;Mar./Mag.;Giu./Set."));
mostCurrent._flowers.Add((Object)("Fiordaliso;---;Mar./Mag.;Giu./Set."));
mostCurrent._flowers.Add((Object)("Gaillardia;Mar./Apr.;Apr./Mag.;Lug./Set."));
mostCurrent._flowers.Add((Object)("Garofano;Feb./Mar.;Mar./Mag.;Lug./Set."));
mostCurrent._flowers.Add((Object)("Girasole;---;Mar./Mag.;Lug./Set."));
mostCurrent._flowers.Add((Object)("Gipssofila;---;Apr./Giu.;Lug./Set."));
mostCurrent._flowers.Add((Object)("Lupino;---;Mar./Mag.;Giu./Ott."));
mostCurrent._flowers.Add((Object)("Papavero;Feb./Mar.;Mar./Mag.;Giu./Set."));
mostCurrent._flowers.Add((Object)("Pisello odoroso;Feb./Mar.;Apr./Mag.;Giu./Set."));
mostCurrent._flowers.Add((Object)("Statice;---;Mar./Mag.;Lug./Set."));
mostCurrent._flowers.Add((Object)("Zinnia;Feb./Apr.;Apr./Giu.;Giu./Set."));
mostCurrent._herbs.Initialize();
mostCurrent._herbs.Add((Object)("Aneto;---;Feb./Apr.;Mag./Set."));
mostCurrent._herbs.Add((Object)("Basilico fine;Feb./Mar.;Mar./Apr.;Mag./Ott."));
mostCurrent._herbs.Add((Object)("Borragine;---;Feb./Mag.;Mag./ Ott."));
mostCurrent._herbs.Add((Object)("Camomilla;---;Apr./Mag.;Lug./ Set."));
mostCurrent._herbs.Add((Object)("Cerfoglio;Set./Gen.;Feb./Set.;Feb./Nov."));
mostCurrent._herbs.Add((Object)("Crescione;---;Feb./Mag.;Mag./ Ott."));
mostCurrent._herbs.Add((Object)("Dente di leone;---;Mag./Giu.;Lug./Nov."));
mostCurrent._herbs.Add((Object)("Dragoncello;Mar./Mag.;Mag./Lug.;Lug./Nov."));
mostCurrent._herbs.Add((Object)("Erba gatto;Set./Gen;Feb./Set.;Mag./Giu."));
mostCurrent._herbs.Add((Object)("Erba cipollina;Set./Feb.;Mar./Mag.;Feb./Nov."));
mostCurrent._herbs.Add((Object)("Issopo;Apr./Giu.;Mag./Lug.;Giu./Nov."));
mostCurrent._herbs.Add((Object)("Lavanda;Apr./Giu.;Mag./Lug.;Giu./Nov."));
mostCurrent._herbs.Add((Object)("Maggiorana;Mar./Apr.;Apr./Giu.;Giu./Nov."));
mostCurrent._herbs.Add((Object)("Menta;Mar./Apr.;Apr./Giu.;Giu./Nov."));
mostCurrent._herbs.Add((Object)("Origano;Mar./Apr.;Apr./Giu.;Giu./Nov."));
mostCurrent._herbs.Add((Object)("Rosmarino;Feb./Apr.;Apr./Giu.;Giu./Nov."));
mostCurrent._herbs.Add((Object)("Rucola selvatica;---;Mar./Giu.;Mag./Ott."));
mostCurrent._herbs.Add((Object)("Ruta;Apr./Mag.;Mag./Lug.;Giu./Nov."));
mostCurrent._herbs.Add((Object)("Salvia;Mar./Apr.;Apr./Giu.;Giu./Nov."));
mostCurrent._herbs.Add((Object)("Timo;Mar./Apr.;Apr./Giu.;Giu./Nov."));
mostCurrent._vegheaders.Initialize();
// Header titles carry their line breaks as literal newlines. Entry i titles column i.
mostCurrent._vegheaders.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Ortaggio","Semina in\nsemenzaio","Semina in\npiena terra","Trapianto","Raccolto"}));
mostCurrent._flowerheaders.Initialize();
mostCurrent._flowerheaders.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Fiore","Semina in\nsemenzaio","Semina in\npiena terra","Fioritura"}));
mostCurrent._herbheaders.Initialize();
mostCurrent._herbheaders.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Fiore","Semina in\nsemenzaio","Semina in\npiena terra","Fioritura"}));
mostCurrent._typeface.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
mostCurrent._rootpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._rootpanel.setColor(_backgroundcolor);
// The root panel covers 100% of the width and height, and every later view sits inside it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rootpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_label.Initialize(mostCurrent.activityBA,"");
_labelwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_labelheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA);
// Worked example on a 1080 by 1920 screen at density 3, where 19 dip is 57 px. (1080 - 57) / 2 -
// 1080 / 2 = 511.5 - 540 = -28.5, which truncates to -28. The label therefore starts slightly left
// of the edge and spans the full width.
_labelleft = (int) ((((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)))/(double)2)-(_labelwidth/(double)2)));
// On the same screen, 67 dip is 201 px and the label height is 12% of 1920, which is 230. (1920 -
// 201) / 2 - 230 / 2 = 859.5 - 115 = 744.5, which truncates to 744.
_labeltop = (int) ((((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (67)))/(double)2)-(_labelheight/(double)2)));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._rootpanel.AddView((android.view.View)(_label.getObject()),_labelleft,_labeltop,_labelwidth,_labelheight);
// The label is fitted after AddView, because _fittextsize measures against the label's own width
// and height.
_label.setTextSize((float) (_fittextsize(_label,"Attendere.....")));
// DoEvents lets pending messages run, so the loading label can be drawn before the long build that
// follows.
anywheresoftware.b4a.keywords.Common.DoEvents();
// The tab host covers the whole root panel. It is added after the loading label, so it comes later
// in child order.
mostCurrent._tabhost.Initialize(mostCurrent.activityBA,"tabMain");
mostCurrent._rootpanel.AddView((android.view.View)(mostCurrent._tabhost.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._vegpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._vegpanel.setColor(_backgroundcolor);
mostCurrent._flowerpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._flowerpanel.setColor(_backgroundcolor);
mostCurrent._herbpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._herbpanel.setColor(_backgroundcolor);
// Tabs are added in the order vegetables, flowers, herbs.
mostCurrent._tabhost.AddTab2("Ortaggi",(android.view.View)(mostCurrent._vegpanel.getObject()));
mostCurrent._tabhost.AddTab2("Fiori",(android.view.View)(mostCurrent._flowerpanel.getObject()));
mostCurrent._tabhost.AddTab2("Aromatiche",(android.view.View)(mostCurrent._herbpanel.getObject()));
// Each tab gets a header strip 10% of the screen height and a width of the full width minus 19
// dip. On a 1080 by 1920 screen at density 3 that is 192 px by 1080 - 57 = 1023 px.
_vegpadtop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
_vegwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)));
_flowerpadtop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
_flowerwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)));
_herbpadtop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
_herbwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)));
mostCurrent._vegheaderpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._vegheaderpanel.setColor(_highlightcolor);
// A header strip in the highlight color across the top of the tab, padtop tall. The header labels
// are placed over it.
mostCurrent._vegpanel.AddView((android.view.View)(mostCurrent._vegheaderpanel.getObject()),(int) (0),(int) (0),_vegwidth,_vegpadtop);
mostCurrent._flowerheaderpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._flowerheaderpanel.setColor(_highlightcolor);
mostCurrent._flowerpanel.AddView((android.view.View)(mostCurrent._flowerheaderpanel.getObject()),(int) (0),(int) (0),_flowerwidth,_flowerpadtop);
mostCurrent._herbheaderpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._herbheaderpanel.setColor(_highlightcolor);
mostCurrent._herbpanel.AddView((android.view.View)(mostCurrent._herbheaderpanel.getObject()),(int) (0),(int) (0),_herbwidth,_herbpadtop);
_vegcellheight = _vegpadtop;
// For example, 1023 / 5 = 204.6, so each vegetable column is 204 px wide. The four-column tabs get
// 1023 / 4 = 255.75, truncated to 255.
_vegcolumnwidth = (int) ((_vegwidth/(double)mostCurrent._vegheaderlabels.length));
int _minsize = 0;
int _j = 0;
// _minsize starts at 100 and can only fall as each fitted size is compared with it.
_minsize = (int) (100);
// First pass measures the fitting text size of each header, second pass applies the smallest one.
{
final int step14 = 1;
final int limit14 = (int) (mostCurrent._vegheaderlabels.length-1);
for (_j = (int) (0) ; (step14 > 0 && _j <= limit14) || (step14 < 0 && _j >= limit14); _j = ((int)(0 + _j + step14)) ) {
mostCurrent._vegheaderlabels[_j].Initialize(mostCurrent.activityBA,"");
mostCurrent._vegheaderlabels[_j].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._vegheaderlabels[_j].setTextColor(_textcolor);
mostCurrent._vegheaderlabels[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The label is added with its final position and size before fitting, since the fit depends on
// that size.
mostCurrent._vegpanel.AddView((android.view.View)(mostCurrent._vegheaderlabels[_j].getObject()),(int) (_j*_vegcolumnwidth),(int) (0),_vegcolumnwidth,_vegcellheight);
mostCurrent._vegheaderlabels[_j].setTextSize((float) (_fittextsize(mostCurrent._vegheaderlabels[_j],BA.ObjectToString(mostCurrent._vegheaders.Get(_j)))));
// The text is cleared after fitting. The first-pass label stays in the panel without text.
mostCurrent._vegheaderlabels[_j].setText((Object)(""));
// Keeps the smallest size read back. Fitted sizes of 30, 18, 22, 25 and 20 would leave 18.
_minsize = mostCurrent._vegheaderlabels[_j].getTextSize() <= _minsize ? (int) (mostCurrent._vegheaderlabels[_j].getTextSize()) : _minsize;
 }
};
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._vegheaderlabels.length-1);
for (_j = (int) (0) ; (step18 > 0 && _j <= limit18) || (step18 < 0 && _j >= limit18); _j = ((int)(0 + _j + step18)) ) {
// The same wrappers are initialized again and added a second time, all with the shared _minsize,
// so every header in the strip shows the same text size.
mostCurrent._vegheaderlabels[_j].Initialize(mostCurrent.activityBA,"");
mostCurrent._vegheaderlabels[_j].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._vegheaderlabels[_j].setTextColor(_textcolor);
mostCurrent._vegheaderlabels[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._vegheaderlabels[_j].setTextSize((float) (_minsize));
mostCurrent._vegheaderlabels[_j].setText(mostCurrent._vegheaders.Get(_j));
mostCurrent._vegpanel.AddView((android.view.View)(mostCurrent._vegheaderlabels[_j].getObject()),(int) (_j*_vegcolumnwidth),(int) (0),_vegcolumnwidth,_vegcellheight);
 }
};
// The flower and herb headers repeat the same two-pass fit, each starting again from _minsize =
// 100.
_flowercellheight = _flowerpadtop;
_flowercolumnwidth = (int) ((_flowerwidth/(double)mostCurrent._flowerheaderlabels.length));
_minsize = (int) (100);
{
final int step23 = 1;
final int limit23 = (int) (mostCurrent._flowerheaderlabels.length-1);
for (_j = (int) (0) ; (step23 > 0 && _j <= limit23) || (step23 < 0 && _j >= limit23); _j = ((int)(0 + _j + step23)) ) {
mostCurrent._flowerheaderlabels[_j].Initialize(mostCurrent.activityBA,"");
mostCurrent._flowerheaderlabels[_j].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._flowerheaderlabels[_j].setTextColor(_textcolor);
mostCurrent._flowerheaderlabels[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._flowerpanel.AddView((android.view.View)(mostCurrent._flowerheaderlabels[_j].getObject()),(int) (_j*_flowercolumnwidth),(int) (0),_flowercolumnwidth,_flowercellheight);
mostCurrent._flowerheaderlabels[_j].setTextSize((float) (_fittextsize(mostCurrent._flowerheaderlabels[_j],BA.ObjectToString(mostCurrent._flowerheaders.Get(_j)))));
mostCurrent._flowerheaderlabels[_j].setText((Object)(""));
_minsize = mostCurrent._flowerheaderlabels[_j].getTextSize() <= _minsize ? (int) (mostCurrent._flowerheaderlabels[_j].getTextSize()) : _minsize;
 }
};
{
final int step33 = 1;
final int limit33 = (int) (mostCurrent._flowerheaderlabels.length-1);
for (_j = (int) (0) ; (step33 > 0 && _j <= limit33) || (step33 < 0 && _j >= limit33); _j = ((int)(0 + _j + step33)) ) {
mostCurrent._flowerheaderlabels[_j].Initialize(mostCurrent.activityBA,"");
mostCurrent._flowerheaderlabels[_j].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._flowerheaderlabels[_j].setTextColor(_textcolor);
mostCurrent._flowerheaderlabels[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._flowerheaderlabels[_j].setTextSize((float) (_minsize));
mostCurrent._flowerheaderlabels[_j].setText(mostCurrent._flowerheaders.Get(_j));
mostCurrent._flowerpanel.AddView((android.view.View)(mostCurrent._flowerheaderlabels[_j].getObject()),(int) (_j*_flowercolumnwidth),(int) (0),_flowercolumnwidth,_flowercellheight);
 }
};
_herbcellheight = _herbpadtop;
_herbcolumnwidth = (int) ((_herbwidth/(double)mostCurrent._herbheaderlabels.length));
_minsize = (int) (100);
{
final int step40 = 1;
final int limit40 = (int) (mostCurrent._herbheaderlabels.length-1);
for (_j = (int) (0) ; (step40 > 0 && _j <= limit40) || (step40 < 0 && _j >= limit40); _j = ((int)(0 + _j + step40)) ) {
mostCurrent._herbheaderlabels[_j].Initialize(mostCurrent.activityBA,"");
mostCurrent._herbheaderlabels[_j].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._herbheaderlabels[_j].setTextColor(_textcolor);
mostCurrent._herbheaderlabels[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._herbpanel.AddView((android.view.View)(mostCurrent._herbheaderlabels[_j].getObject()),(int) (_j*_herbcolumnwidth),(int) (0),_herbcolumnwidth,_herbcellheight);
mostCurrent._herbheaderlabels[_j].setTextSize((float) (_fittextsize(mostCurrent._herbheaderlabels[_j],BA.ObjectToString(mostCurrent._herbheaders.Get(_j)))));
mostCurrent._herbheaderlabels[_j].setText((Object)(""));
_minsize = mostCurrent._herbheaderlabels[_j].getTextSize() <= _minsize ? (int) (mostCurrent._herbheaderlabels[_j].getTextSize()) : _minsize;
 }
};
{
final int step46 = 1;
final int limit46 = (int) (mostCurrent._herbheaderlabels.length-1);
for (_j = (int) (0) ; (step46 > 0 && _j <= limit46) || (step46 < 0 && _j >= limit46); _j = ((int)(0 + _j + step46)) ) {
mostCurrent._herbheaderlabels[_j].Initialize(mostCurrent.activityBA,"");
mostCurrent._herbheaderlabels[_j].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._herbheaderlabels[_j].setTextColor(_textcolor);
mostCurrent._herbheaderlabels[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._herbheaderlabels[_j].setTextSize((float) (_minsize));
mostCurrent._herbheaderlabels[_j].setText(mostCurrent._herbheaders.Get(_j));
mostCurrent._herbpanel.AddView((android.view.View)(mostCurrent._herbheaderlabels[_j].getObject()),(int) (_j*_herbcolumnwidth),(int) (0),_herbcolumnwidth,_herbcellheight);
 }
};
int _rowheight = 0;
int _spacerheight = 0;
int _i = 0;
int _k = 0;
// Row height is 12% of the screen height, for example 230 px on a 1920 px screen. The spacer is 1
// dip, 3 px at density 3.
_rowheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA);
_spacerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_vegcolumnwidth = (int) ((_vegwidth/(double)mostCurrent._vegcelllabels.length));
// The inner height is rows × row height − spacer. With 39 vegetables and 230 px rows that is 39 ×
// 230 − 3 = 8967 px, so the last row has no gap below it.
mostCurrent._vegscroll.Initialize(mostCurrent.activityBA,(int) ((mostCurrent._vegetables.getSize()*_rowheight)-_spacerheight));
// The visible scroll height is the screen height minus the header strip minus 67 dip. On the
// example screen that is 1920 − 192 − 201 = 1527 px.
mostCurrent._vegpanel.AddView((android.view.View)(mostCurrent._vegscroll.getObject()),(int) (0),_vegpadtop,_vegwidth,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_vegpadtop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (67))));
mostCurrent._vegscroll.getPanel().setHeight((int) ((mostCurrent._vegetables.getSize()*_rowheight)-_spacerheight));
// The inner panel is emptied before any rows are added.
mostCurrent._vegscroll.getPanel().RemoveAllViews();
mostCurrent._vegscroll.setColor(_headercolor);
String _fields[] = null;
{
final int step58 = 1;
final int limit58 = (int) (mostCurrent._vegetables.getSize()-1);
for (_i = (int) (0) ; (step58 > 0 && _i <= limit58) || (step58 < 0 && _i >= limit58); _i = ((int)(0 + _i + step58)) ) {
// Each row is a panel in the cell color at y = i × row height. It holds a cell panel in the header
// color that is one spacer shorter, so a spacer-tall strip of the row color shows beneath each
// row.
anywheresoftware.b4a.objects.PanelWrapper _row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
_row.setColor(_cellcolor);
mostCurrent._vegscroll.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_i*_rowheight),_vegwidth,_rowheight);
anywheresoftware.b4a.objects.PanelWrapper _vegcell = new anywheresoftware.b4a.objects.PanelWrapper();
_vegcell.Initialize(mostCurrent.activityBA,"");
_vegcell.setColor(_headercolor);
_row.AddView((android.view.View)(_vegcell.getObject()),(int) (0),(int) (0),_vegwidth,(int) (_rowheight-_spacerheight));
// The row string is split on ';'. Field k goes into column k at x = k × column width.
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._vegetables.Get(_i)));
_minsize = (int) (100);
{
final int step66 = 1;
final int limit66 = (int) (_fields.length-1);
for (_k = (int) (0) ; (step66 > 0 && _k <= limit66) || (step66 < 0 && _k >= limit66); _k = ((int)(0 + _k + step66)) ) {
mostCurrent._vegcelllabels[_k].Initialize(mostCurrent.activityBA,"");
mostCurrent._vegcelllabels[_k].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._vegcelllabels[_k].setTextColor(_celltextcolor);
mostCurrent._vegcelllabels[_k].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_vegcell.AddView((android.view.View)(mostCurrent._vegcelllabels[_k].getObject()),(int) (_k*_vegcolumnwidth),(int) (0),_vegcolumnwidth,_rowheight);
// Each # becomes a newline before fitting, so the multi-line height is what gets measured.
mostCurrent._vegcelllabels[_k].setTextSize((float) (_fittextsize(mostCurrent._vegcelllabels[_k],_fields[_k].replace("#","\n"))));
mostCurrent._vegcelllabels[_k].setText((Object)(""));
_minsize = mostCurrent._vegcelllabels[_k].getTextSize() <= _minsize ? (int) (mostCurrent._vegcelllabels[_k].getTextSize()) : _minsize;
 }
};
 }
};
{
// The second pass adds a new row and cell panel at the same y positions as the first. This time
// the labels carry their text at the shared _minsize, and the first-pass panels remain beneath
// them.
final int step74 = 1;
final int limit74 = (int) (mostCurrent._vegetables.getSize()-1);
for (_i = (int) (0) ; (step74 > 0 && _i <= limit74) || (step74 < 0 && _i >= limit74); _i = ((int)(0 + _i + step74)) ) {
anywheresoftware.b4a.objects.PanelWrapper _row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
_row.setColor(_cellcolor);
mostCurrent._vegscroll.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_i*_rowheight),_vegwidth,_rowheight);
anywheresoftware.b4a.objects.PanelWrapper _vegcell = new anywheresoftware.b4a.objects.PanelWrapper();
_vegcell.Initialize(mostCurrent.activityBA,"");
_vegcell.setColor(_headercolor);
_row.AddView((android.view.View)(_vegcell.getObject()),(int) (0),(int) (0),_vegwidth,(int) (_rowheight-_spacerheight));
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._vegetables.Get(_i)));
{
final int step79 = 1;
final int limit79 = (int) (_fields.length-1);
for (_k = (int) (0) ; (step79 > 0 && _k <= limit79) || (step79 < 0 && _k >= limit79); _k = ((int)(0 + _k + step79)) ) {
mostCurrent._vegcelllabels[_k].Initialize(mostCurrent.activityBA,"");
mostCurrent._vegcelllabels[_k].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._vegcelllabels[_k].setTextColor(_celltextcolor);
mostCurrent._vegcelllabels[_k].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Every vegetable cell in the table uses the single size left by the first pass.
mostCurrent._vegcelllabels[_k].setTextSize((float) (_minsize));
mostCurrent._vegcelllabels[_k].setText((Object)(_fields[_k].replace("#","\n")));
_vegcell.AddView((android.view.View)(mostCurrent._vegcelllabels[_k].getObject()),(int) (_k*_vegcolumnwidth),(int) (0),_vegcolumnwidth,_rowheight);
 }
};
 }
};
// The flower table follows the vegetable pattern with four columns.
_flowercolumnwidth = (int) ((_flowerwidth/(double)mostCurrent._flowercelllabels.length));
mostCurrent._flowerscroll.Initialize(mostCurrent.activityBA,(int) ((mostCurrent._flowers.getSize()*_rowheight)-_spacerheight));
mostCurrent._flowerpanel.AddView((android.view.View)(mostCurrent._flowerscroll.getObject()),(int) (0),_flowerpadtop,_flowerwidth,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_flowerpadtop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (67))));
mostCurrent._flowerscroll.getPanel().setHeight((int) ((mostCurrent._flowers.getSize()*_rowheight)-_spacerheight));
mostCurrent._flowerscroll.getPanel().RemoveAllViews();
mostCurrent._flowerscroll.setColor(_headercolor);
// For flowers, _minsize is reset once before all the rows, so the shared size is the smallest over
// every flower cell.
_minsize = (int) (100);
{
final int step91 = 1;
final int limit91 = (int) (mostCurrent._flowers.getSize()-1);
for (_i = (int) (0) ; (step91 > 0 && _i <= limit91) || (step91 < 0 && _i >= limit91); _i = ((int)(0 + _i + step91)) ) {
anywheresoftware.b4a.objects.PanelWrapper _row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
_row.setColor(_cellcolor);
mostCurrent._flowerscroll.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_i*_rowheight),_vegwidth,_rowheight);
anywheresoftware.b4a.objects.PanelWrapper _flowercell = new anywheresoftware.b4a.objects.PanelWrapper();
_flowercell.Initialize(mostCurrent.activityBA,"");
_flowercell.setColor(_headercolor);
_row.AddView((android.view.View)(_flowercell.getObject()),(int) (0),(int) (0),_flowerwidth,(int) (_rowheight-_spacerheight));
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._flowers.Get(_i)));
{
final int step99 = 1;
final int limit99 = (int) (_fields.length-1);
for (_k = (int) (0) ; (step99 > 0 && _k <= limit99) || (step99 < 0 && _k >= limit99); _k = ((int)(0 + _k + step99)) ) {
mostCurrent._flowercelllabels[_k].Initialize(mostCurrent.activityBA,"");
mostCurrent._flowercelllabels[_k].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._flowercelllabels[_k].setTextColor(_celltextcolor);
mostCurrent._flowercelllabels[_k].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_flowercell.AddView((android.view.View)(mostCurrent._flowercelllabels[_k].getObject()),(int) (_k*_flowercolumnwidth),(int) (0),_flowercolumnwidth,_rowheight);
// Flower fields are fitted as they stand, without turning # into a newline.
mostCurrent._flowercelllabels[_k].setTextSize((float) (_fittextsize(mostCurrent._flowercelllabels[_k],_fields[_k])));
mostCurrent._flowercelllabels[_k].setText((Object)(""));
_minsize = mostCurrent._flowercelllabels[_k].getTextSize() <= _minsize ? (int) (mostCurrent._flowercelllabels[_k].getTextSize()) : _minsize;
 }
};
 }
};
{
final int step108 = 1;
final int limit108 = (int) (mostCurrent._flowers.getSize()-1);
for (_i = (int) (0) ; (step108 > 0 && _i <= limit108) || (step108 < 0 && _i >= limit108); _i = ((int)(0 + _i + step108)) ) {
anywheresoftware.b4a.objects.PanelWrapper _row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
_row.setColor(_cellcolor);
mostCurrent._flowerscroll.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_i*_rowheight),_vegwidth,_rowheight);
anywheresoftware.b4a.objects.PanelWrapper _flowercell = new anywheresoftware.b4a.objects.PanelWrapper();
_flowercell.Initialize(mostCurrent.activityBA,"");
_flowercell.setColor(_headercolor);
_row.AddView((android.view.View)(_flowercell.getObject()),(int) (0),(int) (0),_flowerwidth,(int) (_rowheight-_spacerheight));
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._flowers.Get(_i)));
{
final int step116 = 1;
final int limit116 = (int) (_fields.length-1);
for (_k = (int) (0) ; (step116 > 0 && _k <= limit116) || (step116 < 0 && _k >= limit116); _k = ((int)(0 + _k + step116)) ) {
mostCurrent._flowercelllabels[_k].Initialize(mostCurrent.activityBA,"");
mostCurrent._flowercelllabels[_k].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._flowercelllabels[_k].setTextColor(_celltextcolor);
mostCurrent._flowercelllabels[_k].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._flowercelllabels[_k].setTextSize((float) (_minsize));
mostCurrent._flowercelllabels[_k].setText((Object)(_fields[_k]));
_flowercell.AddView((android.view.View)(mostCurrent._flowercelllabels[_k].getObject()),(int) (_k*_flowercolumnwidth),(int) (0),_flowercolumnwidth,_rowheight);
 }
};
 }
};
// The herb table repeats the flower table's layout and its single reset of _minsize.
_herbcolumnwidth = (int) ((_herbwidth/(double)mostCurrent._herbcelllabels.length));
mostCurrent._herbscroll.Initialize(mostCurrent.activityBA,(int) ((mostCurrent._herbs.getSize()*_rowheight)-_spacerheight));
mostCurrent._herbpanel.AddView((android.view.View)(mostCurrent._herbscroll.getObject()),(int) (0),_herbpadtop,_herbwidth,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_herbpadtop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (67))));
mostCurrent._herbscroll.getPanel().setHeight((int) ((mostCurrent._herbs.getSize()*_rowheight)-_spacerheight));
mostCurrent._herbscroll.getPanel().RemoveAllViews();
mostCurrent._herbscroll.setColor(_headercolor);
_minsize = (int) (100);
{
final int step125 = 1;
final int limit125 = (int) (mostCurrent._herbs.getSize()-1);
for (_i = (int) (0) ; (step125 > 0 && _i <= limit125) || (step125 < 0 && _i >= limit125); _i = ((int)(0 + _i + step125)) ) {
anywheresoftware.b4a.objects.PanelWrapper _row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
_row.setColor(_cellcolor);
mostCurrent._herbscroll.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_i*_rowheight),_vegwidth,_rowheight);
anywheresoftware.b4a.objects.PanelWrapper _herbcell = new anywheresoftware.b4a.objects.PanelWrapper();
_herbcell.Initialize(mostCurrent.activityBA,"");
_herbcell.setColor(_headercolor);
_row.AddView((android.view.View)(_herbcell.getObject()),(int) (0),(int) (0),_herbwidth,(int) (_rowheight-_spacerheight));
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._herbs.Get(_i)));
{
final int step133 = 1;
final int limit133 = (int) (_fields.length-1);
for (_k = (int) (0) ; (step133 > 0 && _k <= limit133) || (step133 < 0 && _k >= limit133); _k = ((int)(0 + _k + step133)) ) {
mostCurrent._herbcelllabels[_k].Initialize(mostCurrent.activityBA,"");
mostCurrent._herbcelllabels[_k].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._herbcelllabels[_k].setTextColor(_celltextcolor);
mostCurrent._herbcelllabels[_k].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_herbcell.AddView((android.view.View)(mostCurrent._herbcelllabels[_k].getObject()),(int) (_k*_herbcolumnwidth),(int) (0),_herbcolumnwidth,_rowheight);
// Herb fields are likewise fitted without newline conversion.
mostCurrent._herbcelllabels[_k].setTextSize((float) (_fittextsize(mostCurrent._herbcelllabels[_k],_fields[_k])));
mostCurrent._herbcelllabels[_k].setText((Object)(""));
_minsize = mostCurrent._herbcelllabels[_k].getTextSize() <= _minsize ? (int) (mostCurrent._herbcelllabels[_k].getTextSize()) : _minsize;
 }
};
 }
};
{
final int step141 = 1;
final int limit141 = (int) (mostCurrent._herbs.getSize()-1);
for (_i = (int) (0) ; (step141 > 0 && _i <= limit141) || (step141 < 0 && _i >= limit141); _i = ((int)(0 + _i + step141)) ) {
anywheresoftware.b4a.objects.PanelWrapper _row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
_row.setColor(_cellcolor);
mostCurrent._herbscroll.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_i*_rowheight),_vegwidth,_rowheight);
anywheresoftware.b4a.objects.PanelWrapper _herbcell = new anywheresoftware.b4a.objects.PanelWrapper();
_herbcell.Initialize(mostCurrent.activityBA,"");
_herbcell.setColor(_headercolor);
_row.AddView((android.view.View)(_herbcell.getObject()),(int) (0),(int) (0),_herbwidth,(int) (_rowheight-_spacerheight));
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._herbs.Get(_i)));
{
final int step149 = 1;
final int limit149 = (int) (_fields.length-1);
for (_k = (int) (0) ; (step149 > 0 && _k <= limit149) || (step149 < 0 && _k >= limit149); _k = ((int)(0 + _k + step149)) ) {
mostCurrent._herbcelllabels[_k].Initialize(mostCurrent.activityBA,"");
mostCurrent._herbcelllabels[_k].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._herbcelllabels[_k].setTextColor(_celltextcolor);
mostCurrent._herbcelllabels[_k].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Every herb cell gets the smallest size found across all herb rows.
mostCurrent._herbcelllabels[_k].setTextSize((float) (_minsize));
mostCurrent._herbcelllabels[_k].setText((Object)(_fields[_k]));
_herbcell.AddView((android.view.View)(mostCurrent._herbcelllabels[_k].getObject()),(int) (_k*_herbcolumnwidth),(int) (0),_herbcolumnwidth,_rowheight);
 }
};
 }
};
return "";
}
/**
 * Handles activity_keypress. The first back press shows a toast and starts the timer. A second
 * back press before the timer ticks closes the activity. Any other key is left to the default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// A second back press within the timer interval closes the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Trace: on the first press the count becomes 1, the timer is enabled, the toast is shown, and
// True consumes the key. On a second press within 3000 ms the count reaches 2 and is reset to 0,
// the timer stops, Finish is called, and False is returned.
_backpresscount = (int) (_backpresscount+1);
if ((_backpresscount==2)) { 
_backpresscount = (int) (0);
_tempotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
_tempotimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Tocca di nuovo per uscire",anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Keys other than back return false, so HandleKeyDelayed reports them as not consumed and
// super.onKeyDown handles them.
return false;
}
/**
 * UserClosed comes from isFinishing in onPause, so when it is true Finish is called on an activity
 * that is already finishing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}

/**
 * Allocates fresh lists, label arrays and view wrappers on every creation, resets the geometry and
 * counter, and sets the colors. It must run before _activity_create, which initializes and fills
 * all of these.
 */
public static String  _globals() throws Exception{
mostCurrent._vegetables = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._flowers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._herbs = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._vegheaders = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._flowerheaders = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._herbheaders = new anywheresoftware.b4a.objects.collections.List();
// The array sizes fix the column counts: 5 for vegetables, matching five headers and five fields
// per row, and 4 for flowers and herbs.
mostCurrent._vegheaderlabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._vegheaderlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._vegheaderlabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._vegcelllabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._vegcelllabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._vegcelllabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._flowerheaderlabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._flowerheaderlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._flowerheaderlabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._flowercelllabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._flowercelllabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._flowercelllabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._herbheaderlabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._herbheaderlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._herbheaderlabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._herbcelllabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._herbcelllabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._herbcelllabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabhost = new anywheresoftware.b4a.objects.TabHostWrapper();
mostCurrent._vegpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._flowerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._herbpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._vegheaderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._flowerheaderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._herbheaderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._vegscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._flowerscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._herbscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The geometry is zeroed here and recomputed from the screen size in _activity_create.
_vegpadtop = 0;
_vegwidth = 0;
_flowerpadtop = 0;
_flowerwidth = 0;
_herbpadtop = 0;
_herbwidth = 0;
_vegcellheight = 0;
_vegcolumnwidth = 0;
_flowercellheight = 0;
_flowercolumnwidth = 0;
_herbcellheight = 0;
_herbcolumnwidth = 0;
// The back-press count starts from 0 on every creation.
_backpresscount = 0;
_backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (59),(int) (72),(int) (91));
_highlightcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (245),(int) (219),(int) (101));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_headercolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (86),(int) (120),(int) (1));
_celltextcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_cellcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
return "";
}
/**
 * Creates the timer object once per process. Its interval and event prefix are set later, in each
 * _activity_create.
 */
public static String  _process_globals() throws Exception{
_tempotimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
// Grows the text size until the text no longer fits the label, then returns 90% of that size.
public static int  _fittextsize(anywheresoftware.b4a.objects.LabelWrapper _label,String _text) throws Exception{
// A 1×1 mutable bitmap gives a canvas used only for MeasureStringWidth. Nothing is drawn on it.
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cw = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _size = 0f;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _maxsize = 0;
_cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw.InitializeMutable((int) (1),(int) (1));
_cw.Initialize2((android.graphics.Bitmap)(_bw.getObject()));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Padding and font padding are removed through reflection, so the text area measured matches the
// label's full width and height.
_r.Target = (Object)(_label.getObject());
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)},new String[]{"java.lang.boolean"});
// The text is padded with a space on each side, which adds a small margin on top of the 90%
// scaling.
_label.setText((Object)(" "+_text+" "));
_size = (float) (2);
_su = new anywheresoftware.b4a.objects.StringUtils();
// Sizes from 2 to 80 are tried in steps of 1.
_maxsize = (int) (80);
{
final int step12 = 1;
final int limit12 = _maxsize;
for (_size = _size ; (step12 > 0 && _size <= limit12) || (step12 < 0 && _size >= limit12); _size += step12 ) {
_label.setTextSize(_size);
// The loop stops at the first size whose text is wider than the label or whose multi-line height
// is taller than it. The label is left with that size and the padded text, which callers then
// overwrite.
if (_cw.MeasureStringWidth(_label.getText(),_label.getTypeface(),_size)>_label.getWidth() || _su.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),_label.getText())>_label.getHeight()) { 
break;
 };
 }
};
// Examples: if 25 is the first size that overflows, the result is (int)22.5 = 22. If no size
// overflows, the loop ends at 81 and gives (int)72.9 = 72. If size 2 already overflows, the result
// is (int)1.8 = 1.
return (int) (_size*0.9);
}
/**
 * Runs 3000 ms after the first back press. It resets the count and stops the timer, so the next
 * back press counts as a first press again.
 */
public static String  _tempo_tick() throws Exception{
_backpresscount = (int) (0);
_tempotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
