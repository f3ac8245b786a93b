/*
 * Swing button configured by named string attributes. set stores every pair, applies "text" and
 * "icon", and returns false for other names, which get can still read back. It holds no children.
 */
package zjs.smartguis;

import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class Button extends JButton implements XMLContainer {
    private static final long serialVersionUID = 0;

    private HashMap<String, String> m_attributes = new HashMap<>();

    public boolean set(String p_name, String p_value) {
        m_attributes.put(p_name, p_value);

        if (p_name.equals("text"))
            text(p_value);
        else if (p_name.equals("icon"))
            icon(p_value);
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
        super.setText(p_text);
    }
    private void icon(String p_icon) {
        // The value is "inner,path" for a classpath resource resolved relative to this class, or
        // "outer,path" for a file path. Other prefixes are ignored, and a value without a comma
        // throws for either form.
        String[] t_items = p_icon.split(",");

        if (t_items[0].equals("inner"))
            super.setIcon(new ImageIcon(getClass().getResource(t_items[1])));
        else if (t_items[0].equals("outer"))
            super.setIcon(new ImageIcon(t_items[1]));
    }
}
