/*
 * Non-visual container that only stores string attributes. ComboBox reads its "text" value through
 * get to build an entry. It holds no children, and set returns true only for "text".
 */
package zjs.smartguis;

import java.awt.Container;
import java.util.HashMap;

public class Option extends Container implements XMLContainer {
    private static final long serialVersionUID = 0;

    private HashMap<String, String> m_attributes = new HashMap<>();

    public boolean set(String p_name, String p_value) {
        m_attributes.put(p_name, p_value);

        if (p_name.equals("text"))
            text(p_value);
        else
            return false;

        return true;
    }
    public String get(String p_name) {
        return m_attributes.get(p_name);
    }

    public boolean add(XMLContainer p_child) {
        return true;
    }
    public void remove(XMLContainer p_child) {

    }
    public java.util.List<XMLContainer> getChilds() {
        return null;
    }
    public void done() {

    }

    private void text(String p_text) {

    }
}
