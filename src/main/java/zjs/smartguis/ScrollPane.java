/*
 * Scroll pane configured by the string attributes "horizontal" and "vertical", which take
 * "always", "needed" or "never"; other values leave the policy unchanged. Each added child becomes
 * the viewport view and replaces the previous one, while m_childs keeps every child added, so only
 * the most recent child is displayed.
 */
package zjs.smartguis;

import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class ScrollPane extends JScrollPane implements XMLContainer {
    private static final long serialVersionUID = 0;

    private HashMap<String, String> m_attributes = new HashMap<>();
    private ArrayList<XMLContainer> m_childs = new ArrayList<>();

    public boolean set(String p_name, String p_value) {
        m_attributes.put(p_name, p_value);

        if (p_name.equals("horizontal"))
            horizontal(p_value);
        else if (p_name.equals("vertical"))
            vertical(p_value);
        else
            return false;

        return true;
    }
    public String get(String p_name) {
        return m_attributes.get(p_name);
    }

    public boolean add(XMLContainer p_child) {
        m_childs.add(p_child);
        // The child must be a Container or the cast throws, and by that point it has already been
        // appended to m_childs.
        super.setViewportView((Container)p_child);
        return true;
    }
    public void remove(XMLContainer p_child) {
        m_childs.remove(p_child);
        // Removes the child from the viewport, which empties the view if it was the displayed
        // child. Earlier children are not shown again.
        super.getViewport().remove((Container)p_child);
    }
    public java.util.List<XMLContainer> getChilds() {
        return m_childs;
    }
    public void done() {

    }

    private void horizontal(String p_flag) {
        if (p_flag.equals("always"))
            super.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        else if (p_flag.equals("needed"))
            super.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        else if (p_flag.equals("never"))
            super.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    }
    private void vertical(String p_flag) {
        if (p_flag.equals("always"))
            super.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        else if (p_flag.equals("needed"))
            super.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        else if (p_flag.equals("never"))
            super.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    }
}
