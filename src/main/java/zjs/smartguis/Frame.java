/*
 * Top-level window configured by string attributes. set stores every pair and applies "title",
 * "close" and "icon" at once, while "pack", "visible" and "center" are only stored and take effect
 * when done runs. add records children in m_childs without touching the Swing hierarchy, and
 * remove drops them from both. The public pack override re-centers the window whenever the stored
 * "center" value is "true".
 */
package zjs.smartguis;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class Frame extends JFrame implements XMLContainer {
    private static final long serialVersionUID = 0;

    private HashMap<String, String> m_attributes = new HashMap<>();
    private ArrayList<XMLContainer> m_childs = new ArrayList<>();

    public boolean set(String p_name, String p_value) {
        m_attributes.put(p_name, p_value);

        if (p_name.equals("title"))
            title(p_value);
        else if (p_name.equals("close"))
            close(p_value);
        else if (p_name.equals("pack"))
            pack(p_value);
        else if (p_name.equals("visible"))
            visible(p_value);
        else if (p_name.equals("icon"))
            icon(p_value);
        else if (p_name.equals("center"))
            center(p_value);
        else
            return false;

        return true;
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
    /**
     * Order matters: packing first fixes the final size, showing comes next, and centering last
     * uses that size. It calls super.pack directly, so the override's own centering does not run
     * as well.
     */
    public void done() {
        String t_flag = m_attributes.get("pack");
        if ("true".equals(t_flag))
            super.pack();
        
        t_flag = m_attributes.get("visible");
        if ("true".equals(t_flag))
            super.setVisible(true);

        t_flag = m_attributes.get("center");
        if ("true".equals(t_flag)) {
            // Example: a 1920x1080 screen and an 800x600 frame give location (560, 240). A frame
            // wider than the screen gets a negative x.
            Dimension t_size = Toolkit.getDefaultToolkit().getScreenSize();
            super.setLocation(((int)t_size.getWidth() - super.getWidth()) / 2,
            ((int)t_size.getHeight() - super.getHeight()) / 2);
        }
    }

    /**
     * Overrides JFrame.pack, so every caller, not only done, gets the centering below.
     */
    public void pack() {
        super.pack();

        // re-center after packing when requested
        String t_flag = m_attributes.get("center");
        if ("true".equals(t_flag)) {
            Dimension t_size = Toolkit.getDefaultToolkit().getScreenSize();
            super.setLocation(((int)t_size.getWidth() - super.getWidth()) / 2,
            ((int)t_size.getHeight() - super.getHeight()) / 2);
        }
    }

    private void title(String p_title) {
        super.setTitle(p_title);
    }
    /**
     * Values other than "exit", "nothing" and "dispose" leave the current close operation
     * unchanged.
     */
    private void close(String p_operation) {
        if (p_operation.equals("exit"))
            super.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        else if (p_operation.equals("nothing"))
        super.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        else if (p_operation.equals("dispose"))
        super.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    }
    private void pack(String p_flag) {

    }
    private void visible(String p_flag) {

    }
    private void icon(String p_icon) {
        // Accepts "inner,path" for a classpath resource resolved relative to this class, or
        // "outer,path" for a file path. Any other prefix is ignored.
        String[] t_items = p_icon.split(",");

        if (t_items[0].equals("inner"))
            super.setIconImage(new ImageIcon(getClass().getResource(t_items[1])).getImage());
        else if (t_items[0].equals("outer"))
            super.setIconImage(new ImageIcon(t_items[1]).getImage());
    }
    private void center(String p_flag) {
        
    }
}
