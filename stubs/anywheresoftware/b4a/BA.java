/*
 * Stand-in for the B4A runtime's BA class, written from main.java's calls alone: it keeps the
 * program's subs (static methods named _name) by name and raises them as events.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    /** For the calls that get no BA, such as a toast. */
    public static Context applicationContext;
    public final Context context;
    /** The activity this BA was built with, or null for the process BA. */
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;

    /** What the process BA shares with the activity BAs built on it. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<String, Method> subs = new HashMap<String, Method>();
        /** No activity has resumed yet. */
        boolean activityPaused = true;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        applicationContext = context.getApplicationContext();
    }

    public void loadHtSubs(Class<?> program) {
        for (Method m : program.getDeclaredMethods()) {
            if (java.lang.reflect.Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
                sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.activityPaused = paused;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named by the event and gives back its result; null when it is not raised. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        if (sharedProcessBA.activityPaused && !allowDuringPause)
            return null;
        Method sub = sharedProcessBA.subs.get(event.toLowerCase(cul));
        if (sub == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        try {
            return sub.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** A result that comes before the activity resumes is let through; a sub the program lacks is skipped. */
    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean allowDuringPause, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, allowDuringPause, event, false, params);
            }
        });
    }

    /** Runs the hook sub of that name, if the program has one, and says whether it returned true. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
    }

    /** Nothing in this program starts an activity for a result, so no one waits for one. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** There is no debug shell here. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }
}
