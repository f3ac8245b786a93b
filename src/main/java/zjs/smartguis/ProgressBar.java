/*
 * Progress bar configured by string attributes. "min", "max" and "value" are parsed as integers,
 * "text" sets the bar's string, and "paint" controls whether that string is drawn. Other names are
 * only stored.
 */
package zjs.smartguis;

import java.util.HashMap;

import javax.swing.JProgressBar;

public class ProgressBar extends JProgressBar implements XMLContainer {
    private static final long serialVersionUID = 0;

    private HashMap<String, String> m_attributes = new HashMap<>();

    public boolean set(String p_name, String p_value) {
        m_attributes.put(p_name, p_value);

        // Attributes apply in the order they are set, and the model clamps the value into the
        // current range. With the default 0..100, value "150" becomes 100 even if max "200"
        // follows.
        if (p_name.equals("min"))
            min(p_value);
        else if (p_name.equals("max"))
            max(p_value);
        else if (p_name.equals("value"))
            value(p_value);
        else if (p_name.equals("text"))
            text(p_value);
        else if (p_name.equals("paint"))
            paint(p_value);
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

    private void min(String p_min) {
        super.setMinimum(Integer.parseInt(p_min));
    }
    private void max(String p_max) {
        super.setMaximum(Integer.parseInt(p_max));
    }
    private void value(String p_value) {
        super.setValue(Integer.parseInt(p_value));
    }
    private void text(String p_text) {
        // The string is shown only once "paint" is "true".
        super.setString(p_text);
    }
    private void paint(String p_paint) {
        super.setStringPainted(Boolean.parseBoolean(p_paint));
    }
}
