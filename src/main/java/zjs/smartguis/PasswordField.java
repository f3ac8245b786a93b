/*
 * Password field configured by string attributes. set stores every pair, applies "text", "chars"
 * and "echoChar", and returns false for other names.
 */
package zjs.smartguis;

import java.util.HashMap;

import javax.swing.JPasswordField;

public class PasswordField extends JPasswordField implements XMLContainer {
    private static final long serialVersionUID = 0;

    private HashMap<String, String> m_attributes = new HashMap<String, String>();

    public boolean set(String p_name, String p_value) {
        m_attributes.put(p_name, p_value);

        if (p_name.equals("text"))
            text(p_value);
        else if (p_name.equals("chars"))
            chars(p_value);
        else if (p_name.equals("echoChar"))
            echoChar(p_value);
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
    private void chars(String p_chars) {
        // "chars" gives the column count, for example "20" for 20 columns. A non-numeric value
        // throws NumberFormatException.
        super.setColumns(Integer.parseInt(p_chars));
    }
    private void echoChar(String p_char) {
        // Only the first character is used, so "*x" masks with '*'. An empty value throws
        // StringIndexOutOfBoundsException.
        super.setEchoChar(p_char.charAt(0));
    }
}
