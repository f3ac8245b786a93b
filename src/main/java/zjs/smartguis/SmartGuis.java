/*
 * Builds a Swing component tree from XML and offers helpers to query and edit that tree. Each
 * element name is looked up in a static tag-to-class table and the class is instantiated. Every
 * attribute then goes through set, child elements are built recursively and attached through add,
 * and done runs last on each node. Both set and add first offer the work to the component itself
 * and fall back to generic AWT handling only when it returns false. The lookup helpers walk the
 * tree through getChilds, treat a null list as a leaf, and match nodes by their stored name
 * attribute.
 */
package zjs.smartguis;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class SmartGuis
{
	/**
	 * Shared by every create call. define can add tags or replace a built-in mapping, and the
	 * change affects all later parses.
	 */
	private static HashMap<String, Class<? extends XMLContainer>> sm_map = new HashMap<String, Class<? extends XMLContainer>>();

	static
	{
		sm_map.put("Frame", Frame.class);
		sm_map.put("Panel", Panel.class);
		sm_map.put("ScrollPane", ScrollPane.class);
		sm_map.put("TabbedPane", TabbedPane.class);

		sm_map.put("Button", Button.class);
		sm_map.put("CheckBox", CheckBox.class);
		sm_map.put("ComboBox", ComboBox.class);
		sm_map.put("Label", Label.class);
		sm_map.put("Line", Line.class);
		sm_map.put("List", List.class);
		sm_map.put("Option", Option.class);
		sm_map.put("PasswordField", PasswordField.class);
		sm_map.put("ProgressBar", ProgressBar.class);
		sm_map.put("RadioButton", RadioButton.class);
		sm_map.put("Table", Table.class);
		sm_map.put("TextArea", TextArea.class);
		sm_map.put("TextField", TextField.class);
	}

	/**
	 * p_class must also be an AWT Container because set and add cast nodes to Container. Anything
	 * else throws ClassCastException before the table is changed. Reusing an existing tag name
	 * replaces its class.
	 */
	public static void define(String p_type, Class<? extends XMLContainer> p_class)
	{
		if(!Container.class.isAssignableFrom(p_class))
		{
			throw new ClassCastException();
		}

		sm_map.put(p_type, p_class);
	}

	public static XMLContainer create(InputStream p_input) throws ParserConfigurationException, SAXException, IOException, InstantiationException, IllegalAccessException
	{
		Document t_doc = newBuilder().parse(p_input);

		// The caller's stream is closed here once parsing succeeds, so it cannot be read again
		// afterwards.
		p_input.close();

		// A root element whose name has no mapping yields null.
		XMLContainer t_result = createRec(t_doc.getDocumentElement());
		// Called only after createRec has built the whole tree, once per create call.
		RadioButton.finish();

		return t_result;
	}

	public static XMLContainer create(String p_xml) throws SAXException, IOException, ParserConfigurationException, InstantiationException, IllegalAccessException
	{
		Document t_doc = newBuilder().parse(new InputSource(new StringReader(p_xml)));

		XMLContainer t_result = createRec(t_doc.getDocumentElement());
		RadioButton.finish();

		return t_result;
	}

	// external entities and DTDs are never loaded
	private static DocumentBuilder newBuilder() throws ParserConfigurationException
	{
		// setFeature throws ParserConfigurationException when the parser implementation does not
		// support one of these features, so create fails instead of parsing without them.
		DocumentBuilderFactory t_factory = DocumentBuilderFactory.newInstance();

		t_factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		t_factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		t_factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		return t_factory.newDocumentBuilder();
	}

	/**
	 * Searches depth-first, checking a parent before its children, and returns the first node
	 * whose stored name equals p_name, or null. A node without a name never matches, because
	 * p_name.equals(null) is false. p_name itself must not be null.
	 */
	public static XMLContainer find(XMLContainer p_container, String p_name)
	{
		if(p_name.equals(p_container.get("name")))
		{
			return p_container;
		}

		java.util.List<XMLContainer> t_childs = p_container.getChilds();

		// Leaf components return null from getChilds, which ends the descent.
		if(t_childs == null)	return null;

		for(XMLContainer t_child : t_childs)
		{
			XMLContainer t_sub = find(t_child, p_name);

			if(t_sub != null)	return t_sub;
		}

		return null;
	}

	/**
	 * Collects matches in pre-order, including p_container itself. isInstance also accepts
	 * subclasses of p_class. The result is an empty list when nothing matches.
	 */
	public static java.util.List<XMLContainer> getContainersByType(XMLContainer p_container, Class<? extends XMLContainer> p_class)
	{
		java.util.List<XMLContainer> t_containers = new ArrayList<XMLContainer>();

		if(p_class.isInstance(p_container))	t_containers.add(p_container);

		java.util.List<XMLContainer> t_childs = p_container.getChilds();

		if(t_childs == null)	return t_containers;

		for(XMLContainer t_child : t_childs)
		{
			t_containers.addAll(getContainersByType(t_child, p_class));
		}

		return t_containers;
	}

	public static String get(XMLContainer p_container, String p_attribute)
	{
		return p_container.get(p_attribute);
	}

	/**
	 * The component's own set runs first and returns true when it fully handled the attribute.
	 * Only otherwise are the generic AWT properties below tried. Unknown attributes are ignored
	 * here, but the shown components still keep them in their own attribute map, which is how find
	 * and add later read name and place.
	 */
	public static void set(XMLContainer p_container, String p_attribute, String p_value)
	{
		if(p_container.set(p_attribute, p_value))	return;

		Container t_container = (Container) p_container;
		// The value is split once for every branch, so "10,20" gives 10 and 20 for location or
		// size. A value with too few parts throws ArrayIndexOutOfBoundsException, and a non-number
		// throws NumberFormatException.
		String[] t_items = p_value.split(",");

		if(p_attribute.equals("name"))
		{
			t_container.setName(p_value);
		}
		else if(p_attribute.equals("visible"))
		{
			t_container.setVisible(Boolean.parseBoolean(p_value));
		}
		else if(p_attribute.equals("enable"))
		{
			t_container.setEnabled(Boolean.parseBoolean(p_value));
		}
		else if(p_attribute.equals("bgcolor"))
		{
			// Color.decode accepts forms such as "#FF8800" or "0xFF8800".
			t_container.setBackground(Color.decode(p_value));
		}
		else if(p_attribute.equals("location"))
		{
			t_container.setLocation(Integer.parseInt(t_items[0]), Integer.parseInt(t_items[1]));
		}
		else if(p_attribute.equals("size"))
		{
			t_container.setSize(Integer.parseInt(t_items[0]), Integer.parseInt(t_items[1]));
		}
		else if(p_attribute.equals("preferredSize"))
		{
			t_container.setPreferredSize(new Dimension(Integer.parseInt(t_items[0]), Integer.parseInt(t_items[1])));
		}
		else if(p_attribute.equals("bounds"))
		{
			// The order is x, y, width, height, e.g. "0,0,200,100".
			t_container.setBounds(Integer.parseInt(t_items[0]), Integer.parseInt(t_items[1]), Integer.parseInt(t_items[2]), Integer.parseInt(t_items[3]));
		}
		else if(p_attribute.equals("layout"))
		{
			if(t_items[0].equals("null"))
			{
				t_container.setLayout(null);
			}
			else if(t_items[0].equals("border"))
			{
				t_container.setLayout(new BorderLayout());
			}
			else if(t_items[0].equals("grid"))
			{
				// Rows come before columns, so "grid,2,3" makes two rows of three.
				t_container.setLayout(new GridLayout(Integer.parseInt(t_items[1]), Integer.parseInt(t_items[2])));
			}
			else if(t_items[0].equals("flow"))
			{
				// An alignment other than left, center or right leaves the layout unchanged. A
				// bare "flow" with no alignment throws ArrayIndexOutOfBoundsException.
				if(t_items[1].equals("left"))
				{
					t_container.setLayout(new FlowLayout(FlowLayout.LEFT));
				}
				else if(t_items[1].equals("center"))
				{
					t_container.setLayout(new FlowLayout(FlowLayout.CENTER));
				}
				else if(t_items[1].equals("right"))
				{
					t_container.setLayout(new FlowLayout(FlowLayout.RIGHT));
				}
			}
		}
	}

	/**
	 * The parent's own add runs first. Only when it returns false is the child added to the AWT
	 * container directly, and under BorderLayout it is placed by the child's "place" attribute.
	 * Because createRec sets a parent's attributes before building its children, a layout
	 * attribute is already in effect here.
	 */
	public static void add(XMLContainer p_container, XMLContainer p_sub_container)
	{
		if(p_container.add(p_sub_container))	return;

		Container t_container = (Container) p_container;
		Container t_sub_container = (Container) p_sub_container;
		LayoutManager t_layout = t_container.getLayout();

		if(t_layout instanceof BorderLayout)
		{
			String t_place = p_sub_container.get("place");

			// A missing, unknown or "center" place falls through to the one-argument add, which
			// BorderLayout puts in the center.
			if(t_place == null)
			{
				t_container.add(t_sub_container);
			}
			else if(t_place.equals("north"))
			{
				t_container.add(t_sub_container, BorderLayout.NORTH);
			}
			else if(t_place.equals("south"))
			{
				t_container.add(t_sub_container, BorderLayout.SOUTH);
			}
			else if(t_place.equals("west"))
			{
				t_container.add(t_sub_container, BorderLayout.WEST);
			}
			else if(t_place.equals("east"))
			{
				t_container.add(t_sub_container, BorderLayout.EAST);
			}
			else
			{
				t_container.add(t_sub_container);
			}
		}
		else
		{
			t_container.add(t_sub_container);
		}
	}

	/**
	 * Returns the detached node, or null when nothing matched. Each child's name is checked before
	 * descending into it, and the parent's own remove does the detaching. A match on p_container
	 * itself returns null, since it has no parent here.
	 */
	public static XMLContainer remove(XMLContainer p_container, String p_name)
	{
		if(p_name.equals(p_container.get("name")))	return null;

		java.util.List<XMLContainer> t_childs = p_container.getChilds();

		if(t_childs == null)	return null;

		for(XMLContainer t_child : t_childs)
		{
			if(p_name.equals(t_child.get("name")))
			{
				p_container.remove(t_child);

				// Returning at once also stops the for-each over a list that the parent's remove
				// may just have changed.
				return t_child;
			}

			XMLContainer t_sub = remove(t_child, p_name);

			if(t_sub != null)	return t_sub;
		}

		return null;
	}

	/**
	 * Builds one node and its subtree. An element name with no mapping returns null, and its whole
	 * subtree is dropped.
	 */
	private static XMLContainer createRec(Node p_node) throws InstantiationException, IllegalAccessException
	{
		Class<? extends XMLContainer> t_class = sm_map.get(p_node.getNodeName());

		if(t_class == null)
		{
			return null;
		}

		// newInstance needs an accessible no-argument constructor. Failures surface as
		// InstantiationException or IllegalAccessException.
		XMLContainer t_container = t_class.newInstance();
		NamedNodeMap t_attris = p_node.getAttributes();

		// Attributes are applied before any child is built, so a Table's columns or a parent's
		// layout already exist when children are added.
		for(int t_i = 0; t_i < t_attris.getLength(); t_i++)
		{
			Node t_attri = t_attris.item(t_i);

			set(t_container, t_attri.getNodeName(), t_attri.getNodeValue());
		}

		NodeList t_childs = p_node.getChildNodes();

		for(int t_i = 0; t_i < t_childs.getLength(); t_i++)
		{
			Node t_child = t_childs.item(t_i);

			// Whitespace between elements is skipped. Comments and other non-element nodes still
			// reach createRec, find no mapping there and come back null.
			if(t_child.getNodeType() == Node.TEXT_NODE)	continue;

			XMLContainer t_child_container = createRec(t_child);

			if(t_child_container != null)
			{
				add(t_container, t_child_container);
			}
		}

		// Runs after all children are attached, so a component can apply settings that need its
		// children, as TabbedPane does with selectedIndex.
		t_container.done();

		return t_container;
	}
}
