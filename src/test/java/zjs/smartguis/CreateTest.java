/*
 * Builds Swing trees from XML, given as strings and as a stream, through SmartGuis.create, and
 * checks what the markup sets. The markup covers frame title, close action, packing, centring and
 * border places, per-component attributes, radio groups, tabs, scroll policies and combo items. It
 * also checks the tree helpers: find by name, getContainersByType, set and get of common
 * attributes at run time, and define for new tag names. Each test builds its own tree; the frame
 * test disposes its window in finally.
 */
package zjs.smartguis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.swing.DefaultButtonModel;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.ScrollPaneConstants;

import org.junit.jupiter.api.Test;

class CreateTest
{
	/**
	 * A Panel subclass with no behaviour of its own, registered as the Box tag so the test can
	 * tell the created object by its class.
	 */
	public static class Box extends Panel
	{
		private static final long serialVersionUID = 0L;
	}

	/**
	 * Abstract and extending only Object, so it is no AWT component; define is expected to reject
	 * it.
	 */
	abstract static class NotContainer implements XMLContainer
	{
	}

	@Test
	void buildsAFrameFromAStream() throws Exception
	{
		// A leading XML comment and an unknown tag are both in the input; the unknown tag's child
		// Button must vanish with it, and the TextArea, which has no place, must land in CENTER.
		String t_xml = "<!-- login window --><Frame title='Login' close='dispose' layout='border' pack='true' center='true'>"
			+ "<Label name='n' text='Hello' place='north'/><Button name='s' text='OK' place='south'/><Panel name='w' place='west'/>"
			+ "<Panel name='e' place='east'/><TextArea name='c'/><Unknown><Button name='lost'/></Unknown></Frame>";
		// The stream overload of create, read as UTF-8 bytes.
		Frame t_frame = (Frame) SmartGuis.create(new ByteArrayInputStream(t_xml.getBytes(StandardCharsets.UTF_8)));

		try
		{
			// A DOCTYPE before the root element is accepted too.
			assertTrue(SmartGuis.create("<!DOCTYPE Panel><Panel/>") instanceof Panel);
			assertEquals("Login", t_frame.getTitle());
			assertEquals(JFrame.DISPOSE_ON_CLOSE, t_frame.getDefaultCloseOperation());
			// pack='true' sizes the frame to its preferred size.
			assertEquals(t_frame.getPreferredSize(), t_frame.getSize());

			Dimension t_screen = Toolkit.getDefaultToolkit().getScreenSize();

			// center='true' puts the frame in the middle of the screen: a 1920x1080 screen and a
			// 400x300 frame give (760, 390), with integer division rounding down.
			assertEquals(new Point((t_screen.width - t_frame.getWidth()) / 2, (t_screen.height - t_frame.getHeight()) / 2), t_frame.getLocation());

			BorderLayout t_layout = (BorderLayout) t_frame.getContentPane().getLayout();

			assertSame(SmartGuis.find(t_frame, "n"), t_layout.getLayoutComponent(BorderLayout.NORTH));
			assertSame(SmartGuis.find(t_frame, "s"), t_layout.getLayoutComponent(BorderLayout.SOUTH));
			assertSame(SmartGuis.find(t_frame, "w"), t_layout.getLayoutComponent(BorderLayout.WEST));
			assertSame(SmartGuis.find(t_frame, "e"), t_layout.getLayoutComponent(BorderLayout.EAST));
			assertSame(SmartGuis.find(t_frame, "c"), t_layout.getLayoutComponent(BorderLayout.CENTER));
			// Exactly five children, so the Unknown element added nothing to the content pane.
			assertEquals(5, t_frame.getContentPane().getComponentCount());
			assertNull(SmartGuis.find(t_frame, "lost"));
		}
		finally
		{
			t_frame.dispose();
		}
	}

	@Test
	void componentsTakeTheirAttributes() throws Exception
	{
		// layout='null' leaves the panel without a layout manager, so the bounds and size
		// attributes are not overridden by layout.
		XMLContainer t_root = SmartGuis.create("<Panel layout='null'><TextField name='tf' text='abc' chars='7' bounds='1,2,30,40'/>"
			+ "<PasswordField name='pf' text='pw' chars='5' echoChar='#'/><ProgressBar name='pb' min='10' max='20' value='15' text='half' paint='true'/>"
			+ "<TextArea name='ta' text='t' rows='3' columns='9'/><CheckBox name='cb' text='c' selected='true'/>"
			+ "<Label name='lb' text='l' bgcolor='#FF0000' size='50,60'/></Panel>");

		TextField t_field = (TextField) SmartGuis.find(t_root, "tf");
		PasswordField t_password = (PasswordField) SmartGuis.find(t_root, "pf");
		ProgressBar t_progress = (ProgressBar) SmartGuis.find(t_root, "pb");
		TextArea t_area = (TextArea) SmartGuis.find(t_root, "ta");
		Label t_label = (Label) SmartGuis.find(t_root, "lb");

		assertNull(((Panel) t_root).getLayout());
		assertEquals("abc", t_field.getText());
		assertEquals(7, t_field.getColumns());
		// bounds is read as x, y, width, height.
		assertEquals(new Rectangle(1, 2, 30, 40), t_field.getBounds());
		assertEquals("pw", new String(t_password.getPassword()));
		assertEquals(5, t_password.getColumns());
		assertEquals('#', t_password.getEchoChar());
		// Minimum, maximum and value are compared in that order as one list.
		assertEquals(Arrays.asList(10, 20, 15), Arrays.asList(t_progress.getMinimum(), t_progress.getMaximum(), t_progress.getValue()));
		assertEquals("half", t_progress.getString());
		assertTrue(t_progress.isStringPainted());
		assertEquals(Arrays.asList("t", 3, 9), Arrays.asList(t_area.getText(), t_area.getRows(), t_area.getColumns()));
		assertTrue(((CheckBox) SmartGuis.find(t_root, "cb")).isSelected());
		assertEquals("l", t_label.getText());
		// '#FF0000' is hex RGB, which equals Color.RED.
		assertEquals(Color.RED, t_label.getBackground());
		// size is read as width, height.
		assertEquals(new Dimension(50, 60), t_label.getSize());
	}

	@Test
	void radioGroupsAreExclusiveAndApart() throws Exception
	{
		// Two groups: a holds a1 and a2, and b holds b1 alone.
		XMLContainer t_root = SmartGuis.create("<Panel><RadioButton name='a1' group='a' selected='true'/><RadioButton name='a2' group='a'/>"
			+ "<RadioButton name='b1' group='b' selected='true'/></Panel>");

		((RadioButton) SmartGuis.find(t_root, "a2")).setSelected(true);

		// Selecting a2 cleared a1 in group a but left b1 in group b selected.
		assertFalse(((RadioButton) SmartGuis.find(t_root, "a1")).isSelected());
		assertTrue(((RadioButton) SmartGuis.find(t_root, "b1")).isSelected());

		RadioButton t_next = (RadioButton) SmartGuis.create("<RadioButton group='a'/>");

		// The same group name in a later create call gives a group holding only this button, so
		// group names do not carry over between create calls.
		assertEquals(1, ((DefaultButtonModel) t_next.getModel()).getGroup().getButtonCount());
	}

	@Test
	void panesAndComboBoxHoldTheirChildren() throws Exception
	{
		// The child panels' title attributes become the tab titles.
		XMLContainer t_root = SmartGuis.create("<Panel><TabbedPane name='tp' tabPlace='left' selectedIndex='1'><Panel title='One'/><Panel title='Two'/></TabbedPane>"
			+ "<ScrollPane name='sp' horizontal='always' vertical='never'><TextArea name='ta'/></ScrollPane>"
			+ "<ComboBox name='co'><Option text='x'/><Option text='y'/></ComboBox></Panel>");

		TabbedPane t_tabs = (TabbedPane) SmartGuis.find(t_root, "tp");
		ScrollPane t_scroll = (ScrollPane) SmartGuis.find(t_root, "sp");
		ComboBox t_combo = (ComboBox) SmartGuis.find(t_root, "co");

		assertEquals(2, t_tabs.getTabCount());
		assertEquals("One", t_tabs.getTitleAt(0));
		assertEquals("Two", t_tabs.getTitleAt(1));
		assertEquals(JTabbedPane.LEFT, t_tabs.getTabPlacement());
		assertEquals(1, t_tabs.getSelectedIndex());

		// The scroll pane's TextArea child becomes the viewport's view.
		assertSame(SmartGuis.find(t_root, "ta"), t_scroll.getViewport().getView());
		assertEquals(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS, t_scroll.getHorizontalScrollBarPolicy());
		assertEquals(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, t_scroll.getVerticalScrollBarPolicy());

		// Each Option becomes one combo item holding its text string.
		assertEquals(2, t_combo.getItemCount());
		assertEquals("x", t_combo.getItemAt(0));
		assertEquals("y", t_combo.getItemAt(1));
	}

	@Test
	void findAndGetContainersByTypeWalkTheTree() throws Exception
	{
		XMLContainer t_root = SmartGuis.create("<Panel name='root'><Panel name='inner'><Button name='b1'/></Panel><Button name='b2'/><Label/></Panel>");

		// find also checks the root it starts from.
		assertSame(t_root, SmartGuis.find(t_root, "root"));
		assertTrue(SmartGuis.find(t_root, "b1") instanceof Button);
		assertNull(SmartGuis.find(t_root, "none"));
		// Matches come depth first in document order, so b1 inside inner comes before b2.
		assertEquals(Arrays.asList(SmartGuis.find(t_root, "b1"), SmartGuis.find(t_root, "b2")), SmartGuis.getContainersByType(t_root, Button.class));
		// The root is included when it matches, ahead of its descendants.
		assertEquals(Arrays.asList(t_root, SmartGuis.find(t_root, "inner")), SmartGuis.getContainersByType(t_root, Panel.class));
	}

	@Test
	void setChangesCommonAttributesAtRunTime() throws Exception
	{
		XMLContainer t_root = SmartGuis.create("<Panel name='p'/>");
		Panel t_panel = (Panel) t_root;

		// Run-time changes go through the same attribute names as the markup.
		SmartGuis.set(t_root, "name", "q");
		SmartGuis.set(t_root, "visible", "false");
		SmartGuis.set(t_root, "enable", "false");
		SmartGuis.set(t_root, "bgcolor", "#00FF00");
		SmartGuis.set(t_root, "location", "3,4");
		SmartGuis.set(t_root, "size", "50,60");

		assertEquals("q", SmartGuis.get(t_root, "name"));
		assertEquals("q", t_panel.getName());
		assertFalse(t_panel.isVisible());
		assertFalse(t_panel.isEnabled());
		assertEquals(Color.GREEN, t_panel.getBackground());
		// location sets x and y, and size then sets width and height, giving bounds (3,4,50,60).
		assertEquals(new Rectangle(3, 4, 50, 60), t_panel.getBounds());

		// 'grid,2,3' gives a GridLayout of 2 rows and 3 columns.
		SmartGuis.set(t_root, "layout", "grid,2,3");

		assertEquals(Arrays.asList(2, 3), Arrays.asList(((GridLayout) t_panel.getLayout()).getRows(), ((GridLayout) t_panel.getLayout()).getColumns()));

		// Each pair holds a flow alignment word and its expected FlowLayout constant as text,
		// parsed back at the assertion.
		for(String[] t_flow : new String[][] {{"left", "" + FlowLayout.LEFT}, {"center", "" + FlowLayout.CENTER}, {"right", "" + FlowLayout.RIGHT}})
		{
			SmartGuis.set(t_root, "layout", "flow," + t_flow[0]);

			assertEquals(Integer.parseInt(t_flow[1]), ((FlowLayout) t_panel.getLayout()).getAlignment());
		}
	}

	@Test
	void defineTakesContainersOnly() throws Exception
	{
		// Maps a tag name to a class, which create can then build by that name.
		SmartGuis.define("Box", Box.class);

		assertTrue(SmartGuis.find(SmartGuis.create("<Panel><Box name='b'/></Panel>"), "b") instanceof Box);
		// A class that is no container component is refused with ClassCastException.
		assertThrows(ClassCastException.class, () -> SmartGuis.define("Bad", NotContainer.class));
		// After the failed define, Bad is not a known tag, so create returns null rather than
		// throwing.
		assertNull(SmartGuis.create("<Bad/>"));
	}
}
