/* Stand-in for the Reflection library: calls a method of Target by name and parameter types. */
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    /** Types are class names; "java.lang.int" and "java.lang.boolean" name the primitive types. */
    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i].equals("java.lang.int"))
                classes[i] = int.class;
            else if (types[i].equals("java.lang.boolean"))
                classes[i] = boolean.class;
            else
                classes[i] = Class.forName(types[i]);
        }
        return Target.getClass().getMethod(method, classes).invoke(Target, args);
    }
}
