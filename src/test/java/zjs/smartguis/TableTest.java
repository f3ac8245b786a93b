/*
 * Checks how a Table gets its rows from Line elements. items fill the cells, color, colors and
 * bgcolor set line and per-cell colours, editable and editables set which cells can be edited, and
 * set on a Line changes only that line's row. The fg and bg helpers read colours through
 * prepareRenderer, the component that paints a cell.
 */
package zjs.smartguis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class TableTest
{
	/**
	 * Row 0 has a red line colour, and colors turns column 1 blue while column 0 keeps the red.
	 * Row 1 has a background and per-cell editables; row 2 sets nothing.
	 */
	private static final String XML = "<ScrollPane><Table name='t' columns='A,B'>"
		+ "<Line name='l0' items='a0,b0' color='#FF0000' colors=',#0000FF' editable='true'/>"
		+ "<Line name='l1' items='a1,b1' bgcolor='#00FF00' editables='false,true'/>"
		+ "<Line name='l2' items='a2,b2'/></Table></ScrollPane>";

	static Color fg(Table p_table, int p_row, int p_column)
	{
		// prepareRenderer returns the component the table would paint this cell with, so its
		// colours are the shown ones.
		return p_table.prepareRenderer(p_table.getCellRenderer(p_row, p_column), p_row, p_column).getForeground();
	}

	static Color bg(Table p_table, int p_row, int p_column)
	{
		return p_table.prepareRenderer(p_table.getCellRenderer(p_row, p_column), p_row, p_column).getBackground();
	}

	@Test
	void linesBecomeRowsWithTheirColorsAndEditables() throws Exception
	{
		Table t_table = (Table) SmartGuis.find(SmartGuis.create(XML), "t");

		assertEquals("A", t_table.getColumnName(0));
		assertEquals("B", t_table.getColumnName(1));
		assertEquals(3, t_table.getRowCount());
		assertEquals("b1", t_table.getValueAt(1, 1));

		assertEquals(Color.RED, fg(t_table, 0, 0));
		assertEquals(Color.BLUE, fg(t_table, 0, 1));
		assertEquals(Color.GREEN, bg(t_table, 1, 0));
		// A line with no colours renders black on white.
		assertEquals(Color.BLACK, fg(t_table, 2, 0));
		assertEquals(Color.WHITE, bg(t_table, 2, 0));

		assertTrue(t_table.isCellEditable(0, 1));
		// editables works per column on row 1: false for column 0, true for column 1.
		assertFalse(t_table.isCellEditable(1, 0));
		assertTrue(t_table.isCellEditable(1, 1));
		// A line with neither editable nor editables is read-only.
		assertFalse(t_table.isCellEditable(2, 0));
	}

	@Test
	void setOnALineChangesItsRowOnly() throws Exception
	{
		XMLContainer t_root = SmartGuis.create(XML);
		Table t_table = (Table) SmartGuis.find(t_root, "t");

		SmartGuis.set(SmartGuis.find(t_root, "l1"), "items", "x,y");
		SmartGuis.set(SmartGuis.find(t_root, "l1"), "bgcolor", "#FFFF00");

		assertEquals("x", t_table.getValueAt(1, 0));
		assertEquals("y", t_table.getValueAt(1, 1));
		assertEquals(Color.YELLOW, bg(t_table, 1, 0));

		assertEquals("a0", t_table.getValueAt(0, 0));
		assertEquals("a2", t_table.getValueAt(2, 0));
		// Only l1 took the yellow background; rows 0 and 2 stay white.
		assertEquals(Color.WHITE, bg(t_table, 0, 0));
		assertEquals(Color.WHITE, bg(t_table, 2, 0));
	}

	@Test
	void aLineWithoutItemsStillHoldsItsRow() throws Exception
	{
		XMLContainer t_root = SmartGuis.create("<Table name='t' columns='A,B'><Line name='e'/><Line name='l' items='a,b' editable='true'/></Table>");
		Table t_table = (Table) t_root;

		// A Line without items still holds a row, so later lines keep their indices and removing
		// it moves row 1 up to row 0.
		assertEquals(2, t_table.getRowCount());
		assertTrue(t_table.isCellEditable(1, 0));

		SmartGuis.set(SmartGuis.find(t_root, "e"), "items", "x,y");

		assertEquals("x", t_table.getValueAt(0, 0));
		assertEquals("a", t_table.getValueAt(1, 0));

		SmartGuis.remove(t_root, "e");

		assertEquals(1, t_table.getRowCount());
		assertEquals("a", t_table.getValueAt(0, 0));
	}
}
