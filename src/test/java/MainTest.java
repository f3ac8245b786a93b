/*
 * Runs the program's entry point, then finds the frame it left showing and checks its title and
 * the column count, second column name and row count of the first Table inside it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import zjs.smartguis.Frame;
import zjs.smartguis.SmartGuis;
import zjs.smartguis.Table;

class MainTest
{
	@Test
	void mainShowsTheStudentWindow() throws Exception
	{
		Main.main(new String[0]);

		Frame t_frame = null;

		for(java.awt.Frame t_shown : java.awt.Frame.getFrames())
		{
			// Keeps the last showing smartguis Frame; other AWT frames and hidden ones are
			// skipped.
			if(t_shown instanceof Frame && t_shown.isShowing())	t_frame = (Frame) t_shown;
		}

		try
		{
			assertEquals("Course System - Student", t_frame.getTitle());

			Table t_table = (Table) SmartGuis.getContainersByType(t_frame, Table.class).get(0);

			assertEquals(5, t_table.getColumnCount());
			assertEquals("Course", t_table.getColumnName(1));
			assertEquals(2, t_table.getRowCount());
		}
		finally
		{
			t_frame.dispose();
		}
	}
}
