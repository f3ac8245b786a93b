/*
 * Radio button configured by string attributes, where "group" joins buttons under a shared name.
 * group records each button in the static sm_radios map. The static finish later turns every
 * collected name into one ButtonGroup and empties the map, so finish must run after all buttons
 * have their groups set.
 */
package zjs.smartguis;

import java.util.HashMap;
import java.util.HashSet;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class RadioButton extends JRadioButton implements XMLContainer {
    private static final long serialVersionUID = 0;
    private static HashMap<String, HashSet<RadioButton>> sm_radios = new HashMap<>();
    // puts the radio buttons collected under each group name into one ButtonGroup
    public static void finish() {
        for (var t_radios : sm_radios.values()) {
            ButtonGroup t_group = new ButtonGroup();
            // If several buttons in a set are already selected, ButtonGroup keeps the first one
            // added and deselects the rest, and HashSet order decides which comes first.
            for (var t_radio : t_radios)
                t_group.add(t_radio);
        }

        // Because the map is cleared, buttons grouped after this call form new groups instead of
        // joining earlier ones.
        sm_radios.clear();
    }

    private HashMap<String, String> m_attributes = new HashMap<>();

    public boolean set(String p_name, String p_value) {
        m_attributes.put(p_name, p_value);

        if (p_name.equals("text"))
            text(p_value);
        else if (p_name.equals("selected"))
            selected(p_value);
        else if (p_name.equals("group"))
            group(p_value);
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
    private void selected(String p_flag) {
        // Only an exact "true" or "false" changes the state. Other values are stored but ignored.
        if (p_flag.equals("true"))
            super.setSelected(true);
        else if (p_flag.equals("false"))
        super.setSelected(false);
    }
    private void group(String p_group) {
        HashSet<RadioButton> t_radios = sm_radios.get(p_group);
        if (t_radios == null) {
            t_radios = new HashSet<>();
            t_radios.add(this);
            sm_radios.put(p_group, t_radios);
        } else
            t_radios.add(this);
    }
}
