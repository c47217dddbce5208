/* Stand-in for the B4A runtime's ServiceHelper: this program has no starter service. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** With no starter service to wait for, the activity posts its own layout wait. */
        public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean b) {
            return true;
        }
    }
}
