/*
 * Non-visual row entry that stores string attributes and informs the Table it belongs to whenever
 * one changes. beAdded links the row to that Table, and until then set only records values. set
 * returns true for "items", "editable", "color", "colors", "bgcolor" and "bgcolors".
 */
package zjs.smartguis;

import java.awt.Container;
import java.util.HashMap;

public class Line extends Container implements XMLContainer {
    private static final long serialVersionUID = 0;

    private HashMap<String, String> m_attributes = new HashMap<>();
    private Table m_table;

    public boolean set(String p_name, String p_value) {
        m_attributes.put(p_name, p_value);

        // The attribute is stored before refresh is called, so the Table sees the new value.
        // refresh runs for every name, recognized or not.
        if (m_table != null)
            m_table.refresh(this);

        if (p_name.equals("items"))
            items(p_value);
        else if (p_name.equals("editable"))
            editable(p_value);
        else if (p_name.equals("color"))
            color(p_value);
        else if (p_name.equals("colors"))
            colors(p_value);
        else if (p_name.equals("bgcolor"))
            bgcolor(p_value);
        else if (p_name.equals("bgcolors"))
            bgcolors(p_value);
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

    /**
     * Receives the owning Table, and from then on every set call triggers m_table.refresh(this).
     */
    protected void beAdded(Table p_parent) {
        m_table = p_parent;
    }

    private void items(String p_items) {

    }
    private void editable(String p_editable) {

    }
    private void color(String p_color) {

    }
    private void colors(String p_colors) {

    }
    private void bgcolor(String p_color) {

    }
    private void bgcolors(String p_bgcolors) {

    }
}
