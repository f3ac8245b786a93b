package zjs.smartguis;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer that holds foreground and background colors per row and per cell. The four
 * lists are indexed by row and must stay the same length; addRow and removeRow keep this by
 * appending to, or removing at, the same index in each. When painting, a cell color wins over the
 * row color, which wins over black text on white.
 */
final class MyRenderer extends DefaultTableCellRenderer {
    private static final long serialVersionUID = 0;

    private ArrayList<Color> m_color = new ArrayList<>();
    private ArrayList<Color> m_bgcolor = new ArrayList<>();
    private ArrayList<ArrayList<Color>> m_colors = new ArrayList<>();
    private ArrayList<ArrayList<Color>> m_bgcolors = new ArrayList<>();

    public void addRow()
    {
        m_color.add(null);
        m_bgcolor.add(null);
        m_colors.add(new ArrayList<Color>());
        m_bgcolors.add(new ArrayList<Color>());
    }
    public void removeRow(int p_row)
    {
        m_color.remove(p_row);
        m_bgcolor.remove(p_row);

        m_colors.remove(p_row);
        m_bgcolors.remove(p_row);
    }
    public void setColor(int p_row, String p_color)
    {
        // Color.decode accepts forms such as "#FF0000" or "0xFF0000". An unparsable value throws
        // NumberFormatException, which is not caught here.
        m_color.set(p_row, Color.decode(p_color));
    }
    public void setBgColor(int p_row, String p_bgcolor)
    {
        m_bgcolor.set(p_row, Color.decode(p_bgcolor));
    }
    public void setColors(int p_row, String p_colors)
    {
        // Each comma-separated entry maps to a column. An entry that fails to decode becomes null
        // and falls back to the row color. Example: "#FF0000,,#00FF00" gives [red, null, green].
        String[] t_colors_str = p_colors.split(",");
        ArrayList<Color> t_colors = m_colors.get(p_row);

        t_colors.clear();

        for (var t_color_str : t_colors_str) {
            try {
                t_colors.add(Color.decode(t_color_str));
            } catch(Exception t_exp) {
                t_colors.add(null);
            }
        }
    }
    public void setBgColors(int p_row, String p_bgcolors)
    {
        String[] t_bgcolors_str = p_bgcolors.split(",");
        ArrayList<Color> t_bgcolors = m_bgcolors.get(p_row);

        t_bgcolors.clear();

        for (var t_bgcolor_str : t_bgcolors_str) {
            try {
                t_bgcolors.add(Color.decode(t_bgcolor_str));
            } catch(Exception t_exp) {
                t_bgcolors.add(null);
            }
        }
    }

    public Component getTableCellRendererComponent(JTable p_table, Object p_value, boolean p_isSelected, boolean p_hasFocus, int p_row, int p_column) {
        Color t_color = null;

        // A column beyond the listed colors throws, and the empty catch leaves the color null so
        // the fallbacks apply.
        try {
            t_color = m_colors.get(p_row).get(p_column);
        } catch(Exception t_exp) {

        }

        // m_color.get is outside the try, so addRow must have been called for this row index.
        if (t_color == null)
            t_color = m_color.get(p_row);

        if (t_color == null)
            t_color = Color.BLACK;

        // Set on every call because one renderer instance paints all cells.
        // DefaultTableCellRenderer uses these as the unselected colors, so selected cells still
        // show the table's selection colors.
        super.setForeground(t_color);

        Color t_bgcolor = null;

        try {
            t_bgcolor = m_bgcolors.get(p_row).get(p_column);
        } catch(Exception t_exp) {

        }

        if (t_bgcolor == null)
            t_bgcolor = m_bgcolor.get(p_row);

        if (t_bgcolor == null)
            t_bgcolor = Color.WHITE;

        super.setBackground(t_bgcolor);

        return super.getTableCellRendererComponent(p_table, p_value, p_isSelected, p_hasFocus, p_row, p_column);
    }
}
