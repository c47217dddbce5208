/*
 * Stand-in for the B4A runtime's Msgbox: this program shows no message box, so there is never
 * one to close.
 */
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean force) {
    }
}
