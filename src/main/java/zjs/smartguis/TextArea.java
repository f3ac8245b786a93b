/*
 * Multi-line text node with no children. set handles text, columns and rows, and returns false for
 * anything else so that SmartGuis.set applies the generic properties.
 */
package zjs.smartguis;

import java.util.HashMap;

import javax.swing.JTextArea;

public class TextArea extends JTextArea implements XMLContainer
{
	private static final long serialVersionUID = 0L;

	private HashMap<String, String> m_attributes = new HashMap<String, String>();

	@Override
	public boolean set(String p_name, String p_value)
	{
		m_attributes.put(p_name, p_value);

		if (p_name.equals("text"))
		{
			text(p_value);
		}
		else if (p_name.equals("columns"))
		{
			columns(p_value);
		}
		else if (p_name.equals("rows"))
		{
			rows(p_value);
		}
		else
		{
			return false;
		}

		return true;
	}

	@Override
	public String get(String p_name)
	{
		return m_attributes.get(p_name);
	}

	/**
	 * Children are discarded, and returning true keeps SmartGuis.add from attaching them.
	 */
	@Override
	public boolean add(XMLContainer p_child)
	{
		return true;
	}

	/**
	 * Null marks a leaf for find, remove and getContainersByType.
	 */
	@Override
	public java.util.List<XMLContainer> getChilds()
	{
		return null;
	}

	@Override
	public void done()
	{
	}

	@Override
	public void remove(XMLContainer p_child)
	{
	}

	private void text(String p_text)
	{
		super.setText(p_text);
	}

	private void columns(String p_cols)
	{
		super.setColumns(Integer.parseInt(p_cols));
	}

	private void rows(String p_rows)
	{
		super.setRows(Integer.parseInt(p_rows));
	}
}
