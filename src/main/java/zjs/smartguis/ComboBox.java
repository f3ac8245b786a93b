/*
 * Combo box whose entries come from Option children. Each added Option contributes its stored
 * "text" attribute as an entry, and m_childs keeps the Option objects in the same order.
 */
package zjs.smartguis;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComboBox;

public class ComboBox extends JComboBox<String> implements XMLContainer {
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

        // A child that is not an Option throws ClassCastException here, after it has already been
        // appended to m_childs.
        Option t_option = (Option)p_child;
        super.addItem(t_option.get("text"));

        return true;
    }
    public void remove(XMLContainer p_child) {
        m_childs.remove(p_child);
        // removeItem drops the first entry equal to this text, so two options with the same text
        // are not told apart.
        super.removeItem(p_child.get("text"));
    }
    public java.util.List<XMLContainer> getChilds() {
        return m_childs;
    }
    public void done() {

    }
}
