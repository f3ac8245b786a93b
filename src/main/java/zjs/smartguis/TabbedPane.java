/*
 * Tabbed pane node whose children become tabs, each titled and optionally given an icon from the
 * child's own attributes. set records every attribute and handles tab placement and the selected
 * index. The index is only stored there and is applied in done, after createRec has added all
 * tabs.
 */
package zjs.smartguis;

import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;

public class TabbedPane extends JTabbedPane implements XMLContainer
{
	private static final long serialVersionUID = 0L;

	/**
	 * Held until done, because selecting a tab needs that tab to exist already.
	 */
	private int m_selectedindex = 0;

	private HashMap<String, String> m_attributes = new HashMap<String, String>();
	private ArrayList<XMLContainer> m_childs = new ArrayList<XMLContainer>();

	@Override
	public boolean set(String p_name, String p_value)
	{
		m_attributes.put(p_name, p_value);

		if(p_name.equals("tabPlace"))
		{
			tab(p_value);

			return true;
		}
		else if(p_name.equals("selectedIndex"))
		{
			selectedIndex(p_value);

			return true;
		}

		return false;
	}

	@Override
	public String get(String p_name)
	{
		return m_attributes.get(p_name);
	}

	@Override
	public boolean add(XMLContainer p_child)
	{
		m_childs.add(p_child);

		Icon t_icon = null;
		String t_icon_str = p_child.get("icon");

		if(t_icon_str != null)
		{
			// The icon value is "kind,path". "inner" loads a classpath resource relative to this
			// class, "outer" loads a file path, and any other kind gives no icon.
			String[] t_items = t_icon_str.split(",");

			if(t_items[0].equals("inner"))
			{
				t_icon = new ImageIcon(getClass().getResource(t_items[1]));
			}
			else if(t_items[0].equals("outer"))
			{
				t_icon = new ImageIcon(t_items[1]);
			}
		}

		super.addTab(p_child.get("title"), t_icon, (Container) p_child);

		// Returning true stops SmartGuis.add from also adding the child as a plain component.
		return true;
	}

	@Override
	public java.util.List<XMLContainer> getChilds()
	{
		return m_childs;
	}

	@Override
	public void remove(XMLContainer p_child)
	{
		m_childs.remove(p_child);

		super.remove((Container) p_child);
	}

	@Override
	public void done()
	{
		super.setSelectedIndex(m_selectedindex);
	}

	/**
	 * An unknown placement keeps the current one.
	 */
	private void tab(String p_tab)
	{
		if(p_tab.equals("top"))
		{
			super.setTabPlacement(TOP);
		}
		else if(p_tab.equals("left"))
		{
			super.setTabPlacement(LEFT);
		}
		else if(p_tab.equals("right"))
		{
			super.setTabPlacement(RIGHT);
		}
		else if(p_tab.equals("bottom"))
		{
			super.setTabPlacement(BOTTOM);
		}
	}

	private void selectedIndex(String p_index)
	{
		m_selectedindex = Integer.parseInt(p_index);
	}
}
