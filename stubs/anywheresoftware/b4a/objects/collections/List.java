/* Stand-in for the B4A runtime's List: an ArrayList. */
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

/**
 * Keeps its items in an ArrayList that Initialize creates.
 */
public class List {
    private java.util.List<Object> list;

    public void Initialize() {
        list = new ArrayList<Object>();
    }

    public void Add(Object item) {
        list.add(item);
    }

    public void AddAll(java.util.List<?> items) {
        list.addAll(items);
    }

    public Object Get(int index) {
        return list.get(index);
    }

    public int getSize() {
        return list.size();
    }
}
