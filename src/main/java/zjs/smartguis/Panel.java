/*
 * Swing panel that stores string attributes without applying any of them and records children in
 * m_childs. add only records a child and returns false. remove drops the child from the list and
 * also from the Swing panel, so the child must be a Container or the cast throws.
 */
package zjs.smartguis;

import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JPanel;

public class Panel extends JPanel implements XMLContainer {
    private static final long serialVersionUID = 0;

    private HashMap<String, String> m_attributes = new HashMap<>();
    private ArrayList<XMLContainer> m_childs = new ArrayList<>();

    public boolean set(String p_name, String p_value) {
        m_attributes.put(p_name, p_value);
        return false;
    }
    public String get(String p_name) {
        return m_attributes.get(p_name);
    }

    public boolean add(XMLContainer p_child) {
        m_childs.add(p_child);
        return false;
    }
    public void remove(XMLContainer p_child) {
        m_childs.remove(p_child);
        super.remove((Container)p_child);
    }
    public java.util.List<XMLContainer> getChilds() {
        return m_childs;
    }
    public void done() {
        
    }
}
