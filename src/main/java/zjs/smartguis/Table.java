/*
 * Table node whose children are Line rows. Each added child contributes one model row and one
 * renderer row, filled from its items and color attributes. add and remove keep row i of the
 * model, the renderer and m_childs in step, and refresh, remove and isCellEditable rely on that
 * alignment.
 */
package zjs.smartguis;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class Table extends JTable implements XMLContainer
{
	private static final long serialVersionUID = 0L;

	private HashMap<String, String> m_attributes = new HashMap<String, String>();
	private DefaultTableModel m_model = new DefaultTableModel();
	/**
	 * Registered for Object.class in the constructor. DefaultTableModel reports Object for every
	 * column, so this renderer draws every cell.
	 */
	private MyRenderer m_render = new MyRenderer();
	private ArrayList<XMLContainer> m_childs = new ArrayList<XMLContainer>();

	public Table()
	{
		super.setModel(m_model);
		super.setDefaultRenderer(Object.class, m_render);
	}

	@Override
	public boolean set(String p_name, String p_value)
	{
		m_attributes.put(p_name, p_value);

		if (p_name.equals("columns"))
		{
			columns(p_value);
			return true;
		}

		return false;
	}

	@Override
	public String get(String p_name)
	{
		return m_attributes.get(p_name);
	}

	/**
	 * Only Line children are accepted. Any other type throws ClassCastException at the cast.
	 */
	@Override
	public boolean add(XMLContainer p_child)
	{
		((Line) p_child).beAdded(this);

		m_childs.add(p_child);

		String t_items = p_child.get("items");

		if (t_items != null)
		{
			// DefaultTableModel sizes each inserted row to the column count. With columns "A,B",
			// items "x,y,z" keeps x and y, while "x" leaves B empty.
			m_model.addRow(t_items.split(","));

			m_render.addRow();

			// The new row is the last one, matching this child's index in m_childs.
			int t_row = m_model.getRowCount() - 1;
			String t_color = p_child.get("color");

			if (t_color != null)
			{
				m_render.setColor(t_row, t_color);
			}

			String t_bgcolor = p_child.get("bgcolor");

			if (t_bgcolor != null)
			{
				m_render.setBgColor(t_row, t_bgcolor);
			}

			String t_colors = p_child.get("colors");

			if (t_colors != null)
			{
				m_render.setColors(t_row, t_colors);
			}

			String t_bgcolors = p_child.get("bgcolors");

			if (t_bgcolors != null)
			{
				m_render.setBgColors(t_row, t_bgcolors);
			}
		}
		else
		{
			// A line without items still gets an empty row, so row and child indexes stay aligned.
			m_model.addRow(new String[0]);
			m_render.addRow();
		}

		return true;
	}

	/**
	 * Rewrites a line's row from its current attributes. The row is found by the line's position
	 * in m_childs, and a line not in this table is ignored. Color attributes that are now missing
	 * leave the renderer's earlier values in place.
	 */
	protected void refresh(Line p_child)
	{
		int t_row = m_childs.indexOf(p_child);

		if (t_row == -1)
		{
			return;
		}

		String t_items = p_child.get("items");

		if (t_items != null)
		{
			String[] t_cells = t_items.split(",");

			for (int t_i = 0; t_i < m_model.getColumnCount(); t_i++)
			{
				// Cells past the end of items are cleared to null, and items beyond the column
				// count are dropped.
				m_model.setValueAt(t_i < t_cells.length ? t_cells[t_i] : null, t_row, t_i);
			}
		}

		String t_color = p_child.get("color");

		if (t_color != null)
		{
			m_render.setColor(t_row, t_color);
		}

		String t_bgcolor = p_child.get("bgcolor");

		if (t_bgcolor != null)
		{
			m_render.setBgColor(t_row, t_bgcolor);
		}

		String t_colors = p_child.get("colors");

		if (t_colors != null)
		{
			m_render.setColors(t_row, t_colors);
		}

		String t_bgcolors = p_child.get("bgcolors");

		if (t_bgcolors != null)
		{
			m_render.setBgColors(t_row, t_bgcolors);
		}

		super.repaint();
	}

	@Override
	public java.util.List<XMLContainer> getChilds()
	{
		return m_childs;
	}

	@Override
	public void remove(XMLContainer p_child)
	{
		// The index is read before m_childs changes, so the model, renderer and list all drop the
		// same row.
		int t_index = m_childs.indexOf(p_child);

		m_model.removeRow(t_index);
		m_render.removeRow(t_index);
		m_childs.remove(p_child);
	}

	@Override
	public void done()
	{
	}

	private void columns(String p_columns)
	{
		m_model.setColumnIdentifiers(p_columns.split(","));
	}

	/**
	 * A per-line "editables" value such as "false,true" decides editability column by column. If
	 * that attribute is missing or too short for the column, the exception falls back to the
	 * line-wide "editable", and a missing value there parses as false.
	 */
	@Override
	public boolean isCellEditable(int p_row, int p_column)
	{
		XMLContainer t_line = m_childs.get(p_row);

		try
		{
			return Boolean.parseBoolean(t_line.get("editables").split(",")[p_column]);
		}
		catch(Exception t_exp)
		{
			try
			{
				return Boolean.parseBoolean(t_line.get("editable"));
			}
			catch(Exception t_exp_2)
			{
				return false;
			}
		}
	}
}
