/*
 * Swing list whose rows mirror Line children. Each added Line contributes its stored "text"
 * attribute to m_lines, which runs parallel to m_childs. The list data is reloaded from m_lines
 * after every change.
 */
package zjs.smartguis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JList;

public class List extends JList<String> implements XMLContainer {
    private static final long serialVersionUID = 0;

    private HashMap<String, String> m_attributes = new HashMap<String, String>();
    private Vector<String> m_lines = new Vector<>();
    private ArrayList<XMLContainer> m_childs = new ArrayList<>();

    public boolean set(String p_name, String p_value) {
        m_attributes.put(p_name, p_value);
        return false;
    }
    public String get(String p_name) {
        return m_attributes.get(p_name);
    }

    public boolean add(XMLContainer p_child) {
        // A child that is not a Line throws ClassCastException here, before anything is recorded.
        Line t_line = (Line) p_child;
        m_childs.add(p_child);
        m_lines.add(t_line.get("text"));
        super.setListData(m_lines);
        return true;
    }
    public void remove(XMLContainer p_child) {
        m_childs.remove(p_child);
        // Vector.remove(Object) drops the first equal string, so with duplicate texts the removed
        // row may belong to another Line.
        m_lines.remove(p_child.get("text"));
        super.setListData(m_lines);
    }
    public java.util.List<XMLContainer> getChilds() {
        return m_childs;
    }
    public void done() {
        super.setListData(m_lines);
    }
}
