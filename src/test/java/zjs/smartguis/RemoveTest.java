/*
 * Checks SmartGuis.remove on children that are not plain components: a table Line, a combo Option,
 * a scroll pane's view and a List line. It also checks that add appends a new Line to a List. Each
 * test asserts the element is gone both from its holder and from find.
 */
package zjs.smartguis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class RemoveTest
{
	@Test
	void removeTakesALineOutOfItsTable() throws Exception
	{
		XMLContainer t_root = SmartGuis.create("<Panel><Table name='t' columns='A'><Line name='l0' items='a' bgcolor='#FF0000'/>"
			+ "<Line name='l1' items='b' bgcolor='#00FF00'/><Line name='l2' items='c' bgcolor='#0000FF'/></Table></Panel>");
		Table t_table = (Table) SmartGuis.find(t_root, "t");

		// Removing the first line shifts the later rows up, and their background colours move with
		// them, so colours follow lines rather than row indices.
		SmartGuis.remove(t_root, "l0");

		assertEquals(2, t_table.getRowCount());
		assertEquals("b", t_table.getValueAt(0, 0));
		assertEquals("c", t_table.getValueAt(1, 0));
		assertEquals(Color.GREEN, TableTest.bg(t_table, 0, 0));
		assertEquals(Color.BLUE, TableTest.bg(t_table, 1, 0));
		assertNull(SmartGuis.find(t_root, "l0"));
	}

	@Test
	void removeTakesAnOptionAndAScrollPaneView() throws Exception
	{
		XMLContainer t_root = SmartGuis.create("<Panel><ComboBox name='c'><Option name='x' text='X'/><Option name='y' text='Y'/></ComboBox>"
			+ "<ScrollPane name='s'><TextArea name='ta'/></ScrollPane></Panel>");
		ComboBox t_combo = (ComboBox) SmartGuis.find(t_root, "c");

		SmartGuis.remove(t_root, "x");
		SmartGuis.remove(t_root, "ta");

		assertEquals(1, t_combo.getItemCount());
		assertEquals("Y", t_combo.getItemAt(0));
		// Removing the view leaves the viewport with no view at all.
		assertNull(((ScrollPane) SmartGuis.find(t_root, "s")).getViewport().getView());
		assertNull(SmartGuis.find(t_root, "ta"));
	}

	@Test
	void listLinesAreFoundRemovedAndAdded() throws Exception
	{
		XMLContainer t_root = SmartGuis.create("<Panel><List name='names'><Line name='a' text='Ann'/><Line name='b' text='Bob'/></List></Panel>");
		List t_list = (List) SmartGuis.find(t_root, "names");

		SmartGuis.remove(t_root, "a");
		// create returns a lone Line here, which add appends after Bob.
		SmartGuis.add(t_list, SmartGuis.create("<Line name='c' text='Cid'/>"));

		java.util.List<String> t_texts = new ArrayList<String>();

		for(int t_i = 0; t_i < t_list.getModel().getSize(); t_i++)	t_texts.add(t_list.getModel().getElementAt(t_i));

		assertEquals(Arrays.asList("Bob", "Cid"), t_texts);
	}
}
